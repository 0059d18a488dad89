/*
 * Loads a glTF model, given either as JSON text or as a binary GLB container, and turns it into a
 * ModelMesh with warnings, tags, image bytes and detail entries. The GLB path splits the container
 * into its JSON and binary chunks, and glTF 1.0 documents are rewritten into the indexed 2.0
 * layout so the later steps read one document shape. Buffers and images are loaded next, with size
 * limits, and the scene graph is walked from its roots through traverseGltfNode or, without nodes,
 * mesh by mesh through processPrimitives, all feeding one MeshBuilder. Counters, caches, the
 * warning set and the missing-file set are created here and passed down, so the helpers add to the
 * same shared state. A ModelLimitException inside a buffer, image, node or mesh becomes a warning
 * and loading goes on with what was gathered.
 */
package model;

import app.viewer.ByteStream;
import billing2.BillingTask;
import app.document.DocumentUtils;
import zf.Assertions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final class whose loader is called statically, without an instance.
 */
public final class MeshLoader implements DracoConstants {

    /**
     * bytes is the whole file, isBinary selects GLB parsing, and resourceLoader serves the
     * external URIs read by readResourceBytes and BillingTask; a ModelLimitException raised
     * outside the guarded blocks, such as an unsupported version or a GLB without JSON, reaches
     * the caller, and nothing rejected by Assertions.check is caught here.
     */
    public static ModelMesh loadGltf(byte[] bytes, boolean isBinary, ResourceLoader resourceLoader) {
        // When isBinary is false the whole input is the JSON text, so it is the default.
        byte[] jsonBytes = bytes;
        boolean truncated;
        byte[] binaryChunk;
        if (isBinary) {
            // Twenty bytes is the 12-byte header plus the 8 bytes that follow it, either a chunk
            // header or the version 1 length and format words.
            Assertions.check(bytes.length >= 20);
            ByteStream byteStream = new ByteStream(bytes, 15, '\0');
            // GLB magic "glTF"
            Assertions.check(byteStream.readInt32() == 1179937895);
            // Only container versions 1 and 2 pass, with a declared total length from 20 to
            // 134217728.
            int containerVersion = byteStream.readInt32();
            int totalLength = byteStream.readInt32();
            Assertions.check(1 <= containerVersion && containerVersion < 3 && 20 <= totalLength && totalLength < 134217729);
            // A total length that differs from the real byte count does not stop loading; it only
            // sets truncated, which becomes a warning later.
            truncated = totalLength != bytes.length;
            if (containerVersion == 1) {
                // Version 1 has one content length and a format word that must be 0, then the
                // JSON; everything after the JSON is taken as binary data with no chunk header.
                int jsonLength = byteStream.readInt32();
                Assertions.check(byteStream.readInt32() == 0 && 1 <= jsonLength && jsonLength < 16777217 && jsonLength <= byteStream.remaining());
                jsonBytes = byteStream.readExact(jsonLength);
                binaryChunk = byteStream.readExact(byteStream.remaining());
            } else {
                // Version 2 is read chunk by chunk, each with an 8-byte header of length then
                // type.
                int chunkCount = 0;
                jsonBytes = null;
                binaryChunk = null;
                while (byteStream.remaining() > 0) {
                    // Fewer than 8 bytes cannot hold a chunk header, so a short tail counts as
                    // truncation instead of an error.
                    if (byteStream.remaining() < 8) {
                        truncated = true;
                        break;
                    }
                    chunkCount++;
                    // More than 32 chunks fail the check.
                    Assertions.check(chunkCount <= 32);
                    int chunkLength = byteStream.readInt32();
                    int chunkType = byteStream.readInt32();
                    // Chunk lengths must be non-negative multiples of 4.
                    Assertions.check(chunkLength >= 0 && chunkLength % 4 == 0);
                    // 5130562 is the "BIN" chunk type, 1313821514 the "JSON" chunk type
                    if (chunkType == 5130562 && chunkLength > byteStream.remaining()) {
                        // Only a binary chunk may run past the end: a declared 1000-byte BIN chunk
                        // with 600 bytes left is read as 600 bytes and the file is marked
                        // truncated.
                        chunkLength = byteStream.remaining();
                        truncated = true;
                    }
                    // After the clamp above a binary chunk passes this check, while a JSON or
                    // unknown chunk longer than the rest of the input fails it.
                    Assertions.check(chunkLength <= byteStream.remaining());
                    // The first chunk has to be JSON.
                    if (chunkCount == 1) {
                        Assertions.check(chunkType == 1313821514);
                    }
                    if (chunkType == 5130562) {
                        // A second binary chunk fails, so at most one is kept.
                        Assertions.check(binaryChunk == null);
                        binaryChunk = byteStream.readExact(chunkLength);
                    } else if (chunkType != 1313821514) {
                        if (chunkLength < 0 || chunkLength > byteStream.remaining()) {
                            throw new ModelLimitException("Truncated GLB.", 0);
                        }
                        // Chunks of unknown type are skipped by moving the read position past
                        // them.
                        byteStream.position += chunkLength;
                    } else {
                        // At most one JSON chunk, of at most 16777216 bytes, is accepted.
                        Assertions.check(jsonBytes == null && chunkLength <= 16777216);
                        jsonBytes = byteStream.readExact(chunkLength);
                    }
                }
                // A header followed by fewer than 8 bytes, for example, leaves the chunk loop
                // without any JSON and ends here.
                if (jsonBytes == null) {
                    throw new ModelLimitException("GLB has no JSON chunk.", 0);
                }
            }
        } else {
            // Plain JSON gets the same 16777216-byte cap as a GLB JSON chunk; with no binary
            // chunk, buffers can only come from URIs.
            Assertions.check(bytes.length <= 16777216);
            truncated = false;
            binaryChunk = null;
        }
        // The document is parsed once; the steps below read this map or, for glTF 1.0, its
        // converted replacement.
        Map map = toMap(new JsonParser(te.n_2.O1(te.u_2.c0(jsonBytes), ' ', '\0')).parse());
        // A missing version becomes the string "null" through String.valueOf, so it fails the
        // check just like any value outside the three listed strings.
        String version = String.valueOf(toMap(map.get("asset")).get("version"));
        if (!vd.l_2.a2(new String[]{"1.0", "1.0.1", "2.0"}).contains(version)) {
            throw new ModelLimitException("Only glTF 1.0 and 2.0 are supported.", 0);
        }
        // Both "1.0" and "1.0.1" take the conversion branch.
        boolean isVersion2 = version.equals("2.0");
        java.util.List emptyList = vd.v_2.g;
        if (!isVersion2) {
            // glTF 1.0 uses named objects; convert them to the indexed layout of glTF 2.0
            LinkedHashMap converted = vd.b0_2.h0(map);
            // These ten sections are keyed by object name in glTF 1.0 and become lists in 2.0.
            List sections = o7.s_2.x(new String[]{"buffers", "bufferViews", "accessors", "images", "samplers", "textures",
                    "materials", "meshes", "nodes", "scenes"});
            int capacity = vd.c0_2.S(vd.p_2.R(sections, 10));
            LinkedHashMap sectionKeys = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            // First pass: each section maps to its string keys; a missing or non-map section gives
            // the empty list, and non-string keys are dropped.
            for (Object section : sections) {
                Object sectionValue = map.get((String) section);
                Map sectionMap = sectionValue instanceof Map ? (Map) sectionValue : null;
                Set keySet;
                Object keys;
                if (sectionMap != null && (keySet = sectionMap.keySet()) != null) {
                    ArrayList stringKeys = new ArrayList<>();
                    keys = stringKeys;
                    for (Object key : (Iterable) keySet) {
                        if (key instanceof String) {
                            stringKeys.add(key);
                        }
                    }
                } else {
                    keys = null;
                }
                if (keys == null) {
                    keys = emptyList;
                }
                sectionKeys.put(section, keys);
            }
            // Second pass: for each section, each key maps to its position as a double, e.g. mesh
            // keys "body" and "wheel" give body to 0.0 and wheel to 1.0, so a node naming "wheel"
            // later holds 1.0.
            LinkedHashMap keyIndices = new LinkedHashMap<>(vd.c0_2.S(sectionKeys.size()));
            for (Map.Entry entry : (Set<Map.Entry>) sectionKeys.entrySet()) {
                Object key = entry.getKey();
                ic.s0_2 indexedKeys = vd.o_2.u1((List) entry.getValue());
                int indexCapacity = vd.c0_2.S(vd.p_2.R(indexedKeys, 10));
                if (indexCapacity < 16) {
                    indexCapacity = 16;
                }
                Map indexByKey = new LinkedHashMap<>(indexCapacity);
                Iterator iterator = indexedKeys.iterator();
                while (true) {
                    se.d_2 indexingIterator = (se.d_2) iterator;
                    if (!indexingIterator.h.hasNext()) {
                        break;
                    }
                    kotlin.collections.IndexedValue indexedValue = (kotlin.collections.IndexedValue) indexingIterator.next();
                    indexByKey.put(indexedValue.getValue(), (double) indexedValue.getIndex());
                }
                keyIndices.put(key, indexByKey);
            }
            // Third pass: each section's objects are appended in the same key order, so an
            // object's list position equals the index recorded for its name.
            for (String section : (List<String>) sections) {
                Iterable keys = (Iterable) vd.b0_2.V(section, sectionKeys);
                ArrayList items = new ArrayList<>(vd.p_2.R(keys, 10));
                for (String key : (Iterable<String>) keys) {
                    // The item is a new LinkedHashMap that goes into the list; named references in
                    // it are swapped for indices looked up in keyIndices.
                    LinkedHashMap item = vd.b0_2.h0(toMap(toMap(map.get(section)).get(key)));
                    switch (section) {
                        case "accessors":
                            // mergeEntry gets the field holding the name and the section that name
                            // points into.
                            mergeEntry("bufferView", "bufferViews", item, keyIndices);
                            if (le.k_2.c(item.get("byteStride"), 0.0)) {
                                item.remove("byteStride");
                            }
                            break;
                        case "images": {
                            Object extensionsValue = item.get("extensions");
                            Map extensions = extensionsValue instanceof Map ? (Map) extensionsValue : null;
                            Object binaryValue = extensions != null ? extensions.get("KHR_binary_glTF") : null;
                            Map binaryExtension = binaryValue instanceof Map ? (Map) binaryValue : null;
                            // An image embedded through KHR_binary_glTF gets the resolved
                            // bufferView and loses its uri, so it is read from the buffer view
                            // instead of a file.
                            if (binaryExtension != null) {
                                item.put("bufferView", resolveReference(keyIndices, "bufferViews", binaryExtension.get("bufferView")));
                                item.remove("uri");
                            }
                            break;
                        }
                        case "meshes": {
                            // Primitives keep their shape; indices and material are resolved only
                            // when present, and each attribute keeps its name while its accessor
                            // name becomes an index.
                            Iterable primitives = getList("primitives", item);
                            ArrayList convertedPrimitives = new ArrayList<>(vd.p_2.R(primitives, 10));
                            for (Object primitive : primitives) {
                                LinkedHashMap primitiveMap = vd.b0_2.h0(toMap(primitive));
                                Object indices = primitiveMap.get("indices");
                                if (indices != null) {
                                    primitiveMap.put("indices", resolveReference(keyIndices, "accessors", indices));
                                }
                                Object material = primitiveMap.get("material");
                                if (material != null) {
                                    primitiveMap.put("material", resolveReference(keyIndices, "materials", material));
                                }
                                Map attributes = toMap(primitiveMap.get("attributes"));
                                Map resolvedAttributes = new LinkedHashMap<>(vd.c0_2.S(attributes.size()));
                                for (Map.Entry attribute : (Set<Map.Entry>) attributes.entrySet()) {
                                    resolvedAttributes.put(attribute.getKey(), resolveReference(keyIndices, "accessors", attribute.getValue()));
                                }
                                primitiveMap.put("attributes", resolvedAttributes);
                                convertedPrimitives.add(primitiveMap);
                            }
                            item.put("primitives", convertedPrimitives);
                            break;
                        }
                        case "bufferViews":
                            // Buffer views name their buffer, which becomes a buffer index.
                            mergeEntry("buffer", "buffers", item, keyIndices);
                            break;
                        case "textures":
                            // Textures refer to an image through source and to a sampler through
                            // sampler.
                            mergeEntry("source", "images", item, keyIndices);
                            mergeEntry("sampler", "samplers", item, keyIndices);
                            break;
                        case "scenes": {
                            // Scenes list their root nodes by name.
                            Iterable sceneNodes = getList("nodes", item);
                            ArrayList resolvedNodes = new ArrayList<>(vd.p_2.R(sceneNodes, 10));
                            for (Object node : sceneNodes) {
                                resolvedNodes.add(resolveReference(keyIndices, "nodes", node));
                            }
                            item.put("nodes", resolvedNodes);
                            break;
                        }
                        case "nodes": {
                            // Child names become node indices; a node without children gets the
                            // empty list from getList.
                            Iterable children = getList("children", item);
                            ArrayList resolvedChildren = new ArrayList<>(vd.p_2.R(children, 10));
                            for (Object child : children) {
                                resolvedChildren.add(resolveReference(keyIndices, "nodes", child));
                            }
                            item.put("children", resolvedChildren);
                            List nodeMeshes = getList("meshes", item);
                            // A 1.0 node can list several meshes: exactly one becomes the 2.0
                            // "mesh" field, several go to "legacyMeshes", and none adds neither.
                            if (nodeMeshes.size() == 1) {
                                item.put("mesh", resolveReference(keyIndices, "meshes", nodeMeshes.get(0)));
                            } else if (nodeMeshes.size() > 1) {
                                ArrayList resolvedMeshes = new ArrayList<>(vd.p_2.R(nodeMeshes, 10));
                                Iterator meshIterator = nodeMeshes.iterator();
                                while (meshIterator.hasNext()) {
                                    resolvedMeshes.add(resolveReference(keyIndices, "meshes", meshIterator.next()));
                                }
                                item.put("legacyMeshes", resolvedMeshes);
                            }
                            break;
                        }
                        case "materials": {
                            // Values from KHR_materials_common take precedence over the material's
                            // own values, and only diffuse is carried over.
                            Object extensionsValue = item.get("extensions");
                            Map extensions = extensionsValue instanceof Map ? (Map) extensionsValue : null;
                            Object commonValue = extensions != null ? extensions.get("KHR_materials_common") : null;
                            Map commonExtension = commonValue instanceof Map ? (Map) commonValue : null;
                            Object values;
                            if (commonExtension == null || (values = commonExtension.get("values")) == null) {
                                values = item.get("values");
                            }
                            Map valueMap = values instanceof Map ? (Map) values : null;
                            Object diffuse = valueMap != null ? valueMap.get("diffuse") : null;
                            // A list diffuse becomes baseColorFactor and a string diffuse names a
                            // texture that becomes baseColorTexture; any other type leaves the
                            // material without pbrMetallicRoughness.
                            if (diffuse instanceof List) {
                                item.put("pbrMetallicRoughness", vd.c0_2.T(new kotlin.Pair("baseColorFactor", diffuse)));
                            }
                            if (diffuse instanceof String) {
                                Object textureIndex = resolveReference(keyIndices, "textures", diffuse);
                                Map textureInfo = vd.c0_2.T(new kotlin.Pair("index", textureIndex));
                                item.put("pbrMetallicRoughness", vd.c0_2.T(new kotlin.Pair("baseColorTexture", textureInfo)));
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // Items of sections the switch does not rewrite, such as samplers or buffers,
                    // are added as they are.
                    items.add(item);
                }
                converted.put(section, items);
            }
            // Animations turn from a name-keyed map into a list of its values; later they only
            // decide the animation tag.
            Object animations = map.get("animations");
            Map animationMap = animations instanceof Map ? (Map) animations : null;
            Collection animationValues;
            List animationList;
            if (animationMap != null && (animationValues = animationMap.values()) != null) {
                animationList = vd.o_2.p1((Iterable) animationValues);
            } else {
                animationList = emptyList;
            }
            converted.put("animations", animationList);
            Object bufferValue = converted.get("buffers");
            Iterable bufferEntries = bufferValue instanceof List ? (List) bufferValue : null;
            if (bufferEntries != null) {
                ArrayList convertedBuffers = new ArrayList<>(vd.p_2.R(bufferEntries, 10));
                for (Object bufferEntry : bufferEntries) {
                    LinkedHashMap bufferMap = vd.b0_2.h0(toMap(bufferEntry));
                    if (le.k_2.c(bufferMap.get("uri"), "data:,")) {
                        bufferMap.remove("uri");
                    }
                    convertedBuffers.add(bufferMap);
                }
                converted.put("buffers", convertedBuffers);
            }
            // The default scene name becomes its index so asIntOrDefault can read it below.
            Object scene = map.get("scene");
            if (scene != null) {
                converted.put("scene", resolveReference(keyIndices, "scenes", scene));
            }
            // From here on map is the converted document and the 1.0 map is not read again.
            map = converted;
        }
        // The required list is also passed to image loading and geometry code.
        List requiredExtensions = getList("extensionsRequired", map);
        le.r_2 invalidExtensionData = new le.r_2(0);
        // Any string in extensionsRequired or extensionsUsed outside this set counts as
        // unsupported.
        Set supportedExtensions = vd.l_2.a2(new String[]{"KHR_draco_mesh_compression", "KHR_materials_unlit", "KHR_mesh_quantization",
                "KHR_texture_transform", "KHR_node_visibility", "KHR_lights_punctual", "EXT_texture_webp",
                "KHR_binary_glTF", "KHR_materials_common", "EXT_meshopt_compression", "KHR_meshopt_compression"});
        ArrayList declaredExtensions = vd.o_2.S0(requiredExtensions, getList("extensionsUsed", map));
        ArrayList extensionNames = new ArrayList<>();
        Iterator declaredIterator = declaredExtensions.iterator();
        while (declaredIterator.hasNext()) {
            Object extension = declaredIterator.next();
            // Non-string entries in the extension lists are ignored.
            if (extension instanceof String) {
                extensionNames.add(extension);
            }
        }
        ArrayList unsupportedNames = new ArrayList<>();
        Iterator nameIterator = extensionNames.iterator();
        while (nameIterator.hasNext()) {
            Object extension = nameIterator.next();
            if (!supportedExtensions.contains((String) extension)) {
                unsupportedNames.add(extension);
            }
        }
        ArrayList shortenedNames = new ArrayList<>(vd.p_2.R(unsupportedNames, 10));
        Iterator unsupportedIterator = unsupportedNames.iterator();
        while (unsupportedIterator.hasNext()) {
            // Each unsupported name passes through te.n_2.H1 with 128 before it is listed.
            shortenedNames.add(te.n_2.H1(128, (String) unsupportedIterator.next()));
        }
        List unsupportedExtensions = vd.o_2.h1(vd.o_2.n0(shortenedNames), 64);
        LinkedHashSet missingFiles = new LinkedHashSet<>();
        // LinkedHashSet keeps each message once, however many buffers, images or nodes fail, in
        // the order it was first added.
        LinkedHashSet warnings = new LinkedHashSet<>();
        if (truncated) {
            warnings.add("Truncated or inconsistent GLB container. Complete geometry is shown.");
        }
        if (!unsupportedExtensions.isEmpty()) {
            warnings.add("Unsupported glTF extensions omitted: " + vd.o_2.A0(unsupportedExtensions, ", ", null, null, null, 62) + ".");
        }
        // The quantization flag is set when either extension list names KHR_mesh_quantization, and
        // goes to primitive processing.
        boolean quantized = getList("extensionsUsed", map).contains("KHR_mesh_quantization")
                || getList("extensionsRequired", map).contains("KHR_mesh_quantization");
        // buffers and bufferLengths run in parallel: entry i holds the bytes, or null, and the
        // declared length of buffer i, and helpers look them up by that index.
        ArrayList buffers = new ArrayList<>();
        ArrayList bufferLengths = new ArrayList<>();
        le.v_2 loadedBytes = new le.v_2(0);
        // The warning is based on the full buffer list from map, so it appears whenever the file
        // declares more than 256 buffers.
        if (getList("buffers", map).size() > 256) {
            warnings.add("glTF buffer limit reached. Remaining buffers were omitted.");
        }
        Iterator bufferIterator = vd.o_2.h1(getList("buffers", map), 256).iterator();
        int bufferIndex = 0;
        while (bufferIterator.hasNext()) {
            int nextIndex = bufferIndex + 1;
            Object buffer = bufferIterator.next();
            Assertions.check(buffers.size() < 256);
            Map bufferMap = toMap(buffer);
            // byteLength is read with asIntOrDefault and a null default, then capped at 134217728.
            int byteLength = asIntOrDefault(bufferMap.get("byteLength"), null);
            Assertions.check(byteLength <= 134217728);
            byte[] data = null;
            try {
                // A buffer whose uri is anything other than "binary_glTF" is read through the
                // resource loader, which shares loadedBytes and missingFiles with image loading.
                if (bufferMap.get("uri") != null && !le.k_2.c(bufferMap.get("uri"), "binary_glTF")) {
                    Object uriValue = bufferMap.get("uri");
                    String uri = uriValue instanceof String ? (String) uriValue : null;
                    if (uri == null) {
                        // A non-string uri counts as damaged data and is caught just below.
                        throw new ModelLimitException("Invalid buffer URI.", 0);
                    }
                    data = readResourceBytes(resourceLoader, loadedBytes, missingFiles, uri);
                } else if (bufferIndex == 0 && binaryChunk != null) {
                    // the embedded binary chunk belongs to the first buffer
                    data = binaryChunk;
                }
            } catch (ModelLimitException e) {
                // A failing buffer leaves data null and is still added, so later buffers keep
                // their indices.
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
            // A declared length above the real size keeps the shorter data and warns; a real size
            // above the declared length is checked just below.
            if (data != null && byteLength != data.length) {
                if (byteLength > data.length) {
                    warnings.add("Truncated glTF buffer. Complete accessors are shown.");
                } else {
                    // Embedded data may exceed byteLength by up to 3 bytes: byteLength 10 with a
                    // 12-byte chunk passes (2 <= 3), while the same excess in a buffer with a uri
                    // fails.
                    Assertions.check(((long) data.length) - ((long) byteLength) <= (bufferMap.get("uri") == null ? 3L : 0L));
                }
            }
            // Null is stored for a failed load and for a buffer with no uri that is not first or
            // has no binary chunk.
            buffers.add(data);
            bufferLengths.add(Integer.valueOf(byteLength));
            bufferIndex = nextIndex;
        }
        // Buffer views and accessors are limited to 65536 each; the warning compares the full
        // lists.
        List bufferViews = vd.o_2.h1(getList("bufferViews", map), 65536);
        List accessors = vd.o_2.h1(getList("accessors", map), 65536);
        if (getList("bufferViews", map).size() > 65536 || getList("accessors", map).size() > 65536) {
            warnings.add("glTF accessor table limit reached. Remaining entries were omitted.");
        }
        // The accessor cache and byte counters are shared by image loading and geometry, so
        // decoded data and byte totals carry over between them.
        HashMap accessorCache = new HashMap<>();
        le.v_2 decodedBytes = new le.v_2(0);
        le.v_2 accessorBytes = new le.v_2(0);
        List images = vd.o_2.h1(getList("images", map), 64);
        if (getList("images", map).size() > 64) {
            warnings.add("glTF image limit reached. Remaining textures were omitted.");
        }
        ArrayList imageData = new ArrayList<>();
        le.v_2 imageBytes = new le.v_2(0);
        // This check relies on the image list taken with the limit of 64 above.
        Assertions.check(images.size() <= 64);
        for (Object image : images) {
            // An image starts as an empty array, so a failing one leaves an empty entry and
            // imageData stays aligned with image indices.
            Object imageBody = new byte[0];
            // BillingTask gets the image entry together with the shared buffers, caches, counters,
            // warning set and missing-file set.
            BillingTask task = new BillingTask(image, imageBytes, resourceLoader, loadedBytes, missingFiles, bufferViews,
                    buffers, bufferLengths, accessorCache, warnings, requiredExtensions, invalidExtensionData, decodedBytes);
            try {
                imageBody = task.load();
            } catch (ModelLimitException e) {
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
            imageData.add((byte[]) imageBody);
        }
        // Samplers and textures get no size limit here.
        List samplers = getList("samplers", map);
        List textures = getList("textures", map);
        List materials = vd.o_2.h1(getList("materials", map), 4096);
        if (getList("materials", map).size() > 4096) {
            warnings.add("glTF material limit reached. Remaining materials were omitted.");
        }
        List meshes = vd.o_2.h1(getList("meshes", map), 16384);
        List nodes = vd.o_2.h1(getList("nodes", map), 16384);
        if (getList("nodes", map).size() > 16384 || getList("meshes", map).size() > 16384) {
            warnings.add("glTF object limit reached. Remaining objects were omitted.");
        }
        // All drawn geometry, from any of the traversal paths below, goes into this one builder.
        MeshBuilder meshBuilder = new MeshBuilder("m", null, 2);
        // Counters and flags start here, are updated by the helpers, and are read after traversal
        // for warnings, tags and the primitive count.
        le.u_2 visitedNodes = new le.u_2(0);
        le.u_2 primitiveCount = new le.u_2(0);
        le.u_2 drawnMeshes = new le.u_2(0);
        le.r_2 meshGeometryOmitted = new le.r_2(0);
        le.r_2 nodeGeometryOmitted = new le.r_2(0);
        le.v_2 geometryBytes = new le.v_2(0);
        // fallbackPoints keeps vertices for a point-cloud fallback if building faces fails.
        ArrayList fallbackPoints = new ArrayList<>();
        List scenes = getList("scenes", map);
        // Roots come from the default scene if any scenes exist, else from nodes that are no
        // node's child, else each mesh is drawn on its own.
        if (!scenes.isEmpty()) {
            try {
                // The scene index comes from "scene" with default 0; if that scene cannot be read,
                // the outer catch adds one warning and no scene node is drawn, while a failure
                // inside one node skips only that node.
                Iterator sceneNodes = getList("nodes", getMapAt(asIntOrDefault(map.get("scene"), 0), scenes)).iterator();
                while (sceneNodes.hasNext()) {
                    Object node = sceneNodes.next();
                    try {
                        // Each root starts from the identity matrix.
                        traverseGltfNode(visitedNodes, nodes, nodeGeometryOmitted, requiredExtensions, invalidExtensionData,
                                meshes, drawnMeshes, meshGeometryOmitted, quantized, primitiveCount, warnings, decodedBytes,
                                loadedBytes, bufferViews, buffers, bufferLengths, accessorCache, accessors, accessorBytes,
                                fallbackPoints, materials, textures, imageData, samplers, meshBuilder, geometryBytes,
                                asIntOrDefault(node, null),
                                new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0,
                                        0.0, 0.0, 0.0, 1.0}),
                                vd.x_2.g);
                    } catch (ModelLimitException e) {
                        warnings.add("Damaged or unavailable glTF data was omitted.");
                    }
                }
            } catch (ModelLimitException e) {
                warnings.add("Damaged or unavailable glTF data was omitted.");
            }
        } else if (!nodes.isEmpty()) {
            // without scenes, every node that is nobody's child is a root
            ArrayList childIndices = new ArrayList<>();
            Iterator nodeIterator = nodes.iterator();
            while (nodeIterator.hasNext()) {
                Iterable children = getList("children", toMap(nodeIterator.next()));
                ArrayList childList = new ArrayList<>(vd.p_2.R(children, 10));
                for (Object child : children) {
                    childList.add(Integer.valueOf(asIntOrDefault(child, null)));
                }
                vd.t_2.V(childIndices, childList);
            }
            // Example: node 0 with children [1, 2] and node 3 with none give the child set {1, 2},
            // so 0 and 3 are traversed as roots.
            Set childSet = vd.o_2.t1(childIndices);
            int nodeCount = nodes.size();
            for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
                if (!childSet.contains(nodeIndex)) {
                    try {
                        traverseGltfNode(visitedNodes, nodes, nodeGeometryOmitted, requiredExtensions, invalidExtensionData,
                                meshes, drawnMeshes, meshGeometryOmitted, quantized, primitiveCount, warnings, decodedBytes,
                                loadedBytes, bufferViews, buffers, bufferLengths, accessorCache, accessors, accessorBytes,
                                fallbackPoints, materials, textures, imageData, samplers, meshBuilder, geometryBytes, nodeIndex,
                                new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0,
                                        0.0, 0.0, 0.0, 1.0}),
                                vd.x_2.g);
                    } catch (ModelLimitException e) {
                        warnings.add("Damaged or unavailable glTF data was omitted.");
                    }
                }
            }
        } else {
            // With neither scenes nor nodes, each mesh is drawn once with the identity matrix.
            int meshCount = meshes.size();
            for (int meshIndex = 0; meshIndex < meshCount; meshIndex++) {
                try {
                    processPrimitives(meshes, drawnMeshes, meshGeometryOmitted, quantized, primitiveCount, warnings,
                            requiredExtensions, invalidExtensionData, decodedBytes, loadedBytes, bufferViews, buffers,
                            bufferLengths, accessorCache, accessors, accessorBytes, fallbackPoints, materials, textures,
                            imageData, samplers, meshBuilder, geometryBytes, meshIndex,
                            new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0,
                                    0.0, 0.0, 1.0}));
                } catch (ModelLimitException e) {
                    warnings.add("Damaged or unavailable glTF data was omitted.");
                }
            }
        }
        // If drawnMeshes.g is still 0 while meshes exist, for instance when scene roots reference
        // no mesh, every mesh is drawn with the identity matrix and a warning says so.
        if (drawnMeshes.g == 0 && !meshes.isEmpty()) {
            warnings.add("Unreferenced glTF meshes are shown without node transforms.");
            int meshCount = meshes.size();
            for (int meshIndex = 0; meshIndex < meshCount; meshIndex++) {
                try {
                    processPrimitives(meshes, drawnMeshes, meshGeometryOmitted, quantized, primitiveCount, warnings,
                            requiredExtensions, invalidExtensionData, decodedBytes, loadedBytes, bufferViews, buffers,
                            bufferLengths, accessorCache, accessors, accessorBytes, fallbackPoints, materials, textures,
                            imageData, samplers, meshBuilder, geometryBytes, meshIndex,
                            new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0,
                                    0.0, 0.0, 1.0}));
                } catch (ModelLimitException e) {
                    warnings.add("Damaged or unavailable glTF data was omitted.");
                }
            }
        }
        // The builder receives the primitive count before build is called.
        meshBuilder.primitiveCount = primitiveCount.g;
        ModelMesh mesh;
        try {
            // A ModelLimitException from build is handled by falling back to points or to a
            // summary document.
            mesh = meshBuilder.build();
        } catch (ModelLimitException e) {
            // fall back to the collected positions as a point cloud
            Iterator pointIterator = fallbackPoints.iterator();
            while (pointIterator.hasNext()) {
                // The collected points go into the same builder, which is built again below.
                meshBuilder.addPoint((ModelVertex) pointIterator.next());
            }
            warnings.add(fallbackPoints.isEmpty() ? "glTF geometry is unavailable. Saved file details are shown."
                    : "Supported glTF positions are shown as points. Faces are unavailable.");
            if (fallbackPoints.isEmpty()) {
                // With no points either, a default document carrying only the node and mesh counts
                // and the version takes the place of the mesh.
                mesh = DocumentUtils.createDefaultDocument(vd.b0_2.X(new kotlin.Pair[]{
                        new kotlin.Pair("objects", String.valueOf(nodes.size())),
                        new kotlin.Pair("meshes", String.valueOf(meshes.size())),
                        new kotlin.Pair("version", version)}), null);
            } else {
                mesh = meshBuilder.build();
            }
        }
        // The missing-file warning comes after building so that files missed by buffers, images
        // and geometry are all listed.
        if (!missingFiles.isEmpty()) {
            warnings.add("Missing local files: " + vd.o_2.A0(missingFiles, ", ", null, null, null, 62)
                    + ". Open the model with its folder.");
        }
        // Details start with the node count as objects, the mesh count and the version, combined
        // with mesh.metadata by vd.b0_2.a0; missingFiles and extensions entries are added only
        // when non-empty.
        LinkedHashMap details = vd.b0_2.a0(vd.b0_2.X(new kotlin.Pair[]{
                new kotlin.Pair("objects", String.valueOf(nodes.size())),
                new kotlin.Pair("meshes", String.valueOf(meshes.size())),
                new kotlin.Pair("version", version)}), mesh.metadata);
        Map emptyMap = vd.w_2.g;
        Map missingFilesDetail;
        if (missingFiles.isEmpty()) {
            missingFilesDetail = emptyMap;
        } else {
            missingFilesDetail = vd.c0_2.T(new kotlin.Pair("missingFiles", vd.o_2.A0(missingFiles, ", ", null, null, null, 62)));
        }
        LinkedHashMap withMissingFiles = vd.b0_2.a0(details, missingFilesDetail);
        Map extensionsDetail = emptyMap;
        if (!unsupportedExtensions.isEmpty()) {
            extensionsDetail = vd.c0_2.T(new kotlin.Pair("extensions", vd.o_2.A0(unsupportedExtensions, ", ", null, null, null, 62)));
        }
        LinkedHashMap allDetails = vd.b0_2.a0(withMissingFiles, extensionsDetail);
        wd.i_2 tags = new wd.i_2();
        // The animation tag depends only on whether the document lists animations.
        if (!getList("animations", map).isEmpty()) {
            tags.add("animation");
        }
        if (meshGeometryOmitted.g || nodeGeometryOmitted.g) {
            tags.add("geometry");
        }
        // Any warning at all also sets the data tag, so a truncated container or a reached limit
        // is enough on its own.
        if (invalidExtensionData.g || !unsupportedExtensions.isEmpty() || !warnings.isEmpty()) {
            tags.add("data");
        }
        wd.i_2 builtTags = o7.r_2.C(tags);
        // The result copies the built mesh, with the warnings followed by a fixed note on omitted
        // features and, when invalid extension data was seen, one more note, plus the tags, image
        // bytes and details.
        return ModelMesh.copy(mesh, null,
                vd.o_2.S0(vd.o_2.S0(vd.o_2.p1(warnings),
                        o7.s_2.w("Static glTF meshes with node transforms, vertex colours and base colour textures. Animation, skins, morph targets and advanced materials are omitted.")),
                        invalidExtensionData.g ? o7.s_2.w("Invalid optional extension data was omitted.") : emptyList),
                builtTags, imageData, 0, allDetails, null, 1479);
    }
}
