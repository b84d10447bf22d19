/*
 * Displays either the user agreement or the privacy policy in an HTML view. The title extra set in
 * RegisterViewModel decides both the toolbar text and the type requested: the exact user-agreement
 * title loads type 1, and any other title loads type 2. When the view model fires changeContent,
 * the HTML is set and handlers are attached. Tapped images open in a popup, and tapped links go to
 * a web view route. The agree event returns RESULT_OK and closes the screen. The HTML view's
 * timers follow onResume and onPause, and the view is destroyed with the activity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.account.register.userAgreement;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUserAgreementBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.widget.HtmlView;

public class UserAgreementActivity extends BaseActivity<AcUserAgreementBinding, UserAgreementViewModel> {
    /**
     * Set in initParam, which runs before initData reads it.
     */
    String title;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText(title);
        // An exact match against the title put by userAgreementClick. For example, the privacy
        // title fails the match and loads type 2.
        if (title.equals("用户协议")){
            viewModel.getUserAgreement(1);
        }else {
            viewModel.getUserAgreement(2);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.agree.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                setResult(RESULT_OK);
                finish();
            }
        });

        viewModel.changeContent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Empty content leaves the view untouched and attaches no handlers.
                if (EmptyUtils.isNotEmpty(viewModel.content.get())){
                    binding.tvContent.setHtml(viewModel.content.get());
                    binding.tvContent.imageClick(new HtmlView.OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imgList, int position) {
                            // The popup gets a fresh ImageView and the URL of the tapped image,
                            // picked by position from the list the HTML view passes.
                            MyXPopupUtils.showImg(UserAgreementActivity.this,new ImageView(UserAgreementActivity.this),imgList.get(position));
                        }
                    });

                    binding.tvContent.urlClick(new HtmlView.OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Every link opens the "/WebView/main" route with an empty title and
                            // the tapped URL. The listener returns true for every URL.
                            ARouter.getInstance()
                                    .build("/WebView/main")
                                    .withString("web_view_title","")
                                    .withString("web_view_url",url)
                                    .navigation();
                            return true;
                        }
                    });
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed before the view's own onResume, and paused after its onPause, so the
        // two methods mirror each other.
        binding.tvContent.resumeTimers();
        binding.tvContent.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.tvContent.onPause();
        binding.tvContent.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the HTML view after the base class has torn down, reusing the binding field.
        binding.tvContent.destroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_user_agreement;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
