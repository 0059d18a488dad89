/*
 * Holds a link being gathered: the href is fixed at construction, and text is a fresh, empty,
 * mutable builder that its holder appends link text to.
 */
package odf;

import geom.Intrinsics;

public final class PendingOdfLink {
    public final String href;
    public final StringBuilder text;

    public PendingOdfLink(String str) {
        StringBuilder sb = new StringBuilder();
        this.href = str;
        this.text = sb;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingOdfLink)) {
            return false;
        }
        PendingOdfLink pendingOdfLink = (PendingOdfLink) obj;
        if (!Intrinsics.areEqual(this.href, pendingOdfLink.href)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, pendingOdfLink.text);
    }

    @Override
    public final int hashCode() {
        // StringBuilder inherits the identity hashCode, so this hash depends on which builder
        // instance is held, not its current text. A null href throws here.
        return this.text.hashCode() + (this.href.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingOdfLink(href=" + this.href + ", text=" + this.text + ")";
    }
}
