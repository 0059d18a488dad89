/*
 * Adapts one callback to the argument type that a caller delivers. The `kind` chosen at
 * construction picks a branch in `invoke`, which converts the incoming object (layout coordinates,
 * URI, string, text field value, list, color value, focus state) and forwards the result to the
 * wrapped `callback`. Most branches return `ud.o_2.a`; kind 8 instead returns a text field value,
 * and kind 1 returns whatever the callback returns.
 */
package app.alert;

import android.net.Uri;
import app.browse.BrowseUi;
import app.document2.ArchiveFormat;
import app.home.CardComponents;
import app.home.ColorValue;
import app.strings.SharedState;
import app.viewer.CoroutinePair;
import app.viewer.MultiFunction;
import app.viewer.StringLoader;
import app.viewer3.ViewerRenderFailure;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CallbackAdapter implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in `invoke`. Values 0 to 12 have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The `browseUi` argument is not stored; this constructor always builds a kind 5 adapter.
     */
    public CallbackAdapter(BrowseUi browseUi, kotlin.jvm.functions.Function1 function1) {
        this.kind = 5;
        this.callback = function1;
    }

    public CallbackAdapter(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.LayoutCoordinates imageLocation = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                le.k_2.g(imageLocation, "it");
                long offset = e2.DensityBridge.localToRoot(imageLocation, 0L);
                // Both longs pack two values: high 32 bits hold x or width, low 32 bits hold y or
                // height. The offset halves are float bits and the size halves are ints. For
                // example, offset (10, 20) with size 100 by 50 gives the rect 10, 20, 110, 70.
                this.callback.invoke(new androidx.compose.ui.geometry.Rect(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)), Float.intBitsToFloat((int) (offset >> 32)) + ((int) (e2.DensityBridge.size(imageLocation) >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)) + ((int) (e2.DensityBridge.size(imageLocation) & 0xffffffffL))));
                return ud.o_2.a;
            case 1:
                v2.l2_2 traversableNode = (v2.l2_2) obj;
                if (traversableNode instanceof q.t0_2) {
                    // Only `q.t0_2` nodes are accepted, and the callback receives that node's `u`
                    // field. Any other node type throws.
                    return this.callback.invoke(((q.t0_2) traversableNode).u);
                }
                throw new IllegalStateException("Node is not a GestureNode instance");
            case 2:
                Uri uri = (Uri) obj;
                kotlin.jvm.functions.Function1 function1 = this.callback;
                // Unlike kinds 3 and 9, a null URI is still reported, as a null string.
                function1.invoke(uri != null ? uri.toString() : null);
                return ud.o_2.a;
            case 3:
                Uri uri3 = (Uri) obj;
                kotlin.jvm.functions.Function1 function12 = this.callback;
                // A null URI is dropped silently, so the callback never sees null here.
                if (uri3 != null) {
                    String uri4 = uri3.toString();
                    le.k_2.f(uri4, "toString(...)");
                    function12.invoke(uri4);
                }
                return ud.o_2.a;
            case 4:
                String str = (String) obj;
                le.k_2.g(str, "it");
                this.callback.invoke(Uri.parse(str));
                return ud.o_2.a;
            case 5:
                String str2 = (String) obj;
                le.k_2.g(str2, "uri");
                // The old shared value is read, then `SharedState.sharedValue` is set before the
                // callback runs, so the callback sees the new value.
                Object previous = SharedState.sharedValue;
                SharedState.sharedValue = vd.v_2.g;
                this.callback.invoke(str2);
                return ud.o_2.a;
            case 6:
                ColorValue colorValue = (ColorValue) obj;
                le.k_2.g(colorValue, "format");
                // Maps the constant by name; `valueOf` throws `IllegalArgumentException` if
                // `ArchiveFormat` lacks a constant with that name.
                this.callback.invoke(ArchiveFormat.valueOf(colorValue.name()));
                return ud.o_2.a;
            case 7:
                a2.b0_2 focusState = (a2.b0_2) obj;
                le.k_2.g(focusState, "it");
                this.callback.invoke(focusState.b());
                return ud.o_2.a;
            case 8:
                androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) obj;
                le.k_2.g(fieldValue, "next");
                String str3 = fieldValue.getAnnotatedString().getText();
                if (te.n_2.y0(str3, '\t')) {
                    this.callback.invoke(str3);
                }
                // Holds the packed selection: start in the high 32 bits, end in the low 32 bits.
                // It is used below to compute the new selection.
                long j = fieldValue.b;
                // Short text without line breaks or tabs is kept as it is
                if (str3.length() <= 256) {
                    int i = 0;
                    while (true) {
                        if (i >= str3.length()) {
                            return fieldValue;
                        }
                        // The first carriage return, line feed or tab ends the scan and forces the
                        // rebuild below. Text longer than 256 characters is rebuilt whatever it
                        // contains.
                        if (te.n_2.y0("\r\n\t", str3.charAt(i))) {
                            break;
                        }
                        i++;
                    }
                }
                String joinToString = se.p_2.X0(CardComponents.charsOf(str3.length(), str3), "", null, 62);
                int ignored = g3.o0_2.c;
                // Each selection end is recomputed from the characters before its old offset, so
                // the cursor stays aligned with the rebuilt text.
                long selection = b4.d_2.l(se.p_2.P0(CardComponents.charsOf((int) (j >> 32), str3)), se.p_2.P0(CardComponents.charsOf((int) (j & 0xffffffffL), str3)));
                return l3.z_2.create(4, selection, joinToString);
            case 9:
                Uri uri5 = (Uri) obj;
                kotlin.jvm.functions.Function1 function13 = this.callback;
                if (uri5 != null) {
                    String uri6 = uri5.toString();
                    le.k_2.f(uri6, "toString(...)");
                    function13.invoke(uri6);
                }
                return ud.o_2.a;
            case 10:
                String str4 = (String) obj;
                le.k_2.g(str4, "it");
                this.callback.invoke(Uri.parse(str4));
                return ud.o_2.a;
            case 11:
                List list = (List) obj;
                le.k_2.g(list, "uris");
                List list2 = list;
                kotlin.jvm.functions.Function1 function14 = this.callback;
                // Parses each string into a `Uri`, keeping the input order; an empty list gives an
                // empty list to the callback.
                ArrayList<Uri> arrayList2 = new ArrayList(vd.p_2.R(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList2.add(Uri.parse((String) it.next()));
                }
                function14.invoke(arrayList2);
                return ud.o_2.a;
            case 12:
                String str5 = (String) obj;
                le.k_2.g(str5, "reason");
                // The reason string is wrapped with a null second argument and false flag before
                // being reported.
                this.callback.invoke(new ViewerRenderFailure(str5, null, false));
                return ud.o_2.a;
            default:
                String str6 = (String) obj;
                CoroutinePair coroutinePair = null;
                if (str6 != null) {
                    // A string for which `te.n_2.P0` holds is treated like null, so the callback
                    // then receives a null pair.
                    if (te.n_2.P0(str6)) {
                        str6 = null;
                    }
                    if (str6 != null) {
                        coroutinePair = new CoroutinePair(new StringLoader(1, str6, null), new MultiFunction(0));
                    }
                }
                this.callback.invoke(coroutinePair);
                return ud.o_2.a;
        }
    }
}
