/*
 * Opens book files and, for EPUB ZIP archives, works out the chapter list, table of contents,
 * title and metadata. openBook sends Kindle, fiction-book and CHM files to their own readers,
 * opens everything else as a ZIP (or, in lenient mode, a ZIP rebuilt from a damaged file), and
 * then runs the EPUB steps in order: isWithinLimits, getChapterEntries, hasEncryptedEntries,
 * readTableOfContents and the metadata read. Package data comes from readPackageMetadata, a
 * lenient hand-written tag scanner over container.xml and the package part. Strict mode instead
 * parses through parseXml and throws on any ambiguity. Every part is read through readLimited with
 * a byte cap, and checked exceptions are rethrown unchanged through sneakyThrow.
 */
package app.document3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.names.FileNames;
import app.ui.SwitchProvider;
import app.ui3.ComposeLambda;
import app.ui3.SuspendBlock;
import app.viewer4.ComposeLambda3;
import app.viewer4.EpubHandler;
import app.viewer4.ViewerUtilsTwo;
import app.xml.PartSchemaHandler;
import app.xps.MediaCodecSession;
import database.ValueHelpers;
import docx.DocumentUtils;
import metadata.ValueMapper;
import ooxml.OfficeXmlParseLimits;
import ooxml.PackageOpener;
import text.TextDecoder;

/**
 * Opens EPUB archives, resolves their reading order and reads their table of contents.
 */
public final class EpubReader {
    /**
     * Media types a chapter may have. Strict mode compares a manifest item's media type with this
     * set exactly as written. Lenient mode lowercases it with Locale.ROOT first, and keeps image
     * types only for items that are also in the spine.
     */
    public static final Set<String> readableMediaTypes = ld.m_2.n1(new String[]{"application/xhtml+xml", "text/html", "image/svg+xml",
            "image/png", "image/jpeg", "image/gif", ""});
    /**
     * These entries are tested against a lowercased path with the same helper in two places: in
     * lenient ordering, to keep a spine path that lies outside the readable set, and in salvage,
     * to decide whether a damaged archive is rebuilt at all.
     */
    public static final List<String> skipPrefixes = w7.u_2.d0(new String[]{"", "", ""});

    /**
     * Returns the part of html after the '>' that follows the position found for "<body", up to
     * the position found for "</body>". When either of the first two lookups gives a negative
     * result, the input is returned unchanged.
     */
    public static String extractBody(String html) {
        int bodyStart = ie.m_2.n1(html, "<body", 0, true, 2);
        if (bodyStart >= 0) {
            int tagEnd = ie.m_2.m1(html, '>', bodyStart, false, 4);
            if (tagEnd >= 0) {
                int bodyEnd = ie.m_2.n1(html, "</body>", 0, true, 2);
                // bodyEnd is searched from the start of the string, not from the opening tag. A
                // result at or before tagEnd, including a negative one, makes the slice run to the
                // end of the string instead of failing.
                return html.substring(tagEnd + 1, bodyEnd <= tagEnd ? html.length() : bodyEnd);
            }
        }
        return html;
    }

    /**
     * Parses an in-memory part through DocumentUtils with PartSchemaHandler. The allowed element
     * set is the caller's root name plus the fixed container and package element names, so one set
     * serves the container, package and encryption parses. path is a fresh list made for this
     * single parse, and the parse is bounded by the OfficeXmlParseLimits built here.
     */
    public static void parseXml(byte[] bytes, String rootName, String namespace, kotlin.jvm.functions.Function3 handler) {
        ArrayList path = new ArrayList<>();
        Set allowedElements = ld.m_2.n1(new String[]{rootName, "rootfiles", "rootfile", "manifest", "item", "spine", "itemref"});
        DocumentUtils.parse(new ByteArrayInputStream(bytes), new PartSchemaHandler(path, rootName, namespace, allowedElements, handler),
                new OfficeXmlParseLimits(64, 30000, 12, false));
    }

