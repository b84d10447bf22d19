/*
 * Resolves the web module's two layouts to their binding classes. A layout resource id is first
 * turned into a local constant, 1 or 2, through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * must then equal that layout's tag string before its binding is built. getLayoutId maps a tag
 * back to a resource id, and convertBrIdToString names the variable ids. collectDependencies adds
 * the base-adapters and mvvmhabit mappers.
 */
package cn.com.elromex.module_web_view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_web_view.databinding.AcInspectBinding;
import cn.com.elromex.module_web_view.databinding.AcWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACINSPECT = 1;

  private static final int LAYOUT_ACWEBVIEW = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and lookups test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_web_view.R.layout.ac_inspect, LAYOUT_ACINSPECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_web_view.R.layout.ac_web_view, LAYOUT_ACWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module is not in the table, gives 0, and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout an untagged root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACINSPECT: {
          if ("layout/ac_inspect_0".equals(tag)) {
            return new AcInspectBinding(component, view);
          }
          // A tag that does not match the layout's tag string is rejected, and the exception
          // reports the tag it received.
          throw new IllegalArgumentException("The tag for ac_inspect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWEBVIEW: {
          if ("layout/ac_web_view_0".equals(tag)) {
            return new AcWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_web_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and even a known, tagged layout gets null from this
    // overload.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The reverse lookup from tag to resource id: for example, "layout/ac_web_view_0" gives
    // R.layout.ac_web_view, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds names for variable ids 0 to 2; convertBrIdToString gives null for any other id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ac_inspect_0", cn.com.elromex.module_web_view.R.layout.ac_inspect);
      sKeys.put("layout/ac_web_view_0", cn.com.elromex.module_web_view.R.layout.ac_web_view);
    }
  }
}
