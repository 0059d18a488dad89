/*
 * Builds the app's catalogue of file actions once, when the class loads. A builder collects
 * AppAction declarations, some directly and some through three helpers that turn bit masks into a
 * duration, a kind set, a cleanup mode and a function choice. Each action then gets a tier from
 * ActionCatalog2 and is indexed by id, and the initializer throws if the id or shortcut checks
 * fail. At run time, actionsFor filters the list by FileTraits and re-tiers export actions through
 * ToolRouter. suggestActions feeds that filtered list through appendUnique in a fixed priority
 * order, and actionById and keyFor read the state the initializer built.
 */
package app.document2;

import app.media4.MediaFunction;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import app.sequence.ActionSequence;
import app.sequence.SequenceUtils;
import app.vector.ContextException;
import biff.ValueSequence;
import builder.ActionList;
import constants.ArrayMembership;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EntryList;
import constants.MapUtils2;
import kotlin.Triple;
import text2.HashUtils;
import text3.StringUtils;
import viewer.layout.ViewerLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, and all of them are populated by the static initializer below; no
 * instance is ever created.
 */
public final class ActionRegistry {
    /**
     * Passed as the FileKind2 set of the FullScreen declaration, so it must be assigned before
     * that declaration runs.
     */
    public static final Set viewableKinds;
    public static final Set shareableKinds;
    /**
     * Reused as the FileKind2 set of the TextWordCount declaration.
     */
    public static final Set fullScreenKinds;
    public static final Set sendableKinds;
    public static final Set readAloudKinds;
    public static final Set spreadsheetKinds;
    public static final Set spreadsheetExtensions;
    public static final Set textExtensions;
    /**
     * Tier-attached actions in declaration order. actionsFor and the final fallback step of
     * suggestActions both keep this order.
     */
    public static final ArrayList actions;
    /**
     * Same actions keyed by ActionId. Because it is a LinkedHashMap, iteration follows the order
     * of actions.
     */
    public static final LinkedHashMap actionsById;
    public static final Set recoverOrPrintActions;
    /**
     * Used by suggestActions as the allowed set for the opportunity step, so PdfFillSign can be
     * suggested there even if isReadOnlyAction is false for it.
     */
    public static final Set fillSignActions;
    public static final Set editActions;

