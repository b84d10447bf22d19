/*
 * Runs the screen that sets, changes or resets a gesture pattern. The launch source and the cached
 * gesture pick one of three modes, and each finished drawing goes through a small state machine in
 * onFinish. In change mode, the first drawing must match the cached gesture before
 * isVerifyingPassing lets the user draw a new one. In the other modes, drawing starts at once. The
 * first drawing of a new pattern is kept in the view model's gesturePwd, and a matching second
 * drawing calls submit or forgetGesture on the view model. A bus message keyed
 * "finish_set_gesture_pwd" closes the screen, and onDestroy disposes that subscription.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.setGesturePwd;

import android.os.Bundle;
import android.view.View;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcSetGesturePwdBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxBusMsg;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.widget.GestureView;

public class SetGesturePwdActivity extends BaseActivity<AcSetGesturePwdBinding,SetGesturePwdViewModel> {
    /**
     * Not private, so the ARouter injector can assign it from the "source" intent extra. It is
     * null when the extra is absent.
     */
    String source;

    /**
     * Cached gesture digits. They are loaded in initData only outside the "忘记手势密码" flow, so in
     * that flow this stays empty and onFinish takes the new-pattern branch.
     */
    private String appGesture = "";
    /**
     * Set once the old pattern is verified in change mode and never cleared afterwards, so every
     * later drawing goes to the new-pattern steps.
     */
    private boolean isVerifyingPassing = false;
    private Disposable finishSubscription;

    @Override
    public void initData() {
        super.initData();
        initListener();
        // The forgot flow skips loading the cached gesture, so no old pattern is asked for.
        if (EmptyUtils.isNotEmpty(source) && source.equals("忘记手势密码")){
            viewModel.setTitleText("设置手势密码");
        } else {
            appGesture = CacheUtil.getAppGesture();
            // A cached value shorter than four characters counts as no gesture, in line with the
            // four-point minimum that onError reports.
            if (EmptyUtils.isNotEmpty(appGesture) && appGesture.length() >= 4) {
                viewModel.setTitleText("修改手势密码");
                binding.tvGuide.setText("请绘制原手势密码");
                binding.tvForget.setVisibility(View.VISIBLE);
            } else {
                viewModel.setTitleText("开启手势密码");
            }
        }
        //注册RxBus
        finishSubscription = RxBus.getDefault().toObservable(RxBusMsg.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RxBusMsg>() {
                    @Override
                    public void accept(RxBusMsg rxBusMsg) {

                        // Other screens can close this one by posting this key. Every other
                        // message is ignored.
                        if (rxBusMsg.key.equals("finish_set_gesture_pwd")){
                            finish();
                        }

                    }
                });


    }

    private void initListener() {

        binding.gestureView.setListener(new GestureView.GestureListener() {
            @Override
            public void onStart() {
                binding.tvError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError() {
                binding.tvError.setVisibility(View.VISIBLE);
                binding.tvError.setText("手势密码最少连续四个点");
            }

            @Override
            public void onDraw(int id) {

            }

            @Override
            public void onFinish(List<Integer> list) {
                KLog.i("wjj","list = "+list.toString());
                // Change mode uses the same test as initData, which relies on appGesture having
                // been loaded there.
                if (EmptyUtils.isNotEmpty(appGesture) && appGesture.length() >= 4) {
                    if (isVerifyingPassing) {
                        // gesturePwd starts as an empty list, so an empty list means this is the
                        // first drawing of the new pattern. It is stored for the second drawing to
                        // be compared against.
                        if (viewModel.gesturePwd.get().isEmpty()) {
                            viewModel.gesturePwd.get().addAll(list);
                            binding.tvGuide.setText("请再次绘制手势密码");
                            ToastUtils.showLong("请再次绘制手势密码");
                        } else if (isSame(list)) {
                            viewModel.submit();
                        } else {
                            // On a mismatch the first drawing stays in gesturePwd, so the next
                            // drawing is compared with it again rather than starting over.
                            binding.gestureView.showError();
                            binding.tvError.setVisibility(View.VISIBLE);
                            binding.tvError.setText("两次绘制图案不一致 请重新绘制");
                        }
                    } else {
                        // The drawing is turned into a string with the same getNumbers-on-toString
                        // conversion that the view model uses when caching. This keeps the two
                        // formats comparable.
                        if (StringUtils.getNumbers(list.toString()).equals(CacheUtil.getAppGesture())) {
                            isVerifyingPassing = true;
                            binding.tvGuide.setText("请绘制手势密码");
                            ToastUtils.showLong("校验成功");
                        } else {
                            // isVerifyingPassing stays false, so the next drawing is checked
                            // against the old gesture again.
                            binding.tvGuide.setText("原手势密码错误");
                            ToastUtils.showLong("原手势密码错误");
                        }
                    }

                } else {
                    if (viewModel.gesturePwd.get().isEmpty()) {
                        viewModel.gesturePwd.get().addAll(list);
                        binding.tvGuide.setText("请再次绘制手势密码");
                        ToastUtils.showLong("请再次绘制手势密码");
                    } else if (isSame(list)) {
                        // The forgot flow calls forgetGesture, which sends no old gesture.
                        if(EmptyUtils.isNotEmpty(source) && source.equals("忘记手势密码")){
                            viewModel.forgetGesture();
                        }else{
                            viewModel.submit();
                        }

                    } else {
                        binding.gestureView.showError();
                        binding.tvError.setVisibility(View.VISIBLE);
                        binding.tvError.setText("两次绘制图案不一致 请重新绘制");
                    }
                }
                // Runs after every branch, so the view is cleared for the next attempt whatever
                // the outcome.
                binding.gestureView.reset();

            }

        });
    }

    /**
     * Compares the new drawing with the stored first drawing, order-sensitive and element by
     * element. For example, [1,2,5] against [1,2,5,8] fails on size, and [1,2,5] against [1,5,2]
     * fails at index 1.
     */
    private boolean isSame(List<Integer> list) {
        if(viewModel.gesturePwd.get().size()!=list.size()){
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            // equals is used because the elements are boxed Integers, and reference comparison is
            // not reliable for them.
            if (!viewModel.gesturePwd.get().get(i).equals(list.get(i))) {
                return false ;
            }

        }
        return true;

    }



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_set_gesture_pwd;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the bus callback from calling finish on a destroyed activity.
        if (finishSubscription != null && !finishSubscription.isDisposed()) {
            finishSubscription.dispose();
        }
        super.onDestroy();
    }



}
