/*
 * Holds six tag values for one audio item as an immutable value whose equality and hash come from
 * all six fields, so two instances with the same tags compare equal and hash alike. Every field
 * may be null, and equals and hashCode treat null as an ordinary value rather than failing on it.
 * TrackItem keeps one instance as its tags.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class AudioTags {
    public final String title;
    public final String artist;
    public final String album;
    public final String genre;
    public final String year;
    /**
     * A raw kotlin Pair with no element types given here, so equality and hashing rely on the
     * Pair's own equals and hashCode.
     */
    public final kotlin.Pair track;

    public AudioTags(String title, String artist, String album, String genre, String year, kotlin.Pair track) {
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.genre = genre;
        this.year = year;
        this.track = track;
    }

    /**
     * Compares field by field in declaration order with null-safe equality and stops at the first
     * difference; two nulls count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioTags)) {
            return false;
        }
        AudioTags audioTags = (AudioTags) other;
        if (!Intrinsics.areEqual(this.title, audioTags.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, audioTags.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, audioTags.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, audioTags.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, audioTags.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.track, audioTags.track)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order, adding each hash (0 for null) and multiplying by 31 before the
     * next field, with no multiply after track. With only track set, every earlier step stays 0,
     * so the result is exactly track.hashCode().
     */
    public final int hashCode() {
        String title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String artist = this.artist;
        result = (result + (artist == null ? 0 : artist.hashCode())) * 31;
        String album = this.album;
        result = (result + (album == null ? 0 : album.hashCode())) * 31;
        String genre = this.genre;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        String year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        kotlin.Pair track = this.track;
        return result + (track != null ? track.hashCode() : 0);
    }

    public final String toString() {
        return "AudioPlayerTags(title=" + this.title + ", artist=" + this.artist + ", album=" + this.album + ", genre=" + this.genre + ", year=" + this.year + ", track=" + this.track + ")";
    }
}
