// Stand-in for androidx.databinding's runtime (generated) interface DataBindingComponent: the
// object handed to bindings that supplies instances of non-static binding adapters. This app's
// adapters are all static, so the interface has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
