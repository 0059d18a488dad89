/*
 * Composes the entries of an SQL grid action menu from the column scope, the dismiss callback, the
 * composer and the change flags. It always shows a schema item and an SQL editor toggle whose
 * label follows the editor's visibility. A clear-query-result item appears only when
 * $showClearQuery is set. Each click action is remembered and rebuilt only when what it captures
 * changes.
 */
package app.viewer;

import app.input.InputUtilsKt;
import app.ui.ToggleAction;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

public final class SqlMenuItems implements Function4 {
    public final boolean $showClearQuery;
    public final boolean $sqlEditorVisible;
    public final Function0 $onClearQuery;
    public final Function1 $onToggleSqlEditor;
    public final Function0 $onSchemaClick;

    /**
     * Argument order differs from field order: the first Function0 is the schema callback, the
     * last is the clear-query callback, and z2 controls whether the clear item is shown.
     */
    public SqlMenuItems(Function0 function0, boolean z, Function1 function1, boolean z2, Function0 function02) {
        this.$sqlEditorVisible = z;
        this.$onSchemaClick = function0;
        this.$onToggleSqlEditor = function1;
        this.$showClearQuery = z2;
        this.$onClearQuery = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope listScope = (ColumnScope) obj;
        Function0 function0 = (Function0) obj2;
        Composer composer = (Composer) obj3;
        int rawFlags = (Integer) obj4;
        Intrinsics.g(listScope, "$this$GridActionMenuButton");
        Intrinsics.g(function0, "dismiss");
        int flags = rawFlags;
        // When the caller has not reported dismiss's stability, with bits 16 and 32 both clear,
        // the composer is asked: 32 marks it as changed and 16 as unchanged.
        if ((rawFlags & 48) == 0) {
            flags |= composer.changedInstance(function0) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 144. For example, rawFlags 0 with
        // an unchanged dismiss gives flags 16, and 16 & 145 is 16, so the items are composed.
        if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            String schemaLabel = StringResources.stringResource(R.string.sqlite_dialog_schema, composer);
            boolean schemaChanged = composer.changed(this.$onSchemaClick);
            Object schemaAction = composer.rememberedValue();
            // EMPTY means nothing is stored at this slot yet, so the action is also created on
            // first composition.
            if (schemaChanged || schemaAction == ComposerCompanion.EMPTY) {
                schemaAction = new ChainedAction(19, this.$onSchemaClick);
                composer.updateRememberedValue(schemaAction);
            }
            Function0 function02 = (Function0) schemaAction;
            SectionRenderer.renderMenuItem(schemaLabel, function0, false, false, function02, composer, flags & 112, 12);
            boolean z = this.$sqlEditorVisible;
            // The group key switches with the visibility flag, so the show and hide labels are
            // composed as separate groups.
            String formattedString = InputUtilsKt.readFormattedString(composer, z ? -348883793 : -348786732, z ? R.string.sqlite_menu_hide_sql_editor : R.string.sqlite_menu_sql_editor, composer, false);
            // Both inputs are checked because the toggle captures the current visibility as well
            // as the callback.
            boolean toggleChanged = composer.changed(this.$onToggleSqlEditor) | composer.changed(z);
            Object toggleAction = composer.rememberedValue();
            if (toggleChanged || toggleAction == ComposerCompanion.EMPTY) {
                toggleAction = new ToggleAction(4, this.$onToggleSqlEditor, z);
                composer.updateRememberedValue(toggleAction);
            }
            SectionRenderer.renderMenuItem(formattedString, function0, false, false, (Function0) toggleAction, composer, flags & 112, 12);
            if (this.$showClearQuery) {
                composer.startReplaceGroup(-348532129);
                String clearLabel = StringResources.stringResource(R.string.sqlite_menu_clear_query_result, composer);
                Function0 function03 = this.$onClearQuery;
                boolean clearChanged = composer.changed(function03);
                Object clearAction = composer.rememberedValue();
                if (clearChanged || clearAction == ComposerCompanion.EMPTY) {
                    clearAction = new ChainedAction(20, function03);
                    composer.updateRememberedValue(clearAction);
                }
                SectionRenderer.renderMenuItem(clearLabel, function0, false, false, (Function0) clearAction, composer, flags & 112, 12);
                composer.endReplaceGroup();
            } else {
                // The empty group with its own key keeps the slot layout distinct when the clear
                // item is absent.
                composer.startReplaceGroup(-348397589);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
