/*
 * Shows one service policy: the title and update time come from the PolicyInfo passed in the
 * launching intent, and the HTML body is fetched by id through PolicyDetailsViewModel. initParam
 * must store the extra before initData reads it. initData fills the view model and starts the
 * request, and the callback registered in initViewObservable renders the content field into
 * tvContent once it is non-empty. The lifecycle overrides forward resume, pause and destroy to
 * that same view.
 */
package cn.com.elromex.module_reservation_maintenance.ui.policy.details;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.Observable;

import cn.com.elromex.module_reservation_maintenance.BR;
import cn.com.elromex.module_reservation_maintenance.R;
import cn.com.elromex.module_reservation_maintenance.databinding.AcPolicyDetailsBinding;
import cn.com.elromex.module_reservation_maintenance.ui.policy.PolicyInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.widget.HtmlView;

public class PolicyDetailsActivity extends BaseActivity<AcPolicyDetailsBinding, PolicyDetailsViewModel> {
    private PolicyInfo data;

    @Override
    public void initParam() {
        super.initParam();
        this.statusBarStatus = 1;
        // Reads the serialized PolicyInfo under the key "data"; initData dereferences it, so the
        // launching screen has to put it there.
        data = (PolicyInfo) getIntent().getExtras().getSerializable("data");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_policy_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.time.set(data.updateTime);
        viewModel.title.set(data.title);
        // Only the id goes to the server; title and time are shown at once from the passed object,
        // not from the response.
        viewModel.queyServicePolicyById(data.id);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The field starts as an empty string, so this guard skips empty notifications and
                // renders only real content; the click listeners are attached again each time
                // content changes.
                if (EmptyUtils.isNotEmpty(viewModel.content.get())) {
                    binding.tvContent.setHtml(viewModel.content.get());
                    binding.tvContent.imageClick(new HtmlView.OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageList, int position) {
                            // Opens a popup of the tapped image, picked from the image list by the
                            // clicked position.
                            MyXPopupUtils.showImg(PolicyDetailsActivity.this, new ImageView(PolicyDetailsActivity.this), imageList.get(position));
                        }
                    });
                    binding.tvContent.urlClick(new HtmlView.OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Routes links to the web view screen with an empty title; returning
                            // true reports the click as handled.
                            ARouter.getInstance().build("/WebView/main")
                                    .withString("web_view_title", "")
                                    .withString("web_view_url", url)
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
        binding.tvContent.destroy();
    }

}
