/*
 * Bundles the output bytes of a redaction with two lists of pages and an insertion-ordered map of
 * content digests, and gives them value-style equality, hashing and text.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class RedactionResult {

    public final byte[] bytes;
    public final ArrayList rasterizedPages;
    public final ArrayList searchablePages;
    /**
     * LinkedHashMap keeps insertion order for iteration and toString, while map equality ignores
     * that order.
     */
    public final LinkedHashMap selectiveContentDigests;

    public RedactionResult(byte[] bytes, ArrayList rasterizedPages, ArrayList searchablePages, LinkedHashMap selectiveContentDigests) {
        this.bytes = bytes;
        this.rasterizedPages = rasterizedPages;
        this.searchablePages = searchablePages;
        this.selectiveContentDigests = selectiveContentDigests;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedactionResult)) {
            return false;
        }
        RedactionResult that = (RedactionResult) other;
        if (!this.bytes.equals(that.bytes)) {
            return false;
        }
        // List equality depends on order, so the same pages in a different order compare unequal.
        if (!this.rasterizedPages.equals(that.rasterizedPages)) {
            return false;
        }
        if (!this.searchablePages.equals(that.searchablePages)) {
            return false;
        }
        return this.selectiveContentDigests.equals(that.selectiveContentDigests);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the byte array's contents times 31, folds in both page lists, and
        // then adds the map hash.
        int hash = Arrays.hashCode(this.bytes) * 31;
        hash = ConcurrentHelpers.combineList(this.rasterizedPages, hash, 31);
        hash = ConcurrentHelpers.combineList(this.searchablePages, hash, 31);
        return this.selectiveContentDigests.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte, so a large output gives a very long string.
        String bytesText = Arrays.toString(this.bytes);
        return "RedactionResult(bytes=" + bytesText + ", rasterizedPages=" + this.rasterizedPages + ", searchablePages=" + this.searchablePages + ", selectiveContentDigests=" + this.selectiveContentDigests + ")";
    }
}
