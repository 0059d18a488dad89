/*
 * Draws the paywall screen inside a BoxWithConstraints scope and picks its texts and layout by
 * whether title is null. invoke emits an outer full-size column. Inside it is a weighted,
 * vertically scrolling column with the header, headline, subtitle, a bordered plan card built from
 * PanelLambda, the benefits block and the dismiss and upgrade buttons. When title is set, a second
 * column below it receives bodyContent sized from the available width. Each layout node is opened,
 * configured and closed in a set order on the shared composer, and each branch sits in a keyed
 * replace group so switching forms replaces that content.
 */
package app.billing;

import app.ui.Scaffold;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.LocalTypography;

import app.viewer.PanelLambda;

import color.Color2;

import billing2.ProPlan;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import text.TextStyle2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import font.loader.FontWeight;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.BoxHelper;
import layout.Alignment;
import androidx.compose.ui.unit.Density;
import layout.DensityProvider;
import layout.FillModifier;
import layout.LayoutCompute;
import layout.SizeModifiers;
import androidx.compose.ui.Alignment.Vertical;
import layout.WeightModifier;

import geom2.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import geom.Intrinsics;

import app.style.Triangle;
import app.fileicon.FileDimens;

import app.input.InputUtilsKt;

import buttons.ActionButtonRow;

import checks.Preconditions;

import foundation.BorderStroke;
import foundation.Foundation;

import helpers.NodeUpdates;

import modifiers.ModifierMaterializer;

import node.UiNode;

import paragraph.TextAlign;

import androidx.compose.ui.graphics.Shape;
import shape.Shapes;

import ui.Alignments;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import unit.Dp;

/**
 * Holds everything captured from the calling composable; all fields are final and are only read
 * inside invoke.
 */
public final class PaywallContent implements Function3 {
    public final String title;
    public final ComposableLambda bodyContent;
    public final Function0 onDismissClick, onUpgradeClick;
    public final boolean isTrialEligible, showSkip, isLoading;
    public final List benefits;
    /**
     * Typed Object but always built from a Set, and cast back to Set when handed to PanelLambda.
     */
    public final Object plans;
    public final String subtitle;
    public final ProPlan state;
    public final Function1 onEvent;
    public final String source;
    /**
     * Likewise typed Object yet filled from a Map and cast back to Map for the plan card.
     */
    public final Object extras;

