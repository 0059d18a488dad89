/*
 * Immutable holder for the outcome of a page tree merge: catalog and root references, the root
 * dictionary text, ordered leaves, a set of tree nodes, an object map and a next object number.
 * All seven fields take part in equals and hashCode, and toString prints them under the label
 * MergePageTree rather than the class name.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import text2.HashUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class PageTreeMerge {
    public final ObjRef catalogReference;
    public final String rootDictionary;
    public final ObjRef rootReference;

    /**
     * List order counts in equals, so the same leaves in a different order make two merges
     * unequal.
     */
    public final ArrayList leaves;
    /**
     * Compared through Map.equals, which ignores the insertion order this LinkedHashMap keeps for
     * iteration and printing.
     */
    public final LinkedHashMap objects;
    /**
     * Set equality ignores insertion order; the linked set only fixes the order toString prints
     * nodes in.
     */
    public final LinkedHashSet pageTreeNodes;
    public final int nextObjectNumber;

    public PageTreeMerge(ObjRef catalogReference, ObjRef rootReference, String rootDictionary, ArrayList leaves, LinkedHashSet pageTreeNodes, LinkedHashMap objects, int nextObjectNumber) {
        this.catalogReference = catalogReference;
        this.rootReference = rootReference;
        this.rootDictionary = rootDictionary;
        this.leaves = leaves;
        this.pageTreeNodes = pageTreeNodes;
        this.objects = objects;
        this.nextObjectNumber = nextObjectNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTreeMerge)) {
            return false;
        }
        PageTreeMerge pageTreeMerge = (PageTreeMerge) obj;
        return this.catalogReference.equals(pageTreeMerge.catalogReference) && this.rootReference.equals(pageTreeMerge.rootReference) && this.rootDictionary.equals(pageTreeMerge.rootDictionary) && this.leaves.equals(pageTreeMerge.leaves) && this.pageTreeNodes.equals(pageTreeMerge.pageTreeNodes) && this.objects.equals(pageTreeMerge.objects) && this.nextObjectNumber == pageTreeMerge.nextObjectNumber;
    }

    @Override
    public final int hashCode() {
        // Fields are folded into a running value in the same order equals checks them, with the
        // visible steps multiplying by 31, ending with nextObjectNumber added on.
        int catalogHash = this.catalogReference.hashCode() * 31;
        int dictionaryHash = HashUtils.hashWithString((this.rootReference.hashCode() + catalogHash) * 31, 31, this.rootDictionary);
        int leavesHash = ConcurrentHelpers.hashCombineList(this.leaves, dictionaryHash, 31);
        int objectsHash = DocxXmlUtils.hashCombineMap((this.pageTreeNodes.hashCode() + leavesHash) * 31, 31, this.objects);
        return Integer.hashCode(this.nextObjectNumber) + objectsHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MergePageTree(catalogReference=");
        sb.append(this.catalogReference);
        sb.append(", rootReference=");
        sb.append(this.rootReference);
        sb.append(", rootDictionary=");
        sb.append(this.rootDictionary);
        sb.append(", leaves=");
        sb.append(this.leaves);
        sb.append(", pageTreeNodes=");
        sb.append(this.pageTreeNodes);
        sb.append(", objects=");
        sb.append(this.objects);
        sb.append(", nextObjectNumber=");
        return HashUtils.appendIntAndClose(this.nextObjectNumber, ")", sb);
    }
}
