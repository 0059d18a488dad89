/*
 * Turns an EPUB zip archive into a book model or a refusal reason. readPackageDocument scans
 * container.xml and the package document with a tolerant tag scanner. readSpinePaths picks the
 * ordered chapter paths, either following the declared spine strictly or mixing spine paths with
 * other archive entries. readTocEntries builds contents entries from the navigation document or,
 * failing that, the NCX file, and hasEncryptedResource checks encryption.xml. parseBook runs these
 * in that order, re-reads the package document at several steps, closes the archive before every
 * RefusedByKind, and rethrows CancellationException while turning most other failures into empty
 * results or a refusal.
 */
package app.document2;

import app.viewer.ComposeLambda7;
import app.viewer.ContinuationBranch;
import app.viewer.OpfPathCollector;
import app.viewer.UiLambda2;
import app.zip.ArchiveEntry;
import app.zip.ArchiveReader;
import app.zip.ColumnNames;
import app.zip.ZipFileArchive;
import kotlin.sequences.Sequence;
import app.sequence.SequenceUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.async.ConcurrentHelpers;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.EmptySet;
import constants.MapUtils2;
import docx.model.ShapeHelpers;
import kotlin.jvm.functions.Function1;
import geom.BooleanRef;
import geom.IntRef;
import kotlin.Triple;
import shared.reader.HashCombiner;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * All fields and methods are static, and the shown methods keep per-book state only in locals.
 * Each call therefore works only from the archive it is given plus the two collections set once in
 * the static initializer.
 */
public final class EpubParser {

    public static final EpubParser INSTANCE = new EpubParser();

    /**
     * Alias of ArchivePaths.ALLOWED_CONTENT_TYPES, assigned in the static initializer. Lenient
     * readSpinePaths checks each manifest item's trimmed media type against it to decide which
     * resolved hrefs go into the excluded set.
     */
    public static final Set supportedMediaTypes;

    /**
     * Path suffixes used by lenient readSpinePaths. A spine href whose lowercased form ends with
     * one of them may be kept even when it is not among the scanned entry names, provided it is
     * also local and safe.
     */
    public static final List ignoredPaths;

    /**
     * Returns the text between the '>' that closes the opening body tag and the body end tag. For
     * example "<html><body class=x>Hi</body></html>" yields "Hi". Without a body tag, or without a
     * '>' after it, the input comes back unchanged.
     */
    public static String extractBody(String html) {
        int bodyStart = StringUtils.indexOfWithDefaults(html, "<body", 0, true, 2);
        if (bodyStart >= 0) {
            int tagEnd = StringUtils.indexOfChar(html, '>', bodyStart, false, 4);
            if (tagEnd >= 0) {
                // The end tag is searched from the start of the text, not from tagEnd. If it is
                // missing (negative index) or lies before the opening tag, bodyEnd <= tagEnd holds
                // and the slice runs to the end of the text.
                int bodyEnd = StringUtils.indexOfWithDefaults(html, "</body>", 0, true, 2);
                String s = html.substring(tagEnd + 1, bodyEnd <= tagEnd ? html.length() : bodyEnd);
                return s;
            }
        }
        return html;
    }

