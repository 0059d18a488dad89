/*
 * Builds a hex-editing control panel in one of two ways chosen by the constructor. With kind 0,
 * invoke lays out a padded column holding an offset label, an undo/redo row, two rows of hex digit
 * keys 0–7 and 8–F, and a row with previous-byte, revert and next-byte chips. With kind 1, invoke
 * calls ViewerUtilsKt.HexEditorBar with all the stored values, so the whole bar can be composed
 * again from the captured arguments. The selected flag is passed to every chip and both key lists.
 * For the undo, redo and revert chips it is ANDed with enabledPrevious, enabledNext or showLabels.
 */
package app.viewer;

import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.MiscStrings;
import app.strings.StringKeys;
import app.ui.SwitchingCallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import layout.LayoutCompute;
import layout.SizeModifiers;
import layout.WeightedRowScope;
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
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import strings.BuilderAppender;

public final class NavigationToolbar implements Function2 {
    /**
     * 0 for the inline layout built in invoke, 1 for delegating to HexEditorBar; only the
     * constructors set it.
     */
    public final int kind;
    /**
     * Passed with pageIndex to OffsetLabel in kind 0 and to HexEditorBar in kind 1.
     */
    public final long timestamp;
    /**
     * Passed as the first argument of OffsetLabel, the value the offset label is built from.
     */
    public final int pageIndex;
    /**
     * Passed to every chip and both key lists, alone or ANDed with a per-chip flag.
     */
    public final boolean selected;
    /**
     * Receives hex key presses: each key row wraps it in a SwitchingCallbackAdapter, built with 7
     * for the first row and 8 for the second.
     */
    public final Function1 onPageChanged;
    /**
     * ANDed with selected for the undo chip.
     */
    public final boolean enabledPrevious;
    /**
     * Action of the undo chip.
     */
    public final Function0 previousIcon;
    /**
     * ANDed with selected for the redo chip.
     */
    public final boolean enabledNext;
    /**
     * Action of the redo chip.
     */
    public final Function0 nextIcon;
    /**
     * Action of the previous-byte chip.
     */
    public final Function0 firstIcon;
    /**
     * ANDed with selected for the revert chip; it controls no labels in the code shown here.
     */
    public final boolean showLabels;
    /**
     * Action of the revert chip.
     */
    public final Function0 lastIcon;
    /**
     * Action of the next-byte chip.
     */
    public final Function0 refreshIcon;

    public NavigationToolbar(long timestamp, int pageIndex, boolean selected, Function1 onPageChanged, boolean enabledPrevious, Function0 previousIcon, boolean enabledNext, Function0 nextIcon, Function0 firstIcon, boolean showLabels, Function0 lastIcon, Function0 refreshIcon) {
        this.kind = 0;
        this.timestamp = timestamp;
        this.pageIndex = pageIndex;
        this.selected = selected;
        this.onPageChanged = onPageChanged;
        this.enabledPrevious = enabledPrevious;
        this.previousIcon = previousIcon;
        this.enabledNext = enabledNext;
        this.nextIcon = nextIcon;
        this.firstIcon = firstIcon;
        this.showLabels = showLabels;
        this.lastIcon = lastIcon;
        this.refreshIcon = refreshIcon;
    }

