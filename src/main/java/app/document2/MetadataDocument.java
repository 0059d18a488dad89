/*
 * Immutable pair of a field list and an issue list, with a lookup of a field by id. The copy
 * helper builds a new document from chosen lists, and findFieldById scans the fields in list
 * order.
 */
package app.document2;

import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetadataDocument {
    public final List fields;
    public final List issues;

    /**
     * Bit 1 of i keeps the current fields and bit 2 the current issues; i = 3 gives a new document
     * sharing both lists, while i = 0 uses both arguments.
     */
    public static MetadataDocument copy$default(MetadataDocument metadataDocument, ArrayList list, List list2, int i) {
        List fields = list;
        if ((i & 1) != 0) {
            fields = metadataDocument.fields;
        }
        if ((i & 2) != 0) {
            list2 = metadataDocument.issues;
        }
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(list2, "issues");
        return new MetadataDocument(fields, list2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataDocument)) {
            return false;
        }
        MetadataDocument metadataDocument = (MetadataDocument) other;
        return Intrinsics.areEqual(this.fields, metadataDocument.fields) && Intrinsics.areEqual(this.issues, metadataDocument.issues);
    }

    public int hashCode() {
        return this.issues.hashCode() + (this.fields.hashCode() * 31);
    }

    public String toString() {
        return "MetadataDocument(fields=" + this.fields + ", issues=" + this.issues + ")";
    }

    public MetadataDocument(List fields, List issues) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(issues, "issues");
        this.fields = fields;
        this.issues = issues;
    }

    /**
     * Linear scan returning the first field whose id equals the argument, or null when none
     * matches or the list is empty; with duplicate ids only the first is found. Every element
     * visited is cast to MetadataField.
     */
    public final MetadataField findFieldById(String id) {
        Object next;
        Intrinsics.checkNotNullParameter(id, "id");
        Iterator it = this.fields.iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(((MetadataField) next).id, id)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (MetadataField) next;
    }
}
