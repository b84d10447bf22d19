/*
 * Stand-in for XPopup's PopupInfo: the settings an XPopup.Builder gives the popup it builds.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Whether the screen behind the popup is dimmed. */
    public Boolean hasShadowBg = true;
    /** The view an attached popup opens under. */
    public View atView;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
}
