/*
 * Stand-in for Android-PickerView's OptionsPickerView: a bottom dialog with up to three linked
 * option wheels. Wheel two shows the list of options2Items that belongs to wheel one's item, and
 * wheel three the list of options3Items that belongs to the items of wheels one and two; turning a
 * wheel sets the wheels below it back to their first item. Submit calls the
 * OnOptionsSelectListener with the three indexes (0 for a missing or empty level).
 * Items are shown by their toString().
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.jzxiang.pickerview.adapters.AbstractWheelTextAdapter;
import com.jzxiang.pickerview.wheel.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;

    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Turning wheel one sends wheels two and three back to index 0. Android-PickerView
                // does that only after setIsRestoreItem(true). By default it keeps each lower
                // wheel's index, cut to the end of the new list.
                fillLevel2(0);
                fillLevel3(0);
            }
        });
        mWheel2.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                fillLevel3(0);
            }
        });
    }

    private WheelView addWheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(mPickerOptions.cyclic);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setVisibility(View.GONE);
        contentContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheel1.setVisibility(options1Items != null ? View.VISIBLE : View.GONE);
        mWheel2.setVisibility(options2Items != null ? View.VISIBLE : View.GONE);
        mWheel3.setVisibility(options3Items != null ? View.VISIBLE : View.GONE);
        fill(mWheel1, options1Items, mPickerOptions.option1);
        fillLevel2(mPickerOptions.option2);
        fillLevel3(mPickerOptions.option3);
    }

    private void fillLevel2(int selected) {
        int i1 = index(mWheel1, mOptions1Items);
        fill(mWheel2, mOptions2Items != null && i1 < size(mOptions2Items) ? mOptions2Items.get(i1) : null, selected);
    }

    private void fillLevel3(int selected) {
        int i1 = index(mWheel1, mOptions1Items);
        int i2 = index(mWheel2, mOptions2Items != null && i1 < size(mOptions2Items) ? mOptions2Items.get(i1) : null);
        List<T> items = null;
        if (mOptions3Items != null && i1 < size(mOptions3Items)) {
            List<List<T>> level = mOptions3Items.get(i1);
            if (level != null && i2 < level.size()) {
                items = level.get(i2);
            }
        }
        fill(mWheel3, items, selected);
    }

    private void fill(WheelView wheel, List<T> items, int selected) {
        wheel.setViewAdapter(new ListAdapter(context, items));
        int count = size(items);
        if (count > 0) {
            wheel.setCurrentItem(Math.max(0, Math.min(count - 1, selected)));
        }
    }

    private static int size(List<?> list) {
        return list != null ? list.size() : 0;
    }

    private static int index(WheelView wheel, List<?> items) {
        int count = size(items);
        return count == 0 ? 0 : Math.max(0, Math.min(count - 1, wheel.getCurrentItem()));
    }

    @Override
    protected void returnData(View clickView) {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int i1 = index(mWheel1, mOptions1Items);
        List<T> level2 = mOptions2Items != null && i1 < size(mOptions2Items) ? mOptions2Items.get(i1) : null;
        int i2 = index(mWheel2, level2);
        List<T> level3 = null;
        if (mOptions3Items != null && i1 < size(mOptions3Items) && mOptions3Items.get(i1) != null
                && i2 < mOptions3Items.get(i1).size()) {
            level3 = mOptions3Items.get(i1).get(i2);
        }
        int i3 = index(mWheel3, level3);
        mPickerOptions.optionsSelectListener.onOptionsSelect(i1, i2, i3, clickView);
    }

    private class ListAdapter extends AbstractWheelTextAdapter {
        private final List<T> mItems;

        ListAdapter(Context context, List<T> items) {
            super(context);
            mItems = items;
            textColor = mPickerOptions.textColorOut;
            selectedTextColor = mPickerOptions.textColorCenter;
            textSize = mPickerOptions.textSizeContent;
        }

        @Override
        public int getItemsCount() {
            return size(mItems);
        }

        @Override
        public CharSequence getItemText(int index) {
            if (index < 0 || index >= getItemsCount()) {
                return null;
            }
            // Items are always shown by toString(). Android-PickerView instead uses
            // getPickerViewText() for items that implement IPickerViewData.
            return String.valueOf(mItems.get(index));
        }
    }
}
