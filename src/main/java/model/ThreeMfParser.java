/*
 * Streams a 3MF model document, one XML element at a time, into an ImportState. Resource elements
 * (base materials, colour groups, textures, texture coordinate groups and objects) are registered
 * by id, while vertices, triangles, colours, coordinates and components are appended to whichever
 * container is open. The open object, palette and texture group sit in holder references:
 * startElement fills them and endElement clears them, so child elements are accepted only between
 * their parent's start and end tags. Counters in IntRef holders cap totals across the whole
 * document, and resource ids pass through one shared set so no two resources reuse an id.
 * Unsupported features, unknown tiling values and missing attributes throw ModelLimitException.
 */
package model;

import android.opengl.GLES20;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import checks.Assertions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import document.render.DocxXmlUtils;
import geom.BooleanRef;
import geom.IntRef;
import geom.ObjectRef;
import kotlin.Pair;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * startElement does all of the parsing and endElement only closes the open container, so a
 * matching end tag is what ends an object, palette or texture group.
 */
public final class ThreeMfParser implements XmlHandler {
    /**
     * Set once the root model element is seen; a second model element fails the assertion in
     * startElement, and nothing here resets the flag.
     */
    public final BooleanRef modelState;
    /**
     * Receives units, materials, textures, meshes, nodes and items as they are parsed.
     */
    public final ImportState resources;
    /**
     * Holds the MeshGroup of the object element now open, or null; vertex, triangle and component
     * elements require it to be non-null.
     */
    public final ObjectRef currentObject;
    /**
     * None of these counters is reset when an element ends, so each cap applies to the whole
     * document rather than to each object.
     */
    public final IntRef objectCount;
    public final IntRef vertexCount;
    public final IntRef triangleCount;
    public final IntRef componentCount;
    /**
     * Base for resolving texture and component paths, and the path a component or item keeps when
     * it has no path attribute.
     */
    public final String basePath;
    /**
     * Holds the list of the basematerials or colorgroup now open; base and color elements append
     * to it.
     */
    public final ObjectRef currentPalette;
    public final IntRef colorCount;
    /**
     * Holds the texture2dgroup now open; tex2coord elements append to it.
     */
    public final ObjectRef currentTextureGroup;
    /**
     * Looked up with the prefixes listed in requiredextensions to get their namespace URIs.
     */
    public final HashMap namespaces;
    /**
     * One id set serves every resource kind, so an object and a texture with the same id count as
     * a duplicate.
     */
    public final HashSet usedIds;

    public ThreeMfParser(BooleanRef modelState, ImportState resources, ObjectRef currentObject, IntRef objectCount, IntRef vertexCount, IntRef triangleCount, IntRef componentCount, String basePath, ObjectRef currentPalette, IntRef colorCount, ObjectRef currentTextureGroup, HashMap namespaces, HashSet usedIds) {
        this.modelState = modelState;
        this.resources = resources;
        this.currentObject = currentObject;
        this.objectCount = objectCount;
        this.vertexCount = vertexCount;
        this.triangleCount = triangleCount;
        this.componentCount = componentCount;
        this.basePath = basePath;
        this.currentPalette = currentPalette;
        this.colorCount = colorCount;
        this.currentTextureGroup = currentTextureGroup;
        this.namespaces = namespaces;
        this.usedIds = usedIds;
    }

    /**
     * An absent attribute throws rather than returning null, so callers can use the result
     * directly.
     */
    public static final String requireAttribute(IndexedAttributes indexedAttributes, String name) {
        String value = IndexedAttributes.findFirstNamedValue(indexedAttributes, name);
        if (value == null) {
            throw new ModelLimitException("Missing 3MF attribute.", 0);
        }
        return value;
    }

    /**
     * An absent attribute gives null so callers can apply their own default; a present one goes
     * through ModelParsing.parseIndex with Integer.MAX_VALUE as the bound.
     */
    public static final Integer parseOptionalInt(IndexedAttributes indexedAttributes, String name) {
        String value = IndexedAttributes.findFirstNamedValue(indexedAttributes, name);
        if (value != null) {
            return ModelParsing.parseIndex(Integer.MAX_VALUE, value);
        }
        return null;
    }

