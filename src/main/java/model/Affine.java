/*
 * Static helpers for model loading. traverseGltfNode walks a glTF node graph depth-first: it
 * composes each node's local matrix onto its parent's and passes visible meshes with that world
 * matrix to processPrimitives, collecting results in the caller's lists. computeFbxWorldMatrix
 * does the same composition for FBX objects by climbing the parent chain. The rest are per-value
 * helpers for texture wrapping, up-axis remapping, color blending, byte packing, little-endian
 * reads and cancellation polling. Shared progress flags and counters travel in Ref holders, so
 * every recursive call updates the same state.
 */
package model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import validation.Assertions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class Affine implements DracoConstants {

  /**
   * The visited set holds only the current root-to-node path, and each child gets a new copy with
   * this node added. A node reached through two different parents is therefore processed twice,
   * while a true cycle is rejected. The visits counter is shared by the whole traversal and caps
   * total work.
   */
  public static final void traverseGltfNode(Ref.IntRef visits, List nodes, Ref.BooleanRef skinFound, List extensionsUsed,
          Ref.BooleanRef animations, List outMeshes, Ref.IntRef limits, Ref.BooleanRef deadline, boolean renderGlb,
          Ref.IntRef stride, LinkedHashSet warnings, le.v_2 int32Format, le.v_2 float32Format, List accessors,
          ArrayList byteArrays, ArrayList solidColorTextures, HashMap materialShaders, List textures,
          le.v_2 normalCache, ArrayList images, List samplers, List materials, ArrayList outPrimitives,
          List bufferViews, PrimitiveContext primitiveContext, le.v_2 matrixCache, int nodeIndex,
          ModelMatrix parentMatrix, Set visited) {
    boolean contains = visited.contains(nodeIndex);
    // Short-circuiting means visits only increments once the cycle and depth checks pass. The
    // 32768th visit is allowed and the 32769th throws.
    if (!(!contains && visited.size() < 48 && ++visits.element <= 32768)) {
        throw new ModelLimitException("glTF node graph exceeds its bounds or contains a cycle.", 0);
    }
    Map node = getMapAt(nodeIndex, nodes);
    if (node.get("skin") != null) {
        skinFound.element = true;
    }
    Double one = 1.0;
    Double zero = 0.0;
    Object matrixValue = node.get("matrix");
    ModelMatrix localMatrix;
    if (matrixValue != null) {
        List values = asList(matrixValue);
        // A node matrix needs exactly 16 entries.
        Assertions.assertTrue(values.size() == 16);
        ArrayList doubles = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        while (iterator.hasNext()) {
            doubles.add(Double.valueOf(toDouble(iterator.next())));
        }
        double[] vector = CollectionsKt.toDoubleArray(doubles);
        // The last row of a column-major node matrix must be (0, 0, 0, 1)
        Assertions.assertTrue(vector[3] == 0.0 && vector[7] == 0.0 && vector[11] == 0.0 && vector[15] == 1.0);
        localMatrix = new ModelMatrix(vector);
    } else {
        List translation = readOrDefault("translation", CollectionsKt.listOf(new Double[]{zero, zero, zero}), node);
        List scale = readOrDefault("scale", CollectionsKt.listOf(new Double[]{one, one, one}), node);
        List rotation = readOrDefault("rotation", CollectionsKt.listOf(new Double[]{zero, zero, zero, one}), node);
        Iterator rotationIterator = rotation.iterator();
        double count = 0.0;
        while (rotationIterator.hasNext()) {
            double v = ((Number) rotationIterator.next()).doubleValue();
            count = v * v + count;
        }
        double norm = Math.sqrt(count);
        // The quaternion must be within 0.1% of unit length and is then divided by its norm. The
        // default (0,0,0,1) has norm 1.
        Assertions.assertTrue(0.999 <= norm && norm <= 1.001);
        double qx = ((Number) rotation.get(0)).doubleValue() / norm;
        double qy = ((Number) rotation.get(1)).doubleValue() / norm;
        double qz = ((Number) rotation.get(2)).doubleValue() / norm;
        double qw = ((Number) rotation.get(3)).doubleValue() / norm;
        double unit = 1;
        double two = 2;
        // Column-major TRS matrix built from the unit quaternion and the scale
        double twoY = two * qy;
        double yy2 = twoY * qy;
        double twoZ = two * qz;
        double zz2 = twoZ * qz;
        // With the identity quaternion, yy2 and zz2 are 0, so m00 is just the x scale.
        double m00 = ((Number) scale.get(0)).doubleValue() * (unit - yy2 - zz2);
        double twoX = two * qx;
        double xy2 = qy * twoX;
        double zw2 = twoZ * qw;
        double m01 = ((Number) scale.get(0)).doubleValue() * (xy2 + zw2);
        double xz2 = twoX * qz;
        double yw2 = twoY * qw;
        double m02 = ((Number) scale.get(0)).doubleValue() * (xz2 - yw2);
        double m10 = ((Number) scale.get(1)).doubleValue() * (xy2 - zw2);
        double oneMinusXx2 = unit - qx * twoX;
        double m11 = ((Number) scale.get(1)).doubleValue() * (oneMinusXx2 - zz2);
        double yz2 = twoY * qz;
        double xw2 = twoX * qw;
        // Columns are the scaled rotated axes and elements 12 to 14 hold the translation. For a
        // 90° turn about Z (qz = qw = √0.5): zz2 = zw2 = 1, giving m00 = 0, m01 = sx, m10 = -sy
        // and m11 = 0.
        double[] vector = {m00, m01, m02, 0.0, m10, m11, ((Number) scale.get(1)).doubleValue() * (yz2 + xw2), 0.0,
                ((Number) scale.get(2)).doubleValue() * (xz2 + yw2),
                ((Number) scale.get(2)).doubleValue() * (yz2 - xw2),
                ((Number) scale.get(2)).doubleValue() * (oneMinusXx2 - yy2), 0.0,
                ((Number) translation.get(0)).doubleValue(), ((Number) translation.get(1)).doubleValue(),
                ((Number) translation.get(2)).doubleValue(), 1.0};
        localMatrix = new ModelMatrix(vector);
    }
    // The parent matrix is on the left, so the node's own transform is applied first and the
    // parent's after it.
    ModelMatrix m = parentMatrix.multiply(localMatrix);
    Object obj = checkRequiredExtensions(extensionsUsed, animations, node.get("extensions"),
            SetsKt.setOf("KHR_node_visibility")).get("KHR_node_visibility");
    // The node and its whole subtree are skipped only when the visibility extension is present and
    // visible is exactly false.
    if (obj != null ? !Intrinsics.areEqual(toMap(obj).get("visible"), Boolean.FALSE) : true) {
        Object mid = node.get("mesh");
        if (mid != null) {
            // A limit error in one mesh is turned into a warning, and the remaining meshes and
            // children still run. Because warnings is a set, the message is stored once no matter
            // how many times this fails.
            try {
                processPrimitives(outMeshes, limits, deadline, renderGlb, stride, warnings, extensionsUsed, animations,
                        int32Format, float32Format, accessors, byteArrays, solidColorTextures, materialShaders,
                        textures, normalCache, images, samplers, materials, outPrimitives, bufferViews,
                        primitiveContext, matrixCache, asInt(mid), m);
            } catch (ModelLimitException error) {
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
        }
        // Entries under legacyMeshes use the same world matrix as the mesh field.
        for (Object id : getList("legacyMeshes", node)) {
            try {
                processPrimitives(outMeshes, limits, deadline, renderGlb, stride, warnings, extensionsUsed, animations,
                        int32Format, float32Format, accessors, byteArrays, solidColorTextures, materialShaders,
                        textures, normalCache, images, samplers, materials, outPrimitives, bufferViews,
                        primitiveContext, matrixCache, asInt(id), m);
            } catch (ModelLimitException error) {
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
        }
        for (Object child : getList("children", node)) {
            try {
                // A cycle or depth error thrown by a child is caught here at its parent, so
                // sibling subtrees still load. Only the root call's own check can throw out to the
                // caller.
                traverseGltfNode(visits, nodes, skinFound, extensionsUsed, animations, outMeshes, limits, deadline,
                        renderGlb, stride, warnings, int32Format, float32Format, accessors, byteArrays,
                        solidColorTextures, materialShaders, textures, normalCache, images, samplers, materials,
                        outPrimitives, bufferViews, primitiveContext, matrixCache, asInt(child), m,
                        SetsKt.plus(visited, nodeIndex));
            } catch (ModelLimitException error) {
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
        }
    }
  }


  /**
   * Recursion climbs parents before building this object's transform, so the result is the root's
   * matrix times each descendant's transform, down to this object. The chain stops at identity,
   * and the depth is capped at 48 names.
   */
  public static final ModelMatrix computeFbxWorldMatrix(HashMap parentIds, LinkedHashMap objectsById, Vec3 firstAxis,
          LinkedHashSet warnings, HashMap properties, Vec3 secondAxis, FbxObject fbxObject, Set visited) {
        String nodeName = getNodeName(fbxObject);
        if (!(visited.size() < 48 && !visited.contains(nodeName))) {
            throw new ModelLimitException("FBX object tree is cyclic or too deep.", 0);
        }
        String parentId = (String) parentIds.get(nodeName);
        FbxObject parent;
        // A parent that is missing or whose type is not Model ends the chain, as if this object
        // were a root.
        if (parentId == null || (parent = (FbxObject) objectsById.get(parentId)) == null
                || !Intrinsics.areEqual(parent.type, "Model")) {
            parent = null;
        }
        return (parent != null
                ? computeFbxWorldMatrix(parentIds, objectsById, firstAxis, warnings, properties, secondAxis, parent,
                        SetsKt.plus(visited, nodeName))
                : new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0}))
                .multiply(buildFbxTransform(firstAxis, warnings, properties, secondAxis, fbxObject, false));
    }

  /**
   * The mode parameter holds the coordinate and v holds the wrap mode. In the default case the
   * fractional part is returned, so -0.25 becomes 0.75.
   */
  public static final double wrapTextureCoord(double mode, int v) {
    // 33071 is GL_CLAMP_TO_EDGE, 33648 is GL_MIRRORED_REPEAT; anything else repeats
    if (v != 33071) {
        if (v != 33648) {
            return mode - Math.floor(mode);
        }
        double period = 2;
        // The coordinate is reduced into [0, 2), and the upper half is reflected back. For
        // example, 2.5 gives 0.5, and 1.5 gives 2 − 1.5 = 0.5.
        double mirrored = mode - Math.floor(mode / period) * period;
        if (mirrored <= 1.0) {
            return mirrored;
        }
        return period - mirrored;
    }
    return RangesKt.coerceIn(mode, 0.0, 1.0);
}

  /**
   * upAxis 2 maps (x,y,z) to (x,z,-y), and upAxis 0 maps it to (-y,x,z). Any other value returns
   * the same Vec3 instance.
   */
  public static final Vec3 convertUpAxis(AxisSettings axisSettings, Vec3 vector) {
    int upAxis = axisSettings.upAxis;
    if (upAxis != 0) {
        if (upAxis != 2) {
            return vector;
        }
        return new Vec3(vector.x, vector.z, -vector.y);
    }
    return new Vec3(-vector.y, vector.x, vector.z);
  }

  /**
   * Takes the byte at bit offset nBitAlpha from each vertex color and weights it barycentrically.
   * It then scales by the tint's matching byte over 255 and by textureSampledNearest, rounds, and
   * clamps to 0..255. For example, all vertices at 200 with a tint byte of 128 give 200·128/255 ≈
   * 100.4, which rounds to 100. The division is floating-point because acc is a double.
   */
  public static final int blendColorChannel(Triangle triangle, double w0, double w1, double w2, Ref.IntRef tint, double textureSampledNearest, int nBitAlpha) {
    double acc = ((triangle.a.color >>> nBitAlpha) & 0xff) * w0;
    acc = ((triangle.b.color >>> nBitAlpha) & 0xff) * w1 + acc;
    return RangesKt.coerceIn(MathKt.roundToInt((((triangle.c.color >>> nBitAlpha) & 0xff) * w2 + acc) * ((tint.element >>> nBitAlpha) & 0xff) / 255 * textureSampledNearest), 0, 255);
  }

  /**
   * Each value takes 8 bytes, lowest byte first, using the raw IEEE bits. So 1.0
   * (0x3FF0000000000000) becomes six zero bytes followed by F0 and 3F.
   */
  public static final byte[] doublesToBytes(ArrayList xd) {
    byte[] floatBuffer = new byte[(xd.size() * 8)];
    Iterator it = xd.iterator();
    int i = 0;
    while (it.hasNext()) {
      int i2 = i + 1;
      long bits = Double.doubleToRawLongBits(((Number) it.next()).doubleValue());
      for (int j = 0; j < 8; j++) {
        floatBuffer[(i * 8) + j] = (byte) (bits >>> (j * 8));
      }
      i = i2;
    }
    return floatBuffer;
  }


  /**
   * The callbacks and clock are checked only when v is a multiple of 64, which keeps tight loops
   * cheap. timedOut is never reset here, so once set, every later call returns false. The deadline
   * must come from System.nanoTime.
   */
  public static final boolean checkCancelOrTimeout(Function0 shouldCancel, long deadline, Ref.BooleanRef timedOut, int v) {
        if (v % 64 == 0) {
            if (((Boolean) shouldCancel.invoke()).booleanValue()) {
                throw new CancellationException();
            } else if ((System.nanoTime() > deadline) || (Thread.currentThread().isInterrupted())) {
                timedOut.element = true;
            }
        }
        return !timedOut.element;
    }

  /**
   * Reads four bytes starting at offset, lowest byte first, so offset + 3 must lie within the
   * array. The top byte needs no mask because shifting by 24 pushes its sign-extension bits out.
   * For example, bytes 01 00 00 80 give 0x80000001.
   */
  public static final int readLittleEndianInt(int offset, byte[] bytes) {
    return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | (bytes[offset + 3] << 24);
  }

}
