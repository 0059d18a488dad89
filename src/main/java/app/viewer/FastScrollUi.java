/*
 * Composes a fast-scroll control for a scrolling list and exposes helpers that measure list items
 * and keep a per-list scroll adapter. FastScrollHandle fills in defaults for omitted arguments,
 * then calls FastScrollTrack only when a derived state of the target is true or the toggle state
 * is enabled. FastScrollTrack remembers effects keyed on the ToggleState and the target, a
 * coroutine scope, a float state, an alpha animated from the toggle's visible flag, and a channel,
 * and passes them all to ScrollBarContent. Each composable computes per-parameter change flags,
 * skips its body when nothing changed, and registers a lambda that recomposes it with the same
 * arguments.
 */
package app.viewer;

import app.coroutine.jobs.SuspendTask;
import app.ui.DispatchLambda2;
import java.util.List;

public abstract class FastScrollUi {
    /**
     * Static composition local whose default comes from DefaultValueProvider(16); FastScrollTrack
     * reads it and casts the value to a Modifier.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal measureCache;
    public static final float TrackWidthDp = 44f;
    public static final float BubbleSizeDp = 48f;
    public static final float BubblePaddingDp = 6f;

    /**
     * Shows the label lambda, wrapped as ContentSwitch(1, label), inside a call given a rounded
     * shape and a theme colour, with the string "viewer-fast-scroll-bubble" attached to its
     * modifier chain.
     */
    public static final void ScrollBubble(int i, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 label) {
        composer.startRestartGroup(1357522258);
        // The label slot gets 4 when its instance changed and 2 when it did not, ORed over the
        // caller's flags in i.
        int changed = ((composer.changedInstance(label)) ? 4 : 2) | i;
        // Skipping is possible only when changed & 3 equals 2: label unchanged with i = 0 gives 2,
        // so the body is skipped; label changed with i = 0 gives 4, and 4 & 3 = 0, so the body
        // runs.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            final androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(16);
            // Colour is the u field of the value read from the b1.c2_2.a composition local, so it
            // follows whatever that local provides.
            final long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).u;
            b1.fa_2.a(w2.x2.M(y.q2_2.u(y.a2_2.A(v1.o_2.g, 0.0F, 0.0F, 6, 0.0F, 11), 0.0F, 240, 1),
                    "viewer-fast-scroll-bubble"), shape, color, 0L, 0.0F, 3, null,
                    p1.k_2.d(-133616745, new ContentSwitch(1, label), composer), composer, 12779526, 88);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reuses the same flags i and the same label.
            endRestartGroup.updateScope(new ContentSwitch(i, 2, label));
        }
    }

    /**
     * Each parameter owns a three-bit slot in n; a slot the caller already filled in i is kept,
     * otherwise the composer compares the argument, with target compared by equality or by
     * instance depending on bit 0x8.
     */
    public static final void FastScrollTrack(final ScrollAnimator target, final kotlin.jvm.functions.Function1 onSelected, final String label, final androidx.compose.ui.Modifier modifier, final ToggleState state, final kotlin.jvm.functions.Function0 thumbY, final kotlin.jvm.functions.Function0 trackHeightPx, final androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(-1389238788);
        int n;
        if ((i & 0x6) == 0x0) {
            n = i | ((((i & 0x8) == 0x0) ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2);
        }
        else {
            n = i;
        }
        if ((i & 0x30) == 0x0) {
            n |= (composer.changedInstance(onSelected) ? 32 : 16);
        }
        if ((i & 0x180) == 0x0) {
            n |= (composer.changed(label) ? 256 : 128);
        }
        if ((i & 0xC00) == 0x0) {
            n |= (composer.changed(modifier) ? 2048 : 1024);
        }
        if ((i & 0x6000) == 0x0) {
            n |= (composer.changed(state) ? 16384 : 8192);
        }
        if ((i & 0x30000) == 0x0) {
            n |= (composer.changedInstance(thumbY) ? 131072 : 65536);
        }
        if ((i & 0x180000) == 0x0) {
            n |= (composer.changedInstance(trackHeightPx) ? 1048576 : 524288);
        }
        // 0x92493 picks the low bit of all seven slots plus bit 0; the result equals 0x92492 only
        // when every slot reports 2, 16, 128 and so on (unchanged) and bit 0 is clear, and any
        // slot reporting changed, such as 4 for target, makes the body run.
        if (!composer.shouldExecute((0x92493 & n) != 0x92492, n & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            final androidx.compose.ui.Modifier appTheme = (androidx.compose.ui.Modifier) composer.consume(FastScrollUi.measureCache);
            // True when the state slot reports changed, which forces the state-keyed remembered
            // values below to be rebuilt.
            final boolean b = (n & 0xE000) == 0x4000;
            final Object empty = f1.l_2.a;
            Object rememberedValue = composer.rememberedValue();
            if (b || rememberedValue == empty) {
                rememberedValue = new CleanupStep(17, state);
                composer.updateRememberedValue(rememberedValue);
            }
            f1.r_2.e(state, (kotlin.jvm.functions.Function1) rememberedValue, composer);
            final int targetFlags = n & 0xE;
            // The SuspendTask is rebuilt when either state or target changed, so the effect it
            // feeds sees the current pair.
            final boolean changedTarget = b | (targetFlags == 0x4 || ((n & 0x8) != 0x0 && composer.changedInstance(target)));
            Object rememberedValue2 = composer.rememberedValue();
            if (changedTarget || rememberedValue2 == empty) {
                rememberedValue2 = new SuspendTask(target, state, null, 27);
                composer.updateRememberedValue(rememberedValue2);
            }
            f1.r_2.i(target, state, (kotlin.jvm.functions.Function2) rememberedValue2, composer);
            Object rememberedValue3 = composer.rememberedValue();
            // Created on first composition only and then reused, so ScrollBarContent always
            // launches into the same coroutine scope.
            if (rememberedValue3 == empty) {
                rememberedValue3 = f1.r_2.q(composer);
                composer.updateRememberedValue(rememberedValue3);
            }
            final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedValue3;
            final s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            // Both lambdas go through f1.r_2.P and the returned states, not the lambdas, are
            // handed to ScrollBarContent.
            final androidx.compose.runtime.MutableState rememberDerivedState = f1.r_2.P(thumbY, composer);
            final androidx.compose.runtime.MutableState rememberDerivedState2 = f1.r_2.P(trackHeightPx, composer);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                // Float state starting at 0, created once and shared with ScrollBarContent.
                rememberedValue4 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedValue4);
            }
            final androidx.compose.runtime.MutableFloatState mutableIntState = (androidx.compose.runtime.MutableFloatState) rememberedValue4;
            // Unlike changedTarget, this check compares target by equality, so the derived state
            // from DerivedValueSupplier(target, 1) is rebuilt only when target differs.
            final boolean b2 = targetFlags == 0x4 || ((n & 0x8) != 0x0 && composer.changed(target));
            Object rememberedValue5 = composer.rememberedValue();
            if (b2 || rememberedValue5 == empty) {
                rememberedValue5 = f1.r_2.t(new DerivedValueSupplier(target, 1));
                composer.updateRememberedValue(rememberedValue5);
            }
            final androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.State) rememberedValue5;
            // Target alpha is 1 while the visible flag is true and 0 otherwise; the first argument
            // to o.d_2.t is 120 when visible and 300 when hidden, so showing and hiding use
            // different values.
            final androidx.compose.runtime.State animateFloat = o.e_2.b(((Boolean) state.visibleState.getValue()).booleanValue() ? 1.0f : 0.0f, o.d_2.t(((Boolean) state.visibleState.getValue()).booleanValue() ? 120 : 300, 6, null), "fastScrollAlpha", composer, 3072, 20);
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // Built once from o7.t_2.a(-1, 6, null) and reused for the life of this
                // composition slot.
                rememberedValue6 = o7.t_2.a(-1, 6, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            final ye.l_2 channel = (ye.l_2) rememberedValue6;
            // The task given to f1.r_2.g is rebuilt when the channel instance or the target
            // changes.
            final boolean changed = composer.changedInstance(channel) | (targetFlags == 0x4 || ((n & 0x8) != 0x0 && composer.changedInstance(target)));
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == empty) {
                rememberedValue7 = new SuspendTask2(channel, target, null, 2);
                composer.updateRememberedValue(rememberedValue7);
            }
            f1.r_2.g(composer, target, (kotlin.jvm.functions.Function2) rememberedValue7);
            // The caller's modifier is extended with y.q2_2.b, and ScrollBarContent receives every
            // value remembered above plus the onSelected callback and label.
            y.a2_2.a(modifier.then(y.q2_2.b), null, p1.k_2.d(1936324434, new ScrollBarContent(density, state, target, mutableIntState, onSelected, label, resourcesState, rememberDerivedState, coroutineScope, rememberDerivedState2, appTheme, channel, animateFloat), composer), composer, 3072, 6);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchLambda2(target, onSelected, label, modifier, state, thumbY, trackHeightPx, i));
        }
    }

    /**
     * Only the modifier is compared here; the state and content slots come solely from the
     * caller's flags in i.
     */
    public static final void FastScrollOverlay(final ToggleState state, final androidx.compose.ui.Modifier modifier, final androidx.compose.runtime.internal.ComposableLambda content, final androidx.compose.runtime.Composer composer, final int i) {
        le.k_2.g(state, "state");
        composer.startRestartGroup(757138990);
        final int changed = i | (composer.changed(modifier) ? 32 : 16);
        // 0x93 tests bit 0 and the low bit of the first three slots; 0x92 means all three are
        // unchanged.
        if (!composer.shouldExecute((changed & 0x93) != 0x92, changed & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            // Visibility passed on is the negation of the toggle's visible flag.
            final boolean b = !((Boolean) state.visibleState.getValue()).booleanValue();
            // changed & 0x70 forwards only the modifier slot, ORed with fixed flags.
            n.f0_2.b(b, modifier, n.t0_2.b(null, 3), n.t0_2.c(null, 3), null, p1.k_2.d(1869859078, new ComposeLambda5(content, 9), composer), composer, changed & 0x70 | 0x30D80, 16);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda6(i, state, modifier, content, 3));
        }
    }

    /**
     * Bits of n mark omitted arguments: 0x8 text, 0x10 toggleState, 0x20 thumbY and 0x40
     * trackHeightPx.
     */
    public static final void FastScrollHandle(final ScrollAnimator target, final kotlin.jvm.functions.Function1 label, final androidx.compose.ui.Modifier modifier, String text, ToggleState toggleState, kotlin.jvm.functions.Function0 thumbY, kotlin.jvm.functions.Function0 trackHeightPx, final androidx.compose.runtime.Composer composer, final int i, final int n) {
        le.k_2.g(target, "target");
        le.k_2.g(label, "label");
        composer.startRestartGroup(-1235683783);
        int n2 = (composer.changed(target) ? 4 : 2) | i | (composer.changedInstance(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((n & 0x8) == 0x0) {
            n2 |= (composer.changed(text) ? 2048 : 1024);
        }
        else {
            // A defaulted text is reported as unchanged (1024) instead of being compared.
            n2 |= 1024;
        }
        if ((n & 0x10) != 0x0) {
            // An omitted toggleState fills all three of its slot bits and is never compared.
            n2 |= 0x6000;
        }
        else if ((i & 0x6000) == 0x0) {
            n2 |= (composer.changed(toggleState) ? 16384 : 8192);
        }
        if ((n & 0x20) != 0x0) {
            n2 |= 0x30000;
        }
        else {
            n2 |= (composer.changedInstance(thumbY) ? 131072 : 65536);
        }
        if ((n & 0x40) != 0x0) {
            n2 |= 0x180000;
        }
        else {
            n2 |= (composer.changedInstance(trackHeightPx) ? 1048576 : 524288);
        }
        if (!composer.shouldExecute((0x92493 & n2) != 0x92492, n2 & 0x1)) {
            composer.skipToGroupEnd();
        }
        else {
            // Defaults are resolved between startDefaults and endDefaults so that the composer can
            // tell when they must be recomputed.
            composer.startDefaults();
            final Object empty = f1.l_2.a;
            // When bit 0 of i is set and composer.getDefaultsInvalid() is false, the defaults are not recomputed.
            // The text slot is still cleared if text was defaulted.
            if ((i & 0x1) != 0x0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((n & 0x8) != 0x0) {
                    n2 &= 0xFFFFE3FF;
                }
            }
            else {
                if ((n & 0x8) != 0x0) {
                    text = oc.c3_2.c(oc.p1_2.Y, new Object[0], composer);
                    // Clearing 0xFFFFE3FF zeroes bits 10 to 12, the text slot, after the default
                    // replaced the argument.
                    n2 &= 0xFFFFE3FF;
                }
                if ((n & 0x10) != 0x0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        // Default ToggleState is created once and kept in the slot, so repeated
                        // recompositions share one instance.
                        rememberedValue = new ToggleState();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    toggleState = (ToggleState) rememberedValue;
                }
                if ((n & 0x20) != 0x0) {
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // thumbY and trackHeightPx both default to DefaultValueProvider(15), each
                        // held in its own remembered slot.
                        rememberedValue2 = new DefaultValueProvider(15);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    thumbY = (kotlin.jvm.functions.Function0) rememberedValue2;
                }
                if ((n & 0x40) != 0x0) {
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new DefaultValueProvider(15);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    trackHeightPx = (kotlin.jvm.functions.Function0) rememberedValue3;
                }
            }
            composer.endDefaults();
            final boolean b = (n2 & 0xE) == 0x4;
            Object rememberedValue4 = composer.rememberedValue();
            if (b || rememberedValue4 == empty) {
                rememberedValue4 = f1.r_2.t(new DerivedValueSupplier(target, 0));
                composer.updateRememberedValue(rememberedValue4);
            }
            // The track is composed only when the derived state of the target is true or the
            // toggle state is enabled; otherwise an empty replace group is emitted so the two
            // branches keep distinct groups.
            if (!((Boolean) ((androidx.compose.runtime.State) rememberedValue4).getValue()).booleanValue() && !toggleState.isEnabled()) {
                composer.startReplaceGroup(-90183991);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-2081121778);
                // Flags are remapped to the track's parameter order: target and callback keep bits
                // 1 to 6, text moves from 0x1C00 down to 0x380, and modifier moves from 0x380 up
                // to 0x1C00, so a changed modifier flag of 256 becomes 2048; bit 0 is not passed.
                FastScrollTrack(target, label, text, modifier, toggleState, thumbY, trackHeightPx, composer, n2 & 0x380000 | (n2 & 0x7E | n2 >> 3 & 0x380 | n2 << 3 & 0x1C00 | n2 & 0xE000 | n2 & 0x70000));
                composer.endReplaceGroup();
            }
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Both flag words are stored so a restart applies the same defaults again.
            endRestartGroup.updateScope(new DocumentChangedHandler(target, label, modifier, text, toggleState, thumbY, trackHeightPx, i, n, 2));
        }
    }

    // Average main-axis extent per visible item, spacing included.
    public static final float computeScrollFraction(final a0.y_2 pageLayout) {
        final Object pages = pageLayout.k;
        if (!((List) pages).isEmpty()) {
            // top is the o of the first entry and end is o + p of the last; for entries starting
            // at 0 and a last one at o = 300, p = 100, spacing 20 and four entries, the result is
            // (400 - 0 + 20) / 4 = 105.
            final int top = ((a0.z_2) vd.o_2.s0((List) pages)).o;
            final a0.z_2 pageInfo = (a0.z_2) vd.o_2.C0((List) pages);
            final int end = pageInfo.o + pageInfo.p;
            final int size = ((List) pages).size();
            final int spacing = pageLayout.q;
            if (size > 0) {
                return (float) (end - top + spacing) / size;
            }
        }
        // An empty list yields 0.
        return 0.0f;
    }

    /**
     * Returns one ScrollStateAdapter per LazyListState, building a new adapter on first
     * composition or when the composer reports a different state.
     */
    public static final ScrollStateAdapter rememberScrollController(final androidx.compose.foundation.lazy.LazyListState state, final androidx.compose.runtime.Composer composer) {
        le.k_2.g(state, "state");
        final boolean b = composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        if (b || rememberedValue == f1.l_2.a) {
            rememberedValue = new ScrollStateAdapter(state);
            composer.updateRememberedValue(rememberedValue);
        }
        return (ScrollStateAdapter) rememberedValue;
    }

    static {
        // Initialises measureCache as a static composition local.
        measureCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(new DefaultValueProvider(16));
    }
}
