/*
 * Rewrites a PDF in place with edited page text, but only after showing that the new bytes read
 * back as the edits. invokeSuspend checks the size budgets and encodes the file with the
 * JsonWriter's pages. It re-reads the result and compares it page by page, then writes a temporary
 * file beside the target and moves it atomically over the original. Each failed check throws
 * RewriteFailedException with a reason tag before the move, so the original file stays in place.
 * The writer's checkCancelled callback runs during the comparison and just before the move, and is
 * also handed to the output stream wrapper.
 */
package app.viewer4;

import document.PageEdit;
import document.PdfTextEncoder;
import document.PdfTextReader;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import app.json.JsonWriter;

public final class SafeFileRewriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {

    public final JsonWriter writer;
    public final File file;
    public final long memoryLimit;

    public SafeFileRewriter(JsonWriter writer, File file, long memoryLimit, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.writer = writer;
        this.file = file;
        this.memoryLimit = memoryLimit;
    }

    @Override
    public final Object invoke(Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        File file = this.file;
        long memoryLimit = this.memoryLimit;
        SafeFileRewriter rewriter = new SafeFileRewriter(this.writer, file, memoryLimit, continuation);
        kotlin.Unit unit = kd.o_2.a;
        rewriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            w7.u_2.u0(result);
            JsonWriter writer = this.writer;
            ArrayList pages = (ArrayList) writer.pages;
            kotlin.jvm.functions.Function0 checkCancelled = (kotlin.jvm.functions.Function0) writer.checkCancelled;
            ArrayList allPages = (ArrayList) writer.pages;
            kotlin.Unit unit = kd.o_2.a;
            for (PageEdit page : (ArrayList<PageEdit>) pages) {
                // The loop only looks for the first page with lines. That page triggers one
                // rewrite of the whole file and the method returns; when no page has lines, the
                // file is left alone.
                if (!page.lines.isEmpty()) {
                    File file = this.file;
                    // 24 MiB cap, and at most an eighth of the memory limit
                    if (file.length() > Math.min(25165824L, memoryLimit / 8)) {
                        throw new RewriteFailedException("MemoryBudget");
                    }
                    byte[] encoded = PdfTextEncoder.INSTANCE.encode(wd.j_2.U0(file), allPages);
                    if (encoded == null) {
                        throw new RewriteFailedException("Encoding");
                    }
                    if (encoded.length > 25165824L) {
                        throw new RewriteFailedException("ResultBudget");
                    }
                    // Re-read the written text and compare it page by page with the edits
                    List extracted = PdfTextReader.readPages(encoded);
                    boolean pagesMatch;
                    // A page-count mismatch fails without comparing any text. The extracted list
                    // is indexed by each edit's pageIndex, not by loop position.
                    if (extracted.size() == allPages.size()) {
                        pagesMatch = true;
                        for (PageEdit edit : (ArrayList<PageEdit>) allPages) {
                            checkCancelled.invoke();
                            if (!ae.l_2.c(JsonWriter.normalize(writer, (String) extracted.get(edit.pageIndex)),
                                    JsonWriter.normalize(writer,
                                            ld.o_2.h1(edit.lines, "", null, null, new ItemTransform(23), 30)))) {
                                pagesMatch = false;
                                break;
                            }
                        }
                    } else {
                        pagesMatch = false;
                    }
                    if (!pagesMatch) {
                        throw new RewriteFailedException("PageMatch");
                    }
                    // Creating the temp file in the target's own directory keeps it on the same
                    // file system, which the ATOMIC_MOVE below needs.
                    File tempFile = File.createTempFile("office-pdf-text-", ".pdf", file.getParentFile());
                    FileOutputStream stream;
                    try {
                        ae.l_2.d(tempFile);
                        stream = new FileOutputStream(tempFile);
                    } catch (Throwable error) {
                        tempFile.delete();
                        throw error;
                    }
                    try {
                        // On a write failure, the stream is passed to pb.jb_2.d with the error,
                        // the error is rethrown, and the temp file is removed.
                        new CancellableOutputStream(stream, checkCancelled).write(encoded);
                    } catch (Throwable writeError) {
                        try {
                            pb.jb_2.d(stream, writeError);
                            throw writeError;
                        } catch (Throwable error) {
                            tempFile.delete();
                            throw error;
                        }
                    }
                    try {
                        // The stream is closed before the final cancellation check, so a cancel
                        // that arrives after writing still leaves the original file in place.
                        stream.close();
                        checkCancelled.invoke();
                        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING);
                    } catch (Throwable error) {
                        tempFile.delete();
                        throw error;
                    }
                    tempFile.delete();
                    return unit;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            // Catches everything only to pass it unchanged through rethrow, so checked exceptions
            // from file I/O escape invokeSuspend without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Generic erasure lets this throw any Throwable without a checked-exception declaration. The
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
