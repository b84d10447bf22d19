/*
 * Fixed integer ids for the bindable variable names; DataBinderMapperImpl's InnerBrLookup maps
 * each id back to its name.
 */
package cn.com.elromex.module_vehicle_location;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
