/*
 * Extracts metadata from audio files. parseAudioFile and readMp4Metadata each create an
 * EntryCollector and a BoxReader over a seekable source, then run guarded tasks that call the
 * format walkers here: MP4 boxes, RIFF/AIFF-style chunks, ID3v2 tags, Vorbis comments, and AMR and
 * ADTS frame streams. Every walker writes to the collector held by the reader, labelling each
 * field with a source. Many structural problems become issues on that collector instead of
 * exceptions. Pictures go into a caller-owned list capped by addPictureIfRoom. Chapter entries
 * build up in a shared Id3ChapterParser, and parseAudioFile turns them into Chapter lists only
 * after every task has run.
 */
package app.document2;

import app.media2.CallbackAdapter;
import app.ui.ReaderCallback;
import app.document2.MediaTask;
import app.viewer.Mp4BoxCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import docx.model.StrictSeparatorUtils;
import app.zip.SeekableByteSource;

/* Reads tags, cover pictures, chapters and technical properties out of audio containers and tag formats. */
public final class AudioMetadataReader {
	/**
	 * Holds only static parsing helpers, so no instance is ever made.
	 */
	private AudioMetadataReader() {
	}

	/**
	 * Labels entries with an "audio" source and the given path, such as audioTag("ID3v2.3"); every
	 * parser here files its fields and issues under one of these.
	 */
	public static MetadataSource audioTag(String path) {
		return new MetadataSource(4, "audio", path);
	}

	// Vorbis comment key (uppercased) -> field id.
	public static final Object vorbisKeyMap = vd.b0_2.X(new kotlin.Pair[]{
		new kotlin.Pair("TITLE", "title"),
		new kotlin.Pair("ARTIST", "artist"),
		new kotlin.Pair("ALBUM", "album"),
		new kotlin.Pair("ALBUMARTIST", "album_artist"),
		new kotlin.Pair("ALBUM_ARTIST", "album_artist"),
		new kotlin.Pair("COMPOSER", "composer"),
		new kotlin.Pair("GENRE", "genre"),
		new kotlin.Pair("DATE", "date"),
		new kotlin.Pair("YEAR", "date"),
		new kotlin.Pair("TRACKNUMBER", "track"),
		new kotlin.Pair("TRACKTOTAL", "track_total"),
		new kotlin.Pair("DISCNUMBER", "disc"),
		new kotlin.Pair("DISCTOTAL", "disc_total"),
		new kotlin.Pair("COPYRIGHT", "copyright"),
		new kotlin.Pair("DESCRIPTION", "comment"),
		new kotlin.Pair("COMMENT", "comment"),
		new kotlin.Pair("LYRICS", "lyrics"),
		new kotlin.Pair("ENCODER", "encoder"),
		new kotlin.Pair("REPLAYGAIN_TRACK_GAIN", "replaygain_track_gain"),
		new kotlin.Pair("REPLAYGAIN_ALBUM_GAIN", "replaygain_album_gain"),
		new kotlin.Pair("REPLAYGAIN_TRACK_PEAK", "replaygain_track_peak"),
		new kotlin.Pair("REPLAYGAIN_ALBUM_PEAK", "replaygain_album_peak"),
		new kotlin.Pair("R128_TRACK_GAIN", "r128_track_gain"),
		new kotlin.Pair("R128_ALBUM_GAIN", "r128_album_gain")
	});

	// ID3v2 text frame id -> Vorbis comment key.
	public static final Object id3FrameKeyMap = vd.b0_2.X(new kotlin.Pair[]{
		new kotlin.Pair("TIT2", "TITLE"),
		new kotlin.Pair("TT2", "TITLE"),
		new kotlin.Pair("TPE1", "ARTIST"),
		new kotlin.Pair("TP1", "ARTIST"),
		new kotlin.Pair("TPE2", "ALBUMARTIST"),
		new kotlin.Pair("TP2", "ALBUMARTIST"),
		new kotlin.Pair("TALB", "ALBUM"),
		new kotlin.Pair("TAL", "ALBUM"),
		new kotlin.Pair("TCOM", "COMPOSER"),
		new kotlin.Pair("TCM", "COMPOSER"),
		new kotlin.Pair("TCON", "GENRE"),
		new kotlin.Pair("TCO", "GENRE"),
		new kotlin.Pair("TYER", "DATE"),
		new kotlin.Pair("TYE", "DATE"),
		new kotlin.Pair("TDRC", "DATE"),
		new kotlin.Pair("TRCK", "TRACKNUMBER"),
		new kotlin.Pair("TRK", "TRACKNUMBER"),
		new kotlin.Pair("TPOS", "DISCNUMBER"),
		new kotlin.Pair("TPA", "DISCNUMBER"),
		new kotlin.Pair("TCOP", "COPYRIGHT")
	});

