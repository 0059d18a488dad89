/*
 * Turns one int index into the body of a small composable lambda or, for kinds above 26, into a
 * page lookup, with kind choosing the branch. Kinds 0 to 26 take a Composer and an Integer changed
 * mask. They either run their body or call skipToGroupEnd, and the body hands a string derived
 * from index to b1.pb_2.b, sc.x_2.a, b1.m3_2.b or UpsellComponents.Caption, then returns Unit.
 * Kind 11 instead forwards index to CompareComposablesKt.UnchangedLinesNotice with no skip check.
 * Any other kind takes a DOM Document and a list of page nodes, and returns the Integer position
 * in that list of a page found by walking up from a node chosen with index, or null.
 */
package app.ui4;

import app.billing.upsell.UpsellComponents;
import odf.OdfTextEditor;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;
import app.opener.StringHelper;
import app.viewer4.CompareComposablesKt;
import app.viewer4.PdfHelpersKt;
import app.viewer4.SheetColumns;
import com.cynevex.universalfileopener.R;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PageActionContent implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke: 0 to 26 are the composable cases, and every other value,
     * negatives included, reaches the default page lookup.
     */
    public final int kind;
    /**
     * How index is read depends on kind: one-based as index + 1 in kinds 0, 5 to 8, 17 and 22; as
     * a letter of "XYZ" in kinds 1 and 2, where only 0 to 2 are valid; as a raw format argument in
     * 14, 15, 25 and 26; only tested against zero in kind 3; clamped at zero as a count in 19.
     */
    public final int index;

    /**
     * Always builds kind 11 and ignores the second int, so new PageActionContent(4, 99) still
     * calls UnchangedLinesNotice with 4.
     */
    public PageActionContent(int index, int unused) {
        this.kind = 11;
        this.index = index;
    }

    /**
     * The byte only sets this overload apart from the two-int one; kind is stored as passed, with
     * no range check.
     */
    public PageActionContent(int index, int kind, byte marker) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * p0 and p1 are cast to the types the chosen branch expects, so passing the wrong pair throws
     * ClassCastException.
     */
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        // Stays null unless the default branch finds a page, which it reports by returning early,
        // so falling out of the switch always yields null.
        Integer num = null;
        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
        // Starts at 0 and is reused: as a skip flag in kinds 5 to 8, 22, 25 and 26, as the string
        // resource id in kind 3, and as the floor for negative counts in kind 19. It is still 0
        // wherever the ternary reads it, so "(x & 3) != 2 ? true : i != 0" reduces to "(x & 3) !=
        // 2".
        int i = 0;
        kotlin.Unit unit = kd.o_2.a;
        int index = this.index;
        switch (kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int intValue = (Integer) p1;
                // The first argument is true when the low two bits of the changed mask are
                // anything but 2, and shouldExecute combines it with bit 0 to run the body or skip
                // the group. Here index 0 yields "1" and index 9 yields "10".
                if (composer.shouldExecute((intValue & 3) != 2 ? true : i != 0, intValue & 1)) {
                    b1.pb_2.b(String.valueOf(index + 1), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                int intValue2 = (Integer) p1;
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : i != 0, intValue2 & 1)) {
                    // charAt maps index 0 to X, 1 to Y and 2 to Z; any other index throws
                    // StringIndexOutOfBoundsException during composition, not at construction.
                    b1.pb_2.b(String.valueOf("XYZ".charAt(index)), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                int intValue3 = (Integer) p1;
                if (composer3.shouldExecute((intValue3 & 3) != 2 ? true : i != 0, intValue3 & 1)) {
                    b1.pb_2.b(String.valueOf("XYZ".charAt(index)), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                int intValue4 = (Integer) p1;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    int groupKey;
                    // A positive index picks the with-folders string and its group key, while 0 or
                    // a negative index picks the files-only pair; the two branches use different
                    // keys.
                    if (index > 0) {
                        groupKey = -796281975;
                        i = R.string.browse_delete_selected_with_folders;
                    } else {
                        groupKey = -796169104;
                        i = R.string.browse_delete_selected_files;
                    }
                    b1.pb_2.b(StringHelper.formatComposableString(composer4, groupKey, i, composer4, false), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p0;
                int intValue5 = (Integer) p1;
                if (composer5.shouldExecute((intValue5 & 3) != 2 ? true : i != 0, intValue5 & 1)) {
                    // Kinds 4, 9, 10 and 12 hand index unchanged to b4.d_2.k0 with the composer
                    // and pass the result on to b1.pb_2.b.
                    b1.pb_2.b(b4.d_2.k0(index, composer5), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p0;
                int intValue6 = (Integer) p1;
                // The same skip test written in two steps: i becomes 1 only when the low two bits
                // of the mask differ from 2.
                if ((intValue6 & 3) != 2) {
                    i = 1;
                }
                if (composer6.shouldExecute(i != 0, intValue6 & 1)) {
                    // The format argument is index + 1, so index 0 is reported as 1. Kinds 5 and 8
                    // pass 18 to y.n2_2.o, where kinds 6 and 7 pass 16.
                    b1.m3_2.b(me.u_2.y(), b4.d_2.l0(R.string.create_tool_scan_move_later_a11y, new Object[]{index + 1}, composer6), y.n2_2.o(modifier, 18), 0, composer6, 384, 8);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p0;
                int intValue7 = (Integer) p1;
                if ((intValue7 & 3) != 2) {
                    i = 1;
                }
                if (composer7.shouldExecute(i != 0, intValue7 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector icon = z0.h_2.b();
                    String label = b4.d_2.l0(R.string.create_tool_scan_remove_page_a11y, new Object[]{index + 1}, composer7);
                    // Only kind 6 reads a tint, field w of the value consumed from b1.b2_2.a, and
                    // passes it with a final flag of 0; kinds 5, 7 and 8 pass 0 there with a final
                    // flag of 8.
                    long tint = ((b1.z1_2) composer7.consume(b1.b2_2.a)).w;
                    b1.m3_2.b(icon, label, y.n2_2.o(modifier, 16), tint, composer7, 384, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p0;
                int intValue8 = (Integer) p1;
                if ((intValue8 & 3) != 2) {
                    i = 1;
                }
                if (composer8.shouldExecute(i != 0, intValue8 & 1)) {
                    b1.m3_2.b(wh.a_2.G(), b4.d_2.l0(R.string.create_tool_scan_rotate_page_a11y, new Object[]{index + 1}, composer8), y.n2_2.o(modifier, 16), 0, composer8, 384, 8);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) p0;
                int intValue9 = (Integer) p1;
                if ((intValue9 & 3) != 2) {
                    i = 1;
                }
                if (composer9.shouldExecute(i != 0, intValue9 & 1)) {
                    b1.m3_2.b(pb.r8_2.t(), b4.d_2.l0(R.string.create_tool_scan_move_earlier_a11y, new Object[]{index + 1}, composer9), y.n2_2.o(modifier, 18), 0, composer9, 384, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) p0;
                int intValue10 = (Integer) p1;
                if (composer10.shouldExecute((intValue10 & 3) != 2 ? true : i != 0, intValue10 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer10), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) p0;
                int intValue11 = (Integer) p1;
                if (composer11.shouldExecute((intValue11 & 3) != 2 ? true : i != 0, intValue11 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer11), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                androidx.compose.runtime.Composer composer12 = (androidx.compose.runtime.Composer) p0;
                // The second argument is not read as a mask here. getClass only makes a null p1
                // throw NullPointerException, and the changed value is always f1.t_2.T(1).
                p1.getClass();
                CompareComposablesKt.UnchangedLinesNotice(index, composer12, f1.t_2.T(1));
                return unit;
            case 12:
                androidx.compose.runtime.Composer composer13 = (androidx.compose.runtime.Composer) p0;
                int intValue12 = (Integer) p1;
                if (composer13.shouldExecute((intValue12 & 3) != 2 ? true : i != 0, intValue12 & 1)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer13), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) p0;
                int intValue13 = (Integer) p1;
                if (composer14.shouldExecute((intValue13 & 3) != 2 ? true : i != 0, intValue13 & 1)) {
                    // From kind 13 on, strings go to sc.x_2.a, which takes one more leading int
                    // argument and ends with 131070 instead of 262142.
                    sc.x_2.a(b4.d_2.k0(index, composer14), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                androidx.compose.runtime.Composer composer15 = (androidx.compose.runtime.Composer) p0;
                int intValue14 = (Integer) p1;
                if (composer15.shouldExecute((intValue14 & 3) != 2 ? true : i != 0, intValue14 & 1)) {
                    // Unlike the page kinds, index is passed without adding 1, so 30 is formatted
                    // as 30.
                    sc.x_2.a(b4.d_2.l0(R.string.media_tools_fps_value, new Object[]{index}, composer15), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                androidx.compose.runtime.Composer composer16 = (androidx.compose.runtime.Composer) p0;
                int intValue15 = (Integer) p1;
                if (composer16.shouldExecute((intValue15 & 3) != 2 ? true : i != 0, intValue15 & 1)) {
                    sc.x_2.a(b4.d_2.l0(R.string.media_tools_px_value, new Object[]{index}, composer16), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                androidx.compose.runtime.Composer composer17 = (androidx.compose.runtime.Composer) p0;
                int intValue16 = (Integer) p1;
                if (composer17.shouldExecute((intValue16 & 3) != 2 ? true : i != 0, intValue16 & 1)) {
                    sc.x_2.a(b4.d_2.k0(index, composer17), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                androidx.compose.runtime.Composer composer18 = (androidx.compose.runtime.Composer) p0;
                int intValue17 = (Integer) p1;
                if (composer18.shouldExecute((intValue17 & 3) != 2 ? true : i != 0, intValue17 & 1)) {
                    // Kinds 17 and 22 pass the same resource and the same one-based argument; 22
                    // only writes its skip test in the two-step form.
                    sc.x_2.a(b4.d_2.l0(R.string.pdf_stamp_this_page, new Object[]{index + 1}, composer18), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                androidx.compose.runtime.Composer composer19 = (androidx.compose.runtime.Composer) p0;
                int intValue18 = (Integer) p1;
                if (composer19.shouldExecute((intValue18 & 3) != 2 ? true : i != 0, intValue18 & 1)) {
                    sc.x_2.a(b4.d_2.k0(index, composer19), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                androidx.compose.runtime.Composer composer20 = (androidx.compose.runtime.Composer) p0;
                int intValue19 = (Integer) p1;
                if (composer20.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    androidx.compose.ui.graphics.ColorFilter filter = PdfHelpersKt.invertColorMatrix;
                    // A negative index is clamped to 0 through i, which is still 0 here.
                    int matchCount = index >= 0 ? index : i;
                    // Pluralises by count alone: 1 gives "1 text match", 0 gives "0 text matches"
                    // and 3 gives "3 text matches". The words are fixed English, not a string
                    // resource.
                    String label3 = matchCount + " text match" + (matchCount == 1 ? "" : "es");
                    // Starts from style o of the value consumed from b1.jc_2.a and overrides only
                    // the font weight, with SemiBold.
                    androidx.compose.ui.text.TextStyle style = g3.s0_2.a(((b1.ic_2) composer20.consume(b1.jc_2.a)).o, 0, 0, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, null, null, 0, null, null, null, 0, 0L, null, null, 0, 16777211);
                    sc.x_2.a(label3, y.x1_2.x(modifier, 10, 5), ((b1.z1_2) composer20.consume(b1.b2_2.a)).b, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer20, 48, 0, 65528);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                androidx.compose.runtime.Composer composer21 = (androidx.compose.runtime.Composer) p0;
                int intValue20 = (Integer) p1;
                if (composer21.shouldExecute((intValue20 & 3) != 2 ? true : i != 0, intValue20 & 1)) {
                    sc.x_2.a(b4.d_2.k0(index, composer21), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                androidx.compose.runtime.Composer composer22 = (androidx.compose.runtime.Composer) p0;
                int intValue21 = (Integer) p1;
                if (composer22.shouldExecute((intValue21 & 3) != 2 ? true : i != 0, intValue21 & 1)) {
                    // Caption gets the k0 string, null as its second argument, and 0 and 2 as its
                    // trailing ints.
                    UpsellComponents.Caption(b4.d_2.k0(index, composer22), null, composer22, 0, 2);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                androidx.compose.runtime.Composer composer23 = (androidx.compose.runtime.Composer) p0;
                int intValue22 = (Integer) p1;
                if ((intValue22 & 3) != 2) {
                    i = 1;
                }
                if (composer23.shouldExecute(i != 0, intValue22 & 1)) {
                    sc.x_2.a(b4.d_2.l0(R.string.pdf_stamp_this_page, new Object[]{index + 1}, composer23), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                androidx.compose.runtime.Composer composer24 = (androidx.compose.runtime.Composer) p0;
                int intValue23 = (Integer) p1;
                if (composer24.shouldExecute((intValue23 & 3) != 2 ? true : i != 0, intValue23 & 1)) {
                    sc.x_2.a(b4.d_2.k0(index, composer24), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                androidx.compose.runtime.Composer composer25 = (androidx.compose.runtime.Composer) p0;
                int intValue24 = (Integer) p1;
                if (composer25.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // The column name from SheetColumns.columnName(index) is the only format
                    // argument; index itself is never shown.
                    UpsellComponents.Caption(b4.d_2.l0(R.string.sheet_sort_by_column_title, new Object[]{SheetColumns.columnName(index)}, composer25), null, composer25, 0, 2);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                androidx.compose.runtime.Composer composer26 = (androidx.compose.runtime.Composer) p0;
                int intValue25 = (Integer) p1;
                if ((intValue25 & 3) != 2) {
                    i = 1;
                }
                if (composer26.shouldExecute(i != 0, intValue25 & 1)) {
                    sc.x_2.a(b4.d_2.l0(R.string.text_viewer_line_range, new Object[]{index}, composer26), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                androidx.compose.runtime.Composer composer27 = (androidx.compose.runtime.Composer) p0;
                int intValue26 = (Integer) p1;
                if ((intValue26 & 3) != 2) {
                    i = 1;
                }
                if (composer27.shouldExecute(i != 0, intValue26 & 1)) {
                    sc.x_2.a(b4.d_2.l0(R.string.video_transcode_pixels, new Object[]{index}, composer27), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            default:
                // Finds the page that contains the body node at the given index.
                Document document = (Document) p0;
                List pages = (List) p1;
                ae.l_2.g(document, "doc");
                ae.l_2.g(pages, "pages");
                OfficeXmlParseLimits limits = XmlDom.parseLimits;
                Element documentElement = document.getDocumentElement();
                ae.l_2.f(documentElement, "getDocumentElement(...)");
                // Searches from the root element for "body"; a document without one falls through
                // to a null result.
                Element element = XmlDom.findElement(documentElement, "body");
                if (element != null) {
                    Set blockTags = OdfTextEditor.blockTags;
                    ArrayList arrayList = new ArrayList();
                    // The order in which collectNodes fills arrayList from the body is what index
                    // counts against.
                    OdfTextEditor.collectNodes(arrayList, element);
                    // Starts at the node ld.o_2.c1 gives for index and arrayList and climbs
                    // through parents, checking that node itself first. A null start, or climbing
                    // past the root, ends the loop.
                    for (Node node = (Node) ld.o_2.c1(index, arrayList); node != null; node = node.getParentNode()) {
                        // The first node on the way up that pages contains wins, so the innermost
                        // listed ancestor is reported; for example, a node nested inside
                        // pages.get(1) gives 1.
                        int indexOf = pages.indexOf(node);
                        if (indexOf >= 0) {
                            return Integer.valueOf(indexOf);
                        }
                    }
                    // No listed ancestor was found, so the result is null.
                    break;
                }
                break;
        }
        return num;
    }
}
