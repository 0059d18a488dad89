/*
 * Runs one editor operation, picked by the ordinal of an EditAction, each time it is invoked as a
 * no-argument function, reading and writing the shared Compose state holders given to the
 * constructor. Undo and redo go through TextEditing with the history manager and the undo, redo
 * and search flags. Most line operations pass a three-argument function to TextEditing.pasteText
 * together with the read-only flag. The two JSON ordinals build a RedactionFlow and pass it to
 * we.z_2.w with the lifecycle scope, after checking the busy flag. Every branch that does not
 * throw returns the constant ud.o_2.a.
 */
package app.viewer;

import app.document2.TextEditor;
import app.strings.LocalizedStrings2;

/**
 * Runs a single text editor action, chosen by the ordinal of {@link EditAction}.
 */
public final class EditorActionHandler implements kotlin.jvm.functions.Function0 {

    /**
     * Only its ordinal picks a branch, and the JSON branch also compares it with
     * EditAction.MinifyJson, so reordering EditAction constants changes which operation runs.
     */
    public final EditAction action;
    /**
     * Read only by the first-lines and all-lines transforms; no other branch uses it.
     */
    public final String text;
    /**
     * May be null, and the one branch that reads it then does nothing.
     */
    public final String searchTerm;
    public final EditHistoryManager editor;
    /**
     * Holds the TextLayout the JSON branch needs, and is passed to every TextEditing call.
     */
    public final androidx.compose.runtime.MutableState document;
    /**
     * Holds a TextFieldValue, which gives the current text and selection and is cast directly in
     * several branches.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.foundation.ScrollState editorScrollState;
    public final androidx.compose.runtime.MutableState canUndo;
    public final androidx.compose.runtime.MutableState canRedo;
    public final androidx.compose.runtime.MutableState canSearch;
    public final androidx.compose.runtime.MutableState canToggleEditMode;
    public final androidx.compose.runtime.MutableState canAddSurrogates;
    public final boolean isReadOnly;
    public final kotlinx.coroutines.CoroutineScope lifecycleScope;
    /**
     * Holds a DocumentHandle or null; when it is null the JSON branch returns before starting
     * anything.
     */
    public final androidx.compose.runtime.MutableState document2;
    /**
     * Boolean flag that is set to true before the JSON job is built, and is passed into that job.
     */
    public final androidx.compose.runtime.MutableState busy;
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;
    /**
     * Used only by the JSON branch, which hands it to RedactionFlow.
     */
    public final kotlin.jvm.functions.Function2 transformTextRemote;
    public final LocalizedStrings2 errorGeneric;
    public final kotlin.jvm.functions.Function1 isTextChanged;

    /**
     * Stores each argument as it is given, with no null checks.
     */
    public EditorActionHandler(EditAction action, String text, String searchTerm, EditHistoryManager editor,
                                androidx.compose.runtime.MutableState document, androidx.compose.runtime.MutableState selectionState, androidx.compose.foundation.ScrollState editorScrollState,
                                androidx.compose.runtime.MutableState canUndo, androidx.compose.runtime.MutableState canRedo, androidx.compose.runtime.MutableState canSearch, androidx.compose.runtime.MutableState canToggleEditMode,
                                androidx.compose.runtime.MutableState canAddSurrogates, boolean isReadOnly, kotlinx.coroutines.CoroutineScope lifecycleScope,
                                androidx.compose.runtime.MutableState document2, androidx.compose.runtime.MutableState busy, kotlinx.coroutines.CoroutineDispatcher dispatcher,
                                kotlin.jvm.functions.Function2 transformTextRemote, LocalizedStrings2 errorGeneric,
                                kotlin.jvm.functions.Function1 isTextChanged) {
        this.action = action;
        this.text = text;
        this.searchTerm = searchTerm;
        this.editor = editor;
        this.document = document;
        this.selectionState = selectionState;
        this.editorScrollState = editorScrollState;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.canSearch = canSearch;
        this.canToggleEditMode = canToggleEditMode;
        this.canAddSurrogates = canAddSurrogates;
        this.isReadOnly = isReadOnly;
        this.lifecycleScope = lifecycleScope;
        this.document2 = document2;
        this.busy = busy;
        this.dispatcher = dispatcher;
        this.transformTextRemote = transformTextRemote;
        this.errorGeneric = errorGeneric;
        this.isTextChanged = isTextChanged;
    }

