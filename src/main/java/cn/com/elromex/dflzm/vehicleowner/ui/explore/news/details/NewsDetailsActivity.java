/*
 * Shows one news article: it reads the article id from the launching intent and asks the view
 * model to fetch it. Once the view model's content field becomes non-empty, it renders that HTML
 * in the content view. Taps on images open the tapped image in a popup, and taps on links go
 * through ARouter to the web view route. The content view is resumed, paused and destroyed along
 * with the activity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.explore.news.details;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.Observable;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcNewsDetailsBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;

public class NewsDetailsActivity extends BaseActivity<AcNewsDetailsBinding, NewsDetailsViewModel> {

    private String id;

    @Override
    public void initParam() {
        super.initParam();
        // getExtras() is not null-checked, so the activity must be started with a bundle holding
        // "id", as the list row click does.
        id = getIntent().getExtras().getString("id");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.getNewsDetails(id);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback runs on every change of content; a null or empty value is skipped,
                // so a response without content leaves the view blank.
                if (EmptyUtils.isNotEmpty(viewModel.content.get())) {
                    binding.tvContent.setHtml(viewModel.content.get());
                    binding.tvContent.imageClick((imageUrls, position) -> MyXPopupUtils.showImg(NewsDetailsActivity.this, new ImageView(NewsDetailsActivity.this), imageUrls.get(position)));
                    binding.tvContent.urlClick(url -> {
                        ARouter.getInstance().build("/WebView/main")
                                .withString("web_view_title", "")
                                .withString("web_view_url", url)
                                .navigation();
                        return true;
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed before the view and paused after it, so each step mirrors its
        // counterpart in the other method.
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

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_news_details;
    }

    @Override
    public int initVariableId() {
        // Binding variable id 2 is the same one the list fragment and the list rows use.
        return 2;
    }

}
