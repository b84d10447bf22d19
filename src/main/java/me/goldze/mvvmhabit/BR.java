/*
 * Integer ids for binding variables, where _all, 0, stands for every property.
 */
package me.goldze.mvvmhabit;

public class BR {
  public static final int _all = 0;
  public static final int toolbarViewModel = 1;
  public static final int viewModel = 2;
}
