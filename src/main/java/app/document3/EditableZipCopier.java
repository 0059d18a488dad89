/*
 * Makes an editable ZIP copy of an archive only when every entry can be carried over exactly. It
 * writes that copy to the caller's stream and reports the copied files, the link entries and
 * whether the archive looks signed. copyEditableZip first lists the entries and rejects oversize
 * sources or limits, unlisted entries, unsafe or ambiguous paths, and oversized link reports. It
 * then replays the archive through EntryCopier into a temporary ZIP and checks that exactly the
 * expected files came out. Next it reopens that ZIP to verify each entry's size and SHA-256, and
 * only then streams the ZIP into output; the temporary file is deleted on both success and
 * failure.
 */
package app.document3;

import callbacks.CancelCallback;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import collections.MapAccess;
import collections.MapUtils;
import collections.MutableCollections;
import kotlin.jvm.functions.Function0;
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
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;
import lists.ResultUtils;
import app.util.Intrinsics;
import runtime.LongRef;
import app.util.ObjectRef;
import docx.Closeables;
import docx.OfficeUtils;
import strings.StringUtils;
import strings.StringUtils2;

public final class EditableZipCopier {

    /**
     * Always 0; it is assigned in the static block.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // 형식 프로필 묶음을 해석하지만 결과 집합은 보관하지 않는다.
        Iterable formatIds = ResultUtils.listOf(new String[]{"zip-container", "android-package", "sevenzip-tar",
                "rar4", "iso9660", "legacy-archives", "compressed-files"});
        ArrayList profileMembers = new ArrayList();
        for (String formatId : (Iterable<String>) formatIds) {
            MutableCollections.addAll(profileMembers,
                    ((FormatProfile) MapAccess.valueFor(formatId, FormatProfiles.byId)).members);
        }
        ListUtils.toSet(profileMembers);
    }

    /**
     * checkPassword is used both for listing and for extraction, and checkCancelled is invoked
     * before each verified entry and each buffer read. Every rejected condition surfaces as an
     * IllegalArgumentException, and output is only written after all checks pass.
     */
    public static EntryListResult copyEditableZip(
            File source, String displayName, OutputStream output, String checkPassword, Function0 checkCancelled)
            throws IOException, NoSuchAlgorithmException {
        // The limits are built before the parameter checks, and their two byte caps are validated
        // below.
        ArchiveExtractionLimits limits = new ArchiveExtractionLimits(7);
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        long sourceLength = source.length();
        // The source must hold 1 to 536870912 bytes. An empty file fails the lower bound, and a
        // file of 536870913 bytes fails the upper one.
        if (1L > sourceLength || sourceLength >= 536870913L) {
            throw new IllegalArgumentException("Archive exceeds the ZIP copy source limit.");
        }
        long maxTotalBytes = limits.maxTotalBytes;
        // The total cap must lie between 1 and 2147483648 bytes, and the per-entry cap below
        // between 1 and 536870912.
        if (maxTotalBytes < 1L || maxTotalBytes >= 2147483649L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long maxSingleEntryBytes = limits.maxSingleEntryBytes;
        if (maxSingleEntryBytes < 1L || maxSingleEntryBytes >= 536870913L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List<ArchiveEntryHeader> entries = ArchiveExtractor.direct(
                source, displayName, checkPassword);
        // If any entry cannot be accounted for by the listing, a complete copy is impossible, so
        // the method stops before creating any file.
        if (ArchiveExtractor.countUnlisted(entries) != 0L) {
            throw new IllegalArgumentException(
                    "Some archive entries are not listed. A complete editable copy is unavailable.");
        }

        // 엔트리 수 상한 안에서, 모든 경로가 안전하고 정규화해도 바뀌지 않아야 한다.
        boolean safePaths = entries.size() <= 20000;
        if (safePaths) {
            for (ArchiveEntryHeader entry : entries) {
                String entryName = entry.name;
                // An entry passes only if its normalized path equals its name without trailing
                // slashes; for example, "docs/" passes only when normalizePath gives "docs".
                if (entry.unsafePath || !Intrinsics.areEqual(ArchiveExtractor.normalizePath(entryName),
                        StringUtils.trimTrailing(entryName, '/'))) {
                    safePaths = false;
                    break;
                }
            }
        }
        if (!safePaths) {
            throw new IllegalArgumentException("Archive paths are unsafe or ambiguous.");
        }
        ArrayList names = new ArrayList(
                CollectionUtils.collectionSizeOrDefault(entries, 10));
        Iterator nameIterator = entries.iterator();
        while (nameIterator.hasNext()) {
            names.add(((ArchiveEntryHeader) nameIterator.next()).name);
        }
        // All entry names go through WindowsFileNames.requireUniqueNames before any of them is
        // used as a map key below.
        WindowsFileNames.requireUniqueNames(names);
        ArrayList copyable = new ArrayList();
        Iterator filterIterator = entries.iterator();
        while (filterIterator.hasNext()) {
            Object element = filterIterator.next();
            ArchiveEntryHeader entry = (ArchiveEntryHeader) element;
            // Encrypted entries and links are not copied as files; links are collected separately
            // below and reported by name.
            if (!entry.encrypted && !entry.link) {
                copyable.add(element);
            }
        }
        // The capacity has a floor of 16 even for very small archives.
        int associateCapacity = MapUtils.mapCapacity(CollectionUtils.collectionSizeOrDefault(copyable, 10));
        if (associateCapacity < 16) {
            associateCapacity = 16;
        }
        // Keyed by entry name in archive order. The key set is the exact set of names the copy
        // must contain when extraction finishes.
        LinkedHashMap mapSource = new LinkedHashMap(associateCapacity);
        Iterator copyableIterator = copyable.iterator();
        while (copyableIterator.hasNext()) {
            Object element = copyableIterator.next();
            ArchiveEntryHeader entry = (ArchiveEntryHeader) element;
            mapSource.put(entry.name, element);
        }
        ArrayList links = new ArrayList();
        Iterator linkIterator = entries.iterator();
        while (linkIterator.hasNext()) {
            Object element = linkIterator.next();
            ArchiveEntryHeader entry = (ArchiveEntryHeader) element;
            if (entry.link) {
                links.add(element);
            }
        }
        int linkNameCapacity = CollectionUtils.collectionSizeOrDefault(links, 10);
        ArrayList linkNames = new ArrayList(linkNameCapacity);
        Iterator linkNameIterator = links.iterator();
        while (linkNameIterator.hasNext()) {
            linkNames.add(((ArchiveEntryHeader) linkNameIterator.next()).name);
        }
        // 링크 경로 보고는 결과 화면에 표시되므로 전체 길이를 제한한다.
        long linkReportBytes = 0L;
        Iterator linkReportIterator = linkNames.iterator();
        while (linkReportIterator.hasNext()) {
            String linkName = (String) linkReportIterator.next();
            linkReportBytes = linkReportBytes + (long) linkName.length();
        }
        // The budget sums String.length over all link names. For example, 2000 links of 40
        // characters each total 80000, which is over 65536 and is rejected.
        if (linkReportBytes > 65536L) {
            throw new IllegalArgumentException("Link report exceeds the result display limit.");
        }

        ArrayList copied = new ArrayList();
        HashSet createdNames = new HashSet();
        // Created before the try block, so the finally clause at the end can always delete it.
        File temporaryFile = Files.createTempFile("ufo-editable-zip-", ".zip").toFile();
        try {
            FileOutputStream zipStream = new FileOutputStream(temporaryFile);
            ZipOutputStream zipWriter = new ZipOutputStream(zipStream);
            try {
                // visibilityNotifier starts null, and success requires it to still be null after
                // extraction. It and the other refs are state shared with EntryCopier during the
                // visit.
                ObjectRef visibilityNotifier = new ObjectRef(0);
                ObjectRef nameOrderDialog = new ObjectRef(0);
                nameOrderDialog.value = MessageDigest.getInstance("SHA-256");
                LongRef attemptGeneration = new LongRef(0);
                // visitEntries drives the extraction with EntryCopier as the per-entry callback.
                // The callback writes into zipWriter and fills copied and createdNames.
                // CancelCallback wraps the same checkCancelled.
                ExtractionResult result = ArchiveExtractor.visitEntries(source, displayName,
                        new EntryCopier(checkCancelled, linkNames, createdNames, zipWriter, mapSource,
                                visibilityNotifier, attemptGeneration, nameOrderDialog, entries, limits, copied),
                        null, limits, null, new CancelCallback(8, checkCancelled), checkPassword, 40);
                boolean preserved = false;
                if (visibilityNotifier.value == null) {
                    int copiedNameCapacity = CollectionUtils.collectionSizeOrDefault(copied, 10);
                    ArrayList copiedNames = new ArrayList(copiedNameCapacity);
                    Iterator copiedNameIterator = copied.iterator();
                    while (copiedNameIterator.hasNext()) {
                        copiedNames.add(((FileEntry) copiedNameIterator.next()).name);
                    }
                    // All three checks must hold. For example, with 5 entries of which 1 is a
                    // link, the copied names must equal the 4 expected keys, filesExtracted must
                    // be 4 and entriesSkipped must be 1.
                    preserved = ListUtils.toSet(copiedNames).equals(mapSource.keySet())
                            && result.filesExtracted == mapSource.size()
                            && result.entriesSkipped == linkNames.size();
                }
                if (!preserved) {
                    throw new IllegalArgumentException("Archive contains entries that could not be preserved.");
                }
            } catch (Throwable cause) {
                // On failure the writer and the cause are handed to Closeables.closeFinally before
                // rethrowing. On success the explicit close below finishes the ZIP so it can be
                // reopened for verification.
                Closeables.closeFinally(zipWriter, cause);
                throw cause;
            }
            zipWriter.close();

            // 만든 ZIP을 다시 열어 각 엔트리의 크기와 SHA-256을 확인한다.
            ZipFile verifiedContainer = new ZipFile(temporaryFile);
            try {
                // One 8192-byte buffer is reused for every entry; a new digest is created per
                // entry.
                byte[] buffer = new byte[8192];
                Iterator copiedIterator = copied.iterator();
                while (copiedIterator.hasNext()) {
                    FileEntry copiedEntry = (FileEntry) copiedIterator.next();
                    long expectedSize = copiedEntry.size;
                    checkCancelled.invoke();
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    ZipEntry zipEntry = verifiedContainer.getEntry(copiedEntry.name);
                    // A copied entry that cannot be found in the rewritten ZIP fails verification.
                    if (zipEntry == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    InputStream entryStream = verifiedContainer.getInputStream(zipEntry);
                    long bytesRead = 0L;
                    try {
                        while (true) {
                            checkCancelled.invoke();
                            int read = entryStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            long count = read;
                            // The read is rejected as soon as it would pass the expected size.
                            // With an expected 10000 bytes, a second read of 8192 bytes exceeds
                            // the 1808 bytes left and throws.
                            if (count > expectedSize - bytesRead) {
                                throw new IllegalArgumentException("ZIP verification exceeded the expected size.");
                            }
                            bytesRead += count;
                            digest.update(buffer, 0, read);
                        }
                    } catch (Throwable cause) {
                        Closeables.closeFinally(entryStream, cause);
                        throw cause;
                    }
                    entryStream.close();
                    // A short entry fails this size test, and a wrong hash fails the comparison
                    // below; both fall through to the throw after this block.
                    if (bytesRead == expectedSize) {
                        byte[] hash = digest.digest();
                        // The digest bytes are joined with no separator using ByteFormatter(12),
                        // then compared with the sha256 stored on the FileEntry.
                        if (Intrinsics.areEqual(
                                ArrayUtils.joinToString(hash, "", null, null, new ByteFormatter(12), 30),
                                copiedEntry.sha256)) {
                            continue;
                        }
                    }
                    throw new IllegalArgumentException("ZIP copy verification failed.");
                }
            } catch (Throwable cause) {
                Closeables.closeFinally(verifiedContainer, cause);
                throw cause;
            }
            verifiedContainer.close();
            // This is the last cancellation check before output is touched. A copy that is
            // rejected or cancelled earlier never writes anything to output.
            checkCancelled.invoke();

            FileInputStream fileInput = new FileInputStream(temporaryFile);
            try {
                // The verified temporary ZIP is copied into the caller's stream, and the returned
                // count is not used.
                OfficeUtils.copyStreamCounting(fileInput, output);
            } catch (Throwable cause) {
                Closeables.closeFinally(fileInput, cause);
                throw cause;
            }
            fileInput.close();
            // For example, "Game.APK" yields "apk" after lower-casing, and a name without a dot
            // yields an empty extension.
            String extension = StringUtils.substringAfterLast(displayName, '.', "");
            Locale root = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(root, "ROOT");
            String lowerCaseExtension = extension.toLowerCase(root);
            Intrinsics.checkNotNullExpressionValue(lowerCaseExtension, "toLowerCase(...)");
            // 패키지 확장자이거나 서명 파일이 들어 있으면 true.
            boolean signedSubject = false;
            if (ArrayUtils.setOf(new String[]{"apk", "apks", "xapk", "aab", "appx", "msix", "pkg", "rpm"})
                    .contains(lowerCaseExtension)) {
                signedSubject = true;
            } else if (!entries.isEmpty()) {
                for (ArchiveEntryHeader entry : entries) {
                    String entryName = entry.name;
                    if (StringUtils2.endsWith(entryName, "AppxSignature.p7x", true)) {
                        signedSubject = true;
                        break;
                    }
                    if (StringUtils2.startsWith(entryName, "META-INF/", true)) {
                        Set signatureExtensions = ArrayUtils.setOf(new String[]{"SF", "RSA", "DSA", "EC"});
                        // A name without a dot is used whole. For example, "META-INF/CERT.rsa"
                        // gives "RSA", which matches, while "META-INF/MANIFEST" gives the whole
                        // name uppercased, which does not.
                        String entryExtension = StringUtils.substringAfterLast(entryName, '.', entryName)
                                .toUpperCase(Locale.ROOT);
                        if (signatureExtensions.contains(entryExtension)) {
                            signedSubject = true;
                            break;
                        }
                    }
                }
            }
            // The result holds the copied FileEntry list, the link names and the signed flag.
            return new EntryListResult(copied, linkNames, signedSubject);
        } finally {
            // The boolean result of delete is ignored; this runs on success and on every thrown
            // error.
            temporaryFile.delete();
        }
    }
}
