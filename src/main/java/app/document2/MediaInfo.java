/*
 * Immutable description of a media file. It holds a container name, optional duration and pixel
 * size, codecs, a note, optional sample rate and channel count, track, chapter and picture lists,
 * and a MetadataDocument. Only container is checked non-null at construction; the boxed numbers
 * may be null when a value is unknown. equals, hashCode and toString each cover all twelve fields,
 * so two instances are equal only when every field matches.
 */
package app.document2;

import constants.EmptyLists;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import util.HashHelpers;

public final class MediaInfo {
    public final Integer channels;
    public final List chapters;
    public final List codecs;
    public final String container;
    public final MetadataDocument metadata;
    public final String note;
    public final List pictures;
    public final Integer sampleRate;
    public final List tracks;
    public final Long durationMillis;
    public final Integer widthPx;
    public final Integer heightPx;

    /**
     * Short form. Bit 64 of mask replaces sampleRate with null and bit 128 replaces channels with
     * null. tracks, chapters and pictures become empty lists, and metadata is built from two empty
     * lists. For example, mask 192 nulls both values, while mask 0 keeps both.
     */
    public MediaInfo(String container, Long durationMillis, Integer widthPx, Integer heightPx, List codecs, String note, Integer sampleRate, Integer channels, int mask) {
        this(container, durationMillis, widthPx, heightPx, codecs, note, (mask & 64) != 0 ? null : sampleRate, (mask & 128) != 0 ? null : channels, EmptyLists.EMPTY, new MetadataDocument(EmptyLists.EMPTY, EmptyLists.EMPTY), EmptyLists.EMPTY, EmptyLists.EMPTY);
    }

    /**
     * Full form; the lists and metadata are stored by reference exactly as passed.
     */
    public MediaInfo(String container, Long durationMillis, Integer widthPx, Integer heightPx, List codecs, String note, Integer sampleRate, Integer channels, List tracks, MetadataDocument metadata, List chapters, List pictures) {
        Intrinsics.checkNotNullParameter(container, "container");
        this.container = container;
        this.durationMillis = durationMillis;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.codecs = codecs;
        this.note = note;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.tracks = tracks;
        this.metadata = metadata;
        this.chapters = chapters;
        this.pictures = pictures;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaInfo)) {
            return false;
        }
        MediaInfo mediaInfo = (MediaInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so a value unknown on both sides still
        // matches.
        return Intrinsics.areEqual(this.container, mediaInfo.container) && Intrinsics.areEqual(this.durationMillis, mediaInfo.durationMillis) && Intrinsics.areEqual(this.widthPx, mediaInfo.widthPx) && Intrinsics.areEqual(this.heightPx, mediaInfo.heightPx) && Intrinsics.areEqual(this.codecs, mediaInfo.codecs) && Intrinsics.areEqual(this.note, mediaInfo.note) && Intrinsics.areEqual(this.sampleRate, mediaInfo.sampleRate) && Intrinsics.areEqual(this.channels, mediaInfo.channels) && Intrinsics.areEqual(this.tracks, mediaInfo.tracks) && Intrinsics.areEqual(this.metadata, mediaInfo.metadata) && Intrinsics.areEqual(this.chapters, mediaInfo.chapters) && Intrinsics.areEqual(this.pictures, mediaInfo.pictures);
    }

    public final int hashCode() {
        // Fields are folded in the same order as equals with multiplier 31; a null optional field
        // adds 0, and lists are mixed in through HashHelpers.hashCombine.
        int result = this.container.hashCode() * 31;
        Long durationMillis = this.durationMillis;
        result = (result + (durationMillis == null ? 0 : durationMillis.hashCode())) * 31;
        Integer widthPx = this.widthPx;
        result = (result + (widthPx == null ? 0 : widthPx.hashCode())) * 31;
        Integer heightPx = this.heightPx;
        result = HashHelpers.hashCombine((result + (heightPx == null ? 0 : heightPx.hashCode())) * 31, 31, this.codecs);
        String note = this.note;
        result = (result + (note == null ? 0 : note.hashCode())) * 31;
        Integer sampleRate = this.sampleRate;
        result = (result + (sampleRate == null ? 0 : sampleRate.hashCode())) * 31;
        Integer channels = this.channels;
        // This final expression folds channels, tracks, metadata, chapters and pictures, in that
        // order.
        return this.pictures.hashCode() + HashHelpers.hashCombine((this.metadata.hashCode() + HashHelpers.hashCombine((result + (channels != null ? channels.hashCode() : 0)) * 31, 31, this.tracks)) * 31, 31, this.chapters);
    }

    public final String toString() {
        // The printed label is Info, not the class name.
        StringBuilder sb = new StringBuilder("Info(container=");
        sb.append(this.container);
        sb.append(", durationMillis=");
        sb.append(this.durationMillis);
        sb.append(", widthPx=");
        sb.append(this.widthPx);
        sb.append(", heightPx=");
        sb.append(this.heightPx);
        sb.append(", codecs=");
        sb.append(this.codecs);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", channels=");
        sb.append(this.channels);
        sb.append(", tracks=");
        sb.append(this.tracks);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", chapters=");
        sb.append(this.chapters);
        sb.append(", pictures=");
        sb.append(this.pictures);
        sb.append(")");
        return sb.toString();
    }
}
