/*
 * Runs one of ten coroutine bodies, chosen by classId, each working on the captured Context and
 * one string used as a file path, a URI or a lookup argument. The bodies build a SearchablePdfs
 * engine, test whether a path is a scan file in the tool cache, start a TessdataManager download,
 * probe URI access for a reconnect record, or find, release or promote a UriGrants export grant.
 * invoke always runs the body on a fresh copy made by create, with Unit as the resume value. No
 * body suspends, so each result comes back directly from invoke.
 */
package app.viewer;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import app.document2.MediaUtils;
import app.document2.SessionFiles;
import app.document2.UriAccessState;
import app.navigation.ComposeUtilsKt;
import app.scan2.CreateToolActionsKt;
import app.viewer3.CachedRecentReconnect;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import kotlin.Result.Failure;
import geom2.Unit;
import app.media4.CompletedSafExportGrant;
import app.media4.UriGrants;
import kotlinx.coroutines.CoroutineScope;
import ocr.SearchablePdfs;
import ocr.TessdataManager;
import ocr.TessdataStatus;
import text3.StringUtils2;

import java.io.File;
import java.util.concurrent.CancellationException;

public final class ContentUriResolver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    // selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final String $value;

    /**
     * classId is the first parameter here, while the three-argument constructor below always sets
     * classId 1; both build the same kind of instance.
     */
    public ContentUriResolver(int i, Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.classId = i;
        this.$context = context;
        this.$value = str;
    }

    public ContentUriResolver(Context context, String str, Continuation continuation) {
        super(2, continuation);
        this.classId = 1;
        this.$value = str;
        this.$context = context;
    }

    /**
     * Every branch clones this instance through create and runs its body with Unit. Case 2 returns
     * Unit itself instead of the body's result, which is also Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ContentUriResolver contentUriResolver = (ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2);
                kotlin.Unit unit = Unit.INSTANCE;
                contentUriResolver.invokeSuspend(unit);
                return unit;
            case 3:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ContentUriResolver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Copies context and string into a fresh instance with the same classId, so the original can
     * be invoked again. Any classId outside 0 to 8 becomes 9, which still selects the default
     * body; for example, 12 becomes 9.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.classId;
        Context context = this.$context;
        String str = this.$value;
        switch (i) {
            case 0:
                return new ContentUriResolver(0, context, str, continuation);
            case 1:
                return new ContentUriResolver(context, str, continuation);
            case 2:
                return new ContentUriResolver(2, context, str, continuation);
            case 3:
                return new ContentUriResolver(3, context, str, continuation);
            case 4:
                return new ContentUriResolver(4, context, str, continuation);
            case 5:
                return new ContentUriResolver(5, context, str, continuation);
            case 6:
                return new ContentUriResolver(6, context, str, continuation);
            case 7:
                return new ContentUriResolver(7, context, str, continuation);
            case 8:
                return new ContentUriResolver(8, context, str, continuation);
            default:
                return new ContentUriResolver(9, context, str, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.$value;
        Object obj2 = null;
        Context context = this.$context;
        switch (this.classId) {
            case 0:
                ComposeUtilsKt.throwIfFailure(obj);
                return SearchablePdfs.createEngine(context, str);
            case 1:
                ComposeUtilsKt.throwIfFailure(obj);
                Object obj3;
                try {
                    // Canonical forms resolve ".." segments and symbolic links, so
                    // toolCache/x/../scan-1.png counts as lying directly in the cache directory. A
                    // file in a subfolder fails the parent check, and the name must also start
                    // with "scan-".
                    File canonicalFile = new File(str).getCanonicalFile();
                    obj3 = Boolean.valueOf(Intrinsics.areEqual(canonicalFile.getParentFile(), CreateToolActionsKt.toolCacheDir(context).getCanonicalFile()) && StringUtils2.startsWith(canonicalFile.getName(), "scan-", false));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    obj3 = ComposeUtilsKt.wrapFailure(e2);
                }
                if (obj3 instanceof Failure) {
                    return Boolean.FALSE;
                }
                return obj3;
            case 2:
                ComposeUtilsKt.throwIfFailure(obj);
                TessdataManager tessdataManager = TessdataManager.INSTANCE;
                // The body returns Unit whatever the status, so the caller gets no signal about
                // whether a download started.
                if (TessdataManager.getStatus(context, str).equals(TessdataStatus.DOWNLOADED)) {
                    tessdataManager.startDownload(context, str);
                }
                return Unit.INSTANCE;
            case 3:
                ComposeUtilsKt.throwIfFailure(obj);
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                UriAccessState checkUriAccess = MediaUtils.checkUriAccess(contentResolver, Uri.parse(str));
                // The string is parsed as a URI. Only NeedsAccess or Missing lead anywhere:
                // NeedsAccess always yields a reconnect record, and Missing yields one only when a
                // restorable session exists for the string. Every other state, and Missing without
                // a session, returns null; the session lookup runs only for these two states.
                if (checkUriAccess == UriAccessState.NeedsAccess || checkUriAccess == UriAccessState.Missing) {
                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                    boolean hasRestorableSession = SessionFiles.hasRestorableSession(context, str);
                    CachedRecentReconnect cachedRecentReconnect = new CachedRecentReconnect(checkUriAccess, hasRestorableSession);
                    if (checkUriAccess == UriAccessState.NeedsAccess || hasRestorableSession) {
                        obj2 = cachedRecentReconnect;
                    }
                }
                return obj2;
            case 4:
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.findResult(context, str);
            case 5:
                ComposeUtilsKt.throwIfFailure(obj);
                // Cases 5, 6 and the default body all return UriGrants.releaseResult for the
                // string.
                return UriGrants.releaseResult(context, str);
            case 6:
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.releaseResult(context, str);
            case 7:
                ComposeUtilsKt.throwIfFailure(obj);
                // Yields the stored grant's uri parsed as a Uri. It returns null when no grant is
                // found or the grant's uri field is null.
                CompletedSafExportGrant findResult = UriGrants.findResult(context, str);
                if (findResult != null) {
                    String uriString = findResult.uri;
                    if (uriString != null) {
                        return Uri.parse(uriString);
                    }
                }
                return null;
            case 8:
                ComposeUtilsKt.throwIfFailure(obj);
                // promoteResult runs only when a grant was found. The URI is parsed from the grant
                // read before promotion, and null is returned when there is no grant or promotion
                // reports false.
                CompletedSafExportGrant findResult2 = UriGrants.findResult(context, str);
                if (findResult2 != null) {
                    Uri uri = UriGrants.promoteResult(context, str) ? Uri.parse(findResult2.uri) : null;
                    if (uri != null) {
                        return uri;
                    }
                }
                return null;
            default:
                ComposeUtilsKt.throwIfFailure(obj);
                return UriGrants.releaseResult(context, str);
        }
    }
}
