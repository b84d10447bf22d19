/*
 * Routes a layout id and a root view's tag to the matching binding class for three layouts, and
 * converts variable ids and tag strings back to names and layout ids. A layout id is first turned
 * into a local constant from 1 to 3 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must
 * then equal that layout's "layout/..._0" string before a binding is built. The two nested lookup
 * classes hold the reverse tables, each filled once in a static block, and collectDependencies
 * returns two mappers from other packages.
 */
package cn.com.elromex.module_vehicle_location;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_location.databinding.AcSwitchingVehiclesBindingImpl;
import cn.com.elromex.module_vehicle_location.databinding.AcVehicleLocationBindingImpl;
import cn.com.elromex.module_vehicle_location.databinding.ItemSwitchingVehicleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACSWITCHINGVEHICLES = 1;

  private static final int LAYOUT_ACVEHICLELOCATION = 2;

  private static final int LAYOUT_ITEMSWITCHINGVEHICLE = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these
   * three, and the constants above therefore start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_switching_vehicles, LAYOUT_ACSWITCHINGVEHICLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vehicle_location, LAYOUT_ACVEHICLELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switching_vehicle, LAYOUT_ITEMSWITCHINGVEHICLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module gives 0 here and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag throws
      // rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACSWITCHINGVEHICLES: {
          // The match must be exact. A root carrying another string for this layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/ac_switching_vehicles_0".equals(tag)) {
            return new AcSwitchingVehiclesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_switching_vehicles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACVEHICLELOCATION: {
          if ("layout/ac_vehicle_location_0".equals(tag)) {
            return new AcVehicleLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_vehicle_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHINGVEHICLE: {
          if ("layout/item_switching_vehicle_0".equals(tag)) {
            return new ItemSwitchingVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switching_vehicle is invalid. Received: " + tag);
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
    // None of the three layouts has a case here, so for a known layout this only checks that the
    // first view has a tag, and the method still returns null.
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
    // A tag that is not in the table gives a null Integer, which is mapped to 0 before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 2 returns null, because SparseArray.get without a default gives null.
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
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: each tag string maps to the layout id it
     * belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ac_switching_vehicles_0", R.layout.ac_switching_vehicles);
      sKeys.put("layout/ac_vehicle_location_0", R.layout.ac_vehicle_location);
      sKeys.put("layout/item_switching_vehicle_0", R.layout.item_switching_vehicle);
    }
  }
}
