package app.parquet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import djvu.ByteReader;

import c2.w0;

import docx.DocumentHelpers;

import i2.h0_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.kotlin.collections.a0_2;
import app.kotlin.collections.b0_2;
import app.kotlin.collections.c0_2;
import app.kotlin.collections.v_2;

import app.media.sample.CueSubtitle;

import app.dispatch.PdfParser;

import pptx.PptxColorSpec;

import publisher.Chunk2;
import publisher.Property;
import publisher.PublisherParagraph;
import publisher.PublisherStory;
import publisher.PublisherTextRun;
import publisher.Span;

import shapes.FileNames;

import storage.SortOrder;

import strings.StringBuilders;

import text.StringConcat;

import viewer.ViewerUtils;

public abstract class RichTextUtils {
    public static androidx.compose.ui.graphics.vector.ImageVector otherIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector compressIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector secondaryIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector expandMoreIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector auxiliaryIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector keyboardArrowUpIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector moreVertIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector extraIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector restartAltIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector starBorderIconCache;
    public static androidx.compose.ui.graphics.vector.ImageVector tuneIconCache;

    public static List readTextFormatting(byte[] bytes, ArrayList stories, CueSubtitle stylesheet, kotlin.jvm.functions.Function0 cancelCheck) {
        ae.l_2.g(bytes, "bytes");
        ArrayList chunks = new ArrayList<>();
        HashSet visitedOffsets = new HashSet<>();
        int offset = 24;
        // Follows the linked chain of chunk directories
        while (offset >= 0) {
            long entriesStart = (long) offset + 8;
            if (entriesStart > bytes.length || visitedOffsets.size() >= 256 || !visitedOffsets.add(offset)) {
                break;
            }
            cancelCheck.invoke();
            int entryCount = readUnsignedShort(offset + 2, bytes);
            if (entryCount > 4096 - chunks.size() || entryCount * 24L + entriesStart > bytes.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            for (int entry = 0; entry < entryCount; entry++) {
                int entryOffset = entry * 24 + (offset + 8);
                int chunkStart = readIntLe(entryOffset + 16, bytes);
                int chunkSize = readIntLe(entryOffset + 20, bytes);
                if (chunkStart < 0 || chunkSize < 0 || (long) chunkStart + chunkSize > bytes.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Charset tagCharset = ie.a_2.e;
                String tag = new String(bytes, entryOffset + 2, 4, tagCharset);
                chunks.add(new Chunk2(tag, chunkStart, chunkSize));
            }
            offset = readIntLe(offset + 4, bytes);
        }
        // The TEXT chunk must be unique
        Chunk2 textChunk = null;
        boolean textFound = false;
        Iterator it = chunks.iterator();
        while (it.hasNext()) {
            Chunk2 chunk = (Chunk2) it.next();
            if (!chunk.tag.equals("TEXT")) {
                continue;
            }
            if (textFound) {
                textChunk = null;
                break;
            }
            textChunk = chunk;
            textFound = true;
        }
        if (textChunk == null) {
            return stories;
        }
        int textBytes = textChunk.size;
        if (textBytes % 2 != 0 || textBytes / 2 > 2000000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int textCharCount = textBytes / 2;
        // The STRS chunk must be unique as well
        Chunk2 strsChunk = null;
        boolean strsFound = false;
        Iterator it2 = chunks.iterator();
        while (it2.hasNext()) {
            Chunk2 chunk = (Chunk2) it2.next();
            if (!chunk.tag.equals("STRS")) {
                continue;
            }
            if (strsFound) {
                strsChunk = null;
                break;
            }
            strsChunk = chunk;
            strsFound = true;
        }
        List strsLengths;
        if (strsChunk != null) {
            int strsStart = strsChunk.start;
            int strsSize = strsChunk.size;
            if (strsSize < 12) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int storyCount = readIntLe(strsStart, bytes);
            if (storyCount != stories.size() || storyCount < 0 || storyCount >= 4097 || storyCount * 4L + 12 > strsSize) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            kotlin.ranges.IntProgression indices = w7.u_2.v0(0, storyCount);
            ArrayList strsLengthsArray = new ArrayList<>(ld.p_2.y0(indices, 10));
            strsLengths = strsLengthsArray;
            Iterator indexIterator = indices.iterator();
            while (((kotlin.ranges.IntProgressionIterator) indexIterator).hasNext()) {
                int length = readIntLe(((a0_2) indexIterator).nextInt() * 4 + (strsStart + 12), bytes);
                if (length < 0 || length >= 2000001) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                strsLengthsArray.add(Integer.valueOf(length));
            }
        } else {
            strsLengths = w7.u_2.c0(textCharCount);
        }
        if (strsLengths.size() != stories.size()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Iterator lengthIterator = strsLengths.iterator();
        long totalLength = 0L;
        while (lengthIterator.hasNext()) {
            totalLength += (long) ((Number) lengthIterator.next()).intValue();
        }
        if (totalLength != textBytes / 2L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList fontNames = new ArrayList<>();
        Chunk2 fontChunk = null;
        for (Object item : chunks) {
            if (((Chunk2) item).tag.equals("FONT")) {
                fontChunk = (Chunk2) item;
                break;
            }
        }
        if (fontChunk != null) {
            int fontStart = fontChunk.start;
            int fontSize = fontChunk.size;
            if (fontSize >= 20) {
                int fontCount = readIntLe(fontStart + 4, bytes);
                if (fontCount >= 0 && fontCount < 257) {
                    long headerSize = 20;
                    if (fontCount * 4L + headerSize <= fontSize) {
                        for (int index = 0; index < fontCount; index++) {
                            int entryOffset = readIntLe(index * 4 + (fontStart + 20), bytes);
                            long entryStart = fontStart + headerSize + entryOffset;
                            if (entryOffset >= 0) {
                                long nameStart = 2 + entryStart;
                                long chunkEnd = fontStart + fontSize;
                                if (nameStart <= chunkEnd) {
                                    int position = (int) entryStart;
                                    int nameLength = readUnsignedShort(position, bytes);
                                    String font;
                                    if (nameLength <= 128 && nameLength * 2L + nameStart <= chunkEnd) {
                                        Charset nameCharset = ie.a_2.d;
                                        font = new String(bytes, position + 2, nameLength * 2, nameCharset);
                                    } else {
                                        font = "";
                                    }
                                    fontNames.add(font);
                                    continue;
                                }
                            }
                            fontNames.add("");
                        }
                    }
                }
            }
        }
        PdfParser pdfParser = new PdfParser(cancelCheck, bytes);
        ArrayList stshChunks = new ArrayList<>();
        for (Object item : chunks) {
            if (((Chunk2) item).tag.equals("STSH")) {
                stshChunks.add(item);
            }
        }
        // The second STSH chunk holds the style list
        Chunk2 stshChunk = (Chunk2) ld.o_2.c1(1, stshChunks);
        ArrayList styleList = new ArrayList<>();
        v_2 emptyList = v_2.h;
        if (stshChunk != null) {
            int stshStart = stshChunk.start;
            int stshSize = stshChunk.size;
            if (stshSize >= 20) {
                int styleCount = readIntLe(stshStart + 4, bytes);
                if (styleCount >= 0 && styleCount < 4097) {
                    long headerSize = 20;
                    if (styleCount * 4L + headerSize <= stshSize) {
                        for (int index = 0; index < styleCount; index++) {
                            int entryOffset = readIntLe(index * 4 + (stshStart + 20), bytes);
                            long entryStart = stshStart + headerSize + entryOffset;
                            Object style;
                            if (entryOffset >= styleCount * 4) {
                                int chunkEnd = stshStart + stshSize;
                                if (6 + entryStart <= chunkEnd) {
                                    int blockStart = (int) entryStart + 2;
                                    try {
                                        style = pdfParser.readBlock(blockStart, chunkEnd);
                                    } catch (CancellationException e) {
                                        throw e;
                                    } catch (IllegalArgumentException e) {
                                        style = emptyList;
                                    }
                                } else {
                                    style = emptyList;
                                }
                            } else {
                                style = emptyList;
                            }
                            styleList.add(style);
                        }
                    }
                }
            }
        }
        ArrayList fdpcSpans = collectSpans(chunks, cancelCheck, bytes, textChunk, pdfParser, "FDPC");
        ArrayList fdppSpans = collectSpans(chunks, cancelCheck, bytes, textChunk, pdfParser, "FDPP");
        List textBounds = w7.u_2.d0(new Integer[]{0, textCharCount});
        ArrayList fdpcBounds = new ArrayList<>();
        Iterator fdpcIterator = fdpcSpans.iterator();
        while (fdpcIterator.hasNext()) {
            Integer[] bounds = new Integer[2];
            Span span = (Span) fdpcIterator.next();
            bounds[0] = span.start;
            bounds[1] = span.end;
            ld.t_2.C0(fdpcBounds, w7.u_2.d0(bounds));
        }
        ArrayList textAndFdpcBounds = ld.o_2.A1(textBounds, fdpcBounds);
        ArrayList fdppBounds = new ArrayList<>();
        Iterator fdppIterator = fdppSpans.iterator();
        while (fdppIterator.hasNext()) {
            Integer[] bounds = new Integer[2];
            Span span = (Span) fdppIterator.next();
            bounds[0] = span.start;
            bounds[1] = span.end;
            ld.t_2.C0(fdppBounds, w7.u_2.d0(bounds));
        }
        List sortedCuts = ld.o_2.H1(ld.o_2.U0(ld.o_2.A1(textAndFdpcBounds, fdppBounds)));
        ArrayList textRuns = new ArrayList<>();
        ArrayList paragraphs = new ArrayList<>();
        int lastCut = w7.u_2.U(sortedCuts);
        int cutIndex = 0;
        int fdpcIndex = 0;
        int fdppIndex = 0;
        while (cutIndex < lastCut) {
            cancelCheck.invoke();
            if (textRuns.size() >= 200000) {
                break;
            }
            int start = ((Number) sortedCuts.get(cutIndex)).intValue();
            cutIndex++;
            int end = ((Number) sortedCuts.get(cutIndex)).intValue();
            for (; fdpcIndex < fdpcSpans.size() && ((Span) fdpcSpans.get(fdpcIndex)).end <= start; fdpcIndex++) {}
            for (; fdppIndex < fdppSpans.size() && ((Span) fdppSpans.get(fdppIndex)).end <= start; fdppIndex++) {}
            Span fdppSpan = (Span) ld.o_2.c1(fdppIndex, fdppSpans);
            List paraProperties = null;
            if (fdppSpan != null && fdppSpan.start <= start) {
                paraProperties = fdppSpan.fields;
            }
            if (paraProperties == null) {
                paraProperties = emptyList;
            }
            Property styleProperty = findPropertyById(25, paraProperties);
            int styleIndex = 0;
            if (styleProperty != null && styleProperty.number != null) {
                int value = (int) styleProperty.number.longValue();
                if (value >= 0 && value < 2048) {
                    styleIndex = value;
                }
            }
            // Each style index has a character style followed by a paragraph style
            int styleSlot = styleIndex * 2;
            List paraStyle = (List) ld.o_2.c1(styleSlot + 1, styleList);
            if (paraStyle == null) {
                paraStyle = emptyList;
            }
            List paragraphProperties = mergeById(paraStyle, paraProperties);
            Span fdpcSpan = (Span) ld.o_2.c1(fdpcIndex, fdpcSpans);
            List charProperties = null;
            if (fdpcSpan != null && fdpcSpan.start <= start) {
                charProperties = fdpcSpan.fields;
            }
            if (charProperties == null) {
                charProperties = emptyList;
            }
            List baseStyle = (List) ld.o_2.b1(styleList);
            if (baseStyle == null) {
                baseStyle = emptyList;
            }
            List charStyle = (List) ld.o_2.c1(styleSlot, styleList);
            if (charStyle == null) {
                charStyle = emptyList;
            }
            List textProperties = mergeById(mergeById(baseStyle, charStyle), charProperties);
            Property fontProperty = findPropertyById(36, textProperties);
            Property fontChild;
            Property fontGrandChild;
            Long fontIndex;
            if (fontProperty == null || (fontChild = fontProperty.findChild(2)) == null
                    || (fontGrandChild = fontChild.findChild(0)) == null || (fontIndex = fontGrandChild.number) == null) {
                if (fontProperty != null) {
                    Property firstChild = fontProperty.findChild(0);
                    fontIndex = firstChild != null ? firstChild.number : null;
                } else {
                    fontIndex = null;
                }
            }
            Number fontNumber = fontIndex != null ? (Number) (int) fontIndex.longValue() : null;
            Property sizeProperty = findPropertyById(12, textProperties);
            Float fontSize = null;
            if (sizeProperty != null && sizeProperty.number != null) {
                // Sizes are stored in EMU
                float points = sizeProperty.number.longValue() / 12700.0F;
                if (Math.abs(points) <= Float.MAX_VALUE && 1.0F <= points && points <= 400.0F) {
                    fontSize = points;
                }
            }
            String fontName;
            if (fontNumber == null || (fontName = (String) ld.o_2.c1(fontNumber.intValue(), fontNames)) == null
                    || ie.m_2.q1(fontName)) {
                fontName = null;
            }
            Property boldProperty = findPropertyById(2, textProperties);
            boolean bold = boldProperty != null && boldProperty.number != null && boldProperty.number.longValue() == 1L;
            Property italicProperty = findPropertyById(3, textProperties);
            boolean italic = italicProperty != null && italicProperty.number != null && italicProperty.number.longValue() == 1L;
            Property colorProperty = findPropertyById(68, textProperties);
            Property colorValue;
            PptxColorSpec color;
            if (colorProperty != null && (colorValue = colorProperty.findChild(0)) != null && colorValue.number != null) {
                int colorIndex = (int) colorValue.number.longValue();
                if (colorIndex >= 0 && colorIndex < 256) {
                    colorIndex |= 0x8000000;
                }
                color = stylesheet.parseColor(colorIndex);
            } else {
                color = null;
            }
            Property underlineProperty = findPropertyById(30, textProperties);
            long underlineStyle;
            if (underlineProperty != null && underlineProperty.number != null) {
                underlineStyle = underlineProperty.number & 0xffL;
            } else {
                underlineStyle = 0L;
            }
            textRuns.add(new PublisherTextRun(start, end, fontSize, fontName, bold, italic, color, underlineStyle != 0L));
            Property bulletProperty = findPropertyById(87, paragraphProperties);
            String bullet = null;
            if (bulletProperty != null) {
                Property bulletChar = bulletProperty.findChild(1);
                if (bulletChar != null && bulletChar.number != null) {
                    int code = (int) bulletChar.number.longValue();
                    if (32 <= code && code < 65536) {
                        bullet = code == 183 ? "\u2022" : String.valueOf((char) code);
                    }
                }
            }
            Property alignmentProperty = findPropertyById(4, paragraphProperties);
            Integer alignmentCode;
            if (alignmentProperty != null && alignmentProperty.number != null) {
                alignmentCode = (int) alignmentProperty.number.longValue() & 0xff;
            } else {
                alignmentCode = null;
            }
            String alignment = alignmentCode == null || alignmentCode.intValue() != 1
                    ? alignmentCode == null || alignmentCode.intValue() != 2
                    ? alignmentCode == null || alignmentCode.intValue() != 3
                    ? alignmentCode == null || alignmentCode.intValue() != 4 ? null : "just" : "r" : "ctr" : "l";
            Property spaceBeforeProperty = findPropertyById(18, paragraphProperties);
            float spaceAfter = 0.0F;
            float spaceBefore;
            if (spaceBeforeProperty != null && spaceBeforeProperty.number != null) {
                spaceBefore = w7.u_2.z(spaceBeforeProperty.number.longValue() / 12700.0F, 0.0F, 400.0F);
            } else {
                spaceBefore = 0.0F;
            }
            Property spaceAfterProperty = findPropertyById(19, paragraphProperties);
            if (spaceAfterProperty != null && spaceAfterProperty.number != null) {
                spaceAfter = w7.u_2.z(spaceAfterProperty.number.longValue() / 12700.0F, 0.0F, 400.0F);
            }
            Property leftIndentProperty = findPropertyById(6, paragraphProperties);
            Long leftIndent;
            if (leftIndentProperty != null && leftIndentProperty.number != null) {
                leftIndent = w7.u_2.C(leftIndentProperty.number, 0L, 9144000L);
            } else {
                leftIndent = null;
            }
            Property firstLineProperty = findPropertyById(12, paragraphProperties);
            Long firstLineIndent;
            if (firstLineProperty != null && firstLineProperty.number != null) {
                firstLineIndent = w7.u_2.C(firstLineProperty.number, -9144000L, 9144000L);
            } else {
                firstLineIndent = null;
            }
            paragraphs.add(new PublisherParagraph(start, end, alignment, spaceBefore, spaceAfter, bullet, leftIndent, firstLineIndent));
        }
        ArrayList result = new ArrayList<>(ld.p_2.y0(stories, 10));
        int textOffset = 0;
        int runIndex = 0;
        int storyIndex = 0;
        for (Object item : stories) {
            int nextStoryIndex = storyIndex + 1;
            if (storyIndex < 0) {
                w7.u_2.t0();
                throw null;
            }
            PublisherStory story = (PublisherStory) item;
            int length = ((Number) strsLengths.get(storyIndex)).intValue();
            int byteOffset = textOffset * 2 + textChunk.start;
            Charset textCharset = ie.a_2.d;
            String rawText = new String(bytes, byteOffset, length * 2, textCharset);
            // Maps offsets in the raw text to offsets in the story text, which drops other control characters
            int[] positions = new int[rawText.length() + 1];
            int rawLength = rawText.length();
            int position = 0;
            for (int index = 0; index < rawLength; index++) {
                positions[index] = position;
                char charAt = rawText.charAt(index);
                if (charAt == '\r' || charAt == '\u000b' || charAt == '\u0007'
                        || ae.l_2.i(charAt, 32) >= 0 || charAt == '\t'
                        || charAt == '\n' && (index == 0 || rawText.charAt(index - 1) != '\r')) {
                    position++;
                }
            }
            positions[rawText.length()] = position;
            for (; runIndex < textRuns.size() && ((PublisherTextRun) textRuns.get(runIndex)).end <= textOffset; runIndex++) {}
            ArrayList storyRuns = new ArrayList<>();
            ArrayList storyParagraphs = new ArrayList<>();
            int next;
            for (int index = runIndex; index < textRuns.size() && ((PublisherTextRun) textRuns.get(index)).start < textOffset + length; index = next) {
                PublisherTextRun run = (PublisherTextRun) textRuns.get(index);
                next = index + 1;
                PublisherParagraph paragraph = (PublisherParagraph) paragraphs.get(index);
                int runStart = positions[w7.u_2.A(run.start - textOffset, 0, length)];
                int textLength = story.text.length();
                if (runStart > textLength) {
                    runStart = textLength;
                }
                int runEnd = positions[w7.u_2.A(run.end - textOffset, 0, length)];
                int textLength2 = story.text.length();
                if (runEnd > textLength2) {
                    runEnd = textLength2;
                }
                if (runEnd > runStart) {
                    storyRuns.add(new PublisherTextRun(runStart, runEnd, run.fontSize, run.fontName, run.bold, run.italic,
                            run.color, run.underline));
                    storyParagraphs.add(new PublisherParagraph(runStart, runEnd, paragraph.alignment, paragraph.spaceBefore,
                            paragraph.spaceAfter, paragraph.bullet, paragraph.leftIndent, paragraph.firstLineIndent));
                }
            }
            textOffset += length;
            String defaultFont = (String) ld.o_2.b1(fontNames);
            if (defaultFont != null) {
                if (ie.m_2.q1(defaultFont)) {
                    defaultFont = null;
                }
                if (defaultFont == null) {
                    defaultFont = "Arial";
                }
            } else {
                defaultFont = "Arial";
            }
            int id = story.id;
            String text = story.text;
            float size = story.size;
            ae.l_2.g(text, "text");
            result.add(new PublisherStory(id, text, size, defaultFont, storyRuns, storyParagraphs));
            storyIndex = nextStoryIndex;
        }
        return result;
    }

    public static final Property findPropertyById(int id, List properties) {
        Iterator iterator = properties.iterator();
        while (iterator.hasNext()) {
            Property p = (Property) iterator.next();

            if (p.id == id) {
                return p;
            }
        }
        return null;
    }

    public static final List mergeById(List left, List right) {
        Iterable leftBounds = ld.o_2.O1(left, 256);
        int leftCapacity = c0_2.u0(ld.p_2.y0(leftBounds, 10));
        Map leftLinkedHashMap1 = new LinkedHashMap<>(leftCapacity < 16 ? 16 : leftCapacity);
        for (Object leftProperty : leftBounds) {
            leftLinkedHashMap1.put(((Property) leftProperty).id, leftProperty);
        }
        Iterable rightBounds = ld.o_2.O1(right, 256);
        int rightCapacity = c0_2.u0(ld.p_2.y0(rightBounds, 10));
        Map rightLinkedHashMap1 = new LinkedHashMap<>(rightCapacity >= 16 ? rightCapacity : 16);
        for (Object rightProperty : rightBounds) {
            rightLinkedHashMap1.put(((Property) rightProperty).id, rightProperty);
        }
        return ld.o_2.W1((Iterable) b0_2.D0(leftLinkedHashMap1, rightLinkedHashMap1).values());
    }

    public static final ArrayList collectSpans(
            ArrayList<Chunk2> chunks,
            kotlin.jvm.functions.Function0 cancelCheck,
            byte[] bytes,
            Chunk2 textChunk,
            PdfParser pdfParser,
            String tag) {
        ArrayList<Span> spans = new ArrayList<>();
        ArrayList<Chunk2> matchingChunks = new ArrayList<>();

        for (Chunk2 chunk : chunks) {
            if (chunk.tag.equals(tag)) {
                matchingChunks.add(chunk);
            }
        }

        for (Chunk2 chunk : matchingChunks) {
            cancelCheck.invoke();

            int chunkSize = chunk.size;
            int chunkStart = chunk.start;

            if (chunkSize != 512 || spans.size() >= 200_000) {
                continue;
            }

            int entryCount = readUnsignedShort(chunkStart, bytes);
            if (entryCount > 84) {
                continue;
            }

            int offsetsStart = chunkStart + 4;
            int boundsStart = offsetsStart + ((entryCount + 1) * 4);
            int entriesStart = boundsStart + (entryCount * 2);

            if (entriesStart > chunkStart + chunkSize) {
                continue;
            }

            for (int i = 0; i < entryCount; i++) {
                int rawBound0 = readIntLe(offsetsStart + (i * 4), bytes);
                int rangeStart = (Math.max(textChunk.start, rawBound0) - textChunk.start) / 2;
                long rangeEnd = ((long) readIntLe(chunkStart + 8 + (i * 4), bytes) - textChunk.start) / 2;

                int listOffset = readUnsignedShort(boundsStart + (i * 2), bytes);

                if (rangeStart < 0 || rangeEnd <= rangeStart || rangeEnd > textChunk.size / 2) {
                    continue;
                }

                if (listOffset < 4 || listOffset >= 509 || spans.size() >= 200_000) {
                    continue;
                }

                List fields;
                try {
                    fields = pdfParser.readBlock(chunkStart + listOffset, chunkStart + 512);
                } catch (CancellationException e) {
                    throw e;
                } catch (IllegalArgumentException e) {
                    fields = v_2.h;
                }

                spans.add(new Span(rangeStart, (int) rangeEnd, fields));
            }
        }

        if (spans.size() > 1) {
            ld.s_2.B0(spans, new SortOrder(27));
        }

        // Trims spans so that they no longer overlap
        int coveredEnd = 0;
        ArrayList<Span> uncoveredSpans = new ArrayList<>();

        for (Span span : spans) {
            int start = Math.max(coveredEnd, span.start);
            int end = span.end;

            Span uncoveredSpan;
            if (end <= start) {
                uncoveredSpan = null;
            } else {
                uncoveredSpan = new Span(start, end, span.fields);
                coveredEnd = end;
            }

            if (uncoveredSpan != null) {
                uncoveredSpans.add(uncoveredSpan);
            }
        }

        return uncoveredSpans;
    }

    public static ArrayList readBitPackedLongs(ByteReader reader, int valueCount, int bitWidth) {
        DocumentHelpers.checkReaderLimit(valueCount >= 0 && valueCount < 1000001 && bitWidth >= 0 && bitWidth < 65);
        if (((long) valueCount * bitWidth + 7) / 8 > reader.bytesLeft()) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }

        ArrayList result = new ArrayList<>();
        int bitsLeft = 0;
        int bitBuffer = 0;

        for (int i = 0; i < valueCount; i++) {
            long value = 0L;

            for (int bitPos = 0; bitPos < bitWidth; bitPos++) {
                if (bitsLeft == 0) {
                    bitBuffer = reader.readUnsignedByte();
                    bitsLeft = 8;
                }

                value |= (long) (bitBuffer & 1) << bitPos;
                bitBuffer >>>= 1;
                bitsLeft--;
            }

            result.add(Long.valueOf(value));
        }

        return result;
    }

    public static ArrayList readDeltaEncodedLongs(ByteReader reader, Integer expectedCount) {
        int blockSize = reader.readCount(65536);
        int miniBlockCount = reader.readCount(256);
        int totalCount = reader.readCount(1000000);
        DocumentHelpers.checkReaderLimit(blockSize > 0 && blockSize % 128 == 0 && miniBlockCount > 0
                && blockSize % miniBlockCount == 0 && blockSize / miniBlockCount % 32 == 0);
        if (totalCount != expectedCount.intValue()) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        ArrayList output = new ArrayList<>();
        long prev = reader.readZigZag();
        if (totalCount != 0) {
            output.add(Long.valueOf(prev));
            while (output.size() < totalCount) {
                long minDelta = reader.readZigZag();
                for (byte bitWidth : reader.readBytes(miniBlockCount)) {
                    if (output.size() >= totalCount) {
                        break;
                    }
                    for (Number delta : (ArrayList<Number>) readBitPackedLongs(reader, blockSize / miniBlockCount, bitWidth & 0xff)) {
                        long deltaValue = delta.longValue();
                        if (output.size() < totalCount) {
                            prev += deltaValue + minDelta;
                            output.add(Long.valueOf(prev));
                        }
                    }
                }
            }
        }
        return output;
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector compressIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = compressIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Compress", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
        pathBuilder.E(4.0F, 9.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(16.0F);
        pathBuilder.P(9.0F);
        pathBuilder.z(4.0F);
        pathBuilder.p();
        pathBuilder.E(16.0F, 4.0F);
        pathBuilder.D(-1.41F, -1.41F);
        pathBuilder.C(13.0F, 4.17F);
        pathBuilder.P(1.0F);
        pathBuilder.A(-2.0F);
        pathBuilder.Q(3.19F);
        pathBuilder.C(9.39F, 2.61F);
        pathBuilder.C(8.0F, 4.0F);
        FileNames.relativeLineToLineToClose(pathBuilder, 4.0F, 4.0F, 16.0F, 4.0F);
        StringConcat.moveToHorizontalVerticalLine(pathBuilder, 4.0F, 14.0F, 16.0F, -2.0F);
        pathBuilder.z(4.0F);
        pathBuilder.P(14.0F);
        pathBuilder.p();
        pathBuilder.E(8.0F, 19.0F);
        pathBuilder.D(1.39F, 1.39F);
        pathBuilder.C(11.0F, 18.81F);
        pathBuilder.P(22.0F);
        pathBuilder.A(2.0F);
        pathBuilder.Q(-3.17F);
        pathBuilder.D(1.59F, 1.59F);
        pathBuilder.C(16.0F, 19.0F);
        FileNames.relativeLineToLineToClose(pathBuilder, -4.0F, -4.0F, 8.0F, 19.0F);
        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
        return compressIconCache = imageVectorBuilder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector expandMoreIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = expandMoreIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.ExpandMore", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new i2.n_2(16.59F, 8.59F));
        arrayList.add(new i2.m_2(12.0F, 13.17F));
        arrayList.add(new i2.m_2(7.41F, 8.59F));
        arrayList.add(new i2.m_2(6.0F, 10.0F));
        arrayList.add(new i2.u_2(6.0F, 6.0F));
        arrayList.add(new i2.u_2(6.0F, -6.0F));
        arrayList.add(new i2.u_2(-1.41F, -1.41F));
        arrayList.add(i2.j_2.c);
        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0F, 2, 1.0F);
        return expandMoreIconCache = imageVectorBuilder.b();
    }

    public static File[] getExternalCacheDirs(Context context) {
        return context.getExternalCacheDirs();
    }

    public static File[] getExternalFilesDirs(Context context) {
        return context.getExternalFilesDirs(null);
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector keyboardArrowUpIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = keyboardArrowUpIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        ArrayList arrayList = new ArrayList<>(32);
        arrayList.add(new i2.n_2(7.41F, 15.41F));
        arrayList.add(new i2.m_2(12.0F, 10.83F));
        arrayList.add(new i2.u_2(4.59F, 4.58F));
        arrayList.add(new i2.m_2(18.0F, 14.0F));
        arrayList.add(new i2.u_2(-6.0F, -6.0F));
        arrayList.add(new i2.u_2(-6.0F, 6.0F));
        arrayList.add(new i2.u_2(1.41F, 1.41F));
        arrayList.add(i2.j_2.c);
        i2.e_2.a(imageVectorBuilder, arrayList, 0, solidColor, 1.0F, 2, 1.0F);
        return keyboardArrowUpIconCache = imageVectorBuilder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector moreVertIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = moreVertIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        androidx.lifecycle.b_2 pathBuilder = ViewerUtils.newPathAt(12.0F, 8.0F);
        pathBuilder.u(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.J(-0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.J(-2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.J(0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.p();
        pathBuilder.E(12.0F, 10.0F);
        pathBuilder.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.J(0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.J(2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.J(-0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.p();
        pathBuilder.E(12.0F, 16.0F);
        pathBuilder.u(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.J(0.9F, 2.0F, 2.0F, 2.0F);
        pathBuilder.J(2.0F, -0.9F, 2.0F, -2.0F);
        pathBuilder.J(-0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.p();
        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
        return moreVertIconCache = imageVectorBuilder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector restartAltIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = restartAltIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.RestartAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        androidx.lifecycle.b_2 pathBuilder = ViewerUtils.newPathAt(6.0F, 13.0F);
        pathBuilder.u(0.0F, -1.65F, 0.67F, -3.15F, 1.76F, -4.24F);
        pathBuilder.C(6.34F, 7.34F);
        pathBuilder.t(4.9F, 8.79F, 4.0F, 10.79F, 4.0F, 13.0F);
        pathBuilder.u(0.0F, 4.08F, 3.05F, 7.44F, 7.0F, 7.93F);
        pathBuilder.Q(-2.02F);
        pathBuilder.t(8.17F, 18.43F, 6.0F, 15.97F, 6.0F, 13.0F);
        pathBuilder.p();
        pathBuilder.E(20.0F, 13.0F);
        pathBuilder.u(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
        pathBuilder.u(-0.06F, 0.0F, -0.12F, 0.01F, -0.18F, 0.01F);
        pathBuilder.D(1.09F, -1.09F);
        pathBuilder.C(11.5F, 2.5F);
        pathBuilder.C(8.0F, 6.0F);
        pathBuilder.D(3.5F, 3.5F);
        pathBuilder.D(1.41F, -1.41F);
        pathBuilder.D(-1.08F, -1.08F);
        pathBuilder.t(11.89F, 7.01F, 11.95F, 7.0F, 12.0F, 7.0F);
        pathBuilder.u(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
        pathBuilder.u(0.0F, 2.97F, -2.17F, 5.43F, -5.0F, 5.91F);
        pathBuilder.Q(2.02F);
        pathBuilder.t(16.95F, 20.44F, 20.0F, 17.08F, 20.0F, 13.0F);
        pathBuilder.p();
        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
        return restartAltIconCache = imageVectorBuilder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector starBorderIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = starBorderIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.StarBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        androidx.lifecycle.b_2 pathBuilder = ViewerUtils.newPathBetween(22.0F, 9.24F, -7.19F, -0.62F);
        pathBuilder.C(12.0F, 2.0F);
        pathBuilder.C(9.19F, 8.63F);
        pathBuilder.C(2.0F, 9.24F);
        pathBuilder.D(5.46F, 4.73F);
        pathBuilder.C(5.82F, 21.0F);
        pathBuilder.C(12.0F, 17.27F);
        pathBuilder.C(18.18F, 21.0F);
        FileNames.relativeLineToLineToClose(pathBuilder, -1.63F, -7.03F, 22.0F, 9.24F);
        pathBuilder.E(12.0F, 15.4F);
        pathBuilder.D(-3.76F, 2.27F);
        pathBuilder.D(1.0F, -4.28F);
        pathBuilder.D(-3.32F, -2.88F);
        pathBuilder.D(4.38F, -0.38F);
        pathBuilder.C(12.0F, 6.1F);
        pathBuilder.D(1.71F, 4.04F);
        pathBuilder.D(4.38F, 0.38F);
        pathBuilder.D(-3.32F, 2.88F);
        FileNames.relativeLineToLineToClose(pathBuilder, 1.0F, 4.28F, 12.0F, 15.4F);
        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
        return starBorderIconCache = imageVectorBuilder.b();
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector tuneIcon() {
        androidx.compose.ui.graphics.vector.ImageVector cached = tuneIconCache;
        if (cached != null) {
            return cached;
        }
        i2.e_2 imageVectorBuilder = new i2.e_2("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = h0_2.a;
        w0 solidColor = new w0(c2.v_2.b);
        androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(9);
        pathBuilder.E(3.0F, 17.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(6.0F);
        pathBuilder.Q(-2.0F);
        ViewerUtils.appendCloseCurve(pathBuilder, 3.0F, 17.0F, 3.0F, 5.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(10.0F);
        pathBuilder.C(13.0F, 5.0F);
        ViewerUtils.appendCloseCurve(pathBuilder, 3.0F, 5.0F, 13.0F, 21.0F);
        pathBuilder.Q(-2.0F);
        pathBuilder.A(8.0F);
        pathBuilder.Q(-2.0F);
        pathBuilder.A(-8.0F);
        pathBuilder.Q(-2.0F);
        pathBuilder.A(-2.0F);
        pathBuilder.Q(6.0F);
        pathBuilder.A(2.0F);
        pathBuilder.p();
        pathBuilder.E(7.0F, 9.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.C(3.0F, 11.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(4.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(2.0F);
        StringConcat.lineToLineToClose(pathBuilder, 9.0F, 9.0F, 7.0F, 9.0F);
        pathBuilder.E(21.0F, 13.0F);
        pathBuilder.Q(-2.0F);
        pathBuilder.C(11.0F, 11.0F);
        pathBuilder.Q(2.0F);
        pathBuilder.A(10.0F);
        pathBuilder.p();
        pathBuilder.E(15.0F, 9.0F);
        pathBuilder.A(2.0F);
        pathBuilder.C(17.0F, 7.0F);
        FileNames.horizontalLineLineToHorizontalLine(pathBuilder, 4.0F, 21.0F, 5.0F, -4.0F);
        StringConcat.lineToHorizontalVerticalClose(pathBuilder, 17.0F, 3.0F, -2.0F, 6.0F);
        i2.e_2.a(imageVectorBuilder, (ArrayList) pathBuilder.i, 0, solidColor, 1.0F, 2, 1.0F);
        return tuneIconCache = imageVectorBuilder.b();
    }

    public static ArrayList readRleLongs(ByteReader reader, int valueCount, int bitWidth) {
        DocumentHelpers.checkReaderLimit(valueCount >= 0 && valueCount < 1000001 && bitWidth >= 0 && bitWidth < 65);
        ArrayList output = new ArrayList<>();
        while (output.size() < valueCount) {
            int header = reader.readCount(Integer.MAX_VALUE);
            if (header == 0) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }

            // An even header starts a repeated run, an odd one a bit-packed group
            if ((header & 1) == 0) {
                int runLength = header >>> 1;

                if (runLength > valueCount - output.size()) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }

                long candidate = reader.readUnsignedLong((bitWidth + 7) / 8);
                if (bitWidth < 64 && candidate >>> bitWidth != 0L) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }

                for (int i = 0; i < runLength; i++) {
                    output.add(Long.valueOf(candidate));
                }
                continue;
            }
            long groupLength = (long) (header >>> 1) * 8;

            DocumentHelpers.checkReaderLimit(groupLength <= valueCount - output.size() + 7L);

            output.addAll(ld.o_2.O1(readBitPackedLongs(reader, (int) groupLength, bitWidth), valueCount - output.size()));
        }
        return output;
    }

    public static int readIntLe(int offset, byte[] bytes) {
        int low = readUnsignedShort(offset, bytes);
        return readUnsignedShort(offset + 2, bytes) << 16 | low;
    }

    public static ArrayList readPlainValues(ByteReader reader, int type, int typeLength, int count) {
        int width;
        switch (type) {
            case 0:
                width = 0;
                break;
            case 1:
            case 4:
            case 6:
                width = 4;
                break;
            case 2:
            case 5:
                width = 8;
                break;
            case 3:
                width = 12;
                break;
            case 7:
                width = typeLength;
                break;
            default:
                DocumentHelpers.throwDamagedTable();
                throw null;
        }
        DocumentHelpers.checkReaderLimit(width >= 0 && width < 32769);
        if (type == 7 && width == 0) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        if ((type == 0 ? ((long) count + 7) / 8 : (long) count * width) > reader.bytesLeft()) {
            DocumentHelpers.throwDamagedTable();
            throw null;
        }
        if (type == 0) {
            ArrayList bits = readBitPackedLongs(reader, count, 1);
            ArrayList result = new ArrayList<>(ld.p_2.y0(bits, 10));
            for (Number bit : (ArrayList<Number>) bits) {
                result.add(Boolean.valueOf(bit.longValue() != 0L));
            }
            return result;
        }
        ArrayList output = new ArrayList<>();
        for (int i1 = 0; i1 < count; i1++) {
            Object obj;
            switch (type) {
                case 1:
                    obj = (int) reader.readUnsignedLong(4);
                    break;
                case 2:
                    obj = reader.readUnsignedLong(8);
                    break;
                case 3:
                    obj = reader.readBytes(12);
                    break;
                case 4:
                    obj = Float.intBitsToFloat((int) reader.readUnsignedLong(4));
                    break;
                case 5:
                    obj = Double.longBitsToDouble(reader.readUnsignedLong(8));
                    break;
                case 6:
                    {
                        long length = reader.readUnsignedLong(4);
                        DocumentHelpers.checkReaderLimit(0L <= length && length < 32769L);
                        obj = reader.readBytes((int) length);
                        break;
                    }
                case 7:
                    obj = reader.readBytes(typeLength);
                    break;
                default:
                    DocumentHelpers.throwDamagedTable();
                    throw null;
            }
            output.add(obj);
        }
        return output;
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, int flags) {
        // Flag 2 marks an exported receiver, flag 4 a receiver that is not exported
        int exportedFlag = flags & 2;
        if (exportedFlag == 0 && (flags & 4) == 0) {
            throw new IllegalArgumentException("One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required");
        }
        if (exportedFlag != 0 && (flags & 4) != 0) {
            throw new IllegalArgumentException("Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED");
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            return context.registerReceiver(receiver, filter, permission, null, flags);
        }
        if ((flags & 4) != 0 && permission == null) {
            String receiverPermission = context.getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (i5.g_2.i(context, receiverPermission) != 0) {
                if (sdk >= 29) {
                    receiverPermission = a4.a_2.g(context) + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    if (i5.g_2.i(context, receiverPermission) == 0) {
                        return context.registerReceiver(receiver, filter, receiverPermission, null);
                    }
                }
                throw new RuntimeException(StringConcat.concat("Permission ", receiverPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            return context.registerReceiver(receiver, filter, receiverPermission, null);
        }
        return context.registerReceiver(receiver, filter, permission, null, 0);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        HashSet skippedIndices = new HashSet<>();
        int index = 0;
        for (int i = 0; i < permissions.length; i++) {
            if (TextUtils.isEmpty(permissions[i])) {
                throw new IllegalArgumentException(StringBuilders.appendAndBuild(new StringBuilder("Permission request for permissions "),
                        Arrays.toString(permissions), " must not contain null or empty values"));
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals(permissions[i], "android.permission.POST_NOTIFICATIONS")) {
                skippedIndices.add(i);
            }
        }
        int skippedCount = skippedIndices.size();
        String[] filteredPermissions = skippedCount > 0 ? new String[permissions.length - skippedCount] : permissions;
        if (skippedCount > 0) {
            if (skippedCount == permissions.length) {
                return;
            }
            int target = 0;
            for (; index < permissions.length; index++) {
                if (!skippedIndices.contains(index)) {
                    filteredPermissions[target] = permissions[index];
                    target++;
                }
            }
        }
        activity.requestPermissions(permissions, requestCode);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        activity.startActivityForResult(intent, requestCode, options);
    }

    public static void startIntentSenderForResult(Activity activity, IntentSender sender, int requestCode, Intent fillInIntent,
            int flagsMask, int flagsValues, Bundle options) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(sender, requestCode, fillInIntent, flagsMask, flagsValues, 0, options);
    }

    public static int readUnsignedShort(int offset, byte[] bytes) {
        int low = bytes[offset] & 0xff;
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    public static List decodeColumnValues(ByteReader reader, int encoding, int type, int typeLength, int valueCount, List dictionary) {
        DocumentHelpers.checkReaderLimit(valueCount >= 0 && valueCount < 1000001);
        List prefixLengths = v_2.h;
        if (valueCount == 0 && reader.bytesLeft() == 0) {
            return prefixLengths;
        }
        if (encoding == 0) {
            return readPlainValues(reader, type, typeLength, valueCount);
        }
        if (encoding != 2) {
            if (encoding == 3) {
                if (type != 0) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                long length = reader.readUnsignedLong(4);
                if (length > reader.bytesLeft()) {
                    DocumentHelpers.throwDamagedTable();
                    throw null;
                }
                ArrayList levels = readRleLongs(new ByteReader(10, false, reader.readBytes((int) length)), valueCount, 1);
                ArrayList output = new ArrayList<>(ld.p_2.y0(levels, 10));
                for (Number level : (ArrayList<Number>) levels) {
                    output.add(Boolean.valueOf(level.longValue() != 0L));
                }
                return output;
            }
            switch (encoding) {
                case 5:
                    {
                        if (!ld.m_2.n1(new Integer[]{1, 2}).contains(type)) {
                            DocumentHelpers.throwDamagedTable();
                            throw null;
                        }
                        ArrayList values = readDeltaEncodedLongs(reader, valueCount);
                        ArrayList output = new ArrayList<>(ld.p_2.y0(values, 10));
                        for (Number number : (ArrayList<Number>) values) {
                            long value = number.longValue();
                            output.add(type == 1 ? (Object) Integer.valueOf((int) value) : Long.valueOf(value));
                        }
                        return output;
                    }
                case 6:
                case 7:
                    {
                        if (!ld.m_2.n1(new Integer[]{6, 7}).contains(type)) {
                            DocumentHelpers.throwDamagedTable();
                            throw null;
                        }
                        if (encoding == 7) {
                            prefixLengths = readDeltaEncodedLongs(reader, valueCount);
                        }
                        ArrayList suffixLengths = readDeltaEncodedLongs(reader, valueCount);
                        ArrayList output = new ArrayList<>();
                        byte[] previous = new byte[0];
                        for (int i = 0; i < valueCount; i++) {
                            long suffixLength = ((Number) suffixLengths.get(i)).longValue();
                            long prefixLength;
                            if (encoding == 7) {
                                prefixLength = ((Number) prefixLengths.get(i)).longValue();
                            } else {
                                prefixLength = 0L;
                            }
                            boolean condition = 0L <= suffixLength && suffixLength < 32769L && 0L <= prefixLength
                                    && prefixLength <= previous.length && prefixLength + suffixLength <= 32768L;
                            DocumentHelpers.checkReaderLimit(condition);
                            // Each value shares a prefix with the previous one
                            previous = ld.m_2.a1(ld.m_2.q0(previous, 0, (int) prefixLength), reader.readBytes((int) suffixLength));
                            if (type == 7 && previous.length != typeLength) {
                                DocumentHelpers.throwDamagedTable();
                                throw null;
                            }
                            output.add(previous);
                        }
                        return output;
                    }
                case 8:
                    break;
                case 9:
                    {
                        int width;
                        switch (type) {
                            case 1:
                            case 4:
                                width = 4;
                                break;
                            case 2:
                            case 5:
                                width = 8;
                                break;
                            case 7:
                                width = typeLength;
                                break;
                            default:
                                DocumentHelpers.throwDamagedTable();
                                throw null;
                        }
                        DocumentHelpers.checkReaderLimit(1 <= width && width < 32769 && (long) valueCount * width <= reader.bytesLeft());
                        byte[] packed = reader.readBytes(valueCount * width);
                        ArrayList output = new ArrayList<>();
                        // Bytes are split into streams, one per byte position
                        for (int i = 0; i < valueCount; i++) {
                            byte[] value = new byte[width];
                            for (int b = 0; b < width; b++) {
                                value[b] = packed[b * valueCount + i];
                            }
                            output.add(ld.o_2.E1(readPlainValues(new ByteReader(10, false, value), type, typeLength, 1)));
                        }
                        return output;
                    }
                default:
                    DocumentHelpers.failWith("Unsupported Parquet value encoding: " + encoding + ".");
                    throw null;
            }
        }
        ArrayList indices = readRleLongs(reader, valueCount, reader.readUnsignedByte());
        ArrayList resolved = new ArrayList<>(ld.p_2.y0(indices, 10));
        for (Number number : (ArrayList<Number>) indices) {
            long index = number.longValue();
            Integer position = (int) index;
            if (0L > index || index > 2147483647L) {
                position = null;
            }
            Object element = ld.o_2.c1(position != null ? position.intValue() : -1, dictionary);
            if (element == null) {
                DocumentHelpers.throwDamagedTable();
                throw null;
            }
            resolved.add(element);
        }
        return resolved;
    }
}
