/*
 * Two composable bodies chosen by variant. Variant 0 lays out a padded node. Its weighted inner
 * node shows the headline, the caption and, depending on the enabled and expanded flags, an
 * OptionsSection, DisabledContent or CollapsedContent. After it come the optional title and
 * subtitle and a full-width row built from the back and forward callbacks and three strings. Any
 * other variant draws a Surface up to 560 wide with the theme's extraLarge shape and surfaceColor.
 * Its content is a new TextFieldScreen with the same fields and variant 0.
 */
package app.review;

import billing2.ProPlan;

import app.ui.AppSettings;
import app.ui.ChangeKind;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Shapes;
import app.ui.TextBlock;
import app.ui.Typography;

import app.ui.core.LayoutFactory;

import app.viewer.ComposeBlockLambda;

import app.navigation.ComposeUtilsKt;

import color.Color2;

import androidx.compose.runtime.Applier;

import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import layout.Alignment;
import layout.BoxHelper;
import androidx.compose.ui.unit.Density;
import layout.DensityProvider;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightModifier;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;


import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import tags.TagSet;

import text.TextStyle2;

import update.NodeUpdater;

import java.util.List;

import util.Preconditions;

public final class TextFieldScreen implements Function2 {
    /**
     * 0 renders the inner content; any other value renders the Surface wrapper around a variant-0
     * copy.
     */
    public final int variant;
    public final String title;
    public final String subtitle;
    public final String headline;
    public final String caption;
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final String hint;
    public final boolean isError;
    /**
     * Handed with items, hint, isError, style, transform and tag to OptionsSection; used only in
     * the enabled and expanded branch.
     */
    public final TagSet lines;
    public final ProPlan style;
    public final Function1 transform;
    public final String tag;
    /**
     * onBack, onForward, selected, placeholder, helper and suffix are used only to build the
     * bottom row's content.
     */
    public final Function0 onBack;
    public final Function0 onForward;
    public final boolean selected;
    public final String placeholder;
    public final String helper;
    public final String suffix;

