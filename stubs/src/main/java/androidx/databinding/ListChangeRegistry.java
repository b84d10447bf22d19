// Stand-in for androidx.databinding's runtime class ListChangeRegistry: the
// ObservableList.OnListChangedCallbacks of one ObservableList, built on databinding-common's
// CallbackRegistry; each notify* method tells every callback about one kind of change.
package androidx.databinding;

import androidx.annotation.NonNull;

public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback,
        ObservableList, ListChangeRegistry.ListChanges> {

    private static final int ALL = 0;
    private static final int CHANGED = 1;
    private static final int INSERTED = 2;
    private static final int MOVED = 3;
    private static final int REMOVED = 4;

    private static final CallbackRegistry.NotifierCallback<ObservableList.OnListChangedCallback,
            ObservableList, ListChanges> NOTIFIER = new CallbackRegistry.NotifierCallback<
                    ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
        @Override
        @SuppressWarnings("unchecked")
        public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                int kind, ListChanges changes) {
            switch (kind) {
                case CHANGED:
                    callback.onItemRangeChanged(sender, changes.start, changes.count);
                    break;
                case INSERTED:
                    callback.onItemRangeInserted(sender, changes.start, changes.count);
                    break;
                case MOVED:
                    callback.onItemRangeMoved(sender, changes.start, changes.to, changes.count);
                    break;
                case REMOVED:
                    callback.onItemRangeRemoved(sender, changes.start, changes.count);
                    break;
                default:
                    callback.onChanged(sender);
                    break;
            }
        }
    };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    /** The whole list may have changed. */
    public void notifyChanged(@NonNull ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    /** {@code count} items from {@code start} were replaced. */
    public void notifyChanged(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new ListChanges(start, 0, count));
    }

    /** {@code count} items were inserted at {@code start}. */
    public void notifyInserted(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, 0, count));
    }

    /** {@code count} items were moved from {@code from} to {@code to}. */
    public void notifyMoved(@NonNull ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new ListChanges(from, to, count));
    }

    /** {@code count} items were removed from {@code start}. */
    public void notifyRemoved(@NonNull ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, 0, count));
    }

    /** The range of one change: first position, target position (moves only) and item count. */
    static class ListChanges {
        final int start;
        final int to;
        final int count;

        ListChanges(int start, int to, int count) {
            this.start = start;
            this.to = to;
            this.count = count;
        }
    }
}
