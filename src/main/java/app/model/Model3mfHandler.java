/*
 * Receives element start and end callbacks for a 3MF model part and fills a ModelDocument with
 * objects, vertices, triangles, components, build items, colour palettes, textures and
 * texture-coordinate groups. onElementStart does the work: it checks the root model element once,
 * then acts on the local name of any element in the core, material or production namespaces and
 * ignores all others. The open containers (current object, palette and texture group) live in
 * shared ObjectRef holders that child elements append to and onElementEnd clears. IntRef counters,
 * supplied by the caller and never reset here, cap how much each kind of element may add.
 */
package app.model;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import app.util.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import ce.CharUtils;
import ie.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.ListUtils;
import n7.Strings;
import docx.OfficeUtil;
import app.document.util.DocumentUtils;
import w7.ResultUtils;
import ooxml.ElementHandler;
import ooxml.OfficeXmlElementName;
import ooxml.XmlNameTable;

public final class Model3mfHandler implements ElementHandler {
    /**
     * Set once the root model element has been accepted, so a second model element fails the root
     * check.
     */
    public final BooleanRef parseState;
    public final ModelDocument model;
    /**
     * Holds the Accumulator of the object currently open, or null between objects.
     */
    public final ObjectRef objectHolder;
    public final IntRef objectCount;
    public final IntRef vertexCount;
    public final IntRef triangleCount;
    public final IntRef componentCount;
    public final String basePath;
    /**
     * Holds the colour list of the open basematerials or colorgroup element, or null when none is
     * open.
     */
    public final ObjectRef materialHolder;
    /**
     * One counter shared by base/color entries and tex2coord entries, so their combined total is
     * capped at 1,000,000.
     */
    public final IntRef colorCount;
    public final ObjectRef textureGroupHolder;
    /**
     * Maps namespace prefixes to URIs; used here only to resolve the prefixes listed in
     * requiredextensions.
     */
    public final HashMap namespaces;
    /**
     * Every resource id accepted so far, across objects, palettes, textures and texture groups, so
     * ids must be unique across all these kinds together.
     */
    public final HashSet resourceIds;
    
    /**
     * All holders and counters are stored by reference, so updates made while parsing are visible
     * to whoever passed them in.
     */
    public Model3mfHandler(BooleanRef boolRef, ModelDocument model, ObjectRef objRef, IntRef objectCountRef, IntRef vertexCountRef,
            IntRef triangleCountRef, IntRef componentCountRef, String modelPath, ObjectRef materialHolderRef, IntRef colorCountRef,
            ObjectRef textureGroupHolderRef, HashMap namespaceMap, HashSet resourceIdSet) {
        this.parseState = boolRef;
        this.model = model;
        this.objectHolder = objRef;
        this.objectCount = objectCountRef;
        this.vertexCount = vertexCountRef;
        this.triangleCount = triangleCountRef;
        this.componentCount = componentCountRef;
        this.basePath = modelPath;
        this.materialHolder = materialHolderRef;
        this.colorCount = colorCountRef;
        this.textureGroupHolder = textureGroupHolderRef;
        this.namespaces = namespaceMap;
        this.resourceIds = resourceIdSet;
    }
    
    /**
     * Returns the attribute text, or throws a DecodeException when it is absent, so callers never
     * receive null.
     */
    public static final String requireAttribute(XmlNameTable nameTable, String name) {
        String value = OfficeUtil.findAttributeValue(nameTable, name);
        if (value == null) {
            throw new DecodeException("Missing 3MF attribute.", 0);
        } else {
            return value;
        }
    }
    
    /**
     * Returns null when the attribute is absent; otherwise the value parsed by parseIndex with
     * Integer.MAX_VALUE as its bound argument.
     */
    public static final Integer optionalIntAttribute(XmlNameTable nameTable, String name) {
        String value = OfficeUtil.findAttributeValue(nameTable, name);
        if (value != null) {
            return ModelParser.parseIndex(Integer.MAX_VALUE, value);
        } else {
            return null;
        }
    }
    
