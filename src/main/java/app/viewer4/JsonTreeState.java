/*
 * Pairs a JsonTree with an optional note string and gives the pair value equality, hashing and a
 * readable toString.
 */
package app.viewer4;

import codec.JsonTree;

public final class JsonTreeState {
    public final JsonTree tree;
    public final String note;

    public JsonTreeState(JsonTree tree, String note) {
        this.tree = tree;
        this.note = note;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof JsonTreeState)) {
                return false;
            }
            JsonTreeState jsonTreeState = (JsonTreeState) obj;
            if (!ae.l_2.c(this.tree, jsonTreeState.tree) || !ae.l_2.c(this.note, jsonTreeState.note)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        JsonTree tree = this.tree;
        String note = this.note;
        // Null-safe: each null part counts as 0, so with tree null and note "x" the result is just
        // "x".hashCode(); the tree's hash is weighted by 31.
        return (note != null ? note.hashCode() : 0) + ((tree == null ? 0 : tree.hashCode()) * 31);
    }

    public final String toString() {
        return "JsonTreeState(tree=" + this.tree + ", note=" + this.note + ")";
    }
}
