/*
 * Value holder for a slide number used as a view marker; equality and hash depend only on the
 * number, and toString yields text of the form Slide(number=N).
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class SlideNumber implements ViewMarker {
    public final int slideNumber;

    public SlideNumber(int slideNumber) {
        this.slideNumber = slideNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SlideNumber)) return false;
        return this.slideNumber == ((SlideNumber)obj).slideNumber;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(slideNumber);
    }

    @Override
    public final String toString() {
        return StringUtils.formatInt(this.slideNumber, "Slide(number=", ")");
    }
}
