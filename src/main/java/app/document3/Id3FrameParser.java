/*
 * Parses the payload of one ID3v2 frame into metadata and runs as a no-argument function through
 * invoke. invoke first rejects compressed or encrypted frames, then undoes unsynchronisation and
 * strips the leading flag bytes. It then routes by frame id: ids found in
 * MetadataParsersKt.id3Keys become text fields, while comments, lyrics, user-defined text,
 * pictures and relative volume adjustment each have their own layout. Fields and issues go to the
 * ContentCollector taken from the context's budget, tagged with source, and pictures go to output.
 * The data holder's h field is replaced as the payload is trimmed, so its bytes change during the
 * call.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import java.lang.Number;
import text.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

public final class Id3FrameParser implements kotlin.jvm.functions.Function0 {
    /**
     * Tag major version. Only 3 and 4 get flag handling, so any other value skips the unsupported
     * check, unsynchronisation removal and byte stripping.
     */
    public final int version;
    /**
     * Frame format flags, read with the ID3v2.3 bit layout when version is 3 and the ID3v2.4
     * layout when version is 4.
     */
    public final int flags;
    public final BoundedFileReader context;
    public final MetadataSource source;
    /**
     * Only bit 128 is read. With version 4 it forces unsynchronisation removal even when the
     * frame's own bit 2 is clear.
     */
    public final int extendedFlags;
    /**
     * Holds the frame bytes in h. invoke replaces h as it trims, so afterwards the holder carries
     * the processed payload.
     */
    public final ae.x_2 data;
    public final String frameId;
    /**
     * Receives pictures from PIC and APIC frames through MetadataParsersKt.addPicture.
     */
    public final ArrayList output;

    public Id3FrameParser(int version, int flags, BoundedFileReader context, MetadataSource source, int extendedFlags, ae.x_2 data, String frameId, ArrayList output) {
        this.version = version;
        this.flags = flags;
        this.context = context;
        this.source = source;
        this.extendedFlags = extendedFlags;
        this.data = data;
        this.frameId = frameId;
        this.output = output;
    }

    @Override
    public final Object invoke() {
        // Every field, issue and cancellation check below goes through this collector.
        ContentCollector contentCollector = this.context.budget;
        Object frameTable = MetadataParsersKt.frameTable;
        int version = this.version;
        int flags = this.flags;
        MetadataSource boxContext = this.source;
        frame: {
            // compressed or encrypted frames are not supported
            if ((version != 3 || (flags & 192) == 0) && (version != 4 || (flags & 12) == 0)) {
                ae.x_2 objectRef = this.data;
                // Bit 2 is the v2.4 frame unsynchronisation flag. Removal runs first, so the byte
                // counts below apply to the restored bytes.
                if (version == 4 && ((flags & 2) != 0 || (this.extendedFlags & 128) != 0)) {
                    objectRef.h = MetadataParsersKt.removeUnsynchronisation((byte[]) objectRef.h);
                }
                // grouping identity byte, plus data length indicator in v2.4
                int skip = ((version == 3 && (flags & 32) != 0) || (version == 4 && (flags & 64) != 0)) ? 1 : 0;
                // Example: a v2.4 frame with flags 0x41 skips 1 + 4 = 5 bytes, and a v2.3 frame
                // with 0x20 skips 1.
                if (version == 4 && (flags & 1) != 0) {
                    skip += 4;
                }
                byte[] raw = (byte[]) objectRef.h;
                // A payload shorter than the bytes to skip throws IllegalArgumentException rather
                // than being trimmed.
                if (skip > raw.length) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                if (skip > 0) {
                    objectRef.h = ld.m_2.q0(raw, skip, raw.length);
                }
                byte[] payload = (byte[]) objectRef.h;
                // An empty payload adds nothing and raises no issue.
                if (!(payload.length == 0)) {
                    String frameId = this.frameId;
                    // Ids mapped in id3Keys take the text path. Every other id goes to the switch,
                    // where unmatched ids are ignored.
                    String key = (String) ((Map) MetadataParsersKt.id3Keys).get(frameId);
                    if (key != null) {
                        // Byte 0 is the text encoding and the text starts at byte 1. The decoded
                        // text, with NUL passed as the separator character, yields the values
                        // handled one by one.
                        he.c0_2 values = ie.m_2.O1(MetadataParsersKt.decodeText(payload, 1, BinaryDecoders.readUInt8(0, payload)), new char[]{'\0'});
                        Iterator it = values.a.iterator();
                        int count = 0;
                        while (it.hasNext()) {
                            String valueStr = (String) values.b.invoke(it.next());
                            // Cancellation is checked for each value. The 65th value raises a
                            // CountLimit issue and stops the loop, so at most 64 values are added.
                            contentCollector.checkCancelled();
                            if (++count > 64) {
                                contentCollector.addIssue(ParseLimitKind.CountLimit, boxContext);
                                break;
                            }
                            kotlin.text.MatchResult genreMatch;
                            if (key.equals("GENRE")) {
                                // Only GENRE values are matched, accepting one to three digits
                                // either bare or in parentheses, e.g. "17" or "(17)". A value such
                                // as "(17)Rock" does not match and is stored as written.
                                Matcher matcher = Strings.matcher("^(?:\\(([0-9]{1,3})\\)|([0-9]{1,3}))$", "compile(...)", valueStr, "input", valueStr);
                                ae.l_2.f(matcher, "matcher(...)");
                                if (matcher.matches()) {
                                    genreMatch = new ie.h_2(matcher, valueStr);
                                } else {
                                    genreMatch = null;
                                }
                            } else {
                                genreMatch = null;
                            }
                            if (genreMatch != null) {
                                // numeric genre, either "(n)" or "n"
                                CharSequence charSequence = (CharSequence) ((java.util.List) genreMatch.getGroupValues()).get(1);
                                // In the bare form group 1 is empty, so the digits come from group
                                // 2.
                                if (charSequence.length() == 0) {
                                    charSequence = (String) ((java.util.List) genreMatch.getGroupValues()).get(2);
                                }
                                Number genreIndex = ie.t_2.U0((String) charSequence);
                                String genreName;
                                if (genreIndex != null) {
                                    List genres = Id3Genres.names;
                                    genreName = (String) ld.o_2.c1(genreIndex.intValue(), Id3Genres.names);
                                } else {
                                    genreName = null;
                                }
                                // When a genre name is found for the index it replaces the numeric
                                // text; otherwise the digits are stored unchanged.
                                if (genreName != null) {
                                    valueStr = genreName;
                                }
                            }
                            MetadataParsersKt.addVorbisField(key, valueStr, contentCollector, boxContext);
                        }
                    } else {
                        ArrayList arrayList = this.output;
                        comment: {
                            // Switching on hashCode and then checking equals guards against
                            // colliding ids, and any mismatch breaks out of frame and adds
                            // nothing. break comment jumps to the comment and lyrics code after
                            // this block, while the plain break used by TXX and TXXX falls through
                            // to the user-defined text code.
                            switch (frameId.hashCode()) {
                                case 66913:
                                    if (!frameId.equals("COM")) {
                                        break frame;
                                    }
                                    break comment;
                                case 79210: {
                                    if (!frameId.equals("PIC")) {
                                        break frame;
                                    }
                                    // PIC layout: encoding at byte 0, a three-byte image format at
                                    // bytes 1 to 3, the picture type at byte 4 and a terminated
                                    // description from byte 5, so at least 6 bytes are needed.
                                    if (payload.length < 6) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int encoding = BinaryDecoders.readUInt8(0, payload);
                                    // The result of findNullTerminator is advanced by the
                                    // terminator width, which is 2 for encodings 1 and 2 and 1
                                    // otherwise. For example, a result of 9 with encoding 1 puts
                                    // image data at 11.
                                    int dataStart = MetadataParsersKt.findNullTerminator(payload, 5, encoding) + (1 <= encoding && encoding < 3 ? 2 : 1);
                                    // If no bytes remain after the description, no picture is
                                    // added.
                                    if (dataStart < payload.length) {
                                        // Format "PNG" maps to image/png, and any other format
                                        // maps to image/jpeg.
                                        Picture2 picture = new Picture2(BinaryDecoders.bytesToString(payload, 1, 3).equals("PNG") ? "image/png" : "image/jpeg", ld.m_2.q0(payload, dataStart, payload.length), BinaryDecoders.readUInt8(4, payload), null, boxContext);
                                        MetadataParsersKt.addPicture(contentCollector, arrayList, picture);
                                    }
                                    break frame;
                                }
                                case 83540:
                                    if (!frameId.equals("TXX")) {
                                        break frame;
                                    }
                                    break;
                                case 84125:
                                    if (frameId.equals("ULT")) {
                                        break comment;
                                    }
                                    break frame;
                                case 2015625: {
                                    if (!frameId.equals("APIC")) {
                                        break frame;
                                    }
                                    // When readPicture returns null, no picture is added.
                                    kotlin.Pair parsed = FileBytes.readPicture(payload);
                                    if (parsed != null) {
                                        int pictureType = ((Number) parsed.getFirst()).intValue();
                                        MimeData mimeData = (MimeData) parsed.getSecond();
                                        String mimeType = mimeData.mimeType;
                                        byte[] bytes = mimeData.bytes;
                                        Integer type = pictureType;
                                        int encoding = BinaryDecoders.readUInt8(0, payload);
                                        // The description follows the MIME string and the picture
                                        // type byte, hence the + 2. The MIME terminator is
                                        // searched from byte 1 as a single-byte one.
                                        int descriptionStart = MetadataParsersKt.findNullTerminator(payload, 1, 0) + 2;
                                        // The description end is found using the frame's own
                                        // encoding, and an empty range gives a null description.
                                        int descriptionEnd = MetadataParsersKt.findNullTerminator(payload, descriptionStart, encoding);
                                        String description = descriptionStart < descriptionEnd ? ie.m_2.h2(4096, MetadataParsersKt.decodeText(ld.m_2.q0(payload, 0, descriptionEnd), descriptionStart, encoding)) : null;
                                        MetadataParsersKt.addPicture(contentCollector, arrayList, new Picture2(mimeType, bytes, type, description, boxContext));
                                    }
                                    break frame;
                                }
                                case 2074380:
                                    if (!frameId.equals("COMM")) {
                                        break frame;
                                    }
                                    break comment;
                                case 2527573: {
                                    if (!frameId.equals("RVA2")) {
                                        break frame;
                                    }
                                    // RVA2 layout: a NUL-terminated identification, then for each
                                    // channel a type byte, a two-byte volume adjustment, a
                                    // peak-bit count byte and the peak bytes.
                                    int identificationEnd = MetadataParsersKt.findNullTerminator(payload, 0, 0);
                                    String identification = ie.m_2.h2(64, BinaryDecoders.bytesToString(payload, 0, identificationEnd));
                                    int offset = identificationEnd + 1;
                                    // The loop runs while at least 4 bytes remain for a channel
                                    // header.
                                    while (offset <= payload.length - 4) {
                                        int channel = BinaryDecoders.readUInt8(offset, payload);
                                        // Casting to short makes the adjustment signed before
                                        // dividing by 512. For example, raw 0xFE00 gives -512 /
                                        // 512 = -1.0 dB, and 0x0400 gives 2.0 dB.
                                        double gain = ((short) BinaryDecoders.readUInt16Ordered(offset + 1, false, payload)) / 512.0d;
                                        int peakBits = BinaryDecoders.readUInt8(offset + 3, payload);
                                        // Each channel gets its own key, e.g.
                                        // "relative_volume.track.1", so a repeated channel type
                                        // produces the same key again.
                                        ContentCollector.addField(contentCollector, "relative_volume." + identification + "." + channel, new SheetImage(gain, "dB"), MetadataLevel.Technical, boxContext, null, null, 48);
                                        // The peak field is rounded up to whole bytes: 16 peak
                                        // bits make a 6-byte entry and 0 bits make a 4-byte one.
                                        // Running past the end throws rather than truncating.
                                        offset += ((peakBits + 7) / 8) + 4;
                                        if (offset > payload.length) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                    }
                                    break frame;
                                }
                                case 2589828:
                                    if (!frameId.equals("TXXX")) {
                                        break frame;
                                    }
                                    break;
                                case 2614438:
                                    if (!frameId.equals("USLT")) {
                                        break frame;
                                    }
                                    break comment;
                                default:
                                    break frame;
                            }
                            // user-defined text: description, then value
                            int encoding = BinaryDecoders.readUInt8(0, payload);
                            // The description runs from byte 1 to its terminator. The value begins
                            // after a terminator of width 2 for encodings 1 and 2, or 1 otherwise.
                            int descriptionEnd = MetadataParsersKt.findNullTerminator(payload, 1, encoding);
                            int valueStart = (1 <= encoding && encoding < 3 ? 2 : 1) + descriptionEnd;
                            // A start beyond the end throws, while a start exactly at the end is
                            // allowed.
                            if (valueStart > payload.length) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The decoded description becomes the field name and the value its
                            // content, so the key comes from the frame's own text.
                            MetadataParsersKt.addVorbisField(MetadataParsersKt.decodeText(ld.m_2.q0(payload, 0, descriptionEnd), 1, encoding), MetadataParsersKt.decodeText(payload, valueStart, encoding), contentCollector, boxContext);
                            break frame;
                        }
                        // comments and lyrics: encoding, language, description, then text
                        if (payload.length < 4) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Bytes 1 to 3 hold the language, so the description is searched from byte
                        // 4 and the language is not stored.
                        int encoding = BinaryDecoders.readUInt8(0, payload);
                        int textStart = MetadataParsersKt.findNullTerminator(payload, 4, encoding) + (1 <= encoding && encoding < 3 ? 2 : 1);
                        if (textStart > payload.length) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // USLT and ULT are stored as LYRICS and COMM and COM as COMMENT. The
                        // description is dropped in both cases.
                        MetadataParsersKt.addVorbisField(ld.m_2.n1(new String[]{"USLT", "ULT"}).contains(frameId) ? "LYRICS" : "COMMENT", MetadataParsersKt.decodeText(payload, textStart, encoding), contentCollector, boxContext);
                    }
                }
            } else {
                // The frame is skipped and only an Unsupported issue is recorded.
                contentCollector.addIssue(ParseLimitKind.Unsupported, boxContext);
            }
        }
        return kd.o_2.a;
    }
}
