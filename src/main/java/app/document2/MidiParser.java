/*
 * Validates a MIDI file, optionally unwrapped from a RIFF container, and rebuilds it as a standard
 * MIDI byte stream. It also returns each track's name, text and instruments, the tempo changes and
 * the total playing time in microseconds. parse reads the header, walks the chunks, hands each
 * track's byte range to parseTrack, and copies the bytes parseTrack accepted into the output.
 * Event, text-byte and tempo limits are shared by all tracks through IntRef counters and one tempo
 * list, so a retried track parse must first call rollback to undo its partial counts.
 */
package app.document2;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.viewer.ByteStream;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import kotlin.collections.IntIterator;
import geom.Intrinsics;
import geom.IntRef;
import geom.ObjectRef;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Holds only static members.
 */
public abstract class MidiParser {
    public static final Set emptySet = ArrayUtils.toSet(new String[]{"", "", "", ""});
    /**
     * Indexed by the instrument numbers collected in parseTrack, including index 128, which
     * parseTrack records for channel 9 notes.
     */
    public static final List instrumentNames = StringUtils.split("Acoustic Grand Piano|Bright Acoustic Piano|Electric Grand Piano|Honky-tonk Piano|Electric Piano 1|Electric Piano 2|Harpsichord|Clavinet|Celesta|Glockenspiel|Music Box|Vibraphone|Marimba|Xylophone|Tubular Bells|Dulcimer|Drawbar Organ|Percussive Organ|Rock Organ|Church Organ|Reed Organ|Accordion|Harmonica|Tango Accordion|Acoustic Guitar (nylon)|Acoustic Guitar (steel)|Electric Guitar (jazz)|Electric Guitar (clean)|Electric Guitar (muted)|Overdriven Guitar|Distortion Guitar|Guitar Harmonics|Acoustic Bass|Electric Bass (finger)|Electric Bass (pick)|Fretless Bass|Slap Bass 1|Slap Bass 2|Synth Bass 1|Synth Bass 2|Violin|Viola|Cello|Contrabass|Tremolo Strings|Pizzicato Strings|Orchestral Harp|Timpani|String Ensemble 1|String Ensemble 2|Synth Strings 1|Synth Strings 2|Choir Aahs|Voice Oohs|Synth Voice|Orchestra Hit|Trumpet|Trombone|Tuba|Muted Trumpet|French Horn|Brass Section|Synth Brass 1|Synth Brass 2|Soprano Sax|Alto Sax|Tenor Sax|Baritone Sax|Oboe|English Horn|Bassoon|Clarinet|Piccolo|Flute|Recorder|Pan Flute|Blown Bottle|Shakuhachi|Whistle|Ocarina|Lead 1 (square)|Lead 2 (sawtooth)|Lead 3 (calliope)|Lead 4 (chiff)|Lead 5 (charang)|Lead 6 (voice)|Lead 7 (fifths)|Lead 8 (bass and lead)|Pad 1 (new age)|Pad 2 (warm)|Pad 3 (polysynth)|Pad 4 (choir)|Pad 5 (bowed)|Pad 6 (metallic)|Pad 7 (halo)|Pad 8 (sweep)|FX 1 (rain)|FX 2 (soundtrack)|FX 3 (crystal)|FX 4 (atmosphere)|FX 5 (brightness)|FX 6 (goblins)|FX 7 (echoes)|FX 8 (sci-fi)|Sitar|Banjo|Shamisen|Koto|Kalimba|Bag Pipe|Fiddle|Shanai|Tinkle Bell|Agogo|Steel Drums|Woodblock|Taiko Drum|Melodic Tom|Synth Drum|Reverse Cymbal|Guitar Fret Noise|Breath Noise|Seashore|Bird Tweet|Telephone Ring|Helicopter|Applause|Gunshot|Percussion", new char[]{}, 0, 6);

