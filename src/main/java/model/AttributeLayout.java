/*
 * Holds one attribute's fixed decode settings (dimensions, bit width, attribute index and
 * normalized flag) beside mutable working state: position, normal and texture bucket stacks, a
 * value array, vertex and face counts, a face list and a scale.
 */
package model;

import java.util.ArrayList;

public final class AttributeLayout {
    public final int dimensions;

    public final int bits;

    public final int attributeIndex;

    public final boolean normalized;

    public IntStack positionBuckets = new IntStack(0, 3);

    public IntStack normalBuckets = new IntStack(0, 3);

    public IntStack textureBuckets = new IntStack(0, 3);

    public double[] values = new double[0];

    public int vertexCount;

    public int faceCount;

    public ArrayList faces;

    public double scale = 1.0;

    public AttributeLayout(int dimensions, int bits, int attributeIndex, boolean normalized) {
        this.dimensions = dimensions;
        this.bits = bits;
        this.attributeIndex = attributeIndex;
        this.normalized = normalized;
    }
}
