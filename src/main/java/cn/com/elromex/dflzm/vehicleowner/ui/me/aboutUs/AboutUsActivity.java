/*
 * Runs the About Us screen: it shows the installed version, asks AboutUsViewModel to load the
 * about text, and opens a bottom sheet of phone numbers when the phone row is tapped. The view
 * model does the network work and the layout binds its fields, so this activity only wires the
 * version label, the first load and the dial dialog.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.aboutUs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAboutUsBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.APKVersionCodeUtils;
import me.goldze.mvvmhabit.utils.CallPhoneUtils;

public class AboutUsActivity extends BaseActivity<AcAboutUsBinding, AboutUsViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Prefixes the installed version name with 版本V, so version name 1.2.3 shows as 版本V1.2.3.
        binding.tvVersion.setText("版本V" + APKVersionCodeUtils.getVersionName(this));

        // Starts the content request on each initData; the result reaches the screen through the
        // view model's bound fields, not through a return value.
        viewModel.getContent();

        binding.llPhone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                showPhoneCallDialog();

            }
        });
    }

    /**
     * Builds a cancelable dialog pinned to the bottom, with 15 dp left, right and bottom margins
     * and a transparent background, so the inflated layout draws the visible card.
     */
    private void showPhoneCallDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_phone_call);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15),  DensityUtil.dp2px(15))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        TextView tv1 = (TextView) dialog.getHolderView().findViewById(R.id.tv_1);
        TextView tv2 = (TextView) dialog.getHolderView().findViewById(R.id.tv_2);
        TextView tv3 = (TextView) dialog.getHolderView().findViewById(R.id.tv_3);
        TextView cancelView = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        // Each of the three rows dials whatever number its own text holds, trimmed of spaces, so
        // the numbers come from the layout rather than from this code; the dialog is dismissed
        // before the dial call starts.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CallPhoneUtils.callPhone(getApplication(), tv1.getText().toString().trim());

            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CallPhoneUtils.callPhone(getApplication(), tv2.getText().toString().trim());

            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CallPhoneUtils.callPhone(getApplication(), tv3.getText().toString().trim());

            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_about_us;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
