/*
 * Resolves data binding requests for the community module's layouts. getDataBinder turns a layout
 * resource id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one expected for that layout, and builds the matching binding
 * implementation. getLayoutId runs the other way, from tag to resource id, and convertBrIdToString
 * names the BR ids used here. collectDependencies returns the mappers of the libraries this module
 * builds on, so they can resolve their own layouts and ids. The lookup tables are filled in static
 * initializers and only read afterwards.
 */
package cn.com.elromex.module_community;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.elromex.module_community.databinding.AcAllReplyBindingImpl;
import cn.com.elromex.module_community.databinding.AcChooseTopicBindingImpl;
import cn.com.elromex.module_community.databinding.AcMyTitleBindingImpl;
import cn.com.elromex.module_community.databinding.AcPostBindingImpl;
import cn.com.elromex.module_community.databinding.AcPostDetailBindingImpl;
import cn.com.elromex.module_community.databinding.AcPostSuccessBindingImpl;
import cn.com.elromex.module_community.databinding.AcSearchKeywordBindingImpl;
import cn.com.elromex.module_community.databinding.AcUserDetailsBindingImpl;
import cn.com.elromex.module_community.databinding.FCommunityBindingImpl;
import cn.com.elromex.module_community.databinding.ItemChooseTopicBindingImpl;
import cn.com.elromex.module_community.databinding.ItemMyTitleBindingImpl;
import cn.com.elromex.module_community.databinding.ItemPostCommentBindingImpl;
import cn.com.elromex.module_community.databinding.ItemPostDetailHeadBindingImpl;
import cn.com.elromex.module_community.databinding.ItemReplyBindingImpl;
import cn.com.elromex.module_community.databinding.ItemSearchKeywordBindingImpl;
import cn.com.elromex.module_community.databinding.ItemUserBbsBindingImpl;
import cn.com.elromex.module_community.databinding.ItemUserDetailsHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout gets an internal id from 1 to 17; 0 is kept free because it is what a lookup of a
 * missing key yields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACALLREPLY = 1;

  private static final int LAYOUT_ACCHOOSETOPIC = 2;

  private static final int LAYOUT_ACMYTITLE = 3;

  private static final int LAYOUT_ACPOST = 4;

  private static final int LAYOUT_ACPOSTDETAIL = 5;

  private static final int LAYOUT_ACPOSTSUCCESS = 6;

  private static final int LAYOUT_ACSEARCHKEYWORD = 7;

  private static final int LAYOUT_ACUSERDETAILS = 8;

  private static final int LAYOUT_FCOMMUNITY = 9;

  private static final int LAYOUT_ITEMCHOOSETOPIC = 10;

  private static final int LAYOUT_ITEMMYTITLE = 11;

  private static final int LAYOUT_ITEMPOSTCOMMENT = 12;

  private static final int LAYOUT_ITEMPOSTDETAILHEAD = 13;

  private static final int LAYOUT_ITEMREPLY = 14;

  private static final int LAYOUT_ITEMSEARCHKEYWORD = 15;

  private static final int LAYOUT_ITEMUSERBBS = 16;

  private static final int LAYOUT_ITEMUSERDETAILSHEAD = 17;

  /**
   * Sized for its 17 entries. It maps resource ids, which are neither small nor contiguous, to the
   * internal ids that the switch in getDataBinder uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // A layout listed here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup; without all three it cannot be resolved both ways.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_all_reply, LAYOUT_ACALLREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_choose_topic, LAYOUT_ACCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_my_title, LAYOUT_ACMYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_post, LAYOUT_ACPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_post_detail, LAYOUT_ACPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_post_success, LAYOUT_ACPOSTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_search_keyword, LAYOUT_ACSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.ac_user_details, LAYOUT_ACUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.f_community, LAYOUT_FCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_choose_topic, LAYOUT_ITEMCHOOSETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_my_title, LAYOUT_ITEMMYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_post_comment, LAYOUT_ITEMPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_post_detail_head, LAYOUT_ITEMPOSTDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_search_keyword, LAYOUT_ITEMSEARCHKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_user_bbs, LAYOUT_ITEMUSERBBS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.com.elromex.module_community.R.layout.item_user_details_head, LAYOUT_ITEMUSERDETAILSHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module fails the
    // test below and the method returns null, leaving it to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every expected tag has the form "layout/" plus the layout name plus "_0". A view without a
      // tag cannot match any of them, so the method throws rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item_reply maps to 14, so only a root tagged "layout/item_reply_0"
      // yields an ItemReplyBindingImpl. Any other tag, such as one from a different layout, ends
      // in an IllegalArgumentException that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACALLREPLY: {
          if ("layout/ac_all_reply_0".equals(tag)) {
            return new AcAllReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_all_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCHOOSETOPIC: {
          if ("layout/ac_choose_topic_0".equals(tag)) {
            return new AcChooseTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_choose_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACMYTITLE: {
          if ("layout/ac_my_title_0".equals(tag)) {
            return new AcMyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_my_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOST: {
          if ("layout/ac_post_0".equals(tag)) {
            return new AcPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOSTDETAIL: {
          if ("layout/ac_post_detail_0".equals(tag)) {
            return new AcPostDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACPOSTSUCCESS: {
          if ("layout/ac_post_success_0".equals(tag)) {
            return new AcPostSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_post_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACSEARCHKEYWORD: {
          if ("layout/ac_search_keyword_0".equals(tag)) {
            return new AcSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACUSERDETAILS: {
          if ("layout/ac_user_details_0".equals(tag)) {
            return new AcUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FCOMMUNITY: {
          if ("layout/f_community_0".equals(tag)) {
            return new FCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSETOPIC: {
          if ("layout/item_choose_topic_0".equals(tag)) {
            return new ItemChooseTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTITLE: {
          if ("layout/item_my_title_0".equals(tag)) {
            return new ItemMyTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTCOMMENT: {
          if ("layout/item_post_comment_0".equals(tag)) {
            return new ItemPostCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTDETAILHEAD: {
          if ("layout/item_post_detail_head_0".equals(tag)) {
            return new ItemPostDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLY: {
          if ("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHKEYWORD: {
          if ("layout/item_search_keyword_0".equals(tag)) {
            return new ItemSearchKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERBBS: {
          if ("layout/item_user_bbs_0".equals(tag)) {
            return new ItemUserBbsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_bbs is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDETAILSHEAD: {
          if ("layout/item_user_details_head_0".equals(tag)) {
            return new ItemUserDetailsHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_details_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module; every internal id from 1 to 17 has a case that
    // either returns a binding or throws.
    return null;
  }

  /**
   * Used for layouts whose root holds several views. No layout here has a case for that, so after
   * the same tag check on the first view the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read out of
    // range.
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
   * Maps a root tag back to its layout resource id; a null tag and an unknown tag both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null test is needed because unboxing a missing entry straight to int would throw a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null for an id outside 0 to 2, since SparseArray.get
   * gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the base adapters library and of the MVVM library, so their layouts and
   * BR ids are found as well. A new list with new mapper objects is built on each call, and its
   * capacity of 2 matches the two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is filled on the first use of convertBrIdToString rather than
   * when the mapper class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0, _all, is the id carried by change notices that cover every property of an
      // observable.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Also a holder class, filled on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 17 rounds up to a 32-bucket table. At the default load factor of 0.75
     * its threshold is 24, which holds all 17 tags without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be the same string that getDataBinder compares with, so a renamed layout
      // needs both places changed together.
      sKeys.put("layout/ac_all_reply_0", cn.com.elromex.module_community.R.layout.ac_all_reply);
      sKeys.put("layout/ac_choose_topic_0", cn.com.elromex.module_community.R.layout.ac_choose_topic);
      sKeys.put("layout/ac_my_title_0", cn.com.elromex.module_community.R.layout.ac_my_title);
      sKeys.put("layout/ac_post_0", cn.com.elromex.module_community.R.layout.ac_post);
      sKeys.put("layout/ac_post_detail_0", cn.com.elromex.module_community.R.layout.ac_post_detail);
      sKeys.put("layout/ac_post_success_0", cn.com.elromex.module_community.R.layout.ac_post_success);
      sKeys.put("layout/ac_search_keyword_0", cn.com.elromex.module_community.R.layout.ac_search_keyword);
      sKeys.put("layout/ac_user_details_0", cn.com.elromex.module_community.R.layout.ac_user_details);
      sKeys.put("layout/f_community_0", cn.com.elromex.module_community.R.layout.f_community);
      sKeys.put("layout/item_choose_topic_0", cn.com.elromex.module_community.R.layout.item_choose_topic);
      sKeys.put("layout/item_my_title_0", cn.com.elromex.module_community.R.layout.item_my_title);
      sKeys.put("layout/item_post_comment_0", cn.com.elromex.module_community.R.layout.item_post_comment);
      sKeys.put("layout/item_post_detail_head_0", cn.com.elromex.module_community.R.layout.item_post_detail_head);
      sKeys.put("layout/item_reply_0", cn.com.elromex.module_community.R.layout.item_reply);
      sKeys.put("layout/item_search_keyword_0", cn.com.elromex.module_community.R.layout.item_search_keyword);
      sKeys.put("layout/item_user_bbs_0", cn.com.elromex.module_community.R.layout.item_user_bbs);
      sKeys.put("layout/item_user_details_head_0", cn.com.elromex.module_community.R.layout.item_user_details_head);
    }
  }
}
