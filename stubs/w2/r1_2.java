package w2;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * The ui composition locals under a shrunk name. h (and the getters c and d) read the density as an s3.c_2,
 * the density with the conversions the code calls.
 */
public final class r1_2 {
    public static final ProvidableCompositionLocal<ClipboardManager> e = CompositionLocalsKt.getLocalClipboardManager();
    public static final ProvidableCompositionLocal<Clipboard> f = CompositionLocalsKt.getLocalClipboard();
    /**
     * Unlike LocalDensity itself, h is a separate local whose computed default wraps the
     * LocalDensity value current where h is read, so providing LocalDensity changes what h gives,
     * but providing h leaves LocalDensity unchanged.
     */
    public static final ProvidableCompositionLocal<s3.c_2> h = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new s3.c_2(scope.getCurrentValue(CompositionLocalsKt.getLocalDensity())));
    public static final ProvidableCompositionLocal<FocusManager> i = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal<FontFamily.Resolver> k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final ProvidableCompositionLocal<HapticFeedback> l = CompositionLocalsKt.getLocalHapticFeedback();
    public static final ProvidableCompositionLocal<LayoutDirection> n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<SoftwareKeyboardController> q =
            CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal<UriHandler> s = CompositionLocalsKt.getLocalUriHandler();
    public static final ProvidableCompositionLocal<ViewConfiguration> t = CompositionLocalsKt.getLocalViewConfiguration();
    public static final ProvidableCompositionLocal<WindowInfo> u = CompositionLocalsKt.getLocalWindowInfo();
    public static final CompositionLocal<Boolean> x = CompositionLocalsKt.getLocalCursorBlinkEnabled();

    private r1_2() {
    }

    public static ProvidableCompositionLocal<s3.c_2> c() {
        return h;
    }

    public static ProvidableCompositionLocal<s3.c_2> d() {
        return h;
    }
}
