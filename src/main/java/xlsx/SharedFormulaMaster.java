/*
 * An immutable value that pairs a formula expression string with an anchor row and column.
 * Equality, hashing and printing use all three fields.
 */
package xlsx;

import appenders.BuilderParts;
import inthash.IntHash;
import java.util.Objects;
import joiners.Joiner;

public final class SharedFormulaMaster {
    public final String expr;
    public final int anchorRow;
    public final int anchorCol;

    public SharedFormulaMaster(String expr, int anchorRow, int anchorCol) {
        this.expr = expr;
        this.anchorRow = anchorRow;
        this.anchorCol = anchorCol;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharedFormulaMaster)) {
            return false;
        }
        SharedFormulaMaster other = (SharedFormulaMaster) o;
        // expr is compared with Objects.equals, so two null expressions count as equal here.
        if (!Objects.equals(expr, other.expr)) {
            return false;
        }
        if (anchorRow != other.anchorRow) {
            return false;
        }
        return anchorCol == other.anchorCol;
    }

    @Override
    public final int hashCode() {
        // The hash folds expr, anchorRow and anchorCol in that order with the multiplier 31. Here
        // expr must be non-null, even though equals accepts null.
        int hash = expr.hashCode() * 31;
        int hash1 = IntHash.step(anchorRow, hash, 31);
        return Integer.hashCode(anchorCol) + hash1;
    }

    @Override
    public final String toString() {
        // The output has the form SharedFormulaMaster(expr=…, anchorRow=…, anchorCol=…).
        StringBuilder builder = BuilderParts.startWithInt(anchorRow, "SharedFormulaMaster(expr=", expr,
                ", anchorRow=", ", anchorCol=");
        return Joiner.finishInt(anchorCol, ")", builder);
    }
}
