/*
 * Builds a fixed catalog of file-format profiles once, while the class initializes, then derives
 * lookup tables from it and checks that they agree. The static block first assembles shared action
 * sets, then the ordered profile list, then a map from category to showcased extensions. From the
 * list it builds an id index, an extension index, an extension-to-kind map, an extension list and
 * a MIME-to-kind map, in that order, because the final checks read the extension index. Any
 * inconsistency throws IllegalArgumentException inside the static initializer, so the JVM reports
 * an ExceptionInInitializerError on first use of the class instead of exposing a partial catalog.
 */
package app.document3;

import app.document2.FileKind2;

import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import collections.EmptyItemList;
import collections.EmptyItemSet;
import collections.IterableUtils;
import app.kotlin.collections.MapFactory;
import collections.MapUtils;
import app.kotlin.collections.SetOps;
import common.ButtonKt;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import app.document2.DocumentAction;
import pairs.PairUtils;
import strings.TextJoin;
import text.StringConcat;
import util.ResultUtils;

/**
 * Abstract and made only of static members, so it is never instantiated; callers read the public
 * static tables directly or through getExtensionIndex. The tables use raw types, so readers must
 * cast values to FormatProfile, FileKind2 or String, as the loops in this class do.
 */
public abstract class FormatCatalog {
    /**
     * Every profile, in declaration order. This list is the single source every other table is
     * derived from, so adding a format means adding one entry here. The id, extension, MIME and
     * category checks at the end of the static block then run against it each time the class
     * loads. The iteration order of this list also sets the iteration order of formatsById.
     */
    public static final List formats;
    /**
     * Typed as Object but holds the map returned by MapFactory.mapOf, from FileCategory to a list
     * of extension strings; the validation loop casts it to Map before reading it. Each list is a
     * hand-picked subset of that category's extensions, not all of them. For example usdz and dmg
     * appear in profiles but in no list, which passes because only listed entries are checked
     * against the profiles.
     */
    public static final Object CATEGORY_EXTENSIONS;
    /**
     * Profile id to profile. It is a LinkedHashMap filled by walking formats, so it iterates in
     * declaration order. A repeated id silently replaces the earlier entry during filling, so only
     * the size comparison near the end of the static block turns a duplicate id into an error.
     */
    public static final LinkedHashMap formatsById;
    /**
     * Extension string, exactly as written in a profile and with no case folding or leading dot,
     * to the single profile that lists it. Building it rejects an extension claimed by two
     * profiles, so a lookup never has to choose between owners. Its iteration order is whatever
     * MapUtils.build yields, and extensionKinds and extensionList copy that order.
     */
    public static final Map extensionIndex;
    /**
     * Extension to the FileKind2 of its owning profile. It has the same key set as extensionIndex,
     * for callers that need only the kind and not the whole profile.
     */
    public static final LinkedHashMap extensionKinds;
    /**
     * Every key of extensionIndex as a list, one entry per extension. It holds no repeats because
     * map keys are unique, and its order follows the index's iteration.
     */
    public static final List extensionList;
    /**
     * MIME type to FileKind2, not to a profile: several profiles may list the same type as long as
     * they share a kind, so no single profile could be named. Every key passed a lowercase check,
     * so an incoming type with capitals does not match unless lowered first. For example,
     * application/pdf finds the pdf profile's kind, while Application/PDF finds nothing.
     */
    public static final Map mimeKinds;

