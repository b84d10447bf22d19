/*
 * Resolves the module's five layouts to their binding classes. getDataBinder turns a layout
 * resource id into a local constant, checks the root view's tag and builds the matching
 * BindingImpl. getLayoutId goes the other way, from tag string to layout resource id, and
 * convertBrIdToString names binding variables by id. All lookup tables are static and are filled
 * once, when the class loads.
 */
package cn.com.elromex.module_track_playback;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_track_playback.databinding.AcTrackPlaybackBindingImpl;
import cn.com.elromex.module_track_playback.databinding.AcTrackQueryTypeBindingImpl;
import cn.com.elromex.module_track_playback.databinding.FTimeBindingImpl;
import cn.com.elromex.module_track_playback.databinding.FTripBindingImpl;
import cn.com.elromex.module_track_playback.databinding.ItemTripBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes; layouts from other modules are resolved by
 * the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants 1 to 5, one per layout; they only need to be distinct and above 0.
   */
  private static final int LAYOUT_ACTRACKPLAYBACK = 1;

  private static final int LAYOUT_ACTRACKQUERYTYPE = 2;

  private static final int LAYOUT_FTIME = 3;

  private static final int LAYOUT_FTRIP = 4;

  private static final int LAYOUT_ITEMTRIP = 5;

  /**
   * Values start at 1 because SparseIntArray.get returns 0 for a missing key, which getDataBinder
   * reads as "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_track_playback, LAYOUT_ACTRACKPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_track_query_type, LAYOUT_ACTRACKQUERYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_time, LAYOUT_FTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_trip, LAYOUT_FTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip, LAYOUT_ITEMTRIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.f_trip maps to 4 and takes the LAYOUT_FTRIP branch, while an id from
    // another module maps to 0 and skips straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is refused before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTRACKPLAYBACK: {
          // The tag must equal the string recorded in InnerLayoutIdLookup. A root tagged for a
          // different layout throws IllegalArgumentException rather than building the wrong class.
          if ("layout/ac_track_playback_0".equals(tag)) {
            return new AcTrackPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_track_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRACKQUERYTYPE: {
          if ("layout/ac_track_query_type_0".equals(tag)) {
            return new AcTrackQueryTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_track_query_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FTIME: {
          if ("layout/f_time_0".equals(tag)) {
            return new FTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FTRIP: {
          if ("layout/f_trip_0".equals(tag)) {
            return new FTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIP: {
          if ("layout/item_trip_0".equals(tag)) {
            return new ItemTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the lookup, because every known case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. A missing tag still throws for a known layout, even
      // though the result is null either way.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of these layouts is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 means no layout, both for a null tag and for an unknown one.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below: the androidx base adapters and the mvvmhabit
    // library's mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must match the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // _all at 0 is the id that ObservableField change reports carry, so it must keep this key.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tags that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // Five entries, one per case in getDataBinder; getLayoutId returns 0 for any other tag.
      sKeys.put("layout/ac_track_playback_0", R.layout.ac_track_playback);
      sKeys.put("layout/ac_track_query_type_0", R.layout.ac_track_query_type);
      sKeys.put("layout/f_time_0", R.layout.f_time);
      sKeys.put("layout/f_trip_0", R.layout.f_trip);
      sKeys.put("layout/item_trip_0", R.layout.item_trip);
    }
  }
}
