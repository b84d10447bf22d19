package cn.com.elromex.module_oiling;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_oiling.databinding.AcFillingStationBindingImpl;
import cn.com.elromex.module_oiling.databinding.AcOilOrderBindingImpl;
import cn.com.elromex.module_oiling.databinding.ItemOilOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACFILLINGSTATION = 1;

  private static final int LAYOUT_ACOILORDER = 2;

  private static final int LAYOUT_ITEMOILORDER = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_oiling.R.layout.ac_filling_station, LAYOUT_ACFILLINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_oiling.R.layout.ac_oil_order, LAYOUT_ACOILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_oiling.R.layout.item_oil_order, LAYOUT_ITEMOILORDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACFILLINGSTATION: {
          if ("layout/ac_filling_station_0".equals(tag)) {
            return new AcFillingStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_filling_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOILORDER: {
          if ("layout/ac_oil_order_0".equals(tag)) {
            return new AcOilOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_oil_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOILORDER: {
          if ("layout/item_oil_order_0".equals(tag)) {
            return new ItemOilOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oil_order is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ac_filling_station_0", cn.com.elromex.module_oiling.R.layout.ac_filling_station);
      sKeys.put("layout/ac_oil_order_0", cn.com.elromex.module_oiling.R.layout.ac_oil_order);
      sKeys.put("layout/item_oil_order_0", cn.com.elromex.module_oiling.R.layout.item_oil_order);
    }
  }
}
