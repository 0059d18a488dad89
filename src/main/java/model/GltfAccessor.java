/*
 * Reads numeric components from a glTF accessor in one of two modes. With no parent
 * AttributeLayout, the constructor decodes the accessor's buffer view and checks that every
 * element fits in the byte range. readDouble then reads little-endian values at stride-based
 * offsets and applies glTF normalization when requested. With a parent, no bytes are read: the
 * constructor checks that the accessor agrees with the layout, and readDouble maps each index
 * through the layout's bucket arrays. Both modes share a work counter that caps reads at
 * 100,000,000.
 */
package model;

import checks.Assertions;
import constants.CollectionUtils;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.LongRef;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import pptx.ByteSource;
import kotlin.ranges.IntRange;

public final class GltfAccessor {
    public final AttributeLayout parent;
    public final LongRef workCounter;
    /**
     * The accessor's own count. elementCount replaces it with the size of positionBuckets when the
     * parent has them.
     */
    public final int count;
    public final int componentType;
    public final int componentCount;
    public final boolean normalized;
    public final kotlin.Pair buffer;
    public final int byteOffset;
    public final int byteStride;
    public final int elementCount;
    public final int componentSize;
    public final ByteSource reader;

    public GltfAccessor(
            List accessors, List bufferViews,
            ArrayList buffers, ArrayList images,
            HashMap uriMap, LinkedHashSet pending,
            List extensions, BooleanRef flag,
            LongRef workLimit, LongRef byteBudget,
            LongRef workCounter, int index,
            AttributeLayout parent
    ) {
        kotlin.Pair pair;
        int stride;
        int componentSize;
        boolean valid;
        long value;
        this.workCounter = workCounter;
        this.parent = parent;

        Map accessor = MeshLoader.getMapAt(index, accessors);
        this.count = MeshLoader.asIntOrDefault(accessor.get("count"), null);
        if (parent == null || parent.positionBuckets == null) {
            this.elementCount = this.count;
        } else {
            this.elementCount = parent.positionBuckets.size;
        }
        this.componentType = MeshLoader.asIntOrDefault(accessor.get("componentType"), null);

        // Maps the accessor type to components per element; for example, VEC3 gives 3, and any
        // other type string throws.
        Object type = accessor.get("type");
        int componentCount;
        if (Intrinsics.areEqual(type, "SCALAR")) {
            componentCount = 1;
        } else if (Intrinsics.areEqual(type, "VEC2")) {
            componentCount = 2;
        } else if (Intrinsics.areEqual(type, "VEC3")) {
            componentCount = 3;
        } else if (Intrinsics.areEqual(type, "VEC4")) {
            componentCount = 4;
        } else {
            throw new ModelLimitException("Unsupported glTF accessor shape.", 0);
        }

        this.componentCount = componentCount;
        this.normalized = Intrinsics.areEqual(accessor.get("normalized"), Boolean.TRUE);

        // glTF codes 5120 and 5121 are signed and unsigned bytes, 5122 and 5123 are signed and
        // unsigned shorts, 5125 is an unsigned int and 5126 is a float. Any other code throws.
        switch (this.componentType) {
            case 5120:
            case 5121:
                componentSize = 1;
                break;

            case 5122:
            case 5123:
                componentSize = 2;
                break;

            case 5125:
            case 5126:
                componentSize = 4;
                break;

            default:
                throw new ModelLimitException("Unsupported glTF component type.", 0);
        }
        this.componentSize = componentSize;

        if (parent == null) {
            // Direct mode resolves the bufferView into a byte array paired with the range of bytes
            // it covers. Layout mode uses an empty array and range.
            pair = MeshLoader.decodeBufferView(bufferViews, buffers, images, uriMap, pending, extensions, flag, workLimit, byteBudget, MeshLoader.asIntOrDefault(accessor.get("bufferView"), null));
        } else {
            pair = new kotlin.Pair(new byte[0], IntRange.EMPTY);
        }
        this.buffer = pair;

        if (parent == null) {
            // The stride comes from the accessor, then from its bufferView, and otherwise defaults
            // to tight packing. For example, a VEC3 of floats gives 4 * 3 = 12.
            Object stride2 = accessor.get("byteStride");
            if (stride2 == null) {
                int index2 = MeshLoader.asIntOrDefault(accessor.get("bufferView"), null);
                stride2 = MeshLoader.getMapAt(index2, bufferViews).get("byteStride");
            }
            stride = MeshLoader.asIntOrDefault(stride2, componentSize * componentCount);
        } else {
            stride = componentSize * componentCount;
        }
        this.byteStride = stride;

        this.byteOffset = MeshLoader.asIntOrDefault(accessor.get("byteOffset"), 0);
        this.reader = new ByteSource(4, (byte[]) this.buffer.getFirst());

        if (accessor.get("sparse") != null) {
            throw new ModelLimitException("Sparse glTF accessors are unsupported.", 0);
        }
        // Limits: 1..15,000,000 elements, and a stride of at least one element's size and at most
        // 252. Stride and offset must be multiples of the component size so that reads stay
        // aligned.
        Assertions.check(1 <= this.elementCount && this.elementCount < 15000001);
        Assertions.check(this.byteStride >= componentSize * componentCount);
        Assertions.check(this.byteStride <= 252);
        Assertions.check(this.byteStride % componentSize == 0 && this.byteOffset % componentSize == 0);

        if (parent == null) {
            // The last element must end inside the range. With 10 elements, stride 12, offset 0
            // and size 12, that is 9*12+0+12 = 120 bytes needed. Long arithmetic keeps large
            // counts from overflowing.
            long value2 = (long) (this.elementCount - 1);
            long value3 = (long) this.byteStride;
            long value4 = (long) this.byteOffset;
            value = ((value2 * value3) + value4) + ((long) (componentSize * componentCount));
            valid = value <= CollectionUtils.countOf((Iterable) this.buffer.getSecond());
        } else {
            // In layout mode the count must be 1..1,000,000, and the component count and
            // normalized flag must match the layout. normalBuckets.size must not exceed the count.
            valid = 1 <= this.count && this.count < 1000001;
            if (valid && parent.attributeIndex == componentCount && parent.normalized == this.normalized) {
                valid = parent.normalBuckets.size <= this.count;
            } else {
                valid = false;
            }

            if (valid) {
                int componentType;

                // Turns the glTF component type into the layout's bits code; 5126 and anything
                // else gives 9. The accessor is accepted only when this equals parent.bits.
                switch (this.componentType) {
                    case 5120:
                        componentType = 1;
                        break;

                    case 5121:
                        componentType = 2;
                        break;

                    case 5122:
                        componentType = 3;
                        break;

                    case 5123:
                        componentType = 4;
                        break;

                    case 5125:
                        componentType = 6;
                        break;

                    default:
                        componentType = 9;
                        break;
                }

                valid = parent.bits == componentType;
            } else {
                valid = false;
            }
        }

        Assertions.check(valid);
    }