    static {
        // These kind and extension sets are assigned first because later builder.add calls in this
        // same initializer pass viewableKinds, spreadsheetKinds and fullScreenKinds; Java runs
        // static code top to bottom, so moving them lower would pass null.
        viewableKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Pdf, FileKind2.Image, FileKind2.OfficeText, FileKind2.Text, FileKind2.Markdown, FileKind2.Web, FileKind2.Spreadsheet});
        shareableKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Pdf, FileKind2.OfficeText, FileKind2.Text, FileKind2.Markdown, FileKind2.Web, FileKind2.Spreadsheet, FileKind2.Calendar, FileKind2.Contact, FileKind2.Email});
        fullScreenKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Pdf, FileKind2.OfficeText, FileKind2.Text, FileKind2.Markdown});
        sendableKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Pdf, FileKind2.OfficeText, FileKind2.Web, FileKind2.Email});
        readAloudKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Text, FileKind2.Markdown, FileKind2.Spreadsheet, FileKind2.Calendar, FileKind2.Contact, FileKind2.Email, FileKind2.Pdf, FileKind2.OfficeText, FileKind2.Web});
        spreadsheetKinds = ArrayMembership.toSet(new FileKind2[]{FileKind2.Text, FileKind2.Markdown, FileKind2.Spreadsheet});
        spreadsheetExtensions = ArrayMembership.toSet(new String[]{"xlsx", "xlsm", "xltx", "xltm", "docx", "docm", "dotx", "dotm"});
        textExtensions = ArrayMembership.toSet(new String[]{"txt", "text"});
        // The order of add calls on this builder becomes the order of actions, which decides the
        // order of actionsFor output and of the last-resort ranking in suggestActions.
        ActionList builder = ComposeUtilsKt.newDefaultBuilder();
        // AppAction arguments follow one order: id, title, description, PdfTool category, keyword
        // list, FileChangeMode, ExpectedDuration, a CleanupMode slot, a FileKind2 set slot, an
        // extra function slot, a Function1, and a trailing int.
        builder.add(new AppAction(ActionId.Share, "Share", "Send this file to another app", PdfTool.Share, ComposeUtilsKt.listOfElements(new String[]{"send", "email", "message", "airdrop"}), FileChangeMode.ExternalHandoff, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(27), 7968));
        builder.add(new AppAction(ActionId.CopySelection, "Copy selection", "Copy the selected content", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"copy selected text", "copy highlighted text", "clipboard"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, null, null, new MediaFunction(21), 6944));
        builder.add(new AppAction(ActionId.ShareSelection, "Share selection", "Send only the selected content", PdfTool.Share, ComposeUtilsKt.listOfElements(new String[]{"share selected text", "send selection", "share highlighted text"}), FileChangeMode.ExternalHandoff, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(3), 6944));
        builder.add(new AppAction(ActionId.CleanCopy, "Share a clean copy", "Remove hidden data before sharing", PdfTool.Privacy, ComposeUtilsKt.listOfElements(new String[]{"remove private info", "remove hidden data", "scrub metadata", "remove author", "strip comments", "remove tracked changes", "sanitize", "share safely", "redact metadata"}), FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, new FileTypePredicate3(14), 7968));
        builder.add(new AppAction(ActionId.Recover, "Try to recover", "Rebuild a damaged or truncated file", PdfTool.Recover, ComposeUtilsKt.listOfElements(new String[]{"repair", "fix broken file", "damaged", "corrupt", "salvage", "truncated", "rebuild"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, null, null, null, new FileTypePredicate3(16), 7968));
        builder.add(new AppAction(ActionId.Info, "Inspect file", "Type, size, hidden data, and compatibility", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"properties", "metadata", "passport", "checksum", "hash", "what is this", "x-ray", "xray", "inspect", "file details", "file info", "macros", "hidden text", "hidden data", "tracked changes"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(17), 7968));
        builder.add(new AppAction(ActionId.VersionHistory, "Version history", "Earlier versions of this file kept on this device", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"version history", "file history", "previous version", "earlier version", "restore", "revert", "undo save", "older copy", "revisions"}), FileChangeMode.ReadOnly, ExpectedDuration.Brief, null, null, null, new FileTypePredicate3(18), 7968));
        builder.add(new AppAction(ActionId.Compare, "Compare text", "Highlight line and word changes against another file", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"compare", "compare with", "diff", "difference", "changes", "what changed", "compare documents", "compare versions"}), FileChangeMode.ReadOnly, ExpectedDuration.Brief, null, null, null, new FileTypePredicate3(19), 7968));
        // Print takes its description from ResourceKeys rather than a literal, and its function
        // slot is the shared PrintSupportCheck.PRINT_SUPPORT instead of a new FileTypePredicate3.
        String printDescription = ResourceKeys.printServiceMessage;
        builder.add(new AppAction(ActionId.Print, "Print", printDescription, PdfTool.Share, ComposeUtilsKt.listOfElements(new String[]{"print", "hard copy", "paper copy", "printer"}), FileChangeMode.ExternalHandoff, ExpectedDuration.Brief, null, null, null, PrintSupportCheck.PRINT_SUPPORT, 7936));
        FileKind2[] kinds = {FileKind2.Spreadsheet, FileKind2.OfficeText};
        // ExportPdf fills both the FileKind2 set slot, with Spreadsheet and OfficeText, and the
        // extra function slot. Its tier is later replaced per file by localizeExportAction.
        builder.add(new AppAction(ActionId.ExportPdf, "Export PDF", "Save a PDF copy generated by this app", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"export pdf", "save as pdf", "make pdf", "create pdf"}), FileChangeMode.NewCopy, ExpectedDuration.Brief, null, ArrayMembership.toSet(kinds), new FileTypePredicate3(20), PdfExportSupport.PDF_EXPORT, 1824));
        builder.add(new AppAction(ActionId.ExportEpub, "Export EPUB", "Save readable text as a reflowable book without images or the original layout", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"export epub", "save as epub", "pdf to epub", "convert ebook"}), FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, new FileTypePredicate3(21), 7968));
        builder.add(new AppAction(ActionId.ExportHtml, "Export HTML", "Save an HTML copy that any browser opens", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"export html", "save html", "mht to html", "mhtml to html"}), FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, new FileTypePredicate3(28), 7968));

        // Conversions out of PDF; each title, lower-cased, is its only keyword.
        List reverseActions = ComposeUtilsKt.listOfElements(new Triple[]{
            new Triple(ActionId.PdfToWord, "PDF to Word", "Save editable reflowed text as a Word document"),
            new Triple(ActionId.PdfToExcel, "PDF to Excel", "Select a table and save its text as literal Excel cells"),
            new Triple(ActionId.PdfToPptx, "PDF to PowerPoint", "Save one PDF page picture per PowerPoint slide")});
        // Each of the three conversions is added as PdfTool.Convert, NewCopy and Brief, with its
        // own FileTypePredicate3(29) instance; for example "PDF to Word" yields the single keyword
        // "pdf to word".
        for (Triple cellValue : (List<Triple>)reverseActions) {
            ActionId conversionId = (ActionId)cellValue.getFirst();
            String title = (String)cellValue.getSecond();
            String description = (String)cellValue.getThird();
            // Locale.ROOT keeps the lower-casing independent of the device locale, so keywords do
            // not change with a locale whose casing rules differ, such as Turkish.
            String keyword = title.toLowerCase(Locale.ROOT);
            List keywords = ComposeUtilsKt.singletonListOf(keyword);
            FileTypePredicate3 predicate = new FileTypePredicate3(29);
            builder.add(new AppAction(conversionId, title, description, PdfTool.Convert, keywords, FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, predicate, 7968));
        }

        // FullScreen shares the viewableKinds set object rather than a copy.
        builder.add(new AppAction(ActionId.FullScreen, "Full screen", "Hide the app's controls and read edge to edge", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"full screen", "fullscreen", "immersive", "hide toolbar", "distraction free", "reading mode"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, viewableKinds, null, new DispatchFunction2(0), 5920));
        builder.add(new AppAction(ActionId.ReadingView, "Reading view", "Show the text in one column that fits the screen", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"reading view", "reflow", "reader mode", "text only", "fit text to screen", "larger text", "wrap text"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, null, null, new MediaFunction(14), 7968));

        // Each addPdfAction mask decodes as follows: 448 gives Brief, Safe and no PDF-only set;
        // 192 gives Brief, Safe and the Pdf set. 128 keeps the passed duration, with Safe and the
        // Pdf set; 384 keeps the passed duration, with Safe and no Pdf set; 256 gives the passed
        // duration, Destructive and no Pdf set.
        addPdfAction(builder, ActionId.PdfSplit, "Split", "Save page ranges as separate files", PdfTool.Pages, ComposeUtilsKt.listOfElements(new String[]{"split", "separate pages", "break apart"}), FileChangeMode.NewCopy, null, 448);
        addPdfAction(builder, ActionId.PdfExtract, "Extract pages", "Keep only a page range", PdfTool.Pages, ComposeUtilsKt.listOfElements(new String[]{"extract pages", "keep pages", "delete pages", "remove pages"}), FileChangeMode.NewCopy, null, 192);
        addPdfAction(builder, ActionId.PdfRotate, "Rotate pages", "Turn pages the right way up", PdfTool.Pages, ComposeUtilsKt.listOfElements(new String[]{"rotate", "turn", "sideways", "upside down"}), FileChangeMode.InPlace, null, 448);
        addPdfAction(builder, ActionId.PdfCombine, "Combine", "Append another PDF", PdfTool.Pages, ComposeUtilsKt.listOfElements(new String[]{"combine", "merge", "join", "append"}), FileChangeMode.NewCopy, null, 448);
        addPdfAction(builder, ActionId.PdfCompress, "Compress", "Reduce an image-heavy PDF's size", PdfTool.Optimize, ComposeUtilsKt.listOfElements(new String[]{"compress", "make smaller", "reduce size", "shrink", "smaller file"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, 128);
        addPdfAction(builder, ActionId.PdfProtect, "Add password", "Save a password-encrypted copy", PdfTool.Privacy, ComposeUtilsKt.listOfElements(new String[]{"password", "encrypt", "protect", "lock"}), FileChangeMode.NewCopy, null, 448);
        addPdfAction(builder, ActionId.PdfWatermark, "Watermark", "Stamp document text on every page", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"watermark", "stamp", "draft"}), FileChangeMode.InPlace, null, 448);
        addPdfAction(builder, ActionId.PdfPageNumbers, "Page numbers", "Add visible numbers or Bates IDs", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"page numbers", "bates", "numbering"}), FileChangeMode.InPlace, null, 448);
        addPdfAction(builder, ActionId.PdfExportImages, "Export images", "Save pages as JPEG or PNG", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"export images", "pages to images", "pdf to jpg", "pdf to png"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, 384);
        addPdfAction(builder, ActionId.PdfFillSign, "Fill & Sign", "Fill form fields and add a signature", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"sign", "signature", "fill form", "fill in", "form"}), FileChangeMode.InPlace, null, 192);
        addPdfAction(builder, ActionId.PdfRedact, "Redact", "Permanently black out content", PdfTool.Privacy, ComposeUtilsKt.listOfElements(new String[]{"redact", "black out", "hide text", "censor"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, 256);
        addPdfAction(builder, ActionId.PdfOcr, "Read all text", "OCR a scanned PDF so you can search it", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"ocr", "scan to text", "recognize text"}), FileChangeMode.ReadOnly, ExpectedDuration.LongRunning, 384);
        addPdfAction(builder, ActionId.PdfMakeSearchable, "Make searchable (OCR)", "A copy of the scan you can search in any app", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"ocr pdf", "searchable pdf", "searchable", "make searchable", "text layer"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, 384);
        addPdfAction(builder, ActionId.PdfEditText, "Edit text", "Change the text on the page", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"edit text", "change words", "fix typo"}), FileChangeMode.InPlace, null, 448);
        addPdfAction(builder, ActionId.PdfComments, "Comments", "Every note and markup in the document", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"comments", "annotations", "notes", "markup list"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, 384);
        addPdfAction(builder, ActionId.PdfAttachments, "Attachments", "Files embedded inside the document", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"attachments", "embedded files", "attached files"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, 384);
        addPdfAction(builder, ActionId.PdfLayers, "Layers", "Show or hide the document's optional layers", PdfTool.Info, ComposeUtilsKt.listOfElements(new String[]{"layers", "hidden layers", "optional content", "ocg"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, 384);

        // Each addImageAction mask decodes as follows: 64 gives Brief, the Image set and the
        // passed function. 448 gives Brief, no Image set and FileTypePredicate3(24), which
        // replaces the null passed for Convert and Remove metadata. 192 gives Brief, no Image set
        // and the passed function, and 384 gives LongRunning, no Image set and
        // FileTypePredicate3(24).
        addImageAction(builder, ActionId.ImageCompress, "Compress", "Make the image smaller for email", PdfTool.Optimize, ComposeUtilsKt.listOfElements(new String[]{"compress", "make smaller", "reduce size", "shrink", "smaller file", "for email"}), FileChangeMode.NewCopy, new MediaFunction(15), 64);
        addImageAction(builder, ActionId.ImageResize, "Resize", "Change the pixel dimensions", PdfTool.Optimize, ComposeUtilsKt.listOfElements(new String[]{"resize", "scale", "dimensions", "downscale"}), FileChangeMode.NewCopy, new MediaFunction(16), 64);
        addImageAction(builder, ActionId.ImageConvert, "Convert", "Change the image format", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"convert", "change format", "to png", "to jpg", "to webp"}), FileChangeMode.NewCopy, null, 448);
        addImageAction(builder, ActionId.ImageCrop, "Crop", "Trim the edges", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"crop", "trim", "cut edges"}), FileChangeMode.NewCopy, new MediaFunction(17), 64);
        addImageAction(builder, ActionId.ImageRotate, "Rotate", "Turn or flip the picture", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"rotate", "turn", "flip", "sideways", "upside down", "straighten", "mirror"}), FileChangeMode.NewCopy, new MediaFunction(18), 192);
        addImageAction(builder, ActionId.ImageMarkup, "Markup", "Draw, add text, and highlight", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"draw", "annotate", "markup", "add text", "highlight", "paint"}), FileChangeMode.NewCopy, new MediaFunction(19), 192);
        addImageAction(builder, ActionId.ImageAdjust, "Adjust", "Tune brightness, contrast, and color", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"adjust", "brightness", "contrast", "exposure", "saturation", "warmth", "tint", "highlights", "shadows", "sharpen", "vignette", "auto enhance", "fix lighting"}), FileChangeMode.NewCopy, new MediaFunction(20), 192);
        addImageAction(builder, ActionId.ImageFilter, "Filters", "Apply a one tap look", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"filter", "filters", "effect", "look", "black and white", "sepia", "mono", "noir", "vivid", "negative", "vintage"}), FileChangeMode.NewCopy, new MediaFunction(22), 192);
        addImageAction(builder, ActionId.ImageRemoveMetadata, "Remove metadata", "Strip EXIF, location, and camera data", PdfTool.Privacy, ComposeUtilsKt.listOfElements(new String[]{"remove metadata", "remove location", "strip exif", "remove gps", "remove private info"}), FileChangeMode.NewCopy, null, 448);
        addImageAction(builder, ActionId.ImageOcr, "Read text", "Pull the text out of a photo or scan", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"ocr", "read text", "extract text", "photo to text"}), FileChangeMode.ReadOnly, null, 384);

        // Mask 128 keeps the Audio/Video set and swaps the null function for
        // FileTypePredicate3(22). The other media calls use 64, which drops that set and keeps
        // their own MediaFunction.
        addMediaActionWithDefaults(builder, ActionId.MediaTrim, "Trim", "Keep only a section", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"trim", "cut", "clip", "shorten"}), null, 128);
        addMediaActionWithDefaults(builder, ActionId.MediaConvert, "Change video format", "Save an MP4 copy", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"convert video", "mov to mp4", "mkv to mp4"}), new MediaFunction(23), 64);
        addMediaActionWithDefaults(builder, ActionId.MediaCompress, "Compress video", "Choose size and quality for a smaller copy", PdfTool.Optimize, ComposeUtilsKt.listOfElements(new String[]{"compress video", "smaller video"}), new MediaFunction(25), 64);
        // Extract audio calls addMediaAction directly with mediaOnly true, so it keeps the Audio
        // and Video set and its own MediaFunction(26).
        addMediaAction(builder, ActionId.MediaExtractAudio, "Extract audio", "Save the sound as an audio file", PdfTool.Extract, ComposeUtilsKt.listOfElements(new String[]{"extract audio", "get audio", "video to mp3", "rip audio"}), true, new MediaFunction(26));
        addMediaActionWithDefaults(builder, ActionId.MediaToGif, "Make a GIF", "Turn a clip into an animated GIF", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"to gif", "make gif", "animated"}), new MediaFunction(27), 64);
        addMediaActionWithDefaults(builder, ActionId.MediaRotate, "Rotate", "Turn a sideways video upright without losing quality", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"rotate", "rotate video", "turn", "sideways", "upside down", "portrait", "landscape"}), new MediaFunction(28), 64);

        // ArchiveExtract is NewCopy, but suggestActions passes its own id as the allowed set, so
        // it can lead the suggestions whatever isReadOnlyAction reports.
        builder.add(new AppAction(ActionId.ArchiveExtract, "Extract all", "Unpack the archive's files", PdfTool.Extract, ComposeUtilsKt.listOfElements(new String[]{"extract", "unzip", "unpack", "decompress", "open zip"}), FileChangeMode.NewCopy, ExpectedDuration.LongRunning, null, ViewerHelpers.singletonSet(FileKind2.Archive), null, SupportsArchiveExtract.SUPPORTS_ARCHIVE_EXTRACT, 5920));
        List readAloudKeywords = ComposeUtilsKt.listOfElements(new String[]{"read aloud", "speak", "text to speech", "tts", "listen", "narrate", "voice", "audiobook"});
        // Read aloud gets this locally built six-kind set rather than the readAloudKinds field.
        Set readAloudTargets = ArrayMembership.toSet(new FileKind2[]{FileKind2.Pdf, FileKind2.OfficeText, FileKind2.Text, FileKind2.Markdown, FileKind2.Web, FileKind2.Email});
        ReadAloudSupport readAloudSupport = ReadAloudSupport.instance;
        builder.add(new AppAction(ActionId.ReadAloud, "Read aloud", "Speak this document with the device voice", PdfTool.Read, readAloudKeywords, FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, readAloudTargets, null, readAloudSupport, 5920));
        builder.add(new AppAction(ActionId.SaveAs, "Save a copy", "Write this document to a new file you choose", PdfTool.Convert, ComposeUtilsKt.listOfElements(new String[]{"save as", "save a copy", "duplicate", "copy to", "export copy"}), FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, new MediaFunction(29), 7968));
        builder.add(new AppAction(ActionId.Present, "Present", "Show the slides full screen, one at a time", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"present", "presentation", "slideshow", "slide show", "full screen slides", "projector"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, ViewerHelpers.singletonSet(FileKind2.OfficeText), null, new FileTypePredicate3(0), 5920));
        builder.add(new AppAction(ActionId.ArchiveEdit, "Edit archive", "Add, rename, or remove entries in this archive", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"edit archive", "add to zip", "remove from zip", "rename entry", "delete entry", "repack"}), FileChangeMode.InPlace, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(1), 7968));
        builder.add(new AppAction(ActionId.OfficeEdit, "Edit", "Change the document's text and formatting", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"edit", "change text", "type", "modify"}), FileChangeMode.InPlace, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(2), 7968));
        builder.add(new AppAction(ActionId.OfficeReplace, "Find & replace", "Search and replace text in this document", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"find and replace", "replace", "search", "swap text", "substitute"}), FileChangeMode.InPlace, ExpectedDuration.Instant, null, null, null, new FileTypePredicate3(4), 7968));
        // TextReplace shares the title "Find & replace" with OfficeReplace. Only ids and shortcuts
        // are checked for uniqueness below, so equal titles are accepted.
        builder.add(new AppAction(ActionId.TextReplace, "Find & replace", "Search and replace text", PdfTool.Edit, ComposeUtilsKt.listOfElements(new String[]{"find and replace", "replace", "search", "swap text"}), FileChangeMode.InPlace, ExpectedDuration.Instant, null, spreadsheetKinds, null, new FileTypePredicate3(5), 5920));
        builder.add(new AppAction(ActionId.TextWordCount, "Word count", "Count words and characters", PdfTool.Read, ComposeUtilsKt.listOfElements(new String[]{"word count", "count words", "how many words"}), FileChangeMode.ReadOnly, ExpectedDuration.Instant, null, fullScreenKinds, new FileTypePredicate3(6), new FileTypePredicate3(7), 1824));

        // The remaining declarations each build a keyword list and a FileTypePredicate3 numbered 8
        // to 13. The wallpaper action is the exception for keywords, which come from
        // ResourceKeys.wallpaperKeywords.
        List openWithKeywords = ComposeUtilsKt.listOfElements(new String[]{"open in", "open with", "another app", "external app", "default app"});
        FileTypePredicate3 openWithPredicate = new FileTypePredicate3(8);
        builder.add(new AppAction(ActionId.OpenWith, "Open with another app", "Hand this file to a different app", PdfTool.Share, openWithKeywords, FileChangeMode.ExternalHandoff, ExpectedDuration.Instant, null, null, null, openWithPredicate, 7968));
        List zipKeywords = ComposeUtilsKt.listOfElements(new String[]{"zip", "archive", "package", "compress folder", "bundle"});
        FileTypePredicate3 zipPredicate = new FileTypePredicate3(9);
        builder.add(new AppAction(ActionId.CompressZip, "Compress to ZIP", "Put this file in a new ZIP archive", PdfTool.Convert, zipKeywords, FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, zipPredicate, 7968));
        List saveTextKeywords = ComposeUtilsKt.listOfElements(new String[]{"save text", "export text", "extract text", "plain text", "txt"});
        FileTypePredicate3 saveTextPredicate = new FileTypePredicate3(10);
        builder.add(new AppAction(ActionId.SaveTextAs, "Save text as a file", "Write this file's text to a .txt", PdfTool.Convert, saveTextKeywords, FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, saveTextPredicate, 7968));
        List list = ResourceKeys.wallpaperKeywords;
        FileTypePredicate3 wallpaperPredicate = new FileTypePredicate3(11);
        builder.add(new AppAction(ActionId.ImageToDevice, "Set as wallpaper", "Use this image as your device wallpaper", PdfTool.Share, list, FileChangeMode.ExternalHandoff, ExpectedDuration.Instant, null, null, null, wallpaperPredicate, 7968));
        List fontKeywords = ComposeUtilsKt.listOfElements(new String[]{"convert font", "woff", "ttf", "otf", "install font", "desktop font"});
        FileTypePredicate3 fontPredicate = new FileTypePredicate3(12);
        builder.add(new AppAction(ActionId.FontConvert, "Convert to TTF or OTF", "Save a desktop-installable copy of this web font", PdfTool.Convert, fontKeywords, FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, fontPredicate, 7968));
        List certKeywords = ComposeUtilsKt.listOfElements(new String[]{"public key", "pem", "export key", "certificate key"});
        FileTypePredicate3 certPredicate = new FileTypePredicate3(13);
        builder.add(new AppAction(ActionId.CertExportKey, "Export the public key", "Save this certificate's public key as a PEM file", PdfTool.Convert, certKeywords, FileChangeMode.NewCopy, ExpectedDuration.Brief, null, null, null, certPredicate, 7968));

        // Every declared action gets its Android app tier.
        ActionList builtActions = ComposeUtilsKt.buildPersistentList(builder);
        // Presizes the copy from the builder's persistent list, using 10 as the fallback size.
        int collectionSize = CollectionUtils2.collectionSizeOrDefault(builtActions, 10);
        ArrayList tieredActions = new ArrayList(collectionSize);
        Iterator actionIterator = builtActions.iterator();
        while (actionIterator.hasNext()) {
            AppAction appAction = (AppAction)actionIterator.next();
            // Each action is replaced by a withTier copy whose tier is looked up by its id key for
            // TargetPlatform.AndroidApp. localizeExportAction can later override this tier for the
            // three export actions.
            tieredActions.add(AppAction.withTier(appAction, ActionCatalog2.tierOf(appAction.getId().key, TargetPlatform.AndroidApp)));
        }
        actions = tieredActions;
        // The capacity is coerced to at least 16, so a small action list still gets a map of
        // default size.
        int mapCapacity = MathUtils.coerceAtLeast(MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(actions, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // put overwrites an earlier action with the same id, so a duplicate id makes the map
            // smaller than the list. For example, three actions where two share an id give a map
            // of size 2 against a list of 3.
            linkedHashMap.put(((AppAction)next).getId(), next);
        }
        actionsById = linkedHashMap;
        // An exception thrown here, or by any check below, escapes the static initializer. The JVM
        // then reports ExceptionInInitializerError, and the class cannot be used afterwards.
        if (actionsById.size() != actions.size()) {
            throw new IllegalArgumentException("Duplicate app action id");
        }
        EntryList entries = ActionId.entries;
        // Fails with the quoted message when le.k_2.c returns false for the registered id set and
        // ActionId.entries, tying the declarations above to the enum.
        if (!le.k_2.c(actionsById.keySet(), CollectionUtils.asCollection(entries))) {
            throw new IllegalArgumentException("Every typed app action id must have exactly one registry declaration");
        }
        // Walks every ActionId entry, not just the declared actions. Any key missing from
        // ActionCatalog2.actionsByKey stops initialization with a message naming that key.
        for (ActionId actionId : (Iterable<ActionId>)entries) {
            String actionKey = actionId.key;
            if (!((Map)ActionCatalog2.actionsByKey).containsKey(actionKey)) {
                throw new IllegalArgumentException(HashUtils.joinParts("Action ", actionId.key, " has no explicit OfferPolicy classification").toString());
            }
        }
        // Shortcuts, trimmed and lower-cased, must be non-blank and unique.
        Iterable actionsToCheck = actions;
        ArrayList shortcuts = new ArrayList();
        Iterator it3 = actionsToCheck.iterator();
        while (it3.hasNext()) {
            // A null shortcut means the action has none; it is skipped and never counts toward the
            // blank or duplicate checks.
            String shortcut = ((AppAction)it3.next()).shortcut;
            String normalized = null;
            if (shortcut != null) {
                // Trimming happens before lower-casing, so " Share " becomes "share" and compares
                // equal to "share".
                String trimmed = StringUtils.trim(shortcut).toString();
                if (trimmed != null) {
                    normalized = trimmed.toLowerCase(Locale.ROOT);
                }
            }
            if (normalized != null) {
                shortcuts.add(normalized);
            }
        }
        if (!shortcuts.isEmpty()) {
            Iterator it4 = shortcuts.iterator();
            while (it4.hasNext()) {
                // A shortcut made only of spaces trims to an empty string, which is blank and
                // fails here.
                if (StringUtils.isBlank((String)it4.next())) {
                    throw new IllegalArgumentException("Blank app action shortcut");
                }
            }
        }
        // The set removes repeats after normalization, so "Print" on one action and " print" on
        // another leave the set one smaller than the list and trip this check.
        if (CollectionUtils.toDistinctSet(shortcuts).size() != shortcuts.size()) {
            throw new IllegalArgumentException("Duplicate app action shortcut");
        }
        // These sets are assigned only after all checks pass. fillSignActions is read by
        // suggestActions.
        recoverOrPrintActions = ArrayMembership.toSet(new ActionId[]{ActionId.Recover, ActionId.Print});
        fillSignActions = ViewerHelpers.singletonSet(ActionId.PdfFillSign);
        editActions = ArrayMembership.toSet(new ActionId[]{ActionId.OfficeEdit, ActionId.ArchiveEdit, ActionId.SaveAs});
    }

    /**
     * Makes two passes over actions: the first keeps those whose isApplicableTo accepts the
     * traits, in declaration order, and the second runs each kept action through
     * localizeExportAction. The result is empty when nothing applies.
     */
    public static ArrayList actionsFor(FileTraits traits) {
        ArrayList applicable = new ArrayList();
        for (AppAction appAction : (List<AppAction>)actions) {
            if (appAction.isApplicableTo(traits)) {
                applicable.add(appAction);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(applicable, 10));
        Iterator it = applicable.iterator();
        while (it.hasNext()) {
            // Only ExportPdf, ExportEpub and ExportHtml change here; every other action is passed
            // through as the same instance.
            arrayList.add(localizeExportAction((AppAction)it.next(), traits));
        }
        return arrayList;
    }

    public static AppAction actionById(ActionId actionId) {
        return (AppAction)actionsById.get(actionId);
    }

    public static AppAction localizeExportAction(AppAction appAction, FileTraits fileTraits) {
        ActionId actionId = appAction.id;
        // A non-export action returns before any lookup, keeping the tier it got in the static
        // initializer.
        if (actionId != ActionId.ExportPdf && actionId != ActionId.ExportEpub && actionId != ActionId.ExportHtml) {
            return appAction;
        }
        String targetFormat;
        // The cases key on ActionId ordinals 8, 9 and 10, mapping them to "pdf", "epub" and
        // "html"; reordering the ActionId constants changes which format each export id gets.
        switch (actionId.ordinal()) {
            case 8:
                targetFormat = "pdf";
                break;
            case 9:
                targetFormat = "epub";
                break;
            case 10:
                targetFormat = "html";
                break;
            default:
                // An export id whose ordinal is not 8, 9 or 10 is re-tiered by its own key, the
                // same value the initializer gave it.
                return AppAction.withTier(appAction, ActionCatalog2.tierOf(actionId.key, TargetPlatform.AndroidApp));
        }
        // Export tiers follow the tool that handles this file's kind and extension.
        LicenseTier extractTier = ToolRouter.extractTier;
        FileKind2 kind2 = fileTraits.kind;
        String resolvedExtension = fileTraits.resolvedExtension;
        // The resolved extension wins, and the raw extension is used only when it is null. For
        // ExportPdf on a Spreadsheet with no resolved extension and extension "xlsx", the call is
        // toolFor(Spreadsheet, "xlsx", "pdf", false), and the tier comes from that tool key.
        String toolKey = ToolRouter.toolFor(kind2, resolvedExtension == null ? fileTraits.extension : resolvedExtension, targetFormat, false);
        return AppAction.withTier(appAction, ActionCatalog2.tierOf(toolKey, TargetPlatform.AndroidApp));
    }

    // Mask bits 64, 128 and 256 select the brief duration, no image-only restriction and the default handler.
    public static void addImageAction(ActionList actionList, ActionId actionId, String title, String description, PdfTool category, List keywords, FileChangeMode fileChangeMode, kotlin.jvm.functions.Function1 handler, int mask) {
        // Without bit 64 the duration is LongRunning, not a passed value, unlike addPdfAction.
        ExpectedDuration expectedDuration = (mask & 64) != 0 ? ExpectedDuration.Brief : ExpectedDuration.LongRunning;
        // The Image set applies when bit 128 is clear; with the bit set, vd.x_2.g is passed
        // instead.
        boolean imageOnly = (mask & 128) == 0;
        // When bit 256 is set, the caller's function is ignored, even if non-null, and a new
        // FileTypePredicate3(24) is used.
        kotlin.jvm.functions.Function1 resolvedHandler = (mask & 256) != 0 ? new FileTypePredicate3(24) : handler;
        actionList.add(new AppAction(actionId, title, description, category, keywords, fileChangeMode, expectedDuration, null, imageOnly ? ViewerHelpers.singletonSet(FileKind2.Image) : vd.x_2.g, null, resolvedHandler, 5920));
    }

    /**
     * Every action added here is NewCopy and LongRunning with a null cleanup slot. The return
     * value is always true and the callers in this class ignore it.
     */
    public static boolean addMediaAction(ActionList actionList, ActionId actionId, String title, String description, PdfTool category, List keywords, boolean mediaOnly, kotlin.jvm.functions.Function1 handler) {
        Set elements = mediaOnly ? ArrayUtils.toSet(new FileKind2[]{FileKind2.Audio, FileKind2.Video}) : vd.x_2.g;
        actionList.add(new AppAction(actionId, title, description, category, keywords, FileChangeMode.NewCopy, ExpectedDuration.LongRunning, null, elements, null, handler, 5920));
        return true;
    }

    // Mask bit 64 drops the audio/video restriction; bit 128 selects the default handler.
    public static void addMediaActionWithDefaults(ActionList actionList, ActionId actionId, String title, String description, PdfTool category, List keywords, kotlin.jvm.functions.Function1 handler, int mask) {
        // With bit 64 clear, addMediaAction receives true and attaches the Audio and Video set.
        boolean mediaOnly = (mask & 64) == 0;
        // Bit 128 replaces the caller's function with a new FileTypePredicate3(22).
        kotlin.jvm.functions.Function1 resolvedHandler = (mask & 128) != 0 ? new FileTypePredicate3(22) : handler;
        addMediaAction(actionList, actionId, title, description, category, keywords, mediaOnly, resolvedHandler);
    }

    // Mask bits 64, 128 and 256 select the brief duration, the safe cleanup mode and no PDF-only restriction.
    public static void addPdfAction(ActionList actionList, ActionId actionId, String title, String description, PdfTool category, List keywords, FileChangeMode fileChangeMode, ExpectedDuration expectedDuration, int mask) {
        // The passed duration is used only when bit 64 is clear, so a null duration with mask 448
        // still ends up Brief.
        ExpectedDuration resolvedDuration = (mask & 64) != 0 ? ExpectedDuration.Brief : expectedDuration;
        boolean safe = (mask & 128) != 0;
        boolean pdfOnly = (mask & 256) == 0;
        Set elements = pdfOnly ? ViewerHelpers.singletonSet(FileKind2.Pdf) : vd.x_2.g;
        // addPdfAction is the only path in this class that fills AppAction's CleanupMode slot;
        // direct adds and the image and media helpers pass null.
        CleanupMode cleanupMode = safe ? CleanupMode.Safe : CleanupMode.Destructive;
        // Every PDF action shares the FileTypePredicate3(23) function kind, each through its own
        // new instance.
        actionList.add(new AppAction(actionId, title, description, category, keywords, fileChangeMode, resolvedDuration, cleanupMode, elements, null, new FileTypePredicate3(23), 5664));
    }

    /**
     * Produces a ranked, deduplicated list drawn only from the actions actionsFor returns for
     * these traits. It feeds candidate ids through appendUnique step by step, so an id placed by
     * an earlier step keeps its place.
     */
    public static ArrayList suggestActions(ActionRankingContext actionRankingContext) {
        FileTraits fileTraits = actionRankingContext.traits;
        ArrayList applicable = actionsFor(fileTraits);
        int mapCapacity = MapUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(applicable, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Maps ids to the already localized actions, so suggested export actions carry their
        // per-file tier. Ids that are not applicable are absent and are skipped by appendUnique.
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        Iterator it = applicable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            linkedHashMap.put(((AppAction)next).id, next);
        }
        // Shared across every step to record placed ids. The output list is presized to the
        // applicable count, which the result can never exceed.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList = new ArrayList(applicable.size());

        // Ranking order: archive extraction, opportunities, the first ranked rule, pins, the kind's presets,
        // context-ranked actions, recents, the remaining ranked rule, then everything else applicable.
        ActionId actionIdArchiveExtract = ActionId.ArchiveExtract;
        appendUnique(linkedHashMap, linkedHashSet, arrayList, ComposeUtilsKt.singletonListOf(actionIdArchiveExtract), ViewerHelpers.singletonSet(actionIdArchiveExtract));
        // Opportunity ids are checked against fillSignActions, so only PdfFillSign gets past the
        // read-only test in this step.
        appendUnique(linkedHashMap, linkedHashSet, arrayList, actionRankingContext.opportunityIds, fillSignActions);
        // Candidate ids come from the applicable actions mapped with MediaFunction(13) and then
        // transformed with MediaFunction(24).
        ActionSequence firstRanked = SequenceUtils.transformSequence(SequenceUtils.mapSequence(CollectionUtils.asIterable(applicable), new MediaFunction(13)), new MediaFunction(24));
        ValueSequence firstRankedIds = new ValueSequence(1, firstRanked);
        Set set = vd.x_2.g;
        appendUnique(linkedHashMap, linkedHashSet, arrayList, firstRankedIds, set);
        // Pins come after the first ranked group; a pinned id that was already placed keeps its
        // earlier position.
        appendAllUnique(linkedHashMap, linkedHashSet, arrayList, actionRankingContext.pinnedIds);
        FormatProfile formatProfile = FileClassifier.findType(fileTraits);
        // formatId is null when FileClassifier finds no profile, and the cases below handle that
        // before any string comparison.
        String formatId = formatProfile != null ? formatProfile.id : null;
        List presets;
        // The presets are chosen by FileKind2 ordinal, so the cases depend on the enum's constant
        // order; an ordinal outside 0 to 19 throws ContextException.
        switch (fileTraits.kind.ordinal()) {
            case 0:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                break;
            case 1:
            case 2:
            case 3:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                break;
            case 4:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Share, ActionId.OpenWith, ActionId.Info});
                break;
            case 5:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                break;
            case 6:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Share, ActionId.OpenWith, ActionId.Info});
                break;
            case 7:
                // For "epub" or "mobi" the preset puts ReadAloud ahead of FullScreen; any other
                // format id, including null, keeps FullScreen first.
                if (!le.k_2.c(formatId, "epub") && !le.k_2.c(formatId, "mobi")) {
                    presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                } else {
                    presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.ReadAloud, ActionId.FullScreen, ActionId.Share});
                }
                break;
            case 8:
                // This null check must come first, because a Java switch on a null String throws
                // NullPointerException.
                if (formatId == null) {
                    presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                    break;
                }
                switch (formatId) {
                    case "opendocument-text":
                    case "word-ooxml":
                        presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.TextWordCount});
                        break;
                    case "opendocument-presentation":
                    case "legacy-powerpoint":
                    case "powerpoint-ooxml":
                        presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Present, ActionId.ReadAloud, ActionId.Share});
                        break;
                    case "microsoft-visio":
                        // For "microsoft-visio", isVisioFile decides between the Present preset
                        // and the FullScreen preset.
                        presets = FileClassifier.isVisioFile(fileTraits) ? ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Present, ActionId.ReadAloud, ActionId.Share}) : ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                        break;
                    case "legacy-excel":
                    case "excel-ooxml":
                    case "opendocument-spreadsheet":
                        presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                        break;
                    default:
                        presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                        break;
                }
                break;
            case 9:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.TextWordCount});
                break;
            case 10:
            case 11:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Share, ActionId.OpenWith, ActionId.FullScreen});
                break;
            case 12:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Share, ActionId.OpenWith, ActionId.Info});
                break;
            case 13:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                break;
            case 14:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.ReadAloud, ActionId.Share, ActionId.OpenWith});
                break;
            case 15:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.Share, ActionId.OpenWith, ActionId.ReadAloud});
                break;
            case 16:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.ReadAloud, ActionId.Share, ActionId.OpenWith});
                break;
            case 17:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                break;
            case 18:
                // The ReadAloud preset is used when the extension is "txt" or "text" or no format
                // profile was found. Otherwise the Share and OpenWith preset is used.
                presets = !textExtensions.contains(FileClassifier.extensionOf(fileTraits)) && formatId != null
                        ? ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith})
                        : ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.ReadAloud, ActionId.Share});
                break;
            case 19:
                presets = ComposeUtilsKt.listOfElements(new ActionId[]{ActionId.FullScreen, ActionId.Share, ActionId.OpenWith});
                break;
            default:
                throw new ContextException(0);
        }
        // Presets that were already pinned are skipped. For example, with pins Info and Share and
        // the preset Share, OpenWith, Info, only OpenWith can still be added here.
        appendUnique(linkedHashMap, linkedHashSet, arrayList, presets, set);
        // ViewerLambda(9, ...) captures the ranking context, so this group can vary with more than
        // the file traits; FileTypePredicate3(15) then transforms the mapped values.
        ActionSequence contextRanked = SequenceUtils.transformSequence(SequenceUtils.mapSequence(CollectionUtils.asIterable(applicable), new ViewerLambda(9, actionRankingContext)), new FileTypePredicate3(15));
        appendUnique(linkedHashMap, linkedHashSet, arrayList, new ValueSequence(1, contextRanked), set);
        // Recent ids come after context ranking and are subject to the same known, read-only or
        // allowed, and not yet placed tests.
        appendAllUnique(linkedHashMap, linkedHashSet, arrayList, actionRankingContext.recentIds);
        // This last ranked group first filters the applicable actions with FileTypePredicate3(25)
        // and then transforms them with FileTypePredicate3(26).
        ActionSequence lastRanked = SequenceUtils.transformSequence(SequenceUtils.filterSequence(CollectionUtils.asIterable(applicable), new FileTypePredicate3(25)), new FileTypePredicate3(26));
        appendUnique(linkedHashMap, linkedHashSet, arrayList, new ValueSequence(1, lastRanked), set);

        // Offers every applicable id in actionsFor order as a fallback, so any action still
        // unplaced that passes the read-only test is appended last.
        ArrayList remainingIds = new ArrayList(CollectionUtils2.collectionSizeOrDefault(applicable, 10));
        Iterator it2 = applicable.iterator();
        while (it2.hasNext()) {
            remainingIds.add(((AppAction)it2.next()).id);
        }
        appendUnique(linkedHashMap, linkedHashSet, arrayList, remainingIds, set);
        return arrayList;
    }

    // Adds each known, not yet added action that is read-only or explicitly allowed.
    public static final void appendUnique(LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet, ArrayList arrayList, Iterable iterable, Set set) {
        for (ActionId actionId : (Iterable<ActionId>)iterable) {
            AppAction appAction = (AppAction)linkedHashMap.get(actionId);
            // Adding to the seen set is the last test of the short-circuit chain. An id rejected
            // for not being read-only or allowed is not marked as seen, and a later step with a
            // wider allowed set can still add it.
            if (appAction != null && (appAction.isReadOnlyAction() || set.contains(actionId)) && linkedHashSet.add(actionId)) {
                arrayList.add(appAction);
            }
        }
    }

    public static void appendAllUnique(LinkedHashMap linkedHashMap, LinkedHashSet linkedHashSet, ArrayList arrayList, Iterable iterable) {
        // Used for pins and recents, which pass vd.x_2.g as the allowed set rather than
        // fillSignActions or the archive id.
        appendUnique(linkedHashMap, linkedHashSet, arrayList, iterable, vd.x_2.g);
    }

    /**
     * Returns the same AndroidApp tier the initializer attached by id key; it does not apply the
     * per-file export tiering of localizeExportAction.
     */
    public static LicenseTier keyFor(ActionId actionId) {
        return ActionCatalog2.tierOf(actionId.key, TargetPlatform.AndroidApp);
    }
}
