/*
 * Reads one glTF accessor and returns its components as doubles. The constructor parses the
 * accessor's JSON map, checks its shape, component type, stride, offset and size limits, and
 * resolves its buffer view into a little-endian slice. When a base object is given, no buffer is
 * read, and componentAt takes values from that object's decoded or quantized arrays instead. Every
 * componentAt call adds to a counter that may be shared, so all accessors holding the same LongRef
 * share one budget of 100,000,000 reads.
 */
package app.model;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.document.util.Preconditions;
import kotlin.Pair;
import app.kotlin.collections.ListUtils;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class Accessor {
  /**
   * Shared read budget: componentAt increments it on every call and fails once it passes
   * 100,000,000.
   */
  public final LongRef workCounter;
  public final ApngInfo baseAccessor;
  public final int count;
  public final int elementCount;
  public final int componentType;
  public final int componentsPerElement;
  public final boolean normalized;
  public final int componentSize;
  /**
   * Pair of the backing byte array and the IntRange of bytes within it that belong to the buffer
   * view; it is empty when values come from baseAccessor.
   */
  public final Pair data;
  public final int byteStride;
  public final int byteOffset;
  public final ByteBuffer buffer;

  /**
   * Builds the accessor from the glTF accessors list at accessorIndex; the remaining arguments are
   * passed to GltfLoader.resolveBufferView unchanged.
   */
  public Accessor(
      final List accessors,
      final List bufferViews,
      final ArrayList buffers,
      final ArrayList bufferSizes,
      final HashMap warnings,
      final LinkedHashSet limitInternalState,
      final List pathedGeometries,
      final BooleanRef strictJson,
      final LongRef objectCounter,
      final LongRef stringCounter,
      final LongRef workCounter,
      final int accessorIndex,
      final ApngInfo baseAccessor) {
    this.workCounter = workCounter;
    this.baseAccessor = baseAccessor;
    final Map accessor = GltfLoader.getObjectAt(accessorIndex, accessors);
    this.count = GltfLoader.toInt(accessor.get("count"), null);
    IndexMap pointMap;
    // With a base object that has a point map, the readable element count is the map's size, not
    // the accessor's declared count.
    if (baseAccessor != null && (pointMap = baseAccessor.pointMap) != null) {
      this.elementCount = pointMap.size;
    } else {
      this.elementCount = this.count;
    }
    this.componentType = GltfLoader.toInt(accessor.get("componentType"), null);
    final Object type = accessor.get("type");
    if (Intrinsics.areEqual(type, "SCALAR")) {
      this.componentsPerElement = 1;
    } else if (Intrinsics.areEqual(type, "VEC2")) {
      this.componentsPerElement = 2;
    } else if (Intrinsics.areEqual(type, "VEC3")) {
      this.componentsPerElement = 3;
    } else {
      if (!Intrinsics.areEqual(type, "VEC4")) {
        throw new DecodeException("Unsupported glTF accessor shape.", 0);
      }
      this.componentsPerElement = 4;
    }
    this.normalized = Intrinsics.areEqual(accessor.get("normalized"), Boolean.TRUE);
    // Byte width per component for the glTF codes: 5120/5121 signed/unsigned byte, 5122/5123
    // signed/unsigned short, 5125 unsigned int, 5126 float; any other code throws.
    switch (this.componentType) {
      case 5120:
      case 5121:
        this.componentSize = 1;
        break;
      case 5122:
      case 5123:
        this.componentSize = 2;
        break;
      case 5125:
      case 5126:
        this.componentSize = 4;
        break;
      default:
        throw new DecodeException("Unsupported glTF component type.", 0);
    }
    if (baseAccessor == null) {
      this.data = GltfLoader.resolveBufferView(bufferViews, buffers, bufferSizes, warnings, limitInternalState, pathedGeometries, strictJson, objectCounter, stringCounter, GltfLoader.toInt(accessor.get("bufferView"), null));
    } else {
      this.data = new Pair(new byte[0], IntRange.EMPTY);
    }
    if (baseAccessor == null) {
      final Object stride = accessor.get("byteStride");
      // The accessor's own byteStride wins, then the buffer view's, then the packed element size;
      // for example, VEC3 floats default to 3 * 4 = 12.
      this.byteStride = GltfLoader.toInt(stride == null ? GltfLoader.getObjectAt(GltfLoader.toInt(accessor.get("bufferView"), null), bufferViews).get("byteStride") : stride, componentSize * componentsPerElement);
    } else {
      this.byteStride = componentSize * componentsPerElement;
    }
    this.byteOffset = GltfLoader.toInt(accessor.get("byteOffset"), 0);
    this.buffer = ByteBuffer.wrap((byte[]) this.data.getFirst()).order(ByteOrder.LITTLE_ENDIAN);
    if (accessor.get("sparse") != null) {
      throw new DecodeException("Sparse glTF accessors are unsupported.", 0);
    }
    // Limits for both paths: 1 to 15,000,000 elements; a stride no smaller than one element and at
    // most 252 bytes; and stride and offset both aligned to the component size.
    Preconditions.ValidState(1 <= this.elementCount && this.elementCount < 15000001 && this.byteStride >= componentSize * componentsPerElement && this.byteStride <= 252 && this.byteStride % componentSize == 0 && byteOffset % componentSize == 0);
    if (baseAccessor == null) {
      // The last element must end inside the view; with 10 elements, stride 12, offset 0 and size
      // 12, that is 9 * 12 + 0 + 12 = 120 bytes. The long subtraction keeps the product from
      // overflowing int.
      Preconditions.ValidState((this.elementCount - 1L) * this.byteStride + byteOffset + componentSize * componentsPerElement <= ListUtils.count((Iterable) this.data.getSecond()));
      return;
    }
    boolean valid = true;
    // A base object must have between 1 and 1,000,000 declared elements and match the accessor's
    // component count and normalized flag, hold no more values than count, and use the data type
    // code that this component type maps to below.
    if (1 <= this.count && this.count < 1000001 && baseAccessor.componentCount == componentsPerElement && baseAccessor.normalized == this.normalized && baseAccessor.valueMap.size <= this.count) {
      final int dataType = baseAccessor.dataType;
      // Data type code the base accessor must use for this component type.
      final int expectedType;
      switch (this.componentType) {
        case 5120:
          expectedType = 1;
          break;
        case 5121:
          expectedType = 2;
          break;
        case 5122:
          expectedType = 3;
          break;
        case 5123:
          expectedType = 4;
          break;
        case 5125:
          expectedType = 6;
          break;
        default:
          expectedType = 9;
          break;
      }
      if (dataType != expectedType) {
        valid = false;
      }
    } else {
      valid = false;
    }
    Preconditions.ValidState(valid);
  }

  /**
   * Returns one component as a double, counting one unit of work. Values come from the base object
   * when present, or else from the buffer; when the normalized flag is set, integer values are
   * scaled into [-1, 1] or [0, 1].
   */
  public final double componentAt(final int element, final int component) {
    final LongRef counter = this.workCounter;
    final ApngInfo base = this.baseAccessor;
    if (base != null) {
      Preconditions.ValidState((counter.element += 1L) <= 100000000L);
      final int componentCount = base.componentCount;
      Preconditions.ValidState(component >= 0 && component < componentCount);
      // The element index is mapped through the point map before indexing the flat array of
      // componentCount values per point.
      final int index = base.pointMap.get(element);
      final ArrayList decoded = base.decodedValues;
      double value;
      if (decoded != null) {
        value = ((Number) decoded.get(index * componentCount + component)).doubleValue();
      } else {
        // Scales the stored value and adds the component's minimum.
        final double scaled = base.quantizedValues.get(index * componentCount + component) * (base.transformType == 2 ? base.range / ((1L << base.quantizationBits) - 1L) : 1.0);
        // A missing minimum counts as 0. With transformType 2, 8 quantization bits and range 2.0,
        // the scale is 2.0 / 255, so a stored 255 becomes min + 2.0.
        final double[] minValues = base.minValues;
        final Double min;
        if (component >= 0 && component < minValues.length) {
          min = minValues[component];
        } else {
          min = null;
        }
        value = (min != null ? min.doubleValue() : 0.0) + scaled;
      }
      // Values dequantized through transformType 2 are already in final units, so only other
      // normalized data is divided by its type's maximum.
      if (base.normalized && base.transformType != 2) {
        switch (base.dataType) {
          case 1:
            value = Math.max(value / 127, -1.0);
            break;
          case 2:
            value /= 255.0;
            break;
          case 3:
            value = Math.max(value / 32767, -1.0);
            break;
          case 4:
            value /= 65535.0;
            break;
          case 5:
            value = Math.max(value / Integer.MAX_VALUE, -1.0);
            break;
          case 6:
            value /= 4.294967295E09;
            break;
          default:
            break;
        }
      }
      // Rejects infinite results and magnitudes above 1e12.
      Preconditions.ValidState(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
      return value;
    }
    if (!((counter.element += 1L) <= 100000000L)) {
      throw new DecodeException("glTF accessor work limit exceeded.", 0);
    }
    Preconditions.ValidState(element >= 0 && element < this.elementCount && component >= 0 && component < componentsPerElement);
    // Position example: range start 100, byteOffset 8, stride 12, component size 4, element 2,
    // component 1 gives 108 + 24 = 132, then 132 + 4 = 136.
    final int start = ((IntRange) data.getSecond()).getFirst() + byteOffset;
    final int elementStart = element * this.byteStride + start;
    final int position = component * componentSize + elementStart;
    final int type = this.componentType;
    final ByteBuffer buffer = this.buffer;
    final double value;
    switch (type) {
      case 5120:
        value = buffer.get(position);
        break;
      case 5121:
        value = buffer.get(position) & 0xff;
        break;
      case 5122:
        value = buffer.getShort(position);
        break;
      case 5123:
        value = buffer.getShort(position) & 0xffff;
        break;
      case 5125:
        // Masking into a long keeps unsigned 32-bit values above Integer.MAX_VALUE positive.
        value = buffer.getInt(position) & 0xffffffffL;
        break;
      default:
        value = buffer.getFloat(position);
        break;
    }
    Preconditions.ValidState(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
    if (!normalized) {
      return value;
    }
    // Signed values are clamped at -1.0, because the most negative integer divided by its positive
    // maximum falls just below -1. Normalized unsigned int or float accessors reach the default
    // case and throw.
    switch (type) {
      case 5120:
        return Math.max(value / 127, -1.0);
      case 5121:
        return value / 255.0;
      case 5122:
        return Math.max(value / 32767, -1.0);
      case 5123:
        return value / 65535.0;
      default:
        throw new DecodeException("Invalid normalized glTF type.", 0);
    }
  }
}
