/*
 * Composes one row of a list of strings. Given the item scope, the row index and the composer, it
 * looks up the string at that index and emits a full-width clickable row. The row holds a switch
 * showing that string's selection entry, then a spacer, then a text label. The click callback is
 * built from the selection map and the item and is remembered across recompositions. When editable
 * is false the row and switch are read-only, and an empty string is shown as emptyText. The
 * composer calls follow the Compose convention: changed-flags decide whether the body may be
 * skipped, and the row's layout node is created or reused before its children are emitted.
 */
package app.viewer;

import app.async.AnimPair;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import foundation.ClickableKt;
import geom.Intrinsics;
import geom2.Unit;
import layout.Alignment;
import layout.BoxHelper;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;
import render.CellOptions;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import theme.ThemeControlsKt;
import app.viewer3.ViewerUiKt;

import java.util.List;

public final class MailListItem implements Function4 {
    public final boolean editable;
    public final String emptyText;
    public final SnapshotStateList selectionMap;
    public final List<String> items;

    public MailListItem(List<String> items, SnapshotStateList selectionMap, boolean editable, String emptyText) {
        this.items = items;
        this.selectionMap = selectionMap;
        this.editable = editable;
        this.emptyText = emptyText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int dirty;
        AnimPair scope = (AnimPair) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // If the caller has not settled whether scope changed (bits 6 clear), it is compared here:
        // 4 marks changed, 2 marks unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changed(scope) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Same check for the index, using bits 48: 32 marks changed, 16 marks unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146. That means scope and index are
        // reported unchanged (2 and 16), bit 128 is set and bit 1 is clear; any other combination
        // re-runs the body.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            String item = (String) this.items.get(index);
            composer.startReplaceableGroup(-1626396487);
            Modifier widthModifier = SizeModifiers.fillMaxWidth(Alignment2.fill, 1.0f);
            SnapshotStateList itemList = this.selectionMap;
            // A row counts as selected only when its entry is exactly Boolean.TRUE; a missing or
            // null entry reads as unselected.
            boolean selected = Intrinsics.areEqual(itemList.get(item), Boolean.TRUE);
            boolean readOnly = !this.editable;
            CellOptions cellOptions = new CellOptions(1);
            // The toggle callback is rebuilt only when the list or the item changes. Otherwise the
            // remembered instance is reused, so the clickable modifier keeps the same callback
            // across recompositions.
            boolean changed = composer.changed(itemList) | composer.changed(item);
            Object onToggle = composer.rememberedValue();
            if (changed || onToggle == ComposerCompanion.Empty) {
                onToggle = new Affine(16, itemList, item);
                composer.updateRememberedValue(onToggle);
            }
            Modifier rowModifier = BoxHelper.padWithDefaults(ClickableKt.clickable(widthModifier, selected, readOnly, cellOptions, (Function1) onToggle, 8), 0.0f, 4, 1);
            androidx.compose.ui.Alignment.Vertical alignment = AlignmentCompanion.centerStart;
            androidx.compose.ui.layout.MeasurePolicy measure = BoxLayoutFactory.rememberMeasure(Alignment.defaultAlignment, alignment, composer, 48);
            int compoundHash = Long.hashCode(composer.compoundHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, rowModifier);
            ChangeFlags.flags.getClass();
            NodeApplier nodeConstructor = ComposeUiNode.constructor;
            // Creates the row's layout node on first insertion and reuses it afterwards. The
            // measure policy, locals, hash and modifier must then be applied before the children
            // are emitted and the node is closed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposerKt.setValue(composer, measure, ComposeUiNode.setMeasurePolicy);
            ComposerKt.setValue(composer, localMap, ComposeUiNode.setDensity);
            ComposerKt.setValue(composer, compoundHash, ComposeUiNode.setCompositeHash);
            ComposerKt.setBlock(composer, ComposeUiNode.setModifierBlock);
            ComposerKt.setValue(composer, materialized, ComposeUiNode.setModifier);
            // The switch reads the map again rather than reusing selected. It is disabled in the
            // same way as the row when editable is false.
            ThemeControlsKt.switchControl(Intrinsics.areEqual(itemList.get(item), Boolean.TRUE), null, null, readOnly, null, composer, 48, 52);
            BoxHelper.addSpacer(composer, SizeModifiers.width(Alignment2.fill, 6));
            String label = item.length() == 0 ? this.emptyText : item;
            Modifier modifier = null;
            ViewerUiKt.label(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((AppSettings) composer.consume(ContentColorKey.key)).color, composer, 0, 3120, 55294);
            composer.endNode();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
