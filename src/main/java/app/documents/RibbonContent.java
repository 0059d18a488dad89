/*
 * Compose content lambdas that take a row scope, a composer and changed flags, with two layouts
 * fixed by the constructor used. Kind 0 draws two assist chips: one clears the selection and calls
 * the launcher, the other runs a StateSetter over stampState. Kind 1 draws three controls: a note
 * tool button tied to the selection state, an image chip that calls the launcher through
 * PickerLauncher, and a stamp chip that runs StateResetAction3 over stampState. Each chip action
 * is kept in the composer's remembered slots instead of being created again on every
 * recomposition.
 */
package app.documents;

import app.office2.OfficeDocument;
import app.ui.CellSpan;
import app.ui4.Widgets;
import app.ui5.StateSetter;
import app.viewer.ViewerUtils;
import app.viewer4.AnnotationTool;
import app.viewer4.FormFieldMessages;
import app.viewer4.PickerLauncher;
import app.viewer4.StateResetAction3;
import com.cynevex.universalfileopener.R;
import docx2.Paragraph;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.z0_2;
import androidx.compose.foundation.layout.RowScope;
import y.y0;

public final class RibbonContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MutableState selection;

    public final jc.f_2 launcher;

    public final MutableState stampState;

    /**
     * Kind 0 constructor, which takes the selection, the launcher and the stamp state in that
     * order.
     */
    public RibbonContent(MutableState selection, jc.f_2 launcher, MutableState stampState) {
        this.kind = 0;
        this.selection = selection;
        this.launcher = launcher;
        this.stampState = stampState;
    }

    /**
     * Kind 1 constructor: here the launcher comes first, followed by the selection and stamp
     * states.
     */
    public RibbonContent(jc.f_2 activityLauncher, MutableState state, MutableState state2) {
        this.kind = 1;
        this.launcher = activityLauncher;
        this.selection = state;
        this.stampState = state2;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope RibbonGroup = (androidx.compose.foundation.layout.RowScope) p0;
                ae.l_2.g(RibbonGroup, "$this$FlowRow");
                Composer: {
                }
                Composer composer = (Composer) p1;
                int changedFlags = ((Number) p2).intValue();
                // Skips recomposition when the changed-flags report nothing new
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    MutableState mutableState = this.selection;
                    jc.f_2 activityLauncher = this.launcher;
                    // The picker action is rebuilt when the selection state or the launcher object
                    // changes, or when the slot still holds f1.m_2.a. It is PickerLaunchAction
                    // kind 0, which sets the selection to null and then calls the launcher with
                    // null.
                    boolean chainedInvalidation = composer.changed(mutableState)
                            | composer.changed(activityLauncher);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    if (chainedInvalidation || rememberedValue == empty) {
                        rememberedValue = new PickerLaunchAction(activityLauncher, mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The chip's label and icon come from prebuilt LibraryContent lambdas; the
                    // second chip follows the same pattern with its own pair.
                    CellSpan.assistChip((kotlin.jvm.functions.Function0) rememberedValue, LibraryContent.DialogLambda, null, false, LibraryContent.TitleLambda, null, null, null, null, composer, 24624);
                    MutableState rememberedValue2 = this.stampState;
                    boolean changed = composer.changed(rememberedValue2);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new StateSetter(16, rememberedValue2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    CellSpan.assistChip((kotlin.jvm.functions.Function0) rememberedValue3, LibraryContent.SubtitleLambda, null, false, LibraryContent.BadgeLambda, null, null, null, null, composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.foundation.layout.RowScope RibbonGroup2 = (androidx.compose.foundation.layout.RowScope) p0;
                ae.l_2.g(RibbonGroup2, "$this$RibbonGroup");
                Composer composer2 = (Composer) p1;
                int changedFlags2 = ((Number) p2).intValue();
                // Uses the same skip test as kind 0: the mask 17 keeps the unchanged marker 16 and
                // bit 1. For example, flags of 16 give 16, so the first argument is false, while
                // flags of 0 give 0, so it is true.
                if (composer2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    String stringRes = ViewerUtils.getStringRes(R.string.pdf_tile_note, composer2);
                    androidx.compose.ui.graphics.vector.ImageVector icon = Paragraph.stickyNote2Icon();
                    // The note button gets the selection state together with AnnotationTool.Note,
                    // the localized label and the sticky-note icon.
                    FormFieldMessages.drawTabletToolButton(this.selection, AnnotationTool.Note, stringRes, icon, composer2);
                    String stringRes2 = ViewerUtils.getStringRes(R.string.ui_image, composer2);
                    androidx.compose.ui.graphics.vector.ImageVector photoIcon = Paragraph.addPhotoAlternateIcon();
                    jc.f_2 launcher = this.launcher;
                    boolean changed2 = composer2.changed(launcher);
                    Object rememberedValue4 = composer2.rememberedValue();
                    Object empty2 = f1.m_2.a;
                    if (changed2 || rememberedValue4 == empty2) {
                        // PickerLauncher kind 1 wraps the launcher, and it is rebuilt only when
                        // the launcher object changes or the slot holds f1.m_2.a.
                        rememberedValue4 = new PickerLauncher(launcher, 1);
                        composer2.updateRememberedValue(rememberedValue4);
                    }
                    Widgets.LabeledChip(stringRes2, null, photoIcon, false, false, null, null, false, (kotlin.jvm.functions.Function0) rememberedValue4, composer2, 0, 0, 2042);
                    String stringRes3 = ViewerUtils.getStringRes(R.string.pdf_tile_stamp, composer2);
                    androidx.compose.ui.graphics.vector.ImageVector officeIcon = OfficeDocument.getApprovalIcon();
                    Object rememberedValue5 = composer2.rememberedValue();
                    // The stamp action is created only when the slot holds f1.m_2.a, with no
                    // changed check, so it keeps the stampState it captured at first composition.
                    if (rememberedValue5 == empty2) {
                        rememberedValue5 = new StateResetAction3(25, this.stampState);
                        composer2.updateRememberedValue(rememberedValue5);
                    }
                    Widgets.LabeledChip(stringRes3, null, officeIcon, false, false, null, null, false, (kotlin.jvm.functions.Function0) rememberedValue5, composer2, 0, 48, 2042);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
