/*
 * Reads one EBML element of a Matroska stream during a recursive descent. Ids for container
 * elements recurse through ArchiveParser.parseElements one depth deeper, passing on the same
 * shared lists and Ref holders. Current track, chapter, attachment, tag and tag-group context
 * objects travel down the recursion so leaf elements fill in their enclosing record. Compound
 * handlers build a fresh context, parse the children into it, then check it and commit it to the
 * shared results. They enforce count and byte caps by throwing ReportException.
 */
package app.document2;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Handles one Matroska element, dispatching on its EBML id.
public final class MatroskaElementReader implements Function0 {
    public final long $elementId;
    public final long $elementEnd;
    public final long $elementDataStart;
    public final int $elementDepth;
    /**
     * Context fields for the track, chapter, attachment, tag and tag group currently open; each is
     * null outside such a container, and the leaf handlers that fill them then do nothing.
     */
    public final Matroska_tracks $track;
    public final Chapter2 $chapter;
    public final Attachment3 $attachment;
    public final Tag4 $tag;
    public final ColorSpace2 $tags;
    public final ArrayList<Matroska_tracks> $tracks;
    public final BoxReader $this_parse;
    public final MetadataSource $this_parseMetadataAtoms;
    public final ArrayList<Picture> $pictures;
    public final long $elementSize;
    /**
     * Running sum of name plus value lengths over all committed tags, capped at 262144 characters
     * across the whole parse.
     */
    public final Ref.IntRef $xmlTextTotal;
    public final ArrayList<Chapter3> $chapters;
    /**
     * Written only by id 2807729 after the value is checked to lie in 1..1000000000.
     */
    public final Ref.LongRef $timecodeScale;
    public final Ref.ObjectRef<Double> $duration;

    public MatroskaElementReader(long elementId, long elementEnd, long elementDataStart, int elementDepth, Matroska_tracks matroska_tracks, Chapter2 chapter2, Attachment3 attachment3, Tag4 tag4, ColorSpace2 colorSpace2, ArrayList<Matroska_tracks> arrayList, BoxReader boxReader, MetadataSource metadataSource, ArrayList<Picture> arrayList2, long elementSize, Ref.IntRef intRef, ArrayList<Chapter3> arrayList3, Ref.LongRef longRef, Ref.ObjectRef<Double> objectRef) {
        this.$elementId = elementId;
        this.$elementEnd = elementEnd;
        this.$elementDataStart = elementDataStart;
        this.$elementDepth = elementDepth;
        this.$track = matroska_tracks;
        this.$chapter = chapter2;
        this.$attachment = attachment3;
        this.$tag = tag4;
        this.$tags = colorSpace2;
        this.$tracks = arrayList;
        this.$this_parse = boxReader;
        this.$this_parseMetadataAtoms = metadataSource;
        this.$pictures = arrayList2;
        this.$elementSize = elementSize;
        this.$xmlTextTotal = intRef;
        this.$chapters = arrayList3;
        this.$timecodeScale = longRef;
        this.$duration = objectRef;
    }

