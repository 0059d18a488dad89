/*
 * Validates a MIDI byte array, which may be wrapped in a RIFF container, and rebuilds it from its
 * parsed parts. It returns per-track names, text and instruments, the tempo list and a total
 * duration in microseconds. parseFile loads a file into memory under a 16 MiB cap and calls
 * parseMidi. parseMidi unwraps RIFF, checks the header, then calls parseTrack once per track,
 * passing event, text and tempo accumulators that span the whole file. When the last track's
 * declared length and the available bytes disagree, rollback undoes one attempt's additions before
 * parseTrack is retried with the other end.
 */
package app.document3;

import java.lang.Number;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class MidiParser {

    public static final Set stringSet = ld.m_2.n1(new String[]{"", "", "", ""});
    /**
     * parseTrack looks this up by program number. Indices 0 to 127 are the 128 General MIDI
     * program names in order, and index 128, the last entry, is Percussion, which is used for
     * notes on channel 9.
     */
    public static final List instrumentNames = ie.m_2.M1("Acoustic Grand Piano|Bright Acoustic Piano|Electric Grand Piano|Honky-tonk Piano|Electric Piano 1|Electric Piano 2|Harpsichord|Clavinet|Celesta|Glockenspiel|Music Box|Vibraphone|Marimba|Xylophone|Tubular Bells|Dulcimer|Drawbar Organ|Percussive Organ|Rock Organ|Church Organ|Reed Organ|Accordion|Harmonica|Tango Accordion|Acoustic Guitar (nylon)|Acoustic Guitar (steel)|Electric Guitar (jazz)|Electric Guitar (clean)|Electric Guitar (muted)|Overdriven Guitar|Distortion Guitar|Guitar Harmonics|Acoustic Bass|Electric Bass (finger)|Electric Bass (pick)|Fretless Bass|Slap Bass 1|Slap Bass 2|Synth Bass 1|Synth Bass 2|Violin|Viola|Cello|Contrabass|Tremolo Strings|Pizzicato Strings|Orchestral Harp|Timpani|String Ensemble 1|String Ensemble 2|Synth Strings 1|Synth Strings 2|Choir Aahs|Voice Oohs|Synth Voice|Orchestra Hit|Trumpet|Trombone|Tuba|Muted Trumpet|French Horn|Brass Section|Synth Brass 1|Synth Brass 2|Soprano Sax|Alto Sax|Tenor Sax|Baritone Sax|Oboe|English Horn|Bassoon|Clarinet|Piccolo|Flute|Recorder|Pan Flute|Blown Bottle|Shakuhachi|Whistle|Ocarina|Lead 1 (square)|Lead 2 (sawtooth)|Lead 3 (calliope)|Lead 4 (chiff)|Lead 5 (charang)|Lead 6 (voice)|Lead 7 (fifths)|Lead 8 (bass and lead)|Pad 1 (new age)|Pad 2 (warm)|Pad 3 (polysynth)|Pad 4 (choir)|Pad 5 (bowed)|Pad 6 (metallic)|Pad 7 (halo)|Pad 8 (sweep)|FX 1 (rain)|FX 2 (soundtrack)|FX 3 (crystal)|FX 4 (atmosphere)|FX 5 (brightness)|FX 6 (goblins)|FX 7 (echoes)|FX 8 (sci-fi)|Sitar|Banjo|Shamisen|Koto|Kalimba|Bag Pipe|Fiddle|Shanai|Tinkle Bell|Agogo|Steel Drums|Woodblock|Taiko Drum|Melodic Tom|Synth Drum|Reverse Cymbal|Guitar Fret Noise|Breath Noise|Seashore|Bird Tweet|Telephone Ring|Helicopter|Applause|Gunshot|Percussion", new char[0], 0, 6);

    /**
     * The RIFF form needs at least 12 bytes, with RIFF at offset 0 and RMID at offset 8. parseMidi
     * calls this to confirm a RIFF input before unwrapping it.
     */
    public static boolean looksLikeMidi(byte[] input) {
        return input.length >= 4 && (new String(input, 0, 4, ie.a_2.e).equals("") || input.length >= 12 && new String(input, 0, 4, ie.a_2.e).equals("RIFF") && new String(input, 8, 4, ie.a_2.e).equals("RMID"));
    }

    public static MidiFile parseMidi(byte[] midiBytes) throws IOException {
        Integer expectedEnd;
        ParsedTrack parsed;
        int length = midiBytes.length;
        // Sizes outside 14 to 16777216 bytes get the same message, so an empty array also gets the
        // 16 MiB wording.
        if (!(14 <= length)) {
            throw new IllegalArgumentException("MIDI is empty or exceeds 16 MiB.");
        }
        if (!(midiBytes.length <= (1024 * 1024) * 16)) {
            throw new IllegalArgumentException("MIDI is empty or exceeds 16 MiB.");
        }
        // midiData.h is the byte array that the header reader and every parseTrack call read from.
        // For RIFF input it is swapped for the data chunk's body before any of them run.
        ae.x_2 midiData = new ae.x_2(0);
        midiData.h = midiBytes;
        if (new String((byte[]) midiData.h, 0, 4, ie.a_2.e).equals("RIFF")) {
            if (!looksLikeMidi(midiBytes)) {
                throw new IllegalArgumentException("Not a RIFF MIDI file.");
            }
            // The RIFF size field excludes the 8 bytes before it, so it must equal the array
            // length minus 8. For example, a 100-byte file needs 92 there.
            long riffEnd = readLittleEndian(4, midiBytes) + 8;
            if (riffEnd == ((long) midiBytes.length)) {
                byte[] body = null;
                // Sub-chunks begin at offset 12, after the RIFF tag, the size field and the form
                // type.
                int offsetInt = 12;
                int chunks = 0;
                while (true) {
                    long offset = (long) offsetInt;
                    if (offset >= riffEnd) {
                        break;
                    }
                    chunks++;
                    // Allows at most 4096 sub-chunks, and each one needs its full 8-byte
                    // id-and-size header inside riffEnd.
                    if (chunks <= 4096 && offset + 8L <= riffEnd) {
                        long chunkSize = readLittleEndian(offsetInt + 4, midiBytes);
                        long end = (offset + 8L) + chunkSize;
                        // chunks are padded to an even length
                        long paddedEnd = end + (chunkSize & 1L);
                        // Example: a 5-byte chunk at offset 12 ends at 25, and the next chunk
                        // starts at 26. A padded end past riffEnd rejects the file.
                        if (paddedEnd <= riffEnd) {
                            if (new String(midiBytes, offsetInt, 4, ie.a_2.e).equals("data")) {
                                if (!(body == null)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                body = ld.m_2.q0(midiBytes, offsetInt + 8, (int) end);
                            }
                            // The int cast holds because paddedEnd is at most riffEnd, which
                            // equals the array length.
                            offsetInt = (int) paddedEnd;
                        } else {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                if (body != null) {
                    midiData.h = body;
                } else {
                    throw new IllegalArgumentException("RIFF MIDI has no data chunk.");
                }
            } else {
                throw new IllegalArgumentException("Invalid MIDI RIFF length.");
            }
        }
        dd.m0_2 reader = new dd.m0_2(0, ((byte[]) midiData.h).length, 7, (byte[]) midiData.h);
        if (reader.c(4, ie.a_2.e).equals("")) {
            long headerLength = reader.v(4);
            if ((6 <= headerLength && headerLength < 1025)) {
                if (headerLength <= ((long) reader.h())) {
                    int format = (int) reader.v(2);
                    int tracks = (int) reader.v(2);
                    int division = (int) reader.v(2);
                    // Only formats 0 and 1 with 1 to 256 tracks pass, and format 0 must declare
                    // exactly one track.
                    if (format >= 0 && format < 2 && 1 <= tracks && tracks < 257 && (format != 0 || tracks == 1)) {
                        // division is a divisor in the duration calculation below, so zero is
                        // refused here.
                        if (division != 0) {
                            // headerLength - 6 covers header bytes beyond the three fields just
                            // read. They are not carried into the output, which always declares a
                            // header length of 6.
                            reader.r(((int) headerLength) - 6);
                            // tempos, eventCount2 and textLength2 are shared by every parseTrack
                            // call. That is why the event, text and tempo caps apply to the whole
                            // file rather than to each track.
                            ArrayList<TempoChange> tempos = new ArrayList();
                            ae.v_2 eventCount2 = new ae.v_2(0);
                            ae.v_2 textLength2 = new ae.v_2(0);
                            ArrayList<NamedScore> trackList = new ArrayList<>();
                            ByteArrayOutputStream output = new ByteArrayOutputStream();
                            DataOutputStream dataOutput = new DataOutputStream(output);
                            dataOutput.writeBytes("");
                            dataOutput.writeInt(6);
                            dataOutput.writeShort(format);
                            dataOutput.writeShort(tracks);
                            dataOutput.writeShort(division);
                            long durationMicros = 0;
                            long maxTick = 0;
                            // scannedChunks is never reset between tracks, so the 4096 cap covers
                            // every chunk scanned in the file, including chunks whose id doesn't
                            // match.
                            int scannedChunks = 0;
                            int i = 0;
                            while (i < tracks) {
                                ae.v_2 trackStart = new ae.v_2(0);
                                long chunkLength;
                                while (true) {
                                    scannedChunks++;
                                    if (scannedChunks <= 4096) {
                                        if (reader.h() >= 8) {
                                            String chunkId = reader.c(4, ie.a_2.e);
                                            chunkLength = reader.v(4);
                                            if (chunkId.equals("")) {
                                                // Only the last track may declare more bytes than
                                                // remain. An earlier track that doesn't fit rejects
                                                // the file.
                                                if (i == tracks - 1 || chunkLength <= reader.h()) {
                                                    break;
                                                }
                                                throw new IllegalArgumentException("MIDI track length exceeds its chunk.");
                                            }
                                            if (chunkLength <= reader.h()) {
                                                reader.r((int) chunkLength);
                                            } else {
                                                throw new IllegalArgumentException("MIDI chunk length exceeds the file.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("MIDI track is missing.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("MIDI track is missing.");
                                    }
                                }
                                // the last track is read up to the end of the data
                                int length2 = i == tracks - 1 ? reader.h() : (int) chunkLength;
                                int offset2 = reader.c;
                                reader.r(length2);
                                // expectedEnd is the track's declared end when it lies within
                                // length2, and null otherwise. Example: a last track with 100
                                // bytes left that declares 80 gives expectedEnd = offset2 + 80 and
                                // end2 = offset2 + 100. Declaring 120 instead gives null.
                                if (chunkLength <= ((long) length2)) {
                                    expectedEnd = Integer.valueOf(((int) chunkLength) + offset2);
                                } else {
                                    expectedEnd = null;
                                }
                                trackStart.h = offset2;
                                // The counters are captured before parsing, so rollback can undo
                                // this track's additions if the track has to be parsed again.
                                int savedEvents2 = eventCount2.h;
                                int savedText2 = textLength2.h;
                                int savedSize2 = tempos.size();
                                int end2 = offset2 + length2;
                                try {
                                    parsed = parseTrack(midiData , trackStart , eventCount2 , tempos , textLength2 , end2);
                                } catch (RuntimeException e) {
                                    // A failed parse is retried only for the last track, and only
                                    // when its declared end differs from end2. The retry stops at
                                    // the declared end instead.
                                    if (i != tracks - 1 || expectedEnd == null || expectedEnd.intValue() == end2) {
                                        throw e;
                                    }
                                    rollback(eventCount2, savedEvents2, textLength2, savedText2, tempos, savedSize2);
                                    parsed = parseTrack(midiData , trackStart , eventCount2 , tempos , textLength2 , expectedEnd.intValue());
                                }
                                // Second retry: the last track parsed without an end marker and
                                // stopped somewhere other than its declared end, so it is parsed
                                // again up to the declared end. If that throws, it is parsed once
                                // more up to end2, and any error there propagates.
                                if (!parsed.ended && expectedEnd != null && expectedEnd.intValue() != parsed.end && i == tracks - 1) {
                                    rollback(eventCount2, savedEvents2, textLength2, savedText2, tempos, savedSize2);
                                    int expectedEndValue = expectedEnd.intValue();
                                    try {
                                        parsed = parseTrack(midiData , trackStart , eventCount2 , tempos , textLength2 , expectedEndValue);
                                    } catch (RuntimeException e2) {
                                        rollback(eventCount2, savedEvents2, textLength2, savedText2, tempos, savedSize2);
                                        parsed = parseTrack(midiData , trackStart , eventCount2 , tempos , textLength2 , end2);
                                    }
                                }
                                int trackEnd = parsed.end;
                                boolean trackEnded = parsed.ended;
                                dataOutput.writeBytes("");
                                // The written length counts the bytes parseTrack consumed from
                                // trackStart.h to parsed.end, plus 4 when no end marker was seen.
                                dataOutput.writeInt((trackEnd - trackStart.h) + (trackEnded ? 0 : 4));
                                // Only the consumed bytes are copied, so anything after a track's
                                // end marker is left out of the output.
                                dataOutput.write((byte[]) midiData.h, trackStart.h, trackEnd - trackStart.h);
                                if (!trackEnded) {
                                    dataOutput.write(new byte[]{});
                                }
                                // maxTick is the largest final tick across all tracks, and it sets
                                // the end point of the duration.
                                maxTick = Math.max(maxTick, parsed.tick);
                                trackList.add(parsed.track);
                                i++;
                            }
                            // The loop below walks durations in list order, treating each entry's
                            // tick as the start of a segment that plays at that entry's tempo.
                            List durations = ld.o_2.J1(tempos, new OrderingComparator(22));
                            // With bit 15 clear, division counts ticks per quarter note, and the
                            // tempo is 500000 µs per quarter until the first change. Example:
                            // division 480, a change at tick 960 to 250000, and maxTick 1920 give
                            // 960*500000/480 = 1000000 plus 960*250000/480 = 500000, for 1500000
                            // µs in total.
                            if ((division & 32768) == 0) {
                                long lastTick = 0;
                                int microsPerQuarter = 500000;
                                Iterator it = durations.iterator();
                                while (it.hasNext()) {
                                    TempoChange tempo = (TempoChange) it.next();
                                    // Each segment is divided on its own, so integer truncation
                                    // can build up across many tempo changes.
                                    durationMicros = (tempo.tick - lastTick) * microsPerQuarter / division + durationMicros;
                                    lastTick = tempo.tick;
                                    microsPerQuarter = tempo.microsPerQuarter;
                                }
                                durationMicros = (maxTick - lastTick) * microsPerQuarter / division + durationMicros;
                            } else {
                                // In SMPTE timing the high byte holds the negated frame rate and
                                // the low byte holds ticks per frame. Example: division 0xE728
                                // gives 256 - 231 = 25 fps and 40 ticks per frame, so maxTick 1000
                                // gives 1000*1000000/(25*40) = 1000000 µs.
                                int smpteFps = 256 - (division >>> 8);
                                int divisor = division & 255;
                                if (!ld.m_2.n1(new Integer[]{24, 25, 29, 30}).contains(Integer.valueOf(smpteFps)) || divisor <= 0) {
                                    throw new IllegalArgumentException("Invalid MIDI SMPTE timing.");
                                }
                                // A rate of 29 is treated as 30000/1001 frames per second, so
                                // ticks are scaled by 1001/30000 rather than 1/29.
                                durationMicros = smpteFps == 29 ? ((maxTick * 1001) * 1000000) / ((30 * 1000) * divisor) : (maxTick * 1000000) / (smpteFps * divisor);
                            }
                            // 604800000000 µs is seven days (604800 s).
                            if (durationMicros <= 604800000000L) {
                                if (output.size() <= 1024 * 1024 * 16) {
                                    byte[] bytes = output.toByteArray();
                                    ae.l_2.f(bytes, "toByteArray(...)");
                                    return new MidiFile(bytes, trackList, durations, durationMicros);
                                }
                                throw new IllegalArgumentException("MIDI exceeds 16 MiB.");
                            }
                            throw new IllegalArgumentException("MIDI exceeds seven days.");
                        }
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    throw new IllegalArgumentException("MIDI format or track count is unsupported.");
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        }
        throw new IllegalArgumentException("Not a standard MIDI file.");
    }

    /**
     * Parses events from trackStart.h up to trackEnd and stops early at an end-of-track meta
     * event. It returns the track name, text, instruments used, final tick, stop position, and
     * whether the end marker was seen. It adds to the caller's event count, text length and tempo
     * list, which parseMidi rolls back when it retries with a different end.
     */
    public static final ParsedTrack parseTrack(ae.x_2 midiData,
                                               ae.v_2 trackStart,
                                               ae.v_2 eventCount,
                                               ArrayList tempos,
                                               ae.v_2 textLength,
                                               int trackEnd) {
        dd.m0_2 reader = new dd.m0_2(trackStart.h, trackEnd, 7, (byte[]) midiData.h);
        // Holds the program for each channel; every channel starts at 0 (Acoustic Grand Piano)
        // until a program change arrives.
        int[] channelPrograms = new int[16];
        // Insertion order keeps instruments in first-use order, and duplicates collapse into one
        // entry.
        Set usedPrograms = new LinkedHashSet();
        StringBuilder textBuilder = new StringBuilder();
        long trackTick = 0;
        String trackName = "";
        boolean endOfTrack = false;
        int runningStatus = 0;
        // Parsing stops at the first end marker, even if bytes remain before trackEnd.
        while (reader.h() > 0 && !endOfTrack) {
            eventCount.h++;
            // eventCount is shared across tracks, so this caps the whole file at 100000 events.
            if (eventCount.h <= 100000) {
                trackTick += (long) reader.w();
                // Ticks accumulate delta times and must stay within 4294967295, the largest
                // unsigned 32-bit value.
                if (trackTick <= 4294967295L) {
                    int position = reader.c;
                    if (position >= reader.d) {
                        throw new IllegalArgumentException("MIDI event is truncated.");
                    }
                    int status;
                    int nextRunningStatus;
                    // A byte with its top bit set starts a new status. A lower byte is a data byte
                    // under running status, which is valid only after a channel message.
                    if ((reader.b[position] & 0xff) >= 128) {
                        status = reader.d();
                        // only channel messages set the running status
                        if (!(128 <= status && status < 240)) {
                            // Meta and system events clear the running status, so a data byte
                            // right after one of them throws.
                            nextRunningStatus = 0;
                        } else {
                            nextRunningStatus = status;
                        }
                    } else if (!(128 <= runningStatus && runningStatus < 240)) {
                        throw new IllegalArgumentException("Invalid MIDI running status.");
                    } else {
                        status = runningStatus;
                        nextRunningStatus = runningStatus;
                    }
                    if (128 <= status && status < 240) {
                        // Data bytes must be under 128. Program change (192) and channel pressure
                        // (208) carry one data byte, and every other channel message carries two.
                        int dataByte1 = reader.d();
                        if (dataByte1 >= 128) {
                            throw new IllegalArgumentException("Invalid MIDI event data.");
                        }
                        int command = status & 240;
                        boolean oneDataByte = ld.m_2.n1(new Integer[]{192, 208}).contains(command);
                        if (!(oneDataByte || reader.d() < 128)) {
                            throw new IllegalArgumentException("Invalid MIDI event data.");
                        }
                        int channel = status & 15;
                        // Channel 9 is the percussion channel, so its program changes are not
                        // recorded.
                        if (command == 192 && channel != 9) {
                            channelPrograms[channel] = dataByte1;
                            usedPrograms.add(Integer.valueOf(dataByte1));
                        }
                        // Note-off (128) and note-on (144) record the instrument that is sounding:
                        // 128 for channel 9, otherwise the channel's program. Example: 0xC1 0x18
                        // followed by note-on 0x91 adds 24, which maps to Acoustic Guitar (nylon).
                        if (ld.m_2.n1(new Integer[]{128, 144}).contains(command)) {
                            usedPrograms.add(Integer.valueOf(channel == 9 ? 128 : channelPrograms[channel]));
                        }
                    } else if (status == 255) {
                        int metaType = reader.d();
                        int metaLength = reader.w();
                        if (metaLength <= reader.h()) {
                            // Types 1, 3, 4 and 5 are text events and count toward the text limit.
                            // Types 1 and 5 each append a line to the text, type 3 sets the track
                            // name, and type 4 is read but stored nowhere.
                            if (metaType != 1 && metaType != 3 && metaType != 4 && metaType != 5) {
                                if (metaType == 47) {
                                    // The end marker (47) must carry no data.
                                    if (metaLength == 0) {
                                        endOfTrack = true;
                                    } else {
                                        throw new IllegalArgumentException("Invalid MIDI end marker.");
                                    }
                                } else if (metaType == 81) {
                                    // A tempo event (81) needs 3 bytes and a positive value, and
                                    // is stored at the current tick. The tempo list is shared
                                    // across tracks, so 8192 is a cap for the whole file.
                                    if (metaLength == 3) {
                                        int microsPerQuarter = (int) reader.v(3);
                                        if (microsPerQuarter > 0) {
                                            tempos.add(new TempoChange(trackTick, microsPerQuarter));
                                            if (!(tempos.size() <= 8192)) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                        } else {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                    } else {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                } else {
                                    reader.r(metaLength);
                                }
                            } else {
                                // A single text event may hold up to 16384 bytes, and all text in
                                // the file together up to 65536.
                                if (metaLength <= 16384 && (textLength.h + metaLength) <= 65536) {
                                    textLength.h += metaLength;
                                    String text = ie.t_2.N0(reader.c(metaLength, ie.a_2.a), '\0', ' ');
                                    if (metaType != 1) {
                                        if (metaType == 3) {
                                            // A later name event replaces an earlier one.
                                            trackName = text;
                                        } else if (metaType == 5) {
                                            textBuilder.append(text);
                                            textBuilder.append('\n');
                                        }
                                    } else {
                                        textBuilder.append(text);
                                        textBuilder.append('\n');
                                    }
                                } else {
                                    throw new IllegalArgumentException("MIDI text exceeds its limit.");
                                }
                            }
                        } else {
                            throw new IllegalArgumentException("MIDI meta length exceeds its track.");
                        }
                    } else if (status == 240 || status == 247) {
                        int sysexLength = reader.w();
                        // System exclusive events (240, 247) are not kept. Their length must be at
                        // most 65536 and must fit within the track.
                        if (sysexLength <= 65536 && sysexLength <= reader.h()) {
                            reader.r(sysexLength);
                        } else {
                            throw new IllegalArgumentException("MIDI system event exceeds its limit.");
                        }
                    } else {
                        // The remaining statuses, 241 to 254, throw IllegalStateException rather
                        // than IllegalArgumentException. parseMidi's retry catches
                        // RuntimeException, which covers both.
                        throw new IllegalStateException("Unsupported MIDI status.");
                    }
                    runningStatus = nextRunningStatus;
                } else {
                    throw new IllegalArgumentException("MIDI timeline exceeds its limit.");
                }
            } else {
                throw new IllegalArgumentException("MIDI exceeds 100000 events.");
            }
        }
        int capacity = ld.p_2.y0(usedPrograms, 10);
        ArrayList named = new ArrayList(capacity);
        Iterator it = usedPrograms.iterator();
        while (it.hasNext()) {
            // Every stored program is either below 128 or exactly 128, so the index always falls
            // within instrumentNames.
            named.add((String) instrumentNames.get(((Number) it.next()).intValue()));
        }
        String collectedText = ic.d2_2.l(textBuilder, "toString(...)");
        NamedScore namedScore = new NamedScore(trackName, collectedText, named);
        // reader.c after the loop is the stop position, and parseMidi uses it as the end of the
        // copied track.
        int end = reader.c;
        return new ParsedTrack(namedScore, trackTick, end, endOfTrack);
    }

    /**
     * Restores the shared counters to their saved values and shrinks tempos back to savedSize.
     * This undoes whatever a failed or discarded parseTrack call added.
     */
    public static final void rollback(ae.v_2 eventCount, int savedEvents, ae.v_2 textLength, int savedText, ArrayList tempos, int savedSize) {
        eventCount.h = savedEvents;
        textLength.h = savedText;
        while (tempos.size() > savedSize) {
            tempos.remove(w7.u_2.U(tempos));
        }
    }

    /**
     * Reads the file in 8192-byte blocks and rejects it as soon as the total would pass 16777216
     * bytes. An empty file reaches parseMidi with 0 bytes and fails there for being under 14
     * bytes.
     */
    public static MidiFile parseFile(File file) throws IOException {
        ae.l_2.g(file, "file");
        FileInputStream input = new FileInputStream(file);
        MidiFile midiFile;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = input.read(buffer);
                if (read >= 0) {
                    // A read that returns 0 bytes is also rejected, with the same size message.
                    if (!(read > 0 && output.size() + read <= 16777216)) {
                        throw new IllegalArgumentException("MIDI exceeds 16 MiB.");
                    }
                    output.write(buffer, 0, read);
                } else {
                    byte[] bytes = output.toByteArray();
                    ae.l_2.f(bytes, "toByteArray(...)");
                    midiFile = parseMidi(bytes);
                    break;
                }
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                pb.jb_2.d(input, th);
            }
        }
        // The stream is closed here only on success; the catch path hands the stream and the error
        // to a helper.
        input.close();
        return midiFile;
    }

    /**
     * Builds an unsigned value from bytes starting at offset, placing byte i at bits 8*i, so the
     * first byte is the lowest. Masking with 255 stops a negative byte from sign-extending into
     * higher bits. Example: bytes 5C 00 00 00 give 92.
     */
    public static final long readLittleEndian(int offset, byte[] data) {
        long value = 0;
        Iterator it = lf.b_2.p(0, 3, 1);
        while (it.hasNext()) {
            int i = ((kotlin.collections.IntIterator) it).nextInt();
            value |= (((long) data[offset + i]) & 255) << (8 * i);
        }
        return value;
    }
}
