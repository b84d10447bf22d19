package cn.com.elromex.module_track_playback;

/**
 * Binding variable ids; _all (0) stands for every property at once, and these values must match
 * InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int toolbarViewModel = 1;

  public static final int viewModel = 2;
}
