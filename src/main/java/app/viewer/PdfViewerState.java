/*
 * Holds the suspended state of a coroutine that resumes TextEditing.copySelection. Its fields keep
 * callbacks, view model, mutable states, navigator, scroll state and dialog text across suspension
 * points.
 */
package app.viewer;

import app.strings.LocalizedStrings2;
import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import app.viewer.AnnotatedText;

public final class PdfViewerState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * The sign bit of this label field is set on every resume, as invokeSuspend below shows.
     */
    public int stateFlags;
    public Function1 onClose;
    public Object pendingResult;
    public TextHistory viewModel;
    public Function2 scope;
    public LocalizedStrings2 config;

    public MutableState titleState;
    public MutableState pageState;
    public MutableState zoomState;
    public MutableState rotationState;
    public MutableState searchState;
    public Navigator navigator;
    public androidx.compose.foundation.ScrollState listState;

    public AnnotatedText dialogState;

    public PdfViewerState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The value delivered on resumption is stored before re-entry so the resumed call can read
        // it from this object.
        this.pendingResult = object;
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this object as its continuation. Every other
        // argument is null, because the state needed to continue is carried in this object's
        // fields and flags.
        return TextEditing.copySelection(null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
