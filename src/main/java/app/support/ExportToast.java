/*
 * Runs one of ten small background tasks on a Context and a string argument, chosen by mode. The
 * task may set the app language, check whether a path is a scan file in the batch cache, clear an
 * OCR cache entry, look up folder grants or document URIs, or create the OCR engine. invoke always
 * builds a fresh copy through create and runs invokeSuspend on it. Every mode returns the task's
 * value except mode 2, which returns Unit.
 */
package app.support;

import android.content.Context;
import android.net.Uri;

import app.encoding.DocumentUris;
import app.encoding.FolderGrant;
import app.ocr.OcrCache;
import app.ocr.OcrStatus;
import app.ocr.SearchablePdfKt;
import app.result.ResultUtils;
import app.util3.BatchActions;
import database.AppLocaleUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExportToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Context context;
    public final String argument;

    /**
     * Takes an explicit mode. create uses it for every mode except 1.
     */
    public ExportToast(int i, Context context, String argument, Continuation continuation) {
        super(2, continuation);
        this.mode = i;
        this.context = context;
        this.argument = argument;
    }

    /**
     * Always produces mode 1, the scan-path check.
     */
    public ExportToast(Context context, String argument, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.argument = argument;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        int i = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (i) {
            case 0:
                return ((ExportToast) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return ((ExportToast) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                // Mode 2 runs for its effect on the OCR cache only, and its result is discarded in
                // favour of Unit.
                ExportToast ocrLambda = (ExportToast) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                ocrLambda.invokeSuspend(unit);
                return unit;
            default:
                return ((ExportToast) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each mode is copied unchanged, but any value outside 0–8 becomes 9, which invokeSuspend
        // handles through its default branch anyway.
        switch (this.mode) {
            case 0:
                return new ExportToast(0, this.context, this.argument, continuation);
            case 1:
                return new ExportToast(this.context, this.argument, continuation);
            case 2:
                return new ExportToast(2, this.context, this.argument, continuation);
            case 3:
                return new ExportToast(3, this.context, this.argument, continuation);
            case 4:
                return new ExportToast(4, this.context, this.argument, continuation);
            case 5:
                return new ExportToast(5, this.context, this.argument, continuation);
            case 6:
                return new ExportToast(6, this.context, this.argument, continuation);
            case 7:
                return new ExportToast(7, this.context, this.argument, continuation);
            case 8:
                return new ExportToast(8, this.context, this.argument, continuation);
            default:
                return new ExportToast(9, this.context, this.argument, continuation);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        Uri uri = null;
        String argument = this.argument;
        Context context = this.context;
        switch (i) {
            case 0:
                ResultUtils.throwOnFailure(result);
                AtomicBoolean migrationStarted = AppLocaleUtils.migrationStarted;
                return AppLocaleUtils.setAppLanguage(context, argument);
            case 1:
                ResultUtils.throwOnFailure(result);
                try {
                    // Canonicalising resolves ".." and links first. For example,
                    // root/sub/../scan-1.pdf becomes root/scan-1.pdf and passes, while
                    // root/sub/scan-1.pdf fails because its parent is sub. The prefix test is
                    // case-sensitive, so "Scan-1.pdf" fails.
                    File canonicalFile = new File(argument).getCanonicalFile();
                    result = Boolean.valueOf(Intrinsics.areEqual(canonicalFile.getParentFile(), BatchActions.cacheRoot(context).getCanonicalFile()) && StringsKt.startsWith(canonicalFile.getName(), "scan-", false));
                } catch (CancellationException e) {
                    // Cancellation is rethrown so it still stops the coroutine instead of being
                    // turned into a false answer.
                    throw e;
                } catch (Exception e) {
                    result = ResultUtils.toFailure(e);
                }
                Boolean bool = Boolean.FALSE;
                // Any other exception, such as an I/O error during canonicalisation, yields false
                // rather than propagating.
                return result instanceof Result.Failure ? bool : result;
            case 2:
                ResultUtils.throwOnFailure(result);
                OcrCache ocrCache = OcrCache.INSTANCE;
                // The entry is removed only when its status is NONE, and any other status leaves
                // the cache as it is.
                if (OcrCache.status(context, argument).equals(OcrStatus.NONE)) {
                    ocrCache.remove(context, argument);
                }
                return Unit.INSTANCE;
            case 3:
                ResultUtils.throwOnFailure(result);
                return DocumentUris.findGrant(context, argument);
            case 4:
                ResultUtils.throwOnFailure(result);
                return DocumentUris.getUri(context, argument);
            case 5:
                ResultUtils.throwOnFailure(result);
                return DocumentUris.getUri(context, argument);
            case 6:
                ResultUtils.throwOnFailure(result);
                // Returns null when there is no grant for the argument or the grant has no URI
                // string.
                FolderGrant grant = DocumentUris.findGrant(context, argument);
                if (grant != null) {
                    String uriString = grant.uriString;
                    if (uriString != null) {
                        uri = Uri.parse(uriString);
                    }
                }
                return uri;
            case 7:
                ResultUtils.throwOnFailure(result);
                FolderGrant permittedGrant = DocumentUris.findGrant(context, argument);
                // A URI is returned only when a grant exists and the permission check passes, and
                // null otherwise.
                if (permittedGrant == null || !DocumentUris.hasPermission(context, argument)) {
                    return null;
                }
                return Uri.parse(permittedGrant.uriString);
            case 8:
                ResultUtils.throwOnFailure(result);
                return DocumentUris.getUri(context, argument);
            default:
                ResultUtils.throwOnFailure(result);
                // Modes 9 and above create the OCR engine instance for the language argument.
                return SearchablePdfKt.createTessApi(context, argument);
        }
    }
}
