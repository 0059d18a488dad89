/*
 * Coroutine body that resets four Compose states shared with its creator, in one of two ways
 * chosen by print. With print 0 it reads lock as an AnnotationTool: if the tool is Form it clears
 * workerArgsFor alone, otherwise it clears buildSpecPrinterData and ep. Any other print writes
 * fixed defaults instead: false, an empty string, FileCategory.All and vd.x_2.g. The body has no
 * suspension point, so each run finishes inside one invokeSuspend call.
 */
package app.viewer;

import app.browse.FileCategory;

import java.util.List;

public final class FormResetAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    /**
     * This is the mode switch, and every branch tests only whether it is 0. In mode 0 lock is read
     * as an AnnotationTool, but in the other mode it is written with a Boolean.
     */
    public final int print;
    public final androidx.compose.runtime.MutableState lock;
    public final androidx.compose.runtime.MutableState workerArgsFor;
    public final androidx.compose.runtime.MutableState buildSpecPrinterData;
    public final androidx.compose.runtime.MutableState ep;
    
    public FormResetAction(final androidx.compose.runtime.MutableState mutableState, final androidx.compose.runtime.MutableState mutableState2, final androidx.compose.runtime.MutableState mutableState3, final androidx.compose.runtime.MutableState mutableState4, final kotlin.coroutines.Continuation continuation, final int print) {
        super(2, continuation);
        this.print = print;
        this.lock = mutableState;
        this.workerArgsFor = mutableState2;
        this.buildSpecPrinterData = mutableState3;
        this.ep = mutableState4;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int print = this.print;
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o2;
        switch (print) {
            case 0: {
                final FormResetAction action = (FormResetAction) this.create(scope, continuation);
                final kotlin.Unit unit = ud.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
            default: {
                final FormResetAction action = (FormResetAction) this.create(scope, continuation);
                final kotlin.Unit unit = ud.o_2.a;
                action.invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    @Override
    public final kotlin.jvm.functions.Function1 create(final Object o, final kotlin.coroutines.Continuation continuation) {
        switch (this.print) {
            case 0: {
                final androidx.compose.runtime.MutableState ep = this.ep;
                return new FormResetAction(this.lock, this.workerArgsFor, this.buildSpecPrinterData, ep, continuation, 0);
            }
            default: {
                final androidx.compose.runtime.MutableState ep = this.ep;
                // Any non-zero mode is copied as 1, so a print of 5 becomes 1 in the copy and
                // still takes the default branch.
                return new FormResetAction(this.lock, this.workerArgsFor, this.buildSpecPrinterData, ep, continuation, 1);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final int print = this.print;
        final kotlin.Unit unit = ud.o_2.a;
        final androidx.compose.runtime.MutableState ep = this.ep;
        final androidx.compose.runtime.MutableState buildSpecPrinterData = this.buildSpecPrinterData;
        final androidx.compose.runtime.MutableState workerArgsFor = this.workerArgsFor;
        final androidx.compose.runtime.MutableState lock = this.lock;
        switch (print) {
            case 0: {
                o7.s_2.O(o);
                final List annotationTypes = DragUtils.annotationTypes;
                // A value of any other type in lock fails this cast; null passes it and takes the
                // else branch.
                if ((AnnotationTool) lock.getValue() == AnnotationTool.Form) {
                    workerArgsFor.setValue(null);
                }
                else {
                    buildSpecPrinterData.setValue(null);
                    ep.setValue(null);
                }
                return unit;
            }
            default: {
                o7.s_2.O(o);
                // Writes the four defaults unconditionally, whatever the states held before.
                lock.setValue(Boolean.FALSE);
                workerArgsFor.setValue("");
                buildSpecPrinterData.setValue(FileCategory.All);
                ep.setValue(vd.x_2.g);
                return unit;
            }
        }
    }
}
