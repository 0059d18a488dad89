/*
 * Implements twenty-one small callbacks for the document viewers in one Function1 class, with the
 * constructor's mode choosing which one runs. Each mode works only on the two Compose state
 * holders it was built with, and their types depend on the mode: Resources and a message, a
 * callback and a WebView, a flag and a WebView, a flag and a callback, and so on. The cases cover
 * error messages, tearing down a page-turn WebView, sending page-align or scroll scripts,
 * forwarding indices, storing selections, toggling guide positions, matching colour presets and
 * filtering page input. Every path returns kd.o_2.a.
 */
package app.viewer4;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import app.viewer3.RenderFailure;
import app.document3.FloatSteps;
import app.document3.SelectionItem;
import codec.SignatureData;
import database.FileLocation;
import java.util.Iterator;
import java.util.List;
import np.NPFog;
import results.ResultUtils;
import support.HashMix;

/** One-argument callback whose behaviour is selected by {@code mode}. */
public final class WebViewActions implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction; values outside 0 to 20 run the default branch, which behaves like
     * mode 0.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState stateFirst;
    public final androidx.compose.runtime.MutableState stateSecond;

    public WebViewActions(int mode, androidx.compose.runtime.MutableState stateFirst, androidx.compose.runtime.MutableState stateSecond) {
        this.mode = mode;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Ignores the throwable's content and shows one fixed string; the resource id comes
            // from NPFog.d, and stateFirst must hold Resources.
            case 0: {
                Throwable th = (Throwable) obj;
                ae.l_2.g(th, "it");
                this.stateSecond.setValue(((Resources) this.stateFirst.getValue()).getString(NPFog.d(2143492327)));
                break;
            }
            case 1: {
                View rawView = (View) obj;
                ae.l_2.g(rawView, "rawView");
                // Views that are not a PageTurnWebView are ignored.
                PageTurnWebView pageTurnWebView = rawView instanceof PageTurnWebView ? (PageTurnWebView) rawView : null;
                // The callback in stateFirst is called with null first, and stateSecond is reset
                // only if it still points at this view, so a newer WebView stored there survives.
                if (pageTurnWebView != null) {
                    ((kotlin.jvm.functions.Function1) this.stateFirst.getValue()).invoke(null);
                    androidx.compose.runtime.MutableState stateSecond = this.stateSecond;
                    if ((WebView) stateSecond.getValue() == pageTurnWebView) {
                        stateSecond.setValue(null);
                    }
                    // Teardown order is clear selection, stop loading, drop the UfoPages bridge,
                    // detach from the parent, then destroy; any throwable is turned into a failure
                    // value by ResultUtils.toFailure and discarded.
                    try {
                        pageTurnWebView.clearSelection();
                        pageTurnWebView.stopLoading();
                        pageTurnWebView.removeJavascriptInterface("UfoPages");
                        ViewParent parent = pageTurnWebView.getParent();
                        if (!(parent instanceof ViewGroup)) {
                            parent = null;
                        }
                        ViewGroup viewGroup = (ViewGroup) parent;
                        if (viewGroup != null) {
                            viewGroup.removeView(pageTurnWebView);
                        }
                        pageTurnWebView.destroy();
                    } catch (Throwable e) {
                        ResultUtils.toFailure(e);
                    }
                }
                return kd.o_2.a;
            }
            case 2: {
                int intValue = ((Integer) obj).intValue();
                this.stateFirst.setValue(Boolean.FALSE);
                WebView webView = (WebView) this.stateSecond.getValue();
                if (webView != null) {
                    // Negative page numbers are clamped to 0, so -3 aligns to page 0; the flag
                    // above is cleared even when no WebView is stored.
                    webView.evaluateJavascript(DocumentUtils.alignToPageScript(intValue < 0 ? 0 : intValue, false), null);
                }
                return kd.o_2.a;
            }
            case 3: {
                // The Integer is passed on without unboxing, so a null index reaches the callback,
                // unlike modes 4 and 5, which unbox.
                Integer index = (Integer) obj;
                // The callback runs only while the flag in stateFirst is true; otherwise the index
                // is dropped.
                if (((Boolean) this.stateFirst.getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function1) this.stateSecond.getValue()).invoke(index);
                }
                return kd.o_2.a;
            }
            // Same gate as mode 3, but the index is wrapped in DocxParagraphIndex; mode 5 wraps it
            // in PptxSlide instead.
            case 4: {
                int intValue = ((Integer) obj).intValue();
                if (((Boolean) this.stateFirst.getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function1) this.stateSecond.getValue()).invoke(new DocxParagraphIndex(intValue));
                }
                return kd.o_2.a;
            }
            case 5: {
                int intValue = ((Integer) obj).intValue();
                if (((Boolean) this.stateFirst.getValue()).booleanValue()) {
                    ((kotlin.jvm.functions.Function1) this.stateSecond.getValue()).invoke(new PptxSlide(intValue));
                }
                return kd.o_2.a;
            }
            case 6: {
                // The flag is set before the failure is forwarded, so the callback already sees it
                // as true.
                this.stateFirst.setValue(Boolean.TRUE);
                ((kotlin.jvm.functions.Function1) this.stateSecond.getValue()).invoke((RenderFailure) obj);
                break;
            }
            case 7: {
                NavigationItem navigationItem = (NavigationItem) obj;
                ae.l_2.g(navigationItem, "item");
                // Clears the flag, then asks the stored WebView, if there is one, to run the
                // scroll script for the item.
                this.stateFirst.setValue(Boolean.FALSE);
                WebView webView = (WebView) this.stateSecond.getValue();
                if (webView != null) {
                    webView.evaluateJavascript(DocumentUtils.scrollToItemScript(navigationItem), null);
                }
                return kd.o_2.a;
            }
            case 8: {
                SignatureData signature = (SignatureData) obj;
                ae.l_2.g(signature, "sig");
                List items = signature.items;
                // Only the signature's item list is kept, and the flag in stateSecond is then set
                // to false through FormFieldMessages.
                this.stateFirst.setValue(items);
                FormFieldMessages.setFlag(this.stateSecond, false);
                break;
            }
            case 9: {
                this.stateFirst.setValue((SelectionItem) obj);
                this.stateSecond.setValue(null);
                break;
            }
            case 10: {
                TableRegion tableRegion = (TableRegion) obj;
                ae.l_2.g(tableRegion, "it");
                this.stateFirst.setValue(tableRegion);
                // A new region resets the second holder to ld.v_2.h.
                this.stateSecond.setValue(ld.v_2.h);
                break;
            }
            case 11: {
                Float position = (Float) obj;
                float floatValue = position.floatValue();
                TableRegion tableRegion = (TableRegion) this.stateFirst.getValue();
                // Only positions strictly between the region's left and right edges count; with no
                // region nothing changes.
                if (tableRegion != null && floatValue > tableRegion.left && floatValue < tableRegion.right) {
                    androidx.compose.runtime.MutableState mutableState = this.stateSecond;
                    Iterator it = ((List) mutableState.getValue()).iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // A stored value within 0.025 of the tap counts as a match, and the first
                        // such value is used.
                        if (Math.abs(((Number) match).floatValue() - floatValue) < 0.025f) {
                            break;
                        }
                    }
                    Float existing = (Float) match;
                    // With [0.5], a tap at 0.51 matches 0.5 and hands it to y1; a tap at 0.6 has
                    // no match and, since the list holds fewer than 63 entries, goes to B1; at 63
                    // entries the list is stored unchanged.
                    mutableState.setValue(existing != null ? ld.o_2.y1((List) mutableState.getValue(), existing) : ((List) mutableState.getValue()).size() < 63 ? ld.o_2.B1((List) mutableState.getValue(), position) : (List) mutableState.getValue());
                }
                return kd.o_2.a;
            }
            case 12: {
                String hex = (String) obj;
                ae.l_2.g(hex, "hex");
                // Skipped entirely while TypesKt.readBoolean(stateFirst) is true.
                if (!TypesKt.readBoolean(this.stateFirst)) {
                    Iterator it = FloatSteps.steps.iterator();
                    Object match;
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        // Each preset's colour array is converted with toHexRgb and compared
                        // ignoring case, so "FFAA00" matches "ffaa00"; the first match wins, and
                        // no match leaves stateSecond as it was.
                        if (PdfTextEditKt.toHexRgb((float[]) ((kotlin.Pair) match).getSecond()).equalsIgnoreCase(hex)) {
                            break;
                        }
                    }
                    kotlin.Pair pair = (kotlin.Pair) match;
                    if (pair != null) {
                        this.stateSecond.setValue((float[]) pair.getSecond());
                    }
                }
                return kd.o_2.a;
            }
            case 13: {
                String text = (String) obj;
                StringBuilder sb = StringBuilders.checkedBuilder(text, "it");
                int length = text.length();
                // Keeps only digit characters, so "12a3" becomes "123" before ie.m_2.h2 is applied
                // with 6; Character.isDigit also accepts non-ASCII digits.
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    if (Character.isDigit(charAt)) {
                        sb.append(charAt);
                    }
                }
                this.stateFirst.setValue(ie.m_2.h2(6, sb.toString()));
                // Typing a page number switches the mode to AtPage, while mode 14 stores its text
                // as given and switches to Ranges.
                this.stateSecond.setValue(PageSelectionMode.AtPage);
                break;
            }
            case 14: {
                String text = (String) obj;
                ae.l_2.g(text, "it");
                this.stateFirst.setValue(text);
                this.stateSecond.setValue(PageSelectionMode.Ranges);
                break;
            }
            case 15: {
                Throwable th = (Throwable) obj;
                ae.l_2.g(th, "it");
                // Resources.getString(int) is wrapped in a DelegatingFunction so the SQLite
                // message helper can resolve resource ids; stateFirst must hold Resources.
                String sqliteErrorMessage = ActionUtils.sqliteErrorMessage(th, new DelegatingFunction(1, (Resources) this.stateFirst.getValue(), Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0, 12));
                this.stateSecond.setValue(sqliteErrorMessage);
                break;
            }
            case 16: {
                String text = (String) obj;
                // The text goes to HashMix.storeChecked together with stateFirst and 24, and then
                // the flag in stateSecond is cleared.
                HashMix.storeChecked(text, "it", text, 24, this.stateFirst);
                this.stateSecond.setValue(Boolean.FALSE);
                break;
            }
            case 17: {
                int line = ((Integer) obj).intValue();
                this.stateFirst.setValue(Boolean.FALSE);
                this.stateSecond.setValue(new FileLocation("text-line", String.valueOf(line), String.valueOf(line)));
                break;
            }
            case 18: {
                WebView view = (WebView) obj;
                ae.l_2.g(view, "view");
                // Compared by identity, so a callback from a WebView other than the stored one
                // leaves the flag alone.
                if ((WebView) this.stateFirst.getValue() == view) {
                    this.stateSecond.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            }
            case 19: {
                WebView view = (WebView) obj;
                ae.l_2.g(view, "view");
                androidx.compose.runtime.MutableState stateFirst = this.stateFirst;
                // The stored view is cleared only when it is this view, but the flag in
                // stateSecond is set to false in every case.
                if ((WebView) stateFirst.getValue() == view) {
                    stateFirst.setValue(null);
                }
                this.stateSecond.setValue(Boolean.FALSE);
                break;
            }
            case 20: {
                View rawView = (View) obj;
                ae.l_2.g(rawView, "rawView");
                // Same teardown as mode 1, except that no JavaScript interface is removed.
                PageTurnWebView pageTurnWebView = rawView instanceof PageTurnWebView ? (PageTurnWebView) rawView : null;
                if (pageTurnWebView != null) {
                    ((kotlin.jvm.functions.Function1) this.stateFirst.getValue()).invoke(null);
                    androidx.compose.runtime.MutableState stateSecond = this.stateSecond;
                    if ((WebView) stateSecond.getValue() == pageTurnWebView) {
                        stateSecond.setValue(null);
                    }
                    try {
                        pageTurnWebView.clearSelection();
                        pageTurnWebView.stopLoading();
                        ViewParent parent = pageTurnWebView.getParent();
                        if (!(parent instanceof ViewGroup)) {
                            parent = null;
                        }
                        ViewGroup viewGroup = (ViewGroup) parent;
                        if (viewGroup != null) {
                            viewGroup.removeView(pageTurnWebView);
                        }
                        pageTurnWebView.destroy();
                    } catch (Throwable e) {
                        ResultUtils.toFailure(e);
                    }
                }
                return kd.o_2.a;
            }
            default: {
                Throwable th = (Throwable) obj;
                ae.l_2.g(th, "it");
                // Same as mode 0.
                this.stateSecond.setValue(((Resources) this.stateFirst.getValue()).getString(NPFog.d(2143492327)));
                break;
            }
        }
        // Cases that break fall through to here, so every mode returns kd.o_2.a.
        return kd.o_2.a;
    }
}
