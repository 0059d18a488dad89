/*
 * Turns parsed FBX meshes and 3MF component graphs into triangles on a MeshBuilder, while counting
 * work against shared limits. Counters arrive as mutable holder objects whose g field is read and
 * written in place, so every call adds to the same budgets. Warnings go into a LinkedHashSet, so a
 * message repeated for many polygons is kept once. readFbxMesh reads one mesh at a time, and
 * addComponentObjects follows a 3MF object and its child components recursively.
 */
package model;

import checks.Guard;
import docx.model.ShapeHelpers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Affine implements DracoConstants {

    /**
     * The counter is raised and checked before the try block, so going over 15,000,000 throws out
     * of this method to the caller. Only a ModelLimitException raised inside the block is caught,
     * and it becomes a warning.
     */
    public static final void runWithWorkLimit(le.v_2 longRef, LinkedHashSet<String> linkedHashSet, kotlin.jvm.functions.Function0 function0) {
        longRef.g++;
        if (longRef.g > 15000000L) {
            throw new ModelLimitException("glTF geometry work limit reached.", 0);
        }
        try {
            function0.invoke();
        } catch (ModelLimitException unused) {
            linkedHashSet.add("Damaged or unavailable glTF data was omitted.");
        }
    }

    /**
     * Each polygon is buffered until its closing index arrives and is then fanned into triangles.
     * intRef counts emitted polygons, intRef2 gathers vertex counts up to a cap, and intRef3
     * counts meshes read.
     */
    public static final void readFbxMesh(le.v_2 longRef, LinkedHashSet<String> linkedHashSet, MeshBuilder meshBuilder, le.u_2 intRef, le.u_2 intRef2, le.u_2 intRef3, HashMap hashMap, LinkedHashMap linkedHashMap, Vec3 vec3, HashMap hashMap2, Vec3 vec32, HashMap hashMap3, double d, FbxObject fbxObject, FbxObject fbxObject2) {
        ModelMatrix multiply;
        // With no model node the mesh keeps its own coordinates, through a 4x4 identity. Otherwise
        // the node's world matrix is multiplied by its local transform.
        if (fbxObject2 == null) {
            multiply = new ModelMatrix(new double[]{1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d});
        } else {
            multiply = computeFbxWorldMatrix(hashMap, linkedHashMap, vec3, linkedHashSet, hashMap2, vec32, fbxObject2, vd.x_2.g).multiply(buildFbxTransform(vec3, linkedHashSet, hashMap2, vec32, fbxObject2, true));
        }
        FbxObject verticesNode = fbxObject.getChild("Vertices");
        FbxArray array = verticesNode == null ? null : verticesNode.getArray();
        if (array != null) {
            // The vertex count is values divided by elementSize, then by 3. For example, 9 values
            // with elementSize 1 give 3 vertices.
            Guard.require((array.values.length / array.elementSize) / 3 <= 1000000);
            FbxObject indexNode = fbxObject.getChild("PolygonVertexIndex");
            FbxArray array2 = indexNode == null ? null : indexNode.getArray();
            if (array2 != null) {
                Iterable materials = vd.v_2.g;
                ArrayList materialList;
                // Material names connected to the model node are resolved through the name map,
                // and only objects whose type is Material are kept. With no model node, the shared
                // default list is used.
                if (fbxObject2 != null) {
                    List list = (List) hashMap3.get(getNodeName(fbxObject2));
                    Iterable names = list == null ? materials : list;
                    ArrayList arrayList2 = new ArrayList();
                    for (String str : (Iterable<String>) names) {
                        FbxObject fbxObject3 = (FbxObject) linkedHashMap.get(str);
                        if (fbxObject3 != null) {
                            arrayList2.add(fbxObject3);
                        }
                    }
                    materialList = new ArrayList();
                    int size = arrayList2.size();
                    for (int i = 0; i < size; i++) {
                        Object obj = arrayList2.get(i);
                        if (Intrinsics.areEqual(((FbxObject) obj).type, "Material")) {
                            materialList.add(obj);
                        }
                    }
                } else {
                    materialList = null;
                }
                if (materialList != null) {
                    materials = materialList;
                }
                ArrayList arrayList3 = new ArrayList(vd.p_2.R(materials, 10));
                for (FbxObject material : (Iterable<FbxObject>) materials) {
                    // DiffuseColor is read with the Diffuse value as its default, and Diffuse in
                    // turn defaults to a fixed light blue. Polygon material indices select from
                    // this list.
                    arrayList3.add(getVector3(getProperties(hashMap2, material), "DiffuseColor", getVector3(getProperties(hashMap2, material), "Diffuse", new Vec3(0.56d, 0.73d, 0.85d))));
                }
                FbxObject child = fbxObject.getChild("LayerElementMaterial");
                FbxObject materialsNode = child == null ? null : child.getChild("Materials");
                FbxArray array3 = materialsNode == null ? null : materialsNode.getArray();
                FbxObject child2 = fbxObject.getChild("LayerElementUV");
                FbxObject uvNode = child2 == null ? null : child2.getChild("UV");
                FbxArray array4 = uvNode == null ? null : uvNode.getArray();
                FbxObject uvIndexNode = child2 == null ? null : child2.getChild("UVIndex");
                FbxArray array5 = uvIndexNode == null ? null : uvIndexNode.getArray();
                FbxObject child3 = fbxObject.getChild("LayerElementNormal");
                FbxObject normalsNode = child3 == null ? null : child3.getChild("Normals");
                FbxArray array6 = normalsNode == null ? null : normalsNode.getArray();
                FbxObject normalsIndexNode = child3 == null ? null : child3.getChild("NormalsIndex");
                FbxArray array7 = normalsIndexNode == null ? null : normalsIndexNode.getArray();
                ArrayList arrayList4 = new ArrayList();
                // Index of the current polygon
                le.u_2 intRef4 = new le.u_2(0);
                int length = array2.values.length / array2.elementSize;
                // Set after an invalid index: the rest of that polygon is skipped
                boolean z = false;
                // Each index entry costs one unit of the shared work budget. Hitting the limit
                // stops the whole mesh, not just the current polygon.
                for (int i2 = 0; i2 < length; i2++) {
                    longRef.g++;
                    if (longRef.g > 15000000L) {
                        linkedHashSet.add("FBX polygon work limit reached. Remaining geometry was omitted.");
                        break;
                    }
                    double value = array2.getValue(i2);
                    // Entries must be whole numbers that fit in an int before they are cast later.
                    Guard.require(value == Math.floor(value) && value >= -2.147483648E9d && value <= 2.147483647E9d);
                    // A negative index closes the polygon and is stored as -(index + 1)
                    boolean z2 = value < 0.0d;
                    if (z2) {
                        // For example, -5 becomes 4, the last corner of its polygon.
                        value = (-value) - 1;
                    }
                    // The entry is rejected if it points past the vertex array or if the polygon
                    // already holds 4096 corners. Its partial polygon is dropped and the rest of
                    // the polygon is skipped, unless this entry already closes it. In that case
                    // the polygon index advances at once, so per-polygon material lookups stay
                    // aligned.
                    if (value < 0.0d || value >= (array.values.length / array.elementSize) / 3 || arrayList4.size() >= 4096) {
                        linkedHashSet.add("Invalid or oversized FBX polygons were omitted.");
                        arrayList4.clear();
                        z = !z2;
                        if (z2) {
                            intRef4.g++;
                        }
                    } else if (z) {
                        // While skipping, only the closing entry matters. It ends the skip and
                        // advances the polygon index.
                        if (z2) {
                            intRef4.g++;
                            z = false;
                        }
                    } else {
                        // Each corner keeps its control point index and its position in the index
                        // array, and buildUvVertex later receives both as a pair.
                        ShapeHelpers.addPair((int) value, i2, arrayList4);
                        if (z2) {
                            try {
                                int materialIndex;
                                if (array3 != null) {
                                    FbxObject mappingNode = child.getChild("MappingInformationType");
                                    String mapping = mappingNode == null ? null : mappingNode.getStringValue();
                                    // With AllSame mapping, every polygon uses the first material
                                    // entry. Otherwise the entry at the current polygon index is
                                    // used.
                                    materialIndex = (int) array3.getValue(Intrinsics.areEqual(mapping, "AllSame") ? 0 : intRef4.g);
                                } else {
                                    materialIndex = 0;
                                }
                                Vec3 color = (Vec3) vd.o_2.v0(materialIndex, arrayList3);
                                // If no color is found at that index, a fixed packed color is
                                // used.
                                int intValue = color == null ? -7423528 : ModelParsing.packArgbScaled(color.x, color.y, color.z, 1.0d);
                                // Polygons with fewer than three corners add no triangles and are
                                // not counted.
                                if (arrayList4.size() >= 3) {
                                    // Triangulate the polygon as a fan around its first vertex
                                    Object obj2 = arrayList4.get(0);
                                    ModelVertex buildUvVertex = buildUvVertex(multiply, array, d, array4, child2, array5, intRef4, array6, child3, array7, linkedHashSet, intValue, (kotlin.Pair) obj2);
                                    Object obj3 = arrayList4.get(1);
                                    ModelVertex buildUvVertex2 = buildUvVertex(multiply, array, d, array4, child2, array5, intRef4, array6, child3, array7, linkedHashSet, intValue, (kotlin.Pair) obj3);
                                    int size2 = arrayList4.size();
                                    // For 5 corners the fan gives (0,1,2), (0,2,3) and (0,3,4),
                                    // which is three triangles sharing corner 0.
                                    for (int i3 = 2; i3 < size2; i3++) {
                                        Object obj4 = arrayList4.get(i3);
                                        ModelVertex buildUvVertex3 = buildUvVertex(multiply, array, d, array4, child2, array5, intRef4, array6, child3, array7, linkedHashSet, intValue, (kotlin.Pair) obj4);
                                        ModelTriangle triangle = new ModelTriangle(buildUvVertex, buildUvVertex2, buildUvVertex3, 0, 56);
                                        buildUvVertex2 = buildUvVertex3;
                                        meshBuilder.addTriangle(triangle);
                                    }
                                    intRef.g++;
                                }
                            } catch (ModelLimitException unused) {
                                linkedHashSet.add("Damaged or over-limit FBX geometry was omitted.");
                            }
                            // This step runs after success and failure alike, so the next entry
                            // starts a new polygon with the next polygon index.
                            arrayList4.clear();
                            intRef4.g++;
                        }
                    }
                }
                // Corners left here had no closing negative index, or the loop stopped at the work
                // limit.
                if (!arrayList4.isEmpty()) {
                    linkedHashSet.add("Incomplete FBX polygon was omitted.");
                }
                int total = (array.values.length / array.elementSize) / 3 + intRef2.g;
                // The running vertex total is capped at 15,000,000, not allowed to grow past it.
                intRef2.g = total > 15000000 ? 15000000 : total;
                intRef3.g++;
            }
        }
    }

    /**
     * The set holds the (part, object id) keys on the current path from the root. modelMatrix is
     * the transform gathered from the parents, and intRef counts visits across the whole
     * traversal.
     */
    public static final void addComponentObjects(le.u_2 intRef, ImportState importState, le.v_2 longRef, MeshBuilder meshBuilder, HashMap hashMap, HashMap hashMap2, le.u_2 intRef2, le.u_2 intRef3, le.u_2 intRef4, le.u_2 intRef5, le.u_2 intRef6, TextureCache textureCache, le.r_2 booleanRef, Component component, ModelMatrix modelMatrix, Set set) {
        String str = component.part;
        int i = component.componentId;
        Object pair = new kotlin.Pair(str, Integer.valueOf(i));
        // Limits nesting depth and total visits, and rejects cycles
        if ((set.size() >= 48 || set.contains(pair) || (intRef.g = intRef.g + 1) > 16384 ? 0 : 1) == 0) {
            throw new ModelLimitException("3MF component graph exceeds its bounds or contains a cycle.", 0);
        }
        ImportState modelPart = getModelPart(hashMap, hashMap2, intRef2, intRef3, intRef4, intRef5, intRef6, component.part);
        // Parts must use the same units as the root state, because their coordinates are combined
        // without any scaling.
        if (!Intrinsics.areEqual(modelPart.units, importState.units)) {
            throw new ModelLimitException("3MF model parts use different units.", 0);
        }
        MeshGroup meshGroup = (MeshGroup) modelPart.objects.get(i);
        if (meshGroup == null) {
            throw new ModelLimitException("3MF references a missing object.", 0);
        }
        ModelMatrix multiply = modelMatrix.multiply(component.transform);
        boolean z = true;
        // Every vertex of each referenced object counts toward the shared budget, so an object
        // that is instanced many times is paid for each time.
        if ((longRef.g = longRef.g + (long) meshGroup.vertices.size()) > 15000000L) {
            z = false;
        }
        Guard.require(z);
        // The index list is walked in steps of three, one triangle per step, and i2 / 3 selects
        // that triangle's face entry.
        kotlin.ranges.IntProgression step = o7.t_2.L(3, o7.t_2.O(0, meshGroup.indices.count));
        int i2 = step.getFirst();
        int i3 = step.getLast();
        int i4 = step.getStep();
        // An empty index list gives an empty range, and the loop is skipped.
        if (i4 > 0 && i2 <= i3 || i4 < 0 && i3 <= i2) {
            while (true) {
                int[] face = (int[]) meshGroup.faces.get(i2 / 3);
                // The face's first value selects a texture group. Without one the triangle is
                // untextured: texture index -1 and the default wrap value.
                Bucket bucket = (Bucket) modelPart.textureGroups.get(face[0]);
                Texture texture;
                if (bucket != null) {
                    texture = (Texture) modelPart.textures.get(bucket.index);
                    if (texture == null) {
                        throw new ModelLimitException("3MF texture group references a missing texture.", 0);
                    }
                } else {
                    texture = null;
                }
                int textureIndex = texture != null ? textureCache.indexOf(texture.source) : -1;
                meshBuilder.addTriangle(new ModelTriangle(
                        buildTexturedVertex(meshGroup, i2, face, bucket, modelPart, multiply, booleanRef, 0),
                        buildTexturedVertex(meshGroup, i2, face, bucket, modelPart, multiply, booleanRef, 1),
                        buildTexturedVertex(meshGroup, i2, face, bucket, modelPart, multiply, booleanRef, 2),
                        textureIndex, texture != null ? texture.wrapS : 10497, texture != null ? texture.wrapT : 10497));
                // The last value is checked before stepping, so the loop ends on it without
                // stepping past the range.
                if (i2 == i3) {
                    break;
                }
                i2 += i4;
            }
        }
        Iterator it = meshGroup.components.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Children get this component's combined transform and a set made from the current
            // path plus this key, so cycles are found on each branch separately.
            addComponentObjects(intRef, importState, longRef, meshBuilder, hashMap, hashMap2, intRef2, intRef3, intRef4, intRef5, intRef6, textureCache, booleanRef, (Component) next, multiply, vd.g0_2.T0(set, pair));
        }
    }
}