    /**
     * Reads the required id attribute and records it in the shared set; an id of zero or below, or
     * one already in the set, raises a DecodeException. An id added here stays in the set even if
     * a later check on the same element fails.
     */
    public static final int readResourceId(HashSet resourceIdSet, XmlNameTable nameTable) {
        int identifier = ModelParser.parseIndex(Integer.MAX_VALUE, requireAttribute(nameTable, "id"));
        if (identifier > 0) {
            if (resourceIdSet.add(identifier)) {
                return identifier;
            } else {
                throw new DecodeException("Duplicate 3MF resource identifier.", 0);
            }
        } else {
            throw new DecodeException("Duplicate 3MF resource identifier.", 0);
        }
    }
    
    // Maps a 3MF tile style to an OpenGL texture wrap mode.
    public static final int parseTileStyle(XmlNameTable nameTable, String name) {
        // A missing attribute counts as wrap; clamp and none give the same mode, and any other
        // text, including a different letter case, raises a DecodeException.
        String style = OfficeUtil.findAttributeValue(nameTable, name);
        if (style == null) {
            style = "wrap";
        }
        switch (style) {
            case "wrap":
                return 10497;
            case "mirror":
                return 33648;
            case "clamp":
                return 33071;
            case "none":
                return 33071;
            default:
                throw new DecodeException("Unknown 3MF texture tiling.", 0);
        }
    }
    
    /**
     * Closing a container clears its holder so children found afterwards are rejected; the
     * namespace is not checked here, and other elements leave the holders unchanged.
     */
    @Override
    public final void onElementEnd(OfficeXmlElementName elementName) {
        String localName = elementName.localName;
        switch (localName) {
            case "object":
                objectHolder.element = null;
                break;
            case "basematerials":
                materialHolder.element = null;
                break;
            case "colorgroup":
                materialHolder.element = null;
                break;
            case "texture2dgroup":
                textureGroupHolder.element = null;
                break;
        }
    }
    
