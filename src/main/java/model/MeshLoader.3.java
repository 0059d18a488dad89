/*
 * Parses OFF and PLY mesh data from raw bytes into a LoadedModel. Both parsers first read a header
 * that fixes the record counts (and for PLY, the element and property layout and the data format).
 * They then read vertex records into a list and turn each face record into a fan of triangles fed
 * to a MeshBuilder. A ModelFormatException inside the record loops is caught and only marks the
 * result as damaged or incomplete, so geometry read before the failure is kept. If building from
 * triangles fails, the collected vertices are added as points and the build is retried; the error
 * escapes only when no vertex was read.
 */
package model;

import common.BinaryReader;
import common.ByteText;
import functions.LineFunctions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import validation.Checks;

/**
 * All members are static helpers; parseOff and parsePly are the entry points and call the other
 * helpers.
 */
public final class MeshLoader implements ProgressListener {

    // Resolves a 1-based or negative (relative) OBJ index to a 0-based one.
    public static final int parseObjIndex(int count, String token) {
        Integer parsed = te.u_2.t0(token);
        if (parsed == null) {
            throw new ModelFormatException("Invalid OBJ index.", 0);
        }
        int value = parsed;
        long index;
        // A negative token counts back from the end, so with count 10 the token "-1" gives 9,
        // while a positive token "1" gives 0.
        if (value < 0) {
            index = (long) count + value;
        } else {
            index = value - 1L;
        }
        // Token "0" yields -1 and fails here, and with count 0 every index fails.
        Checks.require(0L <= index && index < count);
        return (int) index;
    }

    public static LoadedModel parseOff(byte[] bs) {
        MeshLoader progress = ProgressListeners.NONE;
        se.i_2 lines = se.p_2.S0(se.p_2.Z0(te.n_2.W0(ParseHelpers.decodeText(bs)), new LineFunctions(23)),
                new LineFunctions(24));
        se.h_2 lineIterator = new se.h_2(lines);
        // Empty input fails here before any header token is examined.
        Checks.require(lineIterator.hasNext());
        ArrayList<String> header = ParseHelpers.tokenize((String) lineIterator.next());
        Checks.require(Arrays.asList("OFF", "COFF").contains(header.get(0)));
        // With COFF, vertex lines may carry colour components after the position.
        boolean colored = "COFF".equals(header.get(0));
        Checks.require(header.size() > 1 || lineIterator.hasNext());
        // The counts may follow the keyword on the same line or stand on the next one.
        List<String> counts;
        if (header.size() > 1) {
            counts = header.subList(1, header.size());
        } else {
            counts = ParseHelpers.tokenize((String) lineIterator.next());
        }
        Checks.require(counts.size() >= 2);
        // The count is parsed as a long so an oversized declared value can be clamped instead of
        // rejected.
        Long declaredVertexCount = te.u_2.v0(counts.get(0));
        if (declaredVertexCount == null) {
            throw new ModelFormatException("Invalid OFF vertex count.", 0);
        }
        long declared = declaredVertexCount;
        Checks.require(declared >= 0L);
        int vertexCount = (int) Math.min(declared, 1000000L);
        int faceCount = ParseHelpers.parseCount(5000000, counts.get(1));
        ArrayList<MeshVertex> vertices = new ArrayList<>();
        MeshBuilder builder = new MeshBuilder(null, progress, 1);
        // Damage is flagged from the start when the counts lack the third (edge) count or the
        // vertex count was clamped, e.g. "OFF 8 6" alone gives damaged = true.
        boolean damaged = !(counts.size() >= 3 && declared <= vertexCount);
        try {
            for (int index = 0; index < vertexCount; index++) {
                builder.checkProgress();
                Checks.require(lineIterator.hasNext());
                ArrayList<String> tokens = ParseHelpers.tokenize((String) lineIterator.next());
                // Normally any line with at least 3 tokens is accepted, but after clamping each
                // line must have exactly 3 tokens, or 7 for COFF.
                Checks.require(tokens.size() >= 3
                        && (declared <= vertexCount || tokens.size() == (colored ? 7 : 3)));
                Vec3 position = ParseHelpers.parseVector(0, tokens);
                int color;
                // A COFF line with fewer than 6 tokens falls back to the default colour.
                if (colored && tokens.size() >= 6) {
                    double red = ParseHelpers.parseDouble(tokens.get(3));
                    double green = ParseHelpers.parseDouble(tokens.get(4));
                    double blue = ParseHelpers.parseDouble(tokens.get(5));
                    // Components above 1.0 mean the colour is given on a 0-255 scale.
                    double scale = 1.0;
                    // One component above 1.0 switches all three to the 0-255 scale, so "0.5 0.5
                    // 200" is packed with scale 255.
                    for (String component : tokens.subList(3, 6)) {
                        if (ParseHelpers.parseDouble(component) > 1.0) {
                            scale = 255.0;
                            break;
                        }
                    }
                    color = ParseHelpers.packColor(red, green, blue, scale);
                } else {
                    color = -7423528;
                }
                vertices.add(new MeshVertex(position, color, 12));
            }
            // A missing face line fails outside the inner try and ends face reading, while a
            // malformed face line is caught inside and only that face is dropped.
            for (int index = 0; index < faceCount; index++) {
                Checks.require(lineIterator.hasNext());
                ArrayList<String> tokens = ParseHelpers.tokenize((String) lineIterator.next());
                try {
                    // The first token is the corner count, capped at 4096.
                    int corners = ParseHelpers.parseCount(4096, tokens.get(0));
                    // Tokens beyond the listed corners are ignored.
                    Checks.require(corners >= 3 && tokens.size() >= corners + 1);
                    ArrayList<Integer> indices = new ArrayList<>();
                    for (int corner = 1; corner <= corners; corner++) {
                        int vertexIndex = ParseHelpers.parseCount(1000000, tokens.get(corner));
                        // Face indices are 0-based and must name a vertex already read.
                        Checks.require(vertexIndex < vertices.size());
                        indices.add(vertexIndex);
                    }
                    // The polygon is split into a fan of triangles.
                    for (int k = 1; k < corners - 1; k++) {
                        // For five corners a b c d e, k runs 1 to 3, giving triangles abc, acd and
                        // ade.
                        MeshVertex first = vertices.get(indices.get(0));
                        MeshVertex second = vertices.get(indices.get(k));
                        MeshVertex third = vertices.get(indices.get(k + 1));
                        builder.addTriangle(new Triangle(first, second, third, 0, 56));
                    }
                } catch (ModelFormatException e) {
                    // A damaged face is skipped.
                    damaged = true;
                }
            }
        } catch (ModelFormatException e) {
            // Vertices read before the failure stay in the list and are still used.
            damaged = true;
        }
        // The expected count is the number of vertices actually read, not the declared count.
        builder.expectedVertexCount = vertices.size();
        LoadedModel model;
        try {
            model = builder.build();
        } catch (ModelFormatException e) {
            // The build error is rethrown only when not even one vertex was read.
            if (vertices.isEmpty()) {
                throw e;
            }
            // Without usable faces the vertices are shown as points.
            for (MeshVertex vertex : vertices) {
                builder.addPoint(vertex);
            }
            model = builder.build();
            // Falling back to points always counts as damage here.
            damaged = true;
        }
        // The damaged flag selects both the issue set and the note attached to the model.
        Set issues = damaged ? o7.r_2.E0("data") : vd.x_2.g;
        return LoadedModel.copyWith(model, null,
                damaged ? o7.s_2.w("Damaged OFF records were omitted. Readable geometry is shown.") : vd.v_2.g, issues,
                null, 0, null, null, 2023);
    }

