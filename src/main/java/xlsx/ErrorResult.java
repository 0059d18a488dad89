/*
 * Immutable Marker result that carries an error code string. Equality and hashing use the code
 * alone.
 */
package xlsx;

import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class ErrorResult implements Marker {
    public final String code;

    public ErrorResult(String code) {
        this.code = code;
    }

    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(!(o instanceof ErrorResult)) {
            return false;
        } else if(!Intrinsics.areEqual(this.code, ((ErrorResult)o).code)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The code must be non-null, because the hash dereferences it directly.
        return this.code.hashCode();
    }

    public final String toString() {
        // For example, the code X renders as Err(code=X).
        return HashUtils.concat3("Err(code=", this.code, ")");
    }
}
