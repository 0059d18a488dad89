/*
 * A suspend lambda whose kind field picks one of five one-shot bodies acting on payload according
 * to flag. invoke makes a fresh instance through create, which copies kind, payload and flag, and
 * runs invokeSuspend on it with Unit; for kind 0 the flag instead comes from invoke's Boolean
 * first argument. invokeSuspend rethrows a failed result before acting, and none of its bodies
 * suspends, so invoke always returns Unit after the body finishes.
 */
package app.ui.editor;

import app.ui.Dismissible;

import app.viewer3.ToggleState;

import app.viewer4.CsvEditorState;

public final class CoroutineAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; values other than 0 to 3 use the
     * default branch, whose payload is a ToggleState.
     */
    public final int kind;
    public final Object payload;
    /**
     * The condition each body tests; not final because kind 0 sets it on the new instance after
     * construction.
     */
    public boolean flag;

    /**
     * Kind 0 leaves flag false here; create assigns it from the Boolean argument.
     */
    public CoroutineAction(Dismissible target, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.payload = target;
    }

    public CoroutineAction(kotlin.jvm.functions.Function1 action, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.payload = action;
        this.flag = enabled;
    }

    /**
     * General form used by create for kinds 2 to 4; kindArg must match payload's type, which
     * invokeSuspend casts by kind.
     */
    public CoroutineAction(boolean enabledFlag, Object payloadArg, kotlin.coroutines.Continuation continuation, int kindArg) {
        super(2, continuation);
        this.kind = kindArg;
        this.flag = enabledFlag;
        this.payload = payloadArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            // Only kind 0 treats p1 as a Boolean; the other kinds receive a CoroutineScope that
            // create ignores.
            case 0: {
                ((CoroutineAction) create((Boolean) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(core.Unit.INSTANCE);
                return core.Unit.INSTANCE;
            }
            case 1: {
                ((CoroutineAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(core.Unit.INSTANCE);
                return core.Unit.INSTANCE;
            }
            case 2: {
                ((CoroutineAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(core.Unit.INSTANCE);
                return core.Unit.INSTANCE;
            }
            case 3: {
                ((CoroutineAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(core.Unit.INSTANCE);
                return core.Unit.INSTANCE;
            }
            default: {
                ((CoroutineAction) create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(core.Unit.INSTANCE);
                return core.Unit.INSTANCE;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                CoroutineAction action = new CoroutineAction((Dismissible) this.payload, continuation);
                // Example: invoking with Boolean.TRUE gives the new instance flag true, so its
                // body skips the dismiss call.
                action.flag = ((Boolean) p1).booleanValue();
                return action;
            }
            case 1: {
                // Kind 1 carries the flag over from this instance, so the callback later receives
                // the value given to the constructor.
                return new CoroutineAction((kotlin.jvm.functions.Function1) this.payload, this.flag, continuation);
            }
            case 2: {
                return new CoroutineAction(this.flag, (kotlin.jvm.functions.Function2) this.payload, continuation, 2);
            }
            case 3: {
                return new CoroutineAction(this.flag, (CsvEditorState) this.payload, continuation, 3);
            }
            default: {
                return new CoroutineAction(this.flag, (ToggleState) this.payload, continuation, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kindValue = this.kind;
        kotlin.Unit unit = core.Unit.INSTANCE;
        Object payloadValue = this.payload;
        switch (kindValue) {
            case 0: {
                util.ResultUtils.throwOnFailure(result);
                if (!this.flag) {
                    ((Dismissible) payloadValue).dismiss();
                }
                return unit;
            }
            case 1: {
                util.ResultUtils.throwOnFailure(result);
                ((kotlin.jvm.functions.Function1) payloadValue).invoke(Boolean.valueOf(this.flag));
                return unit;
            }
            case 2: {
                util.ResultUtils.throwOnFailure(result);
                // Unlike kinds 0, 3 and 4, this branch acts when flag is true.
                if (this.flag) {
                    ((kotlin.jvm.functions.Function2) payloadValue).invoke(Boolean.FALSE, Boolean.FALSE);
                }
                return unit;
            }
            case 3: {
                util.ResultUtils.throwOnFailure(result);
                if (!this.flag) {
                    ((CsvEditorState) payloadValue).title.setValue("");
                }
                return unit;
            }
            default: {
                util.ResultUtils.throwOnFailure(result);
                if (!this.flag) {
                    ((ToggleState) payloadValue).onBookDetected.invoke();
                }
                return unit;
            }
        }
    }
}
