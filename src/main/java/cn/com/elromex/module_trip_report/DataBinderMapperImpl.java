/*
 * Maps this module's seven layouts to their binding classes for the data-binding runtime. A layout
 * resource id is first turned into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked before the matching Impl is built, and ids the module does
 * not own give null. getLayoutId runs the other way, from a tag string to a resource id;
 * convertBrIdToString names binding variables; and collectDependencies lists the two library
 * mappers this one depends on.
 */
package cn.com.elromex.module_trip_report;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_trip_report.databinding.AcDrivingLogBindingImpl;
import cn.com.elromex.module_trip_report.databinding.AcTripReportBindingImpl;
import cn.com.elromex.module_trip_report.databinding.AcTripReportDetailsBindingImpl;
import cn.com.elromex.module_trip_report.databinding.FChooseTripBindingImpl;
import cn.com.elromex.module_trip_report.databinding.ItemChooseTripBindingImpl;
import cn.com.elromex.module_trip_report.databinding.ItemTripReportBindingImpl;
import cn.com.elromex.module_trip_report.databinding.ItemTripReportHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * treats 0 as a layout outside this module, so no constant may be 0.
   */
  private static final int LAYOUT_ACDRIVINGLOG = 1;

  private static final int LAYOUT_ACTRIPREPORT = 2;

  private static final int LAYOUT_ACTRIPREPORTDETAILS = 3;

  private static final int LAYOUT_FCHOOSETRIP = 4;

  private static final int LAYOUT_ITEMCHOOSETRIP = 5;

  private static final int LAYOUT_ITEMTRIPREPORT = 6;

  private static final int LAYOUT_ITEMTRIPREPORTHEAD = 7;

  /**
   * Maps resource id to local index; it is sized for exactly the seven puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_driving_log, LAYOUT_ACDRIVINGLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_trip_report, LAYOUT_ACTRIPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_trip_report_details, LAYOUT_ACTRIPREPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_choose_trip, LAYOUT_FCHOOSETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_trip, LAYOUT_ITEMCHOOSETRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_report, LAYOUT_ITEMTRIPREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_report_head, LAYOUT_ITEMTRIPREPORTHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.f_choose_trip gives 4 and reaches the f_choose_trip case, while a layout
    // of another module gives the default 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required before any case runs, so a view built without the binding layout tags
      // fails here with a RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACDRIVINGLOG: {
          // The tag must equal this exact string; a view from a different layout handed in under
          // this id fails with an IllegalArgumentException naming the tag it received.
          if("layout/ac_driving_log_0".equals(tag)) {
            return new AcDrivingLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_driving_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRIPREPORT: {
          if("layout/ac_trip_report_0".equals(tag)) {
            return new AcTripReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_trip_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRIPREPORTDETAILS: {
          if("layout/ac_trip_report_details_0".equals(tag)) {
            return new AcTripReportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_trip_report_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FCHOOSETRIP: {
          if("layout/f_choose_trip_0".equals(tag)) {
            return new FChooseTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_choose_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSETRIP: {
          if("layout/item_choose_trip_0".equals(tag)) {
            return new ItemChooseTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPREPORT: {
          if("layout/item_trip_report_0".equals(tag)) {
            return new ItemTripReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPREPORTHEAD: {
          if("layout/item_trip_report_head_0".equals(tag)) {
            return new ItemTripReportHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_report_head is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has nothing to bind, so null comes back before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked; none of the seven layouts is built
    // from several roots here, so this path returns null unless it throws.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_trip_report_0" gives R.layout.item_trip_report, and any string not
    // among the seven keys gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added, which stay in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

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
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; each key must equal the string
     * getDataBinder checks for that layout, or bind and getLayoutId would disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ac_driving_log_0", R.layout.ac_driving_log);
      sKeys.put("layout/ac_trip_report_0", R.layout.ac_trip_report);
      sKeys.put("layout/ac_trip_report_details_0", R.layout.ac_trip_report_details);
      sKeys.put("layout/f_choose_trip_0", R.layout.f_choose_trip);
      sKeys.put("layout/item_choose_trip_0", R.layout.item_choose_trip);
      sKeys.put("layout/item_trip_report_0", R.layout.item_trip_report);
      sKeys.put("layout/item_trip_report_head_0", R.layout.item_trip_report_head);
    }
  }
}
