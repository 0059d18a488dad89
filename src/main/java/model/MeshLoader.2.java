/*
 * Builds a ModelMesh from STL bytes. The binary decoder runs when the facet count at byte 80
 * matches the file size or the 80-byte header holds a zero byte; otherwise a line-by-line ASCII
 * state machine runs. Both paths feed one MeshBuilder, and a ModelLimitException ends parsing but
 * keeps the triangles already added, so the result carries a damage warning. readVertex walks a
 * shared IntRef cursor through binary facets. resolveReference, getList and buildObjFace serve
 * other formats: glTF 1.0 string references, list lookups, and OBJ face tokens turned into
 * coloured, textured vertices.
 */
package model;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import check.Assertions;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.EmptySet;
import constants.MapUtils;
import geom.BooleanRef;
import geom.IntRef;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import text3.StringUtils;

public final class MeshLoader implements ModelParseProgress {

    /**
     * A ModelLimitException from either path is caught inside, so the caller receives a possibly
     * partial mesh flagged as damaged instead of that exception.
     */
    public static ModelMesh parseStl(byte[] bytes) {
        MeshLoader progressSink = MeshLoaderDefaults.stlProgress;
        // The builder lives outside the try block, so triangles added before a failure still reach
        // the returned mesh.
        MeshBuilder builder = new MeshBuilder("mm (assumed)", progressSink);
        // Stays 1 unless a parse completes; a failed parse keeps what was read so far.
        int mode = 1;
        // Caps binary decoding: a larger declared count decodes only the first 5,000,000 facets
        // and marks the data damaged.
        int maxFacets = 5_000_000;

        long declaredFacets = 0L;
        // Bytes 80 to 83 hold the facet count; shorter inputs keep 0 and go to text parsing.
        if (bytes.length >= 84) {
            declaredFacets = ModelParsing.readUnsignedInt(80, bytes);
        }

        try {
            // 134 is the 84-byte header plus one 50-byte facet, so a zero count or a smaller file
            // is read as ASCII even if written as binary, e.g. an 84-byte binary file declaring 0
            // facets.
            if (declaredFacets > 0 && bytes.length >= 134) {
                // Each binary facet is 50 bytes, so 2 facets need exactly 84 + 100 = 184 bytes;
                // the long arithmetic keeps a count near 2^32 from overflowing.
                long expected = 84L + declaredFacets * 50L;
                boolean headerLooksReal = expected == bytes.length;
                if (!headerLooksReal) {
                    // A header with a zero byte is taken as binary even when the size does not match.
                    List header = ArrayUtils.take(80, bytes);
                    if (!header.isEmpty()) {
                        Iterator iter = header.iterator();
                        while (iter.hasNext()) {
                            // A single zero byte among the 80 header bytes is enough to choose
                            // binary.
                            if (((Number) iter.next()).byteValue() == 0) {
                                headerLooksReal = true;
                                break;
                            }
                        }
                    }
                }
                if (headerLooksReal) {
                    // Only whole 50-byte records are decoded: with 3 declared facets in 184 bytes,
                    // available is 2, toDecode is 2, and damaged is true because 234 differs from
                    // 184.
                    long available = (bytes.length - 84L) / 50L;
                    long bound = Math.min(declaredFacets, available);
                    int toDecode = (int) Math.min(bound, maxFacets);
                    // A size mismatch, or a count trimmed by the cap or the file length, marks the
                    // result damaged, though every decoded facet is kept.
                    boolean damaged = !(expected == bytes.length && declaredFacets <= toDecode);
                    IntRef cursor = new IntRef(0);
                    cursor.element = 84;

                    // Each record skips 12 bytes of normal, reads three 12-byte vertices through
                    // readVertex, which advances the cursor itself, then skips 2 attribute bytes,
                    // 50 in all.
                    for (int facet = 0; facet < toDecode; ++facet) {
                        cursor.element = cursor.element + 12;
                        ModelVertex v0 = readVertex(cursor, bytes);
                        ModelVertex v1 = readVertex(cursor, bytes);
                        ModelVertex v2 = readVertex(cursor, bytes);
                        cursor.element = cursor.element + 2;
                        builder.addTriangle(new ModelTriangle(v0, v1, v2, 0, 56));
                        // Three vertices are counted per facet because each triangle carries its
                        // own vertices.
                        builder.vertexCount = builder.vertexCount + 3;
                    }
                    // Reached only after the loop finishes, so mode here reflects trimming or size
                    // mismatch, not an aborted read.
                    mode = damaged ? 1 : 0;
                } else {
                    // Walks facet, outer loop, three vertex lines, endloop and endfacet; loop
                    // collects the current facet's vertices and is cleared after each triangle.
                    ArrayList<ModelVertex> loop = new ArrayList<>();
                    boolean inFacet = false;
                    boolean inLoop = false;
                    Iterator iter = StringUtils.lines(ModelParsing.decodeText(bytes)).iterator();

                    while (iter.hasNext()) {
                        String line = (String) iter.next();
                        ArrayList parts = ModelParsing.splitLine(line);
                        if (!parts.isEmpty()) {

                            String keyword = (String) parts.get(0);
                            Locale locale1 = Locale.ROOT;
                            // Keywords match case-insensitively, and Locale.ROOT keeps lowercasing
                            // independent of the default locale, e.g. the Turkish dotless i.
                            String lockOut = keyword.toLowerCase(locale1);
                            boolean ok = false;
                            switch (lockOut) {
                                case "endfacet":

                                    // A triangle is emitted only at endfacet, so a facet cut off
                                    // before it contributes nothing.
                                    ok = inFacet && !inLoop && loop.size() == 3;
                                    Assertions.ensure(ok);
                                    ModelVertex p0 = loop.get(0);
                                    ModelVertex p1 = loop.get(1);
                                    ModelVertex p2 = loop.get(2);
                                    builder.addTriangle(new ModelTriangle(p0, p1, p2, 0, 56));
                                    loop.clear();
                                    inFacet = false;
                                    break;
                                case "endloop":

                                    ok = inLoop && loop.size() == 3;
                                    Assertions.ensure(ok);
                                    inLoop = false;
                                    break;
                                case "endsolid":

                                    Assertions.ensure(!inFacet);
                                    break;
                                case "facet":

                                    // Expects exactly five tokens: facet, normal and three
                                    // numbers.
                                    ok = !inFacet && parts.size() == 5;
                                    if (ok) {
                                        String normalToken = (String) parts.get(1);
                                        Locale locale = Locale.ROOT;

                                        String lowerCase = normalToken.toLowerCase(locale);

                                        ok = lowerCase.equals("normal");
                                    }
                                    Assertions.ensure(ok);
                                    // The parsed normal is discarded, so triangles get no facet
                                    // normal from the file.
                                    ModelParsing.readVec3(2, parts);
                                    inFacet = true;
                                    break;
                                case "outer":

                                    ok = inFacet && !inLoop && parts.size() == 2;
                                    if (ok) {
                                        String loopToken = (String) parts.get(1);
                                        ok = loopToken.toLowerCase(locale1).equals("loop");
                                    }
                                    Assertions.ensure(ok);
                                    inLoop = true;
                                    break;
                                case "solid":

                                    Assertions.ensure(!inFacet);
                                    break;
                                case "vertex":
                                    // Rejects a fourth vertex in one loop and vertex lines outside
                                    // an open outer loop.
                                    Assertions.ensure(inFacet &&
                                            inLoop &&
                                            parts.size() == 4 &&
                                            loop.size() < 3);
                                    Vec3 position = ModelParsing.readVec3(1, parts);
                                    loop.add(new ModelVertex(position, 0, 14));
                                    break;
                                // An unknown first token aborts the parse; triangles from earlier
                                // complete facets remain in the builder.
                                default:
                                    throw new ModelLimitException("Malformed ASCII STL.", 0);
                            }

                        }
                    }

                    // Input that ends inside a facet or loop is rejected here, before mode is
                    // cleared.
                    Assertions.ensure(!inFacet && !inLoop);
                    // The binary path counts vertices as it goes; here the count is taken from the
                    // triangles built, three each.
                    builder.vertexCount = builder.build().info.triangles * 3;
                    mode = 0;
                }
            } else {
                // Same ASCII state machine as above, used when the count field is zero or the file
                // is too short for one binary facet.
                ArrayList<ModelVertex> loop = new ArrayList<>();
                boolean inFacet = false;
                boolean inLoop = false;
                Iterator iter = StringUtils.lines(ModelParsing.decodeText(bytes)).iterator();

                while (iter.hasNext()) {
                    String line = (String) iter.next();
                    ArrayList parts = ModelParsing.splitLine(line);
                    if (!parts.isEmpty()) {

                        String keyword = (String) parts.get(0);
                        Locale locale1 = Locale.ROOT;
                        String lockOut = keyword.toLowerCase(locale1);
                        boolean ok = false;
                        switch (lockOut) {
                            case "endloop":
                                ok = inLoop && loop.size() == 3;
                                Assertions.ensure(ok);
                                inLoop = false;
                                break;
                            case "endfacet":
                                ok = inFacet && !inLoop && loop.size() == 3;
                                Assertions.ensure(ok);
                                ModelVertex p0 = loop.get(0);
                                ModelVertex p1 = loop.get(1);
                                ModelVertex p2 = loop.get(2);
                                builder.addTriangle(new ModelTriangle(p0, p1, p2, 0, 56));
                                loop.clear();
                                inFacet = false;
                                break;
                            case "endsolid":
                                Assertions.ensure(!inFacet);
                                break;
                            case "facet":

                                ok = !inFacet && parts.size() == 5;
                                if (ok) {
                                    String normalToken = (String) parts.get(1);
                                    Locale locale = Locale.ROOT;

                                    String lowerCase = normalToken.toLowerCase(locale);
                                    ok = lowerCase.equals("normal");
                                }
                                Assertions.ensure(ok);

                                ModelParsing.readVec3(2, parts);
                                inFacet = true;
                                break;
                            case "outer":

                                ok = inFacet && !inLoop && parts.size() == 2;
                                if (ok) {
                                    String loopToken = (String) parts.get(1);
                                    ok = loopToken.toLowerCase(locale1).equals("loop");
                                }
                                Assertions.ensure(ok);
                                inLoop = true;
                                break;
                            case "solid":

                                Assertions.ensure(!inFacet);
                                break;
                            case "vertex":
                                Assertions.ensure(inFacet &&
                                        inLoop &&
                                        parts.size() == 4 &&
                                        loop.size() < 3);
                                Vec3 position = ModelParsing.readVec3(1, parts);
                                loop.add(new ModelVertex(position, 0, 14));
                                break;
                            default:
                                throw new ModelLimitException("Malformed ASCII STL.", 0);
                        }

                    }
                }

                Assertions.ensure(!inFacet && !inLoop);
                builder.vertexCount = builder.build().info.triangles * 3;
                mode = 0;
            }
        } catch (ModelLimitException ignored) {
        }

        // Building after the try returns whatever was parsed, including a partial mesh from an
        // aborted read.
        ModelMesh exploded = builder.build();
        ModelInfo copy = exploded.info;
        // The vertex count is recomputed as three per triangle, so it agrees with the triangle
        // count whichever path ran.
        ModelInfo info = ModelInfo.copy(copy, copy.triangles * 3, null, 1021);
        // The data part is flagged damaged whenever no path reached mode 0.
        Set damagedParts = mode != 0 ? ViewerHelpers.singletonSet("data") : EmptySet.EMPTY;

        List noWarnings = EmptyLists.EMPTY;
        List warnings;
        if (mode != 0) {
            warnings = ComposeUtilsKt.singletonListOf("Damaged STL facets were omitted. Complete faces are shown.");
        } else {
            warnings = noWarnings;
        }

        return ModelMesh.copy(exploded, info, warnings, damagedParts, null, 0, null, null, 2021);
    }

