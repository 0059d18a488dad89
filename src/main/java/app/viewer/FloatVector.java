package app.viewer;

/**
 * Holds a float array; the constructor's string argument is not stored.
 */
public final class FloatVector {
    /**
     * The array is stored and returned by reference, so every holder shares it.
     */
    public final float[] values;

    public FloatVector(String name, float[] values) {
        this.values = values;
    }

    public final float[] getValues() {
        return this.values;
    }
}
