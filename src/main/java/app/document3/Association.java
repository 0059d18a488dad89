/*
 * Immutable pair of an int index and an essential flag; equals and hashCode use both fields, so
 * equal pairs collide as hash keys.
 */
package app.document3;

public final class Association {
    public final int index;
    public final boolean essential;

    public Association(int index, boolean essential) {
        this.index = index;
        this.essential = essential;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Association)) {
            return false;
        }
        Association association = (Association) obj;
        return this.index == association.index && this.essential == association.essential;
    }

    @Override
    public final int hashCode() {
        // The index hash is multiplied by 31 and the flag's hash is added. For index 2 and true
        // that gives 62 + 1231 = 1293.
        int hash = Integer.hashCode(this.index) * 31;
        return Boolean.hashCode(this.essential) + hash;
    }

    @Override
    public final String toString() {
        return "Association(index=" + this.index + ", essential=" + this.essential + ")";
    }
}
