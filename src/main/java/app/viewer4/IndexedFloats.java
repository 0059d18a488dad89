/*
 * Holds an int index together with a float array, both fixed at construction.
 */
package app.viewer4;

public final class IndexedFloats {
    public final int index;
    public final float[] values;

    public IndexedFloats(String str, int i, float[] fArr) {
        this.index = i;
        this.values = fArr;
    }

    public final float[] getValues() {
        return this.values;
    }
}