    @Override
    public final Object invoke() {
        switch (action.ordinal()) {
            case 0:
                TextEditing.undoEdit(editor, document, selectionState, editorScrollState, canUndo, canRedo, canSearch);
                break;

            case 1:
                TextEditing.redoEdit(editor, document, selectionState, editorScrollState, canUndo, canRedo, canSearch);
                break;

            case 2:
                // Flips the stored flag; the cast expects the state to hold a non-null Boolean.
                canToggleEditMode.setValue(!(Boolean) canToggleEditMode.getValue());
                break;

            case 3:
                // Only ever set to true here; this handler never clears it.
                canAddSurrogates.setValue(true);
                break;

            case 4:
                // The first-lines transform works on the current text field value, and the result
                // goes through setTextValue with the history manager and the redo and search
                // flags.
                TextEditing.setTextValue(
                        editor, document, selectionState, canRedo, canSearch,
                        TextUtils2.transformFirstLines(text, (androidx.compose.ui.text.input.TextFieldValue) selectionState.getValue()),
                        isReadOnly
                );
                break;

            case 5: {
                long selectionStart = l3.z_2.selection(selectionState.getValue());
                androidx.compose.ui.text.input.TextFieldValue targetSelection;
                // A collapsed selection is widened to start at the beginning of its line.
                if (g3.o0_2.d(selectionStart)) {
                    String layoutText = l3.z_2.annotated(selectionState.getValue()).getText();
                    // The line start is looked up in the current annotated text at the offset that
                    // g3.o0_2.g returns.
                    int lineStart = TextUtils2.lineStartOffset(g3.o0_2.g(selectionStart), layoutText);
                    androidx.compose.ui.text.input.TextFieldValue base = (androidx.compose.ui.text.input.TextFieldValue) selectionState.getValue();
                    // The end is one past that offset, capped at the text length so the range
                    // stays inside the text; for example, an offset of 10 in a 10-character text
                    // gives endLine 11, and end2 becomes 10.
                    int endLine = g3.o0_2.g(selectionStart) + 1;
                    int maxLength = l3.z_2.annotated(selectionState.getValue()).getText().length();
                    int end2 = endLine > maxLength ? maxLength : endLine;
                    // Copies the current value with a new range from lineStart to end2; the null
                    // and the 5 are passed as given.
                    targetSelection = l3.z_2.a(base, null, b4.d_2.l(lineStart, end2), 5);
                } else {
                    // A selection that is not collapsed is transformed as it stands.
                    targetSelection = (androidx.compose.ui.text.input.TextFieldValue) selectionState.getValue();
                }
                TextEditing.setTextValue(
                        editor, document, selectionState, canRedo, canSearch,
                        TextUtils2.transformAllLines(text, targetSelection),
                        isReadOnly
                );
                break;
            }

            case 6:
                break;

            case 7:
            case 8: {
                // Ordinals 7 and 8 share this branch; isMinify is true only for MinifyJson, so the
                // other ordinal runs the same job with the flag false.
                boolean isMinify = action == EditAction.MinifyJson;
                DocumentHandle currentDoc = (DocumentHandle) document2.getValue();
                // Returns early, leaving busy untouched, when no document handle is present.
                if (currentDoc == null) return ud.o_2.a;

                TextLayout docText = (TextLayout) document.getValue();
                if (docText == null) return ud.o_2.a;

                androidx.compose.runtime.MutableState stateMinifyFlag = busy;
                // Nothing is started when TextEditing.isSuppressed reports the busy flag.
                if (TextEditing.isSuppressed(stateMinifyFlag)) return ud.o_2.a;

                // The selection is read before the job is built, so the job gets the value as it
                // was when the action ran.
                androidx.compose.ui.text.input.TextFieldValue cursor = (androidx.compose.ui.text.input.TextFieldValue) selectionState.getValue();
                // Set only after all three checks pass, so none of the early returns can leave
                // busy set to true.
                stateMinifyFlag.setValue(Boolean.TRUE);

                RedactionFlow minifyJob = new RedactionFlow(
                        dispatcher,
                        cursor,
                        docText,
                        transformTextRemote,
                        errorGeneric,
                        editor,
                        isTextChanged,
                        currentDoc,
                        isMinify,
                        selectionState,
                        document,
                        canUndo,
                        canRedo,
                        canSearch,
                        stateMinifyFlag,
                        null
                );

                // The other arguments are passed as given, and invoke goes on to return without
                // reading any result of the job.
                we.z_2.w(lifecycleScope, null, null, minifyJob, 3);
                break;
            }

            case 9:
                // Each line operation wraps a TextEditor method that takes a String and two ints,
                // matching the descriptor string; the last integer differs for each branch.
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                        new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "duplicateLine", "duplicateLine(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 1)
                       );
                break;

            case 10:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                        new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "deleteLine", "deleteLine(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 2)
                       );
                break;

            case 11:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                       new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "moveLinesUp", "moveLinesUp(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 3)
                       );
                break;

            case 12:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                      new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "moveLinesDown", "moveLinesDown(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 4)
                       );
                break;

            case 13:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                      new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "changeCase", "changeCase(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 5)
                       );
                break;

            case 14:
                // When searchTerm is null, no edit is passed to pasteText.
                if (searchTerm != null) {
                    TextEditing.pasteText(
                            selectionState, isReadOnly, editor, document, canRedo, canSearch,
                            new ViewerLambda3(searchTerm, 26)
                    );
                }
                break;

            case 15:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                       new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "joinLines", "joinLines(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 6)
                       );
                break;

            case 16:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                        new LambdaDispatcher3(2)
                       );
                break;

            case 17:
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                      new LambdaDispatcher3(3)
                       );
                break;

            case 18:
                // Uses TextEditor.trimTrailingWhitespace, with 0 as the last integer.
                TextEditing.pasteText(
                        selectionState, isReadOnly, editor, document, canRedo, canSearch,
                      new BridgeFunction(3, TextEditor.INSTANCE, TextEditor.class, "trimTrailingWhitespace", "trimTrailingWhitespace(Ljava/lang/String;II)Lcom/example/universalfileopener/viewer/TextLineOps$Edit;", 0, 0, 0)
                       );
                break;

            default:
                // Any ordinal outside 0 to 18 ends here and throws.
                throw new b3.e_2(0);
        }
        // Every branch that neither returns early nor throws reaches this shared return.
        return ud.o_2.a;
    }
}
