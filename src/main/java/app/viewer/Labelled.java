/*
 * Marker value that wraps a single int label. equals and hashCode depend only on that int, so two
 * instances with the same label are interchangeable in sets and as map keys.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;

public final class Labelled implements Marker2 {
    public final int label;

    public Labelled(int i) {
        this.label = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Labelled)) {
            return false;
        }
        Labelled labelled = (Labelled) other;
        return this.label == labelled.label;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.label);
    }

    @Override
    public final String toString() {
        return HashUtil.wrapInt(this.label, "Labelled(label=", ")");
    }
}
