/*
 * A two-argument suspend lambda that, when resumed, calls DocumentUtils3.deleteStaleFile with the
 * stored ImageLoader and File. invoke does not run the receiving instance: it first makes a fresh
 * copy through create, which carries the kind, loader and file into the new instance, and then
 * runs invokeSuspend on that copy. The kind only decides what comes back. Kind 1 discards the
 * deletion result and yields Unit. Kind 0 and every other kind return the call's result directly.
 */
package app.viewer;

import java.io.File;

public final class ExportCoroutine7 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Only 1 changes behaviour. Kind 0, 2 or any other value returns the deletion result.
     */
    public final int kind;

    public final File source;

    public final ImageLoader file;

    /**
     * The argument order differs from the field order. The ImageLoader is stored in the field
     * named file and the File in source. The 2 passed to super is the lambda's arity, matching
     * Function2.
     */
    public ExportCoroutine7(ImageLoader imageLoader, File file, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.file = imageLoader;
        this.source = file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (kind) {
            case 0:
                return ((ExportCoroutine7) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            case 1:
                ExportCoroutine7 exportCoroutine7 = (ExportCoroutine7) create(coroutineScope, continuation);
                kotlin.Unit unit = ud.o_2.a;
                // The result is dropped, so a kind 1 call always hands Unit back to its caller.
                exportCoroutine7.invokeSuspend(unit);
                return unit;
            default:
                return ((ExportCoroutine7) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        File outputFile;
        switch (this.kind) {
            case 0:
                outputFile = this.source;
                return new ExportCoroutine7(this.file, outputFile, completion, 0);
            case 1:
                outputFile = this.source;
                return new ExportCoroutine7(this.file, outputFile, completion, 1);
            default:
                outputFile = this.source;
                return new ExportCoroutine7(this.file, outputFile, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The fields are copied to locals first, so all three branches work from the same snapshot
        // of kind, file and loader.
        int i = this.kind;
        File file = this.source;
        ImageLoader imageLoader = this.file;
        switch (i) {
            case 0:
                o7.s_2.O(obj);
                return DocumentUtils3.deleteStaleFile(imageLoader, file);
            case 1:
                o7.s_2.O(obj);
                DocumentUtils3.deleteStaleFile(imageLoader, file);
                return ud.o_2.a;
            default:
                o7.s_2.O(obj);
                return DocumentUtils3.deleteStaleFile(imageLoader, file);
        }
    }
}
