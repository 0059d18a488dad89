/*
 * Composes one row of an entry grid for a lazy list item index. It emits a full-width Row node,
 * then for each of `count` slots a weighted Box, filling it with an EntryActionBar when the page
 * list has an entry at that position. Each bar gets the entry, the selection callback, a
 * remembered tap action (ExportAction kind 0), a remembered long-press action and whether the
 * entry's id is in selectedIds. Compose changed flags on the index decide whether the whole row is
 * recomposed or skipped.
 */
package app.browse;

import app.compose.foundation.Arrangement;
import app.compose.foundation.Box;
import app.compose.foundation.BoxKt;
import app.compose.foundation.MeasurePolicy2;
import app.compose.foundation.RowScopeWeight;
import app.compose.foundation.SizeKt;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.base.Preconditions;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.layout.SizeRange;
import app.compose.lambdas.LambdaDispatcher;
import app.util.Intrinsics;
import app.util3.BatchActions;

import java.util.List;
import java.util.Set;

// Lazy-list item content: one row holding up to `count` consecutive entries for the given index;
// a missing entry leaves its cell empty.
public final class PageListItems implements Function4 {
    /**
     * Cells per row and also the stride into pages: row i reads positions count*i through count*i
     * + count - 1.
     */
    public final int count;
    public final List pages;
    /**
     * Only membership of each entry's id is read, to give its bar the selected state.
     */
    public final Set selectedIds;
    public final Function1 onPageSelect;
    /**
     * Becomes the flag of the tap action: when true, a tap on any entry goes to onPageLongPress
     * instead of the directory or file callbacks.
     */
    public final boolean selectable;
    public final Function1 onPageLongPress;
    public final Function1 onPageAction;
    public final Function2 onItemChanged;

    public PageListItems(int count, List pages, Set selectedIds, Function1 onPageSelect, boolean selectable, Function1 onPageLongPress, Function1 onPageAction, Function2 onItemChanged) {
        this.count = count;
        this.pages = pages;
        this.selectedIds = selectedIds;
        this.onPageSelect = onPageSelect;
        this.selectable = selectable;
        this.onPageLongPress = onPageLongPress;
        this.onPageAction = onPageAction;
        this.onItemChanged = onItemChanged;
    }

