/*
 * Walks the frames of an ID3v2 tag, versions 2 to 4, when invoked. It reads the tag body from the
 * BoxReader within the collector's byte budget. It undoes whole-tag unsynchronisation, skips any
 * extended header, then validates each frame header and hands the frame body to an Id3FrameTask
 * run through runGuarded. Limits and damage are reported as issues on the shared EntryCollector. A
 * CHAP or CTOC frame that cannot be read resets the shared Id3ChapterParser.
 */
package app.document2;

import format.BoxFormatter;
import app.viewer.Id3FrameTask;

import java.util.ArrayList;

public final class Id3FrameParser implements kotlin.jvm.functions.Function0 {
    public final int version;
    public final long frameLimit;
    public final long tagSize;
    public final long tagOffset;
    public final int flags;
    public final BoxReader source;
    public final MetadataSource context;
    public final Id3ChapterParser chapterSink;
    public final ArrayList listeners;

    public Id3FrameParser(int version, long frameLimit, long tagSize, long tagOffset, int flags, BoxReader boxReader, MetadataSource metadataSource, Id3ChapterParser id3ChapterParser, ArrayList arrayList) {
        this.version = version;
        this.frameLimit = frameLimit;
        this.tagSize = tagSize;
        this.tagOffset = tagOffset;
        this.flags = flags;
        this.source = boxReader;
        this.context = metadataSource;
        this.chapterSink = id3ChapterParser;
        this.listeners = arrayList;
    }

