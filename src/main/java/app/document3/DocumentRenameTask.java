/*
 * Renames a document behind a content Uri in two stages chosen by mode. Mode 0 is a guarded entry:
 * it checks the export and recoverable-cache counts, claims the destination, then runs a mode-1
 * copy of this task through DocumentUris.applyMutation. Any other mode performs the rename, either
 * by updating the display-name column for tree Uris or through DocumentsContract.renameDocument.
 * It then checks whether the renamed document is still usable, removes the old Uri when the rename
 * produced a different one, and returns a RenamedDocument, or null when nothing was renamed.
 */
package app.document3;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.concurrent.ConcurrentHashMap;
import app.docx.AppUtils;
import app.encoding.DocumentUris;
import app.encoding.UriMutationResult;
import kotlin.jvm.functions.Function0;
import app.util.Intrinsics;

public final class DocumentRenameTask implements Function0 {
    public final int mode;
    public final Context context;
    public final Uri uri;
    public final String displayName;

    public DocumentRenameTask(int mode, Context context, Uri uri, String displayName) {
        this.mode = mode;
        this.context = context;
        this.uri = uri;
        this.displayName = displayName;
    }

    @Override
    public final Object invoke() {
        boolean usable;
        // Stays null on every rejected or failed path, so callers get null both when the rename is
        // not allowed and when it fails.
        RenamedDocument result = null;
        Context context = this.context;
        Uri uri = this.uri;
        String displayName = this.displayName;
        switch (mode) {
            case 0:
                ConcurrentHashMap.KeySetView keySetView = ExportScope.keys;
                Integer count = ExportScope.getCount(context, uri);
                if (count != null) {
                    int countValue = count.intValue();
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    Integer recoverableCount = CacheStore.countRecoverableEntries(context, uri);
                    // Goes ahead only when the export count plus the recoverable entries is at
                    // most 1 (1 + 0 passes, 1 + 1 does not), the Uri is exportable and the
                    // destination claim succeeds; because the checks run left to right, the claim
                    // is attempted only after the others pass.
                    if (recoverableCount != null && recoverableCount.intValue() + countValue <= 1 && ExportScope.isExportable(context, uri) && CacheStore.tryClaimDestination(context, uri, null)) {
                        DocumentRenameTask documentRenameTask = new DocumentRenameTask(1, context, uri, displayName);
                        UriMutationResult mutationResult = DocumentUris.applyMutation(context, uri, documentRenameTask);
                        // When the mutation is not allowed, result stays null.
                        if (mutationResult.allowed) {
                            result = (RenamedDocument) mutationResult.value;
                        }
                    }
                }
                return result;
            default:
                Uri renamedUri = null;
                // For tree Uris the rename is a row update, and the same Uri becomes the result
                // when at least one row changed.
                boolean isTreeUri = AppUtils.isTreeUri(context, uri);
                try {
                    if (isTreeUri) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_display_name", displayName);
                        if (context.getContentResolver().update(uri, contentValues, null, null) > 0) {
                            renamedUri = uri;
                        }
                    } else {
                        renamedUri = DocumentsContract.renameDocument(context.getContentResolver(), uri, displayName);
                    }
                } catch (Exception e) {
                    // A failed rename leaves no result.
                }
                if (renamedUri != null) {
                    try {
                        boolean accessible = true;
                        // Tree Uris skip this check; other Uris count as usable when both of the
                        // two low flag bits are set or DocumentUris.isWritable reports true, and
                        // an exception while checking marks the document unusable.
                        if (!isTreeUri && (DocumentUris.getFlags(context, renamedUri) & 3) != 3 && !DocumentUris.isWritable(context, renamedUri)) {
                            accessible = false;
                        }
                        usable = accessible;
                    } catch (Exception e) {
                        usable = false;
                    }
                    // The old Uri is removed only when the rename yielded a usable Uri that
                    // differs from it as a string; a failure to remove it is ignored and does not
                    // change the result.
                    if (usable && !Intrinsics.areEqual(renamedUri.toString(), uri.toString())) {
                        try {
                            DocumentUris.removeQuietly(context, uri);
                        } catch (Exception e) {
                        }
                    }
                    // A rename that succeeded but left the document unusable is still returned,
                    // with usable set to false.
                    result = new RenamedDocument(usable, renamedUri);
                }
                return result;
        }
    }
}