    /**
     * Returns the ZIP entries to show as chapters, in reading order. Both modes first require
     * isWithinLimits. Strict mode relies only on a fully parsed container and package and throws
     * on any inconsistency. Lenient mode works from readPackageMetadata when it can, falls back to
     * every filtered entry when it cannot, and signals a count above 5000 with
     * InvalidStateFailure.
     */
    public static List getChapterEntries(ZipFile zip, boolean strict) {
        if (!isWithinLimits(zip)) {
            throw new IllegalStateException("EPUB package has too many entries");
        }
        Set mediaTypes = readableMediaTypes;
        if (strict) {
            if (!isWithinLimits(zip)) {
                throw new IllegalStateException("EPUB package has too many or invalid paths");
            }
            // Strict mode refuses an archive that holds two entries with the same name, because a
            // lookup by that name could not tell them apart.
            HashSet seenNames = new HashSet<>();
            Enumeration entries = zip.entries();
            for (Iterator iterator = ((he.a_2) he.q_2.s0(new i2.f0_2(entries))).iterator(); iterator.hasNext();) {
                ZipEntry entry = (ZipEntry) iterator.next();
                if (!seenNames.add(entry.getName())) {
                    throw new IllegalArgumentException("EPUB package paths are ambiguous");
                }
            }
            // EpubHandler fills rootFiles while the container is parsed. Exactly one root file is
            // accepted, and its path must pass isSafePath before the package is read.
            ArrayList rootFiles = new ArrayList<>();
            parseXml(readEntryBytes(zip, "META-INF/container.xml"), "container", "urn:oasis:names:tc:opendocument:xmlns:container",
                    new EpubHandler(1, rootFiles));
            if (rootFiles.size() != 1 || !isSafePath((String) ld.o_2.E1(rootFiles))) {
                throw new IllegalArgumentException("EPUB package document is missing or ambiguous");
            }
            String packagePath = (String) ld.o_2.E1(rootFiles);
            // baseDir is derived from the package path, and every manifest href below is resolved
            // against it.
            String baseDir = ie.m_2.d2(packagePath, '/', "");
            LinkedHashMap manifest = new LinkedHashMap<>();
            ArrayList spine = new ArrayList<>();
            // These two objects go to the ComposeLambda handler together with manifest and spine.
            // The code below reads spine as idref strings and manifest values as ManifestItem, so
            // the handler must fill them in those shapes.
            ae.v_2 manifestDepth = new ae.v_2(0);
            ae.v_2 spineDepth = new ae.v_2(0);
            parseXml(readEntryBytes(zip, packagePath), "package", "", new ComposeLambda(manifestDepth, spineDepth, manifest, spine, 21));
            // An empty spine is an error in strict mode. Lenient mode instead sorts all readable
            // entries.
            if (spine.isEmpty()) {
                throw new IllegalArgumentException("EPUB has no declared reading order");
            }
            ArrayList chapterPaths = new ArrayList<>(ld.p_2.y0(spine, 10));
            // Every spine idref is checked in order and repeats are kept, so the strict result can
            // hold the same path more than once.
            for (String idref : (ArrayList<String>) spine) {
                Object item = manifest.get(idref);
                if (item == null) {
                    throw new IllegalArgumentException("EPUB reading order names an unknown manifest item");
                }
                ManifestItem manifestItem = (ManifestItem) item;
                String href = manifestItem.href;
                // This comparison is exact, so a media type that differs only in case is rejected
                // here, although lenient mode would accept it after lowercasing.
                if (!mediaTypes.contains(manifestItem.mediaType)) {
                    throw new IllegalArgumentException("EPUB reading order contains unsupported content");
                }
                // An href that fails either character test, with ':' or with '/', is rejected
                // before resolution. The resolved path must then also pass isSafePath.
                if (ie.m_2.Z0(href, ':') || ie.m_2.P1(href, '/')) {
                    throw new IllegalArgumentException("EPUB chapter is not a local package path");
                }
                String path = resolveHref(baseDir, href);
                if (!isSafePath(path)) {
                    throw new IllegalArgumentException("EPUB chapter path is invalid");
                }
                chapterPaths.add(path);
            }
            ArrayList chapterEntries = new ArrayList<>(ld.p_2.y0(chapterPaths, 10));
            // A missing entry and a directory entry with the chapter's name both count as a
            // missing chapter and throw.
            for (String path : (ArrayList<String>) chapterPaths) {
                ZipEntry entry = zip.getEntry(path);
                if (entry == null || entry.isDirectory()) {
                    entry = null;
                }
                if (entry == null) {
                    throw new IllegalArgumentException("A declared EPUB chapter is missing");
                }
                chapterEntries.add(entry);
            }
            return chapterEntries;
        }
        // Lenient mode treats an unreadable package as absent, so every failure except
        // cancellation leaves packageManifest null.
        PackageManifest packageManifest = null;
        try {
            packageManifest = readPackageMetadata(zip);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        // readablePaths holds the resolved hrefs of manifest items whose lowercased media type is
        // readable. An item whose raw media type passes the "image/" test is kept only when its
        // resolved path is also in the spine, so standalone images are not offered as chapters.
        Set readablePaths;
        if (packageManifest != null) {
            String baseDir = packageManifest.basePath;
            Collection items = packageManifest.items.values();
            if (items != null) {
                ArrayList readableItems = new ArrayList<>();
                for (Object item : items) {
                    ManifestItem manifestItem = (ManifestItem) item;
                    String mediaType = ie.m_2.l2(manifestItem.mediaType).toString();
                    Locale locale = Locale.ROOT;
                    if (mediaTypes.contains(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", mediaType, locale, "toLowerCase(...)"))
                            && (!ie.t_2.R0(manifestItem.mediaType, "image/", false)
                            || packageManifest.spine.contains(resolveHref(baseDir, manifestItem.href)))) {
                        readableItems.add(item);
                    }
                }
                ArrayList paths = new ArrayList<>(ld.p_2.y0(readableItems, 10));
                for (ManifestItem manifestItem : (ArrayList<ManifestItem>) readableItems) {
                    paths.add(resolveHref(baseDir, manifestItem.href));
                }
                // When the package could not be read, readablePaths stays null here and is
                // replaced by the fallback set just below.
                readablePaths = ld.o_2.a2(paths);
            } else {
                readablePaths = null;
            }
        } else {
            readablePaths = null;
        }
        // The same fallback set serves as readablePaths when no manifest is available and as the
        // starting excludedPaths. Only the manifest's navigation items replace it.
        Set excludedPaths = ld.x_2.h;
        if (readablePaths == null) {
            readablePaths = excludedPaths;
        }
        Enumeration allEntries = zip.entries();
        // entryList is every archive entry passed through ContentTransform(15) and then
        // ArchiveEntryFilter(0, readablePaths), with 5001 handed to the last step.
        List entryList = he.q_2.I0(he.q_2.H0(he.q_2.w0(he.q_2.w0(he.q_2.s0(new i2.f0_2(allEntries)), new ContentTransform(15)),
                new ArchiveEntryFilter(0, readablePaths)), 5001));
        int size = entryList.size();
        // A list of more than 5000 entries is refused with InvalidStateFailure, which openBook
        // reports as TooComplex rather than Damaged.
        if (size < 0 || size > 5000) {
            throw new InvalidStateFailure();
        }
        List spinePaths;
        if (packageManifest != null) {
            spinePaths = packageManifest.spine;
        } else {
            spinePaths = null;
        }
        java.util.List emptyList = ld.v_2.h;
        if (spinePaths == null) {
            spinePaths = emptyList;
        }
        // With no spine there is no declared order, so the filtered entries are only sorted with
        // OrderingComparator(15).
        if (spinePaths.isEmpty()) {
            return ld.o_2.J1(entryList, new OrderingComparator(15));
        }
        // This map looks up filtered entries by name. Its initial capacity is never below 16.
        int capacity = ld.c0_2.u0(ld.p_2.y0(entryList, 10));
        LinkedHashMap entriesByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : entryList) {
            entriesByName.put(((ZipEntry) item).getName(), item);
        }
        LinkedHashMap ordered = new LinkedHashMap<>();
        // Spine paths come first in ordered. A spine path whose filtered entry exists is always
        // kept. wanted only matters for paths with no filtered entry: such a path is kept as a
        // bare ZipEntry placeholder when it is in readablePaths or passes a skipPrefixes test, and
        // it must also pass PathUtils.isLocalHref and isSafePath.
        for (String path : (List<String>) spinePaths) {
            ZipEntry entry = (ZipEntry) entriesByName.get(path);
            boolean wanted;
            if (!readablePaths.contains(path)) {
                wanted = false;
                List prefixes = skipPrefixes;
                if (prefixes == null || !prefixes.isEmpty()) {
                    for (Object prefix : prefixes) {
                        Locale locale = Locale.ROOT;
                        if (ie.t_2.G0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", path, locale, "toLowerCase(...)"), (String) prefix, false)) {
                            wanted = true;
                            break;
                        }
                    }
                }
            } else {
                wanted = true;
            }
            if (entry == null && (!wanted || !PathUtils.isLocalHref(path) || !isSafePath(path))) {
                continue;
            }
            // putIfAbsent keeps only the first position of a spine path that is listed twice.
            ordered.putIfAbsent(path, entry == null ? new ZipEntry(path) : entry);
        }
        // Manifest items with a property token matched against "nav", or with the NCX media type
        // in any case, become excludedPaths. This keeps navigation documents from being appended
        // as extra chapters. They still appear if the spine lists them, because spine paths were
        // placed first.
        if (packageManifest != null) {
            ArrayList navItems = new ArrayList<>();
            for (Object item : packageManifest.items.values()) {
                ManifestItem manifestItem = (ManifestItem) item;
                List properties = ie.m_2.M1(manifestItem.properties, new char[]{}, 0, 6);
                boolean isNav = false;
                for (Object property : properties) {
                    if (ie.t_2.I0((String) property, "nav", true)) {
                        isNav = true;
                        break;
                    }
                }
                if (!isNav && !manifestItem.mediaType.equalsIgnoreCase("application/x-dtbncx+xml")) {
                    continue;
                }
                navItems.add(item);
            }
            ArrayList navPaths = new ArrayList<>(ld.p_2.y0(navItems, 10));
            for (ManifestItem manifestItem : (ArrayList<ManifestItem>) navItems) {
                navPaths.add(resolveHref(packageManifest.basePath, manifestItem.href));
            }
            excludedPaths = ld.o_2.a2(navPaths);
        }
        // The remaining filtered entries follow the spine in OrderingComparator(16) order.
        // Excluded paths and paths already placed from the spine are skipped.
        Iterable sortedEntries = ld.o_2.J1(entryList, new OrderingComparator(16));
        ArrayList remaining = new ArrayList<>();
        for (Object item : sortedEntries) {
            if (!excludedPaths.contains(((ZipEntry) item).getName())) {
                remaining.add(item);
            }
        }
        for (ZipEntry entry : (ArrayList<ZipEntry>) remaining) {
            ordered.putIfAbsent(entry.getName(), entry);
        }
        // This second 5000 check also counts the placeholders added from the spine on top of the
        // filtered entries.
        int orderedSize = ordered.size();
        if (orderedSize < 0 || orderedSize > 5000) {
            throw new InvalidStateFailure();
        }
        // If no ordered name belongs to a real filtered entry, so that every one is a placeholder,
        // the result is empty. openBook then reports the book as having no readable chapters.
        Iterable names = ordered.keySet();
        if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
            for (String name : (Iterable<String>) names) {
                if (entriesByName.containsKey(name)) {
                    return ld.o_2.W1(ordered.values());
                }
            }
        }
        return emptyList;
    }

