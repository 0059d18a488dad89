/*
 * Carries a ComicSpec as a UiEvent whose equality, hash and text form depend only on that spec, so
 * two events with equal specs count as equal.
 */
package app.viewer4;

import comic.ComicSpec;

public final class ReadyState8 implements UiEvent {
    public final ComicSpec spec;

    public ReadyState8(ComicSpec comicSpec) {
        this.spec = comicSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState8)) {
            return false;
        }
        ReadyState8 readyState8 = (ReadyState8) obj;
        return ae.l_2.c(this.spec, readyState8.spec);
    }

    public final int hashCode() {
        return this.spec.hashCode();
    }

    public final String toString() {
        return "Ready(spec=" + this.spec + ")";
    }
}
