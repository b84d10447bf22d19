// Stand-in for androidx.databinding's runtime class OnRebindCallback: told by a ViewDataBinding
// around each pass of executePendingBindings (registered with addOnRebindCallback; the
// RecyclerView adapter of bindingcollectionadapter uses it). onPreBind returning false from any
// callback cancels that pass, and then every callback gets onCanceled.
package androidx.databinding;

public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /** Called before the binding evaluates its expressions; false stops this pass. */
    public boolean onPreBind(T binding) {
        return true;
    }

    /** Called when some callback's onPreBind returned false, so nothing was bound. */
    public void onCanceled(T binding) {
    }

    /** Called after the binding has set its views. */
    public void onBound(T binding) {
    }
}