    @Override
    public final Object invoke() {
        BoxReader boxReader = this.source;
        EntryCollector entryCollector = boxReader.guard;
        Object instance = AudioMetadataReader.INSTANCE;
        int version = this.version;
        // Only versions 2, 3 and 4 are accepted. Any other version throws before anything is read.
        if (!(2 <= version && version < 5)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The frames must fit in the tag after the offset and the 10-byte tag header. For example,
        // tagSize 1000 with tagOffset 0 allows a frameLimit of at most 990.
        if (!(this.frameLimit <= (this.tagSize - this.tagOffset) - ((long) 10))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int flags = this.flags;
        MetadataSource metadataSource = this.context;
        // A version 2 tag with flag bit 0x40 is recorded as Unsupported and no frames are parsed.
        if (version == 2 && (64 & flags) != 0) {
            entryCollector.addIssue(ParseLimitKind.Unsupported, metadataSource);
            return ud.o_2.a;
        }
        long frameLimit = this.frameLimit;
        // The read is capped at the bytes still left in the collector's budget. For example, with
        // frameLimit 5000 and 3000 bytes left, only 3000 are read and a ByteLimit issue is
        // recorded.
        long min = Math.min(frameLimit, entryCollector.limits.maxBytes - boxReader.bytesRead);
        ParseLimitKind parseLimitKind = ParseLimitKind.ByteLimit;
        if (min < frameLimit) {
            entryCollector.addIssue(parseLimitKind, metadataSource);
        }
        // Reading starts 10 bytes past tagOffset, after the tag header.
        byte[] readBytes = boxReader.readBytes((int) min, this.tagOffset + ((long) 10));
        // Below version 4, flag bit 0x80 marks the whole tag as unsynchronised, so it is reversed
        // once before any offsets are computed.
        if (version < 4 && (128 & flags) != 0) {
            readBytes = AudioMetadataReader.removeUnsynchronisation(readBytes);
        }
        int pos = 0;
        // Skip the extended header when present
        if (version >= 3 && (flags & 64) != 0) {
            if (readBytes.length < 4) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // A version 4 extended header size is synchsafe and used as is. For version 3 the 4
            // size bytes are added. A version 3 size of 6 puts pos at 10.
            pos = (int) (version == 4 ? AudioMetadataReader.readSynchsafeInt(0, readBytes) : DocumentUtils2.readUnsignedInt(readBytes, 0, false) + 4);
            // The skip must land between 4 and the end of the data, or parsing throws.
            if (!(4 <= pos && pos <= readBytes.length)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // A zero byte where a frame id should start ends the walk.
        while (pos < readBytes.length && readBytes[pos] != 0) {
            boxReader.checkCount();
            // Version 2 headers are a 3-byte id plus a 3-byte size. Later versions add a 4-byte
            // id, a 4-byte size and 2 flag bytes.
            int headerSize = version == 2 ? 6 : 10;
            Id3ChapterParser id3ChapterParser = this.chapterSink;
            // A CHAP or CTOC id whose header is cut short resets the chapter parser before the
            // size requirement below throws.
            if (version >= 3 && readBytes.length - pos >= 4 && vd.l_2.a2(new String[]{"CHAP", "CTOC"}).contains(ByteStrings.decode(readBytes, pos, 4)) && readBytes.length - pos < headerSize) {
                id3ChapterParser.reset();
            }
            if (readBytes.length - pos < headerSize) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            int idLength = version == 2 ? 3 : 4;
            String frameId = ByteStrings.decode(readBytes, pos, idLength);
            int k = 0;
            // Every id character must be A to Z or 0 to 9; '[' follows 'Z' and ':' follows '9'.
            while (k < frameId.length()) {
                char charAt = frameId.charAt(k);
                if (!(('A' <= charAt && charAt < '[') || ('0' <= charAt && charAt < ':'))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                k++;
            }
            long frameSize;
            try {
                // The size encoding depends on the version. Version 3 is a 32-bit read, version 4
                // is synchsafe, and version 2 is 24 bits from one byte and one short. For example,
                // bytes 01 00 10 give 65536 + 16 = 65552.
                if (version != 2) {
                    if (version != 4) {
                        frameSize = DocumentUtils2.readUnsignedInt(readBytes, pos + idLength, false);
                    } else {
                        frameSize = AudioMetadataReader.readSynchsafeInt(pos + idLength, readBytes);
                    }
                } else {
                    frameSize = ((long) DocumentUtils2.readUnsignedByte(pos + 3, readBytes) << 16) | DocumentUtils2.readUnsignedShort(readBytes, pos + 4, false);
                }
            } catch (IllegalArgumentException e) {
                if (vd.l_2.a2(new String[]{"CHAP", "CTOC"}).contains(frameId)) {
                    id3ChapterParser.reset();
                }
                throw e;
            }
            // A frame that runs past the data ends the walk. It is recorded as ByteLimit when the
            // read was cut by the budget, and as DamagedBlock otherwise.
            if (frameSize > readBytes.length - pos - headerSize) {
                if (vd.l_2.a2(new String[]{"CHAP", "CTOC"}).contains(frameId)) {
                    id3ChapterParser.reset();
                }
                entryCollector.addIssue(min < frameLimit ? parseLimitKind : ParseLimitKind.DamagedBlock, metadataSource);
                break;
            }
            // A CHAP or CTOC frame above 1048576 bytes is skipped whole after resetting the
            // chapter parser.
            if (vd.l_2.a2(new String[]{"CHAP", "CTOC"}).contains(frameId) && frameSize > 1048576) {
                id3ChapterParser.reset();
                pos += headerSize + ((int) frameSize);
                continue;
            }
            // Version 2 frames have no flag bytes, so their format flags are 0.
            int formatFlags = version == 2 ? 0 : DocumentUtils2.readUnsignedByte(pos + 9, readBytes);
            le.w_2 objectRef = new le.w_2(0);
            int dataStart = pos + headerSize;
            int size = (int) frameSize;
            // The frame body, from dataStart for size bytes, is handed to the task through
            // objectRef.
            objectRef.g = vd.l_2.c1(readBytes, dataStart, dataStart + size);
            // Each frame's issues are tagged with a block named frameId plus ":" plus the parent
            // block.
            MetadataSource metadataSource2 = new MetadataSource(4, "audio", BoxFormatter.concat(frameId, ":", metadataSource.block));
            Id3FrameTask id3FrameTask = new Id3FrameTask(frameId, objectRef, version, formatFlags, flags, id3ChapterParser, this.source, metadataSource, this.listeners);
            BoxReader boxReader2 = this.source;
            boxReader2.runGuarded(metadataSource2, id3FrameTask);
            // Moves to the next frame header.
            pos += headerSize + size;
        }
        return ud.o_2.a;
    }
}
