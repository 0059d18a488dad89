/*
 * Composable content that draws one button wired to a ResultSignal, and classId picks which. With
 * 0 it draws primaryButtonContent with a SignalCompleter built with 2. Any other value draws
 * secondaryButtonContent with a SignalCompleter built with 1. The click handler lives in the
 * composer's remembered slot. It is rebuilt only when the model instance changes or the slot is
 * still empty, so recompositions reuse one callback object.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import material.Buttons;
import model2.ResultSignal;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class ActionButtonContent implements Function2 {
    public final int classId;
    public final ResultSignal model;

    public ActionButtonContent(ResultSignal model, int i) {
        this.classId = i;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; a skipped call must end with skipToGroupEnd so the group stays
                // balanced.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResultSignal model = this.model;
                    boolean modelChanged = composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    // EMPTY marks a slot that was never written, so the first composition always
                    // builds the handler.
                    if (modelChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new SignalCompleter(model, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button((Function0) onClick, null, false, null, null, null, ViewerUiKt.primaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every classId other than 0 lands here, negatives included.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResultSignal model = this.model;
                    boolean modelChanged = composer.changedInstance(model);
                    Object onClick = composer.rememberedValue();
                    if (modelChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new SignalCompleter(model, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    Buttons.button((Function0) onClick, null, false, null, null, null, ViewerUiKt.secondaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
