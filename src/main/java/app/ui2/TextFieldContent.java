/*
 * Composable content that emits a clickable row. The modifier chain sizes, shapes, fills,
 * optionally borders, makes clickable, adds remembered semantics and pads the row, and the row
 * lays out an optional icon, optional text and optional trailing content in that order. Styling
 * values are captured in fields at construction and read when the composer runs invoke. The node
 * is created on first insertion and reused afterwards, and each optional child sits in its own
 * replace group so switching between present and absent keeps the composer's groups aligned.
 */
package app.ui2;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import lambdas.SharedLambda;
import semantics.StateSemanticsLambda;

import y.a2_2;
import androidx.compose.foundation.layout.PaddingValues;
import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.q2_2;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.shape.RoundedCornerShape shape;
    public final long backgroundColor;
    public final boolean enabled;
    public final long borderColor;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    /**
     * Wrapped in d3.m_2 and passed with onClick to the clickable step.
     */
    public final int role;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String label;
    public final Boolean selected;
    public final SemanticsState semanticsState;
    public final androidx.compose.foundation.layout.PaddingValues padding;
    /**
     * Read on each composition; a border is drawn only while it holds true and enabled is also
     * true.
     */
    public final State showBorder;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final long iconTint;
    public final String text;
    /**
     * Chooses font weight k3.d0_2.m when true and k3.d0_2.l when false.
     */
    public final boolean emphasized;
    public final long textColor;
    /**
     * Composed last inside the row when not null, with 0 as its changed flags.
     */
    public final kotlin.jvm.functions.Function2 trailingContent;

    public TextFieldContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, long backgroundColor, boolean enabled, long borderColor,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, int role, kotlin.jvm.functions.Function0 onClick, String label, Boolean selected,
            SemanticsState semanticsState, androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.MutableState showBorder, androidx.compose.ui.graphics.vector.ImageVector icon, long iconTint, String text,
            boolean emphasized, long textColor, kotlin.jvm.functions.Function2 trailingContent) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.borderColor = borderColor;
        this.interactionSource = interactionSource;
        this.role = role;
        this.onClick = onClick;
        this.label = label;
        this.selected = selected;
        this.semanticsState = semanticsState;
        this.padding = padding;
        this.showBorder = showBorder;
        this.icon = icon;
        this.iconTint = iconTint;
        this.text = text;
        this.emphasized = emphasized;
        this.textColor = textColor;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed tell the composer whether the body must run; when it need
        // not, skipToGroupEnd below keeps the previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.g(5);
            float height = UiSizes.itemHeight(composer);
            // Size steps come first in the chain, ahead of the shape, background, border and click
            // steps.
            androidx.compose.ui.Modifier sized = q2_2.b(q2_2.g(modifier, height), UiConfig.scaledSize(30, composer), 0.0F, 2);
            androidx.compose.foundation.shape.RoundedCornerShape shape = this.shape;
            androidx.compose.ui.Modifier clipped = z1.g_2.a(sized, shape);
            androidx.compose.ui.graphics.Shape rectangle = c2.e0_2.b;
            androidx.compose.ui.Modifier withBackground = q.o_2.e(clipped, backgroundColor, rectangle);
            boolean borderVisible = (Boolean) showBorder.getValue();
            androidx.compose.ui.Modifier baseModifier = v1.o_2.g;
            boolean enabled = this.enabled;
            // A borderless or disabled row chains baseModifier, adding no border step; otherwise
            // the border is 1.5 wide in borderColor following shape.
            androidx.compose.ui.Modifier withBorder = withBackground.then(borderVisible && enabled ? q.o_2.g(baseModifier, (float) 1.5, borderColor, shape) : baseModifier);
            d3.m_2 roleValue = new d3.m_2(this.role);
            // enabled is passed here too, in addition to gating the border.
            androidx.compose.ui.Modifier clickable = q.o_2.k(withBorder, interactionSource, null, enabled, roleValue, this.onClick, 8);
            String label = this.label;
            boolean labelChanged = composer.changed(label);
            Boolean selected = this.selected;
            // The non-short-circuit | makes every composer.changed call run on each composition,
            // so the composer checks all three inputs in the same order every time.
            boolean anyChanged = labelChanged | composer.changed(selected);
            SemanticsState semanticsState = this.semanticsState;
            boolean invalid = anyChanged | composer.changed(semanticsState);
            Object semanticsBlock = composer.rememberedValue();
            // The sentinel f1.l_2.a marks a slot with nothing stored yet, as on first composition.
            Object empty = f1.l_2.a;
            // Remembered semantics block, rebuilt when its inputs change
            if (invalid || semanticsBlock == empty) {
                semanticsBlock = new StateSemanticsLambda(label, selected, semanticsState, 16);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The semantics block is attached before padding, so padding comes after the clickable
            // and border steps in the chain.
            androidx.compose.ui.Modifier rowModifier = a2_2.v(d3.s_2.b(clickable, false, (kotlin.jvm.functions.Function1) semanticsBlock), padding);
            // Row measure policy built from the 5-unit arrangement and the vertical alignment.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = l2_2.a(arrangement, verticalAlignment, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, rowModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // Emit the row node and apply its properties
            composer.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, compositeKey, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            androidx.compose.ui.graphics.vector.ImageVector icon = this.icon;
            if (icon != null) {
                // Different group keys for the icon and no-icon branches keep the composer's group
                // structure consistent when icon changes between null and not null.
                composer.startReplaceGroup(260568364);
                // Icon drawn at size 18 in iconTint.
                jb.b_2.a(icon, null, q2_2.o(baseModifier, 18), iconTint, composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(260666820);
                composer.endReplaceGroup();
            }
            String text = this.text;
            if (text != null) {
                composer.startReplaceGroup(260735888);
                // With UiConfig.localFlag true, a SharedLambda(29) semantics block is remembered
                // once, with no keys, and added to the text's modifier; otherwise the text uses
                // baseModifier alone.
                if ((Boolean) composer.consume(UiConfig.localFlag)) {
                    composer.startReplaceGroup(-1099964491);
                    Object textSemantics = composer.rememberedValue();
                    if (textSemantics == empty) {
                        textSemantics = new SharedLambda(29);
                        composer.updateRememberedValue(textSemantics);
                    }
                    baseModifier = d3.s_2.a(baseModifier, (kotlin.jvm.functions.Function1) textSemantics);
                } else {
                    composer.startReplaceGroup(-1099963578);
                }
                composer.endReplaceGroup();
                androidx.compose.ui.text.TextStyle textStyle = ((oc_2) composer.consume(pc_2.a)).n;
                androidx.compose.ui.text.font.FontWeight fontWeight = !emphasized ? k3.d0_2.l : k3.d0_2.m;
                // Text is drawn in textColor with the chosen weight and style n from the pc_2.a
                // local.
                ub_2.b(text, baseModifier, textColor, null, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 24576,
                        114616);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(261138020);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function2 trailingContent = this.trailingContent;
            // Each branch opens a replace group with its own key; the single endReplaceGroup after
            // them closes whichever one was opened.
            if (trailingContent == null) {
                composer.startReplaceGroup(261161083);
            } else {
                composer.startReplaceGroup(-1099954106);
                trailingContent.invoke(composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the row node after all children are emitted, pairing with startReusableNode
            // above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
