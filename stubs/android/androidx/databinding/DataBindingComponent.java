// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates
// for an app (the runtime androidx.databinding:databinding-runtime is not served). The app's
// layouts use no binding adapters, so the component has no getters.
package androidx.databinding;

/**
 * Carries the app's binding adapters into a binding. Nothing here needs one, so it stays empty and
 * the default component is null.
 */
public interface DataBindingComponent {
}
