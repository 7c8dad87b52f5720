package android.databinding;

/**
 * Component handed to every binding class and to DataBindingUtil. The adapters these bindings use
 * are all static, so the component carries no adapter getters.
 */
public interface DataBindingComponent {
}
