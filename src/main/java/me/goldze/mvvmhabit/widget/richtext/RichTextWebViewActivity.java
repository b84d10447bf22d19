/*
 * Shows one rich-text item. Title, time and type from the Intent go into the view model's
 * observable fields, and HTML content, when present, is rendered in the tvContent HtmlView.
 * Tapping an image opens a popup of that image, and tapping a link routes to the "/WebView/main"
 * screen. The lifecycle callbacks pause, resume and destroy that view together with the activity.
 */
package me.goldze.mvvmhabit.widget.richtext;

import android.os.Bundle;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.databinding.AcRichTextWebViewBinding;
import me.goldze.mvvmhabit.utils.EmptyUtils;
import me.goldze.mvvmhabit.utils.MyXPopupUtils;
import me.goldze.mvvmhabit.widget.HtmlView;

public class RichTextWebViewActivity extends BaseActivity<AcRichTextWebViewBinding, RichTextWebViewViewModel> {

    /**
     * These fields are package-visible so the injector in the same package can assign them from
     * the Intent extras.
     */
    String title;
    String time;
    String type;
    String content;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_rich_text_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.title.set(title);
        viewModel.time.set(time);
        viewModel.type.set(type);
        // With null or empty content nothing is rendered and neither click listener is attached.
        if (EmptyUtils.isNotEmpty(content)) {
            binding.tvContent.setHtml(content);
            binding.tvContent.imageClick(new HtmlView.OnImageClickListener() {
                @Override
                public void imageClicked(List<String> imageUrls, int position) {
                    // position indexes imageUrls, so the popup gets only the tapped image's URL,
                    // with a new ImageView as the source view.
                    MyXPopupUtils.showImg(RichTextWebViewActivity.this, new ImageView(RichTextWebViewActivity.this), imageUrls.get(position));
                }
            });

            binding.tvContent.urlClick(new HtmlView.OnUrlClickListener() {
                @Override
                public boolean urlClicked(String url) {
                    ARouter.getInstance()
                            .build("/WebView/main")
                            .withString("web_view_title", "")
                            .withString("web_view_url", url)
                            .navigation();
                    // The target screen gets an empty title and the clicked URL, and returning
                    // true reports the click as handled.
                    return true;
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //激活WebView为活跃状态，能正常执行网页的响应
        binding.tvContent.resumeTimers();
        binding.tvContent.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //WebView 处于后台时暂停网页中耗资源的行为，比如 js 动画或者音频的播放
        binding.tvContent.onPause();
        //pauseTimers() 暂停所有 WebView 的布局、解析和 JS 定时器
        binding.tvContent.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the web view once the activity itself is destroyed.
        binding.tvContent.destroy();
    }
}
