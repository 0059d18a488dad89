/*
 * Parses a JPEG 2000 codestream and rebuilds integer sample planes for the whole image, optionally
 * at a reduced resolution. decode drives everything: readMainHeader fills the image, tile and
 * component fields from SIZ, then a marker loop sends header segments through handleMarker into
 * either codingParams or a tile's own copy of it, opens tiles on SOT and, on SOD, builds each
 * tile's resolution, precinct and code-block tree with buildTileStructure before passing the tile
 * body to k1_2.s. After EOC the loop checks that every tile is complete and picks discardLevels to
 * fit the budget. decodeCodeBlocks then runs bit-plane decoding, dequantization, the inverse
 * wavelet and the component transform into the shared output arrays. The budget object is charged
 * for work, memory and counts throughout, and lenient mode turns a failure into an early end that
 * keeps only fully decoded tiles.
 */
package app.traversal;

import androidx.datastore.preferences.protobuf.k1_2;

import app.sequence.PacketIterator;
import bits.BitDecoder;
import checks.Checks;
import entropy.Tier1Coding;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import pairs.PairLists;
import wavelet.Wavelet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * An instance decodes only once, because readMainHeader requires the components list to be empty
 * and then fills it.
 */
public final class CodestreamDecoder {

    public final JpxByteReader input;
    public final BoxInfo box;
    public final JpxBudget budget;
    /**
     * In lenient mode a JpxException inside the marker loop ends parsing instead of failing, and
     * several of the end-of-stream completeness checks in decode are skipped.
     */
    public final boolean lenient;

    /**
     * Holds one ComponentInfo per SIZ component, in codestream order; that order gives the
     * component index used by COC, QCC, RGN, the tile blocks list and the output planes.
     */
    public final ArrayList components = new ArrayList();
    /**
     * Maps each tile index to its CodeBlockState. Entries are created on the first SOT for a tile
     * and reused by that tile's later tile parts.
     */
    public final HashMap tiles = new HashMap();
    /**
     * Holds PPM payloads keyed by their one-byte index; they are joined into packedHeaders when
     * the first SOT arrives.
     */
    public final HashMap packedHeaderSegments = new HashMap();

    /**
     * SIZ stores the far corner before the origin, so X1/Y1 are read first. The image occupies
     * [imageX0, imageX1) by [imageY0, imageY1) on the reference grid.
     */
    public int imageX1; public int imageY1;
    public int imageX0; public int imageY0;
    /**
     * Tile size and tile grid origin on the reference grid. readMainHeader requires the first tile
     * to overlap the image origin.
     */
    public int tileWidth; public int tileHeight;
    public int tileOffsetX; public int tileOffsetY;

    /**
     * Holds the number of tile columns. tileCount holds the number of tile rows, so tilesAcross *
     * tileCount is the total number of tile indices that SOT may use.
     */
    public int tilesAcross;
    public int tileCount;
    /**
     * Holds the main-header defaults and overrides. Each new tile takes a copy, so tile-part
     * headers change only that tile.
     */
    public JpxDecodeState codingParams;
    /**
     * Holds the number of highest resolution levels dropped from the output. It is fixed before
     * tile structures are built and again before output is sized, and it decides which code blocks
     * are marked as included.
     */
    public int discardLevels;
    /**
     * Holds the joined PPM data, shared across tiles. Each SOD takes the next length-prefixed
     * slice of it.
     */
    public JpxByteReader packedHeaders;
    /**
     * Counts markers and fill bytes read so far; readMarker refuses to go past 100000.
     */
    public int markerCount;

    /**
     * Only stores its arguments; nothing is parsed until decode runs.
     */
    public CodestreamDecoder(JpxByteReader input, BoxInfo box, JpxBudget budget, boolean lenient) {
        this.input = input;
        this.box = box;
        this.budget = budget;
        this.lenient = lenient;
    }

    /**
     * Reads a PPM or PPT segment: the first byte is the segment's sequence index and the rest is
     * kept as a chunk over the reader's bytes. concatenatePackedHeaders later joins the chunks in
     * index order.
     */
    public static void readPackedHeaderSegment(JpxByteReader reader, HashMap target) {
        int index = reader.readU8();
        // A repeated index is rejected, so each index in the map holds exactly one payload.
        Checks.require(!target.containsKey(index));
        target.put(index, new JpxChunk(reader.bytes, reader.position, reader.remaining()));
    }

    /**
     * Parses a QCD or QCC body after any component index. Each step becomes an (exponent,
     * mantissa) pair. With style 0 a byte 0x48 gives (9, 0); with the other styles a 16-bit value
     * 0x4A00 gives exponent 9 (top five bits) and mantissa 0x200 (low eleven bits).
     */
    public static QuantizationInfo readQuantization(JpxByteReader reader) {
        int sqcd = reader.readU8();
        // Only the low five bits select the quantization style, and styles 0 to 2 are accepted.
        // The upper three bits go to QuantizationInfo alongside the style.
        int style = sqcd & 0x1f;
        Checks.require(style >= 0 && style < 3 && reader.remaining() > 0);
        ArrayList steps = new ArrayList();
        if (style == 0) {
            while (reader.remaining() > 0) {
                int value = reader.readU8();
                // In the one-byte form the low three bits must be zero, so the value is just a
                // five-bit exponent.
                Checks.require((value & 7) == 0);
                PairLists.addPair(value >>> 3, 0, steps);
            }
        } else {
            // The two-byte forms need an even number of remaining bytes, so no half entry is left
            // over.
            Checks.require(reader.remaining() % 2 == 0);
            while (reader.remaining() > 0) {
                int value = reader.readU16();
                PairLists.addPair(value >>> 11, value & 0x7ff, steps);
            }
        }
        int size = steps.size();
        // Between 1 and 49 steps are allowed. Style 1 must carry exactly one step, which stepAt
        // later expands to every band; buildTileStructure checks the count for the other styles
        // against the number of levels.
        Checks.require(1 <= size && size < 50 && (style != 1 || steps.size() == 1));
        return new QuantizationInfo(steps, sqcd >>> 5, style);
    }

    /**
     * Parses the part shared by COD and COC: decomposition levels, code-block size exponents,
     * code-block style bits, the wavelet choice (1 means reversible) and one precinct-size byte
     * per resolution when bit 0 of codingStyle is set.
     */
    public static CodingStyle readCodingStyle(JpxByteReader reader, int codingStyle) throws JpxException {
        int levels = reader.readU8();
        int codeBlockWidth = reader.readU8() + 2;
        int codeBlockHeight = reader.readU8() + 2;
        int codeBlockStyle = reader.readU8();
        int transform = reader.readU8();
        // Code-block exponents each lie in 2..10 and sum to at most 12, so a code block never
        // exceeds 4096 samples. decodeCodeBlocks relies on this bound. The top two style bits must
        // be clear, and at most 16 levels are accepted.
        if (!(levels <= 16 && 2 <= codeBlockWidth && codeBlockWidth < 11 && 2 <= codeBlockHeight && codeBlockHeight < 11
                && codeBlockWidth + codeBlockHeight <= 12 && (codeBlockStyle & 0xc0) == 0 && transform >= 0 && transform < 2)) {
            throw new JpxException("Unsupported JPEG 2000 coding style");
        }
        ArrayList precincts = new ArrayList();
        int resolutionCount = levels + 1;
        for (int resolution = 0; resolution < resolutionCount; resolution++) {
            int size;
            // Without explicit precinct sizes every resolution uses the maximum (15, 15).
            if ((codingStyle & 1) != 0) {
                size = reader.readU8();
            } else {
                size = 255;
            }
            // The low nibble is the width exponent and the high nibble the height exponent, so a
            // byte 0x54 gives precincts of 2^4 by 2^5.
            int precinctWidth = size & 0xf;
            int precinctHeight = size >>> 4;
            // Only resolution 0 may use a zero exponent. Higher resolutions halve the precinct for
            // their subbands, so they need at least 1.
            if (!(resolution == 0 || precinctWidth > 0 && precinctHeight > 0)) {
                throw new JpxException("Invalid JPEG 2000 precinct size");
            }
            precincts.add(new Pair<>(precinctWidth, precinctHeight));
        }
        // Trailing bytes after the precinct sizes make the segment invalid.
        reader.checkFullyRead();
        return new CodingStyle(levels, codeBlockWidth, codeBlockHeight, codeBlockStyle, transform == 1, precincts);
    }

