/*
 * Opens an iWork package as a zip archive, validates it, and reads its parts on demand under size
 * limits. The constructor refuses files flagged by DocumentSignatureUtils, oversized files or
 * archives, bad or duplicate part names, and packages without exactly one document root, closing
 * the archive before rethrowing. Parts are indexed by lower-case name, so readPart finds a
 * root-relative path regardless of case. readPart and readBounded share totalBytes, so the 64 MiB
 * cap covers all parts read through one reader.
 */
package app.iwork;

import app.document2.ChunkedOutputStream;
import app.document5.DocumentSignatureUtils;
import app.zip.ArchiveEntry;
import app.zip.ClosableDataReader;
import app.zip.ColumnNames;
import app.zip.DataReader;
import app.zip.EnumerationIterator;
import app.zip.ZipFileArchive;
import app.zip.ZipFileEntry;
import files.FileUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class IworkPackageReader implements AutoCloseable {
    /**
     * Running total of bytes accepted by readBounded; it is never reset, so each part read shrinks
     * the budget left for later parts.
     */
    public int totalBytes;
    /**
     * Called once per archive entry in the constructor and once per chunk in readBounded; any
     * exception it throws ends the scan or the read.
     */
    public final kotlin.jvm.functions.Function0 checkActive;
    public final ZipFileArchive archive;
    /**
     * Maps the Locale.ROOT lower-case form of each non-directory entry name to the exact name, in
     * archive order.
     */
    public final LinkedHashMap<String, String> partsByLowerName;
    /**
     * Prefix prepended to every path that readPart receives, taken from the lower-case keys.
     */
    public final String root;

    public IworkPackageReader(File file, kotlin.jvm.functions.Function0 checkActive) {
        le.k_2.g(file, "file");
        le.k_2.g(checkActive, "checkActive");
        this.checkActive = checkActive;
        if (DocumentSignatureUtils.isIworkZipBundle(file)) {
            throw new PasswordProtectedException();
        }
        this.archive = ColumnNames.openArchive(FileUtilsKt.openZipFile(file));
        this.partsByLowerName = new LinkedHashMap<>();
        try {
            // Files over 52428800 bytes (50 MiB) and archives with more than 4000 entries are
            // refused before any entry is scanned.
            if (FileUtilsKt.sizeOf(file) > 52428800L || this.archive.zipFile.size() > 4000) {
                throw new IllegalArgumentException("iWork package is too large.");
            }
            EnumerationIterator it = (EnumerationIterator) this.archive.entryIterator();
            while (it.enumeration.hasMoreElements()) {
                this.checkActive.invoke();
                ArchiveEntry archiveEntry = (ArchiveEntry) it.next();
                String name = archiveEntry.getName();
                // Part names must be relative and free of "." or ".." segments.
                boolean validName = name.length() <= 1024 && !te.n_2.y0(name, '\\') && !te.n_2.o1(name, '/');
                if (validName) {
                    List<String> segments = te.n_2.l1(name, new char[]{'/'}, 0, 6);
                    for (String segment : segments) {
                        if (le.k_2.c(segment, "..") || le.k_2.c(segment, ".")) {
                            validName = false;
                            break;
                        }
                    }
                }
                // One bad name, such as one longer than 1024 characters, aborts the whole open
                // rather than being skipped.
                if (!validName) {
                    throw new IllegalArgumentException("Invalid iWork part name.");
                }
                // Directories are checked but not indexed, so they never count as duplicates or
                // roots.
                if (!archiveEntry.isDirectory()) {
                    String lowerCase = name.toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerCase, "toLowerCase(...)");
                    // Names differing only in case collide: "Index.xml" and "index.xml" share a
                    // key, and the second one throws.
                    if (this.partsByLowerName.put(lowerCase, name) != null) {
                        throw new IllegalArgumentException("Duplicate iWork part.");
                    }
                }
            }
            Set<String> set = this.partsByLowerName.keySet();
            le.k_2.f(set, "<get-keys>(...)");
            // Each known index file marks the folder it lives in as a document root.
            ArrayList<String> roots = new ArrayList<>();
            // Keys are lower-case, so the tests below ignore the archive's case, and several index
            // files in one folder give equal candidates.
            for (String key : set) {
                String candidate;
                if (te.u_2.f0(key, "index/document.iwa", false)) {
                    candidate = te.n_2.e1(key, "index/document.iwa");
                } else if (te.u_2.f0(key, "index.zip", false)) {
                    candidate = te.n_2.e1(key, "index.zip");
                } else if (vd.l_2.a2(new String[]{"index.xml", "index.xml.gz", "index.apxl", "index.apxl.gz",
                        "presentation.apxl", ".iwph"}).contains(te.n_2.x1(key, '/', key))) {
                    String parent = te.n_2.D1(key, '/', "");
                    if (parent.length() == 0) {
                        candidate = "";
                    } else {
                        candidate = parent + "/";
                    }
                } else {
                    candidate = null;
                }
                if (candidate != null) {
                    roots.add(candidate);
                }
            }
            ArrayList<String> validRoots = new ArrayList<>();
            for (String path : roots) {
                if (path.length() == 0 || te.n_2.C0(path, '/')) {
                    validRoots.add(path);
                }
            }
            // Exactly one candidate must remain after vd.o_2.n0; none or several throw
            // IllegalArgumentException.
            List distinctRoots = vd.o_2.n0(validRoots);
            if (distinctRoots.size() != 1) {
                throw new IllegalArgumentException("Missing or ambiguous iWork document root.");
            }
            this.root = (String) vd.o_2.X0(distinctRoots);
        } catch (Throwable th) {
            // Any failure after opening, including the limit and name checks, releases the archive
            // as close() does and then rethrows the same error.
            ZipFileArchive zipFileArchive = this.archive;
            if (!(zipFileArchive instanceof AutoCloseable)) {
                if (!((Object) zipFileArchive instanceof ExecutorService)) {
                    throw new IllegalArgumentException();
                }
                ExecutorService service = (ExecutorService) (Object) zipFileArchive;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    service.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else {
                zipFileArchive.close();
            }
            throw th;
        }
    }

    /**
     * The constructor does not call this, so a package with such a part opens normally until this
     * runs. It throws PasswordProtectedException as soon as te.u_2.f0 holds for a part key and
     * ".iwph".
     */
    public final void rejectPasswordProtected() {
        Set<String> set = this.partsByLowerName.keySet();
        le.k_2.f(set, "<get-keys>(...)");
        for (String key : set) {
            if (te.u_2.f0(key, ".iwph", false)) {
                throw new PasswordProtectedException();
            }
        }
    }

    /**
     * Closes the archive directly when it is AutoCloseable. Otherwise it must be an
     * ExecutorService, which is shut down and awaited unless it is the common pool, and the
     * interrupt flag is restored if a wait was interrupted.
     */
    @Override
    public final void close() {
        ZipFileArchive zipFileArchive = this.archive;
        if (zipFileArchive instanceof AutoCloseable) {
            zipFileArchive.close();
            return;
        }
        if (!((Object) zipFileArchive instanceof ExecutorService)) {
            throw new IllegalArgumentException();
        }
        ExecutorService service = (ExecutorService) (Object) zipFileArchive;
        if (service != ForkJoinPool.commonPool()) {
            boolean terminated = service.isTerminated();
            if (!terminated) {
                service.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Returns a part's bytes, or null when the root-relative path has no part or entry. Example:
     * root "doc/" and path "Index/Document.iwa" look up "doc/index/document.iwa".
     */
    public final byte[] readPart(int maxBytes, String path) {
        le.k_2.g(path, "path");
        String lowerCase = (this.root + path).toLowerCase(Locale.ROOT);
        le.k_2.f(lowerCase, "toLowerCase(...)");
        String originalName = this.partsByLowerName.get(lowerCase);
        if (originalName != null) {
            ZipFileArchive zipFileArchive = this.archive;
            ArchiveEntry entry = zipFileArchive.getEntry(originalName);
            if (entry != null) {
                // The entry's recorded size is checked first, which refuses a large part without
                // reading it; readBounded still counts the bytes actually read.
                if (((ZipFileEntry) entry).entry.getSize() > maxBytes) {
                    throw new IllegalArgumentException("iWork part is too large.");
                }
                ClosableDataReader stream = zipFileArchive.openStream(entry);
                byte[] data;
                try {
                    data = readBounded(stream, maxBytes);
                } catch (Throwable th) {
                    ne.b_2.s(stream, th);
                    throw th;
                }
                ne.b_2.s(stream, null);
                return data;
            }
        }
        return null;
    }

    // Reads the whole stream while enforcing the per-part and package-wide size limits.
    public final byte[] readBounded(DataReader dataReader, int maxBytes) {
        // Reads 8192 bytes at a time until read returns a negative count; maxBytes bounds this
        // part and 67108864 bounds totalBytes.
        le.k_2.g(dataReader, "input");
        ChunkedOutputStream buffer = new ChunkedOutputStream((byte) 0, 1);
        byte[] buf = new byte[8192];
        while (true) {
            // Runs before every read, so a long stream can be stopped between chunks.
            this.checkActive.invoke();
            int size = dataReader.read(buf, 0, 8192);
            if (size < 0) {
                return buffer.toByteArray();
            }
            // Both limits are checked before a chunk is kept, and they are written as subtractions
            // so that no sum overflows int. Example: maxBytes 10000 with 8192 bytes buffered
            // leaves 1808, so a further 2000-byte read throws.
            if (size > maxBytes - buffer.count || size > 67108864 - this.totalBytes) {
                throw new IllegalArgumentException("iWork package expansion limit exceeded.");
            }
            // Only accepted chunks count toward totalBytes.
            this.totalBytes += size;
            buffer.write(buf, 0, size);
        }
    }
}
