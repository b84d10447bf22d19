/*
 * Shows one web page inside the tab. onCreateView inflates layout_web_tab, and onViewCreated sizes
 * the status bar spacer and builds an AgentWeb inside fl_web that loads the community address with
 * the cached openid appended as a query parameter. Resume, pause and destroy are then forwarded to
 * the web view, and onFragmentKeyDown lets a caller offer key presses to it.
 */
package cn.com.elromex.dflzm.vehicleowner.ui.community;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.elromex.dflzm.vehicleowner.R;
import cn.com.elromex.dflzm.vehicleowner.view.WebLayout;

import com.just.agentweb.AgentWeb;

import me.goldze.mvvmhabit.WXUrls;
import me.goldze.mvvmhabit.utils.BaseTools;
import me.goldze.mvvmhabit.utils.CacheUtil;

/**
 * 社区：首页第一个页签，显示汽车社区首页的网页（带上 openid）。返回键先在网页里后退，
 * 已经退无可退时交给 MainActivity。
 */
public class CommunityFragment extends Fragment {

    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null before the view exists and
     * after it is gone; every use checks for null first.
     */
    private AgentWeb mAgentWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the fragment manager adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.layout_web_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // MainActivity 的内容铺到状态栏下面，这里留出状态栏的高度
        int statusBarHeight = BaseTools.getStatusBarHeight(getActivity());
        // A height that is not positive leaves the spacer at the size given in the layout.
        if (statusBarHeight > 0) {
            view.findViewById(R.id.v_status_bar).getLayoutParams().height = statusBarHeight;
        }
        FrameLayout flWeb = view.findViewById(R.id.fl_web);
        // The openid is read once, when the view is created, so a later change only shows up after
        // the view is rebuilt.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(flWeb, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebLayout(new WebLayout(getActivity()))
                .createAgentWeb()
                .ready()
                .go(WXUrls.WX_SQ + "?openid=" + CacheUtil.getOpenId());
    }

    /**
     * 返回键：网页能后退就后退并返回 true，否则返回 false。
     */
    public boolean onFragmentKeyDown(int keyCode, KeyEvent event) {
        return mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mAgentWeb != null) {
            // Dropping the reference turns later key and lifecycle calls into no-ops until a new
            // view is created.
            mAgentWeb.getWebLifeCycle().onDestroy();
            mAgentWeb = null;
        }
        super.onDestroyView();
    }
}
