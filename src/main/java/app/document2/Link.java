/*
 * Immutable pair of a label string and a destination string, with value equality, a 31-based hash
 * and a labelled string form.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class Link {
    public final String label;
    public final String destination;

    public Link(String label, String destination) {
        this.label = label;
        this.destination = destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Link) {
                var that = (Link)other;
                if (le.k_2.c(this.label, that.label)) {
                    if (le.k_2.c(this.destination, that.destination)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced here, so calling hashCode on a Link holding a null label or
        // destination throws NullPointerException.
        return this.destination.hashCode() + this.label.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The parts are passed in the order label, then destination, between the "Link(label="
        // opening and the ")" closing.
        return HashUtil.formatFiveParts("Link(label=", this.label, ", destination=", this.destination, ")");
    }
}
