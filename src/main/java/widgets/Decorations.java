/*
 * Composable pieces drawn from a FileEntry palette. Container emits one layout node whose modifier
 * is built from the given one, DecorationTokens and colors.a, and runs its content with
 * RowScopeInstance.a as receiver. ContainerWithDefaults substitutes ModifierCompanion.h and
 * DEFAULT_STYLE for missing arguments, then calls Container. Label emits a node whose modifier
 * carries a remembered action built from selected and onClick, holding an optional icon box and a
 * text, both colored by selected. Each function records parameter changes in a dirty bit mask,
 * skips its body when the composer allows, and registers a restart lambda so the composer can call
 * it again.
 */
package widgets;

import app.ui.ComposableContent;

import graphics.Color2;
import graphics.Color3;

import app.lambda.ComposeLambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import text.TextStyle2;

import app.ui3.TextField;

import app.util3.BatchActions;

import docx.AtomicCasUtils;

import foundation.Brushes;

import androidx.compose.ui.Alignment;

import ui.Alignment2;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import node.ComposeNodeCompanion;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;

import theme.LocalColorsHolder;

import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowScopeInstance;
import layout.Box;

import layout.Arrangement;
import layout.SizeKt;
import layout.RowScopeWeight;
import layout.Padding;
import layout.RowKt;
import layout.ColumnModifiers;
import layout.Horizontal;
import layout.ArrangementSpacing;
import layout.BoxKt;

import app.icons.OutlinedIconsKt2;

import shape.ImageRenderer;

import androidx.compose.runtime.internal.ComposableLambda;
import internal.ComposableLambdaFactory;

import checks.Preconditions;

import app.dispatch.ComposeRenderer;

