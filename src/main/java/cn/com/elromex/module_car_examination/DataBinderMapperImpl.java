/*
 * Maps this module's layout resource ids and view tags to concrete binding classes for the Android
 * data binding runtime. getDataBinder turns a layout id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string before it builds the matching BindingImpl. getLayoutId does the reverse
 * lookup from tag to layout id, and convertBrIdToString turns BR ids back into variable names.
 * collectDependencies hands the runtime two library mappers so their layouts and ids resolve too.
 * All lookup tables are filled once, in static initializers.
 */
package cn.com.elromex.module_car_examination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_car_examination.databinding.AcCarExaminationBindingImpl;
import cn.com.elromex.module_car_examination.databinding.AcExaminationBindingImpl;
import cn.com.elromex.module_car_examination.databinding.AcFaultListBindingImpl;
import cn.com.elromex.module_car_examination.databinding.AcFaultRepairBindingImpl;
import cn.com.elromex.module_car_examination.databinding.AcPhysicalExaminationBindingImpl;
import cn.com.elromex.module_car_examination.databinding.ItemExaminationBindingImpl;
import cn.com.elromex.module_car_examination.databinding.ItemFaultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACCAREXAMINATION = 1;

  private static final int LAYOUT_ACEXAMINATION = 2;

  private static final int LAYOUT_ACFAULTLIST = 3;

  private static final int LAYOUT_ACFAULTREPAIR = 4;

  private static final int LAYOUT_ACPHYSICALEXAMINATION = 5;

  private static final int LAYOUT_ITEMEXAMINATION = 6;

  private static final int LAYOUT_ITEMFAULT = 7;

  /**
   * Keyed by R.layout id and valued by the local index above, with capacity for the seven layouts
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_car_examination, LAYOUT_ACCAREXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_examination, LAYOUT_ACEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fault_list, LAYOUT_ACFAULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fault_repair, LAYOUT_ACFAULTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_physical_examination, LAYOUT_ACPHYSICALEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination, LAYOUT_ITEMEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fault, LAYOUT_ITEMFAULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, which skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root with no tag cannot be matched to a layout, so this fails with a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCAREXAMINATION: {
          // Only the exact tag string matches. For example, layoutId ac_car_examination on a view
          // tagged "layout/ac_fault_list_0" throws IllegalArgumentException naming the received
          // tag.
          if ("layout/ac_car_examination_0".equals(tag)) {
            return new AcCarExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_car_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACEXAMINATION: {
          if ("layout/ac_examination_0".equals(tag)) {
            return new AcExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFAULTLIST: {
          if ("layout/ac_fault_list_0".equals(tag)) {
            return new AcFaultListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fault_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFAULTREPAIR: {
          if ("layout/ac_fault_repair_0".equals(tag)) {
            return new AcFaultRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fault_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPHYSICALEXAMINATION: {
          if ("layout/ac_physical_examination_0".equals(tag)) {
            return new AcPhysicalExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_physical_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATION: {
          if ("layout/item_examination_0".equals(tag)) {
            return new ItemExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAULT: {
          if ("layout/item_fault_0".equals(tag)) {
            return new ItemFaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fault is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array returns null, and a known layout still
   * needs a tag on the first root. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // The first call here initializes InnerLayoutIdLookup. A tag it does not hold gives 0; for
    // example, "layout/item_fault_0" returns R.layout.item_fault.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids other than 0, 1 and 2 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper and the mvvmhabit mapper, which covers layout_toolbar_red, the
    // toolbar included by AcExaminationBindingImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built on the first convertBrIdToString call; its keys and names
   * must stay in step with the constants in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Each key must equal the tag string that getDataBinder checks for the same layout, or
   * getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ac_car_examination_0", R.layout.ac_car_examination);
      sKeys.put("layout/ac_examination_0", R.layout.ac_examination);
      sKeys.put("layout/ac_fault_list_0", R.layout.ac_fault_list);
      sKeys.put("layout/ac_fault_repair_0", R.layout.ac_fault_repair);
      sKeys.put("layout/ac_physical_examination_0", R.layout.ac_physical_examination);
      sKeys.put("layout/item_examination_0", R.layout.item_examination);
      sKeys.put("layout/item_fault_0", R.layout.item_fault);
    }
  }
}
