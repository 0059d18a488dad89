/*
 * Decodes several DjVu structures: JB2 bilevel streams into a list of cropped shapes plus their
 * placements, BZZ-compressed bytes through an adaptive move-to-front model and an inverse
 * Burrows–Wheeler transform, outline bookmarks into a tree with resolved pages, and hidden-text
 * zones into a tree plus flat text runs. The two fields mean different things per constructor:
 * decodeBzz needs mode 2, decodeJb2 needs any other mode, and parseBookmark needs the document
 * constructor. Every decoder enforces fixed size, count and 15-second time limits and aborts
 * through the throwing helpers. The recursive parsers share one counter object across calls, so
 * their limits apply to the whole tree.
 */
package djvu;

import app.comments.CommentIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ListUtils;
import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;
import cancellation.CancellationToken;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import lambdas.GroupedLambda;
import lists.ListExtensions;

/**
 * Holds no state beyond its two fields, which are set by the constructor; all per-stream state
 * lives in the locals of each decode call.
 */
public final class DjvuDecoder2 {
    /**
     * A ZpTable in mode 2, the caller's function reference in other modes, and the DjvuDocument
     * whose page count bounds bookmark page numbers in the document constructor.
     */
    public final Object source;
    /**
     * The caller's callback in mode 2, a GroupedLambda built with 13 in other modes, and the
     * cancellation token in the document constructor; checkBzzDeadline invokes it with no
     * arguments, while decodeJb2 invokes it with each symbol's pixel count.
     */
    public kotlin.Function callback;

    public DjvuDecoder2(int mode, Function0 callback) {
        // Mode 2 prepares the object for decodeBzz. Any other value prepares it for decodeJb2, and
        // the callback must then be a function reference, because both this cast and
        // checkJb2Deadline depend on it.
        switch (mode) {
            case 2:
                {
                    ZpTable table = DjvuTables.tables;
                    Intrinsics.checkNotNullParameter(table, "table");
                    this.source = table;
                    this.callback = callback;
                    return;
                }
            default:
                this.source = (kotlin.jvm.internal.FunctionReferenceImpl) callback;
                this.callback = new GroupedLambda(13);
                return;
        }
    }

    public DjvuDecoder2(DjvuDocument document, CancellationToken token) {
        // parseBookmark later casts source to DjvuDocument, so objects built here suit the outline
        // parser and not the stream decoders.
        this.source = document;
        this.callback = token;
    }

    /** Reads a pixel from the three-row ring buffer; positions outside the symbol read as 0. */
    public static final int pixelAt(int width, int row, int height, byte[][] rows, int column, int rowOffset) {
        // The current row y sits in slot y % 3, and the two rows decoded before it (y + 1 and y +
        // 2) sit in the other two slots, so offsets 0, 1 and 2 always select distinct slots.
        // Example: with width 5 and height 4, row 1 at offset 2 reads slot 3 % 3 = 0, while row 3
        // at offset 2 gives source row 5, which is past the symbol and reads 0; column -1 also
        // reads 0.
        if (column >= 0 && column < width) {
            int sourceRow = row + rowOffset;
            if (sourceRow < height) {
                return rows[sourceRow % 3][column];
            }
        }
        return 0;
    }

    public static final int checkLocation(long value) {
        // Accepts values from -1,000,000 through 1,000,000 inclusive and narrows them to int;
        // anything outside stops decoding with a count-limit error.
        if (-1000000L > value || value >= 1000001L) {
            DjvuDecoder.throwCountLimit("JB2 location limit");
            throw null;
        }
        return (int) value;
    }

