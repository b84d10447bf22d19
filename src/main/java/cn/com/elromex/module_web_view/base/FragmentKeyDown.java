/*
 * Lets a host pass key presses to a fragment, which reports whether it consumed them.
 */
package cn.com.elromex.module_web_view.base;

import android.view.KeyEvent;

/**
 * @description 和fragment交互，需要Fragment实现此接口，修改其onKeyDown的方法体
 */
public interface FragmentKeyDown {
	boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
