/*
 * Holds one shape's type, property map, flags, group and child rectangles, text, font and stacking
 * order in final fields. Equality, hashing and the string form are built from all eight fields.
 */
package hwpx;

import java.util.Map;

import database.ValueHelpers;
import ripple.StringUtils;

public final class ArtShape {
    public final int type;

    /**
     * Declared as Object but set from the constructor's Map. equals and hashCode call its methods
     * without a null check, so it must be non-null for either to work.
     */
    public final Object properties;

    public final int flags;

    public final ArtRect group;

    public final ArtRect child;

    public final String text;

    public final String font;

    public final int zOrder;

    public ArtShape(int type, Map properties, int flags, ArtRect group, ArtRect child, String text, String font, int zOrder) {
        this.type = type;
        this.properties = properties;
        this.flags = flags;
        this.group = group;
        this.child = child;
        this.text = text;
        this.font = font;
        this.zOrder = zOrder;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Any other object must be an ArtShape whose eight fields
        // all match.
        if (this != other) {
            if (other instanceof ArtShape) {
                ArtShape other2 = (ArtShape) other;
                return this.type == other2.type && this.properties.equals(other2.properties) && this.flags == other2.flags && ae.l_2.c(this.group, other2.group) && ae.l_2.c(this.child, other2.child) && ae.l_2.c(this.text, other2.text) && ae.l_2.c(this.font, other2.font) && this.zOrder == other2.zOrder;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with type. Each later field adds its hash and the sum is
        // multiplied by 31; a null group, child, text or font counts as 0.
        int hash = ValueHelpers.hashObject(Integer.hashCode(this.type) * 31, 31, this.properties);
        int fontHash = 0;
        int hash2 = StringUtils.hashInt(this.flags, hash, 31);
        ArtRect groupRect = this.group;

        int result = (hash2 + (groupRect == null ? 0 : groupRect.hashCode())) * 31;
        ArtRect childRect = this.child;

        int result2 = (result + (childRect == null ? 0 : childRect.hashCode())) * 31;
        String str = this.text;

        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.font;
        if (str2 != null) {
            fontHash = str2.hashCode();
        }

        // zOrder is added after the last multiply. For example, result3 = 10, a null font and
        // zOrder 2 give 10 * 31 + 2 = 312.
        return Integer.hashCode(this.zOrder) + ((result3 + fontHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArtShape(type=");
        sb.append(this.type);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(", flags=");
        sb.append(this.flags);
        sb.append(", group=");
        sb.append(this.group);
        sb.append(", child=");
        sb.append(this.child);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", font=");
        // The font value, the ", zOrder=" label, zOrder and the closing parenthesis are handed to
        // appendParts, which produces the returned string.
        return ValueHelpers.appendParts(this.zOrder, this.font, ", zOrder=", ")", sb);
    }
}
