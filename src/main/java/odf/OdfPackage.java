package odf;

import app.async.MapperLambda;
import app.document.DocumentUtils;
import app.office.OfficeDocumentUtils;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.EnumerationIterator;
import app.zip.ZipFileArchive;
import app.zip.ZipFileEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Checks;
import java.io.Closeable;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import ooxml.XmlHandler;
import progress.StringResources;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Read-only view over an ODF zip archive. It checks the cancel flag around each archive access and
 * bounds every entry it reads by size and by compression ratio.
 */
public final class OdfPackage implements Closeable {
    public final ZipFileArchive source;
    public final Function0 cancelFlag;
    /**
     * Holds the constructor's maxExpansionRatio argument. This is the ratio limit passed to
     * checkCompressionRatio and BoundedInputStream; the maxBytes argument only seeds the shared
     * budget.
     */
    public final Long maxBytes;

    /**
     * Shared budget handed to every {@link BoundedInputStream} opened from this package.
     */
    public final InspectionBudget cache;

    public OdfPackage(ZipFileArchive archive, Long maxBytes, Function0 cancelFlag, Long maxExpansionRatio) {
        source = archive;
        this.cancelFlag = cancelFlag;
        this.maxBytes = maxExpansionRatio;
        // Every stream opened from this package receives this one budget object.
        cache = new InspectionBudget(maxBytes, 0);
    }

    public final boolean hasEntry(String path) {
        checkCancelled();
        // Uses the same path normalization as readEntry, so both agree on whether an entry exists.
        boolean b = source.getEntry(OfficeDocumentUtils.normalizePath(path)) != null;
        checkCancelled();
        return b;
    }

    /**
     * Lists the names of non-directory entries; unless bit 0 of [prefixMode] is set, only entries under
     * `database/` are listed.
     */
    public static ArrayList listEntries(OdfPackage pkg, int prefixMode) {
        String string = "";
        if ((prefixMode & 1) == 0) {
            string = "database/";
        }
        pkg.checkCancelled();
        ArrayList arrayList = new ArrayList();
        Iterator entries = pkg.source.entries();
        while (true) {
            // Cancellation is checked on every entry, so a long listing can still be aborted part
            // way.
            pkg.checkCancelled();
            EnumerationIterator iterator = (EnumerationIterator) entries;
            if (iterator.enumeration.hasMoreElements()) {
                Object next = iterator.next();
                ArchiveEntry entry = (ArchiveEntry) next;
                pkg.checkCancelled();
                // Directory entries are never listed.
                if (!entry.isDirectory()) {
                    if ((StringUtils.isEmpty(string) || StringUtils2.startsWith(entry.getName(), string, false))
                            && (StringUtils.isEmpty("") || StringUtils2.endsWith(entry.getName(), "", false))) {
                        arrayList.add(entry.getName());
                    }
                }
            } else {
                pkg.checkCancelled();
                return arrayList;
            }
        }
    }

    /**
     * The producer returns true while inspection may continue. False aborts with
     * CancellationException, and each public read checks it on entry and exit.
     */
    public final void checkCancelled() {
        if (!((Boolean) cancelFlag.invoke()).booleanValue()) {
            throw new CancellationException("ODF package inspection was cancelled.");
        }
    }

