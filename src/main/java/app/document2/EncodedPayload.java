/*
 * Value object holding extent and NAL lists, a codec configuration, an annexBytes count and a sha
 * string. equals, hashCode and toString each use all five fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.List;
import strings.BuilderAppender;

public final class EncodedPayload {
    public final CodecConfig config;
    public final int annexBytes;
    public final List extents;
    public final List nals;
    public final String sha;

    public EncodedPayload(List list, CodecConfig codecConfig, List list2, int i, String str) {
        // Only config and sha are checked here. hashCode also calls methods on both lists, so they
        // must be non-null for the object to be hashed.
        Intrinsics.checkNotNullParameter(codecConfig, "config");
        Intrinsics.checkNotNullParameter(str, "sha");
        this.extents = list;
        this.config = codecConfig;
        this.nals = list2;
        this.annexBytes = i;
        this.sha = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedPayload)) {
            return false;
        }
        EncodedPayload encodedPayload = (EncodedPayload) obj;
        // Lists compare with their own equals, so two payloads with equal element sequences match
        // even when they hold different list objects.
        if (!Intrinsics.areEqual(this.extents, encodedPayload.extents) || !Intrinsics.areEqual(this.config, encodedPayload.config) || !Intrinsics.areEqual(this.nals, encodedPayload.nals) || this.annexBytes != encodedPayload.annexBytes || !Intrinsics.areEqual(this.sha, encodedPayload.sha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds extents, config, nals and annexBytes in that order, multiplying by 31 between
        // steps, then adds the sha hash.
        return this.sha.hashCode() + HashUtil.mixInt(this.annexBytes, BuilderAppender.mixList((this.config.hashCode() + (this.extents.hashCode() * 31)) * 31, 31, this.nals), 31);
    }

    @Override
    public final String toString() {
        // The text form starts with Encoded rather than the class name.
        StringBuilder sb = new StringBuilder("Encoded(extents=");
        sb.append(this.extents);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", nals=");
        sb.append(this.nals);
        sb.append(", annexBytes=");
        sb.append(this.annexBytes);
        sb.append(", sha=");
        return HashUtil.appendAndClose(sb, this.sha, ")");
    }
}
