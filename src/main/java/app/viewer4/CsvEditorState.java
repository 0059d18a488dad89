/*
 * Keeps a table editor's UI state as Compose MutableState holders, plus one int holder, an undo
 * history, a switch holder and two job slots, all created once in the constructor and never
 * reassigned. The constructor's only input picks the field separator, and every other holder
 * starts from a fixed default. Callers read plain values through getters that cast and, for flags,
 * unbox the stored object. They write through setters that replace the stored value, and reach the
 * holder itself, rather than its current value, through the *State accessors.
 */
package app.viewer4;

import app.document3.GenerationGuard;
import app.holder.SwitchHolder;
import djvu.UndoHistory;
import java.nio.charset.Charset;
import java.util.List;

public final class CsvEditorState {
    /**
     * Built in the field initializer and exposed only as a public field; no method here reads or
     * writes it.
     */
    public final GenerationGuard parser = new GenerationGuard();
    /**
     * Row data, read by getRows with a cast to List; setRows replaces the whole list in one write,
     * and rowsState hands out this holder itself.
     */
    public final androidx.compose.runtime.MutableState rows;
    public final androidx.compose.runtime.MutableState columns;
    public final androidx.compose.runtime.MutableState loadResult;
    public final androidx.compose.runtime.MutableState isLoading;
    public final androidx.compose.runtime.MutableState isModified;
    public final androidx.compose.runtime.MutableState fileState;
    /**
     * Stores a boxed Character that getDelimiter unboxes, so writing null into this holder would
     * make that getter throw.
     */
    public final androidx.compose.runtime.MutableState delimiter;
    public final androidx.compose.runtime.MutableState charset;
    public final androidx.compose.runtime.MutableState isEditing;
    public final androidx.compose.runtime.MutableState isSaving;
    public final androidx.compose.runtime.MutableState isWrapOn;
    public final androidx.compose.runtime.MutableState isSearchVisible;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState pendingEdit;
    public final androidx.compose.runtime.MutableState sortColumn;
    public final UndoHistory undoStack;
    /**
     * Kept apart from isModified: setHasChanges and hasChanges touch only this holder, so the two
     * flags can hold different values.
     */
    public final androidx.compose.runtime.MutableState hasChanges;
    public final androidx.compose.runtime.MutableState isBusy;
    public final androidx.compose.runtime.MutableState findVisible;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState replaceQuery;
    public final androidx.compose.runtime.MutableState replaceVisible;
    /**
     * Primitive int holder seeded with 0, stored unboxed unlike the object holders around it.
     */
    public final androidx.compose.runtime.MutableIntState history;
    public final androidx.compose.runtime.MutableState cellText;
    public final androidx.compose.runtime.MutableState isEditingCell;
    public final androidx.compose.runtime.MutableState isAutoSave;
    public final androidx.compose.runtime.MutableState currentPath;
    public final androidx.compose.runtime.MutableState cursorPosition;
    public final androidx.compose.runtime.MutableState statusText;
    public final androidx.compose.runtime.MutableState lastError;
    public final androidx.compose.runtime.MutableState isPreview;
    public final SwitchHolder switchHolder;
    public final androidx.compose.runtime.MutableState isMenuOpen;
    public final androidx.compose.runtime.MutableState saveAsPath;
    /**
     * loadJob and exporter are distinct JobSlot instances built with the same argument; getLoadJob
     * and getExporter return them as they are.
     */
    public final JobSlot loadJob;
    public final androidx.compose.runtime.MutableState isFiltering;
    public final androidx.compose.runtime.MutableState exportPath;
    public final JobSlot exporter;
    public final androidx.compose.runtime.MutableState locked;
    public final androidx.compose.runtime.MutableState pasteText;

    /**
     * The argument only decides the separator. All flags start false except isWrapOn and
     * isAutoSave, which start true. The four text holders start as empty strings, and the
     * remaining value holders start null, except rows, columns and charset.
     */
    public CsvEditorState(String str) {
        // rows and columns are both seeded with this same object, so they share one reference
        // until a setter replaces either.
        java.util.List emptyList = ld.v_2.h;
        this.rows = f1.t_2.F(emptyList);
        this.columns = f1.t_2.F(emptyList);
        this.loadResult = f1.t_2.F(null);
        Boolean bool = Boolean.FALSE;
        this.isLoading = f1.t_2.F(bool);
        this.isModified = f1.t_2.F(bool);
        this.fileState = f1.t_2.F(null);
        // When ae.l_2.c(str, "tsv") holds, '\t' is stored, otherwise ','; no setter here changes
        // it later, so other changes go through the public field.
        this.delimiter = f1.t_2.F(ae.l_2.c(str, "tsv") ? '\t' : ',');
        this.charset = f1.t_2.F(ie.a_2.a);
        this.isEditing = f1.t_2.F(bool);
        this.isSaving = f1.t_2.F(bool);
        Boolean bool2 = Boolean.TRUE;
        this.isWrapOn = f1.t_2.F(bool2);
        this.isSearchVisible = f1.t_2.F(bool);
        this.selection = f1.t_2.F(null);
        this.pendingEdit = f1.t_2.F(null);
        this.sortColumn = f1.t_2.F(null);
        this.undoStack = new UndoHistory(4);
        this.hasChanges = f1.t_2.F(bool);
        this.isBusy = f1.t_2.F(bool);
        this.findVisible = f1.t_2.F(bool);
        this.searchQuery = f1.t_2.F("");
        this.replaceQuery = f1.t_2.F("");
        this.replaceVisible = f1.t_2.F(bool);
        this.history = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
        this.cellText = f1.t_2.F("");
        this.isEditingCell = f1.t_2.F(bool);
        this.isAutoSave = f1.t_2.F(bool2);
        this.currentPath = f1.t_2.F(null);
        this.cursorPosition = f1.t_2.F(null);
        this.statusText = f1.t_2.F("");
        this.lastError = f1.t_2.F(null);
        this.isPreview = f1.t_2.F(bool);
        this.switchHolder = new SwitchHolder(2);
        this.isMenuOpen = f1.t_2.F(bool);
        this.saveAsPath = f1.t_2.F(null);
        this.loadJob = new JobSlot(0);
        this.isFiltering = f1.t_2.F(bool);
        this.exportPath = f1.t_2.F(null);
        this.exporter = new JobSlot(0);
        this.locked = f1.t_2.F(bool);
        this.pasteText = f1.t_2.F(null);
    }

