/*
 * Captures every argument of an ArchiveExportUtils.SelectiveToneEditor call so that the call can
 * be replayed later as a two-argument function. invoke casts its first argument to a Composer,
 * ignores the second, passes the stored values through unchanged and returns Unit.
 */
package app.viewer;

import app.document2.RasterPhotoRecipe;
import app.document2.Tone;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.ui.geometry.Rect rect;
    public final RetouchTool tool;
    public final RasterPhotoRecipe recipe;
    public final float strength;
    public final ToolbarTab toolbarTab;
    public final Tone tone;
    public final boolean enabled;
    public final Function2 onChange;
    public final Function0 onDone;
    /**
     * Flag bits that travel with the replayed call; invoke sets bit 0 on a local copy before use
     * and leaves this field as it is.
     */
    public final int flags;

    public ComposeCallWrapper(androidx.compose.ui.Modifier modifier, androidx.compose.ui.geometry.Rect rect, RetouchTool tool, RasterPhotoRecipe recipe, float strength, ToolbarTab toolbarTab, Tone tone, boolean enabled, Function2 onChange, Function0 onDone, int flags) {
        this.modifier = modifier;
        this.rect = rect;
        this.tool = tool;
        this.recipe = recipe;
        this.strength = strength;
        this.toolbarTab = toolbarTab;
        this.tone = tone;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onDone = onDone;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored flags ORed with 1 go through f1.r_2.T, and the result becomes the last
        // argument of SelectiveToneEditor, after the composer.
        int iT = f1.r_2.T(this.flags | 1);
        ArchiveExportUtils.SelectiveToneEditor(this.modifier, this.rect, this.tool, this.recipe, this.strength, this.toolbarTab, this.tone, this.enabled, this.onChange, this.onDone, composer, iT);
        return Unit.INSTANCE;
    }
}
