/*
 * Parses one box of an MP4/ISO-BMFF tree and routes it by its four-character type. Container boxes
 * call ContentParser.parseBoxes again over the same range with depth + 1. A trak box first creates
 * a new track, so its children are recorded against that track. Leaf boxes read a capped payload
 * through ContentParser.readBoxPayload, decode big-endian fields with BinaryDecoders and record
 * each value with ContentParser.parseMp4Item against the current track. The reader, the tracks
 * list and trackCounter are shared across all nested calls. A malformed box throws
 * IllegalArgumentException, and a count over a limit throws ReportException.
 */
package app.document3;

import app.document2.ParseLimitKind;
import app.document2.ReportException;
import java.lang.Number;
import java.util.List;

public final class AtomParser implements kotlin.jvm.functions.Function0 {
    /**
     * Box being handled; its type picks the branch, and its start and end give the byte range that
     * is read or recursed into.
     */
    public final Box2 atom;
    /**
     * Track list shared by the whole parse; trak boxes append to it and refuse to grow it past 256
     * entries.
     */
    public final List tracks;
    /**
     * Shared counter whose h field is incremented once per trak box to build the new track's
     * initial id.
     */
    public final ae.v_2 trackCounter;
    /**
     * Nesting level of this box; each recursive parseBoxes call passes depth + 1.
     */
    public final int depth;
    /**
     * Track that items are recorded against, or null outside any trak; hdlr sets its kind and tkhd
     * overwrites its id.
     */
    public final ReferenceMissing track;
    /**
     * When true, an mdhd language value is first looked up in the numeric code table before
     * falling back to packed letters.
     */
    public final boolean withLanguage;
    public final BoundedFileReader reader;

    public AtomParser(Box2 atom, List tracks, ae.v_2 trackCounter, int depth, ReferenceMissing track, boolean withLanguage, BoundedFileReader reader) {
        this.atom = atom;
        this.tracks = tracks;
        this.trackCounter = trackCounter;
        this.depth = depth;
        this.track = track;
        this.withLanguage = withLanguage;
        this.reader = reader;
    }

