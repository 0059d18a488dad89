/*
 * Single-argument callback whose index picks one small action on the MutableState it holds. Most
 * indexes store the incoming value, sometimes after a null check or a digit filter, and several
 * return an object for a DisposableEffect. Index 15 calls a function kept in the state, 22 formats
 * a string from Resources kept in the state, and 26 scrolls a WebView kept in the state. Every
 * index except 8, 14, 16, 17 and 22 returns ud.o_2.a, and any throwable from a branch passes
 * through rethrow unchanged.
 */
package app.viewer;

import android.content.res.Resources;
import android.webkit.WebView;

import com.cynevex.universalfileopener.R;

import java.io.File;

public final class StateSetter implements kotlin.jvm.functions.Function1 {
    public final int index;
    /**
     * Holds a different type per index, such as a String, Boolean, Float, FileSource,
     * OfficeUnlockedArtifact, function, Resources, WebView or PptxSlide, so each index must be
     * paired with a state of the type it casts to.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetter(int i, androidx.compose.runtime.MutableState mutableState) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.index) {
                case 0:
                    String str = (String) obj;
                    le.k_2.g(str, "it");
                    this.state.setValue(str);
                    return ud.o_2.a;
                case 1:
                    String str2 = (String) obj;
                    le.k_2.g(str2, "it");
                    this.state.setValue(str2);
                    return ud.o_2.a;
                case 2:
                    String str3 = (String) obj;
                    le.k_2.g(str3, "it");
                    this.state.setValue(str3);
                    return ud.o_2.a;
                case 3:
                    String str4 = (String) obj;
                    // Keeps only digit characters before H1 runs with 3; for example "a1b2-34"
                    // becomes "1234".
                    StringBuilder builder = w0.a_2.g(str4, "it");
                    int length = str4.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = str4.charAt(i);
                        if (Character.isDigit(charAt)) {
                            ((Appendable) builder).append(charAt);
                        }
                    }
                    String digits = te.n_2.H1(3, builder.toString());
                    this.state.setValue(digits);
                    return ud.o_2.a;
                case 4:
                    String str5 = (String) obj;
                    StringBuilder builder2 = w0.a_2.g(str5, "it");
                    int length2 = str5.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = str5.charAt(i2);
                        if (Character.isDigit(charAt2)) {
                            ((Appendable) builder2).append(charAt2);
                        }
                    }
                    // Same digit filter, with H1 given 2 instead of 3.
                    String digits2 = te.n_2.H1(2, builder2.toString());
                    this.state.setValue(digits2);
                    return ud.o_2.a;
                case 5:
                    String str6 = (String) obj;
                    le.k_2.g(str6, "it");
                    this.state.setValue(str6);
                    return ud.o_2.a;
                case 6:
                    Boolean bool = (Boolean) obj;
                    // getClass throws on a null Boolean, so null is rejected before it reaches the
                    // state.
                    bool.getClass();
                    this.state.setValue(bool);
                    return ud.o_2.a;
                case 7:
                    String str7 = (String) obj;
                    le.k_2.g(str7, "it");
                    this.state.setValue(str7);
                    return ud.o_2.a;
                case 8:
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The returned object is the DisposableEffect's result; it gets the state and
                    // mode 5, and index 16 uses mode 6.
                    return new ResourceReleaser(5, this.state);
                case 9:
                    this.state.setValue((Float) obj);
                    return ud.o_2.a;
                case 10:
                    String str8 = (String) obj;
                    k5.e_2.u(str8, "it", str8, 1024, this.state);
                    return ud.o_2.a;
                case 11:
                    this.state.setValue((String) obj);
                    return ud.o_2.a;
                case 12:
                    Boolean bool2 = (Boolean) obj;
                    bool2.getClass();
                    this.state.setValue(bool2);
                    return ud.o_2.a;
                case 13:
                    String str9 = (String) obj;
                    le.k_2.g(str9, "it");
                    // Digits come from TextFilters.extractDigits, with no H1 step as at indexes 3
                    // and 4.
                    String extractDigits = TextFilters.extractDigits(str9);
                    this.state.setValue(extractDigits);
                    return ud.o_2.a;
                case 14:
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    // The file is read when the effect starts, so the cleaner targets that file
                    // even if the state later holds another; with no FileSource it gets null.
                    FileSource fileSource = (FileSource) this.state.getValue();
                    File file = fileSource != null ? fileSource.file : null;
                    return new TempFileCleaner2(file, 0);
                case 15:
                    Boolean bool3 = (Boolean) obj;
                    bool3.getClass();
                    ((kotlin.jvm.functions.Function1) this.state.getValue()).invoke(bool3);
                    return ud.o_2.a;
                case 16:
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    return new ResourceReleaser(6, this.state);
                case 17:
                    le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    OfficeUnlockedArtifact officeUnlockedArtifact = (OfficeUnlockedArtifact) this.state.getValue();
                    File file3 = officeUnlockedArtifact != null ? officeUnlockedArtifact.file : null;
                    return new TempFileCleaner2(file3, 1);
                case 18:
                    int intValue = ((Number) obj).intValue();
                    // Wraps the incoming number in a new PptxSlide and stores it.
                    PptxSlide pptxSlide = new PptxSlide(intValue);
                    this.state.setValue(pptxSlide);
                    return ud.o_2.a;
                case 19:
                    String str10 = (String) obj;
                    // The string argument is ignored; any call just sets the flag to true, as at
                    // index 21.
                    Boolean bool4 = Boolean.TRUE;
                    this.state.setValue(bool4);
                    return ud.o_2.a;
                case 20:
                    PresentationMode presentationMode = (PresentationMode) obj;
                    le.k_2.g(presentationMode, "it");
                    this.state.setValue(presentationMode);
                    return ud.o_2.a;
                case 21:
                    String str11 = (String) obj;
                    Boolean bool5 = Boolean.TRUE;
                    this.state.setValue(bool5);
                    return ud.o_2.a;
                case 22:
                    int intValue2 = ((Number) obj).intValue();
                    // The only index that returns a String: the Resources held in state format the
                    // iwork_slide_number text with the given number.
                    String string = ((Resources) this.state.getValue()).getString(R.string.iwork_slide_number, Integer.valueOf(intValue2));
                    le.k_2.f(string, "getString(...)");
                    return string;
                case 23:
                    this.state.setValue((String) obj);
                    return ud.o_2.a;
                case 24:
                    String str12 = (String) obj;
                    le.k_2.g(str12, "it");
                    this.state.setValue(str12);
                    return ud.o_2.a;
                case 25:
                    AbstractMarker abstractMarker = (AbstractMarker) obj;
                    le.k_2.g(abstractMarker, "it");
                    this.state.setValue(abstractMarker);
                    return ud.o_2.a;
                case 26:
                    OfficeNavigationItem officeNavigationItem = (OfficeNavigationItem) obj;
                    le.k_2.g(officeNavigationItem, "item");
                    WebView webView = (WebView) this.state.getValue();
                    // Does nothing while no WebView is stored; the script from buildScrollScript
                    // runs with no result callback, so its result is dropped.
                    if (webView != null) {
                        webView.evaluateJavascript(DocumentViewerKt.buildScrollScript(officeNavigationItem), null);
                    }
                    return ud.o_2.a;
                case 27:
                    this.state.setValue((WebView) obj);
                    return ud.o_2.a;
                case 28:
                    v2.l0_2 drawScope = (v2.l0_2) obj;
                    le.k_2.g(drawScope, "$this$drawWithContent");
                    // a() is called first, then the flag is set to true on every draw pass, not
                    // only the first.
                    drawScope.a();
                    Boolean bool6 = Boolean.TRUE;
                    this.state.setValue(bool6);
                    return ud.o_2.a;
                default:
                    String str13 = (String) obj;
                    // Handles index 29 and any other index not listed above, with the same helper
                    // as index 10 but 96 in place of 1024.
                    k5.e_2.u(str13, "it", str13, 96, this.state);
                    return ud.o_2.a;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