    @Override
    public final Object invoke() {
        if ($elementId == 408125543L || $elementId == 357149030L || $elementId == 374648427L || $elementId == 224L || $elementId == 225L || $elementId == 21936L
                || $elementId == 272869232L || $elementId == 17849L || $elementId == 128L || $elementId == 423732329L || $elementId == 307544935L || $elementId == 25536L) {
            // Master elements: descend into their children
            ArchiveParser.parseElements($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, $track, $chapter, $attachment, $tag, $tags);
        } else if ($elementId == 29555L) {
            // A fresh tag-group context, passed as the tags context to the children. This keeps
            // this group's tags and target track numbers apart from any enclosing group.
            ColorSpace2 localTagState = new ColorSpace2(2);
            ArrayList localTags = (ArrayList) localTagState.tags;
            LinkedHashSet targetTrackNumbers = (LinkedHashSet) localTagState.targetTrackNumbers;
            ArchiveParser.parseElements($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, $track, $chapter, $attachment, $tag, localTagState);
            List<Matroska_tracks> targets;
            if (targetTrackNumbers.isEmpty()) {
                // A tag without target tracks applies to the whole file
                targets = o7.s_2.w(null);
            } else {
                // Keeps the tracks whose offset, read under id 29637, appears among the group's
                // target numbers. For example, targets {2} over tracks with offsets 1 and 2 keep
                // only the second.
                ArrayList<Matroska_tracks> matchingTracks = new ArrayList<>();
                int size = $tracks.size();
                int index = 0;
                while (index < size) {
                    Matroska_tracks candidate = $tracks.get(index);
                    index++;
                    if (CollectionsKt.contains(targetTrackNumbers, candidate.offset)) {
                        matchingTracks.add(candidate);
                    }
                }
                targets = matchingTracks;
            }
            // Tags whose targets match no track are reported once as MissingData; the loop below
            // then has nothing to visit.
            if (targets.isEmpty() && !localTags.isEmpty()) {
                $this_parse.report.addIssue(ParseLimitKind.MissingData, $this_parseMetadataAtoms);
            }
            for (Matroska_tracks target : targets) {
                Iterator it2 = localTags.iterator();
                while (it2.hasNext()) {
                    Tag4 localTag = (Tag4) it2.next();
                    // checkCount runs once per tag per target, so a group aimed at several tracks
                    // is charged for each copy.
                    $this_parse.checkCount();
                    // A null target means a file-level tag, so TITLE becomes "title"; for a track
                    // it becomes "track_title".
                    String defaultKey = target == null ? "title" : "track_title";
                    // Only these eight tag names are mapped; any other name gives a null key and
                    // the tag is skipped.
                    String key = (String) vd.b0_2.X(new Pair("TITLE", defaultKey), new Pair("ARTIST", "artist"),
                            new Pair("ALBUM", "album"), new Pair("ALBUM_ARTIST", "album_artist"),
                            new Pair("GENRE", "genre"), new Pair("DATE_RELEASED", "date"),
                            new Pair("PART_NUMBER", "track"), new Pair("COMMENT", "comment")).get(localTag.name);
                    if (key != null) {
                        String value = localTag.value;
                        if (value != null) {
                            ArchiveParser.addMetadata($this_parse, target, key, new PlainText(value), "SimpleTag", "Matroska", PageCountSource.Declared);
                        }
                    }
                }
            }
        } else if ($elementId == 25541L) {
            // Target numbers are collected only inside a tag group. The set ignores duplicates,
            // but once it holds 256 numbers any further id of this kind throws CountLimit, even a
            // repeat.
            if ($tags != null) {
                LinkedHashSet set = (LinkedHashSet) $tags.targetTrackNumbers;
                if (set.size() >= 256) {
                    throw new ReportException(ParseLimitKind.CountLimit);
                }
                set.add(ArchiveParser.readLongBigEndian($elementSize, $this_parse, $elementEnd));
            }
        } else if ($elementId == 29637L) {
            if ($track != null) {
                $track.offset = ArchiveParser.readLongBigEndian($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 24999L) {
            // A fresh attachment context; its children fill mimeType, name and bytes through ids
            // 18016, 18030 and 18012.
            Attachment3 paintSource = new Attachment3();
            paintSource.mimeType = null;
            paintSource.name = null;
            paintSource.bytes = null;
            ArchiveParser.parseElementsWithDefaults($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, $track, $chapter, paintSource, 24576);
            byte[] sourceBytes = paintSource.bytes;
            // Attachments without bytes, or whose MIME type is not one of these four image types,
            // are dropped without error.
            if (sourceBytes != null && CollectionsKt.contains((Iterable) vd.l_2.a2(new String[]{"image/jpeg", "image/png",
                    "image/webp", "image/gif"}), paintSource.mimeType)) {
                // At most 8 pictures with at most 16777216 bytes in total. For example, 15 MiB
                // already held plus a 2 MiB attachment fails the byte check. Both the count cap
                // and the byte cap fall through to the same ByteLimit throw below.
                if ($pictures.size() < 8) {
                    long totalBytes = 0L;
                    int size = $pictures.size();
                    int index = 0;
                    while (index < size) {
                        Picture picture = $pictures.get(index);
                        index++;
                        totalBytes += (long) picture.bytes.length;
                    }
                    if (totalBytes + sourceBytes.length <= 16777216L) {
                        String mimeType = paintSource.mimeType;
                        Intrinsics.checkNotNull(mimeType);
                        String name = paintSource.name;
                        // The third Picture argument is 3 only when the attachment has a name and
                        // the check of that name against "cover" passes; otherwise it is null.
                        Integer num5 = name != null && te.n_2.x0(name, "cover", true) ? Integer.valueOf(3) : null;
                        String name2 = paintSource.name;
                        $pictures.add(new Picture(mimeType, sourceBytes, num5, name2, $this_parseMetadataAtoms));
                        return Unit.INSTANCE;
                    }
                }
                throw new ReportException(ParseLimitKind.ByteLimit);
            }
        } else if ($elementId == 18016L) {
            if ($attachment != null) {
                $attachment.mimeType = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 18030L) {
            if ($attachment != null) {
                $attachment.name = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 18012L) {
            if ($attachment != null) {
                // The size is capped before the int cast, so the cast to int cannot overflow.
                if ($elementSize > 16777216L) {
                    throw new ReportException(ParseLimitKind.ByteLimit);
                }
                $attachment.bytes = $this_parse.readBytes((int) $elementSize, $elementEnd);
            }
        } else if ($elementId == 26568L) {
            // A fresh tag whose name and value are filled by children with ids 17827 and 17543.
            Tag4 tag = new Tag4();
            tag.name = null;
            tag.value = null;
            ArchiveParser.parseElements($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, $track, $chapter, $attachment, tag, $tags);
            String name3 = tag.name;
            // Combined text length, with a missing name or value counted as zero.
            int length = (name3 == null ? "" : name3).length();
            String value = tag.value;
            int i2 = (value != null ? value : "").length() + length;
            if ($tags != null) {
                ArrayList matroskaTags = (ArrayList) $tags.tags;
                // A tag is committed only inside a tag group and only when it has both a name and
                // a value; otherwise it is parsed and then discarded.
                if (tag.name != null && tag.value != null) {
                    if (matroskaTags.size() >= 512) {
                        throw new ReportException(ParseLimitKind.CountLimit);
                    }
                    // Comparing against the remaining budget, rather than adding to the total
                    // first, keeps the sum from overflowing. With 262000 used, a 200-character tag
                    // exceeds the 144 left and throws ByteLimit.
                    if (i2 > 262144 - $xmlTextTotal.element) {
                        throw new ReportException(ParseLimitKind.ByteLimit);
                    }
                    matroskaTags.add(tag);
                    $xmlTextTotal.element += i2;
                }
            }
        } else if ($elementId == 17827L) {
            if ($tag != null) {
                $tag.name = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 17543L) {
            if ($tag != null) {
                $tag.value = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 182L) {
            // The chapter cap is checked before the children are parsed, so the 4097th chapter
            // throws without reading its contents.
            if ($chapters.size() >= 4096) {
                throw new ReportException(ParseLimitKind.CountLimit);
            }
            Chapter2 chapter = new Chapter2();
            chapter.startNanos = null;
            chapter.title = null;
            ArchiveParser.parseElementsWithDefaults($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, $track, chapter, null, 28672);
            Long startNanos = chapter.startNanos;
            if (startNanos != null && chapter.title != null) {
                // Integer division truncates, so 1500999999 ns becomes 1500 ms. A chapter lacking
                // either a start or a title is dropped.
                long startMillis = startNanos / 1000000;
                String title = chapter.title;
                Intrinsics.checkNotNull(title);
                $chapters.add(new Chapter3(startMillis, title));
            }
        } else if ($elementId == 145L) {
            if ($chapter != null) {
                $chapter.startNanos = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 133L) {
            if ($chapter != null) {
                $chapter.title = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            }
        } else if ($elementId == 174L) {
            // At most 256 tracks. Each track's number is its 1-based position, so the third track
            // is "3".
            if ($tracks.size() >= 256) {
                throw new ReportException(ParseLimitKind.CountLimit);
            }
            String trackNumber = String.valueOf($tracks.size() + 1);
            Matroska_tracks track = new Matroska_tracks(trackNumber);
            // The track joins the shared list before its children are parsed, so it is already
            // present while they are read.
            $tracks.add(track);
            ArchiveParser.parseElementsWithDefaults($this_parse, $tracks, $pictures, $xmlTextTotal, $chapters, $timecodeScale, $duration, $elementEnd, $elementDataStart, $elementDepth + 1, track, null, null, 30720);
        } else if ($elementId == 2807729L) {
            long num6 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            // A scale of zero, or one above 1000000000, is rejected with IllegalArgumentException.
            if (num6 <= 0L || num6 > 1000000000L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            $timecodeScale.element = num6;
        } else if ($elementId == 17545L) {
            $duration.element = ArchiveParser.readFloatingPoint($elementSize, $this_parse, $elementEnd);
        } else if ($elementId == 215L) {
            // The value is read and written as "track_id" even when no track context is open; only
            // the name assignment needs a track.
            long num7 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            if ($track != null) {
                $track.name = String.valueOf(num7);
            }
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "track_id", new Count(num7));
        } else if ($elementId == 131L) {
            if ($track != null) {
                long num9 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
                // Codes 1, 2 and 17 map to video, audio and subtitle; any other code, including 0,
                // becomes "other".
                $track.title = num9 == 1L ? "video" : num9 == 2L ? "audio" : num9 == 17L ? "subtitle" : "other";
            }
        } else if ($elementId == 134L) {
            String codec = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "codec", new PlainText(codec));
        } else if ($elementId == 21358L) {
            String name4 = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "track_title", new PlainText(name4));
        } else if ($elementId == 2274716L || $elementId == 2274717L) {
            String name5 = ArchiveParser.readUtf8String($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "language", new PlainText(name5));
        } else if ($elementId == 136L) {
            boolean isDefault = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd) == 1L;
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "default", new Flag(isDefault));
        } else if ($elementId == 21930L) {
            boolean isForced = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd) == 1L;
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "forced", new Flag(isForced));
        } else if ($elementId == 176L) {
            long width2 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "width", new Count(width2));
        } else if ($elementId == 186L) {
            long height2 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "height", new Count(height2));
        } else if ($elementId == 21680L) {
            long displayWidth2 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "display_width", new Count(displayWidth2));
        } else if ($elementId == 21690L) {
            long num15 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "display_height", new Count(num15));
        } else if ($elementId == 21682L) {
            long num16 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "display_unit", new Count(num16));
        } else if ($elementId == 159L) {
            long channels = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "channels", new Count(channels));
        } else if ($elementId == 181L) {
            double sampleRate = ArchiveParser.readFloatingPoint($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "sample_rate", new Hertz(sampleRate));
        } else if ($elementId == 25188L) {
            long num18 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            // Values above 64 are rejected, which also keeps the int cast exact.
            if (num18 > 64L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "bits_per_sample", new Bits((int) num18));
        } else if ($elementId == 2352003L) {
            long num19 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            // A zero value is skipped to avoid dividing by zero. The rate is 1000000000 over the
            // value, so 40000000 gives 25 fps.
            if (num19 > 0L) {
                ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "frame_rate", new Rational2(1000000000L, num19, "fps"));
            }
        } else if ($elementId == 21937L) {
            long matrixCoefficients = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "matrix_coefficients", new Count(matrixCoefficients));
        } else if ($elementId == 21945L) {
            long num22 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "full_range", new Count(num22));
        } else if ($elementId == 21946L) {
            long transfer = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "transfer_characteristics", new Count(transfer));
            // transfer_characteristics is always written; hdr_transfer is added only for 16 (named
            // PQ) or 18 (named HLG).
            if (vd.l_2.a2(new Long[]{16L, 18L}).contains(transfer)) {
                String transferName = transfer == 16L ? "PQ" : "HLG";
                ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "hdr_transfer", new PlainText(transferName));
            }
        } else if ($elementId == 21947L) {
            long colourPrimaries = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "colour_primaries", new Count(colourPrimaries));
        } else if ($elementId == 21948L) {
            long num25 = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "maximum_content_light_level", new Count(num25));
        } else if ($elementId == 21949L) {
            long maxFrameAverageLightLevel = ArchiveParser.readNonNegativeLong($elementSize, $this_parse, $elementEnd);
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "maximum_frame_average_light_level", new Count(maxFrameAverageLightLevel));
        } else if ($elementId == 17505L) {
            // The date must be exactly 8 bytes; any other size throws IllegalArgumentException.
            if ($elementSize != 8L) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Matroska dates count nanoseconds from 2001-01-01
            long nanosSince2001 = DocumentUtils2.readLong(0, $this_parse.readBytes(8, $elementEnd));
            // Instant.toString renders ISO-8601 in UTC, and IsoDate receives that text.
            String creationDate = Instant.parse("2001-01-01T00:00:00Z").plusNanos(nanosSince2001).toString();
            ArchiveParser.writeMatroskaHeader($this_parse, $track, $this_parseMetadataAtoms, "creation_date", new IsoDate(creationDate, true));
        }
        // Ids that match no branch have no effect here.
        return Unit.INSTANCE;
    }
}
