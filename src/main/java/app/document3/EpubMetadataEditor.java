/*
 * Reads the title, authors, language, publisher, description and series of an EPUB, plus its cover
 * path and type, after checking that the archive can be edited without loss. openEpubZip checks
 * size and entry count and probes the book before returning a ZipFile. readPackage then vets ZIP
 * names and extra fields, the stored mimetype entry, container.xml and the package document, and
 * returns a BookPart. parseXml pairs each DOM element with the offsets of its tags in the decoded
 * text, and readEpubMetadata chains these calls, mapping each field to values via
 * findMetadataElements and metadataValue.
 */
package app.document3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import ripple.SharedOps;

public abstract class EpubMetadataEditor {
    private static final String textEncoding = "utf-8";
    private static final String opfMediaType = "application/oebps-package+xml";
    private static final String packageNamespace = "";
    private static final String dcNamespace = "http://purl.org/dc/elements/1.1/";

    /**
     * Field names readEpubMetadata reports, each keyed in its result map in this set's iteration
     * order; findMetadataElements gives authors and series their own matching rules.
     */
    public static final Set metadataFields = ld.m_2.n1(new String[]{"title", "authors", "language", "publisher", "description", "series"});

    /**
     * Returns the decoded text and a list of Span3 in document order, one per element, or throws
     * when the text and the DOM cannot be matched one to one.
     */
    public static kotlin.Pair parseXml(byte[] bytes) throws CharacterCodingException {
        // Malformed bytes are reported as an error instead of being replaced, so the string stays
        // a faithful copy of the entry's bytes.
        String str = ie.a_2.a.newDecoder().onMalformedInput(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        ae.l_2.f(str, "toString(...)");
        kotlin.text.MatchResult match = w7.u_2.i(SharedOps.matcherFor("<\\?xml[^?]*encoding\\s*=\\s*['\"]([^'\"]+)", "compile(...)", str, "matcher(...)"), 0, str);
        // A declared encoding other than utf-8, compared through ie.t_2.I0, is rejected; with no
        // declaration the text is taken as decoded.
        if (match != null && !ie.t_2.I0((String) ((java.util.List) match.getGroupValues()).get(1), textEncoding, true)) {
            throw new IllegalArgumentException("Only UTF-8 package metadata can be edited losslessly.".toString());
        }
        OfficeXmlParseLimits limits = XmlDom.limits;
        Document document = XmlDom.parse(str);
        if (document == null) {
            throw new IllegalArgumentException("Malformed EPUB metadata.".toString());
        }
        // Collects elements in preorder: children are pushed last to first, so removeLast pops the
        // first child next, matching the order in which start tags appear in the text.
        ArrayList arrayList = new ArrayList();
        ArrayDeque arrayDeque = new ArrayDeque();
        arrayDeque.add(document.getDocumentElement());
        while (!arrayDeque.isEmpty()) {
            Element element = (Element) arrayDeque.removeLast();
            arrayList.add(element);
            // Caps the element count at 30000 before any offsets are computed.
            if (arrayList.size() > 30000) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            for (int length = element.getChildNodes().getLength() - 1; -1 < length; length--) {
                Node item = element.getChildNodes().item(length);
                Element element2 = item instanceof Element ? (Element) item : null;
                if (element2 != null) {
                    arrayDeque.add(element2);
                }
            }
        }
        // Pair each element, in document order, with the offsets of its tags in the source text.
        ArrayList arrayList2 = new ArrayList();
        ArrayDeque arrayDeque2 = new ArrayDeque();
        // Scan position in str; each pass finds the next '<' at or after it.
        int pos = 0;
        while (true) {
            int start = ie.m_2.m1(str, '<', pos, false, 4);
            if (start < 0) {
                break;
            }
            String terminator;
            // Comments, CDATA sections and processing instructions are skipped whole up to their
            // terminator and produce no span; an unterminated one rejects the input.
            if (ie.t_2.Q0(start, str, "<!--", false)) {
                terminator = "-->";
            } else if (ie.t_2.Q0(start, str, "<![CDATA[", false)) {
                terminator = "]]>";
            } else if (ie.t_2.Q0(start, str, "<?", false)) {
                terminator = "?>";
            } else {
                terminator = null;
            }
            if (terminator != null) {
                // The search begins two characters past '<', and pos then moves just past the
                // terminator.
                int end = ie.m_2.n1(str, terminator, start + 2, false, 4);
                if (end < 0) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                pos = terminator.length() + end;
                continue;
            }
            pos = start + 1;
            Character quote = null;
            // Finds the '>' ending the tag while ignoring any '>' inside single- or double-quoted
            // attribute values; in <a title="x>y"> the first '>' is skipped.
            for (; pos < str.length(); pos++) {
                char cCharAt = str.charAt(pos);
                if (quote != null) {
                    if (cCharAt == quote.charValue()) {
                        quote = null;
                    }
                } else if (cCharAt == '\'' || cCharAt == '\"') {
                    quote = Character.valueOf(cCharAt);
                } else if (cCharAt == '>') {
                    break;
                }
            }
            // Rejects a tag with no closing '>' and any document with more than 64 elements open
            // at once.
            if (pos >= str.length() || arrayDeque2.size() > 64) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            // A close tag finishes the innermost open span, with closeStart where '</' begins and
            // end just past its '>'; a close tag with nothing open makes removeLast throw
            // NoSuchElementException.
            if (ie.t_2.Q0(start, str, "</", false)) {
                Span3 open = (Span3) arrayDeque2.removeLast();
                open.closeStart = start;
                open.end = pos + 1;
            } else {
                // Other '<!' markup, such as a DOCTYPE, is rejected.
                if (ie.t_2.Q0(start, str, "<!", false)) {
                    throw new IllegalArgumentException("Failed requirement.".toString());
                }
                // The n-th start tag is paired with the n-th preorder element; when ld.o_2.c1
                // gives null there are more start tags than elements.
                Element element3 = (Element) ld.o_2.c1(arrayList2.size(), arrayList);
                if (element3 == null) {
                    throw new IllegalStateException("EPUB XML identities differ");
                }
                // A new span gets every later offset just past its '>'; for "<a><b/></a>", a
                // starts at 0 with 3, b starts at 3 with 7, and "</a>" at 7 sets a's closeStart to
                // 7 and end to 11.
                Span3 span3 = new Span3(element3, start, pos + 1, pos + 1, pos + 1);
                arrayList2.add(span3);
                // Self-closing tags, with '/' just before '>', are not pushed because no close tag
                // will follow.
                if (str.charAt(pos - 1) != '/') {
                    arrayDeque2.add(span3);
                }
            }
            pos++;
        }
        // Success needs every opened tag closed and exactly one span per DOM element.
        if (arrayDeque2.isEmpty() && arrayList2.size() == arrayList.size()) {
            return new kotlin.Pair(str, arrayList2);
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    public static String escapeXml(String text) {
        return ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(ie.t_2.M0(text, "&", "", false), "<", "", false), ">", "", false), "\"", "&quot;", false), "'", "&apos;", false);
    }