    public PaywallContent(String title, ComposableLambda bodyContent, Function0 onDismissClick, boolean isTrialEligible, Function0 onUpgradeClick, boolean showSkip, List benefits, Set plans, boolean isLoading, String subtitle, ProPlan state, Function1 onEvent, String source, Map extras) {
        this.title = title; this.bodyContent = bodyContent; this.onDismissClick = onDismissClick;
        this.isTrialEligible = isTrialEligible; this.onUpgradeClick = onUpgradeClick; this.showSkip = showSkip;
        this.benefits = benefits; this.plans = plans; this.isLoading = isLoading; this.subtitle = subtitle;
        this.state = state; this.onEvent = onEvent; this.source = source; this.extras = extras;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int $dirty = (int) (Integer) p2;
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the caller hasn't already recorded whether the scope changed, ask the composer and
        // fold the answer into the flags so the skip test below sees it.
        if (($dirty & 6) == 0) $dirty |= (composer.changed(scope) ? 4 : 2);
        // Skips the whole body when nothing relevant changed and the composer allows skipping; the
        // else branch then jumps to the group end so the slot table stays aligned.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            // heroW below scales this width: at 500 the factor is 0.45, giving 225, and at 360 it
            // is 0.28, giving 100.8.
            float width = y.BoxBridge.maxWidth(scope);
            // wide layouts give the hero a larger share of the width
            float heroW = width * (Dp.compare(y.BoxBridge.maxWidth(scope), 420) >= 0 ? 0.45f : 0.28f);
            FillModifier _rowCLM1_ = SizeModifiers.fillMaxSize;
            DensityProvider _rowKeyA_ = Alignment.top;
            // Outer column policy stacks children from the top, aligned to the start, and with
            // fillMaxSize it forms the screen-sized container.
            Density _localDensity_ = LayoutCompute.columnMeasurePolicy(_rowKeyA_, Alignments.start, composer, 0);
            int _rowA_ = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap _rowGCLM_ = composer.getCurrentCompositionLocalMap();
            Modifier _compose_ = ModifierMaterializer.materialize(composer, _rowCLM1_);
            // Emits the node in the order the composer expects: reuse it or create it, then set
            // the measure policy, composition locals, key hash and modifier before any child is
            // composed. The matching endNode comes at the very end.
            composer.startReusableNode();
            if ((boolean) composer.getInserting()) composer.createNode(UiNode.constructor); else composer.useNode();
            ComposerKt.set(composer, _localDensity_, UiNode.setMeasurePolicy);
            ComposerKt.set(composer, _rowGCLM_, UiNode.setResolvedCompositionLocals);
            ComposerKt.set(composer, (Integer) _rowA_, UiNode.setCompositeKeyHash);
            ComposerKt.reconcile(composer, UiNode.applyOnDeactivated);
            ComposerKt.set(composer, _compose_, UiNode.setModifier);
            if ((1.0f > 0.0) == false) Preconditions.requireFailed("invalid weight; must be greater than zero");
            // Weight 1 with fill lets the scroll column take the height the hero column below it
            // doesn't use, at full width and padded; the scroll state is remembered, so the
            // position survives recomposition.
            Modifier _mod_ = Foundation.verticalScroll(BoxHelper.paddingSymmetric(SizeModifiers.fillMaxWidth(new WeightModifier(1.0f, true), 1.0f), 28, 0.0f, 2), Foundation.rememberScrollState(composer), false, 14);
            androidx.compose.ui.Alignment.Vertical _rowVA_ = Alignment.center;
            // Inner column children use centre alignment on both axes.
            Density _localDensity_1 = LayoutCompute.columnMeasurePolicy(_rowVA_, Alignments.centerHorizontally, composer, 54);
            int _rowA_1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap _rowGCLM_1 = composer.getCurrentCompositionLocalMap();
            Modifier _compose_1 = ModifierMaterializer.materialize(composer, _mod_);
            composer.startReusableNode();
            if ((boolean) composer.getInserting()) composer.createNode(UiNode.constructor); else composer.useNode();
            ComposerKt.set(composer, _localDensity_1, UiNode.setMeasurePolicy);
            ComposerKt.set(composer, _rowGCLM_1, UiNode.setResolvedCompositionLocals);
            NodeUpdates.setCompositeKeyHash(_rowA_1, composer, UiNode.setCompositeKeyHash, composer, UiNode.applyOnDeactivated);
            ComposerKt.set(composer, _compose_1, UiNode.setModifier);
            // The header block and its spacer appear only in the untitled form; the empty group in
            // the other branch keeps both branches as keyed groups, so toggling title swaps them
            // cleanly.
            if (title == null) {
                composer.startReplaceGroup(-151478792);
                BillingScreens.PaywallHeader(null, composer, 0);
                BoxHelper.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 12));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-151387497);
                composer.endReplaceGroup();
            }
            String headline;
            // The headline comes from a string resource in both forms: the upsell headline without
            // a title, the pro offer title with one.
            if (title == null) {
                headline = InputUtilsKt.stringResourceGroup(composer, -1390345229, R.string.upsell_headline, composer, false);
            } else {
                headline = InputUtilsKt.stringResourceGroup(composer, -1390343757, R.string.pro_offer_title, composer, false);
            }
            androidx.compose.ui.text.TextStyle pKA = ((AppSettings) composer.consume(ContentColorKey.local)).headline;
            androidx.compose.ui.text.TextStyle headStyle = TextStyle2.copy(pKA, 0L, 0L, FontWeight.bold, null, null, null, 0L, null, null,
                    0L, null, 0, 0L, null, null, 0, 16777211);
            TextBlock.text(headline, null, ((Typography) composer.consume(LocalTypography.local)).contentColor,
                    null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    headStyle, composer, 0, 0, 130042);
            Modifier g8 = SizeModifiers.height(ModifierCompanion.INSTANCE, 8);
            BoxHelper.spacer(composer, g8);
            String sub;
            // Without a title the subtitle is a resource string; with one, the title text itself
            // becomes the subtitle under the resource headline.
            if (title == null) {
                sub = InputUtilsKt.stringResourceGroup(composer, -1390315334, R.string.upsell_unlocks_formats, composer, false);
            } else {
                composer.startReplaceGroup(-1390315892);
                composer.endReplaceGroup();
                sub = title;
            }
            androidx.compose.ui.text.TextStyle pKA2 = ((AppSettings) composer.consume(ContentColorKey.local)).body;
            androidx.compose.ui.text.TextStyle bodyStyle = pKA2;
            // The subtitle is drawn in the content colour at 78% alpha, so it reads lighter than
            // the headline.
            TextBlock.text(sub, null,
                    Color2.withAlpha(0.78f, ((Typography) composer.consume(LocalTypography.local)).contentColor),
                    null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 130042);
            BoxHelper.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 12));
            Shape trackThumbShape = Shapes.rounded(Triangle.cornerRadius);
            Shape shape = trackThumbShape;
            // Card fill and border share the accent colour, at 6% and 34% alpha, giving a faint
            // tint with a stronger outline.
            long c = Color2.withAlpha(0.06f, FileDimens.accentColor);
            long c1 = Color2.withAlpha(0.34f, FileDimens.accentColor);
            BorderStroke b = Foundation.borderStroke(1, c1);
            Scaffold.surface(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), shape, c, 0L, 0.0f, 0.0f, b,
                    ComposeUtils.rememberComposableLambda(1664183280, new PanelLambda(showSkip, benefits,
                            (Set) plans, isLoading, subtitle, state, onEvent, source, (Map) extras),
                            composer), composer, 14156166, 56);
            ComposableLambda benefitsContent = BillingScreens.benefitsContent;
            // Benefits are shown in both forms. Only the untitled form also draws bodyContent
            // here, passing null as its first argument, since the titled form draws it in the hero
            // column instead.
            if (title != null) {
                composer.startReplaceGroup(-147190903);
                benefitsContent.invoke(composer, (Object) (Integer) 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-147138203);
                benefitsContent.invoke(composer, (Object) (Integer) 6);
                bodyContent.invoke(null, composer, (Object) (Integer) 54);
                composer.endReplaceGroup();
            }
            BoxHelper.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, 6));
            Modifier dismissMod = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            // The dismiss button passes isTrialEligible in the third slot where the upgrade button
            // passes false; both stretch to full width and take their labels from BillingScreens.
            ActionButtonRow.button(onDismissClick, dismissMod, isTrialEligible, null, null, null, BillingScreens.dismissButtonContent,
                    composer, 805306416, 504);
            Modifier upgradeMod = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
            ActionButtonRow.button(onUpgradeClick, upgradeMod, false, null, null, null, BillingScreens.upgradeButtonContent,
                    composer, 805306416, 508);
            // Closes the scrolling column; the hero column that follows is a sibling inside the
            // outer column.
            composer.endNode();
            // Only the titled form adds the hero column below the scroll area.
            if (title != null) {
                composer.startReplaceGroup(-1971197305);
                Modifier heroMod = BoxHelper.paddingSides(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 28, 0.0f, 28, 8, 2);
                Density heroPolicy = LayoutCompute.columnMeasurePolicy(Alignment.top, Alignments.centerHorizontally, composer, 48);
                int heroHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap heroLocals = composer.getCurrentCompositionLocalMap();
                Modifier heroMaterialized = ModifierMaterializer.materialize(composer, heroMod);
                composer.startReusableNode();
                if ((boolean) composer.getInserting()) composer.createNode(UiNode.constructor); else composer.useNode();
                ComposerKt.set(composer, heroPolicy, UiNode.setMeasurePolicy);
                ComposerKt.set(composer, heroLocals, UiNode.setResolvedCompositionLocals);
                NodeUpdates.setCompositeKeyHash(heroHash, composer, UiNode.setCompositeKeyHash, composer, UiNode.applyOnDeactivated);
                ComposerKt.set(composer, heroMaterialized, UiNode.setModifier);
                // bodyContent gets heroW wrapped as a Dp, so it can size itself to 45% or 28% of
                // the width.
                bodyContent.invoke(new Dp(heroW), composer, (Object) (Integer) 48);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1970957055);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
