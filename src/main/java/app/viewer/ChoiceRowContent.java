/*
 * Draws the content of one choice row. A toggle icon marks whether this option is the current
 * selection, and a column takes the remaining row width. That column shows the option's label, or
 * a localized empty-option string when the label is empty, and beneath it the raw value in a faded
 * caption style when label and value differ. The row scope, composer and change mask arrive as the
 * three arguments of invoke. The option, current value, selected flag and menu-open state are
 * captured at construction and read on each run.
 */
package app.viewer;

import app.alert.UiComposables;
import app.document2.ChoiceOption;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.Typography;
import app.viewer3.ViewerUiKt;
import color.Color2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;

public final class ChoiceRowContent implements Function3 {
    public final boolean selected;
    public final String currentValue;
    public final ChoiceOption option;
    /**
     * Read on each run; the toggle icon receives the negation of this state as its third argument,
     * so that argument is false while the state holds true.
     */
    public final MutableState menuOpen;

    public ChoiceRowContent(boolean selected, String currentValue, ChoiceOption option, MutableState menuOpen) {
        this.selected = selected;
        this.currentValue = currentValue;
        this.option = option;
        this.menuOpen = menuOpen;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.RowScope $this$ChoiceRow = (androidx.compose.foundation.layout.RowScope) p1;
        Composer $composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter($this$ChoiceRow, "$this$ChoiceRow");
        // When the caller left the row scope's slot (mask & 6) undecided, the composer is asked
        // whether the scope changed and records 4 or 2; e.g. a mask of 0 with an unchanged scope
        // becomes 2.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$ChoiceRow) ? 4 : 2;
        }
        // 19 keeps bits 1, 2 and 16; the body is skipped only when exactly bits 2 and 16 are set,
        // so a mask of 2 alone (2 & 19 = 2) still runs the body.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            // The icon shows as selected only when the row is selected and currentValue equals
            // this option's value; equals is called on currentValue, so it must be non-null here.
            UiComposables.ToggleIcon(this.selected && this.currentValue.equals(this.option.value), null, !((Boolean) this.menuOpen.getValue()).booleanValue(), null, $composer, 48, 52);
            // Weight 1 with fill lets the text column take all row width left after the icon.
            Modifier start = $this$ChoiceRow.weight(1.0f, Alignment2.EMPTY, true);
            Density columnPolicy = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.horizontalStart, $composer, 0);
            int hash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped($composer, start);
            ChangeFlags.INSTANCE.getClass();
            NodeApplier nodeApplier = ComposeUiNode.nodeFactory;
            // A new layout node is created on first composition and the existing one reused
            // afterwards; the measure policy, locals, key hash and modifier are then written into
            // it in that order.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeApplier);
            } else {
                $composer.useNode();
            }
            NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
            ComposerKt.setNodeValue($composer, columnPolicy, nodeSetter);
            NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
            ComposerKt.setNodeValue($composer, currentCompositionLocalMap, nodeSetter2);
            NodeSetter nodeSetter3 = ComposeUiNode.setKeyHash;
            ComposerKt.setNodeValue($composer, Integer.valueOf(hash), nodeSetter3);
            NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.applyUpdate;
            ComposerKt.applyNodeUpdate($composer, nodeSetterNoValue);
            ComposerKt.setNodeValue($composer, materialized, ComposeUiNode.setModifier);
            $composer.startReplaceGroup(1153399488);
            String label = this.option.label;
            String value = this.option.value;
            // An empty label is replaced by the localized empty-option text so a blank option
            // still shows readable text; the lookup sits in its own replace group.
            String displayText = label.length() == 0 ? LocalizedStrings.getString(PdfDocumentStrings.pdfFormEmptyOption, new Object[0], $composer) : label;
            $composer.endReplaceGroup();
            ViewerUiKt.CachedLambdaB(displayText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) $composer.consume(ContentColorKey.LOCAL)).bodyStyle, $composer, 0, 0, 65534);
            // show the raw value below the label when they differ
            if (!this.option.label.equals(value)) {
                // The check compares the raw label, not displayText, so label "" with value "x"
                // shows the empty-option text with "x" beneath it, while label "A" with value "A"
                // shows only "A". Each branch opens a replace group with its own key so the slot
                // layout stays consistent when the branch switches.
                $composer.startReplaceGroup(1395881920);
                androidx.compose.ui.text.TextStyle captionStyle = ((AppSettings) $composer.consume(ContentColorKey.LOCAL)).captionStyle;
                // The caption text uses the typography content color at 62% alpha, so it reads as
                // secondary to the label above it.
                ViewerUiKt.CachedLambdaB(value, null, Color2.withAlpha(0.62f, ((Typography) $composer.consume(LocalTypography.LOCAL)).contentColor), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, captionStyle, $composer, 0, 3120, 55290);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1396401325);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened before the label was drawn.
            $composer.endNode();
        } else {
            // When nothing relevant changed, the composer skips the whole group and keeps the
            // previous output.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
