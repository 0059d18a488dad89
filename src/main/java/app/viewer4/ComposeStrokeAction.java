/*
 * Holds the arguments of one JsonTreeViewKt.JsonTree call and repeats that call with the Composer
 * it is handed, each time it is invoked. The second argument to invoke is ignored, and the result
 * is Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.document3.JsonTreeState;
import codec.PageLayout;
import app.kotlin.Unit;

public final class ComposeStrokeAction implements Function2 {
    public final JsonTreeState editor;
    public final PageLayout page;
    public final float width;
    public final Function1 color;
    public final String layerId;
    public final String strokeId;
    /**
     * Changed-flags bitmask from the original call. It is never modified, so every replay starts
     * from the same value.
     */
    public final int flags;

    public ComposeStrokeAction(JsonTreeState editor, PageLayout page, float width, Function1 color, String layerId, String strokeId, int flags) {
        this.editor = editor;
        this.page = page;
        this.width = width;
        this.color = color;
        this.layerId = layerId;
        this.strokeId = strokeId;
        this.flags = flags;
    }

    // Re-invokes the composable with the updated changed flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed in before the value goes through updateChangedFlags.
        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        JsonTreeViewKt.JsonTree(this.editor, this.page, this.width, this.color, this.layerId, this.strokeId, composer, changed);
        return Unit.INSTANCE;
    }
}
