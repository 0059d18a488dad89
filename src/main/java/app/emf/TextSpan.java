/*
 * Immutable description of one piece of text to draw: position, string, ARGB colour, height, style
 * flags, alignment bits, optional advance width and font family, rotation, and an optional
 * positionFrom index. The mask constructor fills defaults for some parameters and always leaves
 * positionFrom null. copyAt re-places an existing span with a new position, height, advance width
 * and positionFrom and keeps every other field. equals, hashCode and toString cover all seventeen
 * fields in declaration order.
 */
package app.emf;

import app.util.Checks;

public final class TextSpan implements RenderItem {
    public final float x;
    public final float y;
    public final String text;
    public final int argb;
    public final float height;
    public final boolean bold;
    public final boolean italic;
    public final int alignFlags;
    public final boolean monospace;
    /**
     * Null means no advance width was given. equals treats null as its own value, and hashCode
     * counts it as 0.
     */
    public final Float advanceWidth;
    public final boolean cellHeight;
    public final boolean serif;
    /**
     * May be null, since only text is null-checked in the constructor.
     */
    public final String fontFamily;
    public final boolean underline;
    public final boolean strikeout;
    public final float rotationDegrees;
    /**
     * Set only through the full constructor or copyAt. The mask constructor always passes null.
     */
    public final Integer positionFrom;

    /**
     * Only bits 512 (advanceWidth becomes null), 1024 (cellHeight becomes false) and 32768
     * (rotationDegrees becomes 0) are read. Any other set bit has no effect, and the remaining
     * parameters are always used as passed. For example, mask 1536 clears advanceWidth and
     * cellHeight but keeps rotationDegrees.
     */
    public TextSpan(float x, float y, String text, int argb, float height, boolean bold, boolean italic,
                    int alignFlags, boolean monospace, Float advanceWidth, boolean cellHeight,
                    boolean serif, String fontFamily, boolean underline, boolean strikeout,
                    float rotationDegrees, int defaultMask) {
        // Set bits in defaultMask select the default value of the matching parameter.
        this(
                x,
                y,
                text,
                argb,
                height,
                bold,
                italic,
                alignFlags,
                monospace,
                (defaultMask & 512) != 0 ? null : advanceWidth,
                (defaultMask & 1024) != 0 ? false : cellHeight,
                serif,
                fontFamily,
                underline,
                strikeout,
                (defaultMask & 32768) != 0 ? 0f : rotationDegrees,
                null
        );
    }

    public TextSpan(
            float x,
            float y,
            String text,
            int argb,
            float height,
            boolean bold,
            boolean italic,
            int alignFlags,
            boolean monospace,
            Float advanceWidth,
            boolean cellHeight,
            boolean serif,
            String fontFamily,
            boolean underline,
            boolean strikeout,
            float rotationDegrees,
            Integer positionFrom
    ) {
        super();
        // text must be non-null because hashCode calls text.hashCode without a guard.
        // advanceWidth, fontFamily and positionFrom may be null.
        Checks.checkNotNullParameter(text, "text");

        this.x = x;
        this.y = y;
        this.text = text;
        this.argb = argb;
        this.height = height;
        this.bold = bold;
        this.italic = italic;
        this.alignFlags = alignFlags;
        this.monospace = monospace;
        this.advanceWidth = advanceWidth;
        this.cellHeight = cellHeight;
        this.serif = serif;
        this.fontFamily = fontFamily;
        this.underline = underline;
        this.strikeout = strikeout;
        this.rotationDegrees = rotationDegrees;
        this.positionFrom = positionFrom;
    }

    /**
     * Returns a new span and leaves source unchanged. A null advanceWidth or positionFrom is
     * stored as null rather than falling back to the source's value, so to keep them a caller
     * passes source.advanceWidth or source.positionFrom.
     */
    public static TextSpan copyAt(
            TextSpan source,
            float x,
            float y,
            float height,
            Float advanceWidth,
            Integer positionFrom
    ) {
        return new TextSpan(
                x,
                y,
                source.text,
                source.argb,
                height,
                source.bold,
                source.italic,
                source.alignFlags,
                source.monospace,
                advanceWidth,
                source.cellHeight,
                source.serif,
                source.fontFamily,
                source.underline,
                source.strikeout,
                source.rotationDegrees,
                positionFrom
        );
    }