    @Override
    public Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        SizeRange items = (SizeRange) scopeObj;
        int batchIndex = (Integer) indexObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = (Integer) changedObj;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // Under the Compose convention, when the caller gives no changed bits for the index it is
        // compared with the slot table, setting 32 if it differs and 16 if it matches.
        if (($dirty & 0x30) == 0) {
            $dirty |= $composer.changed(batchIndex) ? 32 : 16;
        }
        // The row is skipped only if the flags masked with 0x91 equal exactly 0x90, which includes
        // the index-unchanged bit 16, and shouldExecute agrees; otherwise the body runs.
        if (!$composer.shouldExecute(($dirty & 0x91) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            // One Row per batch; each card takes an equal weighted share of the width.
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            MeasurePolicy2 measurePolicy = Box.rowMeasurePolicy(Arrangement.spacedBy(8), Alignment.rowAlignment, $composer, 6);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialized = BatchActions.materializeModifier($composer, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNode.constructor;
            $composer.startReusableNode();
            // While inserting a new node is created; on recomposition the existing one is reused
            // and the setters below only update its values.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerKt.setNodeValue($composer, measurePolicy, ComposeNode.setMeasurePolicy);
            ComposerKt.setNodeValue($composer, localMap, ComposeNode.setLocalMap);
            ComposerKt.setNodeValue($composer, compositeKeyHash, ComposeNode.setKeyHash);
            ComposerKt.applyNodeUpdate($composer, ComposeNode.nodeInit);
            ComposerKt.setNodeValue($composer, modifierMaterialized, ComposeNode.setModifier);
            // Wraps the whole cell loop under one group key, so the number of cell nodes can vary
            // between compositions.
            $composer.startReplaceGroup(1044581666);
            for (int slot = 0; slot < this.count; slot++) {
                // With count 3 and batchIndex 2 this reads positions 6, 7 and 8; with only 7
                // pages, positions 7 and 8 give null and those cells stay empty.
                ContentHit entry = (ContentHit) ListUtils.getOrNull((this.count * batchIndex) + slot, this.pages);
                if (!(1.0f > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Empty cells keep their weight too, so the cards in a short last row stay as wide
                // as those in full rows.
                androidx.compose.ui.Modifier cell = new RowScopeWeight(1.0f, true);
                androidx.compose.ui.Alignment contentAlignment = BoxKt.boxMeasurePolicy(Alignment.cellAlignment, false);
                int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap outerMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier outerMod = BatchActions.materializeModifier($composer, cell);
                ComposeNodeCompanion.INSTANCE.getClass();
                NodeFactory cellCtor = ComposeNode.constructor;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(cellCtor);
                } else {
                    $composer.useNode();
                }
                ComposerKt.setNodeValue($composer, contentAlignment, ComposeNode.setMeasurePolicy);
                ComposerKt.setNodeValue($composer, outerMap, ComposeNode.setLocalMap);
                ComposerKt.setNodeValue($composer, keyHash, ComposeNode.setKeyHash);
                ComposerKt.applyNodeUpdate($composer, ComposeNode.nodeInit);
                ComposerKt.setNodeValue($composer, outerMod, ComposeNode.setModifier);
                // Distinct group keys for a present and an absent entry keep their slot contents
                // apart when a cell switches between the two.
                if (entry != null) {
                    $composer.startReplaceGroup(1083241864);
                    String str = entry.id;
                    boolean inSelection = this.selectedIds.contains(str);
                    // The tap action is rebuilt when selectable, either callback it routes to, the
                    // entry, onItemChanged or the pages instance changes; otherwise the remembered
                    // one is reused.
                    boolean batchInvalid = $composer.changed(this.selectable) | $composer.changed(this.onPageLongPress) | $composer.changed(entry);
                    Function1 oneArgFunction = this.onPageAction;
                    boolean batchInvalid2 = batchInvalid | $composer.changed(oneArgFunction);
                    Function2 twoArgFunction = this.onItemChanged;
                    boolean batchInvalid3 = batchInvalid2 | $composer.changed(twoArgFunction) | $composer.changedInstance(this.pages);
                    Composer $composer2 = $composer;
                    Object remembered = $composer2.rememberedValue();
                    // ComposerEmpty.Empty marks a slot never written, so the first composition
                    // always builds the action.
                    if (batchInvalid3 || remembered == ComposerEmpty.Empty) {
                        // Kind 0 routes a tap: in selection mode to onPageLongPress, otherwise
                        // directories to onPageAction and files to onItemChanged with the whole
                        // pages list.
                        Function0 noArgFunction = new ExportAction(this.selectable, this.onPageLongPress, entry, oneArgFunction, twoArgFunction, (List) this.pages);
                        $composer2.updateRememberedValue(noArgFunction);
                        remembered = noArgFunction;
                    }
                    Function0 noArgFunction2 = (Function0) remembered;
                    // The long-press action depends only on its callback and the entry, so it
                    // survives changes to the other inputs.
                    boolean batchInvalid4 = $composer2.changed(this.onPageLongPress) | $composer2.changed(entry);
                    Object rememberedLongPress = $composer2.rememberedValue();
                    if (batchInvalid4 || rememberedLongPress == ComposerEmpty.Empty) {
                        rememberedLongPress = new LambdaDispatcher(26, this.onPageLongPress, entry);
                        $composer2.updateRememberedValue(rememberedLongPress);
                    }
                    // onPageSelect is passed straight through rather than remembered; the final 0
                    // leaves every argument's changed state to be checked by the callee.
                    BrowseUiKt.EntryActionBar(entry, this.onPageSelect, noArgFunction2, (Function0) rememberedLongPress, inSelection, $composer2, 0);
                    $composer = $composer2;
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1084075268);
                    $composer.endReplaceGroup();
                }
                // Closes this cell's Box; the outer replace group and the Row node are closed
                // after the loop.
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
