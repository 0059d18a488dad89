/*
 * A value naming a target to switch to, equal to any other target with the same name.
 */
package app.document2;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchTarget {
    public final String name;

    public SwitchTarget(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SwitchTarget)) return false;

        SwitchTarget obj = (SwitchTarget) other;

        if (!Intrinsics.areEqual(this.name, obj.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns the name's own hash, so it stays consistent with equals, which compares only
        // name.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // For example, a target named main prints as SwitchTo(name=main).
        return HashUtils.concatThreeStrings("SwitchTo(name=", this.name, ")");
    }
}
