/*
 * Parses an AMF XML document as a streaming handler, turning start, text and end callbacks into
 * per-object geometry buffers, material colors and constellation instances. Its state lives in
 * holder objects passed in by the caller, so results are read from those holders once parsing
 * ends. startElement checks nesting and count limits, opens a vertex, triangle, color, material or
 * instance, and pushes the tag name. endElement parses the text gathered in between, finishes the
 * open record and pops the tag. Any broken rule fails through Assertions.check or a
 * ModelLimitException.
 */
package model;

import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import checks.Assertions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.MapUtils;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.IntRef;
import geom.ObjectRef;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import kotlin.text.Regex;

public final class AmfHandler implements XmlHandler {
    /**
     * Holds the character data of the current element. It is cleared on every start and end tag,
     * so only text after the last child's end tag reaches endElement.
     */
    public final StringBuilder textBuffer;
    public final ObjectRef unit;
    public final ObjectRef currentObject;
    public final LinkedHashMap objects;
    public final ObjectRef currentObjectId;
    public final ObjectRef currentMaterial;
    public final HashMap materialColors;
    public final ObjectRef volumeColor;
    public final ObjectRef volumeMaterialId;
    public final BooleanRef inVertex;
    /**
     * Running vertex total. Nothing in this class resets it, so the limit covers every object in
     * the document; the same holds for triangleCount and instanceCount.
     */
    public final IntRef vertexCount;
    public final HashMap vertexCoords;
    public final ObjectRef vertexColor;
    public final BooleanRef inTriangle;
    public final IntRef triangleCount;
    public final HashMap triangleVertices;
    public final ObjectRef triangleColor;
    public final ObjectRef currentInstance;
    /**
     * Open element names with the innermost last. During startElement the last entry is still the
     * parent, because the new name is pushed only at the end; during endElement the last entry is
     * the closing element itself.
     */
    public final ArrayList tagStack;
    public final IntRef instanceCount;
    public final HashSet referencedObjectIds;
    /**
     * Name of the element that encloses the open color element, or empty when no color is open.
     * endElement uses it to decide where the packed color goes, and to decide whether r, g, b and
     * a belong to a color.
     */
    public final ObjectRef colorText;
    public final ObjectRef colorComponents;

    /**
     * Stores the caller's holders rather than values, so every parse step writes into state the
     * caller can read later. Parameters map to fields strictly by position.
     */
    public AmfHandler(
            StringBuilder curText,
            ObjectRef unit,
            ObjectRef curObjId,
            LinkedHashMap meshMap,
            ObjectRef curVertId,
            ObjectRef curVol,
            HashMap volMap,
            ObjectRef inVolume,
            ObjectRef curTriId,
            BooleanRef inMesh,
            IntRef curVert,
            HashMap vertMap,
            ObjectRef inVertex,
            BooleanRef inTriangle,
            IntRef curTri,
            HashMap triMap,
            ObjectRef inTri,
            ObjectRef coordText,
            ArrayList tagStack,
            IntRef volId,
            HashSet volIds,
            ObjectRef coordVal,
            ObjectRef vertId
    ) {
        this.textBuffer = curText;
        this.unit = unit;
        this.currentObject = curObjId;
        this.objects = meshMap;
        this.currentObjectId = curVertId;
        this.currentMaterial = curVol;
        this.materialColors = volMap;
        this.volumeColor = inVolume;
        this.volumeMaterialId = curTriId;
        this.inVertex = inMesh;
        this.vertexCount = curVert;
        this.vertexCoords = vertMap;
        this.vertexColor = inVertex;
        this.inTriangle = inTriangle;
        this.triangleCount = curTri;
        this.triangleVertices = triMap;
        this.triangleColor = inTri;
        this.currentInstance = coordText;
        this.tagStack = tagStack;
        this.instanceCount = volId;
        this.referencedObjectIds = volIds;
        this.colorText = coordVal;
        this.colorComponents = vertId;
    }

    /**
     * Throws ModelLimitException when the named attribute is absent; otherwise parses it with
     * parseIndex, passing Integer.MAX_VALUE as the limit.
     */
    public static final int readAmfId(IndexedAttributes attributes, String local) {
        Regex whitespaceRegex = ModelParsing.WHITESPACE;

        String value = IndexedAttributes.findFirstNamedValue(attributes, local);

        if (value == null) {
            throw new ModelLimitException("Missing AMF identifier.", 0);
        } else {
            return ModelParsing.parseIndex(Integer.MAX_VALUE, value);
        }
    }

