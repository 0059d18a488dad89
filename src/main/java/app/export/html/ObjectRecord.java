/*
 * Holds one parsed object: its NodeId, a jcid value, a property map looked up by int attribute id,
 * and optional file data, with equality, hashing and string form over all four fields.
 */
package app.export.html;

import app.util.Intrinsics;
import java.util.Map;

public final class ObjectRecord {
    public final NodeId id;
    public final int jcid;
    public final Map properties;
    public final String fileData;

    /**
     * Only id is null-checked here.
     */
    public ObjectRecord(NodeId id, int jcid, Map properties, String fileData) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.jcid = jcid;
        this.properties = properties;
        this.fileData = fileData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectRecord)) return false;
        ObjectRecord that = (ObjectRecord) other;
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (jcid != that.jcid) return false;
        if (!Intrinsics.areEqual(properties, that.properties)) return false;
        if (!Intrinsics.areEqual(fileData, that.fileData)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over the same fields equals compares, so equal
        // records hash alike; a null fileData contributes 0.
        return (((((id.hashCode() * 31) + jcid) * 31) + properties.hashCode()) * 31) + (fileData == null ? 0 : fileData.hashCode());
    }

    @Override
    public final String toString() {
        return "OneObject(id=" + id + ", jcid=" + jcid + ", properties=" + properties + ", fileData=" + fileData + ")";
    }
}
