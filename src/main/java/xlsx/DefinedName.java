package xlsx;

/**
 * A named target in the workbook: its [name], [kind] and the [target] range.
 */
public final class DefinedName {
    /**
     * No equals or hashCode override, so two instances compare by identity even with equal fields.
     */
    public final String name;

    public final String kind;

    public final CellRange target;

    public DefinedName(String name, String kind, CellRange target) {
        this.name = name;
        this.kind = kind;
        this.target = target;
    }
}
