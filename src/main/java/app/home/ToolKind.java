/*
 * Fixed set of home-screen tools. Each holds a label and description string key, an optional
 * route, an optional alternate label and description, and an optional tag. Entries with a null
 * route have no alternate texts and are never reported as pro. isPro looks the route up for the
 * Android app target and compares its tier with Pro.
 */
package app.home;

import app.document2.ActionCatalog2;
import app.document2.LicenseTier;
import app.document2.TargetPlatform;
import app.strings.BrowseStrings;
import app.strings.HomeStrings;
import app.strings.HomeToolStrings;
import app.strings.MiscStrings;
import app.strings.UiStringKeys;

public enum ToolKind {
    /**
     * 512 sets neither drop bit, so both alternate texts are kept and tag is null.
     */
    ScanPdf(HomeToolStrings.homeToolScanPdf, HomeToolStrings.homeToolScanPdfDescription, "pdf.scan", MiscStrings.HOME_BRIEF_SCAN_PDF_BODY, MiscStrings.HOME_BRIEF_SCAN_PDF_CTA, 512),
    MergePdfs(HomeToolStrings.homeToolMergePdfs, HomeToolStrings.homeToolMergePdfsDescription, "pdf.combine", MiscStrings.HOME_BRIEF_MERGE_PDFS_BODY, MiscStrings.HOME_BRIEF_MERGE_PDFS_CTA, MiscStrings.HOME_BRIEF_PRO_NOTE_RUN),
    ImagesToPdf(HomeStrings.homeToolImagesToPdf, HomeToolStrings.homeToolImagesToPdfDescription, "pdf.fromimages", MiscStrings.HOME_BRIEF_IMAGES_TO_PDF_BODY, MiscStrings.HOME_BRIEF_IMAGES_TO_PDF_CTA, 512),
    /**
     * 896 is 512 plus 0x100 plus 0x80, so both alternate texts are cleared; they are passed as
     * null here anyway.
     */
    NewPdf(HomeToolStrings.homeToolNewPdf, HomeToolStrings.homeToolNewPdfDescription, null, null, null, 896),
    NewImage(HomeToolStrings.homeToolNewImage, HomeToolStrings.homeToolNewImageDescription, null, null, null, 896),
    ImagesToGif(HomeStrings.homeToolImagesToGif, HomeStrings.homeToolImagesToGifDescription, "image.togif", MiscStrings.HOME_BRIEF_IMAGES_TO_GIF_BODY, MiscStrings.HOME_BRIEF_IMAGES_TO_GIF_CTA, MiscStrings.HOME_BRIEF_PRO_NOTE_RUN),
    BatchImageConvert(BrowseStrings.BATCH_TITLE, HomeStrings.homeToolConvertImagesDescription, "batch.run", BrowseStrings.BATCH_CONVERSION_HELP, BrowseStrings.BATCH_CHOOSE_FILES, MiscStrings.HOME_BRIEF_PRO_NOTE_RUN),
    /**
     * The same key serves as both the description and the alternate label.
     */
    JoinVideos(HomeToolStrings.homeToolJoinVideos, UiStringKeys.VIDEO_EDIT_MERGE_DESCRIPTION, "media.merge", UiStringKeys.VIDEO_EDIT_MERGE_DESCRIPTION, MiscStrings.HOME_BRIEF_JOIN_VIDEOS_CTA, 512),
    CreateZip(HomeStrings.homeToolCreateZip, HomeStrings.homeToolCreateZipDescription, "archive.create", MiscStrings.HOME_BRIEF_CREATE_ZIP_BODY, MiscStrings.HOME_BRIEF_CREATE_ZIP_CTA, 512);
    
    public final app.strings.LocalizedString altDescription;
    public final app.strings.LocalizedString altLabel;
    public final app.strings.LocalizedString description;
    public final app.strings.LocalizedString label;
    /**
     * Null for entries that open no route, which isPro treats as not pro.
     */
    public final String route;

    // Bit 0x80 drops altLabel and bit 0x100 drops altDescription
    ToolKind(app.strings.LocalizedString stringKey, app.strings.LocalizedString stringKey2, String str, app.strings.LocalizedString stringKey3, app.strings.LocalizedString stringKey4, int i) {
        // This constructor always passes null as tag, so only entries using the six-key
        // constructor can have one.
        this(stringKey, stringKey2, str, (i & 128) != 0 ? null : stringKey3, (i & 256) != 0 ? null : stringKey4, null);
    }

    /**
     * Stores the keys as given, with the last one as tag.
     */
    ToolKind(app.strings.LocalizedString stringKey, app.strings.LocalizedString stringKey2, String str, app.strings.LocalizedString stringKey3, app.strings.LocalizedString stringKey4, app.strings.LocalizedString stringKey5) {
        this.label = stringKey;
        this.description = stringKey2;
        this.route = str;
        this.altLabel = stringKey3;
        this.altDescription = stringKey4;
        this.tag = stringKey5;
    }

    public final app.strings.LocalizedString tag;

    public final app.strings.LocalizedString getLabel() {
        return this.label;
    }

    public final app.strings.LocalizedString getDescription() {
        return this.description;
    }

    public final boolean isPro() {
        // A null route returns false without a lookup; otherwise the route's tier for
        // TargetPlatform.AndroidApp must equal LicenseTier.Pro.
        String str = this.route;
        if (str == null) {
            return false;
        }
        return ActionCatalog2.tierOf(str, TargetPlatform.AndroidApp) == LicenseTier.Pro;
    }
}
