/*
 * Renders the editor area inside a BoxWithConstraints. With no section model it shows a
 * placeholder box, and isLoading picks whether that box holds the b1.a7_2.a content or the
 * office_editor_prepare_failed message. With a model it computes a width from the box's maximum
 * width and the model's bounds. It keeps a float value and the last seen width in two states,
 * rescales that value when the width changes, and wraps onDrag in AnimatedValueSuspendLambda.
 * Everything is then passed to BannerContent, which ArchiveExportUtils.ProvideContentLocals wraps.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.document2.ViewerIntent;
import app.viewer3.ViewerUiKt;
import document.render.DocumentEditor;
import document.render.SectionData;
import document.render.SelectionToolbarStrings;

import java.util.List;

public final class EditorBoxContent implements kotlin.jvm.functions.Function3 {
    public final SectionData model;
    public final ViewerIntent item;
    /**
     * Used with the computed width in AppUtils.scaleFactor, but only to seed the float state when
     * it reads zero.
     */
    public final int gapPx;
    /**
     * Captured by AnimatedValueSuspendLambda together with the width and the float state; a new
     * function instance causes that lambda to be rebuilt.
     */
    public final kotlin.jvm.functions.Function1 onDrag;
    /**
     * Read only when model is null. False shows the b1.a7_2.a content and true shows the
     * office_editor_prepare_failed text.
     */
    public final androidx.compose.runtime.MutableState isLoading;
    /**
     * This field is not read here. Neither are listState, scope, entries, config, onDismiss,
     * enabled, widthState, heightState and offsetState; all of them are forwarded to BannerContent
     * unchanged.
     */
    public final b1.a2_2 theme;
    public final androidx.compose.foundation.ScrollState listState;
    public final androidx.compose.foundation.lazy.LazyListState scope;
    public final List entries;
    public final DocumentEditor config;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState widthState;
    public final androidx.compose.runtime.MutableState heightState;
    public final androidx.compose.runtime.MutableIntState offsetState;

    public EditorBoxContent(SectionData model, ViewerIntent item, int gapPx, kotlin.jvm.functions.Function1 onDrag, androidx.compose.runtime.MutableState isLoading, b1.a2_2 theme, androidx.compose.foundation.ScrollState listState, androidx.compose.foundation.lazy.LazyListState scope, List entries, DocumentEditor config, kotlin.jvm.functions.Function1 onDismiss, boolean enabled, androidx.compose.runtime.MutableState widthState, androidx.compose.runtime.MutableState heightState, androidx.compose.runtime.MutableIntState offsetState) {
        this.model = model;
        this.item = item;
        this.gapPx = gapPx;
        this.onDrag = onDrag;
        this.isLoading = isLoading;
        this.theme = theme;
        this.listState = listState;
        this.scope = scope;
        this.entries = entries;
        this.config = config;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.widthState = widthState;
        this.heightState = heightState;
        this.offsetState = offsetState;
    }

    /**
     * first is the BoxWithConstraints scope, second the Composer and third the change flags. The
     * casts throw ClassCastException if the caller passes other types.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        androidx.compose.ui.Alignment help = v1.b_2.k;
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) first;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) second;
        int $changed = (Integer) third;
        le.k_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // The bits with values 2 and 4 carry the receiver's change state. When the caller left
        // them empty, the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the masked flags equal 18, which is the pattern where the receiver
        // was recorded as unchanged. In that case skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            SectionData model = this.model;
            if (model == null) {
                // Each branch opens a replace group with its own key, so the slots of the
                // different layouts never mix. Every start has a matching endReplaceGroup below.
                $composer.startReplaceGroup(-406463179);
                if (!((Boolean) this.isLoading.getValue())) {
                    $composer.startReplaceGroup(-406443649);
                    androidx.compose.ui.Modifier local$iv$iv = y.q2_2.c;
                    boolean propagateMinConstraints$iv$iv = false;
                    t2.x0 invoke = y.r_2.d(help, propagateMinConstraints$iv$iv);
                    int hash$iv$iv = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap d0$iv$iv = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier s$iv$iv = o7.s_2.B($composer, local$iv$iv);
                    v2.i_2.d.getClass();
                    v2.g_2 a$iv$iv = v2.h_2.b;
                    // The box node is created only while the composer is inserting and is reused
                    // on later recompositions. endNode at the end of the branch closes it.
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(a$iv$iv);
                    } else {
                        $composer.useNode();
                    }
                    f1.r_2.R($composer, invoke, v2.h_2.f);
                    f1.r_2.R($composer, d0$iv$iv, v2.h_2.e);
                    f1.r_2.R($composer, hash$iv$iv, v2.h_2.g);
                    f1.r_2.N($composer, v2.h_2.h);
                    f1.r_2.R($composer, s$iv$iv, v2.h_2.d);
                    long unset = 0;
                    b1.a7_2.a(null, unset, 0.0f, unset, 0, 0.0f, $composer, 0, 63);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-406251232);
                    androidx.compose.ui.Modifier local$iv$iv2 = y.q2_2.c;
                    boolean propagateMinConstraints$iv$iv2 = false;
                    t2.x0 invoke2 = y.r_2.d(help, propagateMinConstraints$iv$iv2);
                    int hash$iv$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap d0$iv$iv2 = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier s$iv$iv2 = o7.s_2.B($composer, local$iv$iv2);
                    v2.i_2.d.getClass();
                    v2.g_2 a$iv$iv2 = v2.h_2.b;
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(a$iv$iv2);
                    } else {
                        $composer.useNode();
                    }
                    f1.r_2.R($composer, invoke2, v2.h_2.f);
                    f1.r_2.R($composer, d0$iv$iv2, v2.h_2.e);
                    f1.r_2.R($composer, hash$iv$iv2, v2.h_2.g);
                    f1.r_2.N($composer, v2.h_2.h);
                    f1.r_2.R($composer, s$iv$iv2, v2.h_2.d);
                    // The message comes from the office_editor_prepare_failed resource and is
                    // drawn through ViewerText. Its text style and colour are read from
                    // composition locals via consume.
                    String message = ne.b_2.d0(R.string.office_editor_prepare_failed, $composer);
                    b1.oc_2 current = (b1.oc_2) $composer.consume(b1.pc_2.a);
                    androidx.compose.ui.text.TextStyle style = current.k;
                    b1.a2_2 current2 = (b1.a2_2) $composer.consume(b1.c2_2.a);
                    String text = message;
                    long unsetLong = 0;
                    int unsetInt = 0;
                    ViewerUiKt.ViewerText(text, null, c2.v_2.c(0.7f, current2.o), unsetLong, null, null, null, 0, null, null, 0, unsetInt, false, 0, 0, null, style, $composer, 0, 0, 65530);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-405615267);
                // The model's bounds width plus 48 goes into AppUtils.clampedScale together with
                // the box's maximum width. The result, available, drives every step below.
                float baseWidth = model.bounds.width;
                float boxWidth = y.BoxBridge.maxWidth($this$BoxWithConstraints);
                float available = AppUtils.clampedScale(boxWidth, baseWidth + 48.0f);
                // Both float states come from s1.k_2.d with item.stateKey as the only input. Their
                // initial value providers, DefaultValueProvider2 16 and 17, are created once and
                // kept in the composer's remembered slots.
                Object[] toolsSupported = new Object[1];
                ViewerIntent item = this.item;
                toolsSupported[0] = item.stateKey;
                Object rememberedPage = $composer.rememberedValue();
                Object toolsSheetVisible = f1.l_2.a;
                if (rememberedPage == toolsSheetVisible) {
                    rememberedPage = new DefaultValueProvider2(16);
                    $composer.updateRememberedValue(rememberedPage);
                }
                androidx.compose.runtime.MutableFloatState barState2 = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(toolsSupported, (kotlin.jvm.functions.Function0) rememberedPage, $composer, 48);
                Object[] candidate = {item.stateKey};
                Object rememberedHost = $composer.rememberedValue();
                if (rememberedHost == toolsSheetVisible) {
                    rememberedHost = new DefaultValueProvider2(17);
                    $composer.updateRememberedValue(rememberedHost);
                }
                androidx.compose.runtime.MutableFloatState guide = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(candidate, (kotlin.jvm.functions.Function0) rememberedHost, $composer, 48);
                // A zero value counts as unset and is seeded from scaleFactor. Otherwise, when the
                // stored width differs, the value is rescaled in proportion: value 1.5, previous
                // width 400 and available 600 give 600/400*1.5 = 2.25. The guide > 0 test keeps a
                // zero previous width from being used as a divisor.
                if (barState2.getFloatValue() == 0.0f) {
                    barState2.setFloatValue(AppUtils.scaleFactor(available, this.gapPx));
                } else if (guide.getFloatValue() > 0.0f && guide.getFloatValue() != available) {
                    float current3 = barState2.getFloatValue();
                    float previous = guide.getFloatValue();
                    barState2.setFloatValue((available / previous) * current3);
                }
                // The width is stored after the comparison so the next composition compares
                // against it. Writing it before the check would make the rescale branch never
                // fire.
                guide.setFloatValue(available);
                Float wizardStep = barState2.getFloatValue();
                float startX = available;
                kotlin.jvm.functions.Function1 onReady = this.onDrag;
                // The callback is rebuilt only when onDrag, the float state object or the width
                // changes; otherwise f1.r_2.i receives the same instance as before.
                boolean targetLayer = $composer.changed(onReady);
                targetLayer |= $composer.changed(barState2);
                targetLayer |= $composer.changed(available);
                Object rememberedAlpha = $composer.rememberedValue();
                if (targetLayer || rememberedAlpha == toolsSheetVisible) {
                    AnimatedValueSuspendLambda dragCallback = new AnimatedValueSuspendLambda(onReady, available, barState2, null, 1);
                    $composer.updateRememberedValue(dragCallback);
                    rememberedAlpha = dragCallback;
                }
                f1.r_2.i(wizardStep, startX, (kotlin.jvm.functions.Function2) rememberedAlpha, $composer);
                SelectionToolbarStrings p = ResourceModule.selectionToolbarStrings($composer);
                // BannerContent receives the model, the width, the float state and the strings
                // from ResourceModule.selectionToolbarStrings, along with every forwarded field.
                androidx.compose.runtime.internal.ComposableLambda composable = p1.k_2.d(468548598, new BannerContent(model, this.theme, available, barState2, this.listState, this.scope, this.entries, this.config, p, this.onDismiss, this.enabled, this.widthState, this.heightState, this.offsetState), $composer);
                ArchiveExportUtils.ProvideContentLocals(composable, $composer, 6);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
