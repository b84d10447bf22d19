package cn.com.elromex.dflzm.vehicleowner.ui.home.moreFunction;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * Adds no behaviour. All drag and swipe handling comes from the Callback passed in.
 */
public class DefaultItemTouchHelper extends ItemTouchHelper {
    /**
     * Creates an ItemTouchHelper that will work with the given Callback.
     *
     * @param callback The Callback which controls the behavior of this touch helper.
     */
    public DefaultItemTouchHelper(Callback callback) {
        super(callback);
    }
}
