/*
 * Collects serialized PDF objects, each keyed by an integer id from allocateId, and on build()
 * writes them in id order followed by a cross-reference table and trailer. The page methods
 * (addPage, addLinesPage, addJpegImage, addFlateImage, addRgbImage, addTextPage, addImagePage)
 * each write a content stream and a page dictionary whose parent is pagesId, then append the page
 * id to pageIds. Fonts are created on first use and their ids are cached in fields, so later pages
 * reuse them. Outline items, link annotations and page labels are only recorded while pages are
 * added; build() turns them into objects once the final page list is known. build() may run only
 * once, and every id handed out before it writes must by then have an object.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import collections.EmptyLists;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import collections.MapUtils;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lists.ResultUtils;
import text.CharsetConstants;
import text.StringUtils;
import kotlin.Pair;

/** Assembles numbered PDF objects into a complete document with a cross-reference table. */
public final class PdfBuilder {

    /**
     * Next id to hand out; starts at 1 because id 0 is the free entry written at the head of the
     * xref table. addTextPage also overwrites it with the value returned by a font subset build,
     * which reserves a block of ids at once.
     */
    public int nextId = 1;
    /**
     * Serialized objects in the order they were added; build() looks them up by id, so this order
     * does not affect the output order.
     */
    public final ArrayList<Chunk> objects = new ArrayList<>();
    /**
     * Page object ids in the order pages were added; a position in this list is the page index
     * used by outline items and link targets.
     */
    public final ArrayList<Integer> pageIds = new ArrayList<>();
    /**
     * Reserved in the constructor, so the catalog gets id 1 and the pages tree id 2, but both
     * objects are only written in build().
     */
    public final int catalogId;
    public final int pagesId;
    /**
     * Shared Courier font object used by addPage and by the text layer of addImagePage; -1 until
     * the first of them creates it.
     */
    public int courierFontId = -1;
    public final String title;
    /**
     * Filled by addOutline after validation and turned into outline objects in build().
     */
    public final ArrayList<OutlineItem> outlineItems = new ArrayList<>();
    /**
     * Each entry pairs an annotation id reserved in addTextPage with the link it describes; the
     * annotation objects are written in build().
     */
    public final ArrayList<kotlin.Pair<Integer, ContentLink>> links = new ArrayList<>();
    /**
     * Entries are written in insertion order into the /Nums array of the page labels dictionary in
     * build().
     */
    public final LinkedHashMap<Integer, String> pageLabels = new LinkedHashMap<>();

    /**
     * Cached ids of the fonts built by addTextPage for /F0, /F1 and /F2; -1 until built.
     */
    public int baseFontId = -1;
    public int fontF1Id = -1;
    public int fontF2Id = -1;

    /**
     * Id reserved by addTextPage for the Type0 font used as /F0 in its default mode; the font
     * object itself is written in build().
     */
    public int unicodeMapId = -1;
    /**
     * build() reads each key as a code point and each value as a 16-bit CID, writing one
     * CID-to-Unicode pair per entry into the ToUnicode CMap.
     */
    public final LinkedHashMap<Integer, Integer> unicodeMap = new LinkedHashMap<>();

    /**
     * Running total of the lengths of all data passed to addObject, kept as a long so many large
     * objects cannot overflow it.
     */
    public long byteCount;
    /**
     * Set at the start of build() so a second call fails instead of writing the catalog and pages
     * objects twice.
     */
    public boolean built;

    public PdfBuilder(String title) {
        this.title = title;
        // Catalog is allocated before the pages tree, so with nextId starting at 1 they receive
        // ids 1 and 2.
        this.catalogId = allocateId();
        this.pagesId = allocateId();
    }

    public int allocateId() {
        // Post-increment returns the current id and advances the counter, so ids are consecutive
        // and never reused.
        return nextId++;
    }

    /**
     * No check on id uniqueness: if two chunks share an id, build() keeps the one added last
     * because its id map overwrites earlier entries.
     */
    public void addObject(int id, byte[] data) {
        byteCount += (long) data.length;
        objects.add(new Chunk(id, data));
    }

