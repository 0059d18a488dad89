/*
 * Immutable value of an item's text, a streams list, a directory-only flag and a tree string,
 * compared and hashed over all four.
 */
package app.document3;

import app.hash.HashMix;
import database.ValueHelpers;
import java.util.List;

public final class ItemDetails {
    public final String text;
    public final Object streams;
    public final boolean directoryOnly;
    public final String tree;

    /**
     * Arguments come as text, tree, streams, directoryOnly, not in field order. streams is typed
     * Object but filled from a List.
     */
    public ItemDetails(String text, String tree, List streams, boolean directoryOnly) {
        ae.l_2.g(text, "text");
        ae.l_2.g(tree, "tree");
        this.text = text;
        this.streams = streams;
        this.directoryOnly = directoryOnly;
        this.tree = tree;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemDetails)) {
            return false;
        }
        ItemDetails itemDetails = (ItemDetails) obj;
        // streams.equals is called directly, so equals throws if streams is null.
        if (!ae.l_2.c(this.text, itemDetails.text) || !this.streams.equals(itemDetails.streams) || this.directoryOnly != itemDetails.directoryOnly || !ae.l_2.c(this.tree, itemDetails.tree)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.tree.hashCode() + HashMix.mixBoolean(ValueHelpers.combineHash(this.text.hashCode() * 31, 31, this.streams), 31, this.directoryOnly);
    }

    public final String toString() {
        return "Details(text=" + this.text + ", streams=" + this.streams + ", directoryOnly=" + this.directoryOnly + ", tree=" + this.tree + ")";
    }
}
