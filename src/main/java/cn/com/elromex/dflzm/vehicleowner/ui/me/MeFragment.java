/*
 * Shows the profile page by binding layout f_me to MeViewModel. On setup it moves the settings
 * icon below the status bar and requests the vehicle list once. On every resume it reloads the
 * cached avatar and the vehicle-count text. The ViewModel signals through two single-shot events:
 * one fires after it stores a new vehicle count, and this screen then re-reads the cache; the
 * other opens the nickname dialog. That dialog hands a confirmed, non-empty name back to
 * viewModel.updateNickName.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.FMeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CommonUtils;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KeyBoardUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MeFragment extends BaseFragment<FMeBinding, MeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.f_me;
    }

    @Override
    public int initVariableId() {
        //数据绑定中ViewModel变量的id
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // The cast assumes ivSet sits in a RelativeLayout; its top margin becomes the status bar
        // height so the icon is pushed below that bar.
        RelativeLayout.LayoutParams lrParams = (RelativeLayout.LayoutParams) binding.ivSet.getLayoutParams();
        lrParams.topMargin = StatusBarUtils.getStatusBarHeight(getActivity());
        binding.ivSet.setLayoutParams(lrParams);

        // The vehicle list is fetched only here, once per view setup; onResume just reads the
        // count the ViewModel stored in CacheUtil.
        viewModel.getMyVehiclesWithRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        //动态设置车主头像
        setHeadPortrait();
        // Reads only the cached count, so a changed cached value shows on return to this page
        // without a new request.
        setVehicleNum();
    }

    /**
     * 设置车主头像
     */
    private void setHeadPortrait() {
            // 使用Glide框架加载网络图片
            // 设置占位图和错误图
        RequestOptions options = new RequestOptions();
        // The default head drawable serves as both placeholder and error image, and circleCrop
        // makes the avatar round.
        options.circleCrop().placeholder(CommonUtils.getDrawable(R.drawable.img_head_portrait))
                .error(CommonUtils.getDrawable(R.drawable.img_head_portrait));
        Glide.with(getActivity()).load(CacheUtil.getAppImg())
                .apply(options)
                .into(binding.ivHead);
    }

    /**
     * 设置车辆数量的显示
     */
    private void setVehicleNum() {
        // A positive cached count shows as the number plus "辆" in a light colour, e.g. 3 gives
        // "3辆"; zero or less shows the not-bound prompt in red-orange.
        if (CacheUtil.getVehicleNum() > 0) {
            viewModel.vehicleNum.set(CacheUtil.getVehicleNum() + "辆");
            binding.tvVehicleNum.setTextColor(CommonUtils.getColor(R.color.color_f2ddc1));
        } else {
            viewModel.vehicleNum.set("您还未绑定车辆！");
            binding.tvVehicleNum.setTextColor(CommonUtils.getColor(R.color.red_orange_2));
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //添加或删除或更新车辆列表
        viewModel.changeVehicleNum.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                setVehicleNum();
            }
        });

        //编辑昵称
        viewModel.editNickName.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                editNickName();
            }
        });

        //查看头像
        binding.ivHead.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // With a non-empty cached URL the preview loads that image with the default
                // drawable as fallback; otherwise it shows only the default drawable.
                if (EmptyUtils.isNotEmpty(CacheUtil.getAppImg())) {
                    MyXPopupUtils.showImg(getContext(), binding.ivHead, CacheUtil.getAppImg(), R.drawable.img_head_portrait);
                } else {
                    MyXPopupUtils.showImg(getContext(), binding.ivHead, R.drawable.img_head_portrait);
                }
            }
        });
    }


    /**
     * 编辑昵称弹窗
     */
    private void editNickName() {
        // A new dialog is built on each call, centred with 50dp side margins, and can be dismissed
        // by tapping outside it.
        final ViewHolder holder = new ViewHolder(R.layout.dialog_edit_nick_name);
        final DialogPlus dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(50), 0, DensityUtil.dp2px(50), DensityUtil.dp2px(0))
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .create();
        EditText etNickName = (EditText) dialog.getHolderView().findViewById(R.id.etNickName);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) dialog.getHolderView().findViewById(R.id.tv_sure);

        // Pre-fills the cached nickname and puts the cursor after its last character.
        etNickName.setText(CacheUtil.getUserInfo().name);
        etNickName.setSelection(etNickName.getText().toString().length());
        //延迟300毫秒弹出软键盘
        Handler handler = new Handler();
        // The keyboard is requested 300 ms later, after dialog.show() at the end of this method
        // has run, because the EditText is not yet on screen at this point.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.showKeyBoard(etNickName);
            }
        }, 300);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name shows a toast and keeps the dialog open. Otherwise the dialog
                // closes before the request, and the ViewModel changes the shown nickname only
                // when the server accepts it.
                if (EmptyUtils.isEmpty(etNickName.getText().toString())) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                dialog.dismiss();
                viewModel.updateNickName(etNickName.getText().toString());
            }
        });


        dialog.show();
    }
}
