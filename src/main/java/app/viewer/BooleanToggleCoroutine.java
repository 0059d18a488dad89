/*
 * Implements a two-argument suspending lambda that takes a Boolean and a continuation and returns
 * either that Boolean or its negation, depending on $method. invoke does not compute anything
 * itself. It asks create for a fresh instance that holds the flag in Z$0 and carries the variant
 * over, then runs invokeSuspend on that copy with Unit. Variant 3, and any $method outside 0 to 5,
 * returns the negation, while 0, 1, 2, 4 and 5 return the flag unchanged. Nothing suspends, so the
 * caller gets the boxed Boolean straight back.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BooleanToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read only by invokeSuspend, so the value the lambda returns comes
     * from the copy create builds, not from the instance invoke was called on.
     */
    public boolean Z$0;
    /**
     * Selects the variant; create copies it into the new instance, except that any value other
     * than 0 to 5 becomes 6, which invokeSuspend treats like every other unlisted value.
     */
    public final int $method;

    /**
     * The arity goes to SuspendLambda; create always passes 2, matching the flag and continuation
     * that invoke takes.
     */
    public BooleanToggleCoroutine(int arity, int method, Continuation continuation) {
        super(arity, continuation);
        this.$method = method;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int method = this.$method;
        Boolean flag = (Boolean) obj;
        // The unboxed value is discarded, but the call makes a null flag throw
        // NullPointerException here, before any instance is created.
        flag.booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing: build a copy bound to the flag and continuation, then
        // run it at once with Unit as the resumed value. Only the switches in create and
        // invokeSuspend make the variants differ.
        switch (method) {
            case 0:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanToggleCoroutine) create(flag, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$method) {
            case 0: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 0, continuation);
                // Auto-unboxing: a non-Boolean obj throws ClassCastException, and a null one
                // throws NullPointerException.
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            case 1: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 1, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            case 2: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 2, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            case 3: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 3, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            case 4: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 4, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            case 5: {
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 5, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
            default: {
                // Unlisted $method values collapse to 6 here, and invokeSuspend's default branch
                // then negates; for example, $method 9 turns true into false.
                BooleanToggleCoroutine booleanToggleCoroutine = new BooleanToggleCoroutine(2, 6, continuation);
                booleanToggleCoroutine.Z$0 = (Boolean) obj;
                return booleanToggleCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean value;
        switch (this.$method) {
            case 0:
                value = this.Z$0;
                // throwOnFailure rethrows if obj is a failed Result; invoke always passes Unit, so
                // on that path this returns normally.
                kotlin.ResultKt.throwOnFailure(obj);
                return value;
            case 1:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return value;
            case 2:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return value;
            case 3:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                // Variant 3 inverts the flag, so true in Z$0 returns false, boxed as a Boolean.
                return !value;
            case 4:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return value;
            case 5:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return value;
            default:
                value = this.Z$0;
                kotlin.ResultKt.throwOnFailure(obj);
                return !value;
        }
    }
}
