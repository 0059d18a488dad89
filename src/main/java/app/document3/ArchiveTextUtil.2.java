/*
 * Reads a media file's container header, then walks the file again to collect per-track and
 * whole-file metadata, and returns one MatroskaInfo that merges both passes. probeWithLimits first
 * picks a container-specific probe. It then runs a bounded track pass whose callback fills the
 * track, nested-issue and chapter lists. For MP4-family containers it runs a separate tag pass.
 * Track ids are mapped to labels so that every field and issue context carries a readable name
 * before the fields are replayed into one merged collector. The remaining static helpers do bounds
 * checks, little-endian and float reads, a full positioned read, a QuickTime atom probe, token
 * spans, size-capped torrent reading and a sum of absolute differences.
 */
package app.document3;

import app.util3.NavigationUtilKt;
import app.viewer3.DefaultValueProvider;
import docx.CloseUtil;
import docx.OfficeIcons;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import postscript.SuspendTask;

public abstract class ArchiveTextUtil {
    /**
     * Entry point that applies the default limits and default cancellation provider; all parsing
     * happens in probeWithLimits.
     */
    public static MatroskaInfo probe(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return ArchiveTextUtil.probeWithLimits(file, new MetadataLimits(31), new DefaultValueProvider(6));
    }

    // ── helpers ───────────────────────────────────────────────────────────────



