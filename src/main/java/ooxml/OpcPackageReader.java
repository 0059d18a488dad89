/*
 * Reads parts of an OOXML package stored in a zip archive, with a size cap on each read and a
 * cancellation callback that is polled before and after most steps. A path is normalized,
 * lower-cased and looked up in the supplied name map to find the real zip entry. Most part readers
 * go through readPartBounded. It checks the entry's declared size, wraps the entry stream in a
 * bounded, cancellable stream and hands that stream to a parsing function. Cancellation surfaces
 * as CancellationException, and close releases the archive.
 */
package ooxml;

import app.office.OfficeDocumentUtils;
import app.viewer.ActionDispatcher6;
import app.viewer.DocumentStreamLoader;
import app.zip.ArchiveEntry;
import app.zip.ColumnNames;
import app.zip.EnumerationIterator;
import app.zip.ZipFileArchive;
import app.zip.ZipFileEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import le.k_2;
import ne.b_2;
import odf.InspectionBudget;
import te.n_2;
import te.u_2;
import text2.HashUtils;
import vd.v_2;
import vd.w_2;

import java.io.Closeable;
import java.io.EOFException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;

public final class OpcPackageReader implements Closeable {
    public final ZipFileArchive zipFile;
    /**
     * Returns a Boolean; false means the inspection must stop, and every checkNotCancelled call
     * then throws.
     */
    public final kotlin.jvm.functions.Function0 continueCheck;
    /**
     * Maps a lower-cased normalized part path to the entry's real name in the archive; findEntry
     * finds nothing unless the caller fills it with keys built the same way.
     */
    public final HashMap partNamesByLowerCase;
    public final InspectionBudget cache;

    public OpcPackageReader(ZipFileArchive zipFile, Long totalByteLimit, kotlin.jvm.functions.Function0 continueCheck, HashMap partNamesByLowerCase) {
        this.zipFile = zipFile;
        this.continueCheck = continueCheck;
        this.partNamesByLowerCase = partNamesByLowerCase;
        // This one InspectionBudget, built from the total byte limit, is passed to every bounded
        // stream this reader opens.
        this.cache = new InspectionBudget(totalByteLimit, 1);
    }

    /**
     * Compares on normalized names but returns the raw entry names of non-directory entries that
     * pass both the prefix and suffix checks.
     */
    public final ArrayList listEntries(String prefix, String suffix) {
        k_2.g(prefix, "prefix");
        k_2.g(suffix, "suffix");
        checkNotCancelled();
        String normalizedPrefix = OfficeDocumentUtils.normalizePath(prefix);
        ArrayList result = new ArrayList();
        Iterator entries = this.zipFile.entries();
        while (true) {
            checkNotCancelled();
            // Drives the underlying enumeration directly, so the iterator from entries() must be
            // an EnumerationIterator or the cast fails.
            if (((EnumerationIterator) entries).enumeration.hasMoreElements()) {
                ArchiveEntry entry = (ArchiveEntry) entries.next();
                checkNotCancelled();
                String name = OfficeDocumentUtils.normalizePath(entry.getName());
                if (!entry.isDirectory() && (n_2.P0(normalizedPrefix) || u_2.p0(name, normalizedPrefix, false))) {
                    if (n_2.P0(suffix) || u_2.f0(name, suffix, false)) {
                        // The raw name is kept, not the normalized one, so it still matches the
                        // archive's own entry name.
                        result.add(entry.getName());
                    }
                }
            } else {
                checkNotCancelled();
                return result;
            }
        }
    }

    public final void checkNotCancelled() {
        if (!((Boolean) this.continueCheck.invoke()).booleanValue()) {
            throw new CancellationException("OOXML package inspection was cancelled.");
        }
    }

