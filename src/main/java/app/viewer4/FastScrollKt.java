/*
 * Composables for a fast-scroll bar over a SeekableSource, plus helpers for a bubble, a switch and
 * lazy-list measurement. FastScrollWithLabel fills in any defaulted text, flags and content
 * providers, then composes FastScrollBar only when a remembered Boolean derived from the target is
 * true or flags.isShown() returns true. FastScrollBar keeps remembered lambdas keyed on flags and
 * target, a coroutine scope, a float state, an alpha animation and a channel, and passes them all
 * into one ViewerMenuContent lambda. Each composable ends by handing its endRestartGroup scope an
 * object built from its own arguments, so it can be recomposed alone with the same inputs.
 */
package app.viewer4;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Padding;
import app.compose.layout.SizeKt;
import app.compose.material.SurfaceDefaults;
import app.compose.material.SurfacePanel;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.runtime.StateProducer;
import androidx.compose.runtime.MutableFloatState;
import app.compose.shape.RoundedCornerShape;
import app.compose.shape.RoundedCornerShapeKt;
import app.compose.testing.LocalMotion;
import app.compose.testing.TestTags;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import app.dispatch2.FloatAnimation;
import app.dispatch2.ProgressFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ListUtils;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import app.layout.LazyListBridge;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.unit.Density;
import app.ui.BubbleSurface;
import app.ui.LocalColors;
import app.ui.theme.ThemeColors;
import app.ui4.HomeScreenContent;
import app.ui5.ComposableActionLambda;
import app.ui5.ViewerMenuContent;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.util3.BatchChannel;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import java.util.List;

public abstract class FastScrollKt {

    public static final float bubbleSize = 48;

    public static final float bubblePadding = 6;

    public static final float bubbleOffset = 44;

