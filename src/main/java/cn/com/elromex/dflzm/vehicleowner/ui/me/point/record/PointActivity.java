/*
 * Hosts the points screen and wires PointViewModel's list and header to a pull-to-refresh layout.
 * On start it asks the header whether today is already signed and loads the first page of records.
 * It listens to two flipping flags in the view model to stop the refresh and load-more spinners.
 * It also listens to the header's sign event and shows a dialog with the points just earned.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.point.record;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPointBinding;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseActivity;

public class PointActivity extends BaseActivity<AcPointBinding,PointViewModel> {
    /**
     * Runs both startup requests. requestPoint sets the sign button state. requestList(false)
     * resets paging to page 1, re-adds the header row and also starts the header's total and
     * recent-sign requests.
     */
    @Override
    public void initData() {
        super.initData();
        viewModel.headViewModel.requestPoint();
        viewModel.requestList(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model flips these booleans each time a request completes, so each flip fires a
        // change callback. The value itself is ignored; only the change event matters.
        viewModel.uc.finishLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });

        // sign carries the points returned by a successful sign-in. Observing with this activity
        // as owner ties delivery to its lifecycle.
        viewModel.headViewModel.sign.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                signSuccess(aLong);
            }
        });
    }

    private void signSuccess(Long aLong) {
        // Builds a centered, cancelable dialog with 50dp side margins and a transparent content
        // background. For a value of 5, the point field reads "+5" and the message text embeds the
        // same 5.
        ViewHolder holder = new ViewHolder(R.layout.dialog_sign);
        DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(50),0,DensityUtil.dp2px(50), DensityUtil.dp2px(0))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        TextView pointTV = (TextView)dialog.getHolderView().findViewById(R.id.tv_point);
        TextView contentTV = (TextView)dialog.getHolderView().findViewById(R.id.tv_content);
        pointTV.setTypeface(ResourcesCompat.getFont(this, R.font.dinot_bold));
        pointTV.setText("+"+aLong);
        contentTV.setText("恭喜你获得"+aLong+"积分");
        // Besides cancelling, the dialog can also be closed with the close icon, which dismisses
        // it directly.
        dialog.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_point;
    }

    @Override
    public int initVariableId() {
        // Returns the same variable id, 2, that PointViewModel's item binding uses for its row
        // layouts.
        return 2;
    }
}
