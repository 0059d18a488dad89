/*
 * Reads an XPS package in two ways. It finds the page parts through the fixed document sequence
 * and parses them in parallel, and it separately turns image and font parts into base64 data URIs
 * within running byte budgets. loadDocumentPages opens the package, hands the page list to
 * parsePagesInParallel and closes the package afterwards, so parsing must finish before the close.
 * readSourceRefs and loadBytes turn read failures into empty or null results instead of
 * exceptions, except that readSourceRefs rethrows cancellation.
 */
package app.xps;

import app.func.ArityAdapter;
import app.readers.PartReader;
import app.ui.LambdaTask;
import app.xml.RetryPolicy;
import docx.Closeables;
import docx.DocumentHelpers;
import ooxml.OoxmlPackage;
import ooxml.OoxmlRelationship;
import ooxml.PackageOpener;
import ooxml.XmlDom;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class XpsResourceLoader {

    /**
     * Maps part names to data URIs for image parts, in the given order. A part is kept only if its
     * looked-up MIME type is in imageMimeTypes or its suffix maps to an image type. The total of
     * the kept bytes stays at or below 8 MiB (8388608).
     */
    public static LinkedHashMap loadImages(final OoxmlPackage ooxmlPackage, final FontFileIndex repository, final List resolvedTargets) {
        final LinkedHashMap imageMap = new LinkedHashMap();
        long total = 0L;
        for (final String resolvedTarget : (List<String>) resolvedTargets) {
            // No further part is read once the budget is exactly used up.
            if (total >= 8388608L) {
                break;
            }
            final String mimeType = repository.lookup(resolvedTarget);
            String s = null;
            mimeKnown: {
                extensionUnknown: {
                    if (mimeType != null) {
                        final String lowerCase = mimeType.toLowerCase(Locale.ROOT);
                        if (XpsResourceLoader.imageMimeTypes.contains(lowerCase)) {
                            s = lowerCase;
                            break mimeKnown;
                        }
                    }
                    // This point is reached only when the lookup gives no accepted type. The
                    // lowercased suffix from X1 picks a type, and falling out of the switch
                    // reaches s = null.
                    final String lowerCase2 = ie.m_2.X1(resolvedTarget, '.', "").toLowerCase(Locale.ROOT);
                    switch (lowerCase2) {
                        case "jpg": {
                            s = "image/jpeg";
                            break mimeKnown;
                        }
                        case "jpe": {
                            s = "image/jpeg";
                            break mimeKnown;
                        }
                        case "jpeg": {
                            s = "image/jpeg";
                            break mimeKnown;
                        }
                        case "png": {
                            s = "image/png";
                            break mimeKnown;
                        }
                        case "gif": {
                            s = "image/gif";
                            break mimeKnown;
                        }
                        case "bmp": {
                            s = "image/bmp";
                            break mimeKnown;
                        }
                        case "webp": {
                            s = "image/webp";
                            break mimeKnown;
                        }
                    }
                    break extensionUnknown;
                }
                s = null;
            }
            if (s == null) {
                continue;
            }
            final byte[] loadBytes = loadBytes(ooxmlPackage, resolvedTarget);
            // A part that would overflow the budget is skipped, but later smaller ones can still
            // fit. With 7 MiB used, a 2 MiB image is skipped and a following 500 KiB one is added.
            if (loadBytes == null || loadBytes.length + total > 8388608L) {
                continue;
            }
            total += loadBytes.length;
            imageMap.put(resolvedTarget, "data:" + s + ";base64," + Base64.getEncoder().encodeToString(loadBytes));
        }
        return imageMap;
    }

    /**
     * Works like loadImages, but with a 3 MiB (3145728 byte) budget and a FontResource per entry.
     * The id comes from buildId with a counter that advances only when a font is stored, so ids
     * stay consecutive across skipped parts.
     */
    public static LinkedHashMap loadFonts(final OoxmlPackage ooxmlPackage, final FontFileIndex fontFileIndex, final List resolvedTargets) {
        final LinkedHashMap fonts = new LinkedHashMap();
        long total = 0L;
        int index = 0;
        for (final String s : (List<String>) resolvedTargets) {
            if (total >= 3145728L) {
                break;
            }
            byte[] array = loadBytes(ooxmlPackage, s);
            if (array == null) {
                continue;
            }
            final String value = fontFileIndex.lookup(s);
            if ((value != null && ie.m_2.l2(value).toString().equalsIgnoreCase("application/vnd.ms-package.obfuscated-opentype")) || ie.m_2.X1(s, '.', "").equalsIgnoreCase("odttf")) {
                // Obfuscated fonts: the first 32 bytes are XORed with the GUID spelled out by the part's file name
                final String substringAfterLast2 = ie.m_2.X1(s, '/', s);
                // The name produced by X1 and d2 is reduced to its hex digits (0-9, a-f, A-F) and
                // every other character is dropped. Only exactly 32 digits give a key.
                final String strippedExtension2 = ie.m_2.d2(substringAfterLast2, '.', substringAfterLast2);
                final StringBuilder sb = new StringBuilder();
                for (final char c : strippedExtension2.toCharArray()) {
                    if (('0' <= c && c < ':') || ('a' <= c && c < 'g') || ('A' <= c && c < 'G')) {
                        sb.append(c);
                    }
                }
                final String string = sb.toString();
                byte[] guidBytes;
                if (string.length() != 32) {
                    guidBytes = null;
                }
                else {
                    final byte[] array2 = new byte[16];
                    // Each pair of hex digits becomes one byte in reading order, giving a 16-byte
                    // key.
                    for (int j = 0; j < 16; ++j) {
                        final String substring = string.substring(j * 2, j * 2 + 2);
                        ce.b_2.m(16);
                        array2[j] = (byte)Integer.parseInt(substring, 16);
                    }
                    guidBytes = array2;
                }
                // The XOR is done on a copy, so the array from loadBytes is left unchanged. The
                // key is applied reversed: byte 0 uses guidBytes[15], byte 15 uses guidBytes[0],
                // and byte 16 starts again at guidBytes[15]. Files shorter than 32 bytes, or names
                // without a valid key, are used as read.
                if (guidBytes != null && array.length >= 32) {
                    array = Arrays.copyOf(array, array.length);
                    for (int k = 0; k < 32; ++k) {
                        array[k] ^= guidBytes[15 - k % 16];
                    }
                }
            }
            String fontFormatFromMagic;
            // The format comes from the first four bytes read as text. OTTO means OpenType, while
            // ttcf, wOFF and wOF2 signatures are skipped, as are files under four bytes.
            if (array.length >= 4) {
                final String magic = new String(array, 0, 4, ie.a_2.f);
                if (magic.equals("OTTO")) {
                    fontFormatFromMagic = "opentype";
                }
                else if (!magic.equals("ttcf")) {
                    if (!magic.equals("wOFF") && !magic.equals("wOF2")) {
                        // every other signature, including 0x00010000, "true" and "typ1", is handled as TrueType
                        final byte first = array[0];
                        fontFormatFromMagic = "truetype";
                        if ((first != 0 || array[1] != 1) && !magic.equals("true")) {
                            magic.equals("typ1");
                        }
                    }
                    else {
                        fontFormatFromMagic = null;
                    }
                }
                else {
                    fontFormatFromMagic = null;
                }
            }
            else {
                fontFormatFromMagic = null;
            }
            if (fontFormatFromMagic == null) {
                continue;
            }
            if (array.length + total > 3145728L) {
                continue;
            }
            total += array.length;
            final int n = index++;
            // OpenType is labelled font/otf in the data URI and TrueType font/ttf.
            fonts.put(s, new FontResource(app.ripple.StringUtils.buildId(n, "xpsfont"), "data:" + ((fontFormatFromMagic.equals("opentype") ? "font/otf" : "font/ttf")) + ";base64," + Base64.getEncoder().encodeToString(array), fontFormatFromMagic));
        }
        return fonts;
    }

    // Page parts come from the document sequence's references; loose .fpage parts are the fallback
    public static List listPages(final OoxmlPackage ooxmlPackage) {
        // The first root relationship whose type matches the fixed-representation URI by I0 names
        // the sequence part. If there is none, it has no target, or it points to a missing part, a
        // .fdseq part picked by b1 is used instead.
        OoxmlRelationship ooxmlRelationship = null;
        for (final Object relationship : (Iterable) ooxmlPackage.getRootRelationships().values()) {
            if (ie.t_2.I0(((OoxmlRelationship) relationship).type, "http://schemas.microsoft.com/xps/2005/06/fixedrepresentation", true)) {
                ooxmlRelationship = (OoxmlRelationship) relationship;
                break;
            }
        }
        String resolvedTarget;
        if (ooxmlRelationship == null || (resolvedTarget = ooxmlRelationship.resolvedTarget) == null || !ooxmlPackage.hasPart(resolvedTarget)) {
            resolvedTarget = (String) ld.o_2.b1(OoxmlPackage.listPartsWithSuffix$default(ooxmlPackage, null, ".fdseq", 1));
        }
        final ArrayList pages = new ArrayList();
        if (resolvedTarget != null) {
            // References come in two levels: the sequence lists fixed documents through
            // DocumentReference, and each document lists pages through PageContent. Page names
            // that are not parts of the package are dropped, and the order follows the documents.
            final Iterator iterator = readSourceRefs(resolvedTarget, "DocumentReference", ooxmlPackage).iterator();
            while (iterator.hasNext()) {
                for (final String s : (List<String>) readSourceRefs((String) iterator.next(), "PageContent", ooxmlPackage)) {
                    if (ooxmlPackage.hasPart(s)) {
                        pages.add(s);
                    }
                }
            }
        }
        // With no sequence part at all the result is ld.v_2.h. Only when a sequence exists but
        // yields no pages are .fpage parts listed.
        if (pages.isEmpty()) {
            if (resolvedTarget == null) {
                return ld.v_2.h;
            }
            return ld.o_2.H1(OoxmlPackage.listPartsWithSuffix$default(ooxmlPackage, null, ".fpage", 1));
        }
        else {
            return pages;
        }
    }

    /**
     * Returns the Source of every elementName descendant, each resolved against partName by
     * DocumentHelpers.resolveTarget. A Source that q1 flags, or one that does not resolve, is
     * skipped. A part that cannot be read or parsed gives ld.v_2.h.
     */
    public static List readSourceRefs(final String partName, final String elementName, final OoxmlPackage ooxmlPackage) {
        String xml = null;
        try {
            xml = (String) ooxmlPackage.readPart(partName, 16777216L, new PartReader(12));
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // an unreadable part yields no references
        }
        if (xml != null) {
            final Document document = XmlDom.parseDocument(xml);
            if (document != null) {
                final Element documentElement = document.getDocumentElement();
                if (documentElement != null) {
                    final ArrayList elements = XmlDom.descendantsNamed(documentElement, elementName);
                    final ArrayList refs = new ArrayList();
                    for (final Element element : (ArrayList<Element>) elements) {
                        String source = element.getAttribute("Source");
                        if (ie.m_2.q1(source)) {
                            source = null;
                        }
                        String resolved;
                        if (source == null) {
                            resolved = null;
                        }
                        else {
                            resolved = DocumentHelpers.resolveTarget(partName, source, null);
                        }
                        if (resolved != null) {
                            refs.add(resolved);
                        }
                    }
                    return refs;
                }
            }
        }
        return ld.v_2.h;
    }

    /**
     * Reads a part as bytes with a limit argument of 8 MiB. Anything thrown, cancellation
     * included, is passed to H, and a result that is a Result.Failure comes back as null.
     */
    public static byte[] loadBytes(final OoxmlPackage ooxmlPackage, final String s) {
        Object result;
        try {
            result = (byte[]) ooxmlPackage.readPart(s, 0x800000L, new PartReader(11));
        } catch (Throwable e) {
            result = w7.u_2.H(e);
        }
        return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
    }

    public static ArrayList loadDocumentPages(final File file, final kotlin.jvm.functions.Function0 function0) {
        // The package is opened with a RetryPolicy built around function0, the same callback that
        // is later given to every page task.
        final OoxmlPackage open = PackageOpener.open(6, file, null, new RetryPolicy(10, function0));
        ArrayList pages;
        try {
            pages = parsePagesInParallel(open, ld.o_2.O1(listPages(open), 500), function0);
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                Closeables.closeWithSuppressed(open, t);
            }
        }
        open.close();
        return pages;
    }

    public static ArrayList parsePagesInParallel(final OoxmlPackage ooxmlPackage, final List list, final kotlin.jvm.functions.Function0 function0) {
        // All page tasks share this map across the stream's worker threads, so it must be a
        // concurrent map.
        final ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        final Stream stream = list.parallelStream();
        final LambdaTask task = new LambdaTask(function0, ooxmlPackage, concurrentHashMap);
        // collect on a parallel stream keeps the input order, so results line up with the page
        // list even though pages are parsed concurrently. X0 is then applied to the collected
        // list.
        final Object list2 = stream.map(new ArityAdapter(1, task)).collect(Collectors.toList());
        return ld.o_2.X0((Iterable) list2);
    }

    /**
     * Lowercase MIME types accepted for images. loadImages lowercases the looked-up type before
     * checking membership, and image/x-ms-bmp is passed through unchanged.
     */
    public static final Set imageMimeTypes;

    static {
        imageMimeTypes = ld.m_2.n1(new String[] { "image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp", "image/x-ms-bmp" });
    }
}
