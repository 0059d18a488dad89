/*
 * Renders one of four Compose slot bodies, chosen by `variant`, when invoked with a composer and
 * its changed-flags integer. The three constructors store their arguments in the shared fields
 * `model`, `callback`, `extra` and `flag`, and each branch of `invoke` casts them back to the
 * types that its constructor supplied. Variant 0 shows a lazy list in an image or framed style.
 * Variant 1 shows an unlock or continue-reading button. Variant 2 hands off to the pivot-depth
 * dialog, and any other variant shows a single button whose enabled state depends on observed
 * state.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document.DocumentUtils;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambda;
import app.util3.BatchActions;
import app.document3.RecoveredText;
import app.document3.Token2;
import ce.ButtonKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kd.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import node.NodeFactory;
import y.Arrangement;
import y.ArrangementSpacing;
import y.ContentPadding;
import androidx.compose.ui.layout.MeasurePolicy;
import y.RowKt;

/**
 * Composable content lambdas; {@link #variant} selects the body.
 */
public final class ComposeSlotLambda implements Function2 {

    /**
     * Primary data for the branch: a LazyListState in variant 0, a Token2 in variant 1, the
     * rule-hit list in variant 2, and a UiEvent otherwise.
     */
    public final Object model;
    public final Object callback;
    public final Object extra;
    /**
     * Meaning depends on variant: compact layout in 0, locked (which disables the unlock button)
     * in 1, condensed in 2, and otherwise a true value forces the button off.
     */
    public final boolean flag;
    public final int variant;

    /**
     * Always produces variant 2; the `mode` argument is accepted but not stored.
     */
    public ComposeSlotLambda(List ruleHits, boolean condensed, Function0 onBack, Function4 onRevealHit, int mode) {
        variant = 2;
        model = ruleHits;
        flag = condensed;
        callback = onBack;
        extra = onRevealHit;
    }

    /**
     * Always produces variant 1, so `token` must be non-null for the instanceof check in `invoke`.
     */
    public ComposeSlotLambda(Token2 token, Function0 onContinueReading, boolean isLocked, Function2 onUnlock) {
        variant = 1;
        model = token;
        callback = onContinueReading;
        flag = isLocked;
        extra = onUnlock;
    }

