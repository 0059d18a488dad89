/*
 * Groups thirty unrelated one-argument functions in one class, switched on kind. Several build
 * text for packaged office files (manifest entries, content-type overrides, worksheet
 * relationships), and one filters zip entries by name. Others build list or grid state from saved
 * pairs of numbers, change drawer state, place alignment lines or fill an animation's keyframes.
 * Each call casts its input to the type its kind expects, so a wrong input type throws
 * ClassCastException.
 */
package app.layout;

import djvu.MmrDecoder;

import app.ui.ErrorValue;
import app.ui.ShapeState;
import app.ui.TrackedChange;
import app.ui.MapLambda;
import app.ui.ProgressIndicators;

import lazy.ItemScope;

import database.ValueHelpers;

import docx.DocxDocumentPart;
import docx.OfficeUtils;

import app.dispatch2.DualColor;

import kotlin.jvm.functions.Function1;

import app.visio.PageInfo;

import app.xml.MimeTypes;
import app.xml.XmlUtils;

import app.util.NullChecks;

import app.kotlin.collections.EmptyItems;

import app.compose.lambdas.GridStateHolder;
import app.compose.lambdas.GridState;
import app.compose.lambdas.GridStateDefaults;

import drawer.DrawerKeys;
import drawer.DrawerUtils;
import drawer.DrawerState;

import easing.Easings;

import format.XmlFormat;

import reflect.PropertyRef;

import core.UnitValue;

import node.AlignmentScope;

import pptx.PptxTextRun;

import names.FileNames;

import strings.StringJoin;

import text.StringUtils;
import text.StringUtils2;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.zip.ZipEntry;

public final class ManifestFunction implements Function1 {
    /**
     * Chooses the arm in invoke. Values 0 to 28 have their own arms, and every other value,
     * negative ones included, reaches the PptxTextRun arm.
     */
    public final int kind;

    public ManifestFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both arguments and always uses kind 2, whose arm returns Unit.
     */
    public ManifestFunction(int i, LazyLayoutInfo lazyLayoutInfo) {
        this.kind = 2;
    }

