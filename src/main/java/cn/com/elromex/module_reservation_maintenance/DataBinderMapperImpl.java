/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string expected
 * for that layout and builds the matching binding, or throws. getLayoutId runs the other way, from
 * a tag to a layout id, and convertBrIdToString turns BR ids back into names. collectDependencies
 * lists the mappers of the libraries whose bindings this module also uses.
 */
package cn.com.elromex.module_reservation_maintenance;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_reservation_maintenance.databinding.AcChooseStationBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcPoiMapBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcPolicyDetailsBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcRescueBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcReservationMaintenanceBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcReservationSucessBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.AcServicePolicyBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.ItemChooseStationBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.ItemPoiMapBindingImpl;
import cn.com.elromex.module_reservation_maintenance.databinding.ItemServicePolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for an absent key. That leaves 0
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACCHOOSESTATION = 1;

  private static final int LAYOUT_ACPOIMAP = 2;

  private static final int LAYOUT_ACPOLICYDETAILS = 3;

  private static final int LAYOUT_ACRESCUE = 4;

  private static final int LAYOUT_ACRESERVATIONMAINTENANCE = 5;

  private static final int LAYOUT_ACRESERVATIONSUCESS = 6;

  private static final int LAYOUT_ACSERVICEPOLICY = 7;

  private static final int LAYOUT_ITEMCHOOSESTATION = 8;

  private static final int LAYOUT_ITEMPOIMAP = 9;

  private static final int LAYOUT_ITEMSERVICEPOLICY = 10;

  /**
   * The capacity of 10 matches the ten layouts registered below. Each entry maps an R.layout id to
   * one of the LAYOUT_ constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_choose_station, LAYOUT_ACCHOOSESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_poi_map, LAYOUT_ACPOIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_policy_details, LAYOUT_ACPOLICYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_rescue, LAYOUT_ACRESCUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reservation_maintenance, LAYOUT_ACRESERVATIONMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_reservation_sucess, LAYOUT_ACRESERVATIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_service_policy, LAYOUT_ACSERVICEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_station, LAYOUT_ITEMCHOOSESTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poi_map, LAYOUT_ITEMPOIMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_policy, LAYOUT_ITEMSERVICEPOLICY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id belonging to another module is absent, so get yields 0, the if is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Tags are required here because the tag is the only check that the view really came from
      // the expected layout. A missing tag is rejected instead of being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCHOOSESTATION: {
          // Each case accepts only its one tag string. The comparison uses equals, so a non-String
          // tag also fails, and any other value throws IllegalArgumentException quoting the
          // received tag.
          if ("layout/ac_choose_station_0".equals(tag)) {
            return new AcChooseStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_choose_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOIMAP: {
          if ("layout/ac_poi_map_0".equals(tag)) {
            return new AcPoiMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_poi_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOLICYDETAILS: {
          if ("layout/ac_policy_details_0".equals(tag)) {
            return new AcPolicyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_policy_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACRESCUE: {
          if ("layout/ac_rescue_0".equals(tag)) {
            return new AcRescueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_rescue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACRESERVATIONMAINTENANCE: {
          if ("layout/ac_reservation_maintenance_0".equals(tag)) {
            return new AcReservationMaintenanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reservation_maintenance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACRESERVATIONSUCESS: {
          if ("layout/ac_reservation_sucess_0".equals(tag)) {
            return new AcReservationSucessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_reservation_sucess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSERVICEPOLICY: {
          if ("layout/ac_service_policy_0".equals(tag)) {
            return new AcServicePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_service_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSESTATION: {
          if ("layout/item_choose_station_0".equals(tag)) {
            return new ItemChooseStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOIMAP: {
          if ("layout/item_poi_map_0".equals(tag)) {
            return new ItemPoiMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_poi_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEPOLICY: {
          if ("layout/item_service_policy_0".equals(tag)) {
            return new ItemServicePolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_policy is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a layout of this module whose first view is tagged, the
      // method therefore falls through and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag absent from InnerLayoutIdLookup. This is the
    // same "no layout" value the id lookup above uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the base adapters mapper and the mvvmhabit mapper.
    // The capacity of 2 matches those two entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its static block fills the table only when convertBrIdToString first
   * touches sKeys. The entries mirror the constants in BR.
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
   * The inverse of the tag checks in getDataBinder: each tag string accepted there maps back to
   * its R.layout id. getLayoutId is the only reader, through lazy holder initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/ac_choose_station_0", R.layout.ac_choose_station);
      sKeys.put("layout/ac_poi_map_0", R.layout.ac_poi_map);
      sKeys.put("layout/ac_policy_details_0", R.layout.ac_policy_details);
      sKeys.put("layout/ac_rescue_0", R.layout.ac_rescue);
      sKeys.put("layout/ac_reservation_maintenance_0", R.layout.ac_reservation_maintenance);
      sKeys.put("layout/ac_reservation_sucess_0", R.layout.ac_reservation_sucess);
      sKeys.put("layout/ac_service_policy_0", R.layout.ac_service_policy);
      sKeys.put("layout/item_choose_station_0", R.layout.item_choose_station);
      sKeys.put("layout/item_poi_map_0", R.layout.item_poi_map);
      sKeys.put("layout/item_service_policy_0", R.layout.item_service_policy);
    }
  }
}
