package document.render;

import app.media5.MediaUtils;

/**
 * Composable invocation with four variants. Variants 0 and 1 call MediaUtils.SelectableText and
 * every other variant calls MediaUtils.LabelContent, all with the same captured arguments.
 */
public final class PictureLambda implements ke.e_2 {
    public final int variant;
    public final g3.g_2 content;
    public final v1.r_2 modifier;
    public final boolean onDragStart;
    public final p1.f_2 onDragEnd;
    public final p1.f_2 velocityState;
    public final int changedFlags;

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // The composer comes from the first argument. The incoming Integer is unboxed but
                // not read, so the changed mask comes from the stored changedFlags.
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).intValue();
                g3.g_2 content = this.content;
                v1.r_2 modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                p1.f_2 onDragEnd = this.onDragEnd;
                p1.f_2 velocityState = this.velocityState;
                // Sets the lowest bit before passing the value through f1.r_2.T. For example, a
                // stored value of 6 becomes 7 and a stored value of 7 stays 7.
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.SelectableText(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            case 1: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).intValue();
                g3.g_2 content = this.content;
                v1.r_2 modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                p1.f_2 onDragEnd = this.onDragEnd;
                p1.f_2 velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.SelectableText(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            case 2: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).intValue();
                g3.g_2 content = this.content;
                v1.r_2 modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                p1.f_2 onDragEnd = this.onDragEnd;
                p1.f_2 velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                // Variant 2 calls LabelContent, the same as the default branch, so a new variant
                // number needs its own case to change behaviour.
                MediaUtils.LabelContent(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
            default: {
                f1.i0_2 composer = (f1.i0_2) obj;
                ((Integer) obj2).intValue();
                g3.g_2 content = this.content;
                v1.r_2 modifier = this.modifier;
                boolean onDragStart = this.onDragStart;
                p1.f_2 onDragEnd = this.onDragEnd;
                p1.f_2 velocityState = this.velocityState;
                int changed = f1.r_2.T(this.changedFlags | 1);
                MediaUtils.LabelContent(content, modifier, onDragStart, onDragEnd, velocityState, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }

    /**
     * All values are captured once, so every invocation renders with the same content, modifier
     * and state objects.
     */
    public PictureLambda(g3.g_2 content, v1.r_2 modifier, boolean onDragStart, p1.f_2 onDragEnd, p1.f_2 velocityState, int changedFlags, int variant) {
        this.variant = variant;
        this.content = content;
        this.modifier = modifier;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.velocityState = velocityState;
        this.changedFlags = changedFlags;
    }
}
