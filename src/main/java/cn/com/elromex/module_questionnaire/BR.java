/*
 * Integer ids for bindable variables; DataBinderMapperImpl turns them back into names.
 */
package cn.com.elromex.module_questionnaire;

public class BR {
    public static final int _all = 0;

    public static final int toolbarViewModel = 1;

    public static final int viewModel = 2;
}
