/*
 * Holds seven values: catalog and root object references, a root dictionary string, a leaf list, a
 * set of page tree nodes, an object map and an object number. The constructor stores the caller's
 * collections themselves, not copies, so later changes to them show through. Equality, hashing and
 * the text form cover all seven fields.
 */
package app.document3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import app.layout.LayoutMath;
import text.StringConcat;

public final class PageTreeMerge {
    public final ObjectRef catalogReference;
    public final LinkedHashMap objects;
    public final ArrayList leaves;
    public final int nextObjectNumber;
    public final LinkedHashSet pageTreeNodes;
    public final String rootDictionary;
    public final ObjectRef rootReference;

    public PageTreeMerge(ObjectRef catalogReference, ObjectRef rootReference, String rootDictionary, ArrayList leaves, LinkedHashSet pageTreeNodes, LinkedHashMap objects, int nextObjectNumber) {
        this.catalogReference = catalogReference;
        this.rootReference = rootReference;
        this.rootDictionary = rootDictionary;
        this.leaves = leaves;
        this.pageTreeNodes = pageTreeNodes;
        this.objects = objects;
        this.nextObjectNumber = nextObjectNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageTreeMerge)) {
            return false;
        }
        PageTreeMerge pageTreeMerge = (PageTreeMerge) obj;
        // Calls equals directly on each reference field, so none of the six may be null; the
        // collections compare by contents, so separate but equal maps and lists count as equal.
        if (this.catalogReference.equals(pageTreeMerge.catalogReference) && this.rootReference.equals(pageTreeMerge.rootReference) && this.rootDictionary.equals(pageTreeMerge.rootDictionary) && this.leaves.equals(pageTreeMerge.leaves) && this.pageTreeNodes.equals(pageTreeMerge.pageTreeNodes) && this.objects.equals(pageTreeMerge.objects) && this.nextObjectNumber == pageTreeMerge.nextObjectNumber) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the catalog, then the root, then rootDictionary through
        // StringConcat.combineStringHash and the leaves through LayoutMath.hashListScaled, then
        // adds the page tree nodes, the objects and finally the object number, scaling by 31
        // between steps.
        return Integer.hashCode(this.nextObjectNumber) + ((this.objects.hashCode() + ((this.pageTreeNodes.hashCode() + LayoutMath.hashListScaled(this.leaves, StringConcat.combineStringHash((this.rootReference.hashCode() + (this.catalogReference.hashCode() * 31)) * 31, this.rootDictionary, 31), 31)) * 31)) * 31);
    }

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
        return StringConcat.appendIntSuffix(sb, this.nextObjectNumber, ")");
    }
}
