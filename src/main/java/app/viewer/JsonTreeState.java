/*
 * Value holder pairing a page result tree with an optional note string. Equality, hashing and the
 * text form all cover both fields, and either field may be null.
 */
package app.viewer;

import app.document2.PageResult;
import geom.Intrinsics;

public final class JsonTreeState {
    public final PageResult tree;
    public final String note;

    public JsonTreeState(PageResult tree, String note) {
        this.tree = tree;
        this.note = note;
    }

    public final String getNote() {
        return this.note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonTreeState)) {
            return false;
        }
        JsonTreeState jsonTreeState = (JsonTreeState) obj;
        // Both fields are compared null-tolerantly, so two states with null trees and equal notes
        // are equal.
        if (!Intrinsics.valuesEqual(this.tree, jsonTreeState.tree)) {
            return false;
        }
        return Intrinsics.valuesEqual(this.note, jsonTreeState.note);
    }

    @Override
    public final int hashCode() {
        PageResult pageResult = this.tree;
        // Null fields count as 0: tree hash times 31 plus note hash, so with both null the hash is
        // 0.
        int hashCode = (pageResult == null ? 0 : pageResult.hashCode()) * 31;
        String str = this.note;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "JsonTreeState(tree=" + this.tree + ", note=" + this.note + ")";
    }
}
