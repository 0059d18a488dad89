/*
 * Holds everything gathered for a media document: metadata rows, privacy entries, a
 * display-limited flag, a shared MetadataDocument, an optional audio result, tracks and chapters.
 * The short constructor and copy both take a bit mask. Set bits select default values in the
 * constructor, and in copy they select values taken from the source. Equality, hashing and the
 * text form cover all seven fields.
 */
package app.document2;

import java.util.ArrayList;
import java.util.List;

import constants.EmptyLists;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class MediaDocumentMetadata {
    public final List rows;
    public final List privacyEntries;
    public final boolean displayLimited;
    public final MetadataDocument shared;
    public final MetadataResult audio;
    public final List tracks;
    public final List chapters;
    // Bits of i mark parameters that take their default value.
    public MediaDocumentMetadata(List rows, List privacyEntries, MetadataDocument shared, int i) {
        // Bit 2 substitutes an empty privacyEntries list, and bit 8 substitutes a MetadataDocument
        // built from two empty lists. displayLimited is always false, audio is always null, and
        // tracks and chapters are always empty. Other bits are ignored. For example, i = 10
        // applies both defaults.
        this(rows, (i & 2) != 0 ? EmptyLists.EMPTY : privacyEntries, false,
                (i & 8) != 0 ? new MetadataDocument(EmptyLists.EMPTY, EmptyLists.EMPTY) : shared, null, EmptyLists.EMPTY, EmptyLists.EMPTY);
    }
    /**
     * audio may be null: the short constructor passes null and hashCode counts a null audio as 0.
     */
    public MediaDocumentMetadata(List rows, List privacyEntries, boolean displayLimited, MetadataDocument shared, MetadataResult audio, List tracks, List chapters) {
        le.k_2.g(rows, "rows");
        le.k_2.g(privacyEntries, "privacyEntries");
        le.k_2.g(shared, "shared");
        this.rows = rows;
        this.privacyEntries = privacyEntries;
        this.displayLimited = displayLimited;
        this.shared = shared;
        this.audio = audio;
        this.tracks = tracks;
        this.chapters = chapters;
    }
    /**
     * A set bit keeps the source's value (1 rows, 4 displayLimited, 8 shared, 16 audio, 32 tracks,
     * 64 chapters), and a clear bit takes the argument instead. privacyEntries always comes from
     * the source. For example, i = 121 keeps everything except displayLimited, which then comes
     * from limited.
     */
    public static MediaDocumentMetadata copy(MediaDocumentMetadata source, ArrayList rows, boolean limited, MetadataDocument shared, MetadataResult audio, ArrayList tracks, List chapters, int i) {
        List rowsList = (i & 1) != 0 ? source.rows : rows;
        List privacyEntries = source.privacyEntries;
        boolean displayLimited = (i & 4) != 0 ? source.displayLimited : limited;
        MetadataDocument shr = (i & 8) != 0 ? source.shared : shared;
        MetadataResult mr = (i & 16) != 0 ? source.audio : audio;
        List tr = (i & 32) != 0 ? source.tracks : tracks;
        List cr = (i & 64) != 0 ? source.chapters : chapters;
        le.k_2.g(rowsList, "rows");
        le.k_2.g(privacyEntries, "privacyEntries");
        le.k_2.g(shr, "shared");
        le.k_2.g(tr, "tracks");
        le.k_2.g(cr, "chapters");
        return new MediaDocumentMetadata(rowsList, privacyEntries, displayLimited, shr, mr, tr, cr);
    }
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MediaDocumentMetadata)) return false;
        MediaDocumentMetadata other = (MediaDocumentMetadata) obj;
        if (!le.k_2.c(this.rows, other.rows)) return false;
        if (!le.k_2.c(this.privacyEntries, other.privacyEntries)) return false;
        if (this.displayLimited != other.displayLimited) return false;
        if (!le.k_2.c(this.shared, other.shared)) return false;
        if (!le.k_2.c(this.audio, other.audio)) return false;
        if (!le.k_2.c(this.tracks, other.tracks)) return false;
        if (!le.k_2.c(this.chapters, other.chapters)) return false;
        return true;
    }
    public int hashCode() {
        // The fields are chained with multiplier 31 in declaration order, and a null audio
        // contributes 0.
        int hash = rows.hashCode() * 31;
        int hash2 = HashCombiner.i(BuilderAppender.b(hash, 31, this.privacyEntries), 31, this.displayLimited);
        int hash3 = (hash2 + shared.hashCode()) * 31;
        int hash4 = this.audio == null ? 0 : audio.hashCode();
        return BuilderAppender.b((hash3 + hash4) * 31, 31, this.tracks) + this.chapters.hashCode();
    }
    public String toString() {
        return BuilderAppender.j(")", new StringBuilder("MediaDocumentMetadata(rows=").append(this.rows).append(", privacyEntries=").append(this.privacyEntries).append(", displayLimited=").append(this.displayLimited).append(", shared=").append(this.shared).append(", audio=").append(this.audio).append(", tracks=").append(this.tracks).append(", chapters="), this.chapters);
    }
}
