/*
 * Holds a dark and a light colour spec in final fields and compares by value, so two instances are
 * equal only when both colours match, with dark checked first.
 */
package pptx;

public final class Duotone {
    public final PptxColorSpec dark;
    public final PptxColorSpec light;

    public Duotone(PptxColorSpec dark, PptxColorSpec light) {
        ae.l_2.g(dark, "dark");
        ae.l_2.g(light, "light");
        this.dark = dark;
        this.light = light;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Duotone)) {
            return false;
        }
        Duotone duotone = (Duotone) obj;
        if (ae.l_2.c(this.dark, duotone.dark)) {
            return ae.l_2.c(this.light, duotone.light);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a dark hash of 2 and a light hash of 5 give 2 * 31 + 5 = 67, so swapping
        // the two colours usually changes the hash.
        return this.light.hashCode() + (this.dark.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PptxDuotone(dark=" + this.dark + ", light=" + this.light + ")";
    }
}
