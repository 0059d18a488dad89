/*
 * A coroutine body with two modes, both of which act only when clearOnEmpty is true and loaded is
 * false. Mode 0 cancels a Job held in the MutableState. Mode 1 checks a stored list of format
 * names against BatchFormat and resets the list to a Png value when a name fails. invoke builds a
 * fresh instance through create and runs invokeSuspend on it at once.
 */
package app.viewer;

import app.scan2.BatchFormat;
import java.util.List;
import java.util.Set;

public final class ResetFormatLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the invokeSuspend branch. create maps 0 to 0 and every other value to 1, which
     * reaches the same default branch.
     */
    public final int mode;
    public final boolean clearOnEmpty;
    public final boolean loaded;
    public final androidx.compose.runtime.MutableState state;

    public ResetFormatLambda(boolean z, boolean z2, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        clearOnEmpty = z;
        loaded = z2;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0:
                {
                    // invokeSuspend here only ever returns Unit, so its result is dropped and Unit
                    // is returned directly.
                    ResetFormatLambda lambda = (ResetFormatLambda) create(coroutineScope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ResetFormatLambda lambda = (ResetFormatLambda) create(coroutineScope, continuation);
                    kotlin.Unit unit = ud.o_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (mode) {
            case 0:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    return new ResetFormatLambda(clearOnEmpty, loaded, state, continuation, 0);
                }
            default:
                {
                    androidx.compose.runtime.MutableState state = this.state;
                    return new ResetFormatLambda(clearOnEmpty, loaded, state, continuation, 1);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        boolean loaded = this.loaded;
        boolean clearOnEmpty = this.clearOnEmpty;
        androidx.compose.runtime.MutableState state = this.state;
        switch (mode) {
            case 0:
                o7.s_2.O(obj);
                // When clearOnEmpty is false or loaded is true, the state is left untouched.
                if (clearOnEmpty && !loaded) {
                    Set sharedSet = DocumentViewerKt.sharedSet;
                    // Cancels the job held in the state, if any.
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) state.getValue();
                    // A null state holds nothing to cancel.
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return unit;
            default:
                o7.s_2.O(obj);
                if (clearOnEmpty && !loaded) {
                    List value = (List) state.getValue();
                    // An empty list skips the check and keeps the state as it is; a non-empty one
                    // is walked name by name.
                    if (value == null || !value.isEmpty()) {
                        // Falls back to PNG as soon as a stored format is unknown or not enabled.
                        formats: for (String name : (List<String>) value) {
                            ce.b_2 entries = BatchFormat.entries;
                            // If BatchFormat.entries is empty, no name can match, so the first
                            // name triggers the reset.
                            if (entries == null || !entries.isEmpty()) {
                                l.b1_2 iterator = cb.i_2.o(entries, entries);
                                while (iterator.hasNext()) {
                                    BatchFormat format = (BatchFormat) iterator.next();
                                    if (le.k_2.c(format.name(), name) && format.enabled) {
                                        continue formats;
                                    }
                                }
                            }
                            // Replaces the whole list with the value o7.s_2.w builds from "Png"
                            // and stops at the first failing name. For example, with ["Jpeg",
                            // "Foo"] and Jpeg enabled, Jpeg passes and Foo causes the reset.
                            state.setValue(o7.s_2.w("Png"));
                            return unit;
                        }
                    }
                }
                return unit;
        }
    }
}
