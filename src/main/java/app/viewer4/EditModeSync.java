/*
 * Runs one of four small state-syncing coroutine bodies, chosen by classId, over three shared
 * MutableState holders whose value types differ per body. invoke builds a fresh instance through
 * create, carrying over classId and the three holders, then runs invokeSuspend on that copy, so
 * the same object can be launched again and again. Each body reads the holders once, may write
 * some of them, and returns unit in every branch.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import pe.Lock;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.viewer3.RenderFailure;
import w7.ResultUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditModeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invokeSuspend; create maps any value other than 0, 1 or 2 to 3, which
     * lands in the default branch.
     */
    public final int classId;
    /**
     * Its type depends on classId: a List in body 0, an AnnotationTool in 1, a nullable String in
     * 2 and a Boolean in 3.
     */
    public final MutableState state;
    /**
     * A Boolean flag in bodies 0 and 1, a Function1 that receives a RenderFailure in body 2, and a
     * nullable XlsxInitialChartRange in body 3.
     */
    public final MutableState callback;
    /**
     * Written by bodies 0, 1 and 3 (an Integer index, a RibbonMode, the chart range value); read
     * as a String in body 2.
     */
    public final MutableState target;

    public EditModeSync(int classId, MutableState state, MutableState callback, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.classId = classId;
        this.state = state;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch discards the result of invokeSuspend and yields unit, so the switch only
        // repeats the same call.
        switch (this.classId) {
            case 0:
                ((EditModeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                return Unit.a;
            case 1:
                ((EditModeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                return Unit.a;
            case 2:
                ((EditModeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                return Unit.a;
            default:
                ((EditModeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
                return Unit.a;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new EditModeSync(0, this.state, this.callback, this.target, continuation);
            case 1:
                return new EditModeSync(1, this.state, this.callback, this.target, continuation);
            case 2:
                return new EditModeSync(2, this.state, this.callback, this.target, continuation);
            default:
                return new EditModeSync(3, this.state, this.callback, this.target, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = Unit.a;
        MutableState mutableState = this.target;
        MutableState mutableState2 = this.callback;
        MutableState mutableState3 = this.state;
        switch (this.classId) {
            case 0:
                ResultUtils.u0(obj);
                Lock lock = ArchiveBrowser.sharedStore;
                // Body 0 acts only while the flag is still false: with a non-empty list it sets
                // the flag, then gives a null index a default of 0. Example: three items, flag
                // false and index null give flag true and index 0; an existing index of 2 is kept.
                if (!((List) mutableState3.getValue()).isEmpty() && !((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(Boolean.TRUE);
                    if (((Integer) mutableState.getValue()) == null) {
                        mutableState.setValue(new Integer(0));
                    }
                }
                return unit;
            case 1:
                ResultUtils.u0(obj);
                List list = FormFieldMessages.colorPairs;
                // Select with the flag true maps to RibbonMode.Edit; any other tool, or Select
                // with the flag false, goes through ActionUtils.mapToolToMode.
                mutableState.setValue(((AnnotationTool) mutableState3.getValue()) == AnnotationTool.Select && ((Boolean) mutableState2.getValue()).booleanValue() ? RibbonMode.Edit : ActionUtils.mapToolToMode((AnnotationTool) mutableState3.getValue()));
                return unit;
            case 2:
                ResultUtils.u0(obj);
                AnnotatedString annotatedString = EditorDialogs.emptyText;
                String str = (String) mutableState3.getValue();
                // Nothing is reported while the message is null; otherwise the callback gets a
                // RenderFailure built from the message, the target's String and true.
                if (str != null) {
                    ((Function1) mutableState2.getValue()).invoke(new RenderFailure(str, (String) mutableState.getValue(), true));
                }
                return unit;
            default:
                ResultUtils.u0(obj);
                // The range is copied only while the state flag is false and a range object is
                // present; otherwise target keeps its current value.
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    XlsxInitialChartRange xlsxInitialChartRange = (XlsxInitialChartRange) mutableState2.getValue();
                    if (xlsxInitialChartRange != null) {
                        mutableState.setValue(xlsxInitialChartRange.range);
                    }
                }
                return unit;
        }
    }
}
