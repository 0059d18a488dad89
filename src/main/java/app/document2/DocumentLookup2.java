/*
 * Runs one of two background lookups for the document at uri, chosen by mode. Mode 0 looks for a
 * regular file called fileName beside that document and returns its Uri or null. For file URIs it
 * searches the file system, and otherwise it searches the entries
 * ArchiveParser.findDocumentInTrees returns. Mode 1 returns a thumbnail Bitmap and falls back to
 * PdfThumbnails when fileName is "PDF". The order of the constructor's parameters sets mode, and
 * create rebuilds through the same constructor, so a copy keeps its mode.
 */
package app.document2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.provider.DocumentsContract;
import app.browse.PdfThumbnails;
import app.navigation.ComposeUtilsKt;
import app.onenote.OneNoteFiles;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DocumentLookup2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // 0 resolves a sibling file by name, 1 loads a thumbnail
    public final int mode;
    public final Context context;
    public final Uri uri;
    public final String fileName;

    /**
     * Context-first parameter order selects mode 1, the thumbnail lookup.
     */
    public DocumentLookup2(Context context, Uri uri, String fileName, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 1;
        this.context = context;
        this.uri = uri;
        this.fileName = fileName;
    }

    /**
     * fileName-first parameter order selects mode 0, the sibling-file lookup.
     */
    public DocumentLookup2(String fileName, Uri uri, Context context, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.mode = 0;
        this.fileName = fileName;
        this.uri = uri;
        this.context = context;
    }

    /**
     * Both branches do the same thing: they build a fresh instance bound to the continuation and
     * run its body at once, with ud.o_2.a as the prior result.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int mode = this.mode;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        switch (mode) {
            case 0:
                return ((DocumentLookup2) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
            default:
                return ((DocumentLookup2) create(coroutineScope, continuation)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Keeps mode by choosing the constructor whose parameter order matches it; the value argument
     * is not used.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (mode) {
            case 0:
                return new DocumentLookup2(this.fileName, this.uri, this.context, completion);
            default:
                return new DocumentLookup2(this.context, this.uri, this.fileName, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int mode = this.mode;
            String fileName = this.fileName;
            Context context = this.context;
            Uri uri = this.uri;
            switch (mode) {
                case 0:
                    ComposeUtilsKt.throwIfFailure(result);
                    Set validExtensions = OneNoteFiles.VALID_EXTENSIONS;
                    // A name that OneNoteFiles.isValidFileName rejects ends the lookup with null
                    // before any file system or provider access.
                    if (OneNoteFiles.isValidFileName(fileName)) {
                        if (le.k_2.c(uri.getScheme(), "file")) {
                            String path = uri.getPath();
                            if (path == null) {
                                return null;
                            }
                            // Canonicalising resolves "." and ".." and symbolic links, so the
                            // parent taken next is the real directory holding the document; an
                            // IOException here leaves through the outer catch.
                            File canonicalFile = new File(path).getCanonicalFile();
                            if (canonicalFile == null) {
                                return null;
                            }
                            File parentFile = canonicalFile.getParentFile();
                            if (parentFile == null) {
                                return null;
                            }
                            // For example, fileName "../x.one" canonicalises to a file whose
                            // parent is one level higher than parentFile, and "a/b.one" to one
                            // whose parent is a, so both are dropped.
                            File candidate = new File(parentFile, fileName).getCanonicalFile();
                            // the name must not lead out of the parent directory
                            if (!le.k_2.c(candidate.getParentFile(), parentFile)) {
                                candidate = null;
                            }
                            // Directories and missing files give null rather than a Uri.
                            if (candidate == null || !candidate.isFile()) {
                                return null;
                            }
                            return Uri.fromFile(candidate);
                        } else {
                            // For non-file URIs the sibling is looked up among the Source2 entries
                            // returned here; a null result ends the lookup.
                            Iterable<?> documents = ArchiveParser.findDocumentInTrees(context, uri);
                            if (documents == null) {
                                return null;
                            }
                            ArrayList arrayList = new ArrayList();
                            // Keeps only non-directory entries whose name equals fileName exactly,
                            // case included.
                            for (Object obj : documents) {
                                Source2 document = (Source2) obj;
                                if (!document.isDirectory && le.k_2.c(document.name, fileName)) {
                                    arrayList.add(obj);
                                }
                            }
                            // A null pick gives null; otherwise the entry's own uri is returned.
                            Source2 match = (Source2) vd.o_2.Z0(arrayList);
                            if (match == null) {
                                return null;
                            }
                            return match.uri;
                        }
                    } else {
                        return null;
                    }
                default:
                    ComposeUtilsKt.throwIfFailure(result);
                    Bitmap bitmap = null;
                    try {
                        // The 128 by 128 Point is the requested thumbnail size; any provider
                        // failure other than cancellation leaves bitmap null so the fallback below
                        // can run.
                        bitmap = DocumentsContract.getDocumentThumbnail(context.getContentResolver(), uri, new Point(128, 128), null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                    }
                    if (bitmap != null) {
                        return bitmap;
                    }
                    // In this mode fileName is compared with the literal "PDF"; any other value
                    // with no provider thumbnail yields null.
                    if (!fileName.equals("PDF")) {
                        return null;
                    }
                    // Rendering failures give null, but cancellation again propagates.
                    try {
                        return PdfThumbnails.renderThumbnail(context, uri);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged and unwrapped, including checked ones such as an
            // IOException from canonicalisation.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked because of erasure, so the original throwable is thrown as it is;
     * the declared return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
