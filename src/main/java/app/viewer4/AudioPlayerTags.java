/*
 * Holds one set of audio metadata values (title, artist, album, genre, year and a kotlin.Pair
 * track) as an immutable value object. The constructor stores its arguments as given, with no
 * checks. Equality, hashing and toString all walk the same six fields in the same order.
 */
package app.viewer4;

public final class AudioPlayerTags {
    public final String title;
    public final String artist;
    public final String album;
    public final String genre;
    public final String year;
    public final kotlin.Pair track;

    public AudioPlayerTags(String str, String str2, String str3, String str4, String str5, kotlin.Pair pair2) {
        this.title = str;
        this.artist = str2;
        this.album = str3;
        this.genre = str4;
        this.year = str5;
        this.track = pair2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioPlayerTags)) {
            return false;
        }
        AudioPlayerTags audioPlayerTags = (AudioPlayerTags) obj;
        // Stops at the first field where ae.l_2.c returns false, checking title first and track
        // last.
        return ae.l_2.c(this.title, audioPlayerTags.title) && ae.l_2.c(this.artist, audioPlayerTags.artist) && ae.l_2.c(this.album, audioPlayerTags.album) && ae.l_2.c(this.genre, audioPlayerTags.genre) && ae.l_2.c(this.year, audioPlayerTags.year) && ae.l_2.c(this.track, audioPlayerTags.track);
    }

    @Override
    public final int hashCode() {
        String str0 = this.title;
        // Folds the fields with multiplier 31, counting null as 0, and multiplies after each of
        // the first five fields. Example: title "a" (hash 97) with every other field null gives
        // 97·31^5 = 2,777,027,647, which wraps in int arithmetic to -1,517,939,649.
        int iHashCode = (str0 == null ? 0 : str0.hashCode()) * 31;
        String str = this.artist;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.album;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.genre;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.year;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        kotlin.Pair pair2 = this.track;
        return iHashCode5 + (pair2 != null ? pair2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbO = q.w_2.o("AudioPlayerTags(title=", this.title, ", artist=", this.artist, ", album=");
        q.w_2.s(sbO, this.album, ", genre=", this.genre, ", year=");
        // Year and track go straight to StringBuilder.append, so a null in either prints as null.
        sbO.append(this.year);
        sbO.append(", track=");
        sbO.append(this.track);
        sbO.append(")");
        return sbO.toString();
    }
}
