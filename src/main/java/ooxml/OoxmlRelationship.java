/*
 * Immutable record of one package relationship: id, type, target, target mode and resolved target.
 * isExternal reads only targetMode, and equals compares all five fields.
 */
package ooxml;

import app.concat.StringConcat;
import app.ripple.StringUtils;

public final class OoxmlRelationship {
    public final String id;
    public final String type;
    public final String target;
    public final String targetMode;
    public final String resolvedTarget;

    public OoxmlRelationship(String id, String type, String target, String targetMode, String resolvedTarget) {
        ae.l_2.g(target, "target");
        this.id = id;
        this.type = type;
        this.target = target;
        this.targetMode = targetMode;
        this.resolvedTarget = resolvedTarget;
    }

    public final String getResolvedTarget() {
        return this.resolvedTarget;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isExternal() {
        // Depends on targetMode alone; target and resolvedTarget are not consulted.
        return ie.t_2.I0(this.targetMode, "External", true);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OoxmlRelationship)) {
            return false;
        }
        OoxmlRelationship ooxmlRelationship = (OoxmlRelationship) obj;
        if (ae.l_2.c(this.id, ooxmlRelationship.id) && ae.l_2.c(this.type, ooxmlRelationship.type) && ae.l_2.c(this.target, ooxmlRelationship.target) && ae.l_2.c(this.targetMode, ooxmlRelationship.targetMode) && ae.l_2.c(this.resolvedTarget, ooxmlRelationship.resolvedTarget)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null type, targetMode or resolvedTarget adds 0, but id.hashCode() is called directly,
        // so hashing needs a non-null id even though the constructor accepts any id.
        int m = StringConcat.combineString(((this.id.hashCode() * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31, this.target, 31);
        String str = this.targetMode;
        int hashCode = (this.resolvedTarget == null ? 0 : this.resolvedTarget.hashCode()) + ((m + (str == null ? 0 : str.hashCode())) * 31);
        return hashCode;
    }

    public final String toString() {
        StringBuilder m = StringConcat.concatFields("OoxmlRelationship(id=", this.id, ", type=", this.type, ", target=");
        StringConcat.appendFields(m, this.target, ", targetMode=", this.targetMode, ", resolvedTarget=");
        return StringUtils.appendTail(m, this.resolvedTarget, ")");
    }
}
