/*
 * Stand-in for Banner 1.x's Banner: a looping pager of the images given, each page made and
 * filled by the app's ImageLoader (createImageView, then displayImage(context, path, view)), with
 * a row of dots for the current page. start() (re)builds the pages; with auto-play on it moves to
 * the next page every delay time, pausing while touched and while detached. A click on a page
 * calls OnBannerListener.OnBannerClick with the image's position in the list.
 * Used in layouts by full class name.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the image list, builds the page views through the loader when start() runs, and drives
 * auto-play with a main-thread Handler task that is cancelled on touch and on detach. In this
 * stub, layout attributes reach only FrameLayout, so banner XML settings such as delay time or
 * auto-play are ignored and only the setters change them, unlike Banner 1.x, which reads them from
 * its styleable attributes when constructed.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final List<Object> mImages = new ArrayList<>();
    private final List<View> mPages = new ArrayList<>();
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private int mDelayTime = 2000;
    private boolean mAutoPlay = true;
    private boolean mStarted;
    private boolean mPlaying;

    private final Runnable mTask = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (!mPlaying || count <= 1) {
                return;
            }
            int current = mViewPager.getCurrentItem();
            if (current >= count + 1) {
                // Still on the copy of the first image after the last one: step onto the real one.
                mViewPager.setCurrentItem(1, false);
                current = 1;
            }
            mViewPager.setCurrentItem(current + 1, true);
            mHandler.postDelayed(this, mDelayTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicator, indicatorParams);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    // ------------------------------------------------------------------ settings

    public Banner setImages(List<?> imageUrls) {
        mImages.clear();
        if (imageUrls != null) {
            mImages.addAll(imageUrls);
        }
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mViewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mAutoPlay = isAutoPlay;
        return this;
    }

    /** Milliseconds each page stays when auto-playing. */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    // ------------------------------------------------------------------ pages

    /** Builds the pages for the current images and starts auto-play if it is on. */
    public Banner start() {
        stopAutoPlay();
        mStarted = true;
        buildPages();
        buildIndicator();
        mViewPager.setAdapter(new BannerAdapter());
        int count = mImages.size();
        mViewPager.setCurrentItem(count > 1 ? 1 : 0, false);
        selectDot(0);
        if (mAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    /**
     * With more than one image the pages are: a copy of the last image, the images, a copy of the
     * first image; landing on a copy jumps to the real page, so the pager loops both ways.
     */
    @SuppressWarnings("unchecked")
    private void buildPages() {
        mPages.clear();
        int count = mImages.size();
        int pages = count > 1 ? count + 2 : count;
        for (int page = 0; page < pages; page++) {
            final int position = toRealPosition(page);
            View view = mImageLoader != null ? mImageLoader.createImageView(getContext()) : null;
            if (view == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            if (mImageLoader != null) {
                mImageLoader.displayImage(getContext(), mImages.get(position), view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            mPages.add(view);
        }
    }

    private int toRealPosition(int page) {
        int count = mImages.size();
        if (count <= 1) {
            return 0;
        }
        int real = (page - 1) % count;
        return real < 0 ? real + count : real;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        int count = mImages.size();
        if (count <= 1) {
            return;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicator.addView(dot, params);
        }
    }

    private void selectDot(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            mIndicator.getChildAt(i).setBackground(drawable);
        }
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = mPages.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectDot(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        int count = mImages.size();
        if (state != ViewPager.SCROLL_STATE_IDLE || count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        if (current == 0) {
            mViewPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    // ------------------------------------------------------------------ auto-play

    public void startAutoPlay() {
        mHandler.removeCallbacks(mTask);
        if (mImages.size() > 1) {
            mPlaying = true;
            mHandler.postDelayed(mTask, mDelayTime);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        mHandler.removeCallbacks(mTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mAutoPlay && mStarted) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlay && mStarted) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
