/*
 * Numeric ids for bindable variable names, matching the names in InnerBrLookup in
 * DataBinderMapperImpl.
 */
package cn.com.elromex.module_reservation_maintenance;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
