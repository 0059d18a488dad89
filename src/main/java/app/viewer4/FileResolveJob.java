package app.viewer4;

import java.io.File;

import app.document3.DocumentSource;

/**
 * Coroutine body that yields a File. It returns the given file when useDefault is set, otherwise
 * whatever source.resolveFile returns. Both modes behave identically.
 */
public final class FileResolveJob extends rd.i_2 implements zd.e_2 {
    public final int mode;
    public final boolean useDefault;
    public final File file;
    public final DocumentSource source;

    public FileResolveJob(boolean useDefault, File file, DocumentSource source, pd.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.useDefault = useDefault;
        this.file = file;
        this.source = source;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        pd.c_2 continuation = (pd.c_2) obj2;
        switch (this.mode) {
            case 0:
                FileResolveJob fileResolveJob = (FileResolveJob) r((ke.x_2) obj, continuation);
                kd.o_2 unit = kd.o_2.a;
                return fileResolveJob.t(unit);
            default:
                FileResolveJob fileResolveJob2 = (FileResolveJob) r((ke.x_2) obj, continuation);
                kd.o_2 unit2 = kd.o_2.a;
                return fileResolveJob2.t(unit2);
        }
    }

    @Override
    public final pd.c_2 r(Object obj, pd.c_2 continuation) {
        // Any mode other than 0 becomes 1 in the copy.
        switch (this.mode) {
            case 0:
                DocumentSource documentSource = this.source;
                return new FileResolveJob(this.useDefault, this.file, documentSource, continuation, 0);
            default:
                DocumentSource documentSource2 = this.source;
                return new FileResolveJob(this.useDefault, this.file, documentSource2, continuation, 1);
        }
    }

    @Override
    public final Object t(Object obj) {
        switch (this.mode) {
            case 0:
                w7.u_2.u0(obj);
                DocumentSource documentSource = this.source;
                File file = this.file;
                boolean z = this.useDefault;
                // When useDefault is set, source is never touched, so it may be null. Otherwise a
                // null source fails at resolveFile.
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
