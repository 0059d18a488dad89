/*
 * Reads OBJ model bytes into a ModelMesh, loading the referenced material files and diffuse
 * textures through the supplied ResourceLoader. parse decodes the text and walks it line by line:
 * v and vt records fill index lists, mtllib loads and parses material files into a name-keyed map,
 * usemtl picks the active material, and f, l and p records turn vertex references into triangles,
 * lines and points on one MeshBuilder. A failed check on a line skips that line unless its message
 * names a hard limit, which ends reading. Afterwards the vertices are drawn as points when there
 * was no geometry record, when building fails, or when the triangles have no area and nothing else
 * was drawn; limitation tags, notes and missing-file metadata are then attached to a copy of the
 * mesh.
 */
package model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import paths.Checks;
import validation.Assertions;

/**
 * Holds the OBJ parser together with the caps that bound how much one model can make it load.
 */
public final class Affine implements DracoConstants {

    /**
     * Counts every name listed by every mtllib record, including files that turn out to be
     * missing, so the 33rd name fails the check.
     */
    private static final int MAX_MATERIAL_FILES = 32;

    /**
     * 128 MiB, that is 134,217,728 bytes; first checked against the running total of material file
     * bytes, then against material plus texture bytes after parsing.
     */
    private static final long MAX_TEXTURE_BYTES = 128L * 1024 * 1024;

    /**
     * Checked before each newmtl insert, so the map holds at most 4096 entries; a repeated name
     * replaces its entry without growing the map.
     */
    private static final int MAX_MATERIALS = 4096;

