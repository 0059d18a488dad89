/*
 * Models a tree node carrying an id, a type code and an optional number, text and child nodes,
 * with value equality that recurses through the children. The constructor applies defaults chosen
 * by a bit mask before storing anything, and findChildById searches only the direct children.
 */
package publisher;

import app.coroutine.jobs.HashUtil;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.Iterator;
import java.util.List;

public final class Property {
    public final List children;
    public final int id;
    public final Long number;
    public final String text;
    public final int type;

    // Bits of defaultsMask mark the parameters that take their default values.
    public Property(int id, int type, Long number, List children, String text, int defaultsMask) {
        // Example: a mask of 12 sets bits 4 and 8, so number becomes null and children becomes an
        // empty list, while text keeps the value passed in; other bits have no effect here.
        number = (defaultsMask & 4) != 0 ? null : number;
        children = (defaultsMask & 8) != 0 ? EmptyList.INSTANCE : children;
        text = (defaultsMask & 16) != 0 ? null : text;
        // This check runs after defaulting, so a null children argument is accepted when bit 8 is
        // set and rejected otherwise.
        Intrinsics.checkNotNullParameter(children, "children");
        this.id = id;
        this.type = type;
        this.number = number;
        this.children = children;
        this.text = text;
    }

    /**
     * Returns the first direct child with the given id, or null; grandchildren are not searched,
     * and with duplicate ids the earlier child wins.
     */
    public final Property findChildById(int childId) {
        Object obj;
        Iterator it = this.children.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Property) obj).id == childId) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (Property) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Property)) {
            return false;
        }
        Property property = (Property) obj;
        if (this.id != property.id) {
            return false;
        }
        if (this.type != property.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, property.number)) {
            return false;
        }
        // List equality compares the children pairwise in order, calling this same equals on each
        // nested Property.
        if (!this.children.equals(property.children)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, property.text);
    }

    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        int typeHash = HashUtil.hashInt(this.type, idHash, 31);
        Long number = this.number;
        // A null number or text adds 0 to the running hash.
        int childrenHash = BuilderAppender.hashList((typeHash + (number == null ? 0 : number.hashCode())) * 31, 31, this.children);
        String text = this.text;
        return childrenHash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtil.finishWithString(HashCombiner.startWithTwoInts(this.id, this.type, "Property(id=", ", type=", ", number=").append(this.number).append(", children=").append(this.children)
                .append(", text="), this.text, ")");
    }
}
