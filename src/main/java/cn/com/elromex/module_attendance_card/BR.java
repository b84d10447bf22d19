/*
 * Binding variable ids for this module, matching the names in its mapper.
 */
package cn.com.elromex.module_attendance_card;

public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
