package cn.com.elromex.module_web_view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.elromex.module_web_view.config.IWebPageView;
import cn.com.elromex.module_web_view.config.MyWebChromeClient;
import cn.com.elromex.module_web_view.databinding.AcWebViewBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Base of the web screens that use MyWebChromeClient: a title bar, the web container with its
 * loading bar, and the container that takes a page's video full screen. It also hands the picture
 * chooser's result back to the page.
 */
public abstract class WebViewActivity extends BaseActivity<AcWebViewBinding, WebViewViewModel> implements IWebPageView {

    protected MyWebChromeClient mWebChromeClient;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 全屏视频的容器
     */
    public FrameLayout getVideoFullView() {
        return binding.videoFullView;
    }

    /**
     * 全屏播放：把视频的 View 放进全屏容器
     */
    public void fullViewAddView(View view) {
        getVideoFullView().addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 网页标题，显示在标题栏
     */
    public void setTitle(String title) {
        viewModel.setTitleText(title);
    }

    @Override
    public void hindWebView() {
        binding.flWeb.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showWebView() {
        binding.flWeb.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVideoFullView() {
        getVideoFullView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hindVideoFullView() {
        getVideoFullView().setVisibility(View.GONE);
    }

    @Override
    public void startProgress(int newProgress) {
        binding.pbProgress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        binding.pbProgress.setProgress(newProgress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code of the chooser MyWebChromeClient opens for file inputs.
        if (requestCode == 188 && mWebChromeClient != null) {
            mWebChromeClient.takeCamera(data, resultCode);
        }
    }
}
