/*
 * Coroutine body that saves the session to the file through DimenUtils.saveAs, with the label
 * fixed at construction deciding what the caller gets back. invoke builds a fresh copy bound to
 * the given continuation through create and runs that copy's invokeSuspend at once with Unit as
 * the resume value. create carries the session, file and label into that copy. Labels 0 and 1 keep
 * their value, and any other label becomes 2, which behaves like 0.
 */
package app.viewer4;

import java.io.File;

/**
 * Runs DimenUtils.saveAs for the file on a coroutine; mode 1 returns Unit instead of its result.
 */
public final class ChartExportCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final File file;
    public final int label;
    public final WorkbookFormat session;

    public ChartExportCoroutine(WorkbookFormat workbookFormat, File file, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.label = i;
        this.session = workbookFormat;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int i = this.label;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Label 1 drops the value of invokeSuspend and returns Unit itself. Labels 0 and 2 hand
        // that value straight back, so their caller receives whatever saveAs returned.
        switch (i) {
            case 0:
                return ((ChartExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
            case 1:
                ChartExportCoroutine chartExportCoroutine = (ChartExportCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kd.o_2.a;
                chartExportCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((ChartExportCoroutine) create(coroutineScope, continuation)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Example: a label of 7 falls to default, so the copy gets label 2 and later returns the
        // saveAs result just as label 0 would.
        switch (this.label) {
            case 0:
                File file = this.file;
                return new ChartExportCoroutine(this.session, file, continuation, 0);
            case 1:
                File file2 = this.file;
                return new ChartExportCoroutine(this.session, file2, continuation, 1);
            default:
                File file3 = this.file;
                return new ChartExportCoroutine(this.session, file3, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The switch is on the fixed mode, not on a resume point, so each call performs the whole
        // save in one pass after w7.u_2.u0 is given the resume value.
        switch (this.label) {
            case 0:
                w7.u_2.u0(result);
                return DimenUtils.saveAs(this.session, this.file);
            case 1:
                w7.u_2.u0(result);
                DimenUtils.saveAs(this.session, this.file);
                return kd.o_2.a;
            default:
                w7.u_2.u0(result);
                return DimenUtils.saveAs(this.session, this.file);
        }
    }
}
