/*
 * Keeps a media track's label, language and channel count, read from a Media3 Format, as an
 * immutable value whose equals, hashCode and toString depend on those three fields alone.
 */
package app.viewer;

public final class MediaTrackFacts {
    public final String title;
    public final String language;
    public final int channelCount;

    public MediaTrackFacts(final androidx.media3.common.Format format) {
        final String label = format.label;
        final String trackLanguage = format.language;
        final int channels = format.channelCount;
        this.title = label;
        this.language = trackLanguage;
        this.channelCount = channels;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is
        // compared.
        if (!(o instanceof MediaTrackFacts)) {
            return false;
        }
        final MediaTrackFacts mediaTrackFacts = (MediaTrackFacts) o;
        if (!le.k_2.c(this.title, mediaTrackFacts.title)) {
            return false;
        }
        if (!le.k_2.c(this.language, mediaTrackFacts.language)) {
            return false;
        }
        return this.channelCount == mediaTrackFacts.channelCount;
    }

    @Override
    public final int hashCode() {
        final int n = 31;
        final String title = this.title;
        // The result is (hash(title) * 31 + hash(language)) * 31 + channelCount, and a null string
        // counts as 0; for example a null title, a null language and 2 channels give (0 * 31 + 0)
        // * 31 + 2 = 2.
        final int titleHash = (title == null ? 0 : title.hashCode()) * n;
        final String language = this.language;
        final int languageHash = (titleHash + (language != null ? language.hashCode() : 0)) * n;
        return Integer.hashCode(this.channelCount) + languageHash;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = q5.x_2.m("MediaTrackFacts(title=", this.title, ", language=", this.language, ", channelCount=");
        return q5.x_2.h(this.channelCount, ")", stringBuilder);
    }
}
