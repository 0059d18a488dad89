/*
 * Wraps a selection registrar as a no-argument function whose every call returns the registrar's
 * next selectable id.
 */
package app.ui3;

public final class LongValueSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke, but both branches do the same read, so the value of kind has no
     * effect on the result.
     */
    public final int kind;
    public final androidx.compose.foundation.text.selection.SelectionRegistrar source;

    public LongValueSupplier(androidx.compose.foundation.text.selection.SelectionRegistrar source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            // Both kinds read nextSelectableId() from source, which must be a SelectionRegistrarImpl or the cast throws.
            case 0 -> ((androidx.compose.foundation.text.selection.SelectionRegistrarImpl) source).nextSelectableId();
            default -> ((androidx.compose.foundation.text.selection.SelectionRegistrarImpl) source).nextSelectableId();
        };
    }
}
