package app.viewer;

import androidx.compose.runtime.MutableState;

import app.document2.AudioMetadataReader;
import app.document2.BoxReader;
import app.document2.Count;
import app.document2.MetadataLevel;
import app.document2.DocumentUtils2;
import app.document2.EntryCollector;
import app.document2.Flag;
import app.document2.MetadataSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class MidiEventScanner implements Function0 {
    /**
     * Decides how target, sink and notes are cast in invoke; their types differ between kind 0 and
     * the others.
     */
    public final int kind;
    public final Object target;
    public final long $size;
    public final long $start;
    public final Object sink;
    public final Object notes;

    public MidiEventScanner(Object target, long start, long size, Object sink, Object notes, int kind) {
        this.kind = kind;
        this.target = target;
        this.$start = start;
        this.$size = size;
        this.sink = sink;
        this.notes = notes;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Both state values are read at call time, so the callback gets their current ints; a
            // value that is not a Number throws ClassCastException.
            case 0:
                ((kotlin.jvm.functions.Function4) this.target).invoke(this.$start, this.$size, ((Number) ((MutableState) this.sink).getValue()).intValue(), ((Number) ((MutableState) this.notes).getValue()).intValue());
                return Unit.INSTANCE;
            default:
                BoxReader boxReader = (BoxReader) this.target;
                EntryCollector entryCollector = (EntryCollector) this.sink;
                MetadataSource metadataSource = (MetadataSource) this.notes;
                // The whole event block is read up front, and every later read works on this array
                // through intRef.
                byte[] bytes = boxReader.readBytes((int) this.$size, this.$start);
                // Cursor into bytes, shared by all the reader helpers, which move it past whatever
                // they consume.
                Ref.IntRef intRef = new Ref.IntRef();
                // Running sum of all delta times so far, kept in a long so the 32-bit limit check
                // below cannot overflow first.
                long endTick = 0;
                // Meta and SysEx events restart the outer loop, which cancels the running status.
                events:
                while (true) {
                    // No status yet: a data byte here, such as one right after a meta or SysEx
                    // event, leaves status 0, which falls to the SysEx branch and throws
                    // IllegalStateException.
                    int status = 0;
                    while (intRef.element < bytes.length) {
                        // Called once per event, before any of that event's bytes are read.
                        boxReader.checkCount();
                        endTick += (long) AudioMetadataReader.readVlqInt(intRef, bytes);
                        // 4294967295 is the largest unsigned 32-bit value; a track whose ticks add
                        // up beyond it is rejected.
                        if (endTick > 4294967295L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        int nextByte = AudioMetadataReader.readUnsignedByte(intRef, bytes);
                        if (nextByte < 128) {
                            // Running status: the byte already belongs to the event data.
                            intRef.element--;
                        } else {
                            status = nextByte;
                        }
                        // Channel messages run from 128 to 239. For example, note-on 144 has high
                        // nibble 144 and takes two data bytes, while program change 195 has high
                        // nibble 192 and takes one.
                        if (128 <= status && status < 240) {
                            // One data byte when the high nibble passes the 192/208 check (Program
                            // Change and Channel Pressure in MIDI), otherwise two.
                            int dataByteCount = vd.l_2.a2(new Integer[]{192, 208}).contains(status & 240) ? 1 : 2;
                            int dataIndex = 0;
                            while (dataIndex < dataByteCount) {
                                // Each data byte must have its top bit clear; a status byte in its
                                // place fails the requirement.
                                boolean isDataByte = AudioMetadataReader.readUnsignedByte(intRef, bytes) < 128;
                                if (!isDataByte) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                dataIndex = dataIndex + 1;
                            }
                            // Stays in the inner loop, so status survives and the next event may
                            // reuse it as running status.
                            continue;
                        }
                        if (status == 255) {
                            int metaType = AudioMetadataReader.readUnsignedByte(intRef, bytes);
                            int metaLength = AudioMetadataReader.readVlqInt(intRef, bytes);
                            int dataStart = intRef.element;
                            // Rejects a length that would run past the end of the block, before
                            // any text is decoded or skipped.
                            if (metaLength > bytes.length - dataStart) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            switch (metaType) {
                                case 2:
                                    // Text is capped at 16384 bytes and decoded without throwing
                                    // on malformed sequences; the full metaLength is still skipped
                                    // below.
                                    entryCollector.addText("copyright", StringsKt.decodeToString(bytes, dataStart, Math.min(metaLength, 16384) + dataStart, false), metadataSource, MetadataLevel.Authorship);
                                    break;
                                case 3:
                                    entryCollector.addText("track_title", StringsKt.decodeToString(bytes, dataStart, Math.min(metaLength, 16384) + dataStart, false), metadataSource, MetadataLevel.Contents);
                                    break;
                                case 88: {
                                    if (metaLength != 4) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // The second byte is the denominator as a power of two, so
                                    // bytes 6 and 3 give "6/8"; an exponent above 7 is rejected.
                                    int timeSignatureDenominator = DocumentUtils2.readUnsignedByte(dataStart + 1, bytes);
                                    if (timeSignatureDenominator > 7) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    int timeSignatureNumerator = DocumentUtils2.readUnsignedByte(dataStart, bytes);
                                    entryCollector.addText("time_signature", timeSignatureNumerator + "/" + (1 << timeSignatureDenominator), metadataSource, MetadataLevel.Technical);
                                    break;
                                }
                                case 89:
                                    if (metaLength != 2) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // The first byte is read as a signed Java byte, so a count of
                                    // flats arrives as a negative number such as -3 and sharps as
                                    // a positive one.
                                    EntryCollector.addValue$default(entryCollector, "key_signature", new Count(bytes[dataStart]), MetadataLevel.Technical, metadataSource, null, null, 48);
                                    // Minor is flagged only when the second byte is exactly 1; 0
                                    // or any other value counts as major.
                                    EntryCollector.addValue$default(entryCollector, "minor_key", new Flag(DocumentUtils2.readUnsignedByte(dataStart + 1, bytes) == 1), MetadataLevel.Technical, metadataSource, null, null, 48);
                                    break;
                                default:
                                    // Other meta types are skipped without being read.
                                    break;
                            }
                            // Skips the whole payload, including any text beyond the 16384-byte
                            // cap.
                            intRef.element += metaLength;
                        } else {
                            // 240 starts a SysEx message and 247 an escape; any other status here,
                            // including 0, is an error.
                            if (!vd.l_2.a2(new Integer[]{240, 247}).contains(status)) {
                                throw new IllegalStateException("status");
                            }
                            int sysexLength = AudioMetadataReader.readVlqInt(intRef, bytes);
                            int dataStart = intRef.element;
                            if (sysexLength > bytes.length - dataStart) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // The SysEx payload is skipped without being examined.
                            intRef.element = dataStart + sysexLength;
                        }
                        // The cursor already sits past this event, so parsing resumes at the next
                        // delta time with a fresh status.
                        continue events;
                    }
                    // Reached when the inner loop finds the cursor at or past the end of bytes,
                    // including right after a meta or SysEx event that ends the block.
                    return Unit.INSTANCE;
                }
        }
    }
}