    /**
     * Parses an OBJ model together with its local material files.
     * Damaged records are skipped and reported; reaching a hard limit stops reading further lines.
     */
    public static ModelMesh parse(
            byte[] data,
            ResourceLoader resourceLoader,
            CallbackAdapter callbackAdapter
    ) {
        Affine progress = ProgressDefaults.NONE;
        List<ModelVertex> records = new ArrayList<>();
        List<Pair<Double, Double>> textureCoordinates = new ArrayList<>();
        MeshBuilder builder = new MeshBuilder(null, progress, 1);
        Map<String, Material> materials = new HashMap<>();
        // Collects texture bytes, a missing flag and missing paths, all read after the loop for
        // the memory check, the limitation tags and the missing-file note.
        TextureCache textures = new TextureCache(resourceLoader, callbackAdapter);
        // Insertion order is kept and duplicates are dropped, so the missing-file note lists each
        // path once, in the order it was first seen.
        LinkedHashSet<String> missingFiles = new LinkedHashSet<>();
        // Stays at its initial value until a usemtl record appears; faces are looked up in the
        // material map by this key.
        String activeMaterial = "";
        long materialBytes = 0L;
        int materialFiles = 0;
        // Set by any caught per-line failure or by the build fallback; it adds the "data" tag and
        // the damaged-records note.
        boolean omittedLine = false;
        // Set when a material file uses a map or bump-type statement other than map_Kd; only adds
        // the "textures" tag.
        boolean creatorMaps = false;
        // Decides whether the vertices are later shown as points.
        boolean hasPolygon = false;

        // Lines are counted on the builder before the per-line handler, blank and comment-only
        // lines included.
        for (String sourceLine : StringsKt.lines(ModelText.decodeText(data))) {
            builder.countOperation();
            try {
                // Text after the first '#' is dropped, so a line holding only a comment yields no
                // parts and is skipped.
                List<String> parts = ModelText.splitLine(sourceLine.split("#", 2)[0]);
                if (parts.isEmpty()) {
                    continue;
                }
                switch (parts.get(0)) {
                    case "v" -> {
                        // The limit is checked before the slot is added, so at most 1,000,000
                        // vertex slots exist and reaching the cap ends reading.
                        Assertions.requireLimit("OBJ vertex limit reached.", records.size() < 1000000);
                        // The slot is reserved before the field-count check, so a short "v" line
                        // still takes an index as null and later 1-based references keep pointing
                        // at the right vertices.
                        records.add(null);
                        Assertions.requireMessage(parts.size() >= 4);
                        int source = records.size() - 1;
                        Vec3 position = ModelText.readVec3(1, parts);
                        // Seven or more parts means a trailing r g b triple is packed into the
                        // colour; with fewer the fixed default is used.
                        int color = parts.size() >= 7 ? ModelText.packArgb(
                                ModelText.parseNumber(parts.get(4)),
                                ModelText.parseNumber(parts.get(5)),
                                ModelText.parseNumber(parts.get(6))
                        ) : -7423528;
                        records.set(source, new ModelVertex(
                                position,
                                color,
                                12
                        ));
                    }
                    case "vt" -> {
                        Assertions.requireLimit(
                                "OBJ texture coordinate limit reached.",
                                textureCoordinates.size() < 1000000
                        );
                        // As with vertices, a slot is reserved before validation so a damaged "vt"
                        // keeps the numbering of later coordinates aligned.
                        textureCoordinates.add(null);
                        Assertions.requireMessage(parts.size() >= 3);
                        int source = textureCoordinates.size() - 1;
                        // Only u and v are kept; a third coordinate, if present, is ignored.
                        textureCoordinates.set(
                                source,
                                new Pair<>(
                                        ModelText.parseNumber(parts.get(1)),
                                        ModelText.parseNumber(parts.get(2))
                                )
                        );
                    }
                    case "mtllib" -> {
                        // Each name on the record is one file; for example "mtllib a.mtl
                        // sub\\b.mtl" loads "./a.mtl" and then "./sub/b.mtl".
                        for (String name : parts.subList(1, parts.size())) {
                            String path = "./" + name.replace('\\', '/');
                            materialFiles++;
                            // Incremented before the check, so names beyond the 32nd fail even if
                            // the file would be missing.
                            Assertions.requireLimit("OBJ material file limit reached.", materialFiles <= MAX_MATERIAL_FILES);
                            Assertions.requireLimit(
                                    "OBJ material must stay inside the granted folder.",
                                    ModelText.isSafePath(path)
                            );
                            // A null result is treated as a missing file: its path is recorded,
                            // while fewer than 64 are stored, and the name is skipped.
                            byte[] file = resourceLoader.load(path);
                            if (file == null && missingFiles.size() < 64) {
                                missingFiles.add(path);
                            }
                            if (file == null) {
                                continue;
                            }
                            // Byte sizes add up across all loaded material files, not per file.
                            materialBytes += file.length;
                            Assertions.requireLimit(
                                    "OBJ material byte limit reached.",
                                    materialBytes <= MAX_TEXTURE_BYTES
                            );

                            // Reset for each file, so statements before that file's first newmtl
                            // have no material to attach to.
                            Material currentMaterial = null;
                            // A failed check inside a material file reaches the outer per-line
                            // handler, so the rest of this mtllib record is skipped while
                            // materials already stored stay in the map.
                            for (String materialLine : StringsKt.lines(ModelText.decodeText(file))) {
                                List<String> materialParts = ModelText.splitLine(
                                        materialLine.split("#", 2)[0]
                                );
                                if (materialParts.isEmpty()) {
                                    continue;
                                }
                                switch (materialParts.get(0)) {
                                    case "newmtl" -> {
                                        // Each new material starts untextured, with no colour of
                                        // its own, unit scale, zero offset and repeat wrapping.
                                        Assertions.requireMessage(materials.size() < MAX_MATERIALS);
                                        currentMaterial = new Material();
                                        currentMaterial.color = null;
                                        currentMaterial.textureIndex = -1;
                                        currentMaterial.scaleU = 1.0;
                                        currentMaterial.scaleV = 1.0;
                                        currentMaterial.offsetU = 0.0;
                                        currentMaterial.offsetV = 0.0;
                                        // GL_REPEAT
                                        currentMaterial.wrapMode = 10497;
                                        // Names with spaces are rejoined with single spaces,
                                        // matching how usemtl builds its key.
                                        String key = String.join(" ", materialParts.subList(1, materialParts.size()));
                                        materials.put(key, currentMaterial);
                                    }
                                    case "Kd" -> {
                                        // The field count is checked even when no material is
                                        // open, so a short Kd line fails either way; a complete
                                        // one without a material is ignored.
                                        Assertions.requireMessage(materialParts.size() >= 4);
                                        if (currentMaterial != null) {
                                            currentMaterial.color = ModelText.packArgb(
                                                    ModelText.parseNumber(materialParts.get(1)),
                                                    ModelText.parseNumber(materialParts.get(2)),
                                                    ModelText.parseNumber(materialParts.get(3))
                                            );
                                        }
                                    }
                                    case "map_Kd" -> {
                                        // Unlike Kd, a texture before any newmtl fails the check
                                        // for this line.
                                        if (currentMaterial == null) {
                                            throw new ModelLimitException(
                                                    "OBJ texture has no material."
                                            );
                                        }
                                        // Leading tokens starting with "-" are read as options,
                                        // each consuming its arguments; the first token that does
                                        // not start with "-" begins the file name, so a file name
                                        // starting with "-" is read as an option.
                                        int index = 1;
                                        while (index < materialParts.size()
                                                && materialParts.get(index).startsWith("-")) {
                                            // The post-increment leaves index on the option's
                                            // first argument.
                                            switch (materialParts.get(index++)) {
                                                case "-imfchan" -> {
                                                    Assertions.requireMessage(index < materialParts.size());
                                                    index++;
                                                }
                                                case "-mm" -> {
                                                    // -mm takes exactly two numbers; they are parsed so
                                                    // a bad number fails the line, but the values are
                                                    // not stored.
                                                    Assertions.requireMessage(
                                                            index + 1 < materialParts.size()
                                                    );
                                                    ModelText.parseNumber(materialParts.get(index++));
                                                    ModelText.parseNumber(materialParts.get(index++));
                                                }
                                                case "-clamp" -> {
                                                    Assertions.requireMessage(
                                                            index < materialParts.size() &&
                                                                    java.util.Arrays.asList(
                                                                            "on",
                                                                            "off"
                                                                    ).contains(materialParts.get(index))
                                                    );
                                                    // GL_CLAMP_TO_EDGE or GL_REPEAT
                                                    currentMaterial.wrapMode =
                                                            materialParts.get(index++).equals("on") ?
                                                                    33071 :
                                                                    10497;
                                                }
                                                case "-blendu", "-blendv",
                                                     "-bm", "-cc", "-texres",
                                                     "-type" -> {
                                                    // These options take one argument, which is skipped
                                                    // without being checked.
                                                    Assertions.requireMessage(index < materialParts.size());
                                                    index++;
                                                }
                                                case "-t", "-s", "-o" -> {
                                                    String option = materialParts.get(index - 1);
                                                    List<Double> values = new ArrayList<>();
                                                    // Takes one to three numeric tokens; a non-numeric
                                                    // token ends the list and is left for the next
                                                    // option or the file name.
                                                    while (index < materialParts.size()
                                                            && values.size() < 3
                                                            && StringsKt.toDoubleOrNull(
                                                            materialParts.get(index)
                                                    ) != null) {
                                                        values.add(ModelText.parseNumber(materialParts.get(index++)));
                                                    }
                                                    Assertions.requireMessage(!values.isEmpty());
                                                    // Example: "-s 2 3 tex.png" gives scaleU 2 and
                                                    // scaleV 3; "-s 2 tex.png" gives scaleU 2 and keeps
                                                    // scaleV at 1.
                                                    if (option.equals("-s")) {
                                                        currentMaterial.scaleU = values.get(0);
                                                        currentMaterial.scaleV = 1 < values.size() ? values.get(1) : 1.0;
                                                    }
                                                    // Example: "-o 0.5 tex.png" sets offsetU 0.5 and
                                                    // offsetV 0.
                                                    if (option.equals("-o")) {
                                                        currentMaterial.offsetU = values.get(0);
                                                        currentMaterial.offsetV = 1 < values.size() ? values.get(1) : 0.0;
                                                    }
                                                }
                                                default -> throw new ModelLimitException(
                                                        "Unsupported OBJ texture option."
                                                );
                                            }
                                        }
                                        // A file name must remain after the options.
                                        Assertions.requireMessage(index < materialParts.size());
                                        // The remaining tokens, joined with spaces, are resolved
                                        // against the material file's path and then registered
                                        // with the texture cache, whose returned index is stored
                                        // on the material.
                                        currentMaterial.textureIndex =
                                                textures.textureIndex(
                                                        Checks.safeWorkspacePath(
                                                                path,
                                                                String.join(
                                                                        " ",
                                                                        materialParts.subList(
                                                                                index,
                                                                                materialParts.size()
                                                                        )
                                                                )
                                                        )
                                                );
                                    }
                                    default -> {
                                        // Other maps and bump, normal, displacement or decal
                                        // statements are not applied; they only mark the model as
                                        // having unsupported texture maps.
                                        if (materialParts.get(0).startsWith("map_")
                                                || java.util.Arrays.asList(
                                                "bump", "norm", "disp", "decal"
                                        ).contains(materialParts.get(0))) {
                                            creatorMaps = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // No check that the name exists; an unknown name makes later faces look up no
                    // material.
                    case "usemtl" -> activeMaterial = String.join(" ", parts.subList(1, parts.size()));
                    case "f", "l", "p" -> {
                        // Any geometry record, even a damaged one, disables the point-cloud fallback.
                        hasPolygon = true;
                        // Minimum token counts include the keyword: a face needs three references,
                        // a line two, a point one.
                        int minimum = Objects.equals(parts.get(0), "f") ? 4 : Objects.equals(parts.get(0), "l") ? 3 : 2;
                        Assertions.requireMessage(
                                minimum <= parts.size() &&
                                        parts.size() < 4098
                        );
                        Material material = materials.get(activeMaterial);
                        // Passed by reference to resolveVertex for every vertex of the record, so
                        // resolveVertex can read and change it for the rest of the record.
                        Ref.BooleanRef uvState = new Ref.BooleanRef();
                        // Texture coordinates are requested only for faces whose material has a
                        // texture index.
                        uvState.element = Objects.equals(parts.get(0), "f")
                                && material != null
                                && 0 <= material.textureIndex;
                        // Each point reference becomes one point; points never use texture
                        // coordinates.
                        if (Objects.equals(parts.get(0), "p")) {
                            uvState.element = false;
                            for (int index = 1; index < parts.size(); index++) {
                                builder.addPoint(resolveVertex(
                                        records,
                                        uvState,
                                        material,
                                        textureCoordinates,
                                        parts.get(index)
                                ));
                            }
                            continue;
                        }
                        // The first two references are shared by every triangle of the face.
                        ModelVertex first = resolveVertex(
                                records,
                                uvState,
                                material,
                                textureCoordinates,
                                parts.get(1)
                        );
                        ModelVertex previous = resolveVertex(
                                records,
                                uvState,
                                material,
                                textureCoordinates,
                                parts.get(2)
                        );
                        if (Objects.equals(parts.get(0), "l")) {
                            // The first segment of a polyline is added here; the loop below adds
                            // the rest.
                            builder.addLine(new ModelLine(first, previous));
                        }
                        // Fan triangulation: "f 1 2 3 4" gives triangles (1,2,3) and (1,3,4); "l 1
                        // 2 3" gives segments (1,2) and (2,3).
                        for (int index = 3; index < parts.size(); index++) {
                            ModelVertex current = resolveVertex(
                                    records,
                                    uvState,
                                    material,
                                    textureCoordinates,
                                    parts.get(index)
                            );
                            if (Objects.equals(parts.get(0), "f")) {
                                // Without a material: no texture and GL_REPEAT wrapping.
                                builder.addTriangle(new ModelTriangle(
                                        first,
                                        previous,
                                        current,
                                        material == null ? -1 : material.textureIndex,
                                        material == null ? 10497 : material.wrapMode,
                                        material == null ? 10497 : material.wrapMode
                                ));
                            } else {
                                builder.addLine(new ModelLine(previous, current));
                            }
                            previous = current;
                        }
                    }
                    default -> {
                    }
                }
            } catch (ModelLimitException failure) {
                // Any caught failure marks data as omitted, whether or not reading continues.
                omittedLine = true;
                // Hard limits stop reading; other damaged records are only skipped.
                if (Arrays.asList(
                        "OBJ vertex limit reached.",
                        "OBJ texture coordinate limit reached.",
                        "OBJ material file limit reached.",
                        "OBJ material byte limit reached.",
                        "Model primitive work limit exceeded.",
                        "Model exceeds the triangle processing limit."
                ).contains(failure.getMessage())) {
                    break;
                }
            }
        }

        if (!hasPolygon) {
            // Null slots from damaged "v" lines are left out.
            for (ModelVertex record : records) {
                if (record != null) {
                    builder.addPoint(record);
                }
            }
        }
        // Material file bytes and cached texture bytes share the one 128 MiB cap; this check is
        // outside the per-line handler, so a failure here is not caught by parse.
        long textureMemory = materialBytes +
                textures.bytes.stream().mapToLong(bytes -> bytes.length)
                        .sum();
        Assertions.requireMessage(textureMemory <= MAX_TEXTURE_BYTES);
        // Counts only readable vertices, not reserved null slots.
        builder.vertexCount = records.isEmpty()
                ? 0
                : (int) records.stream().filter(java.util.Objects::nonNull).count();
        ModelMesh mesh;
        try {
            mesh = builder.build();
        } catch (ModelLimitException tooLargeToRenderUnchanged) {
            // With no readable vertex there is nothing to fall back to, so the build failure goes
            // to the caller.
            if (records.isEmpty() || records.stream().noneMatch(java.util.Objects::nonNull)) {
                throw tooLargeToRenderUnchanged;
            }
            omittedLine = true;
            // Every readable vertex is added as a point and the mesh is built again.
            for (ModelVertex fallbackRecord : records) {
                if (fallbackRecord != null) {
                    builder.addPoint(fallbackRecord);
                }
            }
            mesh = builder.build();
        }
        // Triangles that exist but have zero total area are shown with the vertices added as
        // points when no lines or points were drawn.
        if (0 < mesh.info.triangles
                && mesh.info.surfaceArea == 0
                && mesh.info.lines == 0
                && mesh.info.points == 0) {
            for (ModelVertex fallbackRecord : records) {
                if (fallbackRecord != null) {
                    builder.addPoint(fallbackRecord);
                }
            }
            mesh = builder.build();
        }

        // Missing texture paths are merged after the mtllib ones and are not limited to 64.
        missingFiles.addAll(textures.missingPaths);
        SetBuilder<String> limitations = new SetBuilder<>();
        // Any missing file, missing texture or unapplied map adds the "textures" tag.
        if (textures.missing || creatorMaps || !missingFiles.isEmpty()) {
            limitations.add("textures");
        }
        if (omittedLine) {
            limitations.add("data");
        }
        Set<String> displayedLimitations = SetsKt.build(limitations);
        // Empty map when nothing is missing; otherwise one "missingFiles" entry with the paths
        // joined by ", ".
        Map<String, String> missingMetadata = missingFiles.isEmpty() ? java.util.Map.of() : Collections.singletonMap(
                "missingFiles", String.join(", ", missingFiles)
        );
        // The fan-triangulation note is always first, followed by the damaged-records note and
        // then the missing-files note when they apply.
        return ModelMesh.copy(
                mesh,
                null,
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                List.of("OBJ polygons use fan triangulation. Material colours, vertex colours and local diffuse textures are supported."),
                                omittedLine ? List.of("Damaged OBJ records were omitted. Readable geometry is shown.") : Collections.<String>emptyList()
                        ),
                        !missingFiles.isEmpty() ? List.of(
                                "Missing local files: "
                                        + String.join(", ", missingFiles) + ". Open the model with its folder."
                        ) : Collections.<String>emptyList()
                ),
                displayedLimitations,
                textures.bytes,
                0,
                missingMetadata,
                null,
                1479
        );
    }
}
