/*
 * Web screen that opens a URL taken from the intent in AgentWeb, inside binding.flWeb. initData
 * builds the chrome client before AgentWeb, because the builder takes the client and onKeyDown
 * later asks it whether a full-screen video is showing. onResume, onPause and onDestroy forward
 * the matching AgentWeb lifecycle calls.
 */
package cn.com.elromex.module_web_view.web;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.com.elromex.module_web_view.WebViewActivity;
import cn.com.elromex.module_web_view.config.MyWebChromeClient;

import com.just.agentweb.AgentWeb;

import me.goldze.mvvmhabit.utils.EmptyUtils;

/**
 * 通用WebView：打开 web_view_url，标题用 web_view_title，为空时用网页自己的标题。
 * 返回键先退出全屏视频，再在网页里后退。
 */
public class EasyWebActivity extends WebViewActivity {

    // filled from the intent extras by the ARouter injector
    String web_view_title;
    String web_view_url;

    private AgentWeb mAgentWeb;

    @Override
    public void initData() {
        super.initData();
        if (EmptyUtils.isNotEmpty(web_view_title)) {
            // The passed title is applied before loading starts; a missing or empty one leaves the
            // title to the page.
            viewModel.setTitleText(web_view_title);
        }
        mWebChromeClient = new MyWebChromeClient(this);
        // AgentWeb fills flWeb completely; closeIndicator turns off AgentWeb's own loading
        // indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.flWeb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(web_view_url);
    }

    /**
     * 网页标题：只在没有传入标题时显示
     */
    @Override
    public void setTitle(String title) {
        if (EmptyUtils.isEmpty(web_view_title)) {
            super.setTitle(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebChromeClient != null && mWebChromeClient.inCustomView()) {
            mWebChromeClient.onHideCustomView();
            return true;
        }
        // A key that the full-screen video did not take goes to AgentWeb first and then to the
        // activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            // The web page is paused before the activity, and on destroy it is torn down before
            // BaseActivity's cleanup.
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
