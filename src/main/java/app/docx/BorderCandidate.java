/*
 * Holds five values for one border choice: the rendered border, a style string, a long weight, an
 * int rank and a color spec. Equality compares all five fields, with null allowed for the rendered
 * border and the color. The hash is built from the same fields, so equal candidates hash alike.
 * The text form lists every field by name.
 */
package app.docx;

public final class BorderCandidate {
    public final BorderInfo rendered;
    public final String normalizedStyle;
    public final long conflictWeight;
    public final int precedenceRank;
    public final ColorSpec brightness;

    public BorderCandidate(BorderInfo rendered, String normalizedStyle, long conflictWeight, int precedenceRank, ColorSpec brightness) {
        this.rendered = rendered;
        this.normalizedStyle = normalizedStyle;
        this.conflictWeight = conflictWeight;
        this.precedenceRank = precedenceRank;
        this.brightness = brightness;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BorderCandidate)) return false;
        BorderCandidate other = (BorderCandidate) o;
        if (!ae.l_2.c(this.rendered, other.rendered)) return false;
        if (!ae.l_2.c(this.normalizedStyle, other.normalizedStyle)) return false;
        // The weight and rank are primitives, so they are compared directly rather than through
        // the object comparison used for the other three fields.
        if (this.conflictWeight != other.conflictWeight) return false;
        if (this.precedenceRank != other.precedenceRank) return false;
        if (!ae.l_2.c(this.brightness, other.brightness)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        BorderInfo borderInfo = this.rendered;
        // A null rendered border adds 0 before the running value is multiplied by 31, so
        // candidates without a border still hash consistently.
        int result = lf.b_2.d(q.w_2.c((borderInfo == null ? 0 : borderInfo.hashCode()) * 31, this.normalizedStyle, 31), 31, this.conflictWeight);
        int result2 = a1.j_2.b(this.precedenceRank, result, 31);
        ColorSpec colorSpec = this.brightness;
        // A null color spec adds 0, matching equals, which accepts two null color specs as equal.
        return result2 + (colorSpec != null ? colorSpec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BorderCandidate(rendered=");
        sb.append(this.rendered);
        sb.append(", normalizedStyle=");
        sb.append(this.normalizedStyle);
        sb.append(", conflictWeight=");
        n7.q_2.s(sb, this.conflictWeight, ", precedenceRank=", this.precedenceRank);
        return sb.append(", brightness=").append(this.brightness).append(")").toString();
    }
}
