/*
 * When run, this coroutine body checks whether a pending cell reference, held in a Compose state,
 * belongs to this sheet. If it does, the body consumes the reference and hands it to
 * SheetEditUtils.moveToMatch along with the rest of the captured editor state. The constructor
 * stores every value the move needs. create copies those values into a fresh instance bound to a
 * new continuation, and invoke runs that copy once. Nothing in the body suspends, so one call to
 * invokeSuspend finishes the work and yields Unit.
 */
package app.viewer;

import app.viewer4.ColumnWindow;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import xlsx.XlsxSheet;

import java.util.List;

public final class ImportTrackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every field is fixed at construction. Each is either forwarded unchanged to moveToMatch or
     * copied into the instance built by create. pendingUriState and session are also read in
     * invokeSuspend, and pendingUriState is written there.
     */
    public final androidx.compose.runtime.MutableState pendingUriState;
    public final XlsxSheet session;
    public final int expectedCode;
    public final kotlin.collections.ArrayDeque sidecarSource;
    public final List candidates;
    public final CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState owner;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState state;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap onStart;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap onFinish;
    public final androidx.compose.runtime.MutableState mapState;
    public final androidx.compose.runtime.MutableIntState tickState;
    public final androidx.compose.runtime.MutableState durationState;
    public final ColumnWindow repository;
    public final int readIndex;
    public final int undoCap;
    public final androidx.compose.runtime.MutableIntState redoCap;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.foundation.lazy.LazyListState counterState;
    public final Function1 onUpdate;

    public ImportTrackSuspend(androidx.compose.runtime.MutableState pendingUriState, XlsxSheet session, int expectedCode, kotlin.collections.ArrayDeque sidecarSource, List candidates, CoroutineScope scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState owner, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState state, androidx.compose.runtime.snapshots.SnapshotStateMap onStart, androidx.compose.runtime.snapshots.SnapshotStateMap onFinish, androidx.compose.runtime.MutableState mapState, androidx.compose.runtime.MutableIntState tickState, androidx.compose.runtime.MutableState durationState, ColumnWindow repository, int readIndex, int undoCap, androidx.compose.runtime.MutableIntState redoCap, androidx.compose.runtime.MutableState selectionState, androidx.compose.foundation.lazy.LazyListState counterState, Function1 onUpdate, Continuation continuation) {
        // The arity 2 passed up matches the two arguments that invoke receives: the scope and the
        // continuation.
        super(2, continuation);
        this.pendingUriState = pendingUriState;
        this.session = session;
        this.expectedCode = expectedCode;
        this.sidecarSource = sidecarSource;
        this.candidates = candidates;
        this.scope = scope;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.owner = owner;
        this.flagState = flagState;
        this.state = state;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.mapState = mapState;
        this.tickState = tickState;
        this.durationState = durationState;
        this.repository = repository;
        this.readIndex = readIndex;
        this.undoCap = undoCap;
        this.redoCap = redoCap;
        this.selectionState = selectionState;
        this.counterState = counterState;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built on each call, so every run gets its own continuation and the
        // receiver acts only as a template.
        ImportTrackSuspend task = (ImportTrackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is dropped because invokeSuspend never suspends and always returns Unit, so
        // returning Unit directly gives the same value.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        androidx.compose.foundation.lazy.LazyListState counterState = this.counterState;
        Function1 onUpdate = this.onUpdate;
        // Every captured value is passed through in constructor order, with only the continuation
        // replaced. Adding a field means updating both this call and the constructor.
        return new ImportTrackSuspend(this.pendingUriState, this.session, this.expectedCode, this.sidecarSource, this.candidates, this.scope, this.pageState, this.loadingState, this.owner, this.flagState, this.state, this.onStart, this.onFinish, this.mapState, this.tickState, this.durationState, this.repository, this.readIndex, this.undoCap, this.redoCap, this.selectionState, counterState, onUpdate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        o7.s_2.O(obj);
        kotlinx.coroutines.CoroutineScope defaultSpec = SheetEditUtils.defaultSpec;
        androidx.compose.runtime.MutableState pendingUriState = this.pendingUriState;
        // A null value means no reference is pending, and the block returns Unit without touching
        // any state.
        String str = (String) pendingUriState.getValue();
        if (str != null) {
            // parseCellRef may return null for a string it cannot read. Only the first component
            // of the pair is used. For example, a reference whose first value is 3 acts only on a
            // sheet whose firstRowIndex is 3, and other sheets leave it pending.
            Pair parseCellRef = AppUtilsKt.parseCellRef(str);
            if (parseCellRef != null) {
                int intValue = ((Number) parseCellRef.getFirst()).intValue();
                XlsxSheet session = this.session;
                // Only act on a pending reference that points at this sheet's row
                if (intValue == session.firstRowIndex) {
                    // The state is cleared before the move. A later run of this block over the
                    // same state then reads null and does not handle the reference a second time.
                    pendingUriState.setValue(null);
                    // The raw string, not the parsed pair, is passed on. pendingUriState sits
                    // between tickState and durationState here, unlike in the constructor, so keep
                    // this order when either signature changes.
                    SheetEditUtils.moveToMatch(session, this.expectedCode, this.sidecarSource, this.candidates, this.scope, this.pageState, this.loadingState, this.owner, this.flagState, this.state, this.onStart, this.onFinish, this.mapState, this.tickState, pendingUriState, this.durationState, this.repository, this.readIndex, this.undoCap, this.redoCap, this.selectionState, this.counterState, this.onUpdate, str);
                }
            }
        }
        // Every path ends in Unit, whether or not the reference matched.
        return Unit.INSTANCE;
    }
}
