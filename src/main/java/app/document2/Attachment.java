/*
 * Immutable value holding the fields of one embedded attachment: identifier, name, optional MIME
 * type, declared size, description, and the number of the stream object that holds the data.
 * equals, hashCode and toString cover all six fields, so two instances that differ only in
 * streamObjectNumber are unequal.
 */
package app.document2;

import geom.Intrinsics;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Attachment {
    public final String id;
    public final String name;
    public final String mimeType;
    public final Long declaredSize;
    public final String description;
    public final int streamObjectNumber;

    /**
     * Only id and name are passed to Intrinsics.g with their parameter names. mimeType,
     * declaredSize and description are stored as given and may be null, which hashCode allows for
     * by hashing null as 0.
     */
    public Attachment(String str, String str2, String str3, Long l, String str4, int i) {
        Intrinsics.g(str, "id");
        Intrinsics.g(str2, "name");
        this.id = str;
        this.name = str2;
        this.mimeType = str3;
        this.declaredSize = l;
        this.description = str4;
        this.streamObjectNumber = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment)) {
            return false;
        }
        Attachment attachment = (Attachment) obj;
        return Intrinsics.c(this.id, attachment.id) && Intrinsics.c(this.name, attachment.name) && Intrinsics.c(this.mimeType, attachment.mimeType) && Intrinsics.c(this.declaredSize, attachment.declaredSize) && Intrinsics.c(this.description, attachment.description) && this.streamObjectNumber == attachment.streamObjectNumber;
    }

    public final int hashCode() {
        // Folds id and name with the usual multiply-by-31 chain. Each nullable field adds 0 when
        // absent, and streamObjectNumber is added last without a further multiply.
        int c = HashUtils.c(this.id.hashCode() * 31, 31, this.name);
        String str = this.mimeType;
        int hashCode = (c + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.declaredSize;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.description;
        return Integer.hashCode(this.streamObjectNumber) + ((hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        StringBuilder m = HashUtils.m("Attachment(id=", str, ", name=", str2, ", mime=");
        m.append(this.mimeType);
        m.append(", declaredSize=");
        m.append(this.declaredSize);
        m.append(", description=");
        // The helper receives the trailing description, the label and closing parenthesis, and the
        // stream number, and finishes the string started on the builder.
        return BuilderAppender.h(this.streamObjectNumber, this.description, ", streamObjectNumber=", ")", m);
    }
}
