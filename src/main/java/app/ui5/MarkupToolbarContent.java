/*
 * Builds two parts of the markup tools UI, chosen by variant. Variant 0 is BoxWithConstraints
 * content that picks horizontal padding from the measured width and hands thirteen Function0
 * providers and onAction to HomeScreenKt.ToolsSection. Variant 1 is RibbonGroup content for the
 * selected entry in items: smaller and bigger buttons, a delete button, and an edit button. The
 * fields are typed Object because each constructor stores different types in them, and invoke
 * casts them back according to variant.
 */
package app.ui5;

import com.cynevex.universalfileopener.R;

import java.util.List;

import app.viewer4.ResetAction2;
import app.viewer4.StateUpdater;
import app.viewer4.ZoomStepAction;
import app.document3.PdfText;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import docx.jb_2;
import docx.y8_2;
import ribbon.RibbonButtonKt;

public final class MarkupToolbarContent implements Function3 {
    /**
     * 0 selects the width-aware tools section and 1 the ribbon buttons; a field cast to the wrong
     * type for its variant would throw ClassCastException in invoke.
     */
    public final int variant;
    public final Object items;
    public final Object selectedIndex;
    public final Function content;
    public final Function1 onAction;
    /**
     * In variant 1, smallerAction is the state passed to the delete action, while editAction,
     * biggerAction and stateP to stateV all feed the edit action's StateUpdater; in variant 0
     * every one of these fields is a Function0 provider.
     */
    public final Object smallerAction;
    public final Object editAction;
    public final Object biggerAction;
    public final Object stateP;
    public final Object stateQ;
    public final Object stateR;
    public final Object stateS;
    public final Object stateT;
    public final Object stateU;
    public final Object stateV;

    /**
     * Lazy form: every argument is a Function0 that ToolsSection reads later, and this constructor
     * sets variant 0.
     */
    public MarkupToolbarContent(final Function0 items, final Function0 selectedIndex, final Function0 content, final Function0 smallerAction, final Function0 editAction, final Function0 biggerAction, final Function0 stateP, final Function0 stateQ, final Function0 stateR, final Function0 stateS, final Function0 stateT, final Function0 stateU, final Function0 stateV, final Function1 onAction) {
        this.variant = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.smallerAction = smallerAction;
        this.editAction = editAction;
        this.biggerAction = biggerAction;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.onAction = onAction;
    }

