package app.texttoolbar;

import android.view.View;

import app.browse.StateSetter;
import app.compose.internal.LambdaBody;
import app.compose.local.LocalsHolder;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.NodeFactory;
import app.compose.runtime.BooleanState;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.RowStyle;
import app.compose.runtime.internal.ComposableLambdaFactory;
import app.compose.ui.Modifier2;
import app.density.TextState;
import app.density.TextToolbarLocals;
import app.document.DocumentUtils;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.layout.MeasureRule;
import app.popup.ToolbarPolicy;
import app.spreadsheet.LambdaContent;
import app.ui.ScreenContent;
import app.util3.BatchActions;

import app.compose.runtime.b2_2;
import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.t_2;
import app.compose.runtime.u1_2;

import p1.g_2;

/**
 * Each composable computes dirty flags, may skip its body, and then registers a
 * ToolbarComposableLambda whose kind maps back to itself.
 */
public abstract class TextToolbarKt {
    public static final g_2 toolbarLambdaA = new g_2(new LambdaBody(1), false, 636288403);
    public static final g_2 toolbarLambdaB = new g_2(new LambdaBody(2), false, -1357803046);

    public static final void TextToolbarLayout(Modifier2 modifier, g_2 composableLambda, l0_2 composer, int changed) {
        composer.h0(790527681);
        int dirty;
        // Bits 2 and 4 describe the modifier. When the caller left both clear, they are filled in
        // as 4 if composer.h is true, else 2.
        if ((changed & 6) == 0) {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 do the same for the content lambda: 32 if composer.j is true, else 16.
        if ((changed & 48) == 0) {
            dirty |= composer.j(composableLambda) ? 32 : 16;
        }
        // Mask 19 covers bits 1, 2 and 16. The value 18 means both parameters were marked
        // unchanged with bit 1 clear, the only case that reaches composer.Z.
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedValue = composer.T();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            // Creation happens only while the slot holds EMPTY, so the state and its setter are
            // kept across recompositions.
            if (rememberedValue == emptyMarker) {
                EmptyMarker emptyMarker2 = EmptyMarker.DEFAULT;
                rememberedValue = new BooleanState(null, emptyMarker2);
                composer.q0(rememberedValue);
            }
            h1_2 mutableState = (h1_2) rememberedValue;
            Object rememberedValue2 = composer.T();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateSetter(11, mutableState);
                composer.q0(rememberedValue2);
            }
            RowStyle[] rowStyleArr = new RowStyle[2];
            NoArgFunction noArgFunction = (NoArgFunction) rememberedValue2;
            ToolbarPolicy toolbarPolicy = TextToolbarOverflow.measurePolicy;
            TextState rememberTextState = DocumentUtils.rememberTextState(toolbarLambdaB, composer, 6);
            TextToolbarState rememberTextToolbarState = rememberTextToolbarState(noArgFunction, composer, 2);
            // Both locals are provided together, so the content below sees the TextState and
            // TextToolbarState created here.
            rowStyleArr[0] = TextToolbarLocals.toolbarState.provides(rememberTextToolbarState);
            rowStyleArr[1] = TextToolbarLocals.textState.provides(rememberTextState);
            t_2.b(rowStyleArr, ComposableLambdaFactory.create(1070596993, new ScreenContent(modifier, mutableState, composableLambda, rememberTextState, noArgFunction), composer), composer, 56);
        } else {
            composer.Z();
        }
        b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            // The original changed flags are captured, not dirty. Kind 4 maps back to
            // TextToolbarLayout.
            endRestartGroup.d = new ToolbarComposableLambda(modifier, composableLambda, changed, 4);
        }
    }

    /**
     * The branch depends on which locals are already provided. Both present gives a plain layout
     * node; only text state calls Entry; only toolbar state calls the overflow render; neither
     * calls Layout, which provides both.
     */
    public static final void TextToolbarSelector(Modifier2 modifier, g_2 composableLambda, l0_2 composer, int changed) {
        composer.h0(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.j(composableLambda) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            boolean hasTextState = composer.l(TextToolbarLocals.textState) != null;
            boolean hasToolbarState = composer.l(TextToolbarLocals.toolbarState) != null;
            if (hasTextState && hasToolbarState) {
                composer.f0(-1977187922);
                MeasureRule measureRule = y.r_2.d(v1.b_2.h, true);
                int compositeKeyHash = Long.hashCode(composer.T);
                u1_2 currentCompositionLocalMap = composer.n();
                Modifier2 materialized = BatchActions.materialize(composer, modifier);
                ComposeNodeCompanion.Instance.getClass();
                NodeFactory nodeFactory = ComposeNode.Constructor;
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                t_2.R(composer, measureRule, ComposeNode.SetMeasurePolicy);
                t_2.R(composer, currentCompositionLocalMap, ComposeNode.SetLocalMap);
                t_2.R(composer, compositeKeyHash, ComposeNode.SetCompositeKeyHash);
                t_2.N(composer, ComposeNode.SetMaterialized);
                t_2.R(composer, materialized, ComposeNode.SetModifier);
                // The content lambda's bits 16, 32 and 64 move down to 2, 4 and 8, because mask
                // 112 >> 3 = 14.
                composableLambda.n(composer, (dirty >> 3) & 14);
                composer.r(true);
                composer.r(false);
            } else if (hasTextState) {
                composer.f0(-1976997706);
                // Mask 126 keeps the bits of both parameters (14 | 112) and drops bit 1.
                TextToolbarEntry(modifier, composableLambda, composer, dirty & 126);
                composer.r(false);
            } else if (hasToolbarState) {
                composer.f0(-1976846922);
                TextToolbarOverflow.render(modifier, composableLambda, composer, dirty & 126);
                composer.r(false);
            } else {
                composer.f0(-1976716505);
                TextToolbarLayout(modifier, composableLambda, composer, dirty & 126);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolbarComposableLambda(modifier, composableLambda, changed, 3);
        }
    }

    public static final void TextToolbarEntry(Modifier2 modifier, g_2 composableLambda, l0_2 composer, int changed) {
        composer.h0(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.j(composableLambda) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 19) != 18)) {
            // Popup has a null middle parameter. The modifier bits stay put, the middle slot gets
            // 48, and content bits move up three places. Example: dirty 36 gives 4 | 48 | 256 =
            // 308.
            TextToolbarPopup(modifier, composableLambda, composer, (dirty & 14) | 48 | ((dirty << 3) & 896));
        } else {
            composer.Z();
        }
        b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolbarComposableLambda(modifier, composableLambda, changed, 0);
        }
    }

    public static final void TextToolbarPopup(Modifier2 modifier, g_2 composableLambda, l0_2 composer, int changed) {
        composer.h0(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The second parameter is always null here, so composer.j is checked against null.
            dirty |= composer.j(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.j(composableLambda) ? 256 : 128;
        }
        // 0x93 is 147, covering bits 1, 2, 16 and 128. The value 146 means all three parameters
        // were marked unchanged with bit 1 clear.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedValue = composer.T();
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            if (rememberedValue == emptyMarker) {
                EmptyMarker emptyMarker2 = EmptyMarker.DEFAULT;
                rememberedValue = new BooleanState(null, emptyMarker2);
                composer.q0(rememberedValue);
            }
            h1_2 mutableState = (h1_2) rememberedValue;
            Object rememberedValue2 = composer.T();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateSetter(10, mutableState);
                composer.q0(rememberedValue2);
            }
            TextToolbarState rememberTextToolbarState = rememberTextToolbarState((NoArgFunction) rememberedValue2, composer, 0);
            // Only the toolbar state local is provided here, unlike TextToolbarLayout, which also
            // provides TextState.
            t_2.a(TextToolbarLocals.toolbarState.provides(rememberTextToolbarState), ComposableLambdaFactory.create(-291176396, new LambdaContent(modifier, mutableState, composableLambda, 12), composer), composer, 56);
        } else {
            composer.Z();
        }
        b2_2 endRestartGroup = composer.w();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ToolbarComposableLambda(modifier, composableLambda, changed, 1);
        }
    }

    /**
     * The changed argument is unused. A new state is made when composer.h(view) is true or nothing
     * is remembered yet.
     */
    public static final TextToolbarState rememberTextToolbarState(NoArgFunction noArgFunction, l0_2 composer, int changed) {
        View view = (View) composer.l(LocalsHolder.view);
        boolean viewChanged = composer.h(view);
        Object rememberedValue = composer.T();
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        if (viewChanged || rememberedValue == emptyMarker) {
            // States created here always have a null onActionEvent.
            rememberedValue = new TextToolbarState(view, null, noArgFunction);
            composer.q0(rememberedValue);
        }
        TextToolbarState textToolbarState = (TextToolbarState) rememberedValue;
        boolean changedInstance = composer.j(textToolbarState);
        Object rememberedValue2 = composer.T();
        // The kind 3 handler is rebuilt whenever the state instance changes, so it never points at
        // a stale state.
        if (changedInstance || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new ToolbarActionHandler(textToolbarState, 3);
            composer.q0(rememberedValue2);
        }
        t_2.e(textToolbarState, (OneArgFunction) rememberedValue2, composer);
        return textToolbarState;
    }
}