    @Override
    public final void startElement(OfficeXmlElementName placement, IndexedAttributes children) {
        String local = placement.localName;
        boolean valid;

        // Drops any text seen before this child so it cannot mix with the child's own text.
        this.textBuffer.setLength(0);

        // Dispatches on the hash code, then confirms with equals, because different names can
        // share a hash. Names that match no case are only pushed onto the tag stack.
        switch (local.hashCode()) {
            case -2084080173:
            case -1023368385:
                // Objects and constellations share the same container handling.
                if (local.equals("constellation") || local.equals("object")) {
                    // Only one object or constellation may be open at a time, with at most 4096 in
                    // total. A repeated id fails the check before a second buffer is stored under
                    // it.
                    valid = this.currentObject.element == null && this.objects.size() < 4096;
                    Assertions.check(valid);
                    Integer objectId = readAmfId(children, "id");
                    this.currentObjectId.element = objectId;
                    Assertions.check(!this.objects.containsKey(objectId));
                    GeometryBuffers meshPoly = new GeometryBuffers();
                    LinkedHashMap meshKey = this.objects;
                    Object meshVal = this.currentObjectId.element;
                    Intrinsics.checkNotNull(meshVal);
                    meshKey.put(meshVal, meshPoly);
                    // Vertices, triangles, instances and object colors attach to this buffer until
                    // its end tag clears the holder.
                    this.currentObject.element = meshPoly;
                    break;
                }
                break;
            case -1417816805:
                // A texture or texmap element rejects the whole model.
                if (local.equals("texture")) {
                    throw new ModelLimitException("AMF textures are unsupported.", 0);
                }
                break;
            case -877027371:
                if (local.equals("texmap")) {
                    throw new ModelLimitException("AMF textures are unsupported.", 0);
                }
                break;
            case -819940956:
                if (local.equals("vertex")) {
                    // Vertices cannot nest and need an open object. Because of short-circuiting,
                    // the counter grows only once the earlier conditions hold, and the 1,000,000th
                    // vertex is the last one accepted.
                    valid = !this.inVertex.element && this.currentObject.element != null && ++this.vertexCount.element <= 1000000;
                    Assertions.check(valid);
                    this.inVertex.element = true;
                    // Resets the coordinates and color so that nothing carries over from the
                    // previous vertex.
                    this.vertexCoords.clear();
                    this.vertexColor.element = null;
                    break;
                }
                break;
            case -810883302:
                if (local.equals("volume")) {
                    valid = this.currentObject.element != null;
                    Assertions.check(valid);
                    // The volume color and optional material id, which is null when the attribute
                    // is absent, are copied into each triangle that ends after this point.
                    this.volumeColor.element = null;
                    String materialValue = IndexedAttributes.findFirstNamedValue(children, "materialid");
                    this.volumeMaterialId.element = materialValue == null ? null : ModelParsing.parseIndex(Integer.MAX_VALUE, materialValue);
                    break;
                }
                break;
            case 96698:
                if (local.equals("amf")) {
                    // The unit may be set only once, so a second amf element fails. An absent
                    // attribute means millimeter; for example, unit="inch" stores "in", and any
                    // unlisted name throws.
                    valid = this.unit.element == null;
                    Assertions.check(valid);
                    String unitName = IndexedAttributes.findFirstNamedValue(children, "unit");
                    if (unitName == null) {
                        unitName = "millimeter";
                    }

                    switch (unitName) {
                        case "millimeter":
                            this.unit.element = "mm";
                            break;

                        case "meter":
                            this.unit.element = "m";
                            break;

                        case "inch":
                            this.unit.element = "in";
                            break;

                        case "feet":
                            this.unit.element = "ft";
                            break;

                        case "micron":
                            this.unit.element = "um";
                            break;

                        default:
                            throw new ModelLimitException("Unknown AMF unit.", 0);
                    }
                    break;
                }
                break;
            case 94842723:
                if (local.equals("color")) {
                    // Colors cannot nest. The last stack entry is the parent, so <triangle><color>
                    // records "triangle"; an empty stack records an empty string.
                    valid = ((CharSequence) this.colorText.element).length() == 0;
                    Assertions.check(valid);
                    String colorType = (String) CollectionUtils.lastOrNull(this.tagStack);
                    this.colorText.element = colorType == null ? "" : colorType;
                    this.colorComponents.element = new HashMap();
                    break;
                }
                break;
            case 299066663:
                if (local.equals("material")) {
                    // Only one material may be open at a time. Its id must not already be a key in
                    // materialColors, which is capped at 4096 entries.
                    valid = this.currentMaterial.element == null;
                    Assertions.check(valid);
                    Integer currentVal = readAmfId(children, "id");
                    this.currentMaterial.element = currentVal;
                    valid = this.materialColors.size() < 4096 && !this.materialColors.containsKey(currentVal);
                    Assertions.check(valid);
                    break;
                }
                break;
            case 555127957:
                if (local.equals("instance")) {
                    // An instance must sit directly inside a constellation, cannot nest, and is
                    // limited to 16384 in total. Its objectid is recorded in referencedObjectIds.
                    valid = this.currentInstance.element == null && this.currentObject.element != null && Intrinsics.areEqual(CollectionUtils.lastOrNull(this.tagStack), "constellation")
                            && ++this.instanceCount.element <= 16384;
                    Assertions.check(valid);

                    Instance instance = new Instance(readAmfId(children, "objectid"));
                    this.currentInstance.element = instance;
                    this.referencedObjectIds.add(instance.id);
                    break;
                }
                break;
            case 1497762312:
                if (local.equals("triangle")) {
                    // Triangles follow the same rules as vertices, with a limit of 5,000,000 in
                    // total.
                    valid = !this.inTriangle.element && this.currentObject.element != null && ++this.triangleCount.element <= 5000000;
                    Assertions.check(valid);
                    this.inTriangle.element = true;
                    this.triangleVertices.clear();
                    this.triangleColor.element = null;
                    break;
                }
                break;
        }

        // The push comes after the checks, so the checks above see the parent as the last stack
        // entry.
        this.tagStack.add(local);
    }

