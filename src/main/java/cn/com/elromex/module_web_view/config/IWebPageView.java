package cn.com.elromex.module_web_view.config;

/**
 * What a web screen does for MyWebChromeClient: hide and show its web view and the full-screen
 * video container, and follow the loading progress.
 */
public interface IWebPageView {
    /**
     * 隐藏webview
     */
    void hindWebView();

    /**
     * 显示webview
     */
    void showWebView();

    /**
     * 显示全屏视频的容器
     */
    void showVideoFullView();

    /**
     * 隐藏全屏视频的容器
     */
    void hindVideoFullView();

    /**
     * 加载进度，0 到 100
     */
    void startProgress(int newProgress);
}
