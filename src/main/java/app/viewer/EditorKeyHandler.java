/*
 * Handles key events for an inline text editor and returns whether it consumed the event. Only
 * events with type code 2 are acted on. Enter without Shift or Alt commits or calls
 * onEnterCallback, Escape clears edit state, restores focus and dismisses, and Tab calls
 * onShiftEnterCallback with the Shift flag. Otherwise, when allowInsert is set, a typed character
 * replaces the current selection. onTextChanged acts as a check on the text in textState: a
 * non-null string from it blocks the Enter and Tab callbacks.
 */
package app.viewer;

import android.view.KeyEvent;
import app.document2.ColorSpace2;
import app.input.KeyCodes;
import app.input.KeyEventKt;
import app.input.KeyEventWrapper;
import app.shortcut.ActionBar;
import classpath.FocusHolder;
import classpath.Focusable;
import editing.Resolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import locale.Clearable;
import locale.LocaleHolder;
import androidx.compose.runtime.MutableState;
import text.Selection;
import text3.StringUtils;
import androidx.compose.ui.focus.FocusRequester;

public final class EditorKeyHandler implements Function1 {
    /**
     * Called with the current text on Enter. When it is null, Enter goes to CellEditors.tryCommit
     * instead.
     */
    public final Function1 onEnterCallback;
    public final Function1 onTextChanged;
    public final EditTargetState listener;
    /**
     * Receives the text and whether Shift is held, so Tab and Shift+Tab reach the same callback.
     */
    public final Function2 onShiftEnterCallback;
    public final boolean allowInsert;
    public final ColorSpace2 editorState;
    public final FocusRequester focusState;
    public final Function2 onCommitCallback;
    public final MutableState textState;
    public final FocusHolder focusManager;
    public final LocaleHolder clipboard;
    public final Function0 onDismissCallback;
    /**
     * The key passed to setTargetAndText; when it is null, the listener is not told about inserted
     * text.
     */
    public final String tag;

    public EditorKeyHandler(Function1 function1, Function1 function12, EditTargetState editTargetState, Function2 function2, boolean z, ColorSpace2 colorSpace2, FocusRequester cellClickCallback, Function2 function22, MutableState mutableState, FocusHolder focusHolder, LocaleHolder localeHolder, Function0 function0, String str) {
        this.onEnterCallback = function1;
        this.onTextChanged = function12;
        this.listener = editTargetState;
        this.onShiftEnterCallback = function2;
        this.allowInsert = z;
        this.editorState = colorSpace2;
        this.focusState = cellClickCallback;
        this.onCommitCallback = function22;
        this.textState = mutableState;
        this.focusManager = focusHolder;
        this.clipboard = localeHolder;
        this.onDismissCallback = function0;
        this.tag = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        KeyEvent keyEventWrapper = ((KeyEventWrapper) obj).keyEvent;
        Intrinsics.checkNotNullParameter(keyEventWrapper, "event");
        int keyEventType = KeyEventKt.getKeyEventType(keyEventWrapper);
        boolean z2 = false;
        // Any other event type falls through every branch and returns false.
        if (keyEventType == 2) {
            z = true;
        } else {
            z = false;
        }
        Function1 function1 = this.onTextChanged;
        String str = null;
        EditTargetState editTargetState = this.listener;
        MutableState mutableState = this.textState;
        if (z && KeyCodes.matches(KeyEventKt.packKeyCode(keyEventWrapper.getKeyCode()), KeyCodes.ENTER) && !keyEventWrapper.isShiftPressed() && !keyEventWrapper.isAltPressed()) {
            Function1 function12 = this.onEnterCallback;
            if (function12 == null) {
                LocaleHolder localeHolder = this.clipboard;
                FocusRequester cellClickCallback = this.focusState;
                // Besides the callbacks, focus and clipboard holders, tryCommit receives a final
                // true.
                CellEditors.tryCommit(this.onTextChanged, cellClickCallback, this.onCommitCallback, this.listener, mutableState, this.focusManager, localeHolder, true);
            } else if ((function1 != null ? (String) function1.invoke((String) mutableState.getValue()) : null) == null && ((Boolean) function12.invoke((String) mutableState.getValue())).booleanValue() && editTargetState != null) {
                editTargetState.clearState();
            }
            z2 = true;
        } else if (z && KeyCodes.matches(KeyEventKt.packKeyCode(keyEventWrapper.getKeyCode()), KeyCodes.ESCAPE)) {
            if (editTargetState != null) {
                editTargetState.clearState();
            }
            ((Focusable) this.focusManager).setFocused(true);
            LocaleHolder localeHolder2 = this.clipboard;
            if (localeHolder2 != null) {
                ((Clearable) localeHolder2).clear();
            }
            this.onDismissCallback.invoke();
            z2 = true;
        } else {
            Function2 function2 = this.onShiftEnterCallback;
            // Tab is not taken when onShiftEnterCallback is null or Alt is held, and the key may
            // then fall through to insertion.
            if (z && KeyCodes.matches(KeyEventKt.packKeyCode(keyEventWrapper.getKeyCode()), KeyCodes.TAB) && function2 != null && !keyEventWrapper.isAltPressed()) {
                if ((function1 != null ? (String) function1.invoke((String) mutableState.getValue()) : null) == null && ((Boolean) function2.invoke((String) mutableState.getValue(), Boolean.valueOf(keyEventWrapper.isShiftPressed()))).booleanValue() && editTargetState != null) {
                    editTargetState.clearState();
                }
                z2 = true;
            } else if (z && this.allowInsert) {
                // Meta, Ctrl and Alt are combined into one flag. A null result means nothing is
                // inserted and the event stays unconsumed.
                String insertText = AppUtilsKt.toInsertText(keyEventWrapper.getUnicodeChar(), keyEventWrapper.isMetaPressed() || keyEventWrapper.isCtrlPressed() || keyEventWrapper.isAltPressed());
                if (insertText != null) {
                    ColorSpace2 colorSpace2 = this.editorState;
                    Function1 function13 = (Function1) colorSpace2.onChange;
                    Resolver resolver = (Resolver) colorSpace2.resolver;
                    long j = resolver.selection;
                    int start = Selection.getStart(j);
                    // The new text comes from the editor's own text, not from textState. For
                    // example, "abcd" with selection 1 to 3 and insert "X" gives "aXd".
                    String obj2 = StringUtils.replaceRange(resolver.annotated.text, start, Selection.getEnd(j), insertText).toString();
                    // The caret collapses right after the inserted text: 1 + 1 = 2 in the example.
                    int length = start + insertText.length();
                    function13.invoke(new Resolver(4, ActionBar.create(length, length), obj2));
                    // textState and the listener are updated only when the text actually differs,
                    // but the editor always receives the new value.
                    if (!Intrinsics.areEqual(obj2, (String) mutableState.getValue())) {
                        mutableState.setValue(obj2);
                        if (editTargetState != null && (str = this.tag) != null) {
                            editTargetState.setTargetAndText(str, obj2);
                        }
                    }
                    z2 = true;
                }
            }
        }
        return Boolean.valueOf(z2);
    }
}
