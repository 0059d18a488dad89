/*
 * Holds a merge form as a flag, a dictionary string, a list of roots and two insertion-ordered
 * maps, nodes and resources. Equality, the hash and toString cover all five fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import document.render.DocxXmlUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import text2.HashUtils;

public final class MergeForm {
    public final boolean present;
    public final String dictionary;
    public final ArrayList roots;
    public final LinkedHashMap nodes;
    public final LinkedHashMap resources;
    public MergeForm(boolean present, String dictionary, ArrayList roots, LinkedHashMap nodes, LinkedHashMap resources) {
        this.present = present;
        this.dictionary = dictionary;
        this.roots = roots;
        this.nodes = nodes;
        this.resources = resources;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MergeForm) {
                MergeForm mergeForm = (MergeForm) obj;
                // The LinkedHashMap fields compare by their mappings and ignore insertion order,
                // so two forms whose maps hold the same entries in different orders are equal. The
                // roots list, by contrast, must match element by element in order.
                if (this.present == mergeForm.present && this.dictionary.equals(mergeForm.dictionary) && this.roots.equals(mergeForm.roots) && this.nodes.equals(mergeForm.nodes) && this.resources.equals(mergeForm.resources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds present, dictionary, roots and nodes in turn with factor 31, then adds
        // the resources hash, covering exactly the fields equals checks.
        return this.resources.hashCode() + DocxXmlUtils.c(ConcurrentHelpers.listHashMix(this.roots, HashUtils.c(Boolean.hashCode(this.present) * 31, 31, this.dictionary), 31), 31, this.nodes);
    }

    @Override
    public final String toString() {
        return "MergeForm(present=" + this.present + ", dictionary=" + this.dictionary + ", roots=" + this.roots + ", nodes=" + this.nodes + ", resources=" + this.resources + ')';
    }
}
