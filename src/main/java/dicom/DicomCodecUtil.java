/*
 * Decodes lossless JPEG and JPEG-LS pixel streams carried in DICOM into int sample arrays, expands
 * segmented palette lookup data, recognises DICOM files, and builds a de-identified copy of a
 * dataset as a tree of DicomNode pieces. Both decoders walk marker segments from the start marker,
 * check every header against the caller's width, height, component count and bit depth, and read
 * entropy bits through IntRef and BooleanRef cursors, so every helper advances the same stream
 * position. In JPEG-LS, computeContext, decodeRegularSample and decodeRegularResidual share
 * adaptive statistic arrays indexed by context, and their update order matches the encoder's. For
 * the copy, copyDataset picks an action per element and builds nodes through newItem, newElement
 * and concatItems with one shared node counter, and writeItem later flattens the tree into bytes.
 * Malformed input is mostly rejected through requireValid, which throws DicomException.
 */
package dicom;

import app.coroutine.jobs.HashUtil;
import app.document.DocumentUtils;
import app.docs.DocUtils;
import app.document2.ColorSpace2;
import app.document2.FileTypeDetector2;
import app.document2.LambdaAction;
import app.document2.MagicSignatures;
import app.loader.ItemKey;
import app.vector.ContextException;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import kotlin.Result.Failure;
import shared.reader.HashCombiner;
import lookup.AliasHolder;
import kotlin.ranges.IntRange;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Holds only static helpers and one constant table, so nothing is ever kept between calls except
 * what the caller passes in through IntRef, BooleanRef and the statistic arrays.
 */
public abstract class DicomCodecUtil {
    /* JPEG-LS run-length order table (J) indexed by the run index. */
    public static final int[] runLengthOrder = {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7,
            8, 9, 10, 11, 12, 13, 14, 15};

    /**
     * Decodes one regular-mode JPEG-LS sample of one component at (x, y) and writes it into image.
     * The caller has already found that computeContext is non-zero here. The caller also owns
     * biasCorrection, errorBias, counts and errorSums and keeps them across the whole scan.
     * Samples must be decoded in raster order, because prediction and context read the left, above
     * and upper-left samples that earlier calls wrote. Each call consumes exactly one Golomb
     * codeword from the shared bit cursor.
     */
    public static final void decodeRegularSample(int[] biasCorrection, int maxValue, int limit, int near, int[] errorBias,
            int[] counts, int[] errorSums, int[] thresholds, int width, int[] image, boolean planar, int height,
            int components, int range, int qbpp, IntRef bitCount, IntRef currentByte, BooleanRef stuffedFf,
            IntRef offset, byte[] compressed, int component, int x, int y) {
        // The context lies in -364..364, because 4*81 + 4*9 + 4 = 364. Negative contexts are
        // folded onto their mirror, so errorBias and biasCorrection need only 365 entries, and the
        // sign is applied again to the correction and to the error.
        int context = computeContext(width, image, planar, height, components, thresholds, near, component, x, y);
        int sign;
        if (context < 0) {
            sign = -1;
        } else {
            sign = 1;
        }
        int index = Math.abs(context);
        // On the first row sampleAt returns 0 for y - 1, so every neighbour from the row above
        // reads as zero.
        int above = sampleAt(image, planar, width, height, components, component, x, y - 1);
        // At column 0 the left neighbour copies the above sample, and the upper-left neighbour
        // comes from column 0 two rows up. This is the same edge rule computeContext uses, so the
        // context and the prediction see the same neighbours.
        int left = x == 0 ? above : sampleAt(image, planar, width, height, components, component, x - 1, y);
        int upperLeft = x == 0 ? y < 2 ? 0 : sampleAt(image, planar, width, height, components, component, 0, y - 2)
                : sampleAt(image, planar, width, height, components, component, x - 1, y - 1);
        // Median edge predictor. With left 10 and above 20: upper-left 25 (at least the maximum)
        // gives min = 10, upper-left 5 (at most the minimum) gives max = 20, and upper-left 15
        // gives 10 + 20 - 15 = 15.
        int predicted = upperLeft >= Math.max(left, above) ? Math.min(left, above)
                : upperLeft <= Math.min(left, above) ? Math.max(left, above) : left + above - upperLeft;
        // The learned correction for this context is added with the context's sign, then limited
        // by clampValue to 0..maxValue before it becomes the prediction.
        int prediction = MathUtils.clampValue(biasCorrection[index] * sign + predicted, 0, maxValue);
        // Passing 0 as runContext leaves out the half-count term that run interruption contexts
        // add.
        int golombK = computeGolombK(index, 0, errorSums, counts);
        // range - 1 is the largest mapped error the codeword may carry; anything above it is
        // rejected inside decodeGolombValue.
        int value = decodeGolombValue(qbpp, bitCount, currentByte, stuffedFf, offset, compressed, golombK, limit, range - 1);
        // Undoes the interleaved mapping: even values become value / 2 and odd values become
        // -(value + 1) / 2, so 0, 1, 2, 3, 4 decode to 0, -1, 1, -2, 2.
        int error = ((value & 1) != 0 ? -(value + 1) : value) / 2;
        // In lossless mode with k = 0 and a strongly negative bias (2B at most -N), the encoder
        // used the mirrored mapping, so the error flips to -error - 1: 0 becomes -1 and -1 becomes
        // 0.
        if (near == 0 && golombK == 0 && errorBias[index] * 2 <= -counts[index]) {
            error = -error - 1;
        }
        // The bias sum B grows by the error rescaled to sample units: with near 2 the factor is 5,
        // so a quantized error of -1 adds -5.
        errorBias[index] = (near * 2 + 1) * error + errorBias[index];
        int sum = errorSums[index] + Math.abs(error);
        errorSums[index] = sum;
        // When a context's count reaches RESET (thresholds[4]), A, B and N are halved together.
        // This keeps the statistics adaptive and bounded, and A is halved after the current error
        // has been added.
        if (counts[index] == thresholds[4]) {
            errorSums[index] = sum >> 1;
            errorBias[index] >>= 1;
            counts[index] >>= 1;
        }
        // N is raised only after the optional halving, so the bias test below compares against the
        // new count.
        int count = counts[index] + 1;
        counts[index] = count;
        int bias = errorBias[index];
        // While B is at or below -N, the correction steps down by one (never below -128), N is
        // added back to B, and B is then kept above -N.
        if (bias <= -count) {
            errorBias[index] = bias + count;
            int correction = biasCorrection[index];
            if (correction > -128) {
                biasCorrection[index] = correction - 1;
            }
            int newBias = errorBias[index];
            int negativeCount = -counts[index];
            if (newBias <= negativeCount) {
                errorBias[index] = negativeCount + 1;
            }
        } else if (bias > 0) {
            errorBias[index] = bias - count;
            int correction = biasCorrection[index];
            if (correction < 127) {
                biasCorrection[index] = correction + 1;
            }
            if (errorBias[index] > 0) {
                errorBias[index] = 0;
            }
        }
        // The error is multiplied by the context sign so that mirrored contexts reconstruct in the
        // right direction.
        setSample(image, planar, width, height, components, component, x, y,
                reconstructSample(near, range, maxValue, prediction, error * sign));
    }

    /**
     * Reads one sample from image, which is either planar (one width*height plane per component)
     * or interleaved. Any y below 0 yields 0, which supplies the zero row above the image that the
     * JPEG-LS code relies on. In interleaved form, width 4, components 3, x 1, y 2, component 2
     * give index (2*4 + 1)*3 + 2 = 29. Callers keep x within 0..width-1.
     */
    public static final int sampleAt(int[] image, boolean planar, int width, int height, int components, int component, int x, int y) {
        if (y < 0) {
            return 0;
        }
        int index = planar ? HashUtils.flatIndex(y, width, component * width * height, x) : ((y * width) + x) * components + component;
        return image[index];
    }

    /**
     * Java evaluates the left operand first, so the first byte becomes the high half: bytes 0xFF,
     * 0xD8 give 65496.
     */
    public static final int readJpegLsUint16(IntRef offset, byte[] compressed) {
        return (readJpegLsByte(offset, compressed) << 8) | readJpegLsByte(offset, compressed);
    }

    /**
     * Same big-endian pairing as the JPEG-LS reader, but truncation is reported with the lossless
     * JPEG message.
     */
    public static final int readLosslessUint16(IntRef offset, byte[] source) {
        return (readLosslessByte(offset, source) << 8) | readLosslessByte(offset, source);
    }

    /**
     * Expands one segment of segmented palette data that starts at byte position and returns the
     * position of the next segment. The opcode word is read at position and the count word at
     * position + 2. Opcode 0 lists count literal values from position + 4. Opcode 1 interpolates
     * linearly from the last value already written to an endpoint word at position + 4. Any other
     * opcode throws. outputIndex is shared with the caller and advanced by every value written,
     * and outputLimit caps the total across all segments.
     */
    public static final int expandPaletteSegment(ProgressReporter progress, int outputLimit, IntRef outputIndex, int[] output,
            int maxValue, int dataLength, byte[] data, int dataOffset, boolean bigEndian, int position) {
        progress.checkCancelled();
        int count = readPaletteValue(dataLength, dataOffset, position + 2, bigEndian, data);
        // A segment must write at least one value and fit in the room left, so a zero count or an
        // overlong count stops before anything is written.
        requireValid("DICOM palette segment exceeds output bound.", 1 <= count && count <= outputLimit - outputIndex.element);
        int opcode = readPaletteValue(dataLength, dataOffset, position, bigEndian, data);
        if (opcode != 0) {
            if (opcode != 1) {
                throw new DicomException("Indirect DICOM palette segments cannot copy another indirect segment.", 0);
            }
            // A linear segment starts from output[outputIndex - 1], so it can never be the first
            // segment.
            requireValid("A linear DICOM palette needs a previous value.", outputIndex.element > 0);
            int start = output[outputIndex.element - 1];
            int end = readPaletteValue(dataLength, dataOffset, position + 4, bigEndian, data);
            requireValid("Invalid DICOM palette endpoint.", end <= maxValue);
            if (1 <= count) {
                int step = 1;
                while (true) {
                    // Step s yields start + (end - start) * s / count, computed in long and
                    // rounded half to even. For start 0, end 10 and count 4 this gives 2 (2.5
                    // rounds to even), 5, 8 (7.5 rounds up to even) and finally exactly 10. The
                    // numerator equals start*(count - s) + end*s, which stays non-negative because
                    // both ends are in 0..maxValue.
                    long divisor = count;
                    long numerator = (long) (end - start) * step + start * divisor;
                    long quotient = numerator / divisor;
                    long doubledRemainder = numerator % divisor * 2;
                    // rounds half to even
                    int value = (int) (quotient + (doubledRemainder <= divisor
                            && (doubledRemainder != divisor || (1L & quotient) == 0L) ? 0 : 1));
                    // Each interpolated value is checked against the output room and the sample
                    // range before it is stored.
                    requireValid("DICOM palette expansion exceeds its declared bounds.",
                            outputIndex.element < outputLimit && value >= 0 && value <= maxValue);
                    output[outputIndex.element++] = value;
                    if (step == count) {
                        break;
                    }
                    step++;
                }
            }
            // A linear segment takes three 16-bit words: the opcode, the count and the endpoint.
            return position + 6;
        }
        // Literal segment: the values follow the two header words, two bytes each, in the same
        // byte order.
        for (int entry = 0; entry < count; entry++) {
            int value = readPaletteValue(dataLength, dataOffset, entry * 2 + (position + 4), bigEndian, data);
            requireValid("DICOM palette expansion exceeds its declared bounds.",
                    outputIndex.element < outputLimit && value >= 0 && value <= maxValue);
            output[outputIndex.element++] = value;
        }
        // Skips the header words and the literal words: count 3 at position 10 returns 10 + 4 + 6
        // = 20.
        return count * 2 + (position + 4);
    }