    /**
     * Each parameter has its own three-bit slot in dirty, and within the slot the higher value
     * means changed and the lower means unchanged: target uses 4/2, label 32/16, modifier 256/128,
     * text 2048/1024, flags 16384/8192, leadingContent 131072/65536 and trailingContent
     * 1048576/524288. The defaults bits 8, 16, 32 and 64 mark text, flags, leadingContent and
     * trailingContent as not supplied, in which case they are filled in below.
     */
    public static final void FastScrollWithLabel(SeekableSource target, Function1 label, androidx.compose.ui.Modifier modifier, String text, ViewerFlags flags, Function0 leadingContent, Function0 trailingContent, Composer composer, int changed, int defaults) {
        Intrinsics.g(target, "target");
        Intrinsics.g(label, "label");
        composer.startRestartGroup(-1235683783);
        // Label and modifier are always compared here, whatever the caller's changed bits say, and
        // their results are ORed over those bits.
        int dirty = (composer.changed(target) ? 4 : 2) | changed | (composer.changedInstance(label) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if ((defaults & 8) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        } else {
            dirty |= 1024;
        }
        int defaultFlags = defaults & 16;
        if (defaultFlags != 0) {
            // A defaulted flags value is remembered below, so its slot is forced to a fixed
            // pattern instead of being compared.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(flags) ? 16384 : 8192;
        }
        int defaultLeading = defaults & 32;
        if (defaultLeading != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changedInstance(leadingContent) ? 131072 : 65536;
        }
        int defaultTrailing = defaults & 64;
        if (defaultTrailing != 0) {
            dirty |= 1572864;
        } else {
            dirty |= composer.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        // 599186 is the sum of every slot's unchanged value (2+16+128+1024+8192+65536+524288), and
        // the mask adds bit 0. If only label changed, dirty holds 32 instead of 16, the masked
        // value no longer equals 599186, and the body runs.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            composer.startDefaults();
            Object empty = ComposerEmpty.a;
            // With bit 0 of changed set and defaults still valid, the previous default values are
            // kept and the group is skipped. The text slot is still cleared, because text was not
            // compared in this case.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // -7169 is ~7168, which clears the three text bits (1024, 2048 and 4096) so
                    // that a defaulted text is never reported as changed.
                    dirty &= -7169;
                }
            } else {
                if ((defaults & 8) != 0) {
                    // The default label text comes from a string resource and is resolved again on
                    // each defaults pass.
                    text = ViewerUtils.k0(R.string.text_scroll_file, composer);
                    dirty &= -7169;
                }
                if (defaultFlags != 0) {
                    // Each default object is remembered in its own slot, so the same ViewerFlags
                    // and provider instances survive recomposition and later comparisons see no
                    // change.
                    Object rememberedFlags = composer.rememberedValue();
                    if (rememberedFlags == empty) {
                        rememberedFlags = new ViewerFlags();
                        composer.updateRememberedValue(rememberedFlags);
                    }
                    flags = (ViewerFlags) rememberedFlags;
                }
                if (defaultLeading != 0) {
                    Object rememberedLeading = composer.rememberedValue();
                    if (rememberedLeading == empty) {
                        rememberedLeading = new DefaultValueProvider(19);
                        composer.updateRememberedValue(rememberedLeading);
                    }
                    leadingContent = (Function0) rememberedLeading;
                }
                if (defaultTrailing != 0) {
                    Object rememberedTrailing = composer.rememberedValue();
                    if (rememberedTrailing == empty) {
                        rememberedTrailing = new DefaultValueProvider(19);
                        composer.updateRememberedValue(rememberedTrailing);
                    }
                    trailingContent = (Function0) rememberedTrailing;
                }
            }
            composer.endDefaults();
            // True when the caller's bits or the comparison above marked target as changed, which
            // forces the Boolean state below to be rebuilt for the new target.
            boolean targetChanged = (dirty & 14) == 4;
            Object scrollableState = composer.rememberedValue();
            if (targetChanged || scrollableState == empty) {
                // The remembered object is read as a StateProducer holding a Boolean, so it is
                // rebuilt whenever target changes.
                scrollableState = ComposerKt.t(new ScaleThresholdCheck(target, 0));
                composer.updateRememberedValue(scrollableState);
            }
            // The bar is only composed when the target can scroll or the flags ask for it
            if (!((Boolean) ((StateProducer) scrollableState).getValue()).booleanValue() && !flags.isShown()) {
                composer.startReplaceGroup(-90169111);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2081121298);
                // FastScrollBar takes text before modifier, so their slots are swapped. (dirty >>
                // 3) & 896 moves the text bits from 1024–4096 down to 128–512, and (dirty << 3) &
                // 7168 moves the modifier bits up the other way. The target, label, flags and both
                // content slots pass through unchanged, and bit 0 is dropped.
                FastScrollBar(target, label, text, modifier, flags, leadingContent, trailingContent, composer, (dirty & 3670016) | ((dirty & 126) | ((dirty >> 3) & 896) | ((dirty << 3) & 7168) | (57344 & dirty) | (458752 & dirty)));
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is null when nothing read inside this group can trigger a restart. Otherwise
        // it receives every argument plus both masks, so a restart repeats the same defaulting.
        ScopeUpdateScope rVar = composer.endRestartGroup();
        if (rVar != null) {
            rVar.updateScope(new UnsavedChangesGuard(target, label, modifier, text, flags, leadingContent, trailingContent, changed, defaults));
        }
    }

