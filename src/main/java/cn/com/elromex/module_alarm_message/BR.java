/*
 * Binding variable ids, where viewModel (2) is the one the screens bind.
 */
package cn.com.elromex.module_alarm_message;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
