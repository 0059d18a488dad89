/*
 * Packs four unrelated deferred UI actions into one no-argument function object, choosing between
 * them by an integer kind that each constructor fixes. The fields are shared, untyped slots whose
 * meaning depends on the constructor used, and invoke casts them back in the layout that
 * constructor wrote. Kind 0 handles a PDF form widget, kind 1 runs a text-editor command against
 * undo and redo history, kind 2 exports the current spreadsheet sheet, and the default branch,
 * reached by kind 3, stores a file-open request and starts loading it. Each constructor and its
 * branch in invoke must be kept in step.
 */
package app.viewer;

import android.content.Context;

import java.util.List;
import java.util.Set;

import app.document2.SizeLimitedDeque;
import app.document2.TextEditor;
import app.document2.ViewerIntent;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings2;
import app.viewer3.ViewerViewModel;
import app.viewer3.DeferredCallbacks;
import widgets.FileOpenRequest;
import app.viewer3.OpenFileCoroutine2;
import app.viewer3.RecorderHandle;
import app.viewer3.ViewerReadyIoOwner;
import xlsx.XlsxSheet;

/**
 * Each constructor writes the same fields in a different layout, so moving an argument to another
 * field in one constructor means changing the matching casts in invoke, or that branch fails with
 * a ClassCastException when it runs.
 */
