/*
 * Re-runs MarkdownBlocks.documentSection with the arguments captured at the first composition,
 * passing along the Composer it is handed.
 */
package app.docx;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

// Restart lambda that re-invokes the document section composable with updated change flags.
public final class DocumentSectionRenderer implements Function2 {
    public final SizedValue sizedValue;
    public final long packedValue;
    public final EditorOverlayState overlayState;
    public final String text;
    public final Function0 firstCallback;
    public final Function2 content;
    public final MutableState state;
    public final Function0 secondCallback;
    /**
     * Change mask from the original call. It is re-derived on each restart rather than passed
     * through as stored.
     */
    public final int changed;
    /**
     * Defaults mask, forwarded to documentSection exactly as captured.
     */
    public final int defaults;

    public DocumentSectionRenderer(SizedValue sizedValue, long packedValue, EditorOverlayState overlayState, String text, Function0 firstCallback, Function2 content, MutableState state, Function0 secondCallback, int changed, int defaults) {
        this.sizedValue = sizedValue;
        this.packedValue = packedValue;
        this.overlayState = overlayState;
        this.text = text;
        this.firstCallback = firstCallback;
        this.content = content;
        this.state = state;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit before ComposerKt.updateChangedFlags rewrites the mask marks the
        // call as forced, following the Compose changed-mask convention.
        int flags = ComposerKt.updateChangedFlags(this.changed | 1);
        // Only the Composer argument is used; the second invoke argument is not read.
        MarkdownBlocks.documentSection(this.sizedValue, this.packedValue, this.overlayState, this.text, this.firstCallback, this.content, this.state, this.secondCallback, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
