package app.viewer4;

import android.content.Context;

import app.util.l_2;
import app.viewer.d_2;
import com.cynevex.universalfileopener.R;
import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import kd.o_2;
import docx.fb_2;
import docx.y8_2;
import y.k2_2;
import app.functions.c_2;

import java.util.List;

/**
 * Fills a RibbonGroup with up to three entries: an optional edit-text button, the pictures button
 * and the text tool button.
 */
public final class RibbonEditGroupContent implements zd.f_2 {
    public final Context context;
    public final List items;
    public final h1_2 selectedState;
    public final int columns;
    public final h1_2 enabledState;
    public final h1_2 textState;
    public final c_2 onAction;
    public final c_2 onEdit;
    public final h1_2 visibleState;

    public RibbonEditGroupContent(c_2 onEdit, h1_2 textState, c_2 onAction, List items, int columns, Context context, h1_2 enabledState, h1_2 selectedState, h1_2 visibleState) {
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
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        k2_2 scope = (k2_2) scopeObject;
        l0_2 composer = (l0_2) composerObject;
        int changed = (Integer) changedObject;
        l_2.g(scope, "$this$RibbonGroup");
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives false and changed = 17 gives true.
        if (composer.W(changed & 1, (changed & 17) != 16)) {
            c_2 onEdit = this.onEdit;
            h1_2 textState = this.textState;
            // The edit-text button is only shown when an edit callback is present.
            if (onEdit != null) {
                // Each branch calls f0 with its own constant, and both are followed by the single
                // r(false) below. A new branch needs its own f0 call before that r(false).
                composer.f0(-1076450379);
                String editTextLabel = d_2.k0(R.string.ui_edit_text, composer);
                i2.f_2 editIcon = y8_2.n();
                FormFieldMessages.drawTabletToolButton(textState, AnnotationTool.EditText, editTextLabel, editIcon, composer);
            } else {
                composer.f0(989868877);
            }
            // This call sits outside the if so that it runs after either branch.
            composer.r(false);
            // textState is shared with both tool buttons, so all three entries read the same h1_2.
            FormFieldMessages.drawPicturesButton(this.onAction, this.items, this.columns, this.context, this.enabledState, this.selectedState, this.visibleState, textState, composer);
            String textLabel = d_2.k0(R.string.common_text, composer);
            i2.f_2 textIcon = fb_2.H();
            FormFieldMessages.drawTabletToolButton(textState, AnnotationTool.Text, textLabel, textIcon, composer);
        } else {
            composer.Z();
        }
        return o_2.a;
    }
}
