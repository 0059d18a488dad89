/*
 * Holds an ordered list of children as a Marker3. The constructor keeps the given list itself, so
 * later changes to that list change this row's equality and hash.
 */
package app.document2;

import java.util.ArrayList;

public final class Row3 implements Marker3 {
    public final ArrayList children;

    public Row3(ArrayList children) {
        this.children = children;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Row3) {
                return this.children.equals(((Row3) other).children);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.children.hashCode();
    }

    public String toString() {
        return "Row(children=" + this.children + ")";
    }
}
