/*
 * Turns a USDZ archive into a ModelMesh. Each zip entry goes to one callback that shares state
 * with the method, from which the layer bytes and a resource map are taken afterwards. The layer
 * is parsed as USDA text unless it begins with the crate magic; then the binary sections are
 * decoded in a fixed order, earlier ones leaving tokens and field tables on the CrateReader for
 * later ones, into a PathTree whose values are mostly wrapped unread. UsdMaterialParser then walks
 * the tree, and its counters and the tree's flags become tags, a unit label, an up axis and info
 * counts on the returned mesh.
 */
package model;

import app.document2.LambdaAction;
import app.document2.UsdTextParser;
import app.media3.BitStreamReader;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.onenote.CrateReader;
import app.viewer.ComposableLambda3;
import app.zip.ArchiveEntry;
import app.zip.ByteArraySource;
import app.zip.ClosableDataReader;
import app.zip.ZipArchive;
import checks.Assertions;
import constants.ArrayUtils;
import constants.MapUtils;
import format.BoxFormatter;
import kotlin.Pair;
import shared.reader.HashCombiner;
import substrings.SubstringUtils;
import tags.TagSet;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class UsdLoader {
    /**
     * Both sets hold extensions without a leading dot, in lower case.
     */
    public static final Set USD_EXTENSIONS = ArrayUtils.toSet(new String[]{"usd", "usda", "usdc"});
    public static final Set IMAGE_EXTENSIONS = ArrayUtils.toSet(new String[]{"png", "jpg", "jpeg", "webp", "tga", "bmp"});

    /**
     * Takes the raw archive bytes; callbackAdapter is passed on only to ElementEntry, whose
     * textures and texture warning flag feed the result.
     */
    public static ModelMesh load(byte[] bytes, CallbackAdapter callbackAdapter) throws Exception {
        PathTree pathTree;
        // State shared with the per-entry callback: objectRef is read back for the layer bytes,
        // hashMap becomes the map behind MapResourceResolver, and the other holders are only
        // passed to the callback.
        le.w_2 objectRef = new le.w_2(0);
        HashMap hashMap = new HashMap();
        HashSet hashSet = new HashSet();
        le.v_2 longRef = new le.v_2(0);
        le.u_2 intRef = new le.u_2(0);
        ComposableLambda3 composableLambda3 = new ComposableLambda3(intRef, hashSet, objectRef, hashMap, longRef);
        ByteArraySource byteArraySource = new ByteArraySource(bytes);
        ZipArchive zipArchive = new ZipArchive(byteArraySource);
        try {
            Iterator it = ((List) zipArchive.entries).iterator();
            while (it.hasNext()) {
                ArchiveEntry archiveEntry = (ArchiveEntry) it.next();
                // Each entry's stream is closed in finally even if the callback throws, and the
                // archive is closed after all entries or on the first failure.
                ClosableDataReader openStream = zipArchive.openStream(archiveEntry);
                try {
                    composableLambda3.invoke(archiveEntry.getName(), archiveEntry.isDirectory(), new LambdaAction(15, openStream));
                } finally {
                    HashCombiner.closeSafely(openStream);
                }
            }
        } finally {
            zipArchive.close();
        }
        // Null here means no entry handed over layer bytes during the loop.
        byte[] layer = (byte[]) objectRef.g;
        if (layer == null) {
            throw new ModelLimitException("This USDZ has no USD layer.", 0);
        }
        // Binary crate files start with "PXR-USDC"; anything else is parsed as USDA text.
        if (layer.length < 88 || !StringUtils2.decode(0, 8, 4, layer).equals("PXR-USDC")) {
            Set set = MutatorNames.mutatorNames;
            kotlin.text.Regex regex = ModelParsing.WHITESPACE;
            String text = ModelParsing.decodeText(layer);
            UsdTextParser usdTextParser = new UsdTextParser(text);
            pathTree = (PathTree) usdTextParser.model;
            // Text must begin with the "#usda" header, otherwise it is rejected as damaged text
            // before any prim is read.
            if (!StringUtils2.startsWith(text, "#usda", false)) {
                throw new ModelLimitException("Damaged USD text.", 0);
            }
            // An optional parenthesized block after the header is consumed first so that
            // parsePrims, filling the parser's own tree from the root at depth 0, does not meet
            // it.
            if (usdTextParser.peekChar() == '(') {
                usdTextParser.readParenBlock(null);
            }
            usdTextParser.parsePrims(pathTree.root, 0);
        } else {
            CrateReader crateReader = new CrateReader(layer);
            // Byte 8 must be zero and byte 9 carries the version, accepted from 4 up to 99.
            if (layer.length < 88 || layer[8] != 0) {
                throw new ModelLimitException("This USD version is not supported.", 0);
            }
            int version = crateReader.readByte(9);
            if (4 > version || version >= 100) {
                throw new ModelLimitException("This USD version is not supported.", 0);
            }
            // The table of contents offset, an 8-byte value at 16, must lie between 88 and the
            // layer length, so the int narrowing below loses nothing.
            long tocOffset = crateReader.readLong(16);
            if (88L > tocOffset || tocOffset > layer.length) {
                throw new ModelLimitException("Damaged USD data.", 0);
            }
            int i = (int) tocOffset;
            int sectionCount = crateReader.readCount(i, 64L);
            HashMap hashMap2 = new HashMap();
            // Each table-of-contents entry: 16-byte name, 8-byte start, 8-byte size.
            for (int i2 = 0; i2 < sectionCount; i2++) {
                // Entries start 8 bytes past the offset; e.g. with offset 1000, entry 2 has its
                // name at 1072 to 1088, start at 1088 and size at 1096.
                int i3 = (i2 * 32) + (i + 8);
                // Each entry, and then the range it names, is passed to checkRange before its
                // values are used.
                crateReader.checkRange(i3, 32L);
                int i4 = i3 + 16;
                String sectionName = StringUtils.trim(StringUtils2.decode(i3, i4, 4, crateReader.data), '\0');
                long sectionStart = crateReader.readLong(i4);
                long sectionSize = crateReader.readLong(i3 + 24);
                crateReader.checkRange(sectionStart, sectionSize);
                hashMap2.put(sectionName, new IntPair((int) sectionStart, (int) sectionSize));
            }
            // Section order matters: tokens and field tables are stored on crateReader, and the
            // path and spec steps read them from there. Each BitStreamReader is bounded to its
            // section, from start to start plus size.
            IntPair tokensSection = CrateReader.section("TOKENS", hashMap2);
            int i7 = tokensSection.first;
            BitStreamReader bitStreamReader = new BitStreamReader(crateReader, i7, tokensSection.second + i7);
            int tokenCount = bitStreamReader.readCount();
            // Limits: at most 1,000,000 tokens and 67,108,864 bytes (64 MiB) of token text.
            Assertions.check(tokenCount >= 0 && tokenCount < 1000001);
            int tokenByteCount = bitStreamReader.readCount();
            Assertions.check(tokenByteCount >= 0 && tokenByteCount < 67108865);
            byte[] tokenBytes = bitStreamReader.readBytes(tokenByteCount);
            ArrayList arrayList = new ArrayList();
            int length = tokenBytes.length;
            int i10 = 0;
            // Tokens are NUL-terminated: each zero byte ends one, scanning stops once tokenCount
            // are collected, and bytes after the last terminator are ignored; e.g. "a\0\0bc\0"
            // with count 3 gives "a", "" and "bc".
            for (int i9 = 0; i9 < length; i9++) {
                if (tokenBytes[i9] == 0) {
                    arrayList.add(StringUtils2.decode(i10, i9, 4, tokenBytes));
                    i10 = i9 + 1;
                    if (arrayList.size() == tokenCount) {
                        break;
                    }
                }
            }
            if (arrayList.size() != tokenCount) {
                throw new ModelLimitException("Damaged USD data.", 0);
            }
            crateReader.tokens = (String[]) arrayList.toArray(new String[0]);
            int i11 = CrateReader.section("STRINGS", hashMap2).first;
            // The string count sits at the section start and its uint32 entries follow 8 bytes
            // later; they are range-checked as one block in long arithmetic, so count times 4
            // cannot overflow, before being read and narrowed to int.
            int stringCount = crateReader.readCount(i11, 1000000L);
            crateReader.checkRange(i11 + 8L, stringCount * 4L);
            int[] iArr = new int[stringCount];
            for (int i12 = 0; i12 < stringCount; i12++) {
                iArr[i12] = (int) crateReader.readUInt32((i12 * 4) + (i11 + 8));
            }
            crateReader.stringIndices = iArr;
            IntPair fieldsSection = CrateReader.section("FIELDS", hashMap2);
            int i13 = fieldsSection.first;
            BitStreamReader bitStreamReader2 = new BitStreamReader(crateReader, i13, fieldsSection.second + i13);
            // Fields: up to 4,000,000 token indices, then one 8-byte value rep per field, so at
            // most 32,000,000 bytes, well inside int range.
            int fieldCount = bitStreamReader2.readCount();
            Assertions.check(fieldCount >= 0 && fieldCount < 4000001);
            crateReader.fieldTokenIndices = bitStreamReader2.readInts(fieldCount);
            byte[] fieldBytes = bitStreamReader2.readBytes(fieldCount * 8);
            if (fieldBytes.length < fieldCount * 8) {
                throw new ModelLimitException("Damaged USD data.", 0);
            }
            long[] jArr = new long[fieldCount];
            for (int i14 = 0; i14 < fieldCount; i14++) {
                kotlin.text.Regex regex = ModelParsing.WHITESPACE;
                int i15 = i14 * 8;
                // Each rep joins the word at i*8 as the low half and the word at i*8+4 as the high
                // half.
                jArr[i14] = ModelParsing.readUInt32(i15, fieldBytes) | (ModelParsing.readUInt32(i15 + 4, fieldBytes) << 32);
            }
            crateReader.fieldValueReps = jArr;
            IntPair fieldSetsSection = CrateReader.section("FIELDSETS", hashMap2);
            int i16 = fieldSetsSection.first;
            BitStreamReader bitStreamReader3 = new BitStreamReader(crateReader, i16, fieldSetsSection.second + i16);
            int fieldSetCount = bitStreamReader3.readCount();
            Assertions.check(fieldSetCount >= 0 && fieldSetCount < 8000001);
            // A flat list of field indices; each field set is a run ending at a negative entry, as
            // read in the specs step.
            int[] fieldSets = bitStreamReader3.readInts(fieldSetCount);
            IntPair pathsSection = CrateReader.section("PATHS", hashMap2);
            int i17 = pathsSection.first;
            BitStreamReader bitStreamReader4 = new BitStreamReader(crateReader, i17, pathsSection.second + i17);
            // Path and node counts are each limited to 1,048,576; the three node arrays are
            // parallel, indexed by node.
            int pathCount = bitStreamReader4.readCount();
            Assertions.check(pathCount >= 0 && pathCount < 1048577);
            int nodeCount = bitStreamReader4.readCount();
            Assertions.check(nodeCount >= 0 && nodeCount < 1048577);
            int[] pathIndices = bitStreamReader4.readInts(nodeCount);
            int[] elementTokenIndices = bitStreamReader4.readInts(nodeCount);
            int[] jumps = bitStreamReader4.readInts(nodeCount);
            // Slots are filled by path index as nodes are visited; slots no node points to stay
            // null.
            String[] paths = new String[pathCount];
            ArrayList arrayList2 = new ArrayList();
            // Work stack of (node index, parent path) for runs still to visit, seeded with node 0
            // and an empty parent, which marks the root.
            arrayList2.add(new kotlin.Pair(0, ""));
            long j = 0;
            int i18 = 0;
            // Walk the path tree: a jump of -1 means child only, 0 sibling only, >0 both, else a leaf.
            while (!arrayList2.isEmpty() && nodeCount > 0) {
                kotlin.Pair pair2 = (kotlin.Pair) arrayList2.remove(ComposeUtilsKt.lastIndex(arrayList2));
                int index = ((Number) pair2.getFirst()).intValue();
                String parentPath = (String) pair2.getSecond();
                boolean hasChild = true;
                boolean hasSibling = true;
                while (hasChild || hasSibling) {
                    // Counts every node visit; more visits than nodes means the jumps loop back,
                    // which is reported as damage, so the walk always ends.
                    i18++;
                    if (i18 > nodeCount || index < 0 || index >= nodeCount) {
                        throw new ModelLimitException("Damaged USD data.", 0);
                    }
                    int pathIndex = pathIndices[index];
                    if (pathIndex < 0 || pathIndex >= pathCount) {
                        throw new ModelLimitException("Damaged USD data.", 0);
                    }
                    String parent = "/";
                    String path;
                    // Only the root has an empty parent path; it becomes "/" and "/" is also the
                    // parent handed to its children and siblings.
                    if (parentPath.length() == 0) {
                        path = "/";
                    } else {
                        int i20 = elementTokenIndices[index];
                        // A negative element token index marks a property: the index is negated
                        // and the element is joined with "." instead of "/"; e.g. parent "/World"
                        // with token "points" gives "/World.points", while under "/" a prim
                        // "World" gives "/World" without a doubled slash.
                        boolean isProperty = i20 < 0;
                        long tokenIndex = i20;
                        if (isProperty) {
                            tokenIndex = -tokenIndex;
                        }
                        String element = crateReader.token(tokenIndex);
                        if (isProperty) {
                            path = BoxFormatter.concat(parentPath, ".", element);
                        } else if (parentPath.equals("/")) {
                            path = HashUtils.concat("/", element);
                        } else {
                            path = BoxFormatter.concat(parentPath, "/", element);
                        }
                        parent = parentPath;
                    }
                    // Limits: 4096 characters per path and 64,000,000 characters over all paths,
                    // summed in j.
                    if (path.length() > 4096 || path.length() + j > 64000000L) {
                        throw new ModelLimitException("Damaged USD data.", 0);
                    }
                    j += path.length();
                    paths[pathIndex] = path;
                    int jump = jumps[index];
                    // Example: jump -1 continues with the child at index+1 under this path; jump 0
                    // with the sibling at index+1 under the same parent; jump 3 pushes index+3 as
                    // a sibling for later and continues with the child; jump -2 ends this run and
                    // the next stack entry is popped.
                    hasChild = jump > 0 || jump == -1;
                    hasSibling = jump >= 0;
                    if (hasChild) {
                        if (hasSibling) {
                            arrayList2.add(new kotlin.Pair(Integer.valueOf(index + jump), parent));
                        }
                        index++;
                        parentPath = path;
                    } else {
                        parentPath = parent;
                        index++;
                    }
                }
            }
            crateReader.paths = paths;
            IntPair specsSection = CrateReader.section("SPECS", hashMap2);
            int i22 = specsSection.first;
            BitStreamReader bitStreamReader5 = new BitStreamReader(crateReader, i22, specsSection.second + i22);
            // Specs: up to 2,097,152, as three parallel arrays of path index, field set start and
            // spec type.
            int specCount = bitStreamReader5.readCount();
            Assertions.check(specCount >= 0 && specCount < 2097153);
            int[] specPathIndices = bitStreamReader5.readInts(specCount);
            int[] specFieldSetIndices = bitStreamReader5.readInts(specCount);
            int[] specTypes = bitStreamReader5.readInts(specCount);
            PathTree pathTree2 = new PathTree();
            for (int i23 = 0; i23 < specCount; i23++) {
                // Specs whose path index gives no path from getOrNull are skipped without error.
                String str4 = (String) ArrayUtils.getOrNull(specPathIndices[i23], paths);
                if (str4 != null) {
                    // Paths with "{" are not turned into nodes; their only effect is setting
                    // hasUvs.
                    if (!StringUtils.contains(str4, '{')) {
                        int specType = specTypes[i23];
                        int i25 = specFieldSetIndices[i23];
                        if (i25 < 0 || i25 > fieldSets.length) {
                            throw new ModelLimitException("Damaged USD data.", 0);
                        }
                        ArrayList arrayList3 = new ArrayList();
                        // Collects (field name token, value rep) pairs until a negative terminator
                        // or the array end; a start equal to fieldSets.length gives an empty list,
                        // and an index past the field table is reported as damage.
                        while (i25 < fieldSets.length) {
                            int fieldIndex = fieldSets[i25];
                            if (fieldIndex < 0) {
                                break;
                            }
                            i25++;
                            if (fieldIndex >= 0) {
                                int[] iArr2 = (int[]) crateReader.fieldTokenIndices;
                                if (fieldIndex < iArr2.length) {
                                    String fieldName = crateReader.token(iArr2[fieldIndex]);
                                    Long valueRep = ((long[]) crateReader.fieldValueReps)[fieldIndex];
                                    arrayList3.add(new kotlin.Pair(fieldName, valueRep));
                                    continue;
                                }
                            }
                            throw new ModelLimitException("Damaged USD data.", 0);
                        }
                        // Spec types: 1 attribute, 6 prim, 7 pseudo-root, 8 relationship.
                        if (specType == 1 || specType == 8) {
                            // The text before the first "." is the owning prim path and the rest
                            // the property name; a path with no dot after its first character is
                            // dropped.
                            int dotIndex = StringUtils.indexOf(str4, '.', 0, 6);
                            if (dotIndex > 0) {
                                String substring = str4.substring(0, dotIndex);
                                PathNode orCreateNode = pathTree2.getOrCreateNode(substring);
                                String propertyName = SubstringUtils.substringFrom(dotIndex, 1, str4, "substring(...)");
                                Map map = orCreateNode.childrenByName;
                                Object obj2 = map.get(propertyName);
                                // One ExtensionData per property name, so several specs for the
                                // same property merge, a later field of the same name replacing
                                // the earlier.
                                if (obj2 == null) {
                                    obj2 = new ExtensionData(propertyName);
                                    map.put(propertyName, obj2);
                                }
                                ExtensionData extensionData = (ExtensionData) obj2;
                                Iterator it2 = arrayList3.iterator();
                                while (it2.hasNext()) {
                                    kotlin.Pair pair22 = (kotlin.Pair) it2.next();
                                    String str5 = (String) pair22.getFirst();
                                    long longValue = ((Number) pair22.getSecond()).longValue();
                                    // Any property field named timeSamples sets hasNormals, which
                                    // later yields the animation tag.
                                    if (le.k_2.c(str5, "timeSamples")) {
                                        pathTree2.hasNormals = true;
                                    }
                                    // Values are wrapped unread in DeferredValue; the last
                                    // constructor argument is 2 for properties, 0 for pseudo-root
                                    // fields and 1 for prim fields.
                                    extensionData.extensions.put(str5, new ValueRef(new DeferredValue(crateReader, longValue, 2)));
                                }
                                // Property names starting with "skel:" or "primvars:skel:" set
                                // hasColors, which later yields the skinning tag.
                                if (StringUtils2.startsWith(propertyName, "skel:", false) || StringUtils2.startsWith(propertyName, "primvars:skel:", false)) {
                                    pathTree2.hasColors = true;
                                }
                            }
                        } else if (specType == 7) {
                            // Pseudo-root fields go to objectsByName, where metersPerUnit and
                            // upAxis are looked up after parsing.
                            Iterator it3 = arrayList3.iterator();
                            while (it3.hasNext()) {
                                kotlin.Pair pair23 = (kotlin.Pair) it3.next();
                                String str6 = (String) pair23.getFirst();
                                long longValue2 = ((Number) pair23.getSecond()).longValue();
                                pathTree2.objectsByName.put(str6, new ValueRef(new DeferredValue(crateReader, longValue2, 0)));
                            }
                        } else if (specType == 6) {
                            PathNode orCreateNode2 = pathTree2.getOrCreateNode(str4);
                            Iterator it4 = arrayList3.iterator();
                            while (it4.hasNext()) {
                                kotlin.Pair pair24 = (kotlin.Pair) it4.next();
                                String str7 = (String) pair24.getFirst();
                                long longValue3 = ((Number) pair24.getSecond()).longValue();
                                // A string switch: the hash picks a case and equals confirms it,
                                // so a name sharing a hash falls through to the plain store below.
                                switch (str7.hashCode()) {
                                    case -1694614082:
                                        if (str7.equals("specifier")) {
                                            // specifier is read right away; a non-Integer value
                                            // sets childIndex to 0.
                                            Serializable value = crateReader.readValue(longValue3);
                                            orCreateNode2.childIndex = value instanceof Integer ? (Integer) value : 0;
                                            break;
                                        }
                                        break;
                                    case -1640823629:
                                        if (!str7.equals("inheritPaths")) {
                                            break;
                                        }
                                        // This case and the specializes, payload,
                                        // variantSelection, variantSetNames and references cases
                                        // only set hasUvs, which later yields the data tag.
                                        pathTree2.hasUvs = true;
                                        break;
                                    case -871772712:
                                        if (!str7.equals("specializes")) {
                                            break;
                                        }
                                        pathTree2.hasUvs = true;
                                        break;
                                    case -786701938:
                                        if (!str7.equals("payload")) {
                                            break;
                                        }
                                        pathTree2.hasUvs = true;
                                        break;
                                    case -676507419:
                                        if (str7.equals("typeName")) {
                                            // typeName becomes the node name, or "" when the value
                                            // is not a String.
                                            Serializable value2 = crateReader.readValue(longValue3);
                                            String str8 = value2 instanceof String ? (String) value2 : null;
                                            if (str8 == null) {
                                                str8 = "";
                                            }
                                            orCreateNode2.name = str8;
                                            break;
                                        }
                                        break;
                                    case 350701191:
                                        if (!str7.equals("variantSelection")) {
                                            break;
                                        }
                                        pathTree2.hasUvs = true;
                                        break;
                                    case 1188870059:
                                        if (!str7.equals("variantSetNames")) {
                                            break;
                                        }
                                        pathTree2.hasUvs = true;
                                        break;
                                    case 1384950408:
                                        if (!str7.equals("references")) {
                                            break;
                                        }
                                        pathTree2.hasUvs = true;
                                        break;
                                }
                                // Every prim field, including those handled above, is also kept
                                // unread in the node's attributes.
                                orCreateNode2.attributes.put(str7, new ValueRef(new DeferredValue(crateReader, longValue3, 1)));
                            }
                        }
                    } else {
                        pathTree2.hasUvs = true;
                    }
                }
            }
            pathTree = pathTree2;
        }
        Set set2 = PackageArchive.names;
        // The hashMap from the archive loop backs resource lookups for ElementEntry.
        MapResourceResolver mapResourceResolver = new MapResourceResolver(1, hashMap);
        ElementEntry elementEntry = new ElementEntry(mapResourceResolver, callbackAdapter);
        HashMap hashMap3 = pathTree.objectsByName;
        ValueRef valueRef = (ValueRef) hashMap3.get("metersPerUnit");
        // When the conversion gives null the value is 0.0, which matches no unit and falls to
        // "file units".
        Double metersPerUnit = android.support.v4.media.session.b_2.q0(valueRef != null ? valueRef.value.getValue() : null);
        double doubleValue = metersPerUnit != null ? metersPerUnit.doubleValue() : 0.0d;
        // The unit label is chosen by near-equality, e.g. 0.01 gives "cm" and 0.0254 gives "in";
        // any other value gives "file units".
        MeshBuilder meshBuilder = new MeshBuilder(PackageArchive.nearlyEquals(doubleValue, 1.0d) ? "m" : PackageArchive.nearlyEquals(doubleValue, 0.01d) ? "cm" : PackageArchive.nearlyEquals(doubleValue, 0.001d) ? "mm" : PackageArchive.nearlyEquals(doubleValue, 0.0254d) ? "in" : "file units", null, 2);
        UsdMaterialParser usdMaterialParser = new UsdMaterialParser(pathTree, elementEntry, meshBuilder);
        Iterator it5 = pathTree.root.children.iterator();
        while (it5.hasNext()) {
            Object next4 = it5.next();
            // Each top-level prim is walked from the identity matrix (ones at m[0], m[5], m[10],
            // m[15]) at depth 0.
            PackageArchive.traverse(usdMaterialParser, (PathNode) next4, new ModelMatrix(new double[]{1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d, 0.0d, 0.0d, 0.0d, 0.0d, 1.0d}), 0);
        }
        long j2 = usdMaterialParser.timestamp;
        // The long timestamp is capped at 2,147,483,647 before narrowing, so 3,000,000,000 becomes
        // 2,147,483,647 instead of wrapping negative.
        meshBuilder.vertexCount = (int) (j2 > 2147483647L ? 2147483647L : j2);
        TagSet tagSet = new TagSet();
        // Tags from flags: textures from texture warnings or unknownFormat, animation from
        // hasNormals, skinning from hasColors, data from hasUvs, invertU or clampS, geometry from
        // invertV.
        if (elementEntry.hasTextureWarning || usdMaterialParser.unknownFormat) {
            tagSet.add("textures");
        }
        if (pathTree.hasNormals) {
            tagSet.add("animation");
        }
        if (pathTree.hasColors) {
            tagSet.add("skinning");
        }
        if (pathTree.hasUvs || usdMaterialParser.invertU || usdMaterialParser.clampS) {
            tagSet.add("data");
        }
        if (usdMaterialParser.invertV) {
            tagSet.add("geometry");
        }
        TagSet features = ViewerHelpers.build(tagSet);
        ModelMesh mesh = meshBuilder.build();
        ValueRef valueRef2 = (ValueRef) hashMap3.get("upAxis");
        // The copy gets the built features, the ElementEntry textures, an up-axis code of 2 when
        // upAxis comes out as "Z" and 1 otherwise, and "objects" and "meshes" counts from
        // unsupportedCount and warningCount.
        return ModelMesh.copy(mesh, null, null, features, elementEntry.textures, le.k_2.c(android.support.v4.media.session.b_2.r0(valueRef2 != null ? valueRef2.value.getValue() : null), "Z") ? 2 : 1, MapUtils.mapOf(new kotlin.Pair[]{new kotlin.Pair("objects", String.valueOf(usdMaterialParser.unsupportedCount)), new kotlin.Pair("meshes", String.valueOf(usdMaterialParser.warningCount))}), null, 1423);
    }
}
