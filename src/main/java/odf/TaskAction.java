/*
 * Runs one of many small, unrelated actions, picked by a numeric id, over two values given at
 * construction. invoke switches on the id, casts first and second to the types that case expects,
 * and runs it. Most cases return Unit, and a few return a built value. Any throwable, checked or
 * not, leaves invoke unchanged through rethrow. The id decides what types the two values must
 * have, so a mismatch only shows up as a ClassCastException when invoke runs.
 */
package odf;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import app.ui.SheetState;
import app.ui.SheetValue;
import app.ui.FillProps;

import app.viewer.ViewerEvent;
import app.viewer.ViewerRequest;
import app.viewer.ViewerSelection;
import app.viewer.PaintToolsKt;
import app.viewer.SelectionState;
import app.viewer.EpubBookIndex;
import app.viewer.CropTab;
import app.viewer.PaintTool;
import app.viewer.PendingArchiveAdd;
import app.viewer.LabelHolder;
import app.viewer.DocxOutlineHeading;
import app.viewer.ArchiveEditor;
import app.viewer.TitleHolder;
import app.viewer.BitmapOwner;
import app.viewer.AspectPreset;

import com.cynevex.universalfileopener.R;

import app.document2.AppAction;
import app.document2.EpubContentsEntry;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import constants.CollectionUtils2;
import kotlin.Pair;
import core.Unit;
import coroutines.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import app.media4.ToastHelper;

import document.render.AlignmentStyle;
import document.render.IssueCode;
import document.render.PresetPatternHolder;
import document.render.DocumentEditor;
import document.render.PresetOption;
import document.render.ModeOption;
import document.render.TableRow;
import document.render.TextLayoutInfo;

import docx.model.MarginPreset;
import docx.model.PaperSize;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Rect;
import app.input.InputUtilsKt;
import doc.cache.DocumentCache;
import lazylist.ScopeHolder;
import lazylist.ScopedValue;
import lazylist.ValueHolder;
import app.onenote.OneId;
import app.onenote.OneNoteChecks;
import ooxml.TextCase;
import pages.PageList;
import kotlin.ranges.IntRange;
import app.viewer3.RecorderHandle;
import runtime.BooleanRef;
import runtime.IntRef;
import runtime.Intrinsics;
import scheduling.TaskContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import state.StateHolder;
import app.navigation.ComposeUtilsKt;
import utils.MathUtils;

public final class TaskAction implements Function0 {
    /**
     * Ids 0 to 28 each have their own case; any other value falls to the default branch.
     */
    public final int classId;
    public final Object first;
    public final Object second;

