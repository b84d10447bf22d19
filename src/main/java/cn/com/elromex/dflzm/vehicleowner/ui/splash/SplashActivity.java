/*
 * Runs the splash screen. On the first launch it shows a non-cancelable agreement dialog whose
 * text has two clickable links, and only agreeing moves on. On later launches it shows a cached or
 * bundled image with a skip button and a 3000 ms delayed runnable. The agree button, the skip
 * button and the runnable all lead into toLoginActivity, which hands control to SplashViewModel
 * once. onDestroy clears the handler and timer so nothing fires after the activity is gone.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.app.App;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcSplashBinding;
import cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement.UserAgreementActivity;

import com.bumptech.glide.Glide;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CacheUtil;
import me.goldze.mvvmhabit.utils.CheckNetwork;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.FileUtils;
import me.goldze.mvvmhabit.utils.OnMultiClickListener;

public class SplashActivity extends BaseActivity<AcSplashBinding, SplashViewModel> {

    /**
     * Created only in showImage, so it stays null on the first-launch path; onDestroy checks for
     * that.
     */
    private Handler handler;
    MyCountDownTimer mCountDownTimer;
    /**
     * Set after the first toLoginActivity call; the skip button and the delayed runnable can both
     * reach that method, and without this flag the view model would start navigation twice.
     */
    private boolean isIn;
    /**
     * Posted with a 3000 ms delay in showImage, so the splash leaves on its own if skip is not
     * pressed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            toLoginActivity();
        }
    };

    @Override
    public void initParam() {
        super.initParam();
        statusBarStatus = 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_splash;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // A first run shows the bundled image behind the dialog and starts no timer, so navigation
        // waits on the dialog buttons.
        if (CacheUtil.isFirst()) {
            binding.ivDefultPic.setBackgroundResource(R.drawable.img_splash);
            showAgreeDialog();
        } else {
            // When the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, the splash closes
            // at once instead of showing the image and starting the timer.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
            showImage();
        }
    }

    private void showAgreeDialog() {
        ViewHolder holder = new ViewHolder(R.layout.dialog_user_agreement_and_privacy_policy);
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so the
        // user must pick cancel or agree.
        final DialogPlus dialog = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setContentBackgroundResource(R.color.transparent)
                .setMargin(DensityUtil.dp2px(25), 0, DensityUtil.dp2px(25), 0)
                .setPadding(0, 0, 0, 0)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .create();

        TextView tvContent = (TextView) dialog.getHolderView().findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) dialog.getHolderView().findViewById(R.id.tv_cancel);
        TextView tvAgree = (TextView) dialog.getHolderView().findViewById(R.id.tv_agree);

        String str = getString(R.string.splash_agreement);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        // The links use fixed character offsets (35 to 41 and 42 to 48) into
        // R.string.splash_agreement; editing that string's text moves the links unless these
        // numbers change with it.
        spannableString.setSpan(new TextViewSpan1(), 35, 41, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextViewSpan2(), 42, 48, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // Without LinkMovementMethod, taps on the text never reach the spans' onClick handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel finishes without clearing the first-run flag, so the dialog appears again
                // on the next launch.
                finish();
            }
        });
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clearing the flag before navigating makes the next launch take the image path
                // and skip the dialog.
                CacheUtil.setFirst(false);
                App.init();
                toLoginActivity();
            }
        });
        dialog.show();
    }

    public class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {//设置文字颜色
            ds.setColor(getResources().getColor(R.color.red_orange_2));
            // 去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title","用户协议");
            startActivity(UserAgreementActivity.class,bundle);
        }
    }

    public class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {//设置文字颜色
            ds.setColor(getResources().getColor(R.color.red_orange_2));
            // 去掉下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            Bundle bundle = new Bundle();
            bundle.putString("title","隐私政策");
            startActivity(UserAgreementActivity.class,bundle);
        }
    }

    private void showImage() {
        String appPageUrl = CacheUtil.getValue("local_splash");
        if (EmptyUtils.isNotEmpty(CacheUtil.getSplashEntity())) {
            String url = CacheUtil.getSplashEntity().pageUrl;
        }
        // The image cached under the "local_splash" key is used only when its path is non-empty
        // and the file still exists; otherwise the bundled img_splash is shown.
        if (EmptyUtils.isNotEmpty(appPageUrl) && FileUtils.isFileExists(appPageUrl)) {
            Glide.with(this).load(new File(appPageUrl)).into(binding.ivDefultPic);
        } else {
            binding.ivDefultPic.setBackgroundResource(R.drawable.img_splash);
        }
        binding.startSkipCountDown.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                toLoginActivity();
            }
        });
        binding.ivDefultPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.startSkipCountDown.setVisibility(View.VISIBLE);
        binding.startSkipCountDown.setText("3s 跳过");// 设置倒计时时间
        // The timer gets 3000 ms in 1000 ms steps; leaving the screen is driven separately by the
        // handler below.
        mCountDownTimer = new MyCountDownTimer(binding.startSkipCountDown, 3000, 1000);
        mCountDownTimer.start();//开始计时
        handler = new Handler();
        handler.postDelayed(runnable, 3000);
    }

    private void toLoginActivity() {
        if (isIn) return;
        // Takes the user-info path only when a token is cached, the login flag is set and the
        // network is up; if any is missing the user goes straight to the login screen.
        if (EmptyUtils.isNotEmpty(CacheUtil.getToken()) && CacheUtil.isLogin() && CheckNetwork.isNetworkConnected(this)) {
            viewModel.getUserInfo();
        } else {
            viewModel.toLogin();
        }
        isIn = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback, including the delayed runnable, so
            // toLoginActivity cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

}
