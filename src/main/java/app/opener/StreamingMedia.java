/*
 * Intake result that refers to media by a URI string, with a required display name and an optional
 * Intent, and value equality and hashing over all three fields.
 */
package app.opener;

import app.strings.IntakeResult;
import android.content.Intent;

import app.strings.StringConcat;
import app.util.Intrinsics;

public final class StreamingMedia implements IntakeResult {
    public final Intent intakeRequest;
    public final String name;
    public final String uri;

    /**
     * Only the name is null-checked; a null intent is allowed and counts as 0 in the hash.
     */
    public StreamingMedia(String uri, String name, Intent intakeRequest) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.intakeRequest = intakeRequest;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingMedia)) {
            return false;
        }
        StreamingMedia streamingMedia = (StreamingMedia) obj;
        if (!Intrinsics.areEqual(this.uri, streamingMedia.uri) || !Intrinsics.areEqual(this.name, streamingMedia.name) || !Intrinsics.areEqual(this.intakeRequest, streamingMedia.intakeRequest)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The URI hash times 31 is mixed with the name through hashWith, and the intent hash is
        // then added without a further multiply.
        int hashWith = StringConcat.hashWith(this.uri.hashCode() * 31, this.name, 31);
        Intent intent = this.intakeRequest;
        return hashWith + (intent == null ? 0 : intent.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return new StringBuilder(StringConcat.startConcat("StreamingMedia(uri=", this.uri, ", name=", this.name, ", intakeRequest=")).append(this.intakeRequest).append(")").toString();
    }
}
