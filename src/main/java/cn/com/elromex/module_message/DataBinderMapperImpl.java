/*
 * Maps a layout resource id and its inflated root view to the matching binding class for the
 * thirteen layouts listed below. A layout resource id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal that layout's tag string
 * before the layout's binding implementation is built. getLayoutId runs the reverse path, from tag
 * string to resource id, and convertBrIdToString names the variable ids declared in BR. Unknown
 * layouts yield null or 0, and collectDependencies lists two further mappers that the data binding
 * library also draws on.
 */
package cn.com.elromex.module_message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_message.databinding.AcAiDrivingReportBindingImpl;
import cn.com.elromex.module_message.databinding.AcAiHomeBindingImpl;
import cn.com.elromex.module_message.databinding.AcFaultDetailsBindingImpl;
import cn.com.elromex.module_message.databinding.AcForumMsgTeamInvitationBindingImpl;
import cn.com.elromex.module_message.databinding.AcGeneralMsgBindingImpl;
import cn.com.elromex.module_message.databinding.AcMessageBindingImpl;
import cn.com.elromex.module_message.databinding.AcMsgDetailsBindingImpl;
import cn.com.elromex.module_message.databinding.AcMyMessageBindingImpl;
import cn.com.elromex.module_message.databinding.AcOilErrorBindingImpl;
import cn.com.elromex.module_message.databinding.AcVehicleCheckNotPassBindingImpl;
import cn.com.elromex.module_message.databinding.ItemMessageBindingImpl;
import cn.com.elromex.module_message.databinding.ItemMessageHeadBindingImpl;
import cn.com.elromex.module_message.databinding.ItemPlateNumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for an absent key, can
   * stand for an unknown layout. They need only be distinct within this class, and each one has
   * its own case in getDataBinder.
   */
  private static final int LAYOUT_ACAIDRIVINGREPORT = 1;

  private static final int LAYOUT_ACAIHOME = 2;

  private static final int LAYOUT_ACFAULTDETAILS = 3;

  private static final int LAYOUT_ACFORUMMSGTEAMINVITATION = 4;

  private static final int LAYOUT_ACGENERALMSG = 5;

  private static final int LAYOUT_ACMESSAGE = 6;

  private static final int LAYOUT_ACMSGDETAILS = 7;

  private static final int LAYOUT_ACMYMESSAGE = 8;

  private static final int LAYOUT_ACOILERROR = 9;

  private static final int LAYOUT_ACVEHICLECHECKNOTPASS = 10;

  private static final int LAYOUT_ITEMMESSAGE = 11;

  private static final int LAYOUT_ITEMMESSAGEHEAD = 12;

  private static final int LAYOUT_ITEMPLATENUM = 13;

  /**
   * Capacity 13 matches the thirteen entries put below; keys are R.layout values and values are
   * the local numbers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ai_driving_report, LAYOUT_ACAIDRIVINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_ai_home, LAYOUT_ACAIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_fault_details, LAYOUT_ACFAULTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_forum_msg_team_invitation, LAYOUT_ACFORUMMSGTEAMINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_general_msg, LAYOUT_ACGENERALMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_message, LAYOUT_ACMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_msg_details, LAYOUT_ACMSGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_my_message, LAYOUT_ACMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_oil_error, LAYOUT_ACOILERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_vehicle_check_not_pass, LAYOUT_ACVEHICLECHECKNOTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_head, LAYOUT_ITEMMESSAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plate_num, LAYOUT_ITEMPLATENUM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.ac_message yields 6 (LAYOUT_ACMESSAGE), while a layout id not put above
    // yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what ties the view to its layout, so a known layout whose root has no tag is a
      // hard error rather than an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACAIDRIVINGREPORT: {
          // The tag must match exactly; a known layout id whose root carries any other tag throws
          // IllegalArgumentException naming the layout and the tag received. Every case below
          // repeats this pattern.
          if("layout/ac_ai_driving_report_0".equals(tag)) {
            return new AcAiDrivingReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ai_driving_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACAIHOME: {
          if("layout/ac_ai_home_0".equals(tag)) {
            return new AcAiHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_ai_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFAULTDETAILS: {
          if("layout/ac_fault_details_0".equals(tag)) {
            return new AcFaultDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fault_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFORUMMSGTEAMINVITATION: {
          if("layout/ac_forum_msg_team_invitation_0".equals(tag)) {
            return new AcForumMsgTeamInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_forum_msg_team_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACGENERALMSG: {
          if("layout/ac_general_msg_0".equals(tag)) {
            return new AcGeneralMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_general_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMESSAGE: {
          if("layout/ac_message_0".equals(tag)) {
            return new AcMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMSGDETAILS: {
          if("layout/ac_msg_details_0".equals(tag)) {
            return new AcMsgDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_msg_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYMESSAGE: {
          if("layout/ac_my_message_0".equals(tag)) {
            return new AcMyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACOILERROR: {
          if("layout/ac_oil_error_0".equals(tag)) {
            return new AcOilErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_oil_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACVEHICLECHECKNOTPASS: {
          if("layout/ac_vehicle_check_not_pass_0".equals(tag)) {
            return new AcVehicleCheckNotPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_vehicle_check_not_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEHEAD: {
          if("layout/item_message_head_0".equals(tag)) {
            return new ItemMessageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATENUM: {
          if("layout/item_plate_num_0".equals(tag)) {
            return new ItemPlateNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_plate_num is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the tag check runs here; no case builds a binding, so the method
      // returns null after it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_message_0" gives R.layout.item_message, which is the resource id
    // itself and not the local number used in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in InnerBrLookup, such as 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when convertBrIdToString first reads it; its
   * ids and names mirror the constants in BR.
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
   * Uses the same lazy pattern. Its keys are the exact tag strings checked in getDataBinder, so a
   * tag string changed in one place must also be changed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/ac_ai_driving_report_0", R.layout.ac_ai_driving_report);
      sKeys.put("layout/ac_ai_home_0", R.layout.ac_ai_home);
      sKeys.put("layout/ac_fault_details_0", R.layout.ac_fault_details);
      sKeys.put("layout/ac_forum_msg_team_invitation_0", R.layout.ac_forum_msg_team_invitation);
      sKeys.put("layout/ac_general_msg_0", R.layout.ac_general_msg);
      sKeys.put("layout/ac_message_0", R.layout.ac_message);
      sKeys.put("layout/ac_msg_details_0", R.layout.ac_msg_details);
      sKeys.put("layout/ac_my_message_0", R.layout.ac_my_message);
      sKeys.put("layout/ac_oil_error_0", R.layout.ac_oil_error);
      sKeys.put("layout/ac_vehicle_check_not_pass_0", R.layout.ac_vehicle_check_not_pass);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_head_0", R.layout.item_message_head);
      sKeys.put("layout/item_plate_num_0", R.layout.item_plate_num);
    }
  }
}
