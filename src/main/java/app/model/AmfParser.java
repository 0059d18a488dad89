/*
 * Builds an in-memory model from AMF XML as parser callbacks arrive: handleElement runs at each
 * start tag, text collects character data, and onElementEnd consumes that text when the tag
 * closes. All parse state lives in the collections and h fields handed to the constructor, so the
 * caller owns it and reads the objects, materials and referenced object ids afterwards. This state
 * includes the open object, the open colour, the counters and the path of open element names.
 * Starts and ends must arrive in document order, because handleElement pushes onto path and
 * onElementEnd checks and pops it. Limits on counts, ids and text length are checked as elements
 * arrive.
 */
package app.model;

import app.document.util.DocumentUtils;
import app.opener.StringHelper;
import docx.OfficeUtil;
import ooxml.ElementHandler;
import ooxml.OfficeXmlElementName;
import ooxml.XmlNameTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every field is a shared reference set once in the constructor, and the class keeps no state of
 * its own beyond them.
 */
public final class AmfParser implements ElementHandler {
   /**
    * Running vertex total over the whole document; it is incremented before the comparison, so the
    * 1,000,000th vertex passes and the next one fails.
    */
   public final ae.v_2 vertexCount;
   /**
    * Running triangle total over the whole document, checked the same way against 5,000,000.
    */
   public final ae.v_2 triangleCount;
   /**
    * Running instance total, checked the same way against 16384.
    */
   public final ae.v_2 instanceCount;
   /**
    * Coordinates of the open vertex keyed by x, y or z; they are cleared at each vertex start, so
    * a duplicate or missing axis is caught per vertex.
    */
   public final HashMap vertexCoords;
   /**
    * Corner indices of the open triangle keyed by v1, v2 or v3, cleared when a triangle opens.
    */
   public final HashMap triangleVertices;
   /**
    * Object ids named by instance elements, collected here and not checked against objects during
    * parsing.
    */
   public final HashSet objectIds;
   /**
    * Character data of the current element; it is emptied at every start and end tag and capped at
    * 65536 chars.
    */
   public final StringBuilder buffer;
   /**
    * Maps object id to its PrimitiveBuffers in insertion order; objects and constellations share
    * this map and its id space.
    */
   public final LinkedHashMap objects;
   /**
    * Names of open elements, outermost first; a name is pushed only after its start handling, so
    * during handleElement the last entry is the parent.
    */
   public final ArrayList path;
   /**
    * Maps material id to ARGB colour, filled when a material's colour closes, with at most 4096
    * ids.
    */
   public final HashMap materials;
   /**
    * Unit symbol from the amf root; it stays null until the root opens, so a second root fails.
    */
   public final ae.x_2 unit;
   /**
    * Name of the element enclosing the open colour, or empty when no colour is open.
    */
   public final ae.x_2 colorName;
   public final ae.x_2 colorComponents;
   /**
    * Buffers of the open object or constellation, or null between them.
    */
   public final ae.x_2 currentObject;
   public final ae.x_2 objectRef;
   public final ae.x_2 materialRef;
   public final ae.x_2 volumeMaterialRef;
   public final ae.x_2 volumeColorRef;
   /**
    * True between a vertex's start and end; it blocks nested vertices and gates x, y and z
    * parsing.
    */
   public final ae.s_2 inVertex;
   public final ae.x_2 vertexColorRef;
   public final ae.s_2 inTriangle;
   public final ae.x_2 triangleColorRef;
   /**
    * Instance being filled, or null; a non-null value gates the transform fields.
    */
   public final ae.x_2 currentInstance;

   public AmfParser(StringBuilder buffer, ae.x_2 unit, ae.x_2 currentObject, LinkedHashMap objects, ae.x_2 objectRef, ae.x_2 materialRef, HashMap materials, ae.x_2 volumeColorRef, ae.x_2 volumeMaterialRef, ae.s_2 inVertex, ae.v_2 vertexCount, HashMap vertexCoords, ae.x_2 vertexColorRef, ae.s_2 inTriangle, ae.v_2 triangleCount, HashMap triangleVertices, ae.x_2 triangleColorRef, ae.x_2 currentInstance, ArrayList path, ae.v_2 instanceCount, HashSet objectIds, ae.x_2 colorName, ae.x_2 colorComponents) {
      super();
      this.buffer = buffer;
      this.unit = unit;
      this.currentObject = currentObject;
      this.objects = objects;
      this.objectRef = objectRef;
      this.materialRef = materialRef;
      this.materials = materials;
      this.volumeColorRef = volumeColorRef;
      this.volumeMaterialRef = volumeMaterialRef;
      this.inVertex = inVertex;
      this.vertexCount = vertexCount;
      this.vertexCoords = vertexCoords;
      this.vertexColorRef = vertexColorRef;
      this.inTriangle = inTriangle;
      this.triangleCount = triangleCount;
      this.triangleVertices = triangleVertices;
      this.triangleColorRef = triangleColorRef;
      this.currentInstance = currentInstance;
      this.path = path;
      this.instanceCount = instanceCount;
      this.objectIds = objectIds;
      this.colorName = colorName;
      this.colorComponents = colorComponents;
   }

