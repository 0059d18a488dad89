package app.viewer4;

import database.ValueHelpers;
import app.document3.BinaryDecoders;
import app.document3.BoundedFileReader;
import app.document2.MetadataSource;
import app.document3.ContentCollector;
import app.document2.MetadataLevel;
import app.document3.KeySignatureValue;
import app.document3.MetadataParsersKt;
import app.document3.MinorKeyValue;

public final class MidiTrackParser implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke, and the Object fields are cast differently per branch: in kind
     * 0 $track is a Function4 and $values and $trackLength are MutableStates, otherwise they are a
     * BoundedFileReader, a ContentCollector and a MetadataSource.
     */
    public final int classId;
    public final Object $track;
    public final long $tracksOffset;
    public final long $tracksLength;
    public final Object $values;
    public final Object $trackLength;

    /**
     * The second argument is stored as $tracksOffset and the third as $tracksLength.
     */
    public MidiTrackParser(Object obj, long objNdx, long j, Object obj2, Object obj3, int i2) {
        this.classId = i2;
        this.$track = obj;
        this.$tracksOffset = objNdx;
        this.$tracksLength = j;
        this.$values = obj2;
        this.$trackLength = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // Both states are read when invoke runs, so the function receives their values at that
            // moment, not at construction.
            case 0:
                ((kotlin.jvm.functions.Function4) this.$track).invoke(this.$tracksOffset, this.$tracksLength, ((Number) ((androidx.compose.runtime.MutableState) this.$values).getValue()).intValue(), ((Number) ((androidx.compose.runtime.MutableState) this.$trackLength).getValue()).intValue());
                return kd.o_2.a;
            default:
                BoundedFileReader reader = (BoundedFileReader) this.$track;
                // The length is passed first and the offset second, and the returned array is
                // parsed from position 0.
                byte[] boundedFileReaderOpenRandomAccess = reader.openRandomAccess((int) this.$tracksLength, this.$tracksOffset);
                ae.v_2 inUByte = new ae.v_2(0);
                long time = 0;
                int runningStatus = 0;
                // Each pass parses one event and counts one operation on the reader, and the loop
                // stops once the cursor reaches the end of the bytes.
                while (inUByte.h < boundedFileReaderOpenRandomAccess.length) {
                    reader.countOperation();
                    // Deltas accumulate, so time holds the event's absolute position in the track.
                    long time2 = time + MetadataParsersKt.readVlqInt(inUByte, boundedFileReaderOpenRandomAccess);

                    // The accumulated time must fit in an unsigned 32-bit value, at most
                    // 4294967295, or parsing fails.
                    if (!(time2 <= 4294967295L)) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    time = time2;
                    int messageStart = MetadataParsersKt.readUnsignedByte(inUByte, boundedFileReaderOpenRandomAccess);

                    // A byte below 128 is a data byte, so the previous status is reused and the
                    // cursor steps back so that byte is read again as data below.
                    if (messageStart < 128) {
                        inUByte.h--;
                    } else {
                        runningStatus = messageStart;
                    }
                    // Channel messages with high nibble 192 or 208 carry one data byte and the
                    // rest carry two: status 0x93 gives nibble 144 and two bytes, 0xC5 gives 192
                    // and one.
                    if (128 <= runningStatus && runningStatus < 240) {
                        int nibble = runningStatus & 240;
                        int dataBytes = ld.m_2.n1(new Integer[]{192, 208}).contains(Integer.valueOf(nibble)) ? 1 : 2;
                        for (int i = 0; i < dataBytes; i++) {
                            // Data bytes are only checked to be below 128 and are then discarded.
                            if (!(MetadataParsersKt.readUnsignedByte(inUByte, boundedFileReaderOpenRandomAccess) < 128)) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                        }
                    } else if (runningStatus == 255) {
                        int metaByte = MetadataParsersKt.readUnsignedByte(inUByte, boundedFileReaderOpenRandomAccess);
                        int length = MetadataParsersKt.readVlqInt(inUByte, boundedFileReaderOpenRandomAccess);
                        // The declared meta length must fit in the remaining bytes, which keeps
                        // the payload reads and the skip below inside the array.
                        if (!(length <= boundedFileReaderOpenRandomAccess.length - inUByte.h)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        if (metaByte == 88) {
                            // Time signature: the numerator byte, then a denominator stored as a
                            // power of two of at most 7, so bytes 6 and 3 record "6/8".
                            if (length != 4 || BinaryDecoders.readByteAt(inUByte.h + 1, boundedFileReaderOpenRandomAccess) > 7) {
                                throw new IllegalArgumentException("Failed requirement.".toString());
                            }
                            ((ContentCollector) this.$values).addText("time_signature", ValueHelpers.concatIntStringInt(BinaryDecoders.readByteAt(inUByte.h, boundedFileReaderOpenRandomAccess), "/", 1 << BinaryDecoders.readByteAt(inUByte.h + 1, boundedFileReaderOpenRandomAccess)), (MetadataSource) this.$trackLength, MetadataLevel.Technical);
                        } else if (metaByte == 89) {
                            if (length != 2) throw new IllegalArgumentException("Failed requirement.".toString());
                            // Key signature: the first byte goes to KeySignatureValue as a signed
                            // value, and a second byte equal to 1 marks a minor key.
                            ContentCollector.addEntryWithDefaults$default((ContentCollector) this.$values, "key_signature", new KeySignatureValue(boundedFileReaderOpenRandomAccess[inUByte.h]), MetadataLevel.Technical, (MetadataSource) this.$trackLength, null, null, 48);
                            ContentCollector.addEntryWithDefaults$default((ContentCollector) this.$values, "minor_key", new MinorKeyValue(BinaryDecoders.readByteAt(inUByte.h + 1, boundedFileReaderOpenRandomAccess) == 1), MetadataLevel.Technical, (MetadataSource) this.$trackLength, null, null, 48);
                        } else if (metaByte == 2) {
                            Object obj = this.$values;
                            String str = new String(boundedFileReaderOpenRandomAccess, inUByte.h, Math.min(length, 16384), ie.a_2.a);
                            MetadataLevel fieldKind = MetadataLevel.Authorship;

                            MetadataSource boxContext = (MetadataSource) this.$trackLength;

                            ((ContentCollector) obj).addText("copyright", str, boxContext, fieldKind);
                        } else if (metaByte == 3) {
                            Object obj2 = this.$values;
                            // The track name uses the same 16384-byte cap.
                            String str2 = new String(boundedFileReaderOpenRandomAccess, inUByte.h, Math.min(length, 16384), ie.a_2.a);
                            MetadataLevel fieldKind = MetadataLevel.Contents;

                            MetadataSource boxContext = (MetadataSource) this.$trackLength;
                            ((ContentCollector) obj2).addText("track_title", str2, boxContext, fieldKind);
                        }
                        // The whole payload is skipped whether or not the meta type was
                        // recognised.
                        inUByte.h += length;
                        // meta events cancel running status
                        runningStatus = 0;
                    } else if (ld.m_2.n1(new Integer[]{240, 247}).contains(Integer.valueOf(runningStatus))) {
                        // Sysex events, status 240 or 247, are skipped by their variable-length
                        // size after the same bounds check.
                        int length2 = MetadataParsersKt.readVlqInt(inUByte, boundedFileReaderOpenRandomAccess);

                        if (!(length2 <= boundedFileReaderOpenRandomAccess.length - inUByte.h)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        inUByte.h += length2;
                        // sysex events cancel running status
                        runningStatus = 0;
                    } else {
                        // Reached for status bytes 241 to 254 other than 247, or for a data byte
                        // when no running status is set, such as right after a meta or sysex
                        // event.
                        throw new IllegalStateException("status");
                    }
                }
                return kd.o_2.a;
        }
    }
}
