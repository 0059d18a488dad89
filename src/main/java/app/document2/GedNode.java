/*
 * Node of a tree of tagged records. Each node has a level, an id, a tag, a mutable value and an
 * ordered list of child nodes that callers add to directly. Lookup helpers find the first child
 * with a given tag. Equality, hashing and the printed form all walk the whole subtree.
 */
package app.document2;

import builders.BuilderAppender;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import hashing.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GedNode {
    public final int level;
    public final String id;
    public final String tag;
    public String value;
    public final List children;

    public GedNode(int level, String id, String tag, String value) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(value, "value");
        this.level = level;
        this.id = id;
        this.tag = tag;
        this.value = value;
        // Starts empty. The list is exposed directly, and its order decides which child findChild
        // returns when tags repeat.
        this.children = new ArrayList();
    }

    /**
     * Linear scan in list order. Returns the first child whose tag equals the one given, or null
     * when no child has it.
     */
    public final GedNode findChild(String childTag) {
        Object next;
        Iterator it = this.children.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((GedNode) next).tag, childTag)) {
                break;
            }
        }
        return (GedNode) next;
    }

    /**
     * Returns an empty string both when the tag is missing and when the found child's value is
     * null. Callers cannot tell these cases from an empty value.
     */
    public final String getChildValue(String childTag) {
        GedNode child = findChild(childTag);
        String r = null;
        if (child != null) {
            r = child.value;
        }
        return r == null ? "" : r;
    }

    @Override public final boolean equals(Object obj) {
        GedNode other;
        if (this != obj) {
            if (obj instanceof GedNode) {
                other = (GedNode) obj;
                // Children are compared as lists, which recurses through whole subtrees in order.
                if (level != other.level || !Intrinsics.areEqual(id, other.id) || !Intrinsics.areEqual(tag, other.tag) || !Intrinsics.areEqual(value, other.value) || !Intrinsics.areEqual(children, other.children)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Includes the mutable value and the children. A node changed while it sits in a hash set or
     * map key is no longer found, and the cost grows with subtree size.
     */
    @Override public final int hashCode() {
        int result = Integer.hashCode(level);
        result = HashUtils.mixStringHash(result * 31, 31, id);
        result = HashUtils.mixStringHash(result, 31, tag);
        result = HashUtils.mixStringHash(result, 31, value);
        return  children.hashCode() + result;
    }

    @Override
    public final String toString() {
        String value = this.value;
        StringBuilder builder = DocxXmlUtils.startBuilder(level, "GedNode(level=", ", id=", id, ", tag=");
        HashUtils.appendAll(builder, tag, ", value=", value, ", children=");
        return BuilderAppender.finish(")", builder, children);
    }
}
