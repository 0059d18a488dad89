/*
 * Embeds recognized page text into a PDF on disk, and replaces the file only after checking the
 * result. It reads the page list and a cancel check from the DataReader, and acts only if some
 * page has recognized words. It then enforces size limits, builds the new bytes and compares each
 * page's extracted text with its words. Finally it writes a temp file beside the original and
 * atomically moves it over the original. A failed check throws PageException with a short reason
 * tag. Other throwables are rethrown unchanged.
 */
package app.viewer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import app.navigation.ComposeUtilsKt;
import shared.reader.DataReader;
import app.document2.OcrTextPage;
import app.document2.PdfObjectParser;
import document2.PdfTextPages;
import app.document.FileSource;
import geom.Intrinsics;
import constants.CollectionUtils;
import util.DocumentUtils;

/**
 * A single-argument suspend lambda: invoke makes a fresh copy bound to the given continuation and
 * runs its body straight away.
 */
public final class PdfPageExtractor extends SuspendLambda implements Function1<Object, Object> {
    public final DataReader document;
    public final File file;
    /**
     * The allowed input size is derived from this as one eighth of the budget, capped at 24 MiB.
     */
    public final long memoryBudget;

    public PdfPageExtractor(final DataReader document, final File file, final long memoryBudget, final Continuation completion) {
        super(1, completion);
        this.document = document;
        this.file = file;
        this.memoryBudget = memoryBudget;
    }

    @Override
    public final Object invoke(Object p1) {
        final Continuation completion = (Continuation) p1;
        final PdfPageExtractor create = new PdfPageExtractor(this.document, this.file, this.memoryBudget, completion);
        final kotlin.Unit instance = Unit.INSTANCE;
        create.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ComposeUtilsKt.throwIfFailure(result);
            final DataReader document = this.document;
            // The page list and the expected-page list are the same list. Pages are scanned for
            // recognized words, and the same entries drive the later verification.
            final ArrayList pages = (ArrayList) document.listeners;
            // Invoked before each page comparison, by the output stream while writing, and before
            // the move, so cancellation can stop the work at each stage.
            final Function0 checkCancel = (Function0) document.source;
            final ArrayList expectedPages = (ArrayList) document.listeners;
            final kotlin.Unit instance = Unit.INSTANCE;
            if (pages == null || !pages.isEmpty()) {
                final int size = pages.size();
                int index = 0;
                // The loop only finds the first page with words. That page triggers one rewrite
                // covering all pages, and the method returns right after it.
                while (index < size) {
                    final Object page = pages.get(index);
                    index++;
                    // Only rewrite the file when at least one page carries recognized text
                    if (!((OcrTextPage) page).words.isEmpty()) {
                        final File file = this.file;
                        // Input limit is min(24 MiB, memoryBudget / 8). For example, a 128 MiB
                        // budget allows 16 MiB, while a 400 MiB budget is capped at 24 MiB.
                        if (!(file.length() <= Math.min(25165824L, memoryBudget / 8))) {
                            throw new PageException("MemoryBudget");
                        }
                        // Works on the whole file in memory with all expected pages. A null result
                        // means the text could not be encoded.
                        final byte[] bytes = PdfObjectParser.INSTANCE.embedText(FileSource.readBytes(file), expectedPages);
                        if (bytes == null) {
                            throw new PageException("Encoding");
                        }
                        // The output is held to the same 24 MiB cap, independent of the memory
                        // budget.
                        if (!(bytes.length <= 25165824L)) {
                            throw new PageException("ResultBudget");
                        }
                        final List texts = PdfTextPages.split(bytes);
                        // The written text of every page must match its recognized words
                        boolean matches;
                        // Pages are split back out of the new bytes. A count mismatch fails at
                        // once, and otherwise each expected page is compared in order, stopping at
                        // the first difference.
                        if (texts.size() == expectedPages.size()) {
                            matches = true;
                            if (expectedPages == null || !expectedPages.isEmpty()) {
                                final int pageCount = expectedPages.size();
                                for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                                    final OcrTextPage expected = (OcrTextPage) expectedPages.get(pageIndex);
                                    checkCancel.invoke();
                                    // The text at the page's own pageIndex is compared with its
                                    // words joined with no separator. Both sides go through
                                    // normalize, so only normalized differences count.
                                    if (!Intrinsics.areEqual(DataReader.normalize(document, (String) texts.get(expected.pageIndex)),
                                            DataReader.normalize(document, CollectionUtils.joinToString(expected.words, "", null, null, new StringToken(4), 30)))) {
                                        matches = false;
                                        break;
                                    }
                                }
                            }
                        }
                        else {
                            matches = false;
                        }
                        if (!matches) {
                            throw new PageException("PageMatch");
                        }
                        // Created in the target's own directory, so the later atomic move stays on
                        // the same file store.
                        final File tempFile = File.createTempFile("office-pdf-text-", ".pdf", file.getParentFile());
                        final FileOutputStream fileOutputStream;
                        try {
                            fileOutputStream = new FileOutputStream(tempFile);
                        }
                        catch (final Throwable t) {
                            // If the stream cannot be opened, the empty temp file is removed
                            // before the error propagates.
                            tempFile.delete();
                            throw t;
                        }
                        try {
                            new LimitedOutputStream(fileOutputStream, checkCancel).write(bytes);
                        }
                        catch (final Throwable t2) {
                            try {
                                // The stream is closed with the write error attached. The temp
                                // file is deleted whether closing succeeds or throws.
                                DocumentUtils.closeFinally(fileOutputStream, t2);
                                throw t2;
                            }
                            catch (final Throwable t3) {
                                tempFile.delete();
                                throw t3;
                            }
                        }
                        try {
                            // Closing flushes the data before the final cancel check. Only then is
                            // the temp file moved over the original, replacing it in one atomic
                            // step.
                            fileOutputStream.close();
                            checkCancel.invoke();
                            Files.move(
                                tempFile.toPath(),
                                file.toPath(),
                                StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING
                            );
                        }
                        catch (final Throwable t4) {
                            tempFile.delete();
                            throw t4;
                        }
                        tempFile.delete();
                        return instance;
                    }
                }
            }
            return instance;
        }
        catch (final Throwable t5) {
            // Wraps the whole body so checked I/O exceptions leave through invokeSuspend, which
            // declares none.
            throw rethrow(t5);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable, checked or not, be thrown as is. The
        // RuntimeException return type only lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
