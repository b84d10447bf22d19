/*
 * Integer ids that name data-binding variables; 0 stands for a change to the whole object.
 */
package cn.com.elromex.module_community;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
