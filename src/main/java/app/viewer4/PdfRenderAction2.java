package app.viewer4;

import app.document3.ViewerIntent;
import database.FileLocation;

import java.io.File;

/**
 * Composable call wrapper. It forwards every captured argument unchanged to
 * BookReaderKt.ReaderScreen, together with the composer and two flag words.
 */
public final class PdfRenderAction2 implements zd.e_2 {
    public final zd.e_2 $callback;
    public final File $file;
    public final ViewerIntent $intent;
    public final zd.a_2 $onCancel;
    public final zd.c_2 $onDone;
    public final zd.c_2 $onDone2;
    public final zd.c_2 $onError;
    public final zd.a_2 $onFinish;
    public final zd.a_2 $onRetry;
    public final zd.a_2 $onSkip;
    public final zd.a_2 $onStart;
    public final zd.c_2 $onUpdate;
    public final FileLocation $offset;
    /**
     * Despite the name, $startPage is used only as a flag word passed to ReaderScreen, never as a
     * page index.
     */
    public final int $startPage;
    public final EpubBookIndex $token;
    public final int $endPage;
    public final FileLocation $size;
    public final String $tag;
    public final String $mime;
    public final float $scale;
    public final zd.c_2 $onProgress;
    public final boolean $isTiled;

    public PdfRenderAction2(
            EpubBookIndex token,
            File file,
            ViewerIntent intent,
            String mime,
            float scale,
            zd.c_2 onProgress,
            FileLocation offset,
            FileLocation size,
            zd.a_2 onStart,
            zd.c_2 onUpdate,
            zd.c_2 onError,
            zd.c_2 onDone,
            zd.a_2 onCancel,
            boolean isTiled,
            zd.a_2 onRetry,
            zd.a_2 onFinish,
            zd.c_2 onDone2,
            String tag,
            zd.a_2 onSkip,
            zd.e_2 callback,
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
    public final Object n(Object composer, Object changed) {
        // The composer must be an f1.l0_2, or the cast throws ClassCastException. The changed
        // argument is not read.
        f1.l0_2 currentComposer = (f1.l0_2) composer;
        // Only the first flag word has its low bit forced on before f1.t_2.T. The second passes
        // through without it.
        int startFlags = f1.t_2.T(this.$startPage | 1);
        int endFlags = f1.t_2.T(this.$endPage);
        // Argument order must match ReaderScreen's parameter list exactly. Many parameters share a
        // type, so swapping two would still compile.
        BookReaderKt.ReaderScreen(this.$token, this.$file, this.$intent, this.$mime, this.$scale, this.$onProgress, this.$offset, this.$size, this.$onStart, this.$onUpdate, this.$onError, this.$onDone, this.$onCancel, this.$isTiled, this.$onRetry, this.$onFinish, this.$onDone2, this.$tag, this.$onSkip, this.$callback, currentComposer, startFlags, endFlags);
        return kd.o_2.a;
    }
}