    public static MatroskaInfo probeWithLimits(File file, MetadataLimits limits, Function0 cancelled) {
        // Runs in fixed stages: header probe, track pass, optional MP4 tag pass, merge, then
        // derivation of summary values. A failure in the first two stages becomes a warning or an
        // issue rather than an exception, but cancellation always propagates.
        ErrorCode damagedBlock = ErrorCode.DamagedBlock;
        EmptyList empty = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(cancelled, "cancelled");

        // Cancellation is checked once before the file is opened. A true result from the callback
        // or a set interrupt flag aborts with CancellationException instead of returning a
        // fallback result.
        if (((Boolean) cancelled.invoke()).booleanValue() || Thread.currentThread().isInterrupted())
            throw new CancellationException();

        MatroskaInfo matroskaInfo;
        try {
            RandomAccessFile raf = new RandomAccessFile(file, "r");
            try {
                // An unrecognized container yields null, which is switched as -1; a recognized
                // type goes through SWITCH_MAP to case 1 (QuickTime atoms), 2 (Matroska), 3 (AVI)
                // or 4 (FLV).
                ContainerType ttype = detectContainerType(raf);
                switch (ttype == null ? -1 : ContainerTypeMappings.SWITCH_MAP[ttype.ordinal()]) {
                    case -1:
                        // The fallback label is the upper-cased value of wd.j_2.S0 for the file;
                        // if that is blank, "Video" is used instead.
                        String unknownType = wd.j_2.S0(file).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(unknownType, "toUpperCase(...)");
                        if (StringsKt.isBlank(unknownType)) {
                            unknownType = "Video";
                        }
                        matroskaInfo = new MatroskaInfo(unknownType, null, null, null, empty, "This file's container could not be recognized.", null, null, 4032);
                        break;
                    case 1:
                        matroskaInfo = probeQuickTime(raf, cancelled);
                        break;
                    case 2:
                        matroskaInfo = parseMatroska(raf, cancelled);
                        break;
                    case 3:
                        matroskaInfo = new MatroskaInfo("AVI", null, null, null, empty, "Some AVI stream details are unavailable.", null, null, 4032);
                        break;
                    case 4:
                        matroskaInfo = new MatroskaInfo("FLV", null, null, null, empty, "Some FLV stream details are unavailable.", null, null, 4032);
                        break;
                    default:
                        throw new b3.e_2(0);
                }
            } catch (Throwable th0) {
                // Any throwable during probing closes the file with that throwable attached and is
                // then rethrown to the outer handlers, so the handle never stays open.
                CloseUtil.closeWith(raf, th0);
                throw th0;
            }
            raf.close();
        } catch (CancellationException cancellation) {
            // Rethrown explicitly so that the broader Exception handler below cannot turn a
            // cancellation into a damaged-header result.
            throw cancellation;
        } catch (Exception exc) {
            String str3 = wd.j_2.S0(file).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(str3, "toUpperCase(...)");
            if (StringsKt.isBlank(str3)) {
                str3 = "Video";
            }
            matroskaInfo = new MatroskaInfo(str3, null, null, null, empty, "The media header is damaged or unavailable.", null, null, 4032);
        }

        // The first pass's container name decides later whether the MP4 tag pass runs, and it is
        // the result's container unless MPEG-4 Visual is detected.
        String fileType = matroskaInfo.container;
        ContentCollector collector = new ContentCollector(limits, cancelled);
        ArrayList trackResults = new ArrayList();
        ArrayList nestedIssues = new ArrayList();
        ArrayList chapters = new ArrayList();
        BoxContext videoContext = new BoxContext(6, "video", null);
        // The collector is started before the reader is created, so an open failure can already be
        // recorded as an issue.
        collector.start();
        BoundedFileReader reader;
        try {
            // lets the IOException handler below compile; the constructor does not declare it
            if (false) {
                throw (IOException) null;
            }
            reader = new BoundedFileReader(file, collector);
        } catch (IOException | SecurityException openException) {
            // If the file cannot be opened, a DamagedBlock issue is logged under the video context
            // and the track pass is skipped, which leaves the track list empty.
            collector.addIssue(damagedBlock, videoContext);
            reader = null;
        }
        if (reader != null) {
            try {
                // The SuspendTask callback fills trackResults, nestedIssues and chapters while the
                // reader walks the file. The reader is closed on both the normal and the
                // exceptional path.
                reader.parse(new BoxContext(6, "video", null), new SuspendTask(reader, trackResults, nestedIssues, chapters, collector, file, 29));
            } catch (Throwable th) {
                NavigationUtilKt.closeResource(reader, th);
                throw th;
            }
            NavigationUtilKt.closeResource(reader, null);
        }
        for (Object element : trackResults) {
            ReferenceMissing trackResult = (ReferenceMissing) element;
            String stream = trackResult.streamType;
            if (stream != null) {
                // addText may add nothing; comparing the list size before and after ensures that
                // only an entry actually added is appended to the track.
                ArrayList collected = collector.fields;
                int size = collected.size();
                ContentCollector.addText$default(collector, "stream_type", new TextValue(stream), FieldKind.Technical, new BoxContext("media", "track", trackResult.id), FieldScope.Track, null, 32);
                // the stream type also belongs to the track's own fields
                if (collected.size() > size) {
                    trackResult.fields.add(CollectionsKt.last(collected));
                }
            }
        }
        // Maps track id to label for renaming contexts. The capacity is at least 16, and a
        // repeated id keeps the label of the last track with that id.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trackResults, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : trackResults) {
            ReferenceMissing referenceMissing = (ReferenceMissing) item;
            linkedHashMap.put(referenceMissing.id, referenceMissing.label);
        }
        // Snapshot of the track pass; every field and issue is copied with its context renamed
        // through the id-to-label map.
        MetadataDocument rawDocument = collector.build();
        List renamed = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawDocument.fields, 10));
        for (MetadataEntry mapped : (Iterable<MetadataEntry>) rawDocument.fields) {
            renamed.add(MetadataEntry.copy(mapped, null, ContentParser.withMappedName(linkedHashMap, mapped.context), 119));
        }
        List renamedIssues = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawDocument.issues, 10));
        for (MetadataIssue mapped : (Iterable<MetadataIssue>) rawDocument.issues) {
            renamedIssues.add(MetadataIssue.copy(mapped, ContentParser.withMappedName(linkedHashMap, mapped.context)));
        }
        ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(trackResults, 10));
        for (Object item : trackResults) {
            ReferenceMissing trackResult2 = (ReferenceMissing) item;
            String label = trackResult2.label;
            String stream2 = trackResult2.streamType;
            ArrayList pairFields = trackResult2.fields;
            ArrayList trackFields = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairFields, 10));
            for (MetadataEntry pair : (Iterable<MetadataEntry>) pairFields) {
                trackFields.add(MetadataEntry.copy(pair, null, ContentParser.withMappedName(linkedHashMap, pair.context), 119));
            }
            ArrayList matchingIssues = new ArrayList();
            // Issues are filtered from the collector's raw issue list by trackId. areEqual treats
            // two nulls as equal, so issues without a trackId go to a track whose id is null.
            for (Object issue : collector.issues) {
                if (Intrinsics.areEqual(((MetadataIssue) issue).context.trackId, trackResult2.id)) {
                    matchingIssues.add(issue);
                }
            }
            ArrayList trackIssues = new ArrayList(CollectionsKt.collectionSizeOrDefault(matchingIssues, 10));
            for (MetadataIssue mapped : (Iterable<MetadataIssue>) matchingIssues) {
                trackIssues.add(MetadataIssue.copy(mapped, ContentParser.withMappedName(linkedHashMap, mapped.context)));
            }
            MetadataDocument metadata = new MetadataDocument(trackFields, trackIssues);
            tracks.add(new VideoMetadataTrack(label, stream2, metadata));
        }
        BookContent additionalContent;
        // Only these MP4-family container names trigger the tag pass; every other container gets
        // an empty BookContent with no chapters.
        if (ld.m_2.n1(new String[]{
                "MP4 (ISO base media)",
                "QuickTime",
                "MPEG-4 audio",
                "MPEG-4 audiobook",
                "3GPP"
        }).contains(fileType)) {
            Object mp4TagReader = Mp4TagReader.INSTANCE;
            // The tag pass uses its own collector and chapter list with the same limits and
            // cancellation. An open failure here is recorded as a DamagedBlock issue in the MP4
            // tags context.
            ContentCollector tagCollector = new ContentCollector(limits, cancelled);
            ArrayList tagChapters = new ArrayList();
            BoxContext tagContext = new BoxContext(4, "MP4", "tags");
            tagCollector.start();
            BoundedFileReader tagReader;
            try {
                // lets the IOException handler below compile; the constructor does not declare it
                if (false) {
                    throw (IOException) null;
                }
                tagReader = new BoundedFileReader(file, tagCollector);
            } catch (IOException | SecurityException openException) {
                tagCollector.addIssue(damagedBlock, tagContext);
                tagReader = null;
            }
            if (tagReader != null) {
                try {
                    tagReader.parse(new BoxContext(4, "MP4", "tags"), new Mp4TagCallback(tagReader, tagChapters, 1));
                } catch (Throwable th) {
                    NavigationUtilKt.closeResource(tagReader, th);
                    throw th;
                }
                NavigationUtilKt.closeResource(tagReader, null);
            }
            additionalContent = new BookContent(tagCollector.build(), tagChapters, 4);
        } else {
            additionalContent = new BookContent(new MetadataDocument(empty, empty), null, 6);
        }
        // Fields and issues are replayed in order, renamed track-pass entries first and tag
        // entries second, so the same limits apply to the combined set.
        ContentCollector mergedCollector = new ContentCollector(limits, cancelled);
        MetadataDocument additionalMetadata = additionalContent.metadata;
        for (MetadataEntry entry : (List<MetadataEntry>) CollectionsKt.plus(renamed, additionalMetadata.fields)) {
            mergedCollector.addText(entry.key, entry.value, entry.kind, entry.context, entry.scope, entry.note);
        }
        for (MetadataIssue issue : (List<MetadataIssue>) CollectionsKt.plus(renamedIssues, additionalMetadata.issues)) {
            mergedCollector.addIssue(issue.code, issue.context);
        }
        MetadataDocument metadataDocument = mergedCollector.build();
        Object videoElement;
        // Picks the first track whose type is exactly "video"; its "dimensions" field supplies
        // width and height when its value is a CutStatus.
        Iterator videoIterator = tracks.iterator();
        while (true) {
            if (videoIterator.hasNext()) {
                Object element = videoIterator.next();
                if (!Intrinsics.areEqual(((VideoMetadataTrack) element).type, "video")) {
                    continue;
                }
                videoElement = element;
                break;
            } else {
                videoElement = null;
                break;
            }
        }
        VideoMetadataTrack videoTrack = (VideoMetadataTrack) videoElement;
        MetadataEntry matchingEntry = videoTrack != null ? videoTrack.metadata.findFieldById("dimensions") : null;
        Marker4 marker4v = matchingEntry != null ? matchingEntry.value : null;
        CutStatus st = marker4v instanceof CutStatus ? (CutStatus) marker4v : null;
        Object audioElement;
        // Picks the first track whose type is exactly "audio"; its metadata supplies sample rate
        // and channels further down.
        Iterator audioIterator = tracks.iterator();
        while (true) {
            if (audioIterator.hasNext()) {
                Object element = audioIterator.next();
                if (!Intrinsics.areEqual(((VideoMetadataTrack) element).type, "audio")) {
                    continue;
                }
                audioElement = element;
                break;
            } else {
                audioElement = null;
                break;
            }
        }
        VideoMetadataTrack audioTrack = (VideoMetadataTrack) audioElement;
        MetadataDocument metadataDocument2 = audioTrack != null ? audioTrack.metadata : null;
        // Set when any video field's context name is "MPEG-4 Visual", which replaces the container
        // label in the result.
        boolean mpeg4Visual = false;
        if (videoTrack != null) {
            List videoFields = videoTrack.metadata.fields;
            if (videoFields != null && !videoFields.isEmpty()) {
                Iterator fieldIterator = videoFields.iterator();
                while (true) {
                    if (fieldIterator.hasNext()) {
                        Object element = fieldIterator.next();
                        if (Intrinsics.areEqual(((MetadataEntry) element).context.name, "MPEG-4 Visual")) {
                            mpeg4Visual = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Dimensions above Integer.MAX_VALUE would wrap when cast to int, so those fall back to
        // the first pass. For example, a width of 3000000000 uses matroskaInfo.videoWidth.
        Integer videoWidth = st != null && st.width <= 2147483647L ? Integer.valueOf((int) st.width) : matroskaInfo.videoWidth;
        Integer videoHeight = st != null && st.height <= 2147483647L ? Integer.valueOf((int) st.height) : matroskaInfo.videoHeight;
        Long duration = matroskaInfo.durationMillis;
        // Without a header duration, the first WholeFile "duration" field from the renamed
        // track-pass fields is used, and only if its value is a Marker26. Tag-pass fields are not
        // searched.
        if (duration == null) {
            MetadataEntry durationEntry = null;
            for (Object element : renamed) {
                MetadataEntry entry = (MetadataEntry) element;
                if (Intrinsics.areEqual(entry.key, "duration") && entry.scope == FieldScope.WholeFile) {
                    durationEntry = entry;
                    break;
                }
            }
            Marker4 durationValue = durationEntry != null ? durationEntry.value : null;
            Marker26 durationMarker = durationValue instanceof Marker26 ? (Marker26) durationValue : null;
            duration = durationMarker != null ? durationMarker.value : null;
        }
        // Codec names come from every track's "codec" fields with TextValue values, in track
        // order. First-pass codecs are appended and distinct keeps the first occurrence; for
        // example, tracks giving avc1 and mp4a plus a header giving avc1 yield [avc1, mp4a].
        ArrayList codecFields = new ArrayList();
        for (Object track : tracks) {
            ArrayList matching = new ArrayList();
            for (Object element : ((VideoMetadataTrack) track).metadata.fields) {
                if (Intrinsics.areEqual(((MetadataEntry) element).key, "codec")) {
                    matching.add(element);
                }
            }
            CollectionsKt.addAll(codecFields, matching);
        }
        ArrayList codecNames = new ArrayList();
        for (Object element : codecFields) {
            Marker4 codecValue = ((MetadataEntry) element).value;
            TextValue codecText = codecValue instanceof TextValue ? (TextValue) codecValue : null;
            String codecName = codecText != null ? codecText.text : null;
            if (codecName != null) {
                codecNames.add(codecName);
            }
        }
        List codecs = CollectionsKt.distinct(CollectionsKt.plus(codecNames, matroskaInfo.codecs));
        // Precedence: any merged issue gives the generic warning; otherwise finding tracks clears
        // the warning; otherwise the first pass's warning stays.
        String warning = !metadataDocument.issues.isEmpty() ? "Some media details are missing or exceed the reading limits."
                : !tracks.isEmpty() ? null : matroskaInfo.warning;
        // Track-pass chapters come before tag chapters, and the list is cut to the first 8.
        List limitedChapters = CollectionsKt.take(CollectionsKt.plus(chapters, additionalContent.chapters), 8);
        MetadataEntry sampleRateEntry = metadataDocument2 != null ? metadataDocument2.findFieldById("sample_rate") : null;
        Marker4 sampleRateValue = sampleRateEntry != null ? sampleRateEntry.value : null;
        Marker3 sampleRate = sampleRateValue instanceof Marker3 ? (Marker3) sampleRateValue : null;
        // Audio values are narrowed to int. When there is no audio track or the field's value has
        // another type, the first-pass values are used.
        Integer sampleRateHz = sampleRate != null ? Integer.valueOf((int) sampleRate.value) : matroskaInfo.sampleRate;
        MetadataEntry channelsEntry = metadataDocument2 != null ? metadataDocument2.findFieldById("channels") : null;
        Marker4 channelsValue = channelsEntry != null ? channelsEntry.value : null;
        CountedList channels = channelsValue instanceof CountedList ? (CountedList) channelsValue : null;
        Integer channelCount = channels != null ? Integer.valueOf((int) channels.value) : matroskaInfo.channels;
        return new MatroskaInfo(
                mpeg4Visual ? "MPEG-4 Visual" : fileType,
                duration,
                videoWidth,
                videoHeight,
                codecs,
                warning,
                sampleRateHz,
                channelCount,
                tracks,
                metadataDocument,
                nestedIssues,
                limitedChapters
        );
    }

    /**
     * Throws only when the supplied value strictly exceeds the limit, so a value equal to the
     * limit passes. A null limit fails on unboxing.
     */
    public static final void checkLimit(Function0 valueProvider, Long limit) throws FileSizeException {
        if (((Number) valueProvider.invoke()).longValue() > limit.longValue()) {
            throw new FileSizeException();
        }
    }

    public static final void checkRange(long offset, int length, Long fileLength) throws FileSizeException {
        // The check is written as offset > fileLength - length so that offset + length cannot
        // overflow. With fileLength 100 and length 30, offset 70 passes and 71 throws.
        if (length < 0 || offset > fileLength - length) {
            throw new FileSizeException();
        }
    }

    /**
     * offset counts 16-bit units, so the byte position is offset*2, low byte first. Offset 1 reads
     * bytes 2 and 3; 0x34 followed by 0x12 gives 0x1234. The result is unsigned, from 0 to 65535.
     */
    public static final int readShortLE(int offset, byte[] bytes) {
        int b1 = bytes[offset * 2] & 0xFF;
        return ((bytes[(offset * 2) + 1] & 0xFF) << 8) | b1;
    }

    /**
     * typeId is the value's byte size: 4 reads a big-endian float widened to double, 8 reads a
     * double, and any other size returns null without reading.
     */
    public static Double readFloatOrDouble(RandomAccessFile raf, long typeId) throws IOException {
        if (typeId == 4) {
            return Double.valueOf(Float.intBitsToFloat(raf.readInt()));
        }
        return typeId == 8 ? Double.valueOf(Double.longBitsToDouble(raf.readLong())) : null;
    }

    /**
     * read may return fewer bytes than requested, so the loop continues until the buffer is full.
     * End of file before that throws EOFException; an empty buffer only seeks.
     */
    public static void readFullyAt(long offset, RandomAccessFile raf, byte[] bytes) throws IOException {
        raf.seek(offset);
        int offset2 = 0;
        while (offset2 < bytes.length) {
            int read = raf.read(bytes, offset2, bytes.length - offset2);
            if (read < 0) {
                throw new EOFException("Unexpected end of WAV file.");
            }
            offset2 += read;
        }
    }

    /**
     * Each holder is filled by parseMp4Atoms across the whole file from position 0. The container
     * name starts as "QuickTime" and keeps that value unless the parser changes it.
     */
    public static MatroskaInfo probeQuickTime(RandomAccessFile raf, Function0 cancelled) {
        ae.x_2 videoTypeValue = new ae.x_2(0);
        ae.x_2 videoTypeValue2 = new ae.x_2(0);
        videoTypeValue2.h = "QuickTime";
        ae.x_2 videoTypeValue3 = new ae.x_2(0);
        ae.x_2 videoTypeValue4 = new ae.x_2(0);
        LinkedHashSet videoTypeValue5 = new LinkedHashSet();
        ae.v_2 videoTypeValue6 = new ae.v_2(0);
        ae.s_2 videoTypeValue7 = new ae.s_2(0);
        ae.x_2 videoTypeValue8 = new ae.x_2(0);
        ae.x_2 videoTypeValue9 = new ae.x_2(0);
        try {
            parseMp4Atoms(videoTypeValue7, videoTypeValue6, cancelled, raf, videoTypeValue2, videoTypeValue5, videoTypeValue, videoTypeValue3, videoTypeValue4, videoTypeValue8, videoTypeValue9, 0L, raf.length(), 0);
        } catch (IOException th2) {
            // An I/O error keeps whatever values were already gathered and only sets the flag that
            // selects the missing-headers warning.
            videoTypeValue7.h = true;
        }
        // Reaching 20000 in videoTypeValue6 also sets the warning flag, just as an I/O error does.
        if (videoTypeValue6.h >= 20000) {
            videoTypeValue7.h = true;
        }
        return new MatroskaInfo((String) videoTypeValue2.h, (Long) videoTypeValue.h, (Integer) videoTypeValue3.h, (Integer) videoTypeValue4.h, CollectionsKt.toList(videoTypeValue5), videoTypeValue7.h ? "Some media headers are missing or exceed the reading limits." : null, (Integer) videoTypeValue8.h, (Integer) videoTypeValue9.h, 3840);
    }
    // ── shared helpers ────────────────────────────────────────────────────────

    public static List rangeBetween(int start, int end, List<Token> tokens) {
        // Returns one span covering tokens start through end-1, from the first token's start to
        // the last token's endExclusive; start 2 and end 5 span tokens 2 to 4. An empty or
        // reversed range returns an empty list.
        if (start >= end) return EmptyList.INSTANCE;
        Token first = tokens.get(start);
        Token last = tokens.get(end - 1);
        return w7.u_2.c0(new OutcomeEmpty(first.start, last.endExclusive));
    }

    /**
     * Accepts only files from 1 to 8388608 bytes; an empty file is reported as a Limit error here.
     */
    public static TorrentManifest parseFileBytes(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            long length = file.length();
            if (1L > length || length >= 8388609L) {
                throw new TorrentException(ErrorKind.Limit);
            }
            // The length is read again from the file because it can change between calls, so the
            // range is rechecked before the file is opened.
            long checkedLength = file.length();
            if (1L > checkedLength || checkedLength > 8388608L) {
                throw new IllegalArgumentException("This file exceeds the bounded reader limits or is empty.");
            }
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                // Reading up to one byte past the cap lets growth after the length check show up
                // as bytes.length > 8388608, which is rejected before parsing.
                bytes = OfficeIcons.readLimitedBytes(stream, 8388609);
            } catch (Throwable th) {
                CloseUtil.closeWith(stream, th);
                throw th;
            }
            stream.close();
            if (bytes.length > 8388608) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            return ArchiveTextUtil.parseTorrent(bytes, true);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * An oversize file is reported as Limit and an empty one as Damaged, both before opening. The
     * bytes are then parsed with parseTorrent(body, false) only to detect errors.
     */
    public static void validateFile(File file) {
        try {
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.length() > 8388608L) throw new TorrentException(ErrorKind.Limit);
            if (file.length() == 0L) throw new TorrentException(ErrorKind.Damaged);
            long length = file.length();
            if (1L > length || length > 8388608L) {
                throw new IllegalArgumentException("This file exceeds the bounded reader limits or is empty.");
            }
            FileInputStream stream = new FileInputStream(file);
            byte[] bytes;
            try {
                bytes = OfficeIcons.readLimitedBytes(stream, 8388609);
            } catch (Throwable th) {
                CloseUtil.closeWith(stream, th);
                throw th;
            }
            stream.close();
            // This size check sits outside the inner try, so its IllegalArgumentException is not
            // converted to a Damaged error.
            if (bytes.length > 8388608) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            try {
                // lets the CharacterCodingException handler below compile; the parser does not declare it
                if (false) {
                    throw (CharacterCodingException) null;
                }
                byte[] body = bytes;
                if (body.length > 8388608) throw new TorrentException(ErrorKind.Limit);
                ArchiveTextUtil.parseTorrent(body, false);
            } catch (TorrentException torrentException) {
                throw torrentException;
            } catch (IllegalArgumentException argumentException) {
                throw new TorrentException(ErrorKind.Damaged);
            } catch (IllegalStateException illegalStateException) {
                throw new TorrentException(ErrorKind.Damaged);
            } catch (CharacterCodingException characterCodingException) {
                throw new TorrentException(ErrorKind.Damaged);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // ── Utilities ─────────────────────────────────────────────────────────────

    public static double sumAbsDiff(double[] values, double[] other) {
        // Iterates over the indices of values, so other must be at least as long or an index error
        // is thrown. An empty array gives 0.0, and {1,2} against {3,1} gives 2+1=3.
        Intrinsics.checkNotNullParameter(values, "<this>");
        Iterator iterator = new kotlin.ranges.IntRange(0, values.length - 1).iterator();
        double d = 0.0;
        while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
            int i = ((IntIterator) iterator).nextInt();
            d += Math.abs(values[i] - other[i]);
        }
        return d;
    }

}
