/*
 * Resolves bindings for this module's layouts. getDataBinder turns a layout resource id into a
 * local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the
 * binding. getLayoutId does the reverse, from tag to resource id, and convertBrIdToString turns a
 * BR id into its name. For a layout or id this module does not own, the lookups return 0 or null.
 */
package me.goldze.mvvmhabit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.databinding.AcDevelopingBindingImpl;
import me.goldze.mvvmhabit.databinding.AcRichTextWebViewBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolbarRedBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolbarWhiteBindingImpl;
import me.goldze.mvvmhabit.databinding.LayoutToolbarYellowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to binding classes: the three toolbars
 * that the other modules include, and the module's own screens. Layouts of the data binding
 * library itself are resolved by the mapper returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not a
   * layout of this module".
   */
  private static final int LAYOUT_ACDEVELOPING = 1;

  private static final int LAYOUT_ACRICHTEXTWEBVIEW = 2;

  private static final int LAYOUT_LAYOUTTOOLBARRED = 3;

  private static final int LAYOUT_LAYOUTTOOLBARWHITE = 4;

  private static final int LAYOUT_LAYOUTTOOLBARYELLOW = 5;

  /**
   * Maps each layout resource id to one of the local ids above; it has five entries, one per
   * layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.ac_developing, LAYOUT_ACDEVELOPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.ac_rich_text_web_view, LAYOUT_ACRICHTEXTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.layout_toolbar_red, LAYOUT_LAYOUTTOOLBARRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.layout_toolbar_white, LAYOUT_LAYOUTTOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow, LAYOUT_LAYOUTTOOLBARYELLOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId gives 0, which skips the tag check and returns null.
    if(localizedLayoutId > 0) {
      // The root carries a tag naming the layout it was inflated from; a view without one cannot
      // be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDEVELOPING: {
          if("layout/ac_developing_0".equals(tag)) {
            return new AcDevelopingBindingImpl(component, view);
          }
          // A known layout with a wrong tag is an error, not an unknown layout, so this throws
          // instead of returning null.
          throw new IllegalArgumentException("The tag for ac_developing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACRICHTEXTWEBVIEW: {
          if("layout/ac_rich_text_web_view_0".equals(tag)) {
            return new AcRichTextWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_rich_text_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARRED: {
          if("layout/layout_toolbar_red_0".equals(tag)) {
            return new LayoutToolbarRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_red is invalid. Received: " + tag);
        }
        // Example: binding the included white toolbar passes R.layout.layout_toolbar_white, which
        // maps to 4, and succeeds only when the root's tag is exactly
        // layout/layout_toolbar_white_0.
        case  LAYOUT_LAYOUTTOOLBARWHITE: {
          if("layout/layout_toolbar_white_0".equals(tag)) {
            return new LayoutToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARYELLOW: {
          if("layout/layout_toolbar_yellow_0".equals(tag)) {
            return new LayoutToolbarYellowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_yellow is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this module does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts has several roots. After the tag check this method returns null even
    // for known layouts.
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and only that it is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper of the data binding library, for layouts not listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps a tag to its layout resource id, the reverse of the tag checks in getDataBinder; the
     * strings must match those exactly, or getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/ac_developing_0", me.goldze.mvvmhabit.R.layout.ac_developing);
      sKeys.put("layout/ac_rich_text_web_view_0", me.goldze.mvvmhabit.R.layout.ac_rich_text_web_view);
      sKeys.put("layout/layout_toolbar_red_0", me.goldze.mvvmhabit.R.layout.layout_toolbar_red);
      sKeys.put("layout/layout_toolbar_white_0", me.goldze.mvvmhabit.R.layout.layout_toolbar_white);
      sKeys.put("layout/layout_toolbar_yellow_0", me.goldze.mvvmhabit.R.layout.layout_toolbar_yellow);
    }
  }
}
