/*
 * Stand-in for XPopup's XPopup entry point: XPopup.Builder collects the popup settings (shadow,
 * attach view, outside-touch and back behaviour) and builds the list, confirm and image-viewer
 * popups, which are shown with show().
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ListPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    private XPopup() {
    }

    /**
     * Only the shadow, attach view, outside-touch and back settings are kept here, unlike the
     * library's Builder, which also takes many others, such as the popup animation and x/y
     * offsets.
     */
    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind the popup is dimmed. */
        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        /** The view an attach list opens under. */
        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /**
         * Each popup gets its own copy of the four settings, so Builder calls made after a popup
         * is built do not reach it, whereas the library hands its PopupInfo object itself to the
         * popup.
         */
        private <T extends BasePopupView> T withInfo(T popupView) {
            PopupInfo info = new PopupInfo();
            info.hasShadowBg = popupInfo.hasShadowBg;
            info.atView = popupInfo.atView;
            info.isDismissOnTouchOutside = popupInfo.isDismissOnTouchOutside;
            info.isDismissOnBackPressed = popupInfo.isDismissOnBackPressed;
            popupView.popupInfo = info;
            return popupView;
        }

        // -------------------------------------------------------------- lists

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asCenterList(title, data, null, -1, selectListener);
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, OnSelectListener selectListener) {
            return asCenterList(title, data, iconIds, -1, selectListener);
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return withInfo(new ListPopupView(context, ListPopupView.POSITION_CENTER, title, data, iconIds,
                    checkedPosition, selectListener));
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return asBottomList(title, data, null, -1, selectListener);
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, OnSelectListener selectListener) {
            return asBottomList(title, data, iconIds, -1, selectListener);
        }

        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                                          OnSelectListener selectListener) {
            return withInfo(new ListPopupView(context, ListPopupView.POSITION_BOTTOM, title, data, iconIds,
                    checkedPosition, selectListener));
        }

        /** A list opening under the view given to atView. */
        public BasePopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener) {
            return withInfo(new ListPopupView(context, ListPopupView.POSITION_ATTACH, null, data, iconIds,
                    -1, selectListener));
        }

        // -------------------------------------------------------------- confirm

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                       CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                       OnCancelListener cancelListener, boolean isHideCancel) {
            return withInfo(new ConfirmPopupView(context, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel));
        }

        // -------------------------------------------------------------- image viewer

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, url, false, -1, -1, -1, true, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setSingleSrcView(srcView, url)
                    .isInfinite(isInfinite)
                    .setPlaceholder(true, placeholderColor, placeholderStroke, placeholderRadius)
                    .isShowSaveButton(isShowSaveBtn)
                    .setXPopupImageLoader(imageLoader);
            return withInfo(popupView);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, true, -1, -1, -1, true,
                    srcViewUpdateListener, imageLoader);
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  boolean isInfinite, boolean isShowPlaceHolder,
                                                  int placeholderColor, int placeholderStroke, int placeholderRadius,
                                                  boolean isShowSaveBtn, OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context)
                    .setImageUrls(urls)
                    .setSrcView(srcView, currentPosition)
                    .isInfinite(isInfinite)
                    .setPlaceholder(isShowPlaceHolder, placeholderColor, placeholderStroke, placeholderRadius)
                    .isShowSaveButton(isShowSaveBtn)
                    .setSrcViewUpdateListener(srcViewUpdateListener)
                    .setXPopupImageLoader(imageLoader);
            return withInfo(popupView);
        }
    }
}
