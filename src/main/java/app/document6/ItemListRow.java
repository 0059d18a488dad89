/*
 * Renders one entry of a lazy list. For the given index it takes that LibraryFile from items,
 * looks up its folder's display name in sources, and derives selection flags from selectedIds. It
 * then remembers two click callbacks and hands everything to ActionDuration.fileItem. Both states
 * are read during composition, so a change to either recomposes the row.
 */
package app.document6;

import app.viewer.MultiTaskAction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import f1.w0_2;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

public final class ItemListRow implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final MutableState selectedIds;
    public final State sources;

    public ItemListRow(List items, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 onSelect, MutableState selectedIds, State sources) {
        this.items = items;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.selectedIds = selectedIds;
        this.sources = sources;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int i = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int i2;
        // Flags under mask 6 describe the item scope: when the caller left them zero, the scope is
        // compared here and marked 4 if changed or 2 if the same. Mask 48 does the same for the
        // index, using 32 or 16.
        if ((changed & 6) == 0) {
            i2 = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // Skipping needs the masked value to be exactly 146: scope same (2), index same (16), bit
        // 128 set and bit 1 clear.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object value = null;
            LibraryFile item = (LibraryFile) this.items.get(i);
            composer.startReplaceGroup(426254198);
            // Folder whose uri matches the file's folder
            Iterator it = ((List) this.sources.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (le.k_2.c(((LibraryFolder) next).uri, item.folder)) {
                    value = next;
                    break;
                }
            }
            // With no matching folder, the label passed on is null.
            LibraryFolder libraryFolder = (LibraryFolder) value;
            String str = libraryFolder != null ? libraryFolder.name : null;
            // These three flags fill the positions that ItemCard's restart branch uses for
            // expanded, checked and highlighted: whether this uri is selected, whether any
            // selection exists, and whether onAction is non-null.
            boolean zContains = ((List) this.selectedIds.getValue()).contains(item.uri);
            boolean z = !((List) this.selectedIds.getValue()).isEmpty();
            boolean z2 = this.onAction != null;
            // Using | instead of || makes every changed() call run, keeping the composer's slot
            // reads identical on each pass.
            boolean onSelectChanged = composer.changed(this.onSelect) | composer.changed(item);
            Object objT0 = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            if (onSelectChanged || objT0 == emptyMarker) {
                objT0 = new MultiTaskAction(15, this.onSelect, item);
                composer.updateRememberedValue(objT0);
            }
            boolean selectedIdsChanged = composer.changed(this.selectedIds) | composer.changed(item);
            Object objT02 = composer.rememberedValue();
            if (selectedIdsChanged || objT02 == emptyMarker) {
                objT02 = new MultiTaskAction(16, item, this.selectedIds);
                composer.updateRememberedValue(objT02);
            }
            ActionDuration.fileItem(item, str, zContains, z, z2, (kotlin.jvm.functions.Function0) objT0, (kotlin.jvm.functions.Function0) objT02, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
