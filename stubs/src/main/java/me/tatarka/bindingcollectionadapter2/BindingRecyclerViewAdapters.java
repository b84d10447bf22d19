// Stand-in for bindingcollectionadapter2's BindingRecyclerViewAdapters: the served 4.0.0 lacks the
// setLayoutManager adapter that the generated bindings call, so this class takes the place of the
// served one (build-resources.sh leaves a compiled stand-in in place), with the binding adapters
// that the bindings call: setAdapter (with and without a differ config) and setLayoutManager.
package me.tatarka.bindingcollectionadapter2;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffObservableList;

public class BindingRecyclerViewAdapters {

    private static final Map<RecyclerView, AsyncDiffObservableList<?>> DIFF_LISTS = new WeakHashMap<>();

    /**
     * Gives the RecyclerView an adapter binding each item through itemBinding: the adapter passed,
     * else the one it already has, else a new one. With a differ config the items are diffed
     * against the ones shown before.
     */
    @SuppressWarnings("unchecked")
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory,
                                      AsyncDifferConfig<T> diffConfig) {
        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }
        BindingRecyclerViewAdapter<T> current = (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = current != null ? current : new BindingRecyclerViewAdapter<T>();
        }
        adapter.setItemBinding(itemBinding);
        if (diffConfig != null && items != null) {
            AsyncDiffObservableList<T> list = (AsyncDiffObservableList<T>) DIFF_LISTS.get(recyclerView);
            if (list == null) {
                list = new AsyncDiffObservableList<>(diffConfig);
                DIFF_LISTS.put(recyclerView, list);
            }
            list.update(items);
            items = list;
        }
        adapter.setItems(items);
        adapter.setItemIds(itemIds);
        adapter.setViewHolderFactory(viewHolderFactory);
        if (current != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** The form without a differ config. */
    public static <T> void setAdapter(RecyclerView recyclerView, ItemBinding<? super T> itemBinding, List<T> items,
                                      BindingRecyclerViewAdapter<T> adapter,
                                      BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        setAdapter(recyclerView, itemBinding, items, adapter, itemIds, viewHolderFactory, null);
    }

    /** Sets the layout manager the factory makes for this RecyclerView. */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory factory) {
        recyclerView.setLayoutManager(factory.create(recyclerView));
    }
}
