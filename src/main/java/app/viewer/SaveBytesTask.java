/*
 * Coroutine body that rethrows a failed resume result, runs $onDone and then writes $bytes to
 * $file. Both modes do the same work; mode only selects the matching branch, and create copies it.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import files.FileExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;

public final class SaveBytesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final byte[] $bytes;
    public final File $file;
    public final Function0 $onDone;

    public SaveBytesTask(Function0 function0, File file, byte[] bArr, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$onDone = function0;
        this.$file = file;
        this.$bytes = bArr;
    }

    /**
     * Starts a fresh copy bound to the given continuation and runs its body directly with Unit.
     * The body has no suspension point, so Unit is returned once the write finishes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        switch (i) {
            case 0:
                SaveBytesTask saveBytesTask = (SaveBytesTask) create(coroutineScope, continuation);
                kotlin.Unit unit = Unit.INSTANCE;
                saveBytesTask.invokeSuspend(unit);
                return unit;
            default:
                SaveBytesTask saveBytesTask2 = (SaveBytesTask) create(coroutineScope, continuation);
                kotlin.Unit unit2 = Unit.INSTANCE;
                saveBytesTask2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The copy keeps the same callback, file and bytes, so every run writes the same
                // data.
                return new SaveBytesTask(this.$onDone, this.$file, this.$bytes, continuation, 0);
            default:
                return new SaveBytesTask(this.$onDone, this.$file, this.$bytes, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = Unit.INSTANCE;
        byte[] bArr = this.$bytes;
        File file = this.$file;
        Function0 function0 = this.$onDone;
        switch (i) {
            case 0:
                // A failure delivered as the resume value is thrown here, before the callback or
                // the write runs.
                ComposeUtilsKt.throwIfFailure(obj);
                // $onDone runs before the write, so it has already been called if writeBytes
                // throws.
                function0.invoke();
                FileExtensions.writeBytes(file, bArr);
                return unit;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                function0.invoke();
                FileExtensions.writeBytes(file, bArr);
                return unit;
        }
    }
}
