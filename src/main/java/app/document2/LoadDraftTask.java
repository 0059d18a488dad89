/*
 * Produces a verified ZIP copy of an archive and reports its copied file entries, its link names
 * and whether it looks signed. copyEditable checks size limits and the complete ArchiveKt listing,
 * then has ArchiveKt.extract drive a ZipArchiveWriter. That writer shares the temporary ZIP
 * stream, the copiedEntries list and holder objects with copyEditable. The collected entries are
 * then matched against the listing. The temporary ZIP is re-read for sizes and SHA-256 digests and
 * only then copied to the caller's stream.
 */
package app.document2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class LoadDraftTask {
	public static final int ZERO_FLAGS;

	static {
		ZERO_FLAGS = 0;
		// Collects the extensions of every supported archive format group.
		Iterable formatIds = o7.s_2.x(new String[]{"zip-container", "android-package", "sevenzip-tar", "rar4", "iso9660",
				"legacy-archives", "compressed-files"});
		ArrayList extensions = new ArrayList();
		for (String formatId : (Iterable<String>) formatIds) {
			vd.t_2.V(extensions, ((ArchiveFormatGroup) vd.b0_2.V(formatId, ArchiveFormatGroups.BY_ID)).extensions);
		}
		vd.o_2.t1(extensions);
	}

	
	/**
	 * Each refusal shown here throws IllegalArgumentException. The checks run in this order:
	 * source size, AvailableArchive limits, complete listing, entry count and paths, link-name
	 * length, preservation, then re-read verification. checkCancelled is passed into extraction
	 * and is also invoked during verification.
	 */
	public static final ParseResult copyEditable(File file, String displayName, OutputStream outputStream, String password, kotlin.jvm.functions.Function0 checkCancelled) throws IOException, NoSuchAlgorithmException {
        AvailableArchive builder = new AvailableArchive(7);
		le.k_2.g(file, "source");
		le.k_2.g(displayName, "displayName");
		le.k_2.g(outputStream, "output");
		le.k_2.g(checkCancelled, "checkCancelled");
        // Accepts 1 to 536870912 bytes (512 MiB). A missing file reports length 0, so it is
        // refused along with empty and oversized files.
        long sourceLength = file.length();
        boolean inRange = false;
        if (1 <= sourceLength && sourceLength < 536870913) {
            inRange = true;
        }
        if (!inRange) {
            throw new IllegalArgumentException("Archive exceeds the ZIP copy source limit.");
        }
        // The AvailableArchive(7) limits must lie within 1..2147483648 total bytes (2 GiB) and
        // 1..536870912 bytes per entry, or the method stops before listing the archive.
        long maxTotalBytes = builder.maxTotalBytes;
		inRange = false;
        if (1 <= maxTotalBytes && maxTotalBytes < 2147483649L) {
            inRange = true;
        }
        if (!inRange) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long maxSingleEntryBytes = builder.maxSingleEntryBytes;
		inRange = false;
        if (1 <= maxSingleEntryBytes && maxSingleEntryBytes < 536870913) {
            inRange = true;
        }
        if (!inRange) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArchiveSupport support = ArchiveKt.companion;
        // A non-zero findFirstOffset result means the listing is incomplete, and a partial listing
        // cannot back a full copy.
        List<ArchiveEntryInfo> listEntries = ArchiveKt.listEntries(file, displayName, password);
        if (ArchiveKt.findFirstOffset(listEntries) != 0) {
            throw new IllegalArgumentException("Some archive entries are not listed. A complete editable copy is unavailable.");
        }
        // More than 20000 entries falls through to the same unsafe-paths error as a bad name.
        if (listEntries.size() <= 20000) {
			boolean pathsSafe;
			List<ArchiveEntryInfo> list = listEntries;
            Iterator<ArchiveEntryInfo> it = list.iterator();
            // An entry passes only if hasAmbiguousNames is false and ArchiveKt.sanitizePath
            // returns a name equal to te.n_2.O1(name, '/'). The first failure ends the scan, and
            // an empty listing counts as safe.
            while (true) {
                if (it.hasNext()) {
                    ArchiveEntryInfo entry = it.next();
					String entryName = entry.name;
                    if (!entry.hasAmbiguousNames) {
                        ArchiveSupport archiveSupport = ArchiveKt.companion;
                        if (le.k_2.c(ArchiveKt.sanitizePath(entryName), te.n_2.O1(entryName, '/'))) {
                            pathsSafe = true;
                            continue;
                        }
                    }
                    pathsSafe = false;
                    break;
                } else {
                    pathsSafe = true;
                    break;
                }
            }
			
            if (pathsSafe) {
                ArrayList names = new ArrayList(vd.p_2.R(list, 10));
                Iterator<ArchiveEntryInfo> nameIterator = list.iterator();
                while (nameIterator.hasNext()) {
                    names.add(nameIterator.next().name);
                }
                // All names, directories and links included, go through
                // FileNameRules.checkNoDuplicates before any temporary file exists.
                FileNameRules.checkNoDuplicates(names);
				
                // Only entries that are neither directories nor links are files; these are exactly
                // what copiedEntries and the verified ZIP must contain.
                ArrayList<ArchiveEntryInfo> files = new ArrayList<>();
                Iterator<ArchiveEntryInfo> fileIterator = list.iterator();
                while (fileIterator.hasNext()) {
                    ArchiveEntryInfo next = fileIterator.next();
                    if (!next.isDir && !next.isLink) {
                        files.add(next);
                    }
                }
				
                int capacity = vd.c0_2.S(vd.p_2.R(files, 10));
                // Keyed by name in listing order; its key set is the set of names the copy must
                // reproduce.
                Map fileMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator<ArchiveEntryInfo> mapIterator = files.iterator();
                while (mapIterator.hasNext()) {
                    ArchiveEntryInfo fileEntry = mapIterator.next();
                    fileMap.put(fileEntry.name, fileEntry);
                }
                ArrayList<ArchiveEntryInfo> links = new ArrayList<>();
                for (ArchiveEntryInfo candidate : list) {
                    if (candidate.isLink) {
                        links.add(candidate);
                    }
                }
                ArrayList<String> linkNames = new ArrayList<>(vd.p_2.R(links, 10));
                for (ArchiveEntryInfo link : links) {
                    linkNames.add(link.name);
                }
                // Counts characters, not bytes: three 20-character link names total 60, well under
                // the 65536 limit.
                long linkNamesLength = 0;
                Iterator<String> linkNameIterator = linkNames.iterator();
                while (linkNameIterator.hasNext()) {
                    linkNamesLength += (long) linkNameIterator.next().length();
                }
                if (linkNamesLength <= 65536) {
                    List<FileEntry3> copiedEntries = new ArrayList<>();
                    Set set = new HashSet();
                    // Building the copy in a temporary file keeps outputStream untouched until
                    // every check has passed. The finally block removes the file on success,
                    // refusal or exception.
                    File tempFile = Files.createTempFile("ufo-editable-zip-", ".zip").toFile();
                    try {
                        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new FileOutputStream(tempFile))) {
                            // failureRef.g is read after extraction to detect a recorded failure;
                            // digestRef starts out holding a SHA-256 MessageDigest.
                            le.w_2 failureRef = new le.w_2(0);
                            le.w_2 digestRef = new le.w_2(0);
                            digestRef.g = MessageDigest.getInstance("SHA-256");
                            le.v_2 longRef = new le.v_2(0);
                            ArchiveExtractionEvent extraction = ArchiveKt.extract(file, displayName, new ZipArchiveWriter(checkCancelled, linkNames, set, zipOutputStream, fileMap, failureRef, longRef, digestRef, listEntries, builder, copiedEntries), null, builder, null, new DispatchingTask(1, checkCancelled), password, 40);
                            // Preserved requires four things: no failure in failureRef.g; the
                            // copied names, passed through vd.o_2.t1, equal the file map's key
                            // set; and the file and link counts match. For example, 5 files and 2
                            // links need filesExtracted 5 and linksExtracted 2.
                            boolean preserved = false;
                            if (failureRef.g == null) {
                                ArrayList copiedNames = new ArrayList(vd.p_2.R(copiedEntries, 10));
                                for (FileEntry3 copied : copiedEntries) {
                                    copiedNames.add(copied.name);
                                }
                                preserved = vd.o_2.t1(copiedNames).equals(fileMap.keySet())
                                        && extraction.filesExtracted == fileMap.size()
                                        && extraction.linksExtracted == linkNames.size();
                            }
                            if (!preserved) {
                                throw new IllegalArgumentException("Archive contains entries that could not be preserved.");
                            }
                        }
                        // Re-reads the written copy and checks size and SHA-256 of every file entry.
                        try (ZipFile zipFile = new ZipFile(tempFile)) {
                            // The ZIP stream closed when the previous try block ended, which
                            // completes the file; only then can ZipFile read it back.
                            byte[] buffer = new byte[8192];
                            Iterator copiedIterator = copiedEntries.iterator();
                            le.k_2.f(copiedIterator, "iterator(...)");
                            while (copiedIterator.hasNext()) {
                                FileEntry3 copiedEntry = (FileEntry3) copiedIterator.next();
                                long expectedSize = copiedEntry.size;
                                checkCancelled.invoke();
                                // A fresh digest per entry keeps each hash to that entry's bytes.
                                // A name absent from the written ZIP fails with the null-value
                                // message.
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                ZipEntry zipEntry = zipFile.getEntry(copiedEntry.name);
                                if (zipEntry == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                long readTotal = 0;
                                try (InputStream inputStream = zipFile.getInputStream(zipEntry)) {
                                    while (true) {
                                        checkCancelled.invoke();
                                        int read = inputStream.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }
                                        // Stops as soon as a read would pass the expected size,
                                        // before hashing it. Example: expected 10000 with an
                                        // 8192-byte buffer leaves 1808 after the first read, so a
                                        // second read of 1809 throws.
                                        if (((long) read) > expectedSize - readTotal) {
                                            throw new IllegalArgumentException("ZIP verification exceeded the expected size.");
                                        }
                                        long newTotal = readTotal + ((long) read);
                                        digest.update(buffer, 0, read);
                                        readTotal = newTotal;
                                    }
                                }
                                // A short entry is caught here, since the loop only catches
                                // overruns. The digest string built by vd.l_2.D1 must also equal
                                // the sha256 recorded in copiedEntries.
                                if (readTotal != expectedSize || !le.k_2.c(vd.l_2.D1(digest.digest(), "", null, null, new MappingFunction(26), 30), copiedEntry.sha256)) {
                                    throw new IllegalArgumentException("ZIP copy verification failed.");
                                }
                            }
                        }
                        // Last cancellation check; the copy into outputStream runs without further
                        // checks.
                        checkCancelled.invoke();
                        try (FileInputStream fileInputStream = new FileInputStream(tempFile)) {
                            zf.l_2.q(fileInputStream, outputStream, 8192);
                        }
                        // The extension comes from displayName, not the source file, and
                        // Locale.ROOT keeps the lowercase form independent of the default locale.
                        String extension = te.n_2.x1(displayName, '.', "").toLowerCase(Locale.ROOT);
                        le.k_2.f(extension, "toLowerCase(...)");
                        // Package formats and archives carrying signature files count as signed.
                        boolean signed = true;
                        // Listed package extensions are marked signed without looking at entries;
                        // any other extension goes to the block below.
                        if (!vd.l_2.a2(new String[]{"apk", "apks", "xapk", "aab", "appx", "msix", "pkg", "rpm"}).contains(extension)) {
                            // Breaking out of signatureSearch skips signed = false, so a matching
                            // entry keeps signed true. Finishing the scan with no match, or an
                            // empty listing, clears it.
                            signatureSearch: {
                                if (!listEntries.isEmpty()) {
                                    Iterator<ArchiveEntryInfo> entryIterator = listEntries.iterator();
                                    while (true) {
                                        if (!entryIterator.hasNext()) {
                                            break;
                                        }
                                        String entryName = entryIterator.next().name;
                                        if (te.u_2.h0(entryName, "AppxSignature.p7x", true)) {
                                            break signatureSearch;
                                        } else if (te.u_2.p0(entryName, "META-INF/", true) && vd.l_2.a2(new String[]{"SF", "RSA", "DSA", "EC"}).contains(te.n_2.x1(entryName, '.', entryName).toUpperCase(Locale.ROOT))) {
                                            break signatureSearch;
                                        }
                                    }
                                }
                                signed = false;
                            }
                        }
                        ParseResult result = new ParseResult(copiedEntries, linkNames, signed);
                        return result;
                    } finally {
                        tempFile.delete();
                    }
                }
                throw new IllegalArgumentException("Link report exceeds the result display limit.");
            }
            throw new IllegalArgumentException("Archive paths are unsafe or ambiguous.");
        }
        throw new IllegalArgumentException("Archive paths are unsafe or ambiguous.");
	}
}
