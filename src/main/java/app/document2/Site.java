/*
 * Locates a named span in a TextStream, given by from and to positions, together with a resources
 * string and an optional ObjectRef form. It provides field-wise equality, hashing and a readable
 * dump.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.util.HashUtils;

public final class Site {
    public final TextStream stream;
    public final int from;
    public final int to;
    public final String name;
    public final String resources;
    public final ObjectRef form;

    /**
     * Stores the arguments as given. stream, from and to are not checked, and to is not compared
     * with from.
     */
    public Site(TextStream textStream, int i, int i2, String str, String str2, ObjectRef objectRef) {
        le.k_2.g(str2, "resources");
        this.stream = textStream;
        this.from = i;
        this.to = i2;
        this.name = str;
        this.resources = str2;
        this.form = objectRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Site)) {
            return false;
        }
        Site site = (Site) obj;
        if (!le.k_2.c(this.stream, site.stream)) {
            return false;
        }
        if (this.from != site.from) {
            return false;
        }
        if (this.to != site.to) {
            return false;
        }
        if (!le.k_2.c(this.name, site.name)) {
            return false;
        }
        if (!le.k_2.c(this.resources, site.resources)) {
            return false;
        }
        return le.k_2.c(this.form, site.form);
    }

    /**
     * Combines stream, from, to, name and resources in that order, then adds the form's hash,
     * using 0 when form is null. stream is dereferenced, so it must be non-null for hashing.
     */
    @Override
    public final int hashCode() {
        int c = HashUtils.c(HashUtils.c(HashUtil.b(this.to, HashUtil.b(this.from, this.stream.hashCode() * 31, 31), 31), 31, this.name), 31, this.resources);
        ObjectRef objectRef = this.form;
        return c + (objectRef == null ? 0 : objectRef.hashCode());
    }

    public final String toString() {
        // The dump is labelled "Site(" and lists the fields in declaration order.
        StringBuilder sb = new StringBuilder("Site(stream=");
        sb.append(this.stream);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", to=");
        cb.i_2.q(this.to, ", name=", this.name, ", resources=", sb);
        sb.append(this.resources);
        sb.append(", form=");
        sb.append(this.form);
        sb.append(")");
        return sb.toString();
    }
}
