/*
 * Coroutine body that brings Compose state holders into line with each other. labelInt picks one
 * of four separate syncs over the same three MutableState fields, and what those fields hold
 * differs by label. invoke builds a fresh copy through create, which keeps the label and the three
 * states and attaches the given continuation, then runs invokeSuspend on that copy once. No branch
 * suspends, so each run finishes at once and returns Unit. Label 0 marks a non-empty list and
 * seeds an index, 1 derives an edit mode from a tool, 2 reports a render failure, and any other
 * label copies an initial chart range.
 */
package app.viewer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import flow.FlowHandle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import results.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.viewer3.ViewerRenderFailure;

import java.util.List;

public final class FlagSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invokeSuspend. Labels above 2 all take the default branch, and create
     * turns them into 3.
     */
    public final int labelInt;
    public final MutableState source;
    public final MutableState set;
    public final MutableState state;

    public FlagSyncTask(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.labelInt = i;
        this.source = mutableState;
        this.set = mutableState2;
        this.state = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.labelInt;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // All four branches do the same thing. The label only matters later, inside invokeSuspend.
        return switch (i) {
            case 0 -> {
                FlagSyncTask task = (FlagSyncTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                FlagSyncTask task = (FlagSyncTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                yield unit;
            }
            case 2 -> {
                FlagSyncTask task = (FlagSyncTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                yield unit;
            }
            default -> {
                FlagSyncTask task = (FlagSyncTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (this.labelInt) {
            case 0 -> new FlagSyncTask(0, this.source, this.set, this.state, continuation);
            case 1 -> new FlagSyncTask(1, this.source, this.set, this.state, continuation);
            case 2 -> new FlagSyncTask(2, this.source, this.set, this.state, continuation);
            default -> new FlagSyncTask(3, this.source, this.set, this.state, continuation);
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.labelInt;
        kotlin.Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        MutableState mutableState2 = this.set;
        State mutableState3 = this.source;
        switch (i) {
            case 0:
                // Rethrows if obj carries a failed result, before any state is read or written.
                ResultKt.throwOnFailure(obj);
                FlowHandle handle = ClearableValue.handle;
                // Acts only while the flag is still false, and it sets the flag to TRUE, so later
                // runs skip this step. The index is set to 0 only when it is null, which leaves an
                // existing selection alone.
                if (!((List) mutableState3.getValue()).isEmpty() && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    if (((Integer) mutableState.getValue()) == null) {
                        mutableState.setValue(new Integer(0));
                    }
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                List tools = AnnotationTools.all;
                // Select with the flag true maps to EditMode.Edit. Every other combination,
                // including Select with the flag false, goes through ToolModes.toolToMode.
                mutableState.setValue((AnnotationTool) mutableState3.getValue() == AnnotationTool.Select && ((Boolean) mutableState2.getValue()).booleanValue() ? EditMode.Edit : ToolModes.toolToMode((AnnotationTool) mutableState3.getValue()));
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                String str = (String) mutableState3.getValue();
                // A null message reports nothing. Otherwise the callback held in set receives a
                // failure built from the message, the second string state and true.
                if (str != null) {
                    ((Function1) mutableState2.getValue()).invoke(new ViewerRenderFailure(str, (String) mutableState.getValue(), true));
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // The range is applied only while the Boolean state is false. A null
                // InitialChartRange leaves the target state as it is.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    InitialChartRange initialChartRange = (InitialChartRange) mutableState2.getValue();
                    if (initialChartRange != null) {
                        mutableState.setValue(initialChartRange.range);
                    }
                }
                return unit;
        }
    }
}