    /** Bits 4, 8 and 16 of flags each replace one of the trailing arguments with its default. */
    public static Image2 decodeJb2(DjvuDecoder2 decoder, byte[] data, List dictionary, int infoWidth, int infoHeight,
            int flags) {
        // Bit 0x10 chooses the mode. When it is set, required is 0 and the stream must describe a
        // page whose size matches infoWidth by infoHeight. When it is clear, required is 1 and the
        // stream must be a shape dictionary with zero size and no placements. Example: flags 0x10
        // with INFO 800 by 600 requires a start record of exactly 800 by 600.
        int expectedWidth = (flags & 4) != 0 ? 0 : infoWidth;
        int expectedHeight = (flags & 8) != 0 ? 0 : infoHeight;
        int required = (flags & 0x10) != 0 ? 0 : 1;

        Intrinsics.checkNotNullParameter(dictionary, "dictionary");

        // Accepts from 1 byte up to 16 MiB of input; an empty stream is rejected before any
        // decoder state is built.
        if (data.length == 0 || data.length > 16777216) {
            DjvuDecoder.throwInvalidSyntax("invalid JB2 stream size");
            throw null;
        }

        // Start time for the 15-second limit, which checkJb2Deadline tests on every record, every
        // symbol row and every cropping row.
        long nanoTime = System.nanoTime();
        DecodeTask task = new DecodeTask(decoder, nanoTime, (byte) 0);
        ZpDecoder zp = new ZpDecoder(data, 0, data.length, task);
        // Numbers are read through this wrapper. Each decodeNumber call passes a fixed first
        // argument for its kind of field, together with the range the field may take.
        OfficeParser recordDecoder = new OfficeParser(zp);

        // Index 0 holds the adaptive state for the refinement flag of the start record; index 1
        // holds the state for the new-line flag of each relative placement.
        byte[] flagContexts = new byte[2];
        // One entry per 10-bit direct context, used for shapes coded from scratch.
        byte[] contextsA = new byte[1024];
        // One entry per 11-bit refinement context, used when a shape is coded against a library
        // shape.
        byte[] contextsB = new byte[2048];
        byte[][] rows = new byte[3][];

        for (int r = 0; r < 3; r++) {
            // Symbol widths are capped at 16,000 before decoding, so each row fits in one of these
            // buffers.
            rows[r] = new byte[16004];
        }

        // Shapes available for matching, stored cropped. The list grows with records 1, 2, 4 and 5
        // and with the inherited dictionary.
        ArrayList library = new ArrayList();
        // Placements to emit: one Blit per record of type 1, 3, 4, 6, 7 or 8.
        ArrayList selected = new ArrayList();
        // Vertical positions of the last three symbols on the current line, used for the median
        // baseline.
        long[] recent = new long[3];
        // Pixels decoded across all symbols of this stream, capped at 64,000,000; libraryPixels
        // caps the library's stored pixels at 32,000,000.
        long usedPixels = 0L;
        long libraryPixels = 0L;
        // The left edge and top of the current line of symbols, the right edge of the last placed
        // symbol, and the baseline that same-line symbols are placed against.
        long lineLeft = 0L;
        long lineTop = 0L;
        long lastRight = 0L;
        long baseline = 0L;
        int imageWidth = 0;
        int imageHeight = 0;
        // started is set by the start record and is required by shape and end records.
        // dictionaryLoaded lets the inherited dictionary be loaded only once, before the start
        // record.
        boolean started = false;
        boolean dictionaryLoaded = false;
        // Counts same-line placements since the last new line and picks which slot in recent to
        // overwrite.
        int sampleIndex = 0;

        // At most 300,000 records are read; a stream that reaches the cap without an end record
        // fails with the record count limit after the loop.
        for (int record = 0; record < 300000; record++) {
            checkJb2Deadline(decoder, nanoTime);

            /**
             * Type 0 starts the image, types 1 to 8 carry shapes, 9 inherits the dictionary or
             * resets number state, 10 holds a comment and 11 ends the stream.
             */
            int recordType = recordDecoder.decodeNumber(0, 0, 11);

            switch (recordType) {
                case 0:
                    if (started) {
                        DjvuDecoder.throwInvalidSyntax("repeated JB2 start at record " + record
                                + ", library " + library.size());
                        throw null;
                    }

                    // Dimensions may reach 262,142 here, but they are checked against stricter
                    // limits below.
                    imageWidth = recordDecoder.decodeNumber(1, 0, 262142);
                    imageHeight = recordDecoder.decodeNumber(1, 0, 262142);
                    if (required == 0) {
                        // In page mode both sides must equal the INFO values and lie in 1 to
                        // 16,384, and the area may not exceed 120,000,000. Example: 16,384 by
                        // 16,384 passes the side check, but its area of 268,435,456 is rejected.
                        if (imageWidth != expectedWidth || (imageHeight != expectedHeight || imageWidth <= 0
                                || imageHeight <= 0 || imageWidth > 16384 || imageHeight > 16384
                                || (long) imageWidth * imageHeight > 120000000L)) {
                            DjvuDecoder.throwInvalidSyntax("JB2 dimensions disagree with INFO");
                            throw null;
                        }
                    } else if (imageWidth != 0 || imageHeight != 0) {
                        DjvuDecoder.throwInvalidSyntax("nonzero JB2 dictionary dimensions");
                        throw null;
                    }

                    // A set refinement flag is rejected outright as unsupported.
                    if (zp.decodeBit(flagContexts, 0, DjvuTables.tables) != 0) {
                        throw new DjvuException(ErrorKind.Unsupported, "JB2 eventual image refinement");
                    }

                    started = true;
                    // The first line's top and the baseline both start at the last row index,
                    // height - 1, until a new-line record moves them.
                    lineTop = imageHeight - 1L;
                    baseline = lineTop;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    {
                        // Every shape record needs the start record first.
                        if (!started) {
                            DjvuDecoder.throwInvalidSyntax("JB2 data before start");
                            throw null;
                        }

                        BitMatrix base;
                        // Types 4 to 7 match an existing library shape chosen by index; types 1,
                        // 2, 3 and 8 decode a new shape from scratch.
                        if (4 <= recordType && recordType < 8) {
                            if (library.isEmpty()) {
                                DjvuDecoder.throwInvalidSyntax("JB2 match without library");
                                throw null;
                            }
                            // The index range runs from 0 to the last library index, so any shape
                            // added so far, inherited or decoded, can be matched.
                            base = (BitMatrix) library.get(
                                    recordDecoder.decodeNumber(2, 0, ListExtensions.lastIndex(library)));
                        } else {
                            base = null;
                        }

                        // Type 7 places the matched library shape as it is, without decoding any
                        // pixels.
                        if (recordType == 7) {
                            Intrinsics.checkNotNull(base);
                        } else {
                            int symbolWidth;
                            if (base == null) {
                                symbolWidth = recordDecoder.decodeNumber(3, 0, 262142);
                            } else {
                                // A refined shape's size is the matched shape's size plus a signed
                                // delta; checkLocation bounds the sum before the negativity test
                                // below.
                                symbolWidth = checkLocation(
                                        (long) base.width + recordDecoder.decodeNumber(5, -262143, 262142));
                            }

                            int symbolHeight;
                            if (base == null) {
                                symbolHeight = recordDecoder.decodeNumber(4, 0, 262142);
                            } else {
                                symbolHeight = checkLocation(
                                        (long) base.height + recordDecoder.decodeNumber(6, -262143, 262142));
                            }

                            if (symbolWidth < 0 || symbolHeight < 0) {
                                DjvuDecoder.throwInvalidSyntax("negative JB2 symbol dimensions "
                                        + symbolWidth + "x" + symbolHeight);
                                throw null;
                            }

                            // Each side may reach 16,000, the area 16,000,000, and the running
                            // total across the stream 64,000,000. Example: 4,000 by 4,000 is
                            // exactly 16,000,000 and passes, while 4,001 by 4,000 fails.
                            long pixelBudget = (long) symbolHeight * symbolWidth;
                            if (symbolWidth > 16000 || symbolHeight > 16000
                                    || pixelBudget > 16000000L || pixelBudget > 64000000L - usedPixels) {
                                DjvuDecoder.throwCountLimit("JB2 symbol pixel budget");
                                throw null;
                            }

                            // Passes an estimate of six bit-packed copies of the symbol plus a
                            // fixed 196,608 to the memory check before any pixel is decoded; for
                            // 1,000 pixels that is 6 * 125 + 196,608 = 197,358. The callback then
                            // receives the pixel count.
                            CommentIds.checkMemoryLimit(6 * ((pixelBudget + 7) / 8) + 196608);
                            ((Function1) decoder.callback).invoke(pixelBudget);
                            // Counted only after every check has passed, so a rejected symbol uses
                            // up no budget.
                            usedPixels += pixelBudget;

                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Offsets that centre the new shape on the matched one, taken from the
                            // difference of their half extents. Example: base width 11 and symbol
                            // width 9 give 10 / 2 - 8 / 2 = 1, so column x of the new shape is
                            // compared with column x + 1 of the base.
                            int refX = base == null ? 0 : (base.width - 1) / 2 - (symbolWidth - 1) / 2;
                            int refY = base == null ? 0 : (base.height - 1) / 2 - (symbolHeight - 1) / 2;

                            // count and buffer pack the decoded bits, most significant first, into
                            // bytes in decoding order.
                            int lastRow = symbolHeight - 1;
                            int count = 0;
                            int buffer = 0;

                            // Rows are decoded from the highest index down to 0, so rows y + 1 and
                            // y + 2 are already known when row y is coded and serve as its context
                            // rows.
                            for (int y = lastRow; -1 < y; y--) {
                                checkJb2Deadline(decoder, nanoTime);

                                byte[] current = rows[y % 3];
                                Intrinsics.checkNotNullParameter(current, "<this>");
                                // This slot last held row y + 3; clearing it keeps stale pixels
                                // out of the current row.
                                Arrays.fill(current, 0, symbolWidth, (byte) 0);

                                for (int x = 0; x < symbolWidth; x++) {
                                    int context;

                                    if (base == null) {
                                        // Ten bits: three neighbours from row y + 2, five from row
                                        // y + 1, and the two already decoded pixels at x - 2 and x
                                        // - 1 in the current row, giving an index below 1,024.
                                        context = (pixelAt(symbolWidth, y, symbolHeight, rows, x - 1, 2) << 9)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x, 2) << 8)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x + 1, 2) << 7)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x - 2, 1) << 6)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x - 1, 1) << 5)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x, 1) << 4)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x + 1, 1) << 3)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x + 2, 1) << 2)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x - 2, 0) << 1)
                                                | pixelAt(symbolWidth, y, symbolHeight, rows, x - 1, 0);
                                    } else {
                                        // Position of this pixel in the matched shape after
                                        // centring.
                                        int bx = x + refX;
                                        int by = y + refY;

                                        // Eleven bits: three neighbours from row y + 1 and the
                                        // left neighbour in the current row of the new shape, then
                                        // seven pixels of the matched shape (one from row by + 1,
                                        // three from row by and three from row by - 1), giving an
                                        // index below 2,048.
                                        context = (pixelAt(symbolWidth, y, symbolHeight, rows, x - 1, 1) << 10)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x, 1) << 9)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x + 1, 1) << 8)
                                                | (pixelAt(symbolWidth, y, symbolHeight, rows, x - 1, 0) << 7)
                                                | (base.getBit(bx, by + 1) << 6)
                                                | (base.getBit(bx - 1, by) << 5)
                                                | (base.getBit(bx, by) << 4)
                                                | (base.getBit(bx + 1, by) << 3)
                                                | (base.getBit(bx - 1, by - 1) << 2)
                                                | (base.getBit(bx, by - 1) << 1)
                                                | base.getBit(bx + 1, by - 1);
                                    }

                                    // Direct and refinement coding use separate state arrays, so
                                    // the same numeric context keeps separate statistics in the
                                    // two cases.
                                    int bit = zp.decodeBit(base == null ? contextsA : contextsB, context,
                                            DjvuTables.tables);
                                    // Stored in the ring row so that later pixels and rows see it
                                    // as a neighbour.
                                    current[x] = (byte) bit;
                                    buffer = bit | (buffer << 1);
                                    count++;

                                    if (count == 8) {
                                        byteArrayOutputStream.write(buffer);
                                        count = 0;
                                        buffer = 0;
                                    }
                                }
                            }

                            // Pads the last partial byte with zero bits on the right. Example:
                            // three leftover bits 101 become 10100000.
                            if (count > 0) {
                                byteArrayOutputStream.write(buffer << (8 - count));
                            }

                            // Rows were decoded bottom-up; write them out again top-down.
                            byte[] direct = byteArrayOutputStream.toByteArray();
                            // Output row r comes from decoded stream row lastRow - r, which holds
                            // pixel row y = r, so the final matrix is indexed by the same y used
                            // during decoding, with bits packed continuously across rows.
                            ByteArrayOutputStream flipped = new ByteArrayOutputStream();
                            int bitCount = 0;
                            int bitWindow = 0;

                            for (int row = 0; row < symbolHeight; row++) {
                                for (int column = 0; column < symbolWidth; column++) {
                                    // Example: with width 3 and height 2 (lastRow 1), output row
                                    // 0, column 2 reads stream bit 1 * 3 + 2 = 5, which is bit 7 -
                                    // 5 = 2 of byte 0.
                                    int source = (lastRow - row) * symbolWidth + column;
                                    bitWindow = (bitWindow << 1) | ((direct[source >>> 3] >>> (7 - (source & 7))) & 1);

                                    if (++bitCount == 8) {
                                        flipped.write(bitWindow);
                                        bitCount = 0;
                                        bitWindow = 0;
                                    }
                                }
                            }

                            if (bitCount > 0) {
                                flipped.write(bitWindow << (8 - bitCount));
                            }

                            byte[] imageBits = flipped.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(imageBits, "toByteArray(...)");
                            // From here on, base is the shape to place and possibly store, whether
                            // it was matched, refined or decoded.
                            base = new BitMatrix(imageBits, symbolWidth, symbolHeight);
                        }

                        int shapeWidth = base.width;
                        int shapeHeight = base.height;

                        // Types 2 and 5 only add a shape to the library; every other shape record
                        // also places it.
                        if (!ArrayUtils.toSet(new Integer[]{2, 5}).contains(recordType)) {
                            boolean absolute = recordType == 8;

                            // Placements are allowed only in page mode.
                            if (required != 0) {
                                DjvuDecoder.throwInvalidSyntax("image record in JB2 dictionary");
                                throw null;
                            }

                            // At most 200,000 placements per stream.
                            if (selected.size() >= 200000) {
                                DjvuDecoder.throwCountLimit("JB2 placement count limit");
                                throw null;
                            }

                            long placeX;
                            long placeY;
                            if (absolute) {
                                // Absolute placement: the decoded values are one-based, so x
                                // becomes zero-based and y is shifted back by the shape height.
                                // Example: decoded values 1 and 40 with a shape 10 rows tall give
                                // x 0 and y 30.
                                placeX = recordDecoder.decodeNumber(7, 1, imageWidth) - 1L;
                                placeY = (long) recordDecoder.decodeNumber(8, 1, imageHeight) - shapeHeight;
                            } else if (zp.decodeBit(flagContexts, 1, DjvuTables.tables) != 0) {
                                // Start of a new line of symbols.
                                lineLeft += (long) recordDecoder.decodeNumber(11, -262143, 262142);
                                // The new line's top moves by the decoded delta, minus the shape
                                // height, plus one, and all three recent samples are reset to it
                                // so the median restarts on this line. Example: lineTop 99, delta
                                // -5 and height 10 give 99 - 5 - 10 + 1 = 85.
                                lineTop = lineTop + recordDecoder.decodeNumber(12, -262143, 262142) - shapeHeight + 1L;
                                ArrayUtils.fillLongs(recent, lineTop);
                                baseline = lineTop;
                                placeX = lineLeft;
                                lastRight = lineLeft + shapeWidth - 1L;
                                placeY = baseline;
                                // The first symbol of the line counts as one sample, so the median
                                // applies from the third symbol of the line on.
                                sampleIndex = 1;
                            } else {
                                // A same-line placement is taken from the previous symbol's right
                                // edge horizontally and from the current baseline vertically.
                                placeX = lastRight + recordDecoder.decodeNumber(9, -262143, 262142);
                                placeY = baseline + recordDecoder.decodeNumber(10, -262143, 262142);
                                // The sample slot cycles through 0, 1 and 2, overwriting the
                                // oldest of the three values.
                                recent[sampleIndex % 3] = placeY;
                                sampleIndex++;
                                if (sampleIndex >= 3) {
                                    // The baseline follows the median of the last three placements.
                                    Long[] sorted = ArrayUtils.toTypedArray(recent);
                                    if (sorted.length > 1) {
                                        Arrays.sort(sorted);
                                    }
                                    // Example: recent values 10, 14 and 12 sort to 10, 12, 14, and
                                    // the baseline becomes 12.
                                    baseline = ((Number) ArrayUtils.asList(sorted).get(1)).longValue();
                                }
                                // Right edge of this symbol, the reference for the next same-line
                                // placement.
                                lastRight = shapeWidth + placeX - 1L;
                            }

                            // Positions pass the same ±1,000,000 bound as sizes. The placement
                            // keeps the uncropped shape, while the library receives the cropped
                            // copy below.
                            int blitX = checkLocation(placeX);
                            int blitY = checkLocation(placeY);
                            selected.add(new Blit(base, blitX, blitY));
                        }

                        // Types 1, 2, 4 and 5 add their shape to the library; types 3, 6, 7 and 8
                        // only place it.
                        if (ArrayUtils.toSet(new Integer[]{1, 2, 4, 5}).contains(recordType)) {
                            // At most 100,000 library shapes. The pixel check uses the uncropped
                            // size, while the running total adds the cropped size.
                            if (library.size() >= 100000 || base.pixelCount() > 32000000L - libraryPixels) {
                                DjvuDecoder.throwCountLimit("JB2 library budget");
                                throw null;
                            }

                            // Library shapes are stored cropped to their set pixels.
                            int minX = shapeWidth;
                            // Bounding box of the set pixels. It starts empty, with the minima at
                            // the far edge and the maxima at -1, so an all-zero shape leaves maxX
                            // below minX.
                            int minY = shapeHeight;
                            int maxX = -1;
                            int maxY = -1;
                            for (int row = 0; row < shapeHeight; row++) {
                                checkJb2Deadline(decoder, nanoTime);
                                for (int column = 0; column < shapeWidth; column++) {
                                    if (base.getBit(column, row) != 0) {
                                        minX = Math.min(minX, column);
                                        maxX = Math.max(maxX, column);
                                        minY = Math.min(minY, row);
                                        maxY = Math.max(maxY, row);
                                    }
                                }
                            }

                            BitMatrix trimmed;
                            // A shape with no set pixel is stored as a 0 by 0 matrix. Example: a 5
                            // by 5 shape whose only set pixels are (1, 2) and (3, 2) is stored as
                            // 3 by 1.
                            if (maxX < minX) {
                                byte[] empty = new byte[0];
                                trimmed = new BitMatrix(empty, 0, 0);
                            } else {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                int bitCount = 0;
                                int bitWindow = 0;
                                for (int row = minY; row <= maxY; row++) {
                                    for (int column = minX; column <= maxX; column++) {
                                        // Packs the cropped rows continuously, most significant
                                        // bit first, like the decoded shape.
                                        bitWindow = (bitWindow << 1) | base.getBit(column, row);
                                        bitCount++;
                                        if (bitCount == 8) {
                                            byteArrayOutputStream.write(bitWindow);
                                            bitCount = 0;
                                            bitWindow = 0;
                                        }
                                    }
                                }
                                if (bitCount > 0) {
                                    byteArrayOutputStream.write(bitWindow << (8 - bitCount));
                                }
                                int trimmedWidth = maxX - minX + 1;
                                int trimmedHeight = maxY - minY + 1;
                                byte[] trimmedBits = byteArrayOutputStream.toByteArray();
                                Intrinsics.checkNotNullExpressionValue(trimmedBits, "toByteArray(...)");
                                trimmed = new BitMatrix(trimmedBits, trimmedWidth, trimmedHeight);
                            }
                            // Only the cropped size counts against the 32,000,000-pixel library
                            // budget.
                            libraryPixels = trimmed.pixelCount() + libraryPixels;
                            library.add(trimmed);
                        }
                        break;
                    }
                case 9:
                    {
                        // After the start record, type 9 performs only the reset below and leaves
                        // the library and the placements alone.
                        if (started) {
                            // Resets the adaptive number contexts.
                            ArrayUtils.clearBytes((byte[]) recordDecoder.reference);
                            ArrayUtils.fillInts(0, (int[]) recordDecoder.values);
                            ArrayUtils.fillInts(0, (int[]) recordDecoder.cache);
                            recordDecoder.position = 16;
                            break;
                        }

                        // Before the start record, type 9 loads the caller's shared dictionary,
                        // and it may do so only once.
                        if (dictionaryLoaded) {
                            DjvuDecoder.throwInvalidSyntax("repeated JB2 dictionary requirement");
                            throw null;
                        }

                        // The stream declares how many shapes it inherits; the count must be at
                        // most 100,000 and equal the size of the list passed in.
                        int inherited = recordDecoder.decodeNumber(15, 0, 262142);
                        if (inherited > 100000) {
                            DjvuDecoder.throwCountLimit("JB2 required dictionary count limit");
                            throw null;
                        }

                        if (inherited != dictionary.size()) {
                            DjvuDecoder.throwInvalidSyntax("JB2 shared dictionary size mismatch");
                            throw null;
                        }

                        // No shape record can come before the start record, so inherited shapes
                        // enter the still-empty library in list order and take the lowest match
                        // indices. They count against the same 32,000,000-pixel budget.
                        for (BitMatrix item : (List<BitMatrix>) dictionary) {
                            if (item.pixelCount() > 32000000L - libraryPixels) {
                                DjvuDecoder.throwCountLimit("JB2 inherited library budget");
                                throw null;
                            }
                            library.add(item);
                            libraryPixels = item.pixelCount() + libraryPixels;
                        }
                        dictionaryLoaded = true;
                        break;
                    }
                case 10:
                    {
                        // A comment record carries a byte count and that many bytes; the bytes are
                        // decoded to advance the stream and then discarded.
                        int comments = recordDecoder.decodeNumber(13, 0, 262142);

                        for (int i = 0; i < comments; i++) {
                            recordDecoder.decodeNumber(14, 0, 255);
                        }

                        break;
                    }
                case 11:
                    {
                        // Ending requires a start record; in dictionary mode the returned image is
                        // 0 by 0 with no placements.
                        if (!started) {
                            DjvuDecoder.throwInvalidSyntax("JB2 end before start");
                            throw null;
                        }
                        // The library, including the inherited shapes, becomes the shape list of
                        // the result, and the placements become its blit list.
                        List shapes = ListUtils.toList(library);
                        List blits = ListUtils.toList(selected);
                        return new Image2(imageWidth, imageHeight, shapes, blits);
                    }
                default:
                    // Any type outside 0 to 11 is a syntax error.
                    DjvuDecoder.throwInvalidSyntax("unknown JB2 record " + recordType);
                    throw null;
            }
        }

        // Reached only when 300,000 records pass without an end record.
        DjvuDecoder.throwCountLimit("JB2 record count limit");
        throw null;
    }

    public static final void checkJb2Deadline(DjvuDecoder2 decoder, long startNanos) {
        ((Function0) (kotlin.jvm.internal.FunctionReferenceImpl) decoder.source).call();
        // Calls the stored function reference first, then fails once more than 15,000,000,000 ns
        // (15 s) have passed since startNanos.
        if (System.nanoTime() - startNanos > 15000000000L) {
            DjvuDecoder.throwCountLimit("JB2 decode time limit");
            throw null;
        }
    }

    public static final void checkBzzDeadline(DjvuDecoder2 decoder, long startNanos) {
        ((Function0) decoder.callback).invoke();
        // The same 15-second limit as the JB2 check, but it also fires at exactly 15 s, and it
        // invokes callback instead of source.
        if (System.nanoTime() - startNanos >= 15000000000L) {
            throwLimit("BZZ decode time limit");
            throw null;
        }
    }

    public static void throwLimit(String message) {
        // Always throws, so the throw statements that callers place after it are never reached.
        throw new DjvuException(ErrorKind.Limit, message);
    }

    /**
     * Parses one outline entry and then, recursively, its children in pre-order. counter.h counts
     * entries across the whole outline, depth tracks nesting, and the deadline guard is polled
     * once per entry.
     */
    public static final Bookmark parseBookmark(DeadlineGuard2 deadlineGuard2, ae.v_2 counter, int limit,
            ByteReader byteReader, LinkedHashMap anchors, byte[] textBytes, DjvuDecoder2 decoder, int depth) {
        deadlineGuard2.check();
        Integer currentPage = null;

        // Entries may nest down to depth 32, and the total entry count may not exceed limit.
        if (depth > 32 || ++counter.h > limit) {
            DjvuDecoder.throwDocumentLimit("DjVu outline depth or count limit");
            throw null;
        }

        // Each entry is a child-count byte, then a title of at most 16,384 bytes and an address of
        // at most 4,096 bytes, each string with a 24-bit length prefix.
        int childCount = byteReader.readByte();
        String title = readBookmarkEntry(byteReader, textBytes, 16384);
        String address = readBookmarkEntry(byteReader, textBytes, 4096);

        // The declared children must fit within the entries still allowed, so a bad count fails
        // before recursion starts. Example: limit 10 with 7 entries already counted allows at most
        // 3 children.
        if (childCount > limit - counter.h) {
            DjvuDecoder.throwInvalidDocument("DjVu outline child count mismatch");
            throw null;
        }

        // Only addresses starting with '#' resolve to a page; all others leave the page null.
        if (StringUtils.startsWith(address, '#')) {
            String anchor = address.substring(1);
            Intrinsics.checkNotNullExpressionValue(anchor, "substring(...)");
            // A named anchor takes precedence: if anchors maps "3", that mapping is used even when
            // a page 3 exists.
            Integer mapped = (Integer) anchors.get(anchor);
            if (mapped == null) {
                // Fall back to a one-based page number.
                Integer number = StringUtils2.toIntOrNull(anchor);
                if (number != null) {
                    int value = number.intValue();
                    // Example: with 5 pages, "#3" gives page index 2, while "#0" and "#9" leave
                    // the page null.
                    if (1 > value || value > ((DjvuDocument) decoder.source).pages.size()) {
                        number = null;
                    }
                    if (number != null) {
                        currentPage = number.intValue() - 1;
                    }
                }
            } else {
                currentPage = mapped;
            }
        }

        ArrayList children = new ArrayList();
        // Children are read in order from the same reader, and each one advances counter.h, so
        // siblings and descendants share the count limit.
        for (int i = 0; i < childCount; i++) {
            children.add(parseBookmark(deadlineGuard2, counter, limit, byteReader, anchors, textBytes, decoder,
                    depth + 1));
        }

        return new Bookmark(title, address, currentPage, ListUtils.toList(children));
    }

    public static final String readBookmarkEntry(ByteReader byteReader, byte[] textBytes, int maxLength) {
        // Reads a 24-bit length, rejects lengths above maxLength, and calls lesser with the
        // length. It then decodes that many bytes of textBytes, starting at the reader's current
        // position, and skips the reader past them.
        int length = byteReader.readUInt24();
        if (length > maxLength) {
            DjvuDecoder.throwDocumentLimit("DjVu bookmark string limit");
            throw null;
        }
        byteReader.lesser(length);
        String text = DjvuDecoder.decodeText(textBytes, byteReader.position, length);
        byteReader.position += length;
        return text;
    }

    /**
     * Parses one hidden-text zone record and its children depth-first. It turns the stored
     * relative values into absolute coordinates and text offsets and appends text runs to runs;
     * counter.h counts zones across the whole page.
     */
    public static final Zone parseTextZone(DeadlineGuard2 deadlineGuard2, ae.v_2 counter, ByteReader byteReader,
            int textSize, ArrayList runs, byte[] textBytes, int textOffset, Zone parentZone, Zone previousSibling,
            int depth) {
        deadlineGuard2.check();

        // At most 100,000 zones per page, and nesting deeper than depth 7 is rejected.
        if (++counter.h > 100000 || depth > 7) {
            DjvuDecoder.throwDocumentLimit("DjVu text zone count or depth limit");
            throw null;
        }

        // Each record is exactly 17 bytes: type (1); x, y, width, height and text start (2 each);
        // text length and child count (3 each).
        byteReader.lesser(17);

        int type = byteReader.readByte();
        // Types run from 1 to 7, and each child must have a larger type than its parent. Example:
        // under a parent of kind 3, a child of type 3 is rejected and one of type 4 is accepted.
        if (1 > type || type >= 8 || parentZone != null && type <= parentZone.kind) {
            DjvuDecoder.throwInvalidDocument("invalid DjVu text zone nesting");
            throw null;
        }

        // The 16-bit fields are stored offset by 32,768, so a stored 32,773 means 5 and a stored 0
        // means -32,768.
        long x = ((byteReader.readByte() << 8) | byteReader.readByte()) - 32768;
        long y = ((byteReader.readByte() << 8) | byteReader.readByte()) - 32768;
        int w = ((byteReader.readByte() << 8) | byteReader.readByte()) - 32768;
        int h = ((byteReader.readByte() << 8) | byteReader.readByte()) - 32768;

        if (w < 0 || h < 0) {
            DjvuDecoder.throwInvalidDocument("negative DjVu text zone size");
            throw null;
        }

        long textStart = ((byteReader.readByte() << 8) | byteReader.readByte()) - 32768;
        int textLength = byteReader.readUInt24();
        int childCount = byteReader.readUInt24();

        // Each child needs at least 17 more bytes in the reader and one more zone in the count
        // budget. Example: 10 children need 170 bytes left.
        if (childCount > 100000 - counter.h
                || (long) 17 * childCount > byteReader.data.length - byteReader.position) {
            DjvuDecoder.throwInvalidDocument("truncated DjVu child zones");
            throw null;
        }

        // Coordinates and text offsets are stored relative to the previous sibling or the parent.
        if (previousSibling != null) {
            int sy = previousSibling.y;
            int sx = previousSibling.x;
            // For types 1, 4 and 5, x is measured from the sibling's left edge and y is flipped
            // downward from it (sy - y - h). For other types, x is measured from the sibling's
            // right edge and y is added to the sibling's y. Example: sibling x 50 and width 20
            // with stored x 5 give 75 for the other types.
            if (ArrayUtils.toSet(new Integer[]{1, 4, 5}).contains(type)) {
                x += (long) sx;
                y = sy - y - h;
            } else {
                x = (long) sx + previousSibling.w + x;
                y += (long) sy;
            }
            // Text continues after the sibling's text: its start is the sibling's start plus the
            // sibling's length plus the stored offset.
            textStart = (long) previousSibling.first + previousSibling.length + textStart;
        } else if (parentZone != null) {
            x += (long) parentZone.x;
            // A first child is placed from the parent's left edge and, vertically, from the
            // parent's far edge. Example: parent y 100 and height 50, with stored y 10 and h 20,
            // give 100 + 50 - 10 - 20 = 120.
            y = (long) parentZone.y + parentZone.h - y - h;
            textStart += (long) parentZone.first;
        }

        // Text must start within 0 to textSize and end by textSize; any failure here falls through
        // to the error after these blocks.
        if (textStart >= 0L) {
            long total = textSize;
            if (textStart <= total) {
                long length = textLength;
                if (length <= total - textStart) {
                    if (parentZone != null) {
                        long parentStart = parentZone.first;
                        // A child's text range must lie within its parent's range.
                        if (textStart < parentStart || textStart + length > parentStart + parentZone.length) {
                            DjvuDecoder.throwInvalidDocument("DjVu child text outside parent");
                            throw null;
                        }
                    }

                    // Absolute coordinates are bounded to ±1,000,000 before narrowing to int.
                    if (-1000000L > x || x >= 1000001L) {
                        DjvuDecoder.throwDocumentLimit("DjVu text coordinate limit");
                        throw null;
                    }
                    int finalX = (int) x;

                    if (-1000000L > y || y >= 1000001L) {
                        DjvuDecoder.throwDocumentLimit("DjVu text coordinate limit");
                        throw null;
                    }

                    Zone zone = new Zone(type, finalX, (int) y, w, h, (int) textStart, textLength);
                    // Runs added by this zone's descendants start at this index, which type 6 uses
                    // to drop them.
                    int runStart = runs.size();
                    Zone lastChild = null;

                    // Each child receives the previous child as its sibling reference, so
                    // coordinates and text offsets chain along the list.
                    for (int i = 0; i < childCount; i++) {
                        lastChild = parseTextZone(deadlineGuard2, counter, byteReader, textSize, runs, textBytes,
                                textOffset, zone, lastChild, depth + 1);
                    }

                    // Only leaves and zones of type 6 emit a run; other inner zones rely on the
                    // runs of their descendants.
                    if (type == 6 || childCount == 0) {
                        if (type == 6) {
                            // Zones of type 6 replace their children's runs with a single one.
                            while (runs.size() > runStart) {
                                runs.remove(ListExtensions.lastIndex(runs));
                            }
                        }
                        // Text is taken from textBytes at textOffset plus the zone's start and
                        // then normalized; blank text, and zones with zero width or height,
                        // produce no run.
                        String text = DjvuDecoder.normalizeText(
                                DjvuDecoder.decodeText(textBytes, textOffset + zone.first, zone.length));
                        if (!StringUtils.isBlank(text) && w > 0 && h > 0) {
                            runs.add(new TextRun(text, zone.x, zone.y, w, h, type));
                        }
                    }

                    return zone;
                }
            }
        }

        DjvuDecoder.throwInvalidDocument("DjVu zone text offset outside page text");
        throw null;
    }

    /**
     * Decompresses data from start up to end, block by block, until a block size of zero,
     * returning at most maxOutput bytes. It needs the mode-2 constructor, because source is cast
     * to ZpTable and callback is polled for the deadline.
     */
    public byte[] decodeBzz(int start, int end, int maxOutput, byte[] data) {
        try {
            ZpTable table = (ZpTable) this.source;
            // maxOutput may range from 0 to 33,554,432 (32 MiB), and the compressed slice may be
            // at most 16 MiB.
            if (maxOutput < 0 || maxOutput >= 33554433) {
                throwLimit("invalid BZZ expansion budget");
                throw null;
            }
            if (start < 0 || end < start || end > data.length || end - start > 16777216) {
                throwLimit("BZZ compressed byte limit");
                throw null;
            }

            long nanoTime = System.nanoTime();
            ZpDecoder zp = new ZpDecoder(data, start, end, new DecodeTask(this, nanoTime));
            // Adaptive bit state for the symbol decoder; the largest index touched is 132 + 127 =
            // 259, which fits in these 260 entries.
            byte[] contexts = new byte[260];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            int blockCount = 0;

            while (true) {
                checkBzzDeadline(this, nanoTime);

                int blockSize = 0;
                // Each block starts with a 24-bit size read most significant bit first; a size of
                // 0 ends the stream.
                for (int i = 0; i < 24; i++) {
                    blockSize = (blockSize << 1) | zp.decodeRaw((zp.index >>> 1) + 32768);
                }

                if (blockSize == 0) {
                    break;
                }

                // At most 4,096 blocks of at most 4 MiB each. Each block yields blockSize - 1
                // bytes because its end marker is dropped, and the budget test subtracts that one
                // byte. Example: block size 1,000 with 600 bytes of budget left fails, since 999 >
                // 600.
                int nextBlockCount = blockCount + 1;

                if (nextBlockCount > 4096) {
                    throwLimit("BZZ block count limit");
                    throw null;
                }

                if (blockSize > 4194304) {
                    throwLimit("BZZ block exceeds 4 MiB");
                    throw null;
                }

                if (blockSize - 1 > maxOutput - output.size()) {
                    throwLimit("BZZ expanded byte limit");
                    throw null;
                }

                // Adaptation speed: a first bit of 0 gives 0, bits 1 then 0 give 1, and bits 1
                // then 1 give 2. A higher speed makes the increment grow more slowly.
                int speed = zp.decodeRaw((zp.index >>> 1) + 32768) == 0
                        ? 0
                        : zp.decodeRaw((zp.index >>> 1) + 32768) == 0 ? 1 : 2;

                // The move-to-front table starts as the identity and is rebuilt for every block,
                // as are the frequencies of its first four slots and the increment.
                byte[] mtf = new byte[256];
                for (int i = 0; i < 256; i++) {
                    mtf[i] = (byte) i;
                }

                int[] frequencies = new int[4];
                ByteArrayOutputStream block = new ByteArrayOutputStream();
                int increment = 4;
                // lastIndex starts at 3, so the first symbol uses context 2, like any symbol that
                // follows an index of 2 or more.
                int lastIndex = 3;
                int marker = -1;

                for (int position = 0; position < blockSize; position++) {
                    if ((position & 0xfff) == 0) {
                        checkBzzDeadline(this, nanoTime);
                    }

                    // Index 0 is tried first under contexts 0 to 2, chosen by the previous index,
                    // and then index 1 under contexts 3 to 5.
                    int context = Math.min(lastIndex, 2);
                    int mtfIndex;
                    if (zp.decodeBit(contexts, context, table) != 0) {
                        mtfIndex = 0;
                    } else {
                        context += 3;
                        if (zp.decodeBit(contexts, context, table) == 0) {
                            int bits = 1;
                            int value;
                            while (true) {
                                if (bits >= 8) {
                                    // 256 is the block's end marker.
                                    value = 256;
                                    break;
                                }
                                // Larger indices use one group per bit length, with group bits
                                // placed at 2^bits + 4 (6, 8, 12, 20, 36, 68, 132). A set flag
                                // there is followed by bits binary digits, giving a value from
                                // 2^bits to 2^(bits+1) - 1. Example: bits 2 (base 8) with digits 1
                                // then 0, read under contexts 9 and 11, give value 6.
                                int base = (1 << bits) + 4;
                                if (zp.decodeBit(contexts, base, table) == 0) {
                                    bits++;
                                    continue;
                                }
                                value = 1;
                                for (int i = 0; i < bits; i++) {
                                    value = (value << 1) | zp.decodeBit(contexts, base + value, table);
                                }
                                break;
                            }
                            mtfIndex = value;
                        } else {
                            mtfIndex = 1;
                        }
                    }

                    // A real symbol is emitted from the table and moved forward by frequency; the
                    // marker instead reserves a zero byte at its position.
                    if (mtfIndex != 256) {
                        byte symbol = mtf[mtfIndex];
                        block.write(symbol & 0xff);
                        // Example: increment 4 becomes 8 at speed 0 and 5 at speed 2. Above 2^28,
                        // the increment and all four frequencies are shifted right by 24.
                        int nextIncrement = increment + (increment >>> speed);
                        if (nextIncrement > 268435456) {
                            int scaled = nextIncrement >>> 24;
                            for (int i = 0; i < 4; i++) {
                                frequencies[i] >>>= 24;
                            }
                            nextIncrement = scaled;
                        }
                        // Indices in the first four slots add their old frequency; deeper indices
                        // start from the increment alone.
                        long frequency = (long) nextIncrement + (mtfIndex < 4 ? frequencies[mtfIndex] : 0);
                        if (frequency > 2147483647L) {
                            throw new DjvuException(ErrorKind.Invalid, "BZZ frequency overflow");
                        }
                        int slot;
                        // Entries from the index down to slot 4 shift back one place
                        // unconditionally. The symbol then bubbles up through slots 3 to 1 while
                        // its frequency is not smaller than the one ahead, which keeps the four
                        // front frequencies in non-increasing order.
                        for (slot = mtfIndex; slot >= 4; slot--) {
                            mtf[slot] = mtf[slot - 1];
                        }
                        for (; slot > 0; slot--) {
                            int previousFrequency = frequencies[slot - 1];
                            if (frequency < previousFrequency) {
                                break;
                            }
                            mtf[slot] = mtf[slot - 1];
                            frequencies[slot] = previousFrequency;
                        }
                        mtf[slot] = symbol;
                        frequencies[slot] = (int) frequency;
                        increment = nextIncrement;
                    } else {
                        // Exactly one marker per block is allowed.
                        if (marker >= 0) {
                            throw new DjvuException(ErrorKind.Invalid, "repeated BZZ end marker");
                        }
                        block.write(0);
                        marker = position;
                    }
                    lastIndex = mtfIndex;
                }

                if (marker < 0) {
                    throw new DjvuException(ErrorKind.Invalid, "missing BZZ end marker");
                }

                // One byte is written per position, so the length equals blockSize, and the marker
                // must fall inside it.
                byte[] symbols = block.toByteArray();
                Intrinsics.checkNotNullExpressionValue(symbols, "toByteArray(...)");
                int length = symbols.length;
                if (1 > length || length >= 4194305) {
                    throw new DjvuException(ErrorKind.Limit, "BZZ block exceeds 4 MiB");
                }
                if (marker < 0 || marker >= symbols.length) {
                    throw new DjvuException(ErrorKind.Invalid, "invalid BZZ end marker");
                }

                // Inverse Burrows-Wheeler transform.
                int[] counts = new int[256];
                // ranks[i] counts the earlier occurrences of the same byte; the marker position is
                // skipped, so its placeholder zero is not counted.
                int[] ranks = new int[symbols.length];
                for (int i = 0; i < symbols.length; i++) {
                    if ((i & 0xfff) == 0) {
                        checkBzzDeadline(this, nanoTime);
                    }
                    if (i != marker) {
                        ranks[i] = counts[symbols[i] & 0xff]++;
                    }
                }

                // Turns the counts into first positions in sorted order, starting at 1 because
                // position 0 belongs to the marker; the final total must equal the block length.
                // Example: the block a, a, b with the marker at position 3 gives starts a = 1 and
                // b = 3 and a total of 4.
                int total = 1;
                for (int i = 0; i < 256; i++) {
                    int count = counts[i];
                    counts[i] = total;
                    total += count;
                }

                if (total != symbols.length) {
                    throw new DjvuException(ErrorKind.Invalid, "invalid BZZ symbol count");
                }

                byte[] decoded = new byte[symbols.length - 1];
                byte[] visited = new byte[(symbols.length + 7) / 8];
                int index = 0;
                // The output is filled from its end by following index -> ranks[index] +
                // counts[symbol]. The bit set rejects any revisit, and the marker must not be
                // reached early but must be the final index. Example: for a, a, b, marker, index 0
                // yields a and moves to 1, index 1 yields a and moves to 2, and index 2 yields b
                // and moves to 3, the marker, giving "baa".
                for (int i = symbols.length - 2; -1 < i; i--) {
                    if ((i & 0xfff) == 0) {
                        checkBzzDeadline(this, nanoTime);
                    }
                    if (index < 0 || index >= symbols.length || index == marker) {
                        throw new DjvuException(ErrorKind.Invalid, "broken BZZ permutation");
                    }
                    int mask = 1 << (index & 7);
                    int visitedSlot = index >>> 3;
                    byte visitedBits = visited[visitedSlot];
                    if ((visitedBits & mask) != 0) {
                        throw new DjvuException(ErrorKind.Invalid, "cyclic BZZ permutation");
                    }
                    visited[visitedSlot] = (byte) (visitedBits | mask);
                    int symbol = symbols[index] & 0xff;
                    decoded[i] = (byte) symbol;
                    index = ranks[index] + counts[symbol];
                }

                if (index != marker) {
                    throw new DjvuException(ErrorKind.Invalid, "BZZ permutation does not end at its marker");
                }

                // Blocks are concatenated in order.
                output.write(decoded);
                blockCount = nextBlockCount;
            }

            // One last poll and time check after the terminating zero size.
            checkBzzDeadline(this, nanoTime);
            byte[] result = output.toByteArray();
            Intrinsics.checkNotNullExpressionValue(result, "toByteArray(...)");
            return result;
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, unchanged and unchecked, including checked exceptions
            // coming from the callbacks.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Generic cast idiom: T is inferred as an unchecked type at the call site, so a checked
     * exception leaves without being declared. The RuntimeException return type lets callers write
     * throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
