package app.viewer4;

import java.util.List;

public final class ReadyState5 {
    /**
     * Must not be null, because equals and hashCode call it directly.
     */
    public final Object cells;

    public ReadyState5(List list) {
        this.cells = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ReadyState5) {
            return this.cells.equals(((ReadyState5) obj).cells);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cells.hashCode();
    }

    @Override
    public final String toString() {
        return a1.j_2.l(this.cells, "Ready(cells=", ")");
    }
}
