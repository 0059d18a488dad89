/*
 * A deferred document action: invoke runs one of several operations on the stored uri, chosen by
 * mode, and returns the result as an Object. Mode 0 looks the document up through ContentParser, 1
 * queries file info, 2 (the two-argument constructor's choice) computes an Identity, 3 deletes
 * only after guard checks, and any other value deletes directly. Mode 3 reaches its delete by
 * wrapping a new task with mode 4, which falls to the default branch, inside
 * DocumentUris.runMutation. Any throwable, including a checked IOException, leaves invoke
 * unchanged through rethrow.
 */
package app.document3;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.docx.AppUtils;
import database.Identity;
import database.PdfStripXrefSections;
import app.encoding.DocumentUris;
import app.encoding.UriMutationResult;
import app.mapping.MediaUtils;

import java.io.File;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Computes one document operation on [uri] in [context]; [mode] selects it.
 */
public final class DocumentTask implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Uri uri;
    public final Context context;

    public DocumentTask(final Context context, final Uri uri) {
        this.mode = 2;
        this.uri = uri;
        this.context = context;
    }

    public DocumentTask(final Context context, final Uri uri, final int mode) {
        this.mode = mode;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        try {
            final Uri uri = this.uri;
            final Context context = this.context;
            boolean result = true;
            switch (this.mode) {
                default: {
                    // Delete the document; a failure reports false.
                    boolean deleted = false;
                    // An exception from either delete path is swallowed and leaves deleted false,
                    // so no deletion notice is sent.
                    try {
                        // MediaStore uris count as deleted only when the resolver reports at least
                        // one removed row; other uris go through DocumentsContract.
                        if (AppUtils.isMediaStoreUri(context, uri)) {
                            if (context.getContentResolver().delete(uri, null, null) <= 0) {
                                result = false;
                            }
                        } else {
                            result = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                        }
                        deleted = result;
                    } catch (final Exception e) {
                    }
                    if (deleted) {
                        DocumentUris.notifyDeleted(context, uri);
                    }
                    return deleted;
                }
                case 0: {
                    return ContentParser.findDocumentInTrees(context, uri);
                }
                case 1: {
                    return MediaUtils.queryFileInfo(context.getContentResolver(), uri);
                }
                case 2: {
                    Identity identity;
                    // file: uris are read from their path on disk; any other scheme goes through
                    // the content resolver.
                    if (Objects.equals(uri.getScheme(), "file")) {
                        final String path = uri.getPath();
                        if (path == null) {
                            // Caught by the outer handler and rethrown as is, so callers see this
                            // IOException.
                            throw new IOException("Invalid file source");
                        }
                        identity = PdfStripXrefSections.fileIdentity(new File(path), null);
                    } else {
                        identity = PdfStripXrefSections.uriIdentity(context.getContentResolver(), uri, null);
                    }
                    return identity;
                }
                case 3: {
                    // Delete only when nothing else holds the document.
                    final ConcurrentHashMap.KeySetView registered = BlockRegistry.registeredKeys;
                    final Integer openCount = BlockRegistry.openCount(context, uri);
                    if (openCount != null) {
                        final int intValue = openCount;
                        final DocumentState state = DocumentState.INSTANCE;
                        final Integer editorCount = DocumentState.editorCount(context, uri);
                        // Deletion needs both counts known and their sum at most 1: one open
                        // holder and no editors passes, while one of each (sum 2) refuses.
                        // Mutation permission and an idle state are also required.
                        if (editorCount != null && editorCount.intValue() + intValue <= 1
                                && BlockRegistry.canMutate(context, uri)
                                && DocumentState.isIdle(context, uri, null)) {
                            final UriMutationResult mutation =
                                    DocumentUris.runMutation(context, uri, new DocumentTask(context, uri, 4));
                            if (!mutation.success || !Objects.equals(mutation.value, Boolean.TRUE)) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            }
        } catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows [thrown] unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
