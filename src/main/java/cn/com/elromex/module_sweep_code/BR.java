/*
 * Binding variable ids; ResultActivity's initVariableId returns viewModel, which is 2.
 */
package cn.com.elromex.module_sweep_code;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
