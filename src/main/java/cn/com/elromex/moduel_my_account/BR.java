/*
 * Integer ids for binding variable names; DataBinderMapperImpl maps them back to names.
 */
package cn.com.elromex.moduel_my_account;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
