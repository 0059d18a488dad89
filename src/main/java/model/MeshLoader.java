/*
 * Static helpers that turn FBX nodes, glTF JSON maps and accessors, and 3MF model parts into
 * ModelVertex and ModelMatrix values. Hard limits and malformed data end the load with a
 * ModelLimitException. Softer problems add a message string to a LinkedHashSet that the caller
 * owns. Counters, totals and flags arrive as IntRef, LongRef, BooleanRef and ObjectRef holders,
 * and caches arrive as HashMaps, so their state carries across calls. FBX transforms run
 * getProperties, then getVector3, then the matrix builders; resolveMappedIndex picks layer indices
 * for buildUvVertex; 3MF parts are parsed once by getModelPart and cached by path.
 */
package model;

import app.docs.CommonUtils;
import app.document2.IntTable;
import app.document2.LambdaDispatcher2;
import app.viewer.GltfLoadTask2;
import arrays.ArrayLists;
import checks.Assertions;
import codec.Base64Codec;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import kotlin.collections.IntIterator;
import constants.MapUtils2;
import format.StringConcat;
import geom.BooleanRef;
import geom.ClipRange;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import ooxml.XmlParseLimits;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import shared.reader.HashCombiner;
import kotlin.text.Regex;
import text3.StringUtils;
import text3.StringUtils2;
import kotlin.Pair;
import visio.XmlModelHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for reading FBX, glTF and 3MF model data.
 */
public final class MeshLoader implements DracoConstants {

    /**
     * Chooses the index used to read one FBX layer element, such as UVs or normals, for one
     * corner. MappingInformationType sets the starting index: ByPolygon uses triangleIndex,
     * ByVertice and ByVertex keep polygonVertexIndex, AllSame uses 0, and any other or missing
     * type uses dataIndex. If ReferenceInformationType is IndexToDirect or Index, that index is
     * first looked up in the given index array. Example: ByVertice, polygonVertexIndex 5,
     * IndexToDirect, and array[5] = 2 gives 2.
     */
    public static final int resolveMappedIndex(FbxObject element,
                                               FbxArray array,
                                               int polygonVertexIndex,
                                               int dataIndex,
                                               int triangleIndex) {
        String referenceType = null;
        FbxObject mappingElement;
        String mappingType;
        if (element != null && (mappingElement = element.child("MappingInformationType")) != null) {
            mappingType = mappingElement.asText();
        } else {
            mappingType = null;
        }
        int index = polygonVertexIndex;
        if (mappingType != null) {
            switch (mappingType) {
                case "ByPolygon":
                    index = triangleIndex;
                    break;
                case "ByVertice":
                    break;
                case "AllSame":
                    index = 0;
                    break;
                case "ByVertex":
                    break;
                default:
                    index = dataIndex;
                    break;
            }
        } else {
            index = dataIndex;
        }
        // Only these two reference types send the index through the index array. Any other
        // reference type, or none at all, uses the index as it is.
        Iterable indexedTypes = (Iterable) ArrayUtils.toList(new String[]{"IndexToDirect", "Index"});
        if (element != null) {
            FbxObject referenceElement = element.child("ReferenceInformationType");
            if (referenceElement != null) {
                referenceType = referenceElement.asText();
            }
        }
        double value;
        // A null index array falls back to the direct index, even when the reference type asks for
        // a lookup.
        if (CollectionUtils.containsItem(indexedTypes, referenceType) && array != null) {
            value = array.getValue(index);
        } else {
            value = index;
        }
        // The value must be a whole number from 0 to 16,000,000 before the int cast, so fractional
        // or negative entries in the index array are rejected here.
        Assertions.check(value == Math.floor(value) && 0.0 <= value && value <= 1.6E07);
        return (int) value;
    }

