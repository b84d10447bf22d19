/*
 * Displays an HTML fragment by wrapping it in a page with a viewport tag, padding, image-width
 * CSS, and a script that gives each img an onclick passing its index to JsBridge. setHtml also
 * scans the fragment with a regex for img src values and stores them in imageUrls, and the index
 * the page reports is looked up in that list. Link clicks reach the URL listener through the
 * WebViewClient. Image clicks hop from the JavaScript thread to the main thread before the
 * listener runs.
 */
package me.goldze.mvvmhabit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示富文本（HTML 片段）的 WebView：图片按宽度自适应；
 * 点击图片回调 imageClick 设置的监听（带全部图片地址与被点图片的序号），
 * 点击链接回调 urlClick 设置的监听。
 */
public class HtmlView extends WebView {

    /**
     * 页面里注册的 JS 对象名
     */
    private static final String JS_NAME = "htmlView";

    /**
     * Captures the quoted src value of each img tag, case-insensitively. It needs whitespace
     * before src and quotes around the value, so unquoted values and attributes like data-src are
     * not captured. The list can therefore be shorter than the page's images, which the bounds
     * check in JsBridge handles.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    /**
     * A main-looper handler is needed because JavascriptInterface methods are called on a WebView
     * background thread, not the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 当前内容中的图片地址，按出现顺序
     */
    private final List<String> imageUrls = new ArrayList<>();

    private OnImageClickListener imageClickListener;
    private OnUrlClickListener urlClickListener;

    public HtmlView(Context context) {
        super(context);
        init();
    }

    public HtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HtmlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        // JavaScript must be on for the injected click script and the bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // This name must match the window object used by the script in wrap.
        addJavascriptInterface(new JsBridge(), JS_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (urlClickListener != null) {
                    // The listener decides: true keeps the WebView on the current page, and false
                    // lets it load the URL. With no listener, the default handling applies.
                    return urlClickListener.urlClicked(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 显示一段 HTML
     */
    public void setHtml(String html) {
        // A null fragment is shown as an empty page with no images.
        String content = html == null ? "" : html;
        imageUrls.clear();
        // The list is replaced before loading, so clicks on the new page index into the new URLs.
        imageUrls.addAll(findImageUrls(content));
        loadDataWithBaseURL(null, wrap(content), "text/html", "utf-8", null);
    }

    /**
     * 设置图片点击监听
     */
    public void imageClick(OnImageClickListener listener) {
        this.imageClickListener = listener;
    }

    /**
     * 设置链接点击监听
     */
    public void urlClick(OnUrlClickListener listener) {
        this.urlClickListener = listener;
    }

    /**
     * 按出现顺序取出 img 标签的 src
     */
    private static List<String> findImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        Matcher matcher = IMG_SRC.matcher(html);
        while (matcher.find()) {
            // Group 1 is the src value without its quotes.
            urls.add(matcher.group(1));
        }
        return urls;
    }

    /**
     * 包上页面框架：图片最大宽度为屏宽，每张图片点击时把自己的序号交给 JsBridge
     */
    private static String wrap(String body) {
        // The script is placed after the body content, so every img element exists when it runs.
        // The inner function captures each image's own index.
        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>body{margin:0;padding:0 12px;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}</style>"
                + "</head><body>" + body
                + "<script>(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){(function(index){imgs[index].onclick=function(){"
                + "window." + JS_NAME + ".onImageClick(index);};})(i);}})();</script>"
                + "</body></html>";
    }

    /**
     * 供页面调用的接口，在 JS 线程回调，转到主线程通知监听
     */
    final class JsBridge {
        @JavascriptInterface
        public void onImageClick(final int position) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Indices outside the regex list are ignored. The listener field is read here
                    // on the main thread.
                    if (imageClickListener != null && position >= 0 && position < imageUrls.size()) {
                        // A copy is passed, so the listener cannot alter imageUrls.
                        imageClickListener.imageClicked(new ArrayList<>(imageUrls), position);
                    }
                }
            });
        }
    }

    public interface OnImageClickListener {
        /**
         * @param imageUrls 内容中的全部图片地址，按出现顺序
         * @param position  被点击图片在 imageUrls 中的序号
         */
        void imageClicked(List<String> imageUrls, int position);
    }

    public interface OnUrlClickListener {
        /**
         * @param url 被点击的链接
         * @return true 表示已处理，WebView 不再自行加载
         */
        boolean urlClicked(String url);
    }
}