import app.billing.upsell.ConditionalAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class Decorations {

    /**
     * Palette used when ContainerWithDefaults gets no colors: the fill and both selected colors
     * come from Color3, and both unselected colors are Color3.c applied with 0.38f to the selected
     * color.
     */
    public static final FileEntry DEFAULT_STYLE;

    static {
        State colorsValue = LocalColorsHolder.a;
        long textColor;
        DEFAULT_STYLE = new FileEntry(Color3.d, textColor = Color3.b, textColor, Color3.c(0.38f, textColor), Color3.c(0.38f, textColor));
    }

    public static final void Container(final FileEntry colors, androidx.compose.ui.Modifier modifier, final ComposableLambda content, final Composer composer, final int $changed) {
        composer.startRestartGroup(-527864079);
        int dirty = $changed;
        // Each parameter owns a three-bit slot in dirty, with 4 meaning changed and 2 unchanged
        // here; the composer is only asked when the caller left both bits clear, and the lowest
        // bit goes to shouldExecute separately.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(colors) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 147 masks the three unchanged bits plus the lowest bit, so the body may be skipped only
        // when dirty & 147 is exactly 146, that is, every parameter reported unchanged and the
        // lowest bit is clear.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier2 = Brushes.v(Padding.y(ColumnModifiers.u(Brushes.e(OutlinedIconsKt2.withBorder(modifier, DecorationTokens.d, ImageRenderer.a(DecorationTokens.e), 28), colors.a, Color2.b)), 0.0f, DecorationTokens.i, 1), Brushes.r(composer), 14);
            // Shifts content's slot bits so that the shift below lands them in the second slot of
            // its call: if content changed (256), 256 << 3 is 2048, 2048 >> 6 is 32, and with the
            // receiver's 6 the lambda gets 38.
            int $changed$iv = (dirty << 3) & 7168;
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.c, Alignments.t, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier $this$then$iv$iv$iv$iv$iv = BatchActions.u0(composer, modifier2);
            ComposeNodeCompanion.e.getClass();
            NodeFactory factory$iv$iv = ComposeUiNodeCompanion.b;
            composer.startReusableNode();
            // A node is built from the factory only when composer.getInserting() is set. The ComposerKt.R calls
            // that follow assume the node is already in place.
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, measurePolicy, ComposeUiNodeCompanion.f);
            ComposerKt.R(composer, localMap, ComposeUiNodeCompanion.e);
            ComposerKt.R(composer, Integer.valueOf(compositeKeyHash), ComposeUiNodeCompanion.g);
            ComposerKt.N(composer, ComposeUiNodeCompanion.h);
            ComposerKt.R(composer, $this$then$iv$iv$iv$iv$iv, ComposeUiNodeCompanion.d);
            content.invoke(RowScopeInstance.a, composer, Integer.valueOf((($changed$iv >> 6) & 112) | 6));
            // Closes the node opened by startReusableNode, so content has to emit its children
            // before this.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the original arguments and $changed so the composer can
            // rerun Container with them.
            endRestartGroup.updateScope(new ComposeRenderer(colors, modifier, content, $changed, 15));
        }
    }

    public static final void ContainerWithDefaults(androidx.compose.ui.Modifier modifier, FileEntry colors, final Function1 content, final Composer composer, final int $changed, final int $default) {
        androidx.compose.ui.Modifier modifier2;
        FileEntry colors2;
        composer.startRestartGroup(-625529233);
        int dirty = $changed;
        // A defaulted parameter is marked 6, which reads as unchanged in the skip check because
        // only its 2 bit is in the mask.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else {
            dirty |= composer.changed(colors) ? 32 : 16;
        }
        dirty |= composer.changedInstance(content) ? 256 : 128;
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
            colors2 = colors;
        } else {
            // Defaults are resolved only when the body runs; the resolved values then go to the
            // restart lambda together with the original $default.
            if (($default & 1) != 0) {
                modifier = ModifierCompanion.h;
            }
            if (($default & 2) != 0) {
                colors = DEFAULT_STYLE;
            }
            // Container takes colors first and modifier second, so the slots swap: << 3 moves
            // modifier's bits to the second slot, >> 3 moves colors' bits to the first, and 384
            // sets both bits of the content slot so Container neither queries the composer for the
            // newly wrapped lambda nor counts it as changed.
            Container(colors, modifier, ComposableLambdaFactory.d(-250345048, new ComposeLambda(15, content, colors), composer), composer, ((dirty << 3) & 112) | ((dirty >> 3) & 14) | 384);
            colors2 = colors;
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeRenderer(modifier2, colors2, content, $changed, $default, 14));
        }
    }

    public static final void Label(final String text, final boolean selected, final FileEntry colors, androidx.compose.ui.Modifier modifier, final Function3 icon, final Function0 onClick, final Composer composer, final int $changed) {
        composer.startRestartGroup(-2001167027);
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((dirty & 384) == 0) {
            dirty |= composer.changed(colors) ? 256 : 128;
        }
        if ((dirty & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 24576) == 0) {
            dirty |= composer.changedInstance(icon) ? 16384 : 8192;
        }
        if ((196608 & dirty) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 74899 holds the unchanged bits of all six slots (2, 16, 128, 1024, 8192, 65536) plus the
        // lowest bit; the body is skippable only when the masked value is exactly 74898.
        if (!composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            final Alignment.Horizontal end = DecorationTokens.f;
            Horizontal hstart = Arrangement.a;
            float spacingSize = DecorationTokens.h;
            ArrangementSpacing spacing = Arrangement.h(spacingSize);
            // The action is rebuilt when selected or onClick reports changed (slot value 32 or
            // 131072) or nothing is remembered yet; otherwise the earlier ConditionalAction is
            // reused.
            boolean changed$iv$iv = ((dirty & 112) == 32) | ((dirty & 458752) == 131072);
            Object lambdaRememberedValue = composer.rememberedValue();
            if (changed$iv$iv || lambdaRememberedValue == ComposerEmpty.a) {
                lambdaRememberedValue = new ConditionalAction(selected, onClick, 5);
                composer.updateRememberedValue(lambdaRememberedValue);
            }
            // The remembered action, not onClick directly, is what goes into the modifier along
            // with selected and text.
            androidx.compose.ui.Modifier clipped = SizeKt.e(Brushes.l(modifier, selected, text, null, (Function0) lambdaRememberedValue, 12), 1.0f);
            float start = DecorationTokens.a;
            float endPadding = DecorationTokens.b;
            float vertical = DecorationTokens.c;
            androidx.compose.ui.Modifier padded = Padding.y(SizeKt.q(clipped, start, vertical, endPadding, vertical), spacingSize, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = Box.a(spacing, end, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier $this$then$iv$iv$iv$iv$iv = BatchActions.u0(composer, padded);
            ComposeNodeCompanion.e.getClass();
            NodeFactory factory$iv$iv = ComposeUiNodeCompanion.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory$iv$iv);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, measurePolicy, ComposeUiNodeCompanion.f);
            ComposerKt.R(composer, localMap, ComposeUiNodeCompanion.e);
            ComposerKt.R(composer, Integer.valueOf(compositeKeyHash), ComposeUiNodeCompanion.g);
            ComposerKt.N(composer, ComposeUiNodeCompanion.h);
            ComposerKt.R(composer, $this$then$iv$iv$iv$iv$iv, ComposeUiNodeCompanion.d);
            // The branches use different group keys, so adding or removing the icon replaces one
            // group with the other instead of reusing state across them.
            if (icon == null) {
                composer.startReplaceGroup(-1597947094);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1597947093);
                float iconPadding = DecorationTokens.j;
                // The icon box is a nested node built with the same factory as the outer one,
                // closed by its own endNode before the text is added.
                androidx.compose.ui.Modifier icon2 = SizeKt.m(ModifierCompanion.h, iconPadding, 0.0f, iconPadding, iconPadding, 2);
                Alignment alignment = BoxKt.d(Alignments.h, false);
                int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier $this$then$iv$iv$iv$iv$iv$iv$iv = BatchActions.u0(composer, icon2);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory$iv$iv);
                } else {
                    composer.useNode();
                }
                ComposerKt.R(composer, alignment, ComposeUiNodeCompanion.f);
                ComposerKt.R(composer, iconLocalMap, ComposeUiNodeCompanion.e);
                AtomicCasUtils.applyBothPairs(iconKeyHash, composer, ComposeUiNodeCompanion.g, composer, ComposeUiNodeCompanion.h);
                ComposerKt.R(composer, $this$then$iv$iv$iv$iv$iv$iv$iv, ComposeUiNodeCompanion.d);
                // Selected labels use colors.c for the icon and colors.b for the text; unselected
                // ones use colors.e and colors.d.
                long color = selected ? colors.c : colors.e;
                icon.invoke(Color3.box(color), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            long textColor = selected ? colors.b : colors.d;
            androidx.compose.ui.text.TextStyle textTypography = TextStyle2.create(textColor, DecorationTokens.m, DecorationTokens.n, null, null, null, DecorationTokens.p, null, DecorationTokens.g, 0, DecorationTokens.o, null, null, null, 0, 16613240);
            if (!(1.0f > 0.0f)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            // Only text's own change bits (dirty & 14) are forwarded; the style is rebuilt on
            // every run from the chosen text color.
            TextField.b(text, new RowScopeWeight(1.0f, true), textTypography, null, 0, false, 1, 0, null, composer, (dirty & 14) | 1572864, 952);
            // Closes the outer node; the icon node was already closed inside its group.
            composer.endNode();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps every argument and the caller's $changed so the whole Label
            // can be rerun.
            endRestartGroup.updateScope(new ComposableContent(text, selected, colors, modifier, icon, onClick, $changed));
        }
    }
}
