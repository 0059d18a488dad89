/*
 * Turns a two-argument function call into one of four composable calls, chosen by kind: a
 * saved-password checkbox, a selectable browse button, a toolbar button, or an editor effect for
 * any other kind. Each constructor either fixes the kind or takes it as an argument, and stores a
 * subject, a callback, a boolean flag and two ints. invoke casts its first argument to a Composer,
 * ORs 1 into one of the ints and passes it through f1.t_2.T, then forwards the rest unchanged.
 */
package app.viewer2;

import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.browse.BrowseUiKt;

import app.viewer4.ToolbarButtons;
import app.viewer4.ViewerComposablesKt;

public final class ParamsCaller implements Function2 {
    /**
     * Selects the branch in invoke. 0, 1 and 2 each have their own call; every other value,
     * including the 3 set by the Object constructor, falls to the editor-effect branch.
     */
    public final int kind;
    public final Object text;
    /**
     * invoke casts this to Function1 for kind 0 and the default branch, to Function0 for kind 1
     * and to ComposableLambda for kind 2. The stored function must match the kind, or invoke
     * throws ClassCastException.
     */
    public final Function changed;
    public final boolean enabled;
    public final int modifier;
    public final int root;

    /**
     * Always kind 1. The parameter names do not follow the fields: the first int goes to modifier,
     * the second to root, icon to text and label to changed.
     */
    public ParamsCaller(int changed, int selected, String icon, Function0 label, boolean inputKind) {
        this.kind = 1;
        this.text = icon;
        this.changed = label;
        this.enabled = inputKind;
        this.modifier = changed;
        this.root = selected;
    }

    /**
     * Always kind 3, so invoke takes the default branch, where root, not modifier, is the int that
     * gets ORed with 1.
     */
    public ParamsCaller(Object operation, int modifier, boolean cancelCommitOnly, Function1 after, int replace) {
        this.kind = 3;
        this.text = operation;
        this.modifier = modifier;
        this.enabled = cancelCommitOnly;
        this.changed = after;
        this.root = replace;
    }

    /**
     * The caller picks the kind. text must be a String for kinds 0 to 2, because those branches
     * cast it.
     */
    public ParamsCaller(String operation, boolean afterPath, Function replace, int idx, int modifier, int kind) {
        this.kind = kind;
        this.text = operation;
        this.enabled = afterPath;
        this.changed = replace;
        this.modifier = idx;
        this.root = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Function1 handle2 = (Function1) this.changed;
                Composer encoding2 = (Composer) composer;
                SavedPasswordsKt.RememberPasswordCheckbox(f1.t_2.T(this.modifier | 1), this.root, encoding2, (String) this.text, handle2, this.enabled);
                break;
            case 1:
                Function0 layoutDirection2 = (Function0) this.changed;
                Composer localeList = (Composer) composer;
                int i2 = f1.t_2.T(this.modifier | 1);
                boolean z = this.enabled;
                BrowseUiKt.SelectableButton((String) this.text, layoutDirection2, z, localeList, i2, this.root);
                break;
            case 2:
                androidx.compose.runtime.internal.ComposableLambda skipping2 = (androidx.compose.runtime.internal.ComposableLambda) this.changed;
                Composer previousFile = (Composer) composer;
                int i3 = f1.t_2.T(this.modifier | 1);
                boolean previousIndex = this.enabled;
                ToolbarButtons.ToolbarButton((String) this.text, previousIndex, skipping2, previousFile, i3, this.root);
                break;
            default:
                Function1 onOpenPermissionDenied2 = (Function1) this.changed;
                Composer formCommitState2 = (Composer) composer;
                // Here root is ORed with 1 and passed through f1.t_2.T, while modifier is passed
                // through untouched as the second argument.
                int i4 = f1.t_2.T(this.root | 1);
                ViewerComposablesKt.rememberEditorEffect(this.text, this.modifier, this.enabled, onOpenPermissionDenied2, formCommitState2, i4);
                break;
        }
        return Unit.INSTANCE;
    }
}