    /**
     * Returns the holder itself, so a caller can observe and overwrite replaceQuery without a
     * setter; every *State accessor below follows the same pattern.
     */
    public final androidx.compose.runtime.CompositionLocalMap replaceQueryState() {
        return this.replaceQuery;
    }

    /**
     * Null until something is written, because the holder is seeded with null.
     */
    public final String getPasteText() {
        return (String) this.pasteText.getValue();
    }

    public final JobSlot getExporter() {
        return this.exporter;
    }

    public final List getRows() {
        return (List) this.rows.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap rowsState() {
        return this.rows;
    }

    public final boolean isPreview() {
        return ((Boolean) this.isPreview.getValue()).booleanValue();
    }

    /**
     * The holder starts null and setSelection accepts null, so callers must handle a missing
     * selection.
     */
    public final SheetSelection getSelection() {
        return (SheetSelection) this.selection.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap selectionState() {
        return this.selection;
    }

    public final boolean isWrapOn() {
        return ((Boolean) this.isWrapOn.getValue()).booleanValue();
    }

    public final boolean isSearchVisible() {
        return ((Boolean) this.isSearchVisible.getValue()).booleanValue();
    }

    /**
     * Writes only isBusy; isLoading and isSaving are separate holders and keep their own values.
     */
    public final void setBusy(boolean value) {
        this.isBusy.setValue(value);
    }

    public final void setHasChanges(boolean value) {
        this.hasChanges.setValue(value);
    }

    /**
     * Replaces the whole column list in one write; the argument passes through ae.l_2.g before it
     * is stored.
     */
    public final void setColumns(List list) {
        ae.l_2.g(list, "<set-?>");
        this.columns.setValue(list);
    }

    public final void setPendingEdit(CellEdit cellEdit) {
        this.pendingEdit.setValue(cellEdit);
    }

    /**
     * Integer rather than int so null can be stored; getSortColumn returns whatever was last
     * written, starting from null.
     */
    public final void setSortColumn(Integer num) {
        this.sortColumn.setValue(num);
    }

    public final void setRows(List list) {
        ae.l_2.g(list, "<set-?>");
        this.rows.setValue(list);
    }

    public final void setSelection(SheetSelection sheetSelection) {
        this.selection.setValue(sheetSelection);
    }

    public final void setSearchVisible(boolean value) {
        this.isSearchVisible.setValue(value);
    }

    public final boolean isBusy() {
        return ((Boolean) this.isBusy.getValue()).booleanValue();
    }

    public final boolean hasChanges() {
        return ((Boolean) this.hasChanges.getValue()).booleanValue();
    }

    public final Charset getCharset() {
        return (Charset) this.charset.getValue();
    }

    public final String getSaveAsPath() {
        return (String) this.saveAsPath.getValue();
    }

    public final SwitchHolder getSwitchHolder() {
        return this.switchHolder;
    }

    public final boolean isSaving() {
        return ((Boolean) this.isSaving.getValue()).booleanValue();
    }

    public final char getDelimiter() {
        return ((Character) this.delimiter.getValue()).charValue();
    }

    /**
     * Returns a kotlin.Pair or null; the holder starts null and is also exposed for writes through
     * cursorPositionState.
     */
    public final kotlin.Pair getCursorPosition() {
        return (kotlin.Pair) this.cursorPosition.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap cursorPositionState() {
        return this.cursorPosition;
    }

    public final androidx.compose.runtime.CompositionLocalMap cellTextState() {
        return this.cellText;
    }

    public final String getStatusText() {
        return (String) this.statusText.getValue();
    }

    public final String getCurrentPath() {
        return (String) this.currentPath.getValue();
    }

    public final boolean isFindVisible() {
        return ((Boolean) this.findVisible.getValue()).booleanValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap findVisibleState() {
        return this.findVisible;
    }

    public final String getSearchQuery() {
        return (String) this.searchQuery.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap searchQueryState() {
        return this.searchQuery;
    }

    /**
     * Starts true because the constructor seeds it with Boolean.TRUE, unlike most flags here.
     */
    public final boolean isAutoSave() {
        return ((Boolean) this.isAutoSave.getValue()).booleanValue();
    }

    public final boolean isEditing() {
        return ((Boolean) this.isEditing.getValue()).booleanValue();
    }

    public final String getExportPath() {
        return (String) this.exportPath.getValue();
    }

    public final JobSlot getLoadJob() {
        return this.loadJob;
    }

    /**
     * Unboxes isModified, which starts false; modifiedState exposes the same holder.
     */
    public final boolean isModified() {
        return ((Boolean) this.isModified.getValue()).booleanValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap modifiedState() {
        return this.isModified;
    }

    public final List getColumns() {
        return (List) this.columns.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap columnsState() {
        return this.columns;
    }

    public final Integer getSortColumn() {
        return (Integer) this.sortColumn.getValue();
    }

    public final androidx.compose.runtime.CompositionLocalMap replaceVisibleState() {
        return this.replaceVisible;
    }
}
