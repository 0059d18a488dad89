/*
 * Acts as a field-free CfRule value: every DataBarRule equals every other, with one fixed hash and
 * one fixed text form.
 */
package xlsx;

public final class DataBarRule extends CfRule {
    @Override
    public final boolean equals(Object obj) {
        return this != obj ? obj instanceof DataBarRule : true;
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
