/*
 * Holds a parsed DICOM data set (the raw file bytes plus its element list) and turns one frame of
 * its pixel data into an ARGB display raster. The constructor indexes elements by tag, picks a
 * text charset and reads the image attributes. decodeFrame then validates those attributes and
 * sends enhanced multi-frame data through selectFrame. It gets raw samples from native bytes, RLE,
 * the built-in 12-bit JPEG decoder, or the codecs in a Codecs object. Most paths end in
 * applyWindowing by way of decodeToImage, which applies rescale, LUTs, windows, palettes or YBR
 * conversion and then drawOverlays; color frames from the platform JPEG codec get only the
 * overlays. windowCache is shared by applyWindowing, decodeFrame and getWindow, and every access
 * to it synchronizes on the map.
 */
package dicom;

import app.coroutine.jobs.HashUtil;
import app.document2.DisplayRaster;
import app.document2.TextUtils2;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.shortcut.ActionBar;
import app.viewer.BitmapWriter;
import app.viewer.BoundFunctionAdapter;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import constants.MapUtils;
import constants.MapUtils2;
import counting.LengthCounter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Lazy;
import kotlin.Pair;
import progress.StringResources;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import strings.BuilderAppender;
import text.grapheme.ErrorAction;
import text3.NumberParser;
import text3.StringUtils;
import text3.StringUtils2;
import textjoin.StringConcat;
import charsets.CharsetDecoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DicomPixelData {
    /**
     * The whole encoded file; elements locate their values by offset and length into this array,
     * and extractFrameBytes and the decoders read pixel data from it directly.
     */
    public final byte[] bytes;
    /**
     * Top-level elements in parse order; nested sequence items hang off each element's items list,
     * and selectFrame builds a reduced copy of this list for a frame view.
     */
    public final ArrayList elements;
    public final String transferSyntax;
    public final int columns;
    public final int rows;
    public final int frameCount;
    public final int samplesPerPixel;
    public final int bitsAllocated;
    public final int bitsStored;
    public final int highBit;
    public final String photometricInterpretation;
    public final boolean signed;
    public final String charset;
    /**
     * Passed unchanged to each frame view built by selectFrame; no other method here reads it.
     */
    public final LinkedHashMap extraTags;
    /**
     * Tag-to-element index over the top-level elements only; nested items are not indexed, so
     * every lookup through it sees only top-level attributes.
     */
    public final LinkedHashMap elementsByTag;
    /**
     * Window chosen per frame index. It is written when applyWindowing derives a window itself and
     * by decodeFrame for enhanced frames, and getWindow reads it as a fallback.
     */
    public final HashMap windowCache = new HashMap();
    public final kotlin.Lazy defaultWindow;
    /**
     * Computed by WindowPresets on first use; applyWindowing, getWindowList and getWindow read it
     * as a list of DicomWindow.
     */
    public final kotlin.Lazy windowValues;

    /**
     * Order matters here. elementsByTag must exist before any getIntValue call. charset must also
     * be set before those calls, because getIntValue formats values through formatValue, which
     * decodes text with charset.
     */
    public DicomPixelData(byte[] bArr, ArrayList arrayList, String str, LinkedHashMap linkedHashMap) {
        this.bytes = bArr;
        this.elements = arrayList;
        this.transferSyntax = str;
        this.extraTags = linkedHashMap;

        // Sizes the index for the element count, with a floor of 16 buckets.
        int mapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
        // When two top-level elements share a tag, the later one replaces the earlier in the
        // index, while both stay in elements.
        for (Object obj : arrayList) {
            DicomElement dicomElement = (DicomElement) obj;
            linkedHashMap2.put(Integer.valueOf(dicomElement.tag), dicomElement);
        }
        this.elementsByTag = linkedHashMap2;
        // (0008,0005) Specific Character Set
        DicomElement dicomElement2 = (DicomElement) linkedHashMap2.get(524293);
        String asciiUpTo;
        // Reads at most 4096 bytes of the character-set value as ASCII and turns NULs into spaces;
        // a missing element gives the empty string.
        if (dicomElement2 == null || (asciiUpTo = StringUtils.replaceChar(DicomCodecUtil.bytesToAscii(this.bytes, dicomElement2.offset, Math.min(dicomElement2.length, 4096)), '\0', ' ')) == null) {
            asciiUpTo = "";
        }
        String str5;
        // Only an exact match of one of these five terms selects its Java charset; the empty
        // string, a multi-valued term or any other text falls back to US-ASCII.
        switch (asciiUpTo) {
            case "ISO_IR 100":
                str5 = "ISO-8859-1";
                break;
            case "ISO_IR 101":
                str5 = "ISO-8859-2";
                break;
            case "ISO_IR 144":
                str5 = "ISO-8859-5";
                break;
            case "ISO_IR 148":
                str5 = "ISO-8859-9";
                break;
            case "ISO_IR 192":
                str5 = "UTF-8";
                break;
            default:
                str5 = "US-ASCII";
                break;
        }
        this.charset = str5;
        // Columns and rows default to 0, which validateAttributes later rejects; frame count and
        // samples per pixel default to 1.
        this.columns = getIntValue(2621457, 0);
        this.rows = getIntValue(2621456, 0);
        this.frameCount = getIntValue(2621448, 1);
        this.samplesPerPixel = getIntValue(2621442, 1);
        this.bitsAllocated = getIntValue(2621696, 0);
        // bitsStored defaults to bitsAllocated and highBit to bitsStored - 1, so these three
        // assignments must stay in this order; 16 allocated bits with no stored bits or high bit
        // gives 16 and 15.
        this.bitsStored = getIntValue(2621697, this.bitsAllocated);
        this.highBit = getIntValue(2621698, this.bitsStored - 1);
        // Only a value of exactly 1 marks samples as signed; validateAttributes separately rejects
        // values other than 0 and 1.
        this.signed = getIntValue(2621699, 0) == 1;
        this.photometricInterpretation = getStringValue(2621444);
        // Both presets are computed by WindowPresets on first use rather than during construction.
        this.defaultWindow = ViewerHelpers.createUnsafeLazy(new WindowPresets(this, 0));
        this.windowValues = ViewerHelpers.createUnsafeLazy(new WindowPresets(this, 1));
    }

    /**
     * Stores one decoded RLE byte at the pixel held by position, then advances position, and fails
     * before writing once position reaches pixelCount. With planar configuration 1, which is read
     * on every call, the layout is plane-major: sample 1 of pixel 5 in a 100-pixel frame goes to
     * 1*100+5 = 105. Otherwise samples are interleaved: 1+5*3 = 16 for three samples. The byte is
     * ORed in at shift so that high-byte and low-byte segments combine, which requires the array
     * to start zeroed.
     */
    public static final void writeRleSample(IntRef position, int pixelCount, DicomPixelData dicomPixelData, int sampleIndex, int[] iArr, int shift, int value) {
        DicomCodecUtil.requireValid("DICOM RLE output exceeds image.", position.element < pixelCount);
        int index;
        if (dicomPixelData.getIntValue(2621446, 0) == 1) {
            index = sampleIndex * pixelCount + position.element;
        } else {
            index = sampleIndex + position.element * dicomPixelData.samplesPerPixel;
        }
        iArr[index] |= value << shift;
        position.element++;
    }

    /**
     * Returns the formatted value of the first element in list with the given tag, or the empty
     * string when none matches or formatValue yields null.
     */
    public static final String findItemValue(List list, DicomPixelData dicomPixelData, int tag) {
        Iterator iterator = list.iterator();
        String value = null;
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (((DicomElement) found).tag != tag);
        DicomElement dicomElement = (DicomElement) found;
        if (dicomElement != null) {
            value = dicomPixelData.formatValue(dicomElement);
        }
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Reports whether any element in list, or in any item of any nested sequence at any depth,
     * lies in an overlay group, meaning a group number from 24576 through 24831. An empty list
     * gives false.
     */
    public static boolean hasOverlayData(List list) {
        if (list == null || !list.isEmpty()) {
            elementLoop:
            for (DicomElement dicomElement : (List<DicomElement>) list) {
                // The upper 16 bits of the tag are the group number.
                int i = dicomElement.tag >>> 16;
                // groups 6000-60FF hold overlays
                if (24576 > i || i >= 24832) {
                    List items = dicomElement.items;
                    if (items.isEmpty()) {
                        continue;
                    }
                    Iterator it = items.iterator();
                    do {
                        if (!it.hasNext()) {
                            continue elementLoop;
                        }
                    } while (!hasOverlayData((List) it.next()));
                }
                // Reached for an element inside the overlay range, or when a nested item reported
                // overlay data.
                return true;
            }
        }
        return false;
    }

    /**
     * Reads component i4 of pixel i2 and rescales it from 0..i3 to 0..255. Planar data (z) is
     * plane-major with i pixels per plane; otherwise three interleaved components are assumed.
     * With a 12-bit mask of 4095, sample 2048 gives 2048*255/4095 = 127.
     */
    public static final int readScaledSample(boolean z, int i, int i2, int i3, int[] iArr, DicomPixelData dicomPixelData, int i4) {
        return readSample(iArr, dicomPixelData, i3, z ? i4 * i + i2 : i4 + i2 * 3) * 255 / i3;
    }

    /**
     * Bit 0x20 of defaults leaves the planar layout to the planar-configuration value; without it,
     * interleaving is forced. Bit 0x40 turns YBR-to-RGB conversion on. decodeFrame passes 480
     * (both bits: attribute layout, converted), 448 (0x40 only: interleaved, converted) and 384
     * (neither: interleaved, not converted). The output raster always has the image's own columns
     * and rows.
     */
    public static DisplayRaster decodeToImage(DicomPixelData dicomPixelData, int[] iArr, DicomWindow dicomWindow, int i, ProgressReporter progressReporter, int defaults) {
        Boolean planarOverride = Boolean.FALSE;
        return dicomPixelData.applyWindowing(iArr, dicomWindow, i, progressReporter, (defaults & 0x20) != 0 ? null : planarOverride, (defaults & 0x40) == 0, dicomPixelData.columns, dicomPixelData.rows);
    }

    /**
     * Extracts the stored bits from a raw sample. It shifts right so the lowest stored bit lands
     * at bit 0, masks with i (the stored-bit mask built in applyWindowing), and sign-extends when
     * the image is signed. With 12 stored bits and high bit 15 the shift is 4; with high bit 11
     * and signed samples, a raw 4095 becomes 4095 - 4096 = -1.
     */
    public static final int readSample(int[] iArr, DicomPixelData dicomPixelData, int i, int i2) {
        int i3 = iArr[i2];
        int highBit = dicomPixelData.highBit;
        int bitsStored = dicomPixelData.bitsStored;
        int i4 = i3 >>> highBit - bitsStored + 1 & i;
        // sign-extend from the stored bit width
        return dicomPixelData.signed && (1 << bitsStored - 1 & i4) != 0 ? i4 - (1 << bitsStored) : i4;
    }

    /**
     * Builds a LookupTable from a 6-byte descriptor (entry count, first mapped value, bits per
     * entry) and its data element. Bit 4 of defaults asks for display output. Bit 8 makes the
     * image's own signedness, rather than signedEntries, decide sign extension under implicit VR
     * little endian. Callers pass 8 for the modality LUT, 4 for the VOI LUT and 12 for palette
     * channels.
     */
    public static LookupTable buildLut(DicomPixelData dicomPixelData, DicomElement descriptor, DicomElement lutData, boolean signedEntries, int defaults) {
        boolean signed = dicomPixelData.signed;
        boolean valid = false;
        boolean displayOutput = (defaults & 4) != 0;
        boolean signedImplicit = (defaults & 8) != 0 ? signed : signedEntries;
        byte[] bArr = dicomPixelData.bytes;
        int length = descriptor.length;
        int offset = descriptor.offset;
        DicomCodecUtil.requireValid("Invalid DICOM LUT descriptor.", length == 6);
        int entries = DicomParser.readUShort(bArr, offset, dicomPixelData.isBigEndian());
        // An entry count of 0 in the descriptor stands for 65536 entries.
        int entryCount = entries == 0 ? 65536 : entries;
        int firstMapped = DicomParser.readUShort(bArr, offset + 2, dicomPixelData.isBigEndian());
        // The first mapped value is read as signed 16-bit when the descriptor's VR is SS, when the
        // image is signed, or when the data uses implicit VR little endian (where no VR was
        // written) and signedImplicit is set; 65535 then becomes -1.
        if (descriptor.vr.equals("SS") || signed || dicomPixelData.transferSyntax.equals("1.2.840.10008.1.2") && signedImplicit) {
            firstMapped = (short) firstMapped;
        }
        offset += 4;
        int bits = DicomParser.readUShort(bArr, offset, dicomPixelData.isBigEndian());
        // Entries must be 8 to 16 bits. The data must hold two bytes per entry or, for 8-bit
        // entries, be packed two per word. For example, 256 entries need 512 bytes unpacked or
        // (256+1)/2*2 = 256 packed, and 255 entries need 256 bytes packed.
        if (8 <= bits && bits < 17) {
            int dataLength = lutData.length;
            if (dataLength == entryCount * 2 || bits == 8 && dataLength == (entryCount + 1) / 2 * 2) {
                valid = true;
            }
        }
        DicomCodecUtil.requireValid("Invalid DICOM LUT data.", valid);
        return new LookupTable(firstMapped, entryCount, lutData, dicomPixelData, displayOutput, bits);
    }

    /**
     * For each element, appends a pair of its label plus dictionary name and its formatted value,
     * then recurses into each item with a prefix such as label[0]/ so that nested entries read as
     * paths. totalLength is shared across the whole recursion and checked against 2,000,000 after
     * each element, so large or deep sequences stop with a DicomException. Tags missing from
     * DicomDictionary are named Unknown.
     */
    public static final void collectTagText(DicomPixelData dicomPixelData, IntRef totalLength, ArrayList arrayList, List list, String prefix) {
        for (DicomElement dicomElement : (List<DicomElement>) list) {
            String label = dicomElement.tagLabel();
            kotlin.Pair pair2 = (kotlin.Pair) DicomDictionary.DICTIONARY.get(dicomElement.tag);
            String name;
            if (pair2 == null || (name = (String) pair2.getSecond()) == null) {
                name = "Unknown";
            }
            String key = StringConcat.concat(prefix, label, " ", name);
            String value = dicomPixelData.formatValue(dicomElement);
            int previous = totalLength.element;
            int total = totalLength.element = LengthCounter.addLength(key.length(), previous, value);
            int index = 0;
            DicomCodecUtil.requireValid("DICOM tag text exceeds 2 million characters.", total <= 2000000);
            arrayList.add(new kotlin.Pair(key, value));
            for (Object item : dicomElement.items) {
                int next = index + 1;
                // A negative index means more items than an int can count; this branch ends in a
                // throw rather than building a wrong label.
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                // The prefix accumulates through the levels: item 2 inside item 0 of another
                // sequence gives labelA[0]/labelB[2]/.
                collectTagText(dicomPixelData, totalLength, arrayList, (List) item, prefix + dicomElement.tagLabel() + "[" + index + "]/");
                index = next;
            }
        }
    }

    /**
     * Paints the set bits of each overlay group present for frame i into iArr, a raster i2 pixels
     * wide and i3 high; overlay coordinates are in image pixels and are scaled to that size.
     * Within a group, the elements at offsets 0x10 and 0x11 give overlay rows and columns, 0x50 a
     * 1-based row and column origin, 0x51 the 1-based first frame and 0x15 the frame count. A
     * group with data but no origin element is skipped.
     */
    public final void drawOverlays(int[] iArr, int i, ProgressReporter progressReporter, int i2, int i3) {
        int i4 = 24576;
        // Groups are visited in steps of 2 from 24576, and the last one comes from the step-2
        // progression toward 24606.
        int progressionLast = ActionBar.progressionLast(24576, 24606, 2);
        if (24576 <= progressionLast) {
            while (true) {
                // Moves the group number into the upper half of the tag so that element numbers
                // can be ORed in.
                int group = i4 << 16;
                LinkedHashMap linkedHashMap = this.elementsByTag;
                // overlay data (60xx,3000)
                DicomElement dicomElement = (DicomElement) linkedHashMap.get(Integer.valueOf(group | 0x3000));
                if (dicomElement != null) {
                    int intValue = getIntValue(group | 0x10, 0);
                    int intValue2 = getIntValue(group | 0x11, 0);
                    DicomElement dicomElement2 = (DicomElement) linkedHashMap.get(Integer.valueOf(group | 0x50));
                    if (dicomElement2 != null) {
                        int i5 = dicomElement2.offset;
                        // Overlay size is limited like the image: each side 1 to 16384 and at most
                        // 8,000,000 bits per frame. The origin element must be exactly two 16-bit
                        // values.
                        boolean c = 1 <= intValue && intValue < 16385 && 1 <= intValue2 && intValue2 < 16385 && (long) intValue * intValue2 <= 8000000L && dicomElement2.length == 4;
                        DicomCodecUtil.requireValid("Invalid DICOM overlay.", c);
                        // The frame origin becomes 0-based, so with the defaults an overlay covers
                        // frame 0 only. The range must fit inside the image's frames: origin 2
                        // with 3 frames in a 4-frame image is valid and covers indices 1 to 3.
                        int intValue3 = getIntValue(group | 0x51, 1) - 1;
                        int intValue4 = getIntValue(group | 0x15, 1);
                        boolean z = intValue3 >= 0 && intValue3 < this.frameCount && 1 <= intValue4 && intValue4 <= this.frameCount - intValue3;
                        DicomCodecUtil.requireValid("Invalid DICOM overlay frame range.", z);
                        // Frames outside the overlay's range draw nothing from this group.
                        if (intValue3 <= i && i < intValue4 + intValue3) {
                            long j2 = intValue;
                            long j3 = intValue2;
                            // Bit offset of this frame's plane, since each frame holds
                            // rows*columns bits one after another; the check below requires the
                            // whole plane to fit within the data length times 8 bits.
                            long j4 = (i - intValue3) * j2 * j3;
                            int i6 = dicomElement.length;
                            long j6 = 8;
                            DicomCodecUtil.requireValid("Truncated DICOM overlay.", j2 * j3 + j4 <= i6 * j6);
                            boolean bigEndian = isBigEndian();
                            byte[] bArr = this.bytes;
                            // Origins are read as signed 16-bit values and made 0-based, so an
                            // origin of 0 or below shifts the overlay up or left, and the bits
                            // that fall off the image are clipped below.
                            int i7 = (short) DicomParser.readUShort(bArr, i5, bigEndian) - 1;
                            i5 += 2;
                            int i8 = (short) DicomParser.readUShort(bArr, i5, isBigEndian()) - 1;
                            for (int i9 = 0; i9 < intValue; i9++) {
                                progressReporter.checkCancelled();
                                for (int i10 = 0; i10 < intValue2; i10++) {
                                    int i11 = dicomElement.offset;
                                    long j5 = j4 + i9 * intValue2 + i10;
                                    // Bits are packed least significant first: bit 10 of the plane
                                    // is in byte 1, under mask 1 << 2.
                                    if ((bArr[i11 + (int) (j5 / j6)] & 1 << (int) (j5 % j6)) != 0) {
                                        int i12 = i9 + i7;
                                        if (i12 >= 0 && i12 < this.rows) {
                                            int i13 = i10 + i8;
                                            // A point at image row r and column c lands at output
                                            // row r*i3/rows and column c*i2/columns, computed in
                                            // long. For a 512-wide image on a 256-wide raster,
                                            // column 300 maps to 150.
                                            if (i13 >= 0 && i13 < this.columns) {
                                                // overlay pixels are drawn in yellow
                                                iArr[(int) ((long) i3 * i12 / this.rows) * i2 + (int) ((long) i13 * i2 / this.columns)] = -256;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (i4 == progressionLast) {
                    return;
                }
                i4 += 2;
            }
        }
    }

    /**
     * Only the explicit VR big endian transfer syntax counts as big-endian; every other syntax,
     * encapsulated ones included, reads multi-byte values little-endian.
     */
    public final boolean isBigEndian() {
        return "1.2.840.10008.1.2.2".equals(this.transferSyntax);
    }

    /**
     * Parses the first backslash-separated value of tag i as an integer; for 512\256 the result is
     * 512. A missing element or an empty first value returns i2, and text that
     * StringUtils2.parseInt rejects throws DicomException.
     */
    public final int getIntValue(int i, int i2) {
        String stringValue = getStringValue(i);
        String substringBefore = StringUtils.substringBefore(stringValue, '\\', stringValue);
        if (substringBefore.length() == 0) {
            return i2;
        }
        Integer parseInt = StringUtils2.parseInt(substringBefore);
        if (parseInt != null) {
            return parseInt.intValue();
        }
        throw new DicomException("Invalid DICOM integer.", 0);
    }

    /**
     * Uses the same first-value rule as getIntValue, but the default d comes first. An infinite
     * result fails the magnitude test, and so does NaN because every comparison with NaN is false,
     * so both throw.
     */
    public final double getDouble(double d, int i) {
        String stringValue = getStringValue(i);
        String substringBefore = StringUtils.substringBefore(stringValue, '\\', stringValue);
        if (substringBefore.length() == 0) {
            return d;
        }
        Double parseDouble = NumberParser.parseDouble(substringBefore);
        if (parseDouble != null) {
            if (Math.abs(parseDouble.doubleValue()) <= Double.MAX_VALUE) {
                return parseDouble.doubleValue();
            }
        }
        throw new DicomException("Invalid DICOM decimal.", 0);
    }

    /**
     * Returns the formatted value of a top-level element, or the empty string when the tag is
     * absent; values inside sequences are not reached.
     */
    public final String getStringValue(int i) {
        DicomElement dicomElement = (DicomElement) this.elementsByTag.get(Integer.valueOf(i));
        if (dicomElement == null) {
            return "";
        }
        String formatValue = formatValue(dicomElement);
        return formatValue == null ? "" : formatValue;
    }

    /**
     * Renders an element as display text. Elements with items become an item count, large or
     * binary values a byte count, and numeric binary VRs up to 64 backslash-joined numbers;
     * everything else is charset-decoded text. getIntValue and getDouble parse this text, so
     * changing the output format changes how attributes are parsed.
     */
    public final String formatValue(DicomElement dicomElement) {
        boolean z;
        List list = dicomElement.items;
        int i = dicomElement.tag;
        int i2 = dicomElement.length;
        String str = dicomElement.vr;
        String str2;
        // An element stored as UN takes its VR from DicomDictionary when the tag is known, so its
        // value can still be formatted as numbers or text.
        if (str.equals("UN")) {
            kotlin.Pair pair2 = (kotlin.Pair) DicomDictionary.DICTIONARY.get(i);
            if (pair2 != null) {
                str2 = (String) pair2.getFirst();
                if (str2 == null) {
                    str2 = "UN";
                }
            } else {
                str2 = "UN";
            }
        } else {
            str2 = str;
        }
        boolean isBigEndian = isBigEndian();
        int index = 0;
        // z, the big-endian flag handed to the number formatters, is false for UN elements even
        // under big-endian syntax.
        if (isBigEndian && !str.equals("UN")) {
            z = true;
        } else {
            z = false;
        }
        // An element with items is summarized as a count even if its VR is not SQ, and an SQ
        // without items also falls through to the count, giving 0 items.
        if (list.isEmpty() && !str2.equals("SQ")) {
            // Pixel data (the tag decodeFrame looks up), any value over 4096 bytes and any binary
            // VR are shown only as a byte count.
            if (i == 2145386512 || i2 > 4096 || ArrayUtils.setOf(new String[]{"OB", "OW", "OF", "OD", "UN", "OL", "OV"}).contains(str2)) {
                return HashUtil.wrap(i2, "[", " bytes]");
            }
            // 16-bit values need an even length and 32-bit values a multiple of 4; otherwise they
            // fall through and are decoded as text. At most 64 values are shown, so a 300-value US
            // element lists only the first 64.
            if (ArrayUtils.setOf(new String[]{"US", "SS"}).contains(str2) && i2 % 2 == 0) {
                return CollectionUtils.joinToString(MathUtils.intRange(0, Math.min(i2 / 2, 64)), "\\", null, null, new SampleFormatter(this, dicomElement, z, str2, 0), 30);
            }
            if (ArrayUtils.setOf(new String[]{"UL", "SL"}).contains(str2) && i2 % 4 == 0) {
                return CollectionUtils.joinToString(MathUtils.intRange(0, Math.min(i2 / 4, 64)), "\\", null, null, new SampleFormatter(this, dicomElement, z, str2, 1), 30);
            }
            if (ArrayUtils.setOf(new String[]{"FL", "FD"}).contains(str2)) {
                // FD values are 8 bytes and FL values 4; a length that is not a multiple is
                // reported as invalid rather than decoded as text.
                int i3 = !str2.equals("FL") ? 8 : 4;
                if (i2 % i3 != 0) {
                    return "[Invalid floating-point value]";
                }
                return CollectionUtils.joinToString(MathUtils.intRange(0, Math.min(i2 / i3, 64)), "\\", null, null, new BitmapWriter(dicomElement, i3, this, z), 30);
            }
            // Text is decoded with the data set's charset, replacing bytes that cannot be decoded,
            // and NUL padding becomes spaces.
            String decoded = StringUtils.replaceChar(CharsetDecoding.decode(this.bytes, this.charset, ErrorAction.Replace, dicomElement.offset, i2), '\0', ' ');
            ArrayList chars = new ArrayList(decoded.length());
            for (; index < decoded.length(); index++) {
                char charAt = decoded.charAt(index);
                // Control characters other than newline and tab become U+FFFD, so they cannot
                // disturb the displayed text.
                if (charAt != '\n' && charAt != '\t' && Character.isISOControl(charAt)) {
                    charAt = '\ufffd';
                }
                chars.add(Character.valueOf(charAt));
            }
            return CollectionUtils.joinToString(chars, "", null, null, null, 62);
        }
        return BuilderAppender.formatCount(list.size(), " items");
    }

    /**
     * Checks the image attributes before decoding and throws DicomException with a specific
     * message at the first failure. It reads the fields set by the constructor and re-reads the
     * pixel representation and planar configuration values directly.
     */
    public final void validateAttributes() {
        String str = this.transferSyntax;
        int i2 = this.columns;
        int i3 = this.rows;
        // Each side must be 1 to 16384 pixels and the product at most 8,000,000, computed in long
        // so that 16384*16384 cannot overflow.
        DicomCodecUtil.requireValid("DICOM image exceeds 8 million pixels.", 1 <= i2 && i2 < 16385 && 1 <= i3 && i3 < 16385 && (long) i2 * i3 <= 8000000L);
        int i4 = this.frameCount;
        int i5 = this.samplesPerPixel;
        // Allows 1 to 1024 frames, one or three samples per pixel, and at most 64,000,000 samples
        // across all frames; 1000 frames of 256x256 grayscale (65,536,000 samples) fail.
        DicomCodecUtil.requireValid("DICOM frame or total sample limit exceeded.", 1 <= i4 && i4 < 1025 && ArrayUtils.setOf(new Integer[]{1, 3}).contains(i5) && (long) i2 * i3 * i4 * i5 <= 64000000L);
        int bitsStored = this.bitsStored;
        int bitsAllocated = this.bitsAllocated;
        // single-bit samples are only accepted from JPEG 2000
        boolean bitmap = bitsAllocated == 1 && bitsStored == 1 && ArrayUtils.setOf(new String[]{"1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91"}).contains(str);
        boolean z;
        // Precision rule: 8 or 16 allocated bits (or the 1-bit JPEG 2000 case), stored bits from 1
        // up to allocated, and a high bit between stored-1 and allocated-1. With 16 allocated and
        // 12 stored, high bit 11 or 15 passes and high bit 10 fails.
        if ((ArrayUtils.setOf(new Integer[]{8, 16}).contains(bitsAllocated) || bitmap) && 1 <= bitsStored && bitsStored <= bitsAllocated) {
            int i6 = this.highBit;
            z = bitsStored - 1 <= i6 && i6 < bitsAllocated;
        } else {
            z = false;
        }
        DicomCodecUtil.requireValid("Unsupported DICOM pixel precision.", z);
        boolean z2 = false;
        // Pixel representation and planar configuration must each be 0 or 1; a missing value
        // counts as 0.
        int intValue = getIntValue(2621699, 0);
        if (intValue >= 0 && intValue < 2) {
            int intValue2 = getIntValue(2621446, 0);
            z2 = intValue2 >= 0 && intValue2 < 2;
        }
        DicomCodecUtil.requireValid("Invalid DICOM pixel representation.", z2);
        String str2 = this.photometricInterpretation;
        // Allowed combinations: one sample with MONOCHROME1, MONOCHROME2 or PALETTE COLOR; three
        // unsigned samples with RGB, YBR_FULL or YBR_FULL_422; or three unsigned samples with
        // YBR_RCT or YBR_ICT under the two JPEG 2000 syntaxes.
        boolean contains = i5 == 1 && ArrayUtils.setOf(new String[]{"MONOCHROME1", "MONOCHROME2", "PALETTE COLOR"}).contains(str2)
                || i5 == 3 && !this.signed && (ArrayUtils.setOf(new String[]{"RGB", "YBR_FULL", "YBR_FULL_422"}).contains(str2)
                || ArrayUtils.setOf(new String[]{"1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91"}).contains(str)
                && ArrayUtils.setOf(new String[]{"YBR_RCT", "YBR_ICT"}).contains(str2));
        DicomCodecUtil.requireValid("Unsupported DICOM photometric interpretation: " + str2, contains);
        // The native decoder reads YBR_FULL_422 as interleaved single bytes in pixel pairs, so it
        // requires 8 allocated bits and planar configuration 0.
        DicomCodecUtil.requireValid("Unsupported YBR 422 pixel layout.", !"YBR_FULL_422".equals(str2) || bitsAllocated == 8 && getIntValue(2621446, 0) == 0);
    }

    /**
     * Starts collectTagText with an empty prefix and a fresh length counter over the top-level
     * elements, and returns label/value pairs in document order.
     */
    public final ArrayList collectTagTexts() {
        ArrayList arrayList = new ArrayList();
        collectTagText(this, new IntRef(), arrayList, this.elements, "");
        return arrayList;
    }

    /**
     * Decides whether codec output matches the header's precision. Signedness must match, and
     * equal precision passes at once. A codec precision between bitsStored and bitsAllocated
     * passes only when the high bit is bitsStored-1 and every sample fits bitsStored bits; for 12
     * bits that is 0..4095 unsigned or -2048..2047 signed.
     */
    public final boolean checkSamplesInRange(DecodedSamples decodedSamples, ProgressReporter progressReporter) {
        if (!decodedSamples.signed.equals(this.signed)) {
            return false;
        }
        int i = decodedSamples.precision;
        if (i == this.bitsStored) {
            return true;
        }
        int i2 = this.bitsStored;
        if (i2 > i || i > this.bitsAllocated || this.highBit != i2 - 1) {
            return false;
        }
        int i3 = 0;
        int i4 = this.signed ? -(1 << (i2 - 1)) : 0;
        int i5 = (this.signed ? 1 << (i2 - 1) : 1 << i2) - 1;
        int[] iArr = decodedSamples.samples;
        int length = iArr.length;
        while (i3 < length) {
            int i6 = iArr[i3];
            // Cancellation is polled every 4096 samples.
            if (i3 % 4096 == 0) {
                progressReporter.checkCancelled();
            }
            if (i4 > i6 || i6 > i5) {
                return false;
            }
            i3++;
        }
        return true;
    }

    /**
     * Returns the longer side of the image after shrinking it to fit a viewport of i by i1, never
     * enlarging it, clamped to 1..2048. A 512x256 image in a 256x256 viewport scales by min(1,
     * 0.5, 1) = 0.5 and gives 256; a 100x100 image in any larger viewport gives 100.
     */
    public final int previewSize(int i, int i1) {
        int i2 = this.rows;
        int h = this.columns;
        DicomCodecUtil.requireValid("Invalid DICOM viewport.", 1 <= i && i < 32769 && 1 <= i1 && i1 < 32769 && h > 0 && i2 > 0);
        double min = Math.min(1.0, Math.min((double) i / h, (double) i1 / i2));
        return MathUtils.clamp((int) Math.ceil(Math.max(h, i2) * min), 1, 2048);
    }

    /**
     * Converts decoded samples (samplesPerPixel per pixel, i1 wide and i2 high) into opaque ARGB
     * pixels along one of three paths. Grayscale goes through rescale or the modality LUT, then a
     * window or the VOI LUT. PALETTE COLOR goes through three channel tables. Anything else is
     * treated as three-component color with optional YBR conversion. Frame index i is used for
     * window caching and overlays.
     */
    public final DisplayRaster applyWindowing(int[] iArr, DicomWindow dicomWindow, int i, ProgressReporter progressReporter, Boolean planarOverride, boolean skipYbrConversion, int i1, int i2) {
        // Mask of the stored bits passed to readSample; 12 stored bits give 4095.
        int i3 = (1 << this.bitsStored) - 1;
        int length = iArr.length;
        int i4 = i1 * i2;
        // The sample array must hold exactly samplesPerPixel values per pixel.
        DicomCodecUtil.requireValid("Wrong DICOM decoded sample count.", length == this.samplesPerPixel * i4);
        int[] iArr1 = new int[i4];
        if (this.samplesPerPixel == 1 && !"PALETTE COLOR".equals(this.photometricInterpretation)) {
            double slope = getDouble(1.0, 2625619);
            double intercept = getDouble(0.0, 2625618);
            // Slope defaults to 1 and intercept to 0; a zero slope, a slope above 1e12 in
            // magnitude or an intercept above 1e15 is rejected.
            DicomCodecUtil.requireValid("Invalid DICOM rescale values.", slope != 0.0 && (Math.abs(slope) <= 1E12 && Math.abs(intercept) <= 1E15));
            // Modality LUT Sequence
            DicomElement modalitySequence = (DicomElement) this.elementsByTag.get(2633728);
            LookupTable modalityLut;
            if (modalitySequence != null) {
                // Only the first item of the sequence is used, and a sequence with no items means
                // no modality LUT. Within the item, the descriptor and the data are found by tag,
                // and both must be present.
                List item = (List) CollectionUtils.firstOrNull(modalitySequence.items);
                if (item != null) {
                    Iterator iterator = item.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((DicomElement) found).tag != 2633730);
                    DicomElement descriptor = (DicomElement) found;
                    if (descriptor == null) {
                        throw new DicomException("Missing modality LUT descriptor.", 0);
                    }
                    Iterator iterator1 = item.iterator();
                    Object found1;
                    do {
                        if (!iterator1.hasNext()) {
                            found1 = null;
                            break;
                        }
                        found1 = iterator1.next();
                    } while (((DicomElement) found1).tag != 2633734);
                    DicomElement lutData = (DicomElement) found1;
                    if (lutData == null) {
                        throw new DicomException("Missing modality LUT data.", 0);
                    }
                    // Flags 8: no display output, and sign extension under implicit syntax follows
                    // the image's signedness.
                    modalityLut = buildLut(this, descriptor, lutData, false, 8);
                } else {
                    modalityLut = null;
                }
            } else {
                modalityLut = null;
            }
            // VOI LUT Sequence
            DicomElement voiSequence = (DicomElement) this.elementsByTag.get(2633744);
            LookupTable voiLut;
            if (voiSequence != null) {
                List item = (List) CollectionUtils.firstOrNull(voiSequence.items);
                if (item != null) {
                    Iterator iterator = item.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((DicomElement) found).tag != 2633730);
                    DicomElement descriptor = (DicomElement) found;
                    if (descriptor == null) {
                        throw new DicomException("Missing VOI LUT descriptor.", 0);
                    }
                    Iterator iterator1 = item.iterator();
                    Object found1;
                    do {
                        if (!iterator1.hasNext()) {
                            found1 = null;
                            break;
                        }
                        found1 = iterator1.next();
                    } while (((DicomElement) found1).tag != 2633734);
                    DicomElement lutData = (DicomElement) found1;
                    if (lutData == null) {
                        throw new DicomException("Missing VOI LUT data.", 0);
                    }
                    // The VOI LUT's input is treated as signed when the image is signed, or when
                    // there is no modality LUT and a negative intercept or slope can make rescaled
                    // values negative, such as intercept -1024 with unsigned samples.
                    voiLut = buildLut(this, descriptor, lutData, this.signed || modalityLut == null && (intercept < 0.0 || slope < 0.0), 4);
                } else {
                    voiLut = null;
                }
            } else {
                voiLut = null;
            }
            double min = Double.POSITIVE_INFINITY;
            double max = Double.NEGATIVE_INFINITY;
            // The min/max scan runs only when the window has to come from the data: no caller
            // window and no stored window values.
            if (dicomWindow == null && ((List) this.windowValues.getValue()).isEmpty()) {
                for (int i5 = 0; i5 < i4; i5++) {
                    if (i5 % 8192 == 0) {
                        progressReporter.checkCancelled();
                    }
                    int sample = readSample(iArr, this, i3, i5);
                    double value;
                    if (modalityLut != null) {
                        value = ((Number) modalityLut.invoke(sample)).intValue();
                    } else {
                        value = sample * slope + intercept;
                    }
                    min = Math.min(min, value);
                    max = Math.max(max, value);
                }
            }
            DicomWindow window;
            if (dicomWindow == null) {
                window = (DicomWindow) CollectionUtils.firstOrNull((List) this.windowValues.getValue());
                if (window == null) {
                    // A data-derived window spans every value: modality values 0..4095 give center
                    // (0+4095+1)/2 = 2048 and width 4096. This line is reached only after the scan
                    // above has run.
                    window = new DicomWindow((min + max + 1.0) / 2, Math.max(1.0, max - min + 1.0));
                }
            } else {
                window = dicomWindow;
            }
            // Only windows not supplied by the caller are cached, so getWindow can later report
            // the window that was applied to frame i.
            if (dicomWindow == null) {
                synchronized (this.windowCache) {
                    this.windowCache.put(i, window);
                }
            }
            DicomCodecUtil.requireValid("Invalid DICOM window.",
                    Math.abs(window.center) <= Double.MAX_VALUE && Math.abs(window.width) <= Double.MAX_VALUE && window.width >= 1.0);
            // Empty or LINEAR selects the linear function; any other unknown name throws inside
            // the loop on the first pixel.
            String function = getStringValue(2625622);
            int i5 = 0;
            while (i5 < i4) {
                if (i5 % 8192 == 0) {
                    progressReporter.checkCancelled();
                }
                int sample = readSample(iArr, this, i3, i5);
                double value;
                if (modalityLut != null) {
                    value = ((Number) modalityLut.invoke(sample)).intValue();
                } else {
                    value = sample * slope + intercept;
                }
                double normalized;
                switch (function) {
                    case "SIGMOID":
                        // The sigmoid maps the center to 0.5, with its steepness set by the width.
                        normalized = 1.0 / (Math.exp((value - window.center) * -4 / window.width) + 1.0);
                        break;
                    case "LINEAR_EXACT":
                        // LINEAR_EXACT maps the center to 0.5 and each unit to 1/width, so center
                        // minus and plus width/2 reach 0 and 1.
                        normalized = (value - window.center) / window.width + 0.5;
                        break;
                    case "":
                    case "LINEAR":
                        double width = window.width;
                        // A width of 1 becomes a hard threshold at center - 0.5.
                        if (width == 1.0) {
                            if (value <= window.center - 0.5) {
                                normalized = 0.0;
                            } else {
                                normalized = 1.0;
                            }
                        } else {
                            // Linear window with center 40 and width 400: value 40 gives 0.5/399 +
                            // 0.5, about 0.501, and outputs 128 after clamping and rounding; value
                            // -160 gives 0.0 and value 239 gives 1.0.
                            normalized = (value - (window.center - 0.5)) / (width - 1) + 0.5;
                        }
                        break;
                    default:
                        throw new DicomException("Unsupported DICOM VOI function.", 0);
                }
                int intValue;
                // The VOI LUT is used only when neither a caller window nor stored window values
                // exist. It receives the rescaled value truncated to an int.
                if (dicomWindow == null && ((List) this.windowValues.getValue()).isEmpty() && voiLut != null) {
                    intValue = ((Number) voiLut.invoke((int) value)).intValue();
                } else {
                    // The normalized value is clamped to 0..1 and rounded into 0..255.
                    intValue = (int) (MathUtils.clampDouble(normalized, 0.0, 1.0) * 255 + 0.5);
                }
                // MONOCHROME1 shows low values as bright, so the gray level is inverted.
                if ("MONOCHROME1".equals(this.photometricInterpretation)) {
                    intValue = 255 - intValue;
                }
                // replicate the gray level into R, G and B with full alpha
                iArr1[i5] = intValue * 65793 | 0xff000000;
                i5++;
            }
        } else if ("PALETTE COLOR".equals(this.photometricInterpretation)) {
            // Builds one table per channel (red, green, blue), read from descriptor, data and
            // segmented-data tags that differ by the channel index.
            IntRange channels = new IntRange(0, 2);
            ArrayList luts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(channels, 10));
            Iterator iterator = channels.iterator();
            while (((IntProgressionIterator) iterator).hasNext()) {
                int channel = ((IntIterator) iterator).nextInt();
                int dataTag = 2626049 + channel;
                byte[] bArr = this.bytes;
                LinkedHashMap linkedHashMap = this.elementsByTag;
                DicomElement descriptor = (DicomElement) linkedHashMap.get(2625793 + channel);
                if (descriptor == null) {
                    throw new DicomException("Missing DICOM palette descriptor.", 0);
                }
                int offset = descriptor.offset;
                DicomElement lutData = (DicomElement) linkedHashMap.get(dataTag);
                DicomElement segmentedData = (DicomElement) linkedHashMap.get(channel + 2626081);
                // A channel may have plain LUT data or segmented data but not both; plain data
                // goes through buildLut with flags 12.
                DicomCodecUtil.requireValid("DICOM palette has conflicting data encodings.", lutData == null || segmentedData == null);
                Object lut;
                if (lutData != null) {
                    lut = buildLut(this, descriptor, lutData, false, 12);
                } else {
                    // Segmented data still needs the 6-byte descriptor for the entry count, the
                    // first mapped value and the entry bits.
                    DicomCodecUtil.requireValid("Missing or invalid DICOM palette data.", segmentedData != null && descriptor.length == 6);
                    int entries = DicomParser.readUShort(bArr, offset, isBigEndian());
                    if (entries == 0) {
                        entries = 65536;
                    }
                    int firstMapped = DicomParser.readUShort(bArr, offset + 2, isBigEndian());
                    if (this.signed || descriptor.vr.equals("SS")) {
                        firstMapped = (short) firstMapped;
                    }
                    offset += 4;
                    int bits = DicomParser.readUShort(bArr, offset, isBigEndian());
                    int dataOffset = segmentedData.offset;
                    int dataLength = segmentedData.length;
                    boolean bigEndian = isBigEndian();
                    ProgressReporter paletteProgress = new ProgressReporter(0);
                    // Bounds: 1 to 65536 entries, 8 to 16 entry bits, and an even data length of 4
                    // to 524288 bytes lying inside the file.
                    DicomCodecUtil.requireValid("Invalid segmented DICOM palette bounds.",
                            1 <= entries && entries < 65537 && 8 <= bits && bits < 17 && 4 <= dataLength && dataLength < 524289 && dataLength % 2 == 0
                            && dataOffset >= 0 && dataLength <= bArr.length - dataOffset);
                    // The first pass walks only the segment headers, recording each start offset
                    // so that indirect segments can later be checked to point at a real segment
                    // boundary.
                    HashSet segmentStarts = new HashSet();
                    int segmentSize;
                    for (int position = 0; position < dataLength; position += segmentSize) {
                        paletteProgress.checkCancelled();
                        DicomCodecUtil.requireValid("Too many DICOM palette segments.", segmentStarts.size() < 65536);
                        segmentStarts.add(position);
                        int opcode = DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position, bigEndian, bArr);
                        int count;
                        DicomCodecUtil.requireValid("Empty DICOM palette segment.", (count = DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position + 2, bigEndian, bArr)) > 0);
                        // Segment sizes: opcode 0 carries count data words after a 4-byte header,
                        // opcode 1 is 6 bytes and opcode 2 is 8 bytes, so an opcode-0 segment with
                        // count 3 takes 10 bytes. Other opcodes are rejected.
                        if (opcode == 0) {
                            segmentSize = count * 2 + 4;
                        } else if (opcode == 1) {
                            segmentSize = 6;
                        } else if (opcode == 2) {
                            segmentSize = 8;
                        } else {
                            throw new DicomException("Unsupported DICOM palette segment.", 0);
                        }
                        // Every segment must end within the data, so the second pass can read
                        // headers without running past the end.
                        DicomCodecUtil.requireValid("Truncated DICOM palette segment.", segmentSize <= dataLength - position);
                    }
                    int[] values = new int[entries];
                    IntRef written = new IntRef();
                    // The largest value an entry may take for the descriptor's bit count, such as
                    // 65535 for 16 bits; it is passed to the expander as its limit.
                    int maxValue = (1 << bits) - 1;
                    int position = 0;
                    while (position < dataLength) {
                        paletteProgress.checkCancelled();
                        // Non-indirect segments expand directly, and the call returns the offset
                        // of the next segment.
                        if (DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position, bigEndian, bArr) != 2) {
                            position = DicomCodecUtil.expandPaletteSegment(paletteProgress, entries, written, values, maxValue, dataLength, bArr, dataOffset, bigEndian, position);
                            continue;
                        }
                        // indirect segment: replay earlier segments starting at a byte offset
                        int count = DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position + 2, bigEndian, bArr);
                        // The byte offset is 32 bits, stored as the low word first and then the
                        // high word, which is shifted by 16.
                        long target = DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position + 4, bigEndian, bArr)
                                + ((long) DicomCodecUtil.readPaletteWord(dataLength, dataOffset, position + 6, bigEndian, bArr) << 16);
                        // The target must be a recorded segment start inside the data, and the
                        // count must not exceed the number of entries still to be written.
                        DicomCodecUtil.requireValid("Invalid indirect DICOM palette pointer or count.",
                                target < dataLength && segmentStarts.contains((int) target) && count <= entries - written.element);
                        int source = (int) target;
                        // Replays count consecutive segments from the target. Each must begin at a
                        // recorded start, which stops a replay from walking into the middle of a
                        // segment.
                        for (int n = 0; n < count; n++) {
                            DicomCodecUtil.requireValid("Indirect DICOM palette crosses its source bound.", segmentStarts.contains(source));
                            source = DicomCodecUtil.expandPaletteSegment(paletteProgress, entries, written, values, maxValue, dataLength, bArr, dataOffset, bigEndian, source);
                        }
                        position += 8;
                    }
                    // The palette must fill exactly the descriptor's entry count.
                    DicomCodecUtil.requireValid("Incomplete segmented DICOM palette.", written.element == entries);
                    lut = new SegmentedPalette(firstMapped, entries, bits, values);
                }
                luts.add(lut);
            }
            for (int i5 = 0; i5 < i4; i5++) {
                if (i5 % 8192 == 0) {
                    progressReporter.checkCancelled();
                }
                int sample = readSample(iArr, this, i3, i5);
                // Each stored sample indexes all three tables: red goes to bits 16-23, green to
                // 8-15 and blue to 0-7, with alpha set.
                int rgb = ((Number) ((Function1) luts.get(0)).invoke(sample)).intValue() << 16 | 0xff000000
                        | ((Number) ((Function1) luts.get(1)).invoke(sample)).intValue() << 8;
                iArr1[i5] = ((Number) ((Function1) luts.get(2)).invoke(sample)).intValue() | rgb;
            }
        } else {
            // The layout comes from planarOverride when given, and otherwise from the
            // planar-configuration value.
            boolean planar;
            if (planarOverride != null) {
                planar = planarOverride;
            } else if (getIntValue(2621446, 0) == 1) {
                planar = true;
            } else {
                planar = false;
            }
            for (int i5 = 0; i5 < i4; i5++) {
                if (i5 % 8192 == 0) {
                    progressReporter.checkCancelled();
                }
                // Each component is first scaled to 0..255 from the stored-bit range.
                int q = readScaledSample(planar, i4, i5, i3, iArr, this, 0);
                int q1 = readScaledSample(planar, i4, i5, i3, iArr, this, 1);
                int q2 = readScaledSample(planar, i4, i5, i3, iArr, this, 2);
                // YBR data is converted to RGB unless the caller turned conversion off, with Cb
                // and Cr centered by subtracting 128. Y 128 with Cb and Cr at 128 stays gray 128.
                // Y 128 with Cr 228 gives red 128 + 1.402*100 = 268, which is clamped to 255.
                if (StringUtils2.startsWith(this.photometricInterpretation, "YBR", false) && !skipYbrConversion) {
                    q1 -= 128;
                    q2 -= 128;
                    double y = q;
                    double cr = q2;
                    double cb = q1;
                    // The inputs were copied into y, cb and cr first, so overwriting q, q1 and q2
                    // in place does not feed new values into the later formulas.
                    q1 = (int) (y - 0.344136 * cb - cr * 0.714136);
                    q2 = (int) (cb * 1.772 + y);
                    q = (int) (1.402 * cr + y);
                }
                int rgb = MathUtils.clamp(q, 0, 255) << 16 | 0xff000000 | MathUtils.clamp(q1, 0, 255) << 8;
                iArr1[i5] = MathUtils.clamp(q2, 0, 255) | rgb;
            }
        }
        // Overlays are drawn onto the finished raster at the output size i1 by i2.
        drawOverlays(iArr1, i, progressReporter, i1, i2);
        return new DisplayRaster(i1, i2, iArr1, false, 24);
    }

    /**
     * For data with shared or per-frame functional groups, the presets come from the frame's own
     * view, which selectFrame builds afresh on each call; otherwise they come from this object's
     * presets.
     */
    public final List getWindowList(int i) {
        Map map = this.elementsByTag;
        return (List) (!map.containsKey(1375769129) && !map.containsKey(1375769136) ? this.windowValues : selectFrame(i).windowValues).getValue();
    }

    /**
     * Falls back first to a window cached by applyWindowing or decodeFrame for frame i, and then
     * to center 128 with width 256.
     */
    public final DicomWindow getWindow(int i) {
        DicomWindow dicomWindow = (DicomWindow) CollectionUtils.firstOrNull(getWindowList(i));
        if (dicomWindow == null) {
            DicomWindow cached;
            synchronized (this.windowCache) {
                cached = (DicomWindow) this.windowCache.get(Integer.valueOf(i));
            }
            return cached == null ? new DicomWindow(128.0, 256.0) : cached;
        }
        return dicomWindow;
    }

    public final DicomElement getElement(int i) {
        return (DicomElement) this.elementsByTag.get(Integer.valueOf(i));
    }

    public final boolean hasDirectoryRecord() {
        return this.elementsByTag.containsKey(266784);
    }

    /**
     * Concatenates the encapsulated fragments that make up frame i. The fragments list starts with
     * the basic offset table, followed by the data fragments. Table offsets count from the first
     * data fragment's item header, and each fragment occupies its length plus an 8-byte header.
     */
    public final byte[] extractFrameBytes(DicomElement dicomElement, int i) {
        List fragments = dicomElement.fragments;
        DicomSpan offsetTable = (DicomSpan) CollectionUtils.first(fragments);
        List drop = CollectionUtils.drop(fragments, 1);
        boolean empty = drop.isEmpty();
        int i6 = 0;
        // At least one data fragment must exist, and the offset table must hold whole 32-bit
        // entries.
        DicomCodecUtil.requireValid("Invalid DICOM basic offset table.", !empty && offsetTable.length % 4 == 0);
        int i2 = offsetTable.length;
        byte[] bArr = this.bytes;
        int i3 = this.frameCount;
        // A non-empty offset table must have one entry per frame.
        if (i2 > 0) {
            DicomCodecUtil.requireValid("DICOM offset count does not match frames.", i2 / 4 == i3);
            HashMap hashMap = new HashMap();
            Iterator it = drop.iterator();
            int i4 = 0;
            long j = 0L;
            while (it.hasNext()) {
                DicomSpan dicomSpan = (DicomSpan) it.next();
                // Maps each fragment's starting position to its index: fragment lengths 100, 50
                // and 200 give starts 0, 108 and 166.
                hashMap.put(Long.valueOf(j), Integer.valueOf(i4));
                // each fragment is preceded by an 8-byte item header
                j += dicomSpan.length + 8L;
                i4++;
            }
            IntRange intRange = MathUtils.intRange(0, i3);
            ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange, 10));
            Iterator it2 = intRange.iterator();
            while (((IntProgressionIterator) it2).hasNext()) {
                int nextInt = ((IntIterator) it2).nextInt();
                // Table entries are read as unsigned 32-bit little-endian values.
                arrayList.add(Long.valueOf(DicomParser.readUInt(bArr, nextInt * 4 + offsetTable.offset, false)));
            }
            // The table must start at 0 and rise strictly, and every entry must be a fragment
            // start. With the starts above, offsets 0 and 166 for two frames give frame 0
            // fragments 0 and 1, and frame 1 fragment 2.
            boolean z = ((Number) CollectionUtils.first(arrayList)).longValue() == 0L;
            if (z) {
                List zipWithNext = CollectionUtils.zipWithNext(arrayList);
                for (kotlin.Pair pair2 : (List<kotlin.Pair>) zipWithNext) {
                    if (((Number) pair2.getFirst()).longValue() >= ((Number) pair2.getSecond()).longValue()) {
                        z = false;
                        break;
                    }
                }
            }
            if (z) {
                for (Object offset : arrayList) {
                    if (!hashMap.containsKey(((Number) offset).longValue())) {
                        z = false;
                        break;
                    }
                }
            }
            DicomCodecUtil.requireValid("DICOM offsets do not point to fragments.", z);
            // Frame i takes the fragments from its own start index up to the next frame's start
            // index, or up to the last fragment for the final frame.
            int intValue = ((Number) MapUtils.getValue(arrayList.get(i), hashMap)).intValue();
            int i5 = i + 1;
            drop = drop.subList(intValue, i5 == i3 ? drop.size() : ((Number) MapUtils.getValue(arrayList.get(i5), hashMap)).intValue());
        } else if (i3 != 1) {
            // Without an offset table, multi-frame data is accepted only with exactly one fragment
            // per frame, while a single frame uses all fragments.
            if (drop.size() != i3) {
                throw new DicomException("Multi-frame DICOM needs unambiguous fragment offsets.", 0);
            }
            drop = ComposeUtilsKt.singletonListOf(drop.get(i));
        }
        Iterator it5 = drop.iterator();
        long j2 = 0L;
        while (it5.hasNext()) {
            j2 += (long) ((DicomSpan) it5.next()).length;
        }
        // The total frame size must be 1 byte to 128 MiB (134,217,728 bytes).
        DicomCodecUtil.requireValid("DICOM compressed frame exceeds byte limit.", 1L <= j2 && j2 < 134217729L);
        byte[] bArr2 = new byte[1024];
        for (DicomSpan dicomSpan2 : (List<DicomSpan>) drop) {
            int i7 = dicomSpan2.offset;
            int i8 = dicomSpan2.length;
            int i9 = i6 + i8;
            // The buffer starts at 1024 bytes and at least doubles whenever a fragment does not
            // fit, so copying stays linear in the frame size.
            if (i9 > bArr2.length) {
                bArr2 = Arrays.copyOf(bArr2, Math.max(bArr2.length * 2, i9));
            }
            ArrayUtils.copyArray(bArr, i6, i7, bArr2, i8 + i7);
            i6 = i9;
        }
        // Trims the buffer to the bytes actually copied.
        return Arrays.copyOf(bArr2, i6);
    }

    /**
     * Builds a view of frame i of enhanced multi-frame data as a new DicomPixelData with ordinary
     * top-level attributes, so the rest of the class can treat it like a plain image. Elements
     * from the shared group item are merged with those of frame i's per-frame item, the latter
     * winning for equal tags. Selected attributes from five macro sequences then replace the
     * top-level ones. The view shares bytes, transfer syntax and extraTags but has its own indexes
     * and window cache.
     */
    public final DicomPixelData selectFrame(int i) {
        // (5200,9230) Per-Frame and (5200,9229) Shared Functional Groups Sequences
        Integer perFrameTag = 1375769136;
        Integer sharedTag = 1375769129;
        int i2 = this.frameCount;
        // The frame count must be 1..1024, and i must be a valid index into it.
        DicomCodecUtil.requireValid("Invalid enhanced DICOM frame count.", 1 <= i2 && i2 < 1025 && i >= 0 && i < i2);
        LinkedHashMap linkedHashMap = this.elementsByTag;
        DicomElement dicomElement = (DicomElement) linkedHashMap.get(sharedTag);
        List list = dicomElement != null ? dicomElement.items : null;
        List list2 = EmptyLists.EMPTY;
        if (list == null) {
            list = list2;
        }
        DicomElement dicomElement2 = (DicomElement) linkedHashMap.get(perFrameTag);
        List list3 = dicomElement2 != null ? dicomElement2.items : null;
        if (list3 == null) {
            list3 = list2;
        }
        // The shared group may have at most one item, and the per-frame group either no items or
        // exactly one per frame.
        DicomCodecUtil.requireValid("Enhanced DICOM group counts do not match frames.", list.size() <= 1 && (list3.isEmpty() || list3.size() == i2));
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        List sharedItem = (List) CollectionUtils.firstOrNull(list);
        List sharedElements = sharedItem == null ? list2 : sharedItem;
        List frameItem = (List) CollectionUtils.getOrNull(i, list3);
        // Shared elements go in first, so a per-frame element with the same tag overwrites its
        // shared counterpart in the merged map.
        Iterator it = CollectionUtils.plus(sharedElements, frameItem != null ? frameItem : list2).iterator();
        while (it.hasNext()) {
            DicomElement dicomElement3 = (DicomElement) it.next();
            linkedHashMap2.put(Integer.valueOf(dicomElement3.tag), dicomElement3);
        }
        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
        // functional group macros and the attributes taken from each
        kotlin.Pair[] pair2Arr = new kotlin.Pair[5];
        pair2Arr[0] = new kotlin.Pair(Integer.valueOf(2658576), ArrayUtils.setOf(new Integer[]{2621488, 1572944, 1573000}));
        pair2Arr[1] = new kotlin.Pair(Integer.valueOf(2134294), ViewerHelpers.singletonSet(2097207));
        pair2Arr[2] = new kotlin.Pair(Integer.valueOf(2134291), ViewerHelpers.singletonSet(2097202));
        pair2Arr[3] = new kotlin.Pair(Integer.valueOf(2658610), ArrayUtils.setOf(new Integer[]{2625616, 2625617, 2625621, 2625622, 2633744}));
        pair2Arr[4] = new kotlin.Pair(Integer.valueOf(2658629), ArrayUtils.setOf(new Integer[]{2625618, 2625619, 2625620, 2633728}));
        // For each macro tag present in the merged groups, its sequence must have a single item,
        // and only the listed tags are kept. The fourth entry covers values applyWindowing reads
        // for the VOI function and the VOI LUT; the fifth covers the rescale values and the
        // modality LUT.
        for (Map.Entry entry : (Set<Map.Entry>) MapUtils.toMap(pair2Arr).entrySet()) {
            int intValue3 = ((Number) entry.getKey()).intValue();
            Set set = (Set) entry.getValue();
            DicomElement dicomElement4 = (DicomElement) linkedHashMap2.get(Integer.valueOf(intValue3));
            if (dicomElement4 != null) {
                List list4 = dicomElement4.items;
                DicomCodecUtil.requireValid("Invalid enhanced DICOM image macro.", dicomElement4.vr.equals("SQ") && list4.size() == 1);
                Iterator it2 = CollectionUtils.toList(list4).iterator();
                while (it2.hasNext()) {
                    DicomElement dicomElement5 = (DicomElement) it2.next();
                    if (set.contains(Integer.valueOf(dicomElement5.tag))) {
                        linkedHashMap3.put(Integer.valueOf(dicomElement5.tag), dicomElement5);
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList();
        Iterator it3 = this.elements.iterator();
        while (it3.hasNext()) {
            Object next = it3.next();
            DicomElement dicomElement6 = (DicomElement) next;
            // Keeps all top-level elements except the two group sequences and any tag replaced
            // from a macro. Because the group sequences are dropped, the view reports no enhanced
            // groups, and decodeFrame does not recurse into it again.
            if (!ArrayUtils.setOf(new Integer[]{sharedTag, perFrameTag}).contains(Integer.valueOf(dicomElement6.tag)) && !linkedHashMap3.containsKey(Integer.valueOf(dicomElement6.tag))) {
                arrayList.add(next);
            }
        }
        Collection values = linkedHashMap3.values();
        // The frame count and other top-level attributes come from this object, so the view still
        // expects index i and decodes frame i of the shared pixel data.
        return new DicomPixelData(this.bytes, CollectionUtils.plus(arrayList, (Iterable) values), this.transferSyntax, this.extraTags);
    }

    /**
     * Decodes frame i into a display raster, applying dicomWindow if given and otherwise a stored
     * or derived window. It validates the attributes and redirects enhanced data through a frame
     * view. It then picks a decoder by transfer syntax: native bytes and RLE are decoded in place,
     * 12-bit extended JPEG goes to the built-in decoder, and other syntaxes go to the codecs
     * supplied in codecs. Each decoder's output is checked against the header before windowing.
     */
    public final DisplayRaster decodeFrame(int i, DicomWindow dicomWindow, Codecs codecs) {
        Integer maxPixels = 8000000;
        int i3 = 0;
        ProgressReporter progressReporter = new ProgressReporter(0);

        DicomElement dicomElement = (DicomElement) this.elementsByTag.get(2145386512);
        if (dicomElement == null) {
            throw new DicomException("DICOM contains no image pixel data.", 0);
        }
        // The attribute checks run before any size is computed from these values, so later
        // products of columns, rows and samples stay within int.
        validateAttributes();
        DicomCodecUtil.requireValid("DICOM frame is out of range.", i >= 0 && i < this.frameCount);
        // The frame view decodes the same frame index. Its window is copied into this cache
        // because the view, along with its cache, is discarded after the call.
        if (this.elementsByTag.containsKey(1375769129) || this.elementsByTag.containsKey(1375769136)) {
            DicomPixelData frameData = selectFrame(i);
            DisplayRaster raster = frameData.decodeFrame(i, dicomWindow, codecs);
            synchronized (this.windowCache) {
                this.windowCache.put(i, frameData.getWindow(i));
            }
            return raster;
        }
        // The native transfer syntaxes must have unfragmented pixel data, and all other syntaxes
        // must be fragmented.
        DicomCodecUtil.requireValid("DICOM pixel encapsulation does not match the transfer syntax.",
                ArrayUtils.setOf(new String[]{"1.2.840.10008.1.2", "1.2.840.10008.1.2.1", "1.2.840.10008.1.2.2", "1.2.840.10008.1.2.1.99"}).contains(this.transferSyntax) == dicomElement.fragments.isEmpty());
        // RLE is fragmented but is decoded here together with native data.
        if (dicomElement.fragments.isEmpty() || this.transferSyntax.equals("1.2.840.10008.1.2.5")) {
            int i4 = this.columns * this.rows * this.samplesPerPixel;
            int[] samples;
            if (this.transferSyntax.equals("1.2.840.10008.1.2.5")) {
                byte[] extractFrameBytes = extractFrameBytes(dicomElement, i);
                int i5 = this.bitsAllocated;
                // The RLE header is 64 bytes: a segment count followed by up to 15 segment
                // offsets, all unsigned 32-bit little-endian.
                DicomCodecUtil.requireValid("Truncated DICOM RLE header.", extractFrameBytes.length >= 64);
                int readUInt = (int) DicomParser.readUInt(extractFrameBytes, 0, false);
                int i6 = this.samplesPerPixel;
                int i7 = i5 / 8;
                // There is one segment per byte of each sample: 3 samples of 8 bits need 3
                // segments, and 1 sample of 16 bits needs 2.
                DicomCodecUtil.requireValid("Invalid DICOM RLE segment count.", readUInt == i6 * i7 && 1 <= readUInt && readUInt < 16);
                IntRange intRange = MathUtils.intRange(0, readUInt);
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(intRange, 10));
                Iterator it = intRange.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    arrayList.add(Long.valueOf(DicomParser.readUInt(extractFrameBytes, ((IntIterator) it).nextInt() * 4 + 4, false)));
                }
                // Offsets must start after the header, lie inside the frame and rise strictly.
                boolean z5 = ((Number) CollectionUtils.first(arrayList)).longValue() >= 64L;
                if (z5) {
                    for (Object offset : arrayList) {
                        if (((Number) offset).longValue() >= extractFrameBytes.length) {
                            z5 = false;
                            break;
                        }
                    }
                }
                if (z5) {
                    List zipWithNext = CollectionUtils.zipWithNext(arrayList);
                    for (kotlin.Pair pair2 : (List<kotlin.Pair>) zipWithNext) {
                        if (((Number) pair2.getFirst()).longValue() >= ((Number) pair2.getSecond()).longValue()) {
                            z5 = false;
                            break;
                        }
                    }
                }
                DicomCodecUtil.requireValid("Invalid DICOM RLE offsets.", z5);
                samples = new int[i4];
                int i8 = this.columns * this.rows;
                int i9 = 0;
                while (i9 < readUInt) {
                    int position = (int) ((Number) arrayList.get(i9)).longValue();
                    int i10 = i9 + 1;
                    // A segment ends where the next one begins; the last one ends at the end of
                    // the frame.
                    int end = i10 == readUInt ? extractFrameBytes.length : (int) ((Number) arrayList.get(i10)).longValue();
                    IntRef intRef = new IntRef();
                    // segments hold the most significant byte of each sample first
                    int i12 = (i7 - 1 - i9 % i7) * 8;
                    // The segment index splits into a sample index and a byte position. For 16-bit
                    // RGB, segment 2 is sample 1's high byte, with shift (2-1-0)*8 = 8, and
                    // segment 3 is its low byte, with shift 0.
                    int i13 = i9 / i7;
                    // Decoding stops at the segment end or once every pixel has its byte;
                    // cancellation is polled every 4096 control bytes.
                    while (position < end && intRef.element < i8) {
                        int i14 = i3 + 1;
                        if (i3 % 4096 == 0) {
                            progressReporter.checkCancelled();
                        }
                        int i15 = position + 1;
                        int i16 = extractFrameBytes[position];
                        // PackBits: a control byte n from 0 to 127 copies the next n+1 bytes,
                        // which must exist and fit in the remaining pixels.
                        if (i16 >= 0) {
                            i16++;
                            DicomCodecUtil.requireValid("Invalid DICOM RLE literal.", i16 <= end - i15 && i16 <= i8 - intRef.element);
                            position = i15;
                            int i18 = 0;
                            while (i18 < i16) {
                                writeRleSample(intRef, i8, this, i13, samples, i12, extractFrameBytes[position] & 0xff);
                                i18++;
                                position++;
                            }
                        } else if (i16 != -128) {
                            // A control byte n from -127 to -1 repeats the next byte 1-n times, so
                            // -3 gives 4 copies.
                            int i19 = 1 - i16;
                            DicomCodecUtil.requireValid("Invalid DICOM RLE run.", i15 < end && i19 <= i8 - intRef.element);
                            position += 2;
                            int i20 = extractFrameBytes[i15] & 0xff;
                            for (int i17 = 0; i17 < i19; i17++) {
                                writeRleSample(intRef, i8, this, i13, samples, i12, i20);
                            }
                        } else {
                            // Control byte -128 is a no-op and only advances.
                            position = i15;
                        }
                        i3 = i14;
                    }
                    // Each segment must supply exactly one byte per pixel.
                    DicomCodecUtil.requireValid("Incomplete DICOM RLE segment.", intRef.element == i8);
                    i9 = i10;
                    i3 = 0;
                }
            } else {
                DicomCodecUtil.requireValid("Native DICOM pixels cannot be encapsulated.", dicomElement.fragments.isEmpty());
                boolean c = "YBR_FULL_422".equals(this.photometricInterpretation);
                // YBR_FULL_422 pairs pixels, so the width must be even, and each frame then holds
                // 2 bytes per pixel instead of bytes per sample times samples.
                DicomCodecUtil.requireValid("YBR 422 requires an even row width.", !c || this.columns % 2 == 0);
                int i2;
                if (c) {
                    i2 = this.columns * this.rows * 2;
                } else {
                    i2 = this.bitsAllocated / 8 * i4;
                }
                // All frames must fit in the element, computed in long; frame i starts i frame
                // sizes after the element offset.
                DicomCodecUtil.requireValid("Truncated DICOM pixel data.", (long) i2 * this.frameCount <= dicomElement.length);
                int i21 = i2 * i;
                int i22 = dicomElement.offset + i21;
                samples = new int[i4];
                for (int i23 = 0; i23 < i4; i23++) {
                    if (i23 % 8192 == 0) {
                        progressReporter.checkCancelled();
                    }
                    int value;
                    if (c) {
                        // YBR_FULL_422 stores Y1 Y2 Cb Cr for each pixel pair
                        int pixel = i23 / 3;
                        int component = i23 % 3;
                        // Each pixel pair occupies 4 bytes, Y1 Y2 Cb Cr, and sample i23 is
                        // component i23%3 of pixel i23/3. For pixel 3, Y is at 1*4+1 = 5, Cb at 6
                        // and Cr at 7, relative to the frame start.
                        int index = pixel / 2 * 4 + i22 + (component == 0 ? pixel % 2 : component + 1);
                        value = this.bytes[index] & 0xff;
                    } else if (this.bitsAllocated == 8) {
                        // Under big-endian syntax, 8-bit samples stored as OW are byte-swapped
                        // within 16-bit words, so the low bit of the index is flipped: sample 0
                        // reads byte 1 and sample 1 reads byte 0.
                        value = this.bytes[isBigEndian() && dicomElement.vr.equals("OW") ? dicomElement.offset + (i21 + i23 ^ 1) : i22 + i23] & 0xff;
                    } else {
                        // 16-bit samples are read unsigned in the file's byte order; readSample
                        // later masks and sign-extends them.
                        value = DicomParser.readUShort(this.bytes, i23 * 2 + i22, isBigEndian());
                    }
                    samples[i23] = value;
                }
            }
            // Flags 480: the layout comes from the planar-configuration value, and YBR is
            // converted to RGB.
            return decodeToImage(this, samples, dicomWindow, i, progressReporter, 480);
        }
        // 12-bit unsigned grayscale in the extended JPEG syntax bypasses the platform codec and
        // uses the decoder in this class.
        if (this.transferSyntax.equals("1.2.840.10008.1.2.4.51") && this.bitsAllocated == 16 && this.bitsStored == 12 && this.samplesPerPixel == 1 && !this.signed) {
            byte[] extendedBytes = extractFrameBytes(dicomElement, i);
            return decodeToImage(this, decodeExtendedJpegFrame(extendedBytes, progressReporter), dicomWindow, i, progressReporter, 480);
        }
        // Every other frame in the two JPEG syntaxes handled by the platform codec must be 8-bit
        // unsigned.
        DicomCodecUtil.requireValid("The platform JPEG adapter supports only 8-bit DICOM samples.",
                !ArrayUtils.setOf(new String[]{"1.2.840.10008.1.2.4.50", "1.2.840.10008.1.2.4.51"}).contains(this.transferSyntax)
                || this.bitsAllocated == 8 && this.bitsStored == 8 && !this.signed);
        byte[] extractFrameBytes2 = extractFrameBytes(dicomElement, i);
        if (ArrayUtils.setOf(new String[]{"1.2.840.10008.1.2.4.90", "1.2.840.10008.1.2.4.91"}).contains(this.transferSyntax)) {
            BoundFunctionAdapter jpeg2000 = codecs.jpeg2000;
            if (jpeg2000 == null) {
                throw new DicomException("JPEG 2000 DICOM decoding is unavailable in this build.", 0);
            }
            // The JPEG 2000 codec is given the pixel limit and must return a matching size,
            // component count, precision and sample count.
            DecodedSamples decodedSamples = (DecodedSamples) jpeg2000.invoke(extractFrameBytes2, maxPixels);
            DicomCodecUtil.requireValid("JPEG 2000 samples do not match DICOM dimensions or precision.",
                    decodedSamples.width == this.columns && decodedSamples.height == this.rows && decodedSamples.components == this.samplesPerPixel
                    && checkSamplesInRange(decodedSamples, progressReporter) && decodedSamples.samples.length == this.columns * this.rows * this.samplesPerPixel);
            progressReporter.checkCancelled();
            // Flags 384: codec samples are treated as interleaved and are not YBR-converted.
            return decodeToImage(this, decodedSamples.samples, dicomWindow, i, progressReporter, 384);
        }
        String str2 = this.transferSyntax;
        switch (str2) {
            case "1.2.840.10008.1.2.4.50":
            case "1.2.840.10008.1.2.4.51": {
                Function2 jpeg = codecs.jpeg;
                DisplayRaster displayRaster;
                if (jpeg != null) {
                    // The platform JPEG codec returns a finished raster or null; a null result, or
                    // no codec at all, ends in DicomException.
                    displayRaster = (DisplayRaster) jpeg.invoke(extractFrameBytes2, maxPixels);
                } else {
                    displayRaster = null;
                }
                if (displayRaster == null) {
                    throw new DicomException(!StringUtils2.endsWith(this.transferSyntax, ".90", false) && !StringUtils2.endsWith(this.transferSyntax, ".91", false)
                            ? "The platform cannot decode this DICOM JPEG frame."
                            : "JPEG 2000 DICOM decoding is unavailable in this build.", 0);
                }
                progressReporter.checkCancelled();
                DicomCodecUtil.requireValid("DICOM codec dimensions do not match the image.",
                        displayRaster.width == this.columns && displayRaster.height == this.rows && displayRaster.pixels.length == this.columns * this.rows);
                // For grayscale, the low 8 bits of each raster pixel are taken as the sample and
                // windowed like native data. Color rasters are returned as decoded, with overlays
                // drawn on top.
                if (this.samplesPerPixel == 1) {
                    int length2 = displayRaster.pixels.length;
                    int[] iArr3 = new int[length2];
                    for (int i28 = 0; i28 < length2; i28++) {
                        iArr3[i28] = displayRaster.pixels[i28] & 0xff;
                    }
                    return decodeToImage(this, iArr3, dicomWindow, i, progressReporter, 480);
                }
                drawOverlays(displayRaster.pixels, i, progressReporter, this.columns, this.rows);
                return displayRaster;
            }
            case "1.2.840.10008.1.2.4.57":
            case "1.2.840.10008.1.2.4.70":
                // Flags 448: interleaved layout is forced and YBR conversion is applied.
                return decodeToImage(this, DicomCodecUtil.decodeLosslessJpeg(extractFrameBytes2, this.columns, this.rows, this.samplesPerPixel, this.bitsAllocated, progressReporter), dicomWindow, i, progressReporter, 448);
            case "1.2.840.10008.1.2.4.80":
            case "1.2.840.10008.1.2.4.81":
                // JPEG-LS gets the stored bits and the planar flag, and its output is windowed
                // with flags 480.
                return decodeToImage(this, DicomCodecUtil.decodeJpegLs(extractFrameBytes2, this.columns, this.rows, this.samplesPerPixel, this.bitsStored, getIntValue(2621446, 0) == 1, progressReporter, false), dicomWindow, i, progressReporter, 480);
            default:
                throw new DicomException("Unsupported DICOM compression.", 0);
        }
    }

    /**
     * Decodes a 12-bit, single-component, sequential Huffman JPEG stream into columns*rows samples
     * in 0..4095. It walks the marker segments in order, collecting quantization and Huffman
     * tables, the frame header and the restart interval. It decodes the single scan when SOS
     * arrives and returns at EOI. Tables and the restart interval must precede the scan, and any
     * marker other than these, APPn and COM is rejected.
     */
    private final int[] decodeExtendedJpegFrame(byte[] bArr, ProgressReporter progressReporter) {
        int i2 = this.columns;
        int i3 = this.rows;
        double[][] cosineTable = JpegBits.cosineTable;
        int[] iArr = JpegBits.zigzagOrder;
        DicomCodecUtil.requireValid("Unsupported extended JPEG dimensions or precision.",
                1 <= i2 && i2 < 16385 && 1 <= i3 && i3 < 16385 && (long) i2 * i3 <= 8000000L && bArr.length <= 134217728L);
        IntRef intRef = new IntRef();
        // The stream must start with the SOI marker, 65496.
        DicomCodecUtil.requireValid("Invalid extended JPEG start.", JpegBits.readUint16(intRef, bArr) == 65496);
        int[][] iArr2 = new int[4][];
        HuffmanTable[] huffmanTableArr = new HuffmanTable[4];
        HuffmanTable[] huffmanTableArr2 = new HuffmanTable[4];
        int i4 = -1;
        int i5 = -1;
        int i6 = 0;
        int i7 = 0;
        int[] iArr3 = null;
        // intRef is the read cursor shared by every JpegBits read.
        while (intRef.element < bArr.length) {
            progressReporter.checkCancelled();
            i6++;
            // Limits the stream to 4096 markers, so a long run of empty segments cannot loop
            // indefinitely.
            DicomCodecUtil.requireValid("Too many extended JPEG header markers.", i6 <= 4096);
            int readMarker = JpegBits.readMarker(intRef, progressReporter, bArr);
            // EOI
            if (readMarker == 217) {
                if (iArr3 == null) {
                    throw new DicomException("Missing extended JPEG scan.", 0);
                }
                int length2 = bArr.length;
                int i11 = intRef.element;
                // At most one byte may follow EOI, and it must be 0 or 255.
                DicomCodecUtil.requireValid("Trailing extended JPEG data.",
                        length2 - i11 <= 1
                        && (i11 == bArr.length || ArrayUtils.setOf(new Integer[]{0, 255}).contains(JpegBits.readByte(intRef, bArr))));
                return iArr3;
            }
            int readUint16 = JpegBits.readUint16(intRef, bArr);
            // The segment length includes its own two bytes and must fit in the remaining data;
            // i12 marks the segment end.
            DicomCodecUtil.requireValid("Invalid extended JPEG segment length.", readUint16 >= 2 && readUint16 - 2 <= bArr.length - intRef.element);
            int i12 = intRef.element + readUint16 - 2;
            if (readMarker == 219) {
                // DQT
                DicomCodecUtil.requireValid("Extended JPEG tables follow its scan.", iArr3 == null);
                while (intRef.element < i12) {
                    int readByte = JpegBits.readByte(intRef, bArr);
                    int i14 = readByte >>> 4;
                    int i15 = readByte & 0xf;
                    // For each table, the high nibble gives the precision (0 for 8-bit values, 1
                    // for 16-bit) and the low nibble the id, 0-3. Its 64 values arrive in zigzag
                    // order and are stored in natural order, and zero values are rejected.
                    DicomCodecUtil.requireValid("Invalid extended JPEG quantization table.", i14 >= 0 && i14 < 2 && i15 < 4 && (i14 + 1) * 64 <= i12 - intRef.element);
                    int[] iArr4 = new int[64];
                    for (int i17 = 0; i17 < 64; i17++) {
                        int readByte2 = i14 == 0 ? JpegBits.readByte(intRef, bArr) : JpegBits.readUint16(intRef, bArr);
                        DicomCodecUtil.requireValid("Zero JPEG quantization value.", readByte2 > 0);
                        iArr4[iArr[i17]] = readByte2;
                    }
                    iArr2[i15] = iArr4;
                }
            } else if (readMarker == 196) {
                // DHT
                DicomCodecUtil.requireValid("Extended JPEG tables follow its scan.", iArr3 == null);
                while (intRef.element < i12) {
                    int readByte = JpegBits.readByte(intRef, bArr);
                    int tableClass = readByte >>> 4;
                    int tableId = readByte & 0xf;
                    DicomCodecUtil.requireValid("Invalid extended JPEG Huffman table.",
                            tableClass >= 0 && tableClass < 2 && tableId < 4 && i12 - intRef.element >= 16);
                    // Reads the 16 counts of codes of each length from 1 to 16 bits.
                    int[] counts = new int[16];
                    for (int k = 0; k < 16; k++) {
                        counts[k] = JpegBits.readByte(intRef, bArr);
                    }
                    int symbolCount = ArrayUtils.sum(counts);
                    DicomCodecUtil.requireValid("Invalid extended JPEG Huffman symbol count.",
                            1 <= symbolCount && symbolCount < 257 && symbolCount <= i12 - intRef.element);
                    int code = 0;
                    // Checks the code space: after adding each length's count, the next code must
                    // stay below 1 << length, so the all-ones code is never used. One code of
                    // length 1 plus one of length 2 passes (0+1 < 2, then 2+1 < 4); one of length
                    // 1 plus two of length 2 fails, since 2+2 = 4.
                    for (int codeLength = 1; codeLength < 17; codeLength++) {
                        int k = codeLength - 1;
                        DicomCodecUtil.requireValid("Oversubscribed JPEG Huffman tree.", code + counts[k] < 1 << codeLength);
                        code = code + counts[k] << 1;
                    }
                    int[] symbols = new int[symbolCount];
                    for (int k = 0; k < symbolCount; k++) {
                        symbols[k] = JpegBits.readByte(intRef, bArr);
                    }
                    HuffmanTable huffmanTable = new HuffmanTable(counts, symbols);
                    // Class 0 tables are DC tables and class 1 tables are AC tables, each indexed
                    // by table id.
                    if (tableClass == 0) {
                        huffmanTableArr[tableId] = huffmanTable;
                    } else {
                        huffmanTableArr2[tableId] = huffmanTable;
                    }
                }
            } else if (readMarker == 193) {
                // SOF1: extended sequential, 12-bit single component
                DicomCodecUtil.requireValid("Extended JPEG frame does not match DICOM.",
                        i4 < 0 && readUint16 == 11 && JpegBits.readByte(intRef, bArr) == 12 && JpegBits.readUint16(intRef, bArr) == i3
                        && JpegBits.readUint16(intRef, bArr) == i2 && JpegBits.readByte(intRef, bArr) == 1);
                // Only one frame header is accepted: precision 12, the DICOM rows and columns, and
                // one component. i4 keeps the component id for the scan check, and i5 its
                // quantization table.
                i4 = JpegBits.readByte(intRef, bArr);
                // The sampling factors must be 1x1, stored as byte 17.
                DicomCodecUtil.requireValid("Unsupported extended JPEG grayscale sampling.", JpegBits.readByte(intRef, bArr) == 17);
                i5 = JpegBits.readByte(intRef, bArr);
                DicomCodecUtil.requireValid("Invalid extended JPEG table selector.", i5 < 4);
            } else if (readMarker == 221) {
                // DRI
                DicomCodecUtil.requireValid("Invalid extended JPEG restart interval.", readUint16 == 4 && iArr3 == null);
                // The restart interval is counted in MCUs; 0 turns restart markers off.
                i7 = JpegBits.readUint16(intRef, bArr);
            } else if (readMarker == 218) {
                // SOS
                DicomCodecUtil.requireValid("Invalid extended JPEG scan.",
                        i4 >= 0 && iArr3 == null && readUint16 == 8 && JpegBits.readByte(intRef, bArr) == 1 && JpegBits.readByte(intRef, bArr) == i4);
                int readByte3 = JpegBits.readByte(intRef, bArr);
                // The selector byte's high nibble picks the DC table and its low nibble the AC
                // table; an empty slot throws.
                HuffmanTable huffmanTable = (HuffmanTable) ArrayUtils.getOrNull(readByte3 >>> 4, huffmanTableArr);
                if (huffmanTable == null) {
                    throw new DicomException("Missing extended JPEG DC table.", 0);
                }
                HuffmanTable huffmanTable2 = (HuffmanTable) ArrayUtils.getOrNull(readByte3 & 0xf, huffmanTableArr2);
                if (huffmanTable2 == null) {
                    throw new DicomException("Missing extended JPEG AC table.", 0);
                }
                int[] iArr5 = iArr2[i5];
                if (iArr5 == null) {
                    throw new DicomException("Missing extended JPEG quantization table.", 0);
                }
                // Only a full-spectrum, single-pass scan is accepted (start 0, end 63,
                // approximation 0), and the header must end exactly at the segment end.
                DicomCodecUtil.requireValid("Unsupported extended JPEG spectral or successive approximation scan.",
                        JpegBits.readByte(intRef, bArr) == 0 && JpegBits.readByte(intRef, bArr) == 63 && JpegBits.readByte(intRef, bArr) == 0 && intRef.element == i12);
                // The output buffer plus the input must fit in a third of available memory and in
                // at most 384 MiB.
                int i18 = i2 * i3;
                DicomCodecUtil.requireValid("Extended JPEG memory limit exceeded.",
                        i18 * 4L + bArr.length <= Math.min(TextUtils2.availableMemory() / 3, 402653184L));
                iArr3 = new int[i18];
                IntRef bitBuffer = new IntRef();
                IntRef bitCount = new IntRef();
                double[] dArr = new double[64];
                double[] dArr2 = new double[64];
                int[] iArr6 = new int[64];
                // Blocks are 8x8, and the image is covered by ceil(rows/8) by ceil(columns/8)
                // blocks; with one 1x1 component, each MCU is one block.
                int i19 = (i3 + 7) / 8;
                int prediction = 0;
                int mcuCount = 0;
                int restartCount = 0;
                for (int i20 = 0; i20 < i19; i20++) {
                    int i24 = (i2 + 7) / 8;
                    for (int i25 = 0; i25 < i24; i25++) {
                        progressReporter.checkCancelled();
                        // At each restart interval after the first, the leftover bits must be
                        // 1-padding, the bit count resets, the next marker must be RST0 to RST7 in
                        // cyclic order, and the DC prediction restarts at 0.
                        if (i7 > 0 && mcuCount > 0 && mcuCount % i7 == 0) {
                            int i26 = bitBuffer.element;
                            int i27 = (1 << bitCount.element) - 1;
                            DicomCodecUtil.requireValid("Invalid extended JPEG entropy padding.", (i26 & i27) == i27);
                            bitCount.element = 0;
                            int readMarker2 = JpegBits.readMarker(intRef, progressReporter, bArr);
                            // RST0..RST7 cycle in order
                            DicomCodecUtil.requireValid("Invalid extended JPEG restart marker.", readMarker2 == restartCount % 8 + 208);
                            restartCount++;
                            prediction = 0;
                        }
                        mcuCount++;
                        Arrays.fill(dArr, 0, 64, 0.0);
                        int decodeSymbol = huffmanTable.decodeSymbol(new JpegBitSource(bitCount, bitBuffer, intRef, bArr, 0));
                        DicomCodecUtil.requireValid("Invalid extended JPEG DC category.", decodeSymbol >= 0 && decodeSymbol < 16);
                        int diff = JpegBits.readExtendedValue(bitCount, bitBuffer, intRef, bArr, decodeSymbol);
                        // DC is coded as a difference from the previous block, and the running
                        // value must stay within -32768..32768.
                        long predicted = (long) prediction + diff;
                        DicomCodecUtil.requireValid("Extended JPEG DC prediction exceeds its bound.", -32768L <= predicted && predicted < 32769L);
                        prediction = (int) predicted;
                        // Coefficients are dequantized as they are decoded.
                        dArr[0] = (double) prediction * iArr5[0];
                        boolean hasAc = false;
                        int i30 = 1;
                        while (i30 < 64) {
                            int decodeSymbol2 = huffmanTable2.decodeSymbol(new JpegBitSource(bitCount, bitBuffer, intRef, bArr, 1));
                            // In an AC symbol, the high nibble is the zero run and the low nibble
                            // the value size; run 3 with size 2 at position 1 puts a value at
                            // zigzag position 4.
                            int i32 = decodeSymbol2 >>> 4;
                            int i33 = decodeSymbol2 & 0xf;
                            if (i33 != 0) {
                                DicomCodecUtil.requireValid("Invalid extended JPEG AC category or run.", i33 <= 14 && i30 + i32 < 64);
                                int i34 = i30 + i32;
                                int i35 = iArr[i34];
                                int value = JpegBits.readExtendedValue(bitCount, bitBuffer, intRef, bArr, i33);
                                dArr[i35] = (double) iArr5[i35] * value;
                                i30 = i34 + 1;
                                hasAc = true;
                                continue;
                            }
                            // Symbol 0 ends the block and symbol 240 (run 15, size 0) skips 16
                            // zeros; any other size-0 symbol is rejected.
                            if (i32 == 0) {
                                break;
                            }
                            DicomCodecUtil.requireValid("Invalid extended JPEG zero run.", i32 == 15 && i30 + 16 <= 64);
                            i30 += 16;
                        }
                        // A block with only a DC value is flat: DC/8 plus the 12-bit level shift
                        // of 2048, so a dequantized DC of 800 gives 2148 everywhere, clamped to
                        // 0..4095.
                        if (!hasAc) {
                            ArrayUtils.fill(MathUtils.clamp(StringResources.roundToInt(dArr[0] / 8 + 2048), 0, 4095), iArr6);
                        } else {
                            // separable inverse DCT
                            for (int i36 = 0; i36 < 8; i36++) {
                                // Row pass, then column pass, of the inverse DCT using
                                // cosineTable; the result is divided by 4, shifted by 2048 and
                                // clamped to 12 bits.
                                for (int i37 = 0; i37 < 8; i37++) {
                                    double d = 0.0;
                                    for (int i38 = 0; i38 < 8; i38++) {
                                        d = dArr[i36 * 8 + i38] * cosineTable[i37][i38] + d;
                                    }
                                    dArr2[i36 * 8 + i37] = d;
                                }
                            }
                            for (int i39 = 0; i39 < 8; i39++) {
                                for (int i40 = 0; i40 < 8; i40++) {
                                    double d2 = 0.0;
                                    for (int i41 = 0; i41 < 8; i41++) {
                                        d2 = dArr2[i41 * 8 + i40] * cosineTable[i39][i41] + d2;
                                    }
                                    iArr6[i39 * 8 + i40] = MathUtils.clamp(StringResources.roundToInt(d2 / 4 + 2048), 0, 4095);
                                }
                            }
                        }
                        int i42 = i20 * 8;
                        // Edge blocks are clipped: with 100 rows, the last block row starts at 96
                        // and copies 4 rows.
                        int min = Math.min(8, i3 - i42);
                        for (int i43 = 0; i43 < min; i43++) {
                            int i44 = i25 * 8;
                            int min2 = Math.min(8, i2 - i44);
                            for (int i45 = 0; i45 < min2; i45++) {
                                iArr3[(i42 + i43) * i2 + i44 + i45] = iArr6[i43 * 8 + i45];
                            }
                        }
                    }
                }
                // After the last block, the remaining bits must again be all ones.
                int i46 = bitBuffer.element;
                int i47 = (1 << bitCount.element) - 1;
                DicomCodecUtil.requireValid("Invalid extended JPEG entropy padding.", (i46 & i47) == i47);
                bitCount.element = 0;
            } else {
                // only APPn and COM segments are skipped
                if ((224 > readMarker || readMarker >= 240) && readMarker != 254) {
                    throw new DicomException("Unsupported extended JPEG coding process.", 0);
                }
                // APPn and COM segments are skipped by jumping to their end.
                intRef.element = i12;
            }
            // Every non-scan segment must be read exactly to its declared end; the scan is exempt
            // because its entropy data follows the header.
            if (readMarker != 218) {
                DicomCodecUtil.requireValid("Invalid extended JPEG marker length.", intRef.element == i12);
            }
        }
        // Running out of data before EOI is an error even if the scan was decoded.
        throw new DicomException("Missing extended JPEG end marker.", 0);
    }
}
