/*
 * Adds one ModelTriangle to the sink each time it is invoked. Its three corners are read with
 * GltfLoader.readVertex from the shared accessors, UV transform, model transform and base color.
 * Variant 0 uses fan corners, variant 1 list corners and any other variant strip corners, all
 * counted from baseIndex. The texture index and wrap modes are read from their refs at invoke
 * time, so values written after construction are the ones used.
 */
package app.model;

import kotlin.jvm.functions.Function0;
import app.util.DoubleRef;
import app.util.IntRef;
import app.util.ObjectRef;
import kotlin.Unit;

public final class TriangleFanTask implements Function0 {
  public final int variant;

  public final MeshBuilder sink;

  /**
   * This is the triangle's last corner for the fan and strip variants, and its first corner for
   * the list variant.
   */
  public final int baseIndex;

  /**
   * This ref and the two wrap refs are copied into the triangle when invoke() runs.
   */
  public final IntRef textureIndex;

  public final IntRef wrapS;

  public final IntRef wrapT;

  public final Accessor positions;

  public final Accessor normals;

  public final Accessor texCoords;

  /**
   * This ref, uvScale and uvRotation are passed unchanged to every readVertex call.
   */
  public final ObjectRef uvOffset;

  public final ObjectRef uvScale;

  public final DoubleRef uvRotation;

  public final ModelMatrix transform;

  public final ObjectRef baseColorFactor;

  public final Accessor colors;

  public TriangleFanTask(
      MeshBuilder sink,
      int baseIndex,
      IntRef textureIndex,
      IntRef wrapS,
      IntRef wrapT,
      Accessor positions,
      Accessor normals,
      Accessor texCoords,
      ObjectRef uvOffset,
      ObjectRef uvScale,
      DoubleRef uvRotation,
      ModelMatrix transform,
      ObjectRef baseColorFactor,
      Accessor colors,
      int variant) {
    this.variant = variant;
    this.sink = sink;
    this.baseIndex = baseIndex;
    this.textureIndex = textureIndex;
    this.wrapS = wrapS;
    this.wrapT = wrapT;
    this.positions = positions;
    this.normals = normals;
    this.texCoords = texCoords;
    this.uvOffset = uvOffset;
    this.uvScale = uvScale;
    this.uvRotation = uvRotation;
    this.transform = transform;
    this.baseColorFactor = baseColorFactor;
    this.colors = colors;
  }

  @Override
  public final Object invoke() {
    int variant = this.variant;
    if (variant != 0) {
      if (variant != 1) {
        int index = this.baseIndex;
        // For example, index 2 gives corners (0, 1, 2), and index 3 gives (2, 1, 3). The index
        // must be at least 2.
        int parity = index % 2;
        // Alternate the first two corners so every strip triangle keeps the same winding.
        ModelTriangle modelTriangle = parity == 0 ? new ModelTriangle(GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index - 2), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index - 1), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index), this.textureIndex.value, this.wrapS.value, this.wrapT.value) : new ModelTriangle(GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index - 1), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index - 2), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, index), this.textureIndex.value, this.wrapS.value, this.wrapT.value);
        this.sink.add(modelTriangle);
      } else {
        // For list triangles, baseIndex 6 gives corners (6, 7, 8), so the caller steps by three.
        ModelTriangle modelTriangle2 = new ModelTriangle(GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, this.baseIndex), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, this.baseIndex + 1), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, this.baseIndex + 2), this.textureIndex.value, this.wrapS.value, this.wrapT.value);
        this.sink.add(modelTriangle2);
      }
    } else {
      // Fan triangles share vertex 0. For example, baseIndex 4 gives (0, 3, 4), so baseIndex must
      // be at least 1.
      ModelTriangle modelTriangle3 = new ModelTriangle(GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, 0), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, this.baseIndex - 1), GltfLoader.readVertex(this.positions, this.normals, this.texCoords, this.uvOffset, this.uvScale, this.uvRotation, this.transform, this.baseColorFactor, this.colors, this.baseIndex), this.textureIndex.value, this.wrapS.value, this.wrapT.value);
      this.sink.add(modelTriangle3);
    }
    return Unit.INSTANCE;
  }
}