    /**
     * Stores the values without checks; types are checked only by the casts in invoke.
     */
    public TaskAction(int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            // Returned by every case that ends with break instead of its own return.
            kotlin.Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            switch (this.classId) {
                case 0:
                    BooleanRef booleanRef = (BooleanRef) first;
                    OdfContentHandler odfContentHandler = (OdfContentHandler) second;
                    // Sets both flags, the ref and the handler's table flag, in one call.
                    booleanRef.element = true;
                    odfContentHandler.tableFlag = true;
                    break;
                case 1:
                    StateHolder stateHolder = (StateHolder) first;
                    ScopeHolder scopeHolder = (ScopeHolder) second;
                    ValueHolder valueHolder = (ValueHolder) stateHolder.getValue();
                    // Builds the scoped value from the holder's current value and the scroll range
                    // it reads at this moment.
                    return new ScopedValue(scopeHolder, valueHolder, new DocumentCache((IntRange) scopeHolder.scrollPosition.rangeState.getValue(), valueHolder));
                case 2:
                    SheetState sheetState = (SheetState) first;
                    CoroutineScope taskScope = (CoroutineScope) second;
                    // A coroutine is launched only if the sheet's confirm callback allows the
                    // partially expanded value, but TRUE is returned either way.
                    if (((Boolean) sheetState.swipeState.confirmValueChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                        Coroutines.launch(taskScope, null, null, new FillProps(sheetState, null, 7), 3);
                    }
                    return Boolean.TRUE;
                case 3:
                    IntRef intRef = (IntRef) first;
                    List list = (List) second;
                    // Acts as a cursor over the list: the index is checked against the size first,
                    // then read and moved forward. With element 2 and a list of size 3 it returns
                    // item 2 and leaves 3, so the next call fails the check.
                    OneNoteChecks.checkStructure(intRef.element < list.size());
                    int i = intRef.element;
                    intRef.element = i + 1;
                    return (OneId) list.get(i);
                case 4:
                    ((Function1) first).invoke(((AppAction) second).value);
                    break;
                case 5:
                    ((Function1) first).invoke((ViewerRequest) second);
                    break;
                case 6:
                    Context context = (Context) first;
                    PendingArchiveAdd pendingArchiveAdd = (PendingArchiveAdd) second;
                    // A checked exception from opening the stream passes through the catch below;
                    // a null stream is turned into the archive's read error instead of being
                    // returned.
                    InputStream inputStream = context.getContentResolver().openInputStream(Uri.parse(pendingArchiveAdd.uri));
                    if (inputStream == null) {
                        throw ArchiveEditor.fileReadError(pendingArchiveAdd);
                    }
                    return inputStream;
                case 7:
                    RecorderHandle recorderHandle = (RecorderHandle) first;
                    MutableState mutableState = (MutableState) second;
                    // The state is set to false only when recording has stopped; while recording
                    // it stays as it is.
                    if (!recorderHandle.recording) {
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    }
                    break;
                case 8:
                    ((Function1) first).invoke(((DocxOutlineHeading) second).segment);
                    break;
                case 9:
                    SelectionState selectionState = (SelectionState) first;
                    Function0 function0 = (Function0) second;
                    // Both the selection state and its listener may be null; the listener, when
                    // present, gets null before the given function runs.
                    if (selectionState != null) {
                        Function1 function1 = (Function1) selectionState.listener;
                        if (function1 != null) {
                            function1.invoke(null);
                        }
                    }
                    function0.invoke();
                    break;
                case 10:
                    DocumentEditor documentEditor = (DocumentEditor) first;
                    AlignmentStyle alignmentStyle = (AlignmentStyle) second;
                    Intrinsics.checkNotNullParameter(alignmentStyle, "alignment");
                    // When the caret is not in a table cell, the alignment does nothing and shows
                    // no message.
                    TextLayoutInfo cellAtCaret = documentEditor.getCellAtCaret();
                    if (cellAtCaret != null) {
                        DocumentEditor.submitOps$default(documentEditor, ComposeUtilsKt.listOf(new TableRow(cellAtCaret.layoutId(), alignmentStyle)), documentEditor.getCursorPosition(), false, 12);
                        break;
                    }
                    break;
                case 11:
                    DocumentEditor documentEditor2 = (DocumentEditor) first;
                    MarginPreset marginPreset = (MarginPreset) second;
                    Intrinsics.checkNotNullParameter(marginPreset, "preset");
                    // A locked editor ignores the margin preset without a message; an unlocked one
                    // that cannot select all shows the unavailable message and submits nothing.
                    if (!documentEditor2.isLocked()) {
                        if (!documentEditor2.canSelectAll()) {
                            documentEditor2.setErrorMessage(documentEditor2.messages.getString(IssueCode.Unavailable));
                            break;
                        } else {
                            DocumentEditor.submitOps$default(documentEditor2, ComposeUtilsKt.listOf(new PresetPatternHolder(marginPreset)), documentEditor2.getCursorPosition(), false, 12);
                            break;
                        }
                    }
                    break;
                case 12:
                    DocumentEditor documentEditor3 = (DocumentEditor) first;
                    PaperSize paperSize = (PaperSize) second;
                    Intrinsics.checkNotNullParameter(paperSize, "preset");
                    // Same checks and outcomes as the margin case, applied to a paper size.
                    if (!documentEditor3.isLocked()) {
                        if (!documentEditor3.canSelectAll()) {
                            documentEditor3.setErrorMessage(documentEditor3.messages.getString(IssueCode.Unavailable));
                            break;
                        } else {
                            DocumentEditor.submitOps$default(documentEditor3, ComposeUtilsKt.listOf(new PresetOption(paperSize)), documentEditor3.getCursorPosition(), false, 12);
                            break;
                        }
                    }
                    break;
                case 13:
                    DocumentEditor documentEditor4 = (DocumentEditor) first;
                    TextCase textCase = (TextCase) second;
                    Intrinsics.checkNotNullParameter(textCase, "mode");
                    // Three outcomes when unlocked: unsupported text case gives the unsupported
                    // message, no selected runs gives the select-paragraph message, otherwise one
                    // op per run is submitted.
                    if (!documentEditor4.isLocked()) {
                        if (documentEditor4.capabilities.textCaseSupported) {
                            ArrayList<TextLayoutInfo> selectedRunsUnique = documentEditor4.getSelectedRunsUnique();
                            if (selectedRunsUnique != null) {
                                // First collects the layout id of each unique selected run, then
                                // wraps each id with the requested case; runs with ids 4, 7 and 9
                                // give three ops submitted together.
                                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(selectedRunsUnique, 10));
                                Iterator<TextLayoutInfo> runIterator = selectedRunsUnique.iterator();
                                while (runIterator.hasNext()) {
                                    arrayList.add(Integer.valueOf(runIterator.next().layoutId()));
                                }
                                ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                                Iterator idIterator = arrayList.iterator();
                                while (idIterator.hasNext()) {
                                    arrayList2.add(new ModeOption(((Number) idIterator.next()).intValue(), textCase));
                                }
                                DocumentEditor.submitOps$default(documentEditor4, arrayList2, documentEditor4.getCursorPosition(), false, 12);
                                break;
                            } else {
                                documentEditor4.setErrorMessage(documentEditor4.messages.getString(IssueCode.SelectParagraph));
                                break;
                            }
                        } else {
                            documentEditor4.setErrorMessage(documentEditor4.messages.getString(IssueCode.Unsupported));
                            break;
                        }
                    }
                    break;
                case 14:
                    kotlin.Pair pair2 = (kotlin.Pair) first;
                    EpubBookIndex epubBookIndex = (EpubBookIndex) second;
                    // Clamps the pair's first number so it is no larger than the last index of the
                    // book's paths; 12 with 10 paths gives 9.
                    return new MutableIntState2(MathUtils.coerceAtMost(((Number) pair2.getFirst()).intValue(), ComposeUtilsKt.lastIndex(epubBookIndex.paths)));
                case 15:
                    ((Function1) first).invoke((EpubContentsEntry) second);
                    break;
                case 16:
                    ((Function1) first).invoke((ViewerEvent) second);
                    break;
                case 17:
                    ((Function1) first).invoke(Integer.valueOf(((MutableIntState) second).value()));
                    break;
                case 18:
                    Context context2 = (Context) first;
                    String stringChecked = InputUtilsKt.getStringChecked((Resources) ((MutableState) second).getValue(), R.string.cutout_stroke_refusal, "getString(...)", context2, "context");
                    // Cancels the toast shown last, if it is still reachable, so messages do not
                    // stack.
                    WeakReference<Toast> weakReference = ToastHelper.currentToast;
                    if (weakReference != null) {
                        Toast toast = weakReference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // The duration value 1 is Toast.LENGTH_LONG; the weak reference saved next
                    // lets the next call cancel this toast.
                    Toast toastMakeText = Toast.makeText(context2.getApplicationContext(), stringChecked, 1);
                    ToastHelper.currentToast = new WeakReference<>(toastMakeText);
                    toastMakeText.show();
                    break;
                case 19:
                    // Throws if the coroutine is no longer active, then if the bitmap was
                    // released, then if the still-check returns false, in that order, so the
                    // caller stops its work.
                    Coroutines.ensureActive((TaskContext) first);
                    BitmapOwner bitmapOwner = (BitmapOwner) second;
                    if (bitmapOwner.released.get()) {
                        throw new CancellationException();
                    }
                    if (!((Boolean) bitmapOwner.stillCheck.invoke()).booleanValue()) {
                        throw new CancellationException();
                    }
                    break;
                case 20:
                    androidx.compose.ui.geometry.Rect floatRect = (androidx.compose.ui.geometry.Rect) first;
                    Function1 function12 = (Function1) second;
                    // The callback runs only when a rect is present.
                    if (floatRect != null) {
                        function12.invoke(floatRect);
                        break;
                    }
                    break;
                case 21:
                    ((Function1) first).invoke((CropTab) second);
                    break;
                case 22:
                    ((Function1) first).invoke(((AspectPreset) second).ratio);
                    break;
                case 23:
                    ((Function1) first).invoke((ViewerSelection) second);
                    break;
                case 24:
                    ((MutableState) second).setValue((LabelHolder) first);
                    break;
                case 25:
                    ((MutableState) second).setValue((kotlin.Pair) first);
                    break;
                case 26:
                    ((MutableState) second).setValue((TitleHolder) first);
                    break;
                case 27:
                    ((Function1) first).invoke((PaintTool) second);
                    break;
                case 28:
                    IntRef intRef2 = (IntRef) first;
                    PageList pageList = (PageList) second;
                    // The page list is cleared only when the counter is exactly 1, and the counter
                    // is reset to 0 in every case.
                    if (intRef2.element == 1) {
                        pageList.clear();
                    }
                    intRef2.element = 0;
                    break;
                default:
                    IntRef intRef3 = (IntRef) first;
                    MutableState mutableState2 = (MutableState) second;
                    // Resets the counter and empties the state.
                    intRef3.element = 0;
                    Set set = PaintToolsKt.shapeTools;
                    mutableState2.setValue(null);
                    break;
            }
            return unit;
        } catch (Throwable thrown) {
            // Catches everything so that checked exceptions, such as the one from openInputStream,
            // leave invoke as they are, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and cannot fail, so the original throwable leaves with its own stack
        // trace; the method never returns normally, and the return type only lets callers write
        // throw in front of it.
        throw (T) thrown;
    }
}