    /**
     * The trailing changed parameter is not kept; kind 1 builds its own mask in invoke from
     * updateChangedFlags(1).
     */
    public NavigationToolbar(boolean selected, long timestamp, int pageIndex, boolean enabledPrevious, boolean enabledNext, boolean showLabels, Function1 onPageChanged, Function0 previousIcon, Function0 nextIcon, Function0 firstIcon, Function0 lastIcon, Function0 refreshIcon, int changed) {
        this.kind = 1;
        this.selected = selected;
        this.timestamp = timestamp;
        this.pageIndex = pageIndex;
        this.enabledPrevious = enabledPrevious;
        this.enabledNext = enabledNext;
        this.showLabels = showLabels;
        this.onPageChanged = onPageChanged;
        this.previousIcon = previousIcon;
        this.nextIcon = nextIcon;
        this.firstIcon = firstIcon;
        this.lastIcon = lastIcon;
        this.refreshIcon = refreshIcon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                // (mask & 3) != 2 runs the body unless the low two bits are exactly 2; a mask of 2
                // skips to the group end, while 0 or 3 compose.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    // Base modifier reused for every child below, each adding only its own size or
                    // weight.
                    androidx.compose.ui.Modifier emptyModifier = Alignment2.EMPTY;
                    // Only the outer column is padded; the rows inside fill its padded width.
                    Modifier padded = BoxHelper.withPadding(emptyModifier, 12, 10);
                    Density density = LayoutCompute.columnPolicy(Alignment.top, AlignmentCompanion.horizontalStart, $composer, 0);
                    int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtilsKt.materializeModifierScoped($composer, padded);
                    ChangeFlags.INSTANCE.getClass();
                    NodeApplier nodeApplier = ComposeUiNode.nodeFactory;
                    // The outer column node is created on first composition and reused later. The
                    // node setters fetched next are kept in locals so both button rows can reuse
                    // them.
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeApplier);
                    } else {
                        $composer.useNode();
                    }
                    NodeSetter nodeSetter = ComposeUiNode.setMeasurePolicy;
                    ComposerKt.setNodeValue($composer, density, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeUiNode.setLocalMap;
                    ComposerKt.setNodeValue($composer, currentCompositionLocalMap, nodeSetter2);
                    NodeSetter nodeSetter3 = ComposeUiNode.setKeyHash;
                    ComposerKt.setNodeValue($composer, Integer.valueOf(hash), nodeSetter3);
                    NodeSetterNoValue nodeSetterNoValue = ComposeUiNode.applyUpdate;
                    ComposerKt.applyNodeUpdate($composer, nodeSetterNoValue);
                    NodeSetter nodeSetter4 = ComposeUiNode.setModifier;
                    ComposerKt.setNodeValue($composer, materialized, nodeSetter4);
                    // The offset label comes first, above all the controls.
                    ViewerUtilsKt.OffsetLabel(this.pageIndex, 0, this.timestamp, $composer);
                    BoxHelper.spacer($composer, SizeModifiers.height(emptyModifier, 8));
                    Modifier weighted = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // Each button row spaces its children by 6 and centers them vertically. It is
                    // built like the outer column but uses the node setters already fetched.
                    androidx.compose.ui.layout.MeasurePolicy density2 = BoxLayoutFactory.rowPolicy(Alignment.spacedBy(6), AlignmentCompanion.verticalCenter, $composer, 6);
                    int hash2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposeUtilsKt.materializeModifierScoped($composer, weighted);
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeApplier);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.setNodeValue($composer, density2, nodeSetter);
                    ComposerKt.setNodeValue($composer, currentCompositionLocalMap2, nodeSetter2);
                    // Writes the key hash and applies the update in one call, the same two steps
                    // the outer node does separately.
                    BuilderAppender.setKeyHashAndUpdate(hash2, $composer, nodeSetter3, $composer, nodeSetterNoValue);
                    ComposerKt.setNodeValue($composer, materialized2, nodeSetter4);
                    String string = LocalizedStrings.getString(StringKeys.commonUndo, new Object[0], $composer);
                    boolean selected = this.selected;
                    // Every chip gets weight 1 with fill, so chips in a row share its width
                    // equally: two chips take half each, three take a third.
                    WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
                    // The undo chip is enabled only when both selected and enabledPrevious are
                    // true; the redo chip below pairs selected with enabledNext in the same way.
                    ViewerUtilsKt.ActionChip(string, rowScope.weight(1.0f, emptyModifier, true), selected && this.enabledPrevious, null, this.previousIcon, $composer, 0, 8);
                    String string2 = LocalizedStrings.getString(StringKeys.commonRedo, new Object[0], $composer);
                    ViewerUtilsKt.ActionChip(string2, rowScope.weight(1.0f, emptyModifier, true), selected && this.enabledNext, null, this.nextIcon, $composer, 0, 8);
                    // Closes the undo/redo row before the key rows, which are not inside any row
                    // node.
                    $composer.endNode();
                    BoxHelper.spacer($composer, SizeModifiers.height(emptyModifier, 6));
                    // First key row: hex digits 0 through 7.
                    List hexFirstRow = ComposeUtilsKt.listOfElements(new String[]{"0", "1", "2", "3", "4", "5", "6", "7"});
                    Function1 onPageChanged = this.onPageChanged;
                    boolean changed = $composer.changed(onPageChanged);
                    Object rememberedValue = $composer.rememberedValue();
                    Object composerCompanion = ComposerCompanion.EMPTY;
                    // The adapter is rebuilt only when onPageChanged changed or on first
                    // composition, when the slot still holds the EMPTY marker. Otherwise the
                    // remembered adapter is reused, so the key list keeps a stable callback across
                    // recompositions.
                    if (changed || rememberedValue == composerCompanion) {
                        SwitchingCallbackAdapter callback = new SwitchingCallbackAdapter(7, onPageChanged);
                        rememberedValue = callback;
                        $composer.updateRememberedValue(callback);
                    }
                    ViewerUtilsKt.HexKeyList(hexFirstRow, selected, (Function1) rememberedValue, $composer, 6);
                    BoxHelper.spacer($composer, SizeModifiers.height(emptyModifier, 6));
                    List hexSecondRow = ComposeUtilsKt.listOfElements(new String[]{"8", "9", "A", "B", "C", "D", "E", "F"});
                    // Same remember pattern for the second row, in its own slot and with 8 instead
                    // of 7.
                    boolean changed2 = $composer.changed(onPageChanged);
                    Object rememberedValue2 = $composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerCompanion) {
                        SwitchingCallbackAdapter callback2 = new SwitchingCallbackAdapter(8, onPageChanged);
                        rememberedValue2 = callback2;
                        $composer.updateRememberedValue(callback2);
                    }
                    ViewerUtilsKt.HexKeyList(hexSecondRow, selected, (Function1) rememberedValue2, $composer, 6);
                    BoxHelper.spacer($composer, SizeModifiers.height(emptyModifier, 6));
                    Modifier weighted2 = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                    // Third row, for byte navigation and revert, built like the undo/redo row.
                    androidx.compose.ui.layout.MeasurePolicy density3 = BoxLayoutFactory.rowPolicy(Alignment.spacedBy(6), AlignmentCompanion.verticalCenter, $composer, 6);
                    int hash3 = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposeUtilsKt.materializeModifierScoped($composer, weighted2);
                    $composer.startNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeApplier);
                    } else {
                        $composer.useNode();
                    }
                    ComposerKt.setNodeValue($composer, density3, nodeSetter);
                    ComposerKt.setNodeValue($composer, currentCompositionLocalMap3, nodeSetter2);
                    BuilderAppender.setKeyHashAndUpdate(hash3, $composer, nodeSetter3, $composer, nodeSetterNoValue);
                    ComposerKt.setNodeValue($composer, materialized3, nodeSetter4);
                    String string3 = LocalizedStrings.getString(AccessibilityStrings.previousByte, new Object[0], $composer);
                    // The symbol string is the visible label, and the localized previous-byte text
                    // goes in the fourth argument; selected alone decides the enabled argument.
                    ViewerUtilsKt.ActionChip("\u25c0\ufe0e", rowScope.weight(1.0f, emptyModifier, true), selected, string3, this.firstIcon, $composer, 6, 0);
                    String string4 = LocalizedStrings.getString(MiscStrings.HEX_ACTION_REVERT, new Object[0], $composer);
                    // The revert chip is the only one in this row that needs a second flag,
                    // showLabels.
                    ViewerUtilsKt.ActionChip(string4, rowScope.weight(1.0f, emptyModifier, true), selected && this.showLabels, null, this.lastIcon, $composer, 0, 8);
                    String string5 = LocalizedStrings.getString(AccessibilityStrings.nextByte, new Object[0], $composer);
                    // Mirrors the previous-byte chip, with the next-byte text and refreshIcon as
                    // its action.
                    ViewerUtilsKt.ActionChip("\u25b6\ufe0e", rowScope.weight(1.0f, emptyModifier, true), selected, string5, this.refreshIcon, $composer, 6, 0);
                    // The first endNode closes the navigation row, the second closes the outer
                    // column opened at the top.
                    $composer.endNode();
                    $composer.endNode();
                } else {
                    // With nothing changed, the whole panel keeps its previous output.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                // The incoming mask is only unboxed; HexEditorBar receives updateChangedFlags(1)
                // instead.
                int $changed2 = ComposerKt.updateChangedFlags(1);
                ViewerUtilsKt.HexEditorBar(this.selected, this.timestamp, this.pageIndex, this.enabledPrevious, this.enabledNext, this.showLabels, this.onPageChanged, this.previousIcon, this.nextIcon, this.firstIcon, this.lastIcon, this.refreshIcon, $composer2, $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
