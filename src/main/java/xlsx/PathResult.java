/*
 * Holds a map of paths with a flag marking the result incomplete; paths is stored as Object and
 * getPaths casts it back to Map.
 */
package xlsx;

import java.util.Map;

public final class PathResult {
    public final boolean incomplete;
    public final Object paths;

    public PathResult(Map paths, boolean incomplete) {
        this.paths = paths;
        this.incomplete = incomplete;
    }

    public final boolean getIncomplete() {
        return this.incomplete;
    }

    public final Map getPaths() {
        return (Map) this.paths;
    }

    @Override
    public final boolean equals(Object obj) {
        PathResult pathResult;
        if (this != obj) {
            if (obj instanceof PathResult) {
                pathResult = (PathResult) obj;
                if (this.paths.equals(pathResult.paths) && this.incomplete == pathResult.incomplete) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an incomplete result whose
        // paths hash to 2 yields 62 + 1231 = 1293.
        return Boolean.hashCode(this.incomplete) + (this.paths.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Result(paths=" + this.paths + ", incomplete=" + this.incomplete + ")";
    }
}
