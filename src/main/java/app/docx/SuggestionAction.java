/*
 * A Function0 with three behaviors chosen by `kind`. Kind 0 ends an active suggestion session and
 * resets its shared flags, text field and popup. Kind 1 starts a save, or raises a flag when the
 * document is dirty. Kind 2 builds an export request for a text file and hands it to a
 * PrepareGate. Each constructor fixes its kind and puts its inputs into the shared generic slots,
 * which `invoke` casts back by kind.
 */
package app.docx;

import android.content.res.Resources;

import java.io.File;

import np.NPFog;

import app.document.Analytics;
import app.document3.AppPlatform;
import app.document3.LicenseTier;
import app.document2.ViewerIntent;
import app.editing.TextFieldActions;
import app.filenames.FileNames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.viewer4.CsvEditorState;
import app.viewer4.FileActions;
import androidx.compose.runtime.MutableState;
import app.strings.StringConcat;
import app.stringutil.StringUtils;
import app.textfield.TextFieldState;
import app.util.Intrinsics;
import app.viewer3.CallbackQueue;
import app.viewer3.ViewerViewModel;
import app.viewer3.PrepareGate;
import app.viewer3.ReadyState2;
import app.viewer3.SafExportRequest;
import app.viewer3.SaveFlow;

public final class SuggestionAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final MutableState state;
    public final Object holder;
    public final MutableState stateTwo;

    /**
     * `first` and `second` are one-element boolean arrays that act as flags shared by reference
     * with the caller; `invoke` reads and writes only index 0.
     */
    public SuggestionAction(MutableState state, MutableState stateTwo, SuggestionContext holder, SelectionCounter third,
            PopupState fifth, TextFieldState fourth, boolean flag, boolean[] first, boolean[] second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
        this.state = state;
        this.holder = holder;
        this.stateTwo = stateTwo;
    }

    public SuggestionAction(ReadyState2 first, ViewerViewModel second, MutableState state, Function0 third,
            boolean flag, CallbackQueue fourth, MutableState stateTwo, Function1 fifth, Object holder) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.state = state;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.stateTwo = stateTwo;
        this.fifth = fifth;
        this.holder = holder;
    }

    public SuggestionAction(boolean flag, CsvEditorState first, PrepareGate second, String third, ViewerIntent fourth,
            String fifth, MutableState state, MutableState stateTwo, File holder) {
        this.kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
        this.stateTwo = stateTwo;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object holder = this.holder;
        MutableState state = this.state;
        kotlin.Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    boolean[] activeFlag = (boolean[]) first;
                    boolean[] handledFlag = (boolean[]) second;
                    SelectionCounter counter = (SelectionCounter) third;
                    TextFieldState textField = (TextFieldState) fourth;
                    PopupState popup = (PopupState) fifth;
                    SuggestionContext context = (SuggestionContext) holder;
                    // Nothing happens unless a session is active. Completion runs at most once:
                    // when `handledFlag[0]` is already set, finishSuggestion is skipped, but the
                    // reset below still runs.
                    if (activeFlag[0]) {
                        boolean handled = handledFlag[0];
                        MutableState stateTwo = this.stateTwo;
                        if (!handled) {
                            MarkdownBlocks.finishSuggestion(this.state, stateTwo, context, counter, popup, textField,
                                    flag, activeFlag, handledFlag);
                        }
                        // Resets in order: clears the active flag, empties `stateTwo`, zeroes the
                        // counter, clears the text field only if it holds text, then hides the
                        // popup through both `setShown` and its `visible` state.
                        activeFlag[0] = false;
                        stateTwo.setValue("");
                        counter.value = 0;
                        if (textField.currentValue().text.length() > 0) {
                            TextFieldActions.clearText(textField);
                        }
                        popup.setShown(false);
                        popup.visible.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 1:
                {
                    ReadyState2 readyState = (ReadyState2) first;
                    ViewerViewModel documentSource = (ViewerViewModel) second;
                    Function0 onDone = (Function0) third;
                    CallbackQueue callbackQueue = (CallbackQueue) fourth;
                    Function1 onResult = (Function1) fifth;
                    // Acts only when a ready state exists and the view model reports it is not
                    // loaded. With a null ready state, or when `isLoaded()` is true, the action
                    // returns without doing anything.
                    if (readyState != null && !documentSource.isLoaded()) {
                        // A dirty document only sets the flag on `state`. Otherwise `startSave`
                        // runs with the second state, the holder, the queue and both callbacks.
                        if (readyState.isDirty) {
                            SaveFlow.setFlag(state, true);
                        } else {
                            SaveFlow.startSave(this.stateTwo, this.holder, callbackQueue, documentSource, onDone,
                                    onResult, flag);
                        }
                    }
                    return unit;
                }
            default:
                {
                    CsvEditorState csvEditorState = (CsvEditorState) first;
                    PrepareGate gate = (PrepareGate) second;
                    String extension = (String) third;
                    ViewerIntent viewerIntent = (ViewerIntent) fourth;
                    String source = (String) fifth;
                    File file = (File) holder;
                    // Exports only when `flag` is set, the CSV editor is saving and `state` holds
                    // null, so this does nothing while `state` has a value.
                    if (flag && csvEditorState.isSaving() && (String) state.getValue() == null) {
                        String suffix = StringConcat.concat(".", extension);
                        // The MIME type is chosen by extension: "opml" gives text/x-opml and
                        // anything else gives text/plain. For example, "txt" gives the suffix
                        // ".txt" and text/plain.
                        String mimeType = Intrinsics.areEqual(extension, "opml") ? "text/x-opml" : "text/plain";
                        String displayName = viewerIntent.displayName;
                        // The file name is the result of `lastSegment` on the display name, joined
                        // with "." and the extension.
                        String fileName = FileNames.join(StringUtils.lastSegment(displayName, '.', displayName), ".",
                                extension);
                        Object analytics = Analytics.INSTANCE;
                        // The feature key depends on the extension ("legacy.convert" for opml,
                        // "file.savetext" otherwise) and is resolved for AppPlatform.AndroidApp.
                        LicenseTier tier = Analytics.resolveTier(
                                Intrinsics.areEqual(extension, "opml") ? "legacy.convert" : "file.savetext",
                                AppPlatform.AndroidApp);
                        // `stateTwo` must hold a Resources instance here; the string it returns is
                        // checked for null before use.
                        String string = ((Resources) this.stateTwo.getValue()).getString(NPFog.d(2143488741));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The request carries suffix, MIME type, file name, resource string,
                        // source and tier, and is paired with a FileActions that holds the file
                        // and extension.
                        gate.prepareRequest(new SafExportRequest(suffix, mimeType, fileName, string, null, source, null,
                                null, null, null, tier, 976), new FileActions(0, file, extension));
                    }
                    return unit;
                }
        }
    }
}
