/*
 * Draws a text field bound to a String, called with a field modifier, a style, a composer and a
 * flag int. invoke fills in change bits, may skip, and otherwise combines the styles and reads a
 * w0_2 value from LocalTypography. It keeps a MultiCaseLambda as the value-change callback across
 * recompositions. Then it calls h0.t_2.a with label, that callback and an InviteComposable
 * decoration. The MutableInteractionSource in the shape field is passed to both the field and the
 * decoration.
 */
package app.alert;

import app.ui.LocalTypography;
import app.ui.MultiCaseLambda;
import app.ui.Typography;
import c2.w0_2;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.c1_2;
import app.dispatch.d1_2;

public final class AlertTextContent implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.ui.text.TextStyle style;
    public final String label;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * A FocusManager, captured only to build the remembered MultiCaseLambda and compared with
     * composer.j when deciding whether to rebuild it.
     */
    public final androidx.compose.ui.focus.FocusManager icon;
    public final boolean selected;
    public final d1_2 colors;
    public final c1_2 elevation;
    public final int width;
    public final int height;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    /**
     * Shared interaction source, passed to h0.t_2.a and to InviteComposable so both read the same
     * interactions.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final boolean checked;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 iconTint;
    public final kotlin.jvm.functions.Function2 extra;

    public AlertTextContent(androidx.compose.ui.text.TextStyle textStyle2, String str, boolean z, kotlin.jvm.functions.Function1 function1, androidx.compose.ui.focus.FocusManager shape, boolean z2, d1_2 cellData, c1_2 fontStyle, int i, int i2, androidx.compose.ui.text.input.VisualTransformation errorResponse, androidx.compose.foundation.interaction.MutableInteractionSource errorSink, kotlin.jvm.functions.Function2 function2, boolean z3, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function2 function24) {
        this.style = textStyle2;
        this.label = str;
        this.enabled = z;
        this.onClick = function1;
        this.icon = shape;
        this.selected = z2;
        this.colors = cellData;
        this.elevation = fontStyle;
        this.width = i;
        this.height = i2;
        this.textStyle = errorResponse;
        this.shape = errorSink;
        this.leadingIcon = function2;
        this.checked = z3;
        this.trailingIcon = function22;
        this.iconTint = function23;
        this.extra = function24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) obj2;
        le.k_2.g(modifier, "fieldModifier");
        le.k_2.g(textStyle2, "style");
        int intValue = ((Number) obj4).intValue();
        // Fills in the modifier's change bits when the caller left mask 6 empty: 4 if composer.h
        // returns true, else 2.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.Composer) obj3).h(modifier) ? 4 : 2;
        }
        // Same for the style in mask 48: 32 or 16.
        if ((intValue & 48) == 0) {
            intValue |= ((androidx.compose.runtime.Composer) obj3).h(textStyle2) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if (!((androidx.compose.runtime.Composer) obj3).W(intValue & 1, (intValue & 147) != 146)) {
            ((androidx.compose.runtime.Composer) obj3).Z();
            // Early exit after Z when the composer allows skipping; nothing below runs, including
            // the remember step.
            return ud.o_2.a;
        }
        // Combined as caller.e(captured).e(caller), the same order as in AlertActionsContent.
        androidx.compose.ui.text.TextStyle merge = textStyle2.e(this.style).e(textStyle2);
        w0_2 cursorBrush = new w0_2(((Typography) ((androidx.compose.runtime.Composer) obj3).l(LocalTypography.key)).value);
        // Remember the value-change callback until one of its captured values changes
        boolean changed = ((androidx.compose.runtime.Composer) obj3).i(this.enabled) | ((androidx.compose.runtime.Composer) obj3).h(this.onClick) | ((androidx.compose.runtime.Composer) obj3).h(this.label) | ((androidx.compose.runtime.Composer) obj3).j(this.icon);
        // T returns the stored slot value; f1.l_2.a is the marker for an empty slot, so the first
        // composition always builds the callback.
        Object rememberedValue = ((androidx.compose.runtime.Composer) obj3).T();
        if (changed || rememberedValue == f1.l_2.a) {
            // The trailing 11 is passed to MultiCaseLambda's constructor with enabled, onClick,
            // label and the focus manager; the captured values are the same four whose changes
            // trigger a rebuild.
            MultiCaseLambda multiCaseLambda = new MultiCaseLambda(this.enabled, this.onClick, this.label, this.icon, 11);
            ((androidx.compose.runtime.Composer) obj3).q0(multiCaseLambda);
            rememberedValue = multiCaseLambda;
        }
        // (intValue << 6) & 896 moves the modifier's bits 2, 4 and 8 to 128, 256 and 512, e.g. 4
        // becomes 256; enabled goes in the ninth position and selected in the fourth.
        h0.t_2.a(this.label, (kotlin.jvm.functions.Function1) rememberedValue, modifier, this.selected, false, merge, this.colors, this.elevation, this.enabled, this.width, this.height, this.textStyle, null, this.shape, cursorBrush, p1.k_2.d(-590160690, new InviteComposable(this.label, this.leadingIcon, this.trailingIcon, this.iconTint, this.extra, this.shape, this.selected, this.checked), (androidx.compose.runtime.Composer) obj3), (androidx.compose.runtime.Composer) obj3, (intValue << 6) & 896, 196608, 4096);
        return ud.o_2.a;
    }
}
