/*
 * Builds a fixed registry of file actions once, when the class loads, and then offers those
 * actions filtered and ordered for a given file. Each action carries a title, a subtitle, search
 * keywords, a tool section, a save mode and a processing time. The static block adds entries
 * directly or through the add*Action helpers, which turn bits of a mask into processing time,
 * risk, kind set and availability handler. It then rebuilds every entry with AppAction.withTier,
 * using the value from Analytics.resolveTier, and indexes the result by id. Loading fails with
 * IllegalArgumentException on a repeated id, an unregistered ActionId constant, an id missing from
 * Analytics.policies, or a blank or repeated normalized shortcut. actionsFor keeps the entries
 * that accept the file context, and buildActionList ranks them through passes that share one map,
 * one seen-set and one output list.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptySet;
import app.kotlin.collections.EnumEntries;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapsKt;
import app.kotlin.collections.SetOps;
import app.util.Intrinsics;
import app.viewer4.DelegatingFunction;
import builders.MutableStringList;
import errors.IllegalStateError;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import odf.MappingFunction;
import odf.OdfCallbackAdapter;
import results.ResultUtils;
import sequences.FilteredSequence;
import sequences.IndexedIterable;
import sequences.Sequences;
import text.StringUtils;
import kotlin.Triple;
import ui.ButtonKt;

public final class AppActions {
    /**
     * The FullScreen registration inside the static block reads this field. Static initializers
     * run in source order, so this declaration must stay above that block, or the field would
     * still be null when it is read there.
     */
    public static final Set<FileKind> readableKinds = SetOps.setOf(
            FileKind.Pdf, FileKind.Image, FileKind.OfficeText, FileKind.Text,
            FileKind.Markdown, FileKind.Web, FileKind.Spreadsheet);
    public static final Set<FileKind> shareableKinds = SetOps.setOf(
            FileKind.Pdf, FileKind.OfficeText, FileKind.Text, FileKind.Markdown,
            FileKind.Web, FileKind.Spreadsheet, FileKind.Calendar, FileKind.Contact,
            FileKind.Email);

    /**
     * TextWordCount uses this as its kinds set inside the static block. Like readableKinds, it
     * must be declared above the block so that it is initialized in time.
     */
    public static final Set<FileKind> textDocumentKinds = SetOps.setOf(
            FileKind.Pdf, FileKind.OfficeText, FileKind.Text, FileKind.Markdown);
    public static final Set<FileKind> htmlExportKinds = SetOps.setOf(
            FileKind.Pdf, FileKind.OfficeText, FileKind.Web, FileKind.Email);
    public static final Set<FileKind> copyableKinds = SetOps.setOf(
            FileKind.Text, FileKind.Markdown, FileKind.Spreadsheet, FileKind.Calendar,
            FileKind.Contact, FileKind.Email, FileKind.Pdf, FileKind.OfficeText,
            FileKind.Web);
    /**
     * TextReplace uses this as its kinds set during the static block, so this declaration must
     * also come before the block.
     */
    public static final Set<FileKind> editableKinds = SetOps.setOf(
            FileKind.Text, FileKind.Markdown, FileKind.Spreadsheet);
    public static final Set<String> officeExtensions = SetOps.setOf(
            "xlsx", "xlsm", "xltx", "xltm", "docx", "docm", "dotx", "dotm");
    /**
     * Case 18 of buildActionList checks the file's extension against this set, and a match selects
     * FullScreen, ReadAloud, Share as the leading actions. The check is an exact Set.contains, so
     * an extension that differs in case or carries a leading dot does not match.
     */
    public static final Set<String> plainTextExtensions = SetOps.setOf(
            "txt", "text");

    /**
     * Holds every registered action after withTier, in the order the static block added them.
     * actionsFor and the final pass of buildActionList both follow this order. The uniqueness
     * checks run only once at load, so entries added to this list later are never checked.
     */
    public static final ArrayList<AppAction> actions;
    /**
     * Id index built in the same order as actions. The static block proves it holds exactly one
     * entry for each ActionId constant, so a lookup by any non-null id finds an action.
     */
    public static final LinkedHashMap<ActionId, AppAction> actionsById;

    static {
        // Entries are collected here and turned into the final list by ResultUtils.build below.
        // The order of the add calls becomes the order of actions and of the last pass in
        // buildActionList.
        MutableStringList seeds = ResultUtils.createList();
        seeds.add(new AppAction(ActionId.Share, "Share",
                "Send this file to another app",
                ToolSection.Share,
                ResultUtils.listOf("send", "email", "message", "airdrop"),
                SaveMode.ExternalHandoff, ProcessingTime.Instant, null, null, null,
                new TraitPredicate(11), 7968));

        seeds.add(new AppAction(ActionId.CopySelection, "Copy selection",
                "Copy the selected content",
                ToolSection.Edit,
                ResultUtils.listOf("copy selected text", "copy highlighted text", "clipboard"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, null, null,
                new ElementPredicate(6), 6944));

        seeds.add(new AppAction(ActionId.ShareSelection, "Share selection",
                "Send only the selected content",
                ToolSection.Share,
                ResultUtils.listOf("share selected text", "send selection", "share highlighted text"),
                SaveMode.ExternalHandoff, ProcessingTime.Instant, null, null, null,
                new ElementPredicate(18), 6944));

        seeds.add(new AppAction(ActionId.CleanCopy, "Share a clean copy",
                "Remove hidden data before sharing",
                ToolSection.Privacy,
                ResultUtils.listOf("remove private info", "remove hidden data", "scrub metadata",
                        "remove author", "strip comments", "remove tracked changes", "sanitize",
                        "share safely", "redact metadata"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null, null,
                new ElementPredicate(28), 7968));

        seeds.add(new AppAction(ActionId.Recover, "Try to recover",
                "Rebuild a damaged or truncated file",
                ToolSection.Recover,
                ResultUtils.listOf("repair", "fix broken file", "damaged", "corrupt", "salvage",
                        "truncated", "rebuild"),
                SaveMode.NewCopy, ProcessingTime.LongRunning, null, null, null,
                new DelegatingFunction(), 7968));

        seeds.add(new AppAction(ActionId.Info, "Inspect file",
                "Type, size, hidden data, and compatibility",
                ToolSection.Info,
                ResultUtils.listOf("properties", "metadata", "passport", "checksum", "hash",
                        "what is this", "x-ray", "xray", "inspect", "file details",
                        "file info", "macros", "hidden text", "hidden data",
                        "tracked changes"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, null, null,
                new ElementPredicate(29), 7968));

        seeds.add(new AppAction(ActionId.VersionHistory, "Version history",
                "Earlier versions of this file kept on this device",
                ToolSection.Info,
                ResultUtils.listOf("version history", "file history", "previous version",
                        "earlier version", "restore", "revert", "undo save", "older copy",
                        "revisions"),
                SaveMode.ReadOnly, ProcessingTime.Brief, null, null, null,
                new TraitPredicate(1), 7968));

        seeds.add(new AppAction(ActionId.Compare, "Compare text",
                "Highlight line and word changes against another file",
                ToolSection.Info,
                ResultUtils.listOf("compare", "compare with", "diff", "difference", "changes",
                        "what changed", "compare documents", "compare versions"),
                SaveMode.ReadOnly, ProcessingTime.Brief, null, null, null,
                new TraitPredicate(2), 7968));

        seeds.add(new AppAction(ActionId.Print, "Print",
                "Send this file to the Android print service",
                ToolSection.Share,
                ResultUtils.listOf("print", "hard copy", "paper copy", "printer"),
                SaveMode.ExternalHandoff, ProcessingTime.Brief, null, null, null,
                PrintHandler.INSTANCE, 7936));

        // ExportPdf, ExportEpub and ExportHtml are the three ids that withExportFormat rebuilds
        // for each file. So whenever actionsFor returns this entry, the value set here by the
        // load-time withTier call is replaced.
        seeds.add(new AppAction(ActionId.ExportPdf, "Export PDF",
                "Save a PDF copy generated by this app",
                ToolSection.Convert,
                ResultUtils.listOf("export pdf", "save as pdf", "make pdf", "create pdf"),
                SaveMode.NewCopy, ProcessingTime.Brief, null,
                SetOps.setOf(FileKind.Spreadsheet, FileKind.OfficeText),
                new TraitPredicate(3), ColoredVertex.INSTANCE, 1824));

        seeds.add(new AppAction(ActionId.ExportEpub, "Export EPUB",
                "Save readable text as a reflowable book without images or the original layout",
                ToolSection.Convert,
                ResultUtils.listOf("export epub", "save as epub", "pdf to epub", "convert ebook"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null, null,
                new TraitPredicate(4), 7968));

        seeds.add(new AppAction(ActionId.ExportHtml, "Export HTML",
                "Save OneNote pages as an HTML copy",
                ToolSection.Convert,
                ResultUtils.listOf("export html", "save html"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null, null,
                new TraitPredicate(5), 7968));

        // The three PDF conversions share every setting except id, title and subtitle, so they are
        // registered from triples. Each one's only keyword is its title lowercased with
        // Locale.ROOT, so "PDF to Word" becomes "pdf to word" whatever the device locale.
        for (Triple<ActionId, String, String> conversion : ResultUtils.listOf(
                new Triple<>(ActionId.PdfToWord, "PDF to Word",
                        "Save editable reflowed text as a Word document"),
                new Triple<>(ActionId.PdfToExcel, "PDF to Excel",
                        "Select a table and save its text as literal Excel cells"),
                new Triple<>(ActionId.PdfToPptx, "PDF to PowerPoint",
                        "Save one PDF page picture per PowerPoint slide"))) {
            seeds.add(new AppAction(conversion.getFirst(), conversion.second,
                    conversion.getThird(), ToolSection.Convert,
                    ResultUtils.singletonList(
                            conversion.second.toLowerCase(Locale.ROOT)),
                    SaveMode.NewCopy, ProcessingTime.Brief, null, null, null,
                    new TraitPredicate(12), 7968));
        }

        seeds.add(new AppAction(ActionId.FullScreen, "Full screen",
                "Hide the app's controls and read edge to edge",
                ToolSection.Read,
                ResultUtils.listOf("full screen", "fullscreen", "immersive", "hide toolbar",
                        "distraction free", "reading mode"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, readableKinds, null,
                new TraitPredicate(13), 5920));

        seeds.add(new AppAction(ActionId.ReadingView, "Reading view",
                "Show the text in one column that fits the screen",
                ToolSection.Read,
                ResultUtils.listOf("reading view", "reflow", "reader mode", "text only",
                        "fit text to screen", "larger text", "wrap text"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, null, null,
                new TraitPredicate(14), 7968));

        // Local alias for the section shared by the four page-structure tools below.
        ToolSection pages = ToolSection.Pages;
        // Mask 448 sets bits 64, 128 and 256. addPdfAction therefore makes this entry Brief
        // despite the null time, marks it Safe and leaves its kinds set empty.
        addPdfAction(seeds, ActionId.PdfSplit, "Split", "Save page ranges as separate files",
                pages, ResultUtils.listOf("split", "separate pages", "break apart"),
                SaveMode.NewCopy, null, 448);
        // Mask 192 (64 + 128) gives Brief and Safe, as 448 does. Bit 256 is clear, though, so the
        // kinds set becomes the single Pdf kind.
        addPdfAction(seeds, ActionId.PdfExtract, "Extract pages",
                "Keep only a page range", pages,
                ResultUtils.listOf("extract pages", "keep pages", "delete pages",
                        "remove pages"), SaveMode.NewCopy, null, 192);
        addPdfAction(seeds, ActionId.PdfRotate, "Rotate pages",
                "Turn pages the right way up", pages,
                ResultUtils.listOf("rotate", "turn", "sideways", "upside down"),
                SaveMode.InPlace, null, 448);
        addPdfAction(seeds, ActionId.PdfCombine, "Combine",
                "Append another PDF", pages,
                ResultUtils.listOf("combine", "merge", "join", "append"),
                SaveMode.NewCopy, null, 448);

        // Mask 128 leaves bit 64 clear, so the LongRunning time passed here is kept. Bit 128 set
        // gives Safe, and bit 256 clear gives the Pdf-only kinds set.
        addPdfAction(seeds, ActionId.PdfCompress, "Compress",
                "Reduce an image-heavy PDF's size", ToolSection.Optimize,
                ResultUtils.listOf("compress", "make smaller", "reduce size", "shrink",
                        "smaller file"), SaveMode.NewCopy, ProcessingTime.LongRunning, 128);
        addPdfAction(seeds, ActionId.PdfProtect, "Add Password",
                "Save a password-encrypted copy", ToolSection.Privacy,
                ResultUtils.listOf("password", "encrypt", "protect", "lock"),
                SaveMode.NewCopy, null, 448);
        addPdfAction(seeds, ActionId.PdfWatermark, "Watermark",
                "Stamp document text on every page", ToolSection.Edit,
                ResultUtils.listOf("watermark", "stamp", "draft"),
                SaveMode.InPlace, null, 448);
        addPdfAction(seeds, ActionId.PdfPageNumbers, "Page numbers",
                "Add visible numbers or Bates IDs", ToolSection.Edit,
                ResultUtils.listOf("page numbers", "bates", "numbering"),
                SaveMode.InPlace, null, 448);
        addPdfAction(seeds, ActionId.PdfExportImages, "Export images",
                "Save pages as JPEG or PNG", ToolSection.Convert,
                ResultUtils.listOf("export images", "pages to images", "pdf to jpg", "pdf to png"),
                SaveMode.NewCopy, ProcessingTime.LongRunning, 384);
        addPdfAction(seeds, ActionId.PdfFillSign, "Fill & Sign",
                "Fill form fields and add a signature", ToolSection.Edit,
                ResultUtils.listOf("sign", "signature", "fill form", "fill in", "form"),
                SaveMode.InPlace, null, 192);
        // Mask 256 is the only PDF mask in this block with bit 128 clear, so Redact is the one PDF
        // action registered as OperationRisk.Destructive. Bit 256 set leaves its kinds set empty.
        addPdfAction(seeds, ActionId.PdfRedact, "Redact",
                "Permanently black out content", ToolSection.Privacy,
                ResultUtils.listOf("redact", "black out", "hide text", "censor"),
                SaveMode.NewCopy, ProcessingTime.LongRunning, 256);
        // Mask 384 (128 + 256) has bit 64 clear, so the LongRunning time is kept. Risk is Safe and
        // the kinds set is empty.
        addPdfAction(seeds, ActionId.PdfOcr, "Read all text",
                "OCR a scanned PDF so you can search it", ToolSection.Read,
                ResultUtils.listOf("ocr", "scan to text", "recognize text"),
                SaveMode.ReadOnly, ProcessingTime.LongRunning, 384);
        addPdfAction(seeds, ActionId.PdfMakeSearchable, "Make searchable (OCR)",
                "A copy of the scan you can search in any app", ToolSection.Convert,
                ResultUtils.listOf("ocr pdf", "searchable pdf", "searchable",
                        "make searchable", "text layer"), SaveMode.NewCopy,
                ProcessingTime.LongRunning, 384);
        addPdfAction(seeds, ActionId.PdfEditText, "Edit text",
                "Change the text on the page", ToolSection.Edit,
                ResultUtils.listOf("edit text", "change words", "fix typo"),
                SaveMode.InPlace, null, 448);
        // Mask 384 keeps the caller's time because bit 64 is clear, so this entry and the two
        // after it stay Instant.
        addPdfAction(seeds, ActionId.PdfComments, "Comments",
                "Every note and markup in the document", ToolSection.Info,
                ResultUtils.listOf("comments", "annotations", "notes", "markup list"),
                SaveMode.ReadOnly, ProcessingTime.Instant, 384);
        addPdfAction(seeds, ActionId.PdfAttachments, "Attachments",
                "Files embedded inside the document", ToolSection.Info,
                ResultUtils.listOf("attachments", "embedded files", "attached files"),
                SaveMode.ReadOnly, ProcessingTime.Instant, 384);
        addPdfAction(seeds, ActionId.PdfLayers, "Layers",
                "Show or hide the document's optional layers", ToolSection.Info,
                ResultUtils.listOf("layers", "hidden layers", "optional content", "ocg"),
                SaveMode.ReadOnly, ProcessingTime.Instant, 384);

        // With mask 64, bit 64 gives Brief and bit 128 clear gives the Image-only kinds set. Bit
        // 256 is clear, so MappingFunction(29) is kept as the handler.
        addImageAction(seeds, ActionId.ImageCompress, "Compress",
                "Make the image smaller for email", ToolSection.Optimize,
                ResultUtils.listOf("compress", "make smaller", "reduce size", "shrink",
                        "smaller file", "for email"), SaveMode.NewCopy, new MappingFunction(29), 64);
        addImageAction(seeds, ActionId.ImageResize, "Resize",
                "Change the pixel dimensions", ToolSection.Optimize,
                ResultUtils.listOf("resize", "scale", "dimensions", "downscale"),
                SaveMode.NewCopy, new ElementPredicate(0), 64);
        // Mask 448 sets bit 256, so addImageAction replaces the null handler passed here with
        // TraitPredicate(8). Bit 128 set empties the kinds set.
        addImageAction(seeds, ActionId.ImageConvert, "Convert",
                "Change the image format", ToolSection.Convert,
                ResultUtils.listOf("convert", "change format", "to png", "to jpg", "to webp"),
                SaveMode.NewCopy, null, 448);
        addImageAction(seeds, ActionId.ImageCrop, "Crop",
                "Trim the edges", ToolSection.Edit,
                ResultUtils.listOf("crop", "trim", "cut edges"),
                SaveMode.NewCopy, new ElementPredicate(1), 64);
        addImageAction(seeds, ActionId.ImageRotate, "Rotate",
                "Turn or flip the picture", ToolSection.Edit,
                ResultUtils.listOf("rotate", "turn", "flip", "sideways", "upside down",
                        "straighten", "mirror"), SaveMode.NewCopy, new ElementPredicate(2), 192);
        addImageAction(seeds, ActionId.ImageMarkup, "Markup",
                "Draw, add text, and highlight", ToolSection.Edit,
                ResultUtils.listOf("draw", "annotate", "markup", "add text", "highlight", "paint"),
                SaveMode.NewCopy, new ElementPredicate(3), 192);
        addImageAction(seeds, ActionId.ImageAdjust, "Adjust",
                "Tune brightness, contrast, and color", ToolSection.Edit,
                ResultUtils.listOf("adjust", "brightness", "contrast", "exposure",
                        "saturation", "warmth", "tint", "highlights", "shadows",
                        "sharpen", "vignette", "auto enhance", "fix lighting"),
                SaveMode.NewCopy, new ElementPredicate(4), 192);
        addImageAction(seeds, ActionId.ImageFilter, "Filters",
                "Apply a one tap look", ToolSection.Edit,
                ResultUtils.listOf("filter", "filters", "effect", "look",
                        "black and white", "sepia", "mono", "noir", "vivid",
                        "negative", "vintage"), SaveMode.NewCopy,
                new ElementPredicate(5), 192);
        addImageAction(seeds, ActionId.ImageRemoveMetadata, "Remove metadata", "Strip EXIF, location, and camera data", ToolSection.Privacy,
                ResultUtils.listOf("remove metadata", "remove location", "strip exif",
                        "remove gps", "remove private info"), SaveMode.NewCopy, null, 448);
        // Mask 384 leaves bit 64 clear, so this entry becomes LongRunning even though it is
        // ReadOnly. Bit 256 again supplies TraitPredicate(8) in place of null.
        addImageAction(seeds, ActionId.ImageOcr, "Read text", "Pull the text out of a photo or scan", ToolSection.Read,
                ResultUtils.listOf("ocr", "read text", "extract text", "photo to text"), SaveMode.ReadOnly,
                null, 384);

        // Mask 128 goes to addVideoAction. Bit 64 clear sets the media flag, which gives the Audio
        // and Video kinds set. Bit 128 set replaces the null handler with TraitPredicate(6).
        addVideoAction(seeds, ActionId.MediaTrim, "Trim", "Keep only a section", ToolSection.Edit,
                ResultUtils.listOf("trim", "cut", "clip", "shorten"), null, 128);

        // Mask 64 clears the media flag, so the kinds set is empty. Bit 128 is clear, so
        // ElementPredicate(7) is kept.
        addVideoAction(seeds, ActionId.MediaConvert, "Change video format",
                "Save an MP4 copy", ToolSection.Convert,
                ResultUtils.listOf("convert video", "mov to mp4", "mkv to mp4"), new ElementPredicate(7), 64);
        addVideoAction(seeds, ActionId.MediaCompress, "Compress video",
                "Choose size and quality for a smaller copy", ToolSection.Optimize,
                ResultUtils.listOf("compress video", "smaller video"), new ElementPredicate(8), 64);
        // Registered through addMediaAction directly with the flag true, so it gets the Audio and
        // Video kinds set without any mask.
        addMediaAction(seeds, ActionId.MediaExtractAudio, "Extract audio",
                "Save the sound as an audio file", ToolSection.Extract,
                ResultUtils.listOf("extract audio", "get audio", "video to mp3", "rip audio"),
                true, new ElementPredicate(10));
        addVideoAction(seeds, ActionId.MediaToGif, "Make a GIF",
                "Turn a clip into an animated GIF", ToolSection.Convert,
                ResultUtils.listOf("to gif", "make gif", "animated"), new ElementPredicate(11), 64);
        addVideoAction(seeds, ActionId.MediaRotate, "Rotate",
                "Turn a sideways video upright without losing quality", ToolSection.Edit,
                ResultUtils.listOf("rotate", "rotate video", "turn", "sideways", "upside down",
                        "portrait", "landscape"), new ElementPredicate(12), 64);

        // buildActionList places ArchiveExtract first. Its first pass lists this id as its own
        // exception, so the entry is kept even when isHandoffOrReadOnly returns false for it.
        seeds.add(new AppAction(ActionId.ArchiveExtract, "Extract all",
                "Unpack the archive's files",
                ToolSection.Extract,
                ResultUtils.listOf("extract", "unzip", "unpack", "decompress", "open zip"),
                SaveMode.NewCopy, ProcessingTime.LongRunning, null, ButtonKt.setOfOne(FileKind.Archive),
                null, ArchiveExtractSupport.INSTANCE, 5920));

        seeds.add(new AppAction(ActionId.ReadAloud, "Read aloud",
                "Speak this document with the device voice",
                ToolSection.Read,
                ResultUtils.listOf("read aloud", "speak", "text to speech", "tts", "listen",
                        "narrate", "voice", "audiobook"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null,
                SetOps.setOf(FileKind.Pdf, FileKind.OfficeText, FileKind.Text,
                        FileKind.Markdown, FileKind.Web, FileKind.Email),
                null, TextEditNoticeState.INSTANCE, 5920));

        seeds.add(new AppAction(ActionId.SaveAs, "Save a copy",
                "Write this document to a new file you choose",
                ToolSection.Convert,
                ResultUtils.listOf("save as", "save a copy", "duplicate", "copy to", "export copy"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null,
                null, new ElementPredicate(13), 7968));

        seeds.add(new AppAction(ActionId.Present, "Present",
                "Show the slides full screen, one at a time",
                ToolSection.Read,
                ResultUtils.listOf("present", "presentation", "slideshow", "slide show",
                        "full screen slides", "projector"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, ButtonKt.setOfOne(FileKind.OfficeText), null,
                new ElementPredicate(14), 5920));

        seeds.add(new AppAction(ActionId.ArchiveEdit, "Edit archive",
                "Add, rename, or remove entries in this archive",
                ToolSection.Edit,
                ResultUtils.listOf("edit archive", "add to zip", "remove from zip",
                        "rename entry", "delete entry", "repack"),
                SaveMode.InPlace, ProcessingTime.Instant, null, null,
                null, new ElementPredicate(15), 7968));

        seeds.add(new AppAction(ActionId.OfficeEdit, "Edit",
                "Change the document's text and formatting",
                ToolSection.Edit,
                ResultUtils.listOf("edit", "change text", "type", "modify"),
                SaveMode.InPlace, ProcessingTime.Instant, null, null, null,
                new ElementPredicate(16), 7968));

        seeds.add(new AppAction(ActionId.OfficeReplace, "Find & replace",
                "Search and replace text in this document",
                ToolSection.Edit,
                ResultUtils.listOf("find and replace", "replace", "search", "swap text", "substitute"),
                SaveMode.InPlace, ProcessingTime.Instant, null, null,
                null, new ElementPredicate(17), 7968));

        // Shares its title with OfficeReplace. Only ids and shortcuts are checked for uniqueness,
        // so repeated titles are allowed.
        seeds.add(new AppAction(ActionId.TextReplace, "Find & replace",
                "Search and replace text",
                ToolSection.Edit,
                ResultUtils.listOf("find and replace", "replace", "search", "swap text"),
                SaveMode.InPlace, ProcessingTime.Instant, null, editableKinds,
                null, new ElementPredicate(19), 5920));

        seeds.add(new AppAction(ActionId.TextWordCount, "Word count",
                "Count words and characters",
                ToolSection.Read,
                ResultUtils.listOf("word count", "count words", "how many words"),
                SaveMode.ReadOnly, ProcessingTime.Instant, null, textDocumentKinds,
                new ElementPredicate(20), new ElementPredicate(21), 1824));

        seeds.add(new AppAction(ActionId.OpenWith, "Open with another app",
                "Hand this file to a different app",
                ToolSection.Share,
                ResultUtils.listOf("open in", "open with", "another app", "external app",
                        "default app"),
                SaveMode.ExternalHandoff, ProcessingTime.Instant, null, null, null,
                new ElementPredicate(22), 7968));

        seeds.add(new AppAction(ActionId.CompressZip, "Compress to ZIP",
                "Put this file in a new ZIP archive",
                ToolSection.Convert,
                ResultUtils.listOf("zip", "archive", "package", "compress folder", "bundle"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null,
                null, new ElementPredicate(23), 7968));

        seeds.add(new AppAction(ActionId.SaveTextAs, "Save text as a file",
                "Write this file's text to a .txt",
                ToolSection.Convert,
                ResultUtils.listOf("save text", "export text", "extract text", "plain text", "txt"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null,
                null, new ElementPredicate(24), 7968));

        seeds.add(new AppAction(ActionId.SetWallpaper, "Set as wallpaper",
                "Use this image as your device wallpaper",
                ToolSection.Share,
                ResultUtils.listOf("wallpaper", "background", "home screen", "lock screen"),
                SaveMode.ExternalHandoff, ProcessingTime.Instant, null, null,
                null, new ElementPredicate(25), 7968));

        seeds.add(new AppAction(ActionId.FontConvert, "Convert to TTF or OTF",
                "Save a desktop-installable copy of this web font",
                ToolSection.Convert,
                ResultUtils.listOf("convert font", "woff", "ttf", "otf", "install font", "desktop font"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null,
                null, new ElementPredicate(26), 7968));

        seeds.add(new AppAction(ActionId.CertExportKey, "Export the public key",
                "Save this certificate's public key as a PEM file",
                ToolSection.Convert,
                ResultUtils.listOf("public key", "pem", "export key", "certificate key"),
                SaveMode.NewCopy, ProcessingTime.Brief, null, null,
                null, new ElementPredicate(27), 7968));

        MutableStringList built = ResultUtils.build(seeds);
        ArrayList<AppAction> bound = new ArrayList<>(CollectionUtils.sizeOrDefault(built, 10));
        for (Object element : built) {
            AppAction action = (AppAction) element;
            // Each entry is rebuilt by withTier with the value Analytics.resolveTier gives for its
            // id key on AppPlatform.AndroidApp. intentFor repeats this same call for a single id.
            bound.add(AppAction.withTier(action,
                    Analytics.resolveTier(action.getId().key, AppPlatform.AndroidApp)));
        }
        actions = bound;

        // The map is sized from the action count via MapsKt.capacityFor, and never below 16.
        LinkedHashMap<ActionId, AppAction> byId = new LinkedHashMap<>(
                ResultUtils.coerceAtLeast(
                        MapsKt.capacityFor(CollectionUtils.sizeOrDefault(actions, 10)), 16));
        for (AppAction action : actions) {
            byId.put(action.getId(), action);
        }
        actionsById = byId;
        // put replaces an earlier entry that has the same id, so a repeated id leaves the map
        // smaller than the list. For example, three actions with ids A, B, A give two keys against
        // three entries, and loading fails here.
        if (actionsById.size() != actions.size()) {
            throw new IllegalArgumentException("Duplicate app action id");
        }
        // With duplicates ruled out, the key set must equal the full set of ActionId constants.
        // Adding a constant without registering an action, or registering an id that is no
        // constant, makes class loading fail.
        Set<ActionId> keys = actionsById.keySet();
        EnumEntries<ActionId> alphabeticalIds = ActionId.entries;
        if (!keys.equals(ListUtils.toSet(alphabeticalIds))) {
            throw new IllegalArgumentException("Every typed app action id must have exactly one registry declaration");
        }
        // Every ActionId key must also appear in Analytics.policies. The map is read through a raw
        // Map cast, and only key presence is checked.
        for (ActionId id : alphabeticalIds) {
            if (!((Map) Analytics.policies).containsKey(id.key)) {
                throw new IllegalArgumentException("Action " + id.key + " has no explicit OfferPolicy classification");
            }
        }

        // Shortcuts are normalized by trimming and lowercasing with Locale.ROOT. Null shortcuts
        // are skipped, so actions without a shortcut never collide with each other.
        List<String> shortcutKeys = new ArrayList<>();
        for (AppAction action : actions) {
            String shortcut = action.shortcut;
            String normalized = shortcut == null ? null
                    : StringUtils.trim(shortcut).toString().toLowerCase(Locale.ROOT);
            if (normalized != null) {
                shortcutKeys.add(normalized);
            }
        }
        // An empty or all-whitespace shortcut gets past the null filter but fails here, so every
        // registered shortcut must contain a non-blank character.
        for (String key : shortcutKeys) {
            if (StringUtils.isBlank(key)) throw new IllegalArgumentException("Blank app action shortcut");
        }
        // Duplicates are found after normalization, so " Open " and "open" count as the same
        // shortcut and stop loading.
        if (ListUtils.distinct(shortcutKeys).size() != shortcutKeys.size())
            throw new IllegalArgumentException("Duplicate app action shortcut");
    }

    /**
     * These three sets are declared after the static block, so they are set only once the registry
     * has been built and checked. The block must not read them.
     */
    public static final Set<ActionId> priorityIds = SetOps.setOf(ActionId.Recover, ActionId.Print);
    /**
     * Exception set for the opportunity pass of buildActionList: PdfFillSign is kept there even
     * when isHandoffOrReadOnly is false for its action.
     */
    public static final Set<ActionId> signingIds = ButtonKt.setOfOne(ActionId.PdfFillSign);
    public static final Set<ActionId> editIds = SetOps.setOf(
            ActionId.OfficeEdit, ActionId.ArchiveEdit, ActionId.SaveAs);

    /**
     * Keeps, in registry order, the entries whose isAvailableFor accepts the context, then maps
     * each one through withExportFormat. A new list is returned on every call.
     */
    public static ArrayList actionsFor(ActionContext traits) {
        Intrinsics.checkNotNullParameter(traits, "traits");
        ArrayList<AppAction> available = new ArrayList<>();
        for (AppAction action : actions) {
            if (action.isAvailableFor(traits)) {
                available.add(action);
            }
        }
        // Each available action maps to exactly one entry, so the result has the same size and
        // order as available.
        ArrayList<AppAction> contextual = new ArrayList<>(
                CollectionUtils.sizeOrDefault(available, 10));
        for (AppAction action : available) {
            contextual.add(AppActions.withExportFormat(action, traits));
        }
        return contextual;
    }

    /**
     * Returns null only for an id absent from actionsById. The static block requires every
     * ActionId constant to be present, so any non-null id resolves.
     */
    public static AppAction findAction(ActionId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return actionsById.get(id);
    }

    /**
     * Only ExportEpub, ExportHtml and ExportPdf are rebuilt, with the format strings epub, html
     * and pdf. Every other action comes back as the same instance.
     */
    public static AppAction withExportFormat(AppAction action, ActionContext traits) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(traits, "traits");
        String format = switch (action.id) {
            case ExportEpub -> "epub";
            case ExportHtml -> "html";
            case ExportPdf -> "pdf";
            default -> null;
        };
        if (format == null) {
            return action;
        }
        FileKind kind = traits.kind;
        String name = traits.name;
        // A null name falls back to traits.fallbackName, which resolveAction then receives as is.
        if (name == null) {
            name = traits.fallbackName;
        }
        // The value from resolveAction replaces the one withTier set at load. The false and 24
        // arguments are the same for all three formats.
        return AppAction.withTier(action, ToolActionsKt.resolveAction(
                kind, name, format, false, 24));
    }

    /**
     * Registers one image tool from a mask, and only bits 64, 128 and 256 matter. For example, 192
     * (128 + 64) gives Brief, an empty kinds set and the caller's availability. Save mode comes
     * from the caller.
     */
    public static void addImageAction(
            MutableStringList seeds,
            ActionId id,
            String name,
            String subtitle,
            ToolSection tool,
            List<String> keywords,
            SaveMode output,
            Function1 availability,
            int freeMask) {
        // Bit 64 set gives Brief and clear gives LongRunning, so unlike addPdfAction this helper
        // takes no time from the caller.
        ProcessingTime time = (freeMask & 64) != 0
                ? ProcessingTime.Brief : ProcessingTime.LongRunning;
        // True when bit 128 is clear. It decides only the kinds set chosen below.
        boolean requiresSubscription = (freeMask & 128) == 0;
        // Bit 256 set discards the caller's availability, so a null passed together with such a
        // mask is never stored.
        Function1 handler = (freeMask & 256) != 0
                ? new TraitPredicate(8) : availability;
        Set kinds = requiresSubscription
                ? ButtonKt.setOfOne(FileKind.Image) : EmptySet.INSTANCE;
        seeds.add(new AppAction(id, name, subtitle, tool, keywords, output, time, null, kinds, null,
                handler, 5920));
    }

    /**
     * Appends one entry with NewCopy and LongRunning fixed, and returns true on every call.
     */
    public static boolean addMediaAction(
            MutableStringList seeds,
            ActionId id,
            String name,
            String subtitle,
            ToolSection tool,
            List<String> keywords,
            boolean requiresSubscription,
            Function1 availability) {
        // A true flag gives the two-kind set of Audio and Video. A false flag gives the empty set.
        Set kinds = requiresSubscription
                ? ArrayUtils.setOf(FileKind.Audio, FileKind.Video)
                : EmptySet.INSTANCE;
        seeds.add(new AppAction(id, name, subtitle, tool, keywords,
                SaveMode.NewCopy, ProcessingTime.LongRunning, null, kinds, null, availability, 5920));
        return true;
    }

    /**
     * Adapts a mask to addMediaAction, so save mode and time are fixed there. For example, mask
     * 128 sets the flag (bit 64 clear) and substitutes TraitPredicate(6) (bit 128 set).
     */
    public static void addVideoAction(
            MutableStringList seeds,
            ActionId id,
            String name,
            String subtitle,
            ToolSection tool,
            List<String> keywords,
            Function1 availability,
            int freeMask) {
        // Bit 64 set here clears the flag and so empties the kinds set. In addImageAction the same
        // bit controls time instead.
        boolean requiresSubscription = (freeMask & 64) == 0;
        addMediaAction(seeds, id, name, subtitle, tool, keywords, requiresSubscription,
                (freeMask & 128) != 0 ? new TraitPredicate(6) : availability);
    }

    /**
     * Registers one PDF tool. Its availability is always TraitPredicate(7), whatever the mask, and
     * its last constructor value is 5664.
     */
    public static void addPdfAction(
            MutableStringList seeds,
            ActionId id,
            String name,
            String subtitle,
            ToolSection tool,
            List<String> keywords,
            SaveMode output,
            ProcessingTime time,
            int freeMask) {
        // Bit 64 forces Brief. Otherwise the caller's time is used as given, including null,
        // though every call above that passes null also sets bit 64.
        ProcessingTime duration = (freeMask & 64) != 0
                ? ProcessingTime.Brief : time;
        // Bit 128 clear marks the action OperationRisk.Destructive, and bit 128 set marks it Safe.
        // Every other registration passes null in this argument position.
        boolean affectsOriginal = (freeMask & 128) == 0;
        // Bit 256 clear limits the kinds set to the Pdf kind. Bit 256 set leaves it empty.
        boolean requiresSubscription = (freeMask & 256) == 0;
        Set kinds = requiresSubscription
                ? ButtonKt.setOfOne(FileKind.Pdf) : EmptySet.INSTANCE;
        Function1 availability = new TraitPredicate(7);
        seeds.add(new AppAction(id, name, subtitle, tool, keywords, output, duration,
                affectsOriginal ? OperationRisk.Destructive : OperationRisk.Safe,
                kinds, null, availability, 5664));
    }

    /** Context-ranked action list for a selected file. */
    public static ArrayList buildActionList(ActionRankingContext rankingContext) {
        // Ranking works only on actionsFor's output, so an action rejected there never appears,
        // whatever ids the context lists.
        ActionContext traits = rankingContext.traits;
        List<AppAction> applicable = actionsFor(traits);
        int capacity = MapsKt.capacityFor(CollectionUtils.sizeOrDefault(applicable, 10));
        // This local map shadows the static actionsById and holds only applicable actions, after
        // withExportFormat. Every pass below looks ids up here, so unknown or inapplicable ids are
        // skipped.
        LinkedHashMap<ActionId, AppAction> actionsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (AppAction action : applicable) {
            actionsById.put(action.id, action);
        }

        // added records every id already placed. Each pass checks it, so the first pass to reach
        // an id fixes that id's position, and later passes can neither move nor repeat it.
        LinkedHashSet<ActionId> added = new LinkedHashSet<>();
        ArrayList<AppAction> ordered = new ArrayList<>(applicable.size());
        // First pass: ArchiveExtract, when applicable, always leads the list. Naming it as its own
        // exception keeps it regardless of isHandoffOrReadOnly.
        appendIfAllowed(actionsById, added, ordered, ResultUtils.singletonList(ActionId.ArchiveExtract), ButtonKt.setOfOne(
                ActionId.ArchiveExtract));
        // Opportunity ids from the context come next, in the context's order. PdfFillSign is the
        // only id admitted here when isHandoffOrReadOnly is false.
        appendIfAllowed(actionsById, added, ordered, rankingContext.opportunityIds, signingIds);
        // Next come applicable actions accepted by MappingFunction(28), turned into ids by
        // ElementPredicate(9), in registry order.
        appendIfAllowed(actionsById, added, ordered, new IndexedIterable(0, Sequences.map(
                Sequences.filter(ListUtils.asSequence(applicable), new MappingFunction(28)),
                new ElementPredicate(9))), EmptySet.INSTANCE);
        // Pinned ids follow, with no exception set.
        appendAll(actionsById, added, ordered, rankingContext.pinnedIds);

        // The format profile id steers cases 7, 8 and 18. It is null when OfficeFormats.findFormat
        // finds no profile.
        FormatProfile format = OfficeFormats.findFormat(traits);
        String formatId = format != null ? format.id : null;
        // Cases are the ordinals of the file kind.
        List<ActionId> primaryIds = switch (traits.kind.ordinal()) {
            case 0 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share);
            case 1 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 2 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 3 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 4 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.Info);
            case 5 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 6 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.Info);
            // ReadAloud moves ahead of FullScreen only when formatId is epub or mobi. Any other
            // id, or null, keeps FullScreen first.
            case 7 -> !Intrinsics.areEqual(formatId, "epub") && !Intrinsics.areEqual(formatId, "mobi")
                        ? ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share)
                        : ResultUtils.listOf(ActionId.ReadAloud, ActionId.FullScreen, ActionId.Share);
            case 8 -> {
                // Switching on a null String would throw NullPointerException, so a null formatId
                // skips the inner switch and reaches the yield below. Unlisted ids take the inner
                // default.
                if (formatId != null) {
                    yield switch (formatId) {
                        case "opendocument-text",
                             "word-ooxml" -> ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.ReadAloud, ActionId.TextWordCount);
                        case "opendocument-presentation",
                             "powerpoint-ooxml",
                             "legacy-powerpoint" -> ResultUtils.listOf(
                                ActionId.Present, ActionId.ReadAloud, ActionId.Share);
                        // A Visio format puts Present first only when OfficeFormats.isVisio also
                        // accepts the context. Otherwise it gets the document ordering.
                        case "microsoft-visio" -> OfficeFormats.isVisio(traits)
                                ? ResultUtils.listOf(ActionId.Present, ActionId.ReadAloud, ActionId.Share)
                                : ResultUtils.listOf(
                                        ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share);
                        case "opendocument-spreadsheet",
                             "excel-ooxml",
                             "legacy-excel" -> ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
                        default -> ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share);
                    };
                }
                yield ResultUtils.listOf(
                        ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share);
            }
            case 9 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.ReadAloud, ActionId.TextWordCount);
            case 10 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.FullScreen);
            case 11 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.FullScreen);
            case 12 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.Info);
            case 13 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 14 -> ResultUtils.listOf(
                    ActionId.ReadAloud, ActionId.Share, ActionId.OpenWith);
            case 15 -> ResultUtils.listOf(
                    ActionId.Share, ActionId.OpenWith, ActionId.ReadAloud);
            case 16 -> ResultUtils.listOf(
                    ActionId.ReadAloud, ActionId.Share, ActionId.OpenWith);
            case 17 -> ResultUtils.listOf(
                    ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            case 18 -> {
                String extension = OfficeFormats.extensionOf(traits);
                // A plain-text extension or an unrecognized format gives ReadAloud as the second
                // action, and any other case gives OpenWith third instead. For example, extension
                // txt yields FullScreen, ReadAloud, Share even when a formatId is set.
                yield plainTextExtensions.contains(extension) || formatId == null
                        ? ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share)
                        : ResultUtils.listOf(
                                ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            }
            case 19 -> ResultUtils.listOf(ActionId.FullScreen, ActionId.Share, ActionId.OpenWith);
            // Any file kind ordinal past 19 throws, so adding or reordering FileKind constants
            // requires updating this switch.
            default -> throw new IllegalStateError(0);
        };
        // Primary ids come after pinned ones, so a pinned action keeps its earlier slot even when
        // it is also a primary for this kind.
        appendIfAllowed(actionsById, added, ordered, primaryIds, EmptySet.INSTANCE);
        // Next come applicable actions accepted by OdfCallbackAdapter(5, rankingContext), which
        // gives the filter access to the ranking context. TraitPredicate(0) turns them into ids.
        appendIfAllowed(actionsById, added, ordered, new IndexedIterable(0, Sequences.map(
                Sequences.filter(ListUtils.asSequence(applicable), new OdfCallbackAdapter(5, rankingContext)),
                new TraitPredicate(0))), EmptySet.INSTANCE);
        // Recent ids rank below the primary ids and the context-filtered pass.
        appendAll(actionsById, added, ordered, rankingContext.recentIds);
        // Next come applicable actions passed through FilteredSequence with TraitPredicate(9) and
        // the false flag, turned into ids by TraitPredicate(10).
        appendIfAllowed(actionsById, added, ordered, new IndexedIterable(0, Sequences.map(
                new FilteredSequence(ListUtils.asSequence(applicable), false, new TraitPredicate(9)),
                new TraitPredicate(10))), EmptySet.INSTANCE);
        // The last pass offers every applicable id in registry order, so any applicable action
        // that passes the gate and was not placed earlier still appears at the end.
        ArrayList<ActionId> remainingIds = new ArrayList<>(CollectionUtils.sizeOrDefault(applicable, 10));
        for (AppAction action : applicable) {
            remainingIds.add(action.id);
        }
        appendIfAllowed(actionsById, added, ordered, remainingIds, EmptySet.INSTANCE);
        return ordered;
    }

    /**
     * Appends the action for each id in turn and mutates added and ordered together. It skips ids
     * with no applicable action, ids already in added, and actions whose isHandoffOrReadOnly is
     * false unless nonHandoffIds holds their id. Each element is cast to ActionId, so an iterable
     * of any other type fails with ClassCastException.
     */
    public static final void appendIfAllowed(
            LinkedHashMap<ActionId, AppAction> actionsById,
            LinkedHashSet<ActionId> added,
            ArrayList<AppAction> ordered,
            Iterable ids,
            Set nonHandoffIds) {
        for (ActionId id : (Iterable<ActionId>) ids) {
            AppAction action = actionsById.get(id);
            // In buildActionList, only the first two passes supply a non-empty exception set: one
            // holding ArchiveExtract, then signingIds.
            if (action == null || !action.isHandoffOrReadOnly() && !nonHandoffIds.contains(id)) {
                continue;
            }
            // LinkedHashSet.add returns false for an id already present. This both blocks
            // duplicates and preserves the first placement.
            if (added.add(id)) {
                ordered.add(action);
            }
        }
    }

    /**
     * Same as appendIfAllowed with no exceptions. buildActionList uses it for the pinned and
     * recent id lists.
     */
    public static void appendAll(
            LinkedHashMap<ActionId, AppAction> actionsById,
            LinkedHashSet<ActionId> added,
            ArrayList<AppAction> ordered,
            Iterable ids) {
        appendIfAllowed(actionsById, added, ordered, ids, EmptySet.INSTANCE);
    }

    /**
     * Computes the value by the same resolveTier call the static block used for this id at load.
     * It does not reflect the value withExportFormat substitutes for export actions.
     */
    public static LicenseTier intentFor(ActionId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return Analytics.resolveTier(id.key, AppPlatform.AndroidApp);
    }

}