    /**
     * Accepts at most 500 items; the page must already exist, so pages have to be added first.
     * Levels run from 0 to 32 and may rise by at most one per item, so the first item must be
     * level 0. Example: levels 0, 1, 1, 2, 0 pass; 0 followed by 2 throws.
     */
    public void addOutline(int pageIndex, String title, int level) {
        // A level may go at most one step deeper than the previous item.
        OutlineItem lastItem = (OutlineItem) ListUtils.lastOrNull(outlineItems);
        int maxLevel = lastItem == null ? 0 : lastItem.level + 1;
        if (outlineItems.size() < 500
                && pageIndex >= 0
                && pageIndex < pageIds.size()
                && level >= 0
                && level < 33
                && level <= maxLevel) {
            outlineItems.add(new OutlineItem(title, pageIndex, level));
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public void addPage(float width, float height, String content) {
        // The Courier font object is created once, the first time any page needs it, and its id is
        // reused afterwards.
        if (courierFontId < 0) {
            int fontId = allocateId();
            courierFontId = fontId;
            addObject(
                    fontId,
                    serializeObject(
                            fontId,
                            "<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>",
                            null));
        }
        int fontId = courierFontId;
        // The length is taken from the converted bytes, not the string, so /Length matches the
        // stream data that is written.
        byte[] body = BinaryDecoders.toBytes(content);
        // Ids are taken in the order font (first call only), content stream, page, and each object
        // is added right after its id is allocated.
        int objId = allocateId();
        addObject(objId, serializeObject(objId, "<< /Length " + body.length + " >>", body));
        int pageId = allocateId();
        StringBuilder pageString = new StringBuilder();
        pageString.append(
                "<< /Type /Page /Parent "
                        + pagesId
                        + " 0 R /MediaBox [0 0 "
                        + PdfTextEncoder.formatFloat(width)
                        + " "
                        + PdfTextEncoder.formatFloat(height)
                        + "] /Resources << /Font << /F0 "
                        + fontId
                        + " 0 R >> >> /Contents "
                        + objId
                        + " 0 R >>");
        addObject(pageId, serializeObject(pageId, pageString.toString(), null));
        // Only after the page object is stored does the page get an index that outlines and links
        // can point to.
        pageIds.add(pageId);
    }

    /**
     * Lays the lines out on a 612 by 792 point page, starting 54 points from the left and 728 from
     * the bottom, in 10-point /F0 with 13-point leading. All lines go on this one page; nothing
     * here wraps them or splits them across pages.
     */
    public void addLinesPage(List<String> lines) {
        StringBuilder content = new StringBuilder();
        content.append(
                "BT\n/F0 "
                        + PdfTextEncoder.formatFloat(10.0f)
                        + " Tf\n"
                        + PdfTextEncoder.formatFloat(13.0f)
                        + " TL\n");
        content.append(
                PdfTextEncoder.formatFloat(54.0f)
                        + " "
                        + PdfTextEncoder.formatFloat(728.0f)
                        + " Td\n");
        for (String line : lines) {
            // Each line is escaped, shown with Tj, and followed by T* to move down one leading.
            content.append(
                    "("
                            + PdfTextEncoder.escape(line)
                            + ") Tj\nT*\n");
        }
        content.append("ET\n");
        String contentString = content.toString();
        addPage(612.0f, 792.0f, contentString);
    }

    /**
     * The JPEG bytes are embedded unchanged under DCTDecode, with a /Length equal to their byte
     * count.
     */
    public void addJpegImage(int width, int height, boolean isGrayscale, byte[] jpegBytes) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("image dimensions must be positive");
        }
        String colorSpace = isGrayscale ? "/DeviceGray" : "/DeviceRGB";
        StringBuilder dictionary =
                new StringBuilder(
                        "<< /Type /XObject /Subtype /Image /Width "
                                + width
                                + " /Height "
                                + height
                                + " /BitsPerComponent 8 /ColorSpace ");
        dictionary.append(
                colorSpace
                        + " /Filter /DCTDecode /Length "
                        + jpegBytes.length
                        + " >>");
        // Flags 112 include bit 0x40, so addImagePage ignores any given size and fits the image to
        // a Letter page.
        addImagePage(this, dictionary.toString(), jpegBytes, width, height, null, 112);
    }

