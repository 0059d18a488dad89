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
import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.z0_2;
import y.k2_2;
import y.y0;

/**
 * Composable content with two variants chosen by kind. Kind 0 builds two assist chips in a FlowRow
 * scope. Kind 1 builds three labelled buttons in a RibbonGroup scope.
 */
public final class RibbonContent implements zd.f_2 {
    public final int kind;
    public final h1_2 selection;

    public final jc.f_2 launcher;

    public final h1_2 stampState;

    public RibbonContent(h1_2 selection, jc.f_2 launcher, h1_2 stampState) {
        this.kind = 0;
        this.selection = selection;
        this.launcher = launcher;
        this.stampState = stampState;
    }

    /**
     * The parameter order differs from the other constructor. The first argument here always goes
     * to launcher, and the fields end up with the same meaning in both variants.
     */
    public RibbonContent(jc.f_2 activityLauncher, h1_2 state, h1_2 state2) {
        this.kind = 1;
        this.launcher = activityLauncher;
        this.selection = state;
        this.stampState = state2;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                y0 RibbonGroup = (y0) p0;
                ae.l_2.g(RibbonGroup, "$this$FlowRow");
                Composer: {
                }
                l0_2 composer = (l0_2) p1;
                int changedFlags = ((Number) p2).intValue();
                // Skips recomposition when the changed-flags report nothing new
                if (composer.W(changedFlags & 1, (changedFlags & 17) != 16)) {
                    h1_2 mutableState = this.selection;
                    jc.f_2 activityLauncher = this.launcher;
                    // Bitwise | evaluates both h() checks on every pass, so the second call is
                    // never skipped.
                    boolean chainedInvalidation = composer.h(mutableState)
                            | composer.h(activityLauncher);
                    Object rememberedValue = composer.T();
                    z0_2 empty = f1.m_2.a;
                    // The click action is rebuilt only when selection or launcher changed, or when
                    // no value is remembered yet. Otherwise the stored instance is reused.
                    if (chainedInvalidation || rememberedValue == empty) {
                        rememberedValue = new PickerLaunchAction(activityLauncher, mutableState, 0);
                        composer.q0(rememberedValue);
                    }
                    CellSpan.assistChip((zd.a_2) rememberedValue, LibraryContent.DialogLambda, null, false, LibraryContent.TitleLambda, null, null, null, null, composer, 24624);
                    h1_2 rememberedValue2 = this.stampState;
                    boolean changed = composer.h(rememberedValue2);
                    Object rememberedValue3 = composer.T();
                    // The second chip's action is keyed on stampState alone.
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new StateSetter(16, rememberedValue2);
                        composer.q0(rememberedValue3);
                    }
                    CellSpan.assistChip((zd.a_2) rememberedValue3, LibraryContent.SubtitleLambda, null, false, LibraryContent.BadgeLambda, null, null, null, null, composer, 24624);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                k2_2 RibbonGroup2 = (k2_2) p0;
                ae.l_2.g(RibbonGroup2, "$this$RibbonGroup");
                l0_2 composer2 = (l0_2) p1;
                int changedFlags2 = ((Number) p2).intValue();
                // This uses the same skip rule as kind 0.
                if (composer2.W(changedFlags2 & 1, (changedFlags2 & 17) != 16)) {
                    String stringRes = ViewerUtils.getStringRes(R.string.pdf_tile_note, composer2);
                    i2.f_2 icon = Paragraph.stickyNote2Icon();
                    FormFieldMessages.drawTabletToolButton(this.selection, AnnotationTool.Note, stringRes, icon, composer2);
                    String stringRes2 = ViewerUtils.getStringRes(R.string.ui_image, composer2);
                    i2.f_2 photoIcon = Paragraph.addPhotoAlternateIcon();
                    jc.f_2 launcher = this.launcher;
                    boolean changed2 = composer2.h(launcher);
                    Object rememberedValue4 = composer2.T();
                    z0_2 empty2 = f1.m_2.a;
                    // The image action is rebuilt whenever launcher changes.
                    if (changed2 || rememberedValue4 == empty2) {
                        rememberedValue4 = new PickerLauncher(launcher, 1);
                        composer2.q0(rememberedValue4);
                    }
                    Widgets.LabeledChip(stringRes2, null, photoIcon, false, false, null, null, false, (zd.a_2) rememberedValue4, composer2, 0, 0, 2042);
                    String stringRes3 = ViewerUtils.getStringRes(R.string.pdf_tile_stamp, composer2);
                    i2.f_2 officeIcon = OfficeDocument.getApprovalIcon();
                    // There is no change check here. The action is created once per slot and keeps
                    // the first stampState it saw, even if a different one is passed later.
                    Object rememberedValue5 = composer2.T();
                    if (rememberedValue5 == empty2) {
                        rememberedValue5 = new StateResetAction3(25, this.stampState);
                        composer2.q0(rememberedValue5);
                    }
                    Widgets.LabeledChip(stringRes3, null, officeIcon, false, false, null, null, false, (zd.a_2) rememberedValue5, composer2, 0, 48, 2042);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
