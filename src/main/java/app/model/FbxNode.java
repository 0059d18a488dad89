/*
 * Represents a node of a parsed FBX tree: a name, an ordered list of raw property values and a
 * list of child nodes. getArray and getString give typed views of the first property. getArray
 * also looks into a child named "a" and, failing that, builds a double array from plain numeric
 * properties.
 */
package app.model;

import app.util.Intrinsics;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import app.kotlin.collections.ListUtils;

public final class FbxNode {
    public final String name;
    public final ArrayList properties;
    public final ArrayList children;
    
    public FbxNode(String nodeName) {
        Intrinsics.checkNotNullParameter(nodeName, "name");
        this.name = nodeName;
        this.properties = new ArrayList();
        this.children = new ArrayList();
    }
    
    /**
     * The search is linear: the first child with an equal name wins, and null means no child
     * matched.
     */
    public final FbxNode findChild(String childName) {
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            FbxNode child = (FbxNode)iterator.next();
            if (Intrinsics.areEqual(child.name, childName)) {
                return child;
            }
        }
        return null;
    }
    
    public final FbxArray getArray() {
        ArrayList props = this.properties;
        Object first = ListUtils.firstOrNull(props);
        FbxArray prop;
        if (first instanceof FbxArray) {
            prop = (FbxArray)first;
        } else {
            prop = null;
        }
        // A first property that is already an array is returned as is, ahead of any child node.
        if (prop != null) {
            return prop;
        }
        // Fall back to the array held by an "a" child node.
        FbxNode aChild = findChild("a");
        Object childFirst;
        if (aChild != null) {
            childFirst = ListUtils.firstOrNull(aChild.properties);
        } else {
            childFirst = null;
        }
        if (childFirst instanceof FbxArray) {
            return (FbxArray)childFirst;
        }
        // With no properties and no array in an "a" child, there is nothing to pack.
        if (props.isEmpty()) {
            return null;
        }
        // A single non-numeric property makes the whole list unusable as an array.
        Iterator check = props.iterator();
        while (check.hasNext()) {
            if (!(check.next() instanceof Number)) {
                return null;
            }
        }

        // Pack plain numeric properties into a little-endian double array.
        ByteBuffer buffer = ByteBuffer.allocate(props.size() * 8).order(ByteOrder.LITTLE_ENDIAN);
        Iterator it = props.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");

        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            buffer.putDouble(((Number)next).doubleValue());
        }

        byte[] bytes = buffer.array();
        Intrinsics.checkNotNullExpressionValue(bytes, "array(...)");
        // Type 'd' makes FbxArray read the bytes back as 8-byte doubles.
        return new FbxArray(bytes, 'd');
    }
    
    public final String getString() {
        Object first = ListUtils.firstOrNull(this.properties);
        String value;
        if (first instanceof String) {
            value = (String)first;
        } else {
            value = null;
        }
        // An absent or non-string first property gives an empty string rather than null.
        return value == null ? "" : value;
    }
}