public final class ActionContinuation implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke: 0 for the PDF widget constructor, 1 for text actions, 2 for
     * sheet export and 3 for file opening. Only the constructors set it, and invoke sends any
     * value other than 0, 1 or 2 to the file-open branch.
     */
    public final int kind;
    /**
     * Holds the main subject of each kind: the widget info, the text action kind, the image loader
     * or the file-open request.
     */
    public final Object input;
    public final Object dispatcher;
    public final Object editor;
    public final Object target;
    public final Object extra;
    public final Object callback;
    public final Object config;
    public final Object context;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * A branch-specific switch: in kind 0 it chooses between storing the widget result and
     * dispatching the item action, and kinds 1, 2 and 3 pass it on to the helpers they call.
     */
    public final boolean flag;

    /**
     * Builds a kind 2 sheet export. The sheet list, the sheet index, the formula toggle and the
     * loaded grid document are read only when invoke runs, so the export uses the state current at
     * that moment.
     */
    public ActionContinuation(ImageLoader imageLoader, String fullLoadLabel, String defaultLabel, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState sheetsState, androidx.compose.runtime.MutableIntState sheetIndex, androidx.compose.runtime.MutableState formulasState, androidx.compose.runtime.MutableState documentState, RecorderHandle recorderHandle, boolean flag, androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits, androidx.compose.runtime.snapshots.SnapshotStateMap styleEdits, androidx.compose.runtime.MutableState exportState) {
        this.kind = 2;
        this.input = imageLoader;
        this.editor = fullLoadLabel;
        this.target = defaultLabel;
        this.context = viewerIntent;
        this.resultState = sheetsState;
        this.config = sheetIndex;
        this.undoState = formulasState;
        this.redoState = documentState;
        this.dispatcher = recorderHandle;
        this.flag = flag;
        this.extra = cellEdits;
        this.callback = styleEdits;
        this.selectionState = exportState;
    }

    /**
     * Builds a kind 1 text action. The history deque and the text, undo and redo states are handed
     * together to every editing helper, so all edits share one undo stack.
     */
    public ActionContinuation(TextActionKind textActionKind, kotlin.jvm.functions.Function2 showMessage, LocalizedStrings2 strings, String prefix, SizeLimitedDeque history, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState replaceVisibleState, androidx.compose.runtime.MutableState findState, String indentUnit, boolean flag, androidx.compose.runtime.MutableState dialogState) {
        this.kind = 1;
        this.input = textActionKind;
        this.callback = showMessage;
        this.dispatcher = strings;
        this.editor = prefix;
        this.config = history;
        this.resultState = textState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.selectionState = replaceVisibleState;
        this.target = findState;
        this.extra = indentUnit;
        this.flag = flag;
        this.context = dialogState;
    }

    /**
     * Builds a kind 3 file open. The cleared state is reset and the request state is overwritten
     * when invoke runs, not here.
     */
    public ActionContinuation(FileOpenRequest request, ViewerViewModel container, ViewerReadyIoOwner owner, androidx.compose.runtime.MutableState clearedState, androidx.compose.runtime.MutableState requestState, Context context, androidx.compose.runtime.MutableState loadingState, kotlin.jvm.functions.Function0 onOpened, boolean flag, DeferredCallbacks callbacks, androidx.compose.runtime.MutableState resultHolder, kotlin.jvm.functions.Function1 onResult, Object tag) {
        this.kind = 3;
        this.input = request;
        this.editor = container;
        this.target = owner;
        this.resultState = clearedState;
        this.undoState = requestState;
        this.context = context;
        this.redoState = loadingState;
        this.extra = onOpened;
        this.flag = flag;
        this.config = callbacks;
        this.selectionState = resultHolder;
        this.dispatcher = onResult;
        this.callback = tag;
    }

    /**
     * Builds a kind 0 PDF form action. The bitmap is used only when flag is true, while the five
     * states, the toast presenter and the callbacks are used only when it is false.
     */
    public ActionContinuation(boolean flag, PdfFormWidgetInfo widgetInfo, androidx.compose.ui.graphics.ImageBitmap bitmap, androidx.compose.runtime.MutableState pendingState, ToastPresenter toastPresenter, LocalizedStrings2 strings, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState fourthState, kotlin.jvm.functions.Function2 showMessage, androidx.compose.runtime.MutableState fifthState) {
        this.kind = 0;
        this.flag = flag;
        this.input = widgetInfo;
        this.editor = bitmap;
        this.resultState = pendingState;
        this.config = toastPresenter;
        this.dispatcher = strings;
        this.extra = onDone;
        this.undoState = firstState;
        this.redoState = secondState;
        this.selectionState = thirdState;
        this.target = fourthState;
        this.callback = showMessage;
        this.context = fifthState;
    }

    /**
     * Runs the action that the constructor chose. Each branch reads its fields back in that
     * constructor's layout and acts through the Compose states it was given.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PdfFormWidgetInfo pdfFormWidgetInfo = (PdfFormWidgetInfo) this.input;
                androidx.compose.ui.graphics.ImageBitmap bitmap = (androidx.compose.ui.graphics.ImageBitmap) this.editor;
                // With flag set, the pair of the field's value and the bitmap goes into the
                // pending state and DragUtils is not called. Otherwise the widget info goes to
                // DragUtils.dispatchItemAction together with every stored state.
                if (this.flag) {
                    this.resultState.setValue(new kotlin.Pair(pdfFormWidgetInfo.field.value, bitmap));
                } else {
                    DragUtils.dispatchItemAction((ToastPresenter) this.config, (LocalizedStrings2) this.dispatcher, (kotlin.jvm.functions.Function0) this.extra, this.undoState, this.redoState, this.selectionState, (androidx.compose.runtime.MutableState) this.target, (kotlin.jvm.functions.Function2) this.callback, (androidx.compose.runtime.MutableState) this.context, pdfFormWidgetInfo);
                }
                return ud.o_2.a;
            }
            case 1: {
                TextActionKind textActionKind = (TextActionKind) this.input;
                kotlin.jvm.functions.Function2 showMessage = (kotlin.jvm.functions.Function2) this.callback;
                LocalizedStrings2 strings = (LocalizedStrings2) this.dispatcher;
                String prefix = (String) this.editor;
                SizeLimitedDeque history = (SizeLimitedDeque) this.config;
                androidx.compose.runtime.MutableState findState = (androidx.compose.runtime.MutableState) this.target;
                String indentUnit = (String) this.extra;
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.context;
                // The switch below matches on the enum's ordinal, not its name, so reordering or
                // inserting TextActionKind constants silently changes which command each value
                // runs.
                int ordinal = textActionKind.ordinal();
                androidx.compose.runtime.MutableState textState = this.resultState;
                androidx.compose.runtime.MutableState undo = this.undoState;
                androidx.compose.runtime.MutableState redo = this.redoState;
                boolean flag = this.flag;
                TextEditor textEditor = TextEditor.INSTANCE;
                switch (ordinal) {
                    case 0:
                        // Ordinal 0 calls redo and ordinal 1 calls undo. Both work on the same
                        // history deque and the undo and redo states.
                        EditorScreenKt.redo(history, textState, undo, redo);
                        break;
                    case 1:
                        EditorScreenKt.undo(history, textState, undo, redo);
                        break;
                    case 2:
                        androidx.compose.runtime.MutableState replaceVisibleState = this.selectionState;
                        // Flips the replace bar: the new value is the opposite of what
                        // isReplaceVisible reports for this state.
                        replaceVisibleState.setValue(Boolean.valueOf(!EditorScreenKt.isReplaceVisible(replaceVisibleState)));
                        break;
                    case 3:
                        findState.setValue(Boolean.TRUE);
                        break;
                    case 4:
                        // Indents using the whole current text value and the indent unit, then
                        // records the result through updateTextState so the change can be undone.
                        EditorScreenKt.updateTextState(flag, history, textState, undo, redo, TextUtils2.indentFirstLines(indentUnit, (androidx.compose.ui.text.input.TextFieldValue) textState.getValue()));
                        break;
                    case 5:
                        long selection = l3.z_2.selection(textState.getValue());
                        androidx.compose.ui.text.input.TextFieldValue indentTarget;
                        if (g3.o0_2.d(selection)) {
                            // A collapsed cursor is widened to start at the beginning of its line
                            int lineStartOffset = TextUtils2.lineStartOffset(g3.o0_2.g(selection), l3.z_2.annotated(textState.getValue()).getText());
                            // The range runs from the start of the cursor's line to one character
                            // past the cursor, capped at the text length. For a text of length 5
                            // with the cursor at 4, the end is min(5, 5) = 5, and with the cursor
                            // at 5 the cap keeps the end at 5 instead of 6.
                            indentTarget = l3.z_2.a((androidx.compose.ui.text.input.TextFieldValue) textState.getValue(), null, b4.d_2.l(lineStartOffset, Math.min(g3.o0_2.g(selection) + 1, l3.z_2.annotated(textState.getValue()).getText().length())), 5);
                        } else {
                            indentTarget = (androidx.compose.ui.text.input.TextFieldValue) textState.getValue();
                        }
                        // indentAllLines gets either the widened value or the user's existing
                        // selection unchanged, so a real selection decides exactly which lines are
                        // indented.
                        EditorScreenKt.updateTextState(flag, history, textState, undo, redo, TextUtils2.indentAllLines(indentUnit, indentTarget));
                        break;
                    case 6:
                        dialogState.setValue(Boolean.TRUE);
                        break;
                    case 7:
                    case 8:
                        // Ordinals 7 and 8 share this code. parseToPlainText gets true only for
                        // MinifyJson, so the other of the two takes the false path. A null result
                        // means the text did not parse.
                        String plainText = TextUtils2.parseToPlainText(l3.z_2.annotated(textState.getValue()).getText(), textActionKind == TextActionKind.MinifyJson);
                        if (plainText == null) {
                            // Shows the not-valid-JSON message with the flag false and returns
                            // without changing the text or the history.
                            showMessage.invoke(strings.getString4(ActionKeys.TEXT_MSG_NOT_VALID_JSON), Boolean.FALSE);
                            break;
                        } else {
                            // On success the whole text is replaced with the converted string
                            // through updateTextState, so a single undo brings back the original.
                            EditorScreenKt.updateTextState(flag, history, textState, undo, redo, l3.z_2.create(4, b4.d_2.l(0, 0), plainText));
                            break;
                        }
                    case 9:
                        // The line commands from 9 to 18 go through pasteText, which takes a
                        // function that produces the edit. Here FormatEncoder names a TextEditor
                        // method by name and signature, and the last integer is different for each
                        // command.
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "duplicateLine", "duplicateLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 19));
                        break;
                    case 10:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "deleteLine", "deleteLine(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 20));
                        break;
                    case 11:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "moveLinesUp", "moveLinesUp(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 21));
                        break;
                    case 12:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "moveLinesDown", "moveLinesDown(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 22));
                        break;
                    case 13:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "changeCase", "changeCase(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 23));
                        break;
                    case 14:
                        // When no prefix was supplied, this command does nothing and leaves the
                        // text and history unchanged.
                        if (prefix != null) {
                            EditorScreenKt.pasteText(textState, flag, history, undo, redo, new ViewerLambda3(prefix, 18));
                            break;
                        }
                        break;
                    case 15:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "joinLines", "joinLines(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 24));
                        break;
                    case 16:
                        // Ordinals 16 and 17 pass MarkdownEditAction and LambdaDispatcher3 to
                        // pasteText instead of a named TextEditor method, but still go through the
                        // same history path.
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new MarkdownEditAction(29));
                        break;
                    case 17:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new LambdaDispatcher3(0));
                        break;
                    case 18:
                        EditorScreenKt.pasteText(textState, flag, history, undo, redo, new FormatEncoder(3, textEditor, TextEditor.class, "trimTrailingWhitespace", "trimTrailingWhitespace(Ljava/lang/String;II)Lcom/cynevex/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 18));
                        break;
                    default:
                        // Any ordinal above 18 has no command and ends in this exception rather
                        // than being ignored.
                        throw new b3.e_2(0);
                }
                return ud.o_2.a;
            }
            case 2: {
                ImageLoader imageLoader = (ImageLoader) this.input;
                String fullLoadLabel = (String) this.editor;
                String defaultLabel = (String) this.target;
                ViewerIntent viewerIntent = (ViewerIntent) this.context;
                androidx.compose.runtime.MutableIntState sheetIndex = (androidx.compose.runtime.MutableIntState) this.config;
                RecorderHandle recorderHandle = (RecorderHandle) this.dispatcher;
                androidx.compose.runtime.snapshots.SnapshotStateMap cellEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra;
                androidx.compose.runtime.snapshots.SnapshotStateMap styleEdits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.callback;
                // Looks up the sheet at the current index in the current sheet list. If the lookup
                // gives null, nothing is exported and invoke just returns.
                XlsxSheet xlsxSheet = (XlsxSheet) vd.o_2.v0(sheetIndex.getIntValue(), (List) this.resultState.getValue());
                if (xlsxSheet != null) {
                    // The formula variant is used only when the formula toggle is on and the sheet
                    // actually has formulas. Either condition alone keeps the plain rows.
                    boolean withFormulas = (Boolean) this.undoState.getValue() && xlsxSheet.hasFormulas();
                    List displayRows = withFormulas ? SheetUtils.getDisplayRows(xlsxSheet) : xlsxSheet.rows;
                    WorkbookGridDocument workbookGridDocument = (WorkbookGridDocument) this.redoState.getValue();
                    Set partialSheets = workbookGridDocument != null ? workbookGridDocument.partialSheets : null;
                    // needsFullLoad is told whether this sheet index is listed in the loaded
                    // document's partial-sheet set, and that decides between the two labels. When
                    // no grid document is loaded, the set from vd.x_2.g is checked instead.
                    String label = DocumentUtils3.needsFullLoad(xlsxSheet, (partialSheets == null ? vd.x_2.g : partialSheets).contains(Integer.valueOf(sheetIndex.getIntValue())), imageLoader) ? fullLoadLabel : defaultLabel;
                    String displayName = viewerIntent.displayName;
                    String sheetName = xlsxSheet.name;
                    // The suffix goes between the base name and the extension, so the formula and
                    // value exports of one sheet get different file names.
                    String suffix = withFormulas ? "-formulas" : "";
                    String fileName = w0.a_2.d(ExportNames.baseName(displayName, sheetName), suffix, ".xlsx");
                    // Hands the export the recorder, the intent, the cell and style edit maps, the
                    // export state and a SheetWriter over the chosen rows, so any formula view
                    // chosen above carries into the written file.
                    ExportPaths.exportFile(recorderHandle, viewerIntent, this.flag, cellEdits, styleEdits, this.selectionState, ".xlsx", label, fileName, new SheetWriter(displayRows, xlsxSheet, 0));
                }
                return ud.o_2.a;
            }
            default: {
                FileOpenRequest request = (FileOpenRequest) this.input;
                ViewerViewModel container = (ViewerViewModel) this.editor;
                ViewerReadyIoOwner owner = (ViewerReadyIoOwner) this.target;
                Context context = (Context) this.context;
                kotlin.jvm.functions.Function0 onOpened = (kotlin.jvm.functions.Function0) this.extra;
                DeferredCallbacks callbacks = (DeferredCallbacks) this.config;
                kotlin.jvm.functions.Function1 onResult = (kotlin.jvm.functions.Function1) this.dispatcher;
                // The previous result is cleared before the new request is stored, so state from
                // an earlier file is not left showing while this one opens.
                this.resultState.setValue(null);
                androidx.compose.runtime.MutableState requestState = this.undoState;
                requestState.setValue(request);
                // The handler gets the request, loading and result-holder states together with the
                // callbacks, so everything it reports lands in the states this composable owns.
                OpenFileHandler openFileHandler = new OpenFileHandler(context, container, owner, requestState, this.redoState, onOpened, this.flag, callbacks, this.selectionState, onResult, this.callback);
                // invoke returns without waiting. The open itself runs in OpenFileCoroutine2,
                // built from the view model, the owner and the handler just created.
                we.z_2.w(androidx.lifecycle.v0_2.g(container), null, null, new OpenFileCoroutine2(container, owner, openFileHandler, null), 3);
                return ud.o_2.a;
            }
        }
    }
}
