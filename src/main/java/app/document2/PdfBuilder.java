package app.document2;

import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;
import constants.MapUtils2;
import kotlin.Pair;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class PdfBuilder {
    public final int pagesId;
    public final String title;
    public final ArrayList<RawChunk> objects;
    public int nextObjectId;
    public long totalBytes;
    public final ArrayList<Integer> pageIds;
    public final int catalogId;

    public int courierFontId;
    public boolean built;
    public final ArrayList<Bookmark> outlines;
    public final ArrayList<kotlin.Pair<Integer, ContentLink>> linkAnnotations;
    public final LinkedHashMap<Integer, String> pageLabels;
    public int unicodeMapId;
    public final LinkedHashMap<Integer, Integer> unicodeMap;
    public int regularFontId;
    public int boldFontId;
    public int italicFontId;

    public PdfBuilder(final String title) {
        this.courierFontId = -1;
        this.unicodeMapId = -1;
        this.regularFontId = -1;
        this.boldFontId = -1;
        this.italicFontId = -1;
        this.objects = new ArrayList<>();
        this.nextObjectId = 1;
        this.pageIds = new ArrayList<>();
        this.catalogId = this.allocateObjectId();
        this.pagesId = this.allocateObjectId();
        this.outlines = new ArrayList<>();
        this.linkAnnotations = new ArrayList<>();
        this.pageLabels = new LinkedHashMap<>();
        this.unicodeMap = new LinkedHashMap<>();
        this.title = title;
    }

    public final void addObject(final int id, final byte[] data) {
        this.totalBytes += (long) data.length;
        this.objects.add(new RawChunk(id, data));
    }

    public final void addOutline(final int pageIndex, final int lastVisible, final String title) {
        if (this.outlines.size() < 500) {
            if (pageIndex >= 0 && pageIndex < this.pageIds.size()) {
                final Bookmark bookmark = (Bookmark) CollectionUtils.lastOrNull(this.outlines);
                final int lastDepth = bookmark != null ? bookmark.depth : -1;
                // an entry may be at most one level deeper than the one before it
                if (lastVisible >= 0 && lastVisible < 33 && lastVisible <= lastDepth + 1) {
                    this.outlines.add(new Bookmark(title, pageIndex, lastVisible));
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final void addContentPage(final float width, final float height, final String content) {
        if (this.courierFontId < 0) {
            final int fontId = this.allocateObjectId();
            this.courierFontId = fontId;
            this.addObject(fontId, serializeObject(fontId, "<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>", null));
        }
        final int courierFontId = this.courierFontId;
        final byte[] latin1Bytes = DocumentUtils2.toLatin1Bytes(content);
        final int contentId = this.allocateObjectId();
        this.addObject(contentId, serializeObject(contentId, "<< /Length " + latin1Bytes.length + " >>", latin1Bytes));
        final int pageId = this.allocateObjectId();
        this.addObject(pageId, serializeObject(pageId, "<< /Type /Page /Parent " + this.pagesId + " 0 R /MediaBox [0 0 " + PdfText.formatNumber(width) + ' ' + PdfText.formatNumber(height) + "] /Resources << /Font << /F0 " + courierFontId + " 0 R >> >> /Contents " + contentId + " 0 R >>", null));
        this.pageIds.add(Integer.valueOf(pageId));
    }

    public final void addTextLines(final List<String> lines) {
        final StringBuilder sb = new StringBuilder();
        final float fontSize = 10.0f;
        final String fontSizeText = PdfText.formatNumber(fontSize);
        final String leadingText = PdfText.formatNumber(fontSize + 3.0f);
        sb.append("BT\n/F0 " + fontSizeText + " Tf\n" + leadingText + " TL\n");
        sb.append(PdfText.formatNumber(54.0f) + ' ' + PdfText.formatNumber(728.0f) + " Td\n");
        for (final String line : lines) {
            final String escaped = PdfText.escapePdfString(line);
            sb.append("(");
            sb.append(escaped);
            sb.append(") Tj\nT*\n");
        }
        sb.append("ET\n");
        final String string = sb.toString();
        this.addContentPage(612.0f, 792.0f, string);
    }

    public final void addJpegImage(final int width, final int height, final boolean gray, final byte[] data) {
        if (width > 0 && height > 0) {
            final String colorSpace = (gray ? "/DeviceGray" : "/DeviceRGB");
            addImageWithText(this, "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height + " /BitsPerComponent 8 /ColorSpace " + colorSpace + " /Filter /DCTDecode /Length " + data.length + " >>", data, width, height, null, 112);
            return;
        }
        throw new IllegalArgumentException("image dimensions must be positive");
    }

    public final void addFlateImage(final byte[] samples, final int width, final int height, final boolean gray, final kotlin.Pair<Float, Float> size) {
        if (width > 0 && height > 0) {
            final int components = gray ? 1 : 3;
            if (samples.length >= width * (long) height * components) {
                final String colorSpace = (gray ? "/DeviceGray" : "/DeviceRGB");
                final byte[] deflate = ArchiveParser.deflate(samples);
                addImageWithText(this, "<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height + " /BitsPerComponent 8 /ColorSpace " + colorSpace + " /Filter /FlateDecode /Length " + deflate.length + " >>", deflate, width, height, size, 48);
                return;
            }
            throw new IllegalArgumentException("sample buffer too small");
        }
        throw new IllegalArgumentException("image dimensions must be positive");
    }

    public static void addPage(final PdfBuilder pdfBuilder, final String content, float mediaWidth, float mediaHeight, final ArrayList images, boolean useItalicFont, final ArrayList linkList, final ArrayList gStates, final int defaults) {
        // every set bit in defaults replaces the matching argument by its default
        if ((defaults & 0x2) != 0x0) {
            mediaWidth = 612.0f;
        }
        if ((defaults & 0x4) != 0x0) {
            mediaHeight = 792.0f;
        }
        final List emptyList = EmptyLists.EMPTY;
        final Iterable imageList = (defaults & 0x8) != 0x0 ? emptyList : images;
        final boolean useClassicFont = (defaults & 0x10) == 0x0;
        if ((defaults & 0x20) != 0x0) {
            useItalicFont = false;
        }
        final List links = (defaults & 0x40) != 0x0 ? emptyList : linkList;
        final boolean useUnicodeFont = (defaults & 0x80) == 0x0;
        final List extGStates = (defaults & 0x100) != 0x0 ? emptyList : gStates;
        final ArrayList<kotlin.Pair<Integer, ContentLink>> linkAnnotations = pdfBuilder.linkAnnotations;
        if (useUnicodeFont && (useClassicFont || useItalicFont)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int fontId;
        if (useUnicodeFont) {
            if (pdfBuilder.unicodeMapId < 0) {
                pdfBuilder.unicodeMapId = pdfBuilder.allocateObjectId();
            }
            fontId = pdfBuilder.unicodeMapId;
        }
        else {
            if (pdfBuilder.regularFontId < 0) {
                final CidFont fallbackFont = FontResolver.getFallbackFont(false);
                if (fallbackFont == null) {
                    throw new IllegalArgumentException("The bundled PDF font is unavailable.");
                }
                final EmbeddedObjects subset = fallbackFont.subset(pdfBuilder.nextObjectId, null);
                if (subset == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                for (final PdfObjectBody pdfObjectBody : (List<PdfObjectBody>) subset.objects) {
                    final int number = pdfObjectBody.number;
                    pdfBuilder.addObject(number, serializeObject(number, pdfObjectBody.body, null));
                }
                pdfBuilder.nextObjectId = subset.nextObjectNumber;
                pdfBuilder.regularFontId = subset.fontObjectNumber;
            }
            fontId = pdfBuilder.regularFontId;
        }
        if (useClassicFont && pdfBuilder.boldFontId < 0) {
            final CidFont boldFont = FontResolver.getFallbackFont(true);
            if (boldFont == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            final EmbeddedObjects subset = boldFont.subset(pdfBuilder.nextObjectId, null);
            if (subset == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            for (final PdfObjectBody pdfObjectBody : (List<PdfObjectBody>) subset.objects) {
                final int number = pdfObjectBody.number;
                pdfBuilder.addObject(number, serializeObject(number, pdfObjectBody.body, null));
            }
            pdfBuilder.nextObjectId = subset.nextObjectNumber;
            pdfBuilder.boldFontId = subset.fontObjectNumber;
        }
        final String boldFontEntry = useClassicFont ? " /F1 " + pdfBuilder.boldFontId + " 0 R" : "";
        if (useItalicFont && pdfBuilder.italicFontId < 0) {
            final CidFont defaultFont = FontResolver.getDefaultFont();
            if (defaultFont == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            final EmbeddedObjects subset = defaultFont.subset(pdfBuilder.nextObjectId, null);
            if (subset == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            for (final PdfObjectBody pdfObjectBody : (List<PdfObjectBody>) subset.objects) {
                final int number = pdfObjectBody.number;
                pdfBuilder.addObject(number, serializeObject(number, pdfObjectBody.body, null));
            }
            pdfBuilder.nextObjectId = subset.nextObjectNumber;
            pdfBuilder.italicFontId = subset.fontObjectNumber;
        }
        final String italicFontEntry = useItalicFont ? " /F2 " + pdfBuilder.italicFontId + " 0 R" : "";
        final HashMap resourceNames = new HashMap<>();
        final String xObjects = CollectionUtils.joinToString(imageList, " ", null, null, new ResourceEntryMapper(resourceNames, pdfBuilder, 0), 30);
        if (extGStates.size() > 64) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        final String gStateEntries = CollectionUtils.joinToString(extGStates, " ", null, null, new ResourceEntryMapper(resourceNames, pdfBuilder, 1), 30);
        final String extGStateEntry = gStateEntries.length() == 0 ? "" : " /ExtGState << " + gStateEntries + " >>";
        if (links.size() <= 10000) {
            final int size = linkAnnotations.size();
            if (links.size() + size <= 20000) {
                final ArrayList<Integer> annotationIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(links, 10));
                final Iterator iterator = links.iterator();
                while (iterator.hasNext()) {
                    final ContentLink contentLink = (ContentLink) iterator.next();
                    final Float[] bounds = { contentLink.left, contentLink.bottom, contentLink.right, contentLink.top };
                    checkRect: {
                        if (!(bounds.length == 0)) {
                            for (final float bound : bounds) {
                                if (!(Math.abs(bound) <= Float.MAX_VALUE)) {
                                    break checkRect;
                                }
                            }
                        }
                        if (contentLink.right > contentLink.left && contentLink.top > contentLink.bottom) {
                            // a link targets either a page or a URI, never both
                            if ((contentLink.page != null) != (contentLink.uri != null) && (contentLink.uri == null || contentLink.uri.length() <= 4096)) {
                                final int annotationId = pdfBuilder.allocateObjectId();
                                linkAnnotations.add(new kotlin.Pair<Integer, ContentLink>(annotationId, contentLink));
                                annotationIds.add(Integer.valueOf(annotationId));
                                continue;
                            }
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                final String annots;
                if (annotationIds.isEmpty()) {
                    annots = "";
                }
                else {
                    annots = " /Annots [" + CollectionUtils.joinToString(annotationIds, " ", null, null, new ResultMapper2(20), 30) + "]";
                }
                final byte[] latin1Bytes = DocumentUtils2.toLatin1Bytes(content);
                final int contentId = pdfBuilder.allocateObjectId();
                pdfBuilder.addObject(contentId, serializeObject(contentId, "<< /Length " + latin1Bytes.length + " >>", latin1Bytes));
                final int pageId = pdfBuilder.allocateObjectId();
                pdfBuilder.addObject(pageId, serializeObject(pageId, "<< /Type /Page /Parent " + pdfBuilder.pagesId + " 0 R /MediaBox [0 0 " + PdfText.formatNumber(mediaWidth) + ' ' + PdfText.formatNumber(mediaHeight) + "] /Resources << /XObject << " + xObjects + " >> /Font << /F0 " + fontId + " 0 R" + boldFontEntry + italicFontEntry + " >>" + extGStateEntry + " >> /Contents " + contentId + " 0 R" + annots + " >>", null));
                pdfBuilder.pageIds.add(Integer.valueOf(pageId));
                return;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final byte[] build() {
        try {
            if (this.built) {
                throw new IllegalStateException("PdfBuilder.build() may only be called once");
            }
            this.built = true;
            final ArrayList<Integer> pageIds = this.pageIds;
            if (pageIds.isEmpty()) {
                this.addTextLines(ComposeUtilsKt.singletonListOf(""));
            }
            if (this.unicodeMapId >= 0) {
                final int cidFontId = this.allocateObjectId();
                final int descriptorId = this.allocateObjectId();
                final int cmapId = this.allocateObjectId();
                final StringBuilder sb = new StringBuilder("/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n/CIDSystemInfo << /Registry (Adobe) /Ordering (UFO) /Supplement 0 >> def\n/CMapName /UFOInvisibleUnicode def\n/CMapType 2 def\n1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n");
                final Set entrySet = this.unicodeMap.entrySet();
                final ArrayList chunks = CollectionUtils.chunked((Iterable) entrySet, 100);
                for (final Object chunkObject : chunks) {
                    final List chunk = (List) chunkObject;
                    sb.append(chunk.size() + " beginbfchar\n");
                    for (final Object entryObject : chunk) {
                        final Map.Entry entry = (Map.Entry) entryObject;
                        final Integer codePoint = (Integer) entry.getKey();
                        final Integer glyphId = (Integer) entry.getValue();
                        sb.append(PdfText.toHexString(new byte[] { (byte) (glyphId.intValue() >>> 8), (byte) glyphId.intValue() }));
                        sb.append(' ');
                        sb.append(PdfText.toHexString(DocumentUtils2.encodeUtf16(Decoder.fromCodePoint(codePoint.intValue()))));
                        sb.append('\n');
                    }
                    sb.append("endbfchar\n");
                }
                final byte[] latin1Bytes = DocumentUtils2.toLatin1Bytes(sb.append("endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend\n").toString());
                this.addObject(cmapId, serializeObject(cmapId, "<< /Length " + latin1Bytes.length + " >>", latin1Bytes));
                this.addObject(descriptorId, serializeObject(descriptorId, "<< /Type /FontDescriptor /FontName /UFOInvisible /Flags 4 /FontBBox [0 -200 1000 800] /ItalicAngle 0 /Ascent 800 /Descent -200 /CapHeight 700 /StemV 80 /MissingWidth 500 >>", null));
                this.addObject(cidFontId, serializeObject(cidFontId, "<< /Type /Font /Subtype /CIDFontType2 /BaseFont /UFOInvisible /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor " + descriptorId + " 0 R /DW 500 /CIDToGIDMap /Identity >>", null));
                final int unicodeMapId = this.unicodeMapId;
                this.addObject(unicodeMapId, serializeObject(unicodeMapId, "<< /Type /Font /Subtype /Type0 /BaseFont /UFOInvisible /Encoding /Identity-H /DescendantFonts [" + cidFontId + " 0 R] /ToUnicode " + cmapId + " 0 R >>", null));
            }
            for (final kotlin.Pair<Integer, ContentLink> pair2 : this.linkAnnotations) {
                final int annotationId = ((Number) pair2.getFirst()).intValue();
                final ContentLink contentLink = pair2.getSecond();
                String action;
                if (contentLink.page != null) {
                    final int size = pageIds.size();
                    final int pageIndex = contentLink.page;
                    if (pageIndex < 0 || pageIndex >= size) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    action = "/Dest [" + pageIds.get(contentLink.page) + " 0 R /Fit]";
                }
                else {
                    final String uri = contentLink.uri;
                    if (uri == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    action = "/A << /S /URI /URI (" + PdfText.escapePdfString(uri) + ") >>";
                }
                final String left = PdfText.formatNumber(contentLink.left);
                final String bottom = PdfText.formatNumber(contentLink.bottom);
                final String right = PdfText.formatNumber(contentLink.right);
                final String top = PdfText.formatNumber(contentLink.top);
                final StringBuilder sb2 = new StringBuilder("<< /Type /Annot /Subtype /Link /Rect [").append(left).append(" ").append(bottom).append(" ");
                sb2.append(right).append(" ").append(top).append("] /Border [0 0 0] ");
                this.addObject(annotationId, serializeObject(annotationId, sb2.append(action).append(" >>").toString(), null));
            }
            final ArrayList<Bookmark> outlines = this.outlines;
            String outlinesEntry;
            if (outlines.isEmpty()) {
                outlinesEntry = "";
            }
            else {
                final int outlinesId = this.allocateObjectId();
                final ArrayList<Integer> itemIds = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(outlines, 10));
                final Iterator<Bookmark> idIterator = outlines.iterator();
                while (idIterator.hasNext()) {
                    idIterator.next();
                    itemIds.add(Integer.valueOf(this.allocateObjectId()));
                }
                final ArrayList<Integer> stack = new ArrayList<>();
                final ArrayList<Integer> parents = new ArrayList<>();
                final HashMap<Integer, List<Integer>> children = new HashMap<>();
                final Iterator<Bookmark> treeIterator = outlines.iterator();
                int index = 0;
                // rebuild the tree from the depth of each entry
                while (treeIterator.hasNext()) {
                    final int nextIndex = index + 1;
                    final Bookmark bookmark = treeIterator.next();
                    while (stack.size() > bookmark.depth) {
                        stack.remove(ComposeUtilsKt.lastIndexOf(stack));
                    }
                    final Integer top = (Integer) CollectionUtils.lastOrNull(stack);
                    final int parent = top != null ? top : -1;
                    parents.add(Integer.valueOf(parent));
                    List<Integer> siblings = children.get(parent);
                    if (siblings == null) {
                        siblings = new ArrayList<>();
                        children.put(parent, siblings);
                    }
                    ((Collection) siblings).add(index);
                    stack.add(Integer.valueOf(index));
                    index = nextIndex;
                }
                // descendant counts, summed from the last entry upward
                final int[] counts = new int[itemIds.size()];
                for (int i = itemIds.size() - 1; i >= 0; --i) {
                    if (parents.get(i).intValue() >= 0) {
                        final int parent = parents.get(i);
                        counts[parent] = counts[i] + 1 + counts[parent];
                    }
                }
                final List roots = (List) MapUtils.getValue(-1, children);
                final Object firstId = itemIds.get(((Number) CollectionUtils.first(roots)).intValue());
                final Object lastId = itemIds.get(((Number) CollectionUtils.last(roots)).intValue());
                final int itemCount = itemIds.size();
                this.addObject(outlinesId, serializeObject(outlinesId, "<< /Type /Outlines /First " + firstId + " 0 R /Last " + lastId + " 0 R /Count " + itemCount + " >>", null));
                final int outlineCount = outlines.size();
                int position = 0;
                int cursor = 0;
                while (cursor < outlineCount) {
                    final Bookmark bookmark = outlines.get(cursor);
                    cursor++;
                    final int nextPosition = position + 1;
                    if (position < 0) {
                        ComposeUtilsKt.throwIndexOverflow();
                        throw null;
                    }
                    final String hexTitle = PdfText.toHexString(ArrayUtils.concat(new byte[] { -2, -1 }, DocumentUtils2.encodeUtf16(bookmark.title)));
                    final List siblings = (List) MapUtils.getValue(parents.get(position), children);
                    final int siblingIndex = siblings.indexOf(position);
                    final Number previous = (Integer) CollectionUtils.getOrNull(siblingIndex - 1, siblings);
                    String previousEntry;
                    if (previous != null) {
                        previousEntry = " /Prev " + itemIds.get(previous.intValue()) + " 0 R";
                    }
                    else {
                        previousEntry = null;
                    }
                    if (previousEntry == null) {
                        previousEntry = "";
                    }
                    final Number following = (Integer) CollectionUtils.getOrNull(siblingIndex + 1, siblings);
                    String nextEntry;
                    if (following != null) {
                        nextEntry = " /Next " + itemIds.get(following.intValue()) + " 0 R";
                    }
                    else {
                        nextEntry = null;
                    }
                    if (nextEntry == null) {
                        nextEntry = "";
                    }
                    final List kids = children.get(position);
                    String kidsEntry;
                    if (kids != null) {
                        final Object firstKid = itemIds.get(((Number) CollectionUtils.first(kids)).intValue());
                        final Object lastKid = itemIds.get(((Number) CollectionUtils.last(kids)).intValue());
                        final int kidCount = counts[position];
                        kidsEntry = " /First " + firstKid + " 0 R /Last " + lastKid + " 0 R /Count " + kidCount;
                    }
                    else {
                        kidsEntry = null;
                    }
                    if (kidsEntry == null) {
                        kidsEntry = "";
                    }
                    int parentId;
                    if (parents.get(position).intValue() < 0) {
                        parentId = outlinesId;
                    }
                    else {
                        parentId = itemIds.get(parents.get(position).intValue()).intValue();
                    }
                    final int itemId = itemIds.get(position).intValue();
                    final int objectNumber = itemIds.get(position).intValue();
                    final Object pageId = pageIds.get(bookmark.page);
                    final StringBuilder sb4 = new StringBuilder("<< /Title ").append(hexTitle).append(" /Parent ").append(parentId).append(" 0 R");
                    sb4.append(previousEntry).append(nextEntry).append(kidsEntry).append(" /Dest [");
                    this.addObject(itemId, serializeObject(objectNumber, sb4.append(pageId).append(" 0 R /Fit] >>").toString(), null));
                    position = nextPosition;
                }
                outlinesEntry = " /Outlines " + outlinesId + " 0 R";
            }
            final LinkedHashMap<Integer, String> pageLabels = this.pageLabels;
            String pageLabelsEntry;
            if (pageLabels.isEmpty()) {
                pageLabelsEntry = "";
            }
            else {
                final int pageLabelsId = this.allocateObjectId();
                final Set<Map.Entry<Integer, String>> entrySet = pageLabels.entrySet();
                this.addObject(pageLabelsId, serializeObject(pageLabelsId, "<< /Nums [" + CollectionUtils.joinToString((Iterable) entrySet, " ", null, null, new ResultMapper2(21), 30) + "] >>", null));
                pageLabelsEntry = " /PageLabels " + pageLabelsId + " 0 R";
            }
            final int pagesId = this.pagesId;
            final String catalog = new StringBuilder("<< /Type /Catalog /Pages ").append(pagesId).append(" 0 R").append(outlinesEntry).append(pageLabelsEntry).append(" >>").toString();
            final int catalogId = this.catalogId;
            this.addObject(catalogId, serializeObject(catalogId, catalog, null));
            final String kids = CollectionUtils.joinToString(pageIds, " ", null, null, new ResultMapper2(22), 30);
            this.addObject(pagesId, serializeObject(pagesId, "<< /Type /Pages /Kids [" + kids + "] /Count " + pageIds.size() + " >>", null));
            String documentTitle = this.title;
            Integer infoId;
            if (documentTitle != null) {
                if (StringUtils.isBlank(documentTitle)) {
                    documentTitle = null;
                }
                if (documentTitle != null) {
                    final int id = this.allocateObjectId();
                    this.addObject(id, serializeObject(id, "<< /Title (" + PdfText.escapePdfString(documentTitle) + ") /Producer (Universal File Opener) >>", null));
                    infoId = id;
                }
                else {
                    infoId = null;
                }
            }
            else {
                infoId = null;
            }

            // Serialize objects in order
            final int size = this.nextObjectId;
            final int maxId = size - 1;
            final ArrayList<RawChunk> objects = this.objects;
            final int mapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(objects, 10));
            final int capacity = mapCapacity < 16 ? 16 : mapCapacity;
            final LinkedHashMap<Integer, RawChunk> chunksById = new LinkedHashMap<>(capacity);
            final int objectCount = objects.size();
            int objectIndex = 0;
            while (objectIndex < objectCount) {
                final RawChunk rawChunk = objects.get(objectIndex);
                objectIndex++;
                chunksById.put(rawChunk.type, rawChunk);
            }
            final ChunkedOutputStream outputStream = new ChunkedOutputStream((byte) 0, 0);

            outputStream.write(DocumentUtils2.toLatin1Bytes("%PDF-1.7\n"));
            outputStream.write(new byte[]{37, -30, -29, -49, -45, 10});

            final int[] offsets = new int[size];
            for (int id = 1; id <= maxId; ++id) {
                final RawChunk obj = chunksById.get(id);
                if (obj == null) {
                    throw new IllegalStateException("PdfBuilder: missing object " + id);
                }
                offsets[id] = outputStream.position;
                outputStream.write(obj.data);
            }

            final int xrefOffset = outputStream.position;
            outputStream.write(DocumentUtils2.toLatin1Bytes("xref\n0 " + size + "\n"));
            outputStream.write(DocumentUtils2.toLatin1Bytes("0000000000 65535 f \n"));
            for (int id = 1; id <= maxId; ++id) {
                final String entry = Decoder.zeroPad(10, offsets[id]) + " 00000 n \n";
                outputStream.write(DocumentUtils2.toLatin1Bytes(entry));
            }

            final StringBuilder trailer = new StringBuilder("trailer\n<< /Size " + size + " /Root " + catalogId + " 0 R");
            if (infoId != null) {
                trailer.append(" /Info " + infoId + " 0 R");
            }
            trailer.append(" >>\nstartxref\n" + xrefOffset + "\n%%EOF");
            outputStream.write(DocumentUtils2.toLatin1Bytes(trailer.toString()));

            return outputStream.toBytes();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] serializeObject(final int id, final String body, final byte[] stream) {
        try {
            final ChunkedOutputStream outputStream = new ChunkedOutputStream((byte) 0, 0);
            outputStream.write(DocumentUtils2.toLatin1Bytes(id + " 0 obj\n"));
            outputStream.write(DocumentUtils2.toLatin1Bytes(body));
            if (stream != null) {
                outputStream.write(DocumentUtils2.toLatin1Bytes("\nstream\n"));
                outputStream.write(stream);
                outputStream.write(DocumentUtils2.toLatin1Bytes("\nendstream"));
            }
            outputStream.write(DocumentUtils2.toLatin1Bytes("\nendobj\n"));
            return outputStream.toBytes();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void addImageWithText(final PdfBuilder pdfBuilder, final String imageDict, final byte[] imageData, final int width, final int height, final kotlin.Pair<Float, Float> pageSize, final int defaults) {
        kotlin.Pair<Float, Float> size;
        if ((defaults & 0x40) != 0x0) {
            size = null;
        }
        else {
            size = pageSize;
        }
        if (size == null) {
            // fit the image into a letter page without enlarging it
            final float imageWidth = width;
            final float imageHeight = height;
            final float min = Math.min(612.0f / imageWidth, Math.min(792.0f / imageHeight, 1.0f));
            size = new kotlin.Pair<Float, Float>(imageWidth * min, imageHeight * min);
        }
        final float floatValue = ((Number) size.getFirst()).floatValue();
        final float floatValue2 = ((Number) size.getSecond()).floatValue();
        final int imageId = pdfBuilder.allocateObjectId();
        pdfBuilder.addObject(imageId, serializeObject(imageId, imageDict, imageData));
        final ArrayList<String> list = new ArrayList<String>();
        final String empty = "";
        final Iterator iterator = StringUtils.lines("").iterator();
        int remaining = 12000;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            final String line = (String) iterator.next();
            if (list.size() >= 500 || remaining <= 0) {
                break;
            }
            final String trimmed = StringUtils.trim(line).toString();
            final String collapsed = Pattern.compile("[ \t\n\u000b\f\r]+").matcher(trimmed).replaceAll(" ");
            if (!StringUtils.isBlank(collapsed)) {
                int start = 0;
                while (start < collapsed.length() && list.size() < 500 && remaining > 0) {
                    final int end = Math.min(start + 180, Math.min(collapsed.length(), start + remaining));
                    final String substring = collapsed.substring(start, end);
                    list.add(substring);
                    remaining -= end - start;
                    start = end;
                }
            }
        }
        final ArrayList<String> escapedLines = new ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        final int lineCount = list.size();
        int lineIndex = 0;
        while (lineIndex < lineCount) {
            final String text = list.get(lineIndex);
            lineIndex++;
            escapedLines.add("(" + PdfText.escapePdfString(text) + ")");
        }
        Integer fontId;
        if (list.isEmpty()) {
            fontId = null;
        }
        else {
            if (pdfBuilder.courierFontId < 0) {
                final int courierFontId = pdfBuilder.allocateObjectId();
                pdfBuilder.courierFontId = courierFontId;
                pdfBuilder.addObject(courierFontId, serializeObject(courierFontId, "<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>", null));
            }
            fontId = pdfBuilder.courierFontId;
        }
        final StringBuilder sb2 = new StringBuilder();
        final String formatNumber = PdfText.formatNumber(floatValue);
        final String formatNumber2 = PdfText.formatNumber(floatValue2);
        sb2.append("q\n" + formatNumber + " 0 0 " + formatNumber2 + " 0 0 cm\n/Im0 Do\nQ\n");
        if (!list.isEmpty()) {
            // invisible text (render mode 3) over the image
            sb2.append("BT\n/F0 8 Tf\n3 Tr\n10 TL\n36 " + PdfText.formatNumber(floatValue2 - 44.0f) + " Td\n");
            for (final String s : escapedLines) {
                sb2.append(s);
                sb2.append(" Tj\nT*\n");
            }
            sb2.append("ET\n");
        }
        final String string = sb2.toString();
        final byte[] latin1Bytes = DocumentUtils2.toLatin1Bytes(string);
        final int contentId = pdfBuilder.allocateObjectId();
        pdfBuilder.addObject(contentId, serializeObject(contentId, "<< /Length " + latin1Bytes.length + " >>", latin1Bytes));
        String fontEntry;
        if (fontId != null) {
            fontEntry = " /Font << /F0 " + fontId.intValue() + " 0 R >>";
        }
        else {
            fontEntry = null;
        }
        final String fontResources = fontEntry != null ? fontEntry : empty;
        final int pageId = pdfBuilder.allocateObjectId();
        final int pagesId = pdfBuilder.pagesId;
        final String formatNumber3 = PdfText.formatNumber(floatValue);
        final String formatNumber4 = PdfText.formatNumber(floatValue2);
        final StringBuilder sb3 = new StringBuilder("<< /Type /Page /Parent ").append(pagesId).append(" 0 R /MediaBox [0 0 ").append(formatNumber3).append(" ");
        sb3.append(formatNumber4);
        sb3.append("] /Resources << /XObject << /Im0 ");
        sb3.append(imageId);
        sb3.append(" 0 R >>");
        sb3.append(fontResources);
        sb3.append(" >> /Contents ");
        sb3.append(contentId);
        sb3.append(" 0 R >>");
        pdfBuilder.addObject(pageId, serializeObject(pageId, sb3.toString(), null));
        pdfBuilder.pageIds.add(Integer.valueOf(pageId));
    }

    public static void addRgbImage(final PdfBuilder pdfBuilder, final byte[] samples, final int width, final int height, final float pageWidth, final float pageHeight) {
        if (Math.abs(pageWidth) <= Float.MAX_VALUE && pageWidth > 0.0f) {
            if (Math.abs(pageHeight) <= Float.MAX_VALUE && pageHeight > 0.0f) {
                pdfBuilder.addFlateImage(samples, width, height, false, new kotlin.Pair<Float, Float>(pageWidth, pageHeight));
                return;
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final int allocateObjectId() {
        return this.nextObjectId++;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
