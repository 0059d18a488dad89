/*
 * Immutable value pairing a map of paths with a flag that marks the result as incomplete; equality
 * compares both fields and the hash combines them.
 */
package xlsx;

import java.util.Map;

public final class Result {
    public final Object paths;
    public final boolean incomplete;

    public final boolean isIncomplete() {
        return this.incomplete;
    }

    public final Map getPaths() {
        // The field is declared as Object, so this accessor casts it back to the raw Map given to
        // the constructor.
        return (Map) this.paths;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        return this.paths.equals(result.paths) && this.incomplete == result.incomplete;
    }

    public int hashCode() {
        // With incomplete true, Boolean.hashCode gives 1231, so the hash is 1231 plus 31 times the
        // map's hash.
        return Boolean.hashCode(this.incomplete) + (this.paths.hashCode() * 31);
    }

    public String toString() {
        return "Result(paths=" + this.paths + ", incomplete=" + this.incomplete + ')';
    }

    public Result(Map map, boolean z) {
        this.paths = map;
        this.incomplete = z;
    }
}
