/*
 * Abstract FrameLayout whose constructors call initAttrs when attributes are given and then init;
 * the one-argument constructor calls only init.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseFrameLayout extends FrameLayout {

    public BaseFrameLayout(Context context) {
        super(context);
        // Runs inside the superclass constructor, before subclass field initializers, which then
        // overwrite any field values init sets.
        init();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
        init();
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        init();
    }

    public abstract void init();

    public abstract void initAttrs(AttributeSet attrs);
}
