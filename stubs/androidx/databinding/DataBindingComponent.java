/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime is not served).
 * The app passes it through only.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
