/*
 * Screen that checks the user's gesture password before letting them into a protected feature. The
 * injected source string sets the title and picks where a correct gesture leads: the
 * "/RemoteControl/main" route, or WhistleForCarActivity with plateNo and vin. The drawn points are
 * compared with the gesture string cached by CacheUtil. onResume shows either the set-gesture
 * prompt or the forgot link, depending on whether a gesture is stored.
 */
package cn.com.elromex.module_remote_control.ui.checkGesturePwd;

import android.os.Bundle;
import android.view.View;

import cn.com.elromex.module_remote_control.BR;
import cn.com.elromex.module_remote_control.R;
import cn.com.elromex.module_remote_control.databinding.AcCheckGesturePwdBinding;
import cn.com.elromex.module_remote_control.ui.whistleForCar.WhistleForCarActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.GestureView;

/**
 * @description : 校验手势密码
 */
public class CheckGesturePwdActivity extends BaseActivity<AcCheckGesturePwdBinding, CheckGesturePwdViewModel> {

    //区分页面来源
    @Autowired
    String source;
    @Autowired
    String plateNo;
    @Autowired
    String vin;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_check_gesture_pwd;
    }

    @Override
    public void initData() {
        super.initData();
        // The title is the raw source value, for example "远程控车".
        viewModel.setTitleText(source);
        initListener();
    }

    private void initListener() {
        binding.gestureView.setListener(new GestureView.GestureListener() {
            @Override
            public void onStart() {
                binding.tvError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onFinish(List<Integer> list) {
                // A gesture counts as set only if the cached string is non-empty and has at least
                // four characters; onResume applies the same test.
                if (EmptyUtils.isNotEmpty(CacheUtil.getAppGesture()) && CacheUtil.getAppGesture().length() >= 4) {
                    // The drawn indexes are turned into text with List.toString, for example "[0,
                    // 4, 8, 5]", and passed through StringUtils.getNumbers before being compared
                    // with the cached string.
                    if (StringUtils.getNumbers(list.toString()).equals(CacheUtil.getAppGesture())) {
                        if (source.equals("远程控车")) {
                            ARouter.getInstance().build("/RemoteControl/main").navigation();
                            // Finishing after navigation keeps this check screen off the back
                            // stack.
                            finish();
                        } else if (source.equals("鸣笛寻车")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("plateNo", plateNo);
                            bundle.putString("vin", vin);
                            // The plate number and VIN received by this screen are passed on
                            // unchanged.
                            startActivity(WhistleForCarActivity.class, bundle);
                            finish();
                        }

                    } else {
                        binding.tvGuide.setText("原手势密码错误");
                        ToastUtils.showLong("原手势密码错误");
                    }
                } else {
                    ToastUtils.showShort("请先设置手势密码");
                }
                // Runs after every attempt, matched or not, so the pad is cleared for the next
                // try.
                binding.gestureView.reset();
            }

            @Override
            public void onError() {
                binding.tvError.setVisibility(View.VISIBLE);
                // onStart hides this message again when the next gesture begins.
                binding.tvError.setText("手势密码最少连续四个点");
            }

            @Override
            public void onDraw(int index) {

            }
        });
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the layout updates after the user sets a gesture on
        // another screen and comes back.
        if (EmptyUtils.isNotEmpty(CacheUtil.getAppGesture()) && CacheUtil.getAppGesture().length() >= 4) {
            binding.llSet.setVisibility(View.GONE);
            binding.tvForget.setVisibility(View.VISIBLE);
        } else {
            binding.llSet.setVisibility(View.VISIBLE);
            binding.tvForget.setVisibility(View.GONE);
        }
    }
}
