// Stand-in for androidx.databinding's runtime class ObservableInt: holds an int and tells its
// property-change callbacks (field id 0) when set() changes it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableInt extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;

    private int mValue;

    /** Creates a field holding 0. */
    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    /** Creates a field whose callbacks also fire whenever one of {@code dependencies} changes. */
    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    /** Stores {@code value}; the callbacks are told only if it differs from the value held. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
