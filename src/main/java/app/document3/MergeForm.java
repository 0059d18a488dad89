/*
 * Immutable snapshot of a form's merge state: a presence flag, a dictionary string, a root list
 * and two insertion-ordered maps, compared and hashed field by field.
 */
package app.document3;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class MergeForm {
    public final boolean present;
    public final String dictionary;
    public final ArrayList roots;
    public final LinkedHashMap nodes;
    public final LinkedHashMap resources;

    /**
     * Collections are stored as given, not copied, so later edits by the caller show through
     * equals and hashCode.
     */
    public MergeForm(boolean present, String dictionary, ArrayList roots, LinkedHashMap nodes, LinkedHashMap resources) {
        this.present = present;
        this.dictionary = dictionary;
        this.roots = roots;
        this.nodes = nodes;
        this.resources = resources;
    }

    @Override
    public String toString() {
        return "MergeForm(present=" + this.present + ", dictionary=" + this.dictionary + ", roots=" + this.roots + ", nodes=" + this.nodes + ", resources=" + this.resources + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from the flag and folds in the other fields with multiplier 31 in
        // declaration order, matching the fields that equals checks.
        int result = Boolean.hashCode(this.present);
        result = result * 31 + this.dictionary.hashCode();
        result = result * 31 + this.roots.hashCode();
        result = result * 31 + this.nodes.hashCode();
        return result * 31 + this.resources.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MergeForm) {
                MergeForm form = (MergeForm) other;
                // dictionary and each collection are dereferenced, so none may be null. Map
                // equality follows Map.equals and ignores insertion order.
                if (this.present == form.present && this.dictionary.equals(form.dictionary) && this.roots.equals(form.roots) && this.nodes.equals(form.nodes) && this.resources.equals(form.resources)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }
}
