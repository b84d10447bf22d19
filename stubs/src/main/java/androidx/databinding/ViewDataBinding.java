// Stand-in for androidx.databinding's runtime class ViewDataBinding: the base of every generated
// *Binding class. It finds the views of an inflated binding layout (mapBindings), remembers which
// binding owns which root view, watches the Observable / ObservableList / ObservableMap values the
// binding reads (updateRegistration) and, when one changes or a variable is set, schedules one
// executeBindings() pass on the main looper (requestRebind), held back while a LifecycleOwner is
// set and not yet started.
package androidx.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    // OnRebindCallback notifications
    private static final int REBIND = 1;
    private static final int HALTED = 2;
    private static final int REBOUND = 3;

    /**
     * Root view -> the binding that owns it (set by setRootTag, read by DataBindingUtil.getBinding).
     * Both are held weakly here; the root view itself keeps its binding alive (see RootHolder).
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    /** The component given when the binding was created; null if none. */
    protected final DataBindingComponent mBindingComponent;

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUIThreadHandler;
    private final Runnable mRebindRunnable;

    /** Set while a rebind is posted and has not run yet. */
    private boolean mPendingRebind = false;
    private boolean mIsExecutingPendingBindings;
    private boolean mRebindHalted;
    private CallbackRegistry<OnRebindCallback, ViewDataBinding, Void> mRebindCallbacks;

    /** The binding that includes this one; it drives this one's rebinds. */
    private ViewDataBinding mContainingBinding;

    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;
    private View.OnAttachStateChangeListener mReattachListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mRoot = root;
        if (Looper.myLooper() == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mUIThreadHandler = new Handler(Looper.getMainLooper());
        mRebindRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    mPendingRebind = false;
                }
                if (!mRoot.isAttachedToWindow()) {
                    // bind once the views are on screen
                    waitForAttach();
                    return;
                }
                executePendingBindings();
            }
        };
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must"
                    + " be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---- what the generated subclasses implement ----

    /** Sets binding variable {@code variableId} (a BR id); false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Marks every expression dirty and requests a rebind. */
    public abstract void invalidateAll();

    /** True when some expression is dirty, here or in an included binding. */
    public abstract boolean hasPendingBindings();

    /** Evaluates the dirty expressions and sets the views. */
    protected abstract void executeBindings();

    /**
     * Called when the value watched for local field {@code localFieldId} reports property
     * {@code fieldId} changed; true if that makes some expression dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- views ----

    /** The outermost view of the layout this binding is for. */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** Records this binding as the owner of {@code view}, the layout root. */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<>(this));
        }
        view.addOnAttachStateChangeListener(new RootHolder(this));
    }

    static ViewDataBinding getBinding(View v) {
        if (v == null) {
            return null;
        }
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(v);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Kept by the root view (as one of its attach-state listeners, which does nothing) so that a
     * binding lives as long as its root view, as if stored in one of the view's tags.
     */
    private static final class RootHolder implements View.OnAttachStateChangeListener {
        @SuppressWarnings("unused")
        private final ViewDataBinding mBinding;

        RootHolder(ViewDataBinding binding) {
            mBinding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }

    /**
     * Walks the views of an inflated binding layout and returns them in an array of
     * {@code numBindings} slots: the root (tag "layout/<name>_<n>") goes to slot n, a view tagged
     * "binding_<n>" to slot n, a view whose id {@code viewsWithIds} lists to the slot it maps to,
     * and an included binding layout listed in {@code includes} is bound on its own and its
     * binding put in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // already the root of a binding
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            final int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (bindings[index] == null) {
                bindings[index] = view;
            }
            indexInIncludes = includes == null ? -1 : index;
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                final int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }

        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = viewGroup.getChildAt(i);
                String childLayout = includedLayoutName(child);
                if (childLayout == null) {
                    mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                } else {
                    // The root of an included binding layout: its views belong to its own
                    // binding, which goes in the slot the includes table names.
                    bindIncludedLayout(bindingComponent, child, childLayout, bindings, includes,
                            indexInIncludes);
                }
            }
        }
    }

    /** The layout name in the tag "layout/<name>_0" of an included layout's root, else null. */
    private static String includedLayoutName(View child) {
        Object childTag = child.getTag();
        if (!(childTag instanceof String)) {
            return null;
        }
        String tag = (String) childTag;
        if (!tag.startsWith("layout") || !tag.endsWith("_0")) {
            return null;
        }
        int slash = tag.indexOf('/');
        if (slash < 0 || slash + 1 > tag.length() - 2) {
            return null;
        }
        return tag.substring(slash + 1, tag.length() - 2);
    }

    private static void bindIncludedLayout(DataBindingComponent bindingComponent, View child,
            String layoutName, Object[] bindings, IncludedLayouts includes, int indexInIncludes) {
        if (includes == null) {
            return;
        }
        // the includes listed for the bound parent first, then those of any other view
        if (indexInIncludes >= 0 && bindInclude(bindingComponent, child, layoutName, bindings,
                includes, indexInIncludes)) {
            return;
        }
        for (int i = 0; i < includes.layouts.length; i++) {
            if (i != indexInIncludes
                    && bindInclude(bindingComponent, child, layoutName, bindings, includes, i)) {
                return;
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            String layoutName, Object[] bindings, IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null) {
            return false;
        }
        for (int j = 0; j < layouts.length; j++) {
            int index = includes.indexes[parentIndex][j];
            // a filled slot belongs to an earlier <include> of the same layout
            if (layoutName.equals(layouts[j]) && bindings[index] == null) {
                bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                        includes.layoutIds[parentIndex][j]);
                return true;
            }
        }
        return false;
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    // ---- included bindings ----

    /** Makes {@code included} (the binding of an <include>) rebind through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings of {@code other} (an included binding) now. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    // ---- rebinding ----

    /**
     * Schedules one executePendingBindings() on the main looper; further requests before it runs
     * are merged into it. An included binding asks its including binding instead; with a
     * LifecycleOwner that is not yet STARTED nothing is posted: the ON_START event binds.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        final LifecycleOwner owner = mLifecycleOwner;
        if (owner != null) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (!state.isAtLeast(Lifecycle.State.STARTED)) {
                return;
            }
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Evaluates the pending (dirty) expressions now and sets the views. Call on the UI thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            // a change made while binding: bind again afterwards
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            mRebindHalted = false;
            if (mRebindCallbacks != null) {
                mRebindCallbacks.notifyCallbacks(this, REBIND, null);
                if (mRebindHalted) {
                    mRebindCallbacks.notifyCallbacks(this, HALTED, null);
                }
            }
            if (!mRebindHalted) {
                executeBindings();
                if (mRebindCallbacks != null) {
                    mRebindCallbacks.notifyCallbacks(this, REBOUND, null);
                }
            }
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    private void waitForAttach() {
        if (mReattachListener == null) {
            mReattachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    mRebindRunnable.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };
        }
        mRoot.removeOnAttachStateChangeListener(mReattachListener);
        mRoot.addOnAttachStateChangeListener(mReattachListener);
    }

    /** Adds a callback told before (onPreBind, may cancel) and after (onBound) each binding pass. */
    public void addOnRebindCallback(@NonNull OnRebindCallback listener) {
        if (mRebindCallbacks == null) {
            mRebindCallbacks = new CallbackRegistry<OnRebindCallback, ViewDataBinding, Void>(
                    new CallbackRegistry.NotifierCallback<OnRebindCallback, ViewDataBinding, Void>() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public void onNotifyCallback(OnRebindCallback callback, ViewDataBinding sender,
                                int mode, Void arg2) {
                            switch (mode) {
                                case REBIND:
                                    if (!callback.onPreBind(sender)) {
                                        sender.mRebindHalted = true;
                                    }
                                    break;
                                case HALTED:
                                    callback.onCanceled(sender);
                                    break;
                                case REBOUND:
                                    callback.onBound(sender);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
        mRebindCallbacks.add(listener);
    }

    // ---- lifecycle ----

    /**
     * Ties rebinding to {@code lifecycleOwner}: while it is below STARTED no rebind is posted, and
     * pending bindings run when it reaches ON_START. Null detaches.
     */
    @androidx.annotation.MainThread
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Runs the pending bindings of a binding (held weakly) when its LifecycleOwner starts. */
    private static class OnStartListener implements LifecycleEventObserver {
        final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                ViewDataBinding binding = mBinding.get();
                if (binding != null) {
                    binding.executePendingBindings();
                }
            }
        }
    }

    // ---- watched values ----

    /**
     * Watches {@code observable} for local field {@code localFieldId}, dropping the value watched
     * before; null stops watching. True if the watched value changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, FieldListener.PROPERTY);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList observable) {
        return updateRegistration(localFieldId, observable, FieldListener.LIST);
    }

    protected boolean updateRegistration(int localFieldId, ObservableMap observable) {
        return updateRegistration(localFieldId, observable, FieldListener.MAP);
    }

    private boolean updateRegistration(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            registerTo(localFieldId, observable, kind);
            return true;
        }
        if (listener.getTarget() == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable, kind);
        return true;
    }

    private void registerTo(int localFieldId, Object observable, int kind) {
        if (observable == null) {
            return;
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null || listener.kind != kind) {
            listener = new FieldListener(this, localFieldId, kind);
            mLocalFieldObservers[localFieldId] = listener;
        }
        listener.setTarget(observable);
    }

    /** Stops watching the value of local field {@code localFieldId}; true if one was watched. */
    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            return listener.unregister();
        }
        return false;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = onFieldChange(localFieldId, object, fieldId);
        if (result) {
            requestRebind();
        }
    }

    /** Stops watching every value this binding watches. */
    public void unbind() {
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    /**
     * The callback put on one watched value. It holds its binding weakly, so a watched value that
     * outlives the binding does not keep it; once the binding is gone the callback removes itself
     * at the next change.
     */
    private static final class FieldListener {
        static final int PROPERTY = 0;
        static final int LIST = 1;
        static final int MAP = 2;

        final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;
        final int kind;
        private Object mTarget;

        private final Observable.OnPropertyChangedCallback mPropertyCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        changed(sender, propertyId);
                    }
                };

        private final ObservableList.OnListChangedCallback mListCallback =
                new ObservableList.OnListChangedCallback() {
                    @Override
                    public void onChanged(ObservableList sender) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeChanged(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeInserted(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                        changed(sender, 0);
                    }

                    @Override
                    public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                        changed(sender, 0);
                    }
                };

        private final ObservableMap.OnMapChangedCallback mMapCallback =
                new ObservableMap.OnMapChangedCallback() {
                    @Override
                    public void onMapChanged(ObservableMap sender, Object key) {
                        changed(sender, 0);
                    }
                };

        FieldListener(ViewDataBinding binding, int localFieldId, int kind) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            this.kind = kind;
        }

        Object getTarget() {
            return mTarget;
        }

        @SuppressWarnings("unchecked")
        void setTarget(Object target) {
            unregister();
            mTarget = target;
            if (target == null) {
                return;
            }
            switch (kind) {
                case LIST:
                    ((ObservableList) target).addOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap) target).addOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    ((Observable) target).addOnPropertyChangedCallback(mPropertyCallback);
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        boolean unregister() {
            Object target = mTarget;
            if (target == null) {
                return false;
            }
            switch (kind) {
                case LIST:
                    ((ObservableList) target).removeOnListChangedCallback(mListCallback);
                    break;
                case MAP:
                    ((ObservableMap) target).removeOnMapChangedCallback(mMapCallback);
                    break;
                default:
                    ((Observable) target).removeOnPropertyChangedCallback(mPropertyCallback);
                    break;
            }
            mTarget = null;
            return true;
        }

        private void changed(Object sender, int fieldId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                unregister();
                return;
            }
            Object target = mTarget;
            if (target != sender) {
                // a value this listener no longer watches
                return;
            }
            binding.handleFieldChange(mLocalFieldId, sender, fieldId);
        }
    }

    // ---- inflating and binding (used by the generated static inflate/bind methods) ----

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    // ---- helpers called from generated expressions ----

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static Drawable getDrawableFromResource(View view, int drawableId) {
        return view.getContext().getDrawable(drawableId);
    }

    /** The value of a possibly-null boxed value, with null read as 0 / false. */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(java.lang.Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static short safeUnbox(java.lang.Short boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static byte safeUnbox(java.lang.Byte boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static char safeUnbox(java.lang.Character boxed) {
        return boxed == null ? '\u0000' : boxed;
    }

    public static double safeUnbox(java.lang.Double boxed) {
        return boxed == null ? 0.0 : boxed;
    }

    public static float safeUnbox(java.lang.Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static boolean safeUnbox(java.lang.Boolean boxed) {
        return boxed != null && boxed;
    }

    /**
     * The <include>s of a layout: for the bound view with slot {@code index}, the names of the
     * binding layouts included directly under it, the slots their bindings go to and their layout
     * ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