	/**
	 * Parses an audio file into its document metadata, cover pictures and chapters. Chapters starting at or
	 * after the duration are dropped, and chapters sharing a start time are kept once.
	 */
	public static MetadataResult parseAudioFile(SeekableByteSource input, MetadataLimits limits, kotlin.jvm.functions.Function0 cancelled, CallbackAdapter mp4Builder) {
		// Cancellation is checked before any byte of the input is read.
		var guard = new EntryCollector(limits, cancelled);
		guard.checkCancelled();
		// The guarded tasks share this parser; its chapter entries are assembled into Chapter
		// lists only further down, after both tasks finish.
		var chaptersRef = new Id3ChapterParser();
		var container = new ArrayList<Picture>();
		// This second chapter holder is handed to the media task, and its list is used only when
		// the ID3/Vorbis chapter parse succeeded but produced nothing.
		var audioChaptersRef = new le.w_2(0);
		List chapters = vd.v_2.g;
		audioChaptersRef.g = chapters;
		var reader = new BoxReader(input, guard, new ReaderCallback(14));
		try {
			// Each task runs guarded under its own source, and the ID3v1 trailer pass always
			// follows the main pass whatever the container was.
			reader.runGuarded(
				new MetadataSource(6, "audio", null),
				new MediaTask(reader, container, chaptersRef, guard, mp4Builder, limits, cancelled, audioChaptersRef, input)
			);
			// ID3v1 trailer.
			reader.runGuarded(audioTag("ID3v1"), new ReaderTask(reader, 0));
		} catch (Throwable e) {
			// The reader is handed the failure before it propagates, and the same call with null
			// follows success, so it runs once on either path.
			ne.b_2.s(reader, e);
			throw e;
		}
		ne.b_2.s(reader, null);

		// Duration is read from the fields both tasks collected; a missing field, or a value that
		// is not a Duration2, leaves it null, which turns off the cut-off below.
		var durationField = guard.build().findFieldById("duration");
		var durationValue = durationField != null ? durationField.value : null;
		Long duration = durationValue instanceof Duration2 ? ((Duration2) durationValue).millis : null;
		// Chapters are assembled only when no chapter entry was marked failed during parsing.
		if (!chaptersRef.failed) {
			try {
				// Id3 chapters, with each title joined in by element id; every titled id needs a start time.
				Map starts = chaptersRef.chapterStartMillis;
				Map names = chaptersRef.chapterNames;
				for (Object id : names.keySet()) {
					// A title whose id has no start time breaks the requirement; the exception is
					// caught below and the parser is reset, so no ID3 chapters survive.
					if (!starts.containsKey(id)) {
						throw new IllegalArgumentException("Failed requirement.");
					}
				}
				for (Object item : starts.entrySet()) {
					var entry = (Map.Entry) item;
					var id = (String) entry.getKey();
					var ms = ((Number) entry.getValue()).longValue();
					var name = (String) names.get(id);
					// Chapters without a title get an empty name rather than null.
					chaptersRef.chaptersById.put(id, new Chapter(ms, name != null ? name : ""));
				}
				// Chapters reached from the table of contents come first, the others follow in map order.
				var idOrdered = new ArrayList<Chapter>();
				var listedChildren = new HashSet<String>();
				var tocId = chaptersRef.tocElementId;
				if (tocId != null) {
					// collectChapters walks from the table-of-contents element, appending the
					// chapters it reaches and recording their ids so the loop below does not add
					// them twice.
					Id3ChapterParser.collectChapters(listedChildren, chaptersRef, idOrdered, tocId, 0);
				}
				// Chapters not reached from the table of contents keep the insertion order of
				// chaptersById.
				var toc = new LinkedHashMap<Object, Object>();
				for (Object item : chaptersRef.chaptersById.entrySet()) {
					var entry = (Map.Entry) item;
					if (!listedChildren.contains((String) entry.getKey())) {
						toc.put(entry.getKey(), entry.getValue());
					}
				}
				for (Object item : toc.values()) {
					idOrdered.add((Chapter) item);
				}
				var withinDuration = new ArrayList<Chapter>();
				for (var chapter : idOrdered) {
					// With a duration of 50000 ms, chapters at 0, 0 and 60000 become 0 and 0 here,
					// because the 60000 one starts past the end.
					if (!(duration != null && chapter.startMillis >= duration)) {
						withinDuration.add(chapter);
					}
				}
				var seenStarts = new HashSet<Long>();
				var deduped = new ArrayList<Chapter>();
				for (var chapter : withinDuration) {
					// HashSet.add returns false for a start already seen, so the first chapter in
					// list order wins; the example above keeps a single chapter at 0.
					if (seenStarts.add(chapter.startMillis)) {
						deduped.add(chapter);
					}
				}
				chapters = vd.o_2.c1(deduped, new ChapterComparator(3));
			} catch (IllegalArgumentException | IllegalStateException cause) {
				// Any requirement or state failure while assembling discards the parser's chapter
				// state.
				chaptersRef.reset();
			}
		}
		if (chaptersRef.failed) {
			// A failed chapter parse is reported once, as a damaged block under the "chapters"
			// source, and the method still returns a result.
			guard.addIssue(ParseLimitKind.DamagedBlock, audioTag("chapters"));
		}
		// Falls back to the media task's list only when ID3/Vorbis chapters parsed cleanly but
		// none remain; otherwise the assembled list is used.
		List candidates = !chaptersRef.failed && chapters.isEmpty() ? (List) audioChaptersRef.g : chapters;
		var document = guard.build();
		var pictures = vd.o_2.p1(container);
		// The cut-off and de-duplication run again because the fallback list has not been through
		// them; on the ID3 list they remove nothing more.
		var withinDuration = new ArrayList<Chapter>();
		for (Object item : candidates) {
			var chapter = (Chapter) item;
			if (duration != null && chapter.startMillis >= duration) {
				continue;
			}
			withinDuration.add(chapter);
		}
		var seenStarts = new HashSet<Long>();
		var deduped = new ArrayList<Chapter>();
		for (var chapter : withinDuration) {
			if (seenStarts.add(chapter.startMillis)) {
				deduped.add(chapter);
			}
		}
		// The final ordering uses ChapterComparator(2), whichever candidate list was chosen.
		chapters = vd.o_2.c1(deduped, new ChapterComparator(2));
		return new MetadataResult(document, pictures, chapters);
	}

