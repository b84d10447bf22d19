/*
 * Integer ids data binding uses for variables; 0 denotes all properties.
 */
package cn.com.elromex.module_fuel_analysis;

/**
 * DataBinding相关的BR文件
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 2;
  public static final int toolbarViewModel = 1;
}
