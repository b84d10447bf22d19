// Stand-in for androidx.databinding's runtime class ObservableBoolean: holds a boolean and tells
// its property-change callbacks (field id 0) when set() changes it.
package androidx.databinding;

import java.io.Serializable;

public class ObservableBoolean extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;

    private boolean mValue;

    /** Creates a field holding false. */
    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    /** Creates a field whose callbacks also fire whenever one of {@code dependencies} changes. */
    public ObservableBoolean(Observable... dependencies) {
        super(dependencies);
    }

    public boolean get() {
        return mValue;
    }

    /** Stores {@code value}; the callbacks are told only if it differs from the value held. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
