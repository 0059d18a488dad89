/*
 * Renders one row of a lazy list of OfficeTextBlock items as a Compose item-content function. For
 * each index it builds a (part, paraIndex) key and reads that paragraph's entries from three state
 * maps. It merges the run and paragraph formats with the block's base formats, then passes them,
 * together with a remembered SuspendTask callback, to EditorComponents.DocumentBlock.
 */
package app.viewer4;

import app.office2.OfficeDocument;
import app.preview.DocumentType;
import ooxml.RunFormat;
import ooxml.ParagraphFormat;
import postscript.SuspendTask;

import java.util.List;

public final class PageItemList implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap fontSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap imageSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap colorSource;
    public final DocumentType layoutMode;
    public final androidx.compose.runtime.MutableState selectionState;
    public final List items;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState expandedState;
    public PageItemList(List items, androidx.compose.runtime.snapshots.SnapshotStateMap fontSource, androidx.compose.runtime.snapshots.SnapshotStateMap imageSource, androidx.compose.runtime.snapshots.SnapshotStateMap colorSource, DocumentType layoutMode, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.MutableState expandedState) {
        this.items = items;
        this.fontSource = fontSource;
        this.imageSource = imageSource;
        this.colorSource = colorSource;
        this.layoutMode = layoutMode;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.expandedState = expandedState;
    }
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        ae.l_2.g(itemScope, "$this$items");
        // When neither bit of mask 48 is set, one is filled in from the index: 32 if
        // composer.changed(index) returns true, 16 otherwise.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        kotlin.Unit unit = kd.o_2.a;
        // The mask 145 covers bits 128, 16 and 1. With changed = 144 the masked value equals 144,
        // so the composer may skip the row; with changed = 160 (bit 32 set because the index
        // changed) the mask gives 128 and the body runs.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            OfficeTextBlock officeTextBlock = (OfficeTextBlock) this.items.get(index);
            // The same key indexes all three maps and is compared with the single Pair in
            // expandedState, so blocks with equal part and paraIndex share their overrides and
            // their expanded state.
            kotlin.Pair key = new kotlin.Pair(officeTextBlock.part, officeTextBlock.paraIndex);
            boolean containsKey = this.fontSource.containsKey(key);
            androidx.compose.runtime.State state = this.expandedState;
            boolean expanded = ae.l_2.c((kotlin.Pair) state.getValue(), key);
            // imageSource is read twice. The merged value is the effective run format, while
            // rawSource passes the override alone, which is null when the map has no entry for
            // this key.
            RunFormat documentSource = (RunFormat) this.imageSource.get(key);
            RunFormat mergedSource = OfficeDocument.withBaseRun(documentSource, officeTextBlock.baseRun);
            ParagraphFormat gridState = (ParagraphFormat) this.colorSource.get(key);
            ParagraphFormat mergedGrid = OfficeDocument.withBasePara(gridState, officeTextBlock.basePara);
            RunFormat rawSource = (RunFormat) this.imageSource.get(key);
            DocumentType documentType = this.layoutMode;
            // Bitwise | is used instead of || so that every composer.changed call runs on each
            // composition, which keeps the composer's recorded slots in the same order every time.
            boolean blockChanged = composer.changedInstance(officeTextBlock) | composer.changed(documentType.ordinal());
            androidx.compose.runtime.MutableState mutableState = this.selectionState;
            boolean selectionChanged = blockChanged | composer.changed(mutableState);
            androidx.compose.runtime.MutableState scroll = this.scrollState;
            boolean invalid = selectionChanged | composer.changed(scroll) | composer.changed(state) | composer.changed(key);
            Object next = composer.rememberedValue();
            // The task is rebuilt only when an input changed or rememberedValue returned the
            // f1.m_2.a marker. Otherwise the previous instance is reused, so DocumentBlock
            // receives the same callback object across recompositions.
            if (invalid || next == f1.m_2.a) {
                SuspendTask suspendTask = new SuspendTask(officeTextBlock, documentType, key, mutableState, scroll, state, 15);
                composer.updateRememberedValue(suspendTask);
                next = suspendTask;
            }
            EditorComponents.DocumentBlock(officeTextBlock, containsKey, expanded, mergedSource, mergedGrid, rawSource, (kotlin.jvm.functions.Function0) next, composer, 8);
        } else {
            // Nothing relevant changed, so the row's previous output is kept.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
