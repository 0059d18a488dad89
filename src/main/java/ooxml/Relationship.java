/*
 * Holds one relationship entry: id, type, raw target, target mode and a resolved target. Only
 * target is required, and the rest may be null. isExternal tests the target mode, and equality,
 * hashing and text form are value-based over all five fields.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import text2.HashUtils;
import text3.StringUtils2;

public final class Relationship {
    public final String id;
    public final String target;
    public final String targetMode;
    public final String resolvedTarget;
    public final String type;

    /**
     * Argument order is id, type, target, targetMode, resolvedTarget, which differs from the order
     * in which the fields are declared.
     */
    public Relationship(String id, String type, String target, String targetMode, String resolvedTarget) {
        Intrinsics.checkNotNullParameter(target, "target");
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

    /**
     * True only when targetMode equals "External" with case ignored; any other value, including
     * null, counts as internal.
     */
    public final boolean isExternal() {
        return StringUtils2.equalsIgnoreCase(this.targetMode, "External", true);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof Relationship) {
            Relationship relationship = (Relationship) object;
            if (!Intrinsics.areEqual(this.id, relationship.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.type, relationship.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.target, relationship.target)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.targetMode, relationship.targetMode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resolvedTarget, relationship.resolvedTarget)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        String type = this.type;
        hashCode = HashUtils.hashWithString((hashCode + (type == null ? 0 : type.hashCode())) * 31, 31, this.target);
        String targetMode = this.targetMode;
        hashCode = (hashCode + (targetMode == null ? 0 : targetMode.hashCode())) * 31;
        String resolvedTarget = this.resolvedTarget;
        return hashCode + (resolvedTarget != null ? resolvedTarget.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("OoxmlRelationship(id=", this.id, ", type=", this.type, ", target=");
        HashUtils.appendFive(builder, this.target, ", targetMode=", this.targetMode, ", resolvedTarget=");
        return HashUtil.finishWith(builder, this.resolvedTarget, ")");
    }
}