    /**
     * Direct form for the ribbon, which sets variant 1; whenever the body runs, selectedIndex must
     * be a valid index of items because invoke calls items.get with it.
     */
    public MarkupToolbarContent(final List items, final Integer selectedIndex, final Function2 content, final Function1 onAction, final androidx.compose.runtime.MutableState smallerAction, final androidx.compose.runtime.MutableState editAction, final androidx.compose.runtime.MutableState biggerAction, final androidx.compose.runtime.MutableState stateP, final androidx.compose.runtime.MutableState stateQ, final androidx.compose.runtime.MutableState stateR, final androidx.compose.runtime.MutableState stateS, final androidx.compose.runtime.MutableState stateT, final androidx.compose.runtime.MutableState stateU, final androidx.compose.runtime.MutableState stateV) {
        this.variant = 1;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.onAction = onAction;
        this.smallerAction = smallerAction;
        this.editAction = editAction;
        this.biggerAction = biggerAction;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.variant) {
            default: {
                // These casts hold because the first constructor, the only one that sets variant
                // 0, stored Function0 values in every field.
                final Function0 items = (Function0)this.items;
                final Function0 selectedIndex = (Function0)this.selectedIndex;
                final Function0 content = (Function0)this.content;
                final Function0 smallerAction = (Function0)this.smallerAction;
                final Function0 editAction = (Function0)this.editAction;
                final Function0 biggerAction = (Function0)this.biggerAction;
                final Function0 stateP = (Function0)this.stateP;
                final Function0 stateQ = (Function0)this.stateQ;
                final Function0 stateR = (Function0)this.stateR;
                final Function0 stateS = (Function0)this.stateS;
                final Function0 stateT = (Function0)this.stateT;
                final Function0 stateU = (Function0)this.stateU;
                final Function0 stateV = (Function0)this.stateV;
                final androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)o;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
                int intValue = (Integer)o3;
                Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                // Only the scope's change bit is computed here (4 for changed, 2 for unchanged),
                // and the body is skipped when the mask 0x13 reads 0x12.
                if ((intValue & 0x6) == 0x0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 0x12, intValue & 1)) {
                    // Expanded widths get 24 of horizontal padding and other widths 16, with 12
                    // vertically around a full-width modifier; the max width is truncated to int
                    // before isExpandedWidth sees it.
                    final float horizontalPadding = (HomeScreenKt.isExpandedWidth((int)y.BoxBridge.maxWidth(boxWithConstraintsScope)) ? 24 : 16);
                    final androidx.compose.ui.Modifier modifier = y.x1_2.x(y.n2_2.e(v1.o_2.h, 1.0f), horizontalPadding, 12);
                    // ToolsSection is called with 0 as its changed mask, so it decides its own
                    // skipping.
                    HomeScreenKt.ToolsSection(items, selectedIndex, content, smallerAction, editAction, biggerAction, stateP, stateQ, stateR, stateS, stateT, stateU, stateV, this.onAction, modifier, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final List list = (List)this.items;
                final Integer selectedIndex = (Integer)this.selectedIndex;
                final Function2 content = (Function2)this.content;
                final androidx.compose.runtime.MutableState smallerAction = (androidx.compose.runtime.MutableState)this.smallerAction;
                final androidx.compose.runtime.MutableState editAction = (androidx.compose.runtime.MutableState)this.editAction;
                final androidx.compose.runtime.MutableState biggerAction = (androidx.compose.runtime.MutableState)this.biggerAction;
                final androidx.compose.runtime.MutableState stateP = (androidx.compose.runtime.MutableState)this.stateP;
                final androidx.compose.runtime.MutableState stateQ = (androidx.compose.runtime.MutableState)this.stateQ;
                final androidx.compose.runtime.MutableState stateR = (androidx.compose.runtime.MutableState)this.stateR;
                final androidx.compose.runtime.MutableState stateS = (androidx.compose.runtime.MutableState)this.stateS;
                final androidx.compose.runtime.MutableState stateT = (androidx.compose.runtime.MutableState)this.stateT;
                final androidx.compose.runtime.MutableState stateU = (androidx.compose.runtime.MutableState)this.stateU;
                final androidx.compose.runtime.MutableState stateV = (androidx.compose.runtime.MutableState)this.stateV;
                final androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope)o;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
                final int intValue = (Integer)o3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$RibbonGroup");
                // This branch never asks composer.changed about the row scope; it skips only when
                // the mask 0x11 reads 0x10.
                if (composer.shouldExecute((intValue & 0x11) != 0x10, intValue & 1)) {
                    final String smallerLabel = b4.d_2.k0(R.string.pdf_markup_smaller, composer);
                    // Smaller and bigger use the same ZoomStepAction over list, selectedIndex and
                    // content, differing only in the final 0 or 1. Each is rebuilt when any of
                    // those three inputs changes, and changedInstance compares the list by
                    // identity.
                    final boolean smallerChanged = composer.changedInstance(list) | composer.changed(selectedIndex) | composer.changed(content);
                    Object smallerClick = composer.rememberedValue();
                    final Object empty = f1.m_2.a;
                    if (smallerChanged || smallerClick == empty) {
                        smallerClick = new ZoomStepAction(list, selectedIndex, content, 0);
                        composer.updateRememberedValue(smallerClick);
                    }
                    RibbonButtonKt.RibbonButton(smallerLabel, null, null, false, false, null, null, false, (Function0)smallerClick, composer, 0, 0, 2046);
                    final String biggerLabel = b4.d_2.k0(R.string.pdf_markup_bigger, composer);
                    final boolean biggerChanged = composer.changedInstance(list) | composer.changed(selectedIndex) | composer.changed(content);
                    Object biggerClick = composer.rememberedValue();
                    if (biggerChanged || biggerClick == empty) {
                        biggerClick = new ZoomStepAction(list, selectedIndex, content, 1);
                        composer.updateRememberedValue(biggerClick);
                    }
                    RibbonButtonKt.RibbonButton(biggerLabel, null, null, false, false, null, null, false, (Function0)biggerClick, composer, 0, 0, 2046);
                    final String deleteLabel = b4.d_2.k0(R.string.a11y_delete_selected, composer);
                    final androidx.compose.ui.graphics.vector.ImageVector deleteIcon = jb_2.p();
                    final Function1 onAction = this.onAction;
                    // The delete action is remembered against onAction, selectedIndex and the
                    // smallerAction state, the same three values that ResetAction2 captures.
                    final boolean deleteChanged = composer.changed(onAction) | composer.changed(selectedIndex) | composer.changed(smallerAction);
                    Object deleteClick = composer.rememberedValue();
                    if (deleteChanged || deleteClick == empty) {
                        deleteClick = new ResetAction2(onAction, selectedIndex, smallerAction, 0);
                        composer.updateRememberedValue(deleteClick);
                    }
                    RibbonButtonKt.RibbonButton(deleteLabel, null, deleteIcon, false, false, null, null, false, (Function0)deleteClick, composer, 0, 0, 2042);
                    // The entry at selectedIndex is kept as pdfText when it is a PdfText, and
                    // otherwise treated as null.
                    final Object value = list.get(selectedIndex);
                    PdfText pdfText;
                    if (value instanceof PdfText) {
                        pdfText = (PdfText)value;
                    }
                    else {
                        pdfText = null;
                    }
                    // The edit button is only offered for text entries.
                    if (pdfText != null) {
                        // Separate replace groups for the two outcomes keep the remembered edit
                        // action in its own group, so switching between a text entry and a
                        // non-text entry does not shift the slots of other calls.
                        composer.startReplaceGroup(439650983);
                        final String editLabel = b4.d_2.k0(R.string.common_edit, composer);
                        final androidx.compose.ui.graphics.vector.ImageVector editIcon = y8_2.n();
                        // The keys are pdfText by identity, editAction and selectedIndex;
                        // biggerAction and stateP to stateV are passed to StateUpdater but are not
                        // keys.
                        final boolean editChanged = composer.changedInstance(pdfText) | composer.changed(editAction) | composer.changed(selectedIndex);
                        Object editClick = composer.rememberedValue();
                        if (editChanged || editClick == empty) {
                            final StateUpdater stateUpdater = new StateUpdater(pdfText, selectedIndex, biggerAction, stateP, stateQ, stateR, stateS, stateT, stateU, editAction, stateV, 0);
                            composer.updateRememberedValue(stateUpdater);
                            editClick = stateUpdater;
                        }
                        RibbonButtonKt.RibbonButton(editLabel, null, editIcon, false, false, null, null, false, (Function0)editClick, composer, 0, 0, 2042);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(744894588);
                        composer.endReplaceGroup();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
