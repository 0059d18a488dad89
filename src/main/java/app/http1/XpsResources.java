/*
 * Reads an XPS package. getPagePaths follows the fixed-document sequence to list page parts, and
 * readDocumentPages opens the file, caps that list at 500 and hands it to parsePagesParallel,
 * which runs page tasks on a parallel stream against the one shared reader. loadFonts and
 * loadImages turn given part names into base64 data URIs under total byte budgets of 3 MiB and 8
 * MiB. Part reads go through readPartBytes and getLinkedParts, which turn read failures into null
 * or an empty list.
 */
package app.http1;

import ooxml.OpcPackageReader;
import ooxml.ContentTypeIndex;
import ooxml.Relationship;
import ooxml.OoxmlDom;
import ooxml.FileOpener;

import app.document2.LambdaAction;
import app.document2.ValueHolder;
import app.document2.DispatchingTask;

import app.ledger.TaskDispatcher;

import app.media4.StreamFunction;

import kotlin.Result.Failure;

import encoding.Base64Codec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;

import app.office.OfficeDocumentUtils;

import resources.CloseableUtils;

import shared.reader.HashCombiner;

import app.coroutine.jobs.HashUtil;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;

import xlsx.FunctionAdapter;

import xml.DomHelpers;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import text3.StringUtils;
import text3.StringUtils2;

import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;

public abstract class XpsResources {
    /**
     * Content types accepted as they are for images; loadImages lowercases the content type before
     * checking, and image/x-ms-bmp passes through unchanged.
     */
    public static final Set imageMimeTypes = ArrayUtils.toSet(new String[]{"image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/x-ms-bmp"});

    /**
     * Maps part name to FontResource, in input order, for parts that read successfully and carry a
     * usable font signature. Fonts are added until their combined size reaches 3 MiB (3145728
     * bytes); a font that would overshoot is skipped, but later smaller ones may still fit.
     */
    public static LinkedHashMap loadFonts(OpcPackageReader opcPackageReader, ContentTypeIndex contentTypeIndex, List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long totalBytes = 0;
        int index = 0;
        for (String partName : (List<String>) list) {
            // Reached only when earlier fonts filled the budget exactly, since overshooting fonts
            // are never counted.
            if (totalBytes >= 3145728) {
                break;
            }
            // A failed or oversized read returns null, and the part is skipped without using up an
            // index.
            byte[] readPartBytes = readPartBytes(opcPackageReader, partName);
            if (readPartBytes == null) {
                continue;
            }
            String contentType = contentTypeIndex.findContentType(partName);
            if ((contentType != null && StringUtils.trim(contentType).toString().equalsIgnoreCase("application/vnd.ms-package.obfuscated-opentype")) || StringUtils.substringAfterLast(partName, '.', "").equalsIgnoreCase("odttf")) {
                // Obfuscated fonts are keyed by the GUID in their file name
                String fileName = StringUtils.substringAfterLast(partName, '/', partName);
                // Keeps only the hex digits of the base name; exactly 32 must remain, read as 16
                // key bytes of two digits each, or no key is built and the bytes stay as read.
                String baseName = StringUtils.substringBeforeLast(fileName, '.', fileName);
                StringBuilder sb = new StringBuilder();
                int length = baseName.length();
                for (int i2 = 0; i2 < length; i2++) {
                    char charAt = baseName.charAt(i2);
                    if (('0' <= charAt && charAt < ':') || (('a' <= charAt && charAt < 'g') || ('A' <= charAt && charAt < 'G'))) {
                        sb.append(charAt);
                    }
                }
                String hex = sb.toString();
                if (hex.length() != 32) {
                    hex = null;
                }
                byte[] key = hex == null ? null : new byte[16];
                if (key != null) {
                    for (int i3 = 0; i3 < 16; i3++) {
                        String hexPair = HashCombiner.checkedSubstring(i3 * 2, 2, i3 * 2, hex, "substring(...)");
                        ViewerHelpers.checkRadix(16);
                        key[i3] = (byte) Integer.parseInt(hexPair, 16);
                    }
                }
                // Only the first 32 bytes are XORed, on a copy, with the key bytes in reverse
                // order: bytes 0 and 16 use key[15], bytes 15 and 31 use key[0]. Parts shorter
                // than 32 bytes are left as read.
                if (key != null && readPartBytes.length >= 32) {
                    byte[] copyOf = Arrays.copyOf(readPartBytes, readPartBytes.length);
                    for (int i4 = 0; i4 < 32; i4++) {
                        copyOf[i4] = (byte) (copyOf[i4] ^ key[15 - (i4 % 16)]);
                    }
                    readPartBytes = copyOf;
                }
            }
            String format;
            // The first four bytes, read as Latin-1 characters, decide the format: OTTO gives
            // opentype, ttcf, wOFF and wOF2 are rejected, and any other signature is labelled
            // truetype. Parts under four bytes are rejected as well.
            if (readPartBytes.length >= 4) {
                char[] magicChars = new char[4];
                for (int i5 = 0; i5 < 4; i5++) {
                    magicChars[i5] = (char) (readPartBytes[i5] & 255);
                }
                String magic = new String(magicChars);
                if (magic.equals("OTTO")) {
                    format = "opentype";
                } else if (!magic.equals("ttcf") && !magic.equals("wOFF") && !magic.equals("wOF2")) {
                    format = "truetype";
                    if ((readPartBytes[0] != 0 || readPartBytes[1] != 1) && !magic.equals("true")) {
                        magic.equals("typ1");
                    }
                } else {
                    format = null;
                }
            } else {
                format = null;
            }
            // Rejected formats and fonts that would push the total past the budget are skipped.
            if (format == null || readPartBytes.length + totalBytes > 3145728) {
                continue;
            }
            totalBytes += readPartBytes.length;
            // Only two MIME types can result, since format is opentype or truetype by this point.
            String mimeType = format.equals("opentype") ? "font/otf" : "font/ttf";
            String encoded = Base64Codec.encode(Base64Codec.DEFAULT, readPartBytes);
            String dataUri = "data:" + mimeType + ";base64," + encoded;
            // index counts accepted fonts only, so generated family names stay consecutive even
            // when parts are skipped.
            linkedHashMap.put(partName, new FontResource(HashUtil.prefixed(index, "xpsfont"), dataUri, format));
            index++;
        }
        return linkedHashMap;
    }

