/*
 * Composables that give content a text toolbar and pick how to render it. TextToolbarSelector
 * reads the textState and toolbarState locals. With both present it emits content into a plain
 * layout node. With only textState it goes through TextToolbarEntry to TextToolbarPopup. With only
 * toolbarState it defers to TextToolbarOverflow.render. With neither it uses TextToolbarLayout,
 * which provides both locals. rememberTextToolbarState keeps one TextToolbarState per View. Each
 * composable brackets its work in a restart group and registers a ToolbarComposableLambda so the
 * runtime can call it again.
 */
package app.texttoolbar;

import android.view.View;

import app.browse.StateSetter;
import app.compose.internal.LambdaBody;
import app.compose.local.LocalsHolder;
import app.compose.node.ComposeNode;
import app.compose.node.ComposeNodeCompanion;
import node.NodeFactory;

import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import app.compose.runtime.RowStyle;
import app.compose.runtime.internal.ComposableLambdaFactory;
import androidx.compose.ui.Modifier;
import app.density.TextState;
import app.density.TextToolbarLocals;
import app.document.DocumentUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.layout.MeasureRule;
import app.popup.ToolbarPolicy;
import app.spreadsheet.LambdaContent;
import app.ui.ScreenContent;
import app.util3.BatchActions;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.t_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextToolbarKt {
    public static final ComposableLambda toolbarLambdaA = new g_2(new LambdaBody(1), false, 636288403);
    /**
     * toolbarLambdaB is the content that TextToolbarLayout hands to
     * DocumentUtils.rememberTextState.
     */
    public static final ComposableLambda toolbarLambdaB = new g_2(new LambdaBody(2), false, -1357803046);

    /**
     * Provides a new TextToolbarState and TextState as locals, then renders content through
     * ScreenContent. The BooleanState and the StateSetter over it are remembered once, so the
     * function passed to the toolbar state stays the same instance across recompositions.
     */
    public static final void TextToolbarLayout(androidx.compose.ui.Modifier modifier, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(790527681);
        int dirty;
        // Bits 2 and 4 of changed describe modifier. When neither bit is set, the composer
        // compares the modifier and records 4 if it changed or 2 if it did not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 16 and 32 play the same role for the content lambda, which is compared by instance.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        // (dirty & 19) != 18 is false only when both parameters are known unchanged and bit 0 is
        // clear. For example, changed = 0 with both unchanged gives dirty = 2 | 16 = 18, so the
        // body may be skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            // ComposerEmpty.EMPTY marks an empty slot, so the state is created only on the first
            // composition of this group.
            if (rememberedValue == emptyMarker) {
                Object emptyMarker2 = EmptyMarker.DEFAULT;
                rememberedValue = new BooleanState(null, emptyMarker2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateSetter(11, mutableState);
                composer.updateRememberedValue(rememberedValue2);
            }
            RowStyle[] rowStyleArr = new RowStyle[2];
            Function0 noArgFunction = (Function0) rememberedValue2;
            ToolbarPolicy toolbarPolicy = TextToolbarOverflow.measurePolicy;
            TextState rememberTextState = DocumentUtils.rememberTextState(toolbarLambdaB, composer, 6);
            TextToolbarState rememberTextToolbarState = rememberTextToolbarState(noArgFunction, composer, 2);
            rowStyleArr[0] = TextToolbarLocals.toolbarState.provides(rememberTextToolbarState);
            rowStyleArr[1] = TextToolbarLocals.textState.provides(rememberTextState);
            t_2.b(rowStyleArr, ComposableLambdaFactory.create(1070596993, new ScreenContent(modifier, mutableState, composableLambda, rememberTextState, noArgFunction), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original changed, not dirty. Kind 4 routes back into
            // TextToolbarLayout.
            endRestartGroup.updateScope(new ToolbarComposableLambda(modifier, composableLambda, changed, 4));
        }
    }

    /**
     * Chooses a rendering path from which toolbar locals an enclosing composable already provides.
     * Each path sits in its own replace group with a distinct key, so switching paths replaces the
     * previous group's content.
     */
    public static final void TextToolbarSelector(androidx.compose.ui.Modifier modifier, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean hasTextState = composer.consume(TextToolbarLocals.textState) != null;
            boolean hasToolbarState = composer.consume(TextToolbarLocals.toolbarState) != null;
            // With both locals present, no new toolbar state is made, and content goes straight
            // into one layout node measured by measureRule.
            if (hasTextState && hasToolbarState) {
                composer.startReplaceGroup(-1977187922);
                MeasureRule measureRule = y.r_2.d(v1.b_2.h, true);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = BatchActions.materialize(composer, modifier);
                ComposeNodeCompanion.Instance.getClass();
                NodeFactory nodeFactory = ComposeNode.Constructor;
                // Node order: start the reusable node, create it when inserting or reuse the
                // existing one, set measure policy, local map, key hash and modifier, run content,
                // then endNode.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                t_2.R(composer, measureRule, ComposeNode.SetMeasurePolicy);
                t_2.R(composer, currentCompositionLocalMap, ComposeNode.SetLocalMap);
                t_2.R(composer, compositeKeyHash, ComposeNode.SetCompositeKeyHash);
                t_2.N(composer, ComposeNode.SetMaterialized);
                t_2.R(composer, materialized, ComposeNode.SetModifier);
                // (dirty >> 3) & 14 moves the lambda's flags from bits 16/32 down to 2/4. For
                // example, dirty 32 becomes 4.
                composableLambda.invoke(composer, (dirty >> 3) & 14);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (hasTextState) {
                composer.startReplaceGroup(-1976997706);
                // dirty & 126 forwards the flag bits of both parameters (bits 1 through 6) and
                // drops bit 0.
                TextToolbarEntry(modifier, composableLambda, composer, dirty & 126);
                composer.endReplaceGroup();
            } else if (hasToolbarState) {
                composer.startReplaceGroup(-1976846922);
                TextToolbarOverflow.render(modifier, composableLambda, composer, dirty & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1976716505);
                TextToolbarLayout(modifier, composableLambda, composer, dirty & 126);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarComposableLambda(modifier, composableLambda, changed, 3));
        }
    }

    /**
     * Forwards to TextToolbarPopup with the content moved to the third parameter.
     */
    public static final void TextToolbarEntry(androidx.compose.ui.Modifier modifier, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // dirty & 14 keeps the modifier flags. 48 fills the middle parameter's flags, so
            // TextToolbarPopup skips comparing it. (dirty << 3) & 896 moves the lambda's flags up
            // one parameter slot, for example 32 to 256.
            TextToolbarPopup(modifier, composableLambda, composer, (dirty & 14) | 48 | ((dirty << 3) & 896));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarComposableLambda(modifier, composableLambda, changed, 0));
        }
    }

    /**
     * Remembers a BooleanState holding null and a kind-10 StateSetter over it, provides a
     * TextToolbarState built with that setter, and renders content through LambdaContent kind 12.
     */
    public static final void TextToolbarPopup(androidx.compose.ui.Modifier modifier, ComposableLambda composableLambda, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Here the middle parameter is the constant null, compared as an instance.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(composableLambda) ? 256 : 128;
        }
        // 0x93 tests bit 0 plus the low flag bit of all three parameters. 146 (2 | 16 | 128) means
        // all three were reported unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (rememberedValue == emptyMarker) {
                Object emptyMarker2 = EmptyMarker.DEFAULT;
                rememberedValue = new BooleanState(null, emptyMarker2);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = new StateSetter(10, mutableState);
                composer.updateRememberedValue(rememberedValue2);
            }
            TextToolbarState rememberTextToolbarState = rememberTextToolbarState((Function0) rememberedValue2, composer, 0);
            t_2.a(TextToolbarLocals.toolbarState.provides(rememberTextToolbarState), ComposableLambdaFactory.create(-291176396, new LambdaContent(modifier, mutableState, composableLambda, 12), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarComposableLambda(modifier, composableLambda, changed, 1));
        }
    }

    /**
     * The changed argument is unused. A new state is made when composer.changed(view) is true or nothing
     * is remembered yet.
     */
    public static final TextToolbarState rememberTextToolbarState(Function0 noArgFunction, Composer composer, int changed) {
        // The View comes from a composition local. When a different view appears on recomposition,
        // a new state replaces the old one in the slot.
        View view = (View) composer.consume(LocalsHolder.view);
        boolean viewChanged = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        Object emptyMarker = ComposerEmpty.EMPTY;
        if (viewChanged || rememberedValue == emptyMarker) {
            rememberedValue = new TextToolbarState(view, null, noArgFunction);
            composer.updateRememberedValue(rememberedValue);
        }
        TextToolbarState textToolbarState = (TextToolbarState) rememberedValue;
        // The handler is remade whenever the state instance changes, so the kind-3 handler passed
        // to t_2.e always refers to the current state.
        boolean changedInstance = composer.changedInstance(textToolbarState);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance || rememberedValue2 == emptyMarker) {
            rememberedValue2 = new ToolbarActionHandler(textToolbarState, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        // When invoked, this handler cancels the state's hideScheduler and returns a DisposeAction
        // for the state.
        t_2.e(textToolbarState, (Function1) rememberedValue2, composer);
        return textToolbarState;
    }
}
