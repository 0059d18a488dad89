/*
 * Groups a list of properties with first and last integer bounds, and compares and hashes them by
 * all three.
 */
package app.document3;

import java.util.ArrayList;

import app.opener.StringHelper;
import app.ripple.StringUtils;

public final class PropertyBlock {
    public final int first;
    public final int last;
    public final ArrayList properties;

    /**
     * The list comes first and then first and last; nothing checks that first is at most last.
     */
    public PropertyBlock(ArrayList arrayList, int i, int i2) {
        this.first = i;
        this.last = i2;
        this.properties = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PropertyBlock) {
                PropertyBlock propertyBlock = (PropertyBlock) obj;
                if (this.first == propertyBlock.first && this.last == propertyBlock.last && this.properties.equals(propertyBlock.properties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds first and then last with multiplier 31, and then adds the list's hash.
        return this.properties.hashCode() + StringUtils.combineIntHash(this.last, Integer.hashCode(this.first) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb2 = StringHelper.buildIntPair(this.first, this.last, "Block(first=", ", last=", ", properties=");
        sb2.append(this.properties);
        sb2.append(")");
        return sb2.toString();
    }
}
