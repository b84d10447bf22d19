/*
 * Maps this module's eight layouts to their generated binding classes. getDataBinder turns a
 * layout resource id into a local number from 1 to 8. It then checks that the root view's tag
 * names that same layout and builds the matching binding. getLayoutId and convertBrIdToString do
 * the reverse lookups through two lazily loaded holder classes. collectDependencies names the
 * mappers of the libraries this module's bindings rely on.
 */
package cn.com.elromex.module_attendance_card;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_attendance_card.databinding.AcAttendanceCardBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.AcClockCalendarBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FAgainClockBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FClockInBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FClockInNoBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FClockOutBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FClockOutNoBindingImpl;
import cn.com.elromex.module_attendance_card.databinding.FForceClockOutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACATTENDANCECARD = 1;

  private static final int LAYOUT_ACCLOCKCALENDAR = 2;

  private static final int LAYOUT_FAGAINCLOCK = 3;

  private static final int LAYOUT_FCLOCKIN = 4;

  private static final int LAYOUT_FCLOCKINNO = 5;

  private static final int LAYOUT_FCLOCKOUT = 6;

  private static final int LAYOUT_FCLOCKOUTNO = 7;

  private static final int LAYOUT_FFORCECLOCKOUT = 8;

  /**
   * Keyed by layout resource id with values 1 to 8, and filled once when the class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_attendance_card, LAYOUT_ACATTENDANCECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_clock_calendar, LAYOUT_ACCLOCKCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_again_clock, LAYOUT_FAGAINCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_clock_in, LAYOUT_FCLOCKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_clock_in_no, LAYOUT_FCLOCKINNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_clock_out, LAYOUT_FCLOCKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_clock_out_no, LAYOUT_FCLOCKOUTNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_force_clock_out, LAYOUT_FFORCECLOCKOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for a layout id that is not in the table, which skips straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACATTENDANCECARD: {
          // The tag must match exactly. A view inflated from ac_attendance_card and tagged
          // "layout/ac_attendance_card_0" yields AcAttendanceCardBindingImpl. Any other tag throws
          // and names the tag it received.
          if ("layout/ac_attendance_card_0".equals(tag)) {
            return new AcAttendanceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_attendance_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCLOCKCALENDAR: {
          if ("layout/ac_clock_calendar_0".equals(tag)) {
            return new AcClockCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_clock_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FAGAINCLOCK: {
          if ("layout/f_again_clock_0".equals(tag)) {
            return new FAgainClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_again_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FCLOCKIN: {
          if ("layout/f_clock_in_0".equals(tag)) {
            return new FClockInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_clock_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FCLOCKINNO: {
          if ("layout/f_clock_in_no_0".equals(tag)) {
            return new FClockInNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_clock_in_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FCLOCKOUT: {
          if ("layout/f_clock_out_0".equals(tag)) {
            return new FClockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_clock_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FCLOCKOUTNO: {
          if ("layout/f_clock_out_no_0".equals(tag)) {
            return new FClockOutNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_clock_out_no is invalid. Received: " + tag);
        }
        case  LAYOUT_FFORCECLOCKOUT: {
          if ("layout/f_force_clock_out_0".equals(tag)) {
            return new FForceClockOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_force_clock_out is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, for null. No case here builds a
    // binding, so whenever nothing is thrown the result is null.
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
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the data binding base adapters mapper and the mvvmhabit mapper, whose layouts and
    // variables this module's bindings also use.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Mirrors this package's BR constants, mapping each id from 0 to 2 to its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks. Each value is that layout's
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ac_attendance_card_0", R.layout.ac_attendance_card);
      sKeys.put("layout/ac_clock_calendar_0", R.layout.ac_clock_calendar);
      sKeys.put("layout/f_again_clock_0", R.layout.f_again_clock);
      sKeys.put("layout/f_clock_in_0", R.layout.f_clock_in);
      sKeys.put("layout/f_clock_in_no_0", R.layout.f_clock_in_no);
      sKeys.put("layout/f_clock_out_0", R.layout.f_clock_out);
      sKeys.put("layout/f_clock_out_no_0", R.layout.f_clock_out_no);
      sKeys.put("layout/f_force_clock_out_0", R.layout.f_force_clock_out);
    }
  }
}