    /**
     * Default-argument bridge: bit 0 of the mask replaces the prefix with "" and bit 1 replaces
     * the suffix; a mask of 3 passes "" for both.
     */
    public static ArrayList listEntries$default(OpcPackageReader opcPackageReader, String str, String str2, int i) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        return opcPackageReader.listEntries(str, str2);
    }

    public final ArchiveEntry findEntry(String path) {
        // Locale.ROOT keeps the lower-casing independent of the default locale, so the key matches
        // the map whatever locale the machine uses.
        String lowerCase = OfficeDocumentUtils.normalizePath(path).toLowerCase(Locale.ROOT);
        k_2.f(lowerCase, "toLowerCase(...)");
        String str = (String) this.partNamesByLowerCase.get(lowerCase);
        if (str != null) {
            return this.zipFile.getEntry(str);
        }
        // No mapping means the part is absent; callers turn this null into a missing-part result.
        return null;
    }

    public final boolean hasPart(String path) {
        k_2.g(path, "path");
        checkNotCancelled();
        boolean result = null != findEntry(path);
        checkNotCancelled();
        return result;
    }

    public final boolean isPartMatchingLarge(String path, XmlHandler startTags, boolean stopAfterFirstMatch) {
        k_2.g(path, "path");
        // Allows up to 268435456 bytes (256 MiB); a missing part gives a null result and so
        // reports false.
        Boolean v = (Boolean) readPartBounded(path, 268435456L, new StreamParseAction(stopAfterFirstMatch, startTags));
        return v != null && v;
    }

    public final boolean isPartMatchingSmall(String path, XmlHandler startTags, boolean switchSet) {
        k_2.g(path, "path");
        // Same check with a 16777216-byte (16 MiB) cap.
        Boolean v = (Boolean) readPartBounded(path, 16777216L, new StreamParseAction(startTags, switchSet));
        return v != null && v;
    }

    public final Object readPartBounded(String path, long maxBytes, kotlin.jvm.functions.Function1 block) {
        k_2.g(path, "path");
        if (maxBytes < 0) {
            throw new IllegalArgumentException("maxBytes must not be negative");
        }
        checkNotCancelled();
        String normalizedPath = OfficeDocumentUtils.normalizePath(path);
        ArchiveEntry entry = findEntry(path);
        checkNotCancelled();
        if (entry == null) {
            return null;
        }
        ZipEntry zipEntry = ((ZipFileEntry) entry).zipEntry;
        // The declared size is checked before the entry is opened. ZipEntry.getSize returns -1
        // when the size is unknown, so such entries pass here and rely on the bounded stream's own
        // limit.
        if (zipEntry.getSize() > maxBytes) {
            throw sneakyThrow(new PartTooLargeException(maxBytes, Long.valueOf(zipEntry.getSize()), normalizedPath));
        }
        Object v;
        try {
            InputStream input = ColumnNames.J(this.zipFile, entry);
            try {
                checkNotCancelled();
                BoundedCancellableInputStream bounded = new BoundedCancellableInputStream(input, normalizedPath, maxBytes, this.cache, this.continueCheck);
                // The block gets only the bounded stream, so every read it makes is held to
                // maxBytes, to the shared budget and to the cancellation callback.
                v = block.invoke(bounded);
            } catch (Throwable failure) {
                b_2.s(input, failure);
                throw failure;
            }
            b_2.s(input, null);
        } catch (Exception entryFailure) {
            // Only a truncated entry is reported as an incomplete part; anything else propagates unchanged.
            if (!(entryFailure instanceof EOFException)) {
                throw entryFailure;
            }
            k_2.g(normalizedPath, "path");
            String message = HashUtils.j("OOXML part ", normalizedPath, " is incomplete.");
            Throwable wrapped = new OoxmlZipException(message);
            wrapped.initCause(entryFailure);
            throw sneakyThrow(wrapped);
        }
        // Checked once more so that a cancellation during parsing is not hidden behind a returned
        // result.
        checkNotCancelled();
        return v;
    }

    public final String readPartText(String path) {
        k_2.g(path, "path");
        // Reads the part as text under the 16 MiB cap; a missing part returns null.
        return (String) readPartBounded(path, 16777216L, new StreamCopyFunction(9));
    }

    public final NamedFlag loadPart(String path) {
        k_2.g(path, "path");
        checkNotCancelled();
        ArchiveEntry it = findEntry(path);
        checkNotCancelled();
        NamedFlag a = null;
        if (it != null) {
            long size = ((ZipFileEntry) it).zipEntry.getSize();
            // Parts of known size up to 16 MiB are read as text; larger or unknown-size parts are streamed.
            boolean z = false;
            // Accepts sizes 0 through 16777216, the same cap readPartText uses. A 16777216-byte
            // part is read as text, while 16777217 bytes or an unknown size of -1 goes to the
            // streaming loader with the 256 MiB cap.
            if (0 <= size && size < 16777217) {
                z = true;
            }
            if (z) {
                String xml = readPartText(path);
                if (xml != null) {
                    a = new NamedFlag(xml, false);
                }
            } else {
                String normalizedPath = OfficeDocumentUtils.normalizePath(path);
                // The loader gets this reader and the normalized path along with the stream.
                a = (NamedFlag) readPartBounded(path, 268435456L, new DocumentStreamLoader(1, this, normalizedPath));
            }
        }
        return a;
    }

    public final List getContentTypes() {
        List v = (List) readPartBounded("[Content_Types].xml", 16777216L, new StreamCopyFunction(10));
        // A package without a content-types part yields v_2.g instead of null.
        return v == null ? v_2.g : v;
    }

    public final Map getRelationshipsFor(String partPath) {
        k_2.g(partPath, "partPath");
        // The rels path is derived from the source part and capped at 2097152 bytes (2 MiB); a
        // missing rels part yields w_2.g.
        Map v = (Map) readPartBounded(OfficeDocumentUtils.relsPathFor(partPath), 2097152L, new ActionDispatcher6(partPath, 21));
        return v == null ? w_2.g : v;
    }

    public final Map getRootRelationships() {
        // Package-level relationships use an empty source part path.
        Map v = (Map) readPartBounded("_rels/.rels", 2097152L, new ActionDispatcher6("", 21));
        return v == null ? w_2.g : v;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ZipFileArchive it = this.zipFile;
        // An AutoCloseable archive is simply closed; any other value falls through to the executor
        // branch or the IllegalArgumentException.
        if (it instanceof AutoCloseable) {
            it.close();
        } else if ((Object) it instanceof ExecutorService) {
            ExecutorService ex = (ExecutorService) (Object) it;
            // The common pool is never shut down, and an executor that has already terminated is
            // left alone.
            if (ex != ForkJoinPool.commonPool() && !ex.isTerminated()) {
                ex.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (!terminated) {
                    try {
                        // Waits in one-day steps until termination. The first interrupt escalates
                        // to shutdownNow, and later interrupts just keep the loop waiting.
                        terminated = ex.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            ex.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt status that was consumed while waiting, so callers
                    // can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            throw new IllegalArgumentException();
        }
    }

    // Throws the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
