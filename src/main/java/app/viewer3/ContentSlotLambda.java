/*
 * Compose content lambda that renders a titled slot in one of two ways, fixed by which constructor
 * built it. The six-argument constructor sets slotKind 0, whose body wraps the stored flags and
 * callbacks in a new ToolPanelContent and hands it through p1.l_2.d to y.x1_2.a. The
 * seven-argument constructor sets slotKind 1, whose body forwards the same six values to
 * BookReaderKt.ChapterNavigationBar.
 */
package app.viewer3;

import app.batch.ToolPanelContent;
import app.viewer4.BookReaderKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentSlotLambda implements Function2 {
    public final int slotKind;
    public final String title;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 leading;
    public final Function0 trailing;
    public final Function0 action;

    /**
     * Argument order differs from the other constructor: title comes first here and leading comes
     * first there, so check positions when adding a call.
     */
    public ContentSlotLambda(String title, boolean enabled, boolean selected, Function0 leading, Function0 trailing, Function0 action, int variant) {
        this.slotKind = 1;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
    }

    public ContentSlotLambda(Function0 leading, String title, boolean enabled, Function0 trailing, boolean selected, Function0 action) {
        this.slotKind = 0;
        this.leading = leading;
        this.title = title;
        this.enabled = enabled;
        this.trailing = trailing;
        this.selected = selected;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.slotKind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A new ToolPanelContent is built on every run of this body that is not
                    // skipped.
                    y.x1_2.a(null, null, p1.l_2.d(603754526, new ToolPanelContent(this.leading, this.title, this.enabled, this.trailing, this.selected, this.action), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // The incoming change flags are unboxed but not used. ChapterNavigationBar
                // receives f1.t_2.T(1) instead, and this branch has no skip check of its own.
                int changed2 = f1.t_2.T(1);
                BookReaderKt.ChapterNavigationBar(this.title, this.enabled, this.selected, this.leading, this.trailing, this.action, composer2, changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
