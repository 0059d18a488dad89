/*
 * Wraps another Compose Clipboard and intercepts its c call, so that a pending AnnotatedText held
 * in pendingPaste can be handled by TextEditing.copySelection instead of by the wrapped clipboard.
 * The a and b calls pass straight through to the wrapped instance. The many MutableState, scroll
 * and callback fields are only stored here and are forwarded together to copySelection, so the
 * caller must supply the editor state objects that copySelection works on. pendingPaste is shared
 * mutable state, and c clears it before running copySelection, so a pending value is taken by at
 * most one such call.
 */
package app.viewer;

import android.content.ClipboardManager;

public final class ClipboardBridge implements androidx.compose.ui.platform.Clipboard {
    public final androidx.compose.ui.platform.Clipboard clipboard;
    public final androidx.compose.ui.platform.ClipboardManager pasteSource;
    public final androidx.compose.runtime.MutableState pendingPaste;
    public final androidx.compose.runtime.MutableState selection;
    public final kotlinx.coroutines.CoroutineDispatcher scope;
    public final kotlin.jvm.functions.Function2 onPaste;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final app.strings.LocalizedStrings2 resources;
    public final androidx.compose.runtime.MutableState focusState;
    public final TextHistory settings;
    public final androidx.compose.runtime.MutableState inputState;
    public final androidx.compose.foundation.ScrollState listState;
    public final androidx.compose.runtime.MutableState cursorState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState dismissState;

    public ClipboardBridge(androidx.compose.ui.platform.Clipboard clipboardReader, androidx.compose.ui.platform.ClipboardManager pasteSource, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlinx.coroutines.CoroutineDispatcher scope, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 function1, app.strings.LocalizedStrings2 localizedStrings, androidx.compose.runtime.MutableState mutableState3, TextHistory textHistory, androidx.compose.runtime.MutableState mutableState4, androidx.compose.foundation.ScrollState horizontalScrollState, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7) {
        this.clipboard = clipboardReader;
        this.pasteSource = pasteSource;
        this.pendingPaste = mutableState;
        this.selection = mutableState2;
        this.scope = scope;
        this.onPaste = function2;
        this.onSelect = function1;
        this.resources = localizedStrings;
        this.focusState = mutableState3;
        this.settings = textHistory;
        this.inputState = mutableState4;
        this.listState = horizontalScrollState;
        this.cursorState = mutableState5;
        this.scrollState = mutableState6;
        this.dismissState = mutableState7;
    }

    @Override
    public final ClipboardManager a() {
        return this.clipboard.a();
    }

    @Override
    public final Object b(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return this.clipboard.b(continuation);
    }

    /**
     * Returns either the coroutine suspension marker, when the delegated call suspends, or Unit;
     * any other result from the wrapped clipboard's c is dropped. The pending route is taken only
     * when pendingPaste is non-null, clipboardResult is non-null and le.k_2.c reports true for the
     * pending range and the current selection value. For example, a null clipboardResult falls
     * through to the wrapped clipboard even while a pending value exists, and that value is then
     * left in place.
     */
    @Override
    public final Object c(w2.g1_2 clipboardResult, kotlin.coroutines.jvm.internal.SuspendLambda suspendLambda) {
        androidx.compose.runtime.MutableState mutableState = this.pendingPaste;
        Object value = mutableState.getValue();
        androidx.compose.runtime.MutableState mutableState2 = this.selection;
        AnnotatedText annotatedText = (AnnotatedText) value;
        if (annotatedText != null) {
            boolean sameRange = le.k_2.c(annotatedText.range, (androidx.compose.ui.text.input.TextFieldValue) mutableState2.getValue());
            kotlin.Unit unit = ud.o_2.a;
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            if (clipboardResult == null || !sameRange) {
                Object result = this.clipboard.c(clipboardResult, suspendLambda);
                // Passing the suspension marker up lets the caller's coroutine resume later;
                // returning Unit here instead would end the call before the wrapped clipboard
                // finished.
                if (result == coroutineSingletons) {
                    return result;
                }
            } else {
                // The pending paste belongs to the current selection, so it is consumed here.
                mutableState.setValue(null);
                Object copySelection = TextEditing.copySelection(this.scope, this.onPaste, this.onSelect, this.resources, this.focusState, mutableState2, this.settings, this.inputState, this.listState, this.cursorState, this.scrollState, this.dismissState, annotatedText, this.pasteSource, suspendLambda);
                if (copySelection == coroutineSingletons) {
                    return copySelection;
                }
            }
            return unit;
        }
        // With nothing pending the call is a plain delegation, with the same suspend-or-Unit
        // result rule.
        Object result = this.clipboard.c(clipboardResult, suspendLambda);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ud.o_2.a;
    }
}
