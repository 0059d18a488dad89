/*
 * StreamItem for an embedded font whose identity is its name plus an id. The id is the location
 * marker when a cursor is set, otherwise the sequence number.
 */
package codec.stream;

import java.util.Objects;

public final class EmbeddedFont extends StreamItem {


    public long sequence;
    public byte[] extra;
    public int priority;



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && EmbeddedFont.class == other.getClass()) {
            // The base check compares names and needs this font's name to be non-null.
            if (!super.equals(other)) {
                return false;
            } else {
                EmbeddedFont that = (EmbeddedFont) other;
                // Both sides resolve their id the same way, so a font with a cursor equals one
                // without when its marker equals the other's sequence.
                long otherId = that.location != null ? that.location.marker : that.sequence;
                long id = this.location != null ? this.location.marker : this.sequence;
                return id == otherId;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long id = this.location != null ? this.location.marker : this.sequence;
        // Hashes the same name and id that equals compares, so equal fonts hash alike.
        return Objects.hash(new Object[]{this.name, id});
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
