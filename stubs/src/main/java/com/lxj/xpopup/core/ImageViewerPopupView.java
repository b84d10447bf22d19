/*
 * Stand-in for XPopup's ImageViewerPopupView: a full-screen black popup paging through the images
 * given (looping when infinite), each loaded through the XPopupImageLoader, starting on the
 * position given. It opens out of the source thumbnail and closes back onto the current source
 * view (which the OnSrcViewUpdateListener, told of every page change, may replace through
 * updateSrcView). A tap closes it. With more than one image it shows "n/count"; with the save
 * button on, "保存" stores the current image (got from the loader as a file) in the gallery.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {

    private static final int LOOP_FACTOR = 1000;
    private static final long ANIMATION_MILLIS = 250L;

    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected ImageView srcView;
    protected int position;
    protected boolean isInfinite;
    protected boolean isShowPlaceholder = true;
    protected int placeholderColor = -1;
    protected int placeholderStrokeColor = -1;
    protected int placeholderRadius = -1;
    protected boolean isShowSaveBtn = true;

    private ViewPager mPager;
    private TextView mIndicator;
    private boolean mClosing;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) {
            this.urls.addAll(urls);
        }
        return this;
    }

    /** One image, opened from srcView. */
    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.urls.clear();
        this.urls.add(url);
        setSrcView(srcView, 0);
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener srcViewUpdateListener) {
        this.srcViewUpdateListener = srcViewUpdateListener;
        return this;
    }

    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    /**
     * The shape shown while an image loads: fill and stroke colour and corner radius in px (-1
     * for the defaults).
     */
    public ImageViewerPopupView setPlaceholder(boolean show, int color, int strokeColor, int radius) {
        this.isShowPlaceholder = show;
        this.placeholderColor = color;
        this.placeholderStrokeColor = strokeColor;
        this.placeholderRadius = radius;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    /** The view the viewer closes onto, normally the thumbnail of the page shown. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    private boolean looping() {
        return isInfinite && urls.size() > 1;
    }

    private int realPosition(int pagerPosition) {
        return urls.isEmpty() ? 0 : pagerPosition % urls.size();
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;

        mPager = new ViewPager(getContext());
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return looping() ? urls.size() * LOOP_FACTOR : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pagerPosition) {
                int real = realPosition(pagerPosition);
                // Pages are plain ImageViews scaled to fit, with no pinch or double-tap zoom,
                // unlike the library, whose pages are zoomable PhotoViews.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (isShowPlaceholder) {
                    imageView.setImageDrawable(placeholder());
                }
                // A tap is the only way to close besides back; the library also closes the viewer
                // when an image is dragged away.
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null && urls.get(real) != null) {
                    imageLoader.loadImage(real, urls.get(real), imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pagerPosition, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new TextView(getContext());
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (24 * density);
        addView(mIndicator, indicatorParams);

        if (isShowSaveBtn) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            int padding = (int) (12 * density);
            save.setPadding(padding, padding, padding, padding);
            save.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveCurrent();
                }
            });
            LayoutParams saveParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            saveParams.bottomMargin = (int) (12 * density);
            saveParams.rightMargin = (int) (12 * density);
            addView(save, saveParams);
        }

        int start = Math.max(0, Math.min(position, urls.size() - 1));
        position = start;
        mPager.setCurrentItem(looping() ? urls.size() * (LOOP_FACTOR / 2) + start : start, false);
        showIndicator();
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pagerPosition) {
                position = realPosition(pagerPosition);
                showIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
    }

    private GradientDrawable placeholder() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(placeholderColor != -1 ? placeholderColor : 0xFFF5F5F5);
        if (placeholderStrokeColor != -1) {
            drawable.setStroke(Math.max(1, (int) getResources().getDisplayMetrics().density), placeholderStrokeColor);
        }
        if (placeholderRadius > 0) {
            drawable.setCornerRadius(placeholderRadius);
        }
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        if (srcView != null && srcView.getWidth() > 0 && srcView.getHeight() > 0) {
            drawable.setSize(srcView.getWidth(), srcView.getHeight());
        } else {
            drawable.setSize(size, size);
        }
        return drawable;
    }

    private void showIndicator() {
        if (urls.size() > 1) {
            mIndicator.setVisibility(VISIBLE);
            mIndicator.setText((position + 1) + "/" + urls.size());
        } else {
            mIndicator.setVisibility(GONE);
        }
    }

    private void saveCurrent() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Context context = getContext();
        final Object url = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        // The save starts at once on a bare thread, without the storage-permission request the
        // library makes before saving.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean saved = false;
                try {
                    File file = imageLoader.getImageFile(context, url);
                    if (file != null && file.exists()) {
                        saved = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                                file.getAbsolutePath(), file.getName(), null) != null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean result = saved;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, result ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onWindowLayout(Window window) {
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onShow() {
        post(new Runnable() {
            @Override
            public void run() {
                if (moveToSrcView()) {
                    mPager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                            .setDuration(ANIMATION_MILLIS).start();
                }
            }
        });
    }

    /** Closes onto the source view, then closes the window. */
    @Override
    public void dismiss() {
        if (mClosing || !isShow()) {
            return;
        }
        mClosing = true;
        Runnable close = new Runnable() {
            @Override
            public void run() {
                ImageViewerPopupView.super.dismiss();
                mClosing = false;
                mPager.setScaleX(1f);
                mPager.setScaleY(1f);
                mPager.setTranslationX(0f);
                mPager.setTranslationY(0f);
                mPager.setAlpha(1f);
            }
        };
        if (mPager != null && targetRect() != null) {
            Rect target = targetRect();
            mPager.setPivotX(0f);
            mPager.setPivotY(0f);
            mPager.animate().scaleX(target.width() / (float) mPager.getWidth())
                    .scaleY(target.height() / (float) mPager.getHeight())
                    .translationX(target.left).translationY(target.top)
                    .setDuration(ANIMATION_MILLIS).withEndAction(close).start();
        } else if (mPager != null) {
            mPager.animate().alpha(0f).setDuration(ANIMATION_MILLIS).withEndAction(close).start();
        } else {
            close.run();
        }
    }

    /** Puts the pager over the source view, ready to grow out of it. */
    private boolean moveToSrcView() {
        Rect target = targetRect();
        if (target == null) {
            return false;
        }
        mPager.setPivotX(0f);
        mPager.setPivotY(0f);
        mPager.setScaleX(target.width() / (float) mPager.getWidth());
        mPager.setScaleY(target.height() / (float) mPager.getHeight());
        mPager.setTranslationX(target.left);
        mPager.setTranslationY(target.top);
        return true;
    }

    /** The source view's bounds relative to this popup, or null when it cannot be used. */
    private Rect targetRect() {
        if (srcView == null || !srcView.isAttachedToWindow() || srcView.getWidth() == 0
                || mPager == null || mPager.getWidth() == 0 || mPager.getHeight() == 0) {
            return null;
        }
        int[] src = new int[2];
        int[] self = new int[2];
        srcView.getLocationOnScreen(src);
        getLocationOnScreen(self);
        int left = src[0] - self[0];
        int top = src[1] - self[1];
        return new Rect(left, top, left + srcView.getWidth(), top + srcView.getHeight());
    }
}