    /**
     * position is relative to dataOffset and must leave two bytes inside dataLength, so a
     * truncated table raises DicomException instead of reading past the palette's bytes.
     */
    public static final int readPaletteValue(int dataLength, int dataOffset, int position, boolean bigEndian, byte[] data) {
        requireValid("Truncated segmented DICOM palette.", position >= 0 && position <= dataLength - 2);
        return DicomBinary.readUint16(data, dataOffset + position, bigEndian);
    }

    /**
     * Decides whether a file is DICOM in two stages. If the first 132 bytes (or fewer, for a
     * shorter file) pass hasDicomPreamble, the answer is true. Otherwise only a name equal to
     * DICOMDIR or ending in .dcm (ignoring case) goes on to FileTypeDetector2, and that case also
     * returns true when the detector fails or gives no format.
     */
    public static final boolean isDicomFile(File file, String name) {
        Set dicomNames = DicomBinary.NAMES;
        Object preambleResult;
        try {
            RandomAccessFile input = DocUtils.openReadOnly(file);
            boolean hasPreamble;
            try {
                byte[] header = new byte[132];
                int total;
                int read;
                // A single read may return fewer bytes than asked for, so reading repeats until
                // 132 bytes are in or the file ends; a short file leaves total below 132.
                for (total = 0; total < 132; total += read) {
                    read = input.read(header, total, 132 - total);
                    if (read < 0) {
                        break;
                    }
                }
                // The preamble check sees only the bytes actually read, not the zero tail of the
                // buffer.
                byte[] headerBytes = Arrays.copyOf(header, total);
                hasPreamble = MagicSignatures.hasDicomPreamble(headerBytes);
            } catch (Throwable e) {
                DocumentUtils.closeFinally(input, e);
                throw e;
            }
            input.close();
            preambleResult = hasPreamble;
        } catch (Throwable e) {
            preambleResult = ComposeUtilsKt.createFailure(e);
        }
        // A failed open or read counts as no preamble rather than an error, so control falls
        // through to the name test.
        if ((Boolean) (preambleResult instanceof Failure ? Boolean.FALSE : preambleResult)) {
            return true;
        }
        // substringAfterLast returns the given empty default when the name has no dot, so such
        // names fail the extension test unless they equal DICOMDIR.
        if (!name.equalsIgnoreCase("DICOMDIR") && !StringUtils.substringAfterLast(name, '.', "").equalsIgnoreCase("dcm")) {
            return false;
        }
        Object formatResult;
        try {
            FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
            formatResult = FileTypeDetector2.detectValidatedFormat(file);
        } catch (Throwable e) {
            formatResult = ComposeUtilsKt.createFailure(e);
        }
        // A detector failure is treated like a null format, and both count as DICOM for a name
        // that already passed the test above.
        String format = (String) (formatResult instanceof Failure ? null : formatResult);
        return format == null || format.equals("dcm");
    }

