/*
 * Names each viewer action and pairs it with a dotted key, so an action can be found either by its
 * position in a switch or by its key in a lookup. Sixty-five entries are declared; inserting,
 * removing or reordering any of them shifts the ordinals of every entry after it.
 */
package app.document2;

/**
 * The viewer's actions. Callers switch on the ordinal (ExportPdf 8 to ExportHtml 10, PdfToWord 20,
 * PdfToExcel 21, PdfFillSign 23, PdfRedact 24, PdfEditText 27, PdfComments 28, PdfAttachments 29),
 * so the declaration order is fixed. key is the action's TierLookup key.
 */
public enum ActionId {
    Share("share"),
    CopySelection("selection.copy"),
    ShareSelection("selection.share"),
    CleanCopy("file.cleancopy"),
    Recover("recover"),
    Info("info"),
    VersionHistory("file.versions"),
    Compare("file.compare"),
    /**
     * ExportEpub sits between ExportPdf and ExportHtml here, while app.document3.ActionId puts
     * ExportHtml first, so ordinals 9 and 10 mean different actions in the two enums.
     */
    ExportPdf("export.pdf"),
    ExportEpub("export.epub"),
    ExportHtml("export.html"),
    PdfSplit("pdf.split"),
    PdfExtract("pdf.extract"),
    PdfRotate("pdf.rotate"),
    PdfCombine("pdf.combine"),
    PdfCompress("pdf.compress"),
    PdfProtect("pdf.protect"),
    PdfWatermark("pdf.watermark"),
    PdfPageNumbers("pdf.pagenumbers"),
    PdfExportImages("pdf.exportimages"),
    PdfToWord("pdf.toword"),
    PdfToExcel("pdf.toexcel"),
    PdfToPptx("pdf.topptx"),
    PdfFillSign("pdf.fillsign"),
    PdfRedact("pdf.redact"),
    PdfOcr("pdf.ocr"),
    PdfMakeSearchable("pdf.searchable"),
    PdfEditText("pdf.edittext"),
    PdfComments("pdf.comments"),
    PdfAttachments("pdf.attachments"),
    PdfLayers("pdf.layers"),
    /**
     * Print is ordinal 31 here, between the PDF and image actions, but 61 in
     * app.document3.ActionId; the same key at a different ordinal is why the two enums' ordinals
     * are not interchangeable.
     */
    Print("print"),
    ImageCompress("image.compress"),
    ImageResize("image.resize"),
    ImageConvert("image.convert"),
    ImageCrop("image.crop"),
    ImageRotate("image.rotate"),
    ImageMarkup("image.markup"),
    ImageAdjust("image.adjust"),
    ImageFilter("image.filter"),
    ImageRemoveMetadata("image.metadata"),
    ImageOcr("image.ocr"),
    MediaTrim("media.trim"),
    MediaConvert("media.convert"),
    MediaCompress("media.compress"),
    MediaExtractAudio("media.extractaudio"),
    MediaToGif("media.togif"),
    MediaRotate("media.rotate"),
    ArchiveExtract("archive.extract"),
    OfficeEdit("office.edit"),
    OfficeReplace("office.replace"),
    TextReplace("text.replace"),
    TextWordCount("text.wordcount"),
    OpenWith("file.openwith"),
    CompressZip("file.zip"),
    SaveTextAs("file.savetext"),
    /**
     * Its key is the one app.document3.ActionId gives to SetWallpaper, so a lookup by key reaches
     * the same tier entry under either name.
     */
    ImageToDevice("image.wallpaper"),
    FontConvert("font.convert"),
    CertExportKey("certificate.exportkey"),
    ReadAloud("read.aloud"),
    SaveAs("file.saveas"),
    Present("office.present"),
    ArchiveEdit("archive.edit"),
    FullScreen("view.fullscreen"),
    ReadingView("view.reading");

    /**
     * Built once from values(), so index i holds the entry with ordinal i.
     */
    public static final kotlin.enums.EnumEntries<ActionId> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    /**
     * Moving an entry changes its ordinal but not its key, so key lookups survive reordering where
     * ordinal switches do not.
     */
    public final String key;

    ActionId(String key) {
        this.key = key;
    }
}
