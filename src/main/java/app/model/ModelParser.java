/*
 * Parses 3D model data into ModelMesh results: OBJ with its MTL material files and diffuse
 * textures, OFF and COFF, PLY in ASCII or either binary byte order, and binary or ASCII STL, plus
 * detectFormat, which guesses a format from leading bytes and the total size. Each parser feeds
 * triangles, line segments or points into a MeshBuilder and catches DecodeException, so records
 * read before a failure are kept and the result is marked damaged. The OBJ, OFF and PLY parsers
 * fall back to adding their vertices as points when building fails, and every parser copies notes
 * and a "data" or "textures" limitation into the returned mesh. Text passes through decodeText and
 * splitWords before parseNumber and parseIndex, which together with per-format record counts bound
 * the work done on any input.
 */
package app.model;

import app.document.util.DocumentUtils;
import paths.ModelPaths;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ModelParser {
    /**
     * Extension names without a leading dot: the thirteen array entries plus the separate "usdz"
     * entry. detectFormat returns some of these names, and the parsers in this class cover stl,
     * obj, ply and off.
     */
    public static final LinkedHashSet SUPPORTED_EXTENSIONS = ld.h0_2.g0(
            ld.m_2.n1(new String[]{"stl", "obj", "ply", "gltf", "glb", "3mf", "off", "amf", "dae", "3ds",
                "fbx", "blend", "max"}),
            (Iterable) ce.b_2.P("usdz"));

    /**
     * Reads the stream to its end in 8192-byte chunks and checks the running total before each
     * write. A stream of exactly maxBytes passes; with maxBytes 10000, chunks of 8192 and 1808
     * bytes give 10000 and pass, and any further byte throws. The stream is not closed here.
     */
    public static byte[] readLimited(InputStream input, int maxBytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;

        while ((n = input.read(b)) >= 0) {
            boolean okay;
            // The sum is widened to long before the comparison, so a buffer size near
            // Integer.MAX_VALUE cannot wrap negative and slip past the limit.
            okay = (long) out.size() + n <= maxBytes;
            if (!okay) {
                // The check runs before writing, so the buffer never holds more than maxBytes, and
                // whatever was read is dropped with the exception.
                throw new DecodeException("Model resource exceeds its byte limit.", 0);
            }
            out.write(b, 0, n);
        }

        byte[] byteArray = out.toByteArray();
        return byteArray;
    }

    /**
     * Accepts only whole numbers from 0 to max inclusive. Text the conversion rejects throws
     * "Invalid model index or count."; a value out of range fails the require, so parseIndex(4096,
     * "3") gives 3 while "-1" or "4097" fail.
     */
    public static int parseIndex(int max, String s) {
        Integer parsed = ie.t_2.U0(s);
        if (parsed == null) {
            throw new DecodeException("Invalid model index or count.", 0);
        }
        int value = parsed;
        DocumentUtils.require(value >= 0 && value <= max);
        return value;
    }

    /**
     * Converts one token to a double and rejects magnitudes above 1e12. OBJ, OFF, ASCII PLY and
     * ASCII STL numbers all pass through here, so that cap applies to every coordinate and colour
     * read from text.
     */
    public static double parseNumber(String s) {
        Double d = ie.s_2.z0(ie.t_2.N0(s, ',', '.'));
        if (d == null) {
            throw new DecodeException("Invalid model number.", 0);
        }
        double value = d;
        // Comparisons with NaN are false, so NaN fails this require along with both infinities;
        // the Double.MAX_VALUE test is implied by the 1e12 test for every other value.
        DocumentUtils.require(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1_000_000_000_000.0);
        return value;
    }

    /**
     * Reads OBJ line by line, with vertex and texture-coordinate records stored in order so faces
     * can refer to them by number. mtllib lines load material files through the loader and fill
     * the materials map; usemtl selects a map entry by name; f, l and p records resolve their
     * references through objVertex and add fan triangles, line segments or points. After reading,
     * vertices become a point cloud when no primitive record was seen or when the only triangles
     * have no area. The texture image bytes are checked together with the material bytes, and the
     * mesh is returned with notes, limitations and a missing-files detail.
     */
    public static ModelMesh parseObj(byte[] source, BytesLoader loader) {
        ArrayList positions = new ArrayList<>();
        ArrayList textureCoordinates = new ArrayList<>();
        MeshBuilder mesh = new MeshBuilder();
        HashMap materials = new HashMap<>();
        TextureLoader textures = new TextureLoader(loader);
        LinkedHashSet missingMaterials = new LinkedHashSet<>();
        Iterator it = ie.m_2.x1(decodeText(source)).iterator();
        // Name chosen by the latest usemtl. Faces look it up in materials, and a name with no
        // entry leaves the face without a material, so it is untextured and keeps vertex colours.
        String material = "";
        // damaged records any caught record error, sawPrimitives decides the point-cloud fallback,
        // and unsupportedMaps and missingMaterials feed the "textures" limitation. mtlCount and
        // mtlBytes are running totals across every mtllib line in the file.
        boolean damaged = false;
        boolean sawPrimitives = false;
        boolean unsupportedMaps = false;
        int mtlCount = 0;
        long mtlBytes = 0L;

        while (it.hasNext()) {
            String line = (String) it.next();
            // Each line has its own try, so a bad record is skipped and the next line is still
            // read; only the limit messages listed in the catch below stop the loop.
            try {
                ArrayList words = splitWords(ie.m_2.a2(line, '#', line));
                if (words.isEmpty()) {
                    continue;
                }
                String keyword = (String) words.get(0);
                switch (keyword) {
                    case "mtllib":
                        // Each word after mtllib names one material file. The checked name is
                        // handed to the loader, and a null result counts as a missing file rather
                        // than an error.
                        for (Object argument : ld.o_2.V0(words, 1)) {
                            String safe = ie.m_2.D1("./", ie.t_2.N0((String) argument, '\\', '/'));
                            mtlCount++;
                            // The counter rises before the path check and the load, so rejected
                            // and missing names also use up slots; the 33rd name throws a stop
                            // message that ends OBJ reading.
                            if (mtlCount > 32) {
                                throw new DecodeException("OBJ material file limit reached.", 0);
                            }
                            // This throw, like any other inside this case, also abandons the
                            // remaining file names on the same mtllib line. Materials already
                            // stored in the map are kept.
                            if (!isSafePath(safe)) {
                                throw new DecodeException("OBJ material must stay inside the granted folder.", 0);
                            }
                            byte[] mtlBytes2 = loader.load(safe);
                            if (mtlBytes2 == null) {
                                // At most 64 missing material names are remembered for the note;
                                // later missing files are still skipped but not listed. Texture
                                // files added later are not held to this cap.
                                if (missingMaterials.size() < 64) {
                                    missingMaterials.add(safe);
                                }
                                continue;
                            }
                            // Sizes add up across all loaded material files. 134217728 is 128 ×
                            // 1024 × 1024, and the same cap is checked again after reading, with
                            // the texture image bytes added.
                            mtlBytes += (long) mtlBytes2.length;
                            if (mtlBytes > 134217728L) {
                                throw new DecodeException("OBJ material byte limit reached.", 0);
                            }
                            Iterator it2 = ie.m_2.x1(decodeText(mtlBytes2)).iterator();
                            // Every MTL file starts with no current material. A map_Kd before its
                            // newmtl therefore throws, while a Kd in the same place is parsed and
                            // then ignored.
                            Material2 current = null;
                            while (it2.hasNext()) {
                                String line2 = (String) it2.next();
                                ArrayList fields = splitWords(ie.m_2.a2(line2, '#', line2));
                                if (fields.isEmpty()) {
                                    continue;
                                }
                                String directive = (String) fields.get(0);
                                switch (directive) {
                                    case "map_Kd": {
                                        if (current == null) {
                                            throw new DecodeException("OBJ texture has no material.");
                                        }
                                        // Word 0 is map_Kd. index walks past the options and must
                                        // finish on the first word of the texture name.
                                        int index = 1;
                                        // Leading "-" words are texture options placed before the file name.
                                        while (index < fields.size() && ie.t_2.S0((String) fields.get(index), "-")) {
                                            int next = index + 1;
                                            String option = (String) fields.get(index);
                                            // Options with one argument skip the option and its
                                            // value without reading the value, -mm takes two
                                            // numbers, and -o, -s and -t take one to three
                                            // numbers. Any other word starting with "-" throws,
                                            // which abandons the rest of this MTL file.
                                            switch (option) {
                                                case "-imfchan":
                                                case "-blendu":
                                                case "-blendv":
                                                case "-bm":
                                                case "-cc":
                                                case "-type":
                                                case "-texres":
                                                    DocumentUtils.require(next < fields.size());
                                                    index += 2;
                                                    break;
                                                case "-o":
                                                case "-s":
                                                case "-t": {
                                                    ArrayList values = new ArrayList<>();
                                                    // Numbers are gathered until three have been read,
                                                    // the words run out, or a word fails the number
                                                    // check that parseNumber also uses. With map_Kd -s 2
                                                    // tex.png, and tex.png failing that check, values is
                                                    // [2]: scaleU becomes 2, scaleV falls back to 1.0,
                                                    // and index lands on tex.png.
                                                    while (next < fields.size() && values.size() < 3
                                                            && ie.s_2.z0((String) fields.get(next)) != null) {
                                                        values.add(Double.valueOf(parseNumber((String) fields.get(next))));
                                                        next++;
                                                    }
                                                    // At least one number must follow. -t is read and
                                                    // checked here, but its numbers are not stored in
                                                    // the material.
                                                    DocumentUtils.require(!values.isEmpty());
                                                    if ("-s".equals(option)) {
                                                        current.scaleU = ((Number) values.get(0)).doubleValue();
                                                        current.scaleV = ((Number) (1 < values.size() ? values.get(1)
                                                                : Double.valueOf(1.0))).doubleValue();
                                                    }
                                                    if ("-o".equals(option)) {
                                                        current.offsetU = ((Number) values.get(0)).doubleValue();
                                                        current.offsetV = ((Number) (1 < values.size() ? values.get(1)
                                                                : Double.valueOf(0.0))).doubleValue();
                                                    }
                                                    index = next;
                                                    break;
                                                }
                                                // -mm needs two words after it; both must parse as
                                                // numbers, but the values are discarded.
                                                case "-mm":
                                                    DocumentUtils.require(index + 3 <= fields.size());
                                                    parseNumber((String) fields.get(next));
                                                    parseNumber((String) fields.get(index + 2));
                                                    index += 3;
                                                    break;
                                                case "-clamp":
                                                    DocumentUtils.require(next < fields.size()
                                                            && ld.h0_2.i0(new String[]{"on", "off"}).contains(fields.get(next)));
                                                    index += 2;
                                                    // "on" selects wrap code 33071 and "off" selects
                                                    // 10497, the default that newmtl sets. Only one
                                                    // wrapMode is stored, so faces later use it for both
                                                    // U and V.
                                                    current.wrapMode = "on".equals(fields.get(next)) ? 33071 : 10497;
                                                    break;
                                                default:
                                                    throw new DecodeException("Unsupported OBJ texture option.");
                                            }
                                        }
                                        // At least one word must remain after the options. All
                                        // remaining words are passed as the texture name, together
                                        // with the MTL file's path. The index TextureLoader
                                        // returns becomes textureIndex, and 0 or more is what
                                        // later marks faces with this material as textured.
                                        DocumentUtils.require(index < fields.size());
                                        current.textureIndex = textures.load(ModelPaths.resolveSibling(safe,
                                                ld.o_2.h1(ld.o_2.V0(fields, index), " ", null, null, null, 62)));
                                        break;
                                    }
                                    case "newmtl":
                                        // At most 4096 material names are allowed, checked before
                                        // the put. Redefining an existing name replaces its entry
                                        // without growing the map.
                                        DocumentUtils.require(materials.size() < 4096);
                                        current = new Material2();
                                        current.diffuseColor = null;
                                        current.textureIndex = -1;
                                        current.scaleU = 1.0;
                                        current.scaleV = 1.0;
                                        current.offsetU = 0.0;
                                        current.offsetV = 0.0;
                                        current.wrapMode = 10497;
                                        // The key is built from the words after newmtl in the same
                                        // way usemtl builds its lookup name, so the two
                                        // constructions must stay in step or faces lose their
                                        // material.
                                        materials.put(ld.o_2.h1(ld.o_2.V0(fields, 1), " ", null, null, null, 62), current);
                                        break;
                                    case "Kd":
                                        // Kd needs three numbers even before any newmtl. With
                                        // scale 1.0, a channel of 1.0 becomes 255, and the colour
                                        // overrides vertex colours on faces with this material.
                                        DocumentUtils.require(fields.size() >= 4);
                                        if (current != null) {
                                            current.diffuseColor = toArgb(parseNumber((String) fields.get(1)),
                                                    parseNumber((String) fields.get(2)),
                                                    parseNumber((String) fields.get(3)), 1.0);
                                        }
                                        break;
                                    default:
                                        // Other map_ directives and bump, norm, disp or decal maps
                                        // are not applied; they only add the "textures"
                                        // limitation. Unknown directives are ignored.
                                        if (ie.t_2.S0((String) fields.get(0), "map_")
                                                || ld.h0_2.i0(new String[]{"bump", "norm", "disp", "decal"})
                                                .contains(fields.get(0))) {
                                            unsupportedMaps = true;
                                        }
                                        break;
                                }
                            }
                        }
                        break;
                    case "usemtl":
                        material = ld.o_2.h1(ld.o_2.V0(words, 1), " ", null, null, null, 62);
                        break;
                    case "v": {
                        // The limit check runs before a slot is reserved, so at most 1,000,000
                        // slots exist. Reaching it throws a stop message, and the vertices read so
                        // far are kept.
                        if (positions.size() >= 1000000) {
                            throw new DecodeException("OBJ vertex limit reached.", 0);
                        }
                        // The slot stays null when the record is malformed.
                        positions.add(null);
                        // Reserving the slot first keeps OBJ numbering aligned. A record that
                        // fails here or while parsing below leaves null at its number, and a face
                        // pointing to it is rejected in objVertex instead of landing on a
                        // neighbouring vertex.
                        DocumentUtils.require(words.size() >= 4);
                        int slot = w7.u_2.U(positions);
                        Vector3 position = parseVector(1, words);
                        // Seven or more words carry a vertex colour in words 4 to 6 on a 0..1
                        // scale; otherwise the fixed default colour is used.
                        int color = words.size() >= 7
                                ? toArgb(parseNumber((String) words.get(4)), parseNumber((String) words.get(5)),
                                parseNumber((String) words.get(6)), 1.0) : -7423528;
                        positions.set(slot, new ModelVertex(position, color, 12));
                        break;
                    }
                    case "vt": {
                        if (textureCoordinates.size() >= 1000000) {
                            throw new DecodeException("OBJ texture coordinate limit reached.", 0);
                        }
                        // Uses the same slot-first pattern as v, so vt numbering stays aligned
                        // with the file. Only u and v are read; a third coordinate is ignored.
                        textureCoordinates.add(null);
                        DocumentUtils.require(words.size() >= 3);
                        int slot = w7.u_2.U(textureCoordinates);
                        Double u = parseNumber((String) words.get(1));
                        Double v = parseNumber((String) words.get(2));
                        textureCoordinates.set(slot, new kotlin.Pair(u, v));
                        break;
                    }
                    case "f":
                    case "l":
                    case "p": {
                        // Counts as a primitive record even when it turns out malformed.
                        sawPrimitives = true;
                        // Minimum word counts include the keyword: a face needs three references,
                        // a line two and a point one.
                        int minimum = "f".equals(words.get(0)) ? 4 : "l".equals(words.get(0)) ? 3 : 2;
                        int size = words.size();
                        // Fewer than 4098 words means at most 4097 references per record. Example:
                        // f 1 2 3 has size 4 and passes; f 1 2 has size 3 and is skipped as
                        // damaged.
                        DocumentUtils.require(minimum <= size && size < 4098);
                        Material2 faceMaterial = (Material2) materials.get(material);
                        ae.s_2 textured = new ae.s_2(0);
                        // Only faces whose current material has a loaded texture are textured.
                        // textured.h carries this flag into objVertex, which then demands texture
                        // coordinates on every reference.
                        textured.h = "f".equals(words.get(0)) && faceMaterial != null && faceMaterial.textureIndex >= 0;
                        if (!"p".equals(words.get(0))) {
                            // References are resolved as the record is walked. A bad reference in
                            // the middle of a face keeps the triangles or segments already added
                            // from earlier references, and the rest of the record is dropped.
                            ModelVertex first = objVertex(positions, textured, faceMaterial, textureCoordinates,
                                    (String) words.get(1));
                            ModelVertex previous = objVertex(positions, textured, faceMaterial, textureCoordinates,
                                    (String) words.get(2));
                            if ("l".equals(words.get(0))) {
                                mesh.addLine(new LineSegment(first, previous));
                            }
                            // Faces form a fan around the first reference: f 1 2 3 4 gives
                            // triangles (1,2,3) and (1,3,4). l 1 2 3 gives segments (1,2) and then
                            // (2,3).
                            for (int index = 3; index < size; index++) {
                                ModelVertex vertex = objVertex(positions, textured, faceMaterial, textureCoordinates,
                                        (String) words.get(index));
                                if ("f".equals(words.get(0))) {
                                    // Untextured faces get texture index -1 and the default wrap
                                    // code; faces with a material reuse its single wrapMode for
                                    // both directions.
                                    int texture = faceMaterial != null ? faceMaterial.textureIndex : -1;
                                    int wrapU = faceMaterial != null ? faceMaterial.wrapMode : 10497;
                                    int wrapV = faceMaterial != null ? faceMaterial.wrapMode : 10497;
                                    mesh.addTriangle(new Triangle(first, previous, vertex, texture, wrapU, wrapV));
                                } else {
                                    mesh.addLine(new LineSegment(previous, vertex));
                                }
                                previous = vertex;
                            }
                        } else {
                            // Points are never textured, so a p record under a textured material
                            // still resolves without texture coordinates.
                            textured.h = false;
                            for (int index = 1; index < size; index++) {
                                mesh.addPoint(objVertex(positions, textured, faceMaterial, textureCoordinates,
                                        (String) words.get(index)));
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (DecodeException e) {
                damaged = true;
                // The match is on exact message text, so these strings must stay identical to the
                // messages thrown. Any other error only skips the current line.
                if (ld.o_2.S0((Iterable) ld.h0_2.i0(new String[]{"OBJ vertex limit reached.",
                        "OBJ texture coordinate limit reached.", "OBJ material file limit reached.",
                        "OBJ material byte limit reached.", "Model primitive work limit exceeded.",
                        "Model exceeds the triangle processing limit."}), e.getMessage())) {
                    break;
                }
            }
        }

        // Without faces, lines or points the vertices are shown as a point cloud.
        if (!sawPrimitives) {
            for (Object vertex : positions) {
                if (vertex != null) {
                    mesh.addPoint((ModelVertex) vertex);
                }
            }
        }
        ArrayList images = textures.images;
        long imageBytes = 0L;
        for (Object image : images) {
            imageBytes += (long) ((byte[]) image).length;
        }
        // This check sits outside the per-line try, so exceeding 128 MiB of material plus image
        // data ends parseObj instead of marking the result damaged.
        DocumentUtils.require(mtlBytes + imageBytes <= 134217728L);
        int vertexCount = 0;
        for (Object vertex : positions) {
            if (vertex != null) {
                vertexCount++;
            }
        }
        // Counts readable v records, not triangle corners; reserved null slots from malformed
        // records are excluded.
        mesh.vertexCount = vertexCount;
        ModelMesh result;
        try {
            // If building fails, the readable vertices are added as points and the build is
            // retried. With no readable vertex at all, the original error is passed on.
            result = mesh.build();
        } catch (DecodeException e) {
            boolean anyVertex = false;
            for (Object vertex : positions) {
                if (vertex != null) {
                    anyVertex = true;
                    break;
                }
            }
            if (!anyVertex) {
                throw e;
            }
            // The points are added on top of whatever primitives the builder already holds before
            // the second build.
            for (Object vertex : positions) {
                if (vertex != null) {
                    mesh.addPoint((ModelVertex) vertex);
                }
            }
            result = mesh.build();
            damaged = true;
        }
        MeshStats stats = result.stats;
        // Triangles without any area are shown as points instead.
        if (stats.triangleCount > 0 && stats.surfaceArea == 0.0 && stats.lineCount == 0 && stats.pointCount == 0) {
            // This runs only when triangles are the sole primitives. The flat triangles stay in
            // the builder, and the points added beside them keep the vertices visible.
            for (Object vertex : positions) {
                if (vertex != null) {
                    mesh.addPoint((ModelVertex) vertex);
                }
            }
            result = mesh.build();
        }
        // Texture files TextureLoader could not find join the missing list here, without the
        // 64-name cap applied to material files.
        missingMaterials.addAll((LinkedHashSet) textures.missingFiles);
        md.l_2 limitations = new md.l_2();
        // "textures" covers texture loading issues, unsupported maps and any missing file; "data"
        // covers any skipped record or the build fallback.
        if (textures.textureIssues || unsupportedMaps || !missingMaterials.isEmpty()) {
            limitations.add("textures");
        }
        if (damaged) {
            limitations.add("data");
        }
        md.l_2 builtLimitations = ce.b_2.l(limitations);
        // With missing files, the details map carries them under "missingFiles" as one
        // comma-separated string; otherwise the shared empty map is used.
        Map details = missingMaterials.isEmpty() ? ld.w_2.h
                : ld.c0_2.v0(b4.d_2.o0("missingFiles", ld.o_2.h1(missingMaterials, ", ", null, null, null, 62)));
        List notes = w7.u_2.c0("OBJ polygons use fan triangulation. Material colours, vertex colours and local diffuse textures are supported.");
        List none = ld.v_2.h;
        // Notes come in a fixed order: the triangulation note, then the damage note, then the
        // missing-files note, each added only when it applies.
        return ModelMesh.copy(result, null,
                ld.o_2.A1(ld.o_2.A1(notes,
                damaged ? w7.u_2.c0("Damaged OBJ records were omitted. Readable geometry is shown.") : none),
                !missingMaterials.isEmpty()
                ? w7.u_2.c0("Missing local files: " + ld.o_2.h1(missingMaterials, ", ", null, null, null, 62)
                + ". Open the model with its folder.") : none), builtLimitations, images, 0, details, null, 1479);
    }

    /**
     * Resolves one face reference of the form v, v/vt, v/vt/vn or v//vn into a vertex with colour
     * and texture coordinates. The normal part is accepted but ignored, and more than three parts
     * throw.
     */
    public static final ModelVertex objVertex(ArrayList positions, ae.s_2 textured, Material2 material,
            ArrayList textureCoordinates, String reference) {
        List parts = ie.m_2.M1(reference, new char[]{'/'}, 0, 6);
        DocumentUtils.require(parts.size() <= 3);
        // Numbers resolve against the vertices read so far, so a face can only refer to v records
        // that come before it in the file.
        ModelVertex vertex = (ModelVertex) positions.get(objIndex(positions.size(), (String) parts.get(0)));
        if (vertex == null) {
            throw new DecodeException("OBJ face references an unreadable vertex.", 0);
        }
        String uvPart = (String) ld.o_2.c1(1, parts);
        kotlin.Pair uv = null;
        // An empty middle part, as in 1//3, means no texture coordinate. A vt slot left null by a
        // malformed record also yields no coordinate.
        if (uvPart != null && uvPart.length() > 0) {
            uv = (kotlin.Pair) textureCoordinates.get(objIndex(textureCoordinates.size(), uvPart));
        }
        boolean isTextured = textured.h;
        // A textured face needs a coordinate on every corner. Untextured faces accept a missing
        // one and fall back to 0 for both u and v.
        if (isTextured && uv == null) {
            throw new DecodeException("Textured OBJ face has no texture coordinates.", 0);
        }
        int color;
        // Colour precedence: the material's Kd first, then -1 for textured faces, which in the
        // packing toArgb uses has every channel at 255, and finally the vertex's own colour.
        if (material != null && material.diffuseColor != null) {
            color = material.diffuseColor;
        } else {
            color = isTextured ? -1 : vertex.color;
        }
        // u = u × scaleU + offsetU and v = 1 − (v × scaleV + offsetV). Example: vt 0.25 0.25 with
        // -s 2 and -o 0.1 gives u 0.6 and v 1 − 0.6 = 0.4.
        double u = uv == null ? 0.0
                : ((Number) uv.getFirst()).doubleValue() * (material != null ? material.scaleU : 1.0)
                + (material != null ? material.offsetU : 0.0);
        double v = 0.0;
        if (uv != null) {
            double scaled = ((Number) uv.getSecond()).doubleValue() * (material != null ? material.scaleV : 1.0);
            double offset = material != null ? material.offsetV : 0.0;
            // OBJ texture rows run bottom-up.
            v = 1 - (scaled + offset);
        }
        return ModelVertex.copy(vertex, null, color, u, v, 1);
    }

    /**
     * Maps an OBJ number to a list position within 0..count−1. With count 5, "1" gives 0, "5"
     * gives 4 and "-1" gives 4, while "0", "6" and "-6" fail the require.
     */
    public static final int objIndex(int count, String s) {
        Integer parsed = ie.t_2.U0(s);
        if (parsed == null) {
            throw new DecodeException("Invalid OBJ index.", 0);
        }
        int value = parsed;
        long index;
        // Negative indices count back from the last element; positive ones are 1-based.
        if (value < 0) {
            index = (long) count + value;
        } else {
            index = value - 1L;
        }
        DocumentUtils.require(0L <= index && index < count);
        return (int) index;
    }

    /**
     * Reads OFF or COFF text: a header, counts for vertices and faces, vertex rows, then face rows
     * that are fan-triangulated. A bad face row only drops that face; a bad vertex row or running
     * out of lines ends reading with what was gathered. Building falls back to points as in
     * parseObj, and only the "data" limitation can be set.
     */
    public static ModelMesh parseOff(byte[] bs) {
        he.h_2 lines = new he.h_2(he.q_2.w0(he.q_2.C0(ie.m_2.x1(decodeText(bs)), new d0.b_2(8)), new d0.b_2(9)));
        DocumentUtils.require(lines.hasNext());
        ArrayList header = splitWords((String) lines.next());
        // The first word must be exactly OFF or COFF; only COFF rows are read for colour.
        DocumentUtils.require(ld.m_2.n1(new String[]{"OFF", "COFF"}).contains(header.get(0)));
        boolean colored = "COFF".equals(header.get(0));
        DocumentUtils.require(header.size() > 1 || lines.hasNext());
        List counts;
        // The counts may follow the keyword on the header line or sit on the next line on their
        // own.
        if (header.size() > 1) {
            counts = ld.o_2.V0(header, 1);
        } else {
            counts = splitWords((String) lines.next());
        }
        DocumentUtils.require(counts.size() >= 2);
        Long declared = ie.t_2.W0((String) counts.get(0));
        if (declared == null) {
            throw new DecodeException("Invalid OFF vertex count.", 0);
        }
        long declaredVertices = declared;
        DocumentUtils.require(declaredVertices >= 0L);
        // Vertex reading stops after 1,000,000 even when more are declared. Faces are capped at
        // 5,000,000 by parseIndex.
        int vertexCount = (int) Math.min(declaredVertices, 1000000L);
        int faceCount = parseIndex(5000000, (String) counts.get(1));
        ArrayList vertices = new ArrayList<>();
        MeshBuilder mesh = new MeshBuilder();
        boolean damaged;
        try {
            // The result starts damaged when the edge count is absent or the declared vertex count
            // was cut down by the cap.
            damaged = !(counts.size() >= 3 && declaredVertices <= vertexCount);
            for (int index = 0; index < vertexCount; index++) {
                DocumentUtils.require(lines.hasNext());
                ArrayList fields = splitWords((String) lines.next());
                // Each row needs x y z. When the declared count was capped, a row must also have
                // exactly 3 fields, or 7 for COFF.
                DocumentUtils.require(fields.size() >= 3
                        && (declaredVertices <= vertexCount || fields.size() == (colored ? 7 : 3)));
                Vector3 position = parseVector(0, fields);
                int color;
                // A COFF row needs at least six fields for a colour, and a fourth channel is
                // ignored; rows without one get the default colour.
                if (colored && fields.size() >= 6) {
                    double red = parseNumber((String) fields.get(3));
                    double green = parseNumber((String) fields.get(4));
                    double blue = parseNumber((String) fields.get(5));
                    List channels = ld.o_2.O1(ld.o_2.V0(fields, 3), 3);
                    // Any channel above 1 means the colour is given in 0..255.
                    double scale = 1.0;
                    for (Object channel : channels) {
                        if (parseNumber((String) channel) > 1.0) {
                            scale = 255.0;
                            break;
                        }
                    }
                    // Example: 0.5 0.2 1 keeps scale 1.0, so 1 becomes 255; 200 100 50 switches
                    // the scale to 255, so the channels stay near their given values.
                    color = toArgb(red, green, blue, scale);
                } else {
                    color = -7423528;
                }
                vertices.add(new ModelVertex(position, color, 12));
            }
            // Running out of lines before all faces are read leaves the inner try, so reading ends
            // there, and faces already added stay.
            for (int index = 0; index < faceCount; index++) {
                DocumentUtils.require(lines.hasNext());
                ArrayList fields = splitWords((String) lines.next());
                // Each face has its own try, so a bad face row is skipped and the next row is
                // still read.
                try {
                    int corners = parseIndex(4096, (String) fields.get(0));
                    DocumentUtils.require(corners >= 3 && fields.size() >= corners + 1);
                    ArrayList indices = new ArrayList<>(corners);
                    for (int corner = 1; corner <= corners; corner++) {
                        int vertexIndex = parseIndex(1000000, (String) fields.get(corner));
                        DocumentUtils.require(vertexIndex < vertices.size());
                        indices.add(Integer.valueOf(vertexIndex));
                    }
                    // Fan triangulation around the first corner: four indices i0..i3 give
                    // (i0,i1,i2) and (i0,i2,i3), which is corners − 2 triangles.
                    int last = corners - 1;
                    int corner = 1;
                    while (corner < last) {
                        ModelVertex a = (ModelVertex) vertices.get(((Number) indices.get(0)).intValue());
                        ModelVertex b = (ModelVertex) vertices.get(((Number) indices.get(corner)).intValue());
                        corner++;
                        ModelVertex c = (ModelVertex) vertices.get(((Number) indices.get(corner)).intValue());
                        mesh.addTriangle(new Triangle(a, b, c, 0, 56));
                    }
                } catch (DecodeException e) {
                    damaged = true;
                }
            }
        } catch (DecodeException e) {
            damaged = true;
        }
        mesh.vertexCount = vertices.size();
        ModelMesh result;
        try {
            result = mesh.build();
        } catch (DecodeException e) {
            if (vertices.isEmpty()) {
                throw e;
            }
            for (Object vertex : vertices) {
                mesh.addPoint((ModelVertex) vertex);
            }
            result = mesh.build();
            damaged = true;
        }
        Set limitations = damaged ? ce.b_2.P("data") : ld.x_2.h;
        return ModelMesh.copy(result, null,
                damaged ? w7.u_2.c0("Damaged OFF records were omitted. Readable geometry is shown.") : ld.v_2.h,
                limitations, null, 0, null, null, 2023);
    }

    /**
     * Reads a PLY header line by line from the raw bytes to collect elements, their properties and
     * the data format, then reads each element's rows as ASCII tokens or binary values. Vertex
     * rows become coloured vertices, and face rows with vertex_indices become fan triangles; other
     * elements and properties are read only to stay aligned. Any data error stops reading and
     * keeps what was built, with the build falling back to points.
     */
    public static ModelMesh parsePly(byte[] bs) {
        ae.v_2 offset = new ae.v_2(0);
        // The first line must be exactly "ply"; offset.h then points at the next header line.
        DocumentUtils.require("ply".equals(readHeaderLine(offset, bs)));
        ArrayList elements = new ArrayList<>();
        String format = "";
        while (true) {
            // The check runs before each header line, so the header may extend at most one line
            // past byte 65535; that line is itself limited by readHeaderLine.
            DocumentUtils.require(offset.h < 65536);
            ArrayList fields = splitWords(readHeaderLine(offset, bs));
            if (fields.isEmpty()) {
                continue;
            }
            if ("end_header".equals(fields.get(0))) {
                break;
            }
            switch ((String) fields.get(0)) {
                case "element":
                    // At most 32 elements, each with a count that parseIndex caps at 5,000,000.
                    // Properties are attached to the most recent element.
                    DocumentUtils.require(fields.size() == 3 && elements.size() < 32);
                    elements.add(new PlyElement((String) fields.get(1), parseIndex(5000000, (String) fields.get(2))));
                    continue;
                case "format":
                    // Only format version 1.0 is accepted; the format name is checked after the
                    // header ends.
                    DocumentUtils.require(fields.size() == 3 && "1.0".equals(fields.get(2)));
                    format = (String) fields.get(1);
                    continue;
                case "property": {
                    DocumentUtils.require(!elements.isEmpty()
                            && ((PlyElement) ld.o_2.j1(elements)).properties.size() < 64);
                    List properties = ((PlyElement) ld.o_2.j1(elements)).properties;
                    PlyProperty property;
                    // A list property reads "property list countType itemType name". A scalar one
                    // reads "property type name" and passes null as the third argument, which
                    // later selects the scalar branch.
                    if ("list".equals(ld.o_2.c1(1, fields))) {
                        DocumentUtils.require(fields.size() == 5);
                        property = new PlyProperty((String) fields.get(4), (String) fields.get(3), (String) fields.get(2));
                    } else {
                        DocumentUtils.require(fields.size() == 3);
                        property = new PlyProperty((String) fields.get(2), (String) fields.get(1), null);
                    }
                    properties.add(property);
                    continue;
                }
                case "obj_info":
                    continue;
                case "comment":
                    continue;
                default:
                    break;
            }
            // Any other keyword throws unless the comparison with the words Created and by
            // succeeds.
            if (!ld.o_2.O1(fields, 2).equals(w7.u_2.d0(new String[]{"Created", "by"}))) {
                throw new DecodeException("Unsupported PLY header.", 0);
            }
        }
        DocumentUtils.require(ld.m_2.n1(new String[]{"ascii", "binary_little_endian", "binary_big_endian"})
                .contains(format));
        // The data starts right after end_header. Big-endian order is used only for
        // binary_big_endian; for ASCII the buffer is not read.
        ByteBuffer buffer = ByteBuffer.wrap(bs)
                .order("binary_big_endian".equals(format) ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buffer).position(offset.h);
        he.h_2 asciiLines;
        if ("ascii".equals(format)) {
            asciiLines = new he.h_2(he.q_2.w0(ie.m_2.x1(decodeText(ld.m_2.q0(bs, offset.h, bs.length))),
                    new d0.b_2(10)));
        } else {
            asciiLines = null;
        }
        // Holds the tokens of the current ASCII row; stays null for binary data.
        ae.x_2 tokens = new ae.x_2(0);
        ArrayList vertices = new ArrayList<>();
        MeshBuilder mesh = new MeshBuilder();
        boolean damaged = false;
        try {
            Iterator elementIterator = elements.iterator();
            // One budget covers every property and list item across all elements; more than
            // 32,000,000 reads throw, ending all reading.
            long budget = 0L;
            while (elementIterator.hasNext()) {
                PlyElement element = (PlyElement) elementIterator.next();
                int count = element.count;
                String name = element.name;
                if ("vertex".equals(name)) {
                    // Vertex elements are limited to 1,000,000 rows; other elements keep the
                    // 5,000,000 header cap.
                    DocumentUtils.require(count <= 1000000);
                }
                for (int row = 0; row < count; row++) {
                    // Each ASCII row gets a fresh token iterator, so extra tokens on a row are
                    // ignored and missing ones fail in readPlyValue.
                    if (asciiLines != null) {
                        DocumentUtils.require(asciiLines.hasNext());
                        tokens.h = splitWords((String) asciiLines.next()).iterator();
                    }
                    // Default colour on a 0..255 scale, used for any channel the row does not set.
                    double red = 142.0;
                    double green = 185.0;
                    double blue = 216.0;
                    Double x = null;
                    Double y = null;
                    Double z = null;
                    List indices = null;
                    try {
                        Iterator properties = element.properties.iterator();
                        while (properties.hasNext()) {
                            PlyProperty property = (PlyProperty) properties.next();
                            budget += 1L;
                            if (budget > 32000000L) {
                                throw new DecodeException("PLY property budget exceeded.", 0);
                            }
                            String countType = property.countType;
                            String type = property.type;
                            String propertyName = property.name;
                            if (countType != null) {
                                if ("vertex".equals(name)) {
                                    Object remaining = tokens.h;
                                    // A list property on an ASCII vertex row whose tokens are used
                                    // up is skipped and marks the result damaged instead of
                                    // failing the row.
                                    if (remaining != null && !((Iterator) remaining).hasNext()) {
                                        damaged = true;
                                        continue;
                                    }
                                }
                                double length = readPlyValue(tokens, buffer, property.countType);
                                // The list length must be a whole number from 0 to 4096, and each
                                // item also counts against the budget.
                                DocumentUtils.require(0.0 <= length && length <= 4096.0 && length == Math.floor(length));
                                ArrayList values = new ArrayList<>();
                                int total = (int) length;
                                for (int item = 0; item < total; item++) {
                                    double value = readPlyValue(tokens, buffer, type);
                                    budget += 1L;
                                    DocumentUtils.require(budget <= 32000000L);
                                    // Face indices must be whole, non-negative and below the
                                    // number of vertices read so far, so vertex rows must come
                                    // before face rows. Items of other lists are read and
                                    // discarded.
                                    if ("face".equals(name)
                                            && ld.m_2.n1(new String[]{"vertex_indices", "vertex_index"})
                                            .contains(propertyName)) {
                                        DocumentUtils.require(value == Math.floor(value) && value >= 0.0
                                                && value < vertices.size());
                                        values.add(Integer.valueOf((int) value));
                                    }
                                }
                                if ("face".equals(name)
                                        && ld.m_2.n1(new String[]{"vertex_indices", "vertex_index"})
                                        .contains(propertyName)) {
                                    indices = values;
                                }
                            } else {
                                // Scalar values are kept only for x, y, z and the colour channels;
                                // every other property is read to keep the position and dropped.
                                double value = readPlyValue(tokens, buffer, type);
                                switch (propertyName) {
                                    case "diffuse_red":
                                    case "red":
                                        red = plyColor(property, value);
                                        break;
                                    case "diffuse_green":
                                    case "green":
                                        green = plyColor(property, value);
                                        break;
                                    case "diffuse_blue":
                                    case "blue":
                                        blue = plyColor(property, value);
                                        break;
                                    case "x":
                                        x = value;
                                        break;
                                    case "y":
                                        y = value;
                                        break;
                                    case "z":
                                        z = value;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } catch (DecodeException e) {
                        // Keeps a vertex whose coordinates were read before the row broke off.
                        if ("vertex".equals(name) && x != null && y != null && z != null) {
                            Vector3 position = new Vector3(x, y, z);
                            position.checkFinite();
                            vertices.add(new ModelVertex(position, toArgb(red, green, blue, 255.0), 12));
                        }
                        throw e;
                    }
                    if ("vertex".equals(name)) {
                        // A vertex row must set all three coordinates, and they must be finite.
                        DocumentUtils.require(x != null && y != null && z != null);
                        Vector3 position = new Vector3(x, y, z);
                        position.checkFinite();
                        vertices.add(new ModelVertex(position, toArgb(red, green, blue, 255.0), 12));
                    }
                    // Each face row needs at least three indices and is fan-triangulated the same
                    // way as OFF faces.
                    if ("face".equals(name)) {
                        if (indices == null) {
                            throw new DecodeException("PLY faces have no vertex indices.", 0);
                        }
                        DocumentUtils.require(indices.size() >= 3);
                        int last = indices.size() - 1;
                        int corner = 1;
                        while (corner < last) {
                            ModelVertex a = (ModelVertex) vertices.get(((Number) indices.get(0)).intValue());
                            ModelVertex b = (ModelVertex) vertices.get(((Number) indices.get(corner)).intValue());
                            ModelVertex c = (ModelVertex) vertices.get(((Number) indices.get(++corner)).intValue());
                            mesh.addTriangle(new Triangle(a, b, c, 0, 56));
                        }
                    }
                }
            }
        } catch (DecodeException e) {
            // Any data error ends reading. Vertices and triangles added before it remain and are
            // still built.
            damaged = true;
        }
        mesh.vertexCount = vertices.size();
        ModelMesh result;
        try {
            result = mesh.build();
        } catch (DecodeException e) {
            if (vertices.isEmpty()) {
                throw e;
            }
            for (Object vertex : vertices) {
                mesh.addPoint((ModelVertex) vertex);
            }
            result = mesh.build();
        }
        Set limitations = damaged ? ce.b_2.P("data") : ld.x_2.h;
        return ModelMesh.copy(result, null,
                damaged ? w7.u_2.c0("Incomplete PLY data was omitted. Readable geometry is shown.") : ld.v_2.h,
                limitations, null, 0, null, null, 2023);
    }

    /**
     * Integer colour types are used unchanged and read as 0..255, since toArgb is called with
     * scale 255; a float channel of 0.5 becomes 127.5.
     */
    public static final double plyColor(PlyProperty property, double value) {
        // Floating point channels are given in 0..1.
        return ld.m_2.n1(new String[]{"float", "float32", "double", "float64"}).contains(property.type)
                ? value * 255.0 : value;
    }

    /**
     * Returns the bytes from offset.h up to the next line feed as text and moves offset.h past
     * that line feed. Example: for bytes "ply\n…" at offset 0 it returns the text for "ply" and
     * leaves offset at 4.
     */
    public static final String readHeaderLine(ae.v_2 offset, byte[] bs) {
        int start = offset.h;
        int position;
        while (true) {
            position = offset.h;
            if (position >= bs.length || bs[position] == 10) {
                break;
            }
            // A single header line is limited to 16384 bytes.
            DocumentUtils.require(position - start < 16384);
            offset.h++;
        }
        // A header line must end with a line feed; reaching the end of the data first fails.
        DocumentUtils.require(position < bs.length);
        // length counts the bytes before the line feed, and the post-increment steps offset.h over
        // the line feed itself.
        int length = offset.h++ - start;
        Charset charset = ie.a_2.e;
        return ie.m_2.o2(new String(bs, start, length, charset), '\r');
    }

    /**
     * Reads one value of the given PLY type, from the ASCII token iterator when tokens.h is set
     * and from the binary buffer otherwise. Unknown types throw on both paths.
     */
    public static final double readPlyValue(ae.x_2 tokens, ByteBuffer buffer, String type) {
        Object remaining = tokens.h;
        if (remaining != null) {
            DocumentUtils.require(((Iterator) remaining).hasNext());
            double value = parseNumber((String) ((Iterator) tokens.h).next());
            fe.d_2 range;
            switch (type) {
                case "double":
                case "float32":
                case "float64":
                case "float":
                    range = null;
                    break;
                case "uint16":
                case "ushort":
                    range = new fe.d_2(0.0, 65535.0);
                    break;
                case "uint32":
                case "uint":
                    range = new fe.d_2(0.0, 4.294967295E09);
                    break;
                case "int":
                case "int32":
                    range = new fe.d_2(-2.147483648E09, 2.147483647E09);
                    break;
                case "char":
                case "int8":
                    range = new fe.d_2(-128.0, 127.0);
                    break;
                case "int16":
                case "short":
                    range = new fe.d_2(-32768.0, 32767.0);
                    break;
                case "uchar":
                case "uint8":
                    range = new fe.d_2(0.0, 255.0);
                    break;
                default:
                    throw new DecodeException("Unsupported PLY property type.", 0);
            }
            // ASCII integers must be whole and inside the type's bounds: "300" fails as uchar,
            // "2.5" fails as uint8, and "-128" passes as int8. Float types are limited only by
            // parseNumber's cap.
            if (range != null && !(value >= range.h && value <= range.i && value == Math.floor(value))) {
                throw new DecodeException("Invalid integer PLY property.", 0);
            }
            return value;
        }
        int size;
        // Byte widths per type; the require below makes sure the whole value is present before
        // reading.
        switch (type) {
            case "double":
            case "float64":
                size = 8;
                break;
            case "uint16":
            case "ushort":
            case "int16":
            case "short":
                size = 2;
                break;
            case "char":
            case "int8":
            case "uchar":
            case "uint8":
                size = 1;
                break;
            case "uint32":
            case "float32":
            case "int":
            case "uint":
            case "float":
            case "int32":
                size = 4;
                break;
            default:
                throw new DecodeException("Unsupported PLY property type.", 0);
        }
        DocumentUtils.require(buffer.remaining() >= size);
        double value;
        switch (type) {
            case "uint16":
            case "ushort":
                // Unsigned types are masked after the signed read, so the 16 bits 0xFFFF become
                // 65535 and the 32 bits 0xFFFFFFFF become 4294967295.
                value = buffer.getShort() & 0xffff;
                break;
            case "uint32":
            case "uint":
                value = buffer.getInt() & 0xffffffffL;
                break;
            case "float32":
            case "float":
                value = buffer.getFloat();
                break;
            case "int":
            case "int32":
                value = buffer.getInt();
                break;
            case "char":
            case "int8":
                value = buffer.get();
                break;
            case "int16":
            case "short":
                value = buffer.getShort();
                break;
            case "uchar":
            case "uint8":
                value = buffer.get() & 0xff;
                break;
            default:
                // Only double and float64 reach this branch, since unknown types were rejected
                // above.
                value = buffer.getDouble();
                break;
        }
        // Binary values face the same NaN, infinity and 1e12 checks as text numbers; uint32 values
        // always pass the 1e12 cap.
        DocumentUtils.require(Math.abs(value) <= Double.MAX_VALUE && Math.abs(value) <= 1E12);
        return value;
    }

    /**
     * Reads three consecutive fields starting at start as x, y and z; callers check the field
     * count first.
     */
    public static Vector3 parseVector(int start, ArrayList fields) {
        Vector3 vector = new Vector3(parseNumber((String) fields.get(start)), parseNumber((String) fields.get(start + 1)),
                parseNumber((String) fields.get(start + 2)));
        vector.checkFinite();
        return vector;
    }

    /**
     * Scales each channel from 0..scale to 0..255, bounds it with 0 and 255, and packs red, green
     * and blue into bits 16, 8 and 0, with the alpha byte fixed at 0xff. Example: scale 1.0 and
     * red 1.0 give 255; scale 255.0 leaves 142, 185 and 216 as given.
     */
    public static int toArgb(double red, double green, double blue, double scale) {
        double max = 255;
        return w7.u_2.A(ce.b_2.K(red / scale * max), 0, 255) << 16 | 0xff000000
                | w7.u_2.A(ce.b_2.K(green / scale * max), 0, 255) << 8
                | w7.u_2.A(ce.b_2.K(blue / scale * max), 0, 255);
    }

    /**
     * Accepts a relative name of 1 to 1024 characters for material files. Example: "mats/a.mtl"
     * passes, while "../a.mtl", "a//b.mtl" and "C:/x.mtl" fail.
     */
    public static boolean isSafePath(String path) {
        int length = path.length();
        if (1 <= length && length < 1025 && !ie.m_2.P1(path, '/') && !ie.m_2.P1(path, '\\')) {
            for (int i = 0; i < path.length(); i++) {
                char c = path.charAt(i);
                // ':' stops drive and scheme prefixes, '%' stops encoded characters, and '?', '#',
                // NUL and backslash are rejected anywhere in the name.
                if (c == ':' || c == '\0' || c == '?' || c == '#' || c == '\\' || c == '%') {
                    return false;
                }
            }
            List segments = ie.m_2.M1(path, new char[]{'/'}, 0, 6);
            for (Object segment : segments) {
                // A ".." segment would leave the folder, and an empty one comes from a doubled or
                // trailing slash; a single "." segment is still allowed.
                if ("..".equals(segment) || ((String) segment).length() == 0) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Guesses a format name from the leading bytes and the total size, or returns null. Binary
     * checks run first, then text checks on at most the first 4096 bytes, and the first match
     * wins. The header fields are compared with size rather than bs.length, so only the leading
     * bytes need to be present.
     */
    public static String detectFormat(long size, byte[] bs) {
        if (bs.length >= 84) {
            // Binary STL: a non-zero unsigned count at bytes 80..83 with 84 + count × 50 equal to
            // size. Two triangles need exactly 184 bytes.
            long triangles = ByteBuffer.wrap(bs, 80, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
            if (triangles > 0L && triangles * 50 + 84L == size) {
                return "stl";
            }
        }
        // A four-byte signature must be followed by version 1 or 2 and a declared length equal to
        // size, of at least 20 bytes.
        if (bs.length >= 12 && bs[0] == 103 && bs[1] == 108 && bs[2] == 84 && bs[3] == 70) {
            ByteBuffer buffer = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN);
            int version = buffer.getInt(4);
            if (1 <= version && version < 3 && (buffer.getInt(8) & 0xffffffffL) == size && size >= 20L) {
                return "glb";
            }
        }
        // A two-byte marker must be followed by a chunk length equal to size, of at least 6 bytes.
        if (bs.length >= 6 && bs[0] == 77 && bs[1] == 77) {
            long chunkLength = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN).getInt(2) & 0xffffffffL;
            if (chunkLength == size && chunkLength >= 6L) {
                return "3ds";
            }
        }
        String head = ie.m_2.q2(new String(ld.m_2.q0(bs, 0, Math.min(bs.length, 4096)), ie.a_2.a), '\ufeff', ' ',
                '\r', '\n', '\t');
        if (ie.t_2.R0(head, "Kaydara FBX Binary", false) || ie.t_2.R0(head, "; FBX", false)) {
            return "fbx";
        }
        if (ie.t_2.R0(head, "ply\n", false) || ie.t_2.R0(head, "ply\r\n", false)) {
            return "ply";
        }
        // Matches OFF or COFF at the start, followed by whitespace or the end of the text, so
        // "OFFSET" does not match.
        Pattern offPattern = Pattern.compile("^(C?OFF)(\\s|$)");
        if (offPattern.matcher(head).find()) {
            return "off";
        }
        // ASCII STL needs "solid" at the start plus the words facet and vertex; a binary file
        // whose header starts with solid is already caught by the size check above when its size
        // fits.
        if (ie.t_2.R0(head, "solid", false) && ie.m_2.Y0(head, "facet", false) && ie.m_2.Y0(head, "vertex", false)) {
            return "stl";
        }
        if (ie.m_2.Y0(head, "<COLLADA", false)) {
            return "dae";
        }
        if (ie.m_2.Y0(head, "<amf", false)) {
            return "amf";
        }
        // glTF JSON must start with "{" and show an "asset" key and a version of "1.0" or "2.0"
        // within the examined text.
        if (ie.t_2.R0(head, "{", false)) {
            Pattern assetPattern = Pattern.compile("\"asset\"\\s*:");
            if (assetPattern.matcher(head).find()) {
                Pattern versionPattern = Pattern.compile("\"version\"\\s*:\\s*\"[12]\\.0\"");
                if (versionPattern.matcher(head).find()) {
                    return "gltf";
                }
            }
        }
        return null;
    }

    /**
     * Reads binary or ASCII STL into triangles, assuming millimetres. The binary path reads as
     * many complete 50-byte records as the count and the data allow; the ASCII path follows a
     * facet state machine and stops at the first malformed line. The vertex count is reported as
     * three per triangle, and only the "data" limitation can be set.
     */
    public static ModelMesh parseStl(byte[] bs) {
        MeshBuilder mesh = new MeshBuilder("mm (assumed)");
        boolean damaged;
        long count;
        // Data shorter than 84 bytes has no count field and is read as ASCII.
        if (bs.length >= 84) {
            count = ByteBuffer.wrap(bs, 80, 4).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xffffffffL;
        } else {
            count = 0L;
        }
        try {
            long recordSize = 50;
            long expected = count * recordSize + 84;
            boolean binary = false;
            // Binary needs a count and at least 134 bytes, one 84-byte header plus one record. An
            // exact size match decides at once; otherwise a zero byte in the 80-byte header counts
            // as binary.
            if (count > 0L && bs.length >= 134) {
                if (expected == bs.length) {
                    binary = true;
                } else {
                    // ASCII files have no zero bytes in the first 80 bytes.
                    List header = ld.m_2.h1(80, bs);
                    for (Object headerByte : header) {
                        if (((Number) headerByte).byteValue() == 0) {
                            binary = true;
                            break;
                        }
                    }
                }
            }
            if (binary) {
                // Reads the declared count, no more than the complete records present, and at most
                // 5,000,000. Example: count 10 in 454 bytes leaves (454 − 84) / 50 = 7 records, so
                // 7 triangles are read and the result is damaged.
                int triangles = (int) Math.min(count, Math.min((bs.length - 84L) / recordSize, 5000000L));
                damaged = !(expected == bs.length && count <= triangles);
                ByteBuffer buffer = ByteBuffer.wrap(bs).order(ByteOrder.LITTLE_ENDIAN);
                ((Buffer) buffer).position(84);
                for (int index = 0; index < triangles; index++) {
                    // Skips the facet normal.
                    ((Buffer) buffer).position(buffer.position() + 12);
                    ModelVertex a = readStlVertex(buffer);
                    ModelVertex b = readStlVertex(buffer);
                    ModelVertex c = readStlVertex(buffer);
                    // Skips the 2-byte attribute field that ends each record.
                    buffer.getShort();
                    mesh.addTriangle(new Triangle(a, b, c, 0, 56));
                    // Corners are not shared between triangles, so every triangle adds three
                    // vertices.
                    mesh.vertexCount += 3;
                }
            } else {
                ArrayList corners = new ArrayList<>();
                Iterator lines = ie.m_2.x1(decodeText(bs)).iterator();
                boolean inFacet = false;
                boolean inLoop = false;
                while (lines.hasNext()) {
                    ArrayList fields = splitWords((String) lines.next());
                    if (fields.isEmpty()) {
                        continue;
                    }
                    Locale locale = Locale.ROOT;
                    String keyword = ((String) fields.get(0)).toLowerCase(locale);
                    // Keywords are matched without regard to case. The flags enforce the order
                    // solid, facet normal, outer loop, three vertex lines, endloop, endfacet,
                    // endsolid; any step out of order fails the require and ends reading, keeping
                    // the completed facets.
                    switch (keyword) {
                        case "endloop":
                            DocumentUtils.require(inLoop && corners.size() == 3);
                            inLoop = false;
                            continue;
                        case "vertex":
                            DocumentUtils.require(inFacet && inLoop && fields.size() == 4 && corners.size() < 3);
                            corners.add(new ModelVertex(parseVector(1, fields), 0, 14));
                            continue;
                        case "facet":
                            DocumentUtils.require(!inFacet && fields.size() == 5
                                    && ((String) fields.get(1)).toLowerCase(locale).equals("normal"));
                            // The normal must parse as three finite numbers but is not stored.
                            parseVector(2, fields);
                            inFacet = true;
                            continue;
                        case "outer":
                            DocumentUtils.require(inFacet && !inLoop && fields.size() == 2
                                    && ((String) fields.get(1)).toLowerCase(locale).equals("loop"));
                            inLoop = true;
                            continue;
                        case "solid":
                            DocumentUtils.require(!inFacet);
                            continue;
                        case "endfacet":
                            DocumentUtils.require(inFacet && !inLoop && corners.size() == 3);
                            mesh.addTriangle(new Triangle((ModelVertex) corners.get(0), (ModelVertex) corners.get(1),
                                    (ModelVertex) corners.get(2), 0, 56));
                            corners.clear();
                            inFacet = false;
                            continue;
                        case "endsolid":
                            DocumentUtils.require(!inFacet);
                            continue;
                        default:
                            break;
                    }
                    // Any other keyword ends reading; facets completed before it remain.
                    throw new DecodeException("Malformed ASCII STL.", 0);
                }
                // Data ending inside a facet or loop marks the result damaged, and the unfinished
                // facet is dropped.
                DocumentUtils.require(!inFacet && !inLoop);
                // An extra build here only supplies the triangle count for the vertex figure.
                mesh.vertexCount = mesh.build().stats.triangleCount * 3;
                damaged = false;
            }
        } catch (DecodeException e) {
            damaged = true;
        }
        ModelMesh result = mesh.build();
        MeshStats stats = result.stats;
        // The stats copy sets the vertex figure to three per triangle for both paths, including
        // after a failure.
        MeshStats adjusted = MeshStats.copy(stats, stats.triangleCount * 3, null, 1021);
        Set limitations = damaged ? ce.b_2.P("data") : ld.x_2.h;
        return ModelMesh.copy(result, adjusted,
                damaged ? w7.u_2.c0("Damaged STL facets were omitted. Complete faces are shown.") : ld.v_2.h,
                limitations, null, 0, null, null, 2021);
    }

    /**
     * Reads three floats in the buffer's byte order; the caller sets little-endian. A non-finite
     * coordinate fails checkFinite.
     */
    public static final ModelVertex readStlVertex(ByteBuffer buffer) {
        double x = buffer.getFloat();
        double y = buffer.getFloat();
        double z = buffer.getFloat();
        Vector3 position = new Vector3(x, y, z);
        position.checkFinite();
        return new ModelVertex(position, 0, 14);
    }

    /**
     * Decodes model text, refusing more than 64 MiB (67108864 bytes) before any decoding. The two
     * byte orders of the mark choose different charsets, and a leading mark character is then
     * dealt with by the helper.
     */
    public static String decodeText(byte[] bytes) {
        if (bytes.length > 67108864) {
            throw new DecodeException("Model text exceeds its byte limit.", 0);
        }
        // A byte order mark selects UTF-16; everything else is read as the default text charset.
        Charset charset = bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1 ? ie.a_2.c
                : bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2 ? ie.a_2.d : ie.a_2.a;
        return ie.m_2.D1("\ufeff", new String(bytes, charset));
    }

    /**
     * Splits a line at runs of whitespace and drops empty pieces. A blank line gives an empty
     * list, which the callers skip. Lines longer than 1,048,576 characters throw.
     */
    public static ArrayList splitWords(String s) {
        if (s.length() > 1048576) {
            throw new DecodeException("Model line exceeds its limit.", 0);
        }
        Iterable parts = n7.q_2.k(0, "\\s+", ie.m_2.l2(s).toString());
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        return words;
    }
}
