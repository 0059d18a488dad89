/*
 * Opens a local book file and reports failure as a value instead of an exception. It tries, in
 * order, a Mobipocket reader, FB2 by file name, CHM, and then a zip container. The zip is checked
 * against EpubParser limits and then sent either to the IDML loader or to the EPUB parser. Each
 * failure in the guarded steps returns a RefusedByKind carrying an EpubErrorKind, while
 * CancellationException is rethrown. When the file will not open as a zip, openBook may salvage
 * readable entries into a temporary zip and parse that with recovery flags; isEpubFile is a
 * cheaper probe by extension and container markers.
 */
package app.document2;

import app.viewer.JsonStreamParser;
import app.zip.ZipFileArchive;
import app.ui.SwitchedSupplier;
import casing.CaseConversions;
import closing.Closeables;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import geom.Intrinsics;
import ge.FileExtensions;
import ooxml.FileOpener;
import text3.Charsets;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class BookOpener {
    /**
     * Taken from EpubParser.ignoredPaths; salvage goes on only when some kept entry's name,
     * lowercased with Locale.ROOT, ends with one of these strings (compared case-sensitively).
     */
    public static final List ignoredNames;

    /**
     * Returns Opened, RefusedByKind, or whatever openDocument or parseBook returns. A true showDrm
     * skips salvage of an unreadable zip and is passed on to the IDML and EPUB parsers.
     */
    public static Marker4 openBook(File file, boolean showDrm) {
        try {
            OpenedBook opened;
            EpubErrorKind failureKind;
            Intrinsics.checkNotNullParameter(file, "file");
            String displayName = file.getName();
            Intrinsics.checkNotNullExpressionValue(displayName, "getName(...)");
            // Mobipocket detection runs first, so such files never reach the FB2, CHM or zip
            // probes.
            if (DocumentUtils2.isMobipocketFile(file, displayName)) {
                return DocumentUtils2.openDocument(file);
            }
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // FB2 is chosen from the name alone, ignoring case, so "Book.FB2.ZIP" goes to
            // readFb2Book even though it is a zip.
            boolean isFb2 = StringUtils2.endsWith(name, ".fb2", true) || StringUtils2.endsWith(name, ".fb2.zip", true);
            EpubErrorKind epubErrorKind = EpubErrorKind.Damaged;
            if (isFb2) {
                try {
                    opened = FileFormats.readFb2Book(file);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return new RefusedByKind(epubErrorKind);
                }
                return new Opened(opened);
            }
            String displayName2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(displayName2, "getName(...)");
            boolean isMatch = CertValidator.isChmFile(file, displayName2);
            EpubErrorKind complexity = EpubErrorKind.TooComplex;
            if (isMatch) {
                ChmReader chmReader = null;
                try {
                    chmReader = CertValidator.openChm(file);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                }
                // openChm errors are swallowed above, so a null reader means the file could not be
                // opened (reported as Damaged); a failure after opening is reported as TooComplex
                // instead.
                if (chmReader == null) {
                    return new RefusedByKind(epubErrorKind);
                }
                try {
                    opened = chmReader.buildBook();
                } catch (CancellationException e) {
                    // The reader is closed on both failure paths; on success it is not closed
                    // here.
                    chmReader.close();
                    throw e;
                } catch (Exception e) {
                    chmReader.close();
                    return new RefusedByKind(complexity);
                }
                return new Opened(opened);
            }
            // A zip that fails to open leaves zipFile null, which switches to failure
            // classification and salvage below.
            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(file);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
            }
            JsonStreamParser parser = null;
            if (zipFile == null) {
                boolean truncated = FileOpener.isTruncated(file, new SwitchedSupplier(14));
                EpubErrorKind notAnEpub = EpubErrorKind.NotAnEpub;
                EpubErrorKind recoveredKind = EpubErrorKind.Incomplete;
                if (truncated) {
                    failureKind = recoveredKind;
                } else {
                    // Without truncation, a non-empty regular file counts as Damaged; a missing,
                    // non-regular or empty file is NotAnEpub, which also skips salvage.
                    failureKind = (file.isFile() && file.length() > 0) ? epubErrorKind : notAnEpub;
                }
                if (failureKind != notAnEpub && !showDrm) {
                    // Truncation is checked again to choose the kind reported if salvage succeeds:
                    // Incomplete when truncated, otherwise Damaged.
                    if (!FileOpener.isTruncated(file, new SwitchedSupplier(14))) {
                        recoveredKind = epubErrorKind;
                    }
                    ListingResult readFileEntries = null;
                    try {
                        readFileEntries = ArchiveParser.readFileEntries(file);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                    }
                    if (readFileEntries != null) {
                        ArrayList entries = readFileEntries.entries;
                        ArrayList list = new ArrayList();
                        Iterator it = entries.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            RecoveredEntry2 entry = (RecoveredEntry2) next;
                            // Keeps only non-directory entries whose name sanitizePath leaves
                            // unchanged, dropping any name that sanitizing would alter.
                            if (!entry.isDirectory && Intrinsics.areEqual(ArchiveKt.sanitizePath(entry.name), entry.name)) {
                                list.add(next);
                            }
                        }
                        if (!list.isEmpty()) {
                            Iterator it2 = list.iterator();
                            RecoveredEntry2 recoveredEntry2 = null;
                            loop3:
                            while (true) {
                                if (!it2.hasNext()) {
                                    break;
                                }
                                Object next2 = it2.next();
                                List list2 = ignoredNames;
                                // The labeled break stops at the first entry matching any suffix;
                                // with no match recoveredEntry2 stays null and salvage is
                                // abandoned.
                                if (list2 != null && !list2.isEmpty()) {
                                    Iterator it3 = list2.iterator();
                                    while (it3.hasNext()) {
                                        String str = (String) it3.next();
                                        RecoveredEntry2 entry2 = (RecoveredEntry2) next2;
                                        String entryName = entry2.name;
                                        Locale locale = Locale.ROOT;
                                        if (StringUtils2.endsWith(CaseConversions.toLowerCase(locale, "ROOT", entryName, locale,
                                                "toLowerCase(...)"), str, false)) {
                                            recoveredEntry2 = entry2;
                                            break loop3;
                                        }
                                    }
                                }
                            }
                            if (recoveredEntry2 != null) {
                                List sorted = CollectionUtils.sortedWith(list, new KeyComparator(19));
                                ArrayList list3 = new ArrayList();
                                // Salvaged entries may take up to 24 MiB in total
                                long budget = 25165824L;
                                Iterator it4 = sorted.iterator();
                                while (it4.hasNext()) {
                                    RecoveredEntry2 entry3 = (RecoveredEntry2) it4.next();
                                    // Greedy fill in sorted order: an entry too big for what
                                    // remains is skipped rather than ending the loop. For sizes
                                    // 20, 10 and 3 MiB, 20 fits leaving 4, 10 is skipped, and 3
                                    // fits leaving 1.
                                    if (entry3.size <= budget) {
                                        budget -= entry3.size;
                                        list3.add(entry3);
                                    }
                                }
                                if (!list3.isEmpty()) {
                                    byte[] bArr = null;
                                    try {
                                        bArr = ArchiveParser.rebuildArchive(file, list3, new SwitchedSupplier(14));
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (Exception e) {
                                    }
                                    if (bArr != null) {
                                        // The rebuilt bytes are written to a temp file so ZipFile
                                        // can open them. If writing or opening fails, the file is
                                        // deleted and salvage is dropped, unless the failure was a
                                        // cancellation, which is rethrown.
                                        File createTempFile = File.createTempFile("ufo-book-", ".zip");
                                        try {
                                            Intrinsics.checkNotNull(createTempFile);
                                            FileExtensions.writeBytes(createTempFile, bArr);
                                            JsonStreamParser parser2 = new JsonStreamParser();
                                            // Read-only, and the temporary file is deleted once the zip is closed
                                            parser2.source = new ZipFile(createTempFile, 5);
                                            parser2.listener = recoveredKind;
                                            // Marks the book partial when the budget dropped at
                                            // least one kept entry.
                                            parser2.enabled = list3.size() < list.size();
                                            parser = parser2;
                                        } catch (Exception e) {
                                            createTempFile.delete();
                                            if (e instanceof CancellationException) {
                                                throw e;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (parser == null) {
                    return new RefusedByKind(failureKind);
                }
                // Salvage succeeded, so the remaining steps work on the temporary zip exactly as
                // on a normal one.
                zipFile = (ZipFile) parser.source;
            }
            EpubParser epubParser = EpubParser.INSTANCE;
            // An over-limit archive is closed here before returning TooComplex, because no later
            // step takes ownership of the zip.
            if (!EpubParser.isWithinLimits(new ZipFileArchive(zipFile))) {
                try {
                    zipFile.close();
                } catch (Exception e) {
                }
                return new RefusedByKind(complexity);
            }
            // IDML packages are zips too, so they are split off before EPUB parsing; on failure
            // the zip is closed and Damaged is returned.
            if (DocumentUtils2.isIdmlPackage(zipFile)) {
                try {
                    opened = DocumentUtils2.loadIdml(file, zipFile, showDrm);
                } catch (CancellationException e) {
                    try {
                        zipFile.close();
                    } catch (Exception closeError) {
                    }
                    throw e;
                } catch (Exception e) {
                    try {
                        zipFile.close();
                    } catch (Exception closeError) {
                    }
                    return new RefusedByKind(epubErrorKind);
                }
                return new Opened(opened);
            }
            ZipFileArchive zipFileArchive = new ZipFileArchive(zipFile);
            // A salvaged book gives recovered=true, the kind chosen during salvage and the partial
            // flag; a normal zip gives false, Damaged and false.
            boolean recovered = parser != null;
            failureKind = parser != null ? (EpubErrorKind) parser.listener : epubErrorKind;
            boolean partial = parser != null && parser.enabled;
            ViewerLambda viewerLambda = new ViewerLambda(16, zipFile);
            return EpubParser.parseBook(zipFileArchive, showDrm, recovered, failureKind, partial, viewerLambda);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns one ZipEntry per spine path, in spine order. A path absent from the zip gets a new
     * ZipEntry carrying only the name, so the result always matches the spine path count, but some
     * entries may not exist in the archive.
     */
    public static ArrayList listEntries(ZipFile zipFile, boolean strict) {
        EpubParser epubParser = EpubParser.INSTANCE;
        Iterable<String> spinePathList = EpubParser.readSpinePaths(new ZipFileArchive(zipFile), strict);
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(spinePathList, 10));
        for (String str : spinePathList) {
            ZipEntry entry = zipFile.getEntry(str);
            if (entry == null) {
                entry = new ZipEntry(str);
            }
            arrayList.add(entry);
        }
        return arrayList;
    }

    /**
     * An "epub" extension, ignoring case, returns true without opening the file. Otherwise IDML
     * packages are rejected first, then the zip needs META-INF/container.xml or a mimetype entry
     * whose trimmed content equals application/epub+zip, ignoring case.
     */
    public static boolean isEpubFile(File file, String displayName) {
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        if (StringUtils.substringAfterLast(displayName, '.', "").equalsIgnoreCase("epub")) {
            return true;
        }
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(file);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
        boolean isEpub;
        try {
            if (DocumentUtils2.isIdmlPackage(zipFile)) {
                isEpub = false;
            } else if (zipFile.getEntry("META-INF/container.xml") != null) {
                isEpub = true;
            } else {
                ZipEntry entry = zipFile.getEntry("mimetype");
                if (entry != null) {
                    InputStream inputStream = zipFile.getInputStream(entry);
                    Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
                    // Reads at most 256 bytes of mimetype; a null result is treated as not an
                    // EPUB.
                    byte[] readBounded = ArchivePaths.readBounded(256L, inputStream);
                    if (readBounded != null) {
                        String obj = StringUtils.trim(new String(readBounded, Charsets.UTF_8)).toString();
                        isEpub = obj != null && obj.equalsIgnoreCase("application/epub+zip");
                    } else {
                        isEpub = false;
                    }
                } else {
                    isEpub = false;
                }
            }
        } catch (Throwable e) {
            // A failure while probing closes the zip; ordinary exceptions give false, while
            // cancellation and non-Exception throwables are rethrown.
            Closeables.closeFinally(zipFile, e);
            if (e instanceof Exception && !(e instanceof CancellationException)) {
                return false;
            }
            throw sneakyThrow(e);
        }
        // A failure while closing the zip turns even a positive probe into false.
        try {
            zipFile.close();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
        return isEpub;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so call sites can be written as throw statements; it
        // never returns normally.
        throw (T) thrown;
    }

    static {
        // Captured once at class initialization; the list reference is shared with EpubParser, not
        // copied here.
        EpubParser epubParser = EpubParser.INSTANCE;
        ignoredNames = EpubParser.ignoredPaths;
    }
}
