/*
 * Stand-in for AgentWeb (com.just.agentweb.AgentWeb), a WebView wrapper. This plain version:
 *   AgentWeb.with(activity or fragment)
 *       .setAgentWebParent(parent, layoutParams)
 *       .useDefaultIndicator() / .useDefaultIndicator(color) / .closeIndicator()
 *       [.setWebChromeClient(..)] [.setWebViewClient(..)] [.setWebLayout(..)]
 *       [.addJavascriptInterface(name, object)]
 *       .createAgentWeb().ready().go(url)
 * puts the WebView (the IWebLayout's, or a new one) into the parent, turns on JavaScript and DOM
 * storage, installs the clients and JavaScript objects and loads the URL. The default indicator
 * is a thin progress bar along the top, fed by the built-in chrome client; a chrome client given
 * with setWebChromeClient gets the progress instead and the bar stays hidden. back() and
 * handleKeyEvent(KEYCODE_BACK, ..) go back in the WebView's history and return true, or return
 * false when there is no page to go back to. The AgentWeb library is not served by any registry
 * here.
 */
package com.just.agentweb;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AgentWeb {

    private final WebView webView;
    private final FrameLayout frame;

    private AgentWeb(WebView webView, FrameLayout frame) {
        this.webView = webView;
        this.frame = frame;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return webView;
            }

            @Override
            public ViewGroup getWebParentLayout() {
                return frame;
            }
        };
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                webView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    public UrlLoader getUrlLoader() {
        return new UrlLoader() {
            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }

            @Override
            public void reload() {
                webView.reload();
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            // onResume and onPause only resume or pause this WebView. AgentWeb's default life
            // cycle also calls resumeTimers and pauseTimers, which act on every WebView in the
            // process.
            @Override
            public void onResume() {
                webView.onResume();
            }

            @Override
            public void onPause() {
                webView.onPause();
            }

            @Override
            public void onDestroy() {
                webView.stopLoading();
                ViewGroup parent = (ViewGroup) frame.getParent();
                if (parent != null) {
                    parent.removeView(frame);
                }
                ViewGroup webParent = (ViewGroup) webView.getParent();
                if (webParent != null) {
                    webParent.removeView(webView);
                }
                webView.removeAllViews();
                webView.destroy();
            }
        };
    }

    /** Goes back one page if there is one; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** The back key goes back in the page history (true if it did); other keys are not handled. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return back();
        }
        return false;
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(activity, parent, layoutParams);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            common = new CommonBuilder(activity, parent, layoutParams);
        }

        public CommonBuilder useDefaultIndicator() {
            common.indicator = true;
            return common;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            common.indicator = true;
            common.indicatorColor = color;
            return common;
        }

        public CommonBuilder closeIndicator() {
            common.indicator = false;
            return common;
        }
    }

    public static final class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private Integer indicatorColor;
        private WebChromeClient webChromeClient;
        private WebViewClient webViewClient;
        private IWebLayout<?, ?> webLayout;
        private final Map<String, Object> javaObjects = new LinkedHashMap<>();

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout<?, ?> webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView;
            View content;
            if (webLayout != null) {
                webView = webLayout.getWebView();
                content = webLayout.getLayout();
            } else {
                webView = new WebView(activity);
                content = webView;
            }
            FrameLayout frame = new FrameLayout(activity);
            frame.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            final ProgressBar bar;
            if (indicator) {
                bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setVisibility(View.GONE);
                if (indicatorColor != null) {
                    bar.getProgressDrawable().setColorFilter(indicatorColor, PorterDuff.Mode.SRC_IN);
                }
                int height = Math.round(2 * activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
            } else {
                bar = null;
            }
            parent.addView(frame, layoutParams);

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            webView.setWebViewClient(webViewClient != null ? webViewClient : new WebViewClient());
            // A chrome client set by the caller replaces the built-in one outright, so the
            // indicator bar never moves. AgentWeb instead wraps the caller's client and keeps
            // feeding its indicator while passing the callbacks on.
            if (webChromeClient != null) {
                webView.setWebChromeClient(webChromeClient);
            } else {
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (bar != null) {
                            bar.setProgress(newProgress);
                            bar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
            }
            for (Map.Entry<String, Object> entry : javaObjects.entrySet()) {
                webView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
            return new PreAgentWeb(new AgentWeb(webView, frame));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * ready() does nothing here, because createAgentWeb has already configured the WebView. In
         * AgentWeb, ready() is where the WebView gets its settings and JavaScript objects, and
         * go() runs it first if it has not been called.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads the URL (nothing is loaded for a null or empty one) and gives the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
