// Stand-in for androidx.databinding's runtime (generated) class library.baseAdapters.BR: the
// binding variable ids of the base adapters library, which has only _all.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