    /**
     * Ignores the state and always uses kind 26, which only checks that the input is a Boolean.
     */
    public ManifestFunction(ShapeState shapeState) {
        this.kind = 26;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        boolean z = false;
        switch (i) {
            case 0:
                ((Integer) input).getClass();
                return null;
            case 1:
                List list = (List) input;
                // Expects a list of at least two numbers, passed in order as the first visible
                // item index and its scroll offset. A shorter list throws
                // IndexOutOfBoundsException.
                return new androidx.compose.foundation.lazy.LazyListState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 2:
                ItemScope itemScope = (ItemScope) input;
                return unit;
            case 3:
                DocxDocumentPart docxDocumentPart = (DocxDocumentPart) input;
                NullChecks.checkParameter(docxDocumentPart, "it");
                return docxDocumentPart.extractPlainText();
            case 4:
                // Turns the index into a one-based number, so 0 gives 1.
                return ((Integer) input).intValue() + 1;
            case 5:
                return StringJoin.numbered((Integer) input, "ufoMain");
            case 6:
                String str = (String) input;
                NullChecks.checkParameter(str, "it");
                XmlFormat format = XmlUtils.format;
                String escaped = XmlUtils.escape(str);
                String str2;
                // Any name ending in .xml is text/xml. Otherwise MimeTypes.typeFor decides, and a
                // null answer falls back to application/octet-stream. The full-path attribute gets
                // the escaped name, while the type is looked up from the raw string; content.xml
                // therefore yields full-path content.xml with media-type text/xml.
                if (StringUtils2.endsWith(str, ".xml", false)) {
                    str2 = "text/xml";
                } else {
                    Set extensions = MimeTypes.supportedExtensions;
                    str2 = MimeTypes.typeFor(str);
                    if (str2 == null) {
                        str2 = "application/octet-stream";
                    }
                }
                return StringJoin.concat("<manifest:file-entry manifest:full-path=\"", escaped, "\" manifest:media-type=\"", str2, "\"/>");
            case 7:
                return StringJoin.numbered((Integer) input, "repairedSheet");
            case 8:
                ZipEntry zipEntry = (ZipEntry) input;
                // Directories are never selected. For files, backslashes become slashes and the
                // name is lowercased with Locale.ROOT, so Word\Document.xml is tested as
                // word/document.xml and selected. Only .xml or .rels names can pass, and then only
                // the fixed root parts or parts under word/, xl/ or ppt/; docProps/app.xml is
                // rejected.
                if (!zipEntry.isDirectory()) {
                    String name = zipEntry.getName();
                    NullChecks.checkExpression(name, "getName(...)");
                    String normalized = StringUtils2.replace(name, '\\', '/');
                    Locale locale = Locale.ROOT;
                    String lowerCase = ValueHelpers.lowercase(locale, "ROOT", normalized, locale, "toLowerCase(...)");
                    if (StringUtils2.endsWith(lowerCase, ".xml", false) || StringUtils2.endsWith(lowerCase, ".rels", false)) {
                        if (lowerCase.equals("[content_types].xml") || lowerCase.equals("_rels/.rels") || lowerCase.equals("content.xml") || lowerCase.equals("styles.xml") || StringUtils2.startsWith(lowerCase, "word/", false) || StringUtils2.startsWith(lowerCase, "xl/", false) || StringUtils2.startsWith(lowerCase, "ppt/", false)) {
                            z = true;
                        }
                    } else {
                        // Names with neither extension leave z false.
                        return z;
                    }
                }
                return z;
            case 9:
                String path = (String) input;
                NullChecks.checkParameter(path, "path");
                String part;
                // The content-type suffix is picked in order: first the main document, then any
                // path containing header, then any containing footer, and otherwise the file name
                // after the last slash with .xml removed. word/styles.xml thus yields the
                // styles+xml type, and a path containing both header and footer is typed as
                // header. A path with no slash uses the whole path.
                if (path.equals("word/document.xml")) {
                    part = "document.main";
                } else {
                    part = "header";
                    if (!StringUtils.contains(path, "header", false)) {
                        part = "footer";
                        if (!StringUtils.contains(path, "footer", false)) {
                            part = StringUtils.removeSuffix(StringUtils.substringAfterLast(path, '/', path), ".xml");
                        }
                    }
                }
                return StringJoin.concat("<Override PartName=\"/", path, "\" ContentType=\"application/vnd.openxmlformats-officedocument.wordprocessingml.", part, "+xml\"/>");
            case 10:
                // Worksheets are numbered from one, so input 0 produces the number 1 used in the
                // sheet part name.
                return StringJoin.surround(((Integer) input).intValue() + 1, "<Override PartName=\"/xl/worksheets/sheet", ".xml\" ContentType=\"application/vnd.openxmlformats-officedocument.spreadsheetml.worksheet+xml\"/>");
            case 11:
                // The same one-based number is used for both the relationship Id and the target
                // sheet file, so input 2 gives 3 in both places.
                int intValue = ((Integer) input).intValue() + 1;
                return StringJoin.surroundTwice(intValue, intValue, "<Relationship Id=\"sheet", "\" Type=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet\" Target=\"worksheets/sheet", ".xml\"/>");
            case 12:
                ((Long) input).getClass();
                // Only type-checks the Long and reads the decoder table; the result is always
                // Unit.
                int[] codes = MmrDecoder.codes;
                return unit;
            case 13:
                List list3 = (List) input;
                // Like kind 1, reads two numbers from the saved list, here to build a
                // GridStateHolder.
                return new GridStateHolder(((Number) list3.get(0)).intValue(), ((Number) list3.get(1)).intValue());
            case 14:
                ((Integer) input).getClass();
                // Kinds 14 and 15 use the integer only for its type check; 14 yields the empty
                // item list and 15 yields -1.
                GridState state = GridStateDefaults.defaultState;
                return EmptyItems.INSTANCE;
            case 15:
                ((Integer) input).getClass();
                GridState state2 = GridStateDefaults.defaultState;
                return -1;
            case 16:
                AlignmentScope alignmentScope = (AlignmentScope) input;
                // The end line is placed at the placeable's width, taken from the high 32 bits of
                // its packed size. The start line is placed at 0.
                alignmentScope.putLine(ProgressIndicators.endLine, (int) (alignmentScope.getPlaceable().getSize() >> 32));
                alignmentScope.putLine(ProgressIndicators.startLine, 0.0f);
                return unit;
            case 17:
                // Kinds 17, 18 and 20 set the drawer kind to 1, 0 and 0; kinds 19 and 23 mark it
                // enabled; and 21 only reads a padding value. Each returns Unit.
                DrawerUtils.setKind((DrawerState) input, 1);
                return unit;
            case 18:
                DrawerUtils.setKind((DrawerState) input, 0);
                return unit;
            case 19:
                DrawerUtils.markEnabled((DrawerState) input);
                return unit;
            case 20:
                DrawerUtils.setKind((DrawerState) input, 0);
                return unit;
            case 21:
                DrawerState drawerState = (DrawerState) input;
                float padding = ErrorValue.padding;
                return unit;
            case 22:
                TrackedChange trackedChange = (TrackedChange) input;
                float spacing = MapLambda.spacing;
                // Every tracked change is accepted.
                return Boolean.TRUE;
            case 23:
                DrawerUtils.markEnabled((DrawerState) input);
                return unit;
            case 24:
                DrawerState drawerState2 = (DrawerState) input;
                PropertyRef[] properties = DrawerUtils.properties;
                // Stores Unit under the drawer state's action key.
                drawerState2.set(DrawerKeys.action, unit);
                return unit;
            case 25:
                DualColor dualColor = (DualColor) input;
                // A six-second cycle made of four quarter turns. Each turn reaches its angle in
                // the first 300 ms of a 1500 ms slot and holds it for the remaining 1200 ms, for
                // example 90 from 300 to 1500 and 180 from 1800 to 3000. Only the first keyframe
                // is given the smooth easing.
                dualColor.durationMillis = 6000;
                dualColor.at(Float.valueOf(90.0f), 300).easing = Easings.smooth;
                dualColor.at(Float.valueOf(90.0f), 1500);
                dualColor.at(Float.valueOf(180.0f), 1800);
                dualColor.at(Float.valueOf(180.0f), 3000);
                dualColor.at(Float.valueOf(270.0f), 3300);
                dualColor.at(Float.valueOf(270.0f), 4500);
                dualColor.at(Float.valueOf(360.0f), 4800);
                dualColor.at(Float.valueOf(360.0f), 6000);
                return unit;
            case 26:
                ((Boolean) input).getClass();
                return unit;
            case 27:
                PageInfo pageInfo = (PageInfo) input;
                NullChecks.checkParameter(pageInfo, "it");
                // The title and the formatted content are joined with a newline, and format is
                // passed null.
                return FileNames.concat(pageInfo.title, "\n", pageInfo.content.format(null));
            case 28:
                InputStream inputStream = (InputStream) input;
                NullChecks.checkParameter(inputStream, "it");
                return OfficeUtils.readAllBytes(inputStream);
            default:
                // Any kind not matched above returns the run's text after a null check.
                PptxTextRun pptxTextRun = (PptxTextRun) input;
                NullChecks.checkParameter(pptxTextRun, "it");
                return pptxTextRun.text;
        }
    }
}
