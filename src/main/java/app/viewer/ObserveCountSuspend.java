/*
 * Coroutine body that waits for nothing: it checks once whether content for a file location is
 * loaded and then acts. When windowState holds loaded content, it looks up the line number for
 * offset, passes that number plus one to TextEditing.collapseSelectionToEnd along with
 * windowState, startState and endState, and calls onReady. When nothing is loaded but errorState
 * holds an error, it only calls onReady. With a null location, or with neither state set, it does
 * nothing.
 */
package app.viewer;

import app.data.FileLocation;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileLocation location;
    public final Function0 onReady;
    public final long offset;
    public final androidx.compose.runtime.MutableState windowState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState startState;
    public final androidx.compose.runtime.MutableState endState;

    public ObserveCountSuspend(FileLocation location, Function0 onReady, long offset, androidx.compose.runtime.MutableState windowState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState startState, androidx.compose.runtime.MutableState endState, Continuation continuation) {
        super(2, continuation);
        this.location = location;
        this.onReady = onReady;
        this.offset = offset;
        this.windowState = windowState;
        this.errorState = errorState;
        this.startState = startState;
        this.endState = endState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body once, then
        // returns Unit, since the body contains no suspension point.
        ObserveCountSuspend observeCountSuspend = (ObserveCountSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeCountSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.runtime.MutableState startState = this.startState;
        androidx.compose.runtime.MutableState endState = this.endState;
        return new ObserveCountSuspend(this.location, this.onReady, this.offset, this.windowState, this.errorState, startState, endState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        Unit unit = Unit.INSTANCE;
        FileLocation location = this.location;
        if (location != null) {
            androidx.compose.runtime.MutableState windowState = this.windowState;
            LoadedContent loaded = (LoadedContent) windowState.getValue();
            Function0 onReady = this.onReady;
            if (loaded != null) {
                long offset = this.offset;
                // The long offset is capped at Integer.MAX_VALUE before narrowing so that it
                // cannot wrap negative; e.g. 3,000,000,000 becomes 2147483647.
                Number lineNumber = TextUtils2.lineNumberOf(location, (int) (offset > 2147483647L ? 2147483647L : offset));
                if (lineNumber != null) {
                    // One is added in long arithmetic, e.g. 4 yields 5L. A null line number skips
                    // the selection change, but onReady still runs.
                    long line = lineNumber.intValue() + 1L;
                    TextEditing.collapseSelectionToEnd(windowState, this.startState, this.endState, line);
                }
                onReady.invoke();
                return unit;
            }
            // This branch runs only while no content is loaded, and onReady fires only if
            // errorState holds an ErrorInfo.
            if ((ErrorInfo) this.errorState.getValue() != null) {
                onReady.invoke();
            }
        }
        return unit;
    }
}
