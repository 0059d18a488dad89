/*
 * Coroutine body with five variants, each acting once on a single shared MutableState and
 * finishing without suspending. The value that state must hold depends on the variant: 0 sets it
 * to true, 1 runs the Function0 it holds if there is one, 2 and 3 return the length of the File it
 * holds, and 4 passes the Function1 it holds along with the note_too_large_read_only resource.
 * invoke creates a fresh instance through create and runs invokeSuspend with Unit; only variants 2
 * and 3 return that result, while the others return Unit.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import docx.MessageUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class FileSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Variants 1 to 4 cast this state's value to Function0, File, File or Function1, so a state
     * holding any other type throws ClassCastException when the body runs.
     */
    public final androidx.compose.runtime.MutableState bookmarkedFlags;

    public FileSizeCoroutine(androidx.compose.runtime.MutableState state, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.bookmarkedFlags = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch keeps the same state and variant; the scope argument is not used.
        switch (this.variant) {
            case 0:
                return new FileSizeCoroutine(this.bookmarkedFlags, continuation, 0);
            case 1:
                return new FileSizeCoroutine(this.bookmarkedFlags, continuation, 1);
            case 2:
                return new FileSizeCoroutine(this.bookmarkedFlags, continuation, 2);
            case 3:
                return new FileSizeCoroutine(this.bookmarkedFlags, continuation, 3);
            default:
                return new FileSizeCoroutine(this.bookmarkedFlags, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0: {
                FileSizeCoroutine coroutine = (FileSizeCoroutine) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                FileSizeCoroutine coroutine = (FileSizeCoroutine) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            // Only these two variants hand invokeSuspend's result, the file length as a Long, back
            // to the caller; the others discard it and return Unit.
            case 2:
                return ((FileSizeCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FileSizeCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                FileSizeCoroutine coroutine = (FileSizeCoroutine) create(scope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.bookmarkedFlags;
        switch (variant) {
            case 0: {
                w7.u_2.u0(obj);
                List defaults = ViewerDefaults.defaultList;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                w7.u_2.u0(obj);
                Set extensions = DocumentUtils.officeExtensions;
                Function0 action = (Function0) state.getValue();
                // A null action is allowed and simply skipped.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            }
            case 2: {
                w7.u_2.u0(obj);
                // File.length() returns 0 for a file that does not exist, so a missing file
                // reports size 0 instead of failing.
                long length = ((File) state.getValue()).length();
                return new Long(length);
            }
            case 3: {
                w7.u_2.u0(obj);
                long length = ((File) state.getValue()).length();
                return new Long(length);
            }
            default: {
                w7.u_2.u0(obj);
                androidx.compose.ui.text.AnnotatedString emptyText = NoteEditorDefaults.emptyText;
                // The Function1 is read from the state when this runs, so the most recently stored
                // callback is the one passed with the resource id.
                MessageUtils.showMessage(R.string.note_too_large_read_only, (Function1) state.getValue());
                return unit;
            }
        }
    }
}
