/*
 * Shows the details of one item from the "treasure box" (百宝箱): title, time, type and HTML content,
 * all passed in through intent extras. The title, time and type go into observable fields on the
 * view model, and the content is rendered by the HtmlView tvContent. Tapping an image opens a
 * popup preview of that image, and tapping a link routes to "/WebView/main" through ARouter with
 * an empty title. The lifecycle callbacks pass resume, pause and destroy on to the HtmlView so its
 * timers and resources follow the activity.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.me.carBook.details;

import android.os.Bundle;
import android.widget.ImageView;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookDetailsBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.widget.HtmlView;

/**
 * description:百宝箱详情
 */
public class CarBookDetailsActivity extends BaseActivity<AcCarBookDetailsBinding, CarBookDetailsViewModel> {
    private String title;
    private String time;
    private String type;
    private String content;


    @Override
    public void initParam() {
        super.initParam();
        // As with the other screens, getExtras() must be non-null, or this line throws.
        title = getIntent().getExtras().getString("title");
        time = getIntent().getExtras().getString("time");
        type = getIntent().getExtras().getString("type");
        content = getIntent().getExtras().getString("content");
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.title.set(title);
        viewModel.time.set(time);
        viewModel.type.set(type);
        // When the content is null or empty, no HTML is set and neither click listener is
        // registered.
        if (EmptyUtils.isNotEmpty(content)) {
            binding.tvContent.setHtml(content);
            binding.tvContent.imageClick(new HtmlView.OnImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int position) {
                    // position indexes the list of image URLs from the page. A new, unattached
                    // ImageView is passed as the popup's source view.
                    MyXPopupUtils.showImg(CarBookDetailsActivity.this, new ImageView(CarBookDetailsActivity.this), imageUrls.get(position));
                }
            });

            // 内容里有可点击链接时才会回调
            binding.tvContent.urlClick(new HtmlView.OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    ARouter
                            .getInstance()
                            .build("/WebView/main")
                            .withString("web_view_title", "")
                            .withString("web_view_url", url)
                            .navigation();
                    // Returns true after routing, which reports the link as handled.
                    return true;
                }
            });
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_car_book_details;
    }


    @Override
    public int initVariableId() {
        return 2;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed before the view, and onPause below reverses the order: the view is
        // paused first, then the timers.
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
        // The HtmlView is destroyed when the activity is destroyed.
        super.onDestroy();
        //销毁释放
        binding.tvContent.destroy();
    }
}
