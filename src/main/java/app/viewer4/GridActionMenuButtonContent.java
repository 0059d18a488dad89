/*
 * Emits the entries of an action menu inside a Compose composition: a schema entry, an entry that
 * shows or hides an SQL editor, and, only when showClear is set, an entry that clears a query
 * result. Each entry goes through CellStyleUtils.showDismissibleDialog with the menu's dismiss
 * callback and a click action that is created once and kept in the composer's remembered slots
 * until a captured value changes. The order of rememberedValue calls must stay fixed, since each
 * call reads the next slot of the current group.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.opener.StringHelper;
import app.ui.DeferredCallback;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import kd.Unit;
import y.CascadeMenuItemScope;

public final class GridActionMenuButtonContent implements Function4 {
    public final Function0 dismiss;
    public final boolean showHide;
    public final Function1 onToggle;
    public final boolean showClear;
    public final Function0 onClear;

    public GridActionMenuButtonContent(
        Function0 dismiss,
        boolean showHide,
        Function1 onToggle,
        boolean showClear,
        Function0 onClear
    ) {
        this.dismiss = dismiss;
        this.showHide = showHide;
        this.onToggle = onToggle;
        this.showClear = showClear;
        this.onClear = onClear;
    }

    @Override
    public final Object invoke(Object scopeArg, Object dismissArg, Object composerArg, Object changedArg) {
        CascadeMenuItemScope scope = (CascadeMenuItemScope)scopeArg;
        Function0 dismissMenu = (Function0)dismissArg;
        Composer composer = (Composer)composerArg;
        int changed = (int)(((Integer)changedArg));
        Intrinsics.g(scope, "$this$GridActionMenuButton");
        Intrinsics.g(dismissMenu, "dismiss");
        // When bits 0x30 carry nothing yet about dismiss, the code compares it with the last
        // composition and records 0x20 if it changed or 0x10 if it did not.
        if((changed & 0x30) == 0) {
            changed |= (composer.changedInstance(dismissMenu) ? 0x20 : 16);
        }
        // Masked with 0x91, a result of exactly 0x90 means nothing relevant changed, which lets
        // the composer skip the whole body.
        if(!composer.shouldExecute((changed & 0x91) != 0x90, changed & 1)) {
            composer.skipToGroupEnd();
        }
        else {
            String schemaLabel = ViewerUtils.getStringRes(R.string.sqlite_dialog_schema, composer);
            Function0 onSchema = this.dismiss;
            boolean schemaChanged = composer.changed(onSchema);
            Object schemaAction = composer.rememberedValue();
            // A new ActionWrapper2 is made only when the schema callback changed or the slot is
            // still empty, so recompositions reuse the same action object.
            if(schemaChanged || schemaAction == ComposerEmpty.a) {
                schemaAction = new ActionWrapper2(22, onSchema);
                composer.updateRememberedValue(schemaAction);
            }
            CellStyleUtils.showDismissibleDialog(schemaLabel, dismissMenu, false, false, ((Function0)schemaAction), composer, changed & 0x70, 12);
            // The label follows showHide: hide text while the editor is shown, the plain editor
            // text otherwise.
            String editorLabel = this.showHide ? StringHelper.formatComposableString(composer, -348883793, R.string.sqlite_menu_hide_sql_editor, composer, false) : StringHelper.formatComposableString(composer, -348786732, R.string.sqlite_menu_sql_editor, composer, false);
            Function1 toggle = this.onToggle;
            boolean showHide = this.showHide;
            boolean toggleChanged = composer.changed(toggle);
            boolean showHideChanged = composer.changed(showHide);
            Object toggleAction = composer.rememberedValue();
            // The toggle action captures both the callback and showHide, so it is rebuilt when
            // either one changes.
            if(toggleChanged || showHideChanged || toggleAction == ComposerEmpty.a) {
                toggleAction = new DeferredCallback(6, toggle, showHide);
                composer.updateRememberedValue(toggleAction);
            }
            CellStyleUtils.showDismissibleDialog(editorLabel, dismissMenu, false, false, ((Function0)toggleAction), composer, changed & 0x70, 12);
            // Both branches open a replace group with its own key, so turning showClear on or off
            // keeps the slots that follow in their places.
            if(this.showClear) {
                composer.startReplaceGroup(-348532129);
                String clearLabel = ViewerUtils.getStringRes(R.string.sqlite_menu_clear_query_result, composer);
                Function0 clear = this.onClear;
                boolean clearChanged = composer.changed(clear);
                Object clearAction = composer.rememberedValue();
                if(clearChanged || clearAction == ComposerEmpty.a) {
                    clearAction = new ActionWrapper2(23, clear);
                    composer.updateRememberedValue(clearAction);
                }
                CellStyleUtils.showDismissibleDialog(clearLabel, dismissMenu, false, false, ((Function0)clearAction), composer, changed & 0x70, 12);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-348397589);
                composer.endReplaceGroup();
            }
        }
        return Unit.a;
    }
}
