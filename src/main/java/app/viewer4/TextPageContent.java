/*
 * Holds the arguments of one ToolbarButton call and replays that call whenever it is invoked with
 * a Composer, so the button can be composed again with the same inputs.
 */
package app.viewer4;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kd.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextPageContent implements Function2 {
    public final int classId;
    public final ImageVector source;
    public final String label;
    public final boolean enabled;
    public final List items;
    public final Boolean flag;
    public final String title;
    public final Function1 onClick;
    /**
     * Only the constructor's defaultFlags is kept; changedFlags is not stored, and each replay
     * passes a fresh value from ComposerKt.T(1) as the changed argument.
     */
    public final int flags;

    public TextPageContent(ImageVector imageVector, String str, boolean z, List list, Boolean bool, String str2, Function1 function1, int changedFlags, int defaultFlags, int classId) {
        this.classId = classId;
        this.source = imageVector;
        this.label = str;
        this.enabled = z;
        this.items = list;
        this.flag = bool;
        this.title = str2;
        this.onClick = function1;
        this.flags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches are identical, so classId does not change behaviour; the second argument
        // is unboxed and then ignored, which throws on null or on a non-Number value.
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed = ComposerKt.T(1);
                ToolbarButtons.ToolbarButton(this.source, this.label, this.enabled, this.items, this.flag, this.title, this.onClick, $composer, $changed, this.flags);
                break;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int $changed2 = ComposerKt.T(1);
                ToolbarButtons.ToolbarButton(this.source, this.label, this.enabled, this.items, this.flag, this.title, this.onClick, $composer2, $changed2, this.flags);
                break;
        }
        return Unit.a;
    }
}
