package app.viewer4;

import androidx.compose.runtime.Composer;
import app.ocr.ContentSource;
import app.document2.ViewerIntent;
import database.FileLocation;
import database.PdfAppearance;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import java.io.File;
import kotlin.Unit;

/**
 * Holds every argument for ActionUtils.editPdf and forwards them on invoke. Many neighbouring
 * fields share a type, so a swapped order still compiles; keep the order matching editPdf's
 * parameters.
 */
public final class FileOpenAction2 implements ThreeArgFunction {
    public final File file;
    public final ViewerIntent source;
    public final String name;
    public final boolean autoCreate;
    public final int width;
    public final int height;
    public final int maxSize;
    public final OneArgFunction onStart;
    public final OneArgFunction onProgress;
    public final NoArgFunction onPrepare;
    public final NoArgFunction onSuccess;
    public final OneArgFunction onFailure;
    public final NoArgFunction onCancel;
    public final OneArgFunction onRetry;
    public final NoArgFunction onFinish;
    public final FileLocation headers;
    public final FileLocation params;
    public final NoArgFunction onResult;
    public final OneArgFunction onCheck;
    public final boolean isLocal;
    public final NoArgFunction onValidate;
    public final PdfAppearance options;
    public final OneArgFunction onPick;
    public final boolean isMulti;
    public final OneArgFunction onSelect;
    public final OneArgFunction onDismiss;
    public final TwoArgFunction mode;
    public final OneArgFunction onClose;
    public final NoArgFunction onOpen;
    public final OneArgFunction onReady;
    public final OneArgFunction onError;
    public final int flags;
    public final String tag;
    public final int limit;
    public final OneArgFunction onItem;
    public final ContentSource cacheKey;
    public final OneArgFunction onLoad;
    public final String label;
    public final OneArgFunction onUpdate;
    public final long timeout;
    public final OneArgFunction onStatus;
    public final NoArgFunction onComplete;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 may be null, but p2 must be a non-null Integer or unboxing throws.
        ExactPdfSemanticSeed seed = (ExactPdfSemanticSeed) p0;
        Composer composer = (Composer) p1;
        int changedValue = (Integer) p2;

        // The timeout is passed only with a seed. A null seed sends a null timeout.
        Long effectiveTimeout = (seed == null) ? null : timeout;

        // The last argument keeps bits 1 to 3 of changedValue and moves them to bits 28 to 30. Bit
        // 0 and everything above bit 3 are dropped, so 6 gives 0x30000000 and 1 gives 0.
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

        return Unit.INSTANCE;
    }

    /**
     * Only assigns fields. No argument is checked for null here.
     */
    public FileOpenAction2(
        File file,
        ViewerIntent source,
        String name,
        boolean autoCreate,
        int width,
        int height,
        int maxSize,
        OneArgFunction onStart,
        OneArgFunction onProgress,
        NoArgFunction onPrepare,
        NoArgFunction onSuccess,
        OneArgFunction onFailure,
        NoArgFunction onCancel,
        OneArgFunction onRetry,
        NoArgFunction onFinish,
        FileLocation headers,
        FileLocation params,
        NoArgFunction onResult,
        OneArgFunction onCheck,
        boolean isLocal,
        NoArgFunction onValidate,
        PdfAppearance options,
        OneArgFunction onPick,
        boolean isMulti,
        OneArgFunction onSelect,
        OneArgFunction onDismiss,
        TwoArgFunction mode,
        OneArgFunction onClose,
        NoArgFunction onOpen,
        OneArgFunction onReady,
        OneArgFunction onError,
        int flags,
        String tag,
        int limit,
        OneArgFunction onItem,
        ContentSource cacheKey,
        OneArgFunction onLoad,
        String label,
        OneArgFunction onUpdate,
        long timeout,
        OneArgFunction onStatus,
        NoArgFunction onComplete
    ) {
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
