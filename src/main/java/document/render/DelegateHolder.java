/*
 * Wraps a Compose ClipboardManager in a final field, so it can be handed on as a single object.
 */
package document.render;

public final class DelegateHolder {
    public final androidx.compose.ui.platform.ClipboardManager delegate;

    public DelegateHolder(androidx.compose.ui.platform.ClipboardManager delegate) {
        le.k_2.g(delegate, "delegate");
        this.delegate = delegate;
    }
}
