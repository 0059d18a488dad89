/*
 * Replays one of four composables when its scope is invalidated. Each constructor stores one
 * composable's arguments in the same four generic fields and sets kind, and invoke casts them back
 * and calls the matching composable with the composer it receives. The changed and defaultFlags
 * values are the caller's original bit masks, passed on unchanged so the callee compares arguments
 * and resolves defaults as in the first call.
 */
package app.ui;

import java.util.ArrayList;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.FunctionBase;
import app.lang.UnitValue;
import androidx.compose.ui.Modifier;
import app.viewer3.EditorComposablesKt;
import app.viewer4.DocumentViewerKt;
import app.viewer4.EditorComponents;
import app.window.ScaffoldConfig;

public final class SliderContentLambda implements Function2 {
    /**
     * Picks the branch in invoke and is fixed by the constructor used: 0 for ArrowHead.Render, 1
     * for Prompt, 2 for ToolbarButton, 3 for SaveConfirmDialog.
     */
    public final int kind;
    /**
     * Which argument each of first, second, third and fourth holds depends on kind, so every cast
     * in invoke must stay paired with the assignment in the matching constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final FunctionBase fourth;
    public final int changed;
    public final int defaultFlags;

    /**
     * Kind 1: two strings and two actions, replayed into EditorComposablesKt.Prompt in the same
     * order.
     */
    public SliderContentLambda(String str, String str2, Function0 action, Function0 secondaryAction, int i, int i2) {
        this.kind = 1;
        this.first = str;
        this.second = str2;
        this.third = action;
        this.fourth = secondaryAction;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 3: the string is stored in third and the modifier in first, so field order does not
     * follow parameter order here.
     */
    public SliderContentLambda(String str, ArrayList arrayList, androidx.compose.ui.Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = 3;
        this.third = str;
        this.second = arrayList;
        this.first = modifier;
        this.fourth = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 2: the two-argument function goes in second and the click action in third, the reverse
     * of their parameter order.
     */
    public SliderContentLambda(String str, Function0 action, Function2 twoArgFunction, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 2;
        this.first = str;
        this.third = action;
        this.second = twoArgFunction;
        this.fourth = composableLambda;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Kind 0: action, modifier, scaffold config and content lambda for ArrowHead.Render.
     */
    public SliderContentLambda(Function0 action, androidx.compose.ui.Modifier modifier, ScaffoldConfig scaffoldConfig, ComposableLambda composableLambda, int i, int i2) {
        this.kind = 0;
        this.third = action;
        this.first = modifier;
        this.second = scaffoldConfig;
        this.fourth = composableLambda;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ORs bit 0 into the saved changed mask before updateChangedFlags, marking
        // the call as a forced re-run rather than a fresh one.
        switch (this.kind) {
            case 0:
                Function0 action = (Function0) this.third;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                ScaffoldConfig scaffoldConfig = (ScaffoldConfig) this.second;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                // The second argument is the runtime's changed int. getClass only makes a null
                // argument throw; its value is ignored because the saved mask is replayed instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ArrowHead.Render(action, modifier, scaffoldConfig, composableLambda, composer, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
            case 1:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Function0 confirmAction = (Function0) this.third;
                Function0 dismissAction = (Function0) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditorComposablesKt.Prompt(str, str2, confirmAction, dismissAction, composer2, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
            case 2:
                String str3 = (String) this.first;
                Function0 clickAction = (Function0) this.third;
                Function2 function2 = (Function2) this.second;
                ComposableLambda composableLambda2 = (ComposableLambda) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                EditorComponents.ToolbarButton(str3, clickAction, function2, composableLambda2, composer3, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
            // Only the kind-3 constructor leads here, since every other constructor sets kind to
            // 0, 1 or 2.
            default:
                String str4 = (String) this.third;
                ArrayList arrayList = (ArrayList) this.second;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.first;
                Function1 function1 = (Function1) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                DocumentViewerKt.SaveConfirmDialog(str4, arrayList, modifier2, function1, composer4, ComposerKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                break;
        }
        // Each branch falls through to this shared Unit return, which Function2 requires.
        return UnitValue.INSTANCE;
    }
}
