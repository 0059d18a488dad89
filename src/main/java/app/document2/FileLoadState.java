/*
 * Resumable frame for a suspending call on ConvertResult2 that keeps that call's working values
 * (prefix, loader, file, archive cache, entry name) and a step counter between suspensions. On
 * resume it records the incoming result and hands itself back to owner.invoke.
 */
package app.document2;

import java.io.File;

public final class FileLoadState extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ConvertResult2 owner;

    public int flags;

    public Object result;

    public String prefix;

    public ConvertResult2 loader;

    public File file;

    public ArchiveCache archive;

    public String entryName;

    public int step;

    public FileLoadState(ConvertResult2 receiver, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of flags before re-entering owner.invoke with null arguments; the
        // saved values travel in this frame rather than in those arguments.
        this.flags |= Integer.MIN_VALUE;
        return owner.invoke(null, null, this);
    }
}
