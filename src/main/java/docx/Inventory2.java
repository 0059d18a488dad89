/*
 * Bundles a parsed DOM document with the decode handles found in it, an inventory token and a raw
 * drawing count. It turns the handles into a LoadedPictures result tagged with the same token.
 * Equality and hashing cover all four fields.
 */
package docx;

import app.kotlin.collections.CollectionUtils;
import app.strings.StringConcat;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.w3c.dom.Document;

public final class Inventory2 {
    public final Document document;
    public final List targets;
    public final String token;
    public final int rawDrawingCount;

    public Inventory2(Document document, List targets, String token, int rawDrawingCount) {
        Intrinsics.g(token, "token");
        this.document = document;
        this.targets = targets;
        this.token = token;
        this.rawDrawingCount = rawDrawingCount;
    }

    /**
     * Takes each handle's picture in the order of targets, so index i of the result matches
     * targets[i]. The list is wrapped as unmodifiable before it is returned. An empty targets list
     * gives an empty picture list.
     */
    public final LoadedPictures summarize() {
        Iterable list = this.targets;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (ExternalDecodeHandle handle : (Iterable<ExternalDecodeHandle>) list) {
            arrayList.add(handle.picture);
        }
        List pictures = Collections.unmodifiableList(arrayList);
        Intrinsics.f(pictures, "unmodifiableList(...)");
        return new LoadedPictures(pictures, this.token);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Inventory2)) return false;
        Inventory2 that = (Inventory2) other;
        return java.util.Objects.equals(document, that.document)
            && java.util.Objects.equals(targets, that.targets)
            && java.util.Objects.equals(token, that.token)
            && rawDrawingCount == that.rawDrawingCount;
    }

    public final int hashCode() {
        // Document, targets, token and then rawDrawingCount are folded with the multiplier 31, in
        // the order that equals compares them.
        int mixed = StringConcat.hashString(ValueHelpers.mixHash(document.hashCode() * 31, 31, targets), token, 31);
        return Integer.hashCode(rawDrawingCount) + mixed;
    }

    public final String toString() {
        return "Inventory(document=" + document + ", targets=" + targets + ", token=" + token + ", rawDrawingCount=" + rawDrawingCount + ")";
    }
}
