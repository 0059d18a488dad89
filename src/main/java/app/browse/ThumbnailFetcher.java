/*
 * Defines two file lookups as coroutine bodies, selected by which constructor built the instance.
 * Case 0 asks the content resolver for a 128x128 thumbnail of the document at uri, and falls back
 * to a PDF renderer when the string field equals "PDF". Case 1 treats the same string as a file
 * name and looks for a regular file with that name next to uri. For a content URI it searches
 * document trees, and for a file URI it looks in the canonical parent directory. Both cases return
 * null when nothing is found.
 */
package app.browse;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import app.export.html.OneNoteFiles;
import kotlin.jvm.functions.Function2;
import app.document3.ContentParser;
import app.document3.FileSource;

public final class ThumbnailFetcher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Context context;
    public final String mimeType;
    public final Uri uri;

    /**
     * Passing the arguments in the order (Context, Uri, String) selects case 0, the thumbnail
     * lookup.
     */
    public ThumbnailFetcher(Context context, Uri uri, String mimeType, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.context = context;
        this.uri = uri;
        this.mimeType = mimeType;
    }

    /**
     * Passing the arguments in the order (String, Uri, Context) selects case 1, the sibling-file
     * lookup.
     */
    public ThumbnailFetcher(String mimeType, Uri uri, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 1;
        this.mimeType = mimeType;
        this.uri = uri;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        switch (this.caseIndex) {
            case 0:
                // Both branches run a fresh copy from create with Unit, so each call leaves this
                // instance's state untouched.
                return ((ThumbnailFetcher) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
            default:
                return ((ThumbnailFetcher) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kd.o_2.a);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                return new ThumbnailFetcher(this.context, this.uri, this.mimeType, completion);
            default:
                return new ThumbnailFetcher(this.mimeType, this.uri, this.context, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // getCanonicalFile's IOException is passed on unchecked
        try {
            int index = this.caseIndex;
            Context context = this.context;
            String mimeType = this.mimeType;
            Object found = null;
            Uri uri = this.uri;
            switch (index) {
                case 0:
                    w7.u_2.u0(result);
                    try {
                        // The Point is a size hint. A null result or any ordinary exception just
                        // leaves found null, so the fallback below can still run.
                        found = DocumentsContract.getDocumentThumbnail(context.getContentResolver(), uri, new Point(128, 128), null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception ignored) {
                    }
                    // The fallback runs only when there is still no thumbnail and the string
                    // equals "PDF" exactly. A value of "pdf" skips it.
                    if (found == null && mimeType.equals("PDF")) {
                        try {
                            found = BrowseUiKt.loadPdfThumbnail(context, uri);
                        } catch (CancellationException e2) {
                            throw e2;
                        } catch (Exception ignored2) {
                        }
                    }
                    return found;
                default:
                    w7.u_2.u0(result);
                    // A name that fails this check skips both lookups and returns null.
                    if (OneNoteFiles.isValidFileName(mimeType)) {
                        // Only the "file" scheme reads the disk directly. Every other scheme, such
                        // as content, goes through the document-tree search.
                        if (!ae.l_2.c(uri.getScheme(), "file")) {
                            Iterable documents = ContentParser.findDocumentInTrees(context, uri);
                            if (documents != null) {
                                ArrayList matches = new ArrayList();
                                for (Object item : documents) {
                                    FileSource fileSource = (FileSource) item;
                                    // Keeps only non-directory entries whose name equals the
                                    // string exactly, with case mattering.
                                    if (!fileSource.isDirectory && ae.l_2.c(fileSource.name, mimeType)) {
                                        matches.add(item);
                                    }
                                }
                                // One entry is picked from the matches. If none is picked, found
                                // stays null.
                                FileSource match = (FileSource) ld.o_2.G1(matches);
                                if (match != null) {
                                    found = match.uri;
                                }
                            }
                        } else {
                            String path = uri.getPath();
                            if (path != null) {
                                // Canonicalising resolves "." and ".." segments and symbolic
                                // links, so the parent below is the real containing directory.
                                File canonicalFile = new File(path).getCanonicalFile();
                                if (canonicalFile != null) {
                                    File parentFile = canonicalFile.getParentFile();
                                    if (parentFile != null) {
                                        File candidate = new File(parentFile, mimeType).getCanonicalFile();
                                        // The candidate is rejected unless its canonical parent is
                                        // that same directory and it is a regular file. A name
                                        // such as "../x" would resolve outside the directory and
                                        // give null.
                                        if (!ae.l_2.c(candidate.getParentFile(), parentFile) || !candidate.isFile()) {
                                            candidate = null;
                                        }
                                        if (candidate != null) {
                                            found = Uri.fromFile(candidate);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return found;
            }
        } catch (Throwable thrown) {
            // Rethrows any failure, checked ones included, unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked and erased, so a checked Throwable can be thrown here without
     * being declared. The method never returns normally; its return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
