/*
 * Holds user-facing descriptions of how each document format is handled, as string constants, each
 * with a static getter. Nothing is computed: each getter returns its constant as is. The sizes,
 * counts and time budgets inside the text are prose for display and are not checked by any code in
 * this class. Keep the wording in step by hand with the behavior it describes.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;

/**
 * Statements about bounded and optional format behavior.
 */
public abstract class FormatNotes {
    static {
        ComposeUtilsKt.listOfElements(new String[]{"Android uses an immutable PDF spool for supported native targets and the framework adapter",
                "for live WebView previews. Partial grids refuse whole-sheet printing. See [LIMITATIONS.md](LIMITATIONS.md)."});
    }

    /**
     * Longest note. It covers offline vector maps, text editing for KML, GeoJSON and GPX, the
     * GeoPackage and Shapefile rules, and one shared budget list: 32 MiB source and ZIP expansion,
     * 512 entries, 20,000 features and rings, 300,000 vertices, 32 nesting levels and eight
     * seconds per parse or render.
     */
    public static final String MapSupport =
            "Offline vector maps with feature attributes, layers, Web Mercator display, PNG and SVG snapshots and geographic KML, GeoJSON and GPX copies. KML, GeoJSON and GPX retain text source editing. Other map formats export copies only. GPX copies turn polygon boundaries into tracks. GPX range trimming, point removal and bounded single-segment splitting save a new copy; retained points and extensions keep their original bytes. Shapefile ZIPs open everywhere; Windows and CLI also read sibling DBF, SHX and PRJ files. Unknown or projected coordinates draw in their own units and only export snapshots. GeoPackage projected scale bars use linear units from the saved WKT definition. Attribute-only and empty maps open on their saved tables with a no-geometry notice. GeoPackage supports ordinary UTF-8 SQLite feature and attribute tables and standard WKB; mixed coordinate systems, curves, virtual tables and views refuse. KML remote links and overlay artwork are omitted with a notice; saved LatLonBox footprints, including standalone GroundOverlay fragments, draw without fetching images. GeoJSON skips invalid feature geometries and names the skipped count while retaining valid features. KMZ icons use local non-interlaced PNGs up to 256 pixels per side, shown at 24 pixels; other icons are omitted with a notice. Vertical polygon faces flatten to visible lines with a notice. SVG output is limited to 16 MiB. No tiles or network. Limits: 32 MiB source and total ZIP expansion, 512 ZIP entries, 20,000 features and rings, 300,000 vertices, 32 nesting levels and eight seconds per parse or render. Complete features before a geometry budget show with a notice. Shapefile display walks framed geometry independently of optional indexes, keeps attributes and decoded points before damage, and flattens multipatches. KML fragments and gx tracks draw; damaged XML retains readable content with a notice. DBF uses the dBase reader limits.";
    /**
     * OpenDocument presentation note. It separates the native slide reader on Android and Windows
     * from the recovered-text path used for other decks, and names the two encryption schemes that
     * open read only with a password.
     */
    public static final String OdpSupport =
        "Android and Windows read ODP and OTP as native slides. Android includes slide navigation, thumbnails, find and presentation mode. Tables retain spans, styled cell text, borders, fills and template banding. Local picture alternatives, inline pictures and bounded SVG previews use saved content. Invalid crops show the uncropped picture. Missing pictures and incomplete slide decoding keep readable slides with a notice. Decks outside the native reader use recovered text and saved pictures. On-slide text and basic run formatting; advanced structure uses the full editor while layout and media are preserved. Password-protected AES-256-CBC and older Blowfish CFB packages open read only with the opening password.";
    /**
     * Binary Word note spanning several format generations. The main numeric promise is the
     * 120,000-character display cap, whose notice also goes into copies.
     */
    public static final String WordSupport =
        "Formatted Word 6/95 and Word 97-2003 pages with fonts, paragraph formatting, tables with borders, cell shading, row heights, repeated header rows and centered placement, headers, footers and list labels; Word 97-2003 also keeps supported inline pictures; Android can create an editable DOCX copy. Word 6/95 and Word 97-2003 preserve cell widths and horizontal merges. Word 97-2003 keeps positioned text boxes, linked text ranges, basic filled and outlined shapes, paragraph frames, section columns and table borders on the shared Word canvas. Footnotes use the shared measured page layout. Unplaced text-box text follows the body with a missing-position notice. OLE objects, comments and revision markup are omitted. Word 1/2 for Windows and Word 4/5 for Macintosh open as pages with paragraph alignment, indents and spacing, bold, italic and sizes (Macintosh fonts too); their styles, tables and pictures are not reproduced. Older picture records and advanced table features are omitted. Damaged rows become paragraphs; unsupported list or picture elements are omitted. Large documents use seek-based live-piece text windows before formatting and pictures. The first 120,000 characters are shown with a notice; copies include that notice. Smaller documents can use a compact reading tail after the formatting budget. Unreadable text structures use text fallback; RC4 and RC4 CryptoAPI files open with the opening password. The original stays read-only.";
    /**
     * The import limits sit in one sentence: 16 MiB source, one million characters, 20,000
     * paragraphs, 100,000 runs, 4,096 packets, 256 story blocks, 256 tab stops and 64 table
     * columns. Change that sentence if any of these bounds changes.
     */
    public static final String WordPerfectSupport =
        "WordPerfect 5.x and 6 through X9 text with bold, italic, underline, font face and size changes, alignment, indents, real tabs, paragraph and line spacing, hard page breaks, headers, footers and simple WP6 tables imported into formatted Word pages. Soft returns reflow within paragraphs. Android can create an editable DOCX copy. Common multinational, typographic, iconic and math characters are mapped. Pictures, notes, advanced tables and original pagination are omitted. Header and footer changes start new pages in Word sections; original pagination can differ after reflow. Unmapped characters are omitted. Malformed or unsupported structures use recovered text when available; encrypted and oversized files refuse. Limits: 16 MiB source, one million characters, 20,000 paragraphs, 100,000 runs, 4,096 packets, 256 story blocks, one child story level, 256 tab stops and 64 table columns. The original stays read-only.";
    /**
     * Binary PowerPoint note. It separates 97-2003 slide reading from the PowerPoint 95 path,
     * which gives positioned text with omissions, and the PowerPoint 4 path, which falls back to
     * text. It also says other binary presentation files are routed here by their contents.
     */
    public static final String PowerPointSupport =
        "Android and Windows read native slides. Android retains a small picture window around the visible slide. Missing slides and pictures keep decoded content with a notice; refused decks use recovered HTML. Kingsoft DPS and DPT binary presentations use this reader by contents. Positioned PowerPoint 97-2003 slides with master placeholders, basic shapes, text formatting, backgrounds and embedded pictures; Mac PICT pictures are redrawn from their QuickDraw drawing when PowerPoint for Windows shows them. Paragraph ruler margins and tab stops, master bullet paint, automatic numbering, superscripts, inline slide numbers and saved date, header and footer fields are retained; dates that update show the current date. Unavailable fields are named. Damaged edit metadata and compound-directory links use bounded validated recovery. A deck can also open when the final allocation sector has only zero padding after its validated entries. Truncated files with an intact saved outline can show its text when original slide layout and pictures are unavailable. Tables remain grouped shapes. WordArt retains saved text, fills and preset warps using substitute glyph outlines. Common symbol-font glyphs use Unicode; unmapped glyphs are omitted, and an unmapped bullet shows a plain bullet. Unusable or over-budget shape geometry uses its bounding box; damaged or over-budget shapes and pictures are omitted. Large compound sources use seek-based reads with independent document and picture stream budgets. Over-budget pictures are omitted with a notice. The first rendered slide can appear while later slides load. PowerPoint 95 decks show their positioned, formatted text with its tab stops, lines and saved metafile pictures; filled shapes, freeforms and embedded objects are omitted with a notice. Malformed and PowerPoint 4 decks use text fallback. Embedded objects and MS Graph charts show saved slide pictures or local OLE presentation caches when available. Object execution, chart recalculation, notes, animation, transitions, sound and VBA are omitted. RC4 and RC4 CryptoAPI files open with the opening password; protected pictures may be omitted. The original stays read-only; editable copies keep text only.";
    /**
     * Read-only XPS note. Its limit list applies to Windows only; for Android it states only that
     * pages are SVG and gives no bounds.
     */
    public static final String XpsSupport =
        "Read only. Android uses SVG pages. Windows uses native page drawing with embedded obfuscated fonts, saved glyph indices, paths, image and visual brushes, canvases, transforms, clips and group opacity. Windows includes page navigation, zoom, page text search, print preview and Details. Missing artwork, damaged page prefixes and reduced resolution carry a notice; other pages remain accessible. Opacity masks, sideways glyph orientation and external dictionary brushes are omitted. Windows limits: 256 MiB source and session reads, 20000 package parts, 500 pages, 4 MiB XML parts, 30000 visual nodes, 48 levels, 16 MiB resources per page, 8 MiB per resource, four million raster and image pixels, 4096 pixels per raster side, 4096 brush tiles and 30 seconds per worker request. No source editing.";
    /**
     * Describes reading the PDF copy embedded in the file, a command-text fallback for files
     * without one, and edits that always go to a PDF copy, with the save order differing by
     * platform.
     */
    public static final String IllustratorSupport =
        "Opens the PDF copy Illustrator saves inside the file, read only. Files in the Illustrator 8 or earlier format have no PDF copy: the app says so and shows their drawing commands as text. Edits go to a PDF copy, never the .ai: Android saves the PDF copy first, Windows edits it directly.";
    /**
     * States two separate budgets: 15 seconds for drawing, and 256 KiB and 128 pages for the
     * source-text pages used when interpretation falls back.
     */
    public static final String PostScriptSupport =
        "Bounded offline PostScript Level 2 interpretation draws read-only PDF pages with a text layer. Android and Windows show the first interpreted page while the remaining pages are drawn in the background. Standard fonts use PDF substitutes; 8/8 and escape-mapped composite fonts, Type 1 charstrings, Type 3 and Type 42 fonts are supported. Printer parameters, strokepath and CCITT fax filters are bounded. Unsupported operators, color spaces, font programs and exhausted budgets fall back to source text pages with a notice. Drawing is limited to 15 seconds; source text is limited to 256 KiB and 128 pages. No external files, devices or network access.";
    /**
     * Puts HEIC and extended 64-bit BMP behavior in one string. Alpha handling differs by
     * platform: on Android a same-size alpha plane shows as transparency, and elsewhere it is
     * replaced by a notice.
     */
    public static final String HeicSupport =
        "Save-back and animation behavior depend on the exact codec; unsupported edits use explicit copies. HEIC includes ordinary base-tool profile 4 pictures with 4:4:4 colour. SPS and PPS extension tools remain excluded. On Android, a HEIC alpha plane the size of its colour picture shows as transparency; on Windows, and for other alpha planes, the colour picture opens with a transparency notice. Extended 64-bit BMP uses signed 2.13 linear BGRA channels, converted to sRGB with alpha preserved, within the shared source and adaptive pixel bounds.";
    /**
     * Conversion to EPUB is described as available, with only saving the result needing Pro.
     * Limits are 64 MiB source, 24 MiB text, 8192 records, 10000 rows per index and 48 MiB of
     * retained resources.
     */
    public static final String MobiSupport =
        "Offline formatted reading with supported pictures, including PalmDOC and bounded HUFF/CDIC compression, and MOBI to EPUB conversion on Android and Windows keeping chapters and supported pictures. Saving the converted copy needs Pro. KF8 reconstructs FDST flows, skeletons and fragments into the EPUB chapter reader with local CSS, NCX contents and a saved cover. EPUB export preserves these resources. Unsupported tables fall back to text. Limits: 64 MiB source, 24 MiB text, 8192 records, 10000 rows per index and 48 MiB retained resources. DRM protected books refuse.";
    /**
     * EPUB reading and conversion note. It stresses that metadata and cover edits write a new copy
     * without rebuilding chapters.
     */
    public static final String EpubSupport =
        "Offline reading, including SVG and image spine pages. Android preserves fixed page viewports. EPUB to PDF conversion on Android and Windows keeps chapters and supported pictures. Saving converted copies, details and cover changes needs Pro. Metadata and existing cover editing writes a new EPUB copy without rebuilding chapters. Unsupported metadata, protection and ambiguous package paths refuse. Existing author identities and cover media type are preserved.";
    /**
     * PDF-to-EPUB note. It also mentions a CLI-only, seek-based selected-page preview for large
     * classic-xref files, which comes with a partial-copy notice.
     */
    public static final String PdfEpubSupport =
        "PDF to EPUB conversion on Android and Windows keeps chapters and supported pictures. Saving the converted copy needs Pro. Some malformed, encrypted, or unusually encoded PDFs use honest fallbacks. Large classic-xref PDFs support seek-based selected-page text previews in CLI with an explicit partial-copy notice. Cross-reference/object streams outside the complete text reader budget remain unsupported.";
    /**
     * Open XML presentation note. It covers structured mobile editing, recovered text for
     * incomplete ZIP packages, and read-only opening of password-protected packages.
     */
    public static final String PptxSupport =
        "Android and Windows read native slides with positioned text, pictures, templates and charts. Android retains a small picture window around the visible slide. Missing slides and pictures keep decoded content with a notice; refused decks use recovered HTML. Mobile structured editing, not full desktop PowerPoint fidelity. Incomplete ZIP packages show bounded recovered slide text without editing or complete-document export authority. Password-protected Agile and Standard AES packages open read only with the opening password.";
    /**
     * Read-only Visio note. It separates modern pages drawn on the shared canvas from binary
     * files, which show only page text and a saved preview, and from older binary versions, which
     * are refused.
     */
    public static final String VisioSupport =
        "Read only. Android, Windows, iPhone, iPad and Mac draw modern Visio pages on the shared native canvas. Android retains a small picture window around the visible page. Missing pages and pictures keep decoded content with a notice; refused drawings use recovered HTML. Modern Visio pages use master shapes, styles, basic paths, groups, text and embedded pictures. Stencils show master grids. NURBS use control polygons. Unsupported geometry, effects, formulas and theme variations may differ. Binary Visio 2000 and later shows page text and a saved preview when present, without reconstructed shapes. Older binary versions refuse. Macros and external resources never run. No editing or conversion.";
    /**
     * Uses decimal MB for the page and markup sizes but MiB for the binary-plist archive cap. Keep
     * the units exactly as written when editing.
     */
    public static final String WebArchiveSupport =
        "Offline root-page preview. Android and Apple read the archive from disk, so a saved page up to 256 MB opens with all its pictures (the page's own markup up to 8 MB); Safari binary-plist web archives up to 4 MiB; scripts, frames, and network loads are blocked.";
    /**
     * 7Z note. It gives the decoder memory window as half of app memory, clamped between 64 MiB
     * and 512 MiB, and a listing cap of 20000 entries.
     */
    public static final String SevenZipSupport =
        "Password-protected 7Z opens with a password. BCJ2 and PPMd list, preview, test and extract read only. 7Z and XZ decoding may use half of the app's memory, from 64 MiB up to 512 MiB: enough for 7-Zip Ultra and xz -9 on most phones. An archive that needs more says how much. A 7Z packed with Zstandard, Brotli or LZ4 names that codec instead of extracting; a cut-off 7Z says so. Android can assemble plain byte-split 7z sets from a granted folder or picked parts. Entry editing supports other 7Z, TAR and recognized compressed TAR wrappers, except encrypted 7Z. Read-only variants can make a verified editable ZIP copy, with links listed and left unextracted. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.";
    /**
     * RAR note. Windows and CLI read up to 256 sibling volumes, Android uses granted folders or a
     * picker, and listings share the 20000-entry cap with the 7Z note.
     */
    public static final String RarSupport =
        "RAR4 and RAR5 extraction includes passwords. Windows and CLI read up to 256 sibling volumes from .part1.rar or .rar with .r00 parts. Android resolves sibling parts through granted folders or asks for the other parts with a multiple-file picker. Link entries and large dictionaries may be refused. Make an editable ZIP copy verifies every copied file. Links stay unextracted and are listed; other unreadable entries refuse the copy. Installer and signed package copies are unsigned. Listings keep up to 20000 entries with a missing-entry notice. Listed members remain extractable; partial directories cannot make complete editable copies.";
    /**
     * Audio note. It lists the accepted sample encodings and the limits: 256 MiB source, 128 MiB
     * decoded, 4096 chunks, 8 channels and 384 kHz.
     */
    public static final String AudioSupport =
        "Android streams a temporary PCM WAV playback copy. Windows uses Java Sound. Tags and duration are read from the container. Supported encodings are integer PCM, floating point PCM, A-law and mu-law; other encodings refuse. Limits: 256 MiB source, 128 MiB decoded audio, 4096 chunks, 8 channels and 384 kHz. No tag editing.";
    /**
     * MIDI note. Limits are 16 MiB, 256 tracks, 100,000 events, 8,192 tempo changes, 64 KiB of
     * text and seven days. It also says which damage is repaired within bounds and which is
     * refused.
     */
    public static final String MidiSupport =
        "Standard MIDI formats 0 and 1, including RIFF RMID and karaoke text. Android uses MediaPlayer; Windows uses Java Sound and its default soundbank. Shows tracks, General MIDI instruments, tempo, duration and saved text. Limits: 16 MiB, 256 tracks, 100,000 events, 8,192 tempo changes, 64 KiB text and seven days. Trailing data and unknown chunks are ignored. Missing end markers and incorrect final track lengths are repaired within bounds. Invalid events, running status and truncated earlier tracks refuse. Browser and CLI inspect music without synthesis. No editing.";
    /**
     * Shortest note: textual property lists open as editable text, binary ones as read-only XML
     * text.
     */
    public static final String PlistSupport =
        "Android and Windows open textual property lists as editable text and binary property lists as read-only XML text.";

