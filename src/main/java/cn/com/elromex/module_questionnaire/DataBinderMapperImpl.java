/*
 * Maps this module's layout resource ids and view tags to the binding classes that drive them, so
 * data binding can build the right binding for an inflated view. getDataBinder first turns an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the one string that layout must carry before it constructs the Impl.
 * getLayoutId runs the reverse path from tag to R.layout id, convertBrIdToString turns BR ids into
 * names, and collectDependencies adds two more mappers for layouts and variables from other
 * libraries.
 */
package cn.com.elromex.module_questionnaire;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireDetailBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireListBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.AcQuestionnaireSuccessBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionContentBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionFootBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionHeadBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionOptionBindingImpl;
import cn.com.elromex.module_questionnaire.databinding.ItemQuestionnaireListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_ACQUESTIONNAIREDETAIL = 1;

  private static final int LAYOUT_ACQUESTIONNAIRELIST = 2;

  private static final int LAYOUT_ACQUESTIONNAIRESUCCESS = 3;

  private static final int LAYOUT_ITEMQUESTIONCONTENT = 4;

  private static final int LAYOUT_ITEMQUESTIONFOOT = 5;

  private static final int LAYOUT_ITEMQUESTIONHEAD = 6;

  private static final int LAYOUT_ITEMQUESTIONOPTION = 7;

  private static final int LAYOUT_ITEMQUESTIONNAIRELIST = 8;

  /**
   * Filled once in the static block below, where each of the eight R.layout ids maps to one
   * LAYOUT_ constant. Each entry needs a matching case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_questionnaire_detail, LAYOUT_ACQUESTIONNAIREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_questionnaire_list, LAYOUT_ACQUESTIONNAIRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_questionnaire_success, LAYOUT_ACQUESTIONNAIRESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_content, LAYOUT_ITEMQUESTIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_foot, LAYOUT_ITEMQUESTIONFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_head, LAYOUT_ITEMQUESTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option, LAYOUT_ITEMQUESTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_questionnaire_list, LAYOUT_ITEMQUESTIONNAIRELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, so the whole switch is skipped and the method ends in the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root with no tag cannot be matched to a binding, so the method fails
      // at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACQUESTIONNAIREDETAIL: {
          // Only the exact tag string registered for this layout is accepted; any other tag throws
          // instead of falling through. For example, a view tagged for item_question_head that
          // reaches this case raises IllegalArgumentException.
          if ("layout/ac_questionnaire_detail_0".equals(tag)) {
            return new AcQuestionnaireDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_questionnaire_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACQUESTIONNAIRELIST: {
          if ("layout/ac_questionnaire_list_0".equals(tag)) {
            return new AcQuestionnaireListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_questionnaire_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACQUESTIONNAIRESUCCESS: {
          if ("layout/ac_questionnaire_success_0".equals(tag)) {
            return new AcQuestionnaireSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_questionnaire_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONCONTENT: {
          if ("layout/item_question_content_0".equals(tag)) {
            return new ItemQuestionContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONFOOT: {
          if ("layout/item_question_foot_0".equals(tag)) {
            return new ItemQuestionFootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_foot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONHEAD: {
          if ("layout/item_question_head_0".equals(tag)) {
            return new ItemQuestionHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONOPTION: {
          if ("layout/item_question_option_0".equals(tag)) {
            return new ItemQuestionOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONNAIRELIST: {
          if ("layout/item_questionnaire_list_0".equals(tag)) {
            return new ItemQuestionnaireListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_questionnaire_list is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout this throws when the tag is
      // missing, and in every other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers see one "not found" result.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unregistered tag, and unboxing that directly would throw,
    // which is why the null check comes first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 or 2, so unknown BR ids come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added. The second belongs to the library that supplies
    // the toolbar layout included by the activity bindings.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on first access, so the id-to-name table is loaded only
   * when convertBrIdToString is first called. Its entries mirror the constants in BR.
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
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string and loaded on the first getLayoutId
   * call. Its keys must stay identical to the strings compared in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/ac_questionnaire_detail_0", R.layout.ac_questionnaire_detail);
      sKeys.put("layout/ac_questionnaire_list_0", R.layout.ac_questionnaire_list);
      sKeys.put("layout/ac_questionnaire_success_0", R.layout.ac_questionnaire_success);
      sKeys.put("layout/item_question_content_0", R.layout.item_question_content);
      sKeys.put("layout/item_question_foot_0", R.layout.item_question_foot);
      sKeys.put("layout/item_question_head_0", R.layout.item_question_head);
      sKeys.put("layout/item_question_option_0", R.layout.item_question_option);
      sKeys.put("layout/item_questionnaire_list_0", R.layout.item_questionnaire_list);
    }
  }
}
