/*
 * A coroutine body whose work depends on caseIndex, gated by enforceDefault being true and
 * skipCheck being false. Under index 0 it reads a list of format names from formatState. If any
 * name does not match a selectable FormatType entry, it replaces the state with
 * ResultUtils.c0("Png"). Under any other index it reads a kotlinx.coroutines.Job from the same
 * state and cancels it. create copies the captured fields into a fresh instance, and invoke builds
 * one through create and runs its body at once.
 */
package app.batch;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import app.layout.LayoutMath;
import app.viewer4.DocumentUtils;

import he.CellIterator;

import sd.BackdropModes;

import w7.ResultUtils;

public final class ImageFormatDefaulter extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invokeSuspend. 0 runs the format check; every other value runs the job
     * cancellation.
     */
    public final int caseIndex;
    public final boolean enforceDefault;
    public final boolean skipCheck;
    public final androidx.compose.runtime.MutableState formatState;

    /**
     * Arity 2 matches the two arguments that invoke receives: the scope and the continuation.
     */
    public ImageFormatDefaulter(boolean enforceDefault, boolean skipCheck, androidx.compose.runtime.MutableState formatState, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.enforceDefault = enforceDefault;
        this.skipCheck = skipCheck;
        this.formatState = formatState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope and the second a Continuation, or these
        // casts throw. The body has no suspension points, so invokeSuspend finishes within this
        // call and invoke can return Unit itself.
        ImageFormatDefaulter imageFormatDefaulter = (ImageFormatDefaulter) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kd.o_2.a;
        imageFormatDefaulter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        int caseIndex = this.caseIndex;
        boolean enforceDefault = this.enforceDefault;
        boolean skipCheck = this.skipCheck;
        androidx.compose.runtime.MutableState formatState = this.formatState;
        // The index is normalised to 0 or 1. This keeps behaviour unchanged because invokeSuspend
        // treats every nonzero index the same. For example, an instance built with index 7
        // produces a copy with index 1, which still cancels the job.
        switch (caseIndex) {
            case 0:
                return new ImageFormatDefaulter(enforceDefault, skipCheck, formatState, completion, 0);
            default:
                return new ImageFormatDefaulter(enforceDefault, skipCheck, formatState, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object intrinsics) {
        int caseIndex = this.caseIndex;
        {
            ResultUtils.u0(intrinsics);
            kotlin.Unit unit = kd.o_2.a;
            androidx.compose.runtime.MutableState formatState = this.formatState;
            boolean skipCheck = this.skipCheck;
            boolean enforceDefault = this.enforceDefault;
            switch (caseIndex) {
                case 0:
                {
                    // Both flags must agree before anything happens. With enforceDefault true and
                    // skipCheck true, the body returns without reading the state.
                    if (enforceDefault && !skipCheck) {
                        List value = (List) formatState.getValue();
                        // An empty list has no names to check, so the state is left as it is.
                        if ((value == null || !value.isEmpty())) {
                            // Falls back to PNG as soon as a chosen name is not a selectable format.
                            for (String name2 : (List<String>) value) {
                                boolean found = false;
                                BackdropModes formatSet = FormatType.allEntries;
                                if ((formatSet == null || !formatSet.isEmpty())) {
                                    // The scan over FormatType.allEntries stops at the first entry
                                    // whose name() equals the chosen name and whose selectable
                                    // flag is true. An entry with a matching name but selectable
                                    // false does not count as found.
                                    CellIterator iterator = LayoutMath.wrapWithCount(formatSet, formatSet);
                                    while (iterator.hasNext()) {
                                        FormatType format = (FormatType) iterator.next();
                                        if (ae.l_2.c(format.name(), name2) && format.selectable) {
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                                // The first name with no selectable match replaces the whole state
                                // and ends the loop, so later names are never checked. For
                                // example, in a two-name list where the first matches and the
                                // second does not, the replacement happens on the second pass.
                                if (!found) {
                                    formatState.setValue(ResultUtils.c0("Png"));
                                    break;
                                }
                            }
                        }
                    }
                    return unit;
                }
                default:
                    Set officeExtensions = DocumentUtils.officeExtensions;
                    if (enforceDefault && !skipCheck) {
                        // In this branch formatState holds a kotlinx.coroutines.Job rather than a list. Null
                        // leaves nothing to act on.
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) formatState.getValue();
                        if (job != null) {
                            // Cancels with no cause, using the library's default cancellation
                            // reason.
                            job.cancel(null);
                        }
                    }
                    return unit;
            }
        }
    }
}