    @Override
    public final void endElement(OfficeXmlElementName placement) {
        String local = placement.localName;
        boolean valid;

        String value = InputUtilsKt.buildNormalizedString("toString(...)", this.textBuffer);

        // r, g, b and a count as color parts only while a color is open. Each may appear once, and
        // its value must lie within 0..1: 0.5 passes, while 1.2 fails.
        if (ArrayUtils.asList(new String[]{"r", "g", "b", "a"}).contains(local) && ((CharSequence) this.colorText.element).length() > 0) {
            valid = !((HashMap) this.colorComponents.element).containsKey(local);
            Assertions.check(valid);
            Regex whitespaceRegex = ModelParsing.WHITESPACE;
            double component = ModelParsing.parseNumber(value);
            valid = 0.0 <= component && component <= 1.0;
            Assertions.check(valid);
            ((Map) this.colorComponents.element).put(local, component);
        } else if (local.equals("color")) {
            // r, g and b are required and are packed by packArgbScaled with alpha fixed at 1.0.
            valid = ((HashMap) this.colorComponents.element).keySet().containsAll(ComposeUtilsKt.listOfElements(new String[]{"r", "g", "b"}));
            Assertions.check(valid);
            Regex whitespaceRegex = ModelParsing.WHITESPACE;

            double r = ((Number) MapUtils.getOrThrow("r", (Map) this.colorComponents.element)).doubleValue();
            double g = ((Number) MapUtils.getOrThrow("g", (Map) this.colorComponents.element)).doubleValue();
            double b = ((Number) MapUtils.getOrThrow("b", (Map) this.colorComponents.element)).doubleValue();
            int color = ModelParsing.packArgbScaled(r, g, b, 1.0);

            // Routes the color by parent name. Vertex, triangle and volume colors wait in holders
            // until their Vertex or Face is built. A material color needs an open material id. An
            // object color goes into the buffer's count field. Any other parent drops the color.
            switch ((String) this.colorText.element) {
                case "vertex":
                    this.vertexColor.element = color;
                    break;

                case "material":
                    Integer currentVal = (Integer) this.currentMaterial.element;
                    if (currentVal == null) {
                        throw new ModelLimitException("AMF material colour has no identifier.", 0);
                    } else {
                        Integer materialId = currentVal;
                        this.materialColors.put(materialId, color);
                        break;
                    }

                case "object":
                    Object curObjVal = this.currentObject.element;
                    Intrinsics.checkNotNull(curObjVal);
                    GeometryBuffers geosAndFaces = (GeometryBuffers) curObjVal;
                    geosAndFaces.count = color;
                    break;

                case "triangle":
                    this.triangleColor.element = color;
                    break;

                case "volume":
                    this.volumeColor.element = color;
                    break;
            }

            // Clearing the parent name closes the color, which lets a later color element start.
            this.colorText.element = "";
        } else {
            // x, y and z count as coordinates only inside an open vertex and when their parent is
            // coordinates. The parent sits at index size-2 because the closing tag is still last
            // on the stack. Each axis may appear once.
            if (this.inVertex.element && ArrayUtils.asList(new String[]{"x", "y", "z"}).contains(local) && Intrinsics.areEqual(CollectionUtils.elementAt(this.tagStack.size() - 2, this.tagStack), "coordinates")) {
                valid = !this.vertexCoords.containsKey(local);
                Assertions.check(valid);
                Regex whitespaceRegex = ModelParsing.WHITESPACE;
                this.vertexCoords.put(local, ModelParsing.parseNumber(value));
            } else if (local.equals("vertex")) {
                // All three axes are required. The vertex is appended with its color, or with null
                // when it had no color.
                valid = this.vertexCoords.keySet().containsAll(ComposeUtilsKt.listOfElements(new String[]{"x", "y", "z"}));
                Assertions.check(valid);
                ArrayList verts = ((GeometryBuffers) this.currentObject.element).entries;
                double x = ((Number) MapUtils.getOrThrow("x", this.vertexCoords)).doubleValue();
                double y = ((Number) MapUtils.getOrThrow("y", this.vertexCoords)).doubleValue();
                double z = ((Number) MapUtils.getOrThrow("z", this.vertexCoords)).doubleValue();
                Vec3 vec = new Vec3(x, y, z);
                vec.validate();
                verts.add(new Vertex(vec, (Integer) this.vertexColor.element));
                // Clearing the flag lets the next vertex start.
                this.inVertex.element = false;
            } else if (this.inTriangle.element && ArrayUtils.asList(new String[]{"v1", "v2", "v3"}).contains(local)) {
                valid = !this.triangleVertices.containsKey(local);
                Assertions.check(valid);
                // Indices are parsed with a limit of 1,000,000, and each of v1, v2 and v3 may be
                // set once.
                this.triangleVertices.put(local, ModelParsing.parseIndex(1000000, value));
            } else if (local.equals("triangle")) {
                // Only v1, v2 and v3 are ever stored, so a size of 3 means all three are present.
                valid = this.triangleVertices.size() == 3;
                Assertions.check(valid);
                ArrayList faces = ((GeometryBuffers) this.currentObject.element).pending;
                int v1 = ((Number) MapUtils.getOrThrow("v1", this.triangleVertices)).intValue();
                int v2 = ((Number) MapUtils.getOrThrow("v2", this.triangleVertices)).intValue();
                int v3 = ((Number) MapUtils.getOrThrow("v3", this.triangleVertices)).intValue();
                // The Face takes the triangle color and the material id and color of the volume
                // that is current when the triangle ends.
                faces.add(new Face(new int[]{v1, v2, v3}, (Integer) this.triangleColor.element, (Integer) this.volumeMaterialId.element, (Integer) this.volumeColor.element));
                this.inTriangle.element = false;
            } else if (this.currentInstance.element == null || !ArrayUtils.asList(new String[]{"deltax", "deltay", "deltaz", "rx", "ry", "rz", "scale"}).contains(local)) {
                if (local.equals("instance")) {
                    // The finished instance goes into the completed list of the enclosing
                    // constellation's buffer.
                    ArrayList faceList = ((GeometryBuffers) this.currentObject.element).completed;
                    Instance newFace = (Instance) this.currentInstance.element;
                    if (newFace == null) {
                        throw new ModelLimitException("Invalid AMF instance.", 0);
                    }
                    faceList.add(newFace);
                    this.currentInstance.element = null;
                } else if (!local.equals("object") && !local.equals("constellation")) {
                    if (local.equals("material")) {
                        this.currentMaterial.element = null;
                    }
                } else {
                    // Clearing both holders lets the next object or constellation pass the check
                    // in startElement.
                    this.currentObject.element = null;
                    this.currentObjectId.element = null;
                }
            } else {
                // Transform values (deltax through scale) are stored once each as numbers in the
                // instance's values map.
                Object instance = this.currentInstance.element;
                Intrinsics.checkNotNull(instance);
                valid = !((Instance) instance).values.containsKey(local);
                Assertions.check(valid);
                Map map = ((Instance) this.currentInstance.element).values;
                Regex whitespaceRegex = ModelParsing.WHITESPACE;
                double transformValue = ModelParsing.parseNumber(value);
                map.put(local, transformValue);
            }
        }

        // The closing tag must match the innermost open tag; a mismatch fails before anything is
        // popped.
        valid = Intrinsics.areEqual(CollectionUtils.lastOrNull(this.tagStack), local);
        Assertions.check(valid);

        this.tagStack.remove(ComposeUtilsKt.getLastIndex(this.tagStack));
        this.textBuffer.setLength(0);
    }

    @Override
    public final void text(char[] value, int start, int len) {
        StringBuilder sbTmpStorage = this.textBuffer;
        // Caps the text of one element at 65536 chars. The sum is taken in long so that a huge len
        // cannot overflow. The append copies len chars starting at start.
        Assertions.check((long) sbTmpStorage.length() + (long) len <= 65536L);
        sbTmpStorage.append(value, start, start + len - start);
    }
}
