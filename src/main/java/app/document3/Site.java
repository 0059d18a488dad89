/*
 * Describes one site inside a stream: the stream reference, a from/to range, a name, a resources
 * string and an optional form reference. The constructor requires resources to be non-null, and
 * equals compares all six fields.
 */
package app.document3;

import app.util.l_2;
import database.ValueHelpers;
import hashcode.IntHash;
import strings.StringConcat;

public final class Site {
    public final int from;
    public final Ref form;
    public final StreamRef stream;
    public final String name;
    public final String resources;
    public final int to;

    public Site(StreamRef streamRef, int from, int to, String name, String resources, Ref ref) {
        l_2.g(resources, "resources");
        this.stream = streamRef;
        this.from = from;
        this.to = to;
        this.name = name;
        this.resources = resources;
        this.form = ref;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Site)) {
            return false;
        }
        Site site = (Site) obj;
        return l_2.c(this.stream, site.stream) && this.from == site.from && this.to == site.to && l_2.c(this.name, site.name) && l_2.c(this.resources, site.resources) && l_2.c(this.form, site.form);
    }

    public int hashCode() {
        // stream.hashCode is called directly, so a null stream makes hashing throw.
        int streamHash = this.stream.hashCode() * 31;
        int fromHash = IntHash.step(this.from, streamHash, 31);
        // Folds in to, name and resources in that order, each step using the 31 multiplier.
        int resourcesHash = StringConcat.hashStep(StringConcat.hashStep(IntHash.step(this.to, fromHash, 31), this.name, 31), this.resources, 31);
        Ref ref = this.form;
        // A null form adds 0, so two sites that differ only by having no form can still hash
        // differently through their other fields.
        return resourcesHash + (ref == null ? 0 : ref.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Site(stream=");
        builder.append(this.stream);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(", to=");
        ValueHelpers.appendIntThenStrings(this.to, ", name=", this.name, ", resources=", builder);
        return builder.append(this.resources).append(", form=").append(this.form).append(")").toString();
    }
}