    /**
     * Builds the decoding tree for one tile. For each component it resolves the coding and
     * quantization parameters, then for each resolution it records its bounds (Bucket), its
     * precincts (Cell) and its subbands, and for each subband and precinct the code blocks clipped
     * to both. Precinct and block counts are charged against budget limits as they are created.
     * The tile's decoder is set last.
     */
    public final void buildTileStructure(CodeBlockState tile) throws JpxException {
        JpxDecodeState params = tile.quantization;
        int tileY0 = tile.y0;
        int tileX0 = tile.x0;
        JpxBudget budget = this.budget;
        Iterator iterator = components.iterator();
        int componentIndex = 0;
        while (iterator.hasNext()) {
            int nextIndex = componentIndex + 1;
            ComponentInfo component = (ComponentInfo) iterator.next();
            // A component-specific COC/QCC entry wins over the COD/QCD default. A tile with
            // neither fails here rather than later during packet parsing.
            CodingStyle coding = (CodingStyle) params.codingByComponent.get(componentIndex);
            if (coding == null) {
                coding = params.codingDefaults;
                if (coding == null) {
                    throw new JpxException("Missing JPEG 2000 COD");
                }
            }
            int levels = coding.levels;
            QuantizationInfo quantization = (QuantizationInfo) params.quantByComponent.get(componentIndex);
            if (quantization == null) {
                quantization = params.quantDefaults;
                if (quantization == null) {
                    throw new JpxException("Missing JPEG 2000 QCD");
                }
            }
            // Styles other than 1 need one step per band: 3 per level plus LL. For example, 5
            // levels need at least 16 steps.
            if (!(quantization.style == 1 || quantization.steps.size() >= levels * 3 + 1)) {
                throw new JpxException("Invalid JPEG 2000 quantization steps");
            }
            Integer roi = (Integer) params.roiByComponent.get(componentIndex);
            int roiShift = roi != null ? roi.intValue() : 0;
            int dx = component.dx;
            int dy = component.dy;
            // Tile bounds on the reference grid are mapped to component sample bounds by ceiling
            // division. For a tile spanning x 0..100 with dx = 2, the component spans 0..50.
            int x0 = Checks.ceilDiv(tileX0, dx);
            int y0 = Checks.ceilDiv(tileY0, dy);
            int x1 = Checks.ceilDiv(tile.x1, dx);
            int y1 = Checks.ceilDiv(tile.y1, dy);
            ComponentTile componentTile = new ComponentTile(component, coding, quantization, roiShift, x0, y0, x1, y1);
            tile.blocks.add(componentTile);
            if (levels >= 0) {
                int resolution = 0;
                while (true) {
                    JpxBudget.tick(budget);
                    Limits limits = budget.limits;
                    // shift is the number of halvings from full component resolution down to this
                    // resolution. With 2 levels, resolution 0 gets shift 2, so x1 = 50 becomes
                    // ceil(50/4) = 13, and the last resolution gets shift 0.
                    int shift = levels - resolution;
                    int resX0 = Checks.ceilDivPow2(x0, shift);
                    int resY0 = Checks.ceilDivPow2(y0, shift);
                    int resX1 = Checks.ceilDivPow2(x1, shift);
                    int resY1 = Checks.ceilDivPow2(y1, shift);
                    Bucket bucket = new Bucket(resX0, resY0, resX1, resY1);
                    componentTile.resolutions.add(bucket);
                    Pair precinct = (Pair) coding.precincts.get(resolution);
                    int precinctWidthExp = ((Number) precinct.getFirst()).intValue();
                    int precinctHeightExp = ((Number) precinct.getSecond()).intValue();
                    // These are the precinct grid indices containing the resolution origin. The
                    // count below is measured from them, so precincts are aligned to multiples of
                    // 2^exponent rather than to the tile corner.
                    int precinctX0 = resX0 >> precinctWidthExp;
                    int precinctY0 = resY0 >> precinctHeightExp;
                    int precinctsWide;
                    if (resX0 == resX1) {
                        precinctsWide = 0;
                    } else {
                        precinctsWide = Checks.ceilDivPow2(resX1, precinctWidthExp) - precinctX0;
                    }
                    // An empty resolution in either direction gives zero precincts. checkedProduct
                    // guards the multiplication against the precinct limit before any Cell is
                    // created.
                    int precinctCount = Checks.checkedProduct(precinctsWide,
                            resY0 == resY1 ? 0 : Checks.ceilDivPow2(resY1, precinctHeightExp) - precinctY0,
                            limits.maxPrecincts);
                    for (int index = 0; index < precinctCount; index++) {
                        // budget.stage counts precincts across all tiles. Each precinct reserves
                        // 256 bytes, and every 1024th also charges 1024 units of work.
                        if (!(++budget.stage <= limits.maxPrecincts)) {
                            throw new JpxException("Too many JPEG 2000 precincts");
                        }
                        budget.reserveMemory(256L);
                        if ((budget.stage & 0x3ff) == 0) {
                            budget.addWork(1024L);
                        }
                        long tileX = tileX0;
                        int column = index % precinctsWide;
                        long scale = 1L << shift;
                        // This is the precinct's top-left corner mapped back to the reference grid
                        // (precinct index times precinct size, times 2^shift, times the
                        // subsampling), clamped to the tile origin. With column 1, exponent 6,
                        // shift 1 and dx 1, that is 1 * 64 * 2 = 128. Longs keep the products from
                        // overflowing.
                        long precinctX = Math.max(tileX, dx * ((column + precinctX0) * (1L << precinctWidthExp)) * scale);
                        long precinctY = Math.max(tileY0, dy * ((index / precinctsWide + precinctY0) * (1L << precinctHeightExp)) * scale);
                        bucket.cells.add(new Cell(componentIndex, resolution, index, precinctX, precinctY));
                    }
                    // The lowest resolution holds only the LL band, the others HL, LH and HH.
                    IntProgression orientations;
                    if (resolution == 0) {
                        orientations = new IntRange(0, 0);
                    } else {
                        orientations = new IntRange(1, 3);
                    }
                    int orientation = orientations.getFirst();
                    int lastOrientation = orientations.getLast();
                    if (orientation <= lastOrientation) {
                        while (true) {
                            Subband subband;
                            if (resolution == 0) {
                                subband = new Subband(0, 0, bucket.x0, bucket.y0, bucket.x1, bucket.y1);
                            } else {
                                // HL (1) is offset horizontally, LH (2) vertically and HH (3)
                                // both, by 2^shift samples. Dividing by 2^(shift+1) gives band
                                // coordinates: with shift 0 and x0..x1 = 0..13, HL spans
                                // ceil(-1/2)..ceil(12/2) = 0..6.
                                int offsetX = (orientation & 1) << shift;
                                int levelShift = shift + 1;
                                int bandX0 = Checks.ceilDivPow2(x0 - offsetX, levelShift);
                                int offsetY = orientation >>> 1 << shift;
                                int bandY0 = Checks.ceilDivPow2(y0 - offsetY, levelShift);
                                int bandX1 = Checks.ceilDivPow2(x1 - offsetX, levelShift);
                                int bandY1 = Checks.ceilDivPow2(y1 - offsetY, levelShift);
                                // The band index counts LL as 0 and then three bands per
                                // resolution. Resolution 1 HL is 1 and HH is 3; resolution 2 HL is
                                // 4. decodeCodeBlocks uses this index to pick the quantization
                                // step.
                                subband = new Subband(orientation, (resolution - 1) * 3 + 1 + orientation - 1, bandX0, bandY0, bandX1, bandY1);
                            }
                            bucket.subbands.add(subband);
                            // Subbands of resolution 1 and above are half the size of their
                            // resolution, so a precinct covers half as many band samples in each
                            // direction. The code-block size is capped by that reduced precinct.
                            int cellWidthExp = precinctWidthExp - (resolution == 0 ? 0 : 1);
                            int cellHeightExp = precinctHeightExp - (resolution == 0 ? 0 : 1);
                            int blockWidthExp = Math.min(coding.codeBlockWidth, cellWidthExp);
                            int blockHeightExp = Math.min(coding.codeBlockHeight, cellHeightExp);
                            for (int index = 0; index < precinctCount; index++) {
                                // This is the corner of the precinct's footprint in band
                                // coordinates. It is intersected with the subband below, so edge
                                // precincts may be partly or wholly empty.
                                int cellX = index % precinctsWide + precinctX0 << cellWidthExp;
                                int cellY = index / precinctsWide + precinctY0 << cellHeightExp;
                                int cellX0 = Math.max(subband.x0, cellX);
                                int cellY0 = Math.max(subband.y0, cellY);
                                int cellX1 = Math.min(subband.x1, cellX + (1 << cellWidthExp));
                                int cellY1 = Math.min(subband.y1, cellY + (1 << cellHeightExp));
                                ArrayList blocks = new ArrayList();
                                int blocksWide;
                                if (cellX1 <= cellX0) {
                                    blocksWide = 0;
                                } else {
                                    // Blocks are aligned to multiples of the block size, not to
                                    // the precinct corner. For cellX0 = 5, cellX1 = 70 and a
                                    // 64-wide block, this gives ceil(70/64) - 0 = 2 blocks,
                                    // covering [5, 64) and [64, 70).
                                    blocksWide = Checks.ceilDivPow2(cellX1, blockWidthExp) - (cellX0 >> blockWidthExp);
                                }
                                int blocksHigh;
                                if (cellY1 <= cellY0) {
                                    blocksHigh = 0;
                                } else {
                                    blocksHigh = Checks.ceilDivPow2(cellY1, blockHeightExp) - (cellY0 >> blockHeightExp);
                                }
                                // The result is discarded: the call only rejects a block grid
                                // whose size would exceed the code-block limit, before the loop
                                // allocates anything.
                                Checks.checkedProduct(blocksWide, blocksHigh, limits.maxCodeBlocks);
                                for (int row = 0; row < blocksHigh; row++) {
                                    for (int col = 0; col < blocksWide; col++) {
                                        // budget.pendingCount counts code blocks over the whole
                                        // decode and is charged like the precinct counter above.
                                        if (!(++budget.pendingCount <= limits.maxCodeBlocks)) {
                                            throw new JpxException("Too many JPEG 2000 code blocks");
                                        }
                                        budget.reserveMemory(256L);
                                        if ((budget.pendingCount & 0x3ff) == 0) {
                                            budget.addWork(1024L);
                                        }
                                        int blockX = (cellX0 >> blockWidthExp) + col << blockWidthExp;
                                        int blockY = (cellY0 >> blockHeightExp) + row << blockHeightExp;
                                        int blockX0 = Math.max(cellX0, blockX);
                                        int blockY0 = Math.max(cellY0, blockY);
                                        int blockX1 = Math.min(cellX1, blockX + (1 << blockWidthExp));
                                        int blockY1 = Math.min(cellY1, blockY + (1 << blockHeightExp));
                                        // Blocks in resolutions beyond levels - discardLevels are
                                        // still created so packet parsing can walk them, but they
                                        // are marked as not included.
                                        boolean included = resolution <= Math.max(0, levels - discardLevels);
                                        blocks.add(new CodeBlock(blockX0, blockY0, blockX1, blockY1, col, row, included));
                                    }
                                }
                                // One context per precinct is appended, in precinct index order,
                                // so precinctContexts lines up with the Cell list of the same
                                // resolution.
                                subband.precinctContexts.add(new JpxTileContext(blocks, blocksWide, blocksHigh, budget));
                            }
                            if (orientation == lastOrientation) {
                                break;
                            }
                            orientation++;
                        }
                    }
                    if (resolution == levels) {
                        break;
                    }
                    resolution++;
                }
            }
            componentIndex = nextIndex;
        }
        // The decoder is assigned only once the tree is complete. decode builds a structure lazily
        // whenever this field is still null and passes that same null test to handleMarker as
        // tileScoped.
        tile.decoder = k1_2.d0(tile, budget);
    }

