/*
 * Produces a File inside a coroutine. If useDefault is set it returns the captured file, and
 * otherwise it asks the DocumentSource to resolve one. invoke builds a fresh copy through create,
 * bound to the given continuation, and runs that copy's invokeSuspend with Unit, so the receiver
 * itself is never run by invoke. Both modes perform identical work, and mode is carried into every
 * copy.
 */
package app.viewer4;

import java.io.File;

import app.document3.DocumentSource;

public final class FileResolveJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final boolean useDefault;
    public final File file;
    public final DocumentSource source;

    public FileResolveJob(boolean useDefault, File file, DocumentSource source, kotlin.coroutines.Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.useDefault = useDefault;
        this.file = file;
        this.source = source;
    }

    /**
     * Each call creates a new instance for the continuation, so one job object can be invoked
     * repeatedly without its own coroutine state being reused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.mode) {
            case 0:
                FileResolveJob fileResolveJob = (FileResolveJob) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
                kotlin.Unit unit = kd.o_2.a;
                return fileResolveJob.invokeSuspend(unit);
            default:
                FileResolveJob fileResolveJob2 = (FileResolveJob) create((kotlinx.coroutines.CoroutineScope) obj, continuation);
                kotlin.Unit unit2 = kd.o_2.a;
                return fileResolveJob2.invokeSuspend(unit2);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.mode) {
            case 0:
                DocumentSource documentSource = this.source;
                return new FileResolveJob(this.useDefault, this.file, documentSource, continuation, 0);
            default:
                DocumentSource documentSource2 = this.source;
                // Any non-zero mode is normalised to 1 in the copy. For example, mode 3 yields a
                // job with mode 1, which behaves the same.
                return new FileResolveJob(this.useDefault, this.file, documentSource2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                w7.u_2.u0(obj);
                DocumentSource documentSource = this.source;
                File file = this.file;
                boolean z = this.useDefault;
                // When useDefault is true the source is never dereferenced, so the stored file is
                // returned as it is, even if the source is null. Otherwise resolveFile is called
                // directly, without a continuation, and its result is returned.
                if (z) {
                    return file;
                }
                return documentSource.resolveFile();
            default:
                w7.u_2.u0(obj);
                DocumentSource documentSource2 = this.source;
                File file2 = this.file;
                boolean z2 = this.useDefault;
                if (z2) {
                    return file2;
                }
                return documentSource2.resolveFile();
        }
    }
}
