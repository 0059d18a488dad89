/*
 * Value for a sheet left out of the parse result, keeping its name, SheetType and SheetVisibility,
 * with equality over all three.
 */
package biff;

public final class OmittedSheet {
    public final String name;
    public final SheetType kind;
    public final SheetVisibility visibility;

    public OmittedSheet(String name, SheetType kind, SheetVisibility visibility) {
        this.name = name;
        this.kind = kind;
        this.visibility = visibility;
    }

    @Override
    public final int hashCode() {
        // The enum parts use Enum.hashCode, an identity hash, so the value can differ between runs
        // but stays consistent with equals within one run.
        return this.visibility.hashCode() + ((this.kind.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OmittedSheet)) {
            return false;
        }
        OmittedSheet other = (OmittedSheet) obj;
        if (!le.k_2.c(this.name, other.name)) {
            return false;
        }
        if (this.kind != other.kind) {
            return false;
        }
        return this.visibility == other.visibility;
    }

    @Override
    public final String toString() {
        return "Biff8OmittedSheet(name=" + this.name + ", kind=" + this.kind + ", visibility=" + this.visibility + ")";
    }
}