    public TextFieldScreen(String str, String str2, String str3, String str4, boolean z, boolean z2, List list, String str5, boolean z3, TagSet tagSet, ProPlan plan, Function1 function1, String str6, Function0 function0, Function0 function02, boolean z4, String str7, String str8, String str9, int i) {
        this.variant = i;
        this.title = str;
        this.subtitle = str2;
        this.headline = str3;
        this.caption = str4;
        this.enabled = z;
        this.expanded = z2;
        this.items = list;
        this.hint = str5;
        this.isError = z3;
        this.lines = tagSet;
        this.style = plan;
        this.transform = function1;
        this.tag = str6;
        this.onBack = function0;
        this.onForward = function02;
        this.selected = z4;
        this.placeholder = str7;
        this.helper = str8;
        this.suffix = str9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Runs when the changed bits masked with 3 are anything but 2; flags 2 skip to the
                // group end, while flags 3 or 0 run the body.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    float f = 24;
                    androidx.compose.ui.Modifier empty = Alignment2.empty;
                    // 24 for the first three padding values and 16 for the last, applied to the
                    // outer node.
                    Modifier padding = BoxHelper.padding(empty, f, f, f, 16);
                    DensityProvider densityProvider = Alignment.top;
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = AlignmentCompanion.start;
                    Density measurePolicy = LayoutCompute.measurePolicy(densityProvider, verticalAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer, padding);
                    ChangeFlags.instance.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.Constructor;
                    // Opens the outer node; it stays open until the endNode at the end of this
                    // branch, so everything emitted up to then is its child.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy, ComposeUiNode.SetDensity);
                    ComposerKt.set(composer, currentCompositionLocalMap, ComposeUiNode.SetLocalMap);
                    NodeSetter nodeSetter = ComposeUiNode.SetHash;
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposerKt.set(composer, valueOf, nodeSetter);
                    NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.Apply;
                    ComposerKt.apply(composer, nodeSetterNoValue);
                    ComposerKt.set(composer, materializeModifierScoped, ComposeUiNode.SetModifier);
                    // The constant weight 1.0 passes this positive-weight check, so it never fails
                    // here.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1.0 with the fill flag false, resolved against the row scope taken
                    // from the composer and applied to the inner node.
                    Modifier weight = LayoutFactory.weight(new WeightModifier(1.0f, false), LayoutFactory.rowScope(composer), false, 14);
                    Density measurePolicy2 = LayoutCompute.measurePolicy(densityProvider, verticalAlignment, composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer, weight);
                    // Opens the inner node for the headline, caption and state-dependent section;
                    // the first endNode below closes it, before the title.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(composer, measurePolicy2, ComposeUiNode.SetDensity);
                    ComposerKt.set(composer, currentCompositionLocalMap2, ComposeUiNode.SetLocalMap);
                    // Takes the inner node's hash together with the same SetHash setter and Apply
                    // action used for the outer node.
                    NodeUpdater.updateAll(hashCode2, composer, nodeSetter, composer, nodeSetterNoValue);
                    ComposerKt.set(composer, materializeModifierScoped2, ComposeUiNode.SetModifier);
                    PaywallKt.SectionTitle(this.headline, null, composer, 0, 2);
                    float f2 = 12;
                    // 12-unit spacers separate the headline, the caption and the section below.
                    BoxHelper.Spacer(composer, SizeModifiers.height(empty, f2));
                    TextBlock.Text(this.caption, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    BoxHelper.Spacer(composer, SizeModifiers.height(empty, f2));
                    boolean enabled = this.enabled;
                    // Three cases: enabled and expanded shows options; not enabled shows
                    // DisabledContent whatever expanded holds; enabled but not expanded shows
                    // CollapsedContent. Each branch has its own group key, so a state change
                    // replaces the group instead of reusing the wrong slots.
                    if (enabled && this.expanded) {
                        composer.startReplaceableGroup(-833889674);
                        PaywallKt.OptionsSection(this.items, this.hint, this.isError, this.lines, this.style, this.transform, null, true, this.tag, null, composer, 12582912, 576);
                        composer.endReplaceGroup();
                    } else if (!enabled) {
                        composer.startReplaceableGroup(-833352723);
                        PaywallKt.DisabledContent(null, true, composer, 48, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-833258359);
                        PaywallKt.CollapsedContent(null, true, composer, 48, 1);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner node; the spacer, title, subtitle and row below belong to
                    // the outer node.
                    composer.endNode();
                    BoxHelper.Spacer(composer, SizeModifiers.height(empty, f2));
                    String title = this.title;
                    // A null title still opens and ends an empty group with its own key, so the
                    // group sequence keeps the same shape whichever case holds; the subtitle below
                    // follows the same pattern.
                    if (title == null) {
                        composer.startReplaceableGroup(347867632);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(347867633);
                        // The title fills the width and is followed by a 4-unit spacer.
                        PaywallKt.MessageText(48, composer, title, SizeModifiers.fillMaxWidth(empty, 1.0f));
                        BoxHelper.Spacer(composer, SizeModifiers.height(empty, 4));
                        composer.endReplaceGroup();
                    }
                    String subtitle = this.subtitle;
                    if (subtitle == null) {
                        composer.startReplaceableGroup(348153173);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(348153174);
                        // The subtitle uses the settings' labelStyle with contentBase passed
                        // through Color2.copy at 0.72, matching the secondary label in
                        // ButtonContent.
                        androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                        long secondaryColor = Color2.copy(0.72f, ((Typography) composer.consume(LocalTypography.key)).contentBase);
                        TextBlock.Text(subtitle, SizeModifiers.fillMaxWidth(empty, 1.0f), secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 131064);
                        BoxHelper.Spacer(composer, SizeModifiers.height(empty, 4));
                        composer.endReplaceGroup();
                    }
                    // Full-width row with spacedBy(0). Its content comes from
                    // ComposeUtils.rememberKeyedState under a fixed key, wrapping a
                    // ComposeBlockLambda that captures the callbacks, the selected flag and three
                    // strings.
                    BoxHelper.Row(SizeModifiers.fillMaxWidth(empty, 1.0f), Alignment.start, Alignment.spacedBy(0), null, 0, 0, ComposeUtils.rememberKeyedState(-813832339, new ComposeBlockLambda(this.onBack, this.onForward, this.selected, this.placeholder, this.helper, this.suffix), composer), composer, 1573302, 56);
                    // Closes the outer node opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Same skip rule as variant 0: the body runs unless the masked bits equal 2.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Width fills the parent, then widthIn caps it at 560. The content is a new
                    // TextFieldScreen with every field copied in constructor parameter order and
                    // variant 0, so the Surface draws the variant-0 layout inside itself.
                    Scaffold.Surface(SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(Alignment2.empty, 1.0f), 0.0f, 560, 1), ((Shapes) composer.consume(ChangeKind.localShapes)).extraLarge, ((Typography) composer.consume(LocalTypography.key)).surfaceColor, 0L, 6, 0.0f, null, ComposeUtils.rememberKeyedState(1745903464, new TextFieldScreen(this.title, this.subtitle, this.headline, this.caption, this.enabled, this.expanded, this.items, this.hint, this.isError, this.lines, this.style, this.transform, this.tag, this.onBack, this.onForward, this.selected, this.placeholder, this.helper, this.suffix, 0), composer), composer, 12607494, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