   /**
    * Interprets the finished element by its local name, and the first matching branch wins; it
    * then requires the name to match the path, pops it and empties the buffer. Branch order
    * matters: r, g, b and a count as channels only while a colour is open, and x, y and z count
    * only inside a vertex, otherwise they fall through to later checks.
    */
   @Override
   public final void onElementEnd(OfficeXmlElementName elementName) {
      String name = elementName.localName;
      String text = StringHelper.trimBuilder(this.buffer, "toString(...)");
      // Each channel may appear once and must lie in 0 to 1; alpha is stored, but the ARGB value
      // below is built with an alpha of 1.0.
      if (ld.m_2.n1(new String[]{"r", "g", "b", "a"}).contains(name) && ((CharSequence)this.colorName.h).length() > 0) {
         DocumentUtils.requireValidModel(!((Map)this.colorComponents.h).containsKey(name));
         double component = ModelParser.parseNumber(text);
         DocumentUtils.requireValidModel(0.0 <= component && component <= 1.0);
         ((Map)this.colorComponents.h).put(name, component);
      } else if (name.equals("color")) {
         // r, g and b are required; for example, r 1, g 0.5 and b 0 become one opaque ARGB value
         // through toArgb.
         DocumentUtils.requireValidModel(((Map)this.colorComponents.h).keySet().containsAll(w7.u_2.d0(new String[]{"r", "g", "b"})));
         int value = ModelParser.toArgb(((Number)ld.b0_2.y0("r", (Map)this.colorComponents.h)).doubleValue(), ((Number)ld.b0_2.y0("g", (Map)this.colorComponents.h)).doubleValue(), ((Number)ld.b0_2.y0("b", (Map)this.colorComponents.h)).doubleValue(), 1.0);
         // The colour goes to the element that enclosed it; a colour under any other parent is
         // validated and then dropped.
         switch ((String)this.colorName.h) {
            case "object":
               ((PrimitiveBuffers)this.currentObject.h).count = value;
               break;
            case "vertex":
               this.vertexColorRef.h = value;
               break;
            case "volume":
               this.volumeColorRef.h = value;
               break;
            case "material":
               // A material colour needs the id set when the material opened; without it, decoding
               // fails.
               Integer materialId = (Integer)this.materialRef.h;
               if (materialId == null) {
                  throw new DecodeException("AMF material colour has no identifier.", 0);
               }

               this.materials.put(materialId, value);
               break;
            case "triangle":
               this.triangleColorRef.h = value;
         }

         // Resetting to empty closes the colour so another one may open.
         this.colorName.h = "";
      } else if (this.inVertex.h && ld.m_2.n1(new String[]{"x", "y", "z"}).contains(name) && ae.l_2.c(ld.o_2.c1(this.path.size() - 2, this.path), "coordinates")) {
         DocumentUtils.requireValidModel(!this.vertexCoords.containsKey(name));
         this.vertexCoords.put(name, ModelParser.parseNumber(text));
      } else if (name.equals("vertex")) {
         // All three axes are required, and the position must be finite; the vertex takes the
         // colour read inside it, or null.
         DocumentUtils.requireValidModel(this.vertexCoords.keySet().containsAll(w7.u_2.d0(new String[]{"x", "y", "z"})));
         ArrayList positions = ((PrimitiveBuffers)this.currentObject.h).positions;
         double x = ((Number)ld.b0_2.y0("x", this.vertexCoords)).doubleValue();
         double y = ((Number)ld.b0_2.y0("y", this.vertexCoords)).doubleValue();
         double z = ((Number)ld.b0_2.y0("z", this.vertexCoords)).doubleValue();
         Vec3 position = new Vec3(x, y, z);
         position.checkFinite();
         positions.add(new Vertex(position, (Integer)this.vertexColorRef.h));
         this.inVertex.h = false;
      } else if (this.inTriangle.h && ld.m_2.n1(new String[]{"v1", "v2", "v3"}).contains(name)) {
         DocumentUtils.requireValidModel(!this.triangleVertices.containsKey(name));
         // Corner indices are parsed with a bound of 1000000 and are not compared here with the
         // object's vertex count.
         this.triangleVertices.put(name, ModelParser.parseIndex(1000000, text));
      } else if (name.equals("triangle")) {
         // Duplicate names were rejected above, so size 3 means v1, v2 and v3 were each given
         // once.
         DocumentUtils.requireValidModel(this.triangleVertices.size() == 3);
         ArrayList faces = ((PrimitiveBuffers)this.currentObject.h).colors;
         int[] indices = new int[]{((Number)ld.b0_2.y0("v1", this.triangleVertices)).intValue(), ((Number)ld.b0_2.y0("v2", this.triangleVertices)).intValue(), ((Number)ld.b0_2.y0("v3", this.triangleVertices)).intValue()};
         Integer triangleColor = (Integer)this.triangleColorRef.h;
         Integer volumeMaterial = (Integer)this.volumeMaterialRef.h;
         Integer volumeColor = (Integer)this.volumeColorRef.h;
         // Each face carries its own colour plus the material and colour of the enclosing volume,
         // which stay set until the next volume opens.
         faces.add(new Face(indices, triangleColor, volumeMaterial, volumeColor));
         this.inTriangle.h = false;
      } else if (this.currentInstance.h != null && ld.m_2.n1(new String[]{"deltax", "deltay", "deltaz", "rx", "ry", "rz", "scale"}).contains(name)) {
         Instance instance = (Instance)this.currentInstance.h;
         DocumentUtils.requireValidModel(!instance.values.containsKey(name));
         instance.values.put(name, ModelParser.parseNumber(text));
      } else if (name.equals("instance")) {
         // Finished instances are appended to the indices list of the open constellation's
         // buffers.
         ArrayList instances = ((PrimitiveBuffers)this.currentObject.h).indices;
         Instance instance = (Instance)this.currentInstance.h;
         if (instance == null) {
            throw new DecodeException("Invalid AMF instance.", 0);
         }

         instances.add(instance);
         this.currentInstance.h = null;
      } else if (name.equals("object") || name.equals("constellation")) {
         // Clearing the object lets the next object or constellation pass the null check when it
         // opens.
         this.currentObject.h = null;
         this.objectRef.h = null;
      } else if (name.equals("material")) {
         this.materialRef.h = null;
      }

      // The closing element must match the innermost open one.
      DocumentUtils.requireValidModel(ae.l_2.c(ld.o_2.l1(this.path), name));
      this.path.remove(w7.u_2.U(this.path));
      // Emptied so that the parent's text starts fresh after a child closes.
      this.buffer.setLength(0);
   }

