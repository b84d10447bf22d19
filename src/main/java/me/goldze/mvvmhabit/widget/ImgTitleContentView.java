/*
 * Builds a compound view of an icon, a title and a content line from XML attributes. initAttrs
 * copies the attribute values into fields, and init inflates the layout into this view and applies
 * them. init therefore depends on initAttrs having run first; without it the fields stay 0 and
 * null, which gives the default layout, no icon and empty texts.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseFrameLayout;

/**
 * An icon beside a title and a line of content, as used for the larger service entries. The
 * layout (attribute layout, default view_img_title_content) must supply an ImageView with id img
 * and TextViews with ids textTitle and textContent.
 */
public class ImgTitleContentView extends BaseFrameLayout {
    private ImageView img;
    private TextView textTitle, textContent;
    private int layoutId;
    private int icon;
    private String title, content;

    public ImgTitleContentView(Context context) {
        super(context);
    }

    public ImgTitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImgTitleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ImgTitleContentView);
        layoutId = typedArray.getResourceId(R.styleable.ImgTitleContentView_layout, R.layout.view_img_title_content);
        // 0 stands for no icon; init then leaves the image as the layout defines it.
        icon = typedArray.getResourceId(R.styleable.ImgTitleContentView_icon, 0);
        title = typedArray.getString(R.styleable.ImgTitleContentView_title);
        content = typedArray.getString(R.styleable.ImgTitleContentView_contentText);
        typedArray.recycle();
    }

    @Override
    public void init() {
        // The 0 check covers a view built without initAttrs, where layoutId was never set.
        inflate(getContext(), layoutId != 0 ? layoutId : R.layout.view_img_title_content, this);
        img = (ImageView) findViewById(R.id.img);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textContent = (TextView) findViewById(R.id.textContent);
        if (icon != 0) {
            img.setImageResource(icon);
        }
        textTitle.setText(title);
        // A missing contentText attribute gives null here, which a TextView shows as empty text.
        textContent.setText(content);
    }
}
