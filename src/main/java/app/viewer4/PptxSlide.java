/*
 * Value object for a slide number that extends BaseSession. Two instances are equal exactly when
 * their numbers match, and the hash comes from the number alone. toString passes the number and
 * the text pieces "PptxSlide(number=" and ")" to StringUtils.h.
 */
package app.viewer4;

import app.ripple.StringUtils;

public final class PptxSlide extends BaseSession {

    public final int number;

    public PptxSlide(int number) {
        this.number = number;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PptxSlide)) return false;

        PptxSlide slide = (PptxSlide) other;
        return number == slide.number;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(number);
    }

    @Override
    public final String toString() {
        return StringUtils.h(number, "PptxSlide(number=", ")");
    }
}
