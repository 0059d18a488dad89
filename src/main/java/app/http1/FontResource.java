/*
 * Immutable value for one embedded font: a generated family name, the font bytes as a data URI and
 * a format label. XpsResources.loadFonts creates one per accepted font part, and equality and
 * hashing cover all three fields.
 */
package app.http1;

import kotlin.jvm.internal.Intrinsics;

import text2.HashUtils;

import app.coroutine.jobs.HashUtil;

public final class FontResource {
    public final String family;
    public final String dataUri;
    public final String format;

    public FontResource(String family, String dataUri, String format) {
        this.family = family;
        this.dataUri = dataUri;
        this.format = format;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FontResource)) {
            return false;
        }
        FontResource fontResource = (FontResource) o;
        if (!Intrinsics.areEqual(this.family, fontResource.family)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataUri, fontResource.dataUri)) {
            return false;
        }
        return Intrinsics.areEqual(this.format, fontResource.format);
    }

    /**
     * Calls hashCode on format and family directly, so both must be non-null here even though
     * equals tolerates nulls through Intrinsics.areEqual.
     */
    public final int hashCode() {
        return this.format.hashCode() + HashUtils.combine(this.family.hashCode() * 31, 31, this.dataUri);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FontResource(family=");
        sb.append(this.family);
        sb.append(", dataUri=");
        sb.append(this.dataUri);
        sb.append(", format=");
        return HashUtil.appendAndBuild(sb, this.format, ")");
    }
}
