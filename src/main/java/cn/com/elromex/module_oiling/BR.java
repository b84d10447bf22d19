/*
 * Bindable variable ids; AcOilOrderBindingImpl matches viewModel in setVariable and _all in its
 * change handlers.
 */
package cn.com.elromex.module_oiling;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