    /**
     * Unlike FastScrollWithLabel, each slot is compared only when the caller left it at zero in
     * changed, so bits passed from the caller are trusted as they stand.
     */
    public static final void FastScrollBar(SeekableSource target, Function1 label, String text, androidx.compose.ui.Modifier modifier, ViewerFlags flags, Function0 leadingContent, Function0 trailingContent, Composer composer, int changed) {
        int dirty;
        boolean effectKeyChanged;
        boolean targetChanged;
        boolean channelOrTargetChanged;
        composer.startRestartGroup(-1389238788);
        if ((changed & 6) == 0) {
            // When bit 8 of changed is set, target is compared by instance instead of with
            // changed().
            dirty = changed | (((changed & 8) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(label) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(text) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(flags) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(leadingContent) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        if (composer.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Object disposeEffect = composer.rememberedValue();
            Object empty = ComposerEmpty.a;
            // A slot value of 16384 means flags changed, so the lambda passed with flags to
            // ComposerKt.e is rebuilt for the new flags.
            if (((dirty & 57344) == 16384) || disposeEffect == empty) {
                disposeEffect = new LambdaDispatcher(22, flags);
                composer.updateRememberedValue(disposeEffect);
            }
            ComposerKt.e(flags, (Function1) disposeEffect, composer);
            // The task is rebuilt when either flags or target changed. The same target test
            // appears again below, because each remembered slot needs its own key check.
            effectKeyChanged = (dirty & 57344) == 16384 | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(target)));
            Object launchEffect = composer.rememberedValue();
            if (effectKeyChanged || launchEffect == empty) {
                launchEffect = new SuspendTask(target, flags, null, 9);
                composer.updateRememberedValue(launchEffect);
            }
            ComposerKt.i(target, flags, (Function2) launchEffect, composer);
            Object scopeSlot = composer.rememberedValue();
            Object empty1 = ComposerEmpty.a;
            // Created once. The coroutine scope, MutableFloatState and channel below are not keyed on any
            // parameter.
            if (scopeSlot == empty1) {
                scopeSlot = ComposerKt.q(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            // Cast from the remembered slot, so the same scope instance is handed to the content
            // lambda on each recomposition.
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            Density floatSource = (Density) composer.consume(LocalMotion.h);
            // The two content providers are wrapped in MutableState objects, so the content lambda
            // can read the latest provider without being rebuilt.
            MutableState leadingContentState = ComposerKt.P(leadingContent, composer);
            MutableState trailingContentState = ComposerKt.P(trailingContent, composer);
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty1) {
                offsetSlot = new ZoomState(0.0f);
                composer.updateRememberedValue(offsetSlot);
            }
            // The float state starts at 0 and is never reset when the target or flags change.
            MutableFloatState zoomState = (MutableFloatState) offsetSlot;
            if (((dirty & 14) != 4) && ((dirty & 8) == 0 || !composer.changed(target))) {
                targetChanged = false;
            } else {
                targetChanged = true;
            }
            // Rebuilt only for a new target, through the same ScaleThresholdCheck type as in
            // FastScrollWithLabel but with argument 1.
            Object thumbState = composer.rememberedValue();
            if (targetChanged || thumbState == empty1) {
                thumbState = ComposerKt.t(new ScaleThresholdCheck(target, 1));
                composer.updateRememberedValue(thumbState);
            }
            StateProducer targetAlpha$delegate = (StateProducer) thumbState;
            // The animation target is 1 while flags.active holds true and 0 otherwise. The
            // duration chosen on the next line switches at the same moment as this target.
            float f = ((Boolean) flags.active.getValue()).booleanValue() ? 1.0f : 0.0f;
            // Fade in quickly, fade out slowly
            int duration = ((Boolean) flags.active.getValue()).booleanValue() ? 120 : 300;
            StateProducer alpha$delegate = FloatAnimation.b(f, ProgressFactory.t(duration, 6, null), "fastScrollAlpha", composer, 3072, 20);
            Object channelSlot = composer.rememberedValue();
            if (channelSlot == empty1) {
                channelSlot = BatchActions.a(-1, 6, null);
                composer.updateRememberedValue(channelSlot);
            }
            BatchChannel gestureHandler = (BatchChannel) channelSlot;
            // The collecting task is rebuilt if the channel instance differs or the target
            // changed. It is then passed with target as its key.
            channelOrTargetChanged = composer.changedInstance(gestureHandler) | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(target)));
            Object collectEffect = composer.rememberedValue();
            if (channelOrTargetChanged || collectEffect == empty1) {
                collectEffect = new ActionContinuation(gestureHandler, target, null, 28);
                composer.updateRememberedValue(collectEffect);
            }
            ComposerKt.g(composer, target, (Function2) collectEffect);
            // The size modifier is appended after the caller's modifier. All remembered states,
            // the scope and the channel go into one content lambda, and that lambda, not this
            // function, reads the animated alpha and the float state.
            Padding.a(modifier.then(SizeKt.b), null, ComposableLambdaFactory.d(1936324434, new ViewerMenuContent(floatSource, flags, target, zoomState, label, text, targetAlpha$delegate, leadingContentState, coroutineScope, trailingContentState, gestureHandler, alpha$delegate), composer), composer, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope rVar = composer.endRestartGroup();
        if (rVar != null) {
            rVar.updateScope(new ComposableActionLambda(target, label, text, modifier, flags, leadingContent, trailingContent, changed));
        }
    }

    /**
     * A new PageGridScrollState is made only when the LazyListState passed in compares unequal to
     * the previous one. Otherwise the remembered instance is returned, keeping whatever state it
     * holds.
     */
    public static final PageGridScrollState rememberFastScrollState(LazyListState state, Composer composer) {
        Intrinsics.g(state, "state");
        boolean changed = composer.changed(state);
        Object o1 = composer.rememberedValue();
        if (changed || o1 == ComposerEmpty.a) {
            o1 = new PageGridScrollState(state);
            composer.updateRememberedValue(o1);
        }
        return (PageGridScrollState) o1;
    }

    /**
     * Returns 0 for an empty entry list. Otherwise it gives (last offset + last size - first offset + spacing) /
     * count. For example, first offset 0, last offset 200, last size 100, spacing 50 and three entries give 350 / 3 ≈
     * 116.7.
     */
    public static final float scrollFraction(LazyListLayoutInfo info) {
        Object obj = info.getVisibleItemsInfo();
        if (!((List) obj).isEmpty()) {
            int start = ((LazyListItemInfo) ListUtils.Z0((List) obj)).getOffset();
            LazyListItemInfo last = (LazyListItemInfo) ListUtils.j1((List) obj);
            int end = last.getOffset() + last.getSize();
            int size = ((List) obj).size();
            if (size > 0) {
                // The numerator is summed in int and cast to float before the division, so the
                // result keeps its fraction (350 / 3 gives about 116.7, not 116).
                return (float) (end - start + info.getMainAxisItemSpacing()) / size;
            }
        }
        return 0.0f;
    }

    /**
     * Only modifier is compared in this body. The state and content slots count only through the
     * bits the caller supplied in changed.
     */
    public static final void FastScrollSwitch(ViewerFlags state, androidx.compose.ui.Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Intrinsics.g(state, "state");
        composer.startRestartGroup(757138990);
        int dirty = (composer.changed(modifier) ? 32 : 16) | changed;
        // 146 is 2+16+128, the unchanged pattern for the three slots. The body is skipped only
        // when all three report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The panel's first argument is the inverse of flags.active, so it flips to false as
            // soon as the flags become active.
            boolean visible = !((Boolean) state.active.getValue()).booleanValue();
            // Only the modifier slot bits (mask 112) are passed on, combined with a fixed set of
            // bits for the other arguments.
            SurfacePanel.b(visible, modifier, SurfaceDefaults.b(null, 3), SurfaceDefaults.c(null, 3), null, ComposableLambdaFactory.d(1869859078, new HomeScreenContent(content, 8), composer), composer, (dirty & 112) | 199040, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope rVar = composer.endRestartGroup();
        if (rVar != null) {
            rVar.updateScope(new LambdaBody(state, modifier, content, changed, 24));
        }
    }

    /**
     * Only the content provider is compared, by instance, and the body is skipped when it is
     * unchanged and bit 0 is clear.
     */
    public static final void FastScrollBubble(Function0 content, Composer composer, int changed) {
        composer.startRestartGroup(1357522258);
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            RoundedCornerShape shape = RoundedCornerShapeKt.a(16);
            ThemeColors themeColors$delegate = (ThemeColors) composer.consume(app.ui.LocalTheme.a);
            // bubblePadding is the third of the four padding values, 240 goes to SizeKt.u, and the
            // modifier chain is tagged with the string "viewer-fast-scroll-bubble". The content
            // provider is wrapped in a BubbleLambda before being passed as the surface content.
            BubbleSurface.show(TestTags.L(SizeKt.u(Padding.A(Modifier.Companion, 0.0f, 0.0f, bubblePadding, 0.0f, 11), 0.0f, 240, 1), "viewer-fast-scroll-bubble"), shape, themeColors$delegate.u, 0L, 0.0f, 3, null, ComposableLambdaFactory.d(-133616745, new BubbleLambda(content, 18, (byte) 0), composer), composer, 12779526, 88);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope rVar = composer.endRestartGroup();
        if (rVar != null) {
            // The restart receives the original changed bits and the same content provider.
            rVar.updateScope(new BubbleLambda(changed, content));
        }
    }
}
