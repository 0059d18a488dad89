/*
 * Lays out the viewer's bottom chrome inside a box that knows its constraints: a padded column
 * holding one row of controls and, when space is tight, an action card under that row. The row
 * holds a weighted box with the primary tool button and an optional badge, then a weighted tools
 * button, then, in the wide layout, an action card with a larger weight. The compact flag chosen
 * at the top is passed to both tool buttons and decides where the action card goes, so the card
 * appears at most once. Each startNode is matched by an endNode in nesting order, and each
 * conditional branch opens its own replace group.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import helpers.NodeUpdates;
import layout.AlignHelper;
import layout.AlignedInsets;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.OffsetModifiers;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import locale.LocalAppTheme;
import locale.StringResources;
import measure.LayoutPolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import node.NodeSetters;
import render.ModifierKt;
import drawing.Backgrounds;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Updater;
import semantics.SemanticsModifiers;
import shapes.RoundedShape;
import app.strings.LocalizedStrings;
import app.strings.ViewerMiscStrings;
import styles.StyleResolver;
import app.ui.LocalTypography;
import app.ui.Typography;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;
import app.util.MiscUtils;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ViewerChromeLayout implements Function3 {
    /**
     * This field only turns the card on; whether it sits inside the row or below it depends on the
     * compact flag.
     */
    public final boolean showActionCard;
    public final String actionLabel;
    public final ImageVector actionIcon;
    public final Function0 onAction;
    public final String toolsLabel;
    public final Function0 onTools;
    public final String primaryLabel;
    public final boolean primaryEnabled;
    public final Function0 onPrimary;
    public final boolean primarySelected;
    public final boolean showBadge;

    public ViewerChromeLayout(boolean showActionCard, String actionLabel, ImageVector actionIcon, Function0 onAction, String toolsLabel, Function0 onTools, String primaryLabel, boolean primaryEnabled, Function0 onPrimary, boolean primarySelected, boolean showBadge) {
        this.showActionCard = showActionCard;
        this.actionLabel = actionLabel;
        this.actionIcon = actionIcon;
        this.onAction = onAction;
        this.toolsLabel = toolsLabel;
        this.onTools = onTools;
        this.primaryLabel = primaryLabel;
        this.primaryEnabled = primaryEnabled;
        this.onPrimary = onPrimary;
        this.primarySelected = primarySelected;
        this.showBadge = showBadge;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z;
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer $composer2 = (Composer) obj2;
        int $changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller has not yet recorded whether the scope argument changed, the composer is
        // asked, and the answer is folded into the flags that decide below whether this body can
        // be skipped.
        if (($changed & 6) == 0) {
            $changed |= $composer2.changed(BoxWithConstraints) ? 4 : 2;
        }
        int $dirty = $changed;
        // When nothing relevant changed and skipping is allowed, control goes to skipToGroupEnd at
        // the bottom; otherwise the whole layout is emitted again.
        if ($composer2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            float maxWidth = BoxWithConstraints.getMaxWidth();
            // Compact mode: narrower than 267 dp on a screen of density 1.5 or more.
            if (ColumnWidth.compare(maxWidth / ((Density) $composer2.consume(LocalAppTheme.density)).getDensity(), 267) < 0) {
                // Worked example: maxWidth 360 at density 2 gives 180, which is below 267, and 2
                // is at least 1.5, so compact is on. Width 300 at density 1.25 gives 240, also
                // below 267, but 1.25 is under 1.5, so compact stays off. Width 360 at density 1
                // gives 360 and takes the else branch.
                $composer2.startReplaceGroup(1138797700);
                z = ((Density) $composer2.consume(LocalAppTheme.density)).getDensity() >= 1.5f;
                $composer2.endReplaceGroup();
            } else {
                // The empty branch still opens and closes its own group, so the two outcomes stay
                // distinct groups when the width crosses the threshold.
                $composer2.startReplaceGroup(942991569);
                $composer2.endReplaceGroup();
                z = false;
            }
            // Outer column: padding of 4, with children stacked from the top and aligned to the
            // start.
            Modifier modifierW = BoxHelper.padding(Alignment2.INSTANCE, 4);
            ColumnMeasure $changed2 = ColumnLayout.measurePolicy(Alignment.top, AlignmentCompanion.start, $composer2, 0);
            int iHashCode = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap $changed3 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierB = ModifierKt.materialize($composer2, modifierW);
            NodeSetter nodeSetterF = NodeSetters.setMeasurePolicy;
            NodeSetter nodeSetterE = NodeSetters.setCompositionLocals;
            NodeSetter nodeSetterG = NodeSetters.setKeyHash;
            NodeSetterNoValue nodeSetterNoValueH = NodeSetters.init;
            NodeSetter nodeSetterD = NodeSetters.setModifier;
            NodeApplier nodeApplier = NodeSetters.constructor;
            // While inserting, a new node is built with the shared constructor. On recomposition
            // the existing node is reused, and its measure policy, locals, key hash, init and
            // modifier are written again.
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeApplier);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, $changed2, nodeSetterF);
            Updater.set($composer2, $changed3, nodeSetterE);
            Integer numValueOf = Integer.valueOf(iHashCode);
            Updater.set($composer2, numValueOf, nodeSetterG);
            Updater.init($composer2, nodeSetterNoValueH);
            Updater.set($composer2, modifierB, nodeSetterD);
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(Alignment2.INSTANCE, 1.0f);
            // Inner row: full width, with children centred vertically.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxLayoutFactory.measurePolicy(Alignment.start, AlignmentCompanion.centerVertically, $composer2, 48);
            int iHashCode2 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap $changed4 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierB2 = ModifierKt.materialize($composer2, modifierFillMaxWidth);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeApplier);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, boxMeasurePolicy, nodeSetterF);
            Updater.set($composer2, $changed4, nodeSetterE);
            NodeUpdates.setKeyHashAndInit(iHashCode2, $composer2, nodeSetterG, $composer2, nodeSetterNoValueH);
            Updater.set($composer2, modifierB2, nodeSetterD);
            RowScope row = RowScope.INSTANCE;
            // The primary slot takes weight 1 and fills it. The tools button also takes weight 1,
            // and in wide mode the action card takes 1.5, so a 350-wide row splits into 100, 100
            // and 150.
            Modifier modifierWeight = row.weight(1.0f, Alignment2.INSTANCE, true);
            // A top-start box, so the badge can be drawn over the button.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.topStart, false);
            int iHashCode3 = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap $changed6 = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierB3 = ModifierKt.materialize($composer2, modifierWeight);
            $composer2.startNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeApplier);
            } else {
                $composer2.useNode();
            }
            Updater.set($composer2, boxPolicy, nodeSetterF);
            Updater.set($composer2, $changed6, nodeSetterE);
            NodeUpdates.setKeyHashAndInit(iHashCode3, $composer2, nodeSetterG, $composer2, nodeSetterNoValueH);
            Updater.set($composer2, modifierB3, nodeSetterD);
            ImageVector primaryIcon = StyleResolver.resolveIcon();
            Modifier modifierFillMaxWidth2 = SizeModifiers.fillMaxWidth(Alignment2.INSTANCE, 1.0f);
            String str = this.primaryLabel;
            // The primary label is passed as both arguments, and the compact flag is forwarded to
            // the button.
            ViewerButtonsKt.ToolButton(str, str, primaryIcon, this.primaryEnabled, this.onPrimary, modifierFillMaxWidth2, this.primarySelected, z, false, $composer2, 196608, 256);
            // Badge: an 8-size circle in the typography's primary colour, aligned to the box's top
            // centre and offset by (14, 6), with semantics built from a localized description.
            if (this.showBadge) {
                $composer2.startReplaceGroup(-1453281816);
                String string = LocalizedStrings.getString(ViewerMiscStrings.badgeDescription, new Object[0], $composer2);
                Modifier badgeModifier = Backgrounds.background(SizeModifiers.size(OffsetModifiers.offset(AlignHelper.INSTANCE.align(Alignment2.INSTANCE, AlignmentCompanion.topCenter), 14, 6), 8), ((Typography) $composer2.consume(LocalTypography.local)).primary, RoundedShape.circle);
                // The semantics block is remembered and rebuilt only when the localized text
                // changes or nothing has been stored yet, so a recomposition with the same string
                // reuses the same object.
                boolean $changed7 = $composer2.changed(string);
                Object obj4 = $composer2.rememberedValue();
                if ($changed7 || obj4 == ComposerCompanion.Empty) {
                    obj4 = new CounterFormat(string, 0);
                    $composer2.updateRememberedValue(obj4);
                }
                BoxLayout.box(SemanticsModifiers.semantics(badgeModifier, false, (Function1) obj4), $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1452885884);
                $composer2.endReplaceGroup();
            }
            // Closes the weighted box around the primary button and the badge.
            $composer2.endNode();
            ImageVector iconSpec_Handyman2 = MiscUtils.getHandymanIcon();
            Modifier modifierWeight2 = row.weight(1.0f, Alignment2.INSTANCE, true);
            // The test tag gives UI tests a stable handle on the tools button.
            Modifier toolsModifier = StringResources.testTag(modifierWeight2, "viewer-tools");
            String str2 = this.toolsLabel;
            // Unlike the primary button, the tools button is passed as always enabled and never
            // selected.
            ViewerButtonsKt.ToolButton(str2, str2, iconSpec_Handyman2, true, this.onTools, toolsModifier, false, z, false, $composer2, 3072, 320);
            boolean z3 = this.showActionCard;
            String str3 = this.actionLabel;
            ImageVector iconSpec = this.actionIcon;
            Function0 function0 = this.onAction;
            // The wide layout places the card inside the row. Compact mode skips it here and
            // places it after the row closes, and the two conditions exclude each other, so the
            // card renders at most once.
            if (!z && z3) {
                $composer2.startReplaceGroup(-1139663299);
                ViewerButtonsKt.ActionCard(str3, iconSpec, function0, row.weight(1.5f, Alignment2.INSTANCE, true), false, $composer2, 0, 16);
            } else {
                $composer2.startReplaceGroup(-969757590);
            }
            // This single endReplaceGroup closes whichever group either branch above started.
            $composer2.endReplaceGroup();
            // Closes the row, so the compact card below becomes a sibling of the row inside the
            // column.
            $composer2.endNode();
            // In compact mode the action card sits below the row, aligned to the end.
            if (z && z3) {
                $composer2.startReplaceGroup(503085385);
                ViewerButtonsKt.ActionCard(str3, iconSpec, function0, BoxHelper.paddingWith(new AlignedInsets(AlignmentCompanion.end), 0.0f, 4, 0.0f, 0.0f, 13), false, $composer2, 0, 16);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-1584109810);
                $composer2.endReplaceGroup();
            }
            // Closes the outer column.
            $composer2.endNode();
        } else {
            // Nothing changed, so the group's previous output is kept as it is.
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
