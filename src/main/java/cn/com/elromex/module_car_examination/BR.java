/*
 * Assigns integer ids to the bindable variable names that the binding lookups use.
 */
package cn.com.elromex.module_car_examination;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
