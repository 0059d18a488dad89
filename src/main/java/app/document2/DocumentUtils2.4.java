/*
 * Turns a document's text lines into positioned glyph spans, groups those spans into words and
 * per-line rectangles, computes boxes for rotated pages, and loads a TrueType font into a
 * FontProgram. collectGlyphs produces the TextSpan list that layoutWords consumes: spans carry a
 * line number for grouping and a word index that is passed to transformedBounds. boundsOfRotated
 * maps the four corners of a rectangle through rotateBounds and keeps their extremes. loadFont
 * finds font bytes (resources first, then Decoder.resourceStreamProvider), parses the table
 * directory, head, hhea, maxp, hmtx and cmap, and turns the code-point-to-glyph map into name,
 * index and width tables. No state is kept between calls.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.sequence.SequenceUtils;
import app.viewer.MultiLambda2;
import collections.ListFactory;
import constants.CollectionUtils;
import docx.model.ShapeHelpers;
import kotlin.Pair;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import streams.CloseHelper;
import text3.StringUtils;
import viewer.layout.ViewerLambda;

/**
 * Holds only static methods and declares no fields.
 */
public abstract class DocumentUtils2 {

    /**
     * Takes all four corners rather than two, because after a rotation any corner can become the
     * new minimum or maximum; rotateBounds returns a pair whose x and y components are read as
     * Number.
     */
    public static Rect3 boundsOfRotated(Rect3 rect, int rotation, float pageWidth, float pageHeight) {
        le.k_2.g(rect, "rect");

        // Функция берет 4 угла исходного bounding box
        // Поворачивает каждый угол вокруг страницы
        // Собирает повернутые углы
        // И строит новый минимальный bounding box, который содержит все повернутые углы

        Iterable items = ListFactory.listOfElements(
                rotateBounds(rect.left, rect.bottom, pageWidth, pageHeight, rotation),
                rotateBounds(rect.right, rect.bottom, pageWidth, pageHeight, rotation),
                rotateBounds(rect.left, rect.top, pageWidth, pageHeight, rotation),
                rotateBounds(rect.right, rect.top, pageWidth, pageHeight, rotation)
        );

        // Ищем минимальны X среди точек в массиве items
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // Each of the four scans walks the same four-point list again, once per extreme.
        float result = ((Number) ((kotlin.Pair) it.next()).x).floatValue();
        while (it.hasNext()) {
            result = Math.min(result, ((Number) ((kotlin.Pair) it.next()).x).floatValue());
        }
        float minX = result;

        // Ищем минимальны Y среди точек в массиве items
        Iterator it2 = items.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        float result2 = ((Number) ((kotlin.Pair) it2.next()).y).floatValue();
        while (it2.hasNext()) {
            result2 = Math.min(result2, ((Number) ((kotlin.Pair) it2.next()).y).floatValue());
        }
        float minY = result2;

        // Ищем максимальный Х среди точек в массиве items
        Iterator it3 = items.iterator();
        if (!it3.hasNext()) {
            throw new NoSuchElementException();
        }
        float result3 = ((Number) ((kotlin.Pair) it3.next()).x).floatValue();
        while (it3.hasNext()) {
            result3 = Math.max(result3, ((Number) ((kotlin.Pair) it3.next()).x).floatValue());
        }
        float maxX = result3;

        // Ищем максимальный Y среди точек в массиве items
        Iterator it4 = items.iterator();
        if (!it4.hasNext()) {
            throw new NoSuchElementException();
        }
        float result4 = ((Number) ((kotlin.Pair) it4.next()).y).floatValue();
        while (it4.hasNext()) {
            result4 = Math.max(result4, ((Number) ((kotlin.Pair) it4.next()).y).floatValue());
        }
        float maxY = result4;

        // Строим bounding box с учетом поворота страницы
        // Имеет x1, y1, x2, y2
        // Содержит все повернутые углы исходного box'а
        return new Rect3(minX, minY, maxX, maxY);
    }

