/*
 * Stand-in for XPopup's OnSrcViewUpdateListener: told each time the image viewer shows another
 * page, so the caller can hand it (updateSrcView) the thumbnail of that page, which the viewer
 * closes onto.
 */
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
