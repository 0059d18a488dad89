/*
 * Suspend combine step taking a CellEdit, a Boolean and a Continuation; it returns null when the
 * Boolean is true and the CellEdit otherwise.
 */
package app.review;

import billing2.CellEdit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.navigation.ComposeUtilsKt;

import geom2.Unit;

public final class EmitIfEnabledLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CellEdit value;
    public boolean invert;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CellEdit cellEdit = (CellEdit) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // Each call gets a fresh instance, so concurrent calls never share the value and invert
        // fields.
        EmitIfEnabledLambda emitIfEnabledLambda = new EmitIfEnabledLambda(3, (Continuation) obj3);
        emitIfEnabledLambda.value = cellEdit;
        emitIfEnabledLambda.invert = booleanValue;
        return emitIfEnabledLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CellEdit cellEdit = this.value;
        boolean booleanValue = this.invert;
        // Rethrows if obj carries a failure result, before the captured values are used.
        ComposeUtilsKt.throwIfFailure(obj);
        if (booleanValue) {
            return null;
        }
        return cellEdit;
    }

    public EmitIfEnabledLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
