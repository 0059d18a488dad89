/*
 * Builds the content of a ribbon group laid out in a row: an optional edit-text tool button, then
 * a pictures button, then a text tool button, in that order. The pictures button also receives the
 * item list, column count, context, action callback and the enabled, selected and visible states
 * captured at construction. Nothing is emitted on a run that the composer skips.
 */
package app.viewer4;

import android.content.Context;

import app.util.l_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kd.o_2;
import docx.fb_2;
import docx.y8_2;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class RibbonEditGroupContent implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final List items;
    public final MutableState selectedState;
    public final int columns;
    public final MutableState enabledState;
    public final MutableState textState;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function1 onEdit;
    public final MutableState visibleState;

    public RibbonEditGroupContent(kotlin.jvm.functions.Function1 onEdit, MutableState textState, kotlin.jvm.functions.Function1 onAction, List items, int columns, Context context, MutableState enabledState, MutableState selectedState, MutableState visibleState) {
        this.onEdit = onEdit;
        this.textState = textState;
        this.onAction = onAction;
        this.items = items;
        this.columns = columns;
        this.context = context;
        this.enabledState = enabledState;
        this.selectedState = selectedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        l_2.g(scope, "$this$RibbonGroup");
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. So changed = 16
        // or 48 skips, while 0 or 17 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            kotlin.jvm.functions.Function1 onEdit = this.onEdit;
            MutableState textState = this.textState;
            // The edit-text button is only shown when an edit callback is present.
            if (onEdit != null) {
                // The two branches open replace groups with different keys, so switching between
                // them replaces the group's content instead of reusing it.
                composer.startReplaceGroup(-1076450379);
                String editTextLabel = d_2.k0(R.string.ui_edit_text, composer);
                androidx.compose.ui.graphics.vector.ImageVector editIcon = y8_2.n();
                FormFieldMessages.drawTabletToolButton(textState, AnnotationTool.EditText, editTextLabel, editIcon, composer);
            } else {
                // This empty group keeps the start and end calls paired when no button is drawn.
                // endReplaceGroup below closes whichever group was opened.
                composer.startReplaceGroup(989868877);
            }
            composer.endReplaceGroup();
            // textState is shared with both tool buttons, so all three entries read the same MutableState.
            FormFieldMessages.drawPicturesButton(this.onAction, this.items, this.columns, this.context, this.enabledState, this.selectedState, this.visibleState, textState, composer);
            String textLabel = d_2.k0(R.string.common_text, composer);
            androidx.compose.ui.graphics.vector.ImageVector textIcon = fb_2.H();
            FormFieldMessages.drawTabletToolButton(textState, AnnotationTool.Text, textLabel, textIcon, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return o_2.a;
    }
}
