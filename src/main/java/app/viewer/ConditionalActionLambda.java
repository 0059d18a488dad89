/*
 * Composable body that draws one button whose click callback is cached in the composition and
 * rebuilt only when the captured enabled flag, threshold or content function changes. The
 * stateIndex passed at construction picks the body in invoke: 0 draws an
 * ActionButtonRow.ActionButton and any other value draws a ButtonKt.PlainButton. Each body wraps a
 * ConditionalCallback tagged with the same index. In both cases the button is enabled only when
 * enabled is true and threshold is non-null.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.ui.buttons.ActionButtonRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ConditionalActionLambda implements Function2 {

    // fields captured from the enclosing UI scope
    public final int stateIndex;

    public final boolean enabled;

    /**
     * Nullable; a null threshold disables the button whatever enabled holds.
     */
    public final Integer threshold;

    public final Function1 content;

    public ConditionalActionLambda(boolean enabled, Integer threshold, Function1 content, int stateIndex) {
        this.stateIndex = stateIndex;
        this.enabled = enabled;
        this.threshold = threshold;
        this.content = content;
    }

    // dispatches on stateIndex to the matching body
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.stateIndex) {
            case 0:
                return this.invoke0((Composer) composer, (Integer) changedFlags);
            default:
                return this.invoke1((Composer) composer, (Integer) changedFlags);
        }
    }

    private final kotlin.Unit invoke0(Composer composer, int changedFlags) {
        boolean buttonEnabled = true;
        // The body runs only when composer.shouldExecute accepts the low two bits of changedFlags
        // not being 2, together with bit 0; otherwise the group is skipped and the earlier output
        // is kept.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            boolean enabled = this.enabled;
            Integer threshold = this.threshold;
            // Example: enabled=true with threshold=null gives a disabled button, while
            // enabled=true with threshold=5 leaves it enabled.
            if (!enabled || threshold == null) {
                buttonEnabled = false;
            }

            // The non-short-circuit | makes every changed() call run and record its argument,
            // which || would not guarantee.
            boolean changed = composer.changed(enabled) | composer.changed(threshold);
            Function1 content = this.content;
            changed |= composer.changed(content);
            Object callback = composer.rememberedValue();
            // A new callback is built when any input changed or the slot still holds Empty, and it
            // is stored so later recompositions reuse it.
            if (changed || callback == ComposerCompanion.Empty) {
                callback = new ConditionalCallback(enabled, threshold, content, 0);
                composer.updateRememberedValue(callback);
            }

            ActionButtonRow.ActionButton((Function0) callback, null, buttonEnabled, null, null, null, DocumentLoader.buttonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private final kotlin.Unit invoke1(Composer composer, int changedFlags) {
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            boolean enabled = this.enabled;
            Integer threshold = this.threshold;
            // Same enabling rule as invoke0, written as one expression.
            boolean buttonEnabled = enabled && threshold != null;

            boolean changed = composer.changed(enabled) | composer.changed(threshold);
            Function1 content = this.content;
            changed |= composer.changed(content);
            Object callback = composer.rememberedValue();
            if (changed || callback == ComposerCompanion.Empty) {
                callback = new ConditionalCallback(enabled, threshold, content, 1);
                composer.updateRememberedValue(callback);
            }

            ButtonKt.PlainButton((Function0) callback, null, buttonEnabled, null, null, null, PdfTextShaping.buttonContent, composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
