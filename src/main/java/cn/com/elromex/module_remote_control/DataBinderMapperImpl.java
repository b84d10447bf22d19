/*
 * Maps layout resource ids and root-view tags to binding classes for six layouts, so data binding
 * can build the right binding for an inflated view. A resource id is first turned into a local
 * code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is constructed. getLayoutId goes the other
 * way, from tag to resource id, and convertBrIdToString turns BR ids into names.
 * collectDependencies returns the mappers of the base-adapter and mvvmhabit libraries.
 */
package cn.com.elromex.module_remote_control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_remote_control.databinding.AcCheckGesturePwdBindingImpl;
import cn.com.elromex.module_remote_control.databinding.AcForgetGestureCodeBindingImpl;
import cn.com.elromex.module_remote_control.databinding.AcRemoteControlBindingImpl;
import cn.com.elromex.module_remote_control.databinding.AcRemoteControlNewBindingImpl;
import cn.com.elromex.module_remote_control.databinding.AcWhistleForCarBindingImpl;
import cn.com.elromex.module_remote_control.databinding.ItemRemoteControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACCHECKGESTUREPWD = 1;

  private static final int LAYOUT_ACFORGETGESTURECODE = 2;

  private static final int LAYOUT_ACREMOTECONTROL = 3;

  private static final int LAYOUT_ACREMOTECONTROLNEW = 4;

  private static final int LAYOUT_ACWHISTLEFORCAR = 5;

  private static final int LAYOUT_ITEMREMOTECONTROL = 6;

  /**
   * Keyed by layout resource id and valued by the local codes above; the capacity matches the six
   * entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.ac_check_gesture_pwd, LAYOUT_ACCHECKGESTUREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.ac_forget_gesture_code, LAYOUT_ACFORGETGESTURECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.ac_remote_control, LAYOUT_ACREMOTECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.ac_remote_control_new, LAYOUT_ACREMOTECONTROLNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.ac_whistle_for_car, LAYOUT_ACWHISTLEFORCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_questionnaire.R.layout.item_remote_control, LAYOUT_ITEMREMOTECONTROL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not put in the table comes back as 0, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the layout's root decides which binding is built, so a view without a tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCHECKGESTUREPWD: {
          // Only the exact "_0" tag is accepted. Any other tag on a view of this layout throws,
          // with the received tag in the message.
          if ("layout/ac_check_gesture_pwd_0".equals(tag)) {
            return new AcCheckGesturePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_check_gesture_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFORGETGESTURECODE: {
          if ("layout/ac_forget_gesture_code_0".equals(tag)) {
            return new AcForgetGestureCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_forget_gesture_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREMOTECONTROL: {
          if ("layout/ac_remote_control_0".equals(tag)) {
            return new AcRemoteControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_remote_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREMOTECONTROLNEW: {
          if ("layout/ac_remote_control_new_0".equals(tag)) {
            return new AcRemoteControlNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_remote_control_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACWHISTLEFORCAR: {
          if ("layout/ac_whistle_for_car_0".equals(tag)) {
            return new AcWhistleForCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_whistle_for_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREMOTECONTROL: {
          if ("layout/item_remote_control_0".equals(tag)) {
            return new ItemRemoteControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remote_control is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root overload. A null or empty array returns null before views[0] is read,
    // which avoids an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so even a matched layout whose first view has a tag falls through
      // to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/ac_remote_control_0" gives the ac_remote_control resource id. A tag
    // without the _0 suffix is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 2 returns null, because SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new instances of the two library mappers; the list capacity is 2 to match.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means its static block runs only when convertBrIdToString
   * first touches sKeys.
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
   * The keys are the same tag strings that getDataBinder compares against. The map fills only on
   * the first getLayoutId call that gets past the null check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/ac_check_gesture_pwd_0", cn.com.elromex.module_questionnaire.R.layout.ac_check_gesture_pwd);
      sKeys.put("layout/ac_forget_gesture_code_0", cn.com.elromex.module_questionnaire.R.layout.ac_forget_gesture_code);
      sKeys.put("layout/ac_remote_control_0", cn.com.elromex.module_questionnaire.R.layout.ac_remote_control);
      sKeys.put("layout/ac_remote_control_new_0", cn.com.elromex.module_questionnaire.R.layout.ac_remote_control_new);
      sKeys.put("layout/ac_whistle_for_car_0", cn.com.elromex.module_questionnaire.R.layout.ac_whistle_for_car);
      sKeys.put("layout/item_remote_control_0", cn.com.elromex.module_questionnaire.R.layout.item_remote_control);
    }
  }
}