    /**
     * A String value is replaced by the Double mapped to it in the table that file holds under
     * kind; any other value is returned unchanged. An id missing from that table raises
     * ModelLimitException.
     */
    public static final Object resolveReference(LinkedHashMap file, String kind, Object value) {
        if (value instanceof String) {
            Map map = (Map) MapUtils.getValue(kind, file);
            Double resolved = (Double) map.get(value);
            if (resolved != null) {
                return resolved;
            }
            throw new ModelLimitException("Missing glTF 1.0 reference.", 0);
        }
        return value;
    }

    /**
     * Reads three 4-byte words at cursor, cursor+4 and cursor+8, reinterprets each as a 32-bit
     * float and widens it to double. The cursor then moves by 12, so three calls in a row step
     * through one facet's vertices without the caller computing offsets.
     */
    public static final ModelVertex readVertex(IntRef cursor, byte[] bytes) {
        float x = Float.intBitsToFloat((int) ModelParsing.readUnsignedInt(cursor.element, bytes));
        float y = Float.intBitsToFloat((int) ModelParsing.readUnsignedInt(cursor.element + 4, bytes));
        float z = Float.intBitsToFloat((int) ModelParsing.readUnsignedInt(cursor.element + 8, bytes));

        Vec3 position = new Vec3((double) x, (double) y, (double) z);
        position.validate();

        ModelVertex vertex = new ModelVertex(
                position,
                0,
                14
        );

        cursor.element = cursor.element + 12;

        return vertex;
    }

