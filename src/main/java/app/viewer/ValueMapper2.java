/*
 * Gathers many small one-argument mappings into a single Function1 class, with the constructor's
 * mode choosing which one invoke applies. Several modes transform document data: toggling
 * superscript on a run format, joining navigation item fields with colons, and rewriting viewport
 * scale limits. Others format a number as upper-case hex, restore a saved state list or read
 * spreadsheet cell values. Many modes only accept their argument and return Unit. Mode 24 is the
 * only place the class creates another instance of itself, a mode 25 mapper for cells.
 */
package app.viewer;

import android.net.Uri;
import android.webkit.WebView;
import app.data.FileLocation;
import app.document2.ActionId;
import app.document2.Placement3;
import app.document2.TextRun2;
import app.viewer3.ViewerMarker3;
import docx.model.Span;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import odf.ActionLambda;
import odf.OdfPageUtils;
import ooxml.RunFormat;
import ooxml.VertAlign;
import xlsx.XlsxValueCell;
import xlsx.XlsxValueRow;

public final class ValueMapper2 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Values 0 to 28 are distinct cases, and any other value turns an
     * Integer into a new PdfPageSize.
     */
    public final int mode;

    public ValueMapper2(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        boolean z = true;
        switch (i) {
            case 0:
                RunFormat runFormat = (RunFormat) obj;
                le.k_2.g(runFormat, "it");
                VertAlign vertAlign = runFormat.vertAlign;
                VertAlign vertAlign2 = VertAlign.Superscript;
                // Superscript becomes Baseline and every other alignment becomes Superscript. For
                // example, two calls take Baseline to Superscript and back to Baseline.
                if (vertAlign != vertAlign2) {
                    z = false;
                }
                return RunFormat.copy$default(runFormat, null, null, null, null, null, null, null, null, z ? VertAlign.Baseline : vertAlign2, null, null, 1791);
            case 1:
                File file = (File) obj;
                le.k_2.g(file, "it");
                Set set = OdfPageUtils.ID_ATTRIBUTES;
                return OdfPageUtils.transformContent(file, new ActionLambda(0));
            case 2:
                le.k_2.g((byte[]) obj, "it");
                return null;
            case 3:
                le.k_2.g((Uri) obj, "it");
                return unit;
            case 4:
                OfficeNavigationItem officeNavigationItem = (OfficeNavigationItem) obj;
                le.k_2.g(officeNavigationItem, "it");
                // Joins selector, target index and label with colons; selector "p", index 3 and
                // label "Intro" give "p:3:Intro". Modes 4 and 5 produce the same string.
                return officeNavigationItem.selector + ":" + officeNavigationItem.targetIndex + ":" + officeNavigationItem.label;
            case 5:
                OfficeNavigationItem officeNavigationItem2 = (OfficeNavigationItem) obj;
                le.k_2.g(officeNavigationItem2, "it");
                return officeNavigationItem2.selector + ":" + officeNavigationItem2.targetIndex + ":" + officeNavigationItem2.label;
            case 6:
                le.k_2.g((String) obj, "it");
                return unit;
            // Modes 7, 8 and 18 and the default mode cast and call getClass, so a null argument
            // throws NullPointerException and a wrong type throws ClassCastException. Modes 7, 8
            // and 18 then return Unit.
            case 7:
                ((Boolean) obj).getClass();
                Set set2 = DocumentViewerKt.officeExtensions;
                return unit;
            case 8:
                ((Integer) obj).getClass();
                Set set3 = DocumentViewerKt.officeExtensions;
                return unit;
            case 9:
                CoroutinePair coroutinePair = (CoroutinePair) obj;
                Set set4 = DocumentViewerKt.officeExtensions;
                return unit;
            case 10:
                WebView webView = (WebView) obj;
                Set set5 = DocumentViewerKt.officeExtensions;
                return unit;
            case 11:
                Map map = (Map) obj;
                Set set6 = DocumentViewerKt.officeExtensions;
                return unit;
            case 12:
                File file2 = (File) obj;
                Set set7 = DocumentViewerKt.officeExtensions;
                return unit;
            case 13:
                FileLocation fileLocation = (FileLocation) obj;
                Set set8 = DocumentViewerKt.officeExtensions;
                return unit;
            case 14:
                le.k_2.g((ViewerMarker3) obj, "it");
                return unit;
            case 15:
                le.k_2.g((ActionId) obj, "it");
                return unit;
            case 16:
                le.k_2.g((List) obj, "it");
                return unit;
            case 17:
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) obj;
                le.k_2.g(matchResult, "match");
                // Works on the matched text only. Whitespace around '=' is allowed, and the number
                // is any run of digits and dots. Example: "maximum-scale = 1.0, minimum-scale=0.5"
                // becomes "maximum-scale=10.0, minimum-scale=0.01".
                Pattern compile = Pattern.compile("maximum-scale\\s*=\\s*[0-9.]+", androidx.lifecycle.u0_2.e(2));
                le.k_2.f(compile, "compile(...)");
                // The maximum is rewritten first, and the second pattern then runs on that result,
                // so both limits change in one pass. Text without either key comes back unchanged.
                String replaceAll = compile.matcher(matchResult.getValue()).replaceAll("maximum-scale=10.0");
                le.k_2.f(replaceAll, "replaceAll(...)");
                Pattern compile2 = Pattern.compile("minimum-scale\\s*=\\s*[0-9.]+", androidx.lifecycle.u0_2.e(2));
                le.k_2.f(compile2, "compile(...)");
                String replaceAll2 = compile2.matcher(replaceAll).replaceAll("minimum-scale=0.01");
                le.k_2.f(replaceAll2, "replaceAll(...)");
                return replaceAll2;
            case 18:
                ((Double) obj).getClass();
                List list = ListNumberingDialogsKt.fontSizes;
                return unit;
            case 19:
                int clamp = o7.t_2.t(((Integer) obj).intValue(), 0, 255);
                o7.r_2.Q(16);
                // Formats in base 16 and upper-cases with Locale.ROOT, so the result does not
                // depend on the device locale. For example, 10 gives "a", then "A", before
                // te.n_2.Z0 receives it with '0' and 2.
                String num = Integer.toString(clamp, 16);
                le.k_2.f(num, "toString(...)");
                String upperCase = num.toUpperCase(Locale.ROOT);
                le.k_2.f(upperCase, "toUpperCase(...)");
                return te.n_2.Z0('0', 2, upperCase);
            case 20:
                le.k_2.g((TextRun2) obj, "it");
                return te.n_2.L1(((TextRun2) obj).text).toString();
            case 21:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj;
                List list2 = DragUtils.annotationTypes;
                return unit;
            case 22:
                List<String> list3 = (ArrayList) obj;
                le.k_2.g(list3, "saved");
                Object styledNode2 = StyledNode2.EMPTY;
                // A list is restored only if it passes both the "ready" test and the odd-size
                // test; anything else yields StyledNode2.EMPTY.
                if (le.k_2.c(vd.o_2.u0(list3), "ready") && list3.size() % 2 == 1) {
                    ArrayList chunked = vd.o_2.k0(vd.o_2.o0(list3, 1), 2);
                    // The capacity comes from the chunk count but is never below 16.
                    int mapCapacity = vd.c0_2.S(vd.p_2.R(chunked, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    Iterator it = chunked.iterator();
                    while (it.hasNext()) {
                        List list4 = (List) it.next();
                        // Each chunk gives a key at index 0 and a value at index 1. A repeated key
                        // keeps the later value, and LinkedHashMap keeps insertion order.
                        linkedHashMap.put((String) list4.get(0), (String) list4.get(1));
                    }
                    return new ReadyState8(linkedHashMap);
                }
                return styledNode2;
            case 23:
                le.k_2.g((String) obj, "it");
                return f1.r_2.F(obj);
            case 24:
                XlsxValueRow xlsxValueRow = (XlsxValueRow) obj;
                le.k_2.g(xlsxValueRow, "row");
                // Each cell goes through mode 25, which returns its value field.
                return se.p_2.Z0(vd.o_2.h0(xlsxValueRow.cells), new ValueMapper2(25));
            case 25:
                XlsxValueCell xlsxValueCell = (XlsxValueCell) obj;
                le.k_2.g(xlsxValueCell, "it");
                return xlsxValueCell.value;
            case 26:
                // Has no null check, so a null Span throws NullPointerException.
                return ((Span) obj).text;
            case 27:
                Placement3 placement3 = (Placement3) obj;
                return unit;
            case 28:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope, "$this$semantics");
                d3.b0_2.v(semanticsScope, 1);
                return unit;
            // Builds a new PdfPageSize on each call.
            default:
                ((Integer) obj).getClass();
                return new PdfPageSize();
        }
    }
}
