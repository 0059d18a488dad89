/*
 * Bundles the raw content-types XML with a set of part names and a per-part type map, as a value
 * compared and hashed on all three.
 */
package docx.model;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ContentTypesInfo {
    public final String xml;
    public final LinkedHashSet partNames;
    public final LinkedHashMap typesByPart;

    public ContentTypesInfo(String xml, LinkedHashSet partNames, LinkedHashMap typesByPart) {
        this.xml = xml;
        this.partNames = partNames;
        this.typesByPart = typesByPart;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentTypesInfo) {
                ContentTypesInfo contentTypesInfo = (ContentTypesInfo) obj;
                // Set and map equality ignore insertion order, so two instances filled in
                // different orders still compare equal; all three fields must be non-null, because
                // each is dereferenced.
                if (this.xml.equals(contentTypesInfo.xml) && this.partNames.equals(contentTypesInfo.partNames) && this.typesByPart.equals(contentTypesInfo.typesByPart)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = this.xml.hashCode() * 31;
        int h2 = (this.partNames.hashCode() + h) * 31;
        return this.typesByPart.hashCode() + h2;
    }

    public final String toString() {
        return "ContentTypesInfo(xml=" + this.xml + ", partNames=" + this.partNames + ", typesByPart=" + this.typesByPart + ")";
    }
}
