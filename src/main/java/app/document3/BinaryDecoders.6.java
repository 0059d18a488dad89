/*
 * Static helpers that label file kinds, pull embedded images out of ICO/CUR containers, read
 * bounded strings and GZIP headers into a ContentCollector, and gather metadata for image, audio,
 * MIDI and video files. inspect dispatches on the FileKind3 ordinal, the same ordinals
 * kindLabelRes maps to string resources. For non-MIDI audio it merges details from HeaderParser, a
 * platform retriever and MediaExtractor, then sniffs the file's leading bytes so the result
 * carries at most one Codec entry, placed first. readPrefixedString and readGzipFile both work
 * through a BoundedFileReader paired with a ContentCollector, which records text, previews and
 * issues and turns limit overruns into LimitException.
 */
package app.document3;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import lambdas.FileLambda;

import com.cynevex.universalfileopener.R;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public abstract class BinaryDecoders {

    /**
     * Returns the string resource for a kind by its ordinal, so the label follows the order of the
     * FileKind3 constants rather than their names; for example, ordinal 13 gives kind_map.
     * Ordinals outside 0..19 reach the default branch and throw.
     */
    public static final int kindLabelRes(FileKind3 kind) {
        ae.l_2.g(kind, "<this>");
        // Reordering or inserting FileKind3 constants shifts every label after that point, and
        // inspect relies on the same ordinals.
        switch (kind.ordinal()) {
            case 0:
                return R.string.kind_pdf;
            case 1:
                return R.string.cad_title;
            case 2:
                return R.string.kind_image;
            case 3:
                return R.string.model_model;
            case 4:
                return R.string.kind_audio;
            case 5:
                return R.string.kind_video;
            case 6:
                return R.string.kind_archive;
            case 7:
                return R.string.kind_web_document;
            case 8:
                return R.string.kind_office_document;
            case 9:
                return R.string.kind_markdown;
            case 10:
                return R.string.kind_sqlite_database;
            case 11:
                return R.string.kind_font;
            case 12:
                return R.string.kind_certificate;
            case 13:
                return R.string.kind_map;
            case 14:
                return R.string.kind_calendar;
            case 15:
                return R.string.kind_contacts;
            case 16:
                return R.string.kind_email_message;
            case 17:
                return R.string.kind_spreadsheet;
            case 18:
                return R.string.kind_text;
            case 19:
                return R.string.kind_raw_bytes;
            default:
                throw new b3.e_2(0);
        }
    }

    /** Scales a sample in the range 0..maxValue to 0..255, rounding to nearest. */
    public static final int scaleSample(int[] samples, int index, RasterInfo raster, int maxValue, int channel) {
        // Samples are interleaved, so channel c of pixel i sits at i * channels + c. The long cast
        // keeps sample * 255 from overflowing int, and adding maxValue / 2 rounds to nearest.
        // Example: sample 32768 with maxValue 65535 gives (8355840 + 32767) / 65535 = 128. A
        // maxValue of zero throws ArithmeticException.
        return (int) (((long) samples[index * raster.channels + channel] * 255 + maxValue / 2) / maxValue);
    }


    /**
     * Appends a token to sb only when the RtfState in objectRef is neither ignorable nor pending
     * and the counter in intRef is zero. Otherwise the token is dropped, and a positive counter is
     * reduced by one. Example: with the counter at 2, the next two tokens are dropped, and the
     * third is appended if the state allows it.
     */
    public static final void appendToken(
            ae.x_2 objectRef,
            ae.v_2 intRef,
            StringBuilder sb,
            String str) {
        RtfState rtfState = (RtfState) objectRef.h;
        if (!rtfState.ignorable && !rtfState.hasPending && intRef.h == 0) {
            sb.append(str);
            return;
        }
        // Dropping a token while the counter is already zero leaves the counter at zero, so state
        // flags alone can suppress output indefinitely.
        int i = intRef.h;
        if (i > 0) {
            intRef.h = i - 1;
        }
    }

    /**
     * Decodes length bytes starting at offset and returns an empty string when the range does not
     * fit inside the array.
     */
    public static final String readAscii(byte[] bytes, int offset, int length) {
        // The check is written as length > bytes.length - offset so that offset + length is never
        // computed and cannot overflow. Example: a 10-byte array with offset 8 and length 4 fails
        // because 4 > 2.
        if (offset < 0 || length > bytes.length - offset) {
            return "";
        }
        return ic.d2_2.e(offset, length, offset, new String(bytes, ie.a_2.f), "substring(...)");
    }

    /**
     * Walks every ICO/CUR entry via {@link #parseIcoEntries}, takes each embedded PNG stream as is
     * or wraps an embedded DIB into a BMP file, and returns the images that could be extracted.
     * Returns null if the container is unreadable or no entry yields an image.
     */
    public static ArrayList extractImages(byte[] data) {
        ArrayList icoCurEntries = BinaryDecoders.parseIcoEntries(data);
        if (icoCurEntries == null) {
            return null;
        }
        ArrayList decoded = new ArrayList();
        Iterator it = icoCurEntries.iterator();
        while (it.hasNext()) {
            CursorInfo cursorInfo = (CursorInfo) it.next();
            int size = cursorInfo.size;
            int offset = cursorInfo.offset;
            byte[] signature = ByteReader4.PNG_SIGNATURE;
            boolean isPng = true;
            // An entry counts as PNG only if it is at least 8 bytes long, its first 8 bytes lie
            // inside data, and those bytes equal ByteReader4.PNG_SIGNATURE. Any other entry is
            // treated as a DIB, and a DIB needs at least 40 bytes.
            if (size < 8 || offset < 0 || offset + 8 > data.length) {
                isPng = false;
            } else {
                for (int k = 0; k < 8; k++) {
                    if (data[offset + k] != signature[k]) {
                        isPng = false;
                        break;
                    }
                }
            }
            byte[] imageBytes;
            if (isPng) {
                // The range ends at offset + size, so the entry's full declared size is taken
                // whatever the PNG itself holds.
                imageBytes = ld.m_2.q0(data, offset, size + offset);
            } else if (size < 40) {
                imageBytes = null;
            } else {
                // Prepend a BITMAPFILEHEADER to the DIB; its height covers image and mask, so it is halved.
                Object converted = null;
                try {
                    // Header fields are read relative to the entry start: header size at 0, width
                    // at 4, height at 8, bit count as a little-endian 16-bit value at 14,
                    // compression at 16 and colour count at 32.
                    int headerSize = (int) readUInt32LE(data, offset, 0);
                    if (headerSize >= 40 && headerSize <= 124 && headerSize <= size) {
                        int width = (int) readUInt32LE(data, offset, 4);
                        int height = (int) readUInt32LE(data, offset, 8);
                        int low = data[offset + 14] & 0xff;
                        int bitCount = (data[offset + 15] & 0xff) << 8 | low;
                        // Only uncompressed data with a standard bit depth, positive width and an
                        // even height of at least 2 is accepted. The even height is needed because
                        // it covers both the image and its mask.
                        if ((int) readUInt32LE(data, offset, 16) == 0
                                && (bitCount == 1 || bitCount == 4 || bitCount == 8 || bitCount == 16
                                        || bitCount == 24 || bitCount == 32)
                                && width > 0
                                && height > 1 && (height & 1) == 0) {
                            int imageHeight = height / 2;
                            // A colour count of zero, or one that turns negative in the int cast,
                            // falls back to 2^bitCount for depths up to 8 and to no palette above
                            // that.
                            int colors = (int) readUInt32LE(data, offset, 32);
                            if (colors <= 0) {
                                if (1 <= bitCount && bitCount < 9) {
                                    colors = 1 << bitCount;
                                } else {
                                    colors = 0;
                                }
                            }
                            long paletteSize = (long) colors * 4;
                            if (paletteSize >= 0L) {
                                long header = headerSize;
                                long dibSize = size;
                                if (header + paletteSize <= dibSize) {
                                    // Pixel data follows the 14-byte file header, the DIB header
                                    // and the palette. Example: an 8-bit icon with a 40-byte
                                    // header gets 256 colours, a 1024-byte palette and a pixel
                                    // offset of 40 + 14 + 1024 = 1078.
                                    long pixelOffset = header + 14L + paletteSize;
                                    long fileSize = dibSize + 14L;
                                    // size + 14 can exceed the int range, so the file size is
                                    // checked as a long before the array is allocated.
                                    if (fileSize <= 2147483647L) {
                                        byte[] bmp = new byte[size + 14];
                                        // Bytes 66 and 77 are the BMP file signature.
                                        bmp[0] = 66;
                                        bmp[1] = 77;
                                        converted = bmp;
                                        writeUInt32LE(fileSize, 2, bmp);
                                        writeUInt32LE(0L, 6, bmp);
                                        writeUInt32LE(pixelOffset, 10, bmp);
                                        System.arraycopy(data, offset, bmp, 14, size);
                                        // Offset 22 is the height field of the copied header (14 +
                                        // 8), so a stored height of 64 becomes 32 and the mask
                                        // rows are left out of the decoded image.
                                        writeUInt32LE(imageHeight, 22, bmp);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    converted = w7.u_2.H(e);
                }
                // A conversion that ended in Result.Failure becomes null, so that entry is skipped
                // instead of aborting the whole container.
                if (converted instanceof kotlin.Result.Failure) {
                    converted = null;
                }
                imageBytes = (byte[]) converted;
            }
            // Width, height and hotspot come from the directory entry, not from the embedded
            // image, and the format string records which branch produced the bytes.
            CursorImage cursorImage = imageBytes == null ? null : new CursorImage(cursorInfo.width, cursorInfo.height, imageBytes, isPng ? "png" : "bmp", cursorInfo.hotspotX, cursorInfo.hotspotY);
            if (cursorImage != null) {
                decoded.add(cursorImage);
            }
        }
        // Returning null rather than an empty list means callers see one signal both for an
        // unreadable container and for a container with no usable images.
        if (decoded.isEmpty()) {
            return null;
        }
        return decoded;
    }

    /**
     * Reads a zero-terminated string at the position held in longRef. If a terminator is found, it
     * records the string in contentCollector and moves the position past the terminator. Each call
     * counts one operation on the reader before reading.
     */
    public static final void readPrefixedString(
            BoundedFileReader boundedFileReader,
            ae.w_2 longRef,
            ContentCollector contentCollector,
            BoxContext boxContext,
            String str,
            FieldKind fieldKind) {
        boundedFileReader.countOperation();
        long position = longRef.h;
        // The window is 4097 bytes so that a 4096-byte string plus its terminator fits. Near the
        // end of the file, the window shrinks to the bytes that remain.
        byte[] bytes =
                boundedFileReader.readBytes(
                        (int) Math.min(4097L, boundedFileReader.fileLength - position), position);
        int nulIndex = ld.m_2.O0(bytes, (byte) 0);
        // When nulIndex is outside 0..4096, up to 4096 bytes are kept as an inspected-prefix
        // preview before the byte-limit exception is thrown. longRef is not advanced in that case.
        if (nulIndex < 0 || nulIndex > 4096) {
            ContentCollector.addPreview(
                    contentCollector,
                    str,
                    new TextValue(
                            new String(bytes, 0, Math.min(bytes.length, 4096), ie.a_2.f)),
                    fieldKind,
                    boxContext,
                    PreviewMode.InspectedPrefix,
                    null,
                    32);
            throw new LimitException(ErrorKind.ByteLimit);
        }
        // Example: at position 100 with nulIndex 5, the text is bytes 0..4 and the position
        // becomes 106.
        longRef.h += (long) (nulIndex + 1);
        contentCollector.addText(
                str, new String(bytes, 0, nulIndex, ie.a_2.f), boxContext, fieldKind);
    }

    /**
     * Returns metadata for a file of the given kind. Image files go to readMetadata, audio files
     * split into a MIDI branch and a general audio branch, and video files get retriever details
     * plus date and location tags. Any throwable is passed to rethrow.
     */
    public static MetadataResult inspect(File file, String displayName, FileKind3 kind) {
        try {
        ae.l_2.g(file, "file");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(kind, "kind");
        // Cases 2, 4 and 5 are the ordinals that kindLabelRes labels as image, audio and video.
        switch (kind.ordinal()) {
            case 2:
                return BinaryDecoders.readMetadata(file, displayName);
            case 4: {
                // A name that passes the MIDI extension check skips content sniffing and goes
                // straight to the MIDI parser. Any other name is sniffed from its first 12 bytes.
                if (!ld.o_2.S0(MidiParser.EXTENSIONS, PathUtils.validatedName(displayName))) {
                    FileInputStream fileInputStream = new FileInputStream(file);
                    boolean looksLikeMidi;
                    try {
                        // The stream is closed on the normal path after the check. On failure, the
                        // stream and the throwable are handed to the helper before rethrowing.
                        looksLikeMidi = MidiParser.looksLikeMidi(pb.o7_2.X(fileInputStream, 12));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            pb.jb_2.d(fileInputStream, e);
                        }
                    }
                    fileInputStream.close();
                    if (!looksLikeMidi) {
                        AudioInfo audioInfo = HeaderParser.readAudio(file);
                        ExifTag dateTag = ExifTag.Date;
                        // When HeaderParser recognises the container, its values are used
                        // exclusively, and the retriever, extractor and byte sniffing below are
                        // not run.
                        if (audioInfo != null) {
                            int sampleRate = audioInfo.sampleRate;
                            String encoding = audioInfo.encoding;
                            List tags = ld.b0_2.G0(audioInfo.tags);
                            // Duration is in milliseconds: 441000 frames at 44100 Hz gives 10000
                            // ms.
                            kotlin.Pair durationPair = new kotlin.Pair("Duration", MetadataHelpers.formatDuration(1000 * audioInfo.frameCount / sampleRate));
                            kotlin.Pair sampleRatePair = new kotlin.Pair("Sample rate", MetadataHelpers.formatSampleRate(sampleRate));
                            kotlin.Pair bitsPair = new kotlin.Pair("Bits per sample", String.valueOf(audioInfo.bitsPerSample));
                            kotlin.Pair channelsPair = new kotlin.Pair("Channels", String.valueOf(audioInfo.channels));
                            String container = audioInfo.container;
                            kotlin.Pair containerPair = new kotlin.Pair("Container", container);
                            switch (encoding) {
                                case "pcm":
                                    encoding = "PCM";
                                    break;
                                case "alaw":
                                    encoding = "A-law";
                                    break;
                                case "ulaw":
                                    encoding = "mu-law";
                                    break;
                                case "float":
                                    encoding = "Float PCM";
                                    break;
                                default:
                                    break;
                            }
                            // Encodings outside the four mapped names are kept as the parser
                            // returned them.
                            kotlin.Pair codecPair = new kotlin.Pair("Codec", x0.a_2.b(container, " ", encoding));
                            ArrayList details = ld.o_2.A1(tags, w7.u_2.d0(new kotlin.Pair[]{durationPair, sampleRatePair, bitsPair, channelsPair, containerPair, codecPair}));
                            return new MetadataResult(details, MetadataHelpers.filterByTag(details, dateTag), null, 124);
                        }
                        // Retriever details come first. Extractor details are only added for keys
                        // the retriever did not supply.
                        List primary = withRetriever(file, new FileLambda(file, 10));
                        kotlin.text.Regex pattern = MetadataHelpers.PATTERN;
                        ArrayList trackDetails = new ArrayList<>();
                        MediaExtractor extractor = new MediaExtractor();
                        try {
                            try {
                                extractor.setDataSource(file.getAbsolutePath());
                                // Look at no more than 64 tracks and for no longer than two seconds.
                                long deadline = System.nanoTime() + 2000000000L;
                                int trackCount = Math.min(extractor.getTrackCount(), 64);
                                // Scanning stops at 64 tracks, after two seconds, or when the
                                // thread is interrupted, so a malformed file cannot stall
                                // inspection.
                                for (int i = 0; i < trackCount && !Thread.currentThread().isInterrupted()
                                        && System.nanoTime() <= deadline; i++) {
                                    Object trackFormat;
                                    try {
                                        trackFormat = extractor.getTrackFormat(i);
                                    } catch (Throwable e) {
                                        trackFormat = w7.u_2.H(e);
                                    }
                                    // A track whose format cannot be read is skipped rather than
                                    // ending the scan.
                                    if (trackFormat instanceof kotlin.Result.Failure) {
                                        trackFormat = null;
                                    }
                                    MediaFormat format = (MediaFormat) trackFormat;
                                    if (format == null) {
                                        continue;
                                    }
                                    Object mime;
                                    try {
                                        mime = format.getString("mime");
                                    } catch (Throwable e) {
                                        mime = w7.u_2.H(e);
                                    }
                                    if (mime instanceof kotlin.Result.Failure) {
                                        mime = null;
                                    }
                                    String mimeType = (String) mime;
                                    // Only tracks whose MIME type starts with "audio/" contribute.
                                    if (mimeType == null || !ie.t_2.R0(mimeType, "audio/", false)) {
                                        continue;
                                    }
                                    trackDetails.add(new kotlin.Pair("Codec", mimeType));
                                    Number rate = MetadataHelpers.getNumber(format, "sample-rate");
                                    if (rate != null) {
                                        trackDetails.add(new kotlin.Pair("Sample rate", MetadataHelpers.formatSampleRate(rate.intValue())));
                                    }
                                    Number channelCount = MetadataHelpers.getNumber(format, "channel-count");
                                    if (channelCount != null) {
                                        trackDetails.add(new kotlin.Pair("Channels", String.valueOf(channelCount.intValue())));
                                    }
                                    Number bitrate = MetadataHelpers.getNumber(format, "bitrate");
                                    if (bitrate != null) {
                                        trackDetails.add(new kotlin.Pair("Bitrate", MetadataHelpers.formatBitrate(bitrate.intValue())));
                                    }
                                    Number bitsPerSample = MetadataHelpers.getNumber(format, "bits-per-sample");
                                    if (bitsPerSample != null) {
                                        trackDetails.add(new kotlin.Pair("Bits per sample", String.valueOf(bitsPerSample.intValue())));
                                    }
                                    // Details are taken from the first audio track only.
                                    break;
                                }
                            } catch (RuntimeException ignored) {
                                // Unreadable by the platform extractor; keep what was found.
                            }
                        } finally {
                            try {
                                extractor.release();
                            } catch (Throwable e) {
                                w7.u_2.H(e);
                            }
                        }
                        ae.l_2.g(primary, "primary");
                        // Keys are compared by the first element of each pair, so a retriever
                        // "Sample rate" hides the extractor's value even when the two differ.
                        HashSet primaryKeys = new HashSet<>();
                        Iterator keyIterator = primary.iterator();
                        while (keyIterator.hasNext()) {
                            primaryKeys.add((String) ((kotlin.Pair) keyIterator.next()).getFirst());
                        }
                        ArrayList extraDetails = new ArrayList<>();
                        for (Object o : trackDetails) {
                            if (!primaryKeys.contains(((kotlin.Pair) o).getFirst())) {
                                extraDetails.add(o);
                            }
                        }
                        ArrayList merged = ld.o_2.A1(primary, extraDetails);
                        String codec;
                        try {
                            // Sniffs up to 64 leading bytes for a known signature. The label found
                            // here wins over any Codec already in the merged list.
                            RandomAccessFile raf = new RandomAccessFile(file, "r");
                            try {
                                detect: {
                                    byte[] header = new byte[64];
                                    ae.v_2 count = new ae.v_2(0);
                                    // Fewer than 4 readable bytes means no signature can be
                                    // tested.
                                    if ((count.h = raf.read(header)) < 4) {
                                        codec = null;
                                        break detect;
                                    }
                                    if (AudioCodecs.matchesAt(0, count, "fLaC", header)) {
                                        codec = "FLAC";
                                        break detect;
                                    }
                                    if (AudioCodecs.matchesAt(0, count, "#!AMR-WB\n", header)) {
                                        codec = "AMR-WB";
                                        break detect;
                                    }
                                    if (AudioCodecs.matchesAt(0, count, "#!AMR\n", header)) {
                                        codec = "AMR";
                                        break detect;
                                    }
                                    // WAVE is checked at offset 8 because the RIFF size field
                                    // occupies bytes 4..7.
                                    if (AudioCodecs.matchesAt(0, count, "RIFF", header) && AudioCodecs.matchesAt(8, count, "WAVE", header)) {
                                        codec = AudioCodecs.readWavCodec(raf);
                                        break detect;
                                    }
                                    // In this branch, an encoding outside the four mapped names
                                    // yields no codec, unlike the HeaderParser branch above, which
                                    // keeps the raw name.
                                    if (AudioCodecs.matchesAt(0, count, "FORM", header) || AudioCodecs.matchesAt(0, count, ".snd", header)) {
                                        AudioInfo info = HeaderParser.readAudio(file);
                                        if (info != null) {
                                            String family;
                                            switch (info.encoding) {
                                                case "pcm":
                                                    family = "PCM";
                                                    break;
                                                case "alaw":
                                                    family = "A-law";
                                                    break;
                                                case "ulaw":
                                                    family = "mu-law";
                                                    break;
                                                case "float":
                                                    family = "Float PCM";
                                                    break;
                                                // Leaving codec null here lets the key scan below
                                                // try the merged details.
                                                default:
                                                    codec = null;
                                                    break detect;
                                            }
                                            codec = info.container + " " + family;
                                            break detect;
                                        }
                                        codec = null;
                                        break detect;
                                    }
                                    if (AudioCodecs.matchesAt(0, count, "OggS", header)) {
                                        codec = AudioCodecs.readOggCodec(raf);
                                        break detect;
                                    }
                                    // Skips an ID3v2 tag so that the first audio frame can be
                                    // tested by the frame-sync check below.
                                    if (AudioCodecs.matchesAt(0, count, "ID3", header)) {
                                        if (count.h < 10) {
                                            codec = null;
                                            break detect;
                                        }
                                        // ID3v2 tag size is stored as four synchsafe bytes.
                                        for (int k = 6; k <= 9; k++) {
                                            if ((header[k] & 0x80) != 0) {
                                                codec = null;
                                                break detect;
                                            }
                                        }
                                        // Each size byte contributes 7 bits: bytes 00 00 02 01
                                        // give (2 << 7) | 1 = 257.
                                        long tagSize = 0L;
                                        for (int k = 6; k <= 9; k++) {
                                            tagSize = tagSize << 7 | header[k] & 0x7fL;
                                        }
                                        // Version 4 tags with flag bit 0x10 carry a 10-byte
                                        // footer, which is added to the skip.
                                        long frameOffset = 10 + tagSize + (header[3] != 4 || (header[5] & 0x10) == 0 ? 0 : 10);
                                        // Tags over 16 MiB, or ones leaving fewer than 4 bytes
                                        // after them, end detection with no codec.
                                        if (tagSize > 16777216L || frameOffset > raf.length() - 4) {
                                            codec = null;
                                            break detect;
                                        }
                                        // The buffer is refilled at the frame position, and the
                                        // same frame-sync test that handles files without ID3 then
                                        // inspects it.
                                        raf.seek(frameOffset);
                                        count.h = raf.read(header);
                                    }
                                    // ADTS or MPEG audio frame sync.
                                    if (count.h >= 4 && header[0] == -1) {
                                        byte second = header[1];
                                        int secondBits = second & 0xff;
                                        // Masking with 0xF6 requires the upper nibble to be all
                                        // ones and the layer bits to be zero, which identifies an
                                        // ADTS header.
                                        if ((second & 0xf6) == 240) {
                                            codec = "AAC";
                                            break detect;
                                        }
                                        int layer = secondBits >>> 1 & 3;
                                        byte third = header[2];
                                        int bitrateIndex = third >>> 4 & 0xf;
                                        // Requires the frame-sync bits and rejects the reserved
                                        // version, layer 0, sampling index 3, and bitrate indices
                                        // 0 and 15. Example: FF FB 90 has version 3, layer 1 and
                                        // bitrate index 9, so it is reported as MP3.
                                        if ((second & 0xe0) == 224 && (secondBits >>> 3 & 3) != 1 && layer != 0
                                                && (third >>> 2 & 3) != 3 && 1 <= bitrateIndex && bitrateIndex < 15) {
                                            if (layer == 1) {
                                                codec = "MP3";
                                            } else if (layer == 2) {
                                                codec = "MP2";
                                            } else {
                                                codec = "MP1";
                                            }
                                            break detect;
                                        }
                                    }
                                    // With no signature match, the first probed MIME type that
                                    // codecLabel maps supplies the codec. The result stays null if
                                    // none maps.
                                    Iterator candidates = MediaProbe.probe(file).mimeTypes.iterator();
                                    codec = null;
                                    while (candidates.hasNext()) {
                                        codec = AudioCodecs.codecLabel((String) candidates.next());
                                        if (codec != null) {
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    pb.jb_2.d(raf, e);
                                }
                            }
                            raf.close();
                        } catch (Exception e) {
                            // Any I/O or parsing failure during sniffing just leaves the codec
                            // undetermined.
                            codec = null;
                        }
                        // Falls back to the first merged value under Codec, Encoding or Media MIME
                        // that codecLabel can map.
                        if (codec == null) {
                            Iterator iterator = merged.iterator();
                            while (iterator.hasNext()) {
                                kotlin.Pair pair = (kotlin.Pair) iterator.next();
                                String key = (String) pair.getFirst();
                                String value = (String) pair.getSecond();
                                if (ld.m_2.n1(new String[]{"Codec", "Encoding", "Media MIME"}).contains(key)) {
                                    codec = AudioCodecs.codecLabel(value);
                                } else {
                                    codec = null;
                                }
                                if (codec != null) {
                                    break;
                                }
                            }
                        }
                        ArrayList result;
                        // The chosen codec is placed first, and every other Codec pair is removed
                        // so that only one remains.
                        if (codec != null) {
                            List codecFirst = w7.u_2.c0(new kotlin.Pair("Codec", codec));
                            ArrayList others = new ArrayList<>();
                            for (Object o : merged) {
                                if (!ae.l_2.c(((kotlin.Pair) o).getFirst(), "Codec")) {
                                    others.add(o);
                                }
                            }
                            result = ld.o_2.A1(codecFirst, others);
                        } else {
                            // With no codec found, only Codec pairs whose value is exactly
                            // audio/raw are removed. Other Codec values stay.
                            result = new ArrayList<>();
                            for (Object o : merged) {
                                kotlin.Pair pair = (kotlin.Pair) o;
                                if (ae.l_2.c(pair.getFirst(), "Codec") && ae.l_2.c(pair.getSecond(), "audio/raw")) {
                                    continue;
                                }
                                result.add(o);
                            }
                        }
                        return new MetadataResult(result, MetadataHelpers.filterByTag(result, dateTag), null, 124);
                    }
                }
                // Reached for names that pass the MIDI check and for content that looksLikeMidi
                // accepts.
                return new MetadataResult(MetadataHelpers.fromMidiInfo(MidiParser.parseFile(file)), null, null, 126);
            }
            case 5: {
                // All retriever pairs are returned as details. Only captured-date tags and parsed
                // locations become tags.
                List list3 = withRetriever(file, new MetadataLambda(14));
                List captured = MetadataHelpers.filterByTag(list3, ExifTag.Captured);
                ArrayList locations = new ArrayList<>();
                for (kotlin.Pair pair3 : (List<kotlin.Pair>) list3) {
                    String key = (String) pair3.h;
                    String raw = (String) pair3.i;
                    TagValue match;
                    String location;
                    // A Location value that parseLocation rejects is dropped from the tags but
                    // stays in the details.
                    if (ae.l_2.c(key, "Location") && (location = MetadataHelpers.parseLocation(raw)) != null) {
                        match = new TagValue(ExifTag.Location, location);
                    } else {
                        match = null;
                    }
                    if (match != null) {
                        locations.add(match);
                    }
                }
                ArrayList merged = ld.o_2.A1(captured, locations);
                return new MetadataResult(list3, ld.o_2.U0(merged), null, 124);
            }
            default:
                // Every other kind returns without opening the file.
                return new MetadataResult(ld.v_2.h, null, null, 126);
        }
        }
        catch (Throwable th) {
        throw rethrow(th);
        }
    }

    /**
     * Parses the header of the first GZIP member under the collector's limits and returns what the
     * collector gathered. A file that cannot be opened is reported as an issue instead of an
     * exception.
     */
    public static InspectionReport readGzipFile(
            File file, MetadataLimits metadataLimits, kotlin.jvm.functions.Function0 cancelCheck) {
        ae.l_2.g(file, "file");
        ContentCollector contentCollector = new ContentCollector(metadataLimits, cancelCheck);
        // GZIP 第一段
        BoxContext boxContext = new BoxContext(4, "GZIP", "first member");
        // Cancellation is checked before the file is opened, so a cancelled request does no I/O.
        contentCollector.checkCancelled();
        BoundedFileReader boundedFileReader;
        try {
            boundedFileReader = new BoundedFileReader(file, contentCollector);
        } catch (Exception e) {
            // Only IOException and SecurityException are turned into a damaged-block issue. Other
            // exceptions propagate.
            if (!(e instanceof IOException) && !(e instanceof SecurityException)) {
                throw e;
            }
            contentCollector.addIssue(ErrorKind.DamagedBlock, boxContext);
            boundedFileReader = null;
        }
        if (boundedFileReader != null) {
            try {
                // The task runs inside runGuarded with the same box context, so the header
                // parser's findings and issues are recorded under the first member.
                boundedFileReader.runGuarded(boxContext, new HeaderParseTask(boundedFileReader, contentCollector, boxContext, 0));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally { // 异常时关闭文件流
                    me.u_2.m(boundedFileReader, e);
                }
            }
            me.u_2.m(boundedFileReader, null); // 关闭文件流（未出错时）
        }
        // The collector's result is returned even when the file could not be opened, and it then
        // contains only the recorded issue.
        return contentCollector.toResult();
    }
}
