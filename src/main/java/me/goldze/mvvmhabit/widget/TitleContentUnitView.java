/*
 * Compound view that shows a title, a content value and a unit in three TextViews inflated from a
 * layout. initAttrs reads the layout id and the three starting strings from XML attributes into
 * fields. init must run after it, because init inflates layoutId and copies those fields into the
 * views. The public setters then change the content and unit text, the content's selected state
 * and its typeface.
 */
package me.goldze.mvvmhabit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseFrameLayout;

public class TitleContentUnitView extends BaseFrameLayout {
    private TextView textTitle, textContent, textUnit;
    private int layoutId;
    private String title,content,unit;

    public TitleContentUnitView(Context context) {
        super(context);
    }

    public TitleContentUnitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleContentUnitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitleContentUnitView);
        // Without a layout attribute, view_title_content_unit is used. Any other layout must still
        // hold views with the ids textTitle, textContent and textUnit, because init looks them up
        // by those ids and casts them to TextView.
        layoutId = typedArray.getResourceId(R.styleable.TitleContentUnitView_layout, R.layout.view_title_content_unit);
        title = typedArray.getString(R.styleable.TitleContentUnitView_title);
        content = typedArray.getString(R.styleable.TitleContentUnitView_contentText);
        unit = typedArray.getString(R.styleable.TitleContentUnitView_unitText);
        // The array is released after the last read and must not be used after this point.
        typedArray.recycle();
    }

    @Override
    public void init() {
        inflate(getContext(), layoutId, this);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textContent = (TextView) findViewById(R.id.textContent);
        textUnit = (TextView) findViewById(R.id.textUnit);
        textTitle.setText(title);
        textContent.setText(content);
        textUnit.setText(unit);
    }


    /**
     * Updates both the stored field and the view. The view fields are null until init has run, so
     * every setter needs init first.
     */
    public void setContent(String content){
        this.content = content;
        textContent.setText(content);
    }

    public void setUnit(String unit){
        this.unit = unit;
        textUnit.setText(unit);
    }

    /**
     * Only the content view changes its selected state; the title and unit keep theirs.
     */
    public void setSelect(boolean isSelect){
        textContent.setSelected(isSelect);
    }

    public void setTypeface(Typeface typeface){
        textContent.setTypeface(typeface);
    }
}
