/*
 * Resolves layout resource ids and root-view tags to this module's binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local constant. getDataBinder then
 * checks the root view's tag and builds the matching binding in its switch. InnerLayoutIdLookup
 * maps tags back to layout ids, InnerBrLookup turns BR ids back into names, and
 * collectDependencies supplies two further mappers. Unknown layouts give null and unknown tags
 * give 0 rather than an error.
 */
package cn.com.elromex.module_fuel_analysis;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_fuel_analysis.databinding.AcAiDetailsBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.AcAiMoreBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.AcAiOptimizationDriveBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.AcBehaviorAnalysisBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.AcFuelAnalysisDetailBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.ItemAiBehaviorBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.ItemAiMoreBehaviorBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.ItemFuelAnalysisDetailBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.ItemFuelAnalysisHeadBindingImpl;
import cn.com.elromex.module_fuel_analysis.databinding.ItemRpmMileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as not found; each must stay positive and distinct.
   */
  private static final int LAYOUT_ACAIDETAILS = 1;

  private static final int LAYOUT_ACAIMORE = 2;

  private static final int LAYOUT_ACAIOPTIMIZATIONDRIVE = 3;

  private static final int LAYOUT_ACBEHAVIORANALYSIS = 4;

  private static final int LAYOUT_ACFUELANALYSISDETAIL = 5;

  private static final int LAYOUT_ITEMAIBEHAVIOR = 6;

  private static final int LAYOUT_ITEMAIMOREBEHAVIOR = 7;

  private static final int LAYOUT_ITEMFUELANALYSISDETAIL = 8;

  private static final int LAYOUT_ITEMFUELANALYSISHEAD = 9;

  private static final int LAYOUT_ITEMRPMMILE = 10;

  /**
   * Keys are R.layout ids and values the LAYOUT_ constants; adding a layout needs a constant, an
   * entry here and a case in the switch below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ai_details, LAYOUT_ACAIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ai_more, LAYOUT_ACAIMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ai_optimization_drive, LAYOUT_ACAIOPTIMIZATIONDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_behavior_analysis, LAYOUT_ACBEHAVIORANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fuel_analysis_detail, LAYOUT_ACFUELANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_behavior, LAYOUT_ITEMAIBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_more_behavior, LAYOUT_ITEMAIMOREBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fuel_analysis_detail, LAYOUT_ITEMFUELANALYSISDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fuel_analysis_head, LAYOUT_ITEMFUELANALYSISHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rpm_mile, LAYOUT_ITEMRPMMILE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_rpm_mile maps to 10, so the switch reaches LAYOUT_ITEMRPMMILE; a
    // layout id not in the table maps to 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout a root without a tag is an error rather than a miss, so the caller gets
      // a RuntimeException instead of null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACAIDETAILS: {
          // Each case needs the exact tag string; a view tagged "layout/ac_ai_more_0" passed with
          // R.layout.ac_ai_details throws IllegalArgumentException rather than building the wrong
          // binding.
          if("layout/ac_ai_details_0".equals(tag)) {
            return new AcAiDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ai_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAIMORE: {
          if("layout/ac_ai_more_0".equals(tag)) {
            return new AcAiMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ai_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAIOPTIMIZATIONDRIVE: {
          if("layout/ac_ai_optimization_drive_0".equals(tag)) {
            return new AcAiOptimizationDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ai_optimization_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBEHAVIORANALYSIS: {
          if("layout/ac_behavior_analysis_0".equals(tag)) {
            return new AcBehaviorAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_behavior_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFUELANALYSISDETAIL: {
          if("layout/ac_fuel_analysis_detail_0".equals(tag)) {
            return new AcFuelAnalysisDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fuel_analysis_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIBEHAVIOR: {
          if("layout/item_ai_behavior_0".equals(tag)) {
            return new ItemAiBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIMOREBEHAVIOR: {
          if("layout/item_ai_more_behavior_0".equals(tag)) {
            return new ItemAiMoreBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_more_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUELANALYSISDETAIL: {
          if("layout/item_fuel_analysis_detail_0".equals(tag)) {
            return new ItemFuelAnalysisDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuel_analysis_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUELANALYSISHEAD: {
          if("layout/item_fuel_analysis_head_0".equals(tag)) {
            return new ItemFuelAnalysisHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fuel_analysis_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRPMMILE: {
          if("layout/item_rpm_mile_0".equals(tag)) {
            return new ItemRpmMileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rpm_mile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every switch case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null; for a known layout only the first view's tag is checked,
    // and the method then returns null in every case, so none of these ten layouts yields a
    // binding from a view array.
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
    // A null tag or one not in InnerLayoutIdLookup gives 0; tmpVal is unboxed only after its null
    // check.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 or 2 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call; one mapper comes from the androidx base adapters and one
    // from the mvvmhabit package.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * The names must match BR: 0 is _all, 1 toolbarViewModel, 2 viewModel. As a static nested class
   * it is initialized only when convertBrIdToString first reads sKeys.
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
   * Each tag string in getDataBinder's switch maps back to its R.layout id here, so a tag changed
   * in one place must change in the other; it loads on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/ac_ai_details_0", R.layout.ac_ai_details);
      sKeys.put("layout/ac_ai_more_0", R.layout.ac_ai_more);
      sKeys.put("layout/ac_ai_optimization_drive_0", R.layout.ac_ai_optimization_drive);
      sKeys.put("layout/ac_behavior_analysis_0", R.layout.ac_behavior_analysis);
      sKeys.put("layout/ac_fuel_analysis_detail_0", R.layout.ac_fuel_analysis_detail);
      sKeys.put("layout/item_ai_behavior_0", R.layout.item_ai_behavior);
      sKeys.put("layout/item_ai_more_behavior_0", R.layout.item_ai_more_behavior);
      sKeys.put("layout/item_fuel_analysis_detail_0", R.layout.item_fuel_analysis_detail);
      sKeys.put("layout/item_fuel_analysis_head_0", R.layout.item_fuel_analysis_head);
      sKeys.put("layout/item_rpm_mile_0", R.layout.item_rpm_mile);
    }
  }
}
