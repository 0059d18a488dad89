/*
 * Decides which license tier each app action needs. A static table, built once when the class is
 * initialised, pairs string action keys such as "pdf.split" or "image.crop" with LicenseTier.Free
 * or LicenseTier.Pro. tierOf resolves a key against that table, and keys missing from it resolve
 * to Pro. The class is abstract and has only static members, so callers use it without an
 * instance.
 */
package app.document2;

import java.util.Map;

public abstract class TierLookup {
    /**
     * Keys share prefixes by area (export, pdf, image, media, audio, archive, office, text, model,
     * sqlite, map and others), but tiers differ within an area. For example, export.pdf and
     * export.txt are Free, while export.epub, export.html and export.mobi are Pro. The field is
     * typed Object and is filled from these pairs through vd.b0_2.X. tierOf casts it to Map on
     * every lookup, so it must stay a Map keyed by these exact strings. An action must be listed
     * here to resolve to Free, since absence means Pro.
     */
    public static final Object actionsByKey = vd.b0_2.X(new kotlin.Pair[] {
            new kotlin.Pair("share", LicenseTier.Free),
            new kotlin.Pair("selection.copy", LicenseTier.Free),
            new kotlin.Pair("selection.share", LicenseTier.Free),
            new kotlin.Pair("clean-copy", LicenseTier.Free),
            new kotlin.Pair("recover", LicenseTier.Free),
            new kotlin.Pair("info", LicenseTier.Free),
            new kotlin.Pair("file.versions", LicenseTier.Free),
            new kotlin.Pair("file.compare", LicenseTier.Free),
            new kotlin.Pair("print", LicenseTier.Free),
            new kotlin.Pair("export.pdf", LicenseTier.Free),
            new kotlin.Pair("export.epub", LicenseTier.Pro),
            new kotlin.Pair("export.html", LicenseTier.Pro),
            new kotlin.Pair("export.mobi", LicenseTier.Pro),
            new kotlin.Pair("export.txt", LicenseTier.Free),
            new kotlin.Pair("view.fullscreen", LicenseTier.Free),
            new kotlin.Pair("view.reading", LicenseTier.Free),
            new kotlin.Pair("file.openwith", LicenseTier.Free),
            new kotlin.Pair("file.zip", LicenseTier.Free),
            new kotlin.Pair("file.savetext", LicenseTier.Free),
            new kotlin.Pair("file.saveas", LicenseTier.Pro),
            new kotlin.Pair("pdf.split", LicenseTier.Pro),
            new kotlin.Pair("pdf.extract", LicenseTier.Pro),
            new kotlin.Pair("pdf.rotate", LicenseTier.Pro),
            new kotlin.Pair("pdf.combine", LicenseTier.Pro),
            new kotlin.Pair("pdf.compress", LicenseTier.Pro),
            new kotlin.Pair("pdf.protect", LicenseTier.Pro),
            new kotlin.Pair("pdf.watermark", LicenseTier.Pro),
            new kotlin.Pair("pdf.pagenumbers", LicenseTier.Pro),
            new kotlin.Pair("pdf.exportimages", LicenseTier.Pro),
            new kotlin.Pair("pdf.redact", LicenseTier.Pro),
            new kotlin.Pair("pdf.edittext", LicenseTier.Pro),
            new kotlin.Pair("pdf.editpictures", LicenseTier.Pro),
            new kotlin.Pair("pdf.toword", LicenseTier.Pro),
            new kotlin.Pair("pdf.toexcel", LicenseTier.Pro),
            new kotlin.Pair("pdf.topptx", LicenseTier.Pro),
            new kotlin.Pair("pdf.fillsign", LicenseTier.Free),
            new kotlin.Pair("pdf.ocr", LicenseTier.Free),
            new kotlin.Pair("pdf.comments", LicenseTier.Free),
            new kotlin.Pair("pdf.attachments", LicenseTier.Free),
            new kotlin.Pair("pdf.layers", LicenseTier.Free),
            new kotlin.Pair("image.edit", LicenseTier.Free),
            new kotlin.Pair("image.compress", LicenseTier.Free),
            new kotlin.Pair("image.resize", LicenseTier.Free),
            new kotlin.Pair("image.convert", LicenseTier.Free),
            new kotlin.Pair("image.crop", LicenseTier.Free),
            new kotlin.Pair("image.rotate", LicenseTier.Free),
            new kotlin.Pair("image.markup", LicenseTier.Free),
            new kotlin.Pair("image.adjust", LicenseTier.Free),
            new kotlin.Pair("image.filter", LicenseTier.Free),
            new kotlin.Pair("image.metadata", LicenseTier.Free),
            new kotlin.Pair("image.ocr", LicenseTier.Free),
            new kotlin.Pair("image.wallpaper", LicenseTier.Free),
            new kotlin.Pair("media.trim", LicenseTier.Free),
            new kotlin.Pair("media.extractaudio", LicenseTier.Pro),
            new kotlin.Pair("media.togif", LicenseTier.Pro),
            new kotlin.Pair("archive.extract", LicenseTier.Free),
            new kotlin.Pair("archive.edit", LicenseTier.Free),
            new kotlin.Pair("office.repair", LicenseTier.Free),
            new kotlin.Pair("office.edit", LicenseTier.Pro),
            new kotlin.Pair("office.replace", LicenseTier.Pro),
            new kotlin.Pair("office.present", LicenseTier.Free),
            new kotlin.Pair("text.replace", LicenseTier.Free),
            new kotlin.Pair("text.wordcount", LicenseTier.Free),
            new kotlin.Pair("model.transform", LicenseTier.Pro),
            new kotlin.Pair("model.convert", LicenseTier.Pro),
            new kotlin.Pair("model.snapshot", LicenseTier.Pro),
            new kotlin.Pair("font.convert", LicenseTier.Pro),
            new kotlin.Pair("certificate.exportkey", LicenseTier.Free),
            new kotlin.Pair("read.aloud", LicenseTier.Free),
            new kotlin.Pair("view.read", LicenseTier.Free),
            new kotlin.Pair("view.search", LicenseTier.Free),
            new kotlin.Pair("file.inspect", LicenseTier.Free),
            new kotlin.Pair("file.extract", LicenseTier.Free),
            new kotlin.Pair("editor.entrycopy", LicenseTier.Free),
            new kotlin.Pair("file.edit", LicenseTier.Pro),
            new kotlin.Pair("pdf.annotate", LicenseTier.Free),
            new kotlin.Pair("pdf.flatten", LicenseTier.Free),
            new kotlin.Pair("pdf.removeannotations", LicenseTier.Free),
            new kotlin.Pair("pdf.searchable", LicenseTier.Free),
            new kotlin.Pair("pdf.scan", LicenseTier.Free),
            new kotlin.Pair("pdf.fromimages", LicenseTier.Free),
            new kotlin.Pair("pdf.unlock", LicenseTier.Pro),
            new kotlin.Pair("pdf.delete", LicenseTier.Pro),
            new kotlin.Pair("pdf.reorder", LicenseTier.Pro),
            new kotlin.Pair("pdf.insert", LicenseTier.Pro),
            new kotlin.Pair("pdf.crop", LicenseTier.Pro),
            new kotlin.Pair("pdf.organize", LicenseTier.Pro),
            new kotlin.Pair("pdf.headerfooter", LicenseTier.Pro),
            new kotlin.Pair("pdf.stamp", LicenseTier.Pro),
            new kotlin.Pair("office.exportcsv", LicenseTier.Free),
            new kotlin.Pair("office.valuescopy", LicenseTier.Pro),
            new kotlin.Pair("office.fromcsv", LicenseTier.Pro),
            new kotlin.Pair("media.convert", LicenseTier.Free),
            new kotlin.Pair("media.compress", LicenseTier.Pro),
            new kotlin.Pair("media.cut", LicenseTier.Pro),
            new kotlin.Pair("media.merge", LicenseTier.Free),
            new kotlin.Pair("media.frame", LicenseTier.Free),
            new kotlin.Pair("media.rotate", LicenseTier.Pro),
            new kotlin.Pair("media.speed", LicenseTier.Pro),
            new kotlin.Pair("media.removeaudio", LicenseTier.Pro),
            new kotlin.Pair("audio.trim", LicenseTier.Free),
            new kotlin.Pair("audio.convert", LicenseTier.Free),
            new kotlin.Pair("audio.tags", LicenseTier.Free),
            new kotlin.Pair("image.togif", LicenseTier.Pro),
            new kotlin.Pair("image.cutout", LicenseTier.Free),
            new kotlin.Pair("archive.create", LicenseTier.Free),
            new kotlin.Pair("archive.password", LicenseTier.Free),
            new kotlin.Pair("text.edit", LicenseTier.Free),
            new kotlin.Pair("sqlite.edit", LicenseTier.Pro),
            new kotlin.Pair("sqlite.exportcsv", LicenseTier.Pro),
            new kotlin.Pair("hex.edit", LicenseTier.Pro),
            new kotlin.Pair("batch.run", LicenseTier.Pro),
            new kotlin.Pair("table.exportcsv", LicenseTier.Pro),
            new kotlin.Pair("epub.edit", LicenseTier.Pro),
            new kotlin.Pair("dicom.deidentify", LicenseTier.Pro),
            new kotlin.Pair("map.trim", LicenseTier.Pro),
            new kotlin.Pair("map.convert", LicenseTier.Pro),
            new kotlin.Pair("legacy.convert", LicenseTier.Pro),
            new kotlin.Pair("text.convert", LicenseTier.Free),
            new kotlin.Pair("sqlite.exportmarkdown", LicenseTier.Pro)
    });

    /**
     * Returns the tier listed for actionKey, or Pro when the key has no entry. Matching is an
     * exact key lookup, so case and spelling must agree. "image.crop" gives Free and "pdf.split"
     * gives Pro, while "PDF.split" or the unlisted "pdf.merge" also give Pro.
     */
    public static LicenseTier tierOf(String actionKey, TargetPlatform platform) {
        le.k_2.g(actionKey, "actionKey");
        // The cast relies on actionsByKey being a Map. get returns null for a key with no entry,
        // and the next line turns that null into Pro.
        LicenseTier tier = (LicenseTier) ((Map) actionsByKey).get(actionKey);
        // Every listed value is Free or Pro, so null here can only come from a missing key.
        return tier == null ? LicenseTier.Pro : tier;
    }
}
