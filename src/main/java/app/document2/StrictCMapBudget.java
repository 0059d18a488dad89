/*
 * Mutable pair of counters, remaining mappings and remaining work. There is no explicit
 * constructor, so both start at 0. equals and hashCode read their current values, so changing a
 * counter changes the hash.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;

public final class StrictCMapBudget {

    public int remainingMappings;

    public int remainingWork;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrictCMapBudget)) {
            return false;
        }
        StrictCMapBudget other = (StrictCMapBudget) obj;
        if (this.remainingMappings != other.remainingMappings) {
            return false;
        }
        return this.remainingWork == other.remainingWork;
    }

    @Override
    public final int hashCode() {
        // Result is remainingMappings * 31 + remainingWork.
        int hash = Integer.hashCode(this.remainingMappings) * 31;
        return Integer.hashCode(this.remainingWork) + hash;
    }

    @Override
    public final String toString() {
        return HashUtil.buildTwoIntString(this.remainingMappings, this.remainingWork, "StrictCMapBudget(remainingMappings=", ", remainingWork=", ")");
    }
}