    @Override
    public final void onElementStart(OfficeXmlElementName elementName, XmlNameTable nameTable) {
        String localName;
        BooleanRef state;
        ObjectRef currentObject;
        IntRef objCount;
        IntRef vertCount;
        IntRef triCount;
        IntRef compCount;
        String path;
        ObjectRef matHolder;
        IntRef colorRef;
        ObjectRef texGroupHolder;
        HashMap textureMap;
        HashSet resSet;
        boolean valid;
        // The locals alias the shared holders, so writes through them still reach the caller.
        String namespaceUri = elementName.namespaceUri;
        localName = elementName.localName;
        state = this.parseState;
        currentObject = this.objectHolder;
        objCount = this.objectCount;
        vertCount = this.vertexCount;
        triCount = this.triangleCount;
        compCount = this.componentCount;
        path = this.basePath;
        matHolder = this.materialHolder;
        colorRef = this.colorCount;
        texGroupHolder = this.textureGroupHolder;
        textureMap = this.model.textures;
        resSet = this.resourceIds;
        // The root check runs for a model element in any namespace, before the namespace filter
        // below, and passes only for the first model element and only in the core namespace.
        if (localName.equals("model")) {
            if (!state.element && namespaceUri.equals("http://schemas.microsoft.com/3dmanufacturing/core/2015/02")) {
                valid = true;
            } else {
                valid = false;
            }
            DocumentUtils.requireValidModel(valid);
            state.element = true;
            // A missing unit defaults to millimeter; the value is stored as given, without
            // checking it against a list of units.
            String unit = OfficeUtil.findAttributeValue(nameTable, "unit");
            if (unit == null) {
                unit = "millimeter";
            }
            this.model.unit = unit;
            // A missing or all-whitespace list becomes null, which skips the extension check
            // entirely.
            String requiredExtensions = OfficeUtil.findAttributeValue(nameTable, "requiredextensions");
            if (requiredExtensions == null) {
                requiredExtensions = "";
            }
            requiredExtensions = StringUtils.trim(requiredExtensions).toString();
            if (requiredExtensions.length() <= 0) {
                requiredExtensions = null;
            }
            if (requiredExtensions != null) {
                // Required extensions are namespace prefixes; each must resolve to a supported namespace.
                List extensions = Strings.split(0, "\\s+", requiredExtensions);
                valid = true;
                int index = 0;
                while (index < extensions.size()) {
                    String extension = (String)extensions.get(index);
                    Set allowedExtensions = ArrayUtils.toSet(new String[]{
                            "http://schemas.microsoft.com/3dmanufacturing/material/2015/02",
                            "http://schemas.microsoft.com/3dmanufacturing/production/2015/06"
                    });
                    // A prefix absent from the namespaces map looks up null, which is not in the
                    // allowed set, so the loop stops with valid false. For example, with prefix m
                    // mapped to the material namespace, "m" passes, while "m x" fails at x unless
                    // x also maps to an allowed namespace.
                    if (ListUtils.contains(allowedExtensions, namespaces.get(extension))) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    if (!valid) {
                        break;
                    }
                    index++;
                }
                if (!valid) {
                    throw new DecodeException("3MF requires an unsupported extension.", 0);
                }
            }
        }

        // Elements outside these three namespaces have no effect at all, and neither do unlisted
        // local names inside them.
        Set supported = ArrayUtils.toSet(new String[]{
                "http://schemas.microsoft.com/3dmanufacturing/core/2015/02",
                "http://schemas.microsoft.com/3dmanufacturing/material/2015/02",
                "http://schemas.microsoft.com/3dmanufacturing/production/2015/06"
        });
        if (supported.contains(namespaceUri)) {
            switch (localName) {
                case "object": {
                    // Nested objects are refused: the count is only incremented when no object is
                    // open, and the 4096th object passes while the 4097th fails.
                    if (currentObject.element == null && ++objCount.element <= 4096) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    // Absent pindex becomes 0 while absent pid stays null; triangles later fall
                    // back to both values.
                    Integer materialId = optionalIntAttribute(nameTable, "pid");
                    Integer materialIndex = optionalIntAttribute(nameTable, "pindex");
                    int propertyIndex = materialIndex != null ? materialIndex.intValue() : 0;
                    Accumulator accumulator = new Accumulator(propertyIndex, materialId);
                    // The id is read after pid and pindex, so a bad property attribute fails
                    // before the id is recorded.
                    int resourceId = readResourceId(resSet, nameTable);
                    model.objects.put(resourceId, accumulator);
                    currentObject.element = accumulator;
                    break;
                }
                case "compositematerials":
                case "multiproperties":
                    throw new DecodeException("Unsupported 3MF material properties.", 0);
                case "basematerials":
                case "colorgroup": {
                    // The list is stored in the materials map before any entry is added, and
                    // filled in place as base or color children arrive.
                    ArrayList colorList = new ArrayList();
                    int colorGroupId = readResourceId(resSet, nameTable);
                    model.materials.put(colorGroupId, colorList);
                    matHolder.element = colorList;
                    break;
                }
                case "base":
                case "color": {
                    List colorValues = (List)matHolder.element;
                    if (colorValues == null) {
                        throw new DecodeException("3MF colour outside a palette.", 0);
                    }
                    // Counted against the counter shared with tex2coord entries.
                    if (++colorRef.element <= 1000000) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    String hexColor = OfficeUtil.findAttributeValue(nameTable, "displaycolor", "color");
                    if (hexColor == null) {
                        throw new DecodeException("Missing 3MF colour.", 0);
                    }
                    // Accepts #RRGGBB or #RRGGBBAA in either letter case; matches() requires the
                    // whole string to fit, so trailing text fails.
                    String regex = "#[0-9a-fA-F]{6}([0-9a-fA-F]{2})?";
                    Pattern pattern = Pattern.compile(regex);
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    boolean matches = pattern.matcher(hexColor).matches();
                    DocumentUtils.requireValidModel(matches);
                    // Only the RGB part is kept; the colour is made fully opaque.
                    String hex = hexColor.substring(1, 7);
                    Intrinsics.checkNotNullExpressionValue(hex, "substring(...)");
                    CharUtils.checkRadix(16);
                    // Example: #FF800080 gives hex FF8000, and OR-ing 255 << 24 yields 0xFFFF8000,
                    // a negative Java int; the 80 alpha part is dropped.
                    int rgb = Integer.parseInt(hex, 16) | (255 << 24);
                    colorValues.add(rgb);
                    break;
                }
                case "texture2d": {
                    int texId = readResourceId(resSet, nameTable);
                    // The limit counts textures already in the model, so at most 64 are stored;
                    // the id has already been recorded in the resource set before this check.
                    if (textureMap.size() < 64) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    String texturePath = requireAttribute(nameTable, "path");
                    // The texture path is resolved against the model part's own path, as component
                    // paths are.
                    String resolvedPath = GltfLoader.resolvePath(path, texturePath);
                    int wrapS = parseTileStyle(nameTable, "tilestyleu");
                    int wrapT = parseTileStyle(nameTable, "tilestylev");
                    Texture texture = new Texture(resolvedPath, wrapS, wrapT);
                    textureMap.put(texId, texture);
                    break;
                }
                case "texture2dgroup": {
                    // texid is only parsed here and is not looked up in the texture map, so a
                    // group may name a texture that appears later.
                    int textureId = ModelParser.parseIndex(Integer.MAX_VALUE, requireAttribute(nameTable, "texid"));
                    Bucket textureGroup = new Bucket(textureId);
                    int groupId = readResourceId(resSet, nameTable);
                    model.textureGroups.put(groupId, textureGroup);
                    texGroupHolder.element = textureGroup;
                    break;
                }
                case "tex2coord": {
                    Bucket textureGroup = (Bucket)texGroupHolder.element;
                    if (textureGroup == null) {
                        throw new DecodeException("3MF coordinate outside a texture group.", 0);
                    }
                    // Texture coordinates count against the same counter as colours; u and v are
                    // stored as parsed, with no range enforced here.
                    if (++colorRef.element <= 1000000) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    Double u = ModelParser.parseNumber(requireAttribute(nameTable, "u"));
                    Double v = ModelParser.parseNumber(requireAttribute(nameTable, "v"));
                    textureGroup.items.add(new kotlin.Pair(u, v));
                    break;
                }
                case "component":
                case "item": {
                    // Components and build items share one limit of 16384 (0x4000).
                    if (++compCount.element <= 0x4000) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    int objectId = ModelParser.parseIndex(Integer.MAX_VALUE, requireAttribute(nameTable, "objectid"));
                    String componentPath = OfficeUtil.findAttributeValue(nameTable, "path");
                    // A path attribute is resolved against basePath; without one the reference
                    // stays within this same model part.
                    String resolvedPath = componentPath != null ? GltfLoader.resolvePath(path, componentPath) : path;
                    String transformStr = OfficeUtil.findAttributeValue(nameTable, "transform");
                    ModelMatrix transform;
                    // No transform attribute means the identity matrix.
                    if (transformStr == null) {
                        transform = new ModelMatrix(new double[]{
                            1.0, 0.0, 0.0, 0.0,
                            0.0, 1.0, 0.0, 0.0,
                            0.0, 0.0, 1.0, 0.0,
                            0.0, 0.0, 0.0, 1.0
                        });
                    } else {
                        // 3MF stores a 4x3 affine matrix; expand it to 4x4.
                        ArrayList components = ModelParser.splitWords(transformStr);
                        // Exactly twelve numbers are needed; eleven or thirteen fail the check.
                        if (components.size() == 12) {
                            valid = true;
                        } else {
                            valid = false;
                        }
                        DocumentUtils.requireValidModel(valid);
                        Iterable componentIterable = components;
                        ArrayList parsedNumbers = new ArrayList(CollectionUtils.sizeOrDefault(componentIterable, 10));
                        Iterator iterator = componentIterable.iterator();
                        while (iterator.hasNext()) {
                            String compStr = (String)iterator.next();
                            Double parsed = ModelParser.parseNumber(compStr);
                            parsedNumbers.add(parsed);
                        }
                        // The numbers fill the first three entries of four rows, with 0, 0, 0, 1
                        // as the fourth column, so the last three are the translation. Example: "1
                        // 0 0 0 1 0 0 0 1 5 6 7" gives rows [1 0 0 0], [0 1 0 0], [0 0 1 0], [5 6
                        // 7 1].
                        double[] matrixArray = new double[]{
                            ((Number)parsedNumbers.get(0)).doubleValue(), ((Number)parsedNumbers.get(1)).doubleValue(), ((Number)parsedNumbers.get(2)).doubleValue(), 0.0,
                            ((Number)parsedNumbers.get(3)).doubleValue(), ((Number)parsedNumbers.get(4)).doubleValue(), ((Number)parsedNumbers.get(5)).doubleValue(), 0.0,
                            ((Number)parsedNumbers.get(6)).doubleValue(), ((Number)parsedNumbers.get(7)).doubleValue(), ((Number)parsedNumbers.get(8)).doubleValue(), 0.0,
                            ((Number)parsedNumbers.get(9)).doubleValue(), ((Number)parsedNumbers.get(10)).doubleValue(), ((Number)parsedNumbers.get(11)).doubleValue(), 1.0
                        };
                        transform = new ModelMatrix(matrixArray);
                    }
                    Component component = new Component(objectId, resolvedPath, transform);
                    // Build items may appear anywhere; a component needs an open object, and it
                    // has already been counted before that check runs.
                    if (localName.equals("item")) {
                        model.items.add(component);
                    } else {
                        Accumulator obj = (Accumulator)currentObject.element;
                        if (obj == null) {
                            throw new DecodeException("3MF component outside an object.", 0);
                        }
                        obj.components.add(component);
                    }
                    break;
                }
                case "vertex": {
                    // Vertices are appended in document order, so the n-th vertex element of an
                    // object sits at position n-1 in its list.
                    Accumulator obj = (Accumulator)currentObject.element;
                    if (obj == null) {
                        throw new DecodeException("3MF vertex outside an object.", 0);
                    }
                    // The counter is never reset here, so the one-million cap covers vertices of
                    // all objects together.
                    if (++vertCount.element <= 1000000) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    double x = ModelParser.parseNumber(requireAttribute(nameTable, "x"));
                    double y = ModelParser.parseNumber(requireAttribute(nameTable, "y"));
                    double z = ModelParser.parseNumber(requireAttribute(nameTable, "z"));
                    Vec3 position = new Vec3(x, y, z);
                    position.checkFinite();
                    ModelVertex vertex = new ModelVertex(position, 0, 14);
                    obj.vertices.add(vertex);
                    break;
                }
                case "triangle": {
                    Accumulator obj = (Accumulator)currentObject.element;
                    if (obj == null) {
                        throw new DecodeException("3MF triangle outside an object.", 0);
                    }
                    // Triangles are likewise capped at five million across all objects.
                    if (++triCount.element <= 5000000) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                    DocumentUtils.requireValidModel(valid);
                    // Corner indices are pushed in v1, v2, v3 order, three per triangle, and are
                    // not compared with the vertex count here.
                    for (String vertexName : (List<String>)ResultUtils.listOf(new String[]{"v1", "v2", "v3"})) {
                        RangeStack vertexStack = obj.indices;
                        String vertexIndex = requireAttribute(nameTable, vertexName);
                        int parsedIndex = ModelParser.parseIndex(Integer.MAX_VALUE, vertexIndex);
                        vertexStack.push(parsedIndex);
                    }
                    // Property group and per-corner property indices, defaulting to the object's.
                    Integer pid = optionalIntAttribute(nameTable, "pid");
                    // The property group is the triangle's pid, else the object's pid, else -1 for
                    // none.
                    int triangleIndex = -1;
                    if (pid == null) {
                        pid = obj.propertyGroup;
                    }
                    if (pid != null) {
                        triangleIndex = pid.intValue();
                    }
                    Integer p1 = optionalIntAttribute(nameTable, "p1");
                    // p1 falls back to the object's pindex, but p2 and p3 fall back to p1.
                    // Example: object pid 3 and pindex 2, triangle with p1=5 and no pid, p2 or p3
                    // gives {3, 5, 5, 5}; with no p attributes it gives {3, 2, 2, 2}.
                    int minBound = p1 != null ? p1.intValue() : obj.propertyIndex;
                    ArrayList triangleFlags = obj.triangleProperties;
                    int[] flags = new int[4];
                    flags[0] = triangleIndex;
                    flags[1] = minBound;
                    Integer p2 = optionalIntAttribute(nameTable, "p2");
                    int maxBound = p2 != null ? p2.intValue() : minBound;
                    flags[2] = maxBound;
                    Integer p3 = optionalIntAttribute(nameTable, "p3");
                    int thirdBound = p3 != null ? p3.intValue() : minBound;
                    flags[3] = thirdBound;
                    // One four-entry array per triangle, added after its three indices, so the
                    // list stays parallel to the index triples.
                    triangleFlags.add(flags);
                    break;
                }
                // Unlisted elements in the supported namespaces, including model itself, are
                // ignored.
                default:
                    break;
            }
        }
    }
}
