/*
 * Implements a two-argument Compose callback that calls MarkdownBlocks.renderEditor again with the
 * arguments it captured. The second argument is unboxed and otherwise ignored, the stored flags
 * get their low bit set and pass through ComposerKt.updateChangedFlags, and the result is Unit.
 */
package app.docx;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.foundation.FlingBehavior;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * The constructor captures every argument for a later call of renderEditor, so a changed argument
 * requires a new instance.
 */
public final class ComposeCallback implements Function2 {
    /**
     * kind only picks a switch branch, and every branch makes the same call.
     */
    public final int kind;
    public final DocumentEditor layout;
    public final EditorOverlayState widthSource;
    public final LazyListState modifiers;
    public final FlingBehavior spacing;
    /**
     * The offset is a packed long, passed through unchanged.
     */
    public final long offset;
    public final DocxSelectionToolbarStrings theme;
    /**
     * These are the changed flags handed to renderEditor after the low bit is set.
     */
    public final int flags;

    public ComposeCallback(DocumentEditor documentEditor, EditorOverlayState editorOverlayState, LazyListState modifier, FlingBehavior flingBehavior, long l, DocxSelectionToolbarStrings docxSelectionToolbarStrings, int n, int kind) {
        this.kind = kind;
        this.layout = documentEditor;
        this.widthSource = editorOverlayState;
        this.modifiers = modifier;
        this.spacing = flingBehavior;
        this.offset = l;
        this.theme = docxSelectionToolbarStrings;
        this.flags = n;
    }

    /**
     * Expects a Composer as the first argument and a boxed Integer as the second. A different type
     * fails the cast.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // Setting bit 1 before updateChangedFlags marks this as a forced re-run of the
                // call.
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                MarkdownBlocks.renderEditor(layout, widthSource, modifiers, spacing, offset, theme, composer, changed);
                break;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                MarkdownBlocks.renderEditor(layout, widthSource, modifiers, spacing, offset, theme, composer, changed);
                break;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                MarkdownBlocks.renderEditor(layout, widthSource, modifiers, spacing, offset, theme, composer, changed);
                break;
            }
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int changed = ComposerKt.updateChangedFlags(flags | 1);
                MarkdownBlocks.renderEditor(layout, widthSource, modifiers, spacing, offset, theme, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
