/*
 * Runs one of four cleanup steps on the value found in holder.h at the moment the coroutine body
 * executes. invoke always makes a fresh copy through create, with the same holder and caseIndex,
 * and runs that copy's invokeSuspend with Unit. The copies share one holder object, so the body
 * reads whatever is in h when it runs, not at construction.
 */
package app.viewer3;

import java.io.File;

import app.viewer4.FileBlockReader;
import app.viewer4.PdfWorkingCopy;

/**
 * Coroutine body for cleanup steps on holder.h. The case decides how h is read: as a
 * ReadyState, a working-copy File, a FileBlockReader, or a File to delete.
 */
public final class FileCleanup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Values 0 to 2 pick a step; any other value is treated as 3, and create rewrites it to 3 in
     * the copy.
     */
    public final int caseIndex;
    public final ae.x_2 holder;

    public FileCleanup(ae.x_2 holder, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseIndex = this.caseIndex;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p2;
        switch (caseIndex) {
            case 0:
                return ((FileCleanup) create(scope, completion)).invokeSuspend(kd.o_2.a);
            case 1:
                {
                    FileCleanup cleanup = (FileCleanup) create(scope, completion);
                    kotlin.Unit unit = kd.o_2.a;
                    // Unlike the other cases, the step's return value is dropped here and invoke
                    // returns Unit.
                    cleanup.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((FileCleanup) create(scope, completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((FileCleanup) create(scope, completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new FileCleanup(holder, completion, 0);
            case 1:
                return new FileCleanup(holder, completion, 1);
            case 2:
                return new FileCleanup(holder, completion, 2);
            default:
                return new FileCleanup(holder, completion, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = kd.o_2.a;
        Boolean none = null;
        ae.x_2 holder = this.holder;
        switch (caseIndex) {
            case 0:
                w7.u_2.u0(result);
                // Here holder.h must be a ReadyState. Any other value fails the cast.
                return ((ReadyState) holder.h).file.isFile();
            case 1:
                {
                    w7.u_2.u0(result);
                    Object lock = PdfWorkingCopy.lock;
                    // h must be a File here; any other type fails the cast.
                    PdfWorkingCopy.discard((File) holder.h);
                    return unit;
                }
            case 2:
                {
                    w7.u_2.u0(result);
                    FileBlockReader reader = (FileBlockReader) holder.h;
                    // A null reader is allowed: nothing is closed and the case returns null
                    // instead of Unit.
                    if (reader != null) {
                        reader.close();
                    } else {
                        unit = null;
                    }
                    return unit;
                }
            default:
                {
                    w7.u_2.u0(result);
                    File file = (File) holder.h;
                    // A null file yields null; otherwise the result of delete is returned, which
                    // is false when the file could not be removed.
                    return file != null ? Boolean.valueOf(file.delete()) : none;
                }
        }
    }
}