    /**
     * A missing key and a null value both yield the shared empty list instead of null.
     */
    public static List getList(String key, Map map) {
        Object value = map.get(key);
        if (value != null) {
            return asList(value);
        }
        return EmptyLists.EMPTY;
    }



    /**
     * Turns one OBJ face token such as 5/2/7 into a vertex: the first piece picks a position
     * through resolveObjIndex and the optional second picks a texture pair, while a third piece is
     * accepted but not read. When seenUv is set, the face vertex must carry texture coordinates.
     */
    public static final ModelVertex buildObjFace(
            ArrayList positions,
            BooleanRef seenUv,
            Asset2 material,
            ArrayList uvs,
            String token
    ) {
        char[] separators = new char[]{'/'};
        List facePieces = StringUtils.split(token, separators, 0, 6);
        // At most three slash-separated pieces are allowed; a fourth is rejected.
        Assertions.ensure(facePieces.size() <= 3);
        String indexPart = (String) facePieces.get(0);
        ModelVertex basePosition = (ModelVertex) positions.get(resolveObjIndex(positions.size(), indexPart));
        // A position slot can hold null, and referencing one is an error rather than a blank
        // vertex.
        if (basePosition == null) {
            throw new ModelLimitException("OBJ face references an unreadable vertex.", 0);
        }

        String uvPart = (String) CollectionUtils.getOrNull(1, facePieces);
        kotlin.Pair uv = null;
        if (uvPart != null) {
            // An empty middle piece, as in 5//7, means no texture coordinate.
            boolean usableUvPart = uvPart.length() > 0;
            if (usableUvPart) {
                uv = (kotlin.Pair) uvs.get(resolveObjIndex(uvs.size(), uvPart));
            }
        }

        boolean textured = seenUv.element;
        if (textured && uv == null) {
            throw new ModelLimitException("Textured OBJ face has no texture coordinates.", 0);
        }
        Integer materialColor;
        int color;
        // A material colour comes first; otherwise a textured face gets -1 and an untextured face
        // keeps the colour stored with its position.
        if (material != null && (materialColor = material.color) != null) {
            color = materialColor;
        } else {
            color = textured ? -1 : basePosition.color;
        }

        double u = 0.0;
        if (uv != null) {
            double rawU = ((Number) uv.u).doubleValue();
            // Scale and offset default to 1 and 0 without a material; raw 0.3 with uScale 2 and
            // uOffset 0.1 gives 0.7.
            u = rawU * (material != null ? material.uScale : 1.0) + (material != null ? material.uOffset : 0.0);
        }
        double v = 0.0;
        if (uv != null) {
            double rawV = ((Number) uv.v).doubleValue();
            // V is flipped after scaling: raw 0.25 with no material gives 1 - 0.25 = 0.75.
            v = 1 - (rawV * (material != null ? material.vScale : 1.0)
                    + (material != null ? material.vOffset : 0.0));
        }

        // Returns a vertex based on the position entry, carrying this corner's colour, u and v.
        return ModelVertex.copy(basePosition, null, color, u, v, 1);
    }
}