    /**
     * The getters follow no fixed order relative to the constants. Each returns its field
     * unchanged, with no formatting or platform filtering.
     */
    public static String epubSupport() {
        return EpubSupport;
    }

    public static String xpsSupport() {
        return XpsSupport;
    }

    /**
     * Returns the longest note, several hundred words, so any view showing it must allow long
     * wrapped text.
     */
    public static String mapSupport() {
        return MapSupport;
    }

    public static String illustratorSupport() {
        return IllustratorSupport;
    }

    public static String audioSupport() {
        return AudioSupport;
    }

    public static String powerPointSupport() {
        return PowerPointSupport;
    }

    public static String wordSupport() {
        return WordSupport;
    }

    public static String midiSupport() {
        return MidiSupport;
    }

    public static String mobiSupport() {
        return MobiSupport;
    }

    public static String odpSupport() {
        return OdpSupport;
    }

    public static String pdfEpubSupport() {
        return PdfEpubSupport;
    }

    public static String postScriptSupport() {
        return PostScriptSupport;
    }

    public static String pptxSupport() {
        return PptxSupport;
    }

    public static String plistSupport() {
        return PlistSupport;
    }

    public static String rarSupport() {
        return RarSupport;
    }

    public static String heicSupport() {
        return HeicSupport;
    }

    public static String webArchiveSupport() {
        return WebArchiveSupport;
    }

    public static String sevenZipSupport() {
        return SevenZipSupport;
    }

    public static String visioSupport() {
        return VisioSupport;
    }

    /**
     * Last accessor. A new format note needs both a constant and a getter like this one.
     */
    public static String wordPerfectSupport() {
        return WordPerfectSupport;
    }
}