    /**
     * Reads a required part for strict mode. A missing entry or one over 4 MiB (4194304 bytes)
     * throws IllegalArgumentException. Any other failure, such as an IOException from the archive,
     * is rethrown unchanged through sneakyThrow.
     */
    public static final byte[] readEntryBytes(ZipFile zip, String name) {
        try {
            ZipEntry entry = zip.getEntry(name);
            byte[] bytes;
            if (entry != null) {
                InputStream inputStream = zip.getInputStream(entry);
                bytes = readLimited(4194304L, inputStream);
            } else {
                bytes = null;
            }
            if (bytes == null) {
                throw new IllegalArgumentException("EPUB package metadata is missing or too large");
            }
            return bytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the table of contents from the EPUB 3 navigation document first and from the NCX file
     * second, mapping each target to a chapter index through chapterIndexes. With no chapters it
     * returns an empty list without reading the archive. Failures while reading the package
     * propagate to the caller, which in openBook turns them into an empty table.
     */
    public static List readTableOfContents(ZipFile zip, LinkedHashMap chapterIndexes) throws IOException {
        boolean empty = chapterIndexes.isEmpty();
        java.util.List emptyList = ld.v_2.h;
        if (!empty) {
            PackageManifest packageManifest = readPackageMetadata(zip);
            List ncxEntries = null;
            Object ncxResult = null;
            List navEntries;
            if (packageManifest != null) {
                // Picks the first manifest item that has a property token matched against "nav".
                // The labelled continue moves on to the next item when none of an item's tokens
                // match.
                Iterator iterator = packageManifest.items.values().iterator();
                navSearch:
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        // An item with no property tokens is skipped before its tokens are
                        // searched.
                        List properties = ie.m_2.M1(((ManifestItem) candidate).properties, new char[]{}, 0, 6);
                        if (properties.isEmpty()) {
                            continue;
                        }
                        Iterator propertyIterator = properties.iterator();
                        do {
                            if (!propertyIterator.hasNext()) {
                                continue navSearch;
                            }
                        } while (!ie.t_2.I0((String) propertyIterator.next(), "nav", true));
                    } else {
                        candidate = null;
                    }
                    ManifestItem navItem = (ManifestItem) candidate;
                    // A missing nav item, a missing entry, or a document over 4 MiB leaves the
                    // loop with an empty list, so the NCX fallback below runs.
                    if (navItem != null) {
                        String navPath = resolveHref(packageManifest.basePath, navItem.href);
                        if (navPath != null) {
                            ZipEntry entry = zip.getEntry(navPath);
                            if (entry != null) {
                                InputStream inputStream = zip.getInputStream(entry);
                                byte[] bytes = readLimited(4194304L, inputStream);
                                if (bytes != null) {
                                    String document = TextDecoder.decode(bytes);
                                    // Link targets in the nav document are resolved against the
                                    // nav document's own directory, not the package directory.
                                    String navDir = ie.m_2.d2(navPath, '/', "");
                                    int searchFrom = 0;
                                    while (true) {
                                        // Each "<nav" occurrence is examined in turn. The type
                                        // comes from epub:type, or from type when epub:type is
                                        // absent. A negative tag end leaves no section.
                                        int navStart = ie.m_2.k1(document, "<nav", searchFrom, true);
                                        String tocSection;
                                        if (navStart >= 0) {
                                            int navTagEnd = MarkupScanner.findTagEnd(navStart, document);
                                            if (navTagEnd >= 0) {
                                                String navTag = ViewerUtilsTwo.substringBetween(navStart, 1, navTagEnd, document, "substring(...)");
                                                String navType = MarkupScanner.attribute(navTag, "epub:type");
                                                if (navType == null) {
                                                    navType = MarkupScanner.attribute(navTag, "type");
                                                }
                                                String ariaLabel = MarkupScanner.attribute(navTag, "aria-label");
                                                isToc:
                                                {
                                                    notTocType:
                                                    {
                                                        // A nav counts as the table of contents when one
                                                        // token of its type value matches. Otherwise it
                                                        // counts when its aria-label passes either label
                                                        // test, the first against "contents". Any other nav
                                                        // moves the search past its opening tag.
                                                        if (navType != null) {
                                                            List types = ie.m_2.M1(navType, new char[]{}, 0, 6);
                                                            if (!types.isEmpty()) {
                                                                Iterator typeIterator = types.iterator();
                                                                do {
                                                                    if (!typeIterator.hasNext()) {
                                                                        break notTocType;
                                                                    }
                                                                } while (!ie.t_2.I0((String) typeIterator.next(), "", true));
                                                                break isToc;
                                                            }
                                                        }
                                                    }
                                                    if ((ariaLabel == null || !ie.m_2.Y0(ariaLabel, "contents", true))
                                                            && (ariaLabel == null || !ie.m_2.Y0(ariaLabel, "", true))) {
                                                        searchFrom = navTagEnd + 1;
                                                        continue;
                                                    }
                                                }
                                                // Without a matching "</nav>" after the opening tag,
                                                // the section runs to the end of the document.
                                                int navEnd = ie.m_2.k1(document, "</nav>", navTagEnd, true);
                                                if (navEnd > navTagEnd) {
                                                    tocSection = ViewerUtilsTwo.substringBetween(navTagEnd, 1, navEnd, document, "substring(...)");
                                                } else {
                                                    tocSection = ViewerUtilsTwo.substringFrom(navTagEnd, 1, document, "substring(...)");
                                                }
                                            } else {
                                                tocSection = null;
                                            }
                                        } else {
                                            tocSection = null;
                                        }
                                        if (tocSection == null) {
                                            // Navigation exists but none of it is a table of contents.
                                            Pattern pattern = Pattern.compile("<nav\\b", androidx.lifecycle.u0_2.d(2));
                                            // A document that still contains a nav element yields
                                            // no entries here, so the NCX fallback is used. A
                                            // document with no nav element at all is scanned whole
                                            // for links.
                                            if (pattern.matcher(document).find()) {
                                                break;
                                            }
                                        } else {
                                            document = tocSection;
                                        }
                                        // The scan keeps one pending link. href is set by an
                                        // opening link tag, text is gathered into builder only
                                        // while href is set, and depth counts the open elements of
                                        // the two depth-tracked names.
                                        ArrayList entries = new ArrayList<>();
                                        StringBuilder builder = new StringBuilder();
                                        String href = null;
                                        int pos = 0;
                                        int depth = 0;
                                        while (pos < document.length()) {
                                            int tagStart = ie.m_2.m1(document, '<', pos, false, 4);
                                            if (tagStart >= 0) {
                                                if (tagStart > pos && href != null) {
                                                    builder.append(document, pos, tagStart);
                                                }
                                                // A comment is skipped whole. An unterminated
                                                // comment, or a tag with no end, stops the scan, and
                                                // the entries collected so far are kept.
                                                if (ie.t_2.Q0(tagStart, document, "<!--", false)) {
                                                    tagStart += 4;
                                                    int commentEnd = ie.m_2.n1(document, "-->", tagStart, false, 4);
                                                    if (commentEnd < 0) {
                                                        break;
                                                    }
                                                    pos = commentEnd + 3;
                                                } else {
                                                    pos = MarkupScanner.findTagEnd(tagStart, document);
                                                    if (pos < 0) {
                                                        break;
                                                    }
                                                    String tag = ViewerUtilsTwo.substringBetween(tagStart, 1, pos, document, "substring(...)");
                                                    pos++;
                                                    // closing and selfClosing come from two tests on the
                                                    // tag text. Only an opening, non-self-closing tag of
                                                    // a raw-text element takes the skip path below.
                                                    boolean closing = ie.t_2.R0(tag, "/", false);
                                                    boolean selfClosing = ie.t_2.G0(tag, "/", false);
                                                    String rawName = MarkupScanner.tagName(tag);
                                                    if (closing || selfClosing || !MarkupScanner.rawTextTags.contains(rawName)) {
                                                        String name = MarkupScanner.localName(tag);
                                                        int hashCode = name.hashCode();
                                                        // The hash comparisons only pre-select, and each
                                                        // branch is confirmed with equals. Closing a
                                                        // depth-tracked element lowers depth, never below
                                                        // zero. Opening one raises it, self-closing or not.
                                                        if (hashCode != 97) {
                                                            if (hashCode != 3549 ? hashCode == 3735 && name.equals("")
                                                                    : name.equals("")) {
                                                                if (closing) {
                                                                    depth--;
                                                                    if (depth < 0) {
                                                                        depth = 0;
                                                                    }
                                                                } else {
                                                                    depth++;
                                                                }
                                                            }
                                                        } else if (name.equals("")) {
                                                            if (closing) {
                                                                String text = builder.toString();
                                                                // The gathered text goes through
                                                                // MarkupScanner.textContent, newlines become spaces,
                                                                // and the result is bounded with 160. The buffer is
                                                                // cleared whether or not an entry is added.
                                                                String title = ie.m_2.h2(160,
                                                                        ie.m_2.l2(ie.t_2.N0(MarkupScanner.textContent(text, false), '\n', ' '))
                                                                        .toString());
                                                                builder.setLength(0);
                                                                // An entry is added only with a pending href, a
                                                                // title that passes the check, and fewer than 1000
                                                                // entries so far.
                                                                if (href != null && !ie.m_2.q1(title) && entries.size() < 1000) {
                                                                    // Level is depth minus one, floored at zero. A link
                                                                    // inside one depth-tracked element gets level 0, a
                                                                    // link inside two gets level 1, and a link outside
                                                                    // any also gets level 0.
                                                                    int level = depth - 1;
                                                                    if (level < 0) {
                                                                        level = 0;
                                                                    }
                                                                    entries.add(buildTocEntry(href, navDir, title, level, chapterIndexes));
                                                                }
                                                                href = null;
                                                            } else {
                                                                // A new opening link replaces any pending href and
                                                                // discards its partial text.
                                                                href = MarkupScanner.attribute(tag, "href");
                                                                builder.setLength(0);
                                                            }
                                                        }
                                                        continue;
                                                    }
                                                    // Skip the body of raw text elements.
                                                    int rawEnd = ie.m_2.k1(document, "</".concat(rawName), pos, true);
                                                    if (rawEnd < 0) {
                                                        break;
                                                    }
                                                    pos = ie.m_2.m1(document, '>', rawEnd, false, 4);
                                                    if (pos < 0) {
                                                        pos = document.length();
                                                    } else {
                                                        pos++;
                                                    }
                                                }
                                                continue;
                                            }
                                            int length = document.length();
                                            if (href != null) {
                                                builder.append(document, pos, length);
                                            }
                                            break;
                                        }
                                        // Duplicates are removed by level, title and anchor, and
                                        // the first is kept. The chapter index is not part of the
                                        // key, so identical entries that point at different
                                        // chapters collapse into one.
                                        HashSet seen = new HashSet<>();
                                        ArrayList unique = new ArrayList<>();
                                        navEntries = unique;
                                        for (Object item : entries) {
                                            TocEntry tocEntry = (TocEntry) item;
                                            if (seen.add(new kotlin.Triple(tocEntry.level, tocEntry.title, tocEntry.anchor))) {
                                                unique.add(item);
                                            }
                                        }
                                        break navSearch;
                                    }
                                }
                            }
                        }
                    }
                    navEntries = emptyList;
                    break;
                }
            } else {
                navEntries = null;
            }
            if (navEntries == null) {
                navEntries = emptyList;
            }
            if (!navEntries.isEmpty()) {
                return navEntries;
            }
            // NCX fallback: the first manifest item whose media type is the NCX type, compared
            // ignoring case.
            if (packageManifest != null) {
                LinkedHashMap items = packageManifest.items;
                String basePath = packageManifest.basePath;
                Iterator iterator = items.values().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((ManifestItem) candidate).mediaType.equalsIgnoreCase("application/x-dtbncx+xml"));
                ManifestItem ncxItem = (ManifestItem) candidate;
                ncxParse:
                {
                    String ncxPath;
                    // Without an NCX item, the first manifest item whose href passes the test used
                    // here is tried instead. When none does, the result is empty.
                    if (ncxItem == null || (ncxPath = resolveHref(basePath, ncxItem.href)) == null) {
                        for (Object item : items.values()) {
                            if (ie.t_2.G0(((ManifestItem) item).href, "", true)) {
                                ncxResult = item;
                                break;
                            }
                        }
                        ManifestItem fallbackItem = (ManifestItem) ncxResult;
                        if (fallbackItem == null) {
                            ncxEntries = emptyList;
                            ncxResult = ncxEntries;
                            break ncxParse;
                        }
                        ncxPath = resolveHref(basePath, fallbackItem.href);
                    }
                    ZipEntry entry = zip.getEntry(ncxPath);
                    if (entry != null) {
                        InputStream inputStream = zip.getInputStream(entry);
                        byte[] bytes = readLimited(4194304L, inputStream);
                        if (bytes != null) {
                            String document = TextDecoder.decode(bytes);
                            // NCX targets are resolved against the NCX file's own directory.
                            String ncxDir = ie.m_2.d2(ncxPath, '/', "");
                            ArrayList entries = new ArrayList<>();
                            // openPoints is a stack of the open navPoint states. Text inside a
                            // text element is gathered into builder only while inText is set.
                            kotlin.collections.ArrayDeque openPoints = new kotlin.collections.ArrayDeque();
                            StringBuilder builder = new StringBuilder();
                            boolean inText = false;
                            int pos = 0;
                            while (pos < document.length()) {
                                int tagStart = ie.m_2.m1(document, '<', pos, false, 4);
                                if (tagStart < 0) {
                                    int length = document.length();
                                    if (inText) {
                                        builder.append(document, pos, length);
                                    }
                                    break;
                                }
                                if (tagStart > pos && inText) {
                                    builder.append(document, pos, tagStart);
                                }
                                if (ie.t_2.Q0(tagStart, document, "<!--", false)) {
                                    tagStart += 4;
                                    pos = ie.m_2.n1(document, "-->", tagStart, false, 4);
                                    if (pos >= 0) {
                                        pos += 3;
                                        continue;
                                    }
                                } else {
                                    // As in the nav scan, a tag or comment with no end stops the
                                    // loop and the entries gathered so far are kept.
                                    pos = MarkupScanner.findTagEnd(tagStart, document);
                                    if (pos >= 0) {
                                        String tag = ViewerUtilsTwo.substringBetween(tagStart, 1, pos, document, "substring(...)");
                                        pos++;
                                        boolean closing = ie.t_2.R0(tag, "/", false);
                                        boolean selfClosing = ie.t_2.G0(tag, "/", false);
                                        String rawName = MarkupScanner.tagName(tag);
                                        if (closing || selfClosing || !MarkupScanner.rawTextTags.contains(rawName)) {
                                            String name = MarkupScanner.localName(tag);
                                            int hashCode = name.hashCode();
                                            if (hashCode != 3556653) {
                                                if (hashCode != 951530617) {
                                                    // Opening a navPoint pushes a state that records the
                                                    // current stack size, which becomes the entry's
                                                    // level. From depth 24 on, no state is pushed.
                                                    // Closing a navPoint pops the innermost state and
                                                    // emits it if it was never emitted.
                                                    if (hashCode == 2109205069 && name.equals("navpoint")) {
                                                        if (closing) {
                                                            NavPointState point = (NavPointState) openPoints.removeLastOrNull();
                                                            if (point != null) {
                                                                emitNavPoint(entries, ncxDir, chapterIndexes, point);
                                                            }
                                                        } else {
                                                            int depth = openPoints.size();
                                                            if (depth < 24) {
                                                                openPoints.addLast(new NavPointState(depth));
                                                            }
                                                        }
                                                    }
                                                } else if (name.equals("content") && !closing) {
                                                    NavPointState point = (NavPointState) openPoints.lastOrNull();
                                                    if (point != null) {
                                                        point.src = MarkupScanner.attribute(tag, "src");
                                                        emitNavPoint(entries, ncxDir, chapterIndexes, point);
                                                    }
                                                }
                                            } else if (name.equals("text")) {
                                                // Closing text sets the label of the innermost open
                                                // point and emits the point if its src is already
                                                // known, so label and src may arrive in either
                                                // order.
                                                if (closing) {
                                                    NavPointState point = (NavPointState) openPoints.lastOrNull();
                                                    if (point != null) {
                                                        String text = builder.toString();
                                                        point.label = ie.m_2.l2(ie.t_2.N0(MarkupScanner.textContent(text, false), '\n', ' '))
                                                                .toString();
                                                        emitNavPoint(entries, ncxDir, chapterIndexes, point);
                                                    }
                                                    builder.setLength(0);
                                                    inText = false;
                                                } else {
                                                    builder.setLength(0);
                                                    inText = true;
                                                }
                                            }
                                            continue;
                                        }
                                        int rawEnd = ie.m_2.k1(document, "</".concat(rawName), pos, true);
                                        if (rawEnd >= 0) {
                                            pos = ie.m_2.m1(document, '>', rawEnd, false, 4);
                                            if (pos < 0) {
                                                pos = document.length();
                                            } else {
                                                pos++;
                                            }
                                            continue;
                                        }
                                    }
                                }
                                break;
                            }
                            HashSet seen = new HashSet<>();
                            ArrayList unique = new ArrayList<>();
                            for (Object item : entries) {
                                TocEntry tocEntry = (TocEntry) item;
                                if (seen.add(new kotlin.Triple(tocEntry.level, tocEntry.title, tocEntry.anchor))) {
                                    unique.add(item);
                                }
                            }
                            // After duplicates by level, title and anchor are removed, the list is
                            // bounded with 1000.
                            ncxEntries = ld.o_2.O1(unique, 1000);
                            ncxResult = ncxEntries;
                        } else {
                            ncxEntries = emptyList;
                            ncxResult = ncxEntries;
                        }
                    } else {
                        ncxEntries = emptyList;
                        ncxResult = ncxEntries;
                    }
                }
            }
            // ncxResult is set whenever the NCX branch ran, so a non-null value means ncxEntries
            // is the answer, even when it is empty.
            if (ncxResult != null) {
                return ncxEntries;
            }
        }
        return emptyList;
    }

    /**
     * Turns one link target into a TocEntry. fragment is the value split from href at '#' and
     * becomes null when empty. The remaining value is split again at '?' and decoded with
     * PathUtils.decode.
     */
    public static TocEntry buildTocEntry(String href, String baseDir, String title, int level, LinkedHashMap chapterIndexes) {
        String fragment = ie.m_2.T1(href, '#', "");
        int length = fragment.length();
        Integer chapterIndex = null;
        if (length <= 0) {
            fragment = null;
        }
        String decodedFragment;
        if (fragment != null) {
            decodedFragment = PathUtils.decode(fragment);
        } else {
            decodedFragment = null;
        }
        String withoutFragment = ie.m_2.a2(href, '#', href);
        String path = PathUtils.decode(ie.m_2.a2(withoutFragment, '?', withoutFragment));
        // A target gets a chapter index only when href passes PathUtils.isLocalHref, the path
        // decodes, and any fragment also decodes. Otherwise the entry keeps its title and level
        // with a null index.
        boolean resolvable = PathUtils.isLocalHref(href) && path != null && (fragment == null || decodedFragment != null);
        if (resolvable) {
            // resolvePath is used rather than resolveHref because path is already decoded and must
            // not be decoded a second time. A target outside the chapter list also yields a null
            // index.
            chapterIndex = (Integer) chapterIndexes.get(resolvePath(baseDir, path));
        }
        // A fragment that fails to decode is kept in its raw form as the anchor.
        return new TocEntry(level, chapterIndex, title, decodedFragment != null ? decodedFragment : fragment);
    }

    /**
     * Reports whether META-INF/encryption.xml refers to one of zipPaths. With no such entry the
     * answer is false. A read failure or a file over 4 MiB throws in strict mode and counts as
     * false in lenient mode.
     */
    public static boolean hasEncryptedEntries(ZipFile zipFile, Set<String> zipPaths, boolean strict) {
        ZipEntry entry = zipFile.getEntry("META-INF/encryption.xml");
        if (entry != null) {
            byte[] bytes = null;
            try {
                InputStream inputStream = zipFile.getInputStream(entry);
                bytes = readLimited(4194304L, inputStream);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
            }
            if (strict) {
                if (bytes == null) {
                    throw new IllegalArgumentException("EPUB encryption metadata could not be read completely");
                }
                ae.s_2 encrypted = new ae.s_2(0);
                // Strict mode parses with the encryption root and the container namespace, and
                // returns what the ComposeLambda3 handler left in encrypted.
                parseXml(bytes, "encryption", "urn:oasis:names:tc:opendocument:xmlns:container", new ComposeLambda3(6, zipPaths, encrypted));
                return encrypted.h;
            }
            if (bytes != null) {
                Charset charset = ie.a_2.a;
                // Lenient mode scans the tags by hand. Each opening cipherreference tag's URI is
                // resolved from the archive root, and a match against zipPaths sets found, so
                // encrypted resources that are not chapters do not count.
                String xml = new String(bytes, charset);
                int pos = 0;
                boolean found = false;
                while (pos < xml.length()) {
                    int tagStart = ie.m_2.m1(xml, '<', pos, false, 4);
                    if (tagStart < 0) {
                        break;
                    }
                    // An unterminated comment or tag ends the scan, and whatever was found so far
                    // is returned.
                    if (ie.t_2.Q0(tagStart, xml, "<!--", false)) {
                        tagStart += 4;
                        pos = ie.m_2.n1(xml, "-->", tagStart, false, 4);
                        if (pos >= 0) {
                            pos += 3;
                            continue;
                        }
                    } else {
                        pos = MarkupScanner.findTagEnd(tagStart, xml);
                        if (pos >= 0) {
                            String tag = ViewerUtilsTwo.substringBetween(tagStart, 1, pos, xml, "substring(...)");
                            pos++;
                            boolean closing = ie.t_2.R0(tag, "/", false);
                            boolean selfClosing = ie.t_2.G0(tag, "/", false);
                            String rawName = MarkupScanner.tagName(tag);
                            if (closing || selfClosing || !MarkupScanner.rawTextTags.contains(rawName)) {
                                if (!closing && MarkupScanner.localName(tag).equals("cipherreference")) {
                                    String uri = MarkupScanner.attribute(tag, "URI");
                                    if (uri != null && zipPaths.contains(resolveHref("", uri))) {
                                        found = true;
                                    }
                                }
                                continue;
                            }
                            int rawEnd = ie.m_2.k1(xml, "</".concat(rawName), pos, true);
                            if (rawEnd >= 0) {
                                pos = ie.m_2.m1(xml, '>', rawEnd, false, 4);
                                if (pos < 0) {
                                    pos = xml.length();
                                    continue;
                                }
                                pos++;
                                continue;
                            }
                        }
                    }
                    break;
                }
                return found;
            }
        }
        return false;
    }

    /**
     * When the value taken from displayName at '.' equals "epub" ignoring case, the file is
     * accepted without being opened. Otherwise it must open as a ZIP. An IDML mimetype rejects it,
     * and when META-INF/container.xml is absent the mimetype entry must read application/epub+zip,
     * ignoring case.
     */
    public static boolean isEpubFile(File file, String displayName) {
        boolean hasEpubExtension = ie.m_2.X1(displayName, '.', "").equalsIgnoreCase("epub");
        boolean result = true;
        if (hasEpubExtension) {
            return true;
        }
        Boolean outcome = null;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(file);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return false;
        }
        checks:
        {
            try {
                ZipEntry entry = zipFile.getEntry("mimetype");
                if (entry != null) {
                    InputStream inputStream = zipFile.getInputStream(entry);
                    // At most 256 bytes are allowed. A longer mimetype entry gives null and so
                    // cannot match.
                    byte[] bytes = readLimited(256L, inputStream);
                    if (Objects.equals(bytes != null ? ie.m_2.l2(new String(bytes, ie.a_2.e)).toString() : null,
                            "application/vnd.adobe.indesign-idml-package")) {
                        result = false;
                        break checks;
                    }
                }
                if (zipFile.getEntry("META-INF/container.xml") == null) {
                    ZipEntry mimetypeEntry = zipFile.getEntry("mimetype");
                    if (mimetypeEntry != null) {
                        InputStream inputStream = zipFile.getInputStream(mimetypeEntry);
                        byte[] bytes = readLimited(256L, inputStream);
                        String mimetype;
                        if (bytes == null || (mimetype = ie.m_2.l2(new String(bytes, ie.a_2.e)).toString()) == null
                                || !mimetype.equalsIgnoreCase("application/epub+zip")) {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                }
            } catch (Throwable e) {
                // On a failure during the checks, the ZIP and the error are passed to pb.jb_2.d
                // and the error is rethrown. Cancellation escapes, and any other exception reports
                // false.
                try {
                    pb.jb_2.d(zipFile, e);
                    throw e;
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (Exception failed) {
                    return false;
                }
            }
        }
        // result becomes the answer only after the ZIP closes. A failed close leaves outcome null,
        // which reports false even when every check passed.
        try {
            zipFile.close();
            outcome = result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        return outcome != null ? outcome.booleanValue() : false;
    }

    /**
     * Adds a point once both its label and src are known, the label bounded with 160 passes the
     * check, and fewer than 1000 entries exist. The emitted flag then stops later tags of the same
     * point from adding it again.
     */
    public static final void emitNavPoint(ArrayList entries, String baseDir, LinkedHashMap chapterIndexes, NavPointState point) {
        if (!point.emitted) {
            String label = point.label;
            if (label != null) {
                String title = ie.m_2.h2(160, label);
                String src = point.src;
                if (src != null && !ie.m_2.q1(title) && entries.size() < 1000) {
                    entries.add(buildTocEntry(src, baseDir, title, point.depth, chapterIndexes));
                    point.emitted = true;
                }
            }
        }
    }

    /**
     * Joins baseDir and path with '/' when baseDir is not empty, then normalizes the segments of
     * the split. Empty and "." segments are dropped, and ".." removes the previous kept segment or
     * is dropped when there is none. For the segments OEBPS, text, .., images and a.png, the kept
     * segments are OEBPS, images and a.png, joined with '/'.
     */
    public static String resolvePath(String baseDir, String path) {
        String joined = baseDir.length() != 0 ? FileNames.concat(baseDir, "/", path) : path;
        ArrayList segments = new ArrayList<>();
        for (String segment : (List<String>) ie.m_2.M1(joined, new char[]{}, 0, 6)) {
            int hashCode = segment.hashCode();
            // The hash values only pre-select, and each case is confirmed with equals before a
            // segment is dropped.
            if (hashCode != 0) {
                if (hashCode != 46) {
                    if (hashCode == 1472 && segment.equals("..")) {
                        if (!segments.isEmpty()) {
                            segments.remove(segments.size() - 1);
                        }
                        continue;
                    }
                } else if (segment.equals(".")) {
                    continue;
                }
            } else if (segment.equals("")) {
                continue;
            }
            segments.add(segment);
        }
        return ld.o_2.h1(segments, "/", null, null, null, 62);
    }

    /**
     * Opens a book file and returns ProbeSuccess with a BookArchive, or ProbeFailure with a
     * reason. Kindle, fiction-book and CHM files go to their own readers. Everything else is
     * opened as a ZIP, or salvaged into a rebuilt ZIP when opening fails in lenient mode.
     * Cancellation is rethrown, while other failures map to Damaged, TooComplex, ProtectedByDrm or
     * a salvage reason.
     */
    public static ZipResult openBook(File file, boolean strict) {
        try {
            String fileName = file.getName();
            if (BinaryDecoders.isKindleBookFile(file, fileName)) {
                return BinaryDecoders.openIdmlFile(file);
            }
            String bookName = file.getName();
            boolean hasBookSuffix = ie.t_2.G0(bookName, "", true);
            // A fiction-book file that fails to open is reported as Damaged.
            FailureReason damaged = FailureReason.Damaged;
            if (hasBookSuffix || ie.t_2.G0(bookName, ".fb2.zip", true)) {
                try {
                    BookArchive book = PathUtils.openFictionBook(file);
                    return new ProbeSuccess(book);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    return new ProbeFailure(damaged);
                }
            }
            String archiveName = file.getName();
            boolean isChm = ContentParser.isChmFile(file, archiveName);
            FailureReason tooComplex = FailureReason.TooComplex;
            ZipResult result;
            // A CHM reader that cannot be opened is reported as Damaged. A reader whose buildToc
            // fails is closed and reported as TooComplex.
            if (isChm) {
                ChmArchive chmArchive = null;
                try {
                    chmArchive = ContentParser.openArchiveReader(file);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                }
                if (chmArchive == null) {
                    result = new ProbeFailure(damaged);
                } else {
                    try {
                        BookArchive book = chmArchive.buildToc();
                        result = new ProbeSuccess(book);
                    } catch (CancellationException e) {
                        chmArchive.close();
                        throw e;
                    } catch (Exception e) {
                        chmArchive.close();
                        result = new ProbeFailure(tooComplex);
                    }
                }
            } else {
                ZipFile zip = null;
                try {
                    zip = new ZipFile(file);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                }
                MediaCodecSession recovered;
                // When the file does not open as a ZIP, the reason is Incomplete if
                // PackageOpener.probe returns true, Damaged for a non-empty regular file, and
                // NotAnEpub otherwise.
                if (zip == null) {
                    boolean incomplete = PackageOpener.probe(file, new SwitchProvider(13));
                    FailureReason notAnEpub = FailureReason.NotAnEpub;
                    FailureReason recoveredReason = FailureReason.Incomplete;
                    FailureReason failure;
                    if (incomplete) {
                        failure = recoveredReason;
                    } else if (file.isFile() && file.length() > 0L) {
                        failure = damaged;
                    } else {
                        failure = notAnEpub;
                    }
                    // Try to salvage the readable entries of a damaged archive into a temporary ZIP.
                    recovery:
                    {
                        // Salvage runs only in lenient mode and never for NotAnEpub.
                        // recoveredReason is reported later if the salvaged archive has no
                        // chapters, and it becomes Damaged when a second probe returns false.
                        if (failure != notAnEpub && !strict) {
                            if (!PackageOpener.probe(file, new SwitchProvider(13))) {
                                recoveredReason = damaged;
                            }
                            RecoveryScan scan = null;
                            try {
                                scan = ZipRecovery.scan(file);
                            } catch (CancellationException e) {
                                throw e;
                            } catch (Exception e) {
                            }
                            if (scan == null) {
                                recovered = null;
                            } else {
                                Object scannedEntries = scan.entries;
                                // Candidates are the non-directory entries whose name
                                // ArchiveExtractor.normalizeName returns unchanged.
                                ArrayList candidates = new ArrayList<>();
                                Iterator iterator = ((Iterable) scannedEntries).iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    RecoveredEntry recoveredEntry = (RecoveredEntry) item;
                                    boolean directory = recoveredEntry.isDirectory;
                                    String entryName = recoveredEntry.name;
                                    if (!directory) {
                                        if (Objects.equals(ArchiveExtractor.normalizeName(entryName), entryName)) {
                                            candidates.add(item);
                                        }
                                    }
                                }
                                if (!candidates.isEmpty()) {
                                    candidateLoop:
                                    for (RecoveredEntry candidate : (ArrayList<RecoveredEntry>) candidates) {
                                        // A rebuild happens only once some candidate's lowercased
                                        // name passes a skipPrefixes test. With an empty prefix
                                        // list no candidate passes, and salvage fails.
                                        List prefixes = skipPrefixes;
                                        if (prefixes == null || !prefixes.isEmpty()) {
                                            Iterator prefixIterator = prefixes.iterator();
                                            String prefix;
                                            String candidateName;
                                            Locale locale;
                                            do {
                                                if (!prefixIterator.hasNext()) {
                                                    continue candidateLoop;
                                                }
                                                prefix = (String) prefixIterator.next();
                                                candidateName = candidate.name;
                                                locale = Locale.ROOT;
                                            } while (!ie.t_2.G0(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", candidateName, locale,
                                                    "toLowerCase(...)"), prefix, false));
                                            // Candidates are taken in OrderingComparator(17) order
                                            // while they fit a 24 MiB (25165824-byte) budget. A
                                            // candidate that is too large is skipped, but later
                                            // smaller ones can still fit. With sizes of 20, 10 and
                                            // 3 MiB in that order, the 20 and 3 MiB entries are
                                            // taken and partial is set.
                                            ArrayList selected = new ArrayList<>();
                                            long budget = 25165824L;
                                            for (RecoveredEntry sortedEntry : (List<RecoveredEntry>) ld.o_2.J1(candidates, new OrderingComparator(17))) {
                                                long entrySize = sortedEntry.size;
                                                if (entrySize <= budget) {
                                                    budget -= entrySize;
                                                    selected.add(sortedEntry);
                                                }
                                            }
                                            if (selected.isEmpty()) {
                                                break;
                                            }
                                            byte[] rebuilt = null;
                                            try {
                                                rebuilt = ZipRecovery.rebuild(file, selected, new ResourceLoader(17));
                                            } catch (CancellationException e) {
                                                throw e;
                                            } catch (Exception e) {
                                            }
                                            if (rebuilt == null) {
                                                break;
                                            }
                                            // The rebuilt bytes go to a temporary file opened with
                                            // mode 5, which is ZipFile.OPEN_READ |
                                            // ZipFile.OPEN_DELETE, so the ZipFile marks the file
                                            // for deletion. On any failure the file is deleted at
                                            // once.
                                            File tempFile = File.createTempFile("", ".zip");
                                            try {
                                                wd.j_2.Y0(tempFile, rebuilt);
                                                ZipFile rebuiltZip = new ZipFile(tempFile, 5);
                                                boolean partial = selected.size() < candidates.size();
                                                recovered = new MediaCodecSession();
                                                recovered.first = rebuiltZip;
                                                recovered.second = recoveredReason;
                                                recovered.flag = partial;
                                                break recovery;
                                            } catch (Exception e) {
                                                tempFile.delete();
                                                if (e instanceof CancellationException) {
                                                    throw e;
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    recovered = null;
                                } else {
                                    recovered = null;
                                }
                            }
                        } else {
                            recovered = null;
                        }
                    }
                    if (recovered == null) {
                        return new ProbeFailure(failure);
                    }
                    // From here on, the rebuilt ZIP stands in for the original, and recovered
                    // carries its reason and partial flag.
                    zip = (ZipFile) recovered.first;
                } else {
                    recovered = null;
                }
                // An archive that fails isWithinLimits is closed and reported as TooComplex.
                if (isWithinLimits(zip)) {
                    ZipEntry mimetypeEntry = zip.getEntry("mimetype");
                    if (mimetypeEntry != null) {
                        InputStream inputStream = zip.getInputStream(mimetypeEntry);
                        byte[] bytes = readLimited(256L, inputStream);
                        String mimetype;
                        if (bytes != null) {
                            Charset charset = ie.a_2.e;
                            mimetype = ie.m_2.l2(new String(bytes, charset)).toString();
                        } else {
                            mimetype = null;
                        }
                        // An IDML package inside a ZIP goes to
                        // BinaryDecoders.readDesignMapStories. A failure there closes the ZIP and
                        // reports Damaged.
                        if (Objects.equals(mimetype, "application/vnd.adobe.indesign-idml-package")) {
                            try {
                                BookArchive book = BinaryDecoders.readDesignMapStories(file, zip, strict);
                                return new ProbeSuccess(book);
                            } catch (CancellationException e) {
                                try {
                                    zip.close();
                                } catch (Exception closeError) {
                                }
                                throw e;
                            } catch (Exception e) {
                                try {
                                    zip.close();
                                } catch (Exception closeError) {
                                }
                                return new ProbeFailure(damaged);
                            }
                        }
                    }
                    // The three labelled blocks share cleanup. Each failure leaves its block, and
                    // the code after it closes the ZIP and then rethrows cancellation, reports
                    // TooComplex for InvalidStateFailure, or reports Damaged for anything else,
                    // including strict-mode rejections.
                    CancellationException cancellation;
                    cancelled:
                    {
                        invalidState:
                        {
                            failed:
                            {
                                ArrayList entries;
                                Map manifestByPath;
                                try {
                                    Iterable chapterEntries = getChapterEntries(zip, strict);
                                    entries = new ArrayList<>();
                                    for (Object item : chapterEntries) {
                                        ZipEntry chapterEntry = (ZipEntry) item;
                                        // In a salvaged archive, chapter entries that did not
                                        // survive the rebuild are dropped, and so are spine
                                        // placeholders.
                                        if (recovered != null && zip.getEntry(chapterEntry.getName()) == null) {
                                            continue;
                                        }
                                        entries.add(item);
                                    }
                                    // manifestByPath maps resolved manifest hrefs to their items
                                    // so each chapter can take its media type.
                                    PackageManifest packageManifest = readPackageMetadata(zip);
                                    if (packageManifest != null) {
                                        Collection items = packageManifest.items.values();
                                        if (items != null) {
                                            int capacity = ld.c0_2.u0(ld.p_2.y0(items, 10));
                                            manifestByPath = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                                            for (Object item : items) {
                                                ManifestItem manifestItem = (ManifestItem) item;
                                                manifestByPath.put(resolveHref(packageManifest.basePath, manifestItem.href), item);
                                            }
                                        } else {
                                            manifestByPath = null;
                                        }
                                    } else {
                                        manifestByPath = null;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (InvalidStateFailure e) {
                                    break invalidState;
                                } catch (Exception e) {
                                    break failed;
                                }
                                Map emptyMap = ld.w_2.h;
                                ArrayList chapters;
                                try {
                                    if (manifestByPath == null) {
                                        manifestByPath = emptyMap;
                                    }
                                    int expectedSize = ld.p_2.y0(entries, 10);
                                    chapters = new ArrayList<>(expectedSize);
                                    Iterator iterator = entries.iterator();
                                    // Chapter indexes run from 0 in the order getChapterEntries
                                    // returned. A chapter with no manifest item defaults to
                                    // application/xhtml+xml.
                                    int index = 0;
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            w7.u_2.t0();
                                            throw null;
                                        }
                                        ZipEntry chapterEntry = (ZipEntry) item;
                                        ManifestItem manifestItem = (ManifestItem) manifestByPath.get(chapterEntry.getName());
                                        String chapterName = chapterEntry.getName();
                                        String mediaType = manifestItem != null ? manifestItem.mediaType : "application/xhtml+xml";
                                        chapters.add(new Chapter2(index, chapterName, mediaType));
                                        index = nextIndex;
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break cancelled;
                                } catch (InvalidStateFailure e) {
                                    break invalidState;
                                } catch (Exception e) {
                                    break failed;
                                }
                                boolean encrypted;
                                try {
                                    int expectedSize = ld.p_2.y0(chapters, 10);
                                    ArrayList chapterPaths = new ArrayList<>(expectedSize);
                                    for (Chapter2 chapter : (ArrayList<Chapter2>) chapters) {
                                        chapterPaths.add(chapter.path);
                                    }
                                    // Encryption is checked only against chapter paths. An error
                                    // there closes the ZIP and reports Damaged, and a hit reports
                                    // ProtectedByDrm.
                                    encrypted = hasEncryptedEntries(zip, ld.o_2.a2(chapterPaths), strict);
                                } catch (CancellationException e) {
                                    try {
                                        zip.close();
                                    } catch (Exception closeError) {
                                    }
                                    throw e;
                                } catch (Exception e) {
                                    try {
                                        zip.close();
                                    } catch (Exception closeError) {
                                    }
                                    return new ProbeFailure(damaged);
                                }
                                if (encrypted) {
                                    try {
                                        zip.close();
                                    } catch (Exception closeError) {
                                    }
                                    return new ProbeFailure(FailureReason.ProtectedByDrm);
                                }
                                // No chapters means NoReadableChapters, or the salvage reason when
                                // the archive was rebuilt.
                                if (chapters.isEmpty()) {
                                    try {
                                        zip.close();
                                    } catch (Exception closeError) {
                                    }
                                    FailureReason reason = recovered != null ? (FailureReason) recovered.second : FailureReason.NoReadableChapters;
                                    return new ProbeFailure(reason);
                                }
                                // chapterIndexes maps each chapter path to its index for resolving
                                // TOC targets. If a path repeats, as strict mode allows, the later
                                // index wins.
                                int indexCapacity = ld.c0_2.u0(ld.p_2.y0(chapters, 10));
                                LinkedHashMap chapterIndexes = new LinkedHashMap<>(indexCapacity < 16 ? 16 : indexCapacity);
                                for (Chapter2 chapter : (ArrayList<Chapter2>) chapters) {
                                    chapterIndexes.put(chapter.path, chapter.index);
                                }
                                // A table of contents that fails to read is replaced by an empty
                                // one instead of failing the book.
                                List toc = null;
                                try {
                                    toc = readTableOfContents(zip, chapterIndexes);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                }
                                if (toc == null) {
                                    toc = ld.v_2.h;
                                }
                                Map metadataMap;
                                try {
                                    FieldMatcher matcher = new FieldMatcher(31);
                                    ValueMapper valueMapper = new ValueMapper(6);
                                    // Metadata entries are grouped by key in first-seen order, and
                                    // each group's values are joined with ", " through
                                    // ContentTransform(14). Any failure leaves an empty map.
                                    Iterable fields = MetadataReader.read(zip, new MetadataQuery(matcher, valueMapper)).result.entries;
                                    LinkedHashMap grouped = new LinkedHashMap<>();
                                    for (Object item : fields) {
                                        String key = ((MetadataEntry) item).key;
                                        Object group = grouped.get(key);
                                        if (group == null) {
                                            group = new ArrayList<>();
                                            grouped.put(key, group);
                                        }
                                        ((List) group).add(item);
                                    }
                                    int groupCapacity = ld.c0_2.u0(grouped.size());
                                    metadataMap = new LinkedHashMap<>(groupCapacity);
                                    for (Object item : grouped.entrySet()) {
                                        Map.Entry groupEntry = (Map.Entry) item;
                                        metadataMap.put(groupEntry.getKey(),
                                                ld.o_2.h1((List) groupEntry.getValue(), ", ", null, null, new ContentTransform(14), 30));
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    metadataMap = null;
                                }
                                Map bookMetadata = metadataMap == null ? emptyMap : metadataMap;
                                String title;
                                try {
                                    // The package is read again for the title. A failure only
                                    // leaves the title null.
                                    PackageManifest packageManifest = readPackageMetadata(zip);
                                    if (packageManifest != null) {
                                        title = packageManifest.title;
                                    } else {
                                        title = null;
                                    }
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    title = null;
                                }
                                boolean partial = recovered != null && recovered.flag;
                                // On success, the open ZIP goes into the BookArchive and is not
                                // closed here. partial and the recovered flag tell the caller that
                                // the archive was salvaged.
                                BookArchive book = new BookArchive(zip, chapters, toc, title, null, null, null, bookMetadata, null, partial,
                                        recovered != null, 1520);
                                return new ProbeSuccess(book);
                            }
                            try {
                                zip.close();
                            } catch (Exception closeError) {
                            }
                            return new ProbeFailure(damaged);
                        }
                        try {
                            zip.close();
                        } catch (Exception closeError) {
                        }
                        return new ProbeFailure(tooComplex);
                    }
                    try {
                        zip.close();
                    } catch (Exception closeError) {
                    }
                    throw cancellation;
                }
                try {
                    zip.close();
                } catch (Exception closeError) {
                }
                result = new ProbeFailure(tooComplex);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lenient reader for the package document. It finds the first rootfile in
     * META-INF/container.xml, reads the part named by its full-path, and scans that part by hand
     * for manifest items, spine idrefs and the first title inside metadata. It returns null when
     * the archive fails isWithinLimits, when the container, rootfile or package part is missing,
     * or when a part exceeds 4 MiB.
     */
    public static PackageManifest readPackageMetadata(ZipFile zip) {
        try {
            if (isWithinLimits(zip)) {
                ZipEntry entry = zip.getEntry("META-INF/container.xml");
                if (entry != null) {
                    InputStream inputStream = zip.getInputStream(entry);
                    byte[] bytes = readLimited(4194304L, inputStream);
                    if (bytes != null) {
                        String container = new String(bytes, ie.a_2.a);
                        int searchFrom = 0;
                        String rootfileTag;
                        while (true) {
                            // A tag whose local name is not rootfile, such as rootfiles, is passed
                            // over, and the search resumes after that tag.
                            int tagStart = ie.m_2.k1(container, "<rootfile", searchFrom, true);
                            if (tagStart >= 0) {
                                int tagEnd = MarkupScanner.findTagEnd(tagStart, container);
                                if (tagEnd >= 0) {
                                    rootfileTag = ViewerUtilsTwo.substringBetween(tagStart, 1, tagEnd, container, "substring(...)");
                                    String tagName = MarkupScanner.localName(rootfileTag);
                                    Locale locale = Locale.ROOT;
                                    if (tagName.equals(ValueHelpers.toLowerCaseLocalized(locale, "ROOT", "rootfile", locale, "toLowerCase(...)"))) {
                                        break;
                                    }
                                    searchFrom = tagEnd + 1;
                                    continue;
                                }
                            }
                            rootfileTag = null;
                            break;
                        }
                        if (rootfileTag == null) {
                            return null;
                        }
                        String packagePath = MarkupScanner.attribute(rootfileTag, "full-path");
                        if (packagePath == null) {
                            return null;
                        }
                        // full-path is looked up exactly as written, without resolveHref.
                        ZipEntry packageEntry = zip.getEntry(packagePath);
                        if (packageEntry == null) {
                            return null;
                        }
                        InputStream packageStream = zip.getInputStream(packageEntry);
                        byte[] packageBytes = readLimited(4194304L, packageStream);
                        if (packageBytes != null) {
                            String document = new String(packageBytes, ie.a_2.a);
                            // Manifest hrefs, and so the spine paths, are resolved against the
                            // package part's directory.
                            String baseDir = ie.m_2.d2(packagePath, '/', "");
                            LinkedHashMap items = new LinkedHashMap<>();
                            ArrayList spineIds = new ArrayList<>();
                            StringBuilder builder = new StringBuilder();
                            int pos = 0;
                            boolean inTitle = false;
                            boolean inMetadata = false;
                            boolean inSpine = false;
                            // The scan stops at an unterminated comment or tag and returns what it
                            // has gathered so far.
                            while (pos < document.length()) {
                                int tagStart = ie.m_2.m1(document, '<', pos, false, 4);
                                if (tagStart < 0) {
                                    int length = document.length();
                                    if (inTitle) {
                                        builder.append(document, pos, length);
                                    }
                                    break;
                                }
                                if (tagStart > pos && inTitle) {
                                    builder.append(document, pos, tagStart);
                                }
                                if (ie.t_2.Q0(tagStart, document, "<!--", false)) {
                                    tagStart += 4;
                                    pos = ie.m_2.n1(document, "-->", tagStart, false, 4);
                                    if (pos >= 0) {
                                        pos += 3;
                                        continue;
                                    }
                                } else {
                                    pos = MarkupScanner.findTagEnd(tagStart, document);
                                    if (pos >= 0) {
                                        String tag = ViewerUtilsTwo.substringBetween(tagStart, 1, pos, document, "substring(...)");
                                        pos++;
                                        boolean closing = ie.t_2.R0(tag, "/", false);
                                        boolean selfClosing = ie.t_2.G0(tag, "/", false);
                                        String rawName = MarkupScanner.tagName(tag);
                                        if (closing || selfClosing || !MarkupScanner.rawTextTags.contains(rawName)) {
                                            String name = MarkupScanner.localName(tag);
                                            // The hash values only pre-select, and equals confirms
                                            // each name.
                                            switch (name.hashCode()) {
                                                case -450004177:
                                                    if (name.equals("metadata")) {
                                                        inMetadata = !closing;
                                                    }
                                                    break;
                                                case 3242771:
                                                    // An item needs both attributes read here. The
                                                    // manifest holds at most 5000 items, and a repeated
                                                    // id replaces the earlier item while keeping its
                                                    // place in the LinkedHashMap. A missing media type
                                                    // or properties value becomes an empty string.
                                                    if (name.equals("item") && !closing) {
                                                        String id = MarkupScanner.attribute(tag, "");
                                                        String href = MarkupScanner.attribute(tag, "href");
                                                        if (id != null && href != null && items.size() < 5000) {
                                                            String mediaType = MarkupScanner.attribute(tag, "media-type");
                                                            if (mediaType == null) {
                                                                mediaType = "";
                                                            }
                                                            String properties = MarkupScanner.attribute(tag, "properties");
                                                            if (properties == null) {
                                                                properties = "";
                                                            }
                                                            items.put(id, new ManifestItem(id, href, mediaType, properties));
                                                        }
                                                    }
                                                    break;
                                                case 109645923:
                                                    if (name.equals("spine")) {
                                                        inSpine = !closing;
                                                    }
                                                    break;
                                                case 110371416:
                                                    if (name.equals("title")) {
                                                        // Only the first title inside metadata is collected,
                                                        // because an opening title starts collection only
                                                        // while builder is still empty.
                                                        inTitle = !closing && inMetadata && builder.length() == 0;
                                                    }
                                                    break;
                                                case 2116223136:
                                                    // An itemref counts only inside spine, up to 5000
                                                    // idrefs.
                                                    if (name.equals("itemref") && !closing && inSpine) {
                                                        String idref = MarkupScanner.attribute(tag, "idref");
                                                        if (idref != null && spineIds.size() < 5000) {
                                                            spineIds.add(idref);
                                                        }
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            continue;
                                        }
                                        int rawEnd = ie.m_2.k1(document, "</".concat(rawName), pos, true);
                                        if (rawEnd >= 0) {
                                            pos = ie.m_2.m1(document, '>', rawEnd, false, 4);
                                            if (pos < 0) {
                                                pos = document.length();
                                            } else {
                                                pos++;
                                            }
                                            continue;
                                        }
                                    }
                                }
                                break;
                            }
                            // Spine idrefs are resolved through the manifest, and an idref with no
                            // item is dropped.
                            ArrayList spinePaths = new ArrayList<>();
                            for (String idref : (ArrayList<String>) spineIds) {
                                ManifestItem manifestItem = (ManifestItem) items.get(idref);
                                String path = manifestItem != null ? resolveHref(baseDir, manifestItem.href) : null;
                                if (path != null) {
                                    spinePaths.add(path);
                                }
                            }
                            String text = builder.toString();
                            String title = MarkupScanner.textContent(text, false);
                            // titleOrNull is null when the check rejects the extracted title text.
                            String titleOrNull = ie.m_2.q1(title) ? null : title;
                            return new PackageManifest(baseDir, items, spinePaths, titleOrNull);
                        }
                        return null;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rejects archives with too many entries, unsafe entry names or too much entry name data.
     */
    public static boolean isWithinLimits(ZipFile zipFile) {
        // More than 20000 entries fails at once. After that, every entry name must pass
        // isSafePath, and the names together may total at most 4194304 characters.
        int size = zipFile.size();
        if (size >= 0 && size <= 20000) {
            Iterator names = b4.d_2.O(new SuspendBlock(zipFile, null, 8));
            long totalLength = 0L;
            while (names.hasNext()) {
                String name = (String) names.next();
                if (!isSafePath(name)) {
                    return false;
                }
                long length = name.length();
                // The total is compared with 4194304 minus length, so the running total is checked
                // before it grows and the sum cannot overflow.
                if (totalLength > 4194304L - length) {
                    return false;
                }
                totalLength += length;
            }
            return true;
        }
        return false;
    }

    /**
     * Rejects empty names, names over 4096 characters, and any character below space or DEL. It
     * also rejects too many separators, a normalized name that fails the leading test, and any
     * ".." segment.
     */
    public static boolean isSafePath(String name) {
        if (name.length() == 0 || name.length() > 4096) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < ' ' || c == 127) {
                return false;
            }
        }
        String normalized = ie.t_2.N0(name, '\\', '/');
        int length = name.length();
        int separators = 0;
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if (c == '/' || c == '\\') {
                separators++;
            }
        }
        // Both '/' and '\\' count, and separators + 1 is the segment count: a name with 127
        // separators passes and one with 128 fails.
        if (separators + 1 > 128) {
            return false;
        }
        if (ie.m_2.P1(normalized, '/')) {
            return false;
        }
        List segments = ie.m_2.M1(normalized, new char[]{}, 0, 6);
        if (segments.isEmpty()) {
            return true;
        }
        Iterator iterator = segments.iterator();
        while (iterator.hasNext()) {
            if (Objects.equals((String) iterator.next(), "..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads the whole stream and closes it; returns null when it holds more than {@code limit} bytes.
     */
    public static byte[] readLimited(long limit, InputStream stream) {
        try {
            long total = 0L;
            // A limit of zero or less returns null before any read.
            if (limit <= 0L) {
                return null;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[65536];
            finished:
            {
                try {
                    while (true) {
                        int read = stream.read(buffer);
                        if (read < 0) {
                            break finished;
                        }
                        total += (long) read;
                        // Exactly limit bytes are accepted. With limit 256, a 256-byte stream is
                        // returned, while a 257-byte stream gives null once the total passes 256.
                        if (total > limit) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                } catch (Throwable e) {
                    // On a read error, the stream and the error are passed to pb.jb_2.d before the
                    // error is rethrown.
                    pb.jb_2.d(stream, e);
                    throw e;
                }
                // Over the limit, the stream is closed and null is returned, and the bytes
                // collected so far are dropped.
                stream.close();
                return null;
            }
            stream.close();
            return output.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes href with URLDecoder as UTF-8 and normalizes the result with resolvePath against
     * baseDir. A malformed escape makes URLDecoder throw IllegalArgumentException, and the
     * undecoded value is resolved instead. Cancellation still escapes.
     */
    public static String resolveHref(String baseDir, String href) {
        String decoded = null;
        try {
            decoded = URLDecoder.decode(ie.t_2.M0(ie.m_2.a2(href, '#', href), "+", "", false), "UTF-8");
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
        }
        return resolvePath(baseDir, decoded == null ? ie.m_2.a2(href, '#', href) : decoded);
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the compiler requires no throws
        // clause. Writing throw sneakyThrow(...) also tells it that the branch ends there.
        throw (T) thrown;
    }
}