    /**
     * Builds one corner of a 3MF triangle. The vertex id is read from group.transform at
     * vertexOffset + vertexIndex and selects a ModelVertex in group.children. map[0] is the
     * property group index and map[vertexIndex + 1] is this corner's index inside that group. A
     * texture group gives UVs and color -1. Otherwise the color comes from triangulator.materials,
     * and a missing material sets missingMaterial but keeps the vertex's own color.
     */
    public static final ModelVertex buildTexturedVertex(MeshGroup group,
                                                        int vertexOffset,
                                                        int[] map,
                                                        Bucket texcoordList,
                                                        ImportState triangulator,
                                                        ModelMatrix modelMatrix,
                                                        BooleanRef missingMaterial,
                                                        int vertexIndex) {
        IntTable indices = group.transform;
        ArrayList vertices = group.children;
        int vertexId = indices.data[vertexOffset + vertexIndex];
        // Out-of-range vertex ids from the part data are rejected before the list lookup.
        Assertions.check(vertexId >= 0 && vertexId < vertices.size());
        ModelVertex vertex = (ModelVertex) vertices.get(vertexId);
        int color = vertex.color;
        int materialIndex = map[0];

        // A negative group index leaves the vertex color alone. The UV lookup below does not
        // depend on this branch.
        if (materialIndex >= 0) {
            if (texcoordList != null) {
                color = -1;
            } else {
                List colors = (List) triangulator.materials.get(materialIndex);
                if (colors != null) {
                    // Example: map = {2, 0, 1, 3} and vertexIndex 1 read entry map[2] = 1 of
                    // material list 2.
                    Integer materialColor = (Integer) CollectionUtils.elementAtOrNull(map[vertexIndex + 1], colors);
                    if (materialColor != null) {
                        color = materialColor;
                    } else {
                        missingMaterial.element = true;
                    }
                } else {
                    missingMaterial.element = true;
                }
            }
        }
        Pair uv;
        if (texcoordList != null) {
            ArrayList uvs = texcoordList.items;
            uv = (Pair) CollectionUtils.elementAtOrNull(map[vertexIndex + 1], uvs);
            if (uv == null) {
                // A bad UV index is fatal, while a bad color index only raises the missingMaterial
                // flag.
                throw new ModelLimitException("3MF texture coordinate index is invalid.", 0);
            }
        } else {
            uv = null;
        }
        Vec3 point = modelMatrix.translate(vertex.position);
        double first = uv != null ? ((Number) uv.getFirst()).doubleValue() : 0.0;
        // V is flipped, so a stored v of 0.25 becomes 0.75. A vertex without UVs gets (0, 0).
        double second = uv != null ? 1 - ((Number) uv.getSecond()).doubleValue() : 0.0;
        return new ModelVertex(point, color, first, second);
    }

    /**
     * Builds one FBX corner from uvScaleY, which pairs a control-point index with a polygon-vertex
     * index. The position is the three doubles at controlPoint * 3 of scaledPositions; index 4
     * reads entries 12, 13 and 14. It is then passed through modelMatrix.translate and scaled by
     * uvScaleX. mapConfig, normalCount and normalVectors are the UV data, layer element and index
     * array. colorIndices, colorVectors and verticeList are the same three for normals.
     * lineIndex.element supplies the ByPolygon index.
     */
    public static final ModelVertex buildUvVertex(ModelMatrix modelMatrix,
                                                  FbxArray scaledPositions,
                                                  double uvScaleX,
                                                  FbxArray mapConfig,
                                                  FbxObject normalCount,
                                                  FbxArray normalVectors,
                                                  IntRef lineIndex,
                                                  FbxArray colorIndices,
                                                  FbxObject colorVectors,
                                                  FbxArray verticeList,
                                                  LinkedHashSet point,
                                                  int indices,
                                                  Pair uvScaleY) {
        Object vertexIndex = uvScaleY.getFirst();
        Object polygonVertexIndex = uvScaleY.getSecond();
        // The position is validated outside the try blocks, so a bad position is never downgraded
        // to a warning.
        int positionIndex = ((Number) vertexIndex).intValue() * 3;
        Vec3 vec3 = modelMatrix.translate(new Vec3(scaledPositions.getValue(positionIndex),
                scaledPositions.getValue(positionIndex + 1), scaledPositions.getValue(positionIndex + 2))).scale(uvScaleX);
        vec3.validate();
        double u = 0.0;
        double v = 0.0;
        boolean invalid = false;
        if (mapConfig != null) {
            try {
                // The control-point index goes into the ByVertice slot and the polygon-vertex
                // index into the default slot. Each resolved index is doubled to reach the (u, v)
                // pair.
                int uvIndex = resolveMappedIndex(normalCount, normalVectors, ((Number) vertexIndex).intValue(),
                        ((Number) polygonVertexIndex).intValue(), lineIndex.element) * 2;
                u = mapConfig.getValue(uvIndex);
                v = 1 - mapConfig.getValue(uvIndex + 1);
            } catch (ModelLimitException e) {
                invalid = true;
            }
        }
        // Normals are only validated; a bad UV layer skips this check
        if (!invalid && colorIndices != null) {
            try {
                // The normal index is tripled to reach its x, y, z triple. The triple is only
                // checked and is not stored on the vertex.
                int normalIndex = resolveMappedIndex(colorVectors, verticeList, ((Number) vertexIndex).intValue(),
                        ((Number) polygonVertexIndex).intValue(), lineIndex.element) * 3;
                new Vec3(colorIndices.getValue(normalIndex), colorIndices.getValue(normalIndex + 1),
                        colorIndices.getValue(normalIndex + 2)).validate();
            } catch (ModelLimitException e) {
                invalid = true;
            }
        }
        // The message goes into a LinkedHashSet, so many bad corners produce a single warning
        // entry.
        if (invalid) {
            point.add("Invalid FBX UV or normal data was omitted.");
        }
        // The int argument fills the same color slot that buildTexturedVertex fills.
        return new ModelVertex(vec3, indices, u, v);
    }

