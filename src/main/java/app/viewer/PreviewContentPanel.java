/*
 * Compose content lambda that serves two layouts, selected by kind. Kind 0 renders PreviewScreen
 * for a file and a viewer intent. Kind 1 wraps a CopyRunner inside a ZoomSlider driven by the
 * ready state's text font scale. Both constructors fill the same fields, so content and payload
 * change type with kind: a File and a ViewerIntent for kind 0, a ReadyState and a Function1 for
 * kind 1. Every cast in invoke relies on this pairing.
 */
package app.viewer;

import app.document2.ViewerIntent;
import app.viewer3.CopyRunner;
import app.viewer3.ReadyState;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class PreviewContentPanel implements Function2 {
    public final int kind;
    public final Object content;
    public final Object payload;
    public final String source;
    public final Function1 onLoaded;
    public final Function0 onClick;
    public final Function2 toolbar;
    public final Function1 onSelect;
    public final boolean enabled;
    public final boolean expanded;
    public final long size;
    public final Function0 onError;

    /**
     * Builds the kind 0 panel. The flags argument is not stored, content holds the File and
     * payload holds the ViewerIntent.
     */
    public PreviewContentPanel(int flags, long size, ViewerIntent payload, File content, String source, Function0 onClick, Function0 onError, Function1 onLoaded, Function1 onSelect, Function2 toolbar, boolean enabled, boolean expanded) {
        this.kind = 0;
        this.content = content;
        this.payload = payload;
        this.source = source;
        this.onLoaded = onLoaded;
        this.onClick = onClick;
        this.toolbar = toolbar;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.expanded = expanded;
        this.size = size;
        this.onError = onError;
    }

    /**
     * Builds the kind 1 panel. Content holds the ReadyState, and payload holds a Function1 that is
     * forwarded into CopyRunner.
     */
    public PreviewContentPanel(ReadyState content, Function1 onLoaded, String source, Function1 onSelect, Function0 onClick, Function2 toolbar, Function1 payload, boolean enabled, boolean expanded, long size, Function0 onError) {
        this.kind = 1;
        this.content = content;
        this.onLoaded = onLoaded;
        this.source = source;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.toolbar = toolbar;
        this.payload = payload;
        this.enabled = enabled;
        this.expanded = expanded;
        this.size = size;
        this.onError = onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) this.content;
                ViewerIntent intent = (ViewerIntent) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerKt.updateChangedFlags(1);
                PreviewScreenKt.PreviewScreen(file, intent, this.source, this.onLoaded, this.onClick, this.toolbar, this.onSelect, this.enabled, this.expanded, this.size, this.onError, composer, flags);
                return Unit.INSTANCE;
            default:
                ReadyState readyState = (ReadyState) this.content;
                Function1 function1 = (Function1) this.payload;
                Composer composer2 = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The body runs unless the low two bits are exactly 2, in which case the composer
                // may skip to the group end. For example, bits 3 always run, while bits 2 can
                // skip.
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    float f = readyState.textFontScale;
                    // The CopyRunner captures every remaining field, and the remembered lambda
                    // wrapping it becomes the slider's content.
                    ComposableLambda composableLambdaRememberKeyedState = ComposeUtils.rememberKeyedState(697880178, new CopyRunner(readyState, this.source, this.onSelect, this.onClick, this.toolbar, function1, this.enabled, this.expanded, this.size, this.onError), composer2);
                    // The slider's value is read from readyState.textFontScale on each
                    // recomposition, with onLoaded passed alongside it.
                    AppUtilsKt.ZoomSlider(f, this.onLoaded, false, composableLambdaRememberKeyedState, composer2, 3072, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