    /**
     * The caller chooses the variant. Variant 0 expects a LazyListState, a PdfHandle and a
     * ComposableLambda in that order; any value above 2 expects a UiEvent, a Function1 and a
     * MutableState.
     */
    public ComposeSlotLambda(boolean useCompactLayout, Object doc, Object vstate, Object contentLambda, int tcVariant) {
        variant = tcVariant;
        flag = useCompactLayout;
        model = doc;
        callback = vstate;
        extra = contentLambda;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = variant;
        switch (i) {
            case 0: {
                LazyListState doc = (LazyListState) model;
                PdfHandle vstate = (PdfHandle) callback;
                ComposableLambda contentLambda = (ComposableLambda) extra;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                // Bits 0–1 equal to 2 mean the parameters are reported unchanged, so the composer
                // may skip. For example, flags 2 give false and allow skipping, while flags 0 give
                // true and always run the body. Bit 0 is also passed through.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (flag) {
                        // Distinct replace-group keys for the two branches mean that toggling
                        // `flag` replaces the slot contents instead of reusing the other layout's
                        // slots.
                        composer.startReplaceGroup(1024029369);
                        float p = 12;
                        ContentPadding contentPadding = new ContentPadding(p, p, p, p);
                        ArrangementSpacing verticalArrangement = Arrangement.h(p);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = Alignment.u;
                        boolean invalid = composer.changedInstance(vstate);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = ComposerEmpty.a;
                        // Builds ListContent2 only on first composition (empty slot) or when the
                        // PdfHandle instance changes. The item-content lambda therefore keeps its
                        // identity across recompositions and the list is not needlessly
                        // invalidated.
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = new ListContent2(vstate, contentLambda, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Compact style: 12 padding on all sides, 12 spacing between items, and
                        // the horizontal alignment; ListContent2 is told mode 0.
                        DocumentUtils.RenderImageBlock(null, doc, contentPadding, verticalArrangement, horizontalAlignment, null, false, null, (Function1) rememberedValue, composer, 221568, 457);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1024037783);
                        float p2 = 12;
                        ContentPadding contentPadding2 = new ContentPadding(p2, p2, p2, p2);
                        // Framed style keeps 12 padding but uses 8 spacing, passes no alignment,
                        // and builds ListContent2 with mode 1.
                        ArrangementSpacing verticalArrangement2 = Arrangement.h(8);
                        boolean invalid2 = composer.changedInstance(vstate);
                        Object rememberedValue2 = composer.rememberedValue();
                        Object empty2 = ComposerEmpty.a;
                        if (invalid2 || rememberedValue2 == empty2) {
                            rememberedValue2 = new ListContent2(vstate, contentLambda, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        DocumentUtils.RenderFramedBlock(null, doc, contentPadding2, verticalArrangement2, null, null, false, null, (Function1) rememberedValue2, composer, 24960, 489);
                        composer.endReplaceGroup();
                    }
                } else {
                    // Leaves the previously emitted content in place when the body is skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 1: {
                Token2 token = (Token2) model;
                Function0 onContinueReading = (Function0) callback;
                Function2 onUnlock = (Function2) extra;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // RecoveredText tokens get a row node that holds an unlock button. Any other
                    // token gets a standalone continue-reading button that is passed false in the
                    // position where the other branch passes `enabled`.
                    if (token instanceof RecoveredText) {
                        composer.startReplaceGroup(-1491395702);
                        MeasurePolicy measurePolicy = RowKt.a(Arrangement.c, Alignment.t, composer, 0);
                        int identityHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifier = BatchActions.u0(composer, Modifier.Companion);
                        ComposeNodeCompanion.e.getClass();
                        NodeFactory node = ComposeNode.b;
                        // The node is created on first insertion and reused afterwards. Every
                        // startReusableNode must be matched by the endNode call below, or the slot
                        // table goes out of step.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(node);
                        } else {
                            composer.useNode();
                        }
                        // Writes measure policy, composition locals, the composite-key hash and
                        // the modifier into the node before its children are emitted.
                        ComposerKt.R(composer, measurePolicy, ComposeNode.f);
                        ComposerKt.R(composer, localMap, ComposeNode.e);
                        ComposerKt.R(composer, identityHashCode, ComposeNode.g);
                        ComposerKt.N(composer, ComposeNode.h);
                        ComposerKt.R(composer, modifier, ComposeNode.d);
                        // A locked token disables the unlock button.
                        boolean enabled = !flag;
                        // Uses non-short-circuit `|` so that both change checks always run and
                        // each keeps its remembered slot in step. SaveEntryAction is rebuilt when
                        // either `onUnlock` or the token changes.
                        boolean invalid = composer.changed(onUnlock) | composer.changedInstance(token);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (invalid || rememberedValue3 == ComposerEmpty.a) {
                            rememberedValue3 = new SaveEntryAction(onUnlock, token, 0);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        ButtonKt.j((Function0) rememberedValue3, null, enabled, null, null, null, BookReaderKt.sidebarVisible, composer, 805306368, 506);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1491386670);
                        ButtonKt.j(onContinueReading, null, false, null, null, null, BookReaderKt.rulersVisible, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 2: {
                Function0 onBack = (Function0) callback;
                Function4 onRevealHit = (Function4) extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedFlags = ComposerKt.T(1);
                DocumentViewerKt.showPivotDepthDialog((java.util.List) model, flag, onBack, onRevealHit, composer, updatedFlags);
                return Unit.a;
            }
            default: {
                UiEvent event = (UiEvent) model;
                Function1 vm = (Function1) callback;
                State state = (MutableState) extra;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) changedObject;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Reading the state during composition makes this slot recompose whenever the
                    // pending request changes.
                    ReexportRequest request = (ReexportRequest) state.getValue();
                    boolean enabled = true;

                    // The button is enabled only when all three hold: a request is present, `flag`
                    // is false, and the event is a ReadyState8. For example, a non-null request
                    // with flag false and a ReadyState8 event gives true; a null request alone
                    // gives false.
                    if (request == null || flag || !(event instanceof ReadyState8)) {

                        enabled = false;

                    }
                    // ActionRunner4 is rebuilt only when the event instance or the callback
                    // changes; `|` keeps both checks running.
                    boolean invalid = composer.changedInstance(event) | composer.changed(vm);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (invalid || rememberedValue4 == ComposerEmpty.a) {
                        rememberedValue4 = new ActionRunner4(27, event, vm);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ButtonKt.j((Function0) rememberedValue4, null, enabled, null, null, null, FormatIcons.v3, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