    // Closes the archive, or shuts down and awaits an executor-backed source.
    @Override
    public final void close() {
        ZipFileArchive dataSource = this.source;
        if (dataSource instanceof AutoCloseable) {
            dataSource.close();
            return;
        }
        // A source that is not closeable must be an executor; anything else is rejected with
        // IllegalArgumentException.
        if (!((Object) dataSource instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService executorService = (ExecutorService) (Object) dataSource;
        // The common pool is shared and is never shut down here.
        if (executorService != ForkJoinPool.commonPool()) {
            boolean completed = executorService.isTerminated();
            if (completed) {
                return;
            }
            executorService.shutdown();
            int isInterrupted = 0;
            // Waits in one-day slices until the executor terminates. The first interrupt escalates
            // to shutdownNow; later interrupts just keep waiting.
            while (true) {
                if (completed) {
                    break;
                }
                try {
                    completed = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException interruptedException) {
                    if (isInterrupted == 0) {
                        executorService.shutdownNow();
                        isInterrupted = 1;
                    }
                }
            }
            if (isInterrupted == 0) {
                return;
            }
            // Restores the interrupt status that was swallowed while waiting.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Parses `content.xml` into [handler] with a 16 MiB decompressed cap; does nothing when the entry
     * is absent.
     *
     * @param handler receives the parsed XML events.
     */
    public final void parseContent(XmlHandler handler) {
        checkCancelled();
        String path = OfficeDocumentUtils.normalizePath("content.xml");
        ZipFileArchive archive = this.source;
        ArchiveEntry entry = archive.getEntry(path);
        if (entry == null) {
            return;
        }
        InputStream openEntryStream = ColumnNames.openEntryStream(archive, entry);
        try {
            // 16777216 is 16 × 1024 × 1024. The stream also gets the shared budget, the cancel
            // flag, the compressed size and the ratio limit.
            InputStream wrapStream = app.document4.DocumentUtils.wrapStream(new
                    BoundedInputStream(openEntryStream, "content.xml", 16777216L, this.cache, this.cancelFlag, ((ZipFileEntry)
                    entry).entry.getCompressedSize(), this.maxBytes));
            android.support.v4.media.session.DocumentUtils.parseSecureXmlDefault(wrapStream, handler, null,
                    12);
        } catch (Throwable th) {
            // Closes the entry stream with the failure attached, then rethrows the original
            // throwable unchanged.
            try {
                throw th;
            } catch (Throwable th2) {
                StringResources.closeFinally(openEntryStream, th);
                throw th2;
            }
        }
        // The success path closes with no pending throwable and then re-checks cancellation.
        StringResources.closeFinally(openEntryStream, null);
        checkCancelled();
    }

    /**
     * Reads an entry as text, or returns `null` when the entry is absent.
     *
     * @param maxBytes declared decompressed-size cap; larger entries raise `EntryTooLargeException`.
     */
    public final String readText(long maxBytes, String path) {
        Checks.checkNotNullParameter(path, "path");
        return (String) readEntry(path, maxBytes, new MapperLambda(15));
    }

    /**
     * Returns the text extracted from the nested `<href>/content.xml` when [href] is a safe relative
     * path, or `null` when it is absent or unsafe.
     */
    public final String getNestedContent(String href) {
        Checks.checkNotNullParameter(href, "href");
        String trimChar = StringUtils.trimChar(StringUtils.concatWith("./", href), '/');
        // Rejects an href that is empty, starts with '/' or contains ':'. Any '..' or empty
        // segment also returns null, so only a relative path inside the package is read.
        if (!StringUtils.isEmpty(trimChar) && !StringUtils.startsWithChar(trimChar, '/')
                && !StringUtils.containsChar(trimChar, ':')) {
            List segments = StringUtils.split(trimChar, new char[]{'/'}, 0, 6);
            if (!segments.isEmpty()) {
                for (String segment : (Iterable<String>) segments) {
                    if (Checks.areEqual(segment, "..") || segment.length() == 0) {
                        return null;
                    }
                }
            }
            // 262144 is 256 × 1024, the cap on the nested content part.
            String readText = readText(262144L, trimChar.concat("/content.xml"));
            if (readText != null) {
                return DocumentUtils.extractMathText(readText);
            }
            return null;
        }
        return null;
    }

    /**
     * Runs [reader] over a size-capped stream of [path]; returns `null` when the entry is absent.
     *
     * @param path the ODF part path (normalized internally).
     * @param maxBytes declared size cap; larger entries raise `EntryTooLargeException`.
     * @return the reader's result, or `null` on a missing entry.
     */
    public final Object readEntry(String path, long maxBytes, Function1 reader) {
        try {
            Checks.checkNotNullParameter(path, "path");
            if (maxBytes < 0) {
                throw new IllegalArgumentException("maxBytes must not be negative");
            }
            checkCancelled();
            String path2 = OfficeDocumentUtils.normalizePath(path);
            ZipFileArchive source = this.source;
            ArchiveEntry entry = source.getEntry(path2);
            checkCancelled();
            if (entry == null) {
                return null;
            }
            // The declared uncompressed size is checked before the stream is opened, so an
            // oversized entry fails without reading any data.
            if (((ZipFileEntry) entry).entry.getSize() > maxBytes) {
                throw new EntryTooLargeException(maxBytes, path);
            }
            // Rejects entries whose declared size is too large relative to their compressed size.
            OdfPreview2.checkCompressionRatio(path, ((ZipFileEntry) entry).entry.getSize(),
                    ((ZipFileEntry) entry).entry.getCompressedSize(), this.maxBytes);
            InputStream stream = ColumnNames.openEntryStream(source, entry);
            Object invoke;
            try {
                checkCancelled();
                // The same cap is applied again on the stream itself, together with the shared
                // budget and the cancel flag.
                invoke = reader.invoke(new BoundedInputStream(stream, path, maxBytes, this.cache,
                        this.cancelFlag, ((ZipFileEntry) entry).entry.getCompressedSize(), this.maxBytes));
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    StringResources.closeFinally(stream, th);
                    throw th2;
                }
            }
            StringResources.closeFinally(stream, null);
            checkCancelled();
            return invoke;
        } catch (Throwable thrown) {
            // Checked exceptions from the reader escape as they are, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses an entry's XML into [handler] through `readEntry`.
     *
     * @param handler receives the entry's XML events.
     * @param maxBytes declared decompressed-size cap.
     * @return the parse result, or `false` when the entry is absent.
     */
    public final boolean parseEntry(String path, XmlHandler handler, long maxBytes) {
        Boolean bool = (Boolean) readEntry(path, maxBytes, new OdfStreamAction(handler, 0));
        // Null here only means the entry was absent.
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    // Rethrows without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so any throwable, checked or not, is thrown as
        // is.
        throw (T) thrown;
    }
}
