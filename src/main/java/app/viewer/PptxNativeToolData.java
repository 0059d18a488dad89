/*
 * Value holder for a slide's optional layouts gallery, table pair, notes and url. It has a
 * Kotlin-style defaults-mask constructor, and its equality, hashing and toString cover all four
 * fields.
 */
package app.viewer;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import pptx.Gallery;
import pptx.NoteSet;

public final class PptxNativeToolData {
    public final Gallery layouts;
    public final kotlin.Pair tables;
    public final NoteSet notes;
    public final String url;

    // Bits of mask select the defaults: null collections and an empty url.
    public PptxNativeToolData(Gallery layouts, kotlin.Pair tables, NoteSet notes, String url, int mask) {
        // For example, mask 12 keeps layouts and tables as passed, sets notes to null and sets url
        // to the empty string.
        if ((mask & 1) != 0) {
            layouts = null;
        }

        if ((mask & 2) != 0) {
            tables = null;
        }

        if ((mask & 4) != 0) {
            notes = null;
        }

        if ((mask & 8) != 0) {
            url = "";
        }

        this.layouts = layouts;
        this.tables = tables;
        this.notes = notes;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PptxNativeToolData)) {
            return false;
        }

        PptxNativeToolData model = ((PptxNativeToolData) other);

        if (!Intrinsics.areEqual(this.layouts, model.layouts)) return false;
        if (!Intrinsics.areEqual(this.tables, model.tables)) return false;
        if (!Intrinsics.areEqual(this.notes, model.notes)) return false;
        if (!Intrinsics.areEqual(this.url, model.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null layouts, tables or notes adds 0. Each step scales by 31, and url is added last.
        int l2 = (layouts == null ? 0 : layouts.hashCode()) * 31;
        l2 = (l2 + (tables == null ? 0 : tables.hashCode())) * 31;
        l2 = (l2 + (notes == null ? 0 : notes.hashCode())) * 31;
        // url is dereferenced without a null check, so it must be non-null, which mask bit 8
        // guarantees.
        return url.hashCode() + l2;
    }

    @Override
    public final String toString() {
        return "PptxNativeToolData(layouts=" + this.layouts + ", tables=" + this.tables + ", notes=" + this.notes + ", url=" + this.url + ")";
    }
}
