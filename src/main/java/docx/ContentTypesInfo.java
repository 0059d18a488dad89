/*
 * Bundles an XML string with an ordered set of part names and an ordered map keyed by part, as a
 * value compared field by field. The Linked collections keep insertion order when iterated or
 * printed.
 */
package docx;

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

    public String toString() {
        return "ContentTypesInfo(xml=" + this.xml + ", partNames=" + this.partNames + ", typesByPart=" + this.typesByPart + ')';
    }

    public int hashCode() {
        // All three fields must be non-null. Set and map equality ignore order, so two infos with
        // the same entries in a different insertion order are still equal and hash alike.
        return (this.xml.hashCode() * 31 + this.partNames.hashCode()) * 31 + this.typesByPart.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContentTypesInfo)) {
            return false;
        }
        ContentTypesInfo contentTypesInfo = (ContentTypesInfo)object;
        if (!this.xml.equals(contentTypesInfo.xml)) {
            return false;
        }
        if (!this.partNames.equals(contentTypesInfo.partNames)) {
            return false;
        }
        return this.typesByPart.equals(contentTypesInfo.typesByPart);
    }
}