    public static LoadedModel parsePly(byte[] bs) {
        MeshLoader progress = ProgressListeners.NONE;
        // The cursor starts at byte 0, and readHeaderLine advances it, so after the header it
        // marks where the body begins.
        le.u_2 cursor = new le.u_2(0);
        Checks.require("ply".equals(readHeaderLine(cursor, bs)));
        ArrayList<PlyElement> elements = new ArrayList<>();
        String format = "";
        while (true) {
            // Header scanning fails once the cursor has passed 65536 bytes.
            Checks.require(cursor.g < 65536);
            ArrayList<String> tokens = ParseHelpers.tokenize(readHeaderLine(cursor, bs));
            // Blank header lines are skipped.
            if (tokens.isEmpty()) {
                continue;
            }
            if ("end_header".equals(tokens.get(0))) {
                break;
            }
            switch (tokens.get(0)) {
                case "element": {
                    // An element line needs exactly a name and a count, and at most 32 elements
                    // are allowed.
                    Checks.require(tokens.size() == 3 && elements.size() < 32);
                    String name = tokens.get(1);
                    int count = ParseHelpers.parseCount(5000000, tokens.get(2));
                    elements.add(new PlyElement(name, count));
                    continue;
                }
                case "format":
                    // Only version 1.0 is accepted here; the format word itself is checked after
                    // end_header.
                    Checks.require(tokens.size() == 3 && "1.0".equals(tokens.get(2)));
                    format = tokens.get(1);
                    continue;
                case "property": {
                    // A property attaches to the most recently declared element, so a property
                    // before any element fails, and each element holds at most 64 properties.
                    Checks.require(!elements.isEmpty()
                            && elements.get(elements.size() - 1).properties.size() < 64);
                    List properties = elements.get(elements.size() - 1).properties;
                    PlyProperty property;
                    // "property list uchar int vertex_indices" gives count type uchar, item type
                    // int and name vertex_indices.
                    if (tokens.size() > 1 && "list".equals(tokens.get(1))) {
                        Checks.require(tokens.size() == 5);
                        String name = tokens.get(4);
                        String type = tokens.get(3);
                        String countType = tokens.get(2);
                        property = new PlyProperty(name, type, countType);
                    } else {
                        Checks.require(tokens.size() == 3);
                        String name = tokens.get(2);
                        String type = tokens.get(1);
                        property = new PlyProperty(name, type, null);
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
            // Any other keyword is tolerated only when the line begins with "Created by";
            // otherwise the header is rejected.
            if (!tokens.subList(0, Math.min(2, tokens.size())).equals(Arrays.asList("Created", "by"))) {
                throw new ModelFormatException("Unsupported PLY header.", 0);
            }
        }
        Checks.require(Arrays.asList("ascii", "binary_little_endian", "binary_big_endian").contains(format));
        boolean bigEndian = "binary_big_endian".equals(format);
        // The binary reader starts at the first byte after end_header.
        BinaryReader reader = new BinaryReader(bs, bigEndian, cursor.g);
        se.h_2 asciiLines;
        // For ASCII, only the bytes after the header are decoded, and each record then consumes
        // one line.
        if ("ascii".equals(format)) {
            se.i_2 lines = se.p_2.S0(
                    te.n_2.W0(ParseHelpers.decodeText(Arrays.copyOfRange(bs, cursor.g, bs.length))),
                    new LineFunctions(25));
            asciiLines = new se.h_2(lines);
        } else {
            asciiLines = null;
        }
        // Holds the tokens of the current ASCII record; stays empty for binary data.
        le.w_2 recordTokens = new le.w_2(0);
        ArrayList<MeshVertex> vertices = new ArrayList<>();
        MeshBuilder builder = new MeshBuilder(null, progress, 1);
        List<String> indexNames = Arrays.asList("vertex_indices", "vertex_index");
        boolean incomplete = false;
        try {
            // The budget spans all elements and counts every scalar and every list item, up to
            // 32,000,000.
            long propertyCount = 0L;
            for (PlyElement element : elements) {
                int count = element.count;
                String elementName = element.name;
                if ("vertex".equals(elementName)) {
                    // Only the vertex element is capped, at 1,000,000 records.
                    Checks.require(count <= 1000000);
                }
                for (int record = 0; record < count; record++) {
                    builder.checkProgress();
                    if (asciiLines != null) {
                        Checks.require(asciiLines.hasNext());
                        // The record's tokens are stored in recordTokens for the readPlyValue
                        // calls that follow.
                        recordTokens.g = ParseHelpers.tokenize((String) asciiLines.next()).iterator();
                    }
                    Double x = null;
                    Double y = null;
                    Double z = null;
                    /**
                     * These defaults are on the 0-255 scale and apply when a vertex has no colour
                     * properties.
                     */
                    double red = 142.0;
                    double green = 185.0;
                    double blue = 216.0;
                    List<Integer> faceIndices = null;
                    try {
                        for (Object entry : element.properties) {
                            PlyProperty property = (PlyProperty) entry;
                            propertyCount++;
                            if (propertyCount > 32000000L) {
                                throw new ModelFormatException("PLY property budget exceeded.", 0);
                            }
                            if (property.countType != null) {
                                // An ASCII vertex record may end before its list properties.
                                Object current = recordTokens.g;
                                // A vertex whose ASCII line ran out of tokens before a list
                                // property skips that list and keeps the record, but flags the
                                // data as incomplete.
                                if ("vertex".equals(elementName) && current != null
                                        && !((Iterator<?>) current).hasNext()) {
                                    incomplete = true;
                                    continue;
                                }
                                double length = readPlyValue(recordTokens, reader, property.countType);
                                // The list length must be a whole number from 0 to 4096.
                                Checks.require(0.0 <= length && length <= 4096.0 && length == Math.floor(length));
                                ArrayList<Integer> values = new ArrayList<>();
                                int itemCount = (int) length;
                                // Only the vertex_indices or vertex_index list of a face element
                                // is kept; other lists are still read so the position in the
                                // record stays aligned.
                                boolean isFaceIndices = "face".equals(elementName)
                                        && indexNames.contains(property.name);
                                for (int item = 0; item < itemCount; item++) {
                                    double value = readPlyValue(recordTokens, reader, property.type);
                                    propertyCount++;
                                    Checks.require(propertyCount <= 32000000L);
                                    if (isFaceIndices) {
                                        // Indices must be whole, non-negative and below the number
                                        // of vertices read so far, so faces can only use vertices
                                        // from earlier records.
                                        Checks.require(value == Math.floor(value) && value >= 0.0
                                                && value < vertices.size());
                                        values.add((int) value);
                                    }
                                }
                                if (isFaceIndices) {
                                    faceIndices = values;
                                }
                            } else {
                                double value = readPlyValue(recordTokens, reader, property.type);
                                // Unrecognised scalar properties are read and ignored, which keeps
                                // the position in the record aligned.
                                switch (property.name) {
                                    case "x":
                                        x = value;
                                        break;
                                    case "y":
                                        y = value;
                                        break;
                                    case "z":
                                        z = value;
                                        break;
                                    case "red":
                                    case "diffuse_red":
                                        red = scaleColor(property, value);
                                        break;
                                    case "green":
                                    case "diffuse_green":
                                        green = scaleColor(property, value);
                                        break;
                                    case "blue":
                                    case "diffuse_blue":
                                        blue = scaleColor(property, value);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    } catch (ModelFormatException e) {
                        // A vertex whose coordinates were already read is kept.
                        if ("vertex".equals(elementName) && x != null && y != null && z != null) {
                            Vec3 position = new Vec3(x, y, z);
                            position.validate();
                            int color = ParseHelpers.packColor(red, green, blue, 255.0);
                            vertices.add(new MeshVertex(position, color, 12));
                        }
                        // The rethrow reaches the outer catch, so reading stops at this record
                        // even though its vertex was kept.
                        throw e;
                    }
                    if ("vertex".equals(elementName)) {
                        // A vertex record lacking any of x, y or z fails.
                        Checks.require(x != null && y != null && z != null);
                        Vec3 position = new Vec3(x, y, z);
                        position.validate();
                        int color = ParseHelpers.packColor(red, green, blue, 255.0);
                        vertices.add(new MeshVertex(position, color, 12));
                    }
                    if ("face".equals(elementName)) {
                        if (faceIndices == null) {
                            throw new ModelFormatException("PLY faces have no vertex indices.", 0);
                        }
                        // Unlike parseOff, there is no per-face catch here, so a failure on one
                        // face stops reading every later record.
                        Checks.require(faceIndices.size() >= 3);
                        // The polygon is split into a fan of triangles.
                        for (int k = 1; k < faceIndices.size() - 1; k++) {
                            MeshVertex first = vertices.get(faceIndices.get(0));
                            MeshVertex second = vertices.get(faceIndices.get(k));
                            MeshVertex third = vertices.get(faceIndices.get(k + 1));
                            builder.addTriangle(new Triangle(first, second, third, 0, 56));
                        }
                    }
                }
            }
        } catch (ModelFormatException e) {
            incomplete = true;
        }
        builder.expectedVertexCount = vertices.size();
        LoadedModel model;
        try {
            model = builder.build();
        } catch (ModelFormatException e) {
            if (vertices.isEmpty()) {
                throw e;
            }
            // Without usable faces the vertices are shown as points.
            for (MeshVertex vertex : vertices) {
                builder.addPoint(vertex);
            }
            // Unlike parseOff, falling back to points does not set incomplete.
            model = builder.build();
        }
        Set issues = incomplete ? o7.r_2.E0("data") : vd.x_2.g;
        return LoadedModel.copyWith(model, null,
                incomplete ? o7.s_2.w("Incomplete PLY data was omitted. Readable geometry is shown.") : vd.v_2.g,
                issues, null, 0, null, null, 2023);
    }

    // Floating-point colour components are given on a 0-1 scale.
    public static final double scaleColor(PlyProperty property, double value) {
        // A float value of 0.5 becomes 127.5, while an integer-typed 200 stays 200.
        return Arrays.asList("float", "float32", "double", "float64").contains(property.type) ? value * 255.0 : value;
    }

    // Reads one newline-terminated header line and moves the cursor past it.
    public static final String readHeaderLine(le.u_2 cursor, byte[] bs) {
        int start = cursor.g;
        // Scanning stops at the first newline byte (10), and a line longer than 16384 bytes fails.
        while (cursor.g < bs.length && bs[cursor.g] != 10) {
            Checks.require(cursor.g - start < 16384);
            cursor.g++;
        }
        // A header line without a terminating newline fails here.
        Checks.require(cursor.g < bs.length);
        int end = cursor.g;
        // The cursor moves past the newline, so the next call starts on the following line.
        cursor.g++;
        return te.n_2.O1(ByteText.decode(bs, start, end - start), '\r');
    }
}
