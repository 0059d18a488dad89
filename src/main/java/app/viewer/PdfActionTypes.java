/*
 * Maps the fixed English labels for PDF link types, action types, action triggers and annotation
 * types to localized string keys, and translates a label through that table. translateToken looks
 * the label up in actionsByToken and asks the LocalizedStrings2 instance for the key's text.
 * Labels absent from the table come back unchanged.
 */
package app.viewer;

import app.strings.FindingKeys;
import app.strings.LocalizedStrings2;
import app.strings.PdfDocumentStrings;
import app.strings.PdfMarkupStrings;
import app.strings.StringKey;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Abstract, so it cannot be instantiated directly; all members are static.
 */
public abstract class PdfActionTypes {
    /**
     * Built once when the class loads. Each key is a label paired with one StringKey, and the
     * value is read back as a Map on lookup, so a token must equal one of these keys to be
     * translated.
     */
    public static final Object actionsByToken = vd.b0_2.X(new Pair[]{new Pair("Web link", PdfMarkupStrings.pdfLinkTypeWeb), new Pair("Page link", PdfMarkupStrings.pdfLinkTypePage), new Pair("Link", PdfMarkupStrings.pdfLinkTypeOther), new Pair("Launch file", FindingKeys.pdfActionTypeLaunch), new Pair("Submit form", FindingKeys.pdfActionTypeSubmitForm), new Pair("Import data", FindingKeys.pdfActionTypeImportData), new Pair("Remote go-to", FindingKeys.pdfActionTypeRemoteGoto), new Pair("Embedded go-to", FindingKeys.pdfActionTypeEmbeddedGoto), new Pair("Named action", FindingKeys.pdfActionTypeNamed), new Pair("Enter", FindingKeys.pdfActionTriggerEnter), new Pair("Exit", FindingKeys.pdfActionTriggerExit), new Pair("Mouse down", FindingKeys.pdfActionTriggerMouseDown), new Pair("Mouse up", FindingKeys.pdfActionTriggerMouseUp), new Pair("Focus", FindingKeys.pdfActionTriggerFocus), new Pair("Blur", FindingKeys.pdfActionTriggerBlur), new Pair("Page open", FindingKeys.pdfActionTriggerPageOpen), new Pair("Page close", FindingKeys.pdfActionTriggerPageClose), new Pair("Page visible", FindingKeys.pdfActionTriggerPageVisible), new Pair("Page invisible", FindingKeys.pdfActionTriggerPageInvisible), new Pair("Open", FindingKeys.pdfActionTriggerOpen), new Pair("Close", FindingKeys.pdfActionTriggerClose), new Pair("Will close", FindingKeys.pdfActionTriggerWillClose), new Pair("Will save", FindingKeys.pdfActionTriggerWillSave), new Pair("Did save", FindingKeys.pdfActionTriggerDidSave), new Pair("Will print", FindingKeys.pdfActionTriggerWillPrint), new Pair("Did print", FindingKeys.pdfActionTriggerDidPrint), new Pair("Note", FindingKeys.pdfAnnotationTypeNote), new Pair("Typed text", PdfDocumentStrings.pdfAnnotationTypeTypedText), new Pair("Highlight", FindingKeys.pdfAnnotationTypeHighlight), new Pair("Underline", PdfDocumentStrings.pdfAnnotationTypeUnderline), new Pair("Squiggly", FindingKeys.pdfAnnotationTypeSquiggly), new Pair("Strikeout", PdfDocumentStrings.pdfAnnotationTypeStrikeout), new Pair("Ink", FindingKeys.pdfAnnotationTypeInk), new Pair("Box", FindingKeys.pdfAnnotationTypeBox), new Pair("Circle", FindingKeys.pdfAnnotationTypeCircle), new Pair("Line", FindingKeys.pdfAnnotationTypeLine), new Pair("Polygon", FindingKeys.pdfAnnotationTypePolygon), new Pair("Polyline", FindingKeys.pdfAnnotationTypePolyline), new Pair("Stamp", PdfDocumentStrings.pdfAnnotationTypeStamp), new Pair("Caret", FindingKeys.pdfAnnotationTypeCaret), new Pair("Attachment", FindingKeys.pdfAnnotationTypeAttachment), new Pair("Sound", FindingKeys.pdfAnnotationTypeSound), new Pair("Redaction", FindingKeys.pdfAnnotationTypeRedaction)});

    public static final String translateToken(LocalizedStrings2 text, String token) {
        // A null in either argument is rejected by checkNotNullParameter before any lookup.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(token, "token");
        // Example: "Highlight" finds FindingKeys.pdfAnnotationTypeHighlight and returns
        // text.getString4 of that key, while a token such as "Freehand", not in the table, falls
        // through to the return below.
        StringKey key = (StringKey) ((Map) actionsByToken).get(token);
        if (key != null) {
            return text.getString4(key);
        }
        // Unknown tokens are shown as they are.
        return token;
    }
}
