/*
 * Runs one of five operations on a URI when invoked as a function, chosen by kind: 0 finds a
 * document in archive trees, 1 calls a resolver helper, 2 computes a file identity, 3 tries to
 * recover an archive destination, and any other value deletes the document. The recovery branch
 * hands a kind-4 task, which performs the delete, to UriGrants.resolveAccess. Any throwable from a
 * branch, checked exceptions included, is rethrown unchanged through the generic rethrow helper.
 */
package app.document2;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.datastore.preferences.protobuf.k1_2;
import app.media4.ExclusiveUriMutationResult;
import app.media4.UriGrants;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import office.util.OfficeUtilsKt;

public final class UriTask implements Function0 {
    // Selects the operation that run() performs.
    public final int kind;
    public final Context context;
    public final Uri uri;

    public UriTask(Uri uri, Context context, int kind) {
        this.kind = kind;
        this.uri = uri;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return ArchiveParser.findDocumentInTrees(this.context, this.uri);
                case 1:
                    ContentResolver contentResolver = this.context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue((Object) contentResolver, "getContentResolver(...)");
                    return k1_2.a0(contentResolver, this.uri);
                case 2: {
                    FileIdentity identity;
                    // A file-scheme URI is identified straight from its path. A file URI without a
                    // path fails with IOException, which the outer catch passes on through
                    // rethrow.
                    if (Intrinsics.areEqual(this.uri.getScheme(), "file")) {
                        String path = this.uri.getPath();
                        if (path == null) {
                            throw new IOException("Invalid file source");
                        }
                        identity = FileIdentityKt.computeFileIdentity(new File(path), null);
                    } else {
                        // Any other scheme is identified through the content resolver instead of
                        // the file system.
                        ContentResolver resolver = this.context.getContentResolver();
                        Intrinsics.checkNotNullExpressionValue((Object) resolver, "getContentResolver(...)");
                        identity = FileIdentityKt.computeUriIdentity(resolver, this.uri, null);
                    }
                    return identity;
                }
                case 3: {
                    Context context = this.context;
                    Uri uri = this.uri;
                    ConcurrentHashMap.KeySetView inProgress = SafArchiveRecovery.inProgress;
                    Integer pendingCount = SafArchiveRecovery.countPendingRecoveries(context, uri);
                    // A null pending count ends the branch with false.
                    if (pendingCount != null) {
                        int pending = pendingCount.intValue();
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        Integer entryCount = SessionFiles.countEntries(context, uri);
                        // Recovery proceeds only when entries plus pending recoveries total at
                        // most one, the destination is recovering, and the destination can be
                        // claimed. For example, 1 entry and 0 pending passes while 1 entry and 1
                        // pending does not. The checks short-circuit, so claimDestination runs
                        // only after the others pass.
                        if (entryCount != null && entryCount.intValue() + pending <= 1 && SafArchiveRecovery.isDestinationRecovering(context, uri) && SessionFiles.claimDestination(context, uri, null)) {
                            ExclusiveUriMutationResult access = UriGrants.resolveAccess(context, uri, new UriTask(uri, context, 4));
                            // True only when access was allowed and the delete task's value is
                            // Boolean.TRUE; every other outcome gives false.
                            return access.allowed && Intrinsics.areEqual(access.value, Boolean.TRUE);
                        }
                    }
                    return false;
                }
                default: {
                    boolean deleted = false;
                    try {
                        // URIs whose authority is media, or that the helper reports as owned
                        // media, go through ContentResolver.delete; all others go through
                        // DocumentsContract.deleteDocument.
                        if (!Intrinsics.areEqual(this.uri.getAuthority(), "media") && !OfficeUtilsKt.isOwnedMediaUri(this.context, this.uri)) {
                            deleted = DocumentsContract.deleteDocument(this.context.getContentResolver(), this.uri);
                        } else if (this.context.getContentResolver().delete(this.uri, null, null) > 0) {
                            deleted = true;
                        }
                    } catch (Exception ignored) {
                    }
                    if (deleted) {
                        // The grant is released only after a successful delete.
                        UriGrants.releaseGrant(this.context, this.uri);
                    }
                    return deleted;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown as is. The declared return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Same as the other constructor, with context and uri swapped in the argument list.
     */
    public UriTask(Context context, Uri uri, int kind) {
        this.kind = kind;
        this.context = context;
        this.uri = uri;
    }
}
