/*
 * Stateless conditional rule: every DataBar equals every other, so all share one constant hash and
 * text.
 */
package xlsx;

public final class DataBar extends ConditionalRule {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DataBar);
    }

    @Override
    public final int hashCode() {
        return 1594810461;
    }

    @Override
    public final String toString() {
        return "DataBar(color=638EC6)";
    }
}
