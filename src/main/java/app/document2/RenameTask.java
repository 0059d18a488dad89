/*
 * Runs a rename of a content URI as a no-argument function, returning a SourceRenameResult or null
 * on any failure. Mode 0 first checks the destination's recovery state. It proceeds only when at
 * most one pending recovery or entry exists, the destination is recovering and it can be claimed.
 * It then runs a mode 1 copy of itself through UriGrants.resolveAccess. Any other mode performs
 * the rename, checks that access to the resulting URI is still held, and releases the old URI's
 * grant when the URI changed.
 */
package app.document2;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import app.media4.UriGrants;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;
import office.util.OfficeUtilsKt;

public final class RenameTask implements Function0 {
    public final Context context;
    public final Uri uri;
    public final String newName;
    /**
     * Selects the branch in invoke: 0 for the guarded entry, any other value for the direct
     * rename.
     */
    public final int op;

    public RenameTask(int op, Context context, Uri uri, String newName) {
        this.op = op;
        this.context = context;
        this.uri = uri;
        this.newName = newName;
    }


    @Override
    public final Object invoke() {
        switch (this.op) {
            case 0: {
                final var activeTempDirs = SafArchiveRecovery.activeTempDirectories;
                final Integer pendingCount = SafArchiveRecovery.countPendingRecoveries
                        (this.context, this.uri);
                // When the pending count cannot be determined, the rename is not attempted.
                if (null == pendingCount) {
                    return null;
                }

                final Integer entryCount = FileUtils.countEntries(
                        this.context, this.uri);
                // Both counts must be known and their sum at most 1. For example, 0 pending and 1
                // entry passes, while 1 and 1 fails.
                if (null != entryCount && pendingCount + entryCount <= 1 &&
                        SafArchiveRecovery.isDestinationRecovering(this.context, this.uri)
                        && FileUtils.claimDestination(this.context, this.uri, null)) {
                    // The nested task with op 1 does the actual rename inside resolveAccess. Its
                    // value is returned only when access is allowed.
                    final var result = UriGrants.resolveAccess(
                            this.context, this.uri, new RenameTask(1, this.context, this.uri,
                                    this.newName));
                    if (result.allowed) {
                        return (SourceRenameResult) result.value;
                    } else {
                        return null;
                    }
                }

                return null;
            }
            default: {
                final Uri uri;
                final boolean isOwnedMediaUri = OfficeUtilsKt.isOwnedMediaUri(this.context, this.uri);
                try {
                    if (isOwnedMediaUri) {
                        final var contentValues = new ContentValues();
                        contentValues.put("_display_name", this.newName);
                        // The URI is kept only if at least one row was updated; zero rows leads to
                        // a null result.
                        final int update = this.context.getContentResolver().update(this.uri, contentValues, null, null);
                        if (update <= 0) {
                            uri = null;
                        } else {
                            uri = this.uri;
                        }
                    } else {
                        final var resolver = this.context.getContentResolver();
                        final var uri2 = this.uri;
                        // renameDocument returns the URI of the renamed document, which may differ
                        // from the original.
                        uri = DocumentsContract.renameDocument(resolver, uri2, this.newName);
                    }
                } catch (final Exception ignored) {
                    return null;
                }
                if (uri != null) {
                    boolean hasAccess = true;
                    try {
                        if (!isOwnedMediaUri) {
                            int persistReadWrite = UriGrants.persistReadWrite(this.context, uri);
                            // Access counts as held when both of the two low bits are set in the
                            // persisted result, or failing that when an active grant exists. Owned
                            // media URIs skip the check and keep hasAccess true.
                            if ((persistReadWrite & 3) != 3) {
                                if (!UriGrants.hasActiveGrant(this.context, uri)) {
                                    hasAccess = false;
                                }
                            }
                        }
                    } catch (final Exception ignored) {
                        hasAccess = false;
                    }
                    // The old grant is released only when access to the new URI is confirmed and
                    // the URI text changed. A rename that returns the same string keeps its grant,
                    // and any failure to release is ignored.
                    if (hasAccess && !Intrinsics.areEqual(uri.toString(), this.uri.toString())) {
                        try {
                            UriGrants.releaseGrant(this.context, this.uri);
                        } catch (final Exception ignored) {
                        }
                    }
                    // hasAccess false still returns the new URI, so callers can tell a rename that
                    // succeeded but lost access from one that failed, which returns null.
                    return new SourceRenameResult(hasAccess, uri);
                }

                return null;
            }
        }
    }
}
