/*
 * Runs small one-shot side effects as Kotlin coroutine bodies over two Compose MutableState
 * holders, with variant choosing which of eight effects runs. invoke builds a fresh instance
 * through create, which keeps both states and the variant, and then runs invokeSuspend with Unit.
 * No branch of invokeSuspend suspends: each reads one or both states once and then writes the
 * other state, sends on ReportSender.messages, or calls a stored Function0. What each state holds
 * depends on the variant, so callers must pass the states in the order that variant expects.
 */
package app.support;

import app.viewer3.EditorHost;
import app.editor.EditorScreen;
import app.viewer3.ReadyState2;
import app.viewer4.CellRangeUtils;
import app.viewer4.DocumentUtils;
import app.viewer4.EditSessionKt;
import app.viewer4.FormFieldMessages;
import app.office.RibbonMode;

import androidx.compose.runtime.State;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateEffectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 to 6 select their own branch; any other value runs the default effect, and create
     * turns such values into 7.
     */
    public final int variant;
    /**
     * Read as a SupportRequest, EditorHost, Boolean, Function0 or List depending on variant; see
     * invokeSuspend for each role.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public StateEffectCoroutine(androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Every case does the same thing: build a new copy bound to the given continuation through
        // create, run its body at once with Unit, and return Unit.
        switch (variant) {
            case 0:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 5:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    StateEffectCoroutine coroutine = (StateEffectCoroutine) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same two MutableState objects, so effects read and write the
        // caller's live state. A variant outside 0 to 6 comes back as 7; for example, a variant of
        // 9 is recreated as 7 and still reaches the default branch.
        switch (variant) {
            case 0:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 0);
            case 1:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 1);
            case 2:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 2);
            case 3:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 3);
            case 4:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 4);
            case 5:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 5);
            case 6:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 6);
            default:
                return new StateEffectCoroutine(firstState, this.secondState, continuation, 7);
        }
    }

    /**
     * A single-step body with no suspension points, so it completes on its first call and returns
     * Unit from every branch.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int variant = this.variant;
        ReadyState2 readyState = null;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState second = this.secondState;
        State first = this.firstState;
        switch (variant) {
            case 0:
                {
                    // Every branch first passes the resume value to w7.u_2.u0, before any state is
                    // read.
                    w7.u_2.u0(obj);
                    // Variant 0: a non-null SupportRequest in firstState is copied into
                    // secondState and null is sent on ReportSender.messages; a null request
                    // changes nothing.
                    SupportRequest supportRequest = (SupportRequest) first.getValue();
                    if (supportRequest != null) {
                        second.setValue(supportRequest);
                        ReportSender.messages.send(null);
                    }
                    return unit;
                }
            case 1:
                {
                    w7.u_2.u0(obj);
                    // Variant 1: only a ReadyState2 whose jsonTreeView is true clears the flag in
                    // secondState through EditorScreen.setFlag; any other EditorHost, or null,
                    // leaves the flag alone.
                    EditorHost editorHost = (EditorHost) first.getValue();
                    if (editorHost instanceof ReadyState2) {
                        readyState = (ReadyState2) editorHost;
                    }
                    if (readyState != null && readyState.jsonTreeView) {
                        EditorScreen.setFlag(second, false);
                    }
                    return unit;
                }
            case 2:
                {
                    w7.u_2.u0(obj);
                    kotlinx.coroutines.sync.Mutex viewerKey = CellRangeUtils.ViewerKey;
                    // Variants 2 and 3 and the default share this shape: firstState holds a
                    // Boolean gate and secondState the Function0 to call when the gate is true.
                    // Because of unboxing, a null Boolean here throws NullPointerException.
                    if ((Boolean) first.getValue()) {
                        ((Function0) second.getValue()).invoke();
                    }
                    return unit;
                }
            case 3:
                w7.u_2.u0(obj);
                if ((Boolean) first.getValue()) {
                    ((Function0) second.getValue()).invoke();
                }
                return unit;
            case 4:
                {
                    w7.u_2.u0(obj);
                    Set officeExtensions = DocumentUtils.officeExtensions;
                    // Variants 4 and 6 swap the roles: secondState holds the Boolean gate and
                    // firstState the Function0 to call.
                    if ((Boolean) second.getValue()) {
                        ((Function0) first.getValue()).invoke();
                    }
                    return unit;
                }
            case 5:
                {
                    w7.u_2.u0(obj);
                    List colorPairs = FormFieldMessages.colorPairs;
                    // Variant 5: any non-null List in firstState, even an empty one, switches
                    // secondState to RibbonMode.Edit; null leaves the mode unchanged.
                    if ((List) first.getValue() != null) {
                        second.setValue(RibbonMode.Edit);
                    }
                    return unit;
                }
            case 6:
                w7.u_2.u0(obj);
                if ((Boolean) second.getValue()) {
                    ((Function0) first.getValue()).invoke();
                }
                return unit;
            // Covers variant 7 and, through the way create maps other values, any variant outside
            // 0 to 6.
            default:
                {
                    w7.u_2.u0(obj);
                    kotlinx.coroutines.sync.Mutex exportKey = EditSessionKt.exportKey;
                    if ((Boolean) first.getValue()) {
                        ((Function0) second.getValue()).invoke();
                    }
                    return unit;
                }
        }
    }
}
