/*
 * Bundles twenty-seven small Compose callbacks into one Function1 class. The constructor fixes a
 * kind number and two MutableState holders. Each invoke call casts its argument to the type that
 * kind expects, writes to one or both states, and returns ud.o_2.a. What the two states hold
 * depends entirely on kind, so a caller must pair the right kind with states of matching types or
 * the casts throw ClassCastException. Kinds 0 to 25 have their own branches, and every other value
 * falls to the bookmark branch.
 */
package app.viewer;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import app.data.FileBookmark;
import app.data.FileLocation;
import app.document2.Placement3;
import app.document2.TextStyleUtils;
import app.entries.LambdaDispatcher;
import app.pages.PageMapper;
import app.passwords.AddToSetAction;
import app.scan.ScanCorrection;
import app.scan2.ScanMode;
import app.text.StringBuilders;
import app.viewer2.SavedPasswordsKt;
import billing2.ProPlan;
import np.NPFog;
import odf.MethodRefAdapter;
import shared.reader.HashCombiner;

public final class ActionHandler3 implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final int kind;
    /**
     * Read or written depending on kind: for example a TableRegion in kind 4, Resources in kinds 8
     * and 15, and a Function1 in kind 13.
     */
    public final androidx.compose.runtime.MutableState firstState;
    /**
     * Usually the value written after firstState; kind 4 reads a list of Float from it and kind 25
     * a map of strings.
     */
    public final androidx.compose.runtime.MutableState secondState;

    public ActionHandler3(int kind, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Every branch, including the early exits, returns ud.o_2.a, so the only effect of a call is
     * what it writes to the two states.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Stores only the strokes of the set, then writes false to secondState through
                // DragUtils.
                StrokeSet strokeSet = (StrokeSet) obj;
                le.k_2.g(strokeSet, "sig");
                this.firstState.setValue(strokeSet.strokes);
                DragUtils.writeBoolean(this.secondState, false);
                return ud.o_2.a;
            case 1:
                // Kinds 1 and 2 behave the same way: they store the placement and clear
                // secondState to null.
                Placement3 placement3 = (Placement3) obj;
                this.firstState.setValue(placement3);
                this.secondState.setValue(null);
                return ud.o_2.a;
            case 2:
                Placement3 placement32 = (Placement3) obj;
                this.firstState.setValue(placement32);
                this.secondState.setValue(null);
                return ud.o_2.a;
            case 3:
                TableRegion tableRegion = (TableRegion) obj;
                le.k_2.g(tableRegion, "it");
                this.firstState.setValue(tableRegion);
                this.secondState.setValue(vd.v_2.g);
                return ud.o_2.a;
            case 4:
                float position = ((Float) obj).floatValue();
                // Only positions strictly between the region's left and right edges are handled.
                // With no region, or with a position on or outside an edge, both states stay as
                // they are.
                TableRegion tableRegion2 = (TableRegion) this.firstState.getValue();
                if (tableRegion2 != null && position > tableRegion2.left && position < tableRegion2.right) {
                    List list = (List) this.secondState.getValue();
                    // Looks for the first stored Float within 0.025 of the position. For example,
                    // a position of 0.500 matches a stored 0.480 (difference 0.020) but not 0.470
                    // (difference 0.030). obj is reused to carry either the match or null.
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it.next();
                        if (Math.abs(((Number) next).floatValue() - position) < 0.025f) {
                            obj = next;
                            break;
                        }
                    }
                    Float f = (Float) obj;
                    // A match is passed with the list to vd.o_2.R0. Without a match, the position
                    // goes to vd.o_2.T0 only while the list holds fewer than 63 entries, so at 63
                    // or more a new position leaves the list unchanged.
                    this.secondState.setValue(f != null ? vd.o_2.R0((List) this.secondState.getValue(), f) : ((List) this.secondState.getValue()).size() < 63 ? vd.o_2.T0((List) this.secondState.getValue(), Float.valueOf(position)) : (List) this.secondState.getValue());
                    return ud.o_2.a;
                }
                return ud.o_2.a;
            case 5:
                String str = (String) obj;
                StringBuilder sb = StringBuilders.checkedBuilder(str, "it");
                // Keeps only digit characters, so "p. 1 2a" becomes "12" before te.n_2.H1 receives
                // it with 6; the selection mode then switches to AtPage.
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char ch = str.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                this.firstState.setValue(te.n_2.H1(6, sb.toString()));
                this.secondState.setValue(PageSelectionMode.AtPage);
                return ud.o_2.a;
            case 6:
                // Stores the text exactly as typed, with no filtering, and switches the mode to
                // Ranges.
                String str2 = (String) obj;
                le.k_2.g(str2, "it");
                this.firstState.setValue(str2);
                this.secondState.setValue(PageSelectionMode.Ranges);
                return ud.o_2.a;
            case 7:
                String str3 = (String) obj;
                le.k_2.g(str3, "hex");
                // Runs the preset search only while the flag read from firstState is false; when
                // it is true, the hex is ignored.
                if (!ComposeUtils.readFlagState(this.firstState)) {
                    // Takes the first preset whose color, converted to hex by
                    // PdfTextFitKt.rgbToHex, passes te.u_2.h0 against the given hex. If no preset
                    // passes, secondState keeps its current color.
                    Iterator it2 = TextStyleUtils.colorPresets.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next2 = it2.next();
                        if (te.u_2.h0(PdfTextFitKt.rgbToHex((float[]) ((kotlin.Pair) next2).getSecond()), str3, true)) {
                            obj = next2;
                            break;
                        }
                    }
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    if (pair != null) {
                        this.secondState.setValue((float[]) pair.getSecond());
                    }
                    return ud.o_2.a;
                }
                return ud.o_2.a;
            case 8:
                Throwable th = (Throwable) obj;
                le.k_2.g(th, "it");
                // Wraps the Resources held in firstState as a getString method reference, so
                // AppUtilsKt.sqliteErrorMessage can look up message text for the throwable; the
                // result goes into secondState.
                this.secondState.setValue(AppUtilsKt.sqliteErrorMessage(th, new MethodRefAdapter(1, (Resources) this.firstState.getValue(), Resources.class, "getString", "getString(I)Ljava/lang/String;", 0, 0, 20)));
                return ud.o_2.a;
            case 9:
                String str4 = (String) obj;
                // HashCombiner.storeChecked receives the string together with 24 and firstState,
                // and secondState is then set to false.
                HashCombiner.storeChecked(str4, "it", str4, 24, this.firstState);
                this.secondState.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 10:
                int line = ((Integer) obj).intValue();
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(new FileLocation("text-line", String.valueOf(line), String.valueOf(line)));
                return ud.o_2.a;
            case 11:
                WebView webView = (WebView) obj;
                le.k_2.g(webView, "view");
                // Uses reference comparison, so the flag is raised only for the exact WebView
                // instance held in firstState; callbacks from any other view change nothing.
                if (((WebView) this.firstState.getValue()) == webView) {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return ud.o_2.a;
            case 12:
                WebView webView2 = (WebView) obj;
                le.k_2.g(webView2, "view");
                // The held WebView is cleared only when it is this view, but secondState is set to
                // false for any view.
                if (((WebView) this.firstState.getValue()) == webView2) {
                    this.firstState.setValue(null);
                }
                this.secondState.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 13:
                final View view = (View) obj;
                le.k_2.g(view, "rawView");
                // Views that are not a ReaderWebView are ignored entirely.
                final ReaderWebView readerWebView = view instanceof ReaderWebView ? (ReaderWebView) view : null;
                if (readerWebView != null) {
                    ((kotlin.jvm.functions.Function1) this.firstState.getValue()).invoke(null);
                    if (((WebView) this.secondState.getValue()) == readerWebView) {
                        this.secondState.setValue(null);
                    }
                    // Tears the view down in a fixed order: clear the selection, stop loading,
                    // detach from any ViewGroup parent, and only then destroy, so a destroyed view
                    // is never left in the layout. Any Throwable raised here goes to o7.s_2.h
                    // instead of escaping the callback.
                    try {
                        readerWebView.clearSelection();
                        readerWebView.stopLoading();
                        ViewParent parent = readerWebView.getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView(readerWebView);
                        }
                        readerWebView.destroy();
                    } catch (Throwable th2) {
                        o7.s_2.h(th2);
                    }
                }
                return ud.o_2.a;
            case 14:
                androidx.compose.ui.text.TextLayoutResult layoutEntry = (androidx.compose.ui.text.TextLayoutResult) obj;
                le.k_2.g(layoutEntry, "it");
                // Stores the new layout and the text read from firstState through l3.z_2.annotated
                // as one pair, so both arrive in a single state update.
                this.secondState.setValue(new kotlin.Pair(layoutEntry, l3.z_2.annotated(this.firstState.getValue()).getText()));
                return ud.o_2.a;
            case 15:
                le.k_2.g((Throwable) obj, "it");
                // The message comes from a resource id computed by NPFog.d; the throwable is used
                // only for the check above.
                this.secondState.setValue(((Resources) this.firstState.getValue()).getString(NPFog.d(2132451905)));
                return ud.o_2.a;
            case 16:
                androidx.compose.ui.text.TextLayoutResult layoutEntry2 = (androidx.compose.ui.text.TextLayoutResult) obj;
                le.k_2.g(layoutEntry2, "it");
                // While firstState is true, the layout result is ignored and secondState keeps its
                // old value.
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(layoutEntry2.e());
                }
                return ud.o_2.a;
            case 17:
                le.k_2.g((androidx.compose.foundation.text.KeyboardActionScope) obj, "$this$KeyboardActions");
                // Runs when the keyboard action fires: the tag text is read from firstState and
                // passed, along with both states, to SavedPasswordsKt.addEntryTag.
                SavedPasswordsKt.addEntryTag(this.firstState, this.secondState, (String) this.firstState.getValue());
                return ud.o_2.a;
            case 18:
                String str5 = (String) obj;
                le.k_2.g(str5, "value");
                // Splits the text on commas and newlines. "a,b" gives two parts and takes the
                // merge branch, while "a" alone takes the else branch.
                List parts = te.n_2.l1(str5, new char[]{',', '\n'}, 0, 6);
                if (parts.size() > 1) {
                    // Appends the parts to the list in firstState. The chain then passes the
                    // entries through LambdaDispatcher(4) and an AddToSetAction bound to a TreeSet
                    // ordered by String.CASE_INSENSITIVE_ORDER, in which "Work" and "work" count
                    // as one element. The result, with 12, becomes the new list.
                    ArrayList merged = vd.o_2.S0((List) this.firstState.getValue(), vd.o_2.p0(parts));
                    te.u_2.i0();
                    Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                    TreeSet treeSet = new TreeSet(comparator);
                    this.firstState.setValue(se.p_2.f1(se.p_2.e1(se.p_2.S0(se.p_2.Z0(vd.o_2.h0(merged), new LambdaDispatcher(4)), new AddToSetAction(treeSet, 1)), 12)));
                    // One of the parts, passed through te.n_2.H1 with 32, stays in secondState.
                    this.secondState.setValue(te.n_2.H1(32, (String) vd.o_2.C0(parts)));
                } else {
                    // Without a separator, the whole text goes through te.n_2.H1 with 32 and
                    // firstState is left untouched.
                    this.secondState.setValue(te.n_2.H1(32, str5));
                }
                return ud.o_2.a;
            case 19:
                le.k_2.g((ProPlan) obj, "plan");
                // Stores the plan's enum constant name, not the plan object itself.
                this.firstState.setValue(((ProPlan) obj).name());
                this.secondState.setValue(Boolean.TRUE);
                return ud.o_2.a;
            case 20:
                String str7 = (String) obj;
                le.k_2.g(str7, "it");
                this.firstState.setValue(str7);
                this.secondState.setValue(Boolean.FALSE);
                return ud.o_2.a;
            case 21:
                // Kinds 21, 22 and 23 share this behavior: they store the text and reset
                // secondState to an empty string.
                String str8 = (String) obj;
                le.k_2.g(str8, "it");
                this.firstState.setValue(str8);
                this.secondState.setValue("");
                return ud.o_2.a;
            case 22:
                String str9 = (String) obj;
                le.k_2.g(str9, "it");
                this.firstState.setValue(str9);
                this.secondState.setValue("");
                return ud.o_2.a;
            case 23:
                String str10 = (String) obj;
                le.k_2.g(str10, "it");
                this.firstState.setValue(str10);
                this.secondState.setValue("");
                return ud.o_2.a;
            case 24:
                String name = HashCombiner.checkedValue((String) obj, "it", (String) obj);
                String lowerCase = te.n_2.Q1(name, '.').toLowerCase(Locale.ROOT);
                le.k_2.f(lowerCase, "toLowerCase(...)");
                StringBuilder sb2 = new StringBuilder();
                // Only letters and digits survive, so "my-file_2" reaching this loop becomes
                // "myfile2" before te.n_2.H1 receives it with 12.
                int length2 = lowerCase.length();
                for (int i2 = 0; i2 < length2; i2++) {
                    char ch2 = lowerCase.charAt(i2);
                    if (Character.isLetterOrDigit(ch2)) {
                        sb2.append(ch2);
                    }
                }
                this.firstState.setValue(te.n_2.H1(12, sb2.toString()));
                // secondState is copied from firstState only when the cleaned name is non-empty,
                // so input with no letters or digits leaves the previous value in place.
                if (((CharSequence) this.firstState.getValue()).length() > 0) {
                    this.secondState.setValue(this.firstState.getValue());
                }
                return ud.o_2.a;
            case 25:
                ScanMode mode = (ScanMode) obj;
                le.k_2.g(mode, "mode");
                this.firstState.setValue(mode);
                Map map = (Map) this.secondState.getValue();
                // Builds a new LinkedHashMap in the original key order and sets it as the new
                // value, instead of editing the old map in place.
                LinkedHashMap linkedHashMap = new LinkedHashMap(vd.c0_2.S(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    ScanCorrection correction = PageMapper.parse((String) entry.getValue());
                    // A value that PageMapper.parse cannot read is replaced by a fresh
                    // ScanCorrection, so every key still gets an entry carrying the new mode.
                    if (correction == null) {
                        correction = new ScanCorrection((String) null, 3);
                    }
                    // Each entry is stored back as the describe() string of its correction, copied
                    // with the new mode.
                    linkedHashMap.put(key, ScanCorrection.copy$default(correction, null, mode, 1).describe());
                }
                this.secondState.setValue(linkedHashMap);
                return ud.o_2.a;
            default:
                // Covers every kind not listed above: the bookmark's kind, value and label become
                // a FileLocation in firstState, and secondState is set to false.
                FileBookmark fileBookmark = (FileBookmark) obj;
                le.k_2.g(fileBookmark, "bookmark");
                this.firstState.setValue(new FileLocation(fileBookmark.kind, fileBookmark.value, fileBookmark.label));
                this.secondState.setValue(Boolean.FALSE);
                return ud.o_2.a;
        }
    }
}
