/*
 * Supplies AgentWeb with a container inflated from layout_web and the WebView inside it. Both are
 * built once in the constructor, so every getter call returns the same instances.
 */
package cn.com.elromex.dflzm.vehicleowner.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import cn.com.elromex.dflzm.vehicleowner.R;

import com.just.agentweb.IWebLayout;

public class WebLayout implements IWebLayout<WebView, ViewGroup> {


    private WebView mWebView = null;
    private Activity mActivity;

    private final RelativeLayout rl;


    public WebLayout(Activity activity) {
        this.mActivity = activity;
        // The layout is inflated with no parent, so the caller of getLayout is the one that
        // attaches it.
        rl = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.layout_web, null);

        this.mWebView = (WebView) rl.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {

        return rl;

    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
