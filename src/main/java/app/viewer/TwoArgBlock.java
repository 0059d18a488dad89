/*
 * Re-invokes BitmapDecoder.TextFieldSelectionHandles with the arguments captured at construction,
 * taking the composer as the first argument and ignoring the second. Both kind branches make the
 * same call. The stored state flags are ORed with 1 and passed through updateChangedFlags before
 * being forwarded together with the stored flags.
 */
package app.viewer;

public final class TwoArgBlock implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int state;
    public final text.Resolver resolver;

    /**
     * The order is resolver, content, enabled, onChange, state, flags, kind. Kind is last here but
     * stored first.
     */
    public TwoArgBlock(text.Resolver resolver, kotlin.jvm.functions.Function1 function1, boolean z, kotlin.jvm.functions.Function1 function12, int i, int i2, int i3) {
        this.kind = i3;
        this.resolver = resolver;
        this.content = function1;
        this.enabled = z;
        this.onChange = function12;
        this.state = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BitmapDecoder.TextFieldSelectionHandles(this.resolver, this.content, this.enabled, this.onChange, (androidx.compose.runtime.Composer) obj, runtime.ComposerKt.updateChangedFlags(this.state | 1), this.flags);
                break;
            default:
                BitmapDecoder.TextFieldSelectionHandles(this.resolver, this.content, this.enabled, this.onChange, (androidx.compose.runtime.Composer) obj, runtime.ComposerKt.updateChangedFlags(this.state | 1), this.flags);
                break;
        }
        return geom2.Unit.INSTANCE;
    }
}