    /**
     * Joins glyph spans into one text string and one rectangle per run of consecutive same-line
     * spans. Returns null when the joined text is blank or when no rectangle has positive width
     * and height. The list is read through CollectionUtils.last before anything else, so it must
     * hold at least one span.
     */
    public static TextBlock layoutWords(Document4 doc, List glyphs) {
        int rotation = doc.rotation;
        float pageWidth = doc.pageWidth;
        float pageHeight = doc.pageHeight;

        // Высота отображаемой страницы: при повороте на 90 или 270 градусов
        // ширина и высота меняются местами
        int normalizedRotation = ConcurrentHelpers.modularOffset(rotation, 360, 360, 360);
        // displayY is the height of the page as displayed, used below to flip y values. For a 612
        // by 792 page it is 792 unrotated and 612 at 90 or 270 degrees.
        float displayY = normalizedRotation != 90 && normalizedRotation != 270 ? pageHeight : pageWidth;
        StringBuilder sb = new StringBuilder();
        // Starting from the last span's line means a space is also written before the first span
        // whenever the first and last spans lie on different lines.
        int lastLine = ((TextSpan) CollectionUtils.last(glyphs)).line;

        // Собираем слова в строки с учетом пробелов
        Iterator it = glyphs.iterator();
        while (it.hasNext()) {
            TextSpan g = (TextSpan) it.next();

            // Если текущая строчка не совпадает с последней собранной строкой
            // значит завершилась текущая строчка
            // Добавляем знак пробела
            // Начнем собирать новую строку
            if (g.line != lastLine) {
                sb.append(' ');
                lastLine = g.line;
            }
            sb.append(g.text);
        }
        String text = sb.toString();
        // Blank text returns before any geometry is computed.
        if (StringUtils.isBlank(text)) {
            return null;
        }
        List regions = new ArrayList();
        List runGlyphs = glyphs;
        int chunkStart = 0;
        int i = 1;
        int size = runGlyphs.size();
        if (size < 1) {
            // Пустой список: регионов нет
            return null;
        }
        while (true) {
            // Когда строка сменилась или список закончился, обрабатываем накопленный отрезок
            if (i == glyphs.size() || ((TextSpan) glyphs.get(i)).line != ((TextSpan) glyphs.get(chunkStart)).line) {
                // The chunk is a view of the span list from chunkStart up to, but not including,
                // i.
                List chunk = glyphs.subList(chunkStart, i);

                // Вычисляет координаты bounding box'а по координатам символов в chunk
                Iterator innerIt = chunk.iterator();
                if (!innerIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Smallest x is the left edge of the chunk.
                float minLeft = ((TextSpan) innerIt.next()).x;
                while (innerIt.hasNext()) {
                    TextSpan c = (TextSpan) innerIt.next();
                    minLeft = Math.min(minLeft, c.x);
                }
                Iterator innerIt2 = chunk.iterator();
                if (!innerIt2.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Smallest y of the chunk becomes the second coordinate of the rectangle.
                float minLeftTop = ((TextSpan) innerIt2.next()).y;
                while (innerIt2.hasNext()) {
                    TextSpan c = (TextSpan) innerIt2.next();
                    minLeftTop = Math.min(minLeftTop, c.y);
                }
                Iterator innerIt3 = chunk.iterator();
                if (!innerIt3.hasNext()) {
                    throw new NoSuchElementException();
                }
                TextSpan firstSpan = (TextSpan) innerIt3.next();
                // The right edge is x plus width, so a span at x 10 with width 5 reaches 15.
                float maxRightTop = firstSpan.x + firstSpan.width;
                while (innerIt3.hasNext()) {
                    TextSpan c = (TextSpan) innerIt3.next();
                    maxRightTop = Math.max(maxRightTop, c.x + c.width);
                }
                Iterator innerIt4 = chunk.iterator();
                if (!innerIt4.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Largest top value is taken as the fourth coordinate of the rectangle.
                float maxRightBottom = ((TextSpan) innerIt4.next()).top;
                while (innerIt4.hasNext()) {
                    TextSpan c = (TextSpan) innerIt4.next();
                    maxRightBottom = Math.max(maxRightBottom, c.top);
                }

                // Запихиваем границы диапазона текста в Rect3 и переводим их
                // в координаты отображаемой страницы
                Rect3 bounds = transformedBounds(new Rect3(minLeft, minLeftTop, maxRightTop, maxRightBottom),
                        ((TextSpan) CollectionUtils.last(chunk)).index, rotation, pageWidth, pageHeight);
                // Subtracting from displayY flips the y axis. Example: displayY 792 with bounds
                // bottom 100 and top 110 gives displayTop 682 and displayBottom 692.
                float displayTop = displayY - bounds.top;
                float displayBottom = displayY - bounds.bottom;
                float displayRightBottom = bounds.right;
                float displayLeft = bounds.left;

                // Регион добавляется, только если у него положительная ширина и высота
                if (displayRightBottom > displayLeft && displayBottom > displayTop) {
                    regions.add(new float[]{displayLeft, displayTop, displayRightBottom, displayBottom});
                }

                // The next chunk begins at the span whose line differed.
                chunkStart = i;
            }
            // Reaching i == size means the last chunk was just closed above, so the loop stops
            // here.
            if (i == size) {
                break;
            }
            i++;
        }
        if (regions.isEmpty()) {
            return null;
        } else {
            return new TextBlock(text, regions);
        }
    }

    /**
     * Returns null when no usable bytes are found or when the font tables fail any check;
     * otherwise builds a FontProgram with widths in thousandths of an em. Every check fails
     * softly: a bad table leaves the parsed font null instead of throwing.
     */
    public static FontProgram loadFont(String resourceName, String baseFont, boolean isSerif) {
        try {
            le.k_2.g(resourceName, "resourceName");
            le.k_2.g(baseFont, "baseFont");

            // Сначала ищем шрифт среди ресурсов, затем в каталоге pdf-fonts/
            byte[] bytes = ChapterParser.loadResourceBytes(resourceName);
            // A bare resource name that is not found is retried under the pdf-fonts/ prefix.
            if (bytes == null) {
                bytes = ChapterParser.loadResourceBytes("pdf-fonts/" + resourceName);
            }
            // Файлы больше 4 МиБ не используем
            if (bytes != null && bytes.length > 4194304) {
                bytes = null;
            }
            if (bytes == null) {
                // Запасной вариант: поток от провайдера ресурсов
                MultiLambda2 provider = Decoder.resourceStreamProvider;
                InputStream stream;
                // The provider is given the bare resource name and may return null, which ends the
                // search.
                if (provider != null && (stream = (InputStream) provider.invoke(resourceName)) != null) {
                    try {
                        // Читаем не больше лимита плюс один байт, чтобы распознать слишком большой файл
                        int initialCapacity = Math.min(4194305, 65536);
                        GrowableByteStream buffer = new GrowableByteStream(initialCapacity, 0);
                        byte[] chunk = new byte[8192];
                        while (true) {
                            int written = buffer.length;
                            if (written >= 4194305) {
                                break;
                            }
                            // Each read asks only for what is left up to the limit plus one byte.
                            // Example: with 4194300 bytes written, at most 5 more are requested.
                            int read = stream.read(chunk, 0, Math.min(8192, 4194305 - written));
                            if (read < 0) {
                                break;
                            }
                            buffer.write(chunk, 0, read);
                        }
                        byte[] streamBytes = buffer.toBytes();
                        // A stream that filled past the limit is rejected as a whole, not
                        // truncated.
                        bytes = streamBytes.length > 4194304 ? null : streamBytes;
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeWithCause(stream, e);
                        }
                    }
                    stream.close();
                } else {
                    bytes = null;
                }
                if (bytes == null) {
                    return null;
                }
            }
            byte[] data = bytes;

            // Разбираем каталог таблиц TrueType и таблицы head, hhea, maxp, hmtx
            BinaryTable sfnt = null;
            // The table directory header needs 12 bytes before any field is read.
            if (data.length >= 12) {
                Long version = FontResolver.readUnsignedInt(0, data);
                // 0x00010000 is the sfnt version for TrueType outlines; any other version leaves
                // sfnt null.
                if (version != null && version.longValue() == 65536L) {
                    Integer readUnsignedShort = FontResolver.readUnsignedShort(4, data);
                    if (readUnsignedShort != null) {
                        int numTables = readUnsignedShort.intValue();
                        // The whole directory must fit in the data: 10 tables need 10 * 16 + 12 =
                        // 172 bytes; the long arithmetic avoids int overflow.
                        if (1 <= numTables && numTables < 257 && numTables * 16L + 12L <= data.length) {
                            LinkedHashMap tableMap = new LinkedHashMap();
                            boolean directoryValid = true;
                            for (int i = 0; i < numTables; i++) {
                                // Each 16-byte directory entry has its tag at offset 0, table
                                // offset at 8 and length at 12; the checksum at 4 is not read.
                                int entryOffset = 12 + (i * 16);
                                String tag = latin1String(data, entryOffset, 4);
                                Long tableOffset = FontResolver.readUnsignedInt(entryOffset + 8, data);
                                // Values beyond the int range are rejected before the cast so
                                // offsets cannot turn negative.
                                if (tableOffset == null || tableOffset.longValue() > 2147483647L) {
                                    directoryValid = false;
                                    break;
                                }
                                int offset = (int) tableOffset.longValue();
                                Long tableLength = FontResolver.readUnsignedInt(entryOffset + 12, data);
                                if (tableLength == null || tableLength.longValue() > 2147483647L) {
                                    directoryValid = false;
                                    break;
                                }
                                int length = (int) tableLength.longValue();
                                // The sum is taken as long so a large offset plus length cannot
                                // wrap past the data length check.
                                if (offset < 0 || length < 0 || (long) offset + length > data.length) {
                                    directoryValid = false;
                                    break;
                                }
                                // A repeated tag replaces the offset and length stored for the
                                // earlier entry.
                                tableMap.put(tag, new Table3(offset, length));
                            }
                            if (directoryValid) {
                                Table3 header = (Table3) tableMap.get("head");
                                if (header != null) {
                                    int headOffset = header.offset;
                                    Table3 horizontalHeader = (Table3) tableMap.get("hhea");
                                    if (horizontalHeader != null) {
                                        int hheaOffset = horizontalHeader.offset;
                                        Table3 maxProfile = (Table3) tableMap.get("maxp");
                                        if (maxProfile != null) {
                                            Table3 horizontalMetrics = (Table3) tableMap.get("hmtx");
                                            // These minimum lengths keep the fixed-offset reads
                                            // below inside their tables.
                                            if (horizontalMetrics != null && header.length >= 54
                                                    && horizontalHeader.length >= 36 && maxProfile.length >= 6) {
                                                // unitsPerEm is read from head at offset 18 and must
                                                // lie in 16 to 16384.
                                                Integer unitsPerEm = FontResolver.readUnsignedShort(headOffset + 18, data);
                                                if (unitsPerEm != null && 16 <= unitsPerEm && unitsPerEm < 16385) {
                                                    int upem = unitsPerEm;
                                                    Integer numGlyphs = FontResolver.readUnsignedShort(maxProfile.offset + 4, data);
                                                    if (numGlyphs != null && numGlyphs > 0) {
                                                        int glyphCount = numGlyphs;
                                                        // numberOfHMetrics, at hhea offset 34, must be at
                                                        // least 1 and no larger than the glyph count.
                                                        Integer numHMetrics = FontResolver.readUnsignedShort(hheaOffset + 34, data);
                                                        if (numHMetrics != null && 1 <= numHMetrics && numHMetrics <= glyphCount) {
                                                            int hmetrics = numHMetrics;
                                                            // Each long metric record is 4 bytes, so hmtx must
                                                            // hold at least 4 * numberOfHMetrics bytes.
                                                            if (hmetrics * 4L <= horizontalMetrics.length) {
                                                                int[] widths = new int[glyphCount];
                                                                // Глифы после последней записи hmtx получают последнюю прочитанную ширину
                                                                int lastWidth = upem / 2;
                                                                boolean widthsValid = true;
                                                                // Example: 5 glyphs with 3 metric records give
                                                                // widths w0, w1, w2, w2, w2.
                                                                for (int glyphIndex = 0; glyphIndex < glyphCount; glyphIndex++) {
                                                                    if (glyphIndex < hmetrics) {
                                                                        // The advance width is the first 2 bytes of each
                                                                        // 4-byte record.
                                                                        Integer width = FontResolver.readUnsignedShort(glyphIndex * 4 + horizontalMetrics.offset, data);
                                                                        if (width == null) {
                                                                            widthsValid = false;
                                                                            break;
                                                                        }
                                                                        lastWidth = width;
                                                                    }
                                                                    widths[glyphIndex] = lastWidth;
                                                                }
                                                                if (widthsValid) {
                                                                    int[] boundingBox = new int[4];
                                                                    // The four font bounding box values from head
                                                                    // offsets 36 to 42 are read through
                                                                    // readScaledFontUnit together with unitsPerEm.
                                                                    boundingBox[0] = Decoder.readScaledFontUnit(data, upem, headOffset + 36);
                                                                    boundingBox[1] = Decoder.readScaledFontUnit(data, upem, headOffset + 38);
                                                                    boundingBox[2] = Decoder.readScaledFontUnit(data, upem, headOffset + 40);
                                                                    boundingBox[3] = Decoder.readScaledFontUnit(data, upem, headOffset + 42);
                                                                    // Ascender and descender come from hhea offsets 4
                                                                    // and 6.
                                                                    int ascender = Decoder.readScaledFontUnit(data, upem, hheaOffset + 4);
                                                                    int descender = Decoder.readScaledFontUnit(data, upem, hheaOffset + 6);
                                                                    sfnt = new BinaryTable(data, tableMap, glyphCount, upem, widths,
                                                                            boundingBox, ascender, descender);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (sfnt != null) {
                int glyphTotal = sfnt.glyphCount;
                // glyphMap keeps vd.w_2.g unless the cmap directory below passes its checks, in
                // which case it is replaced by the freshly built map.
                Map glyphMap = vd.w_2.g;
                Table3 cmapTable = (Table3) sfnt.cache.get("cmap");
                if (cmapTable != null) {
                    int off = cmapTable.offset;
                    int len2 = cmapTable.length;
                    if (len2 >= 4) {
                        // The subtable count follows the 2-byte cmap version.
                        Integer numSubtables = sfnt.getInteger(off + 2);
                        if (numSubtables != null) {
                            int subtables = numSubtables.intValue();
                            // The encoding records must fit: 3 subtables need 3 * 8 + 4 = 28 bytes
                            // of cmap.
                            if (1 <= subtables && subtables < 257 && subtables * 8L + 4L <= len2) {
                                // Подтаблицы cmap с приоритетом: формат 12 важнее формата 4
                                ArrayList subtableInfo = new ArrayList();
                                for (int i2 = 0; i2 < subtables; i2++) {
                                    // Each encoding record is 8 bytes: platform id, encoding id,
                                    // then a 32-bit offset from the start of cmap.
                                    int itemOffset = i2 * 8 + (off + 4);
                                    Integer platformId = sfnt.getInteger(itemOffset);
                                    if (platformId != null) {
                                        int platform = platformId.intValue();
                                        Integer encodingId = sfnt.getInteger(itemOffset + 2);
                                        if (encodingId != null) {
                                            int encoding = encodingId.intValue();
                                            Long subtableOffsetL = sfnt.getLong(itemOffset + 4);
                                            if (subtableOffsetL != null && subtableOffsetL.longValue() <= 2147483647L) {
                                                // The offset is made absolute and must point inside
                                                // the cmap table.
                                                int subOff = (int) subtableOffsetL.longValue() + off;
                                                if (subOff < off + len2 && off <= subOff) {
                                                    Integer format = sfnt.getInteger(subOff);
                                                    if (format != null) {
                                                        int fmt = format.intValue();
                                                        int priority;
                                                        // Only format 12 and format 4 subtables for platform
                                                        // 0, or for platform 3 with encoding 10 or 1, get a
                                                        // positive priority; every other subtable is
                                                        // skipped.
                                                        if (fmt == 12 && platform == 3 && encoding == 10) {
                                                            priority = 500;
                                                        } else if (fmt == 12 && platform == 0) {
                                                            priority = 450;
                                                        } else if (fmt == 4 && platform == 3 && encoding == 1) {
                                                            priority = 400;
                                                        } else if (fmt == 4 && platform == 0) {
                                                            priority = 350;
                                                        } else {
                                                            priority = 0;
                                                        }
                                                        if (priority > 0) {
                                                            // The pair's second component holds the subtable
                                                            // offset and is read back after sorting.
                                                            ShapeHelpers.addPair(priority, subOff, subtableInfo);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                LinkedHashMap glyphMap2 = new LinkedHashMap();
                                // Subtables are visited in the order KeyComparator(29) gives; each
                                // writes through Decoder.putGlyphMapping, which decides what
                                // happens when a code point is already mapped.
                                Iterator it = ((List) CollectionUtils.sortedWith(subtableInfo, new KeyComparator(29))).iterator();
                                while (it.hasNext()) {
                                    kotlin.Pair subtablePair = (kotlin.Pair) it.next();
                                    int subOff2 = ((Number) subtablePair.y).intValue();
                                    Integer subtableFormat = sfnt.getInteger(subOff2);
                                    // Format 12 holds a 32-bit length at offset 4, a group count
                                    // at 12 and 12-byte groups from 16.
                                    if (subtableFormat != null && subtableFormat.intValue() == 12) {
                                        Long subLengthL = sfnt.getLong(subOff2 + 4);
                                        if (subLengthL != null && subLengthL.longValue() <= 2147483647L) {
                                            int subLength = (int) subLengthL.longValue();
                                            Long groupCountL = sfnt.getLong(subOff2 + 12);
                                            // More than 100000 groups skips the subtable.
                                            if (groupCountL != null && groupCountL.longValue() <= 100000L) {
                                                int groupCount = (int) groupCountL.longValue();
                                                // The subtable must sit inside cmap and hold all its
                                                // groups: 2 groups need 2 * 12 + 16 = 40 bytes.
                                                if (subLength >= 0 && subOff2 >= off
                                                        && (long) subOff2 + subLength <= (long) off + len2
                                                        && groupCount * 12L + 16L <= subLength) {
                                                    for (int g = 0; g < groupCount; g++) {
                                                        int groupOffset = g * 12 + (subOff2 + 16);
                                                        Long startCodeL = sfnt.getLong(groupOffset);
                                                        if (startCodeL != null) {
                                                            int sc = (int) startCodeL.longValue();
                                                            Long endCodeL = sfnt.getLong(groupOffset + 4);
                                                            if (endCodeL != null) {
                                                                int ec = (int) endCodeL.longValue();
                                                                Long startGidL = sfnt.getLong(groupOffset + 8);
                                                                if (startGidL != null) {
                                                                    int sgid = (int) startGidL.longValue();
                                                                    // A group is used only if its codes stay within 0 to
                                                                    // 0x10FFFF and span at most 65535 code points.
                                                                    if (ec >= sc && sc >= 0 && ec <= 1114111 && ec - sc <= 65534 && sc <= ec) {
                                                                        int cp = sc;
                                                                        while (true) {
                                                                            // Glyphs rise in step with code points. Example:
                                                                            // start 65, end 67, start glyph 10 maps 65, 66, 67
                                                                            // to glyphs 10, 11, 12.
                                                                            int gid = cp - sc + sgid;
                                                                            // Glyph 0 and ids at or beyond the font's glyph
                                                                            // count are not recorded.
                                                                            if (1 <= gid && gid < glyphTotal) {
                                                                                Decoder.putGlyphMapping(glyphMap2, cp, gid);
                                                                            }
                                                                            if (cp == ec) {
                                                                                break;
                                                                            }
                                                                            cp++;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (subtableFormat != null && subtableFormat.intValue() == 4) {
                                        // Format 4 keeps a 16-bit length at offset 2, and at least
                                        // 16 bytes are required.
                                        Integer subLengthI2 = sfnt.getInteger(subOff2 + 2);
                                        if (subLengthI2 != null) {
                                            int subLength2 = subLengthI2.intValue();
                                            if (subLength2 >= 0 && subOff2 >= off
                                                    && (long) subOff2 + subLength2 <= (long) off + len2 && subLength2 >= 16) {
                                                Integer segCountX2 = sfnt.getInteger(subOff2 + 6);
                                                if (segCountX2 != null) {
                                                    // The stored field is twice the segment count, so it
                                                    // is halved.
                                                    int segCount = segCountX2.intValue() / 2;
                                                    if (1 <= segCount && segCount < 8193) {
                                                        // The four segment arrays follow one another, with 2
                                                        // pad bytes after the end codes. Example: 2 segments
                                                        // at offset s put end codes at s + 14, start codes
                                                        // at s + 20, deltas at s + 24 and range offsets at s
                                                        // + 28.
                                                        int endO = subOff2 + 14;
                                                        int segBytes = segCount * 2;
                                                        int startO = endO + segBytes + 2;
                                                        int deltaO = startO + segBytes;
                                                        int rangeO = deltaO + segBytes;
                                                        int subtableEnd = subOff2 + subLength2;
                                                        // When the range offset array runs past the subtable
                                                        // end, this subtable is skipped and the loop moves
                                                        // to the next one.
                                                        if (segBytes + rangeO > subtableEnd) {
                                                            continue;
                                                        }
                                                        for (int s = 0; s < segCount; s++) {
                                                            int segOffset = s * 2;
                                                            Integer endCode = sfnt.getInteger(endO + segOffset);
                                                            if (endCode != null) {
                                                                int endC = endCode.intValue();
                                                                Integer startCode = sfnt.getInteger(startO + segOffset);
                                                                if (startCode != null) {
                                                                    int startC = startCode.intValue();
                                                                    Integer rawDelta = sfnt.getInteger(deltaO + segOffset);
                                                                    Integer delta;
                                                                    if (rawDelta != null) {
                                                                        // idDelta хранится как знаковое 16-битное число
                                                                        int signedDelta = rawDelta.intValue();
                                                                        // Example: a raw value of 65507 becomes -29.
                                                                        if (signedDelta >= 32768) {
                                                                            signedDelta -= 65536;
                                                                        }
                                                                        delta = signedDelta;
                                                                    } else {
                                                                        delta = null;
                                                                    }
                                                                    if (delta != null) {
                                                                        int d = delta.intValue();
                                                                        int rangeEntry = segOffset + rangeO;
                                                                        Integer rangeOffset = sfnt.getInteger(rangeEntry);
                                                                        if (rangeOffset != null) {
                                                                            int rc = rangeOffset.intValue();
                                                                            // The segment ending at 0xFFFF is not walked.
                                                                            if (endC >= startC && endC != 65535 && startC <= endC) {
                                                                                int cp2 = startC;
                                                                                while (true) {
                                                                                    resolveGlyph: {
                                                                                        int glyph;
                                                                                        // With no range offset the glyph is the code point
                                                                                        // plus delta, kept to 16 bits. Example: code 65 with
                                                                                        // delta -29 gives glyph 36.
                                                                                        if (rc == 0) {
                                                                                            glyph = (cp2 + d) & 0xffff;
                                                                                        } else {
                                                                                            // A nonzero range offset counts from the range
                                                                                            // offset entry itself, 2 bytes per code point from
                                                                                            // the segment start; 0x44 with start 0x41, entry at
                                                                                            // 100 and offset 8 reads glyph data at 114.
                                                                                            int addr = (cp2 - startC) * 2 + (rangeEntry + rc);
                                                                                            // Addresses past the subtable end skip only this
                                                                                            // code point.
                                                                                            if (addr + 2 > subtableEnd) {
                                                                                                break resolveGlyph;
                                                                                            }
                                                                                            Integer glyphIndex2 = sfnt.getInteger(addr);
                                                                                            if (glyphIndex2 == null) {
                                                                                                break resolveGlyph;
                                                                                            }
                                                                                            int glyphIndex = glyphIndex2.intValue();
                                                                                            // Glyph 0 from the array stays 0 and is then dropped
                                                                                            // by the range check.
                                                                                            if (glyphIndex == 0) {
                                                                                                glyph = 0;
                                                                                            } else {
                                                                                                glyph = (glyphIndex + d) & 0xffff;
                                                                                            }
                                                                                        }
                                                                                        if (1 <= glyph && glyph < glyphTotal) {
                                                                                            Decoder.putGlyphMapping(glyphMap2, cp2, glyph);
                                                                                        }
                                                                                    }
                                                                                    // Comparing before incrementing makes endC inclusive
                                                                                    // and stops the walk exactly there.
                                                                                    if (cp2 == endC) {
                                                                                        break;
                                                                                    }
                                                                                    cp2++;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                glyphMap = glyphMap2;
                            }
                        }
                    }
                }
                // An empty map yields no font.
                if (!glyphMap.isEmpty()) {
                    // The entries are mapped with the parsed font, sorted by KeyComparator(28) and
                    // capped at 65534; each result is read below as an entry whose key is a code
                    // point and whose value is a glyph id.
                    List mappings = SequenceUtils.toListSequence(SequenceUtils.takeSequence(SequenceUtils.sortedSequence(SequenceUtils.mapSequence(CollectionUtils.asSequence((Iterable) glyphMap.entrySet()), new ViewerLambda(23, sfnt)), new KeyComparator(28)), 65534));
                    if (!mappings.isEmpty()) {
                        Map glyphNameToGlyphId = new LinkedHashMap(mappings.size());
                        LinkedHashMap glyphIdToGlyphName = new LinkedHashMap(mappings.size());
                        // Arrays get one extra slot because the loop numbers entries from 1, so
                        // slot 0 is never assigned by it. Example: 3 mappings give length 4 with
                        // entries at 1 to 3.
                        int[] glyphIndices = new int[mappings.size() + 1];
                        int widthSlots = mappings.size() + 1;
                        int[] glyphWidthsByIndex = new int[widthSlots];
                        // Ширина по умолчанию
                        for (int k = 0; k < widthSlots; k++) {
                            // Slot 0 keeps 500 and glyph index 0; every other slot is overwritten
                            // in the loop.
                            glyphWidthsByIndex[k] = 500;
                        }
                        int index = 0;
                        Iterator it2 = mappings.iterator();
                        while (it2.hasNext()) {
                            index++;
                            Map.Entry mapping = (Map.Entry) it2.next();
                            // The glyph name is derived from the code point, and the same name
                            // maps to the running index in both directions.
                            String glyphName = Decoder.toGlyphName(((Number) mapping.getKey()).intValue());
                            glyphNameToGlyphId.put(glyphName, Integer.valueOf(index));
                            glyphIdToGlyphName.put(Integer.valueOf(index), glyphName);
                            glyphIndices[index] = ((Number) mapping.getValue()).intValue();
                            int glyphId = ((Number) mapping.getValue()).intValue();
                            int unitsPerEm = sfnt.unitsPerEm;
                            int[] advances = sfnt.offsets;
                            int advance;
                            // A glyph id outside the width table takes the table's last value, or
                            // half the em when the table is empty.
                            if (glyphId >= 0 && glyphId < advances.length) {
                                advance = advances[glyphId];
                            } else {
                                Integer lastAdvance = advances.length == 0 ? null : advances[advances.length - 1];
                                advance = lastAdvance != null ? lastAdvance.intValue() : unitsPerEm / 2;
                            }
                            // Переводим ширину в тысячные доли em с округлением
                            long scaled = advance * 1000L;
                            long divisor = unitsPerEm;
                            int width = (int) ((divisor / 2L + scaled) / divisor);
                            if (width < 0) {
                                width = 0;
                            }
                            glyphWidthsByIndex[index] = width;
                        }
                        // The font is built from its raw bytes, the two name maps, the glyph and
                        // width arrays, and further values taken from the parsed tables.
                        return new FontProgram(baseFont, isSerif, data, glyphIdToGlyphName, glyphNameToGlyphId, glyphIndices, glyphWidthsByIndex, sfnt.sizes, sfnt.count, sfnt.flags);
                    }
                }
            }
            // Reached when the tables failed a check or no mappings were left.
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions from stream reads are passed through sneakyThrow and its result
            // thrown, so the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds one TextSpan per character across all document lines, tagging each with its line
     * number and a running word index. The index goes up once at the start of every line and once
     * more at each word gap between visible runs inside a line.
     */
    public static ArrayList collectGlyphs(Document4 doc) {
        ArrayList result = new ArrayList();
        Iterator it = ((Iterable) doc.lines).iterator();
        // Starting at -1 lets the first line's increment give its spans word index 0.
        int charIndex = -1;
        int li = 0;
        while (it.hasNext()) {
            Object lineElement = it.next();
            int li2 = li + 1;
            // Guards the line counter against int overflow before it is used.
            if (li < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            TextLine ln = (TextLine) lineElement;
            charIndex++;
            // Reset per line, so a gap is never detected across a line break; the line's own
            // increment already separates those words.
            TextRun2 lastVisibleRun = null;
            Iterator it2 = ((List) ln.runs).iterator();
            while (it2.hasNext()) {
                TextRun2 run = (TextRun2) it2.next();
                if (!StringUtils.isBlank(run.text) && lastVisibleRun != null) {
                    TextSpan lastGlyph = (TextSpan) CollectionUtils.lastOrNull(result);
                    if ((lastGlyph == null || !StringUtils.isBlank(lastGlyph.text)) && ContentStreamProcessor.isWordGap(lastVisibleRun, run)) {
                        charIndex++;
                    }
                }
                ArrayList chars = run.chars;
                int charCount = chars.size();
                for (int cj = 0; cj < charCount; cj++) {
                    CharAdvance ch = (CharAdvance) chars.get(cj);
                    // The vertical extent runs from 0.22 of the run size below the baseline to
                    // 0.78 above it: size 10 at baseline 100 gives 97.8 and 107.8.
                    result.add(new TextSpan(li, charIndex, ln.position, ch.text, ch.x, ch.width, run.baseline - (run.size * 0.22f), run.baseline + (run.size * 0.78f)));
                }
                // Blank runs still add their spans but never become the reference for the next gap
                // test.
                if (!StringUtils.isBlank(run.text)) {
                    lastVisibleRun = run;
                }
            }
            li = li2;
        }
        return result;
    }

}