   /**
    * Reacts to a start tag, reading ids and units from attrs. The hashCode switch only preselects;
    * each case still compares the string. Only object and constellation break out of the switch
    * into the object-opening code below, and all other names leave the labelled block.
    */
   @Override
   public final void handleElement(OfficeXmlElementName element, XmlNameTable attrs) {
      String name = element.localName;
      this.buffer.setLength(0);
      startObject: {
         switch (name.hashCode()) {
            case -2084080173:
               if (name.equals("constellation")) {
                  break;
               }

               break startObject;
            case -1417816805:
               if (name.equals("texture")) {
                  // Textures and texture maps reject the whole model.
                  throw new DecodeException("AMF textures are unsupported.", 0);
               }

               break startObject;
            case -1023368385:
               if (name.equals("object")) {
                  break;
               }

               break startObject;
            case -877027371:
               if (name.equals("texmap")) {
                  throw new DecodeException("AMF textures are unsupported.", 0);
               }

               break startObject;
            case -819940956:
               if (name.equals("vertex")) {
                  // The counter grows before the comparison, so a rejected vertex is still
                  // counted; vertices need an open object and cannot nest.
                  DocumentUtils.requireValidModel(!this.inVertex.h && this.currentObject.h != null && ++this.vertexCount.h <= 1000000);
                  this.inVertex.h = true;
                  this.vertexCoords.clear();
                  this.vertexColorRef.h = null;
               }

               break startObject;
            case -810883302:
               if (name.equals("volume")) {
                  DocumentUtils.requireValidModel(this.currentObject.h != null);
                  this.volumeColorRef.h = null;
                  String materialId = OfficeUtil.findAttributeValue(attrs, "materialid");
                  // materialid is optional; when present, it becomes the material for the volume's
                  // triangles.
                  Integer volumeMaterial = materialId != null ? ModelParser.parseIndex(Integer.MAX_VALUE, materialId) : null;
                  this.volumeMaterialRef.h = volumeMaterial;
               }

               break startObject;
            case 96698:
               if (name.equals("amf")) {
                  // Only one amf root is allowed, and a missing unit means millimeter; for
                  // example, unit inch stores in, and any unlisted name fails.
                  DocumentUtils.requireValidModel(this.unit.h == null);
                  String unitName = OfficeUtil.findAttributeValue(attrs, "unit");
                  if (unitName == null) {
                     unitName = "millimeter";
                  }

                  String unitSymbol;
                  switch (unitName) {
                     case "millimeter":
                        unitSymbol = "mm";
                        break;
                     case "micron":
                        unitSymbol = "um";
                        break;
                     case "feet":
                        unitSymbol = "ft";
                        break;
                     case "inch":
                        unitSymbol = "in";
                        break;
                     case "meter":
                        unitSymbol = "m";
                        break;
                     default:
                        throw new DecodeException("Unknown AMF unit.", 0);
                  }

                  this.unit.h = unitSymbol;
               }

               break startObject;
            case 94842723:
               if (name.equals("color")) {
                  // Colours cannot nest. The parent name, such as vertex for a colour inside a
                  // vertex, decides where the colour goes on close, and an empty path leaves the
                  // name empty.
                  DocumentUtils.requireValidModel(((CharSequence)this.colorName.h).length() == 0);
                  String parent = (String)ld.o_2.l1(this.path);
                  if (parent == null) {
                     parent = "";
                  }

                  this.colorName.h = parent;
                  this.colorComponents.h = new HashMap();
               }

               break startObject;
            case 299066663:
               if (name.equals("material")) {
                  DocumentUtils.requireValidModel(this.materialRef.h == null);
                  // Material ids must be present and unique, the map must hold fewer than 4096
                  // entries, and materials cannot nest.
                  this.materialRef.h = AmfParser.readRequiredId(attrs, "id");
                  DocumentUtils.requireValidModel(this.materials.size() < 4096 && !this.materials.containsKey(this.materialRef.h));
               }

               break startObject;
            case 555127957:
               if (name.equals("instance")) {
                  // Instances must sit directly in a constellation, one at a time, with at most
                  // 16384 in all; the referenced objectid is recorded for the caller.
                  DocumentUtils.requireValidModel(this.currentInstance.h == null && this.currentObject.h != null && ae.l_2.c(ld.o_2.l1(this.path), "constellation") && ++this.instanceCount.h <= 16384);
                  Instance instance = new Instance(AmfParser.readRequiredId(attrs, "objectid"));
                  this.currentInstance.h = instance;
                  this.objectIds.add(instance.instanceId);
               }

               break startObject;
            case 1497762312:
               if (name.equals("triangle")) {
                  // Same rule as for vertices, with a limit of 5,000,000 triangles, and triangles
                  // cannot nest.
                  DocumentUtils.requireValidModel(!this.inTriangle.h && this.currentObject.h != null && ++this.triangleCount.h <= 5000000);
                  this.inTriangle.h = true;
                  this.triangleVertices.clear();
                  this.triangleColorRef.h = null;
               }

               break startObject;
            default:
               break startObject;
         }

         // Only object and constellation elements reach here; they open a new object.
         DocumentUtils.requireValidModel(this.currentObject.h == null && this.objects.size() < 4096);
         // The id is required and must be new; the fresh buffers receive vertices, triangles,
         // colour and instances until this element closes.
         Integer objectId = AmfParser.readRequiredId(attrs, "id");
         this.objectRef.h = objectId;
         DocumentUtils.requireValidModel(!this.objects.containsKey(objectId));
         PrimitiveBuffers buffers = new PrimitiveBuffers();
         this.objects.put(this.objectRef.h, buffers);
         this.currentObject.h = buffers;
      }

      this.path.add(name);
   }

   @Override
   public final void text(char[] text, int start, int length) {
      // The sum is taken in long so that a huge length cannot wrap past the 65536 char cap.
      DocumentUtils.requireValidModel((long)this.buffer.length() + (long)length <= 65536L);
      this.buffer.append(text, start, length);
   }

   /**
    * Reads a required integer attribute; decoding fails when it is absent, and otherwise the value
    * is parsed with an upper bound of Integer.MAX_VALUE.
    */
   public static final int readRequiredId(XmlNameTable attrs, String name) {
      String value = OfficeUtil.findAttributeValue(attrs, name);
      if (value == null) {
         throw new DecodeException("Missing AMF identifier.", 0);
      } else {
         return ModelParser.parseIndex(Integer.MAX_VALUE, value);
      }
   }
}