    /**
     * Because of short-circuiting, ids.add runs only when the id is positive, so a zero or
     * negative id throws without being recorded; a repeated id makes add return false and also
     * throws.
     */
    public static final int readResourceId(HashSet ids, IndexedAttributes indexedAttributes) {
        int id = ModelParsing.parseIndex(Integer.MAX_VALUE, requireAttribute(indexedAttributes, "id"));
        if (!(id > 0 && ids.add(Integer.valueOf(id)))) {
            throw new ModelLimitException("Duplicate 3MF resource identifier.", 0);
        }
        return id;
    }

    /**
     * A missing attribute is treated as "wrap". For example, "mirror" gives GL_MIRRORED_REPEAT,
     * while "clamp" and "none" both map to GL_CLAMP_TO_EDGE; any other word throws.
     */
    public static final int parseTileStyle(IndexedAttributes attrs, String name) {
        String value = IndexedAttributes.findFirstNamedValue(attrs, name);
        if (value == null) {
            value = "wrap";
        }
        switch (value) {
            case "clamp":
                return GLES20.GL_CLAMP_TO_EDGE;
            case "mirror":
                return GLES20.GL_MIRRORED_REPEAT;
            case "none":
                return GLES20.GL_CLAMP_TO_EDGE;
            case "wrap":
                return GLES20.GL_REPEAT;
            default:
                break;
        }
        throw new ModelLimitException("Unknown 3MF texture tiling.", 0);
    }

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attributes) {
        // The map that texture2d entries are put into.
        HashMap meshes = this.resources.meshes;
        String namespace = element.namespaceUri;
        String localName = element.localName;
        // After this check the root element still falls through to the namespace switch below,
        // where no branch matches "model", so it reaches default and returns.
        if (localName.equals("model")) {
            Assertions.isTrue(!this.modelState.element && namespace.equals("http://schemas.microsoft.com/3dmanufacturing/core/2015/02"));
            this.modelState.element = true;
            String unit = IndexedAttributes.findFirstNamedValue(attributes, "unit");
            if (unit == null) {
                unit = "millimeter";
            }
            this.resources.units = unit;
            // requiredextensions is a whitespace-separated list of prefixes. Each prefix is turned
            // into a URI through namespaces, and that URI must be the material or production URI,
            // otherwise the model is rejected. An absent or blank attribute skips the check.
            String extensions = IndexedAttributes.findFirstNamedValue(attributes, "requiredextensions");
            if (extensions == null) {
                extensions = "";
            }
            String trimmed = StringUtils.trim(extensions).toString();
            if (trimmed.length() > 0) {
                boolean supported = true;
                Iterator it = DocxXmlUtils.splitString(0, "\\s+", trimmed).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (!CollectionUtils.contains(ArrayUtils.asList("http://schemas.microsoft.com/3dmanufacturing/material/2015/02", "http://schemas.microsoft.com/3dmanufacturing/production/2015/06"), this.namespaces.get((String) next))) {
                        supported = false;
                        break;
                    }
                }
                if (!supported) {
                    throw new ModelLimitException("3MF requires an unsupported extension.", 0);
                }
            }
        }
        // Elements whose namespace is not one of these three are ignored.
        if (ArrayUtils.asList("http://schemas.microsoft.com/3dmanufacturing/core/2015/02", "http://schemas.microsoft.com/3dmanufacturing/material/2015/02", "http://schemas.microsoft.com/3dmanufacturing/production/2015/06").contains(namespace)) {
            // The switch is keyed on localName.hashCode(), and each case confirms the name with
            // equals, so a different name with the same hash returns without effect. component and
            // item break out to the shared code after the switch.
            switch (localName.hashCode()) {
                case -1774013051:
                    if (!localName.equals("compositematerials")) {
                        return;
                    }
                    // compositematerials and multiproperties are rejected outright rather than
                    // skipped, so a file using either one fails to load.
                    throw new ModelLimitException("Unsupported 3MF material properties.", 0);
                case -1530440581: {
                    if (!localName.equals("basematerials")) {
                        return;
                    }
                    // Registers an empty list under the id and makes it current; later base
                    // children fill it, and endElement closes it.
                    ArrayList palette = new ArrayList();
                    this.resources.materials.put(Integer.valueOf(readResourceId(this.usedIds, attributes)), palette);
                    this.currentPalette.element = palette;
                    return;
                }
                case -1399907075:
                    if (!localName.equals("component")) {
                        return;
                    }
                    break;
                case -1023368385: {
                    if (!localName.equals("object")) {
                        return;
                    }
                    // Objects cannot nest because the current slot must be empty, and at most 4096
                    // object elements are accepted in the document.
                    Assertions.isTrue(this.currentObject.element == null && ++this.objectCount.element <= 4096);
                    Integer pid = parseOptionalInt(attributes, "pid");
                    Integer pindex = parseOptionalInt(attributes, "pindex");
                    // pindex defaults to 0 when absent, while pid may stay null.
                    MeshGroup group = new MeshGroup(pindex != null ? pindex.intValue() : 0, pid);
                    this.resources.textures.put(Integer.valueOf(readResourceId(this.usedIds, attributes)), group);
                    this.currentObject.element = group;
                    return;
                }
                case -1017315123: {
                    if (!localName.equals("texture2d")) {
                        return;
                    }
                    // The id is claimed before the size check. Because the assertion requires
                    // fewer than 64 entries before each put, at most 64 texture2d entries fit.
                    // Tiling is read separately for u and v.
                    int id = readResourceId(this.usedIds, attributes);
                    Assertions.isTrue(meshes.size() < 64);
                    meshes.put(Integer.valueOf(id), new Texture(MeshLoader.resolveResourcePath(this.basePath, requireAttribute(attributes, "path")), parseTileStyle(attributes, "tilestyleu"), parseTileStyle(attributes, "tilestylev")));
                    return;
                }
                case -819940956: {
                    if (!localName.equals("vertex")) {
                        return;
                    }
                    MeshGroup group = (MeshGroup) this.currentObject.element;
                    if (group == null) {
                        throw new ModelLimitException("3MF vertex outside an object.", 0);
                    }
                    // Vertices from all objects count toward one cap of 1,000,000 and are appended
                    // to the open object in document order.
                    Assertions.isTrue(++this.vertexCount.element <= 1000000);
                    Vec3 position = new Vec3(ModelParsing.parseNumber(requireAttribute(attributes, "x")), ModelParsing.parseNumber(requireAttribute(attributes, "y")), ModelParsing.parseNumber(requireAttribute(attributes, "z")));
                    position.validate();
                    group.children.add(new ModelVertex(position, 0, 14));
                    return;
                }
                case 3016401: {
                    if (!localName.equals("base")) {
                        return;
                    }
                    // base inside basematerials and color inside colorgroup are handled the same
                    // way; both need an open palette.
                    List palette = (List) this.currentPalette.element;
                    if (palette == null) {
                        throw new ModelLimitException("3MF colour outside a palette.", 0);
                    }
                    Assertions.isTrue(++this.colorCount.element <= 1000000);
                    String color = IndexedAttributes.findFirstNamedValue(attributes, "displaycolor", "color");
                    if (color == null) {
                        throw new ModelLimitException("Missing 3MF colour.", 0);
                    }
                    // The value must be # plus six or eight hex digits, and only the first six are
                    // parsed, so any trailing pair is dropped. For example, "#FF800080" reads
                    // "FF8000", which is 16744448, and the OR then sets the high byte from the
                    // fixed mask.
                    Assertions.isTrue(Pattern.compile("#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?").matcher(color).matches());
                    String substring = color.substring(1, 7);
                    ViewerHelpers.checkRadix(16);
                    palette.add(Integer.valueOf((-16777216) | Integer.parseInt(substring, 16)));
                    return;
                }
                case 3242771:
                    if (!localName.equals("item")) {
                        return;
                    }
                    break;
                case 94842723: {
                    if (!localName.equals("color")) {
                        return;
                    }
                    // Identical to the base branch, so colours from either palette kind end up in
                    // the same kind of list.
                    List palette = (List) this.currentPalette.element;
                    if (palette == null) {
                        throw new ModelLimitException("3MF colour outside a palette.", 0);
                    }
                    Assertions.isTrue(++this.colorCount.element <= 1000000);
                    String color = IndexedAttributes.findFirstNamedValue(attributes, "displaycolor", "color");
                    if (color == null) {
                        throw new ModelLimitException("Missing 3MF colour.", 0);
                    }
                    Assertions.isTrue(Pattern.compile("#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?").matcher(color).matches());
                    String substring = color.substring(1, 7);
                    ViewerHelpers.checkRadix(16);
                    palette.add(Integer.valueOf((-16777216) | Integer.parseInt(substring, 16)));
                    return;
                }
                case 846556626: {
                    if (!localName.equals("texture2dgroup")) {
                        return;
                    }
                    // texid is parsed from its own attribute, while the group's own id comes from
                    // the shared set.
                    TextureGroup group = new TextureGroup(ModelParsing.parseIndex(Integer.MAX_VALUE, requireAttribute(attributes, "texid")));
                    this.resources.nodes.put(Integer.valueOf(readResourceId(this.usedIds, attributes)), group);
                    this.currentTextureGroup.element = group;
                    return;
                }
                case 1297018108: {
                    if (!localName.equals("colorgroup")) {
                        return;
                    }
                    ArrayList palette = new ArrayList();
                    this.resources.materials.put(Integer.valueOf(readResourceId(this.usedIds, attributes)), palette);
                    this.currentPalette.element = palette;
                    return;
                }
                case 1371427050: {
                    if (!localName.equals("tex2coord")) {
                        return;
                    }
                    TextureGroup group = (TextureGroup) this.currentTextureGroup.element;
                    if (group == null) {
                        throw new ModelLimitException("3MF coordinate outside a texture group.", 0);
                    }
                    // Coordinates count against the same colorCount cap as colours, so colours and
                    // coordinates together stay within 1,000,000. Each coordinate becomes a (u, v)
                    // Pair of Doubles.
                    Assertions.isTrue(++this.colorCount.element <= 1000000);
                    group.items.add(new kotlin.Pair(Double.valueOf(ModelParsing.parseNumber(requireAttribute(attributes, "u"))), Double.valueOf(ModelParsing.parseNumber(requireAttribute(attributes, "v")))));
                    return;
                }
                case 1497762312: {
                    if (!localName.equals("triangle")) {
                        return;
                    }
                    MeshGroup group = (MeshGroup) this.currentObject.element;
                    if (group == null) {
                        throw new ModelLimitException("3MF triangle outside an object.", 0);
                    }
                    Assertions.isTrue(++this.triangleCount.element <= 5000000);
                    // The three vertex indices are appended flat to group.transform, so each
                    // triangle adds exactly three entries in v1, v2, v3 order alongside one faces
                    // record.
                    Iterator it = ComposeUtilsKt.listOfElements("v1", "v2", "v3").iterator();
                    while (it.hasNext()) {
                        group.transform.add(ModelParsing.parseIndex(Integer.MAX_VALUE, requireAttribute(attributes, (String) it.next())));
                    }
                    // pid falls back to the object's parentIndex and then to -1; p1 falls back to
                    // group.depth; p2 and p3 fall back to p1. For example, with no pid on the
                    // triangle or object, p1="4" and no p2 or p3, the record is {-1, 4, 4, 4}.
                    Integer pid = parseOptionalInt(attributes, "pid");
                    if (pid == null) {
                        pid = group.parentIndex;
                    }
                    int property = pid == null ? -1 : pid.intValue();
                    Integer p1 = parseOptionalInt(attributes, "p1");
                    int first = p1 != null ? p1.intValue() : group.depth;
                    ArrayList faces = group.faces;
                    Integer p2 = parseOptionalInt(attributes, "p2");
                    int second = p2 == null ? first : p2.intValue();
                    Integer p3 = parseOptionalInt(attributes, "p3");
                    faces.add(new int[]{property, first, second, p3 == null ? first : p3.intValue()});
                    return;
                }
                case 1932128044:
                    if (!localName.equals("multiproperties")) {
                        return;
                    }
                    throw new ModelLimitException("Unsupported 3MF material properties.", 0);
                default:
                    return;
            }
            // Shared by "component" and "item".
            Assertions.isTrue(++this.componentCount.element <= 16384);
            int objectId = ModelParsing.parseIndex(Integer.MAX_VALUE, requireAttribute(attributes, "objectid"));
            // A path attribute is resolved against basePath; without one, the component keeps
            // basePath itself.
            String path = this.basePath;
            String pathValue = IndexedAttributes.findFirstNamedValue(attributes, "path");
            if (pathValue != null) {
                path = MeshLoader.resolveResourcePath(path, pathValue);
            }
            String transformValue = IndexedAttributes.findFirstNamedValue(attributes, "transform");
            ModelMatrix modelMatrix;
            // With no transform the identity matrix is used.
            if (transformValue == null) {
                modelMatrix = new ModelMatrix(new double[]{1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 1.0});
            } else {
                // Exactly twelve numbers are required. They are read as four groups of three,
                // giving matrix rows that end in 0, 0, 0 and 1. For example, "1 0 0 0 1 0 0 0 1 5
                // 6 7" puts 5, 6, 7, 1 in the last four slots.
                ArrayList parts = ModelParsing.splitValues(transformValue);
                Assertions.isTrue(parts.size() == 12);
                // collectionSizeOrDefault only sets the list's starting capacity.
                ArrayList values = new ArrayList(CollectionUtils2.collectionSizeOrDefault(parts, 10));
                int size = parts.size();
                int index = 0;
                while (index < size) {
                    Object part = parts.get(index);
                    index++;
                    values.add(Double.valueOf(ModelParsing.parseNumber((String) part)));
                }
                // A 3MF transform lists a 4x3 matrix; the last column is filled in here.
                double[] matrix = {((Number) values.get(0)).doubleValue(), ((Number) values.get(1)).doubleValue(),
                        ((Number) values.get(2)).doubleValue(), 0.0, ((Number) values.get(3)).doubleValue(),
                        ((Number) values.get(4)).doubleValue(), ((Number) values.get(5)).doubleValue(), 0.0,
                        ((Number) values.get(6)).doubleValue(), ((Number) values.get(7)).doubleValue(),
                        ((Number) values.get(8)).doubleValue(), 0.0, ((Number) values.get(9)).doubleValue(),
                        ((Number) values.get(10)).doubleValue(), ((Number) values.get(11)).doubleValue(), 1.0};
                modelMatrix = new ModelMatrix(matrix);
            }
            ModelComponent component = new ModelComponent(objectId, path, modelMatrix);
            // An item goes to the build list and needs no open object; a component must appear
            // inside an object and is attached to it.
            if (localName.equals("item")) {
                this.resources.items.add(component);
                return;
            }
            MeshGroup group = (MeshGroup) this.currentObject.element;
            if (group == null) {
                throw new ModelLimitException("3MF component outside an object.", 0);
            }
            group.components.add(component);
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        ObjectRef ref;
        // Clearing the slot on the closing tag is what makes later vertex, triangle, colour or
        // coordinate elements outside a container throw. The namespace is not checked here, and
        // other elements, including model, leave the state unchanged.
        switch (element.localName) {
            case "basematerials":
                ref = this.currentPalette;
                break;
            case "colorgroup":
                ref = this.currentPalette;
                break;
            case "object":
                ref = this.currentObject;
                break;
            case "texture2dgroup":
                ref = this.currentTextureGroup;
                break;
            default:
                return;
        }
        ref.element = null;
    }
}
