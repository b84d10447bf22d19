/*
 * Finds the binding class for a view from one of this module's 54 layouts, and converts between
 * layout tags, layout ids and binding variable names. A static SparseIntArray turns each R.layout
 * id into a local number from 1 to 54. getDataBinder switches on that number, checks that the root
 * view's tag equals the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId goes the other way, from tag string to R.layout id, through a separate HashMap, and
 * convertBrIdToString names the three binding variable ids. collectDependencies returns mappers
 * from 22 other packages for layouts this class does not know, and the three 54-entry tables must
 * be edited together.
 */
package cn.com.elromex.dflzm.vehicleowner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.dflzm.vehicleowner.databinding.AcAboutUsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountLogoutBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountLogoutCheckoutBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcAccountSecurityBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcBasicSetupBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcBuyerBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCalculatorBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookDetailsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcCarBookTypeBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcChangeMobileNumBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcChangePwdBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcDistributorBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFeedbackBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFirstLoginBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcForgetPwdBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcFunctionMoreBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcLoginBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcMainBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcMoreActivitysBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcNewsDetailsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcNoticeDetailsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPersonalInfoBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPointBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcPointRuleBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcRegisterBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcRegisterSuccessBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcSetGesturePwdBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcSplashBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcTestDriveBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUpdateAddressBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUpdateUserInfoBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.AcUserAgreementBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FAccountLoginBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FBuyerBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FExploreBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FFunctionEditBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FFunctionMoreBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FHomeBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FMeBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FNewsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FNewsInfoBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FServiceBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.FVerificationCodeLoginBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemBuyerBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemCarBookBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemCarBookTypeBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemDistributorBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemFunctionMoreBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemHomeGoodsBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemMoreActivitysBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemNewsInfoBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemPointContentBindingImpl;
import cn.com.elromex.dflzm.vehicleowner.databinding.ItemPointHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table is static and filled by a static initializer, so instances hold no state of their
 * own and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 54 with no gaps, one per layout, in the same order as the lookup
   * puts and the switch cases. No constant is 0, because SparseIntArray.get returns 0 for an id it
   * does not hold, and getDataBinder reads 0 as a layout from another module.
   */
  private static final int LAYOUT_ACABOUTUS = 1;

  private static final int LAYOUT_ACACCOUNTLOGOUT = 2;

  private static final int LAYOUT_ACACCOUNTLOGOUTCHECKOUT = 3;

  private static final int LAYOUT_ACACCOUNTSECURITY = 4;

  private static final int LAYOUT_ACBASICSETUP = 5;

  private static final int LAYOUT_ACBUYER = 6;

  private static final int LAYOUT_ACCALCULATOR = 7;

  private static final int LAYOUT_ACCARBOOK = 8;

  private static final int LAYOUT_ACCARBOOKDETAILS = 9;

  private static final int LAYOUT_ACCARBOOKTYPE = 10;

  private static final int LAYOUT_ACCHANGEMOBILENUM = 11;

  private static final int LAYOUT_ACCHANGEPWD = 12;

  private static final int LAYOUT_ACDISTRIBUTOR = 13;

  private static final int LAYOUT_ACFEEDBACK = 14;

  private static final int LAYOUT_ACFIRSTLOGIN = 15;

  private static final int LAYOUT_ACFORGETPWD = 16;

  private static final int LAYOUT_ACFUNCTIONMORE = 17;

  private static final int LAYOUT_ACLOGIN = 18;

  private static final int LAYOUT_ACMAIN = 19;

  private static final int LAYOUT_ACMOREACTIVITYS = 20;

  private static final int LAYOUT_ACNEWSDETAILS = 21;

  private static final int LAYOUT_ACNOTICEDETAILS = 22;

  private static final int LAYOUT_ACPERSONALINFO = 23;

  private static final int LAYOUT_ACPOINT = 24;

  private static final int LAYOUT_ACPOINTRULE = 25;

  private static final int LAYOUT_ACREGISTER = 26;

  private static final int LAYOUT_ACREGISTERSUCCESS = 27;

  private static final int LAYOUT_ACSETGESTUREPWD = 28;

  private static final int LAYOUT_ACSPLASH = 29;

  private static final int LAYOUT_ACTESTDRIVE = 30;

  private static final int LAYOUT_ACUPDATEADDRESS = 31;

  private static final int LAYOUT_ACUPDATEUSERINFO = 32;

  /**
   * LAYOUT_ACUSERAGREEMENT ends the ac_ group at 33. The next constant starts the f_ group at 34,
   * so any new ac_ layout added here would shift every later number.
   */
  private static final int LAYOUT_ACUSERAGREEMENT = 33;

  /**
   * The f_ layouts take 34 to 44 and are handled exactly like the ac_ layouts. Only the number,
   * the tag string and the binding class differ.
   */
  private static final int LAYOUT_FACCOUNTLOGIN = 34;

  private static final int LAYOUT_FBUYER = 35;

  private static final int LAYOUT_FEXPLORE = 36;

  private static final int LAYOUT_FFUNCTIONEDIT = 37;

  private static final int LAYOUT_FFUNCTIONMORE = 38;

  private static final int LAYOUT_FHOME = 39;

  private static final int LAYOUT_FME = 40;

  private static final int LAYOUT_FNEWS = 41;

  private static final int LAYOUT_FNEWSINFO = 42;

  private static final int LAYOUT_FSERVICE = 43;

  private static final int LAYOUT_FVERIFICATIONCODELOGIN = 44;

  /**
   * The ten item_ layouts take 45 to 54. LAYOUT_ITEMPOINTHEAD is the highest value, so a new
   * layout would take 55 and the 54 given as capacity to both lookup maps would no longer match
   * the entry count.
   */
  private static final int LAYOUT_ITEMBUYER = 45;

  private static final int LAYOUT_ITEMCARBOOK = 46;

  private static final int LAYOUT_ITEMCARBOOKTYPE = 47;

  private static final int LAYOUT_ITEMDISTRIBUTOR = 48;

  private static final int LAYOUT_ITEMFUNCTIONMORE = 49;

  private static final int LAYOUT_ITEMHOMEGOODS = 50;

  private static final int LAYOUT_ITEMMOREACTIVITYS = 51;

  private static final int LAYOUT_ITEMNEWSINFO = 52;

  private static final int LAYOUT_ITEMPOINTCONTENT = 53;

  private static final int LAYOUT_ITEMPOINTHEAD = 54;

  /**
   * Keyed by R.layout resource id, valued by local number. Its 54 entries are filled once, in the
   * static block below, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each put ties one R.layout id to its local constant. For example, R.layout.ac_splash maps to
    // 29, so getDataBinder later lands in the LAYOUT_ACSPLASH case. A layout left out here is
    // never reached by the switch, even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_about_us, LAYOUT_ACABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_logout, LAYOUT_ACACCOUNTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_logout_checkout, LAYOUT_ACACCOUNTLOGOUTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_security, LAYOUT_ACACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_basic_setup, LAYOUT_ACBASICSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_buyer, LAYOUT_ACBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_calculator, LAYOUT_ACCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book, LAYOUT_ACCARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book_details, LAYOUT_ACCARBOOKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book_type, LAYOUT_ACCARBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_mobile_num, LAYOUT_ACCHANGEMOBILENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_pwd, LAYOUT_ACCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_distributor, LAYOUT_ACDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_feedback, LAYOUT_ACFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_first_login, LAYOUT_ACFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_forget_pwd, LAYOUT_ACFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_function_more, LAYOUT_ACFUNCTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_login, LAYOUT_ACLOGIN);
    // Keys are resource ids, so the order of these puts does not change any lookup; SparseIntArray
    // keeps its keys sorted and searches them itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_main, LAYOUT_ACMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_more_activitys, LAYOUT_ACMOREACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_news_details, LAYOUT_ACNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_notice_details, LAYOUT_ACNOTICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_personal_info, LAYOUT_ACPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_point, LAYOUT_ACPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_point_rule, LAYOUT_ACPOINTRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_register, LAYOUT_ACREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_register_success, LAYOUT_ACREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_set_gesture_pwd, LAYOUT_ACSETGESTUREPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_splash, LAYOUT_ACSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_test_drive, LAYOUT_ACTESTDRIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_update_address, LAYOUT_ACUPDATEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_update_user_info, LAYOUT_ACUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.ac_user_agreement, LAYOUT_ACUSERAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_account_login, LAYOUT_FACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_buyer, LAYOUT_FBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_explore, LAYOUT_FEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_function_edit, LAYOUT_FFUNCTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_function_more, LAYOUT_FFUNCTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_home, LAYOUT_FHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_me, LAYOUT_FME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_news, LAYOUT_FNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_news_info, LAYOUT_FNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_service, LAYOUT_FSERVICE);
    // f_verification_code_login takes 44, the last f_ number. Its binding is
    // FVerificationCodeLoginBindingImpl, built in the case with the same constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.f_verification_code_login, LAYOUT_FVERIFICATIONCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_buyer, LAYOUT_ITEMBUYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_car_book, LAYOUT_ITEMCARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_car_book_type, LAYOUT_ITEMCARBOOKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_distributor, LAYOUT_ITEMDISTRIBUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_function_more, LAYOUT_ITEMFUNCTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_home_goods, LAYOUT_ITEMHOMEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_more_activitys, LAYOUT_ITEMMOREACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_news_info, LAYOUT_ITEMNEWSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_point_content, LAYOUT_ITEMPOINTCONTENT);
    // Last of the 54 puts. The set of layouts here must match InnerLayoutIdLookup; otherwise a tag
    // could resolve through getLayoutId to a layout id for which getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.dflzm.vehicleowner.R.layout.item_point_head, LAYOUT_ITEMPOINTHEAD);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is first narrowed to a
   * local number: ids from other modules give 0 and skip straight to return null. Only this
   * module's layouts have their root tag read. Each case accepts one exact tag string, so a view
   * from a different layout, or with a changed tag, throws instead of being wrapped by the wrong
   * binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0 and no constant is 0, so the > 0 test below separates this module's
    // layouts from all others. For example, R.layout.f_home gives 39.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // pass through untouched even when they carry no tag.
      final Object tag = view.getTag();
      // A null tag throws before any case is chosen. The tag is the only check that the view
      // really was inflated from the layout named by layoutId.
      if(tag == null) {
        // This message does not name the layout. The IllegalArgumentException in each case below
        // does, once a tag is present.
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 54 has a case, and each case ends in return or throw, so
      // control never falls from one case into the next.
      switch(localizedLayoutId) {
        // Worked path: R.layout.ac_about_us gives local 1, and a root tagged
        // "layout/ac_about_us_0" gets a new AcAboutUsBindingImpl built from the given component
        // and view.
        case  LAYOUT_ACABOUTUS: {
          // The string literal is the receiver of equals, so a tag that is not a String makes
          // equals return false and the code reaches the throw below.
          if ("layout/ac_about_us_0".equals(tag)) {
            return new AcAboutUsBindingImpl(component, view);
          }
          // The message names the layout and the tag actually received, which shows which view was
          // passed with which layout id.
          throw new IllegalArgumentException("The tag for ac_about_us is invalid. Received: " + tag);
        }
        // ac_account_logout (2) and ac_account_logout_checkout (3) have separate cases. Because
        // tags are compared whole, a view from one is never bound with the other's class.
        case  LAYOUT_ACACCOUNTLOGOUT: {
          if ("layout/ac_account_logout_0".equals(tag)) {
            return new AcAccountLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACCOUNTLOGOUTCHECKOUT: {
          if ("layout/ac_account_logout_checkout_0".equals(tag)) {
            return new AcAccountLogoutCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_logout_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACACCOUNTSECURITY: {
          if ("layout/ac_account_security_0".equals(tag)) {
            return new AcAccountSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBASICSETUP: {
          if ("layout/ac_basic_setup_0".equals(tag)) {
            return new AcBasicSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_basic_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBUYER: {
          if ("layout/ac_buyer_0".equals(tag)) {
            return new AcBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCALCULATOR: {
          if ("layout/ac_calculator_0".equals(tag)) {
            return new AcCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCARBOOK: {
          if ("layout/ac_car_book_0".equals(tag)) {
            return new AcCarBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_car_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCARBOOKDETAILS: {
          if ("layout/ac_car_book_details_0".equals(tag)) {
            return new AcCarBookDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_car_book_details is invalid. Received: " + tag);
        }
        // Tags are compared whole, so a root tagged "layout/ac_car_book_0" passed with
        // R.layout.ac_car_book_type throws here, even though the names share a prefix.
        case  LAYOUT_ACCARBOOKTYPE: {
          if ("layout/ac_car_book_type_0".equals(tag)) {
            return new AcCarBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_car_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGEMOBILENUM: {
          if ("layout/ac_change_mobile_num_0".equals(tag)) {
            return new AcChangeMobileNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_mobile_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHANGEPWD: {
          if ("layout/ac_change_pwd_0".equals(tag)) {
            return new AcChangePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACDISTRIBUTOR: {
          if ("layout/ac_distributor_0".equals(tag)) {
            return new AcDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFEEDBACK: {
          if ("layout/ac_feedback_0".equals(tag)) {
            return new AcFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFIRSTLOGIN: {
          if ("layout/ac_first_login_0".equals(tag)) {
            return new AcFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFORGETPWD: {
          if ("layout/ac_forget_pwd_0".equals(tag)) {
            return new AcForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACFUNCTIONMORE: {
          if ("layout/ac_function_more_0".equals(tag)) {
            return new AcFunctionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_function_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACLOGIN: {
          if ("layout/ac_login_0".equals(tag)) {
            return new AcLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_login is invalid. Received: " + tag);
        }
        // Same pattern for R.layout.ac_main, local 19: the matching tag yields AcMainBindingImpl,
        // and any other tag throws with that tag in the message.
        case  LAYOUT_ACMAIN: {
          if ("layout/ac_main_0".equals(tag)) {
            return new AcMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMOREACTIVITYS: {
          if ("layout/ac_more_activitys_0".equals(tag)) {
            return new AcMoreActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_more_activitys is invalid. Received: " + tag);
        }
        case  LAYOUT_ACNEWSDETAILS: {
          if ("layout/ac_news_details_0".equals(tag)) {
            return new AcNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_news_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACNOTICEDETAILS: {
          if ("layout/ac_notice_details_0".equals(tag)) {
            return new AcNoticeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_notice_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPERSONALINFO: {
          if ("layout/ac_personal_info_0".equals(tag)) {
            return new AcPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOINT: {
          if ("layout/ac_point_0".equals(tag)) {
            return new AcPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_point is invalid. Received: " + tag);
        }
        // ac_point_rule (25) is separate from ac_point (24). "layout/ac_point_0" fails here, and
        // "layout/ac_point_rule_0" fails in the case above.
        case  LAYOUT_ACPOINTRULE: {
          if ("layout/ac_point_rule_0".equals(tag)) {
            return new AcPointRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_point_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREGISTER: {
          if ("layout/ac_register_0".equals(tag)) {
            return new AcRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACREGISTERSUCCESS: {
          if ("layout/ac_register_success_0".equals(tag)) {
            return new AcRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSETGESTUREPWD: {
          if ("layout/ac_set_gesture_pwd_0".equals(tag)) {
            return new AcSetGesturePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_set_gesture_pwd is invalid. Received: " + tag);
        }
        // The ac_splash entry from the lookup table arrives here as 29. A root tagged
        // "layout/ac_splash_0" returns an AcSplashBindingImpl.
        case  LAYOUT_ACSPLASH: {
          if ("layout/ac_splash_0".equals(tag)) {
            return new AcSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTESTDRIVE: {
          if ("layout/ac_test_drive_0".equals(tag)) {
            return new AcTestDriveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_test_drive is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUPDATEADDRESS: {
          if ("layout/ac_update_address_0".equals(tag)) {
            return new AcUpdateAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_update_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUPDATEUSERINFO: {
          if ("layout/ac_update_user_info_0".equals(tag)) {
            return new AcUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUSERAGREEMENT: {
          if ("layout/ac_user_agreement_0".equals(tag)) {
            return new AcUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_user_agreement is invalid. Received: " + tag);
        }
        // The f_ cases follow unchanged. Local 34, for R.layout.f_account_login, needs the tag
        // "layout/f_account_login_0".
        case  LAYOUT_FACCOUNTLOGIN: {
          if ("layout/f_account_login_0".equals(tag)) {
            return new FAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FBUYER: {
          if ("layout/f_buyer_0".equals(tag)) {
            return new FBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_FEXPLORE: {
          if ("layout/f_explore_0".equals(tag)) {
            return new FExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FFUNCTIONEDIT: {
          if ("layout/f_function_edit_0".equals(tag)) {
            return new FFunctionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_function_edit is invalid. Received: " + tag);
        }
        // f_function_more (38) and ac_function_more (17) share a base name, and their tags differ
        // only in the prefix. The exact comparison gives each binding class only views from its
        // own layout.
        case  LAYOUT_FFUNCTIONMORE: {
          if ("layout/f_function_more_0".equals(tag)) {
            return new FFunctionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_function_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FHOME: {
          if ("layout/f_home_0".equals(tag)) {
            return new FHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FME: {
          if ("layout/f_me_0".equals(tag)) {
            return new FMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FNEWS: {
          if ("layout/f_news_0".equals(tag)) {
            return new FNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FNEWSINFO: {
          if ("layout/f_news_info_0".equals(tag)) {
            return new FNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_news_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FSERVICE: {
          if ("layout/f_service_0".equals(tag)) {
            return new FServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FVERIFICATIONCODELOGIN: {
          if ("layout/f_verification_code_login_0".equals(tag)) {
            return new FVerificationCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_verification_code_login is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way. A view tagged "layout/item_car_book_0" passed
        // with R.layout.item_buyer throws here, because only this layout's tag is accepted.
        case  LAYOUT_ITEMBUYER: {
          if ("layout/item_buyer_0".equals(tag)) {
            return new ItemBuyerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buyer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBOOK: {
          if ("layout/item_car_book_0".equals(tag)) {
            return new ItemCarBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARBOOKTYPE: {
          if ("layout/item_car_book_type_0".equals(tag)) {
            return new ItemCarBookTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_car_book_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISTRIBUTOR: {
          if ("layout/item_distributor_0".equals(tag)) {
            return new ItemDistributorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_distributor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFUNCTIONMORE: {
          if ("layout/item_function_more_0".equals(tag)) {
            return new ItemFunctionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_function_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEGOODS: {
          if ("layout/item_home_goods_0".equals(tag)) {
            return new ItemHomeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREACTIVITYS: {
          if ("layout/item_more_activitys_0".equals(tag)) {
            return new ItemMoreActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_activitys is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSINFO: {
          if ("layout/item_news_info_0".equals(tag)) {
            return new ItemNewsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_info is invalid. Received: " + tag);
        }
        // item_point_content (53) and item_point_head (54) are different layouts with different
        // bindings. Each case rejects the other's tag.
        case  LAYOUT_ITEMPOINTCONTENT: {
          if ("layout/item_point_content_0".equals(tag)) {
            return new ItemPointContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_content is invalid. Received: " + tag);
        }
        // Last case, local 54. Adding a layout takes a new constant, a put in each of the two
        // lookup tables and a case like this one.
        case  LAYOUT_ITEMPOINTHEAD: {
          if ("layout/item_point_head_0".equals(tag)) {
            return new ItemPointHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in this module's table. Returning null instead of
    // throwing lets the data binding runtime ask the mappers returned by collectDependencies.
    return null;
  }

  /**
   * Variant for layouts with several root views. After the empty-array guard it narrows the layout
   * id the same way and requires a tag on the first view for this module's layouts. It has no case
   * for any layout, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a tag is required for this module's layouts even
        // though no binding follows.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null, whatever the layout.
    return null;
  }

  /**
   * Reverse of the switch above: a tag such as "layout/f_home_0" returns R.layout.f_home. The
   * strings accepted are exactly the ones the cases in getDataBinder test.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. Any unlisted tag also returns 0, so callers
    // see the same value for both.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialised the first time its field is read here, so the HashMap is
    // built only when getLayoutId is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id from the three-entry table: 0, 1 and 2 give "_all",
   * "toolbarViewModel" and "viewModel". Any other id gives null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup. The looked-up value is returned unchanged,
    // including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from 22 other packages. Each call creates new instances and a new list sized
   * for exactly these entries. Layout ids and tags for which this class returns null or 0 are left
   * to these mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The first entry is the data binding library's base adapters mapper; the other 21 come from
    // the packages named on each line.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.com.elromex.dflzm.vehiclestate.DataBinderMapperImpl());
    result.add(new cn.com.elromex.moduel_my_account.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_alarm_message.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_attendance_card.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_car_examination.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_community.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_fuel_analysis.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_message.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_oiling.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_questionnaire.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_remote_control.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_reservation_maintenance.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_sweep_code.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_track_playback.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_trip_report.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_vehicle_location.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_vehicle_manage.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_vehicle_type_showroom.DataBinderMapperImpl());
    result.add(new cn.com.elromex.module_web_view.DataBinderMapperImpl());
    result.add(new com.elromex.module_ranking_list.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to names. It is a nested class so the array is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", which the data binding library uses to signal that every property changed
      // at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-layout map for getLayoutId. Its 54 keys are exactly the tags tested in getDataBinder,
   * and each value is the R.layout id whose case expects that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity argument only sizes the map. Entries are added only in the static block below,
     * and none are removed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is the exact tag its case tests. "layout/ac_about_us_0" leads back to
      // R.layout.ac_about_us, which the other table maps to local 1.
      sKeys.put("layout/ac_about_us_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_about_us);
      sKeys.put("layout/ac_account_logout_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_logout);
      sKeys.put("layout/ac_account_logout_checkout_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_logout_checkout);
      sKeys.put("layout/ac_account_security_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_account_security);
      sKeys.put("layout/ac_basic_setup_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_basic_setup);
      sKeys.put("layout/ac_buyer_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_buyer);
      sKeys.put("layout/ac_calculator_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_calculator);
      sKeys.put("layout/ac_car_book_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book);
      sKeys.put("layout/ac_car_book_details_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book_details);
      sKeys.put("layout/ac_car_book_type_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_car_book_type);
      sKeys.put("layout/ac_change_mobile_num_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_mobile_num);
      sKeys.put("layout/ac_change_pwd_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_change_pwd);
      sKeys.put("layout/ac_distributor_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_distributor);
      sKeys.put("layout/ac_feedback_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_feedback);
      sKeys.put("layout/ac_first_login_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_first_login);
      sKeys.put("layout/ac_forget_pwd_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_forget_pwd);
      sKeys.put("layout/ac_function_more_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_function_more);
      sKeys.put("layout/ac_login_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_login);
      sKeys.put("layout/ac_main_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_main);
      sKeys.put("layout/ac_more_activitys_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_more_activitys);
      sKeys.put("layout/ac_news_details_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_news_details);
      sKeys.put("layout/ac_notice_details_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_notice_details);
      sKeys.put("layout/ac_personal_info_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_personal_info);
      sKeys.put("layout/ac_point_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_point);
      sKeys.put("layout/ac_point_rule_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_point_rule);
      sKeys.put("layout/ac_register_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_register);
      sKeys.put("layout/ac_register_success_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_register_success);
      sKeys.put("layout/ac_set_gesture_pwd_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_set_gesture_pwd);
      sKeys.put("layout/ac_splash_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_splash);
      sKeys.put("layout/ac_test_drive_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_test_drive);
      sKeys.put("layout/ac_update_address_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_update_address);
      sKeys.put("layout/ac_update_user_info_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_update_user_info);
      sKeys.put("layout/ac_user_agreement_0", cn.com.elromex.dflzm.vehicleowner.R.layout.ac_user_agreement);
      // HashMap.put overwrites silently, so a repeated tag here would leave only the later layout
      // id. Tags must stay unique.
      sKeys.put("layout/f_account_login_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_account_login);
      sKeys.put("layout/f_buyer_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_buyer);
      sKeys.put("layout/f_explore_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_explore);
      sKeys.put("layout/f_function_edit_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_function_edit);
      sKeys.put("layout/f_function_more_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_function_more);
      sKeys.put("layout/f_home_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_home);
      sKeys.put("layout/f_me_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_me);
      sKeys.put("layout/f_news_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_news);
      sKeys.put("layout/f_news_info_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_news_info);
      sKeys.put("layout/f_service_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_service);
      sKeys.put("layout/f_verification_code_login_0", cn.com.elromex.dflzm.vehicleowner.R.layout.f_verification_code_login);
      sKeys.put("layout/item_buyer_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_buyer);
      sKeys.put("layout/item_car_book_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_car_book);
      sKeys.put("layout/item_car_book_type_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_car_book_type);
      sKeys.put("layout/item_distributor_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_distributor);
      sKeys.put("layout/item_function_more_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_function_more);
      sKeys.put("layout/item_home_goods_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_home_goods);
      sKeys.put("layout/item_more_activitys_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_more_activitys);
      sKeys.put("layout/item_news_info_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_news_info);
      sKeys.put("layout/item_point_content_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_point_content);
      // The last entry pairs with LAYOUT_ITEMPOINTHEAD. getLayoutId on this tag returns
      // R.layout.item_point_head, and getDataBinder given that id and a view with this tag builds
      // ItemPointHeadBindingImpl.
      sKeys.put("layout/item_point_head_0", cn.com.elromex.dflzm.vehicleowner.R.layout.item_point_head);
    }
  }
}
