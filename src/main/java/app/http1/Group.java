/*
 * Holds a list of child nodes together with shared common attributes, as a value whose equality,
 * hashing and text form cover both fields.
 */
package app.http1;

import java.util.ArrayList;

public final class Group extends Node2 {
    public final XpsCommon common;
    public final ArrayList children;

    public Group(XpsCommon common, ArrayList children) {
        this.common = common;
        this.children = children;
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Group) {
                Group group = (Group) other;
                // ArrayList.equals compares the children element by element in order, so the same
                // nodes in a different order make two groups unequal.
                if (common.equals(group.common) && children.equals(group.children)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * @noinspection MethodDoesntCallSuperMethod
     */
    public final int hashCode() {
        // The list hash also depends on element order, which keeps it consistent with equals.
        int hash = common.hashCode();
        hash *= 31;
        return hash + children.hashCode();
    }

    public final String toString() {
        return "XpsGroup(common=" + common + ", children=" + children + ")";
    }
}
