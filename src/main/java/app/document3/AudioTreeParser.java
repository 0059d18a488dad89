/*
 * Parses the frames of an ID3v2-style tag (versions 2 to 4) when invoked. It reads the tag body
 * after the 10-byte header, capped by the budget's byte allowance, removes unsynchronisation for
 * versions below 4 when flag 0x80 is set, and skips any extended header. It then walks frames
 * until the data ends or a zero padding byte appears. Each frame goes, with the shared results
 * list, to an Id3FrameParser run through stream.runGuarded, and limits and damage are reported
 * through budget.addIssue.
 */
package app.document3;

import app.document2.MetadataSource;
import app.document2.ParseLimitKind;
import kotlin.jvm.functions.Function0;
import app.kotlin.Unit;
import app.kotlin.collections.ArrayUtils;
import app.util.ObjectRef;
import java.util.ArrayList;

public final class AudioTreeParser implements Function0 {
    public final ArrayList results;

    public final int flags;
    public final int version;
    public final MetadataSource context;
    public final long length;
    public final BoundedFileReader stream;
    public final long startOffset;
    public final long endOffset;

    public AudioTreeParser(int version, long length, long endOffset, long startOffset, int flags, BoundedFileReader stream, MetadataSource context, ArrayList results) {
        this.version = version;
        this.length = length;
        this.endOffset = endOffset;
        this.startOffset = startOffset;
        this.flags = flags;
        this.stream = stream;
        this.context = context;
        this.results = results;
    }

    @Override
    public final Object invoke() {
        BoundedFileReader stream = this.stream;
        ContentCollector budget = stream.budget;
        // Only versions 2, 3 and 4 pass, and the length must fit between the offsets after the 10
        // header bytes; with startOffset 0 and endOffset 1000 the largest accepted length is 990.
        if (2 > this.version || this.version >= 5 || this.length > this.endOffset - this.startOffset - 10) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int version = this.version;
        MetadataSource context = this.context;
        if (version == 2 && (this.flags & 0x40) != 0) {
            budget.addIssue(ParseLimitKind.Unsupported, context);
            return Unit.INSTANCE;
        }
        long remaining = this.length;
        // The read is capped by what the budget still allows: length 5000, maxBytes 10000 and
        // bytesRead 8000 give readSize 2000, a ByteLimit issue, and frames parsed from those 2000
        // bytes only.
        long readSize = Math.min(remaining, budget.limits.maxBytes - stream.bytesRead);
        ParseLimitKind errorCode = ParseLimitKind.ByteLimit;
        if (readSize < remaining) {
            budget.addIssue(errorCode, context);
        }
        byte[] tag = stream.readBytes((int) readSize, this.startOffset + 10);
        byte[] bytes = this.version < 4 && (this.flags & 0x80) != 0 ? MetadataParsersKt.removeUnsynchronisation(tag) : tag;
        int pos = 0;
        if (this.version >= 3 && (this.flags & 0x40) != 0) {
            if (bytes.length < 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A version 3 size does not count its own 4 bytes, so 4 is added, while version 4
            // stores a synchsafe total; a version 3 value of 6 puts pos at 10, just past the
            // extended header.
            int extendedSize = this.version != 4 ? (int) (BinaryDecoders.readUInt32Ordered(0, false, bytes) + 4) : (int) MetadataParsersKt.readSynchsafeInt(0, bytes);
            if (4 > extendedSize || extendedSize > bytes.length) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            pos = extendedSize;
        }

        // Frames run until the end of the tag or the first padding byte
        while (pos < bytes.length && bytes[pos] != 0) {
            stream.countOperation();
            // Version 2 headers hold a 3-byte id and 3-byte size; later versions hold a 4-byte id,
            // a 4-byte size and 2 flag bytes.
            int headerSize = this.version == 2 ? 6 : 10;
            if (bytes.length - pos < headerSize) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            String frameId = BinaryDecoders.bytesToString(bytes, pos, this.version == 2 ? 3 : 4);
            for (int charIndex = 0; charIndex < frameId.length(); charIndex++) {
                char c = frameId.charAt(charIndex);
                // Each id character must be A–Z or 0–9, since '[' follows 'Z' and ':' follows '9';
                // anything else aborts the whole tag.
                if ('A' <= c && c < '[' || '0' <= c && c < ':') {
                    continue;
                }

                throw new IllegalArgumentException("Failed requirement.");
            }

            long frameSize;
            switch (this.version) {
                case 2: {
                    // Version 2 sizes are 24-bit big-endian: bytes 01 02 03 give 0x010203, which
                    // is 66051.
                    frameSize = BinaryDecoders.readUInt16Ordered(pos + 4, false, bytes) | ((long) BinaryDecoders.readUInt8(pos + 3, bytes) << 16);
                    break;
                }

                case 4: {
                    frameSize = MetadataParsersKt.readSynchsafeInt(pos + 4, bytes);
                    break;
                }

                default: {
                    frameSize = BinaryDecoders.readUInt32Ordered(pos + 4, false, bytes);
                    break;
                }
            }

            // An oversized frame ends the loop but keeps the frames already parsed; it counts as
            // ByteLimit when the read was truncated and as DamagedBlock otherwise.
            if (frameSize > bytes.length - pos - headerSize) {
                errorCode = readSize >= remaining ? ParseLimitKind.DamagedBlock : errorCode;
                budget.addIssue(errorCode, context);
                break;
            }

            int flags = this.version == 2 ? 0 : BinaryDecoders.readUInt8(pos + 9, bytes);
            ObjectRef frameData = new ObjectRef(0);
            int dataStart = pos + headerSize;
            int frameLength = (int) frameSize;
            frameData.value = ArrayUtils.copyRange(bytes, dataStart, dataStart + frameLength);
            stream.runGuarded(new MetadataSource(4, "audio", frameId + ":" + context.block), new Id3FrameParser(this.version, flags, stream, context, this.flags, frameData, frameId, this.results));
            pos = headerSize + frameLength + pos;
        }

        return Unit.INSTANCE;
    }
}
