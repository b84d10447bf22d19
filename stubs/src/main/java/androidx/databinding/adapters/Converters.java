// Stand-in for androidx.databinding's adapters class Converters: the conversion the generated
// bindings apply when a color int is bound to a Drawable attribute (e.g. android:background).
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

import androidx.databinding.BindingConversion;

public class Converters {

    @BindingConversion
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