    /**
     * Rejects point sizes that are NaN, infinite, zero or negative: NaN fails because
     * Math.abs(NaN) <= MAX_VALUE is false. Then embeds the pixels as an RGB image drawn at exactly
     * that size.
     */
    public static void addRgbImage(
            PdfBuilder pdf, byte[] pixels, int width, int height, float widthPt, float heightPt) {
        if (!(Math.abs(widthPt) <= Float.MAX_VALUE && widthPt > 0.0f)
                || !(Math.abs(heightPt) <= Float.MAX_VALUE && heightPt > 0.0f)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        pdf.addFlateImage(pixels, width, height, false, new kotlin.Pair<>(widthPt, heightPt));
    }

    public void addFlateImage(byte[] samples, int width, int height, boolean isGrayscale, kotlin.Pair<Float, Float> size) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("image dimensions must be positive");
        }
        int componentsPerPixel = isGrayscale ? 1 : 3;
        // Computed as a long so large images cannot overflow: 50000 x 50000 x 3 is 7.5 billion,
        // past the int range.
        if (samples.length < ((long) width) * height * componentsPerPixel) {
            throw new IllegalArgumentException("sample buffer too small");
        }
        String colorSpace = isGrayscale ? "/DeviceGray" : "/DeviceRGB";
        // The /Length written below is the compressed byte count, since that is the stream data
        // that gets written.
        byte[] compressed = HeaderParser.compressBytes(samples);
        StringBuilder dictionary =
                new StringBuilder(
                        "<< /Type /XObject /Subtype /Image /Width "
                                + width
                                + " /Height "
                                + height
                                + " /BitsPerComponent 8 /ColorSpace ");
        dictionary.append(
                colorSpace
                        + " /Filter /FlateDecode /Length "
                        + compressed.length
                        + " >>");
        // Flags 48 leave bit 0x40 clear, so a non-null size is kept and a null size falls back to
        // fitting the image to Letter.
        addImagePage(this, dictionary.toString(), compressed, width, height, size, 48);
    }

    public static void addTextPage(
            PdfBuilder pdf,
            String content,
            float width,
            float height,
            ArrayList runs,
            boolean textIsHtml,
            ArrayList<ContentLink> annotations,
            ArrayList pictures,
            int flags) {
        // Set bits in flags switch off features or fall back to default arguments.
        float pageWidth = (flags & 2) != 0 ? 612.0f : width;
        // Each set bit in flags swaps one argument for a default: 0x2 width to 612, 0x4 height to
        // 792, 0x8 runs to empty, 0x40 annotations to empty, 0x100 pictures to empty.
        float pageHeight = (flags & 4) != 0 ? 792.0f : height;
        List effectiveRuns = (flags & 8) != 0 ? EmptyLists.EMPTY : runs;
        // Bit 0x10 clear turns /F1 on, bit 0x20 set turns /F2 off, and bit 0x80 clear selects the
        // /F0 font recorded in unicodeMapId.
        boolean justSort = (flags & 0x10) == 0;
        boolean highlightPartial = ((flags & 0x20) != 0) ? false : textIsHtml;
        List<ContentLink> pictureList = ((flags & 0x40) != 0) ? EmptyLists.EMPTY : annotations;
        boolean checkAscii = (flags & 0x80) == 0;
        List links = ((flags & 0x100) != 0) ? EmptyLists.EMPTY : pictures;
        ArrayList<kotlin.Pair<Integer, ContentLink>> linksList = pdf.links;
        // With bit 0x80 clear, bit 0x10 must be set and /F2 must be off, or the call throws.
        // Example: flags 0x30 passes with any textIsHtml; flags 0x10 passes only when textIsHtml
        // is false.
        if (checkAscii && (justSort || highlightPartial)) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        int baseFontId;
        // In that mode /F0 only reserves an id now; build() writes the font at that id afterwards.
        if (checkAscii) {
            if (pdf.unicodeMapId < 0) {
                pdf.unicodeMapId = pdf.allocateId();
            }
            baseFontId = pdf.unicodeMapId;
        } else {
            if (pdf.baseFontId < 0) {
                Object cache = FontResolver.regularFontHolder;
                PdfFontProgram normalFont = FontResolver.getBaseFont(false);
                if (normalFont == null) {
                    throw new IllegalArgumentException(
                            "The bundled PDF font is unavailable.");
                }
                // The subset build numbers its objects from pdf.nextId and returns the next free
                // id, which is stored back so later allocateId calls don't reuse those numbers.
                ObjectResult result = normalFont.buildSubsetFont(pdf.nextId, null);
                if (result == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                for (PdfObjectBody obj : (List<PdfObjectBody>) result.objects) {
                    pdf.addObject(obj.number, serializeObject(obj.number, obj.body, null));
                }
                pdf.nextId = result.nextId;
                pdf.baseFontId = result.fontId;
            }
            baseFontId = pdf.baseFontId;
        }

        int f1FontId;
        // /F1 and /F2 follow the same pattern as /F0: build once, add every returned object,
        // advance nextId, cache the font id.
        if (justSort) {
            if (pdf.fontF1Id < 0) {
                Object cache = FontResolver.regularFontHolder;
                PdfFontProgram justFont = FontResolver.getBaseFont(true);
                if (justFont == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ObjectResult result = justFont.buildSubsetFont(pdf.nextId, null);
                if (result == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                for (PdfObjectBody obj : (List<PdfObjectBody>) result.objects) {
                    pdf.addObject(obj.number, serializeObject(obj.number, obj.body, null));
                }
                pdf.nextId = result.nextId;
                pdf.fontF1Id = result.fontId;
            }
            f1FontId = pdf.fontF1Id;
        } else {
            f1FontId = -1;
        }

        int italicFontId;
        if (highlightPartial) {
            if (pdf.fontF2Id < 0) {
                Object cache = FontResolver.regularFontHolder;
                PdfFontProgram fallback = FontResolver.getFallbackFont();
                if (fallback == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                ObjectResult result = fallback.buildSubsetFont(pdf.nextId, null);
                if (result == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                for (PdfObjectBody obj : (List<PdfObjectBody>) result.objects) {
                    pdf.addObject(obj.number, serializeObject(obj.number, obj.body, null));
                }
                pdf.nextId = result.nextId;
                pdf.fontF2Id = result.fontId;
            }
            italicFontId = pdf.fontF2Id;
        } else {
            italicFontId = -1;
        }

        // A font that is off adds no entry to the resource dictionary, so /F1 or /F2 only appear
        // when enabled.
        String fontResourcesString =
                justSort ? " /F1 " + f1FontId + " 0 R" : "";
        String italicFontResourcesString =
                highlightPartial ? " /F2 " + italicFontId + " 0 R" : "";

        HashMap imageObjectsMap = new HashMap();
        // Both factories share imageObjectsMap and this builder and differ only in their mode
        // argument, 0 here and 1 below.
        PdfXObjectFactory imageReferenceFactory =
                new PdfXObjectFactory(imageObjectsMap, pdf, 0);
        String imagesResourcesString =
                ListUtils.joinToString(
                        effectiveRuns,
                        " ",
                        null,
                        null,
                        imageReferenceFactory,
                        30);

        // At most 64 entries may be in the list taken from the pictures argument.
        if (links.size() > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        PdfXObjectFactory gstateFactory = new PdfXObjectFactory(imageObjectsMap, pdf, 1);

        String gstateResourcesString =
                ListUtils.joinToString(
                        links,
                        " ",
                        null,
                        null,
                        gstateFactory,
                        30);
        // An empty join leaves the page with no /ExtGState entry at all.
        gstateResourcesString =
                (gstateResourcesString.length() == 0) ? ""
                        : " /ExtGState << " + gstateResourcesString + " >>";

        // At most 10000 annotations per page and 20000 in the whole document, counting those
        // already recorded by earlier pages.
        if (pictureList.size() > 10000
                || pictureList.size() + linksList.size() > 20000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList annotRefs = new ArrayList(CollectionUtils.sizeOrDefault(pictureList, 10));
        for (ContentLink annot : pictureList) {
            // Each annotation needs all four coordinates finite and a rectangle with positive
            // width and height.
            List rectParts =
                    ResultUtils.listOf(
                            new Float[] {
                                annot.left,
                                annot.bottom,
                                annot.right,
                                annot.top
                            });
            boolean rectFinite = true;
            if (!rectParts.isEmpty()) {
                Iterator it1 = rectParts.iterator();
                while (it1.hasNext()) {
                    if (!(Math.abs(((Number) it1.next()).floatValue()) <= Float.MAX_VALUE)) {
                        rectFinite = false;
                        break;
                    }
                }
            }
            if (!rectFinite
                    || annot.right <= annot.left
                    || annot.top <= annot.bottom) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A link targets either a page or a URI, never both.
            boolean annotHasPage = annot.page != null;
            boolean annotHasUri = annot.uri != null;
            int uriLen = annot.uri == null ? 0 : annot.uri.length();
            // The != acts as an exclusive or: page 3 with no URI passes, while neither or both set
            // fails; a URI may be at most 4096 characters. The page index is not range-checked
            // here because the target page may be added later; build() checks it.
            boolean actionValid =
                    Boolean.valueOf((annotHasPage != annotHasUri) && uriLen <= 4096)
                            .booleanValue();
            if (!actionValid) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The id is reserved now so /Annots can refer to it; the annotation object itself is
            // only written in build().
            int annotId = pdf.allocateId();
            linksList.add(new kotlin.Pair(Integer.valueOf(annotId), annot));
            annotRefs.add(Integer.valueOf(annotId));
        }
        // No annotations means no /Annots key in the page dictionary.
        String annotsString =
                annotRefs.isEmpty() ? ""
                        : " /Annots [" + ListUtils.joinToString(annotRefs, " ", null, null, new TextFormatter(2), 30) + "]";

        byte[] contentBody = BinaryDecoders.toBytes(content);
        int objId = pdf.allocateId();
        pdf.addObject(objId, serializeObject(objId, "<< /Length " + contentBody.length + " >>", contentBody));
        int pageId = pdf.allocateId();
        StringBuilder builder = new StringBuilder();
        // /XObject and /F0 are always present in the resources; /F1, /F2, /ExtGState and /Annots
        // depend on the choices above.
        builder.append(
                "<< /Type /Page /Parent "
                        + pdf.pagesId
                        + " 0 R /MediaBox [0 0 "
                        + PdfTextEncoder.formatFloat(pageWidth)
                        + " "
                        + PdfTextEncoder.formatFloat(pageHeight)
                        + "] /Resources << /XObject << "
                        + imagesResourcesString
                        + " >> /Font << /F0 "
                        + baseFontId
                        + " 0 R"
                        + fontResourcesString
                        + italicFontResourcesString
                        + " >>"
                        + gstateResourcesString
                        + " >> /Contents "
                        + objId
                        + " 0 R"
                        + annotsString
                        + " >>");
        pdf.addObject(pageId, serializeObject(pageId, builder.toString(), null));
        pdf.pageIds.add(pageId);
    }

    public byte[] build() {
        // ByteArrayOutputStream declares IOException but never throws it.
        try {
            if (built) {
                // Checked before anything else, so a repeated call changes no state.
                throw new IllegalStateException("PdfBuilder.build() may only be called once");
            }
            built = true;
            if (pageIds.isEmpty()) {
                // A document with no pages gets one blank Letter page, so the pages tree always
                // has at least one kid.
                addLinesPage(ResultUtils.listOfOne(""));
            }

            // Builds the font whose id was reserved in addTextPage. Its helper objects take fresh
            // ids after every page, and the Type0 font itself is written at the reserved id.
            if (unicodeMapId >= 0) {
                int descendantFontId = allocateId();
                int fontDescriptorId = allocateId();
                int toUnicodeId = allocateId();

                // ToUnicode CMap mapping glyph ids back to code points.
                StringBuilder cmap = new StringBuilder();
                cmap.append(
                        "/CIDInit /ProcSet findresource begin\n" +
                        "12 dict begin\n" +
                        "begincmap\n" +
                        "/CIDSystemInfo << /Registry (Adobe) /Ordering (UFO) /Supplement 0 >> def\n" +
                        "/CMapName /UFOInvisibleUnicode def\n" +
                        "/CMapType 2 def\n" +
                        "1 begincodespacerange\n" +
                        "<0000> <FFFF>\n" +
                        "endcodespacerange\n"
                );

                Set<Map.Entry<Integer, Integer>> entrySet = unicodeMap.entrySet();
                // Each bfchar block holds at most 100 pairs; 250 entries become blocks of 100, 100
                // and 50.
                List<List<Map.Entry<Integer, Integer>>> chunks = ListUtils.chunked(entrySet, 100);
                for (List<Map.Entry<Integer, Integer>> chunk : chunks) {
                    cmap.append(chunk.size()).append(" beginbfchar\n");
                    for (Map.Entry<Integer, Integer> entry : chunk) {
                        int cid = entry.getValue();
                        int charCode = entry.getKey();
                        // The CID is written as two big-endian bytes to match the two-byte
                        // <0000>-<FFFF> code space; CID 0x0123 becomes bytes 01 23.
                        byte[] cidBytes = new byte[] {
                                (byte) (cid >>> 8),
                                (byte) cid
                        };
                        cmap.append(PdfTextEncoder.toHex(cidBytes)).append(' ');

                        // Code points above U+FFFF become surrogate pairs, so U+1F600 encodes as
                        // the four bytes D8 3D DE 00; an invalid code point makes
                        // Character.toChars throw.
                        char[] chars = Character.toChars(charCode);
                        String charStr = new String(chars);
                        byte[] utf16Bytes = charStr.getBytes(CharsetConstants.UTF_16BE);
                        cmap.append(PdfTextEncoder.toHex(utf16Bytes)).append('\n');
                    }
                    cmap.append("endbfchar\n");
                }
                cmap.append(
                        "endcmap\n" +
                        "CMapName currentdict /CMap defineresource pop\n" +
                        "end\n" +
                        "end\n"
                );
                // Every character in the CMap text is ASCII, so US_ASCII encodes it one byte per
                // character and the /Length matches.
                byte[] cmapBytes = cmap.toString().getBytes(CharsetConstants.US_ASCII);
                addObject(toUnicodeId, serializeObject(toUnicodeId, "<< /Length " + cmapBytes.length + " >>", cmapBytes));

                String fontDescriptorString =
                        "<< /Type /FontDescriptor " +
                        "/FontName /UFOInvisible " +
                        "/Flags 4 " +
                        "/FontBBox [0 -200 1000 800] " +
                        "/ItalicAngle 0 " +
                        "/Ascent 800 " +
                        "/Descent -200 " +
                        "/CapHeight 700 " +
                        "/StemV 80 " +
                        "/MissingWidth 500 " +
                        ">>";
                addObject(fontDescriptorId, serializeObject(fontDescriptorId, fontDescriptorString, null));

                String descendantFontString =
                        "<< /Type /Font " +
                        "/Subtype /CIDFontType2 " +
                        "/BaseFont /UFOInvisible " +
                        "/CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> " +
                        "/FontDescriptor " + fontDescriptorId + " 0 R " +
                        "/DW 500 " +
                        "/CIDToGIDMap /Identity " +
                        ">>";
                addObject(descendantFontId, serializeObject(descendantFontId, descendantFontString, null));

                String type0FontString =
                        "<< /Type /Font " +
                        "/Subtype /Type0 " +
                        "/BaseFont /UFOInvisible " +
                        "/Encoding /Identity-H " +
                        "/DescendantFonts [" + descendantFontId + " 0 R] " +
                        "/ToUnicode " + toUnicodeId + " 0 R " +
                        ">>";
                // The Type0 font names the descendant font and the ToUnicode stream by id, so
                // those three ids must be allocated before any of the strings are built.
                addObject(unicodeMapId, serializeObject(unicodeMapId, type0FontString, null));
            }

            for (kotlin.Pair<Integer, ContentLink> item : links) {
                int linkId = item.getFirst();
                ContentLink link = item.getSecond();
                String action;
                if (link.page != null) {
                    int pageIndexValue = link.page;
                    // Page targets are range-checked here against the final page list, because
                    // pages may be added after the link was recorded.
                    if (pageIndexValue < 0 || pageIndexValue >= pageIds.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    action = "/Dest [" + pageIds.get(link.page) + " 0 R /Fit]";
                } else {
                    String uri =
                            link.uri;
                    if (uri == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The URI is escaped as a literal string so parentheses and backslashes in it
                    // cannot end the string early.
                    action = "/A << /S /URI /URI (" + PdfTextEncoder.escape(uri) + ") >>";
                }

                String leftString = PdfTextEncoder.formatFloat(link.left);
                String bottomString = PdfTextEncoder.formatFloat(link.bottom);
                String rightString = PdfTextEncoder.formatFloat(link.right);
                String topString = PdfTextEncoder.formatFloat(link.top);

                StringBuilder builder = new StringBuilder();
                builder.append("<< /Type /Annot /Subtype /Link /Rect [");
                builder.append(leftString).append(" ").append(bottomString).append(" ");
                builder.append(rightString).append(" ").append(topString);
                // A zero-width border keeps the link area from being drawn.
                builder.append("] /Border [0 0 0] ");
                builder.append(action).append(" >>");

                String annotString = builder.toString();
                addObject(linkId, serializeObject(linkId, annotString, null));
            }

            String outlinesString = "";
            if (!outlineItems.isEmpty()) {
                // The outline root takes its id first, then one id per item in list order.
                int outlineRootId = allocateId();
                ArrayList<Integer> itemIds = new ArrayList<>(CollectionUtils.sizeOrDefault(outlineItems, 10));
                for (OutlineItem item : outlineItems) {
                    itemIds.add(allocateId());
                }
                ArrayList<Integer> treeParents = new ArrayList<>();
                ArrayList<Integer> childrenByParent = new ArrayList<>();
                HashMap<Integer, List<Integer>> childMap = new HashMap<>();
                int index = 0;
                // childrenByParent is a stack of ancestor indices. Popping it down to the item's
                // level leaves the parent on top, or nothing (-1) for a top-level item. Example
                // levels 0, 1, 1, 0: item 1 and item 2 get parent 0, item 3 pops everything and
                // gets -1, giving childMap {-1: [0, 3], 0: [1, 2]}.
                for (OutlineItem item : outlineItems) {
                    while (childrenByParent.size() > item.level) {
                        childrenByParent.remove(ResultUtils.lastIndex(childrenByParent));
                    }
                    Integer parentIdx = (Integer) ListUtils.lastOrNull(childrenByParent);
                    int pIdx = parentIdx != null ? parentIdx : -1;
                    treeParents.add(pIdx);
                    List<Integer> siblings = childMap.get(pIdx);
                    if (siblings == null) {
                        siblings = new ArrayList<>();
                        childMap.put(pIdx, siblings);
                    }
                    siblings.add(index);
                    childrenByParent.add(index);
                    index++;
                }

                // Children follow their parent, so counts accumulate from the end.
                int[] visibleCounts = new int[itemIds.size()];
                // Walking backwards, each item adds its own count plus one to its parent. Because
                // children come after their parent, a child's count is final before it is added.
                // Example levels 0, 1, 1: i=2 sets count[0]=1, i=1 sets count[0]=2.
                for (int i = itemIds.size() - 1; i >= 0; i--) {
                    if (treeParents.get(i) >= 0) {
                        int parentIndex =
                                (Integer)
                                        treeParents.get(i);
                        int count = visibleCounts[parentIndex];
                        visibleCounts[parentIndex] = visibleCounts[i] + 1 + count;
                    }
                }

                // Key -1 always exists when items do, since addOutline forces the first item to
                // level 0.
                List rootChildren = (List) MapFactory.getOrThrow(-1, childMap);
                int firstRootId =
                        ((Number)
                                        itemIds.get(
                                                ((Number)
                                                                ListUtils.first(
                                                                        rootChildren))
                                                        .intValue()))
                                .intValue();
                int lastRootId =
                        ((Number)
                                        itemIds.get(
                                                ((Number)
                                                                ListUtils.last(
                                                                        rootChildren))
                                                        .intValue()))
                                .intValue();
                // The root /Count is every item in the tree, so the whole outline opens expanded.
                int totalCount = itemIds.size();
                String rootDict =
                        "<< /Type /Outlines /First "
                                + firstRootId
                                + " 0 R /Last "
                                + lastRootId
                                + " 0 R /Count "
                                + totalCount
                                + " >>";
                addObject(outlineRootId, serializeObject(outlineRootId, rootDict, null));

                int i = 0;
                for (OutlineItem item : outlineItems) {
                    int idx = i++;
                    // The two signed bytes are 0xFE 0xFF, the UTF-16BE byte order mark that marks
                    // a PDF text string as Unicode.
                    byte[] header = new byte[] {-2, -1};
                    byte[] titleBytes = item.title.getBytes(CharsetConstants.UTF_16BE);
                    String titleHex =
                            PdfTextEncoder.toHex(ArrayUtils.concat(header, titleBytes));

                    List siblings = (List) MapFactory.getOrThrow(treeParents.get(idx), childMap);
                    // The item's position among its siblings decides its links: getOrNull returns
                    // null past either end, so the first sibling has no /Prev and the last no
                    // /Next.
                    int pos = siblings.indexOf(idx);
                    Integer prevItem = (Integer) ListUtils.getOrNull(pos - 1, siblings);
                    String prevAttr =
                            prevItem != null
                                    ? " /Prev " + itemIds.get(prevItem) + " 0 R"
                                    : null;
                    String prevString = prevAttr != null ? prevAttr : "";

                    Integer nextItem = (Integer) ListUtils.getOrNull(pos + 1, siblings);
                    String nextAttr =
                            nextItem != null
                                    ? " /Next " + itemIds.get(nextItem) + " 0 R"
                                    : null;
                    String nextString = nextAttr != null ? nextAttr : "";

                    List children = childMap.get(idx);
                    String firstLastAttr = null;
                    // Only items with children get /First, /Last and /Count; the count comes from
                    // the backward pass above.
                    if (children != null) {
                        int child1Id =
                                ((Number)
                                                itemIds.get(
                                                        ((Number)
                                                                        ListUtils.first(
                                                                                children))
                                                                .intValue()))
                                        .intValue();
                        int child2Id =
                                ((Number)
                                                itemIds.get(
                                                        ((Number)
                                                                        ListUtils.last(
                                                                                children))
                                                                .intValue()))
                                        .intValue();
                        int visibleCount = visibleCounts[idx];
                        firstLastAttr =
                                " /First "
                                        + child1Id
                                        + " 0 R /Last "
                                        + child2Id
                                        + " 0 R /Count "
                                        + visibleCount;
                    }
                    String firstLastString = firstLastAttr != null ? firstLastAttr : "";

                    // Top-level items point to the outline root; all other items point to their
                    // parent's object id.
                    int parentId =
                            treeParents.get(idx) < 0
                                    ? outlineRootId
                                    : ((Number)
                                                    itemIds.get(
                                                            ((Number)
                                                                            treeParents.get(
                                                                                    idx))
                                                                    .intValue()))
                                            .intValue();
                    int itemId = ((Number) itemIds.get(idx)).intValue();
                    int pageObjId =
                            ((Number) pageIds.get(item.pageIndex)).intValue();

                    StringBuilder outlineItemBuilder =
                            new StringBuilder(
                                    "<< /Title "
                                            + titleHex
                                            + " /Parent "
                                            + parentId
                                            + " 0 R");
                    outlineItemBuilder.append(prevString).append(nextString);
                    outlineItemBuilder.append(firstLastString);
                    outlineItemBuilder.append(" /Dest [").append(pageObjId).append(" 0 R /Fit]");
                    outlineItemBuilder.append(" >>");

                    String outlineItemString = outlineItemBuilder.toString();
                    addObject(itemId, serializeObject(itemId, outlineItemString, null));
                }
                outlinesString = " /Outlines " + outlineRootId + " 0 R";
            }

            String pageLabelsString = "";
            if (!pageLabels.isEmpty()) {
                int labelsId = allocateId();
                Set<Map.Entry<Integer, String>> entrySet = pageLabels.entrySet();
                String numsString = ListUtils.joinToString(entrySet, " ", null, null, new TextFormatter(3), 30);
                String dict = "<< /Nums [" + numsString + "] >>";
                addObject(labelsId, serializeObject(labelsId, dict, null));
                pageLabelsString = " /PageLabels " + labelsId + " 0 R";
            }

            // The catalog is written after the outline and page label objects so it can refer to
            // their ids.
            String catalogString =
                    "<< /Type /Catalog /Pages "
                            + pagesId
                            + " 0 R"
                            + outlinesString
                            + pageLabelsString
                            + " >>";
            addObject(catalogId, serializeObject(catalogId, catalogString, null));

            String kids =
                    ListUtils.joinToString(
                            pageIds,
                            " ",
                            null,
                            null,
                            new TextFormatter(4),
                            30);
            String pagesString =
                    "<< /Type /Pages /Kids ["
                            + kids
                            + "] /Count "
                            + pageIds.size()
                            + " >>";
            addObject(pagesId, serializeObject(pagesId, pagesString, null));

            Integer infoId = null;
            // A null or blank title means no info dictionary and no /Info entry in the trailer.
            String trimmedTitle =
                    title != null
                            ? (StringUtils.isBlank(title) ? null : title)
                            : null;
            if (trimmedTitle != null) {
                infoId = allocateId();
                String infoString =
                        "<< /Title ("
                                + PdfTextEncoder.escape(trimmedTitle)
                                + ") /Producer (Universal File Opener) >>";
                addObject(infoId, serializeObject(infoId, infoString, null));
            }

            // The xref table covers ids 0 to nextId - 1, so every id allocated so far must have an
            // object by now. An id that was allocated but never added makes the loop below throw.
            int size = nextId;
            int highestId = size - 1;

            List objectsList = objects;
            int mapCapacity = MapUtils.capacityFor(CollectionUtils.sizeOrDefault(objectsList, 10));
            int availableCap = mapCapacity < 16 ? 16 : mapCapacity;
            // Objects are indexed by id so they can be written in numeric order however they were
            // added; the capacity is at least 16.
            LinkedHashMap objectsMap = new LinkedHashMap(availableCap);
            for (Object obj : objectsList) {
                objectsMap.put(((Chunk) obj).tag, obj);
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            output.write(BinaryDecoders.toBytes("%PDF-1.7\n"));
            // Comment line with high bytes marking the file as binary.
            output.write(new byte[] {0x25, (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, 0x0A});

            int[] offsets = new int[size];
            for (int objectId = 1; objectId <= highestId; objectId++) {
                Chunk objectChunk = (Chunk) objectsMap.get(Integer.valueOf(objectId));
                if (objectChunk == null) {
                    throw new IllegalStateException("PdfBuilder: missing object " + objectId);
                }
                // output.size() counts every byte written since the file header, which is exactly
                // the byte offset the xref entry needs.
                offsets[objectId] = output.size();
                output.write(objectChunk.data);
            }

            // Byte offset of the xref keyword, written later after startxref.
            int trailerPosition = output.size();
            output.write(BinaryDecoders.toBytes("xref\n0 " + size + "\n"));
            output.write(BinaryDecoders.toBytes("0000000000 65535 f \n"));
            for (int objectId = 1; objectId <= highestId; objectId++) {
                // Each entry is exactly 20 bytes: a ten-digit zero-padded offset, a space,
                // generation 00000, a space, n, a space and a newline. Locale.US keeps the digits
                // ASCII.
                byte[] offsetLine =
                        BinaryDecoders.toBytes(
                                String.format(
                                                Locale.US,
                                                "%010d 00000 n \n",
                                                Arrays.copyOf(
                                                        new Object[] {Integer.valueOf(offsets[objectId])},
                                                        1))
                                        );
                output.write(offsetLine);
            }

            String trailerString =
                    "trailer\n<< /Size "
                            + size
                            + " /Root "
                            + catalogId
                            + " 0 R";
            StringBuilder trailerBuilder = new StringBuilder(trailerString);
            if (infoId != null) {
                trailerBuilder.append(" /Info ").append(infoId).append(" 0 R");
            }
            trailerBuilder.append(" >>\nstartxref\n").append(trailerPosition).append("\n%%EOF");

            String trailerStringFinal = trailerBuilder.toString();
            byte[] trailerBytes = BinaryDecoders.toBytes(trailerStringFinal);
            output.write(trailerBytes);

            byte[] finalBytes = output.toByteArray();
            return finalBytes;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes "id 0 obj", a newline, the dictionary, then optional stream data between "stream" and
     * "endstream" lines, then "endobj"; the generation is always 0. Example: id 5 with no stream
     * gives "5 0 obj\n<< ... >>\nendobj\n".
     */
    public static byte[] serializeObject(int id, String dictionary, byte[] stream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] objHeader = BinaryDecoders.toBytes(id + " 0 obj\n");
            output.write(objHeader);
            byte[] dictBytes = BinaryDecoders.toBytes(dictionary);
            output.write(dictBytes);
            if (stream != null) {
                byte[] streamHeader = BinaryDecoders.toBytes("\nstream\n");
                output.write(streamHeader);
                output.write(stream);
                byte[] endstream = BinaryDecoders.toBytes("\nendstream");
                output.write(endstream);
            }
            byte[] objFooter = BinaryDecoders.toBytes("\nendobj\n");
            output.write(objFooter);

            byte[] resultBytes = output.toByteArray();
            return resultBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void addImagePage(PdfBuilder builder, String imageDictionary, byte[] data, int width, int height, kotlin.Pair<Float, Float> size, int flags) {
        // Bit 0x40 throws away any given size, so the image is always fitted to Letter.
        if ((flags & 0x40) != 0) {
            size = null;
        }

        // Without an explicit size the image is scaled down to fit a Letter page.
        kotlin.Pair<Float, Float> finalSize;
        if (size != null) {
            finalSize = size;
        } else {
            float scaleX = 612.0f / width;
            float scaleY = 792.0f / height;
            // The scale also never goes above 1, so images are shrunk but never enlarged. Example:
            // 1224 by 792 gives scales 0.5 and 1, so the page is 612 by 396; 300 by 200 stays 300
            // by 200.
            float scale = Math.min(scaleX, Math.min(scaleY, 1.0f));
            Float scaledWidth = width * scale;
            Float scaledHeight = height * scale;
            finalSize = new kotlin.Pair<>(scaledWidth, scaledHeight);
        }

        float pageWidth = ((Number) finalSize.getFirst()).floatValue();
        float pageHeight = ((Number) finalSize.getSecond()).floatValue();

        int imageId = builder.allocateId();
        byte[] imageObject = serializeObject(imageId, imageDictionary, data);
        builder.addObject(imageId, imageObject);

        // Invisible text layer: at most 500 segments of 180 chars, 12000 chars in total.
        ArrayList<String> extractedLines = new ArrayList<>();
        Iterator lineIterator = StringUtils.lines("").iterator();
        int totalChars = 12000;
        while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            if (extractedLines.size() < 500 && totalChars > 0) {
                // Each line is trimmed and its runs of whitespace are collapsed to single spaces
                // before it is split.
                String trimmed = StringUtils.trim(line).toString();

                Pattern spacePattern = Pattern.compile("\\s+");
                Matcher m = spacePattern.matcher(trimmed);
                String collapsed = m.replaceAll(" ");

                if (!StringUtils.isBlank(collapsed)) {
                    int pos = 0;
                    while (pos < collapsed.length() && extractedLines.size() < 500 && totalChars > 0) {
                        // The segment end is capped by the remaining character budget: with 100
                        // characters left, a 400-character line yields one 100-character segment
                        // and the loop stops. With a full budget it yields 180, 180 and 40,
                        // leaving 11600.
                        int available = Math.min(collapsed.length(), pos + totalChars);
                        int next = Math.min(pos + 180, available);
                        String segment = collapsed.substring(pos, next);
                        extractedLines.add(segment);
                        totalChars -= next - pos;
                        pos = next;
                    }
                }
            } else {
                break;
            }
        }

        ArrayList<String> formattedLines = new ArrayList<>(CollectionUtils.sizeOrDefault(extractedLines, 10));
        for (String line : extractedLines) {
            String escaped = PdfTextEncoder.escape(line);
            StringBuilder sb = new StringBuilder();
            sb.append("(").append(escaped).append(")");
            formattedLines.add(sb.toString());
        }

        Number textFontId;
        // The Courier font is only created or referenced when there is text, so a page without
        // text has no /Font resource.
        if (extractedLines.isEmpty()) {
            textFontId = null;
        } else {
            if (builder.courierFontId < 0) {
                int cId = builder.allocateId();
                builder.courierFontId = cId;
                String fDict = "<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>";
                byte[] fObj = serializeObject(cId, fDict, null);
                builder.addObject(cId, fObj);
            }
            textFontId = Integer.valueOf(builder.courierFontId);
        }

        StringBuilder contentBuilder = new StringBuilder();
        String wStr = PdfTextEncoder.formatFloat(pageWidth);
        String hStr = PdfTextEncoder.formatFloat(pageHeight);
        // The cm operator scales the image's unit square to the page size, and q/Q restore the
        // graphics state so the text below is not scaled.
        contentBuilder.append("q\n").append(wStr).append(" 0 0 ").append(hStr).append(" 0 0 cm\n");
        contentBuilder.append("/Im0 Do\nQ\n");

        if (!extractedLines.isEmpty()) {
            // Render mode 3 draws the text invisibly; it uses 8-point /F0 with 10-point leading,
            // starting 36 points from the left and 44 below the top edge.
            contentBuilder.append("BT\n/F0 8 Tf\n3 Tr\n10 TL\n36 ").append(PdfTextEncoder.formatFloat(pageHeight - 44.0f)).append(" Td\n");
            for (String outputLine : formattedLines) {
                contentBuilder.append(outputLine).append(" Tj\nT*\n");
            }
            contentBuilder.append("ET\n");
        }

        String streamContents = contentBuilder.toString();
        byte[] streamBytes = BinaryDecoders.toBytes(streamContents);
        int pageRefId = builder.allocateId();

        String pageObjDict = "<< /Length " + streamBytes.length + " >>";
        byte[] pageObj = serializeObject(pageRefId, pageObjDict, streamBytes);
        builder.addObject(pageRefId, pageObj);

        String textResources = "";
        if (textFontId != null) {
            int tFId = textFontId.intValue();
            textResources = " /Font << /F0 " + tFId + " 0 R >>";
        }

        // The page object is the last id allocated here; its resources name the image as /Im0,
        // matching the Do operator in the content stream.
        int winnerId = builder.allocateId();
        int pagesTreeRef = builder.pagesId;
        String wStr2 = PdfTextEncoder.formatFloat(pageWidth);
        String hStr2 = PdfTextEncoder.formatFloat(pageHeight);
        StringBuilder pageDictBuilder = new StringBuilder();
        pageDictBuilder.append("<< /Type /Page /Parent ").append(pagesTreeRef).append(" 0 R /MediaBox [0 0 ").append(wStr2).append(" ").append(hStr2).append("]");
        pageDictBuilder.append(" /Resources << /XObject << /Im0 ").append(imageId).append(" 0 R >>").append(textResources).append(" >> /Contents ").append(pageRefId).append(" 0 R >>");

        String finalPageDict = pageDictBuilder.toString();
        byte[] finalPageObj = serializeObject(winnerId, finalPageDict, null);
        builder.addObject(winnerId, finalPageObj);
        builder.pageIds.add(Integer.valueOf(winnerId));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