    @Override
    public boolean equals(Object other) {
        boolean same;

        if (this == other) {
            same = true;
        } else if (!(other instanceof TextSpan)) {
            same = false;
        } else {
            TextSpan that = (TextSpan) other;

            // Float.compare makes NaN equal to itself and separates 0.0 from -0.0 for x, y, height
            // and rotationDegrees. This keeps equals consistent with Float.hashCode.
            if (!(Float.compare(this.x, that.x) == 0)) {
                return false;
            } else if (!(Float.compare(this.y, that.y) == 0)) {
                return false;
            } else if (!Checks.areEqual(this.text, that.text)) {
                return false;
            } else if (this.argb != that.argb) {
                return false;
            } else if (!(Float.compare(this.height, that.height) == 0)) {
                return false;
            } else if (this.bold != that.bold) {
                return false;
            } else if (this.italic != that.italic) {
                return false;
            } else if (this.alignFlags != that.alignFlags) {
                return false;
            } else if (this.monospace != that.monospace) {
                return false;
            } else if (!Checks.areEqual(this.advanceWidth, that.advanceWidth)) {
                return false;
            } else if (this.cellHeight != that.cellHeight) {
                return false;
            } else if (this.serif != that.serif) {
                return false;
            } else if (!Checks.areEqual(this.fontFamily, that.fontFamily)) {
                return false;
            } else if (this.underline != that.underline) {
                return false;
            } else if (this.strikeout != that.strikeout) {
                return false;
            } else if (!(Float.compare(this.rotationDegrees, that.rotationDegrees) == 0)) {
                return false;
            } else if (!Checks.areEqual(this.positionFrom, that.positionFrom)) {
                return false;
            } else {
                same = true;
            }
        }

        return same;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash and then multiplies by 31, in the same order equals
        // checks the fields. The last field is added without a final multiply.
        int direct = (Float.hashCode(this.x) * 31 + Float.hashCode(this.y)) * 31;
        direct = (direct + this.text.hashCode()) * 31;
        direct = (direct + Integer.hashCode(this.argb)) * 31;
        direct = (direct + Float.hashCode(this.height)) * 31;
        direct = (direct + Boolean.hashCode(this.bold)) * 31;
        direct = (direct + Boolean.hashCode(this.italic)) * 31;
        direct = (direct + Integer.hashCode(this.alignFlags)) * 31;
        direct = (direct + Boolean.hashCode(this.monospace)) * 31;

        // Nullable fields add 0 when absent, so a null advanceWidth and a null fontFamily both
        // count as 0.
        Float localFloat = this.advanceWidth;
        direct = (direct + (localFloat != null ? localFloat.hashCode() : 0)) * 31;
        direct = (direct + Boolean.hashCode(this.cellHeight)) * 31;
        direct = (direct + Boolean.hashCode(this.serif)) * 31;

        String localName = this.fontFamily;
        direct = (direct + (localName != null ? localName.hashCode() : 0)) * 31;
        direct = (direct + Boolean.hashCode(this.underline)) * 31;
        direct = (direct + Boolean.hashCode(this.strikeout)) * 31;
        direct = (direct + Float.hashCode(this.rotationDegrees)) * 31;

        Integer localInt = this.positionFrom;
        return direct + (localInt != null ? localInt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output starts with Text( rather than the class name, and StringBuilder prints absent
        // optional fields as null.
        final StringBuilder builder = new StringBuilder();
        builder.append("Text(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", argb=");
        builder.append(this.argb);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", bold=");
        builder.append(this.bold);
        builder.append(", italic=");
        builder.append(this.italic);
        builder.append(", alignFlags=");
        builder.append(this.alignFlags);
        builder.append(", monospace=");
        builder.append(this.monospace);
        builder.append(", advanceWidth=");
        builder.append(this.advanceWidth);
        builder.append(", cellHeight=");
        builder.append(this.cellHeight);
        builder.append(", serif=");
        builder.append(this.serif);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", underline=");
        builder.append(this.underline);
        builder.append(", strikeout=");
        builder.append(this.strikeout);
        builder.append(", rotationDegrees=");
        builder.append(this.rotationDegrees);
        builder.append(", positionFrom=");
        builder.append(this.positionFrom);
        builder.append(")");
        return builder.toString();
    }
}