    /**
     * Processes the primitives list of the glTF mesh at index primitiveBase. Each primitive runs
     * in a GltfLoadTask2 built from the shared refs, lists and caches passed through here. A
     * ModelLimitException inside one primitive adds a warning to materials, and the loop moves on
     * to the next primitive.
     */
    public static final void processPrimitives(List cameras,
                                               IntRef nodes,
                                               BooleanRef accessors,
                                               boolean bufferViews,
                                               IntRef polygonVertexCount,
                                               LinkedHashSet materials,
                                               List samplers,
                                               BooleanRef childCounts,
                                               LongRef vertexCount,
                                               LongRef animations,
                                               List images,
                                               ArrayList sumNode,
                                               ArrayList meshes,
                                               HashMap cache,
                                               List animationTracks,
                                               LongRef skins,
                                               ArrayList nodeMeshes,
                                               List camerasList,
                                               List light,
                                               ArrayList lights,
                                               List materialList,
                                               MeshBuilder meshBuilders,
                                               LongRef vertexBase,
                                               int primitiveBase,
                                               ModelMatrix modelMatrix) {
        for (Object primitive : getList("primitives", getMapAt(primitiveBase, cameras))) {
            // The nodes counter is shared with other calls, so the 65,536 cap counts primitives
            // across the whole load. Because the count is bumped before the check, the 65,537th
            // primitive fails. The throw sits outside the try, so it stops the load instead of
            // becoming a warning.
            nodes.element = nodes.element + 1;
            boolean isWithinLimit = nodes.element <= 65536;
            if (!isWithinLimit) {
                throw new ModelLimitException("glTF primitive work limit exceeded.", 0);
            }

            GltfLoadTask2 task = new GltfLoadTask2(primitive, accessors, bufferViews, modelMatrix, polygonVertexCount,
                    materials, samplers, childCounts, vertexCount, animations, images, sumNode, meshes, cache,
                    animationTracks, skins, nodeMeshes, camerasList, light, lights, materialList, meshBuilders,
                    vertexBase);
            try {
                task.run();
            } catch (ModelLimitException e) {
                materials.add("Damaged or unavailable glTF data was omitted.");
            }
        }
    }

