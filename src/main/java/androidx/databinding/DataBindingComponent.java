/*
 * The component interface the Android build writes for data binding. The app's binding adapters
 * are all static, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
