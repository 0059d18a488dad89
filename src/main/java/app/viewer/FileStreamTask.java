/*
 * Runs two short coroutine bodies over a File and a Ref.ObjectRef they share. Mode 1 stores a
 * HexBlockReader over the file in the holder; mode 0 closes the PackageStore found there and
 * deletes the file. invoke makes a fresh copy through create and runs its invokeSuspend directly.
 * Neither body has a suspension point, so each one finishes within that call.
 */
package app.viewer;

import java.io.File;

import docx.model.PackageStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class FileStreamTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body; create copies it, so the new instance keeps the same role.
     */
    public final int mode;

    /**
     * Shared slot: mode 1 writes it and mode 0 reads it. Copies made by create hold the same Ref.
     */
    public final Ref.ObjectRef holder;

    public final File file;

    public FileStreamTask(Ref.ObjectRef holder, File file, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {

        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;

        // Mode 0 returns the Boolean from the deletion; mode 1 discards its result and returns
        // Unit.
        switch (mode) {

            case 0:
                return ((FileStreamTask) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);

            default:
                FileStreamTask task = (FileStreamTask) create(coroutineScope, completion);

                Unit unit = Unit.INSTANCE;

                task.invokeSuspend(unit);

                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        switch (mode) {

            case 0:
                return new FileStreamTask(holder, file, completion, 0);

            default:
                return new FileStreamTask(holder, file, completion, 1);
        }
    }

    /**
     * With an empty holder, only the file is deleted. The result is whether File.delete succeeded.
     */
    public final boolean closeAndDelete(Object result) {

        o7.s_2.O(result);

        PackageStore store = (PackageStore) holder.element;

        if (store != null) {
            store.close();
        }

        return file.delete();
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (mode) {
            case 0:
                return closeAndDelete(result);

            default:
                o7.s_2.O(result);

                kotlinx.coroutines.CoroutineScope dispatcher = FileIo.dispatcher;
                Intrinsics.checkNotNullParameter(file, "file");

                holder.element = new HexBlockReader(new ByteSource(file));

                return Unit.INSTANCE;
        }
    }
}