    /**
     * Checks source and zip for lossless editing and locates the package document, its single
     * metadata element and an optional cover; each failure throws IllegalArgumentException with a
     * message.
     */
    public static BookPart readPackage(File source, ZipFile zip) throws IOException {
        long length = source.length();
        // Accepts 1 to 268435456 bytes (256 MiB), so an empty file is refused as well.
        if (1 > length || length >= 268435457) {
            throw new IllegalArgumentException("EPUB exceeds the editing limit.".toString());
        }
        int size = zip.size();
        // Allows 1 to 20000 entries.
        if (1 > size || size >= 20001) {
            throw new IllegalArgumentException("EPUB exceeds the editing limit.".toString());
        }
        Enumeration<? extends ZipEntry> enumerationEntries = zip.entries();
        ae.l_2.f(enumerationEntries, "entries(...)");
        ArrayList entries = Collections.list(enumerationEntries);
        ae.l_2.f(entries, "list(...)");
        Set pathSet = EpubReader.pathSet;
        Iterator it = he.q_2.C0(ld.o_2.O0(entries), new ContentTransform(13)).iterator();
        long totalPathLength = 0;
        boolean withinLimits;
        while (true) {
            if (!it.hasNext()) {
                withinLimits = true;
                break;
            }
            String str = (String) it.next();
            if (EpubReader.isSafePath(str)) {
                long pathLength = str.length();
                // Written as a subtraction so the running total cannot overflow while it is held
                // to 4194304 characters; one unsafe or over-limit path ends the scan as a failure.
                if (totalPathLength <= 4194304L - pathLength) {
                    totalPathLength += pathLength;
                    continue;
                }
            }
            withinLimits = false;
            break;
        }
        if (!withinLimits) {
            throw new IllegalArgumentException("EPUB path inventory exceeds editing limits.".toString());
        }
        ArrayList arrayList = new ArrayList(ld.p_2.y0(entries, 10));
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            arrayList.add(((ZipEntry) it2.next()).getName());
        }
        // Entry names gathered into a set must keep the entry count, so any repeated name blocks
        // lossless editing.
        boolean lossless = ld.o_2.U0(arrayList).size() == entries.size();
        if (lossless) {
            scan:
            for (ZipEntry entry : (ArrayList<ZipEntry>) entries) {
                Set entryPathSet = EpubReader.pathSet;
                String name = entry.getName();
                ae.l_2.f(name, "getName(...)");
                // Each name must pass isSafePath after ie.m_2.o2 with '/', and a name in which
                // ie.m_2.Z0 finds a backslash is refused.
                if (!EpubReader.isSafePath(ie.m_2.o2(name, '/')) || ie.m_2.Z0(name, '\\')) {
                    lossless = false;
                    break;
                }
                // Any empty or "." segment from the split name makes the path ambiguous.
                for (String segment : (List<String>) ie.m_2.M1(ie.m_2.o2(name, '/'), new char[]{}, 0, 6)) {
                    if (segment.length() == 0 || segment.equals(".")) {
                        lossless = false;
                        break scan;
                    }
                }
                byte[] extra = entry.getExtra();
                if (extra == null) {
                    continue;
                }
                // Walk the little-endian (header id, data size) records of the extra field.
                int fieldSize;
                // Each record is a 4-byte header of two little-endian 16-bit values followed by
                // its data; a header or data that runs past the array throws, and a record whose
                // size bytes are 05 00 moves offset on by 9.
                for (int offset = 0; offset < extra.length; offset += fieldSize) {
                    if (offset + 4 > extra.length) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    int headerId = extra[offset] & 0xff | (extra[offset + 1] & 0xff) << 8;
                    fieldSize = extra[offset + 2] & 0xff | (extra[offset + 3] & 0xff) << 8;
                    if (fieldSize > extra.length - offset - 4) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    // 0x7075 is the Info-ZIP Unicode Path extra field.
                    if (headerId == 28789) {
                        lossless = false;
                        break scan;
                    }
                    // Adds the 4 header bytes so offset lands on the next record.
                    fieldSize += 4;
                }
            }
        }
        if (!lossless) {
            throw new IllegalArgumentException("Ambiguous paths or unsupported ZIP extra fields prevent lossless editing.".toString());
        }
        ZipEntry zipEntry = (ZipEntry) ld.o_2.Z0(entries);
        // The first entry must be named mimetype, use method 0 (stored, uncompressed) and hold
        // exactly 20 bytes, the length of application/epub+zip, whose content is compared next.
        if (!ae.l_2.c(zipEntry.getName(), "mimetype") || zipEntry.getMethod() != 0 || zipEntry.getSize() != 20) {
            throw new IllegalArgumentException("EPUB needs a stored first mimetype entry.".toString());
        }
        byte[] bArrReadZipEntry = readZipEntry(zip, "mimetype");
        byte[] expected = "application/epub+zip".getBytes(ie.a_2.a);
        ae.l_2.f(expected, "getBytes(...)");
        if (!Arrays.equals(bArrReadZipEntry, expected)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Archives with encryption.xml or signatures.xml under META-INF are refused.
        if (zip.getEntry("META-INF/encryption.xml") != null || zip.getEntry("META-INF/signatures.xml") != null) {
            throw new IllegalArgumentException("Protected or signed EPUB editing is unavailable.".toString());
        }
        // Only the container's spans are used; rootfile elements are picked by the local tag name
        // from ie.m_2.T1 and by the package media type.
        Iterable<Span3> iterable = (Iterable) parseXml(readZipEntry(zip, "META-INF/container.xml")).getSecond();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            Span3 span3 = (Span3) obj;
            String tagName = span3.element.getTagName();
            ae.l_2.f(tagName, "getTagName(...)");
            if (ie.m_2.T1(tagName, ':', tagName).equals("rootfile") && ae.l_2.c(span3.element.getAttribute("media-type"), opfMediaType)) {
                arrayList2.add(obj);
            }
        }
        // A null from ld.o_2.G1 means there is no single rootfile, reported as missing or
        // ambiguous.
        Span3 rootfile = (Span3) ld.o_2.G1(arrayList2);
        if (rootfile == null) {
            throw new IllegalArgumentException("EPUB package document is missing or ambiguous.".toString());
        }
        String attribute = rootfile.element.getAttribute("full-path");
        Set packagePathSet = EpubReader.pathSet;
        ae.l_2.d(attribute);
        // full-path must pass isSafePath before it is used as a ZIP entry name.
        if (!EpubReader.isSafePath(attribute)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        kotlin.Pair xml = parseXml(readZipEntry(zip, attribute));
        String xml2 = (String) xml.getFirst();
        List<Span3> nodes = (List) xml.getSecond();
        // The first span is the root element, which must be package in packageNamespace.
        Element element = ((Span3) ld.o_2.Z0(nodes)).element;
        String tagName2 = element.getTagName();
        ae.l_2.f(tagName2, "getTagName(...)");
        if (!ie.m_2.T1(tagName2, ':', tagName2).equals("package") || !resolveNamespace(element).equals(packageNamespace)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Iterator it3 = nodes.iterator();
        boolean found = false;
        boolean ambiguous = false;
        Object next = null;
        // Looks among the direct children of package for metadata in packageNamespace; a second
        // match stops the loop and marks the result ambiguous.
        while (it3.hasNext()) {
            Object next2 = it3.next();
            Span3 span32 = (Span3) next2;
            if (span32.element.getParentNode() == element) {
                String tagName3 = span32.element.getTagName();
                ae.l_2.f(tagName3, "getTagName(...)");
                if (ie.m_2.T1(tagName3, ':', tagName3).equals("metadata") && resolveNamespace(span32.element).equals(packageNamespace)) {
                    if (found) {
                        ambiguous = true;
                        break;
                    }
                    next = next2;
                    found = true;
                }
            }
        }
        Span3 metadata = ambiguous ? null : (Span3) next;
        if (metadata == null) {
            throw new IllegalArgumentException("EPUB metadata is missing or ambiguous.".toString());
        }
        // Metadata must have separate open and close tags; openEnd - 2 is the character before the
        // open tag's '>', so <metadata/> fails.
        if (metadata.closeStart < metadata.openEnd || xml2.charAt(metadata.openEnd - 2) == '/') {
            throw new IllegalArgumentException("EPUB metadata must have an explicit closing tag.".toString());
        }
        Set manifestPathSet = EpubReader.pathSet;
        // The manifest is read from the zip through EpubReader; a null result stops editing.
        PackageManifest manifest = EpubReader.readPackageMetadata(zip);
        if (manifest == null) {
            throw new IllegalArgumentException("EPUB package metadata is incomplete.".toString());
        }
        ArrayList arrayList3 = new ArrayList();
        // Gathers the content values of meta children of metadata whose name is cover, which name
        // manifest ids.
        for (Object obj2 : nodes) {
            Span3 span33 = (Span3) obj2;
            if (span33.element.getParentNode() == metadata.element && ae.l_2.c(span33.element.getAttribute("name"), "cover")) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList(ld.p_2.y0(arrayList3, 10));
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            arrayList4.add(((Span3) it4.next()).element.getAttribute("content"));
        }
        Iterable iterable2 = (Iterable) manifest.items.values();
        ArrayList arrayList5 = new ArrayList();
        // A manifest item counts as the cover when its properties include cover-image or its id is
        // one of those meta ids; more than one such item is refused.
        for (Object next3 : iterable2) {
            ManifestItem manifestItem = (ManifestItem) next3;
            if (ie.m_2.M1(manifestItem.properties, new char[0], 0, 6).contains("cover-image") || arrayList4.contains(manifestItem.id)) {
                arrayList5.add(next3);
            }
        }
        if (arrayList5.size() > 1) {
            throw new IllegalArgumentException("EPUB cover is ambiguous.".toString());
        }
        ManifestItem manifestItem2 = (ManifestItem) ld.o_2.G1(arrayList5);
        String coverPath;
        if (manifestItem2 != null) {
            Set coverPathSet = EpubReader.pathSet;
            // The cover href is resolved through resolveHref against the part of the package path
            // that ie.m_2.d2 takes around '/'.
            coverPath = EpubReader.resolveHref(ie.m_2.d2(attribute, '/', ""), manifestItem2.href);
        } else {
            coverPath = null;
        }
        if (coverPath != null) {
            // A cover must be a safe path present in the ZIP and must not be the package document,
            // mimetype, container.xml or any path in manifest.documentPaths.
            if (!EpubReader.isSafePath(coverPath) || zip.getEntry(coverPath) == null || ld.m_2.n1(new String[]{attribute, "mimetype", "META-INF/container.xml"}).contains(coverPath) || manifest.documentPaths.contains(coverPath)) {
                throw new IllegalArgumentException("EPUB cover path overlaps a required document part.".toString());
            }
        }
        // The cover media type comes from the manifest item; with no cover both cover fields are
        // null.
        return new BookPart(attribute, xml2, nodes, metadata, coverPath, manifestItem2 != null ? manifestItem2.mediaType : null);
    }

    // Looks up the tag's prefix declaration on the element and then on its ancestors.
    public static String resolveNamespace(Element element) {
        Node node = element;
        String tagName = element.getTagName();
        ae.l_2.f(tagName, "getTagName(...)");
        String prefix = ie.m_2.a2(tagName, ':', "");
        String attributeName;
        if (prefix.length() == 0) {
            attributeName = "";
        } else {
            attributeName = "".concat(prefix);
        }
        Element current;
        // Stops at the first non-Element ancestor, such as the Document, so the declaration
        // nearest the element wins.
        for (; node instanceof Element; node = current.getParentNode()) {
            current = (Element) node;
            if (current.hasAttribute(attributeName)) {
                String attribute = current.getAttribute(attributeName);
                ae.l_2.f(attribute, "getAttribute(...)");
                return attribute;
            }
        }
        return "";
    }

    /**
     * Returns a fresh ZipFile the caller must close; the probe's own archive is closed first.
     */
    public static ZipFile openEpubZip(File source) throws IOException {
        long length = source.length();
        // Uses the same 1 to 268435456 byte range as readPackage.
        if (1 > length || length >= 268435457) {
            throw new IllegalArgumentException("EPUB exceeds the editing source limit.".toString());
        }
        ArchiveDefaults defaults = ArchiveExtractor.defaults;
        // The listing from ArchiveExtractor must hold fewer than 20001 entries.
        if (!(ArchiveExtractor.listEntries(source, "book.zip", null).size() < 20001)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        Set pathSet = EpubReader.pathSet;
        // Any probe result other than ProbeSuccess means the book cannot be edited.
        NodeMarker probe = EpubReader.openBook(source, true);
        if (!(probe instanceof ProbeSuccess)) {
            throw new IllegalArgumentException("EPUB package declarations are incomplete, protected or unsupported.".toString());
        }
        ((ProbeSuccess) probe).archive.close();
        return new ZipFile(source);
    }

    /**
     * Opens the book, reads its package once and maps each name in metadataFields to its matching
     * values in document order; the zip is closed on success and on failure.
     */
    public static EpubMetadata readEpubMetadata(File source) {
        try {
            ZipFile zip = openEpubZip(source);
            EpubMetadata epubMetadata;
            try {
                BookPart partReadPackage = readPackage(source, zip);
                Iterable iterable = (Iterable) metadataFields;
                // Map capacity comes from ld.c0_2.u0 on the field count and is never below 16.
                int i = ld.c0_2.u0(ld.p_2.y0(iterable, 10));
                if (i < 16) {
                    i = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(i);
                for (Object obj : iterable) {
                    String str = (String) obj;
                    ArrayList metadataElements = findMetadataElements(partReadPackage, str);
                    ArrayList arrayList = new ArrayList(ld.p_2.y0(metadataElements, 10));
                    for (Span3 span : (ArrayList<Span3>) metadataElements) {
                        arrayList.add(metadataValue(span, str));
                    }
                    linkedHashMap.put(obj, arrayList);
                }
                epubMetadata = new EpubMetadata(partReadPackage.coverPath, partReadPackage.coverType, linkedHashMap);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    pb.jb_2.d(zip, th);
                }
            }
            zip.close();
            return epubMetadata;
        } catch (Throwable thrown) {
            // Rethrows unchanged through sneakyThrow, so checked exceptions such as IOException
            // leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads an entry through EpubReader.readLimited with a 4194304-byte cap; a missing entry and a
     * null read both end in IllegalArgumentException.
     */
    public static byte[] readZipEntry(ZipFile zip, String str) throws IOException {
        ZipEntry entry = zip.getEntry(str);
        byte[] bytes;
        if (entry != null) {
            Set pathSet = EpubReader.pathSet;
            InputStream inputStream = zip.getInputStream(entry);
            ae.l_2.f(inputStream, "getInputStream(...)");
            bytes = EpubReader.readLimited(4194304L, inputStream);
        } else {
            bytes = null;
        }
        if (bytes != null) {
            return bytes;
        }
        throw new IllegalArgumentException("EPUB metadata is missing or oversized.".toString());
    }

    /**
     * Returns the direct children of the metadata element that stand for field, in document order;
     * spans elsewhere in the package are ignored.
     */
    public static ArrayList findMetadataElements(BookPart part, String field) {
        List nodes = part.nodes;
        Element element = part.metadata.element;
        ArrayList arrayList = new ArrayList();
        for (Object obj : nodes) {
            Element element2 = ((Span3) obj).element;
            if (element2.getParentNode() == element) {
                boolean matches = false;
                // A series comes from a meta in packageNamespace that either has name
                // calibre:series or is a belongs-to-collection refined as a series.
                if (ae.l_2.c(field, "series")) {
                    if (resolveNamespace(element2).equals(packageNamespace)) {
                        String tagName = element2.getTagName();
                        ae.l_2.f(tagName, "getTagName(...)");
                        if (ie.m_2.T1(tagName, ':', tagName).equals("meta")) {
                            matches = ae.l_2.c(element2.getAttribute("name"), "calibre:series");
                            if (!matches && ae.l_2.c(element2.getAttribute("property"), "belongs-to-collection")) {
                                // A collection only counts as a series when a refining meta declares that type.
                                String collectionId = element2.getAttribute("");
                                ae.l_2.f(collectionId, "getAttribute(...)");
                                if (!ie.m_2.q1(collectionId) && (nodes == null || !nodes.isEmpty())) {
                                    Iterator it = nodes.iterator();
                                    while (it.hasNext()) {
                                        Element element3 = ((Span3) it.next()).element;
                                        // The refining meta must be a sibling whose refines is #
                                        // followed by the collection's id attribute and whose
                                        // text, through ie.m_2.l2, equals series.
                                        if (element3.getParentNode() == element && resolveNamespace(element3).equals(packageNamespace) && ae.l_2.c(element3.getAttribute("property"), "collection-type") && ae.l_2.c(element3.getAttribute("refines"), "#" + element2.getAttribute(""))) {
                                            String textContent = element3.getTextContent();
                                            ae.l_2.f(textContent, "getTextContent(...)");
                                            if (ae.l_2.c(ie.m_2.l2(textContent).toString(), "series")) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Other fields match Dublin Core children by local name, with authors mapped
                    // to creator; field language matches dc:language.
                    if (resolveNamespace(element2).equals(dcNamespace)) {
                        String tagName = element2.getTagName();
                        ae.l_2.f(tagName, "getTagName(...)");
                        if (ie.m_2.T1(tagName, ':', tagName).equals(ae.l_2.c(field, "authors") ? "creator" : field)) {
                            matches = true;
                        }
                    }
                }
                if (matches) {
                    arrayList.add(obj);
                }
            }
        }
        return arrayList;
    }

    /**
     * calibre:series metas keep the value in content; every other match, collection metas
     * included, uses the element's text.
     */
    public static String metadataValue(Span3 span, String field) {
        String textContent;
        if (ae.l_2.c(field, "series") && ae.l_2.c(span.element.getAttribute("name"), "calibre:series")) {
            textContent = span.element.getAttribute("content");
            ae.l_2.f(textContent, "getAttribute(...)");
        } else {
            textContent = span.element.getTextContent();
            ae.l_2.f(textContent, "getTextContent(...)");
        }
        return textContent;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as-is, and the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
