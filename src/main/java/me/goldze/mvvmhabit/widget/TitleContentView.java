/*
 * Compound view that pairs a title with a content TextView, which shows a hint while its text is
 * empty. initAttrs reads the layout id, title, content and hint from XML attributes. init must run
 * after it, because init inflates layoutId and pushes those values into the views. The setters
 * afterwards change only the content view, and getTextContent hands that view out for any other
 * change.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseFrameLayout;

public class TitleContentView extends BaseFrameLayout {
    private TextView textTitle,textContent;
    private int layoutId;
    private String title,hint,content;

    public TitleContentView(Context context) {
        super(context);
    }

    public TitleContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleContentView);

        // Without a layout attribute, view_title_content is used. A replacement layout must hold
        // TextViews with the ids textTitle and textContent for init to find.
        layoutId = typedArray.getResourceId(R.styleable.TitleContentView_layout, R.layout.view_title_content);
        title = typedArray.getString(R.styleable.TitleContentView_title);
        content = typedArray.getString(R.styleable.TitleContentView_contentText);
        hint = typedArray.getString(R.styleable.TitleContentView_hint);
        typedArray.recycle();
    }

    @Override
    public void init() {
        inflate(getContext(), layoutId, this);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textContent = (TextView) findViewById(R.id.textContent);
        textTitle.setText(title);
        textContent.setText(content);
        // The hint stays visible while the content is null or empty.
        textContent.setHint(hint);
    }

    public void setContent(String content){
        this.content = content;
        textContent.setText(content);
    }

    /**
     * Returns the live view, which is null before init. Text set through it does not update the
     * content field.
     */
    public TextView getTextContent(){
        return textContent;
    }

    /**
     * Only the content view's selected state changes; the title is left as is.
     */
    public void setSelect(boolean isSelect){
        textContent.setSelected(isSelect);
    }
    public void setTypeface(Typeface typeface){
        textContent.setTypeface(typeface);
    }
}