    public static final String escapeString(String value) {
        StringBuilder sb = new StringBuilder();
        sb.append("\"");
        String str = value;
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            switch (ch) {
                case '\t':
                    sb.append("\\t");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                default:
                    if (Intrinsics.compare((int) ch, 32) < 0) {
                        String hex = HashCombiner.toRadixString(16, ch, 16, "toString(...)");
                        sb.append("\\u" + StringUtils.padStart('0', 4, hex));
                        break;
                    } else {
                        sb.append(ch);
                        break;
                    }
            }
        }
        sb.append("\"");
        return sb.toString();
    }

    /**
     * The single validation gate used throughout: when the condition is false it throws
     * DicomException carrying the message, so callers can chain checks and rely on the throw
     * stopping the work.
     */
    public static final void requireValid(String message, boolean condition) {
        if (!condition) {
            throw new DicomException(message, 0);
        }
    }

    /**
     * Bytes 0..127 become the same character, and bytes 128..255 (negative in Java) become U+FFFD,
     * so the result never depends on a platform charset.
     */
    public static final String bytesToAscii(byte[] source, int offset, int length) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            byte value = source[offset + index];
            chars[index] = value >= 0 ? (char) value : '\ufffd';
        }
        return new String(chars);
    }

    /**
     * Formats a value as upper-case hex left-padded with zeros to four digits: 31 gives 001F.
     */
    public static final String toHex4(int value) {
        String upperCase = HashCombiner.toRadixString(16, value, 16, "toString(...)").toUpperCase(Locale.ROOT);
        return StringUtils.padStart('0', 4, upperCase);
    }

    /**
     * Builds the de-identified copy of one dataset level. Each element of elements is filtered,
     * given an action, and turned into DicomNode pieces, and sequences recurse with parentTags
     * extended by the sequence tag and depth raised by one. dataset supplies the source bytes and
     * the top-level values that some decisions test, and nodeCount is shared with every newItem
     * call so limits hold over the whole copy. The returned list is in source order; callers sort
     * it when they need a tag order.
     */
    public static final ArrayList copyDataset(ProgressReporter progress, Set removedTags, DecodeOptions options,
            DicomPixelData dataset, IntRef nodeCount, boolean implicitVr, boolean bigEndian, ColorSpace2 uidMapper,
            List elements, List parentTags, int depth) {
        // Recursion stops with DicomException past 24 nested sequence levels, so a deeply nested
        // input cannot exhaust the stack.
        requireValid("DICOM copy sequence depth exceeds 24.", depth <= 24);
        ArrayList copied = new ArrayList<>();
        for (DicomElement element : (List<DicomElement>) elements) {
            progress.checkCancelled();
            int tag = element.tag;
            int end = element.totalSize;
            String vr = element.vr;
            int group = tag >>> 16;
            // Groups 2 and 4, every element numbered 0 in its group, tag 524289 and any tag in
            // removedTags are dropped outright and never reach the action logic.
            if (group != 2 && group != 4 && (0xffff & tag) != 0 && tag != 524289 && !removedTags.contains(tag)) {
                AliasHolder tagTable = DicomTagTable.tagModules;
                ElementFlag keep = ElementFlag.K;
                ElementFlag remove = ElementFlag.X;
                ElementFlag defaultAction;
                // private groups and curve/overlay groups are removed
                if ((group & 1) == 0 && (20480 > group || group >= 20736) && (24576 > group || group >= 24832)) {
                    // Tags missing from tagModules keep their value by default.
                    defaultAction = (ElementFlag) DicomTagTable.tagModules.get(tag);
                    if (defaultAction == null) {
                        defaultAction = keep;
                    }
                } else {
                    defaultAction = remove;
                }
                // pixel data is copied from the source unchanged
                if (tag == 2145386512) {
                    int start = element.startOffset;
                    // Flags 48 clear the literal bytes and the children but keep the source
                    // offset, so the node points at bytes start..end of dataset.bytes, which
                    // writeItem copies as they are.
                    DicomNode node = newItem(progress, nodeCount, end - start, start, null, null, 48);
                    node.index = tag;
                    copied.add(node);
                    continue;
                }
                ElementFlag uidAction = ElementFlag.U;
                ElementFlag dummyAction = ElementFlag.D;
                ElementFlag resolved = keep;
                // A tag unknown to both the dictionary and tagModules gets an action from its VR:
                // text-like VRs get the dummy action, UI gets the UID action, UN is removed and
                // any other VR is kept.
                if (defaultAction == keep && (!DicomDictionary.DICTIONARY.containsKey(tag) && !DicomTagTable.tagModules.containsKey(tag))) {
                    switch (vr) {
                        case "AE":
                        case "DA":
                        case "DT":
                        case "LO":
                        case "LT":
                        case "PN":
                        case "SH":
                        case "ST":
                        case "TM":
                        case "UC":
                        case "UR":
                        case "UT":
                            resolved = dummyAction;
                            break;
                        case "UI":
                            resolved = uidAction;
                            break;
                        case "UN":
                            resolved = remove;
                            break;
                        default:
                            break;
                    }
                } else {
                    resolved = defaultAction;
                }
                // A per-tag entry in options.actions overrides both the table default and the
                // VR-based choice.
                ElementFlag action = (ElementFlag) options.actions.get(tag);
                if (action == null) {
                    action = resolved;
                }
                // Requirement defaults to Type2. Tag 1048608 always stays Type2. At the top level,
                // when the dataset value at 524310 equals the listed UID, tags 524321 and 524337
                // become Type1 and tags 524322 and 524338 stay Type2. The next branches handle the
                // remaining listed tags, and anything left over becomes Optional.
                RequirementType optional = RequirementType.Optional;
                RequirementType type1 = RequirementType.Type1;
                RequirementType requirement = RequirementType.Type2;
                resolveRequirement: {
                    if (tag != 1048608) {
                        mandatory: {
                            if (!parentTags.isEmpty() || !dataset.getStringValue(524310).equals("1.2.840.10008.5.1.4.1.1.128")
                                    || !ArrayUtils.toSetOf(new Integer[]{524321, 524337}).contains(tag)) {
                                if (!parentTags.isEmpty() || !dataset.getStringValue(524310).equals("1.2.840.10008.5.1.4.1.1.128")
                                        || !ArrayUtils.toSetOf(new Integer[]{524322, 524338}).contains(tag)) {
                                    // These three tags become Type1 when either of the two listed
                                    // elements is present in the dataset.
                                    if (ArrayUtils.toSetOf(new Integer[]{524323, 524339, 524330}).contains(tag)
                                            && (dataset.getElement(1375769129) != null || dataset.getElement(1375769136) != null)) {
                                        break mandatory;
                                    }
                                    // Tag 524330 is also Type1 when any enclosing sequence in
                                    // parentTags is one of the two listed tags.
                                    if (tag == 524330 && !parentTags.isEmpty()) {
                                        for (Object parent : parentTags) {
                                            int parentTag = ((Number) parent).intValue();
                                            if (parentTag == 2134289 || parentTag == 1375769136) {
                                                break mandatory;
                                            }
                                        }
                                    }
                                    // Tag 532754 nested under 561444 keeps Type2, and so does tag
                                    // 528704 nested under either listed parent; every other case
                                    // reaching here becomes Optional.
                                    if (tag != 532754 || !parentTags.contains(561444)) {
                                        if (tag == 528704 && !parentTags.isEmpty()) {
                                            for (Object parent : parentTags) {
                                                int parentTag = ((Number) parent).intValue();
                                                if (parentTag == 1375769129 || parentTag == 1375769136) {
                                                    break resolveRequirement;
                                                }
                                            }
                                        }
                                        requirement = optional;
                                    }
                                }
                                break resolveRequirement;
                            }
                        }
                        requirement = type1;
                    }
                }
                ElementFlag zeroAction = ElementFlag.Z;
                // conditional actions resolve by the attribute's requirement type
                switch (action.ordinal()) {
                    // Ordinal 6: Type1 attributes get a dummy value and everything else gets an
                    // empty value.
                    case 6:
                        if (requirement == type1) {
                            action = dummyAction;
                            break;
                        }
                        action = zeroAction;
                        break;
                    // Ordinal 7: Optional attributes are removed and the others are emptied.
                    case 7:
                        if (requirement == optional) {
                            action = remove;
                            break;
                        }
                        action = zeroAction;
                        break;
                    // Ordinal 8: Optional attributes are removed and the others get a dummy value.
                    case 8:
                        if (requirement == optional) {
                            action = remove;
                            break;
                        }
                        action = dummyAction;
                        break;
                    // Ordinal 9 maps requirement ordinals 0, 1 and 2 to remove, empty and dummy;
                    // any other ordinal throws ContextException.
                    case 9:
                        switch (requirement.ordinal()) {
                            case 0:
                                action = remove;
                                break;
                            case 1:
                                action = zeroAction;
                                break;
                            case 2:
                                action = dummyAction;
                                break;
                            default:
                                throw new ContextException(0);
                        }
                        break;
                    // Ordinal 10 is the same as 9 except that ordinal 2 maps to the UID action.
                    case 10:
                        switch (requirement.ordinal()) {
                            case 0:
                                action = remove;
                                break;
                            case 1:
                                action = zeroAction;
                                break;
                            case 2:
                                action = uidAction;
                                break;
                            default:
                                throw new ContextException(0);
                        }
                        break;
                    default:
                        break;
                }
                // A removed element adds nothing to copied.
                if (action != remove) {
                    if (action == zeroAction) {
                        // The empty action writes the element with a zero-length value, keeping
                        // its tag and VR.
                        copied.add(newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, new byte[0]));
                        continue;
                    }
                    // A sequence keeps its items or, under the dummy action, is replaced by one
                    // empty item. Each item is copied recursively, sorted by ItemKey(9), and
                    // wrapped in an item header whose 32-bit length is the body's start field,
                    // which newItem fills with the byte size.
                    if (vr.equals("SQ")) {
                        List items;
                        if (action == dummyAction) {
                            items = ComposeUtilsKt.singletonListOf(EmptyLists.EMPTY);
                        } else {
                            items = element.items;
                        }
                        // Under the UID action, a sequence with no items cannot be rewritten, so
                        // it is rejected.
                        requireValid("Required DICOM reference sequence is empty.", action != uidAction || !items.isEmpty());
                        ArrayList encodedItems = new ArrayList<>(CollectionUtils2.collectionSizeOr(items, 10));
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            DicomNode[] parts = new DicomNode[2];
                            DicomNode body = concatItems(progress, nodeCount,
                                    CollectionUtils.sortByKey(copyDataset(progress, removedTags, options, dataset, nodeCount,
                                    implicitVr, bigEndian, uidMapper, (List) iterator.next(),
                                    CollectionUtils.plusElement(parentTags, tag), depth + 1), new ItemKey(9)));
                            byte[] itemHeader = ArrayUtils.concatBytes(ArrayUtils.concatBytes(encodeUint16(65534, bigEndian),
                                    encodeUint16(57344, bigEndian)), encodeUint32(body.start, bigEndian));
                            parts[0] = newItem(progress, nodeCount, itemHeader.length, 0, itemHeader, null, 104);
                            parts[1] = body;
                            encodedItems.add(concatItems(progress, nodeCount, ComposeUtilsKt.listOfElements(parts)));
                        }
                        ArrayList sequenceItems = CollectionUtils.toMutableList(encodedItems);
                        // An empty result under the dummy or UID action still gets one zero-length
                        // item, so the written sequence is not empty.
                        if (sequenceItems.isEmpty() && ArrayUtils.toSetOf(new ElementFlag[]{dummyAction, uidAction}).contains(action)) {
                            byte[] itemHeader = ArrayUtils.concatBytes(ArrayUtils.concatBytes(encodeUint16(65534, bigEndian),
                                    encodeUint16(57344, bigEndian)), encodeUint32(0, bigEndian));
                            sequenceItems.add(newItem(progress, nodeCount, itemHeader.length, 0, itemHeader, null, 104));
                        }
                        DicomNode[] parts = new DicomNode[2];
                        DicomNode body = concatItems(progress, nodeCount, sequenceItems);
                        // The sequence header carries the exact total item length, never an
                        // undefined length.
                        byte[] header = encodeElementHeader(tag, body.start, "SQ", implicitVr, bigEndian);
                        parts[0] = newItem(progress, nodeCount, header.length, 0, header, null, 104);
                        parts[1] = body;
                        DicomNode sequence = concatItems(progress, nodeCount, ComposeUtilsKt.listOfElements(parts));
                        sequence.index = tag;
                        copied.add(sequence);
                    } else {
                        // Here the zero and remove actions are already handled. Ordinal 3 copies
                        // the source bytes, 4 writes caller-given clean text, 5 remaps UIDs, 0
                        // writes a fixed placeholder chosen by VR, and anything else throws.
                        int actionOrdinal = action.ordinal();
                        DicomNode node;
                        if (actionOrdinal != 0) {
                            if (actionOrdinal != 3) {
                                if (actionOrdinal != 4) {
                                    if (actionOrdinal != 5) {
                                        throw new DicomException("Unresolved DICOM confidentiality action.", 0);
                                    }
                                    node = copyUidValue(dataset, uidMapper, implicitVr, bigEndian, progress, nodeCount, element);
                                } else {
                                    // Cleaning needs a replacement in options.cleanText for this
                                    // tag, a text-like VR, and 1 to 4096 printable ASCII
                                    // characters (32..126); a failure of any of these throws.
                                    String replacement = (String) options.cleanText.get(tag);
                                    if (replacement == null) {
                                        throw new DicomException("DICOM cleaning requires a known non-identifying replacement.", 0);
                                    }
                                    requireValid("Unsupported DICOM cleaned value representation.",
                                            ArrayUtils.toSetOf(new String[]{"AE", "AS", "CS", "DA", "DS", "DT", "IS", "LO",
                                            "LT", "PN", "SH", "ST", "TM", "UC", "UR", "UT"}).contains(vr));
                                    boolean printable = replacement.length() > 0 && replacement.length() <= 4096;
                                    for (int position = 0; printable && position < replacement.length(); position++) {
                                        char ch = replacement.charAt(position);
                                        if (' ' > ch || ch >= 127) {
                                            printable = false;
                                        }
                                    }
                                    requireValid("Invalid cleaned DICOM text.", printable);
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr,
                                            StringUtils2.toAsciiBytes(replacement));
                                }
                            } else {
                                // Copies the whole original element, header included, as a
                                // reference into the source bytes, like pixel data.
                                int start = element.startOffset;
                                node = newItem(progress, nodeCount, end - start, start, null, null, 48);
                                node.index = tag;
                            }
                        } else {
                            // Fixed placeholders by VR: "000Y" for ages, the 1900-01-01 date,
                            // date-time and midnight time strings, "0" for decimal and integer
                            // strings, zero bytes sized to the VR for binary values, a fixed URN
                            // for UR and "ANONYMOUS" for the rest. Odd lengths such as "0" or
                            // "ANONYMOUS" are padded to even by newElement.
                            switch (vr) {
                                case "AS":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("000Y"));
                                    break;
                                case "AT":
                                case "FL":
                                case "SL":
                                case "UL":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, new byte[4]);
                                    break;
                                case "DA":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("19000101"));
                                    break;
                                case "DS":
                                case "IS":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("0"));
                                    break;
                                case "DT":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("19000101000000"));
                                    break;
                                case "FD":
                                case "SV":
                                case "UV":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, new byte[8]);
                                    break;
                                case "OB":
                                case "OD":
                                case "OF":
                                case "OL":
                                case "OV":
                                case "OW":
                                    // The zero buffer is 8 bytes for OD and OV, 4 for OF and OL,
                                    // and 2 for OB and OW, the unit size of each VR.
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr,
                                            new byte[ArrayUtils.toSetOf(new String[]{"OD", "OV"}).contains(vr) ? 8
                                            : ArrayUtils.toSetOf(new String[]{"OF", "OL"}).contains(vr) ? 4 : 2]);
                                    break;
                                case "SS":
                                case "US":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, new byte[2]);
                                    break;
                                case "TM":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("000000"));
                                    break;
                                case "UI":
                                    node = copyUidValue(dataset, uidMapper, implicitVr, bigEndian, progress, nodeCount, element);
                                    break;
                                case "UN":
                                    // UN has no known encoding, so a placeholder cannot be built
                                    // and the copy fails.
                                    throw new DicomException("DICOM attribute VR is unknown for a required confidentiality replacement.", 0);
                                case "UR":
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("urn:dicom:anonymous"));
                                    break;
                                default:
                                    node = newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, vr, StringUtils2.toAsciiBytes("ANONYMOUS"));
                                    break;
                            }
                        }
                        copied.add(node);
                    }
                }
            }
        }
        return copied;
    }

    /**
     * Makes a composite node whose size is the sum of its children's start fields, added in long
     * so an overflow cannot slip past the 128 MiB (134217728) check. Flags 88 clear the source
     * offset and literal bytes but keep the children.
     */
    public static final DicomNode concatItems(ProgressReporter progress, IntRef nodeCount, List children) {
        Iterator iterator = children.iterator();
        long size = 0L;
        while (iterator.hasNext()) {
            size += (long) ((DicomNode) iterator.next()).start;
        }
        requireValid("DICOM copy exceeds its byte limit.", size <= 134217728L);
        return newItem(progress, nodeCount, (int) size, 0, null, children, 88);
    }

    /**
     * Flattens a node tree into target at offset, which is shared across the recursion and
     * advanced by each node's size. target must already be large enough for the root node's size.
     * Children are written in list order, so the sorting done in copyDataset decides the element
     * order on output.
     */
    public static final void writeItem(ProgressReporter progress, DicomPixelData dataset, byte[] target, IntRef offset, DicomNode node) {
        progress.checkCancelled();
        int sourceOffset = node.length;
        int size = node.start;
        // A non-negative length field marks a reference node, whose bytes come from dataset.bytes.
        if (sourceOffset >= 0) {
            ArrayUtils.copyRange(dataset.bytes, offset.element, sourceOffset, target, sourceOffset + size);
            offset.element += size;
            return;
        }
        byte[] data = node.data;
        // A node with literal bytes writes them as they are; otherwise the node is composite and
        // its children are written in turn.
        if (data != null) {
            ArrayUtils.copyIntoRange(offset.element, 0, 0, 12, data, target);
            offset.element += size;
            return;
        }
        for (DicomNode child : (List<DicomNode>) node.children) {
            writeItem(progress, dataset, target, offset, child);
        }
    }

    /**
     * Reports whether any element, at any nesting depth, lies in groups 24576..24831. Items of
     * elements outside that range are searched recursively, and the first match returns true at
     * once. An empty list gives false.
     */
    public static final boolean containsOverlayData(ProgressReporter progress, List elements) {
        if (elements == null || !elements.isEmpty()) {
            nextElement:
            for (DicomElement element : (List<DicomElement>) elements) {
                progress.checkCancelled();
                int group = element.tag >>> 16;
                if (24576 > group || group >= 24832) {
                    List items = element.items;
                    if (items.isEmpty()) {
                        continue;
                    }
                    Iterator iterator = items.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            continue nextElement;
                        }
                    } while (!containsOverlayData(progress, (List) iterator.next()));
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Encodes a tag and value length. Implicit VR gives 8 bytes: group, element, 32-bit length.
     * Explicit VR adds the two VR letters. For the long-form VRs in the set it then writes two
     * zero bytes and a 32-bit length (12 bytes in all); otherwise it writes a 16-bit length (8
     * bytes in all), which must not exceed 65535. Each value uses the given byte order.
     */
    public static final byte[] encodeElementHeader(int tag, int length, String vr, boolean implicitVr, boolean bigEndian) {
        byte[] bytes = ArrayUtils.concatBytes(encodeUint16(tag >>> 16, bigEndian), encodeUint16(tag & 0xffff, bigEndian));
        if (implicitVr) {
            return ArrayUtils.concatBytes(bytes, encodeUint32(length, bigEndian));
        }
        boolean longForm = ArrayUtils.toSetOf(new String[]{"OB", "OW", "SQ", "UN", "UT", "UC", "UR", "OD", "OF", "OL", "OV",
                "SV", "UV"}).contains(vr);
        requireValid("DICOM short value exceeds its length limit.", longForm || length <= 65535);
        return ArrayUtils.concatBytes(ArrayUtils.concatBytes(bytes, StringUtils2.toAsciiBytes(vr)),
                longForm ? ArrayUtils.concatBytes(new byte[]{0, 0}, encodeUint32(length, bigEndian)) : encodeUint16(length, bigEndian));
    }

    /**
     * Rewrites a UI value through uidMapper. The raw bytes are read as ASCII, NUL bytes are turned
     * into spaces, and the text is split on backslash. Each part must be empty, or at most 64
     * characters of dot-separated digit runs, and there may be at most 1024 parts. Each part is
     * mapped, and the parts are joined back with backslashes into a new UI element.
     */
    public static final DicomNode copyUidValue(DicomPixelData dataset, ColorSpace2 uidMapper, boolean implicitVr, boolean bigEndian,
            ProgressReporter progress, IntRef nodeCount, DicomElement element) {
        int length = element.length;
        requireValid("DICOM UID value exceeds its limit.", length <= 65536);
        List parts = StringUtils.split(StringUtils.replaceChar(bytesToAscii(dataset.bytes, element.offset, length), '\0', ' '),
                new char[]{'\\'}, 0, 6);
        boolean valid = parts.size() <= 1024;
        if (valid) {
            for (String part : (List<String>) parts) {
                // An empty part passes unchanged, so empty slots between backslashes survive the
                // rewrite.
                if (part.length() == 0 || part.length() <= 64 && HashUtil.matchesRegex("[0-9]+(\\.[0-9]+)*", "compile(...)", part)) {
                    continue;
                }
                valid = false;
                break;
            }
        }
        requireValid("Invalid DICOM UID.", valid);
        return newElement(implicitVr, bigEndian, progress, nodeCount, element.tag, "UI",
                StringUtils2.toAsciiBytes(CollectionUtils.joinToString(parts, "\\", null, null, new LambdaAction(5, uidMapper), 30)));
    }

    /**
     * Builds an explicit-VR little-endian UI element in group 2. Only the low byte of element is
     * written, and the high byte is fixed at 0. Bytes 85 and 73 are the ASCII letters U and I. The
     * value is padded with a NUL to an even length: element 16 and "1.2" give 02 00 10 00 55 49 04
     * 00 followed by "1.2" and a zero byte.
     */
    public static final byte[] encodeFileMetaHeader(int element, String value) {
        byte[] asciiBytes = StringUtils2.toAsciiBytes(value);
        if (asciiBytes.length % 2 != 0) {
            int length = asciiBytes.length;
            asciiBytes = Arrays.copyOf(asciiBytes, length + 1);
            asciiBytes[length] = 0;
        }
        return ArrayUtils.concatBytes(new byte[]{2, 0, (byte) (element & 255), 0, 85, 73, (byte) asciiBytes.length, (byte) (asciiBytes.length >>> 8)}, asciiBytes);
    }

    /**
     * Creates every DicomNode and enforces the global limits: each call raises nodeCount, which
     * may reach 1,000,000, and size may not exceed 128 MiB. Flag 8 stores source offset -1 (not a
     * reference), flag 0x10 drops data, and flag 0x20 replaces children with the empty list. So
     * 104 makes a literal node, 48 a reference node and 88 a composite node.
     */
    public static DicomNode newItem(ProgressReporter progress, IntRef nodeCount, int size, int offset, byte[] data, List children, int flags) {
        int sourceOffset = (flags & 8) != 0 ? -1 : offset;
        byte[] bytes = (flags & 0x10) != 0 ? null : data;
        List list = (flags & 0x20) != 0 ? EmptyLists.EMPTY : children;
        progress.checkCancelled();
        requireValid("DICOM copy exceeds its node or byte limit.", ++nodeCount.element <= 1000000 && size <= 134217728L);
        return new DicomNode(size, sourceOffset, list, bytes);
    }

    /**
     * Writes the low 32 bits as two 16-bit halves in the chosen order: 0x01020304 becomes 04 03 02
     * 01 in little endian and 01 02 03 04 in big endian.
     */
    public static final byte[] encodeUint32(int value, boolean bigEndian) {
        if (bigEndian) {
            return ArrayUtils.concatBytes(encodeUint16(value >>> 16, bigEndian), encodeUint16(value, bigEndian));
        }
        return ArrayUtils.concatBytes(encodeUint16(value, bigEndian), encodeUint16(value >>> 16, bigEndian));
    }

    /**
     * Only the low 16 bits of value survive; higher bits are dropped by the byte casts.
     */
    public static final byte[] encodeUint16(int value, boolean bigEndian) {
        if (bigEndian) {
            return new byte[]{(byte) (value >>> 8), (byte) value};
        }
        return new byte[]{(byte) value, (byte) (value >>> 8)};
    }

    /**
     * Builds one complete element: a header node followed by a value node, joined into a composite
     * node tagged with tag. An odd-length value gets one padding byte: 0 for UI, OB, OW and UN,
     * and a space for every other VR. So "ANONYMOUS" is written as ten bytes ending in a space.
     */
    public static final DicomNode newElement(boolean implicitVr, boolean bigEndian, ProgressReporter progress, IntRef nodeCount, int tag, String vr, byte[] value) {
        byte[] padded = value;
        // One byte is added before the check so that the limit still holds after padding.
        long paddedLength = value.length + 1L;
        requireValid("DICOM copy value exceeds its byte limit.", paddedLength <= 134217728L);
        if (value.length % 2 != 0) {
            int padding = !Intrinsics.areEqual(vr, "UI") && !ArrayUtils.toSetOf(new String[]{"OB", "OW", "UN"}).contains(vr) ? 32 : 0;
            int length = value.length;
            padded = Arrays.copyOf(value, length + 1);
            padded[length] = (byte) padding;
        }
        DicomNode[] parts = new DicomNode[2];
        byte[] header = encodeElementHeader(tag, padded.length, vr, implicitVr, bigEndian);
        parts[0] = newItem(progress, nodeCount, header.length, 0, header, null, 104);
        parts[1] = newItem(progress, nodeCount, padded.length, 0, padded, null, 104);
        DicomNode node = concatItems(progress, nodeCount, ComposeUtilsKt.listOfElements(parts));
        node.index = tag;
        return node;
    }

    /**
     * Decodes a single-scan lossless JPEG stream into interleaved samples, pixel by pixel with
     * components in frame order. It reads the start marker, then the frame, Huffman table and
     * restart interval segments in any order, and decodes once the scan header arrives. Frame
     * values must match the DICOM width, height and component count, with precision at most bits.
     * Decoding ends at the end marker that follows the scan, and the result is returned shifted
     * left by the point transform.
     */
    public static int[] decodeLosslessJpeg(byte[] compressed, int width, int height, int components, int bits, ProgressReporter progress) {
        IntRef offset = new IntRef(0);
        requireValid("Invalid lossless JPEG start.", readLosslessUint16(offset, compressed) == 65496);
        HuffmanTable[] tables = new HuffmanTable[4];
        List componentIds = EmptyLists.EMPTY;
        int markerCount = 0;
        int precision = 0;
        int restartInterval = 0;
        while (offset.element < compressed.length) {
            progress.checkCancelled();
            // At most 4096 segments are accepted, which bounds the work done on streams made only
            // of small segments.
            requireValid("Too many lossless JPEG markers.", ++markerCount <= 4096);
            requireValid("Invalid lossless JPEG marker.", readLosslessByte(offset, compressed) == 255);
            int marker;
            // Extra 0xFF fill bytes before a marker code are skipped.
            do {
                marker = readLosslessByte(offset, compressed);
            } while (marker == 255);
            // End, zero and restart codes are rejected here, because they are only valid inside or
            // after a scan, where other code reads them.
            requireValid("Unexpected lossless JPEG marker.", marker != 217 && marker != 0 && (208 > marker || marker >= 217));
            int segmentLength = readLosslessUint16(offset, compressed);
            requireValid("Invalid lossless JPEG segment.", segmentLength >= 2 && segmentLength - 2 <= compressed.length - offset.element);
            int segmentEnd = offset.element + segmentLength - 2;
            // The frame segment gives precision (2..16, at most bits), height, width and
            // components. Each component must carry sampling byte 17 and table byte 0, which
            // rejects subsampling, and the ids must be distinct; the scan later checks that it
            // lists them in this same order.
            if (marker == 195) {
                precision = readLosslessByte(offset, compressed);
                requireValid("Unsupported lossless JPEG precision.", 2 <= precision && precision < 17 && precision <= bits);
                requireValid("Lossless JPEG dimensions do not match DICOM.",
                        readLosslessUint16(offset, compressed) == height && readLosslessUint16(offset, compressed) == width);
                int frameComponents = readLosslessByte(offset, compressed);
                requireValid("Invalid lossless JPEG components.",
                        frameComponents == components && segmentEnd - offset.element == frameComponents * 3);
                IntRange componentRange = MathUtils.intRange(0, frameComponents);
                ArrayList ids = new ArrayList<>(CollectionUtils2.collectionSizeOr(componentRange, 10));
                Iterator iterator = componentRange.iterator();
                while (((kotlin.collections.IntIterator) iterator).hasNext) {
                    ((IntIterator) iterator).nextInt();
                    int id = readLosslessByte(offset, compressed);
                    requireValid("Subsampled lossless JPEG is unsupported.",
                            readLosslessByte(offset, compressed) == 17 && readLosslessByte(offset, compressed) == 0);
                    ids.add(Integer.valueOf(id));
                }
                requireValid("Duplicate lossless JPEG components.", CollectionUtils.distinct(ids).size() == frameComponents);
                componentIds = ids;
            } else if (marker == 196) {
                // One segment may define several tables. The table byte must be 0..3, so its high
                // nibble must be zero, and at least 16 count bytes must remain.
                while (offset.element < segmentEnd) {
                    int tableId = readLosslessByte(offset, compressed);
                    requireValid("Invalid lossless JPEG Huffman table.", tableId >= 0 && tableId < 4 && segmentEnd - offset.element >= 16);
                    int[] counts = new int[16];
                    for (int lengthIndex = 0; lengthIndex < 16; lengthIndex++) {
                        counts[lengthIndex] = readLosslessByte(offset, compressed);
                    }
                    int total = ArrayUtils.sumInts(counts);
                    requireValid("Invalid lossless JPEG Huffman counts.", 1 <= total && total < 257 && total <= segmentEnd - offset.element);
                    HashMap codes = new HashMap<>();
                    int code = 0;
                    // Builds canonical codes: the codes of each length are consecutive and the
                    // next length starts at twice the next unused code. Counts 0, 2, 1 give codes
                    // 00 and 01 for length 2 and 100 for length 3. The check rejects a length that
                    // holds more codes than 2^length.
                    for (int lengthIndex = 0; lengthIndex < 16; lengthIndex++) {
                        int codeLength = lengthIndex + 1;
                        requireValid("Oversubscribed lossless JPEG Huffman table.", code + counts[lengthIndex] <= 1 << codeLength);
                        int count = counts[lengthIndex];
                        for (int entry = 0; entry < count; entry++) {
                            int category = readLosslessByte(offset, compressed);
                            requireValid("Invalid lossless JPEG difference category.", category <= 16);
                            // key packs the code length above the code bits
                            codes.put(codeLength << 16 | code, category);
                            code++;
                        }
                        code <<= 1;
                    }
                    // A later table with the same id replaces the earlier one, so a scan uses
                    // whichever table was defined last before it.
                    tables[tableId] = new HuffmanTable(codes);
                }
            } else if (marker == 221) {
                requireValid("Invalid lossless JPEG restart interval.", segmentLength == 4);
                restartInterval = readLosslessUint16(offset, compressed);
            } else {
                if (marker == 218) {
                    // A scan needs an earlier frame (precision > 0) and must cover all components
                    // in one scan.
                    requireValid("Missing lossless JPEG frame or unsupported separate scans.",
                            precision > 0 && readLosslessByte(offset, compressed) == components);
                    IntRange componentRange = MathUtils.intRange(0, components);
                    ArrayList scanTables = new ArrayList<>(CollectionUtils2.collectionSizeOr(componentRange, 10));
                    Iterator iterator = componentRange.iterator();
                    while (((kotlin.collections.IntIterator) iterator).hasNext) {
                        int index = ((IntIterator) iterator).nextInt();
                        requireValid("Unsupported lossless JPEG scan order.",
                                readLosslessByte(offset, compressed) == ((Number) componentIds.get(index)).intValue());
                        int selector = readLosslessByte(offset, compressed);
                        // The low nibble of the selector must be zero and the high nibble picks
                        // one of the four DC tables, which must already be defined.
                        boolean validSelector = (selector & 0xf) == 0 && (selector >>> 4) >= 0 && (selector >>> 4) < 4;
                        requireValid("Invalid JPEG table selector.", validSelector);
                        HuffmanTable table = tables[selector >>> 4];
                        if (table == null) {
                            throw new DicomException("Missing lossless JPEG Huffman table.", 0);
                        }
                        scanTables.add(table);
                    }
                    // Predictor 1..7 is accepted, and the following byte must be 0.
                    int predictor = readLosslessByte(offset, compressed);
                    requireValid("Unsupported lossless JPEG predictor.",
                            1 <= predictor && predictor < 8 && readLosslessByte(offset, compressed) == 0);
                    int pointTransform = readLosslessByte(offset, compressed);
                    // The point transform is the low nibble of its byte, must be below precision,
                    // and must end the header exactly at the segment's end.
                    requireValid("Invalid lossless JPEG point transform.",
                            pointTransform >>> 4 == 0 && pointTransform < precision && offset.element == segmentEnd);
                    int pixelCount = width * height;
                    int sampleCount = pixelCount * components;
                    int[] samples = new int[sampleCount];
                    IntRef currentByte = new IntRef(0);
                    IntRef bitCount = new IntRef(0);
                    int sampleBits = precision - pointTransform;
                    // Shift binds looser than subtraction, so this is 2^(sampleBits - 1):
                    // precision 12 with no point transform gives default prediction 2048 and mask
                    // 4095.
                    int defaultPrediction = 1 << sampleBits - 1;
                    int mask = (1 << sampleBits) - 1;
                    int pixel = 0;
                    int restartIndex = 0;
                    boolean firstAfterRestart = true;
                    while (pixel < pixelCount) {
                        if (pixel % 4096 == 0) {
                            progress.checkCancelled();
                        }
                        // Every restartInterval pixels the leftover bits are dropped and the next
                        // bytes must be 0xFF and marker 208 + restartIndex, with restartIndex
                        // cycling 0..7. The following pixel is then predicted from the default
                        // again.
                        if (restartInterval > 0 && pixel > 0 && pixel % restartInterval == 0) {
                            bitCount.element = 0;
                            requireValid("Missing lossless JPEG restart marker.", readLosslessByte(offset, compressed) == 255);
                            int restartMarker;
                            do {
                                restartMarker = readLosslessByte(offset, compressed);
                            } while (restartMarker == 255);
                            requireValid("Wrong lossless JPEG restart marker.", restartMarker == restartIndex + 208);
                            restartIndex++;
                            restartIndex &= 7;
                            firstAfterRestart = true;
                        }
                        int x = pixel % width;
                        int y = pixel / width;
                        int component = 0;
                        nextComponent:
                        while (component < components) {
                            int index = pixel * components + component;
                            // Preloads the left, above and upper-left neighbours. Outside the
                            // image they read the default, so the predictor switch below needs no
                            // bounds checks.
                            int prediction = x > 0 ? samples[index - components] : defaultPrediction;
                            int above = y > 0 ? samples[index - width * components] : defaultPrediction;
                            int upperLeft = x > 0 && y > 0 ? samples[index - (width + 1) * components] : defaultPrediction;
                            // The first pixel after the start or a restart uses the default; in
                            // the first row the left neighbour (default at x = 0) is used; in
                            // column 0 of later rows the above neighbour is used; only interior
                            // pixels use the chosen predictor.
                            if (firstAfterRestart) {
                                prediction = defaultPrediction;
                            } else if (y != 0) {
                                if (x != 0) {
                                    switch (predictor) {
                                        case 1:
                                            break;
                                        case 2:
                                            prediction = above;
                                            break;
                                        case 3:
                                            prediction = upperLeft;
                                            break;
                                        case 4:
                                            prediction = prediction + above - upperLeft;
                                            break;
                                        case 5:
                                            // Operator precedence makes predictor 5 left + ((above
                                            // - upperLeft) >> 1), predictor 6 above + ((left -
                                            // upperLeft) >> 1), and predictor 7 (left + above) >>
                                            // 1.
                                            prediction += above - upperLeft >> 1;
                                            break;
                                        case 6:
                                            prediction = above + (prediction - upperLeft >> 1);
                                            break;
                                        default:
                                            prediction = prediction + above >> 1;
                                            break;
                                    }
                                } else {
                                    prediction = above;
                                }
                            }
                            HuffmanTable table = (HuffmanTable) scanTables.get(component);
                            int code = 0;
                            // Reads one bit at a time and looks up (length << 16 | code) after
                            // each bit. A code still unmatched after 16 bits throws.
                            for (int codeLength = 1; codeLength < 17; codeLength++) {
                                code = code << 1 | readLosslessBit(bitCount, currentByte, offset, compressed);
                                Integer category = (Integer) table.table.get(codeLength << 16 | code);
                                if (category != null) {
                                    int size = category;
                                    int difference;
                                    // Category 0 means a zero difference and 16 means -32768, with
                                    // no extra bits. Otherwise size extra bits follow, and a value
                                    // below 2^(size - 1) is negative: size 3 with raw 2 gives 2 -
                                    // 7 = -5, and raw 5 gives 5.
                                    if (size == 0) {
                                        difference = 0;
                                    } else if (size == 16) {
                                        difference = -32768;
                                    } else {
                                        int raw = 0;
                                        for (int bit = 0; bit < size; bit++) {
                                            raw = raw << 1 | readLosslessBit(bitCount, currentByte, offset, compressed);
                                        }
                                        difference = raw < 1 << size - 1 ? raw - ((1 << size) - 1) : raw;
                                    }
                                    // Precedence gives (prediction + difference) & mask, so
                                    // samples wrap modulo 2^sampleBits and never leave the range.
                                    samples[index] = prediction + difference & mask;
                                    component++;
                                    continue nextComponent;
                                }
                            }
                            throw new DicomException("Invalid lossless JPEG Huffman code.", 0);
                        }
                        pixel++;
                        firstAfterRestart = false;
                    }
                    // The scan must end on a byte boundary followed by the end marker, so a second
                    // scan is rejected.
                    bitCount.element = 0;
                    requireValid("Missing lossless JPEG end marker.", readLosslessByte(offset, compressed) == 255);
                    int endMarker;
                    do {
                        endMarker = readLosslessByte(offset, compressed);
                    } while (endMarker == 255);
                    requireValid("Unsupported additional lossless JPEG scan.", endMarker == 217);
                    // The shift restores the sample scale of samples that were coded with the
                    // point transform removed.
                    if (pointTransform > 0) {
                        for (int sample = 0; sample < sampleCount; sample++) {
                            samples[sample] <<= pointTransform;
                        }
                    }
                    return samples;
                }
                // Segments with codes 224..239 or 254 are skipped by jumping to their end; any
                // other code throws.
                if ((224 > marker || marker >= 240) && marker != 254) {
                    throw new DicomException(HashUtil.describeMarker(marker, "Unsupported lossless JPEG marker: "));
                }
                offset.element = segmentEnd;
            }
            // Every segment except the scan, which returns, must have consumed exactly its
            // declared length.
            requireValid("Invalid lossless JPEG segment length.", offset.element == segmentEnd);
        }
        throw new DicomException("Lossless JPEG contains no scan.", 0);
    }

    /**
     * Decodes a JPEG-LS stream into image, in planar or interleaved layout as planar selects.
     * Several scans may each cover some of the components, and each component must be coded
     * exactly once before the end marker, which returns the image. The frame must come before any
     * scan and match the DICOM geometry and bits. Preset coding parameters apply to every scan
     * after them. Mapping tables are skipped when allowMappingTables permits them, and restart
     * intervals must be zero.
     */
    public static int[] decodeJpegLs(byte[] compressed, int width, int height, int components, int bits, boolean planar,
            ProgressReporter progress, boolean allowMappingTables) {
        IntRef offset = new IntRef(0);
        requireValid("Invalid JPEG-LS start.", readJpegLsUint16(offset, compressed) == 65496);
        int[] image = new int[width * height * components];
        boolean[] decodedComponents = new boolean[components];
        // Records which mapping table ids have been seen so that a repeated id is rejected.
        boolean[] mappingTableIds = new boolean[256];
        List componentIds = EmptyLists.EMPTY;
        int[] presetParameters = null;
        int markerCount = 0;
        while (offset.element < compressed.length) {
            progress.checkCancelled();
            markerCount++;
            requireValid("Too many JPEG-LS markers.", markerCount <= 4096);
            requireValid("Invalid JPEG-LS marker.", readJpegLsByte(offset, compressed) == 255);
            int marker;
            do {
                marker = readJpegLsByte(offset, compressed);
            } while (marker == 255);
            // The end marker returns only when every component has been decoded by some scan.
            if (marker == 217) {
                boolean complete = true;
                for (int component = 0; component < components; component++) {
                    if (!decodedComponents[component]) {
                        complete = false;
                        break;
                    }
                }
                requireValid("Incomplete JPEG-LS components.", complete);
                return image;
            }
            int segmentLength = readJpegLsUint16(offset, compressed);
            requireValid("Invalid JPEG-LS segment length.", segmentLength >= 2 && segmentLength - 2 <= compressed.length - offset.element);
            int segmentStart = offset.element;
            int segmentEnd = segmentStart + segmentLength - 2;
            if (marker == 247) {
                // Only one frame is allowed (componentIds must still be empty), and its precision
                // must equal bits within 2..16.
                requireValid("JPEG-LS precision does not match DICOM.",
                        componentIds.isEmpty() && readJpegLsByte(offset, compressed) == bits && 2 <= bits && bits < 17);
                requireValid("JPEG-LS dimensions do not match DICOM.", readJpegLsUint16(offset, compressed) == height
                        && readJpegLsUint16(offset, compressed) == width && readJpegLsByte(offset, compressed) == components);
                requireValid("Invalid JPEG-LS component header.", segmentEnd - offset.element == components * 3);
                IntRange componentRange = MathUtils.intRange(0, components);
                ArrayList ids = new ArrayList<>(CollectionUtils2.collectionSizeOr(componentRange, 10));
                Iterator iterator = componentRange.iterator();
                while (((kotlin.collections.IntIterator) iterator).hasNext) {
                    ((IntIterator) iterator).nextInt();
                    int id = readJpegLsByte(offset, compressed);
                    requireValid("Unsupported JPEG-LS component mapping.",
                            readJpegLsByte(offset, compressed) == 17 && readJpegLsByte(offset, compressed) == 0);
                    ids.add(Integer.valueOf(id));
                }
                requireValid("Duplicate JPEG-LS component.", CollectionUtils.distinct(ids).size() == components);
                componentIds = ids;
            } else if (marker == 248) {
                // Parameter id 1 carries five 16-bit values in a 13-byte segment: maxValue, T1,
                // T2, T3 and RESET. Id 2 carries a mapping table, whose bytes are skipped after
                // its id and entry width are validated; every other id throws.
                int parameterId = readJpegLsByte(offset, compressed);
                if (parameterId != 1) {
                    if (parameterId != 2) {
                        throw new DicomException("JPEG-LS mapping tables are unsupported.", 0);
                    }
                    requireValid("JPEG-LS mapping tables are unsupported.", allowMappingTables && segmentLength >= 5);
                    int tableId = readJpegLsByte(offset, compressed);
                    int entryWidth = readJpegLsByte(offset, compressed);
                    requireValid("Invalid JPEG-LS mapping table.", 1 <= tableId && tableId < 256 && !mappingTableIds[tableId]
                            && 1 <= entryWidth && entryWidth < 256 && (segmentEnd - offset.element) % entryWidth == 0);
                    mappingTableIds[tableId] = true;
                    offset.element = segmentEnd;
                } else {
                    requireValid("Invalid JPEG-LS coding parameters.", segmentLength == 13);
                    presetParameters = new int[5];
                    for (int parameter = 0; parameter < 5; parameter++) {
                        presetParameters[parameter] = readJpegLsUint16(offset, compressed);
                    }
                }
            } else if (marker == 221) {
                // Only a zero restart interval is accepted, so the scan decoder never has to
                // handle restart markers.
                requireValid("JPEG-LS restart intervals are unsupported.", segmentLength == 4 && readJpegLsUint16(offset, compressed) == 0);
            } else if (marker == 218) {
                requireValid("Missing JPEG-LS frame.", !componentIds.isEmpty());
                // A scan may name a subset of the frame's components, but none that an earlier
                // scan already decoded, and each must use mapping table 0.
                int scanComponents = readJpegLsByte(offset, compressed);
                requireValid("Invalid JPEG-LS scan size.",
                        1 <= scanComponents && scanComponents <= components && segmentLength == scanComponents * 2 + 6);
                IntRange scanRange = MathUtils.intRange(0, scanComponents);
                ArrayList scanIndices = new ArrayList<>(CollectionUtils2.collectionSizeOr(scanRange, 10));
                Iterator iterator = scanRange.iterator();
                while (((kotlin.collections.IntIterator) iterator).hasNext) {
                    ((IntIterator) iterator).nextInt();
                    int index = componentIds.indexOf(readJpegLsByte(offset, compressed));
                    boolean validComponent = index >= 0 && !decodedComponents[index] && readJpegLsByte(offset, compressed) == 0;
                    requireValid("Invalid JPEG-LS scan component.", validComponent);
                    scanIndices.add(Integer.valueOf(index));
                }
                requireValid("Duplicate JPEG-LS scan component.", CollectionUtils.distinct(scanIndices).size() == scanComponents);
                int near = readJpegLsByte(offset, compressed);
                int interleave = readJpegLsByte(offset, compressed);
                // The point transform must be 0. A single-component scan must use interleave 0,
                // and a multi-component scan must use 1 (line) or 2 (sample).
                requireValid("Invalid JPEG-LS interleave or point transform.", readJpegLsByte(offset, compressed) == 0
                        && offset.element == segmentEnd
                        && (scanComponents == 1 && interleave == 0 || scanComponents > 1 && 1 <= interleave && interleave < 3));
                int maxValue;
                if (presetParameters != null) {
                    maxValue = presetParameters[0];
                } else {
                    maxValue = (1 << bits) - 1;
                }
                // near may not exceed min(255, maxValue / 2); otherwise the quantized range would
                // collapse.
                requireValid("Invalid JPEG-LS sample range.",
                        1 <= maxValue && maxValue < 1 << bits && near <= Math.min(255, maxValue / 2));
                int[] thresholds;
                if (presetParameters == null) {
                    // default thresholds T1..T3 and RESET
                    int factor = (Math.min(maxValue, 4095) + 128) / 256;
                    int divisor = 256 / (maxValue + 1);
                    int threshold1 = maxValue >= 128 ? near * 3 + (factor + 2) : Math.max(2, near * 3 + 3 / divisor);
                    int threshold2 = maxValue >= 128 ? near * 5 + (factor * 4 + 3) : Math.max(3, near * 5 + 7 / divisor);
                    int threshold3 = maxValue >= 128 ? near * 7 + (factor * 17 + 4) : Math.max(4, near * 7 + 21 / divisor);
                    thresholds = new int[5];
                    thresholds[0] = maxValue;
                    thresholds[1] = MathUtils.clampValue(threshold1, near + 1, maxValue);
                    thresholds[2] = MathUtils.clampValue(threshold2, thresholds[1], maxValue);
                    thresholds[3] = MathUtils.clampValue(threshold3, thresholds[2], maxValue);
                    thresholds[4] = 64;
                } else {
                    // The preset array is used as is, so index 0 holds maxValue in both branches,
                    // and the check below applies to preset values too.
                    thresholds = presetParameters;
                }
                requireValid("Invalid JPEG-LS thresholds.", near + 1 <= thresholds[1] && thresholds[1] <= maxValue
                        && thresholds[1] <= thresholds[2] && thresholds[2] <= maxValue
                        && thresholds[2] <= thresholds[3] && thresholds[3] <= maxValue
                        && 3 <= thresholds[4] && thresholds[4] < 65536);
                IntRef currentByte = new IntRef(0);
                IntRef bitCount = new IntRef(0);
                BooleanRef stuffedFf = new BooleanRef(0);
                // Derived scan parameters. With near 0 and maxValue 255: quantizedMax 255, range
                // 256, qbpp 8, bpp 8, limit 32. With near 2: quantizedMax (255 + 4) / 5 = 51,
                // range 52, qbpp 6.
                int doubleNear = near * 2;
                int quantizedMax = (maxValue + doubleNear) / (doubleNear + 1);
                int range = quantizedMax + 1;
                int qbpp = 32 - Integer.numberOfLeadingZeros(quantizedMax);
                int bpp = Math.max(2, 32 - Integer.numberOfLeadingZeros(maxValue));
                int limit = (Math.max(8, bpp) + bpp) * 2;
                // Contexts 0..364 are regular; 365 and 366 are the two run interruption contexts,
                // so only A, N and the negative counts need 367 entries. A starts at max(2,
                // (quantizedMax + 33) / 64), which is 4 for range 256.
                int[] errorSums = new int[367];
                for (int context = 0; context < 367; context++) {
                    errorSums[context] = Math.max(2, (quantizedMax + 33) / 64);
                }
                int[] counts = new int[367];
                for (int context = 0; context < 367; context++) {
                    counts[context] = 1;
                }
                int[] errorBias = new int[365];
                int[] biasCorrection = new int[365];
                int[] runInterruptionNegatives = new int[367];
                // In non-joint modes each component keeps its own run index across rows;
                // sample-interleaved scans share one index.
                int[] runIndices = new int[components];
                if (interleave <= 1) {
                    // Interleave 0 and 1 decode row by row, with each component's row done in turn
                    // in scan order.
                    for (int y = 0; y < height; y++) {
                        for (Object entry : scanIndices) {
                            int component = ((Number) entry).intValue();
                            progress.checkCancelled();
                            int runIndex = runIndices[component];
                            int x = 0;
                            while (x < width) {
                                if (x % 2048 == 0) {
                                    progress.checkCancelled();
                                }
                                // A zero context means all three local gradients are within near,
                                // so the next bits code a run of the value taken from the left
                                // sample, or from the above sample at column 0.
                                if (computeContext(width, image, planar, height, components, thresholds, near, component, x, y) == 0) {
                                    int runValue;
                                    if (x == 0) {
                                        runValue = sampleAt(image, planar, width, height, components, component, x, y - 1);
                                    } else {
                                        runValue = sampleAt(image, planar, width, height, components, component, x - 1, y);
                                    }
                                    while (x < width) {
                                        // A 1 bit fills 2^J[runIndex] samples, or the rest of the
                                        // row if that is shorter. Only a full-length run raises
                                        // the index (up to 31), and reaching the row end leaves
                                        // the loop with x equal to width.
                                        if (readJpegLsBit(bitCount, currentByte, stuffedFf, offset, compressed) == 1) {
                                            int runLength = 1 << runLengthOrder[runIndex];
                                            int count = Math.min(runLength, width - x);
                                            for (int filled = 0; filled < count; filled++) {
                                                setSample(image, planar, width, height, components, component, x, y, runValue);
                                                x++;
                                            }
                                            if (count == runLength && runIndex < 31) {
                                                runIndex++;
                                            }
                                            continue;
                                        }
                                        // A 0 bit ends the run: J[runIndex] bits give the
                                        // remaining length, which must leave room in the row for
                                        // the interruption sample.
                                        int remaining = readBits(bitCount, currentByte, stuffedFf, offset, compressed, runLengthOrder[runIndex]);
                                        requireValid("JPEG-LS run exceeds row.", remaining < width - x);
                                        for (int filled = 0; filled < remaining; filled++) {
                                            setSample(image, planar, width, height, components, component, x, y, runValue);
                                            x++;
                                        }
                                        break;
                                    }
                                    // The run stopped inside the row, so the sample at x is the
                                    // interruption sample. It is decoded with reduced Golomb
                                    // limit, and the run index then drops by one.
                                    if (x != width) {
                                        int next = x + 1;
                                        decodeRegularResidual(near, limit, range, runInterruptionNegatives, counts, errorSums, thresholds,
                                                image, planar, width, height, components, qbpp, bitCount, currentByte, stuffedFf,
                                                offset, compressed, maxValue, component, x, y, runIndex, false);
                                        if (runIndex > 0) {
                                            runIndex--;
                                        }
                                        x = next;
                                    }
                                } else {
                                    decodeRegularSample(biasCorrection, maxValue, limit, near, errorBias, counts, errorSums,
                                            thresholds, width, image, planar, height, components, range, qbpp, bitCount,
                                            currentByte, stuffedFf, offset, compressed, component, x, y);
                                    x++;
                                }
                            }
                            runIndices[component] = runIndex;
                        }
                    }
                } else {
                    // Sample interleave: each pixel position is coded for all scan components
                    // together.
                    int[] runValues = new int[components];
                    int runIndex = 0;
                    for (int y = 0; y < height; y++) {
                        progress.checkCancelled();
                        int x = 0;
                        while (x < width) {
                            if (x % 2048 == 0) {
                                progress.checkCancelled();
                            }
                            samplePixel: {
                                if (!scanIndices.isEmpty()) {
                                    for (Object entry : scanIndices) {
                                        // The pixel enters run mode only when the context of every
                                        // scan component is zero.
                                        if (computeContext(width, image, planar, height, components, thresholds, near,
                                                ((Number) entry).intValue(), x, y) == 0) {
                                            continue;
                                        }
                                        // one non-flat component puts the whole pixel in regular mode
                                        for (Object other : scanIndices) {
                                            decodeRegularSample(biasCorrection, maxValue, limit, near, errorBias, counts,
                                                    errorSums, thresholds, width, image, planar, height, components, range,
                                                    qbpp, bitCount, currentByte, stuffedFf, offset, compressed,
                                                    ((Number) other).intValue(), x, y);
                                        }
                                        break samplePixel;
                                    }
                                }
                                // Each component's run value is captured before filling, because
                                // filling overwrites the samples it was read from.
                                for (Object entry : scanIndices) {
                                    int component = ((Number) entry).intValue();
                                    int runValue;
                                    if (x == 0) {
                                        runValue = sampleAt(image, planar, width, height, components, component, x, y - 1);
                                    } else {
                                        runValue = sampleAt(image, planar, width, height, components, component, x - 1, y);
                                    }
                                    runValues[component] = runValue;
                                }
                                // One shared run bit sequence fills every scan component. A full
                                // run may stop at the row end; a terminated run must leave room
                                // for the interruption pixel.
                                while (x < width) {
                                    boolean fullRun = readJpegLsBit(bitCount, currentByte, stuffedFf, offset, compressed) == 1;
                                    int order = runLengthOrder[runIndex];
                                    int runLength = 1 << order;
                                    int count;
                                    if (fullRun) {
                                        count = Math.min(runLength, width - x);
                                    } else {
                                        count = readBits(bitCount, currentByte, stuffedFf, offset, compressed, order);
                                    }
                                    requireValid("JPEG-LS joint run exceeds row.", fullRun || count < width - x);
                                    for (int filled = 0; filled < count; filled++) {
                                        for (Object entry : scanIndices) {
                                            int component = ((Number) entry).intValue();
                                            setSample(image, planar, width, height, components, component, x, y, runValues[component]);
                                        }
                                        x++;
                                    }
                                    if (!fullRun) {
                                        break;
                                    }
                                    if (count == runLength && runIndex < 31) {
                                        runIndex++;
                                    }
                                }
                                // A run that reaches the row end leaves no interruption pixel, and
                                // the row ends.
                                if (x == width) {
                                    continue;
                                }
                                // jointRun forces interruption type 0 for every component, so each
                                // one predicts from its above sample.
                                for (Object entry : scanIndices) {
                                    decodeRegularResidual(near, limit, range, runInterruptionNegatives, counts, errorSums,
                                            thresholds, image, planar, width, height, components, qbpp, bitCount, currentByte,
                                            stuffedFf, offset, compressed, maxValue, ((Number) entry).intValue(), x, y,
                                            runIndex, true);
                                }
                                if (runIndex > 0) {
                                    runIndex--;
                                }
                            }
                            // Moves past the regular pixel or the interruption pixel just decoded.
                            x++;
                        }
                    }
                }
                // After the last sample, the bits left unread in the current byte must be zero
                // padding.
                requireValid("Invalid JPEG-LS padding bits.", (currentByte.element & (1 << bitCount.element) - 1) == 0);
                // If the last data byte was 0xFF, the stuffed byte after it must be all zero, and
                // it is consumed so the next marker starts on time.
                if (stuffedFf.element) {
                    requireValid("Invalid JPEG-LS stuffed padding.", readJpegLsByte(offset, compressed) == 0);
                }
                for (Object entry : scanIndices) {
                    decodedComponents[((Number) entry).intValue()] = true;
                }
            } else {
                if ((224 > marker || marker >= 240) && marker != 254) {
                    throw new DicomException(HashUtil.describeMarker(marker, "Unsupported JPEG-LS marker: "));
                }
                // An application segment with code 232 whose first four bytes read "mrfx" must
                // have a zero byte right after them; otherwise it is rejected as a colour
                // transform. offset still equals segmentStart here, so the index is absolute.
                if (marker == 232 && segmentLength >= 7 && StringUtils2.readString(segmentStart, segmentStart + 4, 4, compressed).equals("mrfx")) {
                    requireValid("JPEG-LS color transforms are unsupported.", compressed[offset.element + 4] == 0);
                }
                offset.element = segmentEnd;
            }
            // The scan segment is skipped here, because the entropy data has moved offset past its
            // header end.
            if (marker != 218) {
                requireValid("Invalid JPEG-LS segment length.", offset.element == segmentEnd);
            }
        }
        throw new DicomException("Missing JPEG-LS end marker.", 0);
    }

    /**
     * Returns the next entropy bit, most significant first, refilling from the stream when the
     * byte is used up. After a 0xFF byte the next byte carries only seven data bits and must be
     * below 128, since a set top bit would start a marker: bytes FF 35 yield eight bits and then
     * the low seven bits of 0x35.
     */
    public static final int readJpegLsBit(IntRef bitCount, IntRef currentByte, BooleanRef stuffedFf, IntRef offset, byte[] compressed) {
        if (bitCount.element == 0) {
            int value = readJpegLsByte(offset, compressed);
            currentByte.element = value;
            int available;
            // after a 0xFF byte only seven bits carry data
            if (stuffedFf.element) {
                requireValid("Unexpected JPEG-LS entropy marker.", value < 128);
                available = 7;
            } else {
                available = 8;
            }
            bitCount.element = available;
            stuffedFf.element = currentByte.element == 255;
        }
        int i = bitCount.element - 1;
        bitCount.element = i;
        return (currentByte.element >>> i) & 1;
    }

    /**
     * Returns the next entropy bit, most significant first. A 0xFF data byte must be followed by a
     * stuffed zero byte, which is consumed, and all eight bits of the 0xFF are used. Markers
     * inside the data are read only by callers that first reset bitCount to a byte boundary.
     */
    public static final int readLosslessBit(IntRef bitCount, IntRef currentByte, IntRef offset, byte[] compressed) {
        if (bitCount.element == 0) {
            int value = readLosslessByte(offset, compressed);
            currentByte.element = value;
            if (value == 255) {
                requireValid("Unexpected marker in lossless JPEG entropy.", readLosslessByte(offset, compressed) == 0);
            }
            bitCount.element = 8;
        }
        int i = bitCount.element - 1;
        bitCount.element = i;
        return (currentByte.element >>> i) & 1;
    }

    /**
     * Bounds-checked read of one unsigned byte that also moves the shared offset forward; running
     * off the end raises DicomException.
     */
    public static final int readJpegLsByte(IntRef offset, byte[] compressed) {
        requireValid("Truncated JPEG-LS.", offset.element < compressed.length);
        int i = offset.element;
        offset.element = i + 1;
        return compressed[i] & 255;
    }

    /**
     * Same as the JPEG-LS reader, but running off the end is reported as truncated lossless JPEG.
     */
    public static final int readLosslessByte(IntRef offset, byte[] source) {
        requireValid("Truncated lossless JPEG.", offset.element < source.length);
        int i = offset.element;
        offset.element = i + 1;
        return source[i] & 255;
    }

    /**
     * Builds the JPEG-LS context from three gradients: above-right minus above, above minus
     * upper-left, and upper-left minus left. Each is quantized to -4..4 and combined as Q1*81 +
     * Q2*9 + Q3, so (1, 0, -2) gives 79. Zero means all three are within near. Above-right is
     * clamped to the last column. The column 0 rule here matches decodeRegularSample. On the first
     * row every neighbour from the row above reads 0.
     */
    public static final int computeContext(int width, int[] image, boolean planar, int height, int components, int[] thresholds, int near, int component, int x, int y) {
        int aboveY = y - 1;
        int above = sampleAt(image, planar, width, height, components, component, x, aboveY);
        int left = x == 0 ? above : sampleAt(image, planar, width, height, components, component, x - 1, y);
        int upperLeft;
        if (x == 0) {
            upperLeft = y < 2 ? 0 : sampleAt(image, planar, width, height, components, component, 0, y - 2);
        } else {
            upperLeft = sampleAt(image, planar, width, height, components, component, x - 1, aboveY);
        }
        int first = quantizeGradient(near, sampleAt(image, planar, width, height, components, component, Math.min(width - 1, x + 1), aboveY) - above, thresholds) * 81;
        int second = quantizeGradient(near, above - upperLeft, thresholds) * 9 + first;
        return quantizeGradient(near, upperLeft - left, thresholds) + second;
    }

    /**
     * Limited-length Golomb decoding. Zero bits are counted up to the first 1 as the prefix. Below
     * maxPrefix the value is prefix << k plus k more bits: k 2 with bits 0 0 1 1 0 gives 2*4 + 2 =
     * 10. At maxPrefix the escape applies, and qbpp raw bits plus one give the value. The result
     * must not exceed maxError.
     */
    public static final int decodeGolombValue(int qbpp, IntRef bitCount, IntRef currentByte, BooleanRef stuffedFf, IntRef offset, byte[] compressed, int k, int limit, int maxError) {
        int maxPrefix = limit - qbpp - 1;
        requireValid("Invalid JPEG-LS Golomb parameters.", k >= 0 && k < 25 && 1 <= maxPrefix && maxPrefix < 65);
        int prefix = 0;
        while (readJpegLsBit(bitCount, currentByte, stuffedFf, offset, compressed) == 0) {
            requireValid("JPEG-LS unary code exceeds its limit.", ++prefix <= maxPrefix);
        }
        int value;
        if (prefix == maxPrefix) {
            value = readBits(bitCount, currentByte, stuffedFf, offset, compressed, qbpp) + 1;
        } else {
            value = readBits(bitCount, currentByte, stuffedFf, offset, compressed, k) + (prefix << k);
        }
        requireValid("JPEG-LS error exceeds sample range.", value >= 0 && value <= maxError);
        return value;
    }

    /**
     * Decodes the interruption sample that ends a run at (x, y). Type 1 (not joint and |left -
     * above| <= near) predicts from left and uses context 366. Type 0 predicts from above and uses
     * context 365, and flips the error sign when left is greater than above. negativeCounts tracks
     * how often the context's error was negative and steers the mapping below.
     */
    public static final void decodeRegularResidual(int near, int limit, int range, int[] negativeCounts, int[] counts, int[] errorSums,
            int[] thresholds, int[] image, boolean planar, int width, int height, int components, int qbpp, IntRef bitCount,
            IntRef currentByte, BooleanRef stuffedFf, IntRef offset, byte[] compressed, int maxValue, int component, int x,
            int y, int runIndex, boolean jointRun) {
        int above = sampleAt(image, planar, width, height, components, component, x, y - 1);
        int left;
        if (x == 0) {
            left = above;
        } else {
            left = sampleAt(image, planar, width, height, components, component, x - 1, y);
        }
        int interruptionType;
        if (!jointRun && Math.abs(left - above) <= near) {
            interruptionType = 1;
        } else {
            interruptionType = 0;
        }
        int context = interruptionType + 365;
        int golombK = computeGolombK(context, interruptionType, errorSums, counts);
        // The Golomb limit is cut by J[runIndex] + 1, matching the bits the run itself already
        // used.
        int value = decodeGolombValue(qbpp, bitCount, currentByte, stuffedFf, offset, compressed, golombK,
                limit - runLengthOrder[runIndex] - 1, range - interruptionType);
        int mapped = value + interruptionType;
        int error;
        // With k 0 and negatives in under half the cases, odd values map to positive errors: type
        // 0 value 3 gives 2 and value 2 gives -1. Otherwise odd values map to negatives, so value
        // 3 gives -2 and value 2 gives 1.
        if (golombK == 0 && negativeCounts[context] * 2 < counts[context]) {
            if ((mapped & 1) != 1) {
                error = -(mapped / 2);
            } else {
                mapped++;
                error = mapped / 2;
            }
        } else {
            if ((mapped & 1) == 1) {
                mapped = -(mapped + 1);
            }
            error = mapped / 2;
        }
        if (error < 0) {
            negativeCounts[context]++;
        }
        // A grows by (value + 1 - type) / 2, and the RESET halving also halves the negative count
        // so its ratio to N is kept.
        int sum = (value + 1 - interruptionType) / 2 + errorSums[context];
        errorSums[context] = sum;
        if (counts[context] == thresholds[4]) {
            errorSums[context] = sum >> 1;
            counts[context] >>= 1;
            negativeCounts[context] >>= 1;
        }
        counts[context]++;
        setSample(image, planar, width, height, components, component, x, y,
                reconstructSample(near, range, maxValue, interruptionType == 1 ? left : above,
                error * (interruptionType == 0 && left > above ? -1 : 1)));
    }

    /**
     * Returns the smallest k at which N << k reaches A, or A + N/2 for run type 1, capped at 24. A
     * 20 with N 4 gives 4, 8, 16, 32, so k is 3. The shift is done in long so a large k cannot
     * overflow.
     */
    public static final int computeGolombK(int contextIndex, int runContext, int[] golombA, int[] golombN) {
        int i = golombA[contextIndex];
        if (runContext == 1) {
            i += golombN[contextIndex] / 2;
        }
        int k = 0;
        while (((long) golombN[contextIndex]) << k < i && k < 24) {
            k++;
        }
        return k;
    }

    /**
     * The write counterpart of sampleAt, with the same layout formula, so samples written here are
     * found there.
     */
    public static final void setSample(int[] image, boolean planar, int width, int height, int components, int component, int x, int y, int value) {
        int index = planar ? HashUtils.flatIndex(y, width, (component * width) * height, x) : ((y * width) + x) * components + component;
        image[index] = value;
    }

    /**
     * Maps a gradient to -4..4 using T1..T3 and near. With thresholds 3, 7, 21 and near 0: 0 gives
     * 0, -1 gives -1, 5 gives 2, 21 gives 4 and -25 gives -4.
     */
    public static final int quantizeGradient(int near, int value, int[] thresholds) {
        if (value <= (-thresholds[3])) {
            return -4;
        }
        if (value <= (-thresholds[2])) {
            return -3;
        }
        if (value <= (-thresholds[1])) {
            return -2;
        }
        if (value < (-near)) {
            return -1;
        }
        if (value <= near) {
            return 0;
        }
        if (value < thresholds[1]) {
            return 1;
        }
        if (value < thresholds[2]) {
            return 2;
        }
        return value < thresholds[3] ? 3 : 4;
    }

    /**
     * Reads bits most significant first through readJpegLsBit, so stuffing rules still apply; zero
     * bits return 0.
     */
    public static final int readBits(IntRef bitCount, IntRef currentByte, BooleanRef stuffedFf, IntRef offset, byte[] compressed, int bits) {
        int value = 0;
        for (int i = 0; i < bits; i++) {
            value = (value << 1) | readJpegLsBit(bitCount, currentByte, stuffedFf, offset, compressed);
        }
        return value;
    }

    /**
     * Scales the quantized error by 2*near + 1, adds the prediction, wraps by range*(2*near + 1)
     * when the result falls outside -near..maxValue + near, then limits it to 0..maxValue by
     * clampValue. With near 0 and maxValue 255, prediction 250 plus error 10 wraps to 4, and
     * prediction 3 minus 5 wraps to 254.
     */
    public static final int reconstructSample(int near, int range, int maxValue, int prediction, int error) {
        int step = (near * 2) + 1;
        int value = (error * step) + prediction;
        if (value < (-near)) {
            value += range * step;
        } else if (value > near + maxValue) {
            value -= range * step;
        }
        return MathUtils.clampValue(value, 0, maxValue);
    }
}
