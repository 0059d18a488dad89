/*
 * Adds a "meshes" entry of "1" to the metadata of meshes whose extension is stl, off or ply and
 * that have geometry; every other mesh is returned unchanged.
 */
package model;

import constants.CollectionUtils;
import constants.MapUtils;
import kotlin.Pair;

public abstract class ModelFormats {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        CollectionUtils.setOf(new String[]{"stl", "off", "ply", "obj", "glb", "gltf", "3ds", "dae", "amf", "3mf", "fbx",
                "blend", "max", "usdz"});
    }

    // Single-mesh formats get a "meshes" entry of 1 in the metadata.
    public static ModelMesh withMeshCount(String extension, ModelMesh mesh) {
        // The extension must match the lowercase names exactly; a mesh without geometry is
        // returned unchanged.
        if (CollectionUtils.setOf(new String[]{"stl", "off", "ply"}).contains(extension) && mesh.hasGeometry()) {
            return ModelMesh.copy(mesh, null, null, null, null, 0,
                    MapUtils.plus(mesh.metadata, new kotlin.Pair("meshes", "1")), null, 1535);
        }
        return mesh;
    }
}
