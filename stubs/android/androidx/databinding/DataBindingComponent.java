// Stands in for the interface AGP's data-binding compiler generates: the app has no instance
// binding adapters, so it declares no getters. ViewDataBinding and the bindings take it as a type.
package androidx.databinding;

/** The component bindings are created with (no binding adapter instances in this app). */
public interface DataBindingComponent {}
