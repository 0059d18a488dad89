/*
 * Immutable record of a file attachment: an id and a name, plus an optional media type, an
 * optional declared size, an optional description and a stream object number. Equality and hashing
 * cover all six fields, and toString prints each of them with its label.
 */
package app.document3;

import database.ValueHelpers;
import strings.StringConcat;

public final class Attachment {
    public final String attachmentId;
    public final String name;
    public final String mime;
    /**
     * Boxed Long, so null is allowed; equals, hashCode and toString all handle that case.
     */
    public final Long declaredSize;
    public final String description;
    public final int streamObjectNumber;

    public Attachment(String id, String name, String type, Long sizeHint, String desc, int streamObj) {
        ae.l_2.g(id, "id");
        ae.l_2.g(name, "name");
        this.attachmentId = id;
        this.name = name;
        this.mime = type;
        this.declaredSize = sizeHint;
        this.description = desc;
        this.streamObjectNumber = streamObj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attachment)) return false;
        Attachment other = (Attachment) o;
        if (!ae.l_2.c(this.attachmentId, other.attachmentId)) return false;
        if (!ae.l_2.c(this.name, other.name)) return false;
        if (!ae.l_2.c(this.mime, other.mime)) return false;
        if (!ae.l_2.c(this.declaredSize, other.declaredSize)) return false;
        if (!ae.l_2.c(this.description, other.description)) return false;
        return this.streamObjectNumber == other.streamObjectNumber;
    }

    @Override
    public int hashCode() {
        // id and name are hashed directly and must be non-null. The three optional fields add 0
        // when null, and each step multiplies the running value by 31 before adding.
        int result = this.attachmentId.hashCode();
        result = 31 * result + this.name.hashCode();
        result = 31 * result + (this.mime == null ? 0 : this.mime.hashCode());
        result = 31 * result + (this.declaredSize == null ? 0 : this.declaredSize.hashCode());
        result = 31 * result + (this.description == null ? 0 : this.description.hashCode());
        result = 31 * result + Integer.hashCode(this.streamObjectNumber);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringConcat.builderOf("Attachment(id=", this.attachmentId, ", name=", this.name, ", mime=");
        sb.append(this.mime);
        sb.append(", declaredSize=");
        sb.append(this.declaredSize);
        sb.append(", description=");
        // The helper receives the stream object number, the description and the closing pieces,
        // and finishes the text after ", description=".
        return ValueHelpers.appendParts(this.streamObjectNumber, this.description, ", streamObjectNumber=", ")", sb);
    }
}
