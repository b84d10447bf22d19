package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseFrameLayout;

/**
 * An icon with its title below it, as used for the entries of the function grids. The layout
 * (attribute layout, default view_img_title) must supply an ImageView with id img and a TextView
 * with id textTitle.
 */
public class ImgTitleView extends BaseFrameLayout {
    private ImageView img;
    private TextView textTitle;
    private int layoutId;
    private int icon;
    private String title;

    public ImgTitleView(Context context) {
        super(context);
    }

    public ImgTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImgTitleView);
        layoutId = typedArray.getResourceId(R.styleable.ImgTitleView_layout, R.layout.view_img_title);
        // 0 means no icon was given; the image then stays empty.
        icon = typedArray.getResourceId(R.styleable.ImgTitleView_icon, 0);
        title = typedArray.getString(R.styleable.ImgTitleView_title);
        typedArray.recycle();
    }

    @Override
    public void init() {
        // The constructor without attributes skips initAttrs, so the default layout is used.
        inflate(getContext(), layoutId != 0 ? layoutId : R.layout.view_img_title, this);
        img = (ImageView) findViewById(R.id.img);
        textTitle = (TextView) findViewById(R.id.textTitle);
        if (icon != 0) {
            img.setImageResource(icon);
        }
        textTitle.setText(title);
    }
}
