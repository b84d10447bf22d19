/*
 * Picks the binding class for this module's three layouts. getDataBinder turns the R.layout id
 * into a local number, checks the root view's tag and builds the matching binding. getLayoutId
 * goes the other way, from a tag to an R.layout id. convertBrIdToString names a BR variable id,
 * and collectDependencies hands over the library mappers that cover their own layouts.
 */
package cn.com.elromex.module_alarm_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_alarm_message.databinding.AcAlarmMessageBindingImpl;
import cn.com.elromex.module_alarm_message.databinding.FAlarmMessageBindingImpl;
import cn.com.elromex.module_alarm_message.databinding.ItemAlarmMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is read
   * as "not one of these layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACALARMMESSAGE = 1;

  private static final int LAYOUT_FALARMMESSAGE = 2;

  private static final int LAYOUT_ITEMALARMMESSAGE = 3;

  /**
   * The capacity 3 equals the number of layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_alarm_message, LAYOUT_ACALARMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.f_alarm_message, LAYOUT_FALARMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alarm_message, LAYOUT_ITEMALARMMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag cannot be matched to a layout variant, so this fails loudly instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACALARMMESSAGE: {
          // Only the _0 tag is accepted, so a view tagged, say, layout/ac_alarm_message_1 reaches
          // the throw below.
          if("layout/ac_alarm_message_0".equals(tag)) {
            return new AcAlarmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_alarm_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FALARMMESSAGE: {
          if("layout/f_alarm_message_0".equals(tag)) {
            return new FAlarmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_alarm_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALARMMESSAGE: {
          if("layout/item_alarm_message_0".equals(tag)) {
            return new ItemAlarmMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alarm_message is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of these layouts has several roots.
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
    // An unknown tag gives 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0, 1 or 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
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

  /**
   * Keys are the root tags checked in getDataBinder, and values are R.layout ids.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ac_alarm_message_0", R.layout.ac_alarm_message);
      sKeys.put("layout/f_alarm_message_0", R.layout.f_alarm_message);
      sKeys.put("layout/item_alarm_message_0", R.layout.item_alarm_message);
    }
  }
}
