/*
 * Captures every argument of BookReaderKt.ReaderScreen so the screen can be called again later as
 * a two-argument function. Each invoke() passes every captured value unchanged and adds the
 * current Composer. It also passes two ints derived from $startPage and $endPage through f1.t_2.T.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import database.FileLocation;

import java.io.File;

public final class PdfRenderAction2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 $callback;
    public final File $file;
    public final ViewerIntent $intent;
    public final kotlin.jvm.functions.Function0 $onCancel;
    public final kotlin.jvm.functions.Function1 $onDone;
    public final kotlin.jvm.functions.Function1 $onDone2;
    public final kotlin.jvm.functions.Function1 $onError;
    public final kotlin.jvm.functions.Function0 $onFinish;
    public final kotlin.jvm.functions.Function0 $onRetry;
    public final kotlin.jvm.functions.Function0 $onSkip;
    public final kotlin.jvm.functions.Function0 $onStart;
    public final kotlin.jvm.functions.Function1 $onUpdate;
    public final FileLocation $offset;
    /**
     * $startPage and $endPage are only used as inputs to f1.t_2.T in invoke(); nothing here treats
     * them as page numbers.
     */
    public final int $startPage;
    public final EpubBookIndex $token;
    public final int $endPage;
    public final FileLocation $size;
    public final String $tag;
    public final String $mime;
    public final float $scale;
    public final kotlin.jvm.functions.Function1 $onProgress;
    public final boolean $isTiled;

    /**
     * Parameters come in the same order as ReaderScreen's arguments up to callback, so a new
     * screen argument needs a matching field, constructor parameter and position in the call.
     */
    public PdfRenderAction2(
            EpubBookIndex token,
            File file,
            ViewerIntent intent,
            String mime,
            float scale,
            kotlin.jvm.functions.Function1 onProgress,
            FileLocation offset,
            FileLocation size,
            kotlin.jvm.functions.Function0 onStart,
            kotlin.jvm.functions.Function1 onUpdate,
            kotlin.jvm.functions.Function1 onError,
            kotlin.jvm.functions.Function1 onDone,
            kotlin.jvm.functions.Function0 onCancel,
            boolean isTiled,
            kotlin.jvm.functions.Function0 onRetry,
            kotlin.jvm.functions.Function0 onFinish,
            kotlin.jvm.functions.Function1 onDone2,
            String tag,
            kotlin.jvm.functions.Function0 onSkip,
            kotlin.jvm.functions.Function2 callback,
            int startPage,
            int endPage) {
        this.$token = token;
        this.$file = file;
        this.$intent = intent;
        this.$mime = mime;
        this.$scale = scale;
        this.$onProgress = onProgress;
        this.$offset = offset;
        this.$size = size;
        this.$onStart = onStart;
        this.$onUpdate = onUpdate;
        this.$onError = onError;
        this.$onDone = onDone;
        this.$onCancel = onCancel;
        this.$isTiled = isTiled;
        this.$onRetry = onRetry;
        this.$onFinish = onFinish;
        this.$onDone2 = onDone2;
        this.$tag = tag;
        this.$onSkip = onSkip;
        this.$callback = callback;
        this.$startPage = startPage;
        this.$endPage = endPage;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an androidx.compose.runtime.Composer, or the cast throws ClassCastException. The changed
        // argument is not read.
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        // The lowest bit is forced on before conversion, e.g. 4 becomes 5 while 5 stays 5;
        // $endPage goes in unchanged.
        int startFlags = f1.t_2.T(this.$startPage | 1);
        int endFlags = f1.t_2.T(this.$endPage);
        // The call runs on every invoke() with the same captured values, so anything a caller
        // wants changed needs a new instance.
        BookReaderKt.ReaderScreen(this.$token, this.$file, this.$intent, this.$mime, this.$scale, this.$onProgress, this.$offset, this.$size, this.$onStart, this.$onUpdate, this.$onError, this.$onDone, this.$onCancel, this.$isTiled, this.$onRetry, this.$onFinish, this.$onDone2, this.$tag, this.$onSkip, this.$callback, currentComposer, startFlags, endFlags);
        return kd.o_2.a;
    }
}