    /**
     * Each path returns kd.o_2.a, so callers learn nothing from the return value; all results go
     * through parseMp4Item, the track fields or the tracks list.
     */
    @Override
    public final Object invoke() {
        Box2 box = this.atom;
        String type = box.type;
        long start = box.start;
        long end = box.end;
        // Case labels are String.hashCode values of the box types; each case re-checks with
        // equals, so a type that only shares a hash falls through to the plain return.
        switch (type.hashCode()) {
            case 2996621:
                if (type.equals("alac")) {
                    // Each leaf branch checks the payload length before reading any offset from
                    // it.
                    byte[] alacPayload = ContentParser.readBoxPayload(this.reader, this.atom, 28);
                    if (alacPayload.length >= 28) {
                        // Fixed offsets into the ALAC config: bit depth at byte 9, channel count
                        // at 13, bitrate at 20 and sample rate at 24, each read as unsigned
                        // big-endian.
                        int bitsPerSample = BinaryDecoders.readUInt8(9, alacPayload);
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "bits_per_sample", new Bits(bitsPerSample));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "channels", new CountedList((long) BinaryDecoders.readUInt8(13, alacPayload)));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "bitrate", new Bitrate(BinaryDecoders.readUInt32Ordered(20, false, alacPayload)));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "sample_rate", new FormatChanges((double) BinaryDecoders.readUInt32Ordered(24, false, alacPayload)));
                    }
                }
                return kd.o_2.a;
            case 3006261:
                if (type.equals("avcC")) {
                    byte[] avcPayload = ContentParser.readBoxPayload(this.reader, this.atom, 4);
                    // Byte 0 is the configuration version and must be 1; profile is byte 1 and
                    // level byte 3, so a profile byte of 100 is recorded as codec_profile 100.
                    if (avcPayload.length >= 4 && BinaryDecoders.readUInt8(0, avcPayload) == 1) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "codec_profile", new CountedList((long) BinaryDecoders.readUInt8(1, avcPayload)));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "codec_level", new CountedList((long) BinaryDecoders.readUInt8(3, avcPayload)));
                    }
                }
                return kd.o_2.a;
            case 3034644:
                if (type.equals("btrt")) {
                    byte[] bitratePayload = ContentParser.readBoxPayload(this.reader, this.atom, 12);
                    // A zero bitrate at offset 8 is treated as unknown, so nothing is recorded.
                    if (bitratePayload.length >= 12 && BinaryDecoders.readUInt32Ordered(8, false, bitratePayload) > 0) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "bitrate", new Bitrate(BinaryDecoders.readUInt32Ordered(8, false, bitratePayload)));
                    }
                }
                return kd.o_2.a;
            case 3059442:
                if (type.equals("colr")) {
                    byte[] colourPayload = ContentParser.readBoxPayload(this.reader, this.atom, 12);
                    // At most 12 bytes are read, but 10 are enough for the three 16-bit codes
                    // after the four-letter colour type; other colour types are ignored.
                    if (colourPayload.length >= 10 && ld.m_2.n1(new String[]{"nclx", "nclc"}).contains(BinaryDecoders.bytesToString(colourPayload, 0, 4))) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "colour_primaries", new CountedList((long) BinaryDecoders.readUInt16Ordered(4, false, colourPayload)));
                        int transfer = BinaryDecoders.readUInt16Ordered(6, false, colourPayload);
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "transfer_characteristics", new CountedList((long) transfer));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "matrix_coefficients", new CountedList((long) BinaryDecoders.readUInt16Ordered(8, false, colourPayload)));
                        // Transfer value 16 is labelled PQ and 18 HLG; other values only appear as
                        // transfer_characteristics.
                        if (ld.m_2.n1(new Integer[]{16, 18}).contains(Integer.valueOf(transfer))) {
                            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "hdr_transfer", new TextValue(transfer == 16 ? "PQ" : "HLG"));
                        }
                        // The full-range flag is the top bit of byte 10, for example 0x80 gives
                        // true. It exists only for nclx and only when the payload reaches 11
                        // bytes.
                        if (BinaryDecoders.bytesToString(colourPayload, 0, 4).equals("nclx") && colourPayload.length >= 11) {
                            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "full_range", new FormatEntry((BinaryDecoders.readUInt8(10, colourPayload) & 128) != 0));
                        }
                    }
                }
                return kd.o_2.a;
            case 3122621:
                if (type.equals("esds")) {
                    long size = end - start;
                    // The box size must lie between 4 and 65536 bytes, which bounds the int cast
                    // and the allocation below.
                    if (4 > size || size >= 65537) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    byte[] descriptorBytes = this.reader.readBytes((int) size, start);
                    ae.v_2 descriptorRef = new ae.v_2(0);
                    // descriptorRef starts at -1 before descriptor parsing begins at offset 4 of
                    // the raw box bytes.
                    descriptorRef.h = -1;
                    ContentParser.parseDescriptors(this.reader, descriptorBytes, descriptorRef, this.track, 4, descriptorBytes.length, 0);
                }
                return kd.o_2.a;
            case 3151712:
                if (type.equals("frma")) {
                    byte[] formatPayload = ContentParser.readBoxPayload(this.reader, this.atom, 4);
                    FieldCollector collector = this.reader.collector;
                    if (formatPayload.length != 4) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The field count is taken before the codec item is recorded, so assignToTrack
                    // runs only if parseMp4Item actually added a field and a track exists.
                    int fieldCount = collector.fields.size();
                    String codec = BinaryDecoders.bytesToString(formatPayload, 0, 4);
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "codec", new TextValue(codec));
                    if (this.track != null && collector.fields.size() > fieldCount) {
                        ContentParser.assignToTrack(collector, this.track, "codec");
                    }
                    // A frma box marks the track as encrypted whatever the codec value is.
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "encrypted", new FormatEntry(true));
                }
                return kd.o_2.a;
            case 3197826:
                if (type.equals("hdlr")) {
                    byte[] handlerPayload = ContentParser.readBoxPayload(this.reader, this.atom, 256);
                    if (handlerPayload.length >= 12) {
                        // Handler type sits at bytes 8 to 11; url and alis handlers leave the
                        // track kind unchanged.
                        String handlerType = BinaryDecoders.bytesToString(handlerPayload, 8, 4);
                        if (!handlerType.equals("url ") && !handlerType.equals("alis") && this.track != null) {
                            String kind;
                            switch (handlerType) {
                                case "clcp":
                                    kind = "subtitle";
                                    break;
                                case "sbtl":
                                    kind = "subtitle";
                                    break;
                                case "soun":
                                    kind = "audio";
                                    break;
                                case "subt":
                                    kind = "subtitle";
                                    break;
                                case "text":
                                    kind = "subtitle";
                                    break;
                                case "vide":
                                    kind = "video";
                                    break;
                                // Any handler type not listed here, such as meta, makes the track
                                // a data track.
                                default:
                                    kind = "data";
                                    break;
                            }
                            this.track.kind = kind;
                        }
                        // Handler name text begins at byte 24; a payload of 24 bytes or fewer
                        // records no track_title.
                        if (handlerPayload.length > 24) {
                            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "track_title", new TextValue(ie.m_2.o2(new String(handlerPayload, 24, handlerPayload.length - 24, ie.a_2.a), '\0')));
                        }
                    }
                }
                return kd.o_2.a;
            case 3214798:
                if (type.equals("hvcC")) {
                    byte[] hevcPayload = ContentParser.readBoxPayload(this.reader, this.atom, 13);
                    if (hevcPayload.length >= 13 && BinaryDecoders.readUInt8(0, hevcPayload) == 1) {
                        // Only the low five bits of byte 1 are the profile, so 0x21 gives profile
                        // 1; level is byte 12.
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "codec_profile", new CountedList((long) (BinaryDecoders.readUInt8(1, hevcPayload) & 0x1f)));
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "codec_level", new CountedList((long) BinaryDecoders.readUInt8(12, hevcPayload)));
                    }
                }
                return kd.o_2.a;
            case 3346643:
                if (!type.equals("mdhd")) {
                    return kd.o_2.a;
                }
                // mvhd and mdhd leave the switch and use the shared header decoding after it.
                break;
            case 3346671:
                if (type.equals("mdia")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3347973:
                if (type.equals("meta")) {
                    long metaEnd = this.atom.end;
                    // children start after a 4-byte header
                    if (metaEnd - start >= 4L) {
                        // Recursion keeps the current track, so items inside meta belong to the
                        // enclosing track or to none.
                        ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start + 4, metaEnd, this.depth + 1, this.track);
                    }
                }
                return kd.o_2.a;
            case 3351636:
                if (type.equals("minf")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3357449:
                if (type.equals("moov")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3363941:
                if (!type.equals("mvhd")) {
                    return kd.o_2.a;
                }
                break;
            case 3433486:
                if (type.equals("pasp")) {
                    byte[] aspectPayload = ContentParser.readBoxPayload(this.reader, this.atom, 8);
                    // A zero vertical spacing would make the ratio meaningless, so the ratio is
                    // recorded only when that value is positive; for example 4 and 3 give 4/3.
                    if (aspectPayload.length >= 8 && BinaryDecoders.readUInt32Ordered(4, false, aspectPayload) > 0) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "pixel_aspect", new Rational2((long) BinaryDecoders.readUInt32Ordered(0, false, aspectPayload), (long) BinaryDecoders.readUInt32Ordered(4, false, aspectPayload), null));
                    }
                }
                return kd.o_2.a;
            case 3530382:
                if (type.equals("sinf")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3540587:
                if (type.equals("stbl")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3541106:
                if (type.equals("stsd")) {
                    byte[] descriptionPayload = ContentParser.readBoxPayload(this.reader, this.atom, 8);
                    if (descriptionPayload.length < 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The entry counter goes to SampleEntryParser, which walks the child entries
                    // starting 8 bytes in.
                    ae.w_2 entriesSeen = new ae.w_2(0);
                    long entryCount = BinaryDecoders.readUInt32Ordered(4, false, descriptionPayload);
                    this.reader.readBoxes(start + 8, this.atom.end, new SampleEntryParser(entriesSeen, entryCount, this.reader, this.track, this.atom, this.depth, this.tracks, this.trackCounter, this.withLanguage));
                    // After the walk, the entries seen must equal the declared count, or the whole
                    // box is rejected.
                    if (entriesSeen.h != entryCount) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return kd.o_2.a;
            case 3541128:
                if (type.equals("stsz")) {
                    byte[] sizePayload = ContentParser.readBoxPayload(this.reader, this.atom, 12);
                    if (sizePayload.length < 12) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long sampleSize = BinaryDecoders.readUInt32Ordered(4, false, sizePayload);
                    long sampleCount = BinaryDecoders.readUInt32Ordered(8, false, sizePayload);
                    long totalBytes;
                    // A non-zero fixed sample size means no per-sample table follows; for example
                    // size 4096 times count 1000 gives 4,096,000 bytes.
                    if (sampleSize > 0L) {
                        // Dividing Long.MAX_VALUE first rejects any count whose product would
                        // overflow.
                        if (sampleCount > Long.MAX_VALUE / sampleSize) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        totalBytes = sampleSize * sampleCount;
                    } else {
                        // The table has 4 bytes per sample after the 12-byte header, so the
                        // declared count must fit inside the box before any read.
                        if (sampleCount > (end - start - 12) / 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // A table over one million entries is reported as a count limit, not as a
                        // malformed box.
                        if (sampleCount > 1000000L) {
                            throw new ReportException(ParseLimitKind.CountLimit);
                        }
                        totalBytes = 0L;
                        int batch;
                        // per-sample sizes follow the header, summed in batches of 1024
                        for (long index = 0L; index < sampleCount; index += (long) batch) {
                            this.reader.countOperation();
                            // Reads at most 1024 sizes per call; 2500 samples give batches of
                            // 1024, 1024 and 452, and each batch is counted as one operation.
                            batch = (int) Math.min(1024L, sampleCount - index);
                            byte[] sizes = this.reader.readBytes(batch * 4, index * 4 + (start + 12));
                            for (int entry = 0; entry < batch; entry++) {
                                totalBytes = BinaryDecoders.readUInt32Ordered(entry * 4, false, sizes) + totalBytes;
                            }
                        }
                    }
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "sample_bytes", new ByteSize(totalBytes));
                }
                return kd.o_2.a;
            case 3541152:
                if (type.equals("stts")) {
                    byte[] timingPayload = ContentParser.readBoxPayload(this.reader, this.atom, 8);
                    if (timingPayload.length < 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long entryCount = BinaryDecoders.readUInt32Ordered(4, false, timingPayload);
                    long entrySize = 8;
                    // Entries are 8 bytes after an 8-byte header, so the declared count must fit
                    // in the remaining box bytes.
                    if (entryCount > (end - start - entrySize) / entrySize) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long position = start + entrySize;
                    long totalSamples = 0L;
                    long totalTicks = 0L;
                    boolean variableRate = false;
                    Long firstDelta = null;
                    for (long entry = 0L; entry < entryCount; entry += 1L) {
                        this.reader.countOperation();
                        byte[] entryBytes = this.reader.readBytes(8, position);
                        long count = BinaryDecoders.readUInt32Ordered(0, false, entryBytes);
                        long delta = BinaryDecoders.readUInt32Ordered(4, false, entryBytes);
                        // Zero counts or deltas are rejected, and dividing before multiplying
                        // keeps the running tick total from overflowing.
                        if (count <= 0L || delta <= 0L || count > (Long.MAX_VALUE - totalTicks) / delta) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        totalTicks = count * delta + totalTicks;
                        if (count > Long.MAX_VALUE - totalSamples) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        totalSamples += count;
                        // The rate mode is CFR only if every entry has the first delta; for
                        // example (100, 1001) and (50, 1001) give 150 samples, 150150 ticks and
                        // CFR.
                        if (firstDelta == null) {
                            firstDelta = delta;
                        } else if (firstDelta.longValue() != delta) {
                            variableRate = true;
                        }
                        position += entrySize;
                    }
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "frame_rate_mode", new TextValue(variableRate ? "VFR" : "CFR"));
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "sample_count", new CountedList(totalSamples));
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "sample_ticks", new CountedList(totalTicks));
                }
                return kd.o_2.a;
            case 3561907:
                if (type.equals("tkhd")) {
                    byte[] trackPayload = ContentParser.readBoxPayload(this.reader, this.atom, 104);
                    // Version byte must be 0 or 1, and 84 bytes are the minimum that the version 0
                    // layout needs.
                    if (trackPayload.length < 84 || BinaryDecoders.readUInt8(0, trackPayload) < 0 || BinaryDecoders.readUInt8(0, trackPayload) >= 2) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Width and height sit at 76 for version 0 and 88 for version 1, and need 8
                    // more bytes; 96 bytes in total for version 1.
                    int dimensionsOffset = (BinaryDecoders.readUInt8(0, trackPayload) == 1 ? 52 : 40) + 36;
                    if (trackPayload.length < dimensionsOffset + 8) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Track id is at byte 12 for version 0 and 20 for version 1, after the wider
                    // version 1 times.
                    long trackId = BinaryDecoders.readUInt32Ordered(BinaryDecoders.readUInt8(0, trackPayload) == 1 ? 20 : 12, false, trackPayload);
                    ReferenceMissing currentTrack = this.track;
                    if (currentTrack != null) {
                        // The id from tkhd replaces the counter-based id that trak gave the track.
                        currentTrack.id = String.valueOf(trackId);
                    }
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "track_id", new CountedList(trackId));
                    // Bit 0 of byte 3, the lowest flag byte, gives enabled.
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "enabled", new FormatEntry((BinaryDecoders.readUInt8(3, trackPayload) & 1) != 0));
                    int matrixOffset = dimensionsOffset - 36;
                    // Sizes are 16.16 fixed point, so shifting by 16 keeps the integer part;
                    // 0x07800000 becomes 1920.
                    long width = BinaryDecoders.readUInt32Ordered(dimensionsOffset, false, trackPayload) >>> 16;
                    long height = BinaryDecoders.readUInt32Ordered(dimensionsOffset + 4, false, trackPayload) >>> 16;
                    if (width > 0 && height > 0) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "display_dimensions", new CutStatus(width, height));
                    }
                    // The matrix starts 36 bytes before the dimensions; a and b are at +0 and +4,
                    // c and d at +12 and +16, with 65536 meaning 1.0.
                    int matrixA = (int) BinaryDecoders.readUInt32Ordered(matrixOffset, false, trackPayload);
                    int matrixB = (int) BinaryDecoders.readUInt32Ordered(matrixOffset + 4, false, trackPayload);
                    int matrixC = (int) BinaryDecoders.readUInt32Ordered(matrixOffset + 12, false, trackPayload);
                    int matrixD = (int) BinaryDecoders.readUInt32Ordered(matrixOffset + 16, false, trackPayload);
                    Integer num = 0;
                    // the identity matrix keeps a rotation of 0
                    if (matrixA != 65536 || matrixB != 0 || matrixC != 0 || matrixD != 65536) {
                        if (matrixA == 0 && matrixB == 65536 && matrixC == -65536 && matrixD == 0) {
                            num = 90;
                        } else if (matrixA == -65536 && matrixB == 0 && matrixC == 0 && matrixD == -65536) {
                            num = 180;
                        } else if (matrixA == 0 && matrixB == -65536 && matrixC == 65536 && matrixD == 0) {
                            num = 270;
                        } else {
                            // Any matrix other than the identity or the three quarter turns
                            // records no rotation.
                            num = null;
                        }
                    }
                    if (num != null) {
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "rotation", new SheetImage(num.intValue(), "°"));
                    }
                }
                return kd.o_2.a;
            case 3568424:
                if (type.equals("trak")) {
                    // The limit is checked before the counter moves, so a rejected trak leaves the
                    // counter unchanged.
                    if (this.tracks.size() >= 256) {
                        throw new ReportException(ParseLimitKind.CountLimit);
                    }
                    ae.v_2 counter = this.trackCounter;
                    counter.h++;
                    ReferenceMissing newTrack = new ReferenceMissing(String.valueOf(counter.h));
                    // The new track is added to the list before its children are parsed, so tkhd,
                    // hdlr and other children record against it.
                    this.tracks.add(newTrack);
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, this.atom.start, this.atom.end, this.depth + 1, newTrack);
                }
                return kd.o_2.a;
            case 3585340:
                if (type.equals("udta")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 3642105:
                if (type.equals("wave")) {
                    ContentParser.parseBoxes(this.reader, this.tracks, this.trackCounter, this.withLanguage, start, end, this.depth + 1, this.track);
                }
                return kd.o_2.a;
            case 5153872:
                if (type.equals("©xyz")) {
                    byte[] locationPayload = ContentParser.readBoxPayload(this.reader, this.atom, 4096);
                    if (locationPayload.length >= 4) {
                        // The first four bytes are skipped and the rest of the payload becomes the
                        // location text.
                        ContentParser.parseMp4Item(this.reader, this.track, this.atom, "location", new TextValue(ie.m_2.o2(new String(locationPayload, 4, locationPayload.length - 4, ie.a_2.a), '\0')));
                    }
                }
                return kd.o_2.a;
            default:
                return kd.o_2.a;
        }
        // mvhd and mdhd share the same header layout
        byte[] header = ContentParser.readBoxPayload(this.reader, this.atom, 40);
        int version;
        // Shared tail for mvhd and mdhd; the version must be 0 or 1, with at least 20 bytes read.
        if (header.length < 20 || (version = BinaryDecoders.readUInt8(0, header)) < 0 || version >= 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Version 1 uses 64-bit times, so the timescale moves from byte 12 to 20 and the duration
        // widens to 8 bytes.
        int timescaleOffset = version == 1 ? 20 : 12;
        if (header.length < (version == 1 ? 12 : 8) + timescaleOffset) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Creation time is at byte 4 either way; the modified time follows at 8 for version 0 or
        // 12 for version 1.
        IsoDate creationDate = ContentParser.fromMacTimestamp(version == 1 ? BinaryDecoders.readBigEndianLong(4, header) : BinaryDecoders.readUInt32Ordered(4, false, header));
        if (creationDate != null) {
            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "creation_date", creationDate);
        }
        IsoDate modifiedDate = ContentParser.fromMacTimestamp(version == 1 ? BinaryDecoders.readBigEndianLong(12, header) : BinaryDecoders.readUInt32Ordered(8, false, header));
        if (modifiedDate != null) {
            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "modified", modifiedDate);
        }
        long timescale = BinaryDecoders.readUInt32Ordered(timescaleOffset, false, header);
        // Timescale and raw ticks are recorded only for mdhd, while duration is recorded for both
        // box types.
        if (type.equals("mdhd") && timescale > 0) {
            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "media_timescale", new CountedList(timescale));
        }
        long durationTicks = version == 1 ? BinaryDecoders.readBigEndianLong(timescaleOffset + 4, header) : BinaryDecoders.readUInt32Ordered(timescaleOffset + 4, false, header);
        if (type.equals("mdhd") && durationTicks > 0) {
            ContentParser.parseMp4Item(this.reader, this.track, this.atom, "media_duration_ticks", new CountedList(durationTicks));
        }
        if (timescale > 0 && durationTicks > 0) {
            // Ticks are converted to milliseconds; 441000 ticks at timescale 44100 give 10000 ms.
            double durationMillis = (double) 1000 * durationTicks / timescale;
            Number duration = durationMillis;
            // NaN, infinite results and values beyond the long range are dropped before the cast
            // to long.
            if (!(Math.abs(durationMillis) <= Double.MAX_VALUE) || !(durationMillis <= 9.223372036854776E18)) {
                duration = null;
            }
            if (duration != null) {
                ContentParser.parseMp4Item(this.reader, this.track, this.atom, "duration", new Duration2((long) duration.doubleValue()));
            }
        }
        if (type.equals("mdhd")) {
            // The language field follows the duration, at byte 20 for version 0 or 32 for version
            // 1.
            int languageOffset = timescaleOffset + (version == 1 ? 12 : 8);
            if (header.length >= languageOffset + 2) {
                int languageCode = BinaryDecoders.readUInt16Ordered(languageOffset, false, header);
                // three packed 5-bit letters
                char[] letters = {(char) (((languageCode >>> 10) & 31) + 96), (char) (((languageCode >>> 5) & 31) + 96), (char) ((languageCode & 31) + 96)};
                String packedLanguage = new String(letters);
                String language = null;
                if (this.withLanguage) {
                    // numeric language codes
                    language = (String) ld.b0_2.A0(new kotlin.Pair[]{new kotlin.Pair(0, "eng"), new kotlin.Pair(1, "fra"), new kotlin.Pair(2, "deu"), new kotlin.Pair(3, "ita"), new kotlin.Pair(4, "nld"), new kotlin.Pair(5, "swe"), new kotlin.Pair(6, "spa"), new kotlin.Pair(7, "dan"), new kotlin.Pair(8, "por"), new kotlin.Pair(9, "nor"), new kotlin.Pair(11, "jpn"), new kotlin.Pair(19, "zho"), new kotlin.Pair(23, "kor"), new kotlin.Pair(25, "pol"), new kotlin.Pair(32, "rus"), new kotlin.Pair(33, "zho")}).get(languageCode);
                }
                if (language != null) {
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "language", new TextValue(language));
                } else {
                    // Any decoded letter outside a to z, such as from a zero field, records no
                    // language and returns.
                    for (int index = 0; index < packedLanguage.length(); index++) {
                        char letter = packedLanguage.charAt(index);
                        if ('a' > letter || letter >= '{') {
                            return kd.o_2.a;
                        }
                    }
                    ContentParser.parseMp4Item(this.reader, this.track, this.atom, "language", new TextValue(packedLanguage));
                }
            }
        }
        return kd.o_2.a;
    }
}
