package app.viewer4;

import database.FileLocation;
import app.document3.ViewerIntent;
import java.io.File;

/**
 * Two-argument callback that holds every argument of EditorDialogs.ViewerContent. Both variants
 * make the identical call, so variant does not change the output.
 */
public final class ExtractionRunner implements zd.e_2 {
    public final int variant;

    public final File file;
    public final boolean trimWhitespace;
    public final ViewerIntent options;
    public final boolean verbose;
    public final int threadCount;
    public final zd.c_2 onPage;
    public final zd.c_2 onError;
    public final zd.a_2 onDone;
    public final zd.c_2 onCancel;
    public final String outputFormat;
    public final boolean keepLayout;
    public final float scale;
    public final String ownerPassword;
    public final boolean dropEmpty;
    public final FileLocation fontMap;
    public final FileLocation imageMap;
    public final zd.c_2 onWarning;
    public final String password;
    public final zd.a_2 onStart;
    public final String language;
    public final zd.a_2 onProgress;
    public final zd.a_2 onStage;
    public final zd.c_2 onFinish;
    public final zd.a_2 onRetry;
    public final zd.c_2 onFileWritten;
    public final long timeoutMillis;
    public final zd.c_2 onComplete;
    public final SelectionEpoch layout;
    public final boolean compress;
    public final int maxPages;
    public final zd.a_2 onProgressStep;
    public final boolean usePlainText;
    public final boolean ignoreErrors;
    public final zd.c_2 onItem;

    /**
     * Parameter order differs from field declaration order and matches the order ViewerContent
     * receives. Many neighbours share a type (boolean, String, zd.a_2, zd.c_2), so a swap still
     * compiles, and all three lists must change together. flags is not stored.
     */
    public ExtractionRunner(File file, ViewerIntent options, boolean trimWhitespace, String password, String ownerPassword, zd.a_2 onProgress, boolean verbose, int threadCount, zd.c_2 onPage, zd.c_2 onError, zd.a_2 onDone, zd.c_2 onCancel, String outputFormat, boolean keepLayout, boolean dropEmpty, float scale, zd.c_2 onWarning, FileLocation fontMap, FileLocation imageMap, zd.a_2 onStart, zd.c_2 onFinish, String language, int maxPages, zd.c_2 onFileWritten, boolean ignoreErrors, boolean usePlainText, long timeoutMillis, zd.a_2 onProgressStep, zd.a_2 onStage, zd.c_2 onItem, zd.a_2 onRetry, boolean compress, SelectionEpoch layout, zd.c_2 onComplete, int flags, int variant) {
        this.variant = variant;
        this.file = file;
        this.options = options;
        this.trimWhitespace = trimWhitespace;
        this.password = password;
        this.ownerPassword = ownerPassword;
        this.onProgress = onProgress;
        this.verbose = verbose;
        this.threadCount = threadCount;
        this.onPage = onPage;
        this.onError = onError;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.outputFormat = outputFormat;
        this.keepLayout = keepLayout;
        this.dropEmpty = dropEmpty;
        this.scale = scale;
        this.onWarning = onWarning;
        this.fontMap = fontMap;
        this.imageMap = imageMap;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.language = language;
        this.maxPages = maxPages;
        this.onFileWritten = onFileWritten;
        this.ignoreErrors = ignoreErrors;
        this.usePlainText = usePlainText;
        this.timeoutMillis = timeoutMillis;
        this.onProgressStep = onProgressStep;
        this.onStage = onStage;
        this.onItem = onItem;
        this.onRetry = onRetry;
        this.compress = compress;
        this.layout = layout;
        this.onComplete = onComplete;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        // Cast before the switch, so a wrong composer type fails for every variant. changedArg
        // must be an Integer, and its value is ignored.
        f1.l0_2 composer = (f1.l0_2) composerArg;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                // Argument order must follow ViewerContent's parameters, not the fields. For
                // example, trimWhitespace precedes password and dropEmpty precedes scale here.
                EditorDialogs.ViewerContent(this.file, this.options, this.trimWhitespace, this.password, this.ownerPassword, this.onProgress, this.verbose, this.threadCount, this.onPage, this.onError, this.onDone, this.onCancel, this.outputFormat, this.keepLayout, this.dropEmpty, this.scale, this.onWarning, this.fontMap, this.imageMap, this.onStart, this.onFinish, this.language, this.maxPages, this.onFileWritten, this.ignoreErrors, this.usePlainText, this.timeoutMillis, this.onProgressStep, this.onStage, this.onItem, this.onRetry, this.compress, this.layout, this.onComplete, composer, $changed);
                break;
            }
            default: {
                ((Integer) changedArg).intValue();
                int $changed = f1.t_2.T(1);
                EditorDialogs.ViewerContent(this.file, this.options, this.trimWhitespace, this.password, this.ownerPassword, this.onProgress, this.verbose, this.threadCount, this.onPage, this.onError, this.onDone, this.onCancel, this.outputFormat, this.keepLayout, this.dropEmpty, this.scale, this.onWarning, this.fontMap, this.imageMap, this.onStart, this.onFinish, this.language, this.maxPages, this.onFileWritten, this.ignoreErrors, this.usePlainText, this.timeoutMillis, this.onProgressStep, this.onStage, this.onItem, this.onRetry, this.compress, this.layout, this.onComplete, composer, $changed);
                break;
            }
        }
        return kd.o_2.a;
    }
}