	/**
	 * Walks an AMR stream frame by frame, from just past its header up to the reader's size. Each
	 * frame starts with a byte whose bits 3-6 give the frame type, and that type indexes a table
	 * of payload sizes. Codec, sample rate and a mono channel count are declared before any frame
	 * is checked.
	 */
	public static void parseAmrFrames(BoxReader reader, boolean widebandAmr) {
		var source = audioTag("AMR frames");
		var guard = reader.guard;
		var limit = reader.size;
		addDeclaredField(guard, "codec", new PlainText((widebandAmr ? "AMR-WB" : "AMR-NB")), source);
		addDeclaredField(guard, "sample_rate", new Hertz(widebandAmr ? 16000.0 : 8000.0), source);
		addDeclaredField(guard, "channels", new Count(1L), source);
		// Payload bytes per frame type; types with no entry stay 0, so type 15 (and 14 for
		// wideband) makes a frame of only the type byte.
		var sizes = new int[16];
		if (widebandAmr) {
			sizes[0] = 17;
			sizes[1] = 23;
			sizes[2] = 32;
			sizes[3] = 36;
			sizes[4] = 40;
			sizes[5] = 46;
			sizes[6] = 50;
			sizes[7] = 58;
			sizes[8] = 60;
			sizes[9] = 5;
		} else {
			sizes[0] = 12;
			sizes[1] = 13;
			sizes[2] = 15;
			sizes[3] = 17;
			sizes[4] = 19;
			sizes[5] = 20;
			sizes[6] = 26;
			sizes[7] = 31;
			sizes[8] = 5;
		}
		long headerSize;
		if (widebandAmr) {
			headerSize = 9L;
		} else {
			headerSize = 6L;
		}
		// The stream header, 9 bytes for wideband and 6 otherwise, is skipped without being
		// checked.
		var position = headerSize;
		var frames = 0L;
		while (position < limit) {
			reader.checkCount();
			var toc = DocumentUtils2.readUnsignedByte(0, reader.readBytes(1, position));
			// 131 masks bits 7, 1 and 0, which must all be clear; a set bit throws and ends the
			// walk.
			if (!(((toc & 131)) == 0)) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			var frameType = (toc >>> 3) & 15;
			// Narrowband allows types 0-8 and wideband 0-9; type 15 is also allowed for both, and
			// type 14 for wideband only.
			if (!(frameType < (widebandAmr ? 10 : 9) || frameType == 15 || (widebandAmr && frameType == 14))) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// Adds one for the type byte itself, so a narrowband type 7 frame takes 31 + 1 = 32
			// bytes.
			long frameSize = sizes[frameType] + 1;
			// A frame that would run past the end throws instead of being counted.
			if (!(frameSize <= (limit - position))) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			position += frameSize;
			frames++;
		}
		if (frames > 0L) {
			// Each frame lasts 20 ms, so 500 frames give 10000 ms.
			var duration = frames * 20;
			EntryCollector.addWithDefaults(guard, "duration", new Duration2(duration), MetadataLevel.Technical, source, null, PageCountSource.Counted, 16);
			// Bits per second are bytes × 8 over frames × 20 ms, which is bytes × 400 / frames;
			// 16000 bytes in 500 frames give 12800.
			var bitrate = (limit - headerSize) * 400 / frames;
			EntryCollector.addWithDefaults(guard, "bitrate", new Bitrate(bitrate), MetadataLevel.Technical, source, null, PageCountSource.Calculated, 16);
		}
	}

