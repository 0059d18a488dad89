/*
 * Holds one IntakeResult variant made of a uri string, a required name and an optional Intent,
 * compared, hashed and printed by value.
 */
package app.strings;

import android.content.Intent;

import geom.Intrinsics;
import text2.HashUtils;

public final class StreamingMedia implements IntakeResult {
    public final String uri;
    public final String name;
    public final Intent intakeRequest;

    public StreamingMedia(String uri, String name, Intent intakeRequest) {
        // Only name is checked for null; uri and intakeRequest are stored as given.
        Intrinsics.checkParameter(name, "name");
        this.uri = uri;
        this.name = name;
        this.intakeRequest = intakeRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingMedia)) {
            return false;
        }
        StreamingMedia it = (StreamingMedia) obj;
        if (!Intrinsics.areEqual(this.uri, it.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, it.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.intakeRequest, it.intakeRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // uri.hashCode() is called directly, so a null uri throws in hashCode; name is folded into
        // the result through HashUtils.combine.
        int result = HashUtils.combine(this.uri.hashCode() * 31, 31, this.name);
        Intent intent = this.intakeRequest;
        // A null intakeRequest adds 0 instead of calling hashCode on it.
        return result + (intent == null ? 0 : intent.hashCode());
    }

    @Override
    public final String toString() {
        // builder is only a second name for sb, so both append to the same buffer.
        StringBuilder sb = new StringBuilder("StreamingMedia(uri=");
        StringBuilder builder = sb;
        builder.append(this.uri);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", intakeRequest=");
        builder.append(this.intakeRequest);
        builder.append(")");
        return sb.toString();
    }
}
