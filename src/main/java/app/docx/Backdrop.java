/*
 * Re-invokes one of two composable rendering calls with values captured at construction, and the
 * constructor that ran fixes $r8$classId to choose which. Id 0 forwards index, enabled and a
 * ComposableLambda to MarkdownBlocks.pageSelection. Id 1 forwards a List, index and enabled to
 * FileTree.render. Only the first argument, the Composer, is read; the second is ignored.
 */
package app.docx;

import app.viewer4.FileTree;
import java.util.List;

public final class Backdrop implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final int index;
    public final boolean enabled;
    /**
     * Holds a ComposableLambda when $r8$classId is 0 and a List when it is 1. The cast in invoke
     * relies on each constructor setting the matching id.
     */
    public final Object content;
    public final int changed;

    public Backdrop(int index, int changed, androidx.compose.runtime.internal.ComposableLambda content, boolean enabled) {
        this.$r8$classId = 0;
        this.index = index;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    public Backdrop(List content, int index, boolean enabled, int changed) {
        this.$r8$classId = 1;
        this.content = content;
        this.index = index;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The captured changed mask is OR-ed with 1 and passed through f1.t_2.T, and the
                // outcome goes to the callee as its changed flags.
                int changedFlags = f1.t_2.T(this.changed | 1);
                MarkdownBlocks.pageSelection(this.index, changedFlags, composer, composableLambda, this.enabled);
                break;
            }
            default: {
                List list = (List) this.content;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = f1.t_2.T(this.changed | 1);
                FileTree.render(list, this.index, this.enabled, composer, changedFlags);
                break;
            }
        }
        return kd.o_2.a;
    }
}
