/*
 * Captures the full argument set for EditorDialogs.ViewerContent and replays it when invoked as a
 * two-argument function with a Composer and a changed value. invoke casts the first argument to
 * Composer and derives the $changed value through f1.t_2.T(1). It then calls ViewerContent with
 * the stored fields, followed by composer and $changed. Both variant branches make the identical
 * call, so the object works as a stored call whose arguments never change after construction.
 */
package app.viewer4;

import database.FileLocation;
import app.document2.ViewerIntent;
import java.io.File;

public final class ExtractionRunner implements kotlin.jvm.functions.Function2 {
    public final int variant;

    public final File file;
    public final boolean trimWhitespace;
    public final ViewerIntent options;
    public final boolean verbose;
    public final int threadCount;
    public final kotlin.jvm.functions.Function1 onPage;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final String outputFormat;
    public final boolean keepLayout;
    public final float scale;
    public final String ownerPassword;
    public final boolean dropEmpty;
    public final FileLocation fontMap;
    public final FileLocation imageMap;
    public final kotlin.jvm.functions.Function1 onWarning;
    public final String password;
    public final kotlin.jvm.functions.Function0 onStart;
    public final String language;
    public final kotlin.jvm.functions.Function0 onProgress;
    public final kotlin.jvm.functions.Function0 onStage;
    public final kotlin.jvm.functions.Function1 onFinish;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onFileWritten;
    public final long timeoutMillis;
    public final kotlin.jvm.functions.Function1 onComplete;
    public final SelectionEpoch layout;
    public final boolean compress;
    public final int maxPages;
    public final kotlin.jvm.functions.Function0 onProgressStep;
    public final boolean usePlainText;
    public final boolean ignoreErrors;
    public final kotlin.jvm.functions.Function1 onItem;

    /**
     * Parameters arrive in ViewerContent's order, not in the field order above. password and
     * ownerPassword are adjacent Strings, and several Function0 and Function1 callbacks sit side
     * by side. Swapping two of them, here or in invoke, compiles without error and hands the wrong
     * value to ViewerContent.
     */
    public ExtractionRunner(File file, ViewerIntent options, boolean trimWhitespace, String password, String ownerPassword, kotlin.jvm.functions.Function0 onProgress, boolean verbose, int threadCount, kotlin.jvm.functions.Function1 onPage, kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onCancel, String outputFormat, boolean keepLayout, boolean dropEmpty, float scale, kotlin.jvm.functions.Function1 onWarning, FileLocation fontMap, FileLocation imageMap, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function1 onFinish, String language, int maxPages, kotlin.jvm.functions.Function1 onFileWritten, boolean ignoreErrors, boolean usePlainText, long timeoutMillis, kotlin.jvm.functions.Function0 onProgressStep, kotlin.jvm.functions.Function0 onStage, kotlin.jvm.functions.Function1 onItem, kotlin.jvm.functions.Function0 onRetry, boolean compress, SelectionEpoch layout, kotlin.jvm.functions.Function1 onComplete, int flags, int variant) {
        this.variant = variant;
        // Every field is assigned straight from its parameter with no checks, so null callbacks or
        // strings reach ViewerContent as they are.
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
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast happens before the variant switch, so a first argument that is not a Composer
        // fails with ClassCastException in either variant.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).intValue();
                // changedArg is unboxed and the result thrown away, so a null or non-Integer
                // second argument throws on the line above. The $changed passed on comes from
                // f1.t_2.T(1), not from changedArg.
                int $changed = f1.t_2.T(1);
                // The argument order mirrors the constructor exactly, with composer and $changed
                // appended. Keep the constructor, this call and the default branch aligned
                // whenever ViewerContent's signature changes.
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
        // The method returns unit whatever ViewerContent does.
        return kd.o_2.a;
    }
}
