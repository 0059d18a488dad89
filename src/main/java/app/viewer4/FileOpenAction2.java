/*
 * Holds a fixed set of arguments and, when invoked with a seed, a Composer and an int of changed
 * flags, forwards them all in one call to ActionUtils.editPdf and returns Unit. Only two values
 * are computed per call: the timeout, which is passed only when a seed is present, and the final
 * flags argument, which is derived from the third parameter. Every other argument is the field of
 * the same name, passed in the order the constructor declares them, with the seed placed just
 * before the timeout. Nothing is cached between calls, so each invocation repeats the full call
 * with the same captured values.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.ocr.ContentSource;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import java.io.File;
import kotlin.Unit;

public final class FileOpenAction2 implements Function3 {
    /**
     * Set once in the constructor and passed on unchanged on every invocation; no field is ever
     * reassigned.
     */
    public final File file;
    public final ViewerIntent source;
    public final String name;
    public final boolean autoCreate;
    public final int width;
    public final int height;
    public final int maxSize;
    public final Function1 onStart;
    public final Function1 onProgress;
    public final Function0 onPrepare;
    public final Function0 onSuccess;
    public final Function1 onFailure;
    public final Function0 onCancel;
    public final Function1 onRetry;
    public final Function0 onFinish;
    public final FileLocation headers;
    public final FileLocation params;
    public final Function0 onResult;
    public final Function1 onCheck;
    public final boolean isLocal;
    public final Function0 onValidate;
    public final PdfAppearance options;
    public final Function1 onPick;
    public final boolean isMulti;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function2 mode;
    public final Function1 onClose;
    public final Function0 onOpen;
    public final Function1 onReady;
    public final Function1 onError;
    public final int flags;
    public final String tag;
    public final int limit;
    public final Function1 onItem;
    public final ContentSource cacheKey;
    public final Function1 onLoad;
    public final String label;
    public final Function1 onUpdate;
    public final long timeout;
    public final Function1 onStatus;
    public final Function0 onComplete;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // May be null; it is passed through as given and also decides whether the timeout is sent.
        ExactPdfSemanticSeed seed = (ExactPdfSemanticSeed) p0;
        Composer composer = (Composer) p1;
        // Unboxed at once, so a null third argument throws NullPointerException before editPdf is
        // reached.
        int changedValue = (Integer) p2;

        // Example: with timeout 5000, a non-null seed sends 5000 to editPdf, while a null seed
        // sends null whatever the field holds.
        Long effectiveTimeout = (seed == null) ? null : timeout;

        // The last two arguments are 0 and the changed flags shifted left by 27 and masked with
        // 0x70000000, so only bits 1 to 3 of changedValue survive, moving to bits 28 to 30; for
        // example, 7 becomes 0x38000000 after the shift and 0x30000000 after the mask, losing bit
        // 0.
        ActionUtils.editPdf(
            file,
            source,
            name,
            autoCreate,
            width,
            height,
            maxSize,
            onStart,
            onProgress,
            onPrepare,
            onSuccess,
            onFailure,
            onCancel,
            onRetry,
            onFinish,
            headers,
            params,
            onResult,
            onCheck,
            isLocal,
            onValidate,
            options,
            onPick,
            isMulti,
            onSelect,
            onDismiss,
            mode,
            onClose,
            onOpen,
            onReady,
            onError,
            flags,
            tag,
            limit,
            onItem,
            cacheKey,
            onLoad,
            label,
            onUpdate,
            seed,
            effectiveTimeout,
            onStatus,
            onComplete,
            composer,
            0,
            (changedValue << 27) & 0x70000000
        );

        // Always Unit; nothing editPdf returns is passed on.
        return Unit.INSTANCE;
    }

    public FileOpenAction2(
        File file,
        ViewerIntent source,
        String name,
        boolean autoCreate,
        int width,
        int height,
        int maxSize,
        Function1 onStart,
        Function1 onProgress,
        Function0 onPrepare,
        Function0 onSuccess,
        Function1 onFailure,
        Function0 onCancel,
        Function1 onRetry,
        Function0 onFinish,
        FileLocation headers,
        FileLocation params,
        Function0 onResult,
        Function1 onCheck,
        boolean isLocal,
        Function0 onValidate,
        PdfAppearance options,
        Function1 onPick,
        boolean isMulti,
        Function1 onSelect,
        Function1 onDismiss,
        Function2 mode,
        Function1 onClose,
        Function0 onOpen,
        Function1 onReady,
        Function1 onError,
        int flags,
        String tag,
        int limit,
        Function1 onItem,
        ContentSource cacheKey,
        Function1 onLoad,
        String label,
        Function1 onUpdate,
        long timeout,
        Function1 onStatus,
        Function0 onComplete
    ) {
        // Plain assignments; no argument is checked for null here.
        this.file = file;
        this.source = source;
        this.name = name;
        this.autoCreate = autoCreate;
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onPrepare = onPrepare;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onFinish = onFinish;
        this.headers = headers;
        this.params = params;
        this.onResult = onResult;
        this.onCheck = onCheck;
        this.isLocal = isLocal;
        this.onValidate = onValidate;
        this.options = options;
        this.onPick = onPick;
        this.isMulti = isMulti;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.mode = mode;
        this.onClose = onClose;
        this.onOpen = onOpen;
        this.onReady = onReady;
        this.onError = onError;
        this.flags = flags;
        this.tag = tag;
        this.limit = limit;
        this.onItem = onItem;
        this.cacheKey = cacheKey;
        this.onLoad = onLoad;
        this.label = label;
        this.onUpdate = onUpdate;
        this.timeout = timeout;
        this.onStatus = onStatus;
        this.onComplete = onComplete;
    }
}