    static {
        // Shared action sets; several profiles reuse the same instances.
        Set viewOnly = ButtonKt.setOf(DocumentAction.View);
        // Holds View plus Search, Copy, Print and Resume. It is the base of editActions and is
        // used unchanged by read-only formats such as WordPerfect, XPS, saved web pages, InDesign
        // story text and dBase. Others extend it with Convert, such as legacy Word, Excel and
        // PowerPoint, RTF, FB2, Mobipocket and HTML, or with Extract, such as CHM.
        Set readActions = SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                new DocumentAction[]{DocumentAction.Search, DocumentAction.Copy, DocumentAction.Print, DocumentAction.Resume}));
        // Holds View plus Search and Copy, without Print or Resume. Read-only listing and
        // inspection profiles start from it. Torrent, Visio, Publisher, Apple iWork, OpenOffice,
        // StarOffice, Project and Hangul use it unchanged. Email formats add Extract, tabular
        // converters such as bank exports, GEDCOM, HAR, Access and statistics files add Convert,
        // and calendars add Edit.
        Set browseActions = SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                new DocumentAction[]{DocumentAction.Search, DocumentAction.Copy}));
        // Holds readActions plus Edit and Convert, seven actions in all. It is shared as is by the
        // editable office formats (modern Word, PowerPoint and Excel; OpenDocument text,
        // presentation and spreadsheet), property lists and subtitles. PDF, Markdown, CSV/TSV and
        // plain text extend it with Create, and SQLite takes it minus Print.
        Set editActions = SetOps.plusAll(readActions, (Iterable) SetOps.asIterable(
                new DocumentAction[]{DocumentAction.Edit, DocumentAction.Convert}));

        // Each entry supplies id, display name, category, kind, extensions, MIME types, action
        // set, write policy and a user-facing description; createFormat adds the source mode. Only
        // the audio and video entries call the constructor directly, so that they can use
        // StreamableSourceWithLazyMaterialization; every other entry gets MaterializedLocalFile.
        // Three entries (usdz, dmg and orc) pass EmptyItemSet.INSTANCE and so offer no actions.
        // Two entries (usdz and the Google Drive shortcuts) pass null MIME types with mask 160;
        // all others use 128. Ids must be distinct, and an extension may appear in only one entry,
        // or class loading fails.
        formats = ResultUtils.listOf(new FormatProfile[]{
                createFormat("outlook-mac", "Outlook for Mac archive", FileCategory.Other, FileKind2.Email,
                        new String[]{"olm"}, ResultUtils.singletonList("application/x-olm"),
                        SetOps.plus(browseActions, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "Read-only ZIP/XML folders, messages and attachments. Contacts and calendar items open as saved text messages when readable. Uses the mailbox route. Limits: 250000 ZIP or ZIP64 entries, a 16 MiB directory, 4096 folders, 32 levels, 1000 messages per folder, 10000 listed messages, 256 MiB session reads and 16 MiB XML items or attachments. Large sources use seek-based ZIP reads. Damaged, encrypted or unsupported items refuse. No synchronization or editing.",
                        128),
                createFormat("apple-mail", "Apple Mail message", FileCategory.Other, FileKind2.Email,
                        new String[]{"emlx"}, ResultUtils.singletonList("message/x-emlx"),
                        SetOps.plus(browseActions, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "Reads the byte-counted RFC 822 message in EMLX and partial.emlx files through the saved email route. Trailing plist flags are omitted from the message. Source and MIME bounds match EML. Missing attachment payloads stay unavailable; truncated framing refuses.",
                        128),
                createFormat("mind-map", "Mind map outline", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"xmind", "mm"},
                        ResultUtils.listOf(new String[]{"application/x-xmind", "application/x-freemind"}),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "XMind 8 XML, XMind Zen JSON, FreeMind and Freeplane maps show indented topics, notes and links in a read-only table. Objective-C++ .mm source remains text by contents. Exports text, Markdown, OPML, CSV and XLSX copies. XMind saved thumbnails are available in Details. Limits: 8 MiB content, 5000 topics, 32 topic levels, 128 XMind structure levels, 32 FreeMind structure levels, 100000 structure nodes, 32768 characters per field, 128 MiB ZIP source and 4096 entries. Unsupported structures refuse. No layout reconstruction or network access.",
                        128),
                createFormat("torrent-manifest", "BitTorrent manifest", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"torrent"}, ResultUtils.singletonList("application/x-bittorrent"),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only file listing and manifest details: name, total size, trackers, creation date, comment, piece size and SHA-1 of the original info dictionary bytes. Never contacts peers or trackers. Listed files are not embedded and cannot be extracted. BitTorrent v1 only. Limits: 8 MiB, 32 levels, 100000 nodes, 5000 files, 1024 trackers and 4096 characters per path. Noncanonical keys and ambiguous paths refuse. Display listings can keep fully framed manifest fields before damaged piece data, with an incomplete-manifest notice and no invented info hash.",
                        128),
                createFormat("bank-export", "Bank export", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"ofx", "qfx", "qif"},
                        ResultUtils.listOf(new String[]{"application/x-ofx", "application/vnd.intu.qfx", "application/x-qif"}),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only OFX/QFX XML and SGML statements and ordinary QIF bank, cash, card, asset and liability transactions. Reads UTF-8, declared Windows-1252 OFX, UTF-16 XML and UTF-8 or Windows-1252 QIF. Shows account, date, payee, amount, memo, saved balance and currency when present. CSV and XLSX copies. QIF dates retain their source notation; investment records refuse. Limits: 8 MiB, 5000 rows, 100000 tokens, 32 container levels and 32768 characters per field. No bank connections or editing.",
                        128),
                createFormat("gedcom", "GEDCOM family tree", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"ged"}, ResultUtils.singletonList("application/x-gedcom"),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "GEDCOM 5.5.1 and 7 with UTF-8, UTF-16 and ANSEL text. Read-only people and families with names, dates, places, parents, spouses and children. Relationships appear in the table and Details. Text, CSV and XLSX copies. Source date notation is retained. Limits: 8 MiB, 5000 rows, 100000 lines, 32 levels, 256 families per person and 32768 characters per field. Incomplete or unsupported encodings refuse.",
                        128),
                createFormat("http-archive", "HTTP Archive requests", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"har"}, ResultUtils.singletonList("application/x-http-archive"),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only HAR JSON request table with method, URL, status, MIME type, saved content size and elapsed milliseconds. CSV and XLSX copies. Bodies, cookies and authorization headers are omitted. No requests are made. Limits: 8 MiB, 5000 requests, 32 JSON levels, 100000 nodes and 32768 characters per field. Malformed structures refuse.",
                        128),
                createFormat("everyday-saved-picture", "3D and paint app saved pictures", FileCategory.Images,
                        FileKind2.Image, new String[]{"skp", "pdn", "sldprt", "slddrw", "sldasm"},
                        ResultUtils.listOf(new String[]{"application/vnd.sketchup.skp", "image/x-paintnet"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the preview saved in SketchUp, Paint.NET or SolidWorks files through the image route. SketchUp uses a complete embedded PNG in the first 16 MiB. Paint.NET reads its header PNG. SolidWorks reads saved raster Preview streams and SummaryInformation thumbnails in bounded OLE2 storage. Geometry and layers are not decoded or editable. Limits: 128 MiB source and expanded reads and 16 MiB picture. Missing, malformed and oversized previews refuse.",
                        128),
                createFormat("dicom", "DICOM medical images", FileCategory.Images, FileKind2.Image,
                        new String[]{"dcm"}, ResultUtils.singletonList("application/dicom"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Edit,
                                DocumentAction.Convert, DocumentAction.Search, DocumentAction.Copy})),
                        WritePolicy.CopyOrExportOnly,
                        "Part 10 and preamble-less DICOM with implicit or explicit little endian, explicit big endian and bounded deflate. Native 8-bit and 16-bit grayscale, RGB, direct and segmented palette and YBR pixels, RLE, lossless JPEG and baseline JPEG-LS. Platform JPEG handles 8-bit baseline and extended frames. A bounded DCT decoder handles 12-bit grayscale extended JPEG, including restart intervals. Window presets, rescale, LUTs, MONOCHROME1, overlays and lazy multi-frame rendering. DICOMDIR lists local records. PNG and JPG current-frame copies, all frames as PDF or GIF, and CSV or JSON tags. Patient metadata copies apply the Part 15 Basic Application Level Confidentiality Profile action table recursively, remove private attributes and separate curves and overlays, replace UIDs consistently, and set the identity-removed and method codes. Pixel data bytes and encapsulated fragments stay identical, including enhanced images and compressed syntax. DICOMDIR requires a coordinated file-set copy. Enhanced image windows, rescale and pixel measures use shared and per-frame macros. JPEG 2000 uses the shared native-precision decoder without display quantization, including OB and OW encapsulation. Full allocated-word codestream precision is admitted only when every decoded value fits the declared stored-bit range. JPEG-LS restart intervals, mapping tables and color transforms refuse. Limits: 128 MiB source and expansion, 8 million pixels per frame, 1024 frames, 64 million total samples, 100000 elements, 20000 items and fragments, 24 sequence levels and ten seconds per parse or frame. PDF and GIF copies are limited to 256 frames, 16 million total pixels and 30 seconds. Copies retain burned-in pixel text.",
                        128),
                createFormat("model-mesh", "3D mesh models", FileCategory.Other, FileKind2.Model3d,
                        new String[]{"stl", "obj", "ply", "gltf", "glb", "3mf", "off", "amf", "dae", "3ds", "fbx"},
                        ResultUtils.listOf(new String[]{"application/vnd.autodesk.fbx", "application/x-fbx", "model/fbx",
                                "model/vnd.collada+xml", "image/x-3ds", "model/stl", "model/obj", "model/ply",
                                "model/gltf+json", "model/gltf-binary", "model/3mf", "application/sla",
                                "application/vnd.ms-package.3dmanufacturing-3dmodel+xml"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Edit, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Bounded software 3D preview with orbit, pan, zoom, flat lighting, vertex colours and local diffuse textures. OBJ accepts UTF-8 and BOM-marked UTF-16 text and decimal commas. Damaged OBJ, PLY and OFF records retain readable geometry or points. Truncated binary STL retains complete facets. Source mesh counts appear in Details where readable. Missing local files are named. Empty glTF scenes show saved details. STL, OBJ, ASCII and binary PLY, glTF 1.0 and 2.0/GLB, 3MF, OFF, AMF, COLLADA, 3DS and binary or ASCII FBX meshes open. FBX supports 32-bit and 64-bit node offsets, zlib arrays, polygon indices, normals, UVs, diffuse colours and object transforms. Details include object, mesh, material, texture and animation counts, version, application, units and up axis where decoded. Binary records never fall back to extracted strings. FBX textures, skinning and animation are omitted. Damaged glTF primitives and unavailable extensions retain usable geometry or positions with a notice naming missing features. glTF points, lines, strips, fans, quantized attributes, texture transforms, Draco 2.2 sequential and edgebreaker meshes, and meshopt buffers are supported. COLLADA includes node transforms, units and local materials. 3MF includes package production components and textures. AMF includes constellation instances. Local resources need the same granted folder. No network access. Animation, skins, morph targets, advanced materials, older Draco bitstreams and sparse glTF accessors are unsupported. Polygon faces use fan triangulation. Large models use a labelled reduced preview. Full meshes export transformed copies as binary STL, OBJ, PLY, GLB or 3MF, and PNG snapshots. Points and lines require OBJ copies or snapshots. Source files stay unchanged. Limits: 128 MiB source and expanded resources, 64 MiB per decoded meshopt view, one million faces and 16 million decoded scalar or table cells per Draco primitive, one million vertices per indexed array, five million processed triangles, five million line or point primitives, 100,000 display triangles, 100,000 display lines and points, and 48 node or chunk levels. Watertight checks weld exact coordinates with limits of one million unique vertices, three million edges and 64 million hash probes. Volume is shown only for closed, consistently oriented meshes.",
                        128),
                createFormat("model-application", "Blender and 3ds Max models", FileCategory.Other, FileKind2.Model3d,
                        new String[]{"blend", "max"},
                        ResultUtils.listOf(new String[]{"application/x-blender", "application/x-3dsmax"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Blender shows saved TEST thumbnails, file version, scene, object and mesh names and counts. Simple SDNA MVert and MFace mesh blocks draw with saved object matrices and export mesh copies. Gzip and Zstandard wrappers are bounded. Modifiers, modern custom mesh layouts, materials, skinning and animation are omitted. 3ds Max compound files show stream names, saved application and a SummaryInformation bounded DIB or single-bitmap WMF thumbnail when present. Max geometry is not decoded. Details alone open when geometry and thumbnails are unavailable. Limits: 128 MiB source and expansion, 100000 Blender blocks, 65536 DNA names and types, 250000 layout fields, 4096 compound streams, 16 MiB thumbnail data and 4 million thumbnail pixels.",
                        128),
                createFormat("model-recognized", "Recognized unsupported 3D models", FileCategory.Other,
                        FileKind2.Model3d, new String[]{"usdz"}, null, EmptyItemSet.INSTANCE, WritePolicy.ReadOnly,
                        "USDZ is recognized with guidance to export GLB, OBJ or STL. Its geometry and saved thumbnails are not displayed.",
                        160),
                createFormat("cad-dxf", "DXF drawing", FileCategory.Images, FileKind2.Drawing, new String[]{"dxf"},
                        ResultUtils.listOf(new String[]{"image/vnd.dxf", "application/dxf", "application/x-dxf"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only 2D model-space and paper-space objects from ASCII and binary DXF R12 through 2018. Native apps switch between the model and up to 256 saved layouts. Layout viewports are omitted with a notice. Model exports keep model geometry separate from paper-space objects. Valid empty drawings show their details and a no-visible-entities line. Damaged section markers and trailing groups retain safely decoded entities with a notice. Faces with conflicting coordinates are omitted. Bounded geometry, text, layers and block expansion, including saved table blocks, linear dimension fallback and wipeout masks. Curves are flattened. File-defined pattern hatches are clipped to boundaries and islands. Unsupported or over-budget patterns use outlines with a notice; external images use frames. Unsupported entities are omitted with a notice. Limits: 32 MiB source, 500,000 groups, 100,000 expanded entities, one million points, 16 block levels, 16,384 vertices per path, spline degree 10, 32,768 knots, 16,384 characters per text, 1,024 hatch loops and 20,000 pattern lines or dash segments per hatch. Work stops after a five-second budget with a partial notice. Exports SVG, PNG and vector PDF. No editing.",
                        128),
                createFormat("cad-dwg", "DWG saved preview", FileCategory.Images, FileKind2.Drawing,
                        new String[]{"dwg"},
                        ResultUtils.listOf(new String[]{"image/vnd.dwg", "application/acad", "application/x-dwg"}),
                        viewOnly, WritePolicy.ReadOnly,
                        "Recognizes AC10xx versions. Shows the saved BMP, PNG or WMF thumbnail when available, plus the version. Saved-application metadata is not decoded. The DWG object stream is not decoded. Full drawings need software supporting the Autodesk DWG format; export DXF for geometry. Missing or malformed thumbnails show an honest notice. Thumbnail directory: 16 entries and 8 MiB; raster previews are bounded to 16 million pixels.",
                        128),
                createFormat("pdf", "PDF", FileCategory.Documents, FileKind2.Pdf, new String[]{"pdf"},
                        ResultUtils.singletonList("application/pdf"), SetOps.plus(editActions, DocumentAction.Create),
                        WritePolicy.SourceOrCopy,
                        "PDF to EPUB conversion on Android and Windows keeps chapters and supported pictures. Saving the converted copy needs Pro. Some malformed, encrypted, or unusually encoded PDFs use honest fallbacks. Large classic-xref PDFs support seek-based selected-page text previews in CLI with an explicit partial-copy notice. Cross-reference/object streams outside the complete text reader budget remain unsupported.",
                        128),
                createFormat("word-ooxml", "Modern Word", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"docx", "docm", "dotx", "dotm"},
                        ResultUtils.listOf(new String[]{
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                                "application/vnd.ms-word.document.macroenabled.12",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
                                "application/vnd.ms-word.template.macroenabled.12"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Mobile structured editing, not pixel-identical desktop Word layout. Incomplete ZIP packages show bounded recovered text without editing or complete-document export authority. Password-protected Agile and Standard AES packages open read only with the opening password.",
                        128),
                createFormat("powerpoint-ooxml", "Modern PowerPoint", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"pptx", "pptm", "ppsx", "ppsm", "potx", "potm"},
                        ResultUtils.listOf(new String[]{
                                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                                "application/vnd.ms-powerpoint.presentation.macroenabled.12",
                                "application/vnd.openxmlformats-officedocument.presentationml.slideshow",
                                "application/vnd.ms-powerpoint.slideshow.macroenabled.12",
                                "application/vnd.openxmlformats-officedocument.presentationml.template",
                                "application/vnd.ms-powerpoint.template.macroenabled.12"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Android and Windows read native slides with positioned text, pictures, templates and charts. Android retains a small picture window around the visible slide. Missing slides and pictures keep decoded content with a notice; refused decks use recovered HTML. Mobile structured editing, not full desktop PowerPoint fidelity. Incomplete ZIP packages show bounded recovered slide text without editing or complete-document export authority. Password-protected Agile and Standard AES packages open read only with the opening password.",
                        128),
                createFormat("excel-ooxml", "Modern Excel", FileCategory.Spreadsheets, FileKind2.OfficeText,
                        new String[]{"xlsx", "xlsm", "xltx", "xltm"},
                        ResultUtils.listOf(new String[]{
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                                "application/vnd.ms-excel.sheet.macroenabled.12",
                                "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
                                "application/vnd.ms-excel.template.macroenabled.12"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Rich grid editing; unsupported Excel features remain preserved where possible. Saved local rich-data pictures appear in their cells. Opening trusts saved formula results only with a calculation chain and no full recalculation request; otherwise successful bounded evaluation supplies the display. Unresolved dependencies, errors and exhausted budgets keep existing caches. Early Excel 2005 and 2006 beta packages open read only with saved cell values. Damaged worksheets or metadata retain recoverable values and other sheets with a missing-content notice. Recovered grids cannot edit or export the whole source. Incomplete ZIP packages show bounded saved text when available. Password-protected Agile and Standard AES packages open read only with the opening password.",
                        128),
                createFormat("microsoft-visio", "Microsoft Visio", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"vsdx", "vsdm", "vstx", "vstm", "vssx", "vsd", "vss"},
                        ResultUtils.listOf(new String[]{"application/vnd.visio", "application/vnd.ms-visio.drawing",
                                "application/vnd.ms-visio.drawing.macroenabled.12", "application/vnd.ms-visio.template",
                                "application/vnd.ms-visio.template.macroenabled.12", "application/vnd.ms-visio.stencil"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read only. Android and Windows draw modern Visio pages on the shared native canvas. Android retains a small picture window around the visible page. Missing pages and pictures keep decoded content with a notice; refused drawings use recovered HTML. Modern Visio pages use master shapes, styles, basic paths, groups, text and embedded pictures. Stencils show master grids. NURBS use control polygons. Unsupported geometry, effects, formulas and theme variations may differ. Binary Visio 2000 and later shows page text and a saved preview when present, without reconstructed shapes. Older binary versions refuse. Macros and external resources never run. No editing or conversion.",
                        128),
                createFormat("microsoft-onenote", "OneNote pages", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"one", "onetoc2"},
                        ResultUtils.listOf(new String[]{"application/onenote", "application/msonenote",
                                "application/vnd.ms-onenote"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read only. OneNote 2010 and later sections and FSSHTTPB packages use the current revision and saved page list. Text formatting, lists, tables, embedded PNG and JPEG pictures and attachment names reflow in page order. Notebook tables of contents list sibling sections. Ink, audio and video are noted but not played. Older, protected, malformed and unsupported structures refuse. Limits: 50 MiB source, 100,000 nodes, 500,000 properties and references, 48 nesting levels, 2,000 pages, 2 million text characters, 128 pictures, 16 MiB picture data, 4 million pixels per picture and 16 million retained pixels. PDF and text copies use bounded reading export; PDF refuses scripts without bundled font coverage. HTML retains reading structure.",
                        128),
                createFormat("microsoft-onenote-package", "OneNote notebook package", FileCategory.Documents,
                        FileKind2.Archive, new String[]{"onepkg"},
                        ResultUtils.singletonList("application/vnd.ms-onenote.package"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Search, DocumentAction.Extract})),
                        WritePolicy.ReadOnly,
                        "Read only CAB notebook. Lists sections and opens selected section files through the archive reader. Stored, MSZIP and LZX cabinets use the existing bounded archive decoder. Cabinet sets and Quantum refuse. No source editing.",
                        128),
                createFormat("microsoft-publisher", "Microsoft Publisher", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"pub"},
                        ResultUtils.listOf(new String[]{"application/x-mspublisher", "application/vnd.ms-publisher"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read only. Native apps and CLI render saved paper sizes and orientation, grouped picture/text boxes, WordArt text in saved stacking order, solid and simple gradient fills, scheme colors, lines and linked stories. Quill styles retain font names, measured substitute widths, sizes, bold, italic, underlines, scheme hyperlink colors, alignment, bullets and paragraph spacing. Publisher 98/2000 places safely decoded text frames. Terminal overflow stays visible; unplaced text follows on readable pages with a notice. Unavailable fonts, complex geometry, advanced typography and irregular wrapping are approximate. Damaged geometry and older text pieces keep readable content. Browser HTML keeps saved-order text and raster pictures. JPEG, PNG, GIF, DIB, WMF and EMF use bounded native asset rendering. Protected files and unrecognized structures refuse. No editing or PDF conversion.",
                        128),
                createFormat("apple-pages", "Apple Pages", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"pages", "template"},
                        ResultUtils.listOf(new String[]{"application/vnd.apple.pages",
                                "application/x-iwork-pages-sffpages"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read only. Saved QuickLook PDF when present; otherwise bounded XML/IWA text and saved preview. Saved PDFs show page images; search and copy apply to extracted text. Original layout, pictures, charts and equations are not reconstructed. Protected files refuse. No conversion or editing.",
                        128),
                createFormat("apple-keynote", "Apple Keynote", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"key", "kth"},
                        ResultUtils.listOf(new String[]{"application/vnd.apple.keynote",
                                "application/x-iwork-keynote-sffkey"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read only. Saved QuickLook PDF when present; otherwise XML/IWA slide text in slide order and saved preview. Saved PDFs show page images; search and copy apply to extracted text. Master prompts, pictures, charts, animations and original layout are omitted. Keynote 1 and 2 presentation.apxl packages show slide text, including text tables, in saved order. Non-package .key files still use the certificate reader. Protected files refuse. No conversion or editing.",
                        128),
                createFormat("apple-numbers", "Apple Numbers", FileCategory.Spreadsheets, FileKind2.OfficeText,
                        new String[]{"numbers", "nmbtemplate"},
                        ResultUtils.listOf(new String[]{"application/vnd.apple.numbers",
                                "application/x-iwork-numbers-sffnumbers"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read only. Saved QuickLook PDF when present; otherwise bounded XML/IWA tables with sheet/table names and stored values. Numbers use raw cached values and dates use ISO text; original number formats, charts and formulas are not rendered. Saved PDFs show page images; search and copy apply to extracted values. Unsupported IWA cell encodings refuse. Pictures are omitted. Protected files refuse. No conversion or editing.",
                        128),
                createFormat("openoffice-xml", "OpenOffice 1.x documents", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"sxw", "sxc", "sxi", "sxd", "stw", "odf", "odm"},
                        ResultUtils.listOf(new String[]{"application/vnd.sun.xml.writer",
                                "application/vnd.sun.xml.writer.template", "application/vnd.sun.xml.calc",
                                "application/vnd.sun.xml.impress", "application/vnd.sun.xml.draw",
                                "application/vnd.oasis.opendocument.formula"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only text, saved cell values, slide and drawing text through the bounded OpenDocument readers. Formula packages show readable MathML. Master documents show local text only. Linked documents, original layout, pictures, macros and source editing are omitted. Damaged XML keeps completed paragraphs and table rows. Package and text limits match OpenDocument.",
                        128),
                createFormat("staroffice-binary", "StarOffice binary documents", FileCategory.LegacyOffice,
                        FileKind2.OfficeText, new String[]{"sdw", "sdc", "sda", "shw", "vor"},
                        ResultUtils.listOf(new String[]{"application/vnd.stardivision.writer",
                                "application/vnd.stardivision.calc", "application/vnd.stardivision.draw",
                                "application/vnd.stardivision.impress"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only recovery of printable text from validated StarOffice compound streams and a saved raster thumbnail when present. Original text order, formatting, spreadsheet structure, drawings and slides are not reconstructed. Limits: 50 MiB source, 4096 streams, 8 MiB per stream, 16 MiB total stream reads, 120000 text characters and 4096 characters per recovered run. No source editing.",
                        128),
                createFormat("microsoft-project", "Microsoft Project text", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"mpp"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-project", "application/x-msproject"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only recovery of readable task and resource text from validated Project compound streams, with a saved raster thumbnail when present. Schedules, dependencies, calendars, dates and resource assignments are not reconstructed. Bounds match StarOffice binary recovery. Protected or unreadable stream structures refuse. No source editing.",
                        128),
                createFormat("opendocument-text", "OpenDocument text", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"odt", "ott"},
                        ResultUtils.listOf(new String[]{"application/vnd.oasis.opendocument.text",
                                "application/vnd.oasis.opendocument.text-template"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "ODT also recognizes the text-web and text-master package MIME types. Native flat-document caret editing supports text plus B/I/U/S, color, and size; nested structures use bounded paragraph editing. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.",
                        128),
                createFormat("opendocument-presentation", "OpenDocument presentation", FileCategory.Documents,
                        FileKind2.OfficeText, new String[]{"odp", "otp"},
                        ResultUtils.listOf(new String[]{"application/vnd.oasis.opendocument.presentation",
                                "application/vnd.oasis.opendocument.presentation-template"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Android and Windows read ODP and OTP as native slides. Android includes slide navigation, thumbnails, find and presentation mode. Tables retain spans, styled cell text, borders, fills and template banding. Local picture alternatives, inline pictures and bounded SVG previews use saved content. Invalid crops show the uncropped picture. Missing pictures and incomplete slide decoding keep readable slides with a notice. Decks outside the native reader use recovered text and saved pictures. On-slide text and basic run formatting; advanced structure uses the full editor while layout and media are preserved. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.",
                        128),
                createFormat("opendocument-drawing", "OpenDocument drawing", FileCategory.Documents,
                        FileKind2.OfficeText, new String[]{"odg", "otg", "fodg"},
                        ResultUtils.listOf(new String[]{"application/vnd.oasis.opendocument.graphics",
                                "application/vnd.oasis.opendocument.graphics-template",
                                "application/vnd.oasis.opendocument.graphics-flat-xml"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Saved PNG preview, drawing text, page names and metadata only; no drawing rendering or editing. Flat FODG has text and metadata without a thumbnail. Bounded package/XML reads; linked resources and macros are never loaded. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.",
                        128),
                createFormat("opendocument-database", "OpenDocument database", FileCategory.Documents,
                        FileKind2.OfficeText, new String[]{"odb"},
                        ResultUtils.listOf(new String[]{"application/vnd.oasis.opendocument.base",
                                "application/vnd.oasis.opendocument.database", "application/vnd.sun.xml.base"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Saved PNG preview and saved table, query, form and report names, including HSQLDB schema names. Open the data itself in LibreOffice Base. No database execution, connections, row reading or editing; binary database engines are not decoded. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.",
                        128),
                createFormat("excel-binary", "Excel Binary Workbook", FileCategory.Spreadsheets, FileKind2.OfficeText,
                        new String[]{"xlsb"},
                        ResultUtils.singletonList("application/vnd.ms-excel.sheet.binary.macroenabled.12"),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Read-only worksheet grid with stored formula results, number and date formats, merged cells and a values-only XLSX copy. Saved sheet pictures appear over the grid. Macros, charts, formula recalculation and other formatting are omitted. Uses the legacy Excel reader budgets; workbooks beyond them and unsupported short-cell encodings refuse. Password-protected Agile and Standard AES packages open read only with the opening password.",
                        128),
                createFormat("opendocument-spreadsheet", "OpenDocument spreadsheet", FileCategory.Spreadsheets,
                        FileKind2.OfficeText, new String[]{"ods", "ots"},
                        ResultUtils.listOf(new String[]{"application/vnd.oasis.opendocument.spreadsheet",
                                "application/vnd.oasis.opendocument.spreadsheet-template"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Literal-cell and direct-format editing; formula values, protected/covered cells, and sheet structure are preserved. Saved cell and sheet pictures appear over the grid. Previews resolve inherited and automatic cell styles, numeric and text equality conditional style maps, number styles and hidden rows, columns and sheets. Unsupported cell formats keep saved text with a notice. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.",
                        128),
                createFormat("legacy-word", "Legacy Word", FileCategory.LegacyOffice, FileKind2.OfficeText,
                        new String[]{"doc"}, ResultUtils.singletonList("application/msword"),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Formatted Word 6/95 and Word 97-2003 pages with fonts, paragraph formatting, basic tables, headers, footers and list labels; Word 97-2003 also keeps supported inline pictures; Android can create an editable DOCX copy. Word 97-2003 keeps positioned text boxes, linked text ranges, basic filled and outlined shapes, paragraph frames, section columns and table borders on the shared Word canvas. Footnotes use the shared measured page layout. Unplaced text-box text follows the body with a missing-position notice. OLE objects, comments and revision markup are omitted. Word 1/2 for Windows and Word 4/5 for Macintosh open as readable text. Older picture records and advanced table features are omitted. Damaged rows become paragraphs; unsupported list or picture elements are omitted. Large documents use seek-based live-piece text windows before formatting and pictures. The first 120,000 characters are shown with a notice; copies include that notice. Smaller documents can use a compact reading tail after the formatting budget. Unreadable text structures use text fallback; RC4 and RC4 CryptoAPI files open with the opening password. The original stays read-only.",
                        128),
                createFormat("wordperfect", "WordPerfect", FileCategory.LegacyOffice, FileKind2.OfficeText,
                        new String[]{"wpd", "wp"},
                        ResultUtils.listOf(new String[]{"application/vnd.wordperfect", "application/wordperfect",
                                "application/x-wordperfect", "application/wordperfect5.1"}),
                        readActions, WritePolicy.ReadOnly,
                        "WordPerfect 5.x and 6 through X9 text with bold, italic, underline, font face and size changes, alignment, indents, real tabs, paragraph and line spacing, hard page breaks, headers, footers and simple WP6 tables imported into formatted Word pages. Soft returns reflow within paragraphs. Android can create an editable DOCX copy. Common multinational, typographic, iconic and math characters are mapped. Pictures, notes, advanced tables and original pagination are omitted. Header and footer changes start new pages in Word sections; original pagination can differ after reflow. Unmapped characters are omitted. Malformed or unsupported structures use recovered text when available; encrypted and oversized files refuse. Limits: 16 MiB source, one million characters, 20,000 paragraphs, 100,000 runs, 4,096 packets, 256 story blocks, one child story level, 256 tab stops and 64 table columns. The original stays read-only.",
                        128),
                createFormat("legacy-excel", "Legacy Excel", FileCategory.LegacyOffice, FileKind2.OfficeText,
                        new String[]{"xls", "et", "ett"}, ResultUtils.singletonList("application/vnd.ms-excel"),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Kingsoft ET and ETT binary workbooks use this reader by contents. Structured read-only worksheet grid with an explicit values-only XLSX copy for complete supported workbooks. Formulas use cached values even when their structure is unsupported. Large workbooks list every worksheet and load the selected sheet in row windows with number and date formats, General display, merges, hidden rows and columns, and column widths. Each window keeps up to 100000 cells, 300000 grid slots, 2 Mi characters and 48 MiB estimated retained data; input work is bounded to 512 MiB and 8000000 records. Partial windows cannot save, export or print. Damaged workbooks keep complete readable rows with a missing-rows notice. Decoded shared strings survive an unused damaged SST suffix. A truncated source missing every allocation page and its directory can show one unambiguous sector-aligned BIFF record prefix within 8 MiB and 4096 candidate sectors, without granting editing or stream extraction authority. A stale directory pointer after an exclusively owned workbook payload and damaged nested pivot-cache streams can be omitted for display; aliases inside the payload, allocation-table links and cycles still refuse. Formatting, macros, charts and other workbook objects are not copied. RC4, RC4 CryptoAPI and XOR-obfuscated workbooks open with the opening password. Workbook and sheet protection do not require an opening password.",
                        128),
                createFormat("legacy-powerpoint", "Legacy PowerPoint", FileCategory.LegacyOffice, FileKind2.OfficeText,
                        new String[]{"ppt", "dps", "dpt"}, ResultUtils.singletonList("application/vnd.ms-powerpoint"),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Android and Windows read native slides. Android retains a small picture window around the visible slide. Missing slides and pictures keep decoded content with a notice; refused decks use recovered HTML. Kingsoft DPS and DPT binary presentations use this reader by contents. Positioned PowerPoint 97-2003 slides with master placeholders, basic shapes, text formatting, backgrounds and embedded pictures; Mac PICT pictures are redrawn from their QuickDraw drawing when PowerPoint for Windows shows them. Paragraph ruler margins, master bullet paint, automatic numbering, superscripts, inline slide numbers and saved date, header and footer fields are retained; dates that update show the current date. Unavailable fields are named. Damaged edit metadata and compound-directory links use bounded validated recovery. Tables remain grouped shapes. WordArt retains saved text, fills and preset warps using substitute glyph outlines. Common symbol-font glyphs use Unicode; unmapped glyphs are omitted, and an unmapped bullet shows a plain bullet. Unusable or over-budget shape geometry uses its bounding box; damaged or over-budget shapes and pictures are omitted. Large compound sources use seek-based reads with independent document and picture stream budgets. Over-budget pictures are omitted with a notice. The first rendered slide can appear while later slides load. Malformed and PowerPoint 4/95 decks use text fallback. Embedded objects and MS Graph charts show saved slide pictures or local OLE presentation caches when available. Object execution, chart recalculation, notes, animation, transitions, sound and VBA are omitted. RC4 and RC4 CryptoAPI files open with the opening password; protected pictures may be omitted. The original stays read-only; editable copies keep text only.",
                        128),
                createFormat("hangul", "Hangul Word Processor", FileCategory.LegacyOffice, FileKind2.OfficeText,
                        new String[]{"hwp", "hwpx"},
                        ResultUtils.listOf(new String[]{"application/x-hwp", "application/haansofthwp",
                                "application/vnd.hancom.hwp", "application/hwp+zip"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only HWP 5 and HWPX paragraphs with basic character and paragraph formatting, bounded tables and page size on the Word page model. HWP 3 uses a Johab text reading view; damaged bodies keep decoded text or fixed saved summary fields. Protected and unsupported HWP 5 bodies can show their designated PrvText and bounded PrvImage preview with a notice. Protected body streams are never decrypted or scraped. Body pictures, equations, floating objects and exact Hangul layout are omitted. Limits: 16 MiB source and expanded streams, one million characters, 100,000 records and 32 record levels. No source editing.",
                        128),
                createFormat("works-word", "Works and WPS word processor", FileCategory.LegacyOffice,
                        FileKind2.OfficeText, new String[]{"wps", "wpt"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-works", "application/x-msworks-wp",
                                "application/kswps"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Microsoft Works DOS and Windows main text zones and chunk-directory Unicode text open as paragraphs. Empty imports refuse. Formatting, pictures and objects are omitted. Unsupported or protected layouts refuse. Kingsoft WPS binary Word documents and templates use the existing Word 97-2003 importer, selected by contents. Limits: 16 MiB source and one million characters. No source editing.",
                        128),
                createFormat("lotus-works-grid", "Lotus and Works tables", FileCategory.LegacyOffice,
                        FileKind2.OfficeText, new String[]{"wks", "wdb", "wk1", "wk3", "wk4", "123"},
                        ResultUtils.listOf(new String[]{"application/vnd.lotus-1-2-3", "application/x-lotus123",
                                "application/x-msworks-db", "application/x-msworks-spreadsheet"}),
                        browseActions, WritePolicy.ReadOnly,
                        "Read-only values from Lotus and Works record streams: labels, integers, ordinary numbers and cached formula values. Nonnumeric caches use saved strings when present or blank cells. Empty grids refuse. Works database fields appear as grid columns. Works for Macintosh spreadsheet layouts are recognized by contents and refuse with a Works spreadsheet message. Lotus 1-2-3 97 and Millennium record streams, compact integers and scaled numbers, ordinary and extended-precision numbers, and saved string formula results are supported. Damaged record framing retains complete earlier cells for display with an incomplete-grid notice; strict reads still refuse. Other database layouts refuse. Basic Works number and date formats, Windows font styles and DOS emphasis are supported. Other formatting, charts, macros and formula calculation are omitted. Bounds follow the legacy Excel grid plus a 16 MiB source ceiling. No source editing or values-only export.",
                        128),
                createFormat("rich-text", "Rich Text Format", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"rtf"}, ResultUtils.singletonList("application/rtf"),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Read-only native pages with fonts, run and paragraph formatting, paper size, margins, hard page breaks and running headers and footers. Basic and nested tables retain rows, cells, authored widths and row heights. Floating table positions, pictures, objects and section-specific layouts are omitted. List definitions share Word numbering, including East Asian, enclosed, kana, Korean, Thai and Hindi labels. Label text uses the document code page. Long labels keep 256 pattern characters and 1024 rendered characters with an ellipsis. Source editing is not shipped. Limits: 16 MiB source, one million text characters, 20000 paragraphs and rows, 100000 runs and cells, 256 cells per row, 16 table levels, 1024 lists, nine levels per list, 4096 list instances and 128 group levels. A bound or damage retains readable content with a notice. Browser preview and text conversion keep the bounded text route.",
                        128),
                createFormat("fixed-layout", "XPS fixed-layout document", FileCategory.Documents, FileKind2.OfficeText,
                        new String[]{"xps", "oxps"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-xpsdocument", "application/oxps",
                                "application/vnd.ms-package.xps-fixeddocumentsequence+xml"}),
                        readActions, WritePolicy.ReadOnly,
                        "Read only. Android uses SVG pages. Windows uses native page drawing with embedded obfuscated fonts, saved glyph indices, paths, image and visual brushes, canvases, transforms, clips and group opacity. Windows includes page navigation, zoom, page text search, print preview and Details. Missing artwork, damaged page prefixes and reduced resolution carry a notice; other pages remain accessible. Opacity masks, sideways glyph orientation and external dictionary brushes are omitted. Windows limits: 256 MiB source and session reads, 20000 package parts, 500 pages, 4 MiB XML parts, 30000 visual nodes, 48 levels, 16 MiB resources per page, 8 MiB per resource, four million raster and image pixels, 4096 pixels per raster side, 4096 brush tiles and 30 seconds per worker request. No source editing.",
                        128),
                createFormat("epub", "EPUB", FileCategory.Documents, FileKind2.Web, new String[]{"epub"},
                        ResultUtils.singletonList("application/epub+zip"),
                        SetOps.plusAll(readActions, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Convert, DocumentAction.Edit})),
                        WritePolicy.CopyOrExportOnly,
                        "Offline reading, including SVG and image spine pages. Android preserves fixed page viewports. EPUB to PDF conversion on Android and Windows keeps chapters and supported pictures. Saving converted copies, details and cover changes needs Pro. Metadata and existing cover editing writes a new EPUB copy without rebuilding chapters. Unsupported metadata, protection and ambiguous package paths refuse. Existing author identities and cover media type are preserved.",
                        128),
                createFormat("fb2", "FictionBook ebook", FileCategory.Documents, FileKind2.Web, new String[]{"fb2"},
                        ResultUtils.listOf(new String[]{"application/x-fictionbook+xml",
                                "application/x-zip-compressed-fb2"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Offline chapter reading with titles, emphasis, poems, epigraphs, notes, metadata and embedded raster pictures including the cover. Contents use nested section titles with notes last. Language and genre appear in Details. Duplicate IDs keep their first target; broken pictures, unknown elements and missing note targets are skipped. ZIP wrappers must contain one FB2 book. DTDs and external entities refuse. Limits: 16 MiB XML, 256 ZIP entries, 100,000 XML elements, 64 levels, 500 bodies and 24 MiB retained content. No source editing.",
                        128),
                createFormat("chm", "Windows HTML Help", FileCategory.Documents, FileKind2.Web, new String[]{"chm"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-htmlhelp", "application/x-chm"}),
                        SetOps.plus(readActions, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "Read-only offline help books with chapters, contents, search and archived pictures. Bounded ITSF/ITSP and LZX decoding: 64 MiB source, 128 MiB expanded content, 20,000 entries, 5,000 HTML chapters and 4 MiB per chapter. Books with more chapters show the bounded prefix with a missing-content notice. HHC contents fall back to HTML directory order. Scripts, network loads and external links are blocked. Unsupported or malformed structures refuse. No editing or conversion.",
                        128),
                createFormat("idml", "InDesign story text", FileCategory.Documents, FileKind2.Web, new String[]{"idml"},
                        ResultUtils.singletonList("application/vnd.adobe.indesign-idml-package"), readActions,
                        WritePolicy.ReadOnly,
                        "Read-only saved story text in design-map order, including paragraph and line breaks. Page layout, pictures, fonts and styles are omitted with a notice. No editing or conversion. Limits: 64 MiB source, 20000 ZIP entries, 5000 stories, 4 MiB per XML part, 64 XML levels, 100000 elements per part and 500000 text characters per story. Duplicate paths, entities and external story paths refuse.",
                        128),
                createFormat("mobi", "Mobipocket ebook", FileCategory.Documents, FileKind2.Web,
                        new String[]{"mobi", "prc", "azw", "azw3"},
                        ResultUtils.listOf(new String[]{"application/x-mobipocket-ebook",
                                "application/vnd.amazon.mobi8-ebook", "application/x-mobi8-ebook"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Offline formatted reading with supported pictures, including PalmDOC and bounded HUFF/CDIC compression, and MOBI to EPUB conversion on Android and Windows keeping chapters and supported pictures. Saving the converted copy needs Pro. KF8 reconstructs FDST flows, skeletons and fragments into the EPUB chapter reader with local CSS, NCX contents and a saved cover. EPUB export preserves these resources. Unsupported tables fall back to text. Limits: 64 MiB source, 24 MiB text, 8192 records, 10000 rows per index and 48 MiB retained resources. DRM protected books refuse.",
                        128),
                createFormat("web-document", "HTML/XHTML", FileCategory.Documents, FileKind2.Web,
                        new String[]{"html", "htm", "xhtml"},
                        ResultUtils.listOf(new String[]{"text/html", "application/xhtml+xml"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.ReadOnly,
                        "Scripts and network loads are blocked; preview and export only.", 128),
                createFormat("saved-web-page", "Saved web page", FileCategory.Documents, FileKind2.Web,
                        new String[]{"mht", "mhtml", "webarchive"},
                        ResultUtils.listOf(new String[]{"multipart/related", "application/x-mimearchive",
                                "application/x-webarchive"}),
                        readActions, WritePolicy.ReadOnly,
                        "Offline root-page preview, including Safari binary-plist web archives up to 4 MiB, with bounded archived raster/CSS resources; scripts, frames, and network loads are blocked.",
                        128),
                createFormat("markdown", "Markdown", FileCategory.Documents, FileKind2.Markdown,
                        new String[]{"md", "markdown", "mdown", "mkd", "mkdn", "mdwn", "rmd", "qmd"},
                        ResultUtils.singletonList("text/markdown"), SetOps.plus(editActions, DocumentAction.Create),
                        WritePolicy.SourceOrCopy,
                        "Edits Markdown source; CommonMark/GFM previews include offline inline and display TeX math (fractions, binomials, roots, scripts, Greek, number sets, arrows and logic, operators, matrices, align environments and cases). Unknown commands show as source.",
                        128),
                createFormat("raster-vector-image", "Raster images", FileCategory.Images, FileKind2.Image,
                        new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp", "tif", "tiff", "heic", "heif", "ico",
                                "cur", "avif", "jfif", "pbm", "pgm", "ppm", "pnm", "pam", "tga", "qoi", "ff", "pfm",
                                "hdr", "pcx", "xbm", "xpm", "wbmp"},
                        ResultUtils.listOf(new String[]{"image/jpeg", "image/png", "image/webp", "image/gif",
                                "image/bmp", "image/tiff", "image/heic", "image/heif", "image/avif", "image/x-icon"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Edit,
                                DocumentAction.Create, DocumentAction.Convert, DocumentAction.Print})),
                        WritePolicy.FormatDependent,
                        "Save-back and animation behavior depend on the exact codec; unsupported edits use explicit copies. HEIC includes ordinary base-tool profile 4 pictures with 4:4:4 colour. SPS and PPS extension tools remain excluded. On Android, a HEIC alpha plane the size of its colour picture shows as transparency; on Windows, and for other alpha planes, the colour picture opens with a transparency notice. Extended 64-bit BMP uses signed 2.13 linear BGRA channels, converted to sRGB with alpha preserved, within the shared source and adaptive pixel bounds.",
                        128),
                createFormat("legacy-raster-images", "Icons, textures and scientific images", FileCategory.Images,
                        FileKind2.Image,
                        new String[]{"icns", "dds", "exr", "jls", "sgi", "rgb", "rgba", "bw", "ras", "sun", "blp",
                                "fits", "fit", "fts", "gd"},
                        ResultUtils.listOf(new String[]{"image/icns", "image/x-icns", "image/vnd-ms.dds", "image/x-exr",
                                "image/jls", "image/sgi", "image/x-sgi", "image/x-sun-raster", "image/fits",
                                "application/fits"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Convert, DocumentAction.Print})),
                        WritePolicy.CopyOrExportOnly,
                        "Bounded read-only display and PNG/JPG copies. ICNS chooses the largest decodable modern PNG, JPEG 2000 or classic 24-bit RGB/RLE member with its saved alpha mask, with a 32 MiB source, 1024 members and 1024 pixels per side. DDS shows a sampled mip zero of the first array surface or cube face, packed RGB/luminance with nonoverlapping masks, YUY2/UYVY, one-bit pixels, palette, RXGB and BC1 through BC7 including signed BC6H and DX10 sRGB or typeless variants. Complete blocks survive missing or damaged neighbours with a notice. DDS output is limited to 4 million pixels. GD reads serialized palette or true-color graphics with sampled output and preserved transparency. Godot .gd scripts remain text by contents. BLP reads palette, raw BGRA, BC1/2/3 and compatible embedded JPEG. SGI supports 8/16-bit raw and RLE; Sun raster supports 1/8/24/32-bit pixels and byte RLE. FITS shows the primary 2D integer or float image, a three-plane RGB image, or the first plane of another cube, with BSCALE/BZERO and finite-range scaling. Unsupported or incomplete FITS images show their bounded primary header as read-only text pages. EXR reads flat scanline or tiled level zero, including the first image part of multipart files, NONE/RLE/ZIPS/ZIP/PIZ/PXR24/B44/B44A, half/float/uint RGB or luminance/chroma with linear exposure and sRGB display transfer. Missing scanline offsets can be recovered from complete physical chunks. DWAA and DWAB show the independently compressed low frequency image at one eighth resolution, with a notice that fine detail and additional channels are missing. Complete EXR chunks survive later damage. Deep parts and perceptually linear B44 half channels refuse. JPEG-LS uses the shared lossless and near-lossless 2 to 16-bit grayscale/RGB decoder, bounded to 8 million pixels, 16 million samples, 128 MiB working bytes and ten seconds. Unused mapping tables can be omitted with a notice while showing decoded sample values. Selected mapping tables, restart layouts and colour transforms refuse. Limits: 96 MiB source, adaptive pixel budget, 32 MiB per expanded EXR chunk and 512 MiB total chunk work. No source editing.",
                        128),
                createFormat("flic-animation", "Autodesk animations", FileCategory.Images, FileKind2.Image,
                        new String[]{"fli", "flc"},
                        ResultUtils.listOf(new String[]{"video/x-fli", "video/x-flc", "image/fli"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only 8-bit palette FLI/FLC playback, with palette, copy, black, byte-run and line/word delta chunks. Timing and palette changes are preserved. Animation previews retain up to 4096 frames and 32 million pixels in total, reduced on smaller heaps; larger files can show a prefix. PNG/JPG conversion exports the first frame. Unsupported chunks or malformed frames refuse. No animation editing.",
                        128),
                createFormat("svg-vector-image", "SVG images", FileCategory.Images, FileKind2.Image,
                        new String[]{"svg", "svgz"}, ResultUtils.singletonList("image/svg+xml"),
                        SetOps.plusAll(viewOnly, (Iterable) ButtonKt.setOf(DocumentAction.Convert)),
                        WritePolicy.CopyOrExportOnly,
                        "Preview, metadata-clean copies, and SVG/SVGZ compression copies; bitmap editing, raster PDF generation, and printing are unavailable.",
                        128),
                createFormat("jpeg2000-image", "JPEG 2000 images", FileCategory.Images, FileKind2.Image,
                        new String[]{"jp2", "j2k", "jpx", "jpf", "j2c", "jpc"},
                        ResultUtils.listOf(new String[]{"image/jp2", "image/jpx", "image/jpm", "image/jpeg2000",
                                "image/x-j2c", "image/x-jp2"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Bounded Part 1 decoding, including lossless and lossy wavelets, tiles, precincts, layers and reduced resolution previews. JP2 palettes, channel definitions, sRGB, grayscale, sYCC and restricted matrix/TRC ICC profiles are supported. Two/four-component images without channel definitions use the last channel as opacity. Display recovery can show complete tiles or a validated codestream behind a damaged wrapper, with missing color details or pixels labelled. Part 2 coding and HTJ2K are not decoded. Composition and fragments are not rendered. Display recovery may show one independently decoded codestream with uncalibrated colors. Geodata is ignored. Limits: 96 MiB source, 16 components, 4096 tiles, 17 resolutions, 256 layers, 262144 precincts and code blocks, one million packets, 24 million output pixels, 64 million samples and 30 seconds. No source editing.",
                        128),
                createFormat("photoshop", "Photoshop images", FileCategory.Images, FileKind2.Image,
                        new String[]{"psd", "psb"}, ResultUtils.singletonList("image/vnd.adobe.photoshop"),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the saved composite from PSD or PSB, including 1/8/16/32-bit channels, raw, RLE and ZIP with prediction, RGB, grayscale, indexed, CMYK and Lab. Duotone and multichannel show a labelled grayscale plate. Missing composites use a saved thumbnail or a labelled flatten of visible raster layers. Effects, masks and advanced blending are omitted in that fallback. Complete decoded rows or layers survive later damage. Output uses the adaptive pixel budget; layer fallback is capped at 4 million pixels, 1024 records, 32 folder levels, 512 MiB expanded channel work and 15 seconds. No layer editing.",
                        128),
                createFormat("windows-metafile", "Windows metafiles", FileCategory.Images, FileKind2.Image,
                        new String[]{"emf", "wmf", "emz", "wmz"},
                        ResultUtils.listOf(new String[]{"image/emf", "image/wmf", "image/x-emf", "image/x-wmf"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Draws supported GDI records at the display size and converts to PNG or JPG. EMZ and WMZ are gzip compressed metafiles. Input and decompressed data are limited to 12 MiB. Display previews retain validated records and EMF+ content before unsupported state, with a missing-content notice. Strict conversion still requires complete framing and its drawing coverage threshold. Uses a complete supported EMF+ layer or the GDI fallback. GDI arcs, rounded rectangles, PolyDraw and small text are supported. RTL text uses platform bidi ordering and contextual shaping. GDI hatches and DIB patterns repeat at device pixel size. EMF uses its physical frame, clipped paths and rectangles, and bounded premultiplied alpha blits. WMF includes palettes, device bitmap blits, bitmap pattern brushes, saved text advances, rotated baselines and measured current-point text. Monochrome brushes use the active text and background colours. GDI output is bounded to one million emitted points and 60000 operations. EMF+ supports cardinal and Bezier curves, horizontal font text, axis-aligned bitmap images, inset and clipped-miter pens, device-pixel hatches, and linear and path-gradient fills rasterized within vector clips. Gradient fills use at most 512 pixels per side and 32 million boundary-sample steps per document. Display recovery can omit cap and brush effects, show readable text in a solid brush colour, assemble bounded continued image objects and flatten up to three child metafile levels with shared work budgets. Rotated EMF+ text/images and compound pens remain unavailable. The browser engine identifies these files but cannot draw them.",
                        128),
                createFormat("creative-packages", "Creative app saved pictures", FileCategory.Images, FileKind2.Image,
                        new String[]{"kra", "ora", "procreate", "sketch"},
                        ResultUtils.listOf(new String[]{"application/x-krita", "image/openraster",
                                "application/x-procreate", "application/vnd.sketch"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the saved PNG from Krita, OpenRaster, Procreate or Sketch. Falls back to a thumbnail when available. Details show bounded canvas, layer, page and artboard names when readable. Layers are not editable. Limits: 128 MiB source, 4096 ZIP entries, 4 MiB directory, 16 MiB picture, 16 million pixels and 1 MiB metadata. Missing, malformed or oversized previews refuse.",
                        128),
                createFormat("indesign-preview", "InDesign saved picture", FileCategory.Images, FileKind2.Image,
                        new String[]{"indd", "indt"}, ResultUtils.singletonList("application/x-indesign"),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the largest JPEG thumbnail in a readable XMP packet, with page count when present. Files without a usable picture show saved details from one metadata packet, preferring the InDesign application packet. Content recognition uses the InDesign header. Layers and pages are not editable. Reads two 8 MiB windows, at most 16 packets per window and packets up to 4 MiB.",
                        128),
                createFormat("gimp-preview", "GIMP visible layers", FileCategory.Images, FileKind2.Image,
                        new String[]{"xcf"}, ResultUtils.singletonList("image/x-xcf"),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Composites visible 8-bit RGB, grayscale and indexed layers from XCF versions 0 through 11, including 64-bit offsets, raw, RLE and zlib tiles, opacity and offsets. Other blend modes use normal with a notice. Groups, active masks, floating selections, other precisions and unsupported compositing refuse. Limits: 128 MiB source, 8 million canvas or layer pixels, 256 layers, 32768 tiles, 32 million processed pixels, 256 MiB reads and 15 seconds. No layer editing.",
                        128),
                createFormat("affinity-preview", "Affinity embedded picture", FileCategory.Images, FileKind2.Image,
                        new String[]{"afphoto", "afdesign", "afpub"},
                        ResultUtils.listOf(new String[]{"application/x-extension-afphoto",
                                "application/x-extension-afdesign", "application/x-extension-afpub"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Recognizes the Affinity header. Shows only a complete plainly visible PNG within the first 16 MiB, with validated chunk checksums and bounded dimensions. Otherwise gives a specific refusal and asks for a PNG export. Proprietary compressed thumbnails and layer data are not decoded. No layer editing.",
                        128),
                createFormat("clipstudio-preview", "Clip Studio embedded picture", FileCategory.Images, FileKind2.Image,
                        new String[]{"clip"}, ResultUtils.singletonList("application/x-extension-clip"),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Recognizes the CSFCHUNK header. Shows only a complete plainly visible PNG within the first 16 MiB, with validated chunk checksums and bounded dimensions. Otherwise gives a specific refusal and asks for a PNG export. SQLite overflow chains and undocumented layer data are not decoded. No layer editing.",
                        128),
                createFormat("camera-raw", "Camera RAW photos", FileCategory.Images, FileKind2.Image,
                        new String[]{"dng", "cr2", "cr3", "nef", "nrw", "arw", "srf", "sr2", "pef", "orf", "rw2",
                                "raf", "srw", "erf", "3fr", "dcr", "kdc", "mrw", "x3f"},
                        ResultUtils.listOf(new String[]{"image/x-adobe-dng", "image/x-canon-cr2", "image/x-canon-cr3",
                                "image/x-nikon-nef", "image/x-sony-arw", "image/x-fuji-raf", "image/x-olympus-orf",
                                "image/x-panasonic-rw2", "image/x-nikon-nrw", "image/x-sony-srf", "image/x-sony-sr2",
                                "image/x-pentax-pef", "image/x-samsung-srw", "image/x-epson-erf",
                                "image/x-hasselblad-3fr", "image/x-kodak-dcr", "image/x-kodak-kdc",
                                "image/x-minolta-mrw", "image/x-sigma-x3f"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the largest usable embedded JPEG preview, or an uncompressed 8-bit RGB preview, with camera data, and exports JPG or PNG. No sensor development. Preview quality and size depend on the camera. Large JPEGs use the standalone adaptive raster budget, with sampling before allocation. Details show saved preview dimensions. Small saved previews are labelled with their dimensions. Files without a usable preview refuse. TIFF and BigTIFF directories, CR3 JPEG tracks and PRVW/THMB boxes, RAF headers, MRW TIFF blocks and X3F JPEG sections are bounded; unsupported maker layouts refuse.",
                        128),
                createFormat("eps", "Encapsulated PostScript", FileCategory.Images, FileKind2.Image,
                        new String[]{"eps"}, ResultUtils.singletonList("image/x-eps"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Convert,
                                DocumentAction.Search, DocumentAction.Copy, DocumentAction.Print})),
                        WritePolicy.CopyOrExportOnly,
                        "Shows the saved TIFF or WMF preview when present. Without a preview, bounded PostScript interpretation draws read-only PDF pages cropped to the BoundingBox. Unsupported operators, fonts and exhausted budgets show bounded read-only source text pages with a notice. Search, copy and print apply to drawn or source text PDF pages. Saved previews export as PNG or JPG.",
                        128),
                createFormat("coreldraw", "CorelDRAW drawing", FileCategory.Images, FileKind2.Image,
                        new String[]{"cdr"},
                        ResultUtils.listOf(new String[]{"image/x-coreldraw", "application/vnd.corel-draw"}),
                        SetOps.plus(viewOnly, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Shows the thumbnail CorelDRAW X4 and later save in the file. The drawing itself is not shown, so the picture is small. Files from CorelDRAW X3 and earlier have no such thumbnail, and the app says so.",
                        128),
                createFormat("djvu", "DjVu pages", FileCategory.Documents, FileKind2.Pdf, new String[]{"djvu", "djv"},
                        ResultUtils.listOf(new String[]{"image/vnd.djvu", "image/x-djvu", "application/vnd.djvu"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Convert,
                                DocumentAction.Search, DocumentAction.Copy, DocumentAction.Print})),
                        WritePolicy.ReadOnly,
                        "Read-only DjVu v3 pages with bundled directories, explicitly granted local companions, shared JB2 dictionaries and refinement, progressive IW44, JPEG, G4 MMR and foreground palettes. Positioned Unicode text, hierarchical outlines, page titles and rectangular links are preserved. Viewers decode pages lazily; conversion supports PDF pictures with invisible text, one-page PNG and TXT. Missing companions, damaged streams, unsupported old versions and excessive geometry refuse. Limits: 64 MiB source including companions, 16 MiB chunks, 20000 chunks or components, 10000 indexed pages, 16384 pixels per side and 120 million declared pixels per page, 4 million output pixels per raster with a reduced-resolution export note, 100 million decoded pixels per operation, 4 MiB BZZ blocks, 100000 JB2 symbols, 32 million library pixels, INCL depth 16, 64 MiB IW44 coefficients, 15 seconds per decode or PDF operation. PDF exports allow 100 selected pages and 64 MiB output; catalog text is limited to 8 MiB. Large JPEG layers require a sampled platform decoder. No network access or source editing.",
                        128),
                createFormat("postscript", "PostScript", FileCategory.Documents, FileKind2.Pdf, new String[]{"ps"},
                        ResultUtils.listOf(new String[]{"application/postscript", "application/x-postscript"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Convert,
                                DocumentAction.Search, DocumentAction.Copy, DocumentAction.Print})),
                        WritePolicy.ReadOnly,
                        "Bounded offline PostScript Level 2 interpretation draws read-only PDF pages with a text layer. Android and Windows show the first interpreted page while the remaining pages are drawn in the background. Standard fonts use PDF substitutes; 8/8 and escape-mapped composite fonts, Type 1 charstrings, Type 3 and Type 42 fonts are supported. Printer parameters, strokepath and CCITT fax filters are bounded. Unsupported operators, color spaces, font programs and exhausted budgets fall back to source text pages with a notice. Drawing is limited to 15 seconds; source text is limited to 256 KiB and 128 pages. No external files, devices or network access.",
                        128),
                createFormat("illustrator", "Illustrator artwork", FileCategory.Images, FileKind2.Pdf,
                        new String[]{"ai"}, ResultUtils.singletonList("application/illustrator"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Search,
                                DocumentAction.Copy, DocumentAction.Print, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Opens the PDF copy Illustrator saves inside the file, read only. Files in the Illustrator 8 or earlier format have no PDF copy: the app says so and shows their drawing commands as text.",
                        128),
                createFormat("compound-image", "FlashPix and Image Composer images", FileCategory.Images,
                        FileKind2.Image, new String[]{"fpx", "mic"},
                        ResultUtils.listOf(new String[]{"image/vnd.fpx", "image/x-fpx", "image/vnd.net-fpx",
                                "image/x-mic"}),
                        viewOnly, WritePolicy.ReadOnly,
                        "Shows one embedded TIFF from Microsoft Image Composer or a simple uncompressed grayscale or RGB FlashPix image. A smaller saved resolution opens with a notice when larger resolutions cannot be decoded safely. Every selected resolution retains exact colour declarations and physical tile bounds. Multiple images, JPEG tiles, transformed images and layouts without a safe saved resolution receive a specific message. Bounds: 64 MiB source, 32 MiB image stream, 4 million output pixels, 4096 tiles and 32 resolutions. No editing.",
                        128),
                new FormatProfile("audio", "Audio", FileCategory.Audio, FileKind2.Audio,
                        ArrayUtils.toList(new String[]{"mp3", "m4a", "aac", "flac", "ogg", "opus", "wav", "amr", "mka"}),
                        ResultUtils.listOf(new String[]{"audio/mpeg", "audio/mp4", "audio/aac", "audio/flac",
                                "audio/ogg", "audio/opus", "audio/wav", "audio/amr", "audio/x-matroska"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Play,
                                DocumentAction.Edit, DocumentAction.Convert, DocumentAction.Resume})),
                        FileSourceMode.StreamableSourceWithLazyMaterialization, WritePolicy.CopyOrExportOnly,
                        "Playback is codec/device dependent; unavailable codecs show bounded container and tag details. Most tools write derived copies."),
                createFormat("midi", "MIDI music", FileCategory.Audio, FileKind2.Audio,
                        new String[]{"mid", "midi", "kar", "rmi"},
                        ResultUtils.listOf(new String[]{"audio/midi", "audio/x-midi", "audio/rmid"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Play, DocumentAction.Resume})),
                        WritePolicy.ReadOnly,
                        "Standard MIDI formats 0 and 1, including RIFF RMID and karaoke text. Android uses MediaPlayer; Windows uses Java Sound and its default soundbank. Shows tracks, General MIDI instruments, tempo, duration and saved text. Limits: 16 MiB, 256 tracks, 100,000 events, 8,192 tempo changes, 64 KiB text and seven days. Trailing data and unknown chunks are ignored. Missing end markers and incorrect final track lengths are repaired within bounds. Invalid events, running status and truncated earlier tracks refuse. Browser and CLI inspect music without synthesis. No editing.",
                        128),
                createFormat("audiobook", "MP4 audiobooks and ringtones", FileCategory.Audio, FileKind2.Audio,
                        new String[]{"m4b", "m4r"},
                        ResultUtils.listOf(new String[]{"audio/x-m4b", "audio/x-m4r", "audio/m4b", "audio/m4r"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Play, DocumentAction.Resume})),
                        WritePolicy.ReadOnly,
                        "Uses the audio player and its per-file resume position. Nero chpl and referenced QuickTime text chapter tracks provide jump points. Chapter parsing is seek based, bounded to 20,000 boxes, 4,096 samples or table rows and 1 MiB of chapter text; unsupported edit lists or damaged chapter tables omit chapters. Playback depends on the platform codec. No editing.",
                        128),
                createFormat("legacy-audio", "AIFF and AU audio", FileCategory.Audio, FileKind2.Audio,
                        new String[]{"aif", "aiff", "aifc", "au", "snd"},
                        ResultUtils.listOf(new String[]{"audio/aiff", "audio/x-aiff", "audio/basic"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(
                                new DocumentAction[]{DocumentAction.Play, DocumentAction.Resume})),
                        WritePolicy.ReadOnly,
                        "Android streams a temporary PCM WAV playback copy. Windows uses Java Sound. Tags and duration are read from the container. Supported encodings are integer PCM, floating point PCM, A-law and mu-law; other encodings refuse. Limits: 256 MiB source, 128 MiB decoded audio, 4096 chunks, 8 channels and 384 kHz. No tag editing.",
                        128),
                new FormatProfile("video", "Video", FileCategory.Video, FileKind2.Video,
                        ArrayUtils.toList(new String[]{"mp4", "mkv", "webm", "3gp", "mov", "m4v", "avi", "flv"}),
                        ResultUtils.listOf(new String[]{"video/mp4", "video/x-matroska", "video/webm", "video/3gpp",
                                "video/quicktime", "video/x-msvideo", "video/x-flv"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Play,
                                DocumentAction.Edit, DocumentAction.Convert, DocumentAction.Resume})),
                        FileSourceMode.StreamableSourceWithLazyMaterialization, WritePolicy.CopyOrExportOnly,
                        "Playback and lossless tools depend on device codecs and container compatibility. Unavailable codecs show bounded container details, dimensions, duration and declared codecs where readable."),
                createFormat("zip-container", "ZIP-family archive", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"zip", "jar", "war", "ear", "aar", "ipa", "xpi", "whl", "nupkg", "vsix", "pkpass",
                                "appx", "msix", "jmod", "oxt", "cbz"},
                        ResultUtils.listOf(new String[]{"application/zip", "application/x-zip-compressed",
                                "application/java-archive"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Edit,
                                DocumentAction.Extract, DocumentAction.Create, DocumentAction.Search})),
                        WritePolicy.SourceOrCopy,
                        "ZIP entry edits are supported; signed packages are not re-signed. One split ZIP part lists local or central headers within 16 MiB and 4096 entries, with a missing-parts note. Listed content needs the complete set for extraction. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("android-package", "Android app package", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"apk", "apks", "xapk", "aab"},
                        ResultUtils.singletonList("application/vnd.android.package-archive"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Extract,
                                DocumentAction.Search, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Browse and extract original package files. Package rewriting, re-signing and split-package installation are not supported. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned.",
                        128),
                createFormat("sevenzip-tar", "7Z and TAR-family archive", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"7z", "cb7", "tar", "gz", "tgz", "bz2", "tbz", "tbz2", "xz", "txz"},
                        ResultUtils.listOf(new String[]{"application/x-tar", "application/gzip",
                                "application/x-7z-compressed", "application/x-xz", "application/x-bzip2"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Edit,
                                DocumentAction.Extract, DocumentAction.Search})),
                        WritePolicy.FormatDependent,
                        "Password-protected 7Z opens with a password. BCJ2 and PPMd list, preview, test and extract read only. 7Z and XZ decoding may use half of the app's memory, from 64 MiB up to 512 MiB: enough for 7-Zip Ultra and xz -9 on most phones. An archive that needs more says how much. A 7Z packed with Zstandard, Brotli or LZ4 names that codec instead of extracting; a cut-off 7Z says so. Android can assemble plain byte-split 7z sets from a granted folder or picked parts. Entry editing supports other 7Z, TAR and recognized compressed TAR wrappers, except encrypted 7Z. Read-only variants can make a verified editable ZIP copy, with links listed and left unextracted. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("rar4", "RAR archive", FileCategory.Archives, FileKind2.Archive, new String[]{"rar", "cbr"},
                        ResultUtils.listOf(new String[]{"application/vnd.rar", "application/x-rar-compressed"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Extract,
                                DocumentAction.Search, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "RAR4 and RAR5 extraction includes passwords. Windows and CLI read up to 256 sibling volumes from .part1.rar or .rar with .r00 parts. Android resolves sibling parts through granted folders or asks for the other parts with a multiple-file picker. Link entries and large dictionaries may be refused. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("iso9660", "ISO disc image", FileCategory.Archives, FileKind2.Archive, new String[]{"iso"},
                        ResultUtils.singletonList("application/x-iso9660-image"),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Extract,
                                DocumentAction.Search, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Read-only ISO 9660, Joliet and UDF 1.02 to 2.50 single-volume data images, so Windows install images show their setup files. Packet-written UDF discs, ISO 9660 multi-extent files, extended attributes and links are not supported. Disc images are not mounted or executed. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("legacy-archives", "Cabinet, LHA, CPIO and installer archives", FileCategory.Archives,
                        FileKind2.Archive, new String[]{"cab", "lha", "lzh", "cpio", "newc", "crc", "xar", "pkg", "rpm"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-cab-compressed", "application/x-cab",
                                "application/x-lha", "application/x-cpio", "application/x-xar", "application/x-rpm"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Extract,
                                DocumentAction.Search, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Read-only browsing and extraction. CAB supports stored, MSZIP and LZX folders up to 512 MiB. Cabinet sets and Quantum refuse. LHA supports header levels 0 to 3 and lh0, lh1, lh4 to lh7, lzs, lz4 and lz5 methods. CPIO supports newc, CRC, odc and both binary byte orders. XAR checks TOC and payload checksums; links stay unextracted. RPM exposes package metadata and its compressed CPIO payload. Program files with embedded ZIP, 7Z or RAR data browse read only and are never run. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("compressed-files", "Compressed files and tarballs", FileCategory.Archives,
                        FileKind2.Archive, new String[]{"z", "taz", "lz4", "zst", "tzst", "lz", "tlz", "lzma", "tlzma"},
                        ResultUtils.listOf(new String[]{"application/x-compress", "application/x-lz4",
                                "application/zstd", "application/x-lzip", "application/x-lzma"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Extract,
                                DocumentAction.Search, DocumentAction.Convert})),
                        WritePolicy.CopyOrExportOnly,
                        "Opens the inner archive or a single decompressed file. Includes Unix compress, LZ4 frames, Zstandard without external dictionaries, lzip and raw LZMA. TLZ accepts lzip or LZMA by contents. Dictionaries, total output, expansion and member counts are bounded. Gzip and bzip2 read multiple members and allow trailing non-member data after a verified member. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.",
                        128),
                createFormat("unsupported-archive-route", "Recognized unsupported archive", FileCategory.Archives,
                        FileKind2.Archive, new String[]{"dmg"},
                        ResultUtils.singletonList("application/x-apple-diskimage"), EmptyItemSet.INSTANCE,
                        WritePolicy.ReadOnly,
                        "Recognized for a specific support message; native preview/extraction is not claimed.", 128),
                createFormat("geographic-map", "Geographic maps", FileCategory.Other, FileKind2.Map,
                        new String[]{"kml", "kmz", "geojson", "gpx", "shp", "gpkg"},
                        ResultUtils.listOf(new String[]{"application/vnd.google-earth.kml+xml",
                                "application/vnd.google-earth.kmz", "application/geo+json", "application/gpx+xml",
                                "application/geopackage+sqlite3", "application/x-shapefile"}),
                        SetOps.plusAll(viewOnly, (Iterable) SetOps.asIterable(new DocumentAction[]{DocumentAction.Search,
                                DocumentAction.Convert, DocumentAction.Edit})),
                        WritePolicy.FormatDependent,
                        "Offline vector maps with feature attributes, layers, Web Mercator display, PNG and SVG snapshots and geographic KML, GeoJSON and GPX copies. KML, GeoJSON and GPX retain text source editing. Other map formats export copies only. GPX copies turn polygon boundaries into tracks. GPX range trimming, point removal and bounded single-segment splitting save a new copy; retained points and extensions keep their original bytes. Shapefile ZIPs open everywhere; Windows and CLI also read sibling DBF, SHX and PRJ files. Unknown or projected coordinates draw in their own units and only export snapshots. GeoPackage projected scale bars use linear units from the saved WKT definition. Attribute-only and empty maps open on their saved tables with a no-geometry notice. GeoPackage supports ordinary UTF-8 SQLite feature and attribute tables and standard WKB; mixed coordinate systems, curves, virtual tables and views refuse. KML remote links and overlay artwork are omitted with a notice; saved LatLonBox footprints, including standalone GroundOverlay fragments, draw without fetching images. GeoJSON skips invalid feature geometries and names the skipped count while retaining valid features. KMZ icons use local non-interlaced PNGs up to 256 pixels per side, shown at 24 pixels; other icons are omitted with a notice. Vertical polygon faces flatten to visible lines with a notice. SVG output is limited to 16 MiB. No tiles or network. Limits: 32 MiB source and total ZIP expansion, 512 ZIP entries, 20,000 features and rings, 300,000 vertices, 32 nesting levels and eight seconds per parse or render. Complete features before a geometry budget show with a notice. Shapefile display walks framed geometry independently of optional indexes, keeps attributes and decoded points before damage, and flattens multipatches. KML fragments and gx tracks draw; damaged XML retains readable content with a notice. DBF uses the dBase reader limits.",
                        128),
                createFormat("sqlite", "SQLite database", FileCategory.Other, FileKind2.Sqlite,
                        new String[]{"sqlite", "sqlite3", "db", "db3"},
                        ResultUtils.listOf(new String[]{"application/x-sqlite3", "application/vnd.sqlite3"}),
                        SetOps.minus(editActions, DocumentAction.Print), WritePolicy.SourceOrCopy,
                        "Editing requires a writable, ordinary row-addressable table. Encrypted or damaged databases show the readable header facts and a note that table contents are unavailable.",
                        128),
                createFormat("font-sfnt", "OpenType and TrueType fonts", FileCategory.Other, FileKind2.Font,
                        new String[]{"ttf", "otf", "ttc", "otc"},
                        ResultUtils.listOf(new String[]{"font/ttf", "font/otf", "font/collection", "font/sfnt",
                                "application/font-sfnt", "application/x-font-ttf", "application/x-font-otf",
                                "application/vnd.ms-opentype"}),
                        viewOnly, WritePolicy.ReadOnly,
                        "Font inspection only; font mutation and conversion are not shipped.", 128),
                createFormat("font-woff", "WOFF fonts", FileCategory.Other, FileKind2.Font, new String[]{"woff"},
                        ResultUtils.singletonList("font/woff"), SetOps.plus(viewOnly, DocumentAction.Convert),
                        WritePolicy.ReadOnly, "Exports the wrapped OpenType/TrueType font; WOFF2 is not routed.", 128),
                createFormat("compound-container", "OLE2 compound storage", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"ole2", "ole"},
                        ResultUtils.listOf(new String[]{"application/x-ole-storage", "application/x-cfb"}),
                        SetOps.plus(viewOnly, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "Lists storage paths and stream sizes, with a readable-text entry. Stream extraction is read only. Known document families keep their own readers. Limits: 128 MiB source, 4096 streams, 16 MiB per extracted stream, 1 MiB text reads and 512 KiB displayed text. Damaged allocation chains keep a directory prefix without reading stream content. Directory inspection is bounded to 8192 records, 4096 listed entries, 128 levels and 64 FAT pages.",
                        128),
                createFormat("cms", "Signed file (P7M)", FileCategory.Archives, FileKind2.Archive,
                        new String[]{"p7m", "p7s", "p7z"},
                        ResultUtils.listOf(new String[]{"application/pkcs7-mime", "application/x-pkcs7-mime",
                                "application/pkcs7-signature", "application/x-pkcs7-signature"}),
                        SetOps.plus(viewOnly, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "DER, BER and base64/PEM CMS containers. Signer details are declarations, never verified signatures or trusted certificates. Encapsulated files open and extract one layer at a time; detached signatures show signers, signing time, digest algorithms and certificates with a missing-original note. Recipient encryption shows recipient identifiers and algorithms without decrypting content. Zlib-compressed P7Z opens. Damaged wrappers retain a bounded structural prefix without inventing signers. Limits: 48 MiB source, 32 MiB content, 8 wrappers, 32 certificates and signers, 48 ASN.1 levels and 100,000 nodes per wrapper.",
                        128),
                createFormat("certificate", "Certificates and keys", FileCategory.Other, FileKind2.Certificate,
                        new String[]{"pem", "crt", "cer", "der", "pfx", "p12", "csr", "crl"},
                        ResultUtils.listOf(new String[]{"application/x-x509-ca-cert", "application/x-pem-file",
                                "application/pkix-crl", "application/pkcs10"}),
                        SetOps.plus(viewOnly, DocumentAction.Copy), WritePolicy.ReadOnly,
                        "Inspection/export only; PFX/P12 containers open with their password and private keys are never displayed. Partial PEM bundles retain readable certificates. Other keys, signing requests, revocation lists and locked containers show a structural ASN.1 tree without private values. Structure limits: 1 MiB prefix, 64 PEM blocks, 24 levels and 2048 nodes. Password derivation and MAC work are capped at one million iterations. No certificate mutation.",
                        128),
                createFormat("calendar", "Calendar", FileCategory.Other, FileKind2.Calendar,
                        new String[]{"ics", "ical", "vcs"},
                        ResultUtils.listOf(new String[]{"text/calendar", "text/x-vcalendar"}),
                        SetOps.plus(browseActions, DocumentAction.Edit), WritePolicy.CopyOrExportOnly,
                        "Edit standalone event fields in a new copy. Recurring and duration-based timing stays read only. Untouched properties, time zones and alarms retain their original bytes.",
                        128),
                createFormat("contact", "Contact", FileCategory.Other, FileKind2.Contact, new String[]{"vcf", "vcard"},
                        ResultUtils.listOf(new String[]{"text/vcard", "text/x-vcard", "text/directory"}),
                        SetOps.plus(SetOps.plus(browseActions, DocumentAction.Edit), DocumentAction.Extract),
                        WritePolicy.CopyOrExportOnly,
                        "Edit one contact or export selected original contacts to a new VCF. Untouched photos, groups, parameters and folding retain their original bytes. Encoded fields stay read only.",
                        128),
                createFormat("email", "Saved email", FileCategory.Other, FileKind2.Email, new String[]{"eml", "msg"},
                        ResultUtils.listOf(new String[]{"message/rfc822", "application/vnd.ms-outlook",
                                "application/ms-tnef", "application/vnd.ms-tnef"}),
                        SetOps.plus(SetOps.plus(browseActions, DocumentAction.Extract), DocumentAction.Print),
                        WritePolicy.ReadOnly,
                        "RFC 822 and MIME text messages in EML or MSG files, and binary Outlook MSG messages, and Outlook winmail.dat (TNEF) files recognized by their contents, including compressed RTF bodies and attachments. The first 200 recipients are shown; excess or damaged recipient properties keep the body with an incomplete-message notice. Message editing is not shipped.",
                        128),
                createFormat("mailbox", "Mailbox (MBOX)", FileCategory.Other, FileKind2.Email, new String[]{"mbox"},
                        ResultUtils.singletonList("application/mbox"), SetOps.plus(browseActions, DocumentAction.Extract),
                        WritePolicy.ReadOnly,
                        "Unix mailboxes (mboxo and mboxrd), including Thunderbird folders without an extension and Google Takeout exports: the first 1,000 messages are listed and each opens as a saved email. Content-Length (mboxcl) framing is not used.",
                        128),
                createFormat("outlook-data", "Outlook data file", FileCategory.Other, FileKind2.Email,
                        new String[]{"pst", "ost"},
                        ResultUtils.listOf(new String[]{"application/vnd.ms-outlook-pst", "application/x-pst",
                                "application/x-ost"}),
                        SetOps.plus(browseActions, DocumentAction.Extract), WritePolicy.ReadOnly,
                        "Read only. ANSI and Unicode PST/OST folder trees and the first 1,000 messages per folder, up to 10,000 listed messages. Messages open as saved emails with plain, HTML or compressed RTF bodies and attachments. Permute and cyclic block encoding supported. Password-protected stores and unsupported encryption refuse. Seek-based reads allow large source files. Bounded to 4,096 folders, 32 tree levels, 250,000 index entries, 256 MiB read per session and 16 MiB per value. Grouped saved search views show counts only. No synchronization, source editing, calendar or contact views.",
                        128),
                createFormat("delimited-text", "CSV/TSV", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"csv", "tsv"},
                        ResultUtils.listOf(new String[]{"text/csv", "text/tab-separated-values"}),
                        SetOps.plus(editActions, DocumentAction.Create), WritePolicy.SourceOrCopy,
                        "CSV dialect is inferred; TSV cannot losslessly represent embedded tabs/newlines without a chosen dialect. Large sources page read only through complete logical records, including quoted newlines. Each window contains up to 200 rows and 256 columns, with bounded fields and input work. CSV and XLSX copies contain the displayed window with its scope recorded. Source saving and whole-sheet printing remain unavailable for partial grids.",
                        128),
                createFormat("access", "Microsoft Access database", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"mdb", "accdb"},
                        ResultUtils.listOf(new String[]{"application/x-msaccess", "application/vnd.ms-access",
                                "application/msaccess"}),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only local Jet 3, Jet 4 and ACE tables with typed row windows, memo text, saved query metadata and relationships. Empty databases open with their version, zero local tables and saved linked or system table names. No query execution, linked tables or source editing. Password-protected and encrypted databases refuse. OLE values show sizes. Complex values retain identifiers when their data is unavailable. Calculated and unsupported types use explicit placeholders. Limits: 1 GiB source, 256 tables and columns, 4,096 catalog rows, 5,000 rows and 100,000 cells per window, 64 KiB memo bytes, 32 Ki characters per value, 8 Mi characters retained, 128 MiB reads, 64 overflow links, 1,024 long-value links and 15 seconds per read. Copies contain bounded rows with their scope recorded.",
                        128),
                createFormat("stata", "Stata data", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"dta"}, ResultUtils.singletonList("application/x-stata-dta"),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only Stata 102, 103, 104, 105, 108, 110, 111, 113, 114, 115 and 117 through 119 tables with variable and value labels, numeric missing codes, strings and text strL, and daily and millisecond dates. Binary strL refuses. Paged preview and bounded CSV/XLSX copies retain labels or codes. Limits: 512 MiB source, 256 variables, 5,000 rows and 100,000 cells per read, 32 KiB strings, 8 MiB retained text, 128 MiB input reads and ten seconds per page. Unsupported, malformed or over-budget structures refuse.",
                        128),
                createFormat("spss", "SPSS data", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"sav", "zsav"},
                        ResultUtils.listOf(new String[]{"application/x-spss-sav", "application/x-spss-zsav"}),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only SPSS system tables with uncompressed, bytecode or zlib data, variable and value labels, long names and strings, missing values and ranges, character encoding and supported date formats. Multiple response sets are ignored. Portable POR, non-IEEE numbers and encryption are unavailable. Paged preview and bounded CSV/XLSX copies retain labels or codes. Limits: 512 MiB source, 256 variables, 5,000 rows and 100,000 cells per read, 32 KiB strings, 8 MiB metadata and retained text, 128 MiB expanded data and ten seconds per page. Unsupported, malformed or over-budget structures refuse.",
                        128),
                createFormat("sas", "SAS data", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"sas7bdat", "xpt"},
                        ResultUtils.listOf(new String[]{"application/x-sas-data", "application/x-sas-xport"}),
                        SetOps.plus(browseActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only 32-bit and 64-bit SAS datasets in both byte orders, CHAR RLE and BINARY RDC rows, and XPORT v5/v8 IBM numbers, names, labels and supported dates. XPORT shows the first member; trailing blank observations can be indistinguishable from padding. External format catalogs are not loaded. Wide SAS datasets show the first 256 variables with a missing-columns notice. Paged preview and bounded CSV/XLSX copies. Limits: 512 MiB source, 100,000 pages, 8 MiB pages and metadata, 1 MiB rows, 256 displayed variables, 16,384 SAS schema variables, 5,000 rows and 100,000 cells per read, 32 KiB strings, 8 MiB retained text, 128 MiB input reads and ten seconds per page. Unsupported, malformed or over-budget structures refuse.",
                        128),
                createFormat("parquet", "Parquet table", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"parquet"},
                        ResultUtils.listOf(new String[]{"application/vnd.apache.parquet", "application/x-parquet"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only seek-based row windows with schema and row counts. Nested leaves use dotted names and repeated values use JSON text. PLAIN, dictionary, hybrid RLE, delta and byte-stream-split encodings; uncompressed, Snappy, GZIP, Zstandard and LZ4 pages. Unsupported codecs are named per column. Damaged or unsupported pages retain the schema and verified row prefix with a missing-values notice; failed checksums never supply values. Encrypted and external columns refuse. Limits: 256 columns, 4,096 row groups, 8 MiB metadata, 16 MiB pages, one million values per page, 24 schema levels, 1,024 characters per name, 4,096 per dotted path, 65,536 path characters, 128 MiB read and expanded bytes, 15 seconds per window, 5,000 rows, 100,000 cells and 8 Mi characters. CSV and XLSX copies contain the bounded preview with a truncation notice.",
                        128),
                createFormat("arrow", "Arrow and Feather tables", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"arrow", "feather", "ipc"},
                        ResultUtils.listOf(new String[]{"application/vnd.apache.arrow.file",
                                "application/vnd.apache.arrow.stream", "application/x-feather"}),
                        SetOps.plus(readActions, DocumentAction.Convert), WritePolicy.CopyOrExportOnly,
                        "Read-only Arrow IPC files and streams, Feather v2 and Feather v1 arrays, including categories and temporal metadata. Primitive, string, binary, decimal, date, time, timestamp, list, map and struct values; dictionaries and LZ4 frame or Zstandard buffer compression. Unsupported types and big-endian buffers refuse. Reads only selected row windows and their dictionaries. Limits follow Parquet, with 4,096 batches and 1,024 schema nodes. CSV and XLSX copies contain the bounded preview with a truncation notice.",
                        128),
                createFormat("orc", "ORC table", FileCategory.Spreadsheets, FileKind2.Spreadsheet, new String[]{"orc"},
                        ResultUtils.singletonList("application/vnd.apache.orc"), EmptyItemSet.INSTANCE,
                        WritePolicy.ReadOnly,
                        "Recognized with a specific refusal. ORC table decoding is not supported yet.", 128),
                createFormat("dbase", "dBase table", FileCategory.Spreadsheets, FileKind2.Spreadsheet,
                        new String[]{"dbf"},
                        ResultUtils.listOf(new String[]{"application/x-dbf", "application/dbase", "application/x-dbase"}),
                        readActions, WritePolicy.ReadOnly,
                        "Read-only dBase III/IV/5 and FoxPro tables. Deleted records are hidden and counted; memo fields need a separate .dbt or .fpt file and show placeholders. Language-driver code pages fall back to 1252. Display reads page through bounded record windows and retain the first 256 columns, with a notice naming unloaded data. Complete rows before damage remain visible. Nonstandard date widths display their raw saved values. Encrypted and unsupported schemas still refuse. Strict reads require complete data. Limits per dBase window: 8 MiB read, 5,000 records, 256 columns, 100,000 cells or 8 Mi characters. Source size alone does not refuse.",
                        128),
                createFormat("property-list", "Property list", FileCategory.Other, FileKind2.Text,
                        new String[]{"plist"},
                        ResultUtils.listOf(new String[]{"application/x-plist", "text/x-plist"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Android and Windows open textual property lists as editable text and binary property lists as read-only XML text.",
                        128),
                createFormat("text-code-data", "Text, code, and data", FileCategory.CodeData, FileKind2.Text,
                        new String[]{"txt", "text", "log", "ini", "cfg", "conf", "properties", "env", "diff", "patch",
                                "json", "xml", "yaml", "yml", "toml", "kt", "kts", "java", "js", "mjs", "cjs", "jsx",
                                "ts", "tsx", "py", "pyw", "pyi", "c", "h", "cpp", "cc", "cxx", "hpp", "hh", "hxx", "rs",
                                "go", "swift", "rb", "css", "scss", "less", "php", "dart", "r", "lua", "scala", "sc",
                                "ex", "exs", "gradle", "groovy", "pl", "pm", "sh", "bash", "zsh", "fish", "sql", "cs",
                                "bat", "cmd", "ps1", "cmake", "vue", "svelte", "proto", "graphql", "gql", "tf", "hcl",
                                "mmd", "mermaid", "m3u", "m3u8", "asm", "s", "adb", "ads", "awk", "bas", "cbl", "cob",
                                "clj", "cljc", "cljs", "edn", "coffee", "cr", "csh", "cshtml", "d", "el", "elm", "erb",
                                "erl", "hrl", "f90", "f95", "fs", "fsi", "fsx", "gv", "haml", "hbs", "hs", "hx", "jade",
                                "jl", "jsp", "ksh", "lhs", "lisp", "liquid", "lsp", "m", "mdx", "ml", "mli", "nim",
                                "nix", "njk", "pas", "pp", "psd1", "psm1", "pug", "rkt", "sass", "sbt", "scm", "sol",
                                "ss", "styl", "sv", "tcl", "tcsh", "twig", "v", "vb", "vbs", "vhd", "vhdl", "zig",
                                "slim", "mustache", "asp", "aspx", "ejs", "postcss", "am", "bzl", "cnf", "csproj",
                                "dockerfile", "fsproj", "gyp", "gypi", "inf", "mak", "makefile", "mk", "po", "props",
                                "rc", "reg", "resx", "sln", "strings", "targets", "vbproj", "vcxproj", "xliff",
                                "desktop", "atom", "dtd", "ipynb", "json5", "jsonc", "jsonl", "jsonld", "n3", "ndjson",
                                "nt", "opml", "owl", "rdf", "rss", "sparql", "topojson", "ttl", "wsdl", "xsd", "xsl",
                                "xslt", "adoc", "asciidoc", "bib", "cls", "latex", "nfo", "org", "plantuml", "puml",
                                "rst", "sty", "tex", "texi"},
                        ResultUtils.listOf(new String[]{"application/json", "application/xml"}),
                        SetOps.plus(editActions, DocumentAction.Create), WritePolicy.SourceOrCopy,
                        "Syntax support varies; unknown printable files can still use the text fallback.", 128),
                createFormat("subtitles", "Subtitles and captions", FileCategory.Other, FileKind2.Text,
                        new String[]{"srt", "vtt", "ass", "ssa", "sbv", "lrc"},
                        ResultUtils.listOf(new String[]{"application/x-subrip", "text/vtt"}),
                        editActions, WritePolicy.SourceOrCopy,
                        "Opens and edits the caption file as text. SRT, VTT, ASS/SSA and SBV support offsets and two-point drift correction by patching timestamp spans. Embedded VTT timestamps and drift correction of timed ASS effects refuse. Native apps show up to 2,000 readable cues in a timeline, including LRC, with the original text available as source. Missing cues are named; damaged or larger files retain their readable text.",
                        128),
                createFormat("google-drive-shortcut", "Google Drive shortcuts", FileCategory.Other, FileKind2.Text,
                        new String[]{"gdoc", "gsheet", "gslides"}, null, browseActions, WritePolicy.ReadOnly,
                        "These are small cloud pointers, not documents: the real file lives in Google Drive. Download or export it as DOCX/XLSX/PPTX to open it here; the pointer itself opens as text.",
                        160)
        });

        // Pairs each of nine categories with an ordered list of showcased extensions. Every listed
        // extension must belong to a profile whose category equals its key, which ties this table
        // to the profile list: moving a format to another category means moving its listed
        // extensions here too. For example, azw3 sits under Documents because the mobi profile is
        // Documents, mm sits under Spreadsheets because mind-map is Spreadsheets, and torrent sits
        // under Archives because torrent-manifest is Archives.
        CATEGORY_EXTENSIONS = MapFactory.mapOf(
                PairUtils.pairOf(FileCategory.Documents,
                        ResultUtils.listOf(new String[]{"pdf", "ps", "djvu", "djv", "docx", "docm", "dotx", "dotm",
                                "rtf", "pptx", "pptm", "ppsx", "ppsm", "potx", "potm", "epub", "chm", "idml", "md", "rmd",
                                "qmd", "sxw", "sxc", "sxi", "sxd", "stw", "odf", "odm", "mpp", "fb2", "azw3", "html",
                                "xhtml", "mht", "mhtml", "webarchive", "odt", "odp", "ott", "otp", "odg", "otg", "fodg",
                                "odb", "vsdx", "vsdm", "vstx", "vstm", "vssx", "vsd", "vss", "pub", "pages", "key",
                                "xps", "oxps"})),
                PairUtils.pairOf(FileCategory.Spreadsheets,
                        ResultUtils.listOf(new String[]{"mdb", "accdb", "parquet", "arrow", "feather", "ipc", "orc",
                                "xlsx", "xlsm", "xltx", "xltm", "xlsb", "csv", "tsv", "dbf", "dta", "sav", "zsav",
                                "sas7bdat", "xpt", "ods", "ots", "numbers", "ofx", "qfx", "qif", "ged", "har", "xmind",
                                "mm"})),
                PairUtils.pairOf(FileCategory.LegacyOffice,
                        ResultUtils.listOf(new String[]{"sdw", "sdc", "sda", "shw", "vor", "doc", "wpd", "wp", "xls",
                                "ppt", "et", "ett", "dps", "dpt", "hwp", "hwpx", "wps", "wpt", "wks", "wdb", "wk1", "wk3",
                                "wk4", "123"})),
                PairUtils.pairOf(FileCategory.Images,
                        ResultUtils.listOf(new String[]{"jpg", "jpeg", "png", "webp", "gif", "svg", "svgz", "tif",
                                "tiff", "heic", "heif", "bmp", "ico", "cur", "avif", "jfif", "pbm", "pgm", "ppm", "pnm",
                                "pam", "tga", "qoi", "ff", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "psd", "psb", "emf",
                                "wmf", "emz", "wmz", "ai", "dng", "cr2", "cr3", "nef", "nrw", "arw", "srf", "sr2", "pef",
                                "orf", "rw2", "raf", "srw", "erf", "3fr", "dcr", "kdc", "mrw", "x3f", "eps", "cdr",
                                "fpx", "mic", "kra", "ora", "procreate", "sketch", "indd", "indt", "xcf", "afphoto",
                                "afdesign", "afpub", "clip", "icns", "dds", "exr", "sgi", "rgb", "rgba", "bw", "ras",
                                "sun", "blp", "fits", "fit", "fts", "gd", "fli", "flc", "jp2", "j2k", "jpx", "jpf",
                                "j2c", "jpc", "skp", "pdn"})),
                PairUtils.pairOf(FileCategory.Audio,
                        ResultUtils.listOf(new String[]{"mid", "midi", "kar", "rmi", "m4b", "m4r", "mp3", "m4a", "wav",
                                "aac", "flac", "ogg", "opus", "amr", "mka", "aif", "aiff", "aifc", "au", "snd"})),
                PairUtils.pairOf(FileCategory.Video,
                        ResultUtils.listOf(new String[]{"mp4", "mov", "mkv", "webm", "avi", "m4v", "3gp", "flv"})),
                PairUtils.pairOf(FileCategory.CodeData,
                        ResultUtils.listOf(new String[]{"py", "js", "ts", "java", "c", "cpp", "cs", "kt", "go", "rs",
                                "swift", "json", "xml", "yaml", "sql", "css", "sh", "php", "rb", "dart", "toml", "log",
                                "ini", "env", "lua", "scala", "gradle", "vue", "svelte", "proto", "diff", "jsonl",
                                "ndjson", "ipynb", "hs", "erl", "clj", "ml", "vb", "asm", "tex", "rst", "adoc", "org"})),
                PairUtils.pairOf(FileCategory.Archives,
                        ResultUtils.listOf(new String[]{"zip", "rar", "7z", "tar", "gz", "apk", "jar", "xz", "bz2",
                                "ipa", "xpi", "whl", "nupkg", "vsix", "torrent"})),
                PairUtils.pairOf(FileCategory.Other,
                        ResultUtils.listOf(new String[]{"sqlite", "db", "pem", "crt", "cer", "der", "pfx", "ttf", "otf",
                                "ttc", "woff", "kml", "kmz", "geojson", "gpx", "shp", "gpkg", "ics", "ical", "vcs",
                                "vcf", "vcard", "eml", "msg", "mbox", "pst", "ost", "plist", "srt", "vtt", "ass", "ssa",
                                "olm", "emlx"})));

        // Sizes the id map from the profile count through MapUtils.capacityFor, raised to at least
        // 16. The value only presizes the table to avoid rehashing; it does not cap how many
        // profiles the map can hold.
        int capacity = ResultUtils.coerceAtLeast(MapUtils.capacityFor(IterableUtils.sizeOrDefault(formats, 10)), 16);
        // A LinkedHashMap is used so that iterating formatsById lists profiles in the same order
        // as formats, which a plain HashMap would not guarantee.
        LinkedHashMap idMap = new LinkedHashMap<>(capacity);
        // Walks formats once with an explicit iterator; each element is cast to FormatProfile only
        // to read its id field.
        Iterator iterator = formats.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // A repeated id overwrites the earlier profile here without complaint and leaves one
            // fewer key than profiles. For example, 90 profiles with one id used twice leave 89
            // keys. The size check after the MIME loop compares these counts and fails the load.
            idMap.put(((FormatProfile) next).id, next);
        }
        // Assigned only after the loop, so the static final field is set once, to the fully filled
        // map.
        formatsById = idMap;

        // Builder for the extension index, filled profile by profile and extension by extension in
        // declaration order. It is checked for repeats while it fills.
        Map extensionMap = MapUtils.newBuilder();
        // The nested loops visit every extension of every profile exactly once, so the number of
        // put calls equals the total extension count across the catalog.
        for (FormatProfile profile : (List<FormatProfile>) formats) {
            // getExtensions returns the list built from the String array in createFormat or the
            // constructor. Extensions are compared exactly as written, so jpg and JPG would be two
            // separate keys; only MIME strings get a case check.
            for (String extension : (List<String>) profile.getExtensions()) {
                // put returns the previous owner, so any non-null result means a second profile
                // has claimed the same extension. Loading stops at the first such clash. For
                // example, if two profiles both listed db, the second put would return the first
                // profile and the message would name db.
                if (extensionMap.put(extension, profile) != null) {
                    // The message names only the extension, not the two profiles that clash;
                    // searching formats for that string finds both.
                    throw new IllegalArgumentException(
                            StringConcat.concat("Duplicate format extension: ", extension).toString());
                }
            }
        }
        // Builds the published map only after every extension has passed the duplicate check, so
        // extensionIndex is never observed half filled.
        extensionIndex = MapUtils.build(extensionMap);

        // Presized from extensionIndex.size() because it receives exactly one entry per index key.
        LinkedHashMap kindMap = new LinkedHashMap<>(MapUtils.capacityFor(extensionIndex.size()));
        // Walks extensionIndex rather than formats, so its keys and order match that index exactly
        // and no extension is visited twice.
        for (Map.Entry entry : (Set<Map.Entry>) extensionIndex.entrySet()) {
            // Stores only the owning profile's fileKind. For example, key pdf maps to
            // FileKind2.Pdf, svg to FileKind2.Image, and torrent to FileKind2.Archive.
            kindMap.put(entry.getKey(), ((FormatProfile) entry.getValue()).fileKind);
        }
        // Published after the loop, like formatsById, so the field is assigned once.
        extensionKinds = kindMap;
        // A list copy of the index's key set, in the index's iteration order; it is built after
        // extensionIndex, which it depends on.
        extensionList = CollectionUtils.toList(extensionIndex.keySet());

        // Builder whose values are kinds rather than profiles, so the same MIME type listed by two
        // profiles is accepted when both have the same kind.
        Map mimeMap = MapUtils.newBuilder();
        // Walks profiles in declaration order, so when two profiles list a type with different
        // kinds, the second one reached is where loading fails.
        for (FormatProfile profile : (List<FormatProfile>) formats) {
            // For the two mask-160 profiles this holds EmptyItemList.INSTANCE, put in place of
            // null by createFormat, so those profiles contribute no MIME keys.
            Iterable mimeTypes = profile.getMimeTypes();
            // The kind is read once per profile and applied to each of its MIME types.
            FileKind2 kind = profile.fileKind;
            for (String mime : (Iterable<String>) mimeTypes) {
                // Locale.ROOT gives the same case mapping on every device and avoids locale rules
                // such as the Turkish dotless i, which could change what counts as lowercase.
                String lower = mime.toLowerCase(Locale.ROOT);
                // The string is compared with its lowercased form rather than replaced by it, so a
                // mixed-case entry fails loading instead of being silently normalized. For
                // example, application/PDF would throw, and every stored key stays exactly as
                // written.
                if (!mime.equals(lower)) {
                    throw new IllegalArgumentException("MIME must be lowercase: ".concat(mime));
                }
                // put returns the kind already stored for this type, or null. The new kind
                // replaces it, which is harmless because a differing kind throws on the next line.
                FileKind2 previous = (FileKind2) mimeMap.put(mime, kind);
                // A null previous is the first sighting and an equal previous is an allowed
                // repeat; only a different kind fails. For example, one type listed under Image by
                // one profile and under Archive by another would throw on the second profile.
                if (previous != null && previous != kind) {
                    throw new IllegalArgumentException("Conflicting MIME mapping: ".concat(mime));
                }
            }
        }
        // Built after every MIME string has passed both the case check and the conflict check.
        mimeKinds = MapUtils.build(mimeMap);

        // Runs after the extension and MIME tables are built, so a catalog with both a duplicate
        // extension and a duplicate id reports the extension first. formatsById holds one key per
        // distinct id, so any shortfall against formats.size() means at least one id was repeated.
        if (formatsById.size() != formats.size()) {
            // The message does not name the repeated id; it has to be found by comparing the ids
            // in formats.
            throw new IllegalArgumentException("Duplicate format profile id");
        }
        // Every category list entry must be unique and name a known extension of a profile in that category.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) CATEGORY_EXTENSIONS).entrySet()) {
            // A key from the pairs passed to MapFactory.mapOf above; the same value is compared
            // against each listed extension's profile.
            FileCategory category = (FileCategory) entry.getKey();
            // The category's showcased extensions, in the order they were written.
            List extensions = (List) entry.getValue();
            // Copying into a set drops repeats, so a smaller set means a repeat. For example, a
            // list of jpg, png, jpg has size 3 but set size 2, and loading fails. The message
            // names the category but not the repeated extension.
            if (CollectionUtils.toSet(extensions).size() != extensions.size()) {
                throw new IllegalArgumentException("Duplicate " + category + " catalog extension");
            }
            // Each listed extension is resolved through extensionIndex, which is why that index
            // must be complete before this loop runs.
            for (String extension : (List<String>) extensions) {
                // Uses the exact string as the key, so a listed extension must match a profile's
                // spelling, including case.
                Object format = extensionIndex.get(extension);
                // Null means no profile lists the extension. For example, a catalog entry that no
                // profile declares fails here, before its category is looked at.
                if (format == null) {
                    throw new IllegalArgumentException(
                            StringConcat.concat("Unknown catalog extension: ", extension).toString());
                }
                // Compares the owning profile's category with the key. jpg passes under Images
                // because its profile, raster-vector-image, is an Images profile. Listing torrent
                // under Other would fail here because torrent-manifest is an Archives profile.
                if (((FormatProfile) format).getCategory() != category) {
                    // The message names the extension but not the expected or actual category;
                    // getCategory on its extensionIndex entry gives the actual one.
                    throw new IllegalArgumentException(
                            TextJoin.concat(extension, " is cataloged under the wrong category").toString());
                }
            }
        }
    }

    /**
     * Returns the same instance as the public extensionIndex field, not a copy, so both ways of
     * reaching it see one map.
     */
    public static Map getExtensionIndex() {
        return extensionIndex;
    }

    /** Builds a profile read from a materialized local file; bit 32 of mask replaces the MIME types with an empty list. */
    public static FormatProfile createFormat(String id, String name, FileCategory category, FileKind2 kind,
            String[] extensions, List mimeTypes, Set actions, WritePolicy writePolicy, String description, int mask) {
        // Tests only the bit with value 32 (bit index 5). With mask 160 = 128 + 32, the test gives
        // 32 and the list becomes EmptyItemList.INSTANCE. With 128, it gives 0 and mimeTypes
        // passes through unchanged. The two profiles that pass null MIME types both use 160, so no
        // null list from this catalog reaches FormatProfile. No other bit of mask is read.
        List mimeList = (mask & 32) != 0 ? EmptyItemList.INSTANCE : mimeTypes;
        // Converts the extension array with ArrayUtils.toList and fixes the source mode to
        // MaterializedLocalFile, placed between actions and write policy in the constructor's
        // order. The other arguments pass through untouched, so profiles that need a different
        // source mode must call the constructor directly, as audio and video do.
        return new FormatProfile(id, name, category, kind, ArrayUtils.toList(extensions), mimeList, actions,
                FileSourceMode.MaterializedLocalFile, writePolicy, description);
    }
}