    /**
     * Applies one header segment to params. tileScoped is true while the target state has no built
     * tile structure, that is in the main header or before a tile's first SOD. Coding and
     * quantization markers need it, because later changes would not reach the structure already
     * built. The TLM, PLT, CRG and COM branches only validate or skip their data.
     */
    public final void handleMarker(int marker, JpxByteReader segment, JpxDecodeState params, boolean tileScoped) throws JpxException {
        HashMap codingByComponent = params.codingByComponent;
        HashSet seenCoding = params.seenMarkers;
        HashMap quantByComponent = params.quantByComponent;
        HashSet seenQuantization = params.seenTiles;
        ArrayList progressionOrders = params.markers;
        ArrayList componentTypes = components;
        switch (marker) {
            // CAP
            case 65360:
                throw new JpxException("JPEG 2000 extended capabilities are unsupported");
            // COD
            case 65362: {
                // The exception text states the rule: a COD arriving after the tile structure
                // exists is refused.
                if (!tileScoped) {
                    throw new JpxException("JPEG 2000 coding changes after tile data are unsupported");
                }
                int codingStyle = segment.readU8();
                int progressionOrder = segment.readU8();
                int layerCount = segment.readU16();
                int transform = segment.readU8();
                Checks.require((codingStyle & 0xf8) == 0 && progressionOrder >= 0 && progressionOrder < 5
                        && 1 <= layerCount && layerCount < 257 && transform >= 0 && transform < 2);
                params.codingStyle = codingStyle;
                params.progressionOrder = progressionOrder;
                params.layerCount = layerCount;
                params.multiComponentTransform = transform;
                // Component overrides are kept only for indices recorded in the seen set, so other
                // overrides fall back to the new default. The default is replaced after this
                // pruning.
                codingByComponent.keySet().retainAll(seenCoding);
                params.codingDefaults = readCodingStyle(segment, codingStyle);
                return;
            }
            // COC
            case 65363: {
                Checks.require(tileScoped);
                int id = readComponentIndex(segment);
                int style = segment.readU8();
                // For COC only bit 0 (explicit precinct sizes) may be set.
                Checks.require(style >= 0 && style < 2);
                seenCoding.add(id);
                codingByComponent.put(id, readCodingStyle(segment, style));
                return;
            }
            // TLM: validated and skipped
            case 65365: {
                segment.readU8();
                int stlm = segment.readU8();
                Checks.require((stlm & 0x8f) == 0);
                // Bits 4 and 5 give the tile-index field size in bytes (0, 1 or 2), and bit 6
                // picks 4-byte over 2-byte lengths. With Stlm 0x50, each entry is a 1-byte index
                // plus a 4-byte length, so the body must be a multiple of 5 bytes.
                int tileIndexSize = stlm >>> 4 & 3;
                Checks.require(tileIndexSize <= 2);
                int lengthSize;
                if ((stlm & 0x40) != 0) {
                    lengthSize = 4;
                } else {
                    lengthSize = 2;
                }
                Checks.require(segment.remaining() % (tileIndexSize + lengthSize) == 0);
                while (segment.remaining() > 0) {
                    if (tileIndexSize != 1) {
                        if (tileIndexSize == 2) {
                            segment.readU16();
                        }
                    } else {
                        segment.readU8();
                    }
                    long tilePartLength;
                    if (lengthSize == 4) {
                        tilePartLength = segment.readU32();
                    } else {
                        tilePartLength = segment.readU16();
                    }
                    // Each listed tile-part length must be at least 14 and at most 100663296.
                    Checks.require(tilePartLength >= 14L && tilePartLength <= 100663296L);
                }
                break;
            }
            // PLT: packet lengths are 7-bit groups, the high bit marks continuation
            case 65368: {
                // The first byte is the segment index, which is not used.
                segment.readU8();
                lengths:
                while (true) {
                    long length = 0L;
                    int byteCount = 0;
                    while (segment.remaining() > 0) {
                        int value = segment.readU8();
                        // Seven bits are shifted in per byte. The bytes 0x81 0x05 give (1 << 7) |
                        // 5 = 133, and the second byte's clear high bit starts the next length.
                        length = length << 7 | value & 0x7f;
                        Checks.require(++byteCount <= 5 && length <= 100663296L);
                        if ((value & 0x80) == 0) {
                            continue lengths;
                        }
                    }
                    // Reaching the end is allowed only between lengths. A value still waiting on a
                    // continuation byte means the segment was cut short.
                    Checks.require(byteCount == 0);
                    return;
                }
            }
            // QCD
            case 65372: {
                Checks.require(tileScoped);
                // Mirrors the COD handling: quantization overrides not in the seen set are dropped
                // before the new default is stored.
                quantByComponent.keySet().retainAll(seenQuantization);
                params.quantDefaults = readQuantization(segment);
                return;
            }
            // QCC
            case 65373: {
                Checks.require(tileScoped);
                int componentIndex = readComponentIndex(segment);
                seenQuantization.add(componentIndex);
                quantByComponent.put(componentIndex, readQuantization(segment));
                return;
            }
            // RGN
            case 65374: {
                Checks.require(tileScoped);
                int componentIndex = readComponentIndex(segment);
                // The ROI style byte must be 0. The shift is capped at 37, and decodeCodeBlocks
                // also requires magnitude bits plus shift to stay within 60.
                Checks.require(segment.readU8() == 0);
                int shift = segment.readU8();
                Checks.require(shift <= 37);
                params.roiByComponent.put(componentIndex, shift);
                segment.checkFullyRead();
                return;
            }
            // POC
            case 65375: {
                boolean valid;
                // A POC body is a whole number of 7-byte entries, and at most 32 entries may build
                // up in one state's list.
                if (segment.remaining() > 0 && segment.remaining() % 7 == 0) {
                    int size = progressionOrders.size();
                    if (segment.remaining() / 7 + size <= 32) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                Checks.require(valid);
                while (segment.remaining() > 0) {
                    int resolutionStart = segment.readU8();
                    int componentStart = segment.readU8();
                    int layers = segment.readU16();
                    int resolutionEnd = segment.readU8();
                    int end = segment.readU8();
                    int progressionOrder = segment.readU8();
                    // Each entry needs a non-empty resolution and component range, 1 to 256 layers
                    // and a progression order 0 to 4. The resolution end is checked against 33 but
                    // then clamped to 17 and the component end to the real component count, so
                    // later iteration stays within the tile's data.
                    Checks.require(resolutionStart < resolutionEnd && resolutionEnd <= 33 && componentStart < end
                            && 1 <= layers && layers < 257 && progressionOrder >= 0 && progressionOrder < 5);
                    int resolutionLimit = Math.min(resolutionEnd, 17);
                    int componentLimit = Math.min(end, componentTypes.size());
                    progressionOrders.add(new ProgressionOrder(resolutionStart, componentStart, layers, resolutionLimit, componentLimit, progressionOrder));
                }
                break;
            }
            // CRG
            case 65379: {
                // The body is two 16-bit offsets per component. They are read only to consume
                // them.
                Checks.require(segment.remaining() == componentTypes.size() * 4);
                int size = componentTypes.size();
                for (int y = 0; y < size; y++) {
                    segment.readU16();
                    segment.readU16();
                }
                break;
            }
            // COM
            case 65380: {
                // The registration value is read and the remaining comment bytes are left unread.
                Checks.require(segment.remaining() >= 2);
                segment.readU16();
                return;
            }
            default: {
                // The message shows the marker code in lowercase hex, so 65392 is reported as
                // "ff70".
                CharsKt.checkRadix(16);
                String hex = Integer.toString(marker, 16);
                String message = "Unsupported JPEG 2000 marker ".concat(hex);
                throw new JpxException(message);
            }
        }
    }

    /**
     * Reads the component index used by COC, QCC and RGN. Its width follows the component count:
     * one byte below 257 components, two otherwise. Any index outside the components list fails.
     */
    public final int readComponentIndex(JpxByteReader segment) {
        ArrayList components = this.components;
        int index;
        if (components.size() < 257) {
            index = segment.readU8();
        } else {
            index = segment.readU16();
        }
        Checks.require(index >= 0 && index < components.size());
        return index;
    }

    /**
     * Runs the whole decode and returns the output planes. minOutputDimension > 0 asks for the
     * smallest-level image whose sides do not exceed it, further reduced to meet the pixel, sample
     * and memory limits. Zero keeps full resolution unless discardLevels was already raised.
     * Checked exceptions escape unwrapped through sneakyThrow.
     */
    public final Samples decode(int minOutputDimension) {
        try {
            ArrayList components = this.components;
            HashMap tiles = this.tiles;
            boolean lenient = this.lenient;
            JpxBudget budget = this.budget;
            JpxByteReader input = this.input;
            readMainHeader();
            HashMap tilePacketHeaders = new HashMap();
            CodeBlockState active = null;
            boolean mainHeaderDone = false;
            int bodyLimit = 0;
            boolean quantCleared = false;
            boolean complete;
            // Each pass reads one marker and handles it. active is the tile whose tile part is
            // open between SOT and SOD, and bodyLimit is where that tile part's data ends.
            while (true) {
                JpxException failure;
                try {
                    int remaining = input.remaining();
                    int tilePartEnd = input.limit;
                    // Running out of data without EOC counts as complete only in lenient mode; in
                    // strict mode it leads to the "Missing JPEG 2000 EOC" error.
                    if (remaining <= 0) {
                        complete = lenient;
                        break;
                    }
                    int startPos = input.position;
                    int marker = readMarker();
                    HashMap mainHeaders = packedHeaderSegments;
                    // SOT
                    if (marker == 65424) {
                        // SOT may not appear while another tile part is still waiting for its SOD.
                        Checks.require(active == null);
                        if (!mainHeaderDone) {
                            JpxDecodeState params = codingParams;
                            HashMap codingByComponent = params.codingByComponent;
                            // The first SOT ends the main header, so COD and QCD defaults must
                            // exist by then. The setup below runs only once.
                            if (!(params.codingDefaults != null && params.quantDefaults != null)) {
                                throw new JpxException("Missing JPEG 2000 coding parameters");
                            }
                            // The smallest level count over all components bounds how many levels
                            // can be dropped, since no component can lose more resolutions than it
                            // has.
                            IntIterator indices = CollectionsKt.getIndices(components).iterator();
                            if (!indices.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            CodingStyle coding = (CodingStyle) codingByComponent.get(indices.nextInt());
                            if (coding == null) {
                                coding = params.codingDefaults;
                            }
                            int minLevels = coding.levels;
                            while (indices.hasNext()) {
                                CodingStyle other = (CodingStyle) codingByComponent.get(indices.nextInt());
                                if (other == null) {
                                    other = params.codingDefaults;
                                }
                                int levels = other.levels;
                                if (minLevels > levels) {
                                    minLevels = levels;
                                }
                            }
                            // Drop resolutions until the output fits the requested dimension.
                            while (minOutputDimension > 0) {
                                int discard = discardLevels;
                                if (discard >= minLevels
                                        || Checks.ceilDivPow2(imageX1, discard) - Checks.ceilDivPow2(imageX0, discardLevels) <= minOutputDimension
                                        && Checks.ceilDivPow2(imageY1, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels) <= minOutputDimension) {
                                    break;
                                }
                                discardLevels++;
                            }
                            // The same search continues until the reduced area also fits the pixel
                            // limit. For a 4000 by 3000 image with a 1,000,000-pixel limit, one
                            // level gives 6,000,000 and two give 1000 * 750 = 750,000, so
                            // discardLevels becomes 2 if enough levels exist.
                            if (minOutputDimension > 0) {
                                while (true) {
                                    int discard = discardLevels;
                                    if (discard >= minLevels
                                            || (long) (Checks.ceilDivPow2(imageX1, discard) - Checks.ceilDivPow2(imageX0, discardLevels))
                                            * (Checks.ceilDivPow2(imageY1, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels))
                                            <= budget.limits.maxPixels) {
                                        break;
                                    }
                                    discardLevels++;
                                }
                            }
                            // PPM segments are joined once, in index order. A gap in the indices
                            // fails inside concatenatePackedHeaders.
                            if (!mainHeaders.isEmpty()) {
                                packedHeaders = concatenatePackedHeaders(mainHeaders);
                            }
                            mainHeaderDone = true;
                        }
                        // The SOT body is exactly 8 bytes: tile index (16 bits), tile-part length
                        // Psot (32 bits), tile-part number and number of tile parts.
                        JpxByteReader header = readMarkerSegment();
                        Checks.require(header.remaining() == 8);
                        int tileIndex = header.readU16();
                        long psot = header.readU32();
                        int part = header.readU8();
                        int totalParts = header.readU8();
                        // Psot counts from the SOT marker itself, so it may not run past the input
                        // limit measured from startPos. Values 1 to 13 are too short to hold the
                        // marker and its header.
                        Checks.require(tileIndex < tilesAcross * tileCount
                                && (psot == 0L || psot >= 14L && psot <= (long) tilePartEnd - startPos));
                        // A zero length means the tile part runs up to the EOC marker.
                        if (psot == 0L) {
                            tilePartEnd -= 2;
                            bodyLimit = tilePartEnd;
                        } else {
                            // With the SOT marker at position 100 and Psot 500, the tile part's
                            // data ends at 600.
                            bodyLimit = startPos + (int) psot;
                        }
                        Integer key = tileIndex;
                        Object existing = tiles.get(key);
                        if (existing == null) {
                            budget.reserveMemory(512L);
                            // A new tile takes its grid cell, clipped to the image. With 4 tiles
                            // across, size 256 and zero offsets, index 5 is column 1, row 1,
                            // covering 256..512 in both directions before clipping.
                            int tileX = tileIndex % tilesAcross * tileWidth + tileOffsetX;
                            int tileY = tileIndex / tilesAcross * tileHeight + tileOffsetY;
                            int x0 = Math.max(imageX0, tileX);
                            int y0 = Math.max(imageY0, tileY);
                            int x1 = Math.min(imageX1, tileX + tileWidth);
                            int y1 = Math.min(imageY1, tileY + tileHeight);
                            // The tile works on its own copy of the main-header parameters, so its
                            // tile-part markers cannot change other tiles.
                            JpxDecodeState params = codingParams.copy();
                            existing = new CodeBlockState(tileIndex, x0, y0, x1, y1, params);
                            tiles.put(key, existing);
                        }
                        active = (CodeBlockState) existing;
                        int partIndex = active.passIndex;
                        boolean inOrder;
                        // passIndex counts tile parts seen so far, so the part number must equal
                        // it. A nonzero total must not be below the part number, and once a total
                        // is known, any later nonzero total must repeat it.
                        if (part == partIndex && (totalParts == 0 || totalParts >= part)) {
                            int knownParts = active.segmentLength;
                            if (knownParts == 0 || totalParts == 0 || totalParts == knownParts) {
                                inOrder = true;
                            } else {
                                inOrder = false;
                            }
                        } else {
                            inOrder = false;
                        }
                        if (!inOrder) {
                            throw new JpxException("Invalid JPEG 2000 tile part order");
                        }
                        partIndex++;
                        active.passIndex = partIndex;
                        if (totalParts != 0) {
                            active.segmentLength = totalParts;
                        }
                        // PPT segments apply only to the tile part they appear in, and the first
                        // POC of each tile part again clears inherited progression changes.
                        tilePacketHeaders = new HashMap();
                        quantCleared = false;
                        continue;
                    }
                    // SOD
                    if (marker == 65427) {
                        if (active == null) {
                            throw new JpxException("JPEG 2000 data without a tile");
                        }
                        // The SOD marker must lie inside the tile part that SOT declared.
                        Checks.require(input.position <= bodyLimit);
                        if (active.decoder == null) {
                            buildTileStructure(active);
                        }
                        JpxByteReader data = new JpxByteReader(input.bytes, input.position, bodyLimit);
                        // PPT and PPM may not both supply packet headers for the same tile part.
                        if (!(tilePacketHeaders.isEmpty() || packedHeaders == null)) {
                            throw new JpxException("Conflicting JPEG 2000 packed headers");
                        }
                        JpxByteReader packed;
                        if (!tilePacketHeaders.isEmpty()) {
                            packed = concatenatePackedHeaders(tilePacketHeaders);
                        } else {
                            JpxByteReader headers = packedHeaders;
                            if (headers != null) {
                                // With PPM, each tile part's packet headers are a length-prefixed
                                // slice of the joined data. The length read may not exceed what
                                // remains after its 4-byte prefix.
                                packed = headers.slice(headers.readLengthUpTo(headers.remaining() - 4));
                            } else {
                                packed = null;
                            }
                        }
                        k1_2.s(active, data, packed, budget);
                        if (packed != null) {
                            // Every byte of the packed headers handed to this tile part must have
                            // been consumed.
                            packed.checkFullyRead();
                        }
                        // Reading resumes at the declared end of the tile part, whatever the
                        // packet data consumed, and the tile part is closed.
                        input.position = bodyLimit;
                        active = null;
                        continue;
                    }
                    // PPM
                    if (marker == 65376) {
                        // PPM belongs only to the main header.
                        Checks.require(!mainHeaderDone);
                        readPackedHeaderSegment(readMarkerSegment(), mainHeaders);
                    // PPT
                    } else if (marker == 65377) {
                        Checks.require(active != null);
                        readPackedHeaderSegment(readMarkerSegment(), tilePacketHeaders);
                    } else {
                        // EOC
                        if (marker == 65497) {
                            // EOC is accepted only after at least one tile part and with no tile
                            // part left open.
                            Checks.require(active == null && mainHeaderDone);
                            complete = true;
                            break;
                        }
                        // Markers without a segment
                        if (65328 <= marker && marker < 65344) {
                            Checks.require(active == null || input.position <= bodyLimit);
                        } else {
                            // Segment markers are accepted in the main header or inside an open
                            // tile part. After the first SOT, nothing but SOT may appear between
                            // tile parts.
                            if (!(active == null && !mainHeaderDone || active != null)) {
                                throw new JpxException("JPEG 2000 marker outside tile");
                            }
                            JpxByteReader segment = readMarkerSegment();
                            if (active != null) {
                                Checks.require(input.position <= bodyLimit);
                            }
                            // The first POC of a tile part replaces the inherited progression changes.
                            if (marker == 65375 && active != null && !quantCleared) {
                                active.quantization.markers.clear();
                                quantCleared = true;
                            }
                            JpxDecodeState state;
                            if (active != null) {
                                state = active.quantization;
                            } else {
                                state = codingParams;
                            }
                            // Main-header markers update codingParams; tile-part markers update
                            // the tile's own copy. The last argument tells handleMarker whether
                            // the tile structure has been built yet.
                            handleMarker(marker, segment, state, (active != null ? active.decoder : null) == null);
                            // A POC after the structure exists changes that tile's progression
                            // list, so tile.decoder is reassigned from the updated state.
                            if (marker == 65375 && (active != null ? active.decoder : null) != null) {
                                active.decoder = k1_2.d0(active, budget);
                            }
                        }
                    }
                    continue;
                } catch (JpxException e) {
                    failure = e;
                }
                // In lenient mode the failure ends the loop as though the stream were complete;
                // the tile checks below then decide what survives.
                if (!lenient) {
                    throw failure;
                }
                complete = true;
                break;
            }

            if (!complete) {
                throw new JpxException("Missing JPEG 2000 EOC");
            }
            // Strict mode allows at most 32 trailing bytes, and they may be only zero bytes or
            // more 16-bit EOC codes. For example, 00 00 FF D9 passes.
            if (!lenient && input.remaining() > 32) {
                throw new JpxException("Trailing JPEG 2000 codestream data");
            }
            while (!lenient && input.remaining() > 0) {
                if (input.bytes[input.position] == 0) {
                    input.skip(1);
                    continue;
                }
                if (input.readU16() != 65497) {
                    throw new JpxException("Trailing JPEG 2000 codestream data");
                }
            }
            // Strict mode needs every tile index in the grid to have appeared.
            if (!(lenient || tiles.size() == tilesAcross * tileCount)) {
                throw new JpxException("Missing JPEG 2000 tiles");
            }
            if (!lenient) {
                JpxByteReader headers = packedHeaders;
                if (headers != null) {
                    headers.checkFullyRead();
                }
            }
            // In lenient mode only tiles whose decoder has no packets left and whose bitPlane
            // equals precincts times layers are kept. If none qualify, decoding fails.
            if (lenient) {
                LinkedHashMap completeTiles = new LinkedHashMap();
                for (Object item : tiles.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    CodeBlockState tile = (CodeBlockState) entry.getValue();
                    ArrayList blocks = tile.blocks;
                    int size = blocks.size();
                    long precincts = 0L;
                    for (int index = 0; index < size; index++) {
                        ArrayList resolutions = ((ComponentTile) blocks.get(index)).resolutions;
                        int resolutionCount = resolutions.size();
                        long sum = 0L;
                        for (int resolution = 0; resolution < resolutionCount; resolution++) {
                            sum += (long) ((Bucket) resolutions.get(resolution)).cells.size();
                        }
                        precincts += sum;
                    }
                    // A tile expects one packet per precinct per layer. For example, 3 components
                    // with 20 precincts in total and 4 layers give 80.
                    long packetCount = precincts * tile.quantization.layerCount;
                    PacketIterator decoder = tile.decoder;
                    if (decoder != null && !decoder.hasNext() && tile.bitPlane == packetCount) {
                        completeTiles.put(entry.getKey(), entry.getValue());
                    }
                }
                tiles.keySet().retainAll(completeTiles.keySet());
                if (tiles.isEmpty()) {
                    throw new JpxException("No complete JPEG 2000 tile");
                }
            }

            if (minOutputDimension > 0) {
                Iterator tileIterator = tiles.values().iterator();
                if (!tileIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Iterator blockIterator = ((CodeBlockState) tileIterator.next()).blocks.iterator();
                if (!blockIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // The second reduction uses the smallest level count over every component of every
                // surviving tile, since each must still have the chosen resolution.
                int maxResolutionDiscard = ((ComponentTile) blockIterator.next()).coding.levels;
                while (blockIterator.hasNext()) {
                    int levels = ((ComponentTile) blockIterator.next()).coding.levels;
                    if (maxResolutionDiscard > levels) {
                        maxResolutionDiscard = levels;
                    }
                }
                while (tileIterator.hasNext()) {
                    Iterator others = ((CodeBlockState) tileIterator.next()).blocks.iterator();
                    if (!others.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int targetLimit = ((ComponentTile) others.next()).coding.levels;
                    while (others.hasNext()) {
                        int levels = ((ComponentTile) others.next()).coding.levels;
                        if (targetLimit > levels) {
                            targetLimit = levels;
                        }
                    }
                    if (maxResolutionDiscard > targetLimit) {
                        maxResolutionDiscard = targetLimit;
                    }
                }
                // Keep dropping resolutions until pixels, samples and memory fit the budget.
                while (true) {
                    int discard = discardLevels;
                    if (discard >= maxResolutionDiscard) {
                        break;
                    }
                    long pixels = (long) (Checks.ceilDivPow2(imageX1, discard) - Checks.ceilDivPow2(imageX0, discardLevels))
                            * (Checks.ceilDivPow2(imageY1, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels));
                    // The memory estimate allows 12 bytes per component plus 8 per pixel. For 3
                    // components at 1000 by 1000 that is 44 bytes * 1,000,000 = 44,000,000, which
                    // must fit in the memory still unreserved.
                    long memory = (components.size() * 12L + 8) * pixels;
                    if (pixels <= budget.limits.maxPixels) {
                        long samples = pixels * components.size();
                        Limits limits = budget.limits;
                        if (samples <= limits.maxSamples && memory <= limits.maxMemoryBytes - budget.memoryUsed) {
                            break;
                        }
                    }
                    discardLevels++;
                }
            }

            // Output sides are the image bounds divided by 2^discardLevels and rounded up, so a
            // 1001-wide image at one level gives 501.
            int outputWidth = Checks.ceilDivPow2(imageX1, discardLevels) - Checks.ceilDivPow2(imageX0, discardLevels);
            int outputHeight = Checks.ceilDivPow2(imageY1, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels);
            Limits limits = budget.limits;
            int output = Checks.checkedProduct(outputWidth, outputHeight, limits.maxPixels);
            long pixels = output;
            if (!(components.size() * pixels <= limits.maxSamples)) {
                throw new JpxException("JPEG 2000 sample limit exceeded");
            }
            // Each component gets one int per output pixel, reserved at 4 bytes each.
            budget.reserveMemory(components.size() * output * 4L);
            ArrayList outputList = new ArrayList(CollectionsKt.collectionSizeOrDefault(components, 10));
            int componentCount = components.size();
            for (int index = 0; index < componentCount; index++) {
                outputList.add(new int[output]);
            }
            // In lenient mode a per-pixel mask is filled for the area of each decoded tile and
            // handed to box.components, so pixels of dropped tiles stay false.
            boolean[] solid;
            if (lenient) {
                budget.reserveMemory(pixels);
                solid = new boolean[output];
                box.components = solid;
            } else {
                solid = null;
            }

            // Tiles are processed in the order given by TileComparator, each writing only its own
            // rectangle of the output.
            for (Object item : CollectionsKt.sortedWith(tiles.values(), new TileComparator())) {
                CodeBlockState tile = (CodeBlockState) item;
                ArrayList blocks = tile.blocks;
                int size = blocks.size();
                long precincts = 0L;
                for (int index = 0; index < size; index++) {
                    ArrayList resolutions = ((ComponentTile) blocks.get(index)).resolutions;
                    int resolutionCount = resolutions.size();
                    long sum = 0L;
                    for (int resolution = 0; resolution < resolutionCount; resolution++) {
                        sum += (long) ((Bucket) resolutions.get(resolution)).cells.size();
                    }
                    precincts += sum;
                }
                long packetCount = precincts * tile.quantization.layerCount;
                PacketIterator decoder = tile.decoder;
                boolean decoded;
                if (decoder != null) {
                    decoded = !decoder.hasNext() && tile.bitPlane == packetCount;
                } else {
                    decoded = false;
                }
                if (!decoded) {
                    throw new JpxException("Missing JPEG 2000 packets");
                }
                boolean allParts;
                // In strict mode a tile that declared a part count must have seen that many parts;
                // a tile whose count was never declared passes.
                if (!lenient) {
                    int partCount = tile.segmentLength;
                    if (partCount != 0) {
                        int seen = tile.passIndex;
                        allParts = partCount == seen || partCount + 1 == seen;
                    } else {
                        allParts = true;
                    }
                } else {
                    allParts = true;
                }
                if (!allParts) {
                    throw new JpxException("Missing JPEG 2000 tile parts");
                }
                decodeCodeBlocks(tile, outputList, outputWidth);
                if (solid != null) {
                    // The tile's rectangle in output coordinates is its reduced bounds minus the
                    // reduced image origin, which is the same mapping decodeCodeBlocks uses when
                    // writing samples.
                    int x1 = Checks.ceilDivPow2(tile.x0, discardLevels) - Checks.ceilDivPow2(imageX0, discardLevels);
                    int y1 = Checks.ceilDivPow2(tile.y0, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels);
                    int x2 = Checks.ceilDivPow2(tile.x1, discardLevels) - Checks.ceilDivPow2(imageX0, discardLevels);
                    int y2 = Checks.ceilDivPow2(tile.y1, discardLevels) - Checks.ceilDivPow2(imageY0, discardLevels);
                    for (int rowStart = y1; rowStart < y2; ++rowStart) {
                        int rowBase = rowStart * outputWidth;
                        Arrays.fill(solid, rowBase + x1, rowBase + x2, true);
                    }
                }
            }

            int width = imageX1 - imageX0;
            int height = imageY1 - imageY0;
            List componentList = CollectionsKt.toList(components);
            ImageInfo info = new ImageInfo(width, height, componentList);
            // ImageInfo keeps the full-resolution size, while Samples also carries the reduced
            // output size and discardLevels.
            return new Samples(info, outputWidth, outputHeight, discardLevels, outputList, box, limits.maxMemoryBytes, input.bytes.length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Joins packed-header chunks keyed by index 0 to size-1 into one new byte array. Every index
     * in that range must be present: keys {0, 2} give size 2, and the missing key 1 fails.
     */
    public final JpxByteReader concatenatePackedHeaders(HashMap headers) throws JpxException {
        int count = headers.size();
        long byteCount = 0L;
        for (int i = 0; i < count; i++) {
            JpxChunk chunk = (JpxChunk) headers.get(i);
            if (chunk == null) {
                throw new JpxException("Missing JPEG 2000 packed header");
            }
            byteCount += (long) chunk.length;
        }
        // The total is bounded and reserved against the budget before the array is allocated, and
        // the second loop copies each chunk at its running offset.
        Checks.require(byteCount <= 100663296L);
        budget.reserveMemory(byteCount);
        byte[] bytes = new byte[(int) byteCount];
        int size = headers.size();
        int offset = 0;
        for (int i = 0; i < size; i++) {
            JpxChunk chunk = (JpxChunk) MapsKt.getValue(headers, i);
            byte[] source = chunk.bytes;
            int length = chunk.length;
            int start = chunk.offset;
            ArraysKt.copyInto(source, bytes, offset, start, start + length);
            offset += length;
        }
        return new JpxByteReader(0, 6, 0, bytes);
    }

    /**
     * Reads one marker code. A leading 0xFF is required, further 0xFF bytes are skipped as fill,
     * and the result puts 0xFF in the high byte, so FF FF 90 gives 0xFF90 = 65424. Each fill byte
     * also counts toward the marker limit.
     */
    public final int readMarker() throws JpxException {
        JpxBudget.tick(budget);
        if (!(++markerCount <= 100000)) {
            throw new JpxException("Too many JPEG 2000 markers");
        }
        JpxByteReader input = this.input;
        if (!(input.readU8() == 255)) {
            throw new JpxException("Invalid JPEG 2000 marker");
        }
        // Extra 0xFF bytes are fill before the marker code.
        int code;
        for (code = input.readU8(); code == 255; code = input.readU8()) {
            Checks.require(++markerCount <= 100000);
        }
        // A zero code after 0xFF is rejected.
        Checks.require(code != 0);
        return 0xff00 | code;
    }

    /**
     * Reads SOC and SIZ and sets the image, tile-grid and component fields used by every other
     * method. The main-header parameter state is created here with one slot per component. The
     * returned ImageInfo describes the full-size image.
     */
    public final ImageInfo readMainHeader() {
        try {
            int marker = readMarker();
            // SOC followed by SIZ
            if (!(marker == 65359 && readMarker() == 65361)) {
                throw new JpxException("Missing JPEG 2000 SIZ");
            }
            JpxByteReader siz = readMarkerSegment();
            ArrayList components = this.components;
            Checks.require(components.isEmpty() && siz.remaining() >= 36);
            // Only the top two capability bits are checked, and both must be clear.
            if (!((siz.readU16() & 0xc000) == 0)) {
                throw new JpxException("JPEG 2000 Part 2 or HT coding is unsupported");
            }
            // Each coordinate and size is read through readLengthUpTo with the same 1048576 bound.
            imageX1 = siz.readLengthUpTo(1048576);
            imageY1 = siz.readLengthUpTo(1048576);
            imageX0 = siz.readLengthUpTo(1048576);
            imageY0 = siz.readLengthUpTo(1048576);
            tileWidth = siz.readLengthUpTo(1048576);
            tileHeight = siz.readLengthUpTo(1048576);
            tileOffsetX = siz.readLengthUpTo(1048576);
            tileOffsetY = siz.readLengthUpTo(1048576);
            int componentCount = siz.readU16();
            // After the 16-bit count, SIZ must hold exactly three bytes per component, and 1 to 16
            // components are accepted.
            if (!(1 <= componentCount && componentCount < 17 && siz.remaining() == componentCount * 3)) {
                throw new JpxException("Unsupported JPEG 2000 component count");
            }
            // The image must be non-empty, the tile origin must not lie past the image origin, and
            // the first tile must reach past the image origin so it covers it. Longs keep the sums
            // from overflowing.
            boolean validGrid = imageX1 > imageX0 && imageY1 > imageY0 && tileWidth > 0 && tileHeight > 0
                    && tileOffsetX <= imageX0 && tileOffsetY <= imageY0
                    && (long) tileOffsetX + tileWidth > imageX0 && (long) tileOffsetY + tileHeight > imageY0;
            Checks.require(validGrid);
            // The grid is counted from the tile origin. For X1 = 1000, offset 0 and tile width 256
            // that is ceil(1000/256) = 4 columns.
            tilesAcross = Checks.ceilDiv(imageX1 - tileOffsetX, tileWidth);
            int rows = tileCount = Checks.ceilDiv(imageY1 - tileOffsetY, tileHeight);
            Checks.checkedProduct(tilesAcross, rows, budget.limits.maxTiles);
            for (int index = 0; index < componentCount; index++) {
                int ssiz = siz.readU8();
                int dx = siz.readU8();
                int dy = siz.readU8();
                // The low seven bits hold the precision minus one and the top bit marks signed
                // samples, so 0x87 means signed 8-bit. Precisions 1 to 31 are accepted.
                int depth = ssiz & 0x7f;
                if (!(depth < 31 && dx > 0 && dy > 0)) {
                    throw new JpxException("Unsupported JPEG 2000 component precision");
                }
                components.add(new ComponentInfo(depth + 1, dx, dy, (ssiz & 0x80) != 0));
            }
            BoxInfo box = this.box;
            int boxWidth = box.width;
            // When the container supplied dimensions, they and the component count must match the
            // codestream.
            if (boxWidth > 0 && !(boxWidth == imageX1 - imageX0 && box.height == imageY1 - imageY0 && box.componentCount == componentCount)) {
                throw new JpxException("JPEG 2000 box and codestream disagree");
            }
            codingParams = new JpxDecodeState(componentCount);
            return new ImageInfo(imageX1 - imageX0, imageY1 - imageY0, CollectionsKt.toList(components));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reconstructs one tile into the output planes. For each component it decodes every code block
     * of every resolution up to the kept one, dequantizes and places the coefficients, then runs
     * the inverse wavelet per resolution, feeding each result into the next. It then applies the
     * optional inverse component transform and writes the rounded, offset and clamped samples into
     * the output rectangle. Memory is reserved and released around each component.
     */
    public final void decodeCodeBlocks(CodeBlockState tile, ArrayList output, int outputWidth) throws JpxException {
        ArrayList planes = new ArrayList();
        ArrayList blocks = tile.blocks;
        JpxBudget budget = this.budget;
        Iterator iterator = blocks.iterator();
        long reserved = 0L;
        while (iterator.hasNext()) {
            ComponentTile componentTile = (ComponentTile) iterator.next();
            QuantizationInfo quantization = componentTile.quantization;
            ArrayList resolutions = componentTile.resolutions;
            CodingStyle coding = componentTile.coding;
            boolean reversible = coding.reversible;
            int roiShift = componentTile.roiShift;
            // This is the index of the finest resolution kept. With 5 levels and 2 dropped it is
            // 3; dropping more levels than exist stops at 0.
            int lastResolution = Math.max(0, coding.levels - discardLevels);
            Bucket finest = (Bucket) resolutions.get(lastResolution);
            // 16 bytes per sample of the finest resolution are reserved for the working arrays.
            // After the component finishes, 8 of them are released and 8 are carried in reserved
            // for the finished plane.
            long finestSize = Checks.checkedProduct(finest.x1 - finest.x0, finest.y1 - finest.y0, budget.limits.maxSamples);
            long finestBytes = 16L * finestSize;
            budget.reserveMemory(finestBytes);
            long total = finestBytes + reserved;
            double[] samples;
            if (lastResolution >= 0) {
                int resolution = 0;
                double[] previous = null;
                while (true) {
                    Bucket bucket = (Bucket) resolutions.get(resolution);
                    int bucketY0 = bucket.y0;
                    int bucketX0 = bucket.x0;
                    int width = bucket.x1 - bucketX0;
                    int height = bucket.y1 - bucketY0;
                    // Each resolution gets a fresh array for its own bounds. previous keeps the
                    // array from the level below until its values are copied in.
                    samples = new double[Checks.checkedProduct(width, height, budget.limits.maxSamples)];
                    // The previous resolution becomes the low-pass quadrant of this one.
                    if (previous != null) {
                        Bucket lower = (Bucket) resolutions.get(resolution - 1);
                        int lowerY0 = lower.y0;
                        int lowerX1 = lower.x1;
                        int lowerX0 = lower.x0;
                        int lowerWidth = lowerX1 - lowerX0;
                        int lowerY1 = lower.y1;
                        for (int y = lowerY0; y < lowerY1; y++) {
                            for (int x = lowerX0; x < lowerX1; x++) {
                                // Lower-resolution sample (x, y) lands at (2x, 2y) in this
                                // resolution, relative to its origin: the even positions where the
                                // inverse transform expects low-pass values.
                                samples[x * 2 + (y * 2 - bucketY0) * width - bucketX0] = previous[(y - lowerY0) * lowerWidth + x - lowerX0];
                            }
                        }
                    }
                    Iterator subbandIterator = bucket.subbands.iterator();
                    while (subbandIterator.hasNext()) {
                        Subband subband = (Subband) subbandIterator.next();
                        int orientation = subband.orientation;
                        // stepAt supplies the (exponent, mantissa) pair for this band index.
                        Pair step = quantization.stepAt(subband.bandIndex);
                        int exponent = ((Number) step.getFirst()).intValue();
                        int mantissa = ((Number) step.getSecond()).intValue();
                        // The number of magnitude bit planes is exponent plus guard bits minus 1.
                        // With exponent 9 and 2 guard bits that is 10, and adding the ROI shift
                        // must stay within 60 so the long magnitudes cannot overflow.
                        int magnitudeBits = exponent + quantization.guardBits - 1;
                        if (!(magnitudeBits >= 0 && magnitudeBits < 38 && magnitudeBits + roiShift <= 60)) {
                            throw new JpxException("JPEG 2000 bit-plane limit exceeded");
                        }
                        // The gain exponent is 0 for LL, 1 for HL and LH, and 2 for HH.
                        int gain = orientation == 3 ? 2 : orientation == 0 ? 0 : 1;
                        double stepSize;
                        // Style 0 uses no scaling. Otherwise the step is 2^(precision + gain -
                        // exponent) * (1 + mantissa/2048). With precision 8, an HL band (gain 1),
                        // exponent 8 and mantissa 1024, that is 2 * 1.5 = 3.
                        if (quantization.style == 0) {
                            stepSize = 1.0;
                        } else {
                            stepSize = Math.pow(2.0, componentTile.component.precision + gain - exponent) * (mantissa / 2048.0 + 1);
                        }
                        Iterator contextIterator = subband.precinctContexts.iterator();
                        while (contextIterator.hasNext()) {
                            ArrayList codeBlocks = ((JpxTileContext) contextIterator.next()).codeBlocks;
                            int blockCount = codeBlocks.size();
                            for (int blockIndex = 0; blockIndex < blockCount; blockIndex++) {
                                CodeBlock block = (CodeBlock) codeBlocks.get(blockIndex);
                                int passes = block.codingPasses;
                                int blockY1 = block.y1;
                                int blockY0 = block.y0;
                                int blockX1 = block.x1;
                                int blockX0 = block.x0;
                                if (passes != 0) {
                                    int blockStyle = coding.codeBlockStyle;
                                    int bandOrientation = subband.orientation;
                                    int blockWidth = blockX1 - blockX0;
                                    int blockHeight = blockY1 - blockY0;
                                    // The block area was already limited to 4096 by the code-block
                                    // size rules. checkedProduct enforces that limit again here.
                                    int area = Checks.checkedProduct(blockWidth, blockHeight, 4096L);
                                    // Missing most significant planes are skipped, and decoding
                                    // starts at the first plane that may hold a one. The number of
                                    // passes may not exceed one cleanup for the top plane plus
                                    // three for each lower plane.
                                    int planeCount = magnitudeBits + roiShift - block.zeroBitPlanes;
                                    Checks.require(1 <= planeCount && planeCount < 61 && block.codingPasses <= planeCount * 3 - 2);
                                    long[] magnitudes = new long[area];
                                    int[] flags = new int[area];
                                    // The arithmetic decoder context states are shared by all
                                    // segments of the block and reset only at the start or when
                                    // the style bit asks for it.
                                    int[] states = new int[19];
                                    int[] mps = new int[19];
                                    Tier1Coding.resetContexts(states, mps);
                                    Iterator segmentIterator = block.segments.iterator();
                                    while (segmentIterator.hasNext()) {
                                        CodewordSegment segment = (CodewordSegment) segmentIterator.next();
                                        int pass = segment.firstPass;
                                        // Work is charged per pass times block area, and the
                                        // segment's bytes are reserved until the memoryUsed
                                        // decrement after the segment is done.
                                        budget.addWork((long) segment.passCount * area);
                                        budget.reserveMemory(segment.length);
                                        int length = segment.length;
                                        byte[] data = new byte[length];
                                        Iterator chunkIterator = segment.chunks.iterator();
                                        int offset = 0;
                                        while (chunkIterator.hasNext()) {
                                            JpxChunk chunk = (JpxChunk) chunkIterator.next();
                                            int chunkLength = chunk.length;
                                            byte[] source = chunk.bytes;
                                            int start = chunk.offset;
                                            ArraysKt.copyInto(source, data, offset, start, start + chunkLength);
                                            offset += chunkLength;
                                        }
                                        // The chunks gathered for a segment must add up to exactly
                                        // its declared length.
                                        Checks.require(offset == length);
                                        // Selective arithmetic coding bypass reads raw bits in later passes.
                                        BitDecoder raw;
                                        // Raw mode applies when style bit 1 is set, from pass
                                        // index 10 on, and only to significance and refinement
                                        // passes; cleanup passes stay arithmetic coded. In raw
                                        // mode the MQ decoder gets an empty array.
                                        if ((blockStyle & 1) != 0 && pass >= 10 && (pass - 1) % 3 != 2) {
                                            raw = new BitDecoder();
                                            raw.data = data;
                                        } else {
                                            raw = null;
                                        }
                                        MqDecoder mq = new MqDecoder(raw != null ? new byte[0] : data, states, mps);
                                        int endPass = segment.passCount + pass;
                                        for (; pass < endPass; pass++) {
                                            // Pass 0 is the cleanup of the top plane, and each
                                            // later group of three passes covers the next plane
                                            // down. With planeCount 5: pass 0 gives plane 4,
                                            // passes 1 to 3 give plane 3, and pass 4 gives plane
                                            // 2.
                                            int bitPlane = planeCount - 1 - (pass + 2) / 3;
                                            Checks.require(bitPlane >= 0 && bitPlane < 60);
                                            // 0: significance propagation, 1: magnitude refinement, 2: cleanup
                                            int passType;
                                            // Pass 0 is a cleanup pass. After it the passes cycle
                                            // 0, 1, 2, so pass 3 is cleanup and pass 4 is
                                            // significance propagation.
                                            if (pass == 0) {
                                                passType = 2;
                                            } else {
                                                passType = (pass - 1) % 3;
                                            }
                                            // Samples are scanned in stripes of four rows, column
                                            // by column within each stripe; the last stripe may be
                                            // shorter.
                                            IntProgression stripes = RangesKt.step(RangesKt.until(0, blockHeight), 4);
                                            int stripe = stripes.getFirst();
                                            int lastStripe = stripes.getLast();
                                            int stripeStep = stripes.getStep();
                                            if (stripeStep > 0 && stripe <= lastStripe || stripeStep < 0 && lastStripe <= stripe) {
                                                while (true) {
                                                    for (int column = 0; column < blockWidth; column++) {
                                                        int stripeEnd = Math.min(blockHeight, stripe + 4);
                                                        int row;
                                                        runLength: {
                                                            perSample: {
                                                                // Run-length mode applies in cleanup to a full
                                                                // four-row column in which no sample is significant
                                                                // or already visited and no neighbour context is
                                                                // active. If any row fails the test, perSample is
                                                                // left and all four rows are decoded one by one.
                                                                if (passType == 2 && stripeEnd - stripe == 4) {
                                                                    IntProgression rows = RangesKt.until(stripe, stripeEnd);
                                                                    if (!(rows instanceof Collection) || !((Collection) rows).isEmpty()) {
                                                                        IntIterator rowIterator = rows.iterator();
                                                                        while (rowIterator.hasNext()) {
                                                                            int rowY = rowIterator.nextInt();
                                                                            if ((flags[rowY * blockWidth + column] & 3) != 0
                                                                                    || Tier1Coding.contextLabel(bandOrientation, blockWidth, blockHeight, blockStyle, column, rowY, flags) != 0) {
                                                                                break perSample;
                                                                            }
                                                                        }
                                                                    }
                                                                    // A zero in context 17 means the whole column stays
                                                                    // insignificant, and the column is skipped. A one is
                                                                    // followed by two bits in context 18 that give the
                                                                    // first significant row: bits 1 then 0 give stripe +
                                                                    // 2, and the rows after it are decoded normally.
                                                                    if (mq.decode(17) != 0) {
                                                                        int first = stripe + (mq.decode(18) << 1 | mq.decode(18));
                                                                        Tier1Coding.markSignificant(blockWidth, raw, mq, flags, magnitudes, bitPlane, blockHeight, blockStyle, column, first);
                                                                        row = first + 1;
                                                                        break runLength;
                                                                    }
                                                                    continue;
                                                                }
                                                            }
                                                            row = stripe;
                                                        }
                                                        // Per-sample decoding. In the flags, bit 1 acts as
                                                        // significance, bit 2 as visited in this plane's
                                                        // significance pass, bit 4 as already refined once,
                                                        // and bit 8 as a negative sign when values are
                                                        // formed.
                                                        for (; row < stripeEnd; row++) {
                                                            int position = row * blockWidth + column;
                                                            if (passType != 0) {
                                                                if (passType != 1) {
                                                                    // The cleanup pass decodes every sample that is
                                                                    // still insignificant and was not visited in this
                                                                    // plane's significance pass, using its neighbour
                                                                    // context.
                                                                    if (passType == 2 && (flags[position] & 3) == 0
                                                                            && mq.decode(Tier1Coding.contextLabel(bandOrientation, blockWidth, blockHeight, blockStyle, column, row, flags)) != 0) {
                                                                        Tier1Coding.markSignificant(blockWidth, raw, mq, flags, magnitudes, bitPlane, blockHeight, blockStyle, column, row);
                                                                    }
                                                                } else {
                                                                    int flag = flags[position];
                                                                    // Refinement applies to samples that were
                                                                    // significant before this plane, that is those not
                                                                    // just found in significance propagation.
                                                                    if ((flag & 1) != 0 && (flag & 2) == 0) {
                                                                        int context;
                                                                        // The context is 16 after an earlier refinement; on
                                                                        // a first refinement it is 15 if any neighbour
                                                                        // context is active and 14 if none is.
                                                                        if ((flag & 4) != 0) {
                                                                            context = 16;
                                                                        } else {
                                                                            context = Tier1Coding.contextLabel(bandOrientation, blockWidth, blockHeight, blockStyle, column, row, flags) != 0 ? 15 : 14;
                                                                        }
                                                                        // A one adds 2^bitPlane to the magnitude and a zero
                                                                        // subtracts it. For bitPlane 2, a stored 12 becomes
                                                                        // 16 or 8.
                                                                        magnitudes[position] += (raw != null ? raw.readBit() : mq.decode(context)) != 0 ? 1L << bitPlane : -(1L << bitPlane);
                                                                        flags[position] |= 4;
                                                                    }
                                                                }
                                                            } else if ((flags[position] & 1) == 0
                                                                    && Tier1Coding.contextLabel(bandOrientation, blockWidth, blockHeight, blockStyle, column, row, flags) != 0) {
                                                                // Significance propagation visits only insignificant
                                                                // samples with an active neighbour context. They are
                                                                // marked visited first so cleanup skips them,
                                                                // whether or not they become significant.
                                                                flags[position] |= 2;
                                                                int context = Tier1Coding.contextLabel(bandOrientation, blockWidth, blockHeight, blockStyle, column, row, flags);
                                                                if ((raw != null ? raw.readBit() : mq.decode(context)) != 0) {
                                                                    Tier1Coding.markSignificant(blockWidth, raw, mq, flags, magnitudes, bitPlane, blockHeight, blockStyle, column, row);
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (stripe == lastStripe) {
                                                        break;
                                                    }
                                                    stripe += stripeStep;
                                                }
                                            }
                                            // After each cleanup pass the optional segmentation
                                            // symbol must decode to 10, the bits 1, 0, 1, 0, and
                                            // the visited marks are cleared for the next plane.
                                            if (passType == 2) {
                                                if ((blockStyle & 0x20) != 0) {
                                                    int symbol = 0;
                                                    for (int bit = 0; bit < 4; bit++) {
                                                        symbol = symbol << 1 | mq.decode(18);
                                                    }
                                                    if (!(symbol == 10)) {
                                                        throw new JpxException("Invalid JPEG 2000 segmentation symbol");
                                                    }
                                                }
                                                for (int k = 0; k < area; k++) {
                                                    flags[k] &= ~2;
                                                }
                                            }
                                            // Style bit 2 resets all contexts after every pass.
                                            if ((blockStyle & 2) != 0) {
                                                Tier1Coding.resetContexts(states, mps);
                                            }
                                        }
                                        // A segment counts as terminated when it holds all the
                                        // passes it may carry or when the block used every
                                        // possible pass. With style bit 16 set, such a segment
                                        // must leave at most 2 unread bytes and at most 2 bytes
                                        // read past its end.
                                        boolean terminated = segment.passCount == segment.maxPasses || block.codingPasses == planeCount * 3 - 2;
                                        if (raw == null && (blockStyle & 0x10) != 0 && terminated
                                                && !(mq.data.length - mq.position <= 2 && mq.overreadCount <= 2)) {
                                            throw new JpxException("Invalid JPEG 2000 predictable termination");
                                        }
                                        long segmentBytes = segment.length;
                                        // Releases this segment's byte reservation.
                                        budget.memoryUsed -= segmentBytes;
                                    }
                                    double[] values = new double[area];
                                    for (int k = 0; k < area; k++) {
                                        // The signed magnitudes are halved before ROI handling and
                                        // dequantization.
                                        values[k] = (double) ((flags[k] & 8) != 0 ? -magnitudes[k] : magnitudes[k]) / 2;
                                    }
                                    int stride = blockX1 - blockX0;
                                    for (int y = blockY0; y < blockY1; y++) {
                                        for (int x = blockX0; x < blockX1; x++) {
                                            double value = values[(y - blockY0) * stride + x - blockX0];
                                            // Undo the ROI up-shift of background coefficients.
                                            if (roiShift > 0) {
                                                double abs = Math.abs(value);
                                                double shift = roiShift;
                                                // Values at or above 2^roiShift are scaled down and
                                                // truncated toward zero; smaller ones are left as
                                                // they are. With roiShift 3, 20 becomes floor(20/8)
                                                // = 2 and 5 stays 5.
                                                if (abs >= Math.pow(2.0, shift)) {
                                                    if (value < 0.0) {
                                                        value = -Math.floor(-value / Math.pow(2.0, shift));
                                                    } else {
                                                        value = Math.floor(value / Math.pow(2.0, shift));
                                                    }
                                                }
                                            }
                                            // With the reversible wavelet, coefficients are
                                            // truncated toward zero to whole numbers, so 2.5
                                            // becomes 2 and -2.5 becomes -2.
                                            if (reversible) {
                                                if (value < 0.0) {
                                                    value = -Math.floor(-value);
                                                } else {
                                                    value = Math.floor(value);
                                                }
                                            }
                                            int targetX;
                                            // At resolution 0 the LL band maps straight onto the
                                            // resolution. Higher bands interleave with LL at odd
                                            // columns or rows, so HL sample x = 3 lands at 2*3 + 1
                                            // = 7 when the origin is 0.
                                            if (resolution == 0) {
                                                targetX = x - bucketX0;
                                            } else {
                                                targetX = x * 2 + (orientation & 1) - bucketX0;
                                            }
                                            int targetY;
                                            if (resolution == 0) {
                                                targetY = y - bucketY0;
                                            } else {
                                                targetY = y * 2 + (orientation >>> 1) - bucketY0;
                                            }
                                            // Every placed coefficient must fall inside this
                                            // resolution's array.
                                            Checks.require(targetX >= 0 && targetX < width && targetY >= 0 && targetY < height);
                                            samples[targetY * width + targetX] = value * stepSize;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Inverse wavelet transform: rows first, then columns.
                    if (resolution > 0 && width != 0 && height != 0) {
                        // One buffer serves both passes, so it is sized for the longer side.
                        double[] line = new double[Math.max(width, height)];
                        for (int y = 0; y < height; y++) {
                            budget.addWork((long) width * 8);
                            int rowStart = y * width;
                            System.arraycopy(samples, rowStart, line, 0, width);
                            // The inverse transform receives the parity of the resolution's origin
                            // along with the reversible flag.
                            Wavelet.inverseTransform(line, width, bucketX0 & 1, reversible);
                            System.arraycopy(line, 0, samples, rowStart, width);
                        }
                        for (int x = 0; x < width; x++) {
                            budget.addWork((long) height * 8);
                            for (int y = 0; y < height; y++) {
                                line[y] = samples[y * width + x];
                            }
                            Wavelet.inverseTransform(line, height, bucketY0 & 1, reversible);
                            for (int y = 0; y < height; y++) {
                                samples[y * width + x] = line[y];
                            }
                        }
                    }
                    // After the kept resolution the loop stops, and samples holds the component's
                    // final plane for the tile.
                    if (resolution == lastResolution) {
                        break;
                    }
                    resolution++;
                    previous = samples;
                }
            } else {
                samples = null;
            }
            planes.add(samples);
            // The memory accounting carries over between components. With two components of 1000
            // samples each, the first reserves 16000 and keeps 8000, the second reserves 16000
            // more and keeps 16000 in total, and that amount is released when the tile finishes.
            long released = 8L * finestSize;
            budget.memoryUsed -= released;
            reserved = total - released;
        }
        // Inverse multiple component transform on the first three components.
        if (tile.quantization.multiComponentTransform != 0) {
            // The transform needs at least three planes, and the first three must share bounds,
            // wavelet type and sample count so they can be combined index by index.
            Checks.require(planes.size() >= 3);
            ComponentTile first = (ComponentTile) blocks.get(0);
            boolean reversible = first.coding.reversible;
            ComponentTile second = (ComponentTile) blocks.get(1);
            ComponentTile third = (ComponentTile) blocks.get(2);
            boolean sameGeometry = first.x0 == second.x0 && first.x0 == third.x0
                    && first.y0 == second.y0 && first.y0 == third.y0
                    && first.x1 == second.x1 && first.x1 == third.x1
                    && first.y1 == second.y1 && first.y1 == third.y1
                    && reversible == second.coding.reversible && reversible == third.coding.reversible
                    && ((double[]) planes.get(0)).length == ((double[]) planes.get(1)).length
                    && ((double[]) planes.get(0)).length == ((double[]) planes.get(2)).length;
            if (!sameGeometry) {
                throw new JpxException("Invalid JPEG 2000 MCT geometry");
            }
            int length = ((double[]) planes.get(0)).length;
            for (int k = 0; k < length; k++) {
                double luma = ((double[]) planes.get(0))[k];
                double blue = ((double[]) planes.get(1))[k];
                double red = ((double[]) planes.get(2))[k];
                double green;
                // The reversible form uses G = Y - floor((Cb + Cr)/4), R = Cr + G and B = Cb + G.
                // With Y = 100, Cb = 4 and Cr = 8, that gives G = 97, R = 105 and B = 101. The
                // other form uses fixed decimal weights.
                if (reversible) {
                    green = luma - Math.floor((blue + red) / 4);
                } else {
                    green = luma - 0.34413 * blue - 0.71414 * red;
                }
                ((double[]) planes.get(0))[k] = reversible ? red + green : red * 1.402 + luma;
                ((double[]) planes.get(1))[k] = green;
                ((double[]) planes.get(2))[k] = reversible ? green + blue : blue * 1.772 + luma;
            }
        }
        // These bounds place the tile in the reduced output: each output index is the reduced tile
        // coordinate minus the reduced image origin.
        int imageLeft = Checks.ceilDivPow2(imageX0, discardLevels);
        int imageTop = Checks.ceilDivPow2(imageY0, discardLevels);
        int tileLeft = Checks.ceilDivPow2(tile.x0, discardLevels);
        int tileTop = Checks.ceilDivPow2(tile.y0, discardLevels);
        int tileRight = Checks.ceilDivPow2(tile.x1, discardLevels);
        int tileBottom = Checks.ceilDivPow2(tile.y1, discardLevels);
        Iterator componentIterator = blocks.iterator();
        int componentIndex = 0;
        while (componentIterator.hasNext()) {
            int nextIndex = componentIndex + 1;
            ComponentTile componentTile = (ComponentTile) componentIterator.next();
            ArrayList resolutions = componentTile.resolutions;
            ComponentInfo component = componentTile.component;
            CodingStyle coding = componentTile.coding;
            // The plane used is the finest resolution decoded, which can be coarser than requested
            // when discardLevels exceeds this component's levels. The shifts below make up for
            // that gap.
            Bucket bucket = (Bucket) resolutions.get(Math.max(0, coding.levels - discardLevels));
            int bucketY0 = bucket.y0;
            int bucketX0 = bucket.x0;
            int width = bucket.x1 - bucketX0;
            int height = bucket.y1 - bucketY0;
            if (!(width > 0 && height > 0)) {
                throw new JpxException("Empty JPEG 2000 component");
            }
            int precision = component.precision;
            boolean signed = component.signed;
            // Unsigned samples get half their range added back and are clamped to 0..2^precision -
            // 1. For 8 bits the offset is 128, so -3.4 rounds to -3 and is stored as 125. Signed
            // samples are clamped to -2^(p-1)..2^(p-1) - 1.
            long offset = signed ? 0L : 1L << precision - 1;
            long min;
            if (signed) {
                min = -(1L << precision - 1);
            } else {
                min = 0L;
            }
            long max = (signed ? 1L << precision - 1 : 1L << precision) - 1L;
            for (int y = tileTop; y < tileBottom; y++) {
                budget.addWork(tileRight - tileLeft);
                // The output row is scaled back to the component grid and then divided by the
                // subsampling. With discardLevels 3, 1 level and dy 2, row 5 becomes 20 and then
                // source row 10.
                int scaledY = y << Math.max(0, discardLevels - coding.levels);
                int dy = component.dy;
                // Floor division by the subsampling factor.
                int sourceY = scaledY / dy;
                // Java division truncates toward zero, so when the signs differ and a remainder
                // exists the quotient is lowered by one. -5 / 2 gives -2 and is corrected to -3.
                if ((scaledY ^ dy) < 0 && dy * sourceY != scaledY) {
                    sourceY--;
                }
                // Source indices are clamped to the plane, so edge pixels reuse the nearest
                // decoded sample.
                int row = RangesKt.coerceIn(sourceY - bucketY0, 0, height - 1);
                for (int x = tileLeft; x < tileRight; x++) {
                    int scaledX = x << Math.max(0, discardLevels - coding.levels);
                    int dx = component.dx;
                    int sourceX = scaledX / dx;
                    if ((scaledX ^ dx) < 0 && dx * sourceX != scaledX) {
                        sourceX--;
                    }
                    int column = RangesKt.coerceIn(sourceX - bucketX0, 0, width - 1);
                    double value = ((double[]) planes.get(componentIndex))[row * width + column];
                    // NaN, infinite and very large coefficients are rejected before rounding and
                    // the conversion to long.
                    if (!(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) < 1E18)) {
                        throw new JpxException("JPEG 2000 coefficient overflow");
                    }
                    ((int[]) output.get(componentIndex))[(y - imageTop) * outputWidth + x - imageLeft] =
                            (int) RangesKt.coerceIn((long) Math.floor(value + 0.5) + offset, min, max);
                }
            }
            componentIndex = nextIndex;
        }
        // Releases the finished planes carried since the last component.
        budget.memoryUsed -= reserved;
    }

    /**
     * The 16-bit length counts its own two bytes, so a length of 10 gives an 8-byte body. The
     * returned reader covers only that body.
     */
    public final JpxByteReader readMarkerSegment() {
        JpxByteReader input = this.input;
        int length = input.readU16();
        Checks.require(length >= 2);
        return input.slice(length - 2);
    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to the type parameter is erased, which
     * lets checked JpxExceptions pass through methods that do not declare them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
