/*
 * Composable content body for a text input in two variants that share one flow: read the change
 * flags, skip if the composer allows, otherwise build a sized modifier, a cursor brush from
 * track.value and a decoration lambda wrapping a PagePlacement, then pass the stored options to an
 * h0.u_2 call. Variant 0 takes content as a TextFieldValue and calls h0.u_2.b; any other variant
 * takes a String and calls h0.u_2.a.
 */
package app.ui;

import com.cynevex.universalfileopener.R;

public final class PlayerBarContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.text.TextStyle colors;
    public final Object content;
    public final boolean enabled;
    public final androidx.compose.ui.text.input.VisualTransformation interactionSource;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final int minHeight;
    public final int minWidth;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 onClick;
    public final boolean selected;
    public final androidx.compose.foundation.interaction.MutableInteractionSource shadow;
    public final androidx.compose.foundation.text.KeyboardOptions shape;
    public final androidx.compose.ui.graphics.Shape textStyle;
    public final TrackColors track;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final h0.l1_2 typography;
    public final int variant;

    /**
     * variant selects the branch in invoke; the other arguments are only stored and read back
     * there.
     */
    public PlayerBarContent(androidx.compose.ui.Modifier modifier, TrackColors track, Object content, kotlin.jvm.functions.Function1 onClick, boolean enabled,
            androidx.compose.ui.text.TextStyle colors, androidx.compose.foundation.text.KeyboardOptions shape, h0.l1_2 typography, boolean selected, int minWidth, int minHeight,
            androidx.compose.ui.text.input.VisualTransformation interactionSource, androidx.compose.foundation.interaction.MutableInteractionSource shadow, kotlin.jvm.functions.Function2 leadingContent, kotlin.jvm.functions.Function2 trailingContent,
            androidx.compose.ui.graphics.Shape textStyle, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.track = track;
        this.content = content;
        this.onClick = onClick;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.typography = typography;
        this.selected = selected;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.interactionSource = interactionSource;
        this.shadow = shadow;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
    }

    // Variant 0 shows an l3.y_2 value as content, any other variant shows a String.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit result = kd.o_2.a;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // shouldExecute gets (changed & 3) != 2 and changed & 1; for example changed =
                    // 6 gives 6 & 3 = 2, so the first argument is false and the composer may skip,
                    // while changed = 7 gives 3 and makes it true.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The replace group keyed -1901156115 is opened and closed with nothing
                        // inside; start and end must stay paired for the composer's group
                        // bookkeeping.
                        composer.startReplaceGroup(-1901156115);
                        composer.endReplaceGroup();
                        // Only this branch extends modifier with v1.o_2.h before the minimum size
                        // is applied, so that element comes first in the chain.
                        androidx.compose.ui.Modifier combined = modifier.then(v1.o_2.h);
                        c1.j_2.g(R.string.default_error_message, composer);
                        float dimension = c1.k1_2.a;
                        // Minimum size comes from EditorDimens, not from the minWidth and
                        // minHeight fields, which are passed on unchanged to h0.u_2.b.
                        androidx.compose.ui.Modifier sized = y.n2_2.a(combined, EditorDimens.minWidth, EditorDimens.minHeight);
                        long cursorColor = track.value;
                        c2.w0 cursorBrush = new c2.w0(cursorColor);
                        // content must be a TextFieldValue in variant 0, otherwise this cast
                        // throws ClassCastException.
                        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) content;
                        // The decoration lambda is keyed 674541106 and captures the value with the
                        // stored flags, slots and track in a PagePlacement.
                        androidx.compose.runtime.internal.ComposableLambda decoration = p1.l_2.d(674541106, new PagePlacement(value, enabled, selected,
                                interactionSource, shadow, leadingContent, trailingContent, track, textStyle), composer);
                        h0.u_2.b(value, onClick, sized, enabled, false, colors, shape, typography, selected, minWidth,
                                minHeight, interactionSource, null, shadow, cursorBrush, decoration, composer, 0, 196608,
                                4096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This branch has no empty replace group and applies the minimum size
                        // straight to modifier, using TextEditorDimens.
                        c1.j_2.g(R.string.default_error_message, composer);
                        float dimension = c1.k1_2.a;
                        androidx.compose.ui.Modifier sized = y.n2_2.a(modifier, TextEditorDimens.minWidth, TextEditorDimens.minHeight);
                        long cursorColor = track.value;
                        c2.w0 cursorBrush = new c2.w0(cursorColor);
                        // content must be a String here or the cast throws ClassCastException.
                        String text = (String) content;
                        // Keyed 1451491557, this PagePlacement receives textStyle before track,
                        // the reverse of variant 0's argument order.
                        androidx.compose.runtime.internal.ComposableLambda decoration = p1.l_2.d(1451491557, new PagePlacement(text, enabled, selected,
                                interactionSource, shadow, leadingContent, trailingContent, textStyle, track), composer);
                        // h0.u_2.a gets the same argument layout as the variant 0 call, with the
                        // String in place of the TextFieldValue.
                        h0.u_2.a(text, onClick, sized, enabled, false, colors, shape, typography, selected, minWidth,
                                minHeight, interactionSource, null, shadow, cursorBrush, decoration, composer, 0, 196608,
                                4096);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return result;
                }
        }
    }
}
