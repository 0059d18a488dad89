/*
 * Wraps a list of operations, keeping the reference passed in.
 */
package document.render;

import java.util.List;

public final class OperationList {
    public final List operations;

    public OperationList(List ops) {
        le.k_2.g(ops, "ops");
        this.operations = ops;
    }
}