    // Parses the events of one track from intRef's offset up to i, counting events in intRef2 and text bytes in intRef3.
    public static final ParsedTrack parseTrack(ObjectRef objectRef, IntRef intRef, IntRef intRef2, ArrayList arrayList, IntRef intRef3, int i) {
        int i2;
        byte[] bArr = (byte[]) objectRef.element;
        int i3 = intRef.element;
        // The reader spans only this track's bytes, from intRef's offset up to the limit i, so
        // remaining() reaching zero ends the loop even without an end marker.
        BitstreamReader bitstreamReader = new BitstreamReader(i3, i, 3, bArr);
        // Current program for each of the 16 MIDI channels; every channel starts at 0 until a
        // program change arrives.
        int[] iArr = new int[16];
        // Instrument indexes in order of first use, each kept once.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        StringBuilder sb = new StringBuilder();
        boolean z = false;
        // Holds the last track-name meta event (type 3) seen; text and lyric events (types 1 and
        // 5) are joined line by line in sb.
        String str = "";
        int i5 = 0;
        long j = 0;
        // z becomes true on the end-of-track meta event, which stops reading even if bytes remain.
        while (bitstreamReader.remaining() > 0 && !z) {
            // intRef2 counts events over all tracks of the file, so the 100000 cap applies to the
            // whole song.
            int value = intRef2.element + 1;
            intRef2.element = value;
            if (value > 100000) {
                throw new IllegalArgumentException("MIDI exceeds 100000 events.");
            }
            // j is the absolute tick, built by adding each variable-length delta; for example,
            // deltas 96, 0 and 48 put events at ticks 96, 96 and 144.
            j += bitstreamReader.readVarLength();
            if (j > 4294967295L) {
                throw new IllegalArgumentException("MIDI timeline exceeds its limit.");
            }
            int i6 = bitstreamReader.pos;
            if (i6 >= bitstreamReader.limit) {
                throw new IllegalArgumentException("MIDI event is truncated.");
            }
            // A byte with its top bit set is a new status and is consumed; otherwise the byte is
            // data, and the previous channel status is reused without consuming it.
            if ((bitstreamReader.data[i6] & 255) >= 128) {
                int iD = bitstreamReader.readUnsignedByte();
                // i2 is the value i5 takes after this event, while i5 holds the raw status so the
                // branches below can dispatch on it.
                i2 = (iD < 128 || iD >= 240) ? 0 : iD;
                i5 = iD;
            } else {
                // For example, 0x90 0x3C 0x40 followed by 0x3E 0x40 reads the second pair as
                // another note-on on channel 0.
                if (128 > i5 || i5 >= 240) {
                    throw new IllegalArgumentException("Invalid MIDI running status.");
                }
                i2 = i5;
            }
            if (128 <= i5 && i5 < 240) {
                // Every channel event has a first data byte below 128.
                int iD2 = bitstreamReader.readUnsignedByte();
                if (iD2 >= 128) {
                    throw new IllegalArgumentException("Invalid MIDI event data.");
                }
                Set setA2 = ArrayUtils.toSet(new Integer[]{192, 208});
                int i7 = i5 & 240;
                // Program change (0xC0) and channel pressure (0xD0) carry one data byte; all other
                // channel events carry a second one, which must also be below 128.
                if (!setA2.contains(Integer.valueOf(i7)) && bitstreamReader.readUnsignedByte() >= 128) {
                    throw new IllegalArgumentException("Invalid MIDI event data.");
                }
                int i8 = i5 & 15;
                // Channel 9 ignores program changes here because its notes are recorded as index
                // 128 just below.
                if (i7 == 192 && i8 != 9) {
                    iArr[i8] = iD2;
                    linkedHashSet.add(Integer.valueOf(iD2));
                }
                // Note-off and note-on record the channel's current program, so notes played
                // before any program change count as instrument 0.
                if (ArrayUtils.toSet(new Integer[]{128, 144}).contains(Integer.valueOf(i7))) {
                    linkedHashSet.add(Integer.valueOf(i8 != 9 ? iArr[i8] : 128));
                }
            } else if (i5 == 255) {
                int iD3 = bitstreamReader.readUnsignedByte();
                // The meta length is checked against the track's remaining bytes before any read
                // or skip.
                int iW = bitstreamReader.readVarLength();
                if (iW > bitstreamReader.remaining()) {
                    throw new IllegalArgumentException("MIDI meta length exceeds its track.");
                }
                // Types 1, 3, 4 and 5 all count toward the text limits, but a type 4 event is read
                // and then not kept.
                if (iD3 == 1 || iD3 == 3 || iD3 == 4 || iD3 == 5) {
                    int value2 = intRef3.element + iW;
                    // intRef3 totals text bytes across all tracks: one event may hold at most
                    // 16384 bytes and the whole file at most 65536.
                    if (iW > 16384 || value2 > 65536) {
                        throw new IllegalArgumentException("MIDI text exceeds its limit.");
                    }
                    intRef3.element = value2;
                    String strB = bitstreamReader.readString(iW);
                    // NUL characters become spaces.
                    String strM0 = StringUtils2.replace(strB, (char) 0, ' ');
                    if (iD3 == 1 || iD3 == 5) {
                        sb.append(strM0).append('\n');
                    } else if (iD3 == 3) {
                        str = strM0;
                    }
                } else if (iD3 == 47) {
                    // The end-of-track event must have length 0.
                    z = true;
                    if (iW != 0) {
                        throw new IllegalArgumentException("Invalid MIDI end marker.");
                    }
                } else if (iD3 == 81) {
                    // A tempo event (type 81) must have three bytes holding a positive
                    // microseconds-per-beat value, which is stored with the current tick.
                    if (iW != 3) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    int iV = (int) bitstreamReader.readUnsigned(3);
                    if (iV <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    arrayList.add(new Tempo(j, iV));
                    // The tempo list is shared by all tracks, so the 8192 cap applies to the whole
                    // file.
                    if (arrayList.size() > 8192) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                } else {
                    // Any other meta type is skipped by its declared length.
                    bitstreamReader.skip(iW);
                }
            } else {
                // Statuses 0xF1 to 0xFE other than 0xF7 are rejected with IllegalStateException,
                // which parse still catches as a RuntimeException.
                if (i5 != 240 && i5 != 247) {
                    throw new IllegalStateException("Unsupported MIDI status.");
                }
                int iW2 = bitstreamReader.readVarLength();
                // System-exclusive payloads are skipped, at most 65536 bytes each.
                if (iW2 > 65536 || iW2 > bitstreamReader.remaining()) {
                    throw new IllegalArgumentException("MIDI system event exceeds its limit.");
                }
                bitstreamReader.skip(iW2);
            }
            // Only channel events keep their status for running status.
            i5 = i2;
        }
        // Instrument indexes become names through instrumentNames, keeping their first-use order.
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(linkedHashSet, 10));
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) instrumentNames.get(((Number) it.next()).intValue()));
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // bitstreamReader.pos is the absolute offset where parsing stopped, which parse uses to
        // copy exactly the accepted bytes.
        return new ParsedTrack(new Track3(str, string, arrayList2), j, bitstreamReader.pos, z);
    }

    // Restores the counters and drops tempo changes added after a failed parse attempt.
    public static final void rollback(IntRef intRef, int i, IntRef intRef2, int i2, ArrayList arrayList, int i3) {
        intRef.element = i;
        intRef2.element = i2;
        // Tempos are only ever appended, so trimming back to the saved size i3 removes exactly
        // those added by the failed attempt.
        while (arrayList.size() > i3) {
            arrayList.remove(ComposeUtilsKt.lastIndexOf(arrayList));
        }
    }

    /**
     * ORs each byte, masked to unsigned, shifted left by 8 times its index, so the first byte is
     * lowest; bytes 0x00 0x01 0x00 0x00 give 256.
     */
    public static final long readUInt32Le(int i, byte[] bArr) {
        Iterator it = InputUtilsKt.intRangeIterator(0, 3, 1);
        long j = 0;
        while (it.hasNext()) {
            int next = ((IntIterator) it).nextInt();
            j |= (bArr[i + next] & 0xffL) << (8 * next);
        }
        return j;
    }

    /**
     * Throws on any malformed input and returns only after every track and the timing have been
     * checked.
     */
    public static Song parse(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        byte[] bArrReadFileBounded = FileFormats.readFileBounded(file, 16777216L, 14L);
        if (bArrReadFileBounded == null) {
            throw new IllegalArgumentException("MIDI is empty or exceeds 16 MiB.");
        }
        int length = bArrReadFileBounded.length;
        // 14 bytes is the smallest input that can hold a chunk tag, a length field and the six
        // header bytes read below.
        if (14 > length || length >= 16777217) {
            throw new IllegalArgumentException("MIDI is empty or exceeds 16 MiB.");
        }
        // val holds the buffer parseTrack reads; for RIFF input it is switched to the copied data
        // chunk, so all later offsets are relative to that chunk.
        ObjectRef val = new ObjectRef(0);
        val.element = bArrReadFileBounded;
        if (StringUtils2.decodeToString(0, 4, 4, bArrReadFileBounded).equals("RIFF")) {
            if (!ImageTypeDetector.isRiffMidi(bArrReadFileBounded)) {
                throw new IllegalArgumentException("Not a RIFF MIDI file.");
            }
            // The RIFF size field at offset 4 counts the bytes after the first 8, so adding 8 must
            // give the file length exactly.
            long jC = readUInt32Le(4, bArrReadFileBounded) + 8;
            if (jC != bArrReadFileBounded.length) {
                throw new IllegalArgumentException("Invalid MIDI RIFF length.");
            }
            // Chunks start after the 12-byte RIFF header, and at most 4096 of them are walked.
            int i = 12;
            int i2 = 0;
            byte[] bArrC1 = null;
            while (i < jC) {
                i2++;
                long jHeaderEnd = i + 8L;
                if (i2 > 4096 || jHeaderEnd > jC) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                int sizeOffset = i + 4;
                long jC2 = readUInt32Le(sizeOffset, bArrReadFileBounded);
                // For example, a chunk at 12 with size 5 has its header end at 20, its data end at
                // 25, and the next chunk at 26.
                long jDataEnd = jHeaderEnd + jC2;
                // chunks are padded to an even length
                long jPaddedEnd = jDataEnd + (jC2 & 1);
                if (jPaddedEnd > jC) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Only one data chunk is allowed; its payload is copied without its 8-byte header.
                if (StringUtils2.decodeToString(i, sizeOffset, 4, bArrReadFileBounded).equals("data")) {
                    if (bArrC1 != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    i += 8;
                    bArrC1 = ArrayUtils.copyOfRange(bArrReadFileBounded, i, (int) jDataEnd);
                }
                i = (int) jPaddedEnd;
            }
            if (bArrC1 == null) {
                throw new IllegalArgumentException("RIFF MIDI has no data chunk.");
            }
            val.element = bArrC1;
        }
        byte[] bArr = (byte[]) val.element;
        int length2 = bArr.length;
        BitstreamReader bitstreamReader = new BitstreamReader(0, length2, 3, bArr);
        if (!bitstreamReader.readString(4).equals("")) {
            throw new IllegalArgumentException("Not a standard MIDI file.");
        }
        // The header length must be 6 to 1024 bytes and fit in the file; any bytes beyond the six
        // read here are skipped.
        long jV = bitstreamReader.readUnsigned(4);
        if (6 > jV || jV >= 1025 || jV > bitstreamReader.remaining()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        int iV = (int) bitstreamReader.readUnsigned(2);
        int iV2 = (int) bitstreamReader.readUnsigned(2);
        int iV3 = (int) bitstreamReader.readUnsigned(2);
        // Only formats 0 and 1 with 1 to 256 tracks pass, and format 0 must have exactly one
        // track.
        if (iV < 0 || iV >= 2 || 1 > iV2 || iV2 >= 257 || (iV == 0 && iV2 != 1)) {
            throw new IllegalArgumentException("MIDI format or track count is unsupported.");
        }
        // A zero division would divide by zero in the duration calculation below.
        if (iV3 == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        bitstreamReader.skip(((int) jV) - 6);
        // arrayList collects the parsed tracks and arrayList2 the tempo changes from all tracks;
        // val2 and val3 are the shared event and text-byte counters.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        IntRef val2 = new IntRef(0);
        IntRef val3 = new IntRef(0);
        // The accepted tracks are written out again as a standard MIDI file.
        ByteStream byteStream = new ByteStream((byte) 0, 7);
        byteStream.buffer = new byte[1024];
        byte[] bArrE0 = StringUtils2.encodeToByteArray("");
        byteStream.writeFrom(bArrE0, 0, bArrE0.length);
        byteStream.writeFrom(new byte[]{}, 0, 4);
        // Format, track count and division are written back as two big-endian bytes each.
        byteStream.writeFrom(new byte[]{(byte) (iV >>> 8), (byte) iV}, 0, 2);
        byteStream.writeFrom(new byte[]{(byte) (iV2 >>> 8), (byte) iV2}, 0, 2);
        byteStream.writeFrom(new byte[]{(byte) (iV3 >>> 8), (byte) iV3}, 0, 2);
        // iH counts every chunk read, whether it is a track or not, up to 4096.
        int iH = 0;
        long j4 = 0;
        int i3 = 0;
        while (i3 < iV2) {
            IntRef val4 = new IntRef(0);
            while (true) {
                iH++;
                if (iH > 4096 || bitstreamReader.remaining() < 8) {
                    throw new IllegalArgumentException("MIDI track is missing.");
                }
                String strB = bitstreamReader.readString(4);
                long jV2 = bitstreamReader.readUnsigned(4);
                // A chunk whose tag does not match falls through to the length check and skip at
                // the end of the loop.
                if (strB.equals("")) {
                    // Only a non-final track must fit its declared length; the final track's
                    // length may overrun the file.
                    if (i3 != iV2 - 1 && jV2 > bitstreamReader.remaining()) {
                        throw new IllegalArgumentException("MIDI track length exceeds its chunk.");
                    }
                    // the last track takes the rest of the file
                    int iH2 = i3 == iV2 - 1 ? bitstreamReader.remaining() : (int) jV2;
                    int i6 = bitstreamReader.pos;
                    bitstreamReader.skip(iH2);
                    // numValueOf is the end that the chunk's length declares, kept only when it
                    // lies within the available bytes; for a non-final track it equals i7.
                    Integer numValueOf = jV2 <= ((long) iH2) ? Integer.valueOf(((int) jV2) + i6) : null;
                    // parseTrack reads val4 but never moves it, so it still marks the copy start
                    // after parsing.
                    val4.element = i6;
                    int i7 = i6 + iH2;
                    // The counters and tempo count are saved so that every retry can roll back to
                    // this point.
                    int value = val2.element;
                    int value2 = val3.element;
                    int size = arrayList2.size();
                    ParsedTrack parsedTrackA;
                    try {
                        parsedTrackA = parseTrack(val, val4, val2, arrayList2, val3, i7);
                    } catch (RuntimeException e) {
                        // Only the final track is retried, and only when its declared end differs
                        // from the range just tried; otherwise the error propagates.
                        if (i3 != iV2 - 1 || numValueOf == null) {
                            throw e;
                        }
                        if (numValueOf.intValue() == i7) {
                            throw e;
                        }
                        // For example, a final track declared as 100 bytes with 140 bytes left
                        // that fails over 140 is parsed again over 100.
                        rollback(val2, value, val3, value2, arrayList2, size);
                        parsedTrackA = parseTrack(val, val4, val2, arrayList2, val3, numValueOf);
                    }
                    // A final track that lacks an end marker and whose parse end differs from its
                    // declared end is reparsed up to that end; if that throws, it is reparsed over
                    // the full range.
                    if (!parsedTrackA.ended && numValueOf != null) {
                        int i8 = parsedTrackA.end;
                        int iIntValue = numValueOf.intValue();
                        if (iIntValue != i8 && i3 == iV2 - 1) {
                            rollback(val2, value, val3, value2, arrayList2, size);
                            try {
                                parsedTrackA = parseTrack(val, val4, val2, arrayList2, val3, iIntValue);
                            } catch (RuntimeException unused) {
                                rollback(val2, value, val3, value2, arrayList2, size);
                                parsedTrackA = parseTrack(val, val4, val2, arrayList2, val3, i7);
                            }
                        }
                    }
                    int trackEnd = parsedTrackA.end;
                    boolean z3 = parsedTrackA.ended;
                    byte[] bArrE02 = StringUtils2.encodeToByteArray("");
                    byteStream.writeFrom(bArrE02, 0, bArrE02.length);
                    // The length covers the accepted bytes, plus 4 when no end marker was seen; a
                    // track parsed from 22 to 40 without one gets 18 + 4 = 22, written big-endian.
                    int i10 = (trackEnd - val4.element) + (z3 ? 0 : 4);
                    byteStream.writeFrom(new byte[]{(byte) (i10 >>> 24), (byte) (i10 >>> 16), (byte) (i10 >>> 8), (byte) i10}, 0, 4);
                    byte[] bArr2 = (byte[]) val.element;
                    int value3 = val4.element;
                    byteStream.writeFrom(bArr2, value3, trackEnd - value3);
                    if (!z3) {
                        byteStream.writeFrom(new byte[]{}, 0, 4);
                    }
                    // j4 keeps the largest final tick across all tracks, which is the song's
                    // length in ticks.
                    j4 = Math.max(j4, parsedTrackA.tick);
                    arrayList.add(parsedTrackA.track);
                    i3++;
                    break;
                }
                if (jV2 > bitstreamReader.remaining()) {
                    throw new IllegalArgumentException("MIDI chunk length exceeds the file.");
                }
                bitstreamReader.skip((int) jV2);
            }
        }
        // Tempos from all tracks are merged and sorted with KeyComparator before the walk below,
        // which sums the spans between consecutive tempo ticks.
        List listC1 = CollectionUtils.sortedWith(arrayList2, new KeyComparator(24));
        long j3;
        // With the division's top bit clear, the division is ticks per beat, and each span is
        // converted with the tempo in force, starting at 500000.
        if ((iV3 & 32768) == 0) {
            long jL = 500000;
            long j5 = 0;
            long j6 = 0;
            Iterator it2 = listC1.iterator();
            while (it2.hasNext()) {
                Tempo tempo = (Tempo) it2.next();
                long tick = tempo.tick;
                // For example, with division 480, a 250000 tempo at tick 960 and a last tick of
                // 1920, the total is 960·500000/480 + 960·250000/480 = 1,500,000 µs.
                j5 = ((tick - j6) * jL) / iV3 + j5;
                jL = tempo.microsPerBeat;
                j6 = tick;
            }
            j3 = ((j4 - j6) * jL) / iV3 + j5;
        } else {
            // The high byte holds the negated frame rate and the low byte the ticks per frame; a
            // high byte of 0xE7 gives 256 − 231 = 25 fps.
            int i14 = 256 - (iV3 >>> 8);
            int i15 = iV3 & 255;
            if (!ArrayUtils.toSet(new Integer[]{24, 25, 29, 30}).contains(Integer.valueOf(i14)) || i15 <= 0) {
                throw new IllegalArgumentException("Invalid MIDI SMPTE timing.");
            }
            // Rate 29 is converted as 30000/1001 frames per second rather than 29.
            if (i14 == 29) {
                j3 = j4 * 1001000000L / (i15 * 30000L);
            } else {
                // For example, 25 fps with 40 ticks per frame is 1000 ticks per second, so 5000
                // ticks last 5,000,000 µs.
                j3 = j4 * 1000000L / (i14 * i15);
            }
        }
        // 604800000000 µs is seven days.
        if (j3 > 604800000000L) {
            throw new IllegalArgumentException("MIDI exceeds seven days.");
        }
        int position = byteStream.position;
        if (position > 16777216) {
            throw new IllegalArgumentException("MIDI exceeds 16 MiB.");
        }
        // The output is trimmed to the bytes actually written, then returned with the tracks, the
        // sorted tempos and the duration in microseconds.
        byte[] bArrCopyOf = Arrays.copyOf(byteStream.buffer, position);
        Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
        return new Song(bArrCopyOf, arrayList, listC1, j3);
    }
}
