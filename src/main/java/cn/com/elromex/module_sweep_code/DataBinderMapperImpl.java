/*
 * Resolves this module's two layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout resource id into a local constant, checks the root view's tag and
 * builds the matching BindingImpl. getLayoutId maps tag strings back to layout ids, and
 * convertBrIdToString names binding variables by id. Layouts from other modules are left to the
 * mappers that collectDependencies returns.
 */
package cn.com.elromex.module_sweep_code;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_sweep_code.databinding.AcScanResultBindingImpl;
import cn.com.elromex.module_sweep_code.databinding.AcScanerCodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as a layout this module does not handle.
   */
  private static final int LAYOUT_ACSCANRESULT = 1;

  private static final int LAYOUT_ACSCANERCODE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_scan_result, LAYOUT_ACSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_scaner_code, LAYOUT_ACSCANERCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is rejected before any binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACSCANRESULT: {
          // The tag must match exactly. For example, a view tagged layout/ac_scaner_code_0 but
          // passed with R.layout.ac_scan_result throws, rather than building the wrong binding.
          if ("layout/ac_scan_result_0".equals(tag)) {
            return new AcScanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_scan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSCANERCODE: {
          if ("layout/ac_scaner_code_0".equals(tag)) {
            return new AcScanerCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_scaner_code is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, because every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag and an unknown tag both give 0, the same value that getDataBinder treats as no
      // layout.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/ac_scan_result_0", R.layout.ac_scan_result);
      sKeys.put("layout/ac_scaner_code_0", R.layout.ac_scaner_code);
    }
  }
}
