/*
 * Turns raw model bytes into a ModelMesh with file details, diagnostics and tags. readValue reads
 * one PLY property value, either from a text token iterator or from a binary ByteReader. parse
 * first reads an FBX node tree, in binary or text form, and then links its Objects through the
 * Connections list. It reads every Geometry or Model node that has vertices into one shared
 * MeshAccumulator, once for each Model that owns it. A damaged tree or a failing mesh adds a
 * diagnostic instead of stopping the parse, and the tags are taken from those diagnostic texts.
 */
package model;

import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import binary.ByteReader;
import bounds.DoubleRange;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import constants.EmptySet;
import kotlin.collections.IntIterator;
import constants.MapUtils2;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;
import holders.AliasHolder;
import holders.TagSet;
import options.ReadOptions;
import text3.StringUtils;
import text3.StringUtils2;
import validation.Assertions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class MeshLoader implements Dracolnstance {

    /**
     * When ref.element holds a token iterator the value comes from text, otherwise from
     * reader.data at reader.position, which advances by the property's byte width. For example, a
     * binary "ushort" of 0xFFFF gives 65535.0, while a text "uchar" token "256" fails the range
     * check.
     */
    public static final double readValue(ObjectRef ref, ByteReader reader, String property) {
        byte[] bytes = (byte[]) reader.data;
        if (ref.element != null) {
            // Text PLY: parse the next token, then check integer types against their range.
            Assertions.check(((Iterator) ref.element).hasNext());
            double value = ModelParsing.parseNumber((String) ((Iterator) ref.element).next());
            DoubleRange range;
            switch (property) {
                case "uchar":
                case "uint8":
                    range = new DoubleRange(0.0, 255.0);
                    break;
                case "char":
                case "int8":
                    range = new DoubleRange(-128.0, 127.0);
                    break;
                case "ushort":
                case "uint16":
                    range = new DoubleRange(0.0, 65535.0);
                    break;
                case "short":
                case "int16":
                    range = new DoubleRange(-32768.0, 32767.0);
                    break;
                case "uint":
                case "uint32":
                    range = new DoubleRange(0.0, 4.294967295E9);
                    break;
                case "int":
                case "int32":
                    range = new DoubleRange(-2.147483648E9, 2.147483647E9);
                    break;
                case "float":
                case "float32":
                case "double":
                case "float64":
                    range = null;
                    break;
                default:
                    throw new ModelLimitException("Unsupported PLY property type.", 0);
            }
            // Floating-point types skip the check, so text such as "1.5" is accepted for "float".
            // For integer types the value must lie inside the range and have no fraction, so "3.0"
            // passes for "int" but "3.5" throws.
            if (range != null) {
                if (!(value >= range.start && value <= range.end && value == Math.floor(value))) {
                    throw new ModelLimitException("Invalid integer PLY property.", 0);
                }
            }
            return value;
        }
        // Binary PLY: byte width of the property type.
        int width;
        switch (property) {
            case "uchar":
            case "uint8":
            case "char":
            case "int8":
                width = 1;
                break;
            case "ushort":
            case "uint16":
            case "short":
            case "int16":
                width = 2;
                break;
            case "uint":
            case "uint32":
            case "int":
            case "int32":
            case "float":
            case "float32":
                width = 4;
                break;
            case "double":
            case "float64":
                width = 8;
                break;
            default:
                throw new ModelLimitException("Unsupported PLY property type.", 0);
        }
        // Checks that enough bytes remain for the whole value before any byte is read, so a short
        // trailing record fails here instead of reading past the array.
        Assertions.check(bytes.length - reader.position >= width);
        double value;
        switch (property) {
            case "uchar":
            case "uint8":
                value = bytes[reader.position++] & 0xff;
                break;
            case "char":
            case "int8":
                value = bytes[reader.position++];
                break;
            case "ushort":
            case "uint16":
                // The cast keeps the low 16 bits, and the mask turns the sign-extended short back
                // into its unsigned value: 0xFFFF becomes 65535 instead of -1.
                value = (short) (int) reader.readLong(2) & 0xffff;
                break;
            case "short":
            case "int16":
                value = (short) (int) reader.readLong(2);
                break;
            case "uint":
            case "uint32":
                // Masking with a long keeps the unsigned 32-bit range, so 0xFFFFFFFF becomes
                // 4294967295.0 and not -1.
                value = (int) reader.readLong(4) & 0xffffffffL;
                break;
            case "int":
            case "int32":
                value = (int) reader.readLong(4);
                break;
            case "float":
            case "float32":
                value = Float.intBitsToFloat((int) reader.readLong(4));
                break;
            default:
                // double, float64
                value = Double.longBitsToDouble(reader.readLong(8));
                break;
        }
        // NaN fails both comparisons and infinity fails the first, so non-finite binary values are
        // rejected along with any magnitude above 1E12.
        Assertions.check(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
        return value;
    }

    /**
     * Any Assertions.check failure outside the caught ModelLimitException paths leaves this
     * method. A failed final build is rethrown only when nothing marks the data as FBX.
     */
    public static ModelMesh parse(byte[] data, ReadOptions options) {
        FbxParser parser = new FbxParser(data, options);

        try {
            // The file is treated as binary only when its first 18 bytes match the "Kaydara FBX
            // Binary" magic one character at a time. A file shorter than 18 bytes always goes to
            // the text parser.
            boolean binaryHeader = data.length >= 18;
            if (binaryHeader) {
                Iterator indices = MathUtils.until(0, 18).iterator();
                while (indices.hasNext()) {
                    int index = ((IntIterator) indices).nextInt();
                    if ((data[index] & 0xff) != "Kaydara FBX Binary".charAt(index)) {
                        binaryHeader = false;
                        break;
                    }
                }
            }
            if (binaryHeader) {
                parser.parseBinary();
            } else {
                parser.parseText();
            }
        } catch (ModelLimitException e) {
            parser.truncated = true;
        }

        boolean versionMissing = StringUtils.isBlank(parser.version);
        FbxObject root = parser.root;
        // When the parser found no version, the first property of FBXHeaderExtension/FBXVersion is
        // used instead. If that is absent too, the version stays an empty string, not null.
        if (versionMissing) {
            FbxObject header = root.child("FBXHeaderExtension");
            FbxObject versionNode;
            ArrayList values;
            Object first;
            String version;
            if (header != null && (versionNode = header.child("FBXVersion")) != null && (values = versionNode.properties) != null
                    && (first = CollectionUtils.firstOrNull(values)) != null) {
                version = first.toString();
            } else {
                version = null;
            }
            parser.version = version == null ? "" : version;
        }

        FbxObject objectsNode = root.child("Objects");
        List allObjects;
        if (objectsNode != null) {
            allObjects = objectsNode.children;
        } else {
            allObjects = null;
        }
        List emptyList = EmptyLists.INSTANCE;
        if (allObjects == null) {
            allObjects = emptyList;
        }

        // At most 16384 objects are used, and the rest are reported once as omitted.
        List objects = CollectionUtils.take(allObjects, 16384);
        // A LinkedHashSet keeps diagnostics in first-seen order and stores each text once, so
        // repeated mesh failures give a single message.
        LinkedHashSet diagnostics = new LinkedHashSet();
        if (allObjects.size() > 16384) {
            diagnostics.add("Over-limit FBX objects were omitted.");
        }

        if (parser.truncated) {
            diagnostics.add("Damaged or over-limit FBX data was omitted.");
        }

        int initialCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(objects, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        // Objects are keyed by getNodeName. If two objects share a key, the later one replaces the
        // earlier one in this map.
        LinkedHashMap objectByKey = new LinkedHashMap(initialCapacity);
        for (Object object : objects) {
            objectByKey.put(getNodeName((FbxObject) object), object);
        }

        HashMap children = new HashMap();
        HashMap meshParents = new HashMap();
        FbxObject connectionsNode = root.child("Connections");
        List connections;
        if (connectionsNode != null) {
            connections = connectionsNode.children;
        } else {
            connections = null;
        }

        for (Object item : connections == null ? emptyList : connections) {
            FbxObject connection = (FbxObject) item;
            ArrayList values = connection.properties;
            // Only connections whose first property is "OO" or "Connect" and that have at least
            // three properties are used. Property 1 is the child key and property 2 is the parent
            // key.
            if (values.size() >= 3 && CollectionUtils.contains(ArrayUtils.asList(new String[]{"OO", "Connect"}), values.get(0))) {
                String child = values.get(1).toString();
                String parent = values.get(2).toString();
                Object childList = children.get(parent);
                if (childList == null) {
                    childList = new ArrayList();
                    children.put(parent, childList);
                }

                ((List) childList).add(child);
                FbxObject childObject = (FbxObject) objectByKey.get(child);
                // For Model children the parent is also stored, and buildNodePath later uses it to
                // walk up the hierarchy.
                if (Intrinsics.areEqual(childObject != null ? childObject.name : null, "Model")) {
                    meshParents.put(child, parent);
                }
            }
        }

        HashMap modelProperties = new HashMap();
        Vec3 globalOffset = new Vec3(0.0, 0.0, 0.0);
        Vec3 globalScale = new Vec3(1.0, 1.0, 1.0);
        FbxObject settingsNode = root.child("GlobalSettings");
        Map settings;
        if (settingsNode != null) {
            settings = getProperties(modelProperties, settingsNode);
        } else {
            settings = null;
        }
        Map emptyMap = EmptyMap.INSTANCE;
        if (settings == null) {
            settings = emptyMap;
        }

        // Only Number entries of the UpAxis property count, and the last one wins. With no number
        // the axis defaults to 1, and a value outside 0..2 is reset to 1 near the end.
        Iterable upAxisValues = (List) settings.get("UpAxis");
        int upAxis;
        if (upAxisValues != null) {
            ArrayList numbers = new ArrayList();
            for (Object elem : upAxisValues) {
                if (elem instanceof Number) {
                    numbers.add(elem);
                }
            }
            Number last = (Number) CollectionUtils.lastOrNull(numbers);
            if (last != null) {
                upAxis = last.intValue();
            } else {
                upAxis = 1;
            }
        } else {
            upAxis = 1;
        }

        Iterable scaleValues = (List) settings.get("UnitScaleFactor");
        double unitScale;
        if (scaleValues != null) {
            ArrayList numbers = new ArrayList();
            for (Object elem : scaleValues) {
                if (elem instanceof Number) {
                    numbers.add(elem);
                }
            }
            Number last = (Number) CollectionUtils.lastOrNull(numbers);
            if (last != null) {
                unitScale = last.doubleValue();
                // A unit scale outside 1e-09..1E09, or a non-finite one, fails this check. Because
                // this lies outside every try block, the whole parse stops here.
                Assertions.check(Math.abs(unitScale) <= Double.MAX_VALUE && 1e-09 <= unitScale && unitScale <= 1E09);
            } else {
                unitScale = 1.0;
            }
        } else {
            unitScale = 1.0;
        }

        MeshAccumulator mesh = new MeshAccumulator("cm", null, 2);
        IntRef vertexOffset = new IntRef(0);
        IntRef faceCount = new IntRef(0);
        IntRef lineCount = new IntRef(0);
        ArrayList meshNodes = new ArrayList();
        for (Object object : objects) {
            FbxObject obj = (FbxObject) object;
            // A node is treated as a mesh when it is a Geometry or a Model and has a Vertices
            // child.
            if (Intrinsics.areEqual(obj.name, "Geometry") && obj.child("Vertices") != null
                    || Intrinsics.areEqual(obj.name, "Model") && obj.child("Vertices") != null) {
                meshNodes.add(object);
            }
        }

        LongRef totals = new LongRef(0);
        // Models grouped by the key of each object connected below them.
        HashMap modelsByChild = new HashMap();
        // The connection map is inverted here: for each Model, every child key it connects to
        // points back to that Model. A geometry shared by two models therefore lists both.
        for (Object object : objects) {
            FbxObject model = (FbxObject) object;
            if (Intrinsics.areEqual(model.name, "Model")) {
                List childKeys = (List) children.get(getNodeName(model));
                if (childKeys == null) {
                    childKeys = emptyList;
                }
                for (Object key : childKeys) {
                    String childKey = (String) key;
                    Object owners = modelsByChild.get(childKey);
                    if (owners == null) {
                        ArrayList ownerList = new ArrayList();
                        modelsByChild.put(childKey, ownerList);
                        owners = ownerList;
                    }
                    ((List) owners).add(model);
                }
            }
        }

        int meshCount = meshNodes.size();
        int meshIndex = 0;
        while (meshIndex < meshCount) {
            FbxObject node = (FbxObject) meshNodes.get(meshIndex);
            meshIndex++;
            List models;
            // A Model that carries its own vertices is its own owner. A geometry with no owning
            // model is still read once with a null model.
            if (Intrinsics.areEqual(node.name, "Model")) {
                models = ComposeUtilsKt.singletonListOf(node);
            } else {
                models = (List) modelsByChild.get(getNodeName(node));
                if (models == null) {
                    models = emptyList;
                }
            }

            // The try sits around one mesh node, so a failure drops only that node's remaining
            // geometry and the loop goes on. vertexOffset, faceCount and lineCount are shared
            // across all calls, which keeps indices of later meshes offset past earlier ones.
            try {
                if (models.isEmpty()) {
                    readFbxMesh(totals, diagnostics, mesh, faceCount, vertexOffset, lineCount, meshParents, objectByKey, globalScale, modelProperties, globalOffset, children, unitScale, node, null);
                } else {
                    for (Object model : models) {
                        readFbxMesh(totals, diagnostics, mesh, faceCount, vertexOffset, lineCount, meshParents, objectByKey, globalScale, modelProperties, globalOffset, children, unitScale, node, (FbxObject) model);
                    }
                }
            } catch (ModelLimitException e) {
                diagnostics.add("Damaged or over-limit FBX geometry was omitted.");
            }
        }

        boolean hasAnimation = false;
        for (Object object : objects) {
            FbxObject obj = (FbxObject) object;
            // Any object whose name starts with "Animation", or any Deformer, marks the file as
            // animated. This gives one diagnostic and later the "animation" tag.
            if (StringUtils2.startsWith(obj.name, "Animation", false) || Intrinsics.areEqual(obj.name, "Deformer")) {
                hasAnimation = true;
                break;
            }
        }

        if (hasAnimation) {
            diagnostics.add("Skinning and animation are omitted. Saved static meshes are shown.");
        }

        for (Object object : objects) {
            FbxObject obj = (FbxObject) object;
            if (Intrinsics.areEqual(obj.name, "Texture") || Intrinsics.areEqual(obj.name, "Video")) {
                diagnostics.add("FBX textures are omitted. Diffuse colours are shown.");
                break;
            }
        }

        // The creator is looked up under FBXHeaderExtension first and under the root second. It is
        // cut to 512 characters, and an empty string stands for no creator.
        FbxObject header = root.child("FBXHeaderExtension");
        FbxObject creatorNode;
        if (header == null || (creatorNode = header.child("Creator")) == null) {
            creatorNode = root.child("Creator");
        }

        String creatorText;
        if (creatorNode != null) {
            creatorText = creatorNode.stringValue();
        } else {
            creatorText = null;
        }

        String creator = StringUtils.truncate(512, creatorText == null ? "" : creatorText);
        // The vertex total is taken from the shared offset after all meshes were read.
        mesh.vertexCount = vertexOffset.element;
        ArrayList modelNodes = new ArrayList();
        for (Object object : objects) {
            if (Intrinsics.areEqual(((FbxObject) object).name, "Model")) {
                modelNodes.add(object);
            }
        }

        // Node paths are built for at most the first 128 models. Blank paths are dropped, and the
        // rest are joined with ", " and cut to 8192 characters.
        Iterable firstModels = CollectionUtils.take(modelNodes, 128);
        ArrayList paths = new ArrayList(CollectionUtils2.collectionSizeOrDefault(firstModels, 10));
        for (Object object : firstModels) {
            paths.add(buildNodePath(meshParents, objectByKey, (FbxObject) object, EmptySet.INSTANCE));
        }

        ArrayList namedPaths = new ArrayList();
        for (Object path : paths) {
            if (!StringUtils.isBlank((String) path)) {
                namedPaths.add(path);
            }
        }

        String names = StringUtils.truncate(8192, CollectionUtils.joinToString(namedPaths, ", ", null, null, null, 62));
        // GlobalSettings are read a second time for the metadata. These checks are looser than the
        // ones used for loading: the unit scale here only needs to be positive and at most 1E12.
        FbxObject metadataSettingsNode = root.child("GlobalSettings");
        Map metadataSettings;
        if (metadataSettingsNode != null) {
            metadataSettings = getProperties(modelProperties, metadataSettingsNode);
        } else {
            metadataSettings = null;
        }

        if (metadataSettings == null) {
            metadataSettings = emptyMap;
        }

        AliasHolder details = new AliasHolder();
        details.put("version", parser.version);
        details.put("application", creator);
        // Object, mesh, material, texture, animation stack and face counts are added only when an
        // Objects node exists. A file without one shows just its version and application.
        if (root.child("Objects") != null) {
            int modelCount = 0;
            for (Object object : objects) {
                if (Intrinsics.areEqual(((FbxObject) object).name, "Model")) {
                    modelCount++;
                }
            }
            // The model count comes first, followed by " · " and the joined node paths when any
            // exist; for example, "2 · Root, Root/Arm".
            details.put("objects", modelCount + (StringUtils.isBlank(names) ? "" : " · " + names));
            details.put("meshes", String.valueOf(meshNodes.size()));
            int materialCount = 0;
            for (Object object : objects) {
                if (Intrinsics.areEqual(((FbxObject) object).name, "Material")) {
                    materialCount++;
                }
            }
            details.put("materials", String.valueOf(materialCount));
            int textureCount = 0;
            for (Object object : objects) {
                if (Intrinsics.areEqual(((FbxObject) object).name, "Texture")) {
                    textureCount++;
                }
            }
            details.put("textures", String.valueOf(textureCount));
            int stackCount = 0;
            for (Object object : objects) {
                if (Intrinsics.areEqual(((FbxObject) object).name, "AnimationStack")) {
                    stackCount++;
                }
            }
            details.put("animationStacks", String.valueOf(stackCount));
            details.put("faces", String.valueOf(faceCount.element));
        }

        Iterable axisValues = (List) metadataSettings.get("UpAxis");
        if (axisValues != null) {
            ArrayList numbers = new ArrayList();
            for (Object elem : axisValues) {
                if (elem instanceof Number) {
                    numbers.add(elem);
                }
            }

            Number last = (Number) CollectionUtils.lastOrNull(numbers);
            if (last != null) {
                int axis = last.intValue();
                if (axis >= 0 && axis < 3) {
                    // The axis index 0, 1 or 2 is shown as X, Y or Z. Other values add no upAxis
                    // entry.
                    details.put("upAxis", ComposeUtilsKt.listOf(new String[]{"X", "Y", "Z"}).get(axis));
                }
            }
        }

        Iterable unitValues = (List) metadataSettings.get("UnitScaleFactor");
        if (unitValues != null) {
            ArrayList numbers = new ArrayList();
            for (Object elem : unitValues) {
                if (elem instanceof Number) {
                    numbers.add(elem);
                }
            }

            Number last = (Number) CollectionUtils.lastOrNull(numbers);
            if (last != null) {
                double value = last.doubleValue();
                if (Math.abs(value) <= Double.MAX_VALUE && value > 0.0 && value <= 1E12) {
                    details.put("unitScale", value + " cm");
                }
            }
        }

        AliasHolder metadata = details.build();
        // The binary magic test is repeated here to decide how to react if the final build fails.
        boolean binaryFile = data.length >= 18;
        if (binaryFile) {
            Iterator indices = MathUtils.until(0, 18).iterator();
            while (indices.hasNext()) {
                int index = ((IntIterator) indices).nextInt();
                if ((data[index] & 0xff) != "Kaydara FBX Binary".charAt(index)) {
                    binaryFile = false;
                    break;
                }
            }
        }

        ModelMesh result;
        try {
            result = mesh.build();
        } catch (ModelLimitException e) {
            // Only data with no version, no objects and no binary magic rethrows the build error.
            // Everything else falls back to a default document that keeps the collected metadata.
            if (StringUtils.isBlank(parser.version) && objects.isEmpty() && !binaryFile) {
                throw e;
            }
            diagnostics.add("FBX geometry is unavailable. Saved file details are shown.");
            result = DocumentUtils.createDefaultDocument(metadata, null);
        }

        if (upAxis < 0 || upAxis >= 3) {
            upAxis = 1;
        }

        // The messages list is copied before tagging, and the tags are found by searching the same
        // diagnostic texts for fixed phrases.
        List messages = CollectionUtils.toList(diagnostics);
        TagSet tags = new TagSet();
        for (Object message : diagnostics) {
            String text = (String) message;
            if (StringUtils.contains(text, "rotation order", false) || StringUtils.contains(text, "scale inheritance", false)) {
                tags.add("transforms");
                break;
            }
        }

        for (Object message : diagnostics) {
            String text = (String) message;
            // "over-limit FBX data" matches the truncation message and "Over-limit FBX objects"
            // the object-cap message, so both limits lead to the "data" tag.
            if (StringUtils.contains(text, "Invalid FBX UV", false) || StringUtils.contains(text, "over-limit FBX data", false)
                    || StringUtils.contains(text, "Over-limit FBX objects", false)) {
                tags.add("data");
                break;
            }
        }

        if (hasAnimation) {
            tags.add("animation");
        }

        for (Object object : objects) {
            if (Intrinsics.areEqual(((FbxObject) object).name, "Deformer")) {
                tags.add("skinning");
                break;
            }
        }

        for (Object message : diagnostics) {
            String text = (String) message;
            // Both the per-mesh omission message and the unavailable-geometry fallback contain
            // "geometry", so either one adds the "geometry" tag.
            if (StringUtils.contains(text, "geometry", false) || StringUtils.contains(text, "polygon", false)) {
                tags.add("geometry");
                break;
            }
        }

        for (Object object : objects) {
            FbxObject obj = (FbxObject) object;
            if (Intrinsics.areEqual(obj.name, "Texture") || Intrinsics.areEqual(obj.name, "Video")) {
                tags.add("textures");
                break;
            }
        }

        // The final mesh, or the fallback, is copied with the diagnostics, the tags, the checked
        // up axis and the metadata. An empty tag set goes through nonEmptyOrEmpty before it is
        // attached.
        return ModelMesh.copy(result, null, messages, ViewerHelpers.nonEmptyOrEmpty(tags), null, upAxis, metadata, null, 1447);
    }
}
