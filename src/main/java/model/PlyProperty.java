/*
 * Value type naming one property with its type string and an optional countType, compared, hashed
 * and printed over all three fields.
 */
package model;

import app.coroutine.jobs.HashUtil;
import le.k_2;
import text2.HashUtils;

public final class PlyProperty {
    public final String countType;
    public final String name;
    public final String type;

    public PlyProperty(String name, String type, String countType) {
        k_2.g(name, "name");
        k_2.g(type, "type");
        this.name = name;
        this.type = type;
        // countType may be null; hashCode maps a null countType to 0, and equals compares it along
        // with the other two fields.
        this.countType = countType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyProperty)) {
            return false;
        }
        PlyProperty plyProperty = (PlyProperty) other;
        return k_2.c(this.name, plyProperty.name) && k_2.c(this.type, plyProperty.type) && k_2.c(this.countType, plyProperty.countType);
    }

    @Override
    public final int hashCode() {
        // name must not be null here, since its hashCode is called directly; type is mixed in with
        // multiplier 31.
        int c = HashUtils.hashWithString(this.name.hashCode() * 31, 31, this.type);
        String str = this.countType;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndClose2(HashUtils.buildFromParts("PlyProperty(name=", this.name, ", type=", this.type, ", countType="), this.countType, ")");
    }
}
