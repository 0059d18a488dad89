/*
 * Packs four composable bodies into one three-argument function. The kind field picks the body,
 * and the state, selected and extra fields set at construction feed it. Kind 0 builds a modifier
 * from a DecodeWindow's orientation and offsets. Kind 1 lays out a padded button around supplied
 * content. Kind 2 writes a label line with an optional size suffix. Any other kind makes one
 * b1.w1_2.e call per key/label pair, bound to a shared MutableState. The three arguments are a
 * modifier or row scope, the Composer, and the change flags. Kind 0 returns the built modifier and
 * the others return kd.o_2.a.
 */
package app.ui3;

import java.util.List;

import app.viewer4.j71;
import app.viewer4.n71;

public final class ComposableContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0, 1 or 2, with any other value taking the pair-list branch.
     */
    public final int kind;
    /**
     * Holds a DecodeWindow for kind 0, a click callback for kind 1, the label text for kind 2 and
     * a List of Pairs otherwise; invoke casts it unchecked, so its type must match kind.
     */
    public final Object state;
    /**
     * Gives the wider padding in kind 1 and the check prefix in kind 2, and disables every item in
     * the pair-list branch; kind 0 needs it true to enable the modifier.
     */
    public final boolean selected;
    /**
     * Holds the interaction source, the content lambda, the Long size or the MutableState of the
     * chosen key, following the same kinds.
     */
    public final Object extra;

    public ComposableContentLambda(final Object state, final boolean selected, final Object extra, final int kind) {
        this.kind = kind;
        this.state = state;
        this.selected = selected;
        this.extra = extra;
    }

    /**
     * Shortcut for kind 2: the text goes to state and the byte count, which may be null, goes to
     * extra.
     */
    public ComposableContentLambda(boolean selected, String state, Long size) {
        this.kind = 2;
        this.selected = selected;
        this.state = state;
        this.extra = size;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final DecodeWindow decodeWindow = (DecodeWindow) this.state;
                final androidx.compose.runtime.MutableState orientationState = decodeWindow.orientation;
                final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) this.extra;
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) o;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
                ((Integer) o3).getClass();
                composer.startReplaceGroup(-2137546592);
                final boolean rtl = composer.consume(w2.r1_2.n) == androidx.compose.ui.unit.LayoutDirection.Rtl;
                // reverse is false only for a horizontal orientation under a right-to-left layout;
                // a vertical orientation or a left-to-right layout sets it.
                final boolean reverse = (androidx.compose.foundation.gestures.Orientation) orientationState.getValue() == androidx.compose.foundation.gestures.Orientation.Vertical || !rtl;
                final boolean b = composer.changed(decodeWindow);
                Object rememberedValue = composer.rememberedValue();
                final Object empty = f1.m_2.a;
                // Rebuilt whenever decodeWindow differs from the last composition, so the derived
                // state below follows the new window.
                if (b || rememberedValue == empty) {
                    rememberedValue = new a0.w_2(21, decodeWindow);
                    composer.updateRememberedValue(rememberedValue);
                }
                final androidx.compose.runtime.MutableState remember = f1.t_2.P((kotlin.jvm.functions.Function1) rememberedValue, composer);
                Object rememberedValue2 = composer.rememberedValue();
                // Checked only against the marker, so the n71 callback and its u.o_2 wrapper are
                // created on the first composition and keep the state object obtained then.
                if (rememberedValue2 == empty) {
                    final n71 onDelta = new n71(22, remember);
                    final u.o_2 scrollableState = new u.o_2(onDelta);
                    composer.updateRememberedValue(scrollableState);
                    rememberedValue2 = scrollableState;
                }
                final u.p2_2 scrollable = (u.p2_2) rememberedValue2;
                // Uses | rather than || so both changed calls always run; each call reads its own
                // slot, and skipping one would shift the later slots.
                final boolean changed = composer.changed(scrollable) | composer.changed(decodeWindow);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed || rememberedValue3 == empty) {
                    rememberedValue3 = new PositionScrollableState(scrollable, decodeWindow);
                    composer.updateRememberedValue(rememberedValue3);
                }
                final PositionScrollableState positionState = (PositionScrollableState) rememberedValue3;
                final androidx.compose.foundation.gestures.Orientation orientation = (androidx.compose.foundation.gestures.Orientation) orientationState.getValue();
                // With maxOffset.h() at 0 the modifier is passed disabled even when selected.
                final boolean enabled = this.selected && decodeWindow.maxOffset.h() != 0.0f;
                final androidx.compose.ui.Modifier result = u.g2_2.b(v1.o_2.h, positionState, orientation, enabled, reverse, interactionSource);
                composer.endReplaceGroup();
                return result;
            }
            case 1: {
                final kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.state;
                final androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.extra;
                final androidx.compose.ui.Modifier buttonModifier = (androidx.compose.ui.Modifier) o;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o2;
                int changedFlags = (Integer) o3;
                ae.l_2.g(buttonModifier, "buttonModifier");
                // When the caller left bits 0x6 empty, they are filled here: 4 if the modifier
                // changed, 2 if not.
                if ((changedFlags & 0x6) == 0x0) {
                    changedFlags |= (composer2.changed(buttonModifier) ? 4 : 2);
                }
                // The body runs unless the flags masked by 0x13 equal 0x12. For example, flags
                // 0x12 (modifier unchanged plus bit 0x10 from the caller) skip, while 0x14 or 0x2
                // run.
                if (composer2.shouldExecute((changedFlags & 0x13) != 0x12, changedFlags & 0x1)) {
                    final androidx.compose.ui.Modifier sized = y.n2_2.i(buttonModifier, 56, 0.0F, 2);
                    // Horizontal padding is 24 when selected and 12 otherwise, and vertical stays
                    // 8. They are passed to y.d2_2 as horizontal, vertical, horizontal, vertical.
                    final float horizontal = this.selected ? 24 : 12;
                    final float vertical = 8;
                    ce.b_2.b(onClick, sized, false, null, null, null, null, new y.d2_2(horizontal, vertical, horizontal, vertical),
                            p1.l_2.d(-215191010, new hb.j1_2(content, 2), composer2), composer2, 805306368, 380);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 2: {
                final String s = (String) this.state;
                final Long value = (Long) this.extra;
                final androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) o;
                final androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o2;
                final int changedFlags2 = (Integer) o3;
                ae.l_2.g(buttonScope, "$this$TextButton");
                if (composer3.shouldExecute((changedFlags2 & 0x11) != 0x10, changedFlags2 & 0x1)) {
                    // A selected entry gets a check-mark prefix and the others an empty one.
                    final String s2 = this.selected ? "\u2713 " : "";
                    String b3;
                    // A null size drops the suffix. Otherwise the size is whole kilobytes by
                    // integer division, so 5000 gives 4 and 1023 gives 0, framed by "  ~" and "
                    // KB".
                    if (value != null) {
                        final long longValue = value;
                        b3 = a1.j_2.i(longValue / 1024L, "  ~", " KB");
                    }
                    else {
                        b3 = "";
                    }
                    sc.x_2.a(x0.a_2.b(s2, s, b3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                final Iterable list = (List) this.state;
                final androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.extra;
                final androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) o;
                final androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) o2;
                final int changedFlags3 = (Integer) o3;
                ae.l_2.g(flowRowScope, "$this$FlowRow");
                if (composer4.shouldExecute((changedFlags3 & 0x11) != 0x10, changedFlags3 & 0x1)) {
                    // Each iteration owns its remembered slot by position, so after a reorder the
                    // changed(key) check rebuilds the callback for the key now at that position.
                    for (kotlin.Pair first : (Iterable<kotlin.Pair>) list) {
                        final String key = (String) first.getFirst();
                        final String label = (String) first.getSecond();
                        // Only a pair whose key matches the state's current value gets true; if
                        // several pairs share that key, each of them does.
                        final boolean equal = ae.l_2.c(key, (String) mutableState.getValue());
                        // selected is inverted here, so a true flag disables every item.
                        final boolean enabled = !this.selected;
                        final boolean keyChanged = composer4.changed(key);
                        Object o5 = composer4.rememberedValue();
                        // The click callback captures this iteration's key and the shared state,
                        // and is rebuilt when the key at this position changes.
                        if (keyChanged || o5 == f1.m_2.a) {
                            o5 = new gc.n_2(key, mutableState, 10);
                            composer4.updateRememberedValue(o5);
                        }
                        b1.w1_2.e(equal, (kotlin.jvm.functions.Function0) o5, p1.l_2.d(1871512904, new j71(label, 2), composer4), null, enabled, null, null,
                                null, null, null, composer4, 384, 4072);
                    }
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
