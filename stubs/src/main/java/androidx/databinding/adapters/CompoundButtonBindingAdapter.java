// Stand-in for androidx.databinding's adapters class CompoundButtonBindingAdapter: the binding
// adapter of CompoundButton's android:checked that the generated bindings call.
package androidx.databinding.adapters;

import android.widget.CompoundButton;

import androidx.databinding.BindingAdapter;

public class CompoundButtonBindingAdapter {

    /**
     * Sets the checked state only when it differs, so the button's change listener does not fire
     * for a value it already shows.
     */
    @BindingAdapter("android:checked")
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
