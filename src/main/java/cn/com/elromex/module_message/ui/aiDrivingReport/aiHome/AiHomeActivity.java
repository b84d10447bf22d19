/*
 * Shows the AI driving report home screen. The title and message id come from the launching Intent
 * and are copied into the view model in initData, and a month number is taken from the title. The
 * view model's share event opens a bottom sheet of share targets; each choice dismisses the sheet
 * and calls share with a type code. The share link is built from the id and the view model's
 * month, so initData must run before any share.
 */
package cn.com.elromex.module_message.ui.aiDrivingReport.aiHome;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.module_message.BR;
import cn.com.elromex.module_message.R;
import cn.com.elromex.module_message.databinding.AcAiHomeBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.AppConstant;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.ImageUtils;
import me.goldze.mvvmhabit.utils.share.QQShareUtils;
import me.goldze.mvvmhabit.utils.share.WxShareUtils;

public class AiHomeActivity extends BaseActivity<AcAiHomeBinding, AiHomeViewModel> {
    private String title;
    private String id;
    /**
     * Matches one or more digits. It is compiled once per activity and reused by getNumbers.
     */
    Pattern pattern = Pattern.compile("\\d+");

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() must be non-null, so the launcher has to supply extras; a missing key leaves
        // title null.
        title = getIntent().getExtras().getString("title");
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_ai_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.title.set(title);
        viewModel.id.set(id);
        viewModel.setTitleText(title);
        // For a title such as "Report 7", month becomes "7"; with no digits in the title it is an
        // empty string.
        viewModel.month.set(getNumbers(title));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.showShareDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                showShareDialog();
            }
        });
    }

    /**
     * Returns the first run of digits in content, or an empty string if there is none. The loop
     * body returns on the first match, so later numbers are ignored: "2 of 12" gives "2".
     */
    public String getNumbers(String content) {
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    private void showShareDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_share_wqw);
        // Builds a cancelable bottom sheet from the share layout, with a transparent background
        // and zero margins.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(0), 0, DensityUtil.dp2px(0), DensityUtil.dp2px(0))
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .create();
        //QQ
        dialog.getHolderView().findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(1);
            }
        });
        //微信
        dialog.getHolderView().findViewById(R.id.iv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(2);
            }
        });
        //短信
        dialog.getHolderView().findViewById(R.id.iv_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(3);
            }
        });
        dialog.show();
    }

    /**
     * Type 1 shares a web link through WxShareUtils, with a bitmap of the app drawable as
     * thumbnail. Type 2 first writes that bitmap to a JPEG file and passes its path to
     * QQShareUtils for a QZone share.
     */
    private void share(int type) {
        if (type == 1) {//微信分享
            WxShareUtils.shareWeb(this, "YOUR_WX_APP_ID",
                    "http://share.example/customer/share/?id=" + id + "&month=" + viewModel.month.get(),
                    title, "", ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.icon_ai_xc)), 1);
        } else if (type == 2) {//QQ空间分享
            String path = AppConstant.FILE_IMAGE_DIR + "img_ai.jpg";
            try {
                // Quality is 100. If saving fails, the exception is only logged and the QZone
                // share still goes ahead with the same path.
                ImageUtils.saveImageToSD(this, path, ImageUtils.drawableToBitmap(CommonUtils.getDrawable(R.drawable.icon_ai_xc)), 100);
            } catch (IOException e) {
                e.printStackTrace();
            }
            QQShareUtils.shareWebToQZone(this, "YOUR_QQ_APP_ID", "http://share.example" +
                            "/customer/share/?id=" + id + "&month=" + viewModel.month.get(),
                    title, "", path);
        }
    }
}
