// Stand-in for androidx.databinding's runtime class DataBinderMapper: maps a layout id (or a root
// view's "layout/<name>_0" tag) to the binding class of that layout. Each module's generated
// DataBinderMapperImpl extends it and names, in collectDependencies(), the mappers of the modules it
// uses.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding for {@code view}, the root of layout {@code layoutId}; null if not this mapper's layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout with several roots (a merge layout); null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** The layout id whose root carries {@code tag}, or 0 if this mapper does not know the tag. */
    public abstract int getLayoutId(String tag);

    /** The name of binding variable id {@code id}, or null if unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
