/*
 * Draws a text field from captured settings when called with a field modifier, a style, a composer
 * and a flag int. invoke fills in change bits for the two arguments and returns early when the
 * composer lets it skip. Otherwise it joins the modifiers, combines the styles and calls h0.t_2.b,
 * handing over textData, the UpdateHolder's update callback and a decoration built from
 * FileChooserButtonsLambda. The MutableInteractionSource in the shape field goes both to h0.t_2.b
 * and to the decoration, so both use one source.
 */
package app.alert;

import app.ui.LocalTypography;
import app.ui.Typography;
import c2.w0_2;
import androidx.compose.ui.text.TextStyle;
import app.dispatch.c1_2;
import app.dispatch.d1_2;

public final class AlertActionsContent implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Only its update field is used, passed as the second argument of h0.t_2.b next to textData.
     */
    public final UpdateHolder content;
    public final androidx.compose.ui.text.TextStyle style;
    public final androidx.compose.ui.text.input.TextFieldValue textData;
    public final boolean enabled;
    public final d1_2 colors;
    public final c1_2 elevation;
    public final boolean checked;
    public final int width;
    public final int height;
    public final androidx.compose.ui.text.input.VisualTransformation textStyle;
    /**
     * One interaction source shared by the field call and the decoration lambda; both receive this
     * same reference.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource shape;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final boolean selected;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 iconTint;
    public final kotlin.jvm.functions.Function2 trailingDecor;
    public final kotlin.jvm.functions.Function2 extra;

    public AlertActionsContent(androidx.compose.ui.Modifier modifier, UpdateHolder updateHolder, androidx.compose.ui.text.TextStyle textStyle2, androidx.compose.ui.text.input.TextFieldValue resolver, boolean z, d1_2 cellData, c1_2 fontStyle, boolean z2, int i, int i2, androidx.compose.ui.text.input.VisualTransformation errorResponse, androidx.compose.foundation.interaction.MutableInteractionSource errorSink, kotlin.jvm.functions.Function2 function2, boolean z3, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function2 function25) {
        this.modifier = modifier;
        this.content = updateHolder;
        this.style = textStyle2;
        this.textData = resolver;
        this.enabled = z;
        this.colors = cellData;
        this.elevation = fontStyle;
        this.checked = z2;
        this.width = i;
        this.height = i2;
        this.textStyle = errorResponse;
        this.shape = errorSink;
        this.leadingIcon = function2;
        this.selected = z3;
        this.trailingIcon = function22;
        this.iconTint = function23;
        this.trailingDecor = function24;
        this.extra = function25;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) obj2;
        le.k_2.g(modifier, "fieldModifier");
        le.k_2.g(textStyle2, "style");
        int intValue = ((Number) obj4).intValue();
        // When the caller left bits 2 and 4 (mask 6) empty, the modifier's state is filled in: 4
        // if composer.h(modifier) returns true, otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((androidx.compose.runtime.Composer) obj3).h(modifier) ? 4 : 2;
        }
        // Same for the style in the mask-48 bits: 32 if composer.h(style) returns true, otherwise
        // 16.
        if ((intValue & 48) == 0) {
            intValue |= ((androidx.compose.runtime.Composer) obj3).h(textStyle2) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if (!((androidx.compose.runtime.Composer) obj3).W(intValue & 1, (intValue & 147) != 146)) {
            ((androidx.compose.runtime.Composer) obj3).Z();
            // Returns after Z without emitting anything; this happens when W refuses, for example
            // with flags 146 (2|16|128), which makes the second argument of W false.
            return ud.o_2.a;
        }
        // The caller's fieldModifier comes first, then the captured modifier, then v1.o_2.g;
        // swapping then's order would change which modifiers apply first.
        androidx.compose.ui.Modifier B = modifier.then(this.modifier).B(v1.o_2.g);
        UpdateHolder updateHolder = this.content;
        // The style is built as caller.e(captured).e(caller); the brush-like w0_2 is read from
        // LocalTypography via composer.l, and the decoration is wrapped by p1.k_2.d under key
        // -422915045 with the icons, textData, shared source, enabled and selected.
        h0.t_2.b(this.textData, updateHolder.update, B, this.enabled, false, textStyle2.e(this.style).e(textStyle2), this.colors, this.elevation, this.checked, this.width, this.height, this.textStyle, null, this.shape, new w0_2(((Typography) ((androidx.compose.runtime.Composer) obj3).l(LocalTypography.key)).value), p1.k_2.d(-422915045, new FileChooserButtonsLambda(this.leadingIcon, this.trailingIcon, this.iconTint, this.trailingDecor, this.extra, this.textData, this.shape, this.enabled, this.selected), (androidx.compose.runtime.Composer) obj3), (androidx.compose.runtime.Composer) obj3, 0, 196608, 4096);
        return ud.o_2.a;
    }
}
