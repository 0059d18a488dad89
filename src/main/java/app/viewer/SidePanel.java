/*
 * Panels offered in the viewer's side rail, each tied to the StringKey for its label. The
 * declaration order fixes each constant's ordinal and their order in values().
 */
package app.viewer;

import app.strings.PdfDocumentStrings;
import app.strings.PdfStrings;
import app.strings.StringKey;
import app.strings.ViewerMiscStrings;

public enum SidePanel {

    ReadingView(ViewerMiscStrings.railReadingView),
    ShowPages(PdfStrings.showPages),
    NightMode(ViewerMiscStrings.railNightMode),
    Appearance(PdfDocumentStrings.pdfAppearance),
    GoToPage(ViewerMiscStrings.railGoToPage),
    Contents(ViewerMiscStrings.railContents),
    Comments(ViewerMiscStrings.railComments),
    Links(ViewerMiscStrings.railLinks),
    Layers(ViewerMiscStrings.railLayers),
    Signatures(ViewerMiscStrings.railSignatures),
    Fields(ViewerMiscStrings.railFields),
    Actions(ViewerMiscStrings.railActions),
    Attachments(ViewerMiscStrings.railAttachments),
    Images(ViewerMiscStrings.railImages);

    /**
     * Despite its name, this holds the localized string key given to the constructor, not an
     * image.
     */
    public final StringKey icon;

    SidePanel(StringKey icon) {
        this.icon = icon;
    }
}
