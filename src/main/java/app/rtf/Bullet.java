/*
 * Immutable value for a list bullet: its glyph, font, colour and size percentage. Equality and
 * hashing cover all four fields, and font, colour and size may be null.
 */
package app.rtf;

public final class Bullet {
    public final String character;
    public final String font;
    public final String color;
    /**
     * Nullable. A null value is hashed as 0, and equals treats two nulls as equal.
     */
    public final Integer sizePercent;

    public Bullet(Integer sizePercent, String character, String font, String color) {
        this.character = character;
        this.font = font;
        this.color = color;
        this.sizePercent = sizePercent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Bullet)) {
            return false;
        }
        Bullet bullet = (Bullet) other;
        if (!le.k_2.c(this.character, bullet.character) || !le.k_2.c(this.font, bullet.font) || !le.k_2.c(this.color, bullet.color) || !le.k_2.c(this.sizePercent, bullet.sizePercent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 in the order character, font, color,
        // sizePercent, using the same fields as equals so that equal bullets hash equally. Only
        // character is hashed without a null guard; the other three add 0 when null.
        int hashCode = this.character.hashCode() * 31;
        String fontName = this.font;
        int hashCode2 = (hashCode + (fontName == null ? 0 : fontName.hashCode())) * 31;
        String colorValue = this.color;
        int hashCode3 = (hashCode2 + (colorValue == null ? 0 : colorValue.hashCode())) * 31;
        Integer percent = this.sizePercent;
        return hashCode3 + (percent != null ? percent.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String characterValue = this.character;
        String fontName = this.font;
        String colorValue = this.color;
        Integer percent = this.sizePercent;
        StringBuilder builder = new StringBuilder();
        builder.append("Bullet(char=");
        builder.append(characterValue);
        builder.append(", font=");
        builder.append(fontName);
        builder.append(", color=");
        builder.append(colorValue);
        builder.append(", sizePercent=");
        builder.append(percent);
        builder.append(")");
        return builder.toString();
    }
}
