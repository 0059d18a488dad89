/*
 * Holds a sheet's name, optional relationship id, visibility state and optional part path, with
 * value equality, hashing, a readable string and a hidden-state test.
 */
package app.inspect;

import app.util.Checks;
import builder.BuilderTail;
import text.StringConcat;

public final class SheetRef {
    public final String name;
    public final String relationshipId;
    public final String state;
    public final String partPath;

    /**
     * Name and state are both required to be non-null; relationshipId and partPath may be null.
     */
    public SheetRef(String name, String relationshipId, String state, String partPath) {
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(state, "state");
        this.name = name;
        this.relationshipId = relationshipId;
        this.state = state;
        this.partPath = partPath;
    }

    /**
     * Returns true only when state equals hidden or veryHidden; anything else, such as visible,
     * counts as not hidden.
     */
    public final boolean isHidden() {
        String str = this.state;
        return Checks.areEqual(str, "hidden") || Checks.areEqual(str, "veryHidden");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SheetRef)) {
            return false;
        }
        SheetRef sheetRef = (SheetRef) obj;
        return Checks.areEqual(this.name, sheetRef.name) && Checks.areEqual(this.relationshipId, sheetRef.relationshipId) && Checks.areEqual(this.state, sheetRef.state) && Checks.areEqual(this.partPath, sheetRef.partPath);
    }

    @Override
    public final int hashCode() {
        // Starts from name times 31 and adds the relationship id hash, or 0 when that id is null.
        // It then folds in state through StringConcat.hashStep and adds the part path hash, or 0
        // when the path is null, last.
        int hash = this.name.hashCode() * 31;
        String rel = this.relationshipId;
        int mixed = StringConcat.hashStep((hash + (rel == null ? 0 : rel.hashCode())) * 31, this.state, 31);
        String path = this.partPath;
        return mixed + (path != null ? path.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringConcat.start("SheetRef(name=", this.name, ", relationshipId=", this.relationshipId, ", state=");
        return BuilderTail.appendTwoAndBuild(builder, this.state, ", partPath=", this.partPath, ")");
    }
}
