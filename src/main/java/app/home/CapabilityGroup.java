/*
 * Holds one capability group as a value: an id, a title, a blurb, a list of extensions and an
 * accent colour packed into a long. equals, hashCode and toString each cover all five fields. The
 * accent field goes through c2.v_2 helpers rather than plain long handling.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CapabilityGroup {
    public final FileCategory2 id;
    public final String title;
    public final String blurb;
    public final List extensions;
    public final long accent;

    /**
     * Only id is checked for null. title, blurb and extensions may be null, and
     * Intrinsics.areEqual handles that in equals.
     */
    public CapabilityGroup(FileCategory2 id, String title, String blurb, List extensions, long accent) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.blurb = blurb;
        this.extensions = extensions;
        this.accent = accent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CapabilityGroup)) {
            return false;
        }
        CapabilityGroup capabilityGroup = (CapabilityGroup) obj;
        // The id is compared by reference, not with equals, so two groups match only when they
        // share the same id instance.
        if (this.id != capabilityGroup.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, capabilityGroup.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blurb, capabilityGroup.blurb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extensions, capabilityGroup.extensions)) {
            return false;
        }
        // The accent is compared through c2.v_2.d rather than a plain ==, so that helper decides
        // when two packed accent values count as equal.
        if (!c2.v_2.d(this.accent, capabilityGroup.accent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash in 31-based steps: id, then title, blurb and extensions, each folded in
        // by the q5 and ff helpers. Long.hashCode of the accent is added at the end.
        int hash = ff.f_2.b(q5.x_2.c(q5.x_2.c(this.id.hashCode() * 31, 31, this.title), 31, this.blurb), 31, this.extensions);
        int stableFlag = c2.v_2.k;
        return Long.hashCode(this.accent) + hash;
    }

    @Override
    public final String toString() {
        // The accent is printed as the text returned by c2.v_2.j, not as the raw long.
        String accentText = c2.v_2.j(this.accent);
        return a1.j_2.o2(new StringBuilder("CapabilityGroup(id=").append(this.id).append(", title=").append(this.title)
                .append(", blurb=").append(this.blurb).append(", extensions=").append(this.extensions).append(", accent="), accentText, ")");
    }
}