    /**
     * Returns one component of one element as a double. Every call adds one to the shared work
     * counter, which may reach at most 100,000,000.
     */
    public final double readDouble(int index, int component) {
        boolean valid;

        LongRef counter = this.workCounter;
        AttributeLayout layout = this.parent;

        if (layout != null) {
            counter.element++;
            valid = counter.element <= 100000000L;
            Assertions.check(valid);

            int components = layout.attributeIndex;
            valid = component >= 0 && component < components;
            Assertions.check(valid);

            // Layout mode first maps the element index to a bucket. The value then sits at bucket
            // * components + component.
            int bucket = layout.positionBuckets.get(index);

            double result;
            if(layout.faces != null) {
                result = ((Number)layout.faces.get(bucket* components +component)).doubleValue();
            }else {
                // When vertexCount is 2, stored integers are scaled by scale / (2^faceCount - 1).
                // For example, faceCount 8 and scale 2.0 give a factor of 2/255, so a stored 255
                // becomes 2.0 before the component's entry in values is added.
                double scaled = layout.textureBuckets.get((bucket * components) + component) *
                        (layout.vertexCount != 2 ? 1.0 : layout.scale / ((1L << layout.faceCount) - 1L));
                // Per-component offset, or 0 when the layout has none for this component.
                double[] minValues = layout.values;
                double offset = component >= 0 && component < minValues.length ? minValues[component] : 0.0;
                result = offset + scaled;
            }

            // Normalization applies only when vertexCount is not 2. Signed codes divide by their
            // maximum and clamp at -1, so -128 / 127 becomes -1.0.
            if (layout.normalized && layout.vertexCount != 2) {
                switch (layout.bits) {
                    case 1:
                        result = Math.max(result / 127.0, -1.0);
                        break;

                    case 2:
                        result /= 255.0;
                        break;

                    case 3:
                        result = Math.max(result / 32767.0, -1.0);
                        break;

                    case 4:
                        result /= 65535.0;
                        break;

                    case 5:
                        result = Math.max(result / 2147483647.0, -1.0);
                        break;

                    case 6:
                        result /= 4.294967295E9;
                        break;
                }
            }

            // abs(NaN) fails both comparisons, so NaN, infinities and magnitudes above 1e12 are
            // all rejected.
            Assertions.check(Math.abs(result) <= Double.MAX_VALUE && Math.abs(result) <= 1E12);
            return result;
        } else {
            counter.element++;
            valid = counter.element <= 100000000L;

            if (!valid) {
                throw new ModelLimitException("glTF accessor work limit exceeded.", 0);
            }

            // Direct mode checks that both the index and the component are in range before any
            // byte is read.
            valid = index >= 0 && index < this.elementCount && component >= 0 && component < this.componentCount;
            Assertions.check(valid);

            // For example, byteOffset 8, range start 100, stride 12, index 2, component 1 and size
            // 4 give 8 + 100 + 24 + 4 = 136.
            int offset = this.byteOffset + ((IntRange) this.buffer.getSecond()).getFirst() + (this.byteStride * index) + (this.componentSize * component);
            double result;

            // Unsigned types are masked to their positive values; the default case reinterprets
            // the 4 bytes as a float.
            switch (this.componentType) {
                case 5120:
                    result = (double) this.reader.bytes[offset];
                    break;

                case 5121:
                    result = (double) (this.reader.bytes[offset] & 0xff);
                    break;

                case 5122:
                    result = (double) this.reader.readShortLe(offset);
                    break;

                case 5123:
                    result = (double) (this.reader.readShortLe(offset) & 0xffff);
                    break;

                case 5125:
                    result = (double) (this.reader.readIntLe(offset) & 0xffffffffL);
                    break;

                default:
                    result = (double) Float.intBitsToFloat(this.reader.readIntLe(offset));
                    break;
            }

            Assertions.check(Math.abs(result) <= Double.MAX_VALUE && Math.abs(result) <= 1E12);

            if (!this.normalized) {
                return result;
            } else {
                // Normalized data is allowed only for the four byte and short types. Signed values
                // divide by 127 or 32767 and clamp at -1, and unsigned values divide by 255 or
                // 65535.
                switch (this.componentType) {
                    case 5120:
                        result = Math.max(result / 127.0, -1.0);
                        break;

                    case 5121:
                        result /= 255.0;
                        break;

                    case 5122:
                        result = Math.max(result / 32767.0, -1.0);
                        break;

                    case 5123:
                        result /= 65535.0;
                        break;

                    default:
                        throw new ModelLimitException("Invalid normalized glTF type.", 0);
                }

                return result;
            }
        }
    }
}
