/*
 * Maps this module's layout resource ids and layout tags to their generated binding classes so the
 * data binding runtime can build a binding for an inflated view. A layout id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small internal number. That number selects a switch
 * case, which checks the root view's tag before constructing the binding. getLayoutId goes the
 * other way, from a tag string to a layout id, and convertBrIdToString turns a bindable id into
 * its name. collectDependencies returns the mappers of two libraries this one relies on. All
 * tables are static and filled during class initialization, and the class has no instance fields.
 */
package cn.com.elromex.module_vehicle_manage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_vehicle_manage.databinding.AcAddLargeCustomBinding;
import cn.com.elromex.module_vehicle_manage.databinding.AcAddVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcAddVehicleSuccessBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcApplyRecordBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcBindTeamBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangeLargeCustomVehicleBinding;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangePersonalVehicleBinding;
import cn.com.elromex.module_vehicle_manage.databinding.AcChangePlateNoBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcChooseVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcMyVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcTeamInfoBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.AcVehicleDetailsBinding;
import cn.com.elromex.module_vehicle_manage.databinding.AcVehicleTeamListBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.ItemApplyRecordBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.ItemMyVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.ItemSimulationVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.ItemVehicleBindingImpl;
import cn.com.elromex.module_vehicle_manage.databinding.ItemVehicleTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance answers from the same static tables, so any instance gives the same results.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout id this module does not own.
   */
  private static final int LAYOUT_ACADDVEHICLE = 1;

  private static final int LAYOUT_ACADDVEHICLESUCCESS = 2;

  private static final int LAYOUT_ACAPPLYRECORD = 3;

  private static final int LAYOUT_ACBINDTEAM = 4;

  private static final int LAYOUT_ACCHANGEPLATENO = 5;

  private static final int LAYOUT_ACCHOOSEVEHICLE = 6;

  private static final int LAYOUT_ACMYVEHICLE = 7;

  private static final int LAYOUT_ACTEAMINFO = 8;

  private static final int LAYOUT_ACVEHICLETEAMLIST = 9;

  private static final int LAYOUT_ITEMAPPLYRECORD = 10;

  private static final int LAYOUT_ITEMMYVEHICLE = 11;

  private static final int LAYOUT_ITEMSIMULATIONVEHICLE = 12;

  private static final int LAYOUT_ITEMVEHICLE = 13;

  private static final int LAYOUT_ITEMVEHICLETEAM = 14;

  /**
   * Layouts whose bindings are of the older single-class form: the binding class itself is
   * constructed, there is no Impl.
   */
  private static final int LAYOUT_ACADDLARGECUSTOM = 15;

  private static final int LAYOUT_ACCHANGELARGECUSTOMVEHICLE = 16;

  private static final int LAYOUT_ACCHANGEPERSONALVEHICLE = 17;

  private static final int LAYOUT_ACVEHICLEDETAILS = 18;

  /**
   * Holds one entry for each of the 18 layouts below. It is filled once, when the class is loaded.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout resource id maps to its internal number; if one layout id were put twice, the
    // later put would replace the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_vehicle, LAYOUT_ACADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_vehicle_success, LAYOUT_ACADDVEHICLESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_apply_record, LAYOUT_ACAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bind_team, LAYOUT_ACBINDTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_change_plate_no, LAYOUT_ACCHANGEPLATENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_choose_vehicle, LAYOUT_ACCHOOSEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_vehicle, LAYOUT_ACMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_team_info, LAYOUT_ACTEAMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vehicle_team_list, LAYOUT_ACVEHICLETEAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_record, LAYOUT_ITEMAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_vehicle, LAYOUT_ITEMMYVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simulation_vehicle, LAYOUT_ITEMSIMULATIONVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_team, LAYOUT_ITEMVEHICLETEAM);
    // The last four entries map to the single-class bindings; their numbers continue from 15, so
    // every value stays unique and above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_add_large_custom, LAYOUT_ACADDLARGECUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_change_large_custom_vehicle, LAYOUT_ACCHANGELARGECUSTOMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_change_personal_vehicle, LAYOUT_ACCHANGEPERSONALVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vehicle_details, LAYOUT_ACVEHICLEDETAILS);
  }

  /**
   * Returns null when the layout id is not in the table; for a known id it either constructs the
   * matching binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which fails the test below and falls through to the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only for known layouts, so an untagged view passed with an unknown
      // layout id still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For R.layout.item_vehicle the lookup gives 13, so the view's tag must equal
      // "layout/item_vehicle_0"; a tag of "layout/item_vehicle_1" fails the equals and throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACADDVEHICLE: {
          // The constant string is the receiver of equals, so a tag of any other type compares
          // unequal and ends in the IllegalArgumentException below rather than a cast failure.
          if ("layout/ac_add_vehicle_0".equals(tag)) {
            return new AcAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACADDVEHICLESUCCESS: {
          if ("layout/ac_add_vehicle_success_0".equals(tag)) {
            return new AcAddVehicleSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_vehicle_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAPPLYRECORD: {
          if ("layout/ac_apply_record_0".equals(tag)) {
            return new AcApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBINDTEAM: {
          if ("layout/ac_bind_team_0".equals(tag)) {
            return new AcBindTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_bind_team is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGEPLATENO: {
          if ("layout/ac_change_plate_no_0".equals(tag)) {
            return new AcChangePlateNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_plate_no is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHOOSEVEHICLE: {
          if ("layout/ac_choose_vehicle_0".equals(tag)) {
            return new AcChooseVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_choose_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYVEHICLE: {
          if ("layout/ac_my_vehicle_0".equals(tag)) {
            return new AcMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTEAMINFO: {
          if ("layout/ac_team_info_0".equals(tag)) {
            return new AcTeamInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_team_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACVEHICLETEAMLIST: {
          if ("layout/ac_vehicle_team_list_0".equals(tag)) {
            return new AcVehicleTeamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_vehicle_team_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPLYRECORD: {
          if ("layout/item_apply_record_0".equals(tag)) {
            return new ItemApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVEHICLE: {
          if ("layout/item_my_vehicle_0".equals(tag)) {
            return new ItemMyVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIMULATIONVEHICLE: {
          if ("layout/item_simulation_vehicle_0".equals(tag)) {
            return new ItemSimulationVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_simulation_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLE: {
          if ("layout/item_vehicle_0".equals(tag)) {
            return new ItemVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLETEAM: {
          if ("layout/item_vehicle_team_0".equals(tag)) {
            return new ItemVehicleTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_team is invalid. Received: " + tag);
        }
        // From here on the binding class itself is constructed, while the earlier cases construct
        // an Impl class.
        case  LAYOUT_ACADDLARGECUSTOM: {
          if ("layout/ac_add_large_custom_0".equals(tag)) {
            return new AcAddLargeCustomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add_large_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGELARGECUSTOMVEHICLE: {
          if ("layout/ac_change_large_custom_vehicle_0".equals(tag)) {
            return new AcChangeLargeCustomVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_large_custom_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGEPERSONALVEHICLE: {
          if ("layout/ac_change_personal_vehicle_0".equals(tag)) {
            return new AcChangePersonalVehicleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_personal_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACVEHICLEDETAILS: {
          if ("layout/ac_vehicle_details_0".equals(tag)) {
            return new AcVehicleDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_vehicle_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case in the
    // switch either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout id, a missing tag on
   * the first view throws. Otherwise no case builds a binding here, so the method returns null for
   * every layout id, known or not.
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

  /**
   * Reverses the tag scheme: "layout/ac_bind_team_0" returns R.layout.ac_bind_team, while a null
   * or unrecognized tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The holder class is initialized on its first use here, so its map is built only when a tag
    // lookup is first made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a bindable id, for example 2 gives "viewModel"; ids other than 0 to 2
   * give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding fresh instances of the base adapters mapper and the
   * mvvmhabit mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names are keyed by the same numbers as the constants in BR, so the two must change together.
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
   * Keys are the root view tags that getDataBinder checks, each being the layout name wrapped as
   * "layout/<name>_0". A tag edited in one place must be edited in the other, or getLayoutId and
   * getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/ac_add_vehicle_0", R.layout.ac_add_vehicle);
      sKeys.put("layout/ac_add_vehicle_success_0", R.layout.ac_add_vehicle_success);
      sKeys.put("layout/ac_apply_record_0", R.layout.ac_apply_record);
      sKeys.put("layout/ac_bind_team_0", R.layout.ac_bind_team);
      sKeys.put("layout/ac_change_plate_no_0", R.layout.ac_change_plate_no);
      sKeys.put("layout/ac_choose_vehicle_0", R.layout.ac_choose_vehicle);
      sKeys.put("layout/ac_my_vehicle_0", R.layout.ac_my_vehicle);
      sKeys.put("layout/ac_team_info_0", R.layout.ac_team_info);
      sKeys.put("layout/ac_vehicle_team_list_0", R.layout.ac_vehicle_team_list);
      sKeys.put("layout/item_apply_record_0", R.layout.item_apply_record);
      sKeys.put("layout/item_my_vehicle_0", R.layout.item_my_vehicle);
      sKeys.put("layout/item_simulation_vehicle_0", R.layout.item_simulation_vehicle);
      sKeys.put("layout/item_vehicle_0", R.layout.item_vehicle);
      sKeys.put("layout/item_vehicle_team_0", R.layout.item_vehicle_team);
      sKeys.put("layout/ac_add_large_custom_0", R.layout.ac_add_large_custom);
      sKeys.put("layout/ac_change_large_custom_vehicle_0", R.layout.ac_change_large_custom_vehicle);
      sKeys.put("layout/ac_change_personal_vehicle_0", R.layout.ac_change_personal_vehicle);
      sKeys.put("layout/ac_vehicle_details_0", R.layout.ac_vehicle_details);
    }
  }
}