    /**
     * Returns chapter archive paths in reading order. Both modes first require isZipWithinLimits
     * and throw IllegalStateException otherwise. Strict mode throws IllegalArgumentException on
     * any inconsistency. Lenient mode needs no valid package and falls back to archive entries,
     * but throws ParseStateException past 5000 candidate or result paths, which parseBook reports
     * as TooComplex.
     */
    public static List readSpinePaths(ArchiveReader zip, boolean strict) {
        if (!isZipWithinLimits(zip)) {
            throw new IllegalStateException("EPUB package has too many entries");
        }
        // spineHrefs and index are shared by both branches. index is advanced only inside the
        // strict branch, which always returns, so lenient mode still finds it at zero when it
        // appends the extras.
        List spineHrefs = null;
        int index = 0;
        // Strict mode follows container.xml and the package spine exactly.
        if (strict) {
            if (!isZipWithinLimits(zip)) {
                throw new IllegalStateException("EPUB package has too many or invalid paths");
            }
            // Any entry name seen twice aborts, so a later lookup by name cannot refer to more
            // than one entry.
            HashSet set = new HashSet();
            for (Iterator it2 = ((Sequence) SequenceUtils.asSequence(zip.entries())).iterator(); it2.hasNext();) {
                ArchiveEntry entry = (ArchiveEntry) it2.next();
                if (!set.add(entry.getName())) {
                    throw new IllegalArgumentException("EPUB package paths are ambiguous");
                }
            }
            Set allowedContentTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
            ArrayList containerPaths = new ArrayList();
            ArchiveEntry containerEntry = zip.getEntry("META-INF/container.xml");
            byte[] containerBytes;
            if (containerEntry != null) {
                // A missing entry leaves null, and readBounded with its 4194304 limit can also
                // yield null. Both cases hit the same error below.
                containerBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(zip, containerEntry));
            } else {
                containerBytes = null;
            }
            if (containerBytes == null) {
                throw new IllegalArgumentException("EPUB package metadata is missing or too large");
            }
            // OpfPathCollector fills containerPaths while parseOpf walks the container document in
            // the container namespace. Exactly one safe path is required, so zero or several
            // package paths are refused.
            ArchivePaths.parseOpf(containerBytes, "container", "urn:oasis:names:tc:opendocument:xmlns:container", new OpfPathCollector(1, containerPaths));
            if (containerPaths.size() != 1 || !ArchivePaths.isSafeEntryName((String) CollectionUtils.single(containerPaths))) {
                throw new IllegalArgumentException("EPUB package document is missing or ambiguous");
            }
            String opfPath = (String) CollectionUtils.single(containerPaths);
            // The directory of the package document, or empty for a root-level file.
            // "OEBPS/content.opf" gives "OEBPS" and "content.opf" gives "". Manifest hrefs are
            // resolved against it.
            String opfDir = StringUtils.substringBeforeLast(opfPath, '/', "");
            LinkedHashMap manifest = new LinkedHashMap();
            ArrayList spine = new ArrayList();
            IntRef counterA = new IntRef(0);
            IntRef counterB = new IntRef(0);
            ArchiveEntry opfEntry = zip.getEntry(opfPath);
            byte[] opfBytes;
            if (opfEntry != null) {
                opfBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(zip, opfEntry));
            } else {
                opfBytes = null;
            }
            if (opfBytes == null) {
                throw new IllegalArgumentException("EPUB package metadata is missing or too large");
            }
            // ComposeLambda7 receives the two counters, the manifest map and the spine list, and
            // fills them while parseOpf walks the package element. The map is keyed by the strings
            // the spine holds, as the lookup below shows.
            ArchivePaths.parseOpf(opfBytes, "package", "", new ComposeLambda7(counterA, counterB, manifest, spine, 11));
            if (spine.isEmpty()) {
                throw new IllegalArgumentException("EPUB has no declared reading order");
            }
            ArrayList resolved = new ArrayList(CollectionUtils2.collectionSizeOrDefault(spine, 10));
            int spineCount = spine.size();
            int position = 0;
            // Each spine entry must name a manifest item with an allowed media type and a relative
            // href. The first failure throws, so one bad spine item rejects the whole book.
            while (position < spineCount) {
                Object idref = spine.get(position);
                position++;
                Object itemObject = manifest.get((String) idref);
                if (itemObject == null) {
                    throw new IllegalArgumentException("EPUB reading order names an unknown manifest item");
                }
                EpubManifestItem item = (EpubManifestItem) itemObject;
                String href = item.href;
                if (!ArchivePaths.ALLOWED_CONTENT_TYPES.contains(item.mediaType)) {
                    throw new IllegalArgumentException("EPUB reading order contains unsupported content");
                }
                if (StringUtils.containsChar(href, ':') || StringUtils.startsWithChar(href, '/')) {
                    throw new IllegalArgumentException("EPUB chapter is not a local package path");
                }
                Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
                // The check runs on the joined path, which is the exact string later looked up in
                // the archive, rather than on the raw href.
                String chapterPath = ArchivePaths.resolveHref(opfDir, href);
                if (!ArchivePaths.isSafeEntryName(chapterPath)) {
                    throw new IllegalArgumentException("EPUB chapter path is invalid");
                }
                resolved.add(chapterPath);
            }
            ArrayList verified = new ArrayList(CollectionUtils2.collectionSizeOrDefault(resolved, 10));
            int chapterCount = resolved.size();
            // Second pass: every resolved path must be an existing entry that is not a directory.
            // A spine that repeats an item keeps the repeat in order, because nothing here removes
            // duplicates.
            while (index < chapterCount) {
                Object element = resolved.get(index);
                index++;
                String chapterPath = (String) element;
                ArchiveEntry chapterEntry = zip.getEntry(chapterPath);
                if (chapterEntry == null || chapterEntry.isDirectory()) {
                    chapterEntry = null;
                }
                if (chapterEntry == null) {
                    throw new IllegalArgumentException("A declared EPUB chapter is missing");
                }
                verified.add(chapterPath);
            }
            return verified;
        }
        // Lenient mode tolerates an unreadable package. Any failure except cancellation leaves
        // info null, and the method then works from raw archive entries alone.
        EpubPackageInfo info = null;
        try {
            info = readPackageDocument(zip);
        } catch (CancellationException ex) {
            throw ex;
        } catch (Exception ignored) {
        }
        Set excluded;
        // Collects the resolved hrefs of manifest items whose media type is supported. An image
        // type counts only when info.spineHrefs also contains its resolved href. For example an
        // image/jpeg item referenced only by the manifest is left out.
        if (info != null) {
            String opfDir = info.opfDir;
            Collection collection = info.manifest.values();
            if (collection != null) {
                Iterable iterable = (Iterable) collection;
                ArrayList mediaItems = new ArrayList();
                for (Object element : iterable) {
                    Object typed;
                    Object raw = typed = element;
                    EpubManifestItem item = (EpubManifestItem) typed;
                    // The media type is trimmed and then checked against supportedMediaTypes
                    // through lowercaseIsIn with Locale.ROOT. The separate startsWith test for
                    // "image/" is case-sensitive.
                    if (HashCombiner.lowercaseIsIn(StringUtils.trim(item.mediaType).toString(), Locale.ROOT, "toLowerCase(...)", supportedMediaTypes)
                            && (!StringUtils2.startsWith(item.mediaType, "image/", false) || info.spineHrefs.contains(resolveHref(opfDir, item.href)))) {
                        mediaItems.add(raw);
                    }
                }
                ArrayList mediaHrefs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(mediaItems, 10));
                int mediaCount = mediaItems.size();
                int mediaIndex = 0;
                while (mediaIndex < mediaCount) {
                    Object element = mediaItems.get(mediaIndex);
                    mediaIndex++;
                    mediaHrefs.add(resolveHref(opfDir, ((EpubManifestItem) element).href));
                }
                excluded = CollectionUtils.toSet(mediaHrefs);
            } else {
                excluded = null;
            }
        } else {
            excluded = null;
        }
        // skipped starts as the empty set and is replaced by navigation file paths only when
        // package info exists. A null excluded set falls back to the same empty set.
        Set skipped = EmptySet.INSTANCE;
        if (excluded == null) {
            excluded = skipped;
        }
        // Entry pipeline: filter by MappingFunction(27), then through ExclusionFilter over the
        // excluded set, map with MappingFunction(28), and stop after 5001 items. Taking one item
        // more than the cap lets the check below detect "more than 5000" without reading the whole
        // archive.
        List entryNames = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.map(SequenceUtils.filter(SequenceUtils.filter(SequenceUtils.asSequence(zip.entries()), new MappingFunction(27)),
                new ExclusionFilter(0, excluded)), new MappingFunction(28)), 5001));
        int entryCount = entryNames.size();
        Set allowedContent = ArchivePaths.ALLOWED_CONTENT_TYPES;
        // More than 5000 candidate entries throws ParseStateException, which parseBook turns into
        // TooComplex.
        if (entryCount < 0 || entryCount > 5000) {
            throw new ParseStateException();
        }
        if (info != null) {
            spineHrefs = info.spineHrefs;
        }
        List emptyList = EmptyLists.INSTANCE;
        if (spineHrefs == null) {
            spineHrefs = emptyList;
        }
        // Without a spine, every readable archive entry is used.
        if (spineHrefs.isEmpty()) {
            return CollectionUtils.sorted(entryNames);
        }
        // Spine hrefs are emitted first, in spine order. The LinkedHashSet drops repeats while
        // keeping each path's first position.
        HashSet entryNameSet = CollectionUtils.toHashSet(entryNames);
        LinkedHashSet result = new LinkedHashSet();
        // A spine href found among the entry names is always kept. Otherwise it is kept only when
        // it is in the excluded set or ends with an ignoredPaths suffix, and it also passes
        // isLocalHref and isSafeEntryName. For spine [a, b] with only a in entryNames, a is kept,
        // and b survives only through that second route.
        for (String href : (List<String>) spineHrefs) {
            boolean contains = entryNameSet.contains(href);
            int matchFlag;
            ignoredCheck: {
                if (!excluded.contains(href)) {
                    List ignored = ignoredPaths;
                    ignoredScan: {
                        if (ignored == null || !ignored.isEmpty()) {
                            Iterator it3 = ignored.iterator();
                            String ignoredPath;
                            String lower;
                            do {
                                if (!it3.hasNext()) {
                                    break ignoredScan;
                                }
                                ignoredPath = (String) it3.next();
                                // Lowercased with Locale.ROOT so the suffix comparison does not
                                // depend on the default locale's case rules.
                                lower = href.toLowerCase(Locale.ROOT);
                            } while (!StringUtils2.endsWith(lower, ignoredPath, false));
                            matchFlag = 1;
                            break ignoredCheck;
                        }
                    }
                    matchFlag = 0;
                } else {
                    matchFlag = 1;
                }
            }
            if (!contains && (matchFlag == 0 || !CertValidator.isLocalHref(href) || !ArchivePaths.isSafeEntryName(href))) {
                continue;
            }
            result.add(href);
        }
        // Navigation files are gathered so they are not appended as reading chapters below. These
        // are manifest items with a nav properties token, or items with the NCX media type
        // compared ignoring case.
        if (info != null) {
            Iterable iterable = (Iterable) info.manifest.values();
            ArrayList navItems = new ArrayList();
            for (Object element : iterable) {
                Object typed;
                Object raw = typed = element;
                EpubManifestItem item = (EpubManifestItem) typed;
                // properties is split into tokens, and each token is compared to "nav" ignoring
                // case. An item with empty properties can still qualify through the NCX media type
                // check.
                List props = StringUtils.split(item.properties, new char[]{}, 0, 6);
                navFound: {
                    navCheck: {
                        if (!props.isEmpty()) {
                            Iterator it4 = props.iterator();
                            do {
                                if (!it4.hasNext()) {
                                    break navCheck;
                                }
                            } while (!StringUtils2.equalsText((String) it4.next(), "nav", true));
                            break navFound;
                        }
                    }
                    if (!item.mediaType.equalsIgnoreCase("application/x-dtbncx+xml")) {
                        continue;
                    }
                }
                navItems.add(raw);
            }
            ArrayList navHrefs = new ArrayList(CollectionUtils2.collectionSizeOrDefault(navItems, 10));
            int navCount = navItems.size();
            int navIndex = 0;
            while (navIndex < navCount) {
                Object element = navItems.get(navIndex);
                navIndex++;
                EpubManifestItem item = (EpubManifestItem) element;
                navHrefs.add(resolveHref(info.opfDir, item.href));
            }
            skipped = CollectionUtils.toSet(navHrefs);
        }
        // Remaining entry names are appended in sorted order after the spine items. A name already
        // present from the spine is not added twice, because result is a set.
        Iterable iterable = CollectionUtils.sorted(entryNames);
        ArrayList extras = new ArrayList();
        for (Object element : iterable) {
            Object typed;
            Object raw = typed = element;
            if (!skipped.contains((String) typed)) {
                extras.add(raw);
            }
        }
        int extraCount = extras.size();
        // index is still zero here, because only the strict branch advances it.
        while (index < extraCount) {
            Object element = extras.get(index);
            index++;
            result.add((String) element);
        }
        int resultSize = result.size();
        Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
        // Same 5000 cap as the entry scan, applied to the combined list of spine paths and extras.
        if (resultSize < 0 || resultSize > 5000) {
            throw new ParseStateException();
        }
        // The result is returned only if at least one of its paths is a scanned entry name. A list
        // made only of spine hrefs rescued by the excluded or suffix rules yields an empty list
        // instead.
        if (!result.isEmpty()) {
            Iterator it5 = result.iterator();
            while (it5.hasNext()) {
                if (entryNameSet.contains((String) it5.next())) {
                    return CollectionUtils.toList(result);
                }
            }
        }
        return emptyList;
    }

    /**
     * Builds contents entries whose chapterIndex comes from map, which maps archive path to
     * chapter number. An empty map returns an empty list before anything is read. Exceptions from
     * readPackageDocument or the entry reads propagate to the caller; parseBook catches them.
     */
    public static List readTocEntries(ZipFileArchive archive, LinkedHashMap map) {
        boolean empty = map.isEmpty();
        List emptyList = EmptyLists.INSTANCE;
        if (!empty) {
            EpubPackageInfo info = readPackageDocument(archive);
            List ncxResult = null;
            Object ncxFound = null;
            List result = null;
            // The navigation document is tried first, the NCX file afterwards.
            if (info != null) {
                // Finds the first manifest item with a nav token in its properties. When none
                // exists, element ends null and the nav attempt yields an empty list, which sends
                // control to the NCX fallback.
                Iterator it2 = ((Iterable) info.manifest.values()).iterator();
                navSearch: while (true) {
                    Object element;
                    if (it2.hasNext()) {
                        element = it2.next();
                        List props = StringUtils.split(((EpubManifestItem) element).properties, new char[]{}, 0, 6);
                        if (props.isEmpty()) {
                            continue;
                        }
                        Iterator it3 = props.iterator();
                        do {
                            if (!it3.hasNext()) {
                                continue navSearch;
                            }
                        } while (!StringUtils2.equalsText((String) it3.next(), "nav", true));
                    } else {
                        element = null;
                    }
                    EpubManifestItem navItem = (EpubManifestItem) element;
                    if (navItem != null) {
                        String navPath = resolveHref(info.opfDir, navItem.href);
                        if (navPath != null) {
                            ArchiveEntry navEntry = archive.getEntry(navPath);
                            // A declared but missing navigation file also yields an empty result
                            // and the NCX fallback, rather than an error.
                            if (navEntry == null) {
                                result = emptyList;
                                break;
                            }
                            byte[] navBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(archive, navEntry));
                            if (navBytes != null) {
                                String navText = EncodingDetector.decodeText(navBytes);
                                String navDir = StringUtils.substringBeforeLast(navPath, '/', "");
                                // Looks for the nav element that serves as the table of contents.
                                // It is accepted when a token of its epub:type (or type) attribute
                                // matches the expected value, or when its aria-label mentions
                                // contents. Otherwise the search resumes just after that tag.
                                int searchFrom = 0;
                                navScan: while (true) {
                                    int navTagStart = StringUtils.indexOf(navText, "<nav", searchFrom, true);
                                    String navBlock;
                                    if (navTagStart >= 0) {
                                        int navTagEnd = HtmlUtils.findTagEnd(navTagStart, navText);
                                        if (navTagEnd >= 0) {
                                            String navTag = ConcurrentHelpers.substringChecked(navTagStart, 1, navTagEnd, navText, "substring(...)");
                                            String epubType = HtmlUtils.getAttribute(navTag, "epub:type");
                                            if (epubType == null) {
                                                epubType = HtmlUtils.getAttribute(navTag, "type");
                                            }
                                            String ariaLabel = HtmlUtils.getAttribute(navTag, "aria-label");
                                            navSkip: {
                                                navTypes: {
                                                    if (epubType != null) {
                                                        List types = StringUtils.split(epubType, new char[]{}, 0, 6);
                                                        if (!types.isEmpty()) {
                                                            Iterator it4 = types.iterator();
                                                            do {
                                                                if (!it4.hasNext()) {
                                                                    break navTypes;
                                                                }
                                                            } while (!StringUtils2.equalsText((String) it4.next(), "", true));
                                                            break navSkip;
                                                        }
                                                    }
                                                }
                                                if ((ariaLabel == null || !StringUtils.containsText(ariaLabel, "contents", true))
                                                        && (ariaLabel == null || !StringUtils.containsText(ariaLabel, "", true))) {
                                                    searchFrom = navTagEnd + 1;
                                                    continue;
                                                }
                                            }
                                            // The block is the text between the accepted tag and
                                            // the next </nav>. Without a closing tag the rest of
                                            // the document is used.
                                            int navEndTag = StringUtils.indexOf(navText, "</nav>", navTagEnd, true);
                                            if (navEndTag > navTagEnd) {
                                                navBlock = ConcurrentHelpers.substringChecked(navTagEnd, 1, navEndTag, navText, "substring(...)");
                                            } else {
                                                navBlock = ShapeHelpers.substringFrom(navTagEnd, 1, navText, "substring(...)");
                                            }
                                        } else {
                                            navBlock = null;
                                        }
                                    } else {
                                        navBlock = null;
                                    }
                                    // No accepted nav block. If the document has any real "<nav"
                                    // tag, meaning one followed by the end of text or by a
                                    // character that is not a letter, digit or underscore, the
                                    // contents are abandoned as empty. Only when every match
                                    // belongs to a longer name such as "<navbar" does parsing go
                                    // on over the whole document.
                                    if (navBlock == null) {
                                        int probe = 0;
                                        while (true) {
                                            probe = StringUtils.indexOf(navText, "<nav", probe, true);
                                            if (probe < 0) {
                                                break;
                                            }
                                            int afterTag = probe + 4;
                                            if (afterTag >= navText.length()
                                                    || !Character.isLetterOrDigit(navText.charAt(afterTag)) && navText.charAt(afterTag) != '_') {
                                                break navScan;
                                            }
                                            probe++;
                                        }
                                    } else {
                                        navText = navBlock;
                                    }
                                    // Tag walk. Text is collected only while a link is open, that
                                    // is while pendingHref is set. Comments are skipped, and an
                                    // opening element listed in HtmlUtils.skipTags makes the
                                    // walker jump past its matching close tag. An unterminated
                                    // comment or tag, or a missing close tag, ends the walk.
                                    ArrayList entries = new ArrayList();
                                    StringBuilder builder = new StringBuilder();
                                    String pendingHref = null;
                                    int pos = 0;
                                    int depth = 0;
                                    while (pos < navText.length()) {
                                        int tagStart = StringUtils.indexOfChar(navText, '<', pos, false, 4);
                                        if (tagStart >= 0) {
                                            if (tagStart > pos && pendingHref != null) {
                                                builder.append(navText, pos, tagStart);
                                            }
                                            if (StringUtils2.startsWithAt(navText, false, "<!--", tagStart)) {
                                                tagStart += 4;
                                                pos = StringUtils.indexOfWithDefaults(navText, "-->", tagStart, false, 4);
                                                if (pos < 0) {
                                                    break;
                                                }
                                                pos += 3;
                                            } else {
                                                pos = HtmlUtils.findTagEnd(tagStart, navText);
                                                if (pos < 0) {
                                                    break;
                                                }
                                                String tagBody = ConcurrentHelpers.substringChecked(tagStart, 1, pos, navText, "substring(...)");
                                                pos++;
                                                boolean closing = StringUtils2.startsWith(tagBody, "/", false);
                                                boolean selfClosing = StringUtils2.endsWith(tagBody, "/", false);
                                                String tagName = HtmlUtils.getTagName(tagBody);
                                                // Closing tags, self-closing tags and tags not in
                                                // skipTags are handled in place. Only an opening
                                                // skipTags element triggers the jump ahead.
                                                if (closing || selfClosing || !HtmlUtils.skipTags.contains(tagName)) {
                                                    String qualified = HtmlUtils.getQualifiedName(tagBody);
                                                    // Dispatches on the qualified name's hash and
                                                    // confirms the name with equals. One branch adjusts
                                                    // a nesting depth, up on open and down on close,
                                                    // never below zero. The other branch opens or closes
                                                    // a link.
                                                    int hashCode = qualified.hashCode();
                                                    if (hashCode != 97) {
                                                        if (hashCode != 3549 ? hashCode == 3735 && qualified.equals("") : qualified.equals("")) {
                                                            if (closing) {
                                                                depth--;
                                                                if (depth < 0) {
                                                                    depth = 0;
                                                                }
                                                            } else {
                                                                depth++;
                                                            }
                                                        }
                                                    } else if (qualified.equals("")) {
                                                        if (closing) {
                                                            // On link close the collected text is converted to
                                                            // plain text, newlines become spaces, and it is
                                                            // trimmed and cut to 160 characters. It becomes an
                                                            // entry only if an href was captured, the text is
                                                            // not blank and fewer than 1000 entries exist.
                                                            String text = builder.toString();
                                                            String cleaned = StringUtils.take(160,
                                                                    StringUtils.trim(StringUtils2.replaceChar(HtmlUtils.htmlToText(text, false), '\n', ' ')).toString());
                                                            builder.setLength(0);
                                                            if (pendingHref != null && !StringUtils.isBlank(cleaned) && entries.size() < 1000) {
                                                                // Level is depth minus one, floored at zero. A link
                                                                // inside two open depth-tracked elements has depth 2
                                                                // and level 1, while one outside any has level 0.
                                                                int level = depth - 1;
                                                                if (level < 0) {
                                                                    level = 0;
                                                                }
                                                                entries.add(createTocEntry(pendingHref, navDir, cleaned, level, map));
                                                            }
                                                            pendingHref = null;
                                                        } else {
                                                            // Opening a link records its href and clears the
                                                            // builder, so only text after this start tag becomes
                                                            // its title.
                                                            pendingHref = HtmlUtils.getAttribute(tagBody, "href");
                                                            builder.setLength(0);
                                                        }
                                                    }
                                                    continue;
                                                }
                                                int closeTagPos = StringUtils.indexOf(navText, "</".concat(tagName), pos, true);
                                                if (closeTagPos < 0) {
                                                    break;
                                                }
                                                pos = StringUtils.indexOfChar(navText, '>', closeTagPos, false, 4);
                                                if (pos < 0) {
                                                    pos = navText.length();
                                                } else {
                                                    pos++;
                                                }
                                            }
                                            continue;
                                        }
                                        // No further '<'. Trailing text is appended for an open
                                        // link, but the walk ends without emitting that link.
                                        int length = navText.length();
                                        if (pendingHref != null) {
                                            builder.append(navText, pos, length);
                                        }
                                        break;
                                    }
                                    // Removes duplicates by (title, chapterIndex, fragment),
                                    // keeping the first. result is assigned before the loop fills
                                    // it, and breaking navSearch skips the empty-result assignment
                                    // below.
                                    HashSet seen = new HashSet();
                                    ArrayList unique = new ArrayList();
                                    result = unique;
                                    int entryCount2 = entries.size();
                                    int entryIndex = 0;
                                    while (entryIndex < entryCount2) {
                                        Object element2 = entries.get(entryIndex);
                                        entryIndex++;
                                        EpubContentsEntry entry = (EpubContentsEntry) element2;
                                        if (seen.add(new Triple(entry.title, entry.chapterIndex, entry.fragment))) {
                                            unique.add(element2);
                                        }
                                    }
                                    break navSearch;
                                }
                            }
                        }
                    }
                    result = emptyList;
                    break;
                }
            } else {
                result = null;
            }
            // result is null only when info is null. Both null and empty results lead to the NCX
            // step.
            if (result == null) {
                result = emptyList;
            }
            // A non-empty navigation result wins, and the NCX file is not read.
            if (!result.isEmpty()) {
                return result;
            }
            // NCX fallback: uses the first manifest item with the NCX media type. If there is
            // none, or its path cannot be resolved, it uses the first manifest item whose href
            // passes the suffix test below. With neither, the result is an empty list.
            if (info != null) {
                Map manifest = info.manifest;
                String opfDir = info.opfDir;
                Iterator it5 = ((Iterable) manifest.values()).iterator();
                Object ncxEntry;
                do {
                    if (!it5.hasNext()) {
                        ncxEntry = null;
                        break;
                    }
                    ncxEntry = it5.next();
                } while (!((EpubManifestItem) ncxEntry).mediaType.equalsIgnoreCase("application/x-dtbncx+xml"));
                EpubManifestItem ncxItem = (EpubManifestItem) ncxEntry;
                ncxBlock: {
                    String ncxPath;
                    if (ncxItem == null || (ncxPath = resolveHref(opfDir, ncxItem.href)) == null) {
                        for (Object element : manifest.values()) {
                            Object typed;
                            Object raw = typed = element;
                            if (StringUtils2.endsWith(((EpubManifestItem) typed).href, "", true)) {
                                ncxFound = raw;
                                break;
                            }
                        }
                        EpubManifestItem fallback = (EpubManifestItem) ncxFound;
                        if (fallback == null) {
                            ncxResult = emptyList;
                            ncxFound = ncxResult;
                            break ncxBlock;
                        }
                        ncxPath = resolveHref(opfDir, fallback.href);
                    }
                    ArchiveEntry ncxFile = archive.getEntry(ncxPath);
                    byte[] ncxBytes;
                    // A missing or unreadable NCX file also gives an empty list.
                    if (ncxFile != null && (ncxBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(archive, ncxFile))) != null) {
                        String ncxText = EncodingDetector.decodeText(ncxBytes);
                        String ncxDir = StringUtils.substringBeforeLast(ncxPath, '/', "");
                        ArrayList tocEntries = new ArrayList();
                        // stack holds one ObjectRecord per open navPoint, created with the stack
                        // size at push time. That depth later becomes the entry level, so a
                        // top-level navPoint gets level 0.
                        ArrayDeque stack = new ArrayDeque();
                        StringBuilder builder = new StringBuilder();
                        int pos = 0;
                        int textFlag = 0;
                        while (pos < ncxText.length()) {
                            int tagStart = StringUtils.indexOfChar(ncxText, '<', pos, false, 4);
                            if (tagStart >= 0) {
                                if (tagStart > pos && textFlag != 0) {
                                    builder.append(ncxText, pos, tagStart);
                                }
                                if (StringUtils2.startsWithAt(ncxText, false, "<!--", tagStart)) {
                                    tagStart += 4;
                                    pos = StringUtils.indexOfWithDefaults(ncxText, "-->", tagStart, false, 4);
                                    if (pos < 0) {
                                        break;
                                    }
                                    pos += 3;
                                } else {
                                    pos = HtmlUtils.findTagEnd(tagStart, ncxText);
                                    if (pos < 0) {
                                        break;
                                    }
                                    String tagBody = ConcurrentHelpers.substringChecked(tagStart, 1, pos, ncxText, "substring(...)");
                                    pos++;
                                    boolean closing = StringUtils2.startsWith(tagBody, "/", false);
                                    boolean selfClosing = StringUtils2.endsWith(tagBody, "/", false);
                                    String tagName = HtmlUtils.getTagName(tagBody);
                                    if (closing || selfClosing || !HtmlUtils.skipTags.contains(tagName)) {
                                        String localName = HtmlUtils.getQualifiedName(tagBody);
                                        int hashCode = localName.hashCode();
                                        // Dispatches on the hash of the local name, then confirms
                                        // text, content or navpoint with equals.
                                        if (hashCode != 3556653) {
                                            if (hashCode != 951530617) {
                                                if (hashCode == 2109205069 && localName.equals("navpoint")) {
                                                    // Closing a navPoint pops its record and tries once
                                                    // more to emit it. The dirty flag keeps an already
                                                    // emitted record from being added twice.
                                                    if (closing) {
                                                        ObjectRecord record = (ObjectRecord) stack.removeLastOrNull();
                                                        if (record != null) {
                                                            addNavEntry(tocEntries, ncxDir, map, record);
                                                        }
                                                    } else {
                                                        int depth = stack.size();
                                                        // navPoints nested deeper than 24 get no record of
                                                        // their own. Their content and text then apply to
                                                        // whatever record is on top of the stack.
                                                        if (depth < 24) {
                                                            stack.addLast(new ObjectRecord(depth));
                                                        }
                                                    }
                                                }
                                            } else if (localName.equals("content") && !closing) {
                                                // content sets the top record's src. Emission
                                                // happens as soon as both src and label are known,
                                                // so entries appear in the order in which the second
                                                // of the two is seen.
                                                ObjectRecord record = (ObjectRecord) stack.lastOrNull();
                                                if (record != null) {
                                                    record.typeName = HtmlUtils.getAttribute(tagBody, "src");
                                                    addNavEntry(tocEntries, ncxDir, map, record);
                                                }
                                            }
                                        } else if (localName.equals("text")) {
                                            // text elements capture their inner text. On close it
                                            // becomes plain text with newlines replaced by spaces,
                                            // trimmed, and is stored as the top record's label. A
                                            // later text in an already emitted navPoint changes
                                            // the record but not the entry.
                                            if (closing) {
                                                ObjectRecord record = (ObjectRecord) stack.lastOrNull();
                                                if (record != null) {
                                                    String text = builder.toString();
                                                    record.rawValue = StringUtils.trim(StringUtils2.replaceChar(HtmlUtils.htmlToText(text, false), '\n', ' ')).toString();
                                                    addNavEntry(tocEntries, ncxDir, map, record);
                                                }
                                                builder.setLength(0);
                                                textFlag = 0;
                                            } else {
                                                builder.setLength(0);
                                                textFlag = 1;
                                            }
                                        }
                                        continue;
                                    }
                                    int closeTagPos = StringUtils.indexOf(ncxText, "</".concat(tagName), pos, true);
                                    if (closeTagPos < 0) {
                                        break;
                                    }
                                    pos = StringUtils.indexOfChar(ncxText, '>', closeTagPos, false, 4);
                                    if (pos < 0) {
                                        pos = ncxText.length();
                                    } else {
                                        pos++;
                                    }
                                }
                                continue;
                            }
                            int length = ncxText.length();
                            if (textFlag != 0) {
                                builder.append(ncxText, pos, length);
                            }
                            break;
                        }
                        HashSet seen = new HashSet();
                        ArrayList unique = new ArrayList();
                        int entryCount = tocEntries.size();
                        int entryIndex = 0;
                        while (entryIndex < entryCount) {
                            Object element = tocEntries.get(entryIndex);
                            entryIndex++;
                            EpubContentsEntry entry = (EpubContentsEntry) element;
                            if (seen.add(new Triple(entry.title, entry.chapterIndex, entry.fragment))) {
                                unique.add(element);
                            }
                        }
                        // Duplicates are removed as in the navigation path, then the list is
                        // capped at 1000. addNavEntry already refuses to add past 1000.
                        ncxResult = CollectionUtils.take(unique, 1000);
                        ncxFound = ncxResult;
                    } else {
                        ncxResult = emptyList;
                        ncxFound = ncxResult;
                    }
                }
            }
            // ncxFound stays null only when info is null, and then the empty list below is
            // returned.
            if (ncxFound != null) {
                return ncxResult;
            }
        }
        return emptyList;
    }

    /**
     * Splits href at '#' into a path and a fragment, drops any '?' query from the path, and
     * decodes both with CertValidator.decodeReference. The chapter index is looked up only for a
     * local href whose path decodes and whose fragment, if present, also decodes; otherwise
     * chapterIndex stays null. For href "text/ch2.xhtml#p3" and dir "OEBPS", the key is
     * resolvePath("OEBPS", decoded "text/ch2.xhtml").
     */
    public static EpubContentsEntry createTocEntry(String href, String dir, String title, int level, LinkedHashMap map) {
        // withoutFragment holds the text after '#'. When that is empty, because there is no '#' or
        // it ends the href, it is set to null and the entry has no fragment.
        String withoutFragment = StringUtils.substringAfter(href, '#', "");
        int length = withoutFragment.length();
        Integer chapterIndex = null;
        if (length <= 0) {
            withoutFragment = null;
        }
        String cleanedFragment;
        if (withoutFragment != null) {
            cleanedFragment = CertValidator.decodeReference(withoutFragment);
        } else {
            cleanedFragment = null;
        }
        String afterHash = StringUtils.substringBefore(href, '#', href);
        String pathOnly = CertValidator.decodeReference(StringUtils.substringBefore(afterHash, '?', afterHash));
        if ((CertValidator.isLocalHref(href) && pathOnly != null && (withoutFragment == null || cleanedFragment != null) ? 1 : 0) != 0) {
            Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
            chapterIndex = (Integer) map.get(ArchivePaths.resolvePath(dir, pathOnly));
        }
        // A fragment that fails to decode is kept in raw form, although the chapter lookup above
        // was then skipped and chapterIndex is null.
        String fragment = cleanedFragment != null ? cleanedFragment : withoutFragment;
        return new EpubContentsEntry(level, chapterIndex, title, fragment);
    }

    /**
     * Reports whether encryption.xml marks any of resourcePaths as encrypted. With no
     * encryption.xml the answer is false. A read failure other than cancellation is swallowed;
     * strict mode then throws, while lenient mode answers false.
     */
    public static boolean hasEncryptedResource(ZipFileArchive archive, Set resourcePaths, boolean strict) {
        ArchiveEntry entry = archive.getEntry("META-INF/encryption.xml");
        if (entry != null) {
            byte[] bytes = null;
            try {
                bytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(archive, entry));
            } catch (CancellationException ex) {
                throw ex;
            } catch (Exception ignored) {
            }
            // Strict mode insists on a complete read and delegates parsing to parseOpf. Lenient
            // mode uses its own tag scan below.
            if (strict) {
                if (bytes == null) {
                    throw new IllegalArgumentException("EPUB encryption metadata could not be read completely");
                }
                Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
                BooleanRef found = new BooleanRef(0);
                // UiLambda2 receives resourcePaths and the found flag, and sets the flag while
                // parseOpf walks the encryption document in the container namespace.
                ArchivePaths.parseOpf(bytes, "encryption", "urn:oasis:names:tc:opendocument:xmlns:container", new UiLambda2(22, resourcePaths, found));
                return found.element;
            }
            if (bytes != null) {
                // Lenient scan. The URI of every opening cipherreference tag is resolved from the
                // archive root and compared with resourcePaths. The loop keeps going after a
                // match. It stops at an unterminated comment or tag, or at a skipped element
                // without a closing tag, and returns whatever was found so far.
                String xml = StringUtils2.decodeToString(bytes);
                int pos = 0;
                boolean foundTarget = false;
                while (pos < xml.length()) {
                    int tagStart = StringUtils.indexOfChar(xml, '<', pos, false, 4);
                    if (tagStart < 0) {
                        break;
                    }
                    if (StringUtils2.startsWithAt(xml, false, "<!--", tagStart)) {
                        tagStart += 4;
                        pos = StringUtils.indexOfWithDefaults(xml, "-->", tagStart, false, 4);
                        if (pos >= 0) {
                            pos += 3;
                            continue;
                        }
                    } else {
                        pos = HtmlUtils.findTagEnd(tagStart, xml);
                        if (pos >= 0) {
                            String tagBody = ConcurrentHelpers.substringChecked(tagStart, 1, pos, xml, "substring(...)");
                            pos++;
                            boolean closing = StringUtils2.startsWith(tagBody, "/", false);
                            boolean selfClosing = StringUtils2.endsWith(tagBody, "/", false);
                            String tagName = HtmlUtils.getTagName(tagBody);
                            if (closing || selfClosing || !HtmlUtils.skipTags.contains(tagName)) {
                                if (!closing && HtmlUtils.getQualifiedName(tagBody).equals("cipherreference")) {
                                    String uri = HtmlUtils.getAttribute(tagBody, "URI");
                                    // The URI is resolved with an empty base directory, so it is
                                    // read relative to the archive root, not to the encryption
                                    // file.
                                    if (uri != null && resourcePaths.contains(resolveHref("", uri))) {
                                        foundTarget = true;
                                    }
                                }
                                continue;
                            }
                            int closeTagPos = StringUtils.indexOf(xml, "</".concat(tagName), pos, true);
                            if (closeTagPos >= 0) {
                                pos = StringUtils.indexOfChar(xml, '>', closeTagPos, false, 4);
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
                return foundTarget;
            }
        }
        return false;
    }

    /**
     * Emits at most one entry per record. The record must not be dirty and must have both a label
     * and an href. The label, cut to 160 characters, must not be blank, and fewer than 1000
     * entries may exist. The record's stored depth becomes the level.
     */
    public static final void addNavEntry(ArrayList tocEntries, String ncxDir, LinkedHashMap chapterByPath, ObjectRecord entry) {
        if (!entry.dirty) {
            String label = entry.rawValue;
            if (label != null) {
                String cleaned = StringUtils.take(160, label);
                String href = entry.typeName;
                if (href != null && !StringUtils.isBlank(cleaned) && tocEntries.size() < 1000) {
                    tocEntries.add(createTocEntry(href, ncxDir, cleaned, entry.objectNumber, chapterByPath));
                    entry.dirty = true;
                }
            }
        }
    }

    /**
     * Opens a book from archive. skipMissing drops spine paths with no archive entry and switches
     * the empty-book refusal to fallbackKind. keepPartial matters only together with skipMissing.
     * readMetadata is called with the archive and may fail without stopping the book. On Opened
     * the archive is handed to BookResources rather than closed.
     */
    public static Marker4 parseBook(ZipFileArchive archive, boolean strict, boolean skipMissing, EpubErrorKind fallbackKind, boolean keepPartial, Function1 readMetadata) {
        CancellationException cancelled;
        // Labeled blocks route failures from the spine and chapter steps. Breaking out of inner
        // gives Damaged, out of mid gives TooComplex, and out of outer closes the archive and
        // rethrows the cancellation. For example, strict mode's IllegalArgumentException for a
        // missing chapter reaches the outer catch and becomes Damaged, while lenient mode's
        // ParseStateException over 5000 paths becomes TooComplex.
        outer: {
            mid: {
                inner: {
                    ArrayList list;
                    int minCapacity;
                    Map map;
                    ParseStateException parseError;
                    try {
                        try {
                            Iterable iterable = readSpinePaths(archive, strict);
                            list = new ArrayList();
                            for (Object element : iterable) {
                                Object typed;
                                Object raw = typed = element;
                                String path = (String) typed;
                                // With skipMissing the spine list is filtered to paths that exist
                                // in the archive. Strict mode has already required that every
                                // chapter exists.
                                if (!skipMissing || archive.getEntry(path) != null) {
                                    list.add(raw);
                                }
                            }
                            // Maps each manifest item's resolved href to the item, to recover
                            // chapter media types. Missing package info leaves the map empty.
                            EpubPackageInfo info = readPackageDocument(archive);
                            minCapacity = 16;
                            if (info != null) {
                                Collection collection = info.manifest.values();
                                if (collection != null) {
                                    Iterable iterable2 = (Iterable) collection;
                                    int sized = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                                    // mapCapacity sizes the map for the element count, floored at
                                    // 16.
                                    int capacity = sized < 16 ? 16 : sized;
                                    map = new LinkedHashMap(capacity);
                                    for (Object element : iterable2) {
                                        Object typed;
                                        Object raw = typed = element;
                                        EpubManifestItem item = (EpubManifestItem) typed;
                                        map.put(resolveHref(info.opfDir, item.href), raw);
                                    }
                                } else {
                                    map = null;
                                }
                            } else {
                                map = null;
                            }
                        } catch (CancellationException ex) {
                            cancelled = ex;
                            break outer;
                        } catch (ParseStateException ex) {
                            parseError = ex;
                            break mid;
                        }
                    } catch (Exception ex) {
                        break inner;
                    }
                    Map emptyMap = EmptyMap.INSTANCE;
                    if (map == null) {
                        map = emptyMap;
                    }
                    ArrayList chapters;
                    try {
                        try {
                            chapters = new ArrayList(CollectionUtils2.collectionSizeOrDefault(list, 10));
                            int size = list.size();
                            int chapterNumber = 0;
                            int position = 0;
                            while (position < size) {
                                Object element = list.get(position);
                                position++;
                                // The negative check catches int wraparound of the running chapter
                                // number before it is used as an index.
                                int nextNumber = chapterNumber + 1;
                                if (chapterNumber < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                String path = (String) element;
                                EpubManifestItem item = (EpubManifestItem) map.get(path);
                                // Chapters are numbered from 0 in list order. A path without a
                                // manifest item is given application/xhtml+xml.
                                chapters.add(new EpubChapter(chapterNumber, path, item != null ? item.mediaType : "application/xhtml+xml"));
                                chapterNumber = nextNumber;
                            }
                        } catch (CancellationException ex) {
                            cancelled = ex;
                            break outer;
                        } catch (ParseStateException ex) {
                            parseError = ex;
                            break mid;
                        }
                    } catch (Exception ex) {
                        break inner;
                    }
                    boolean encrypted;
                    try {
                        ArrayList pathList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(chapters, 10));
                        int size = chapters.size();
                        int pathIndex = 0;
                        while (pathIndex < size) {
                            Object element = chapters.get(pathIndex);
                            pathIndex++;
                            pathList.add(((EpubChapter) element).path);
                        }
                        // Encryption is checked only against chapter paths. Any failure here, such
                        // as strict mode's unreadable encryption.xml, becomes Damaged, and a match
                        // becomes ProtectedByDrm.
                        encrypted = hasEncryptedResource(archive, CollectionUtils.toSet(pathList), strict);
                    } catch (CancellationException ex) {
                        try {
                            ConcurrentHelpers.closeQuietly(archive);
                        } catch (Exception ignored) {
                        }
                        throw ex;
                    } catch (Exception ex) {
                        try {
                            ConcurrentHelpers.closeQuietly(archive);
                        } catch (Exception ignored) {
                        }
                        return new RefusedByKind(EpubErrorKind.Damaged);
                    }
                    if (encrypted) {
                        try {
                            ConcurrentHelpers.closeQuietly(archive);
                        } catch (Exception ignored) {
                        }
                        return new RefusedByKind(EpubErrorKind.ProtectedByDrm);
                    }
                    if (chapters.isEmpty()) {
                        try {
                            ConcurrentHelpers.closeQuietly(archive);
                        } catch (Exception ignored) {
                        }
                        // An empty chapter list is reported as fallbackKind when missing paths
                        // were skipped, otherwise as NoReadableChapters.
                        return new RefusedByKind(skipMissing ? fallbackKind : EpubErrorKind.NoReadableChapters);
                    }
                    int sizedCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(chapters, 10));
                    int capacity = sizedCapacity >= 16 ? sizedCapacity : minCapacity;
                    // Maps each path to its chapter index for the contents step. If a path appears
                    // twice, put keeps the later index.
                    LinkedHashMap chapterIndexByPath = new LinkedHashMap(capacity);
                    int chapterTotal = chapters.size();
                    int chapterIndex = 0;
                    while (chapterIndex < chapterTotal) {
                        Object element = chapters.get(chapterIndex);
                        chapterIndex++;
                        EpubChapter chapter = (EpubChapter) element;
                        chapterIndexByPath.put(chapter.path, chapter.index);
                    }
                    List toc = null;
                    try {
                        // The contents, metadata and title steps are optional. Any failure other
                        // than cancellation leaves an empty list, an empty map or a null title.
                        // Cancellations here are rethrown without closing the archive.
                        toc = readTocEntries(archive, chapterIndexByPath);
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ignored) {
                    }
                    if (toc == null) {
                        toc = EmptyLists.INSTANCE;
                    }
                    Map extras = null;
                    try {
                        extras = (Map) readMetadata.invoke(archive);
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ignored) {
                    }
                    Map metaMap = extras == null ? emptyMap : extras;
                    String title;
                    try {
                        // The package document is read again here just for its title.
                        EpubPackageInfo packageInfo = readPackageDocument(archive);
                        if (packageInfo != null) {
                            title = packageInfo.title;
                        } else {
                            title = null;
                        }
                    } catch (CancellationException ex) {
                        throw ex;
                    } catch (Exception ex) {
                        title = null;
                    }
                    // flagged is true only when both skipMissing and keepPartial are set, and it
                    // is passed alongside skipMissing.
                    boolean flagged = skipMissing && keepPartial;
                    BookResources resources = new BookResources(archive, chapters, toc, title, null, null, null, metaMap, null, flagged, skipMissing, 1520);
                    return new Opened(resources);
                }
                try {
                    ConcurrentHelpers.closeQuietly(archive);
                } catch (Exception ignored) {
                }
                return new RefusedByKind(EpubErrorKind.Damaged);
            }
            try {
                ConcurrentHelpers.closeQuietly(archive);
            } catch (Exception ignored) {
            }
            return new RefusedByKind(EpubErrorKind.TooComplex);
        }
        try {
            ConcurrentHelpers.closeQuietly(archive);
        } catch (Exception ignored) {
        }
        throw cancelled;
    }

    /**
     * Returns null when the limits fail, when container.xml or the package document is missing or
     * unreadable, or when no rootfile tag with a full-path attribute exists. Otherwise it returns
     * the package directory, the manifest, the spine as resolved paths, and the metadata title.
     */
    public static EpubPackageInfo readPackageDocument(ArchiveReader zip) {
        if (isZipWithinLimits(zip)) {
            ArchiveEntry containerEntry = zip.getEntry("META-INF/container.xml");
            if (containerEntry != null) {
                byte[] containerBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(zip, containerEntry));
                if (containerBytes != null) {
                    String containerXml = StringUtils2.decodeToString(containerBytes);
                    int pos = 0;
                    String rootfileTag;
                    while (true) {
                        // Finds the first tag whose qualified name is exactly rootfile. A
                        // "<rootfile" match that belongs to a longer name is skipped by resuming
                        // after that tag.
                        int tagStart = StringUtils.indexOf(containerXml, "<rootfile", pos, true);
                        if (tagStart >= 0) {
                            int tagEnd = HtmlUtils.findTagEnd(tagStart, containerXml);
                            if (tagEnd >= 0) {
                                rootfileTag = ConcurrentHelpers.substringChecked(tagStart, 1, tagEnd, containerXml, "substring(...)");
                                String name = HtmlUtils.getQualifiedName(rootfileTag);
                                String expected = "rootfile".toLowerCase(Locale.ROOT);
                                if (name.equals(expected)) {
                                    break;
                                }
                                pos = tagEnd + 1;
                                continue;
                            }
                        }
                        rootfileTag = null;
                        break;
                    }
                    if (rootfileTag == null) {
                        return null;
                    }
                    // The full-path value is looked up directly as an entry name.
                    String opfPath = HtmlUtils.getAttribute(rootfileTag, "full-path");
                    if (opfPath == null) {
                        return null;
                    }
                    ArchiveEntry opfEntry = zip.getEntry(opfPath);
                    if (opfEntry == null) {
                        return null;
                    }
                    byte[] opfBytes = ArchivePaths.readBounded(4194304L, ColumnNames.openEntryStream(zip, opfEntry));
                    if (opfBytes != null) {
                        String opfText = StringUtils2.decodeToString(opfBytes);
                        String opfDir = StringUtils.substringBeforeLast(opfPath, '/', "");
                        LinkedHashMap manifest = new LinkedHashMap();
                        ArrayList spine = new ArrayList();
                        StringBuilder builder = new StringBuilder();
                        int pos2 = 0;
                        int titleFlag = 0;
                        boolean inMetadata = false;
                        boolean inSpine = false;
                        // Single pass over the package text that tracks whether the scan is inside
                        // metadata or inside spine. Text is appended to builder only while a title
                        // is being captured. An unterminated comment or tag, or a skipped element
                        // without its closing tag, ends the scan and keeps what was gathered.
                        while (pos2 < opfText.length()) {
                            int tagStart = StringUtils.indexOfChar(opfText, '<', pos2, false, 4);
                            if (tagStart < 0) {
                                int length = opfText.length();
                                if (titleFlag != 0) {
                                    builder.append(opfText, pos2, length);
                                }
                                break;
                            }
                            if (tagStart > pos2 && titleFlag != 0) {
                                builder.append(opfText, pos2, tagStart);
                            }
                            if (StringUtils2.startsWithAt(opfText, false, "<!--", tagStart)) {
                                tagStart += 4;
                                pos2 = StringUtils.indexOfWithDefaults(opfText, "-->", tagStart, false, 4);
                                if (pos2 >= 0) {
                                    pos2 += 3;
                                    continue;
                                }
                            } else {
                                pos2 = HtmlUtils.findTagEnd(tagStart, opfText);
                                if (pos2 >= 0) {
                                    String tagBody = ConcurrentHelpers.substringChecked(tagStart, 1, pos2, opfText, "substring(...)");
                                    pos2++;
                                    boolean closing = StringUtils2.startsWith(tagBody, "/", false);
                                    boolean selfClosing = StringUtils2.endsWith(tagBody, "/", false);
                                    String tagName = HtmlUtils.getTagName(tagBody);
                                    if (closing || selfClosing || !HtmlUtils.skipTags.contains(tagName)) {
                                        String localName = HtmlUtils.getQualifiedName(tagBody);
                                        // Switches on the local name's hash and confirms with
                                        // equals, so names that merely share a hash fall through
                                        // to no action.
                                        switch (localName.hashCode()) {
                                            case -450004177:
                                                if (!localName.equals("metadata")) {
                                                    break;
                                                }
                                                inMetadata = !closing;
                                                break;
                                            case 3242771:
                                                {
                                                    if (!localName.equals("item") || closing) {
                                                        break;
                                                    }
                                                    String id = HtmlUtils.getAttribute(tagBody, "");
                                                    String href = HtmlUtils.getAttribute(tagBody, "href");
                                                    // Items lacking either attribute are ignored, and at
                                                    // most 5000 are stored. A repeated key replaces the
                                                    // earlier item while keeping its first position in
                                                    // iteration order.
                                                    if (id != null && href != null && manifest.size() < 5000) {
                                                        String mediaType;
                                                        String properties;
                                                        // Absent media-type or properties become empty
                                                        // strings, so later code can trim, compare or split
                                                        // them without null checks.
                                                        manifest.put(id,
                                                                new EpubManifestItem(id, href,
                                                                mediaType = (mediaType = HtmlUtils.getAttribute(tagBody, "media-type")) == null ? "" : mediaType,
                                                                properties = (properties = HtmlUtils.getAttribute(tagBody, "properties")) == null ? "" : properties));
                                                    }
                                                    break;
                                                }
                                            case 109645923:
                                                if (!localName.equals("spine")) {
                                                    break;
                                                }
                                                inSpine = !closing;
                                                break;
                                            case 110371416:
                                                if (!localName.equals("title")) {
                                                    break;
                                                }
                                                // Capture starts only for a title inside metadata
                                                // while nothing has been captured yet, and a closing
                                                // title stops it. An empty first title leaves
                                                // builder empty, so the second title is then
                                                // captured.
                                                titleFlag = !closing && inMetadata && builder.length() == 0 ? 1 : 0;
                                                break;
                                            case 2116223136:
                                                {
                                                    // An itemref counts only between spine tags, and the
                                                    // spine is capped at 5000 entries.
                                                    if (!localName.equals("itemref") || closing || !inSpine) {
                                                        break;
                                                    }
                                                    String idref = HtmlUtils.getAttribute(tagBody, "idref");
                                                    if (idref != null && spine.size() < 5000) {
                                                        spine.add(idref);
                                                    }
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                        continue;
                                    }
                                    int closeTagPos = StringUtils.indexOf(opfText, "</".concat(tagName), pos2, true);
                                    if (closeTagPos >= 0) {
                                        pos2 = StringUtils.indexOfChar(opfText, '>', closeTagPos, false, 4);
                                        if (pos2 < 0) {
                                            pos2 = opfText.length();
                                        } else {
                                            pos2++;
                                        }
                                        continue;
                                    }
                                }
                            }
                            break;
                        }
                        // Spine entries without a manifest item, or whose href cannot be resolved,
                        // are dropped here. Strict readSpinePaths throws in the same situation.
                        ArrayList manifestPaths = new ArrayList();
                        int size = spine.size();
                        int index = 0;
                        while (index < size) {
                            Object element = spine.get(index);
                            index++;
                            EpubManifestItem item = (EpubManifestItem) manifest.get((String) element);
                            String resolved;
                            if (item != null) {
                                resolved = resolveHref(opfDir, item.href);
                            } else {
                                resolved = null;
                            }
                            if (resolved != null) {
                                manifestPaths.add(resolved);
                            }
                        }
                        String titleText = builder.toString();
                        // Title markup is reduced to plain text, and a blank result becomes null.
                        String decodedTitle = HtmlUtils.htmlToText(titleText, false);
                        String title = StringUtils.isBlank(decodedTitle) ? null : decodedTitle;
                        return new EpubPackageInfo(opfDir, manifest, manifestPaths, title);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    // Caps the number of entries and the total length of all entry names.
    public static boolean isZipWithinLimits(ArchiveReader zip) {
        // Accepts 0 to 20000 entries. Every path must pass isSafeEntryName. The running total is
        // compared as total > limit - length, so the sum never goes past the limit. With total
        // 4194300 and a 10-character name, 4194300 > 4194294 rejects the archive.
        Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
        int entryCount = zip.size4();
        boolean withinLimits = false;
        if (entryCount >= 0 && entryCount <= 20000) {
            // Paths come from an iterator over a ContinuationBranch on the archive, and the scan
            // stops at the first failing name.
            Iterator it2 = ViewerHelpers.createSnapshotHolder(new ContinuationBranch(zip, null, 1));
            long total = 0L;
            while (it2.hasNext()) {
                String path = (String) it2.next();
                if (!ArchivePaths.isSafeEntryName(path)) {
                    return withinLimits;
                }
                long length = path.length();
                if (total > 4194304L - length) {
                    return withinLimits;
                }
                total += length;
            }
            return true;
        }
        return withinLimits;
    }

    /**
     * Delegates to ArchivePaths.resolveHref. Callers treat a null result as an unresolvable path
     * and skip or replace it.
     */
    public static String resolveHref(String dir, String href) {
        Set allowedTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
        return ArchivePaths.resolveHref(dir, href);
    }

    static {
        Set allowed = ArchivePaths.ALLOWED_CONTENT_TYPES;
        supportedMediaTypes = ArchivePaths.ALLOWED_CONTENT_TYPES;
        // ignoredPaths is a fixed list of three suffixes, built once at class load.
        ignoredPaths = ComposeUtilsKt.listOfElements(new String[]{"", "", ""});
    }
}
