package app.document2;

import java.util.Map;

/**
 * Maps each action key to the license tier it needs. Every member is static, so the class is only
 * used through its name.
 */
public abstract class TierLookup {
    /**
     * One pair per action key. tierOf casts this value to Map and looks keys up by the exact
     * string, so a key must match the caller's text letter for letter. Any key left out is treated
     * as Pro. Changing an entry's tier here changes the gate for that action on every platform,
     * because nothing in this class varies by platform.
     */
    public static final Object actionsByKey = vd.b0_2.X(new ud.g_2[] {
            new ud.g_2("share", LicenseTier.Free),
            new ud.g_2("selection.copy", LicenseTier.Free),
            new ud.g_2("selection.share", LicenseTier.Free),
            new ud.g_2("clean-copy", LicenseTier.Free),
            new ud.g_2("recover", LicenseTier.Free),
            new ud.g_2("info", LicenseTier.Free),
            new ud.g_2("file.versions", LicenseTier.Free),
            new ud.g_2("file.compare", LicenseTier.Free),
            new ud.g_2("print", LicenseTier.Free),
            new ud.g_2("export.pdf", LicenseTier.Free),
            new ud.g_2("export.epub", LicenseTier.Pro),
            new ud.g_2("export.html", LicenseTier.Pro),
            new ud.g_2("export.mobi", LicenseTier.Pro),
            new ud.g_2("export.txt", LicenseTier.Free),
            new ud.g_2("view.fullscreen", LicenseTier.Free),
            new ud.g_2("view.reading", LicenseTier.Free),
            new ud.g_2("file.openwith", LicenseTier.Free),
            new ud.g_2("file.zip", LicenseTier.Free),
            new ud.g_2("file.savetext", LicenseTier.Free),
            new ud.g_2("file.saveas", LicenseTier.Pro),
            new ud.g_2("pdf.split", LicenseTier.Pro),
            new ud.g_2("pdf.extract", LicenseTier.Pro),
            new ud.g_2("pdf.rotate", LicenseTier.Pro),
            new ud.g_2("pdf.combine", LicenseTier.Pro),
            new ud.g_2("pdf.compress", LicenseTier.Pro),
            new ud.g_2("pdf.protect", LicenseTier.Pro),
            new ud.g_2("pdf.watermark", LicenseTier.Pro),
            new ud.g_2("pdf.pagenumbers", LicenseTier.Pro),
            new ud.g_2("pdf.exportimages", LicenseTier.Pro),
            new ud.g_2("pdf.redact", LicenseTier.Pro),
            new ud.g_2("pdf.edittext", LicenseTier.Pro),
            new ud.g_2("pdf.editpictures", LicenseTier.Pro),
            new ud.g_2("pdf.toword", LicenseTier.Pro),
            new ud.g_2("pdf.toexcel", LicenseTier.Pro),
            new ud.g_2("pdf.topptx", LicenseTier.Pro),
            new ud.g_2("pdf.fillsign", LicenseTier.Free),
            new ud.g_2("pdf.ocr", LicenseTier.Free),
            new ud.g_2("pdf.comments", LicenseTier.Free),
            new ud.g_2("pdf.attachments", LicenseTier.Free),
            new ud.g_2("pdf.layers", LicenseTier.Free),
            new ud.g_2("image.edit", LicenseTier.Free),
            new ud.g_2("image.compress", LicenseTier.Free),
            new ud.g_2("image.resize", LicenseTier.Free),
            new ud.g_2("image.convert", LicenseTier.Free),
            new ud.g_2("image.crop", LicenseTier.Free),
            new ud.g_2("image.rotate", LicenseTier.Free),
            new ud.g_2("image.markup", LicenseTier.Free),
            new ud.g_2("image.adjust", LicenseTier.Free),
            new ud.g_2("image.filter", LicenseTier.Free),
            new ud.g_2("image.metadata", LicenseTier.Free),
            new ud.g_2("image.ocr", LicenseTier.Free),
            new ud.g_2("image.wallpaper", LicenseTier.Free),
            new ud.g_2("media.trim", LicenseTier.Free),
            new ud.g_2("media.extractaudio", LicenseTier.Pro),
            new ud.g_2("media.togif", LicenseTier.Pro),
            new ud.g_2("archive.extract", LicenseTier.Free),
            new ud.g_2("archive.edit", LicenseTier.Free),
            new ud.g_2("office.repair", LicenseTier.Free),
            new ud.g_2("office.edit", LicenseTier.Pro),
            new ud.g_2("office.replace", LicenseTier.Pro),
            new ud.g_2("office.present", LicenseTier.Free),
            new ud.g_2("text.replace", LicenseTier.Free),
            new ud.g_2("text.wordcount", LicenseTier.Free),
            new ud.g_2("model.transform", LicenseTier.Pro),
            new ud.g_2("model.convert", LicenseTier.Pro),
            new ud.g_2("model.snapshot", LicenseTier.Pro),
            new ud.g_2("font.convert", LicenseTier.Pro),
            new ud.g_2("certificate.exportkey", LicenseTier.Free),
            new ud.g_2("read.aloud", LicenseTier.Free),
            new ud.g_2("view.read", LicenseTier.Free),
            new ud.g_2("view.search", LicenseTier.Free),
            new ud.g_2("file.inspect", LicenseTier.Free),
            new ud.g_2("file.extract", LicenseTier.Free),
            new ud.g_2("editor.entrycopy", LicenseTier.Free),
            new ud.g_2("file.edit", LicenseTier.Pro),
            new ud.g_2("pdf.annotate", LicenseTier.Free),
            new ud.g_2("pdf.flatten", LicenseTier.Free),
            new ud.g_2("pdf.removeannotations", LicenseTier.Free),
            new ud.g_2("pdf.searchable", LicenseTier.Free),
            new ud.g_2("pdf.scan", LicenseTier.Free),
            new ud.g_2("pdf.fromimages", LicenseTier.Free),
            new ud.g_2("pdf.unlock", LicenseTier.Pro),
            new ud.g_2("pdf.delete", LicenseTier.Pro),
            new ud.g_2("pdf.reorder", LicenseTier.Pro),
            new ud.g_2("pdf.insert", LicenseTier.Pro),
            new ud.g_2("pdf.crop", LicenseTier.Pro),
            new ud.g_2("pdf.organize", LicenseTier.Pro),
            new ud.g_2("pdf.headerfooter", LicenseTier.Pro),
            new ud.g_2("pdf.stamp", LicenseTier.Pro),
            new ud.g_2("office.exportcsv", LicenseTier.Free),
            new ud.g_2("office.valuescopy", LicenseTier.Pro),
            new ud.g_2("office.fromcsv", LicenseTier.Pro),
            new ud.g_2("media.convert", LicenseTier.Free),
            new ud.g_2("media.compress", LicenseTier.Pro),
            new ud.g_2("media.cut", LicenseTier.Pro),
            new ud.g_2("media.merge", LicenseTier.Free),
            new ud.g_2("media.frame", LicenseTier.Free),
            new ud.g_2("media.rotate", LicenseTier.Pro),
            new ud.g_2("media.speed", LicenseTier.Pro),
            new ud.g_2("media.removeaudio", LicenseTier.Pro),
            new ud.g_2("audio.trim", LicenseTier.Free),
            new ud.g_2("audio.convert", LicenseTier.Free),
            new ud.g_2("audio.tags", LicenseTier.Free),
            new ud.g_2("image.togif", LicenseTier.Pro),
            new ud.g_2("image.cutout", LicenseTier.Free),
            new ud.g_2("archive.create", LicenseTier.Free),
            new ud.g_2("archive.password", LicenseTier.Free),
            new ud.g_2("text.edit", LicenseTier.Free),
            new ud.g_2("sqlite.edit", LicenseTier.Pro),
            new ud.g_2("sqlite.exportcsv", LicenseTier.Pro),
            new ud.g_2("hex.edit", LicenseTier.Pro),
            new ud.g_2("batch.run", LicenseTier.Pro),
            new ud.g_2("table.exportcsv", LicenseTier.Pro),
            new ud.g_2("epub.edit", LicenseTier.Pro),
            new ud.g_2("dicom.deidentify", LicenseTier.Pro),
            new ud.g_2("map.trim", LicenseTier.Pro),
            new ud.g_2("map.convert", LicenseTier.Pro),
            new ud.g_2("legacy.convert", LicenseTier.Pro),
            new ud.g_2("text.convert", LicenseTier.Free),
            new ud.g_2("sqlite.exportmarkdown", LicenseTier.Pro)
    });

    /**
     * Returns the tier needed for actionKey. The platform argument is not read, so the same key
     * always gives the same tier whatever platform is passed.
     */
    public static LicenseTier tierOf(String actionKey, TargetPlatform platform) {
        le.k_2.g(actionKey, "actionKey");
        // The casts require actionsByKey to be a Map and every value in it to be a LicenseTier;
        // anything else fails here with a ClassCastException.
        LicenseTier tier = (LicenseTier) ((Map) actionsByKey).get(actionKey);
        // A missing key yields Pro, never Free, so an unlisted action stays locked rather than
        // opening up. For example, "pdf.split" gives Pro from its entry, and an unlisted
        // "pdf.newthing" also gives Pro.
        return tier == null ? LicenseTier.Pro : tier;
    }
}
