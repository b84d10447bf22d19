/*
 * Maps this module's layout resource ids and root view tags to concrete binding classes. A layout
 * id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's
 * tag is then checked against the expected "layout/<name>_0" string before the matching
 * BindingImpl is built. getLayoutId works in the opposite direction, from tag string to layout id,
 * and convertBrIdToString turns BR variable ids back into names. Mappers from two libraries are
 * returned as dependencies so that their layouts and ids resolve as well.
 */
package cn.com.elromex.moduel_my_account;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.moduel_my_account.databinding.AcAddBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.AcBillDetailsBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.AcBillListBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.AcElectronicBillingBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.AcMyAccountBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.FAddBindingImpl;
import cn.com.elromex.moduel_my_account.databinding.ItemIncomeAndExpenditureRankingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACADD = 1;

  private static final int LAYOUT_ACBILLDETAILS = 2;

  private static final int LAYOUT_ACBILLLIST = 3;

  private static final int LAYOUT_ACELECTRONICBILLING = 4;

  private static final int LAYOUT_ACMYACCOUNT = 5;

  private static final int LAYOUT_FADD = 6;

  private static final int LAYOUT_ITEMINCOMEANDEXPENDITURERANKING = 7;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local codes start at 1 and 0 can mean "not
   * a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.ac_add, LAYOUT_ACADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.ac_bill_details, LAYOUT_ACBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.ac_bill_list, LAYOUT_ACBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.ac_electronic_billing, LAYOUT_ACELECTRONICBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.ac_my_account, LAYOUT_ACMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.f_add, LAYOUT_FADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.moduel_my_account.R.layout.item_income_and_expenditure_ranking, LAYOUT_ITEMINCOMEANDEXPENDITURERANKING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ac_bill_list gives 3, and any layout id from another module gives 0
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACADD: {
          // The tag must match exactly, including the _0 suffix; any other tag value throws
          // IllegalArgumentException.
          if ("layout/ac_add_0".equals(tag)) {
            return new AcAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBILLDETAILS: {
          if ("layout/ac_bill_details_0".equals(tag)) {
            return new AcBillDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_bill_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBILLLIST: {
          if ("layout/ac_bill_list_0".equals(tag)) {
            return new AcBillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_bill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACELECTRONICBILLING: {
          if ("layout/ac_electronic_billing_0".equals(tag)) {
            return new AcElectronicBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_electronic_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYACCOUNT: {
          if ("layout/ac_my_account_0".equals(tag)) {
            return new AcMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FADD: {
          if ("layout/f_add_0".equals(tag)) {
            return new FAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINCOMEANDEXPENDITURERANKING: {
          if ("layout/item_income_and_expenditure_ranking_0".equals(tag)) {
            return new ItemIncomeAndExpenditureRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_income_and_expenditure_ranking is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not registered in this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; every path of this method
    // returns null.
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
    // A tag that is not one of the seven keys gives null from the HashMap, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0–2, for example 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order is base adapters first, then the mvvmhabit mapper, which covers layouts such as
    // the toolbar included by ac_add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built only on first use of convertBrIdToString.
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
   * Keys are the same tag strings that getDataBinder checks, so getLayoutId and getDataBinder stay
   * consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/ac_add_0", cn.com.elromex.moduel_my_account.R.layout.ac_add);
      sKeys.put("layout/ac_bill_details_0", cn.com.elromex.moduel_my_account.R.layout.ac_bill_details);
      sKeys.put("layout/ac_bill_list_0", cn.com.elromex.moduel_my_account.R.layout.ac_bill_list);
      sKeys.put("layout/ac_electronic_billing_0", cn.com.elromex.moduel_my_account.R.layout.ac_electronic_billing);
      sKeys.put("layout/ac_my_account_0", cn.com.elromex.moduel_my_account.R.layout.ac_my_account);
      sKeys.put("layout/f_add_0", cn.com.elromex.moduel_my_account.R.layout.f_add);
      sKeys.put("layout/item_income_and_expenditure_ranking_0", cn.com.elromex.moduel_my_account.R.layout.item_income_and_expenditure_ranking);
    }
  }
}