    /**
     * Returns defaultValue itself when the key is absent. Otherwise the value must be a list of
     * exactly two items, which are converted to Doubles; for example [1, 0.5] becomes [1.0, 0.5].
     */
    public static final List getDoublePair(String key, List defaultValue, Map map) {
        Object value = map.get(key);
        if (value != null) {
            List items = asList(value);
            Assertions.check(items.size() == 2);
            ArrayList doubles = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
            defaultValue = doubles;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                doubles.add(Double.valueOf(toDouble(iterator.next())));
            }
        }
        return defaultValue;
    }

    /**
     * Looks up the accessor id for attributeName in the primitive's attribute map and returns null
     * when the attribute is absent. For a Draco-compressed primitive, the same name must also
     * appear in the extension's attributes map, and that id must match a decoded layout.
     * Uncompressed primitives pass a null layout to the GltfAccessor.
     */
    public static final GltfAccessor createAttributeData(Map compressed,
                                                         AttributeFilter compressedAttributes,
                                                         Map dracoData,
                                                         List map,
                                                         List verticeIndices,
                                                         ArrayList ints,
                                                         ArrayList decodedAttribute,
                                                         HashMap texcoordCount,
                                                         LinkedHashSet material,
                                                         List faceValue,
                                                         BooleanRef cache,
                                                         LongRef bufferView,
                                                         LongRef animationTracks,
                                                         LongRef accessors,
                                                         String attributeName) {
        Object accessorId = compressed.get(attributeName);
        if (accessorId == null) {
            return null;
        }
        AttributeLayout layout;
        if (compressedAttributes != null) {
            Object dracoId = toMap(dracoData.get("attributes")).get(attributeName);
            if (dracoId == null) {
                throw new ModelLimitException("Mixed compressed and uncompressed glTF attributes are unsupported.", 0);
            }
            layout = (AttributeLayout) compressedAttributes.attributes.get(asIntOrDefault(dracoId, null));
            if (layout == null) {
                throw new ModelLimitException("Draco attribute identifier is missing.", 0);
            }
        } else {
            layout = null;
        }
        return new GltfAccessor(map, verticeIndices, ints, decodedAttribute, texcoordCount, material, faceValue, cache,
                bufferView, animationTracks, accessors, asIntOrDefault(accessorId, null), layout);
    }

    /**
     * Builds one glTF vertex. An index accessor, when present, turns baseVertexIndex into a vertex
     * index, which must be a whole number below the position count. The texture coordinate from
     * positions is scaled by the two factors in baseMatrix.data. It is then combined through the
     * HashCombiner helpers with the angle in compositeScale and the offsets in lastMin. The color
     * is the base factors in allComposites times the optional vertex-color accessor, with alpha
     * fixed at 1.0.
     */
    public static final ModelVertex computeVertexPosition(GltfAccessor facesWhichHasEdge,
                                                          GltfAccessor surfaceList,
                                                          GltfAccessor positions,
                                                          ObjectRef baseMatrix,
                                                          ObjectRef lastMin,
                                                          ClipRange compositeScale,
                                                          ModelMatrix modelMatrix,
                                                          ObjectRef allComposites,
                                                          GltfAccessor outputBase,
                                                          int baseVertexIndex) {
        if (facesWhichHasEdge != null) {
            double index = facesWhichHasEdge.readDouble(baseVertexIndex, 0);
            Assertions.check(index == Math.floor(index) && index < surfaceList.elementCount);
            baseVertexIndex = (int) index;
        }
        // This range check is needed even without an index accessor, because the caller's index is
        // not checked anywhere else.
        Assertions.check(baseVertexIndex >= 0 && baseVertexIndex < surfaceList.elementCount);

        double u = positions != null ? positions.readDouble(baseVertexIndex, 0) : 0.0;
        // Example: a scale of [2, 2] and u = 0.25 give scaledU = 0.5. Without a texcoord accessor
        // both coordinates start at 0.
        double scaledU = ((Number) ((List) baseMatrix.data).get(0)).doubleValue() * u;
        double v = positions != null ? positions.readDouble(baseVertexIndex, 1) : 0.0;
        double scaledV = ((Number) ((List) baseMatrix.data).get(1)).doubleValue() * v;
        double offsetU = ((Number) ((List) lastMin.element).get(0)).doubleValue();
        double transformedU = HashCombiner.rotateX(compositeScale.value, scaledU, offsetU)
                - Math.sin(compositeScale.value) * scaledV;
        double offsetV = ((Number) ((List) lastMin.element).get(1)).doubleValue();
        double rotatedU = HashCombiner.rotateY(compositeScale.value, scaledU, offsetV);
        double transformedV = HashCombiner.rotateX(compositeScale.value, scaledV, rotatedU);
        // Comparing against Double.MAX_VALUE fails for NaN and infinity, so the results must be
        // finite and also within ±1e12.
        Assertions.check(Math.abs(transformedU) <= Double.MAX_VALUE && Math.abs(transformedV) <= Double.MAX_VALUE
                && Math.abs(transformedU) <= 1E12 && Math.abs(transformedV) <= 1E12);

        double x = surfaceList.readDouble(baseVertexIndex, 0);
        double y = surfaceList.readDouble(baseVertexIndex, 1);
        double z = surfaceList.readDouble(baseVertexIndex, 2);
        Vec3 point = modelMatrix.translate(new Vec3(x, y, z));
        Regex whitespace = ModelParsing.WHITESPACE;
        // Example: factors [1, 0.5, 0.5] and vertex color [0.8, 1, 1] give channels 0.8, 0.5, 0.5.
        // Without a color accessor each channel multiplies by 1.0.
        int color = ModelParsing.packArgbScaled(
                ((double[]) allComposites.element)[0] * (outputBase != null ? outputBase.readDouble(baseVertexIndex, 0) : 1.0),
                ((double[]) allComposites.element)[1] * (outputBase != null ? outputBase.readDouble(baseVertexIndex, 1) : 1.0),
                ((double[]) allComposites.element)[2] * (outputBase != null ? outputBase.readDouble(baseVertexIndex, 2) : 1.0),
                1.0);
        return new ModelVertex(point, color, transformedU, transformedV);
    }

    /**
     * Returns the extension map of a glTF object. A null object gives an empty map and a Map is
     * returned through toMap. Anything else is malformed, and it is fatal only when one of
     * extensionNames is in requiredExtensions. Otherwise ignoredInvalid is set and an empty map is
     * returned.
     */
    public static final Map checkRequiredExtensions(List extensionNames,
                                                    BooleanRef ignoredInvalid,
                                                    Object extensionObject,
                                                    Set requiredExtensions) {
        java.util.Map empty = EmptyMap.EMPTY;
        if (extensionObject == null) {
            return empty;
        }
        if (extensionObject instanceof Map) {
            return toMap(extensionObject);
        }
        // An invalid object is only fatal when one of its extensions is required
        boolean noneRequired = true;
        // With no names to check, noneRequired stays true, so the object is ignored rather than
        // rejected.
        if (!extensionNames.isEmpty()) {
            for (Object name : extensionNames) {
                if (CollectionUtils.containsItem((Iterable) requiredExtensions, name)) {
                    noneRequired = false;
                    break;
                }
            }
        }
        if (!noneRequired) {
            throw new ModelLimitException("Invalid required glTF extension object.", 0);
        }
        ignoredInvalid.element = true;
        return empty;
    }

    /**
     * Returns the element's first value as text, or "" when it has no values. buildNodePath uses
     * this as the id for parent lookups.
     */
    public static final String getNodeName(FbxObject element) {
        Object first = CollectionUtils.firstOrNull(element.values);
        if (first != null) {
            String text = first.toString();
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    /**
     * Builds an FBX model's matrix from its cached properties. With staticTransform, only the
     * Geometric translation, rotation and scaling are composed. Otherwise the local chain is
     * composed in the order written: translation, rotation offset, pivot, pre-rotation, rotation,
     * inverse post-rotation, pivot back, scaling offset, scaling pivot, scaling, scaling pivot
     * back. defaultVector is the fallback for translations and angles, and vec3 is the fallback
     * for scales.
     */
    public static final ModelMatrix buildFbxTransform(Vec3 vec3,
                                                      LinkedHashSet isZeroTransform,
                                                      HashMap visited,
                                                      Vec3 defaultVector,
                                                      FbxObject ignoreRotation,
                                                      boolean staticTransform) {
        Map map = getProperties(visited, ignoreRotation);
        if (staticTransform) {
            return translationMatrix(getVector3(map, "GeometricTranslation", defaultVector))
                    .multiply(buildRotationMatrix(getVector3(map, "GeometricRotation", defaultVector), false))
                    .multiply(buildScalingMatrix(getVector3(map, "GeometricScaling", vec3)));
        }
        // Property lists mix labels with numbers, so only numeric entries are kept and the last
        // one is the value. Any order other than 0 is only reported, and the rotation is still
        // built in the fixed order.
        Iterable rotationOrderValues = (List) map.get("RotationOrder");
        if (rotationOrderValues != null) {
            ArrayList numbers = new ArrayList<>();
            for (Object value : rotationOrderValues) {
                if (value instanceof Number) {
                    numbers.add(value);
                }
            }
            Number rotationOrder = (Number) CollectionUtils.lastOrNull(numbers);
            if (rotationOrder != null && rotationOrder.intValue() != 0) {
                isZeroTransform.add("Unsupported FBX rotation order uses XYZ.");
            }
        }
        Iterable inheritTypeValues = (List) map.get("InheritType");
        if (inheritTypeValues != null) {
            ArrayList numbers = new ArrayList<>();
            for (Object value : inheritTypeValues) {
                if (value instanceof Number) {
                    numbers.add(value);
                }
            }
            Number inheritType = (Number) CollectionUtils.lastOrNull(numbers);
            // An inherit type other than 1 is only reported; the matrix is built the same way
            // either way.
            if (inheritType != null && inheritType.intValue() != 1) {
                isZeroTransform.add("FBX scale inheritance uses parent transforms.");
            }
        }
        return translationMatrix(getVector3(map, "Lcl Translation", defaultVector))
                .multiply(translationMatrix(getVector3(map, "RotationOffset", defaultVector)))
                .multiply(translationMatrix(getVector3(map, "RotationPivot", defaultVector)))
                .multiply(buildRotationMatrix(getVector3(map, "PreRotation", defaultVector), false))
                .multiply(buildRotationMatrix(getVector3(map, "Lcl Rotation", defaultVector), false))
                .multiply(buildRotationMatrix(getVector3(map, "PostRotation", defaultVector), true))
                .multiply(translationMatrix(getVector3(map, "RotationPivot", defaultVector).scale(-1.0)))
                .multiply(translationMatrix(getVector3(map, "ScalingOffset", defaultVector)))
                .multiply(translationMatrix(getVector3(map, "ScalingPivot", defaultVector)))
                .multiply(buildScalingMatrix(getVector3(map, "Lcl Scaling", vec3)))
                .multiply(translationMatrix(getVector3(map, "ScalingPivot", defaultVector).scale(-1.0)));
    }

    /**
     * Takes the element's second value when it is a string, or "" otherwise. The text is cut at
     * the first NUL character, then the part after "::" is kept, then it passes through
     * StringUtils.truncate with 128. Example: "Model::Arm" becomes "Arm".
     */
    public static final String getShortNodeName(FbxObject element) {
        Object second = CollectionUtils.elementAtOrNull(1, element.values);
        String rawName;
        if (second instanceof String) {
            rawName = (String) second;
        } else {
            rawName = null;
        }
        if (rawName == null) {
            rawName = "";
        }
        String beforeNull = StringUtils.substringBefore(rawName, '\0', rawName);
        return StringUtils.truncate(128, StringUtils.substringAfter(beforeNull, "::", beforeNull));
    }

    /**
     * Builds a slash-separated path by walking up parentBySourceId, stepping only to parents whose
     * element name is "Model". sourceId holds the ids already on the path. A repeated id, which
     * means a cycle, or 48 visited ids stops the walk and gives just the short name. Example: Arm
     * under a Model named Body with no parent gives "Body/Arm". The joined path passes through
     * StringUtils.truncate with 1024.
     */
    public static final String buildNodePath(HashMap parentBySourceId,
                                             LinkedHashMap nodesBySourceId,
                                             FbxObject element,
                                             Set sourceId) {
        String id = getNodeName(element);
        if (sourceId.size() < 48 && !sourceId.contains(id)) {
            String parentId = (String) parentBySourceId.get(id);
            String prefix = null;
            FbxObject parent;
            if (parentId == null || (parent = (FbxObject) nodesBySourceId.get(parentId)) == null
                    || !Intrinsics.areEqual(parent.name, "Model")) {
                parent = null;
            }
            if (parent != null) {
                // Each level passes an extended copy of the visited set down, so sibling branches
                // do not see each other's ids.
                prefix = buildNodePath(parentBySourceId, nodesBySourceId, parent, ArrayMembership.plus(sourceId, id))
                        .concat("/");
            }
            return StringUtils.truncate(1024, (prefix == null ? "" : prefix).concat(getShortNodeName(element)));
        }
        return getShortNodeName(element);
    }

    /**
     * Parses a 3MF model part once and caches its ImportState under its path. Up to 256 distinct
     * parts may be cached, and a path missing from modelParts is fatal. The counter refs are
     * shared with the parser, so their limits add up across parts. The state is cached only after
     * structureStarted is confirmed, so a part that fails to parse is never stored.
     */
    public static final ImportState getModelPart(HashMap modelPartCache,
                                                 HashMap modelParts,
                                                 IntRef stateWorkCounter,
                                                 IntRef modelNameCount,
                                                 IntRef modelUnitCount,
                                                 IntRef vertexCount,
                                                 IntRef textureCoordinateCount,
                                                 String partPath) {
        Object cached = modelPartCache.get(partPath);
        if (cached == null) {
            if (modelPartCache.size() >= 256) {
                throw new ModelLimitException("3MF model part limit exceeded.", 0);
            }
            byte[] bytes = (byte[]) modelParts.get(partPath);
            if (bytes == null) {
                throw new ModelLimitException("3MF references a missing model part.", 0);
            }
            ImportState coreState = new ImportState();
            ObjectRef instructionIndex = new ObjectRef(0);
            ObjectRef state = new ObjectRef(0);
            ObjectRef pendingObject = new ObjectRef(0);
            HashMap resources = new HashMap<>();
            HashSet structureIndexes = new HashSet<>();
            BooleanRef structureStarted = new BooleanRef(0);
            ThreeMfParser parser = new ThreeMfParser(structureStarted, coreState, instructionIndex, stateWorkCounter,
                    modelNameCount, modelUnitCount, vertexCount, partPath, state, textureCoordinateCount,
                    pendingObject, resources, structureIndexes);
            LambdaDispatcher2 lambda = new LambdaDispatcher2(9, resources);
            // This 64 MiB check runs after the parser objects are built but before any XML is
            // read.
            if (bytes.length > 67108864) {
                throw new ModelLimitException("Model XML exceeds its size limit.", 0);
            }
            ArrayList elements = new ArrayList<>();
            android.support.v4.media.session.b_2.T(CommonUtils.toByteString(bytes),
                    new XmlModelHandler(elements, lambda, parser), new XmlParseLimits(48, 8000000, 12, false), false);
            Assertions.check(structureStarted.element);
            modelPartCache.put(partPath, coreState);
            cached = coreState;
        }
        return (ImportState) cached;
    }

    /**
     * Returns a name-to-values map of an FBX element's properties, cached per element in
     * propertiesCache. Properties70 is preferred and Properties60 is the fallback. Entries with no
     * values are skipped, the first value becomes the key, and the remaining values become the
     * list. Example: "Lcl Translation", "Lcl Translation", "", "A", 1, 2, 3 maps to the last six
     * values.
     */
    public static final Map getProperties(HashMap propertiesCache,
                                          FbxObject element) {
        Object value = propertiesCache.get(element);
        if (value == null) {
            FbxObject propertiesElement = element.child("Properties70");
            if (propertiesElement == null) {
                propertiesElement = element.child("Properties60");
            }
            Iterable children;
            if (propertiesElement != null) {
                children = propertiesElement.children;
            } else {
                children = null;
            }
            Iterable entries = children == null ? EmptyLists.EMPTY : children;
            ArrayList withValues = new ArrayList<>();
            for (Object entry : entries) {
                if (!((FbxObject) entry).values.isEmpty()) {
                    withValues.add(entry);
                }
            }
            int capacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(withValues, 10));
            // At least 16 buckets are requested. A later entry with the same name replaces the
            // earlier one but keeps the earlier insertion position.
            Map properties = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            int size = withValues.size();
            int i = 0;
            while (i < size) {
                FbxObject property = (FbxObject) withValues.get(i);
                i++;
                properties.put(property.values.get(0).toString(), CollectionUtils.drop(property.values, 1));
            }
            propertiesCache.put(element, properties);
            value = properties;
        }
        return (Map) value;
    }

    /**
     * Loads one glTF resource from a base64 data URI or a relative path. The decoded or loaded
     * bytes are added to total, which is shared across calls and capped at 128 MiB. Because the
     * bytes are counted after reading, the resource that crosses the cap is read before the load
     * fails.
     */
    public static final byte[] readResourceBytes(ResourceLoader resourceLoader,
                                                 LongRef total,
                                                 LinkedHashSet missingFiles,
                                                 String uri) {
        byte[] bytes;
        if (StringUtils2.startsWith(uri, "data:", false)) {
            Assertions.check(uri.length() <= 178957994L);
            int start = StringUtils.indexOfChar(uri, ',', 0, false, 6);
            boolean isBase64;
            // The comma must fall at positions 1 to 256, and the header before it must end with
            // ";base64". A form like "data:<type>;base64,<payload>" passes, while a data URI
            // without a comma in that range is refused as non-base64.
            if (1 <= start && start < 257) {
                String header = uri.substring(0, start);
                isBase64 = StringUtils2.endsWith(header, ";base64", false);
            } else {
                isBase64 = false;
            }
            if (!isBase64) {
                throw new ModelLimitException("Only base64 data URIs are supported.", 0);
            }
            try {
                Base64Codec base64Codec = DrawOp.base64;
                String payload = uri.substring(start + 1);
                bytes = Base64Codec.decode(base64Codec, payload);
            } catch (IllegalArgumentException e) {
                throw new ModelLimitException("Invalid glTF data URI.", 0);
            }
        } else {
            Regex whitespace = ModelParsing.WHITESPACE;
            // Paths that fail isSafePath are refused before any load is attempted.
            if (!ModelParsing.isSafePath(uri)) {
                throw new ModelLimitException("glTF resource must stay inside the granted folder.", 0);
            }
            bytes = resourceLoader.load(uri);
            if (bytes == null) {
                // At most 64 missing paths are recorded, but every missing file still throws.
                if (missingFiles.size() < 64) {
                    missingFiles.add(uri);
                }
                throw new ModelLimitException(
                        StringConcat.concat("Missing local file: ", uri, ". Open the model with its folder."));
            }
        }
        total.element += (long) bytes.length;
        if (total.element > 134217728L) {
            throw new ModelLimitException("glTF resource limit exceeded.", 0);
        }
        return bytes;
    }

    /**
     * Builds the combined rotation for x, y and z angles given in degrees. Without reversed, the
     * axis matrices are multiplied as Z·Y·X. With reversed, each angle is negated and they are
     * multiplied as X·Y·Z, which is the inverse of the forward product. Example: (90, 0, 0) gives
     * an x angle of π/2, with cos about 0 and sin 1.
     */
    public static final ModelMatrix buildRotationMatrix(Vec3 angles, boolean reversed) {
        IntProgression axes = new IntProgression(0, 2, 1);
        ArrayList rotations = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(axes, 10));
        Iterator iterator = axes.iterator();
        // One rotation per axis, in degrees
        while (((IntProgressionIterator) iterator).hasNext()) {
            int axis = ((IntIterator) iterator).nextInt();
            double angle = ((Number) ArrayLists.listOf(new Double[]{angles.x, angles.y, angles.z}).get(axis)).doubleValue()
                    * 3.141592653589793 / 180 * (reversed ? -1 : 1);
            double cos = Math.cos(angle);
            double sin = Math.sin(angle);
            // For the x axis, firstAxis is 1 and secondAxis is 2, so entries 5 and 10 get cos,
            // entry 6 gets sin and entry 9 gets -sin. The rotation axis keeps its 1 on the
            // diagonal.
            int firstAxis = (axis + 1) % 3;
            int secondAxis = (axis + 2) % 3;
            double[] values;
            ModelMatrix rotation = new ModelMatrix(values = new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0,
                    0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0});
            int firstRow = firstAxis * 4;
            values[firstRow + firstAxis] = cos;
            int secondRow = secondAxis * 4;
            values[secondRow + secondAxis] = cos;
            values[firstRow + secondAxis] = sin;
            values[secondRow + firstAxis] = -sin;
            rotations.add(rotation);
        }
        ModelMatrix combined;
        Object last;
        if (reversed) {
            combined = ((ModelMatrix) rotations.get(0)).multiply((ModelMatrix) rotations.get(1));
            last = rotations.get(2);
        } else {
            combined = ((ModelMatrix) rotations.get(2)).multiply((ModelMatrix) rotations.get(1));
            last = rotations.get(0);
        }
        return combined.multiply((ModelMatrix) last);
    }

    /**
     * Puts the scale factors on diagonal entries 0, 5 and 10 and leaves entry 15 at 1.
     */
    public static final ModelMatrix buildScalingMatrix(Vec3 scale) {
        double[] values;
        ModelMatrix matrix = new ModelMatrix(values = new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0,
                1.0, 0.0, 0.0, 0.0, 0.0, 1.0});
        values[0] = scale.x;
        values[5] = scale.y;
        values[10] = scale.z;
        return matrix;
    }

    /**
     * Works like getDoublePair, except the stored list must have as many items as defaultValue. A
     * default of four items requires exactly four stored values.
     */
    public static final List getDoubleList(String key, List defaultValue, Map map) {
        Object value = map.get(key);
        if (value != null) {
            List items = asList(value);
            Assertions.check(items.size() == defaultValue.size());
            ArrayList doubles = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(items, 10));
            defaultValue = doubles;
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                doubles.add(Double.valueOf(toDouble(iterator.next())));
            }
        }
        return defaultValue;
    }

    /**
     * Starts from the identity and puts the offset in entries 12 to 14.
     */
    public static final ModelMatrix translationMatrix(Vec3 offset) {
        double[] values;
        ModelMatrix matrix = new ModelMatrix(values = new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0,
                1.0, 0.0, 0.0, 0.0, 0.0, 1.0});
        values[12] = offset.x;
        values[13] = offset.y;
        values[14] = offset.z;
        return matrix;
    }

    /**
     * Reads a three-number property from a map built by getProperties. Non-numbers are skipped and
     * the first three numbers are used, so extra numbers are ignored. Fewer than three returns the
     * fallback unchanged, while a full triple is validated before it is returned.
     */
    public static final Vec3 getVector3(Map map, String key, Vec3 fallback) {
        Iterable rawValues = (List) map.get(key);
        if (rawValues != null) {
            ArrayList numbers = new ArrayList<>();
            for (Object value : rawValues) {
                if (value instanceof Number) {
                    numbers.add(value);
                }
            }
            List components = CollectionUtils.take(3, numbers);
            if (components.size() != 3) {
                components = null;
            }
            if (components != null) {
                Vec3 vector = new Vec3(((Number) components.get(0)).doubleValue(),
                        ((Number) components.get(1)).doubleValue(), ((Number) components.get(2)).doubleValue());
                vector.validate();
                return vector;
            }
        }
        return fallback;
    }

    /**
     * A null or non-Map value throws, so callers never receive null.
     */
    public static Map asMap(Object value) {
        Map map;
        if (value instanceof Map) {
            map = (Map) value;
        } else {
            map = null;
        }
        if (map == null) {
            throw new ModelLimitException("Invalid glTF object.", 0);
        }
        return map;
    }

    /**
     * Only boxed Double values pass; null and other Number types such as Integer or Long throw.
     */
    public static double asDouble(Object value) {
        Double number;
        if (value instanceof Double) {
            number = (Double) value;
        } else {
            number = null;
        }
        if (number == null) {
            throw new ModelLimitException("Invalid glTF number.", 0);
        }
        return number;
    }
}