    /**
     * Maps part name to image data URI, in input order, for parts whose image type is known,
     * within an 8 MiB (8388608 bytes) total; as with fonts, an image that would overshoot is
     * skipped and later ones may still fit.
     */
    public static LinkedHashMap loadImages(OpcPackageReader opcPackageReader, ContentTypeIndex contentTypeIndex, List list) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long totalBytes = 0;
        for (String partName : (List<String>) list) {
            if (totalBytes >= 8388608) {
                break;
            }
            String mimeType = null;
            String contentType = contentTypeIndex.findContentType(partName);
            if (contentType != null) {
                String lowerCase = contentType.toLowerCase(Locale.ROOT);
                if (imageMimeTypes.contains(lowerCase)) {
                    mimeType = lowerCase;
                }
            }
            if (mimeType == null) {
                // Fall back to the file extension
                String extension = StringUtils.substringAfterLast(partName, '.', "").toLowerCase(Locale.ROOT);
                switch (extension) {
                    case "bmp":
                        mimeType = "image/bmp";
                        break;
                    case "gif":
                        mimeType = "image/gif";
                        break;
                    case "jpe":
                        mimeType = "image/jpeg";
                        break;
                    case "jpg":
                        mimeType = "image/jpeg";
                        break;
                    case "png":
                        mimeType = "image/png";
                        break;
                    case "jpeg":
                        mimeType = "image/jpeg";
                        break;
                    case "webp":
                        mimeType = "image/webp";
                        break;
                    default:
                        mimeType = null;
                        break;
                }
            }
            // Parts with no known image type are skipped before any bytes are read.
            if (mimeType == null) {
                continue;
            }
            byte[] readPartBytes = readPartBytes(opcPackageReader, partName);
            if (readPartBytes == null || readPartBytes.length + totalBytes > 8388608) {
                continue;
            }
            totalBytes += readPartBytes.length;
            linkedHashMap.put(partName, "data:" + mimeType + ";base64," + Base64Codec.encode(Base64Codec.DEFAULT, readPartBytes));
        }
        return linkedHashMap;
    }

    /**
     * Lists page parts in reading order. The first root relationship whose type matches the
     * fixed-representation URI, compared case-insensitively, names the sequence part; if there is
     * none, or the part is absent, the first listed .fdseq part is used instead.
     */
    public static List getPagePaths(OpcPackageReader opcPackageReader) {
        Object match;
        Iterator it = opcPackageReader.getRootRelationships().values().iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (StringUtils2.equals(((Relationship) match).type, "http://schemas.microsoft.com/xps/2005/06/fixedrepresentation", true)) {
                break;
            }
        }
        Relationship relationship = (Relationship) match;
        String sequencePath = relationship != null ? relationship.resolvedTarget : null;
        if (sequencePath == null || !opcPackageReader.hasPart(sequencePath)) {
            sequencePath = (String) CollectionUtils.firstOrNull(OpcPackageReader.listParts(opcPackageReader, null, ".fdseq", 1));
        }
        ArrayList arrayList = new ArrayList();
        if (sequencePath != null) {
            // Each DocumentReference Source in the sequence leads to a document part, whose
            // PageContent Sources are kept when those parts exist.
            Iterator documents = getLinkedParts(opcPackageReader, sequencePath, "DocumentReference").iterator();
            while (documents.hasNext()) {
                Iterator pages = getLinkedParts(opcPackageReader, (String) documents.next(), "PageContent").iterator();
                while (pages.hasNext()) {
                    String pagePath = (String) pages.next();
                    if (opcPackageReader.hasPart(pagePath)) {
                        arrayList.add(pagePath);
                    }
                }
            }
        }
        // When the sequence yields no pages, every .fpage part is listed instead, but only if a
        // sequence part was found; with no sequence at all the result is empty.
        if (arrayList.isEmpty()) {
            return sequencePath == null ? EmptyLists.INSTANCE : CollectionUtils.toList(OpcPackageReader.listParts(opcPackageReader, null, ".fpage", 1));
        }
        return arrayList;
    }

    /**
     * Opens the package, parses at most the first 500 page paths and closes the reader on both the
     * normal and the failing path; checkActive goes to the opener task as well as to the page
     * tasks.
     */
    public static ArrayList readDocumentPages(File file, Function0 checkActive) {
        OpcPackageReader reader = FileOpener.open(6, file, null, new DispatchingTask(14, checkActive));
        ArrayList pages;
        try {
            pages = parsePagesParallel(reader, CollectionUtils.take(getPagePaths(reader), 500), checkActive);
        } catch (Throwable th) {
            try {
                // Rethrowing inside this try lets the finally close the reader, handing the
                // pending throwable to closeFinally before it propagates.
                throw th;
            } finally {
                CloseableUtils.closeFinally(reader, th);
            }
        }
        CloseableUtils.closeFinally(reader, null);
        return pages;
    }

    /**
     * Every task shares the reader, the callback and one ValueHolder across threads.
     * Collectors.toList keeps input order on a parallel stream, so results follow page order; null
     * results are then removed, which can leave fewer pages than paths.
     */
    public static ArrayList parsePagesParallel(OpcPackageReader opcPackageReader, List list, Function0 function0) {
        ValueHolder valueHolder = new ValueHolder(9);
        TaskDispatcher taskDispatcher = new TaskDispatcher(function0, opcPackageReader, valueHolder, 19);
        Object results = list.parallelStream().map(new StreamFunction(1, new LambdaAction(12, taskDispatcher))).collect(Collectors.toList());
        return CollectionUtils.filterNotNull((Iterable) results);
    }

    public static byte[] readPartBytes(OpcPackageReader opcPackageReader, String str) {
        Object result;
        try {
            // Reads the whole part capped at 8 MiB; a throw is turned into a Failure by
            // wrapFailure and reported as null, so callers see either bytes or null.
            result = (byte[]) opcPackageReader.readPartBounded(str, 8388608L, new FunctionAdapter(18));
        } catch (Throwable th) {
            result = ComposeUtilsKt.wrapFailure(th);
        }
        if (result instanceof Failure) {
            return null;
        }
        return (byte[]) result;
    }

    public static List getLinkedParts(OpcPackageReader opcPackageReader, String str, String str2) {
        String xml = null;
        try {
            // Reads the part as text capped at 16 MiB; cancellation is rethrown, and any other
            // exception leaves xml null and yields the empty list.
            xml = (String) opcPackageReader.readPartBounded(str, 16777216L, new FunctionAdapter(15));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception ignored) {
        }
        if (xml != null) {
            // XML that does not parse also yields the empty list.
            Document document = OoxmlDom.parseOrNull(xml);
            if (document != null) {
                ArrayList descendantsNamed = OoxmlDom.descendantsNamed(DomHelpers.documentRootElement(document), str2);
                ArrayList arrayList = new ArrayList();
                Iterator it = descendantsNamed.iterator();
                while (it.hasNext()) {
                    String attribute = ((Element) it.next()).getAttribute("Source");
                    // Blank Source attributes are dropped; the others are resolved against the
                    // path of the part that holds them.
                    if (StringUtils.isBlank(attribute)) {
                        attribute = null;
                    }
                    String resolvedPath = attribute == null ? null : OfficeDocumentUtils.resolveRelativePath(str, attribute, null);
                    if (resolvedPath != null) {
                        arrayList.add(resolvedPath);
                    }
                }
                return arrayList;
            }
        }
        return EmptyLists.INSTANCE;
    }
}
