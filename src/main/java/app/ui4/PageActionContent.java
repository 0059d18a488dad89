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

/**
 * One class serves 28 variants selected by kind. Most render a single text built from index. The
 * default instead maps a DOM node index to a position in a page list.
 */
public final class PageActionContent implements zd.e_2 {
    public final int kind;
    public final int index;

    /**
     * This overload always selects kind 11, and its second argument is ignored.
     */
    public PageActionContent(int index, int unused) {
        this.kind = 11;
        this.index = index;
    }

    /**
     * marker is never read. kind alone picks the branch in n.
     */
    public PageActionContent(int index, int kind, byte marker) {
        this.kind = kind;
        this.index = index;
    }

    public final Object n(Object p0, Object p1) {
        int kind = this.kind;
        Integer num = null;
        v1.o_2 modifier = v1.o_2.h;
        // i starts at 0 and is reused per case. It is OR'ed into the W condition, serves as a
        // string resource id in case 3, and is the fallback count in case 19.
        int i = 0;
        kd.o_2 unit = kd.o_2.a;
        int index = this.index;
        switch (kind) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) p0;
                int intValue = (Integer) p1;
                // While i is still 0, the ternary reduces to (intValue & 3) != 2. The number shown
                // is one-based, so index 0 displays "1".
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(String.valueOf(index + 1), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                f1.l0_2 composer2 = (f1.l0_2) p0;
                int intValue2 = (Integer) p1;
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2 ? true : i != 0)) {
                    // index must be 0, 1 or 2. Anything else makes charAt throw
                    // StringIndexOutOfBoundsException.
                    b1.pb_2.b(String.valueOf("XYZ".charAt(index)), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.Z();
                }
                return unit;
            case 2:
                f1.l0_2 composer3 = (f1.l0_2) p0;
                int intValue3 = (Integer) p1;
                if (composer3.W(intValue3 & 1, (intValue3 & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(String.valueOf("XYZ".charAt(index)), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.Z();
                }
                return unit;
            case 3:
                f1.l0_2 composer4 = (f1.l0_2) p0;
                int intValue4 = (Integer) p1;
                if (composer4.W(intValue4 & 1, (intValue4 & 3) != 2)) {
                    int groupKey;
                    // A positive index selects the message that mentions folders. Zero or negative
                    // selects the files-only one. Each branch passes its own group key alongside
                    // its resource id.
                    if (index > 0) {
                        groupKey = -796281975;
                        i = R.string.browse_delete_selected_with_folders;
                    } else {
                        groupKey = -796169104;
                        i = R.string.browse_delete_selected_files;
                    }
                    b1.pb_2.b(StringHelper.formatComposableString(composer4, groupKey, i, composer4, false), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                f1.l0_2 composer5 = (f1.l0_2) p0;
                int intValue5 = (Integer) p1;
                if (composer5.W(intValue5 & 1, (intValue5 & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer5), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.Z();
                }
                return unit;
            case 5:
                f1.l0_2 composer6 = (f1.l0_2) p0;
                int intValue6 = (Integer) p1;
                // Setting i here gives the same condition as the ternary form used by other cases,
                // since i is not read again in this case.
                if ((intValue6 & 3) != 2) {
                    i = 1;
                }
                if (composer6.W(intValue6 & 1, i != 0)) {
                    // Page numbers in these accessibility labels are one-based, so index 2 is
                    // announced as page 3.
                    b1.m3_2.b(me.u_2.y(), b4.d_2.l0(R.string.create_tool_scan_move_later_a11y, new Object[]{index + 1}, composer6), y.n2_2.o(modifier, 18), 0, composer6, 384, 8);
                } else {
                    composer6.Z();
                }
                return unit;
            case 6:
                f1.l0_2 composer7 = (f1.l0_2) p0;
                int intValue7 = (Integer) p1;
                if ((intValue7 & 3) != 2) {
                    i = 1;
                }
                if (composer7.W(intValue7 & 1, i != 0)) {
                    i2.f_2 icon = z0.h_2.b();
                    String label = b4.d_2.l0(R.string.create_tool_scan_remove_page_a11y, new Object[]{index + 1}, composer7);
                    long tint = ((b1.z1_2) composer7.l(b1.b2_2.a)).w;
                    b1.m3_2.b(icon, label, y.n2_2.o(modifier, 16), tint, composer7, 384, 0);
                } else {
                    composer7.Z();
                }
                return unit;
            case 7:
                f1.l0_2 composer8 = (f1.l0_2) p0;
                int intValue8 = (Integer) p1;
                if ((intValue8 & 3) != 2) {
                    i = 1;
                }
                if (composer8.W(intValue8 & 1, i != 0)) {
                    b1.m3_2.b(wh.a_2.G(), b4.d_2.l0(R.string.create_tool_scan_rotate_page_a11y, new Object[]{index + 1}, composer8), y.n2_2.o(modifier, 16), 0, composer8, 384, 8);
                } else {
                    composer8.Z();
                }
                return unit;
            case 8:
                f1.l0_2 composer9 = (f1.l0_2) p0;
                int intValue9 = (Integer) p1;
                if ((intValue9 & 3) != 2) {
                    i = 1;
                }
                if (composer9.W(intValue9 & 1, i != 0)) {
                    b1.m3_2.b(pb.r8_2.t(), b4.d_2.l0(R.string.create_tool_scan_move_earlier_a11y, new Object[]{index + 1}, composer9), y.n2_2.o(modifier, 18), 0, composer9, 384, 8);
                } else {
                    composer9.Z();
                }
                return unit;
            case 9:
                f1.l0_2 composer10 = (f1.l0_2) p0;
                int intValue10 = (Integer) p1;
                if (composer10.W(intValue10 & 1, (intValue10 & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer10), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.Z();
                }
                return unit;
            case 10:
                f1.l0_2 composer11 = (f1.l0_2) p0;
                int intValue11 = (Integer) p1;
                if (composer11.W(intValue11 & 1, (intValue11 & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer11), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.Z();
                }
                return unit;
            case 11:
                f1.l0_2 composer12 = (f1.l0_2) p0;
                // p1 is only null-checked, never cast. Only the composer and index reach the
                // notice.
                p1.getClass();
                CompareComposablesKt.UnchangedLinesNotice(index, composer12, f1.t_2.T(1));
                return unit;
            case 12:
                f1.l0_2 composer13 = (f1.l0_2) p0;
                int intValue12 = (Integer) p1;
                if (composer13.W(intValue12 & 1, (intValue12 & 3) != 2 ? true : i != 0)) {
                    b1.pb_2.b(b4.d_2.k0(index, composer13), null, 0, null, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.Z();
                }
                return unit;
            case 13:
                f1.l0_2 composer14 = (f1.l0_2) p0;
                int intValue13 = (Integer) p1;
                if (composer14.W(intValue13 & 1, (intValue13 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.k0(index, composer14), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.Z();
                }
                return unit;
            case 14:
                f1.l0_2 composer15 = (f1.l0_2) p0;
                int intValue14 = (Integer) p1;
                if (composer15.W(intValue14 & 1, (intValue14 & 3) != 2 ? true : i != 0)) {
                    // index is passed unchanged here, unlike the one-based page labels.
                    sc.x_2.a(b4.d_2.l0(R.string.media_tools_fps_value, new Object[]{index}, composer15), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.Z();
                }
                return unit;
            case 15:
                f1.l0_2 composer16 = (f1.l0_2) p0;
                int intValue15 = (Integer) p1;
                if (composer16.W(intValue15 & 1, (intValue15 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.l0(R.string.media_tools_px_value, new Object[]{index}, composer16), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.Z();
                }
                return unit;
            case 16:
                f1.l0_2 composer17 = (f1.l0_2) p0;
                int intValue16 = (Integer) p1;
                if (composer17.W(intValue16 & 1, (intValue16 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.k0(index, composer17), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.Z();
                }
                return unit;
            case 17:
                f1.l0_2 composer18 = (f1.l0_2) p0;
                int intValue17 = (Integer) p1;
                if (composer18.W(intValue17 & 1, (intValue17 & 3) != 2 ? true : i != 0)) {
                    // Case 22 renders the same one-based label.
                    sc.x_2.a(b4.d_2.l0(R.string.pdf_stamp_this_page, new Object[]{index + 1}, composer18), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.Z();
                }
                return unit;
            case 18:
                f1.l0_2 composer19 = (f1.l0_2) p0;
                int intValue18 = (Integer) p1;
                if (composer19.W(intValue18 & 1, (intValue18 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.k0(index, composer19), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.Z();
                }
                return unit;
            case 19:
                f1.l0_2 composer20 = (f1.l0_2) p0;
                int intValue19 = (Integer) p1;
                if (composer20.W(intValue19 & 1, (intValue19 & 3) != 2)) {
                    c2.x_2 filter = PdfHelpersKt.invertColorMatrix;
                    // A negative index falls back to i, which is 0 here, so the label never shows
                    // a negative count.
                    int matchCount = index >= 0 ? index : i;
                    // The singular form is used only for exactly one. For example, 1 gives "1 text
                    // match", while 0 and 3 give "0 text matches" and "3 text matches".
                    String label3 = matchCount + " text match" + (matchCount == 1 ? "" : "es");
                    g3.s0_2 style = g3.s0_2.a(((b1.ic_2) composer20.l(b1.jc_2.a)).o, 0, 0, k3.d0_2.n, null, null, null, 0, null, null, null, 0, 0L, null, null, 0, 16777211);
                    sc.x_2.a(label3, y.x1_2.x(modifier, 10, 5), ((b1.z1_2) composer20.l(b1.b2_2.a)).b, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, style, composer20, 48, 0, 65528);
                } else {
                    composer20.Z();
                }
                return unit;
            case 20:
                f1.l0_2 composer21 = (f1.l0_2) p0;
                int intValue20 = (Integer) p1;
                if (composer21.W(intValue20 & 1, (intValue20 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.k0(index, composer21), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.Z();
                }
                return unit;
            case 21:
                f1.l0_2 composer22 = (f1.l0_2) p0;
                int intValue21 = (Integer) p1;
                if (composer22.W(intValue21 & 1, (intValue21 & 3) != 2 ? true : i != 0)) {
                    UpsellComponents.Caption(b4.d_2.k0(index, composer22), null, composer22, 0, 2);
                } else {
                    composer22.Z();
                }
                return unit;
            case 22:
                f1.l0_2 composer23 = (f1.l0_2) p0;
                int intValue22 = (Integer) p1;
                if ((intValue22 & 3) != 2) {
                    i = 1;
                }
                if (composer23.W(intValue22 & 1, i != 0)) {
                    sc.x_2.a(b4.d_2.l0(R.string.pdf_stamp_this_page, new Object[]{index + 1}, composer23), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.Z();
                }
                return unit;
            case 23:
                f1.l0_2 composer24 = (f1.l0_2) p0;
                int intValue23 = (Integer) p1;
                if (composer24.W(intValue23 & 1, (intValue23 & 3) != 2 ? true : i != 0)) {
                    sc.x_2.a(b4.d_2.k0(index, composer24), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.Z();
                }
                return unit;
            case 24:
                f1.l0_2 composer25 = (f1.l0_2) p0;
                int intValue24 = (Integer) p1;
                if (composer25.W(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // Unlike the other cases, the column index goes through
                    // SheetColumns.columnName before it is formatted into the title.
                    UpsellComponents.Caption(b4.d_2.l0(R.string.sheet_sort_by_column_title, new Object[]{SheetColumns.columnName(index)}, composer25), null, composer25, 0, 2);
                } else {
                    composer25.Z();
                }
                return unit;
            case 25:
                f1.l0_2 composer26 = (f1.l0_2) p0;
                int intValue25 = (Integer) p1;
                if ((intValue25 & 3) != 2) {
                    i = 1;
                }
                if (composer26.W(intValue25 & 1, i != 0)) {
                    sc.x_2.a(b4.d_2.l0(R.string.text_viewer_line_range, new Object[]{index}, composer26), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer26, 0, 0, 131070);
                } else {
                    composer26.Z();
                }
                return unit;
            case 26:
                f1.l0_2 composer27 = (f1.l0_2) p0;
                int intValue26 = (Integer) p1;
                if ((intValue26 & 3) != 2) {
                    i = 1;
                }
                if (composer27.W(intValue26 & 1, i != 0)) {
                    sc.x_2.a(b4.d_2.l0(R.string.video_transcode_pixels, new Object[]{index}, composer27), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.Z();
                }
                return unit;
            default:
                // Finds the page that contains the body node at the given index.
                Document document = (Document) p0;
                // In this branch p0 is a Document and p1 a List. Every other case receives a
                // composer and an Integer.
                List pages = (List) p1;
                ae.l_2.g(document, "doc");
                ae.l_2.g(pages, "pages");
                OfficeXmlParseLimits limits = XmlDom.parseLimits;
                Element documentElement = document.getDocumentElement();
                ae.l_2.f(documentElement, "getDocumentElement(...)");
                Element element = XmlDom.findElement(documentElement, "body");
                // Without a body element there is no search, and the result is null.
                if (element != null) {
                    Set blockTags = OdfTextEditor.blockTags;
                    ArrayList arrayList = new ArrayList();
                    OdfTextEditor.collectNodes(arrayList, element);
                    // Walks up from the node at index through its ancestors. The first node found
                    // in pages wins, so the innermost match is returned. A null start skips the
                    // loop, and reaching past the root without a hit leaves the result null.
                    for (Node node = (Node) ld.o_2.c1(index, arrayList); node != null; node = node.getParentNode()) {
                        int indexOf = pages.indexOf(node);
                        if (indexOf >= 0) {
                            return Integer.valueOf(indexOf);
                        }
                    }
                    break;
                }
                break;
        }
        // Only the default branch gets here, and num is always null at this point.
        return num;
    }
}
