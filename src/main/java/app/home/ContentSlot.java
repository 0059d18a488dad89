/*
 * Stores every argument of one ConvertResult2.renderSlot call and replays it when invoked with a
 * Composer, so a slot can be passed around as a two-argument function and composed later. The
 * constructor keeps the references as given. invoke casts its first argument to Composer, requires
 * the second to be an Integer, and forwards the stored values in a fixed order. count is not
 * forwarded as data; it only feeds the changed argument.
 */
package app.home;

public final class ContentSlot implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onNavigate;

    public final kotlin.jvm.functions.Function2 content;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function0 onDismiss;

    public final String title;

    public final StartFolder kind;

    public final boolean enabled;

    public final boolean visible;

    public final boolean compact;

    public final int count;

    public final int maxLines;

    public ContentSlot(kotlin.jvm.functions.Function0 onNavigate, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, String title, StartFolder kind, boolean enabled, boolean visible, boolean compact, int count, int maxLines) {
        this.onNavigate = onNavigate;
        this.content = content;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.title = title;
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.compact = compact;
        this.count = count;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // The lowest bit of count is forced on before f1.r_2.T, so count 0 and count 1 both pass
        // 1, and count 6 passes 7.
        int changed = f1.r_2.T(this.count | 1);
        ConvertResult2.renderSlot(this.onNavigate, this.content, this.onSelect, this.onDismiss, this.title, this.kind, this.enabled, this.visible, this.compact, composer, changed, this.maxLines);
        return ud.o_2.a;
    }
}
