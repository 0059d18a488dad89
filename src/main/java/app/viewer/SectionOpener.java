/*
 * A no-argument action that opens one deck section by handing the same twenty captured values and
 * a section constant to DrawingDialogsKt.setCaretState. The kind chosen at construction fixes the
 * section: 0 Layout, 1 Tables, 2 Link, and every other value Notes. Each call returns Unit, and
 * the captured states are shared with the caller, so any changes setCaretState makes through them
 * show up wherever those states are read.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.ui.core.PageList;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import java.io.File;

public final class SectionOpener implements Function0 {
    public final int kind;
    public final ViewerModel model;
    public final int index;
    public final MutableState selectionState;
    public final SnapshotStateMap items;
    public final ActionSink actions;
    public final LocalizedStrings2 strings;
    public final MutableState editState;
    public final MutableState busyState;
    public final File outputFile;
    public final CoroutineScope scope;
    public final BusyGuard busyGuard;
    public final MutableState titleState;
    public final MutableState dirtyState;
    public final MutableState sheetIndexState;
    public final PageList pages;
    public final PageList outlinePages;
    public final MutableState loadingState;
    public final MutableLongState stateList;
    public final MutableState infoState;
    public final MutableState previewState;

    /**
     * kind comes last in the parameter list but decides the behaviour; the other arguments are
     * stored as given and forwarded unchanged in the order they are declared here.
     */
    public SectionOpener(ViewerModel model, int index, MutableState selectionState, SnapshotStateMap items, ActionSink actions, LocalizedStrings2 strings, MutableState editState, MutableState busyState, File outputFile, CoroutineScope scope, BusyGuard busyGuard, MutableState titleState, MutableState dirtyState, MutableState sheetIndexState, PageList pages, PageList outlinePages, MutableState loadingState, MutableLongState stateList, MutableState infoState, MutableState previewState, int kind) {
        this.kind = kind;
        this.model = model;
        this.index = index;
        this.selectionState = selectionState;
        this.items = items;
        this.actions = actions;
        this.strings = strings;
        this.editState = editState;
        this.busyState = busyState;
        this.outputFile = outputFile;
        this.scope = scope;
        this.busyGuard = busyGuard;
        this.titleState = titleState;
        this.dirtyState = dirtyState;
        this.sheetIndexState = sheetIndexState;
        this.pages = pages;
        this.outlinePages = outlinePages;
        this.loadingState = loadingState;
        this.stateList = stateList;
        this.infoState = infoState;
        this.previewState = previewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branches differ only in the final DeckSection argument, so adding a section means
        // adding a kind value and a matching branch here.
        switch (this.kind) {
            case 0:
                DrawingDialogsKt.setCaretState(this.model, this.index, this.selectionState, this.items, this.actions, this.strings, this.editState, this.busyState, this.outputFile, this.scope, this.busyGuard, this.titleState, this.dirtyState, this.sheetIndexState, this.pages, this.outlinePages, this.loadingState, this.stateList, this.infoState, this.previewState, DeckSection.Layout);
                return Unit.INSTANCE;
            case 1:
                DrawingDialogsKt.setCaretState(this.model, this.index, this.selectionState, this.items, this.actions, this.strings, this.editState, this.busyState, this.outputFile, this.scope, this.busyGuard, this.titleState, this.dirtyState, this.sheetIndexState, this.pages, this.outlinePages, this.loadingState, this.stateList, this.infoState, this.previewState, DeckSection.Tables);
                return Unit.INSTANCE;
            case 2:
                DrawingDialogsKt.setCaretState(this.model, this.index, this.selectionState, this.items, this.actions, this.strings, this.editState, this.busyState, this.outputFile, this.scope, this.busyGuard, this.titleState, this.dirtyState, this.sheetIndexState, this.pages, this.outlinePages, this.loadingState, this.stateList, this.infoState, this.previewState, DeckSection.Link);
                return Unit.INSTANCE;
            // Negative kinds and kinds of 3 or more both land here, so an out-of-range kind opens
            // Notes rather than failing.
            default:
                DrawingDialogsKt.setCaretState(this.model, this.index, this.selectionState, this.items, this.actions, this.strings, this.editState, this.busyState, this.outputFile, this.scope, this.busyGuard, this.titleState, this.dirtyState, this.sheetIndexState, this.pages, this.outlinePages, this.loadingState, this.stateList, this.infoState, this.previewState, DeckSection.Notes);
                return Unit.INSTANCE;
        }
    }
}
