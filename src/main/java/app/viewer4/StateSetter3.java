/*
 * Adapts one Compose MutableState to a one-argument callback, with the int variant choosing which
 * of thirty small behaviours invoke runs. Most variants write the argument, a value made from it,
 * or Boolean.TRUE into the state and return Unit. A few read the state instead: they build a
 * disposal action from it, format a resource string with it, or run script in the WebView it
 * holds. Each instance is bound to one state and one variant at construction, and neither changes
 * afterwards.
 */
package app.viewer4;

import android.content.res.Resources;
import android.webkit.WebView;

import app.helpers.HashMix;
import app.opener.StateReleaseAction;
import app.document3.RgbColor;
import com.cynevex.universalfileopener.R;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetter3 implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed when the object is built. Any value without its own case, including negatives and
     * anything above 28, runs the default branch.
     */
    public final /* synthetic */ int variant;
    /**
     * The only state this instance reads or writes. It is expected to hold the type its variant
     * casts to, and a mismatch fails with ClassCastException when invoke runs.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetter3(int i, androidx.compose.runtime.MutableState mutableState) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 return an object instead of Unit, and only null-check the scope
                // argument.
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StateReleaseAction(9, this.state);
            case 1:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // The state is read once, at the time of the call, so the returned action keeps
                // the file that was current then. A null artifact passes a null file rather than
                // failing.
                OfficeUnlockedArtifact officeUnlockedArtifact = (OfficeUnlockedArtifact) this.state.getValue();
                return new FileDeleteAction(officeUnlockedArtifact != null ? officeUnlockedArtifact.file : null, 1);
            case 2:
                // Unboxing throws on a null argument before the state is touched, so no half-built
                // slide is ever stored.
                int intValue = ((Integer) obj).intValue();
                PptxSlide slide = new PptxSlide(intValue);
                this.state.setValue(slide);
                return Unit.INSTANCE;
            case 3:
                // The string is ignored. Every call sets the flag to TRUE, and repeated calls
                // leave it TRUE.
                String sp = (String) obj;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                ViewMode viewMode = (ViewMode) obj;
                Intrinsics.checkNotNullParameter(viewMode, "it");
                this.state.setValue(viewMode);
                return Unit.INSTANCE;
            case 5:
                String d = (String) obj;
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                Integer total = (Integer) obj;
                Intrinsics.checkNotNullParameter(total, "total");
                Object[] objArr = {total};
                // The state must hold a Resources object, and total is the single format argument,
                // so 12 fills the placeholder with 12. This variant returns the formatted String,
                // not Unit.
                String string = ((Resources) this.state.getValue()).getString(R.string.iwork_slide_number, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 7:
                this.state.setValue((String) obj);
                return Unit.INSTANCE;
            case 8:
                String confirm = (String) obj;
                Intrinsics.checkNotNullParameter(confirm, "it");
                this.state.setValue(confirm);
                return Unit.INSTANCE;
            case 9:
                ContentKind kind = (ContentKind) obj;
                Intrinsics.checkNotNullParameter(kind, "it");
                this.state.setValue(kind);
                return Unit.INSTANCE;
            case 10:
                NavigationItem item = (NavigationItem) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                WebView wv = (WebView) this.state.getValue();
                // While the state holds no WebView the call does nothing. The null callback means
                // the script's result is discarded.
                if (wv != null) {
                    wv.evaluateJavascript(DocumentUtils.scrollToItemScript(item), null);
                }
                return Unit.INSTANCE;
            case 11:
                this.state.setValue((WebView) obj);
                return Unit.INSTANCE;
            case 12:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope $this$drawWithContent = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                Intrinsics.checkNotNullParameter($this$drawWithContent, "$this$drawWithContent");
                // The flag is set only after b() returns, so an exception from it leaves the state
                // unchanged.
                $this$drawWithContent.b();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                String d2 = (String) obj;
                // Variants 13, 14 and 20 differ only in the number given to storeText (96, 256,
                // 48).
                HashMix.storeText(d2, "it", d2, 96, this.state);
                return Unit.INSTANCE;
            case 14:
                String d3 = (String) obj;
                HashMix.storeText(d3, "it", d3, 256, this.state);
                return Unit.INSTANCE;
            case 15:
                Double d4 = (Double) obj;
                // The unboxing result is unused, but it throws on null, so a null Double is never
                // stored. The default branch works the same way.
                d4.doubleValue();
                this.state.setValue(d4);
                return Unit.INSTANCE;
            case 16:
                RgbColor rgbColor = (RgbColor) obj;
                Intrinsics.checkNotNullParameter(rgbColor, "it");
                // The search finds the first preset whose second element equals the colour, using
                // equals. With presets A, B and C, passing B stores 1.
                Iterator it = ViewerUi.colorPresets.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((kotlin.Pair) it.next()).getSecond(), rgbColor)) {
                        break;
                    }
                    index++;
                }
                // A colour that is not a preset stores 0 instead of -1, so the stored index always
                // refers to a real entry.
                int value = index >= 0 ? index : 0;
                this.state.setValue(Integer.valueOf(value));
                return Unit.INSTANCE;
            case 17:
                String hex = (String) obj;
                Intrinsics.checkNotNullParameter(hex, "hex");
                RgbColor rgbColor2 = FormFieldMessages.findColorByHex(hex);
                // An unrecognised hex string leaves the current colour in place rather than
                // clearing it.
                if (rgbColor2 != null) {
                    this.state.setValue(rgbColor2);
                }
                return Unit.INSTANCE;
            case 18:
                PaneSlot slot = (PaneSlot) obj;
                Intrinsics.checkNotNullParameter(slot, "it");
                this.state.setValue(slot);
                return Unit.INSTANCE;
            case 19:
                String url = (String) obj;
                Intrinsics.checkNotNullParameter(url, "it");
                this.state.setValue(url);
                return Unit.INSTANCE;
            case 20:
                String target = (String) obj;
                HashMix.storeText(target, "it", target, 48, this.state);
                return Unit.INSTANCE;
            case 21:
                RibbonMode mode = (RibbonMode) obj;
                Intrinsics.checkNotNullParameter(mode, "it");
                this.state.setValue(mode);
                return Unit.INSTANCE;
            case 22:
                Boolean hasNext = (Boolean) obj;
                // The Boolean is stored without unboxing, so null can be stored here, unlike
                // variant 24.
                this.state.setValue(hasNext);
                return Unit.INSTANCE;
            case 23:
                String sh = (String) obj;
                Intrinsics.checkNotNullParameter(sh, "it");
                this.state.setValue(sh);
                return Unit.INSTANCE;
            case 24:
                boolean value2 = ((Boolean) obj).booleanValue();
                this.state.setValue(Boolean.valueOf(value2));
                return Unit.INSTANCE;
            case 25:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Stores the size and L(0L) together, so readers see both values from the same
                // layout pass.
                this.state.setValue(new StageLayout(e2.DensityBridge.size(coordinates), coordinates.L(0L)));
                return Unit.INSTANCE;
            case 26:
                androidx.compose.ui.layout.LayoutCoordinates coordinates2 = (androidx.compose.ui.layout.LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates2, "coordinates");
                long packedValue = coordinates2.L(0L);
                androidx.compose.runtime.MutableState mutableState = this.state;
                // Size is packed with width in the high 32 bits and height in the low 32 bits. For
                // 1080 by 1920, the shift gives 1080 and the mask gives 1920, and each is
                // converted to float.
                float width = (int) (e2.DensityBridge.size(coordinates2) >> 32);
                float height = (int) (e2.DensityBridge.size(coordinates2) & 4294967295L);
                // Width and height packed as two float bit patterns.
                mutableState.setValue(w7.u_2.g(packedValue, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L)));
                return Unit.INSTANCE;
            case 27:
                String path = (String) obj;
                Intrinsics.checkNotNullParameter(path, "it");
                this.state.setValue(path);
                return Unit.INSTANCE;
            case 28:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                this.state.setValue(text);
                return Unit.INSTANCE;
            default:
                Double d5 = (Double) obj;
                d5.doubleValue();
                this.state.setValue(d5);
                return Unit.INSTANCE;
        }
    }
}