	/**
	 * Walks AAC ADTS frames from startOffset, summing samples and frame bytes to derive duration
	 * and bitrate. It skips embedded ID3v2 tags and stops at a 128-byte ID3v1 trailer. Tags found
	 * mid-stream add pictures to output through parseId3v2Tag, but their chapter entries go to a
	 * throwaway parser.
	 */
	public static void parseAdtsFrames(BoxReader reader, ArrayList output, long startOffset) {
		var guard = reader.guard;
		var fileSize = reader.size;
		var source = audioTag("ADTS frames");
		// Indexed by the header's 4-bit sampling-frequency index; indexes 13 to 15 are rejected
		// below.
		var sampleRates = new int[]{96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
		Integer sampleRate = null;
		var samples = 0L;
		var payloadBytes = 0L;
		var offset = startOffset;
		while (true) {
			// At least a 7-byte header must remain; fewer trailing bytes end the loop and are then
			// caught by the offset check after it.
			if (!(offset <= (fileSize - 7))) {
				break;
			}
			reader.checkCount();
			var remaining = fileSize - offset;
			// A 128-byte remainder that starts with TAG is the ID3v1 trailer; jumping to the end
			// keeps it from being reported as damage.
			if (remaining == 128L && AdmissionDigests.bytesToLatin1String(reader.readBytes(3, offset), 0, 3).equals("TAG")) {
				offset = fileSize;
				break;
			}
			if (AdmissionDigests.bytesToLatin1String(reader.readBytes(3, offset), 0, 3).equals("ID3")) {
				var next = parseId3v2Tag(reader, offset, reader.size, output, new Id3ChapterParser());
				// The tag must move the offset forward, otherwise the loop could keep reading the
				// same bytes.
				if (!(next > offset)) {
					throw new IllegalArgumentException("Failed requirement.");
				}
				offset = next;
				continue;
			}
			var header = reader.readBytes(7, offset);
			// The sync check wants 0xFF, then a byte whose top four bits are set and whose bits 1
			// and 2 are clear (246 is 0xF6).
			if (!(((DocumentUtils2.readUnsignedByte(0, header)) == 255 && ((DocumentUtils2.readUnsignedByte(1, header) & 246)) == 240))) {
				guard.addIssue(ParseLimitKind.DamagedBlock, source);
				break;
			}
			// The sampling-frequency index is bits 2-5 of the third header byte.
			var rateIndex = (DocumentUtils2.readUnsignedByte(2, header) >>> 2) & 15;
			if (!(rateIndex >= 0 && rateIndex < 13)) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// The 3-bit channel configuration spans the low bit of byte 2 and the top two bits of
			// byte 3.
			var channelConfig = ((DocumentUtils2.readUnsignedByte(2, header) & 1) << 2) | (DocumentUtils2.readUnsignedByte(3, header) >>> 6);
			// Technical fields come from the first frame only, and every later frame must agree on
			// the sample rate.
			if (sampleRate == null) {
				sampleRate = sampleRates[rateIndex];
				addDeclaredField(guard, "codec", new PlainText("AAC"), source);
				addDeclaredField(guard, "sample_rate", new Hertz(sampleRate.doubleValue()), source);
				if ((1 <= channelConfig && channelConfig < 8)) {
					// Configuration 7 stands for eight channels, and configuration 0 adds no
					// channel field.
					addDeclaredField(guard, "channels", new Count(channelConfig == 7 ? 8L : channelConfig), source);
				}
			}
			if (!(sampleRate == sampleRates[rateIndex])) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// The 13-bit frame length includes the header; it takes 2 bits of byte 3, all of byte
			// 4 and the top 3 bits of byte 5.
			var frameLength = ((DocumentUtils2.readUnsignedByte(3, header) & 3) << 11) | (DocumentUtils2.readUnsignedByte(4, header) << 3) | (DocumentUtils2.readUnsignedByte(5, header) >>> 5);
			// A set protection-absent bit means a 7-byte header; otherwise a 2-byte CRC follows,
			// making 9.
			var headerLength = ((DocumentUtils2.readUnsignedByte(1, header) & 1) != 0 ? 7 : 9);
			// A frame shorter than its own header, or longer than what is left, stops the walk
			// with a damage issue instead of throwing.
			if (frameLength < headerLength) {
				guard.addIssue(ParseLimitKind.DamagedBlock, source);
				break;
			}
			if (frameLength > remaining) {
				guard.addIssue(ParseLimitKind.DamagedBlock, source);
				break;
			}
			// Each frame holds 1024 samples per raw data block, and the block count is the low two
			// bits of byte 6 plus one.
			samples += 1024L * ((DocumentUtils2.readUnsignedByte(6, header) & 3) + 1);
			payloadBytes += frameLength;
			offset += frameLength;
		}
		// Any stop before the exact end of the file, including a trailing partial header, counts
		// as a damaged block.
		if (offset != fileSize) {
			guard.addIssue(ParseLimitKind.DamagedBlock, source);
		}
		if (sampleRate != null && samples > 0) {
			// In milliseconds, 440320 samples at 44100 Hz give 9984 ms after integer division.
			var duration = samples * 1000 / sampleRate;
			addTechnicalField(guard, "duration", new Duration2(duration), source, PageCountSource.Counted);
			ArrayList entries = guard.entries;
			// The duration entry is rewritten through copyWithDefaults only when the walk stopped
			// early.
			if (offset != fileSize) {
				// The last duration entry from this source is replaced by its copy.
				var index = -1;
				for (var i = entries.size() - 1; i >= 0; i--) {
					var entry = (MetadataField) entries.get(i);
					if (Objects.equals(entry.id, "duration") && Objects.equals(entry.source, source)) {
						index = i;
						break;
					}
				}
				if (index >= 0) {
					entries.set(index, MetadataField.copyWithDefaults((MetadataField) entries.get(index), null, null, 63));
				}
			}
			// Integer division can make a very short stream's duration 0, and then no bitrate is
			// derived.
			if ((duration) > 0) {
				// Bits per second come from frame bytes and milliseconds: 124800 bytes over 9984
				// ms give 100000.
				var bitrate = payloadBytes * 8000 / duration;
				EntryCollector.addWithDefaults(guard, "bitrate", new Bitrate(bitrate), MetadataLevel.Technical, source, null, PageCountSource.Calculated, 16);
			}
		}
	}

	// Walks the chunks of a RIFF/AIFF-style chunk list in [offset, end) and runs each chunk guarded.
	public static final void parseIffChunks(EntryCollector guard, BoxReader reader, boolean littleEndian, String path, ArrayList output, le.v_2 primaryRef, le.v_2 secondaryRef, long offset, long end, int depth, boolean nested) {
		// Depth beyond 12 throws a ReportException carrying DepthLimit.
		if (depth > 12) {
			throw new ReportException(ParseLimitKind.DepthLimit);
		}
		while (true) {
			long headerSize = 8;
			// Stops once fewer than 8 header bytes remain in the range.
			if (offset > end - headerSize) {
				break;
			}
			reader.checkCount();
			var header = reader.readBytes(8, offset);
			var chunkId = AdmissionDigests.bytesToLatin1String(header, 0, 4);
			// Byte order follows the littleEndian flag.
			var chunkSize = DocumentUtils2.readUInt32(header, 4, littleEndian);
			// A 5-byte chunk at offset 12 has its body at 20, and the next header sits at 20 + 5 +
			// 1 = 26 after the pad byte.
			var bodyOffset = headerSize + offset;
			var source = audioTag(path + ":" + chunkId);
			// A chunk that claims more bytes than the range holds ends the walk with a damage
			// issue, and nothing after it is parsed.
			if (chunkSize > end - bodyOffset) {
				guard.addIssue(ParseLimitKind.DamagedBlock, source);
				return;
			}
			// Each chunk runs as a task under a source such as audioTag(path + ":LIST"), carrying
			// the depth and the nested flag along.
			reader.runGuarded(source, new IffChunkTask(chunkId, chunkSize, reader, bodyOffset, depth, nested, guard, source, output, primaryRef, path, secondaryRef, littleEndian));
			// Odd-sized chunks are followed by a pad byte.
			offset = (1L & chunkSize) + (bodyOffset + chunkSize);
		}
		// Leftover bytes too short for a header are reported against the whole list's path.
		if (offset < end) {
			guard.addIssue(ParseLimitKind.DamagedBlock, audioTag(path));
		}
	}

	/**
	 * Parses an ID3v2 tag at offset and returns the offset just past it. It returns offset
	 * unchanged when fewer than 10 bytes remain or the first three are not ID3, so a caller can
	 * tell whether a tag was there.
	 */
	public static long parseId3v2Tag(BoxReader reader, long offset, long limit, ArrayList output, Id3ChapterParser chaptersParser) {
		if (!((limit - offset) >= 10)) {
			return offset;
		}
		var header = reader.readBytes(10, offset);
		if (!AdmissionDigests.bytesToLatin1String(header, 0, 3).equals("ID3")) {
			return offset;
		}
		// In the header, byte 3 is the major version, byte 5 the flags, and bytes 6-9 the
		// synchsafe tag size, which leaves out the 10-byte header.
		var majorVersion = DocumentUtils2.readUnsignedByte(3, header);
		var flags = DocumentUtils2.readUnsignedByte(5, header);
		var tagSize = readSynchsafeInt(6, header);
		var source = audioTag("ID3v2." + majorVersion);
		// Version 2.4 with flag 0x10 has a 10-byte footer after the tag.
		var footer = (majorVersion == 4 && (flags & 16) != 0 ? 10 : 0);
		// A 1000-byte tag at offset 0 without a footer ends at 1010.
		var next = offset + 10 + tagSize + footer;
		reader.runGuarded(source, new Id3FrameParser(majorVersion, tagSize, limit, offset, flags, reader, source, chaptersParser, output));
		// Clamped to limit, so a declared size past the end cannot move callers beyond the data.
		return (next > limit ? limit : next);
	}

	// Strips the unsynchronisation and the prefix bytes from an ID3v2.3/2.4 frame body; compressed or encrypted
	// frames are rejected.
	public static byte[] removeFrameUnsync(int version, int flags, int declaredSize, byte[] data) {
		// Version 2.3 flags 0x80 or 0x40, and version 2.4 flags 0x08 or 0x04, all throw.
		if ((version == 3 && (flags & 192) != 0) || (version == 4 && (flags & 12) != 0)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		var body = data;
		// Version 2.4 undoes unsynchronisation when flag 0x02 or bit 0x80 of declaredSize is set;
		// version 2.3 bodies are left as given.
		if (version == 4 && (((flags & 2) != 0) || (declaredSize & 128) != 0)) {
			body = removeUnsynchronisation(body);
		}
		var skip = 0;
		// One prefix byte is skipped for 2.3 flag 0x20 or 2.4 flag 0x40, plus four more for 2.4
		// flag 0x01; this happens after unsynchronisation is removed.
		if ((version == 3 && (flags & 32) != 0) || (version == 4 && (flags & 64) != 0)) {
			skip += 1;
		}
		if (version == 4 && (flags & 1) != 0) {
			skip += 4;
		}
		// A body shorter than its prefix throws.
		if (!(skip <= body.length)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		if (skip == 0) {
			// With no prefix, the body array is returned as it is.
			return body;
		}
		return vd.l_2.c1(body, skip, body.length);
	}

	// ID3v2 unsynchronisation removal: drop each 00 that follows an FF byte.
	public static byte[] removeUnsynchronisation(byte[] data) {
		// The buffer starts at 64 bytes and doubles when full; the result is trimmed to the bytes
		// written.
		var out = new byte[Math.max(64, 16)];
		var written = 0;
		var index = 0;
		while (index < data.length) {
			var current = data[index++];
			if ((written + 1) > out.length) {
				out = Arrays.copyOf(out, Math.max(out.length * 2, written + 1));
			}
			out[written++] = (byte) current;
			// FF 00 E0 becomes FF E0 and FF 00 00 becomes FF 00, while a trailing FF and any 00
			// not after FF are kept.
			if (((current & 255) == 255) && index < data.length && data[index] == 0) {
				index++;
			}
		}
		return Arrays.copyOf(out, written);
	}

	// Index of the text terminator (one zero byte, or two for the UTF-16 encodings), or the data length.
	public static int findTextTerminator(byte[] data, int offset, int encoding) {
		// Encodings 1 and 2 use a two-byte terminator and step two bytes at a time, so only
		// aligned zero pairs match: in 41 00 00 00 the pair at index 2 is found, not the one at 1.
		int width;
		if (1 <= encoding && encoding < 3) {
			width = 2;
		} else {
			width = 1;
		}
		for (; offset <= data.length - width; offset += width) {
			if (data[offset] == 0 && (width == 1 || data[offset + 1] == 0)) {
				return offset;
			}
		}
		// With no terminator the data length is returned, so callers can slice to the end.
		return data.length;
	}

	public static String decodeTextFrame(byte[] data, int offset, int encoding) {
		// An offset at or past the end gives an empty string instead of failing.
		if (offset >= data.length) {
			return "";
		}
		String s;
		// Encoding 0 reads the bytes as Latin-1, and any value outside 0-3 throws
		// IllegalStateException.
		switch (encoding) {
			case 0 -> s = AdmissionDigests.bytesToLatin1String(data, offset, data.length - offset);
			case 1 -> s = MediaUtils.decodeBomText(data, offset, data.length);
			case 2 -> s = MediaUtils.decodeString(vd.l_2.c1(data, offset, data.length), true);
			case 3 -> s = te.u_2.d0(offset, data.length, 4, data);
			default -> throw new IllegalStateException("encoding");
		}
		return te.n_2.O1(s, '\0');
	}

	/**
	 * Reads a Vorbis comment block: a length-prefixed vendor string, a comment count, then that
	 * many length-prefixed comments. Picture comments are decoded into results, the chapter parser
	 * takes the entries it accepts, and the rest go to addVorbisEntry.
	 */
	public static void parseVorbisComment(BoxReader reader, byte[] data, int offset, MetadataSource source, ArrayList results, Id3ChapterParser chapterParser) {
		var guard = reader.guard;
		// pos is a mutable cursor shared with readVorbisLength, which moves it past each length
		// field.
		var pos = new le.u_2(0);
		pos.g = offset;
		try {
			// Vorbis comment lengths are little-endian.
			var vendorLen = readVorbisLength(pos, data, chapterParser);
			var vendorStart = pos.g;
			// Only the first 16384 vendor bytes are decoded, but the cursor still skips the full
			// vendorLen.
			var vendor = te.u_2.d0(vendorStart, Math.min(vendorLen, 16384) + vendorStart, 4, data);
			guard.addText("encoder", vendor, source, MetadataLevel.Technical);
			pos.g += vendorLen;
			if (!(pos.g <= data.length - 4)) {
				throw new IllegalArgumentException("Failed requirement.");
			}
			// The loop still ends on a large declared count, because each pass calls checkCount
			// and readVorbisLength throws once the data runs out.
			long count = DocumentUtils2.readUInt32(data, pos.g, true);
			pos.g += 4;
			long read = 0L;
			while (read < count) {
				reader.checkCount();
				var vcLen = readVorbisLength(pos, data, chapterParser);
				var vcStart = pos.g;
				var vc = te.u_2.d0(vcStart, vcStart + vcLen, 4, data);
				pos.g += vcLen;
				read += 1L;
				var eq = te.n_2.A1(vc, '=', vc);
				var value = te.n_2.t1(vc, '=', "");
				// Picture keys are matched without regard to case.
				if (eq.equalsIgnoreCase("METADATA_BLOCK_PICTURE")) {
					try {
						// Base64 values longer than 4 MiB of text are rejected before decoding.
						if (!(value.length() <= (4 * 1024 * 1024))) {
							throw new IllegalArgumentException("Failed requirement.");
						}
						parsePictureBlock(guard, TextUtils2.decodeBase64(value), source, results);
						continue;
					} catch (CancellationException e) {
						throw e;
					} catch (ReportException e) {
						guard.addIssue(e.report, source);
						continue;
					} catch (Exception e) {
						guard.addIssue(ParseLimitKind.DamagedBlock, source);
						continue;
					}
				}
				// Keys the chapter parser does not take become fields.
				if (!chapterParser.parseChapterEntry(eq, value)) {
					addVorbisEntry(guard, source, eq, value);
				}
			}
		} catch (Throwable e) {
			// On failure the chapter parser is reset only if it has done work or is already marked
			// failed, and then the error propagates.
			if (chapterParser.opCount > 0 || chapterParser.failed) {
				chapterParser.reset();
			}
			throw e;
		}
	}

	/**
	 * Reads a little-endian 32-bit length at the cursor, moves the cursor on by 4 and checks that
	 * many bytes remain, so the cast to int cannot overflow.
	 */
	public static final int readVorbisLength(le.u_2 pos, byte[] data, Id3ChapterParser chapterParser) {
		var start = pos.g;
		if (start > data.length - 4) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		long length = DocumentUtils2.readUInt32(data, start, true);
		var next = pos.g + 4;
		pos.g = next;
		// A truncated CHAPTER comment resets the chapter parser.
		if (length > data.length - next && data.length - next >= 7 && AdmissionDigests.bytesToLatin1String(data, next, 7).equalsIgnoreCase("CHAPTER")) {
			chapterParser.reset();
		}
		if (length > data.length - pos.g) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		return (int) length;
	}

	public static void addTechnicalField(EntryCollector collector, String id, FieldValue value, MetadataSource source, PageCountSource basis) {
		EntryCollector.addWithDefaults(collector, id, value, MetadataLevel.Technical, source, null, basis, 16);
	}

	public static void addDeclaredField(EntryCollector collector, String id, FieldValue value, MetadataSource source) {
		addTechnicalField(collector, id, value, source, PageCountSource.Declared);
	}

	public static void addVorbisEntry(EntryCollector collector, MetadataSource source, String key, String value) {
		// The lookup uses the key upper-cased with Locale.ROOT, so replaygain_track_gain matches;
		// keys missing from vorbisKeyMap are dropped without an issue.
		var id = (String) ((Map) vorbisKeyMap).get(key.toUpperCase(Locale.ROOT));
		if (id == null) {
			return;
		}
		UnitNumber measurement = null;
		// ReplayGain gains, ReplayGain peaks and R128 gains are parsed as numbers, and every other
		// id is kept as text.
		if (te.u_2.p0(id, "replaygain_", false) && te.u_2.f0(id, "_gain", false)) {
			// "-7.23 dB" -> gain in dB, signed.
			Number number = te.t_2.W(te.n_2.L1(te.n_2.e1(te.n_2.L1(value).toString(), "dB")).toString());
			if (number != null) {
				measurement = new UnitNumber(number.doubleValue(), "dB");
			}
		} else if (te.u_2.p0(id, "replaygain_", false) && te.u_2.f0(id, "_peak", false)) {
			// Peaks are stored without a unit.
			Number number = StrictSeparatorUtils.parseNumber(value);
			if (number != null) {
				measurement = new UnitNumber(number.doubleValue(), null);
			}
		} else if (te.u_2.p0(id, "r128_", false)) {
			// R128: signed value in 1/256 dB.
			Number number = te.u_2.t0(te.n_2.L1(value).toString());
			if (number != null) {
				// A value of -1792 gives -1792 / 256 = -7.0 dB.
				measurement = new UnitNumber(number.intValue() / 256.0, "dB");
			}
		}
		// Math.abs(x) <= Double.MAX_VALUE is false for infinities and NaN, so those fall back to
		// text, the same as values that would not parse.
		if (measurement != null && Math.abs(measurement.number) <= Double.MAX_VALUE) {
			EntryCollector.addWithDefaults(collector, id, measurement, MetadataLevel.Technical, source, null, null, 48);
			return;
		}
		collector.addText(id, value, source,
			vd.l_2.a2(new String[]{"artist", "album_artist", "composer", "copyright"}).contains(id) ? MetadataLevel.Authorship
			: MetadataLevel.Overview);
	}

	/**
	 * Reads a picture block: a big-endian type, then MIME and description strings, then four
	 * dimension fields that are skipped, then the length-prefixed image bytes.
	 */
	public static void parsePictureBlock(EntryCollector guard, byte[] data, MetadataSource source, ArrayList results) {
		var pos = new le.u_2(0);
		var pictureType = readBigEndianInt(pos, data);
		var mime = readSizedString(pos, data);
		var description = readSizedString(pos, data);
		readBigEndianInt(pos, data); // width
		readBigEndianInt(pos, data); // height
		readBigEndianInt(pos, data); // colour depth
		readBigEndianInt(pos, data); // palette size
		var blobLength = readBigEndianInt(pos, data);
		var blobStart = pos.g;
		// The image length must fit the remaining data or IllegalArgumentException is thrown; an
		// image over 16 MiB is reported as a byte limit and skipped.
		if (!(blobLength <= data.length - blobStart)) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		if (blobLength > (16 * 1024 * 1024)) {
			guard.addIssue(ParseLimitKind.ByteLimit, source);
			return;
		}
		addPictureIfRoom(guard, results, new Picture(mime, vd.l_2.c1(data, blobStart, blobLength + blobStart), pictureType, te.n_2.H1(4096, description), source));
	}

	/**
	 * Values above Integer.MAX_VALUE throw, so a returned length is never negative.
	 */
	public static final int readBigEndianInt(le.u_2 pos, byte[] data) {
		var start = pos.g;
		if (start > data.length - 4) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		long value = DocumentUtils2.readUInt32(data, start, false);
		pos.g += 4;
		if (value > 2147483647L) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		return (int) value;
	}

	/**
	 * Reads a big-endian length, then that many bytes, and moves the cursor past both.
	 */
	public static final String readSizedString(le.u_2 pos, byte[] data) {
		var length = readBigEndianInt(pos, data);
		var start = pos.g;
		if (length > data.length - start) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		var s = te.u_2.d0(start, start + length, 4, data);
		pos.g += length;
		return s;
	}

	/**
	 * Reads one unsigned byte at the cursor and advances it; reading past the end throws.
	 */
	public static final int readByte(le.u_2 pos, byte[] data) {
		var index = pos.g;
		if (index >= data.length) {
			throw new IllegalArgumentException("Failed requirement.");
		}
		pos.g = index + 1;
		return DocumentUtils2.readUnsignedByte(index, data);
	}

	// Variable-length quantity of at most four 7-bit groups, most significant first.
	public static final int readVlq(le.u_2 pos, byte[] data) {
		// Bytes 81 00 decode to 128, that is 1 shifted left by seven plus 0. A fourth byte with
		// its high bit set throws IllegalStateException, so values stay within 28 bits.
		var value = 0;
		for (var i = 0; i < 4; i++) {
			var b = readByte(pos, data);
			value = value << 7 | b & 0x7f;
			if (b < 128) {
				return value;
			}
		}
		throw new IllegalStateException("VLQ");
	}

	// Four synchsafe bytes (7 bits each, high bit clear), most significant first.
	public static long readSynchsafeInt(int offset, byte[] data) {
		// Any byte with its high bit set throws before decoding.
		for (var index = offset; index < offset + 4; index++) {
			if (DocumentUtils2.readUnsignedByte(index, data) >= 128) {
				throw new IllegalArgumentException("Failed requirement.");
			}
		}
		var value = 0L;
		// Bytes 00 00 02 01 give 2 × 128 + 1 = 257, and the largest possible value is 2^28 - 1.
		for (var i = 0; i <= 3; i++) {
			value = value << 7 | DocumentUtils2.readUnsignedByte(i + offset, data);
		}
		return value;
	}

	// Keeps at most 8 pictures and 16 MiB of picture data in total.
	public static void addPictureIfRoom(EntryCollector guard, ArrayList pictures, Picture picture) {
		// A picture is kept only if it is at most 16 MiB itself, fewer than 8 are held, and the
		// held bytes plus this one stay within 16 MiB. Otherwise a ByteLimit issue is filed under
		// the picture's source and the list is left as it was.
		var data = picture.data;
		if (data.length <= 16777216 && pictures.size() < 8) {
			long total = 0L;
			for (Object item : pictures) {
				total += (long) ((Picture) item).data.length;
			}
			if (total + data.length <= 16777216L) {
				pictures.add(picture);
				return;
			}
		}
		guard.addIssue(ParseLimitKind.ByteLimit, picture.source);
	}

	/**
	 * Parses an M4A/M4B/MP4/MOV audio file from the caller's seekable source. Returns the document metadata and
	 * any cover pictures.
	 */
	public static MetadataResult readMp4Metadata(SeekableByteSource input, MetadataLimits limits, kotlin.jvm.functions.Function0 cancelled) {
		// Unlike parseAudioFile, only the MP4 tags task runs here, with no ID3v1 pass and no
		// chapter assembly.
		var guard = new EntryCollector(limits, cancelled);
		var pictures = new ArrayList<Picture>();
		var reader = new BoxReader(input, guard, new ReaderCallback(14));
		try {
			reader.runGuarded(new MetadataSource(4, "MP4", "tags"), new Mp4TagsTask(reader, pictures, 1));
		} catch (Throwable e) {
			// The reader gets the failure before it propagates, and null after success.
			ne.b_2.s(reader, e);
			throw e;
		}
		ne.b_2.s(reader, null);
		return new MetadataResult(guard.build(), pictures, 4);
	}

	// Reads the MP4 boxes; with bit 4 of the mask set, also adds what the builder reports for the tracks.
	public static void parseMp4Container(BoxReader reader, ArrayList output, CallbackAdapter mp4Builder, int codecInfo) {
		// Bit 4 of codecInfo asks for track information, and bit 8 drops the builder; with both
		// set, only the cancellation check runs after the box walk.
		var withTrackInfo = (codecInfo & 4) != 0;
		if ((codecInfo & 8) != 0) {
			mp4Builder = null;
		}
		var guard = reader.guard;
		var rawChapters = new le.w_2(0);
		// A fresh chapter holder is passed to the box walk and is not read back here.
		rawChapters.g = vd.v_2.g;
		parseMp4Children(guard, reader, rawChapters, output, 0L, reader.size, 0);
		if (withTrackInfo) {
			guard.checkCancelled();
			if (mp4Builder != null) {
				// The builder receives the collector's limits and its cancellation function.
				var result = mp4Builder.buildTrackInfo(guard.limits, guard.cancelled);
				var codec = (String) vd.o_2.u0((List) result.codecs);
				if (codec != null) {
					// Only mp4a and alac are renamed; any other first codec id is stored as given.
					if (codec.equals("mp4a")) {
						codec = "AAC";
					} else if (codec.equals("alac")) {
						codec = "ALAC";
					}
					addTechnicalField(guard, "codec", new PlainText(codec), audioTag("stsd"), PageCountSource.Declared);
				}
				// Whole-file fields the collector does not already hold with the same id, value and source.
				var missing = new ArrayList<MetadataField>();
				for (Object item : ((MetadataDocument) result.document).fields) {
					var field = (MetadataField) item;
					// Copies only WholeFile-scoped fields that are not already held with an equal
					// id, value and source, so fields the box walk already added are not
					// duplicated.
					if (field.scope != ScanScope.WholeFile) {
						continue;
					}
					var present = false;
					for (Object existing : guard.entries) {
						var other = (MetadataField) existing;
						if (Objects.equals(other.id, field.id) && Objects.equals(other.value, field.value) && Objects.equals(other.source, field.source)) {
							present = true;
							break;
						}
					}
					if (!present) {
						missing.add(field);
					}
				}
				for (var field : missing) {
					guard.add(field.id, field.value, field.section, field.source, field.scope, field.basis);
				}
				var extraFields = (List) result.fields;
				if (extraFields != null) {
					// Extra fields are added without the duplicate check.
					for (Object item : extraFields) {
						var field = (MetadataField) item;
						guard.add(field.id, field.value, field.section, field.source, field.scope, field.basis);
					}
				}
				var sampleRate = (Integer) result.sampleRate;
				if (sampleRate != null) {
					addTechnicalField(guard, "sample_rate", new Hertz((double) sampleRate.intValue()), audioTag("stsd"), PageCountSource.Declared);
				}
				var channels = (Integer) result.channels;
				if (channels != null) {
					addTechnicalField(guard, "channels", new Count((long) channels.intValue()), audioTag("stsd"), PageCountSource.Declared);
				}
				var duration = (Long) result.durationMillis;
				if (duration != null) {
					addTechnicalField(guard, "duration", new Duration2(duration.longValue()), audioTag("mvhd"), PageCountSource.Declared);
				}
				// A builder error is reported as missing data under the MP4 source, and the fields
				// gathered before it are kept.
				if ((String) result.error != null) {
					var source = audioTag("MP4");
					guard.addIssue(ParseLimitKind.MissingData, source);
				}
			}
		}
	}

	// Walks the boxes in [offset, end) at the given nesting depth.
	public static final void parseMp4Children(EntryCollector guard, BoxReader reader, le.w_2 rawChaptersRef, ArrayList output, long offset, long end, int depth) {
		// Depth over 12 throws a DepthLimit ReportException; otherwise each box in the range goes
		// to a callback that carries the depth.
		if (depth > 12) {
			throw new ReportException(ParseLimitKind.DepthLimit);
		}
		reader.forEachBox(offset, end, new Mp4BoxCallback(depth, 4, reader, rawChaptersRef, guard, output));
	}

}
