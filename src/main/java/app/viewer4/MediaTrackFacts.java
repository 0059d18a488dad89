/*
 * Value record of a media track's title, language and channel count, read from a ListenerAdapter
 * at construction, with value equality and hashing over all three.
 */
package app.viewer4;

import app.foundation.StringConcat;
import app.media.ListenerAdapter;
import app.util.Intrinsics;

public final class MediaTrackFacts {
    public final String title;
    public final String language;
    public final int channelCount;

    /**
     * The adapter's fields are read once here; reassigning them on the adapter later does not
     * change this record.
     */
    public MediaTrackFacts(ListenerAdapter listenerAdapter) {
        this.title = listenerAdapter.label;
        this.language = listenerAdapter.language;
        this.channelCount = listenerAdapter.channelCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackFacts)) {
            return false;
        }
        MediaTrackFacts mediaTrackFacts = (MediaTrackFacts) obj;
        // Title and language use null-aware equality, so two null titles count as equal.
        return Intrinsics.areEqual(this.title, mediaTrackFacts.title) && Intrinsics.areEqual(this.language, mediaTrackFacts.language) && this.channelCount == mediaTrackFacts.channelCount;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // A null title or language hashes as 0; for example a null title, null language and 2
        // channels give (0 * 31 + 0) * 31 + 2 = 2.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.language;
        return Integer.hashCode(this.channelCount) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.language;
        int i = this.channelCount;
        StringBuilder builder = StringConcat.startWithStrings("MediaTrackFacts(title=", str, ", language=", str2, ", channelCount=");
        return StringConcat.finishWithInt(builder, i, ")");
    }
}
