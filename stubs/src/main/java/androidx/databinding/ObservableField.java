// Stand-in for androidx.databinding's runtime class ObservableField: holds one object value and
// tells its property-change callbacks (field id 0) when set() stores a different object.
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservableField implements Serializable {
    static final long serialVersionUID = 1L;

    private T mValue;

    /** Creates an empty field (value null). */
    public ObservableField() {
    }

    /** Creates a field holding {@code value}. */
    public ObservableField(T value) {
        mValue = value;
    }

    /** Creates a field whose callbacks also fire whenever one of {@code dependencies} changes. */
    public ObservableField(Observable... dependencies) {
        super(dependencies);
    }

    @Nullable
    public T get() {
        return mValue;
    }

    /** Stores {@code value}; the callbacks are told only if it is not the object already held. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
