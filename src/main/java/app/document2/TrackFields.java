/*
 * Immutable set of eight text tags for an audio track, from title through comment. Any tag may be
 * null. The mask constructor sets to null each field whose bit is set, and always leaves
 * albumArtist null. Equality, the hash and the text all treat null as an ordinary value.
 */
package app.document2;

public final class TrackFields {
	public final String title;
	public final String artist;
	public final String album;
	public final String albumArtist;
	public final String year;
	public final String track;
	public final String genre;
	public final String comment;

	public TrackFields(String title, String artist, String album, String albumArtist, String year, String track, String genre, String comment) {
		this.title = title;
		this.artist = artist;
		this.album = album;
		this.albumArtist = albumArtist;
		this.year = year;
		this.track = track;
		this.genre = genre;
		this.comment = comment;
	}

	/**
	 * Bits 1, 2 and 4 clear title, artist and album. Bits 0x10, 0x20, 0x40 and 0x80 clear year,
	 * track, genre and comment. Bit 8 has no effect, because no albumArtist argument exists. Mask
	 * 0x41 leaves title and genre null and keeps the rest.
	 */
	public TrackFields(String title, String artist, String album, String year, String track, String genre, String comment, int mask) {
		this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : artist, (mask & 4) != 0 ? null : album, null,
				(mask & 0x10) != 0 ? null : year, (mask & 0x20) != 0 ? null : track, (mask & 0x40) != 0 ? null : genre,
				(mask & 0x80) != 0 ? null : comment);
	}

	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TrackFields)) return false;
		TrackFields that = (TrackFields) other;
		if (!le.k_2.c(this.title, that.title)) return false;
		if (!le.k_2.c(this.artist, that.artist)) return false;
		if (!le.k_2.c(this.album, that.album)) return false;
		if (!le.k_2.c(this.albumArtist, that.albumArtist)) return false;
		if (!le.k_2.c(this.year, that.year)) return false;
		if (!le.k_2.c(this.track, that.track)) return false;
		if (!le.k_2.c(this.genre, that.genre)) return false;
		return le.k_2.c(this.comment, that.comment);
	}

	public final int hashCode() {
		// A null field contributes 0, and the others are folded with the multiply-by-31 step in
		// declaration order.
		int result = (title != null ? title.hashCode() : 0);
		result = result * 31 + (artist != null ? artist.hashCode() : 0);
		result = result * 31 + (album != null ? album.hashCode() : 0);
		result = result * 31 + (albumArtist != null ? albumArtist.hashCode() : 0);
		result = result * 31 + (year != null ? year.hashCode() : 0);
		result = result * 31 + (track != null ? track.hashCode() : 0);
		result = result * 31 + (genre != null ? genre.hashCode() : 0);
		result = result * 31 + (comment != null ? comment.hashCode() : 0);
		return result;
	}

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		// The prefix is Fields( rather than the class name, and null tags print as null.
		sb.append("Fields(title=");
		sb.append(title);
		sb.append(", artist=");
		sb.append(artist);
		sb.append(", album=");
		sb.append(album);
		sb.append(", albumArtist=");
		sb.append(albumArtist);
		sb.append(", year=");
		sb.append(year);
		sb.append(", track=");
		sb.append(track);
		sb.append(", genre=");
		sb.append(genre);
		sb.append(", comment=");
		sb.append(comment);
		sb.append(")");
		return sb.toString();
	}
}
