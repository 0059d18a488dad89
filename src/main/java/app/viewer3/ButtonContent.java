/*
 * Shows the content of a text button. First comes a speed label built from the stored weight.
 * After it comes a speed picker whose expanded flag is read from the shared checked state on each
 * composition. The picker gets a Function0 built from checked, which is remembered once and
 * reused. Picker changes go straight to onChange.
 */
package app.viewer3;

import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.viewer.SpeedPicker;
import support.SupportStateAction;
import font.loader.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;

public final class ButtonContent implements Function3 {
    public final float weight;
    public final Function1 onChange;
    /**
     * Shared Boolean state. It is read as the picker's first argument and is also captured by the
     * remembered action, so both act on the same state object.
     */
    public final MutableState checked;

    public ButtonContent(float weight, Function1 onChange, MutableState checked) {
        this.weight = weight;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.g(rowScope, "$this$TextButton");
        // The body runs only when (intValue & 0x11) != 16. Otherwise only composer.skipToGroupEnd() is called.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            float weight = this.weight;
            ViewerUiKt.text(SpeedPicker.speedLabel(weight), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.a(((AppSettings) composer.consume(ContentColorKey.a)).n, 0L, 0L, FontWeight.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 65534);
            MutableState checked = this.checked;
            boolean expanded = ((Boolean) checked.getValue()).booleanValue();
            List options = PlaybackControls.speedOptions;
            // The weight is boxed because picker takes it as an object argument next to the
            // options list.
            Float boxedWeight = weight;
            Object remembered = composer.rememberedValue();
            // The action is built only while the slot still holds ComposerCompanion.a. Later
            // recompositions reuse the same instance, so the picker gets a stable callback even
            // though checked changes value.
            if (remembered == ComposerCompanion.a) {
                remembered = new SupportStateAction(16, checked);
                composer.updateRememberedValue(remembered);
            }
            SpeedPicker.picker(expanded, options, boxedWeight, (Function0) remembered, this.onChange, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
