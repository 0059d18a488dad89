/*
 * Base for elements tagged with a BlockKind; asTable casts to TableElement only when the kind is
 * Table and otherwise returns null.
 */
package document.render;

public abstract class ElementBase {
    public final BlockKind kind;

    public ElementBase(BlockKind kind) {
        this.kind = kind;
    }

    public final TableElement asTable() {
        return this.kind == BlockKind.Table ? (TableElement)this : null;
    }
}
