/*
 * Composes the item list of a menu in a fixed order. An optional retime item appears when title is
 * in SubtitleRetimer.supportedFormats, and two items appear when format is CodeLanguage.Json. Then
 * come nine TextEditAction items numbered 0 to 8, with an ActionRunner item after the fifth when
 * path is not null. Every item's click action is kept in the composer through rememberedValue and
 * is rebuilt only when an input it captures reports a change. The state fields and options are
 * handed to those actions, so all actions hold references to the same state objects as the menu.
 * Remembered slots are consumed in call order, which is why each conditional part sits in its own
 * replace group.
 */
package app.viewer4;

import android.content.Context;
import app.ui3.ActionRunner;
import app.document3.CodeLanguage;
import app.document3.SlidingWindow;
import app.document3.SubtitleRetimer;

public final class ExportMenuContent implements kotlin.jvm.functions.Function3 {
    public final String title;
    /**
     * Checked for changes before the retime action is reused, and passed to StateUpdateAction2
     * together with pathState.
     */
    public final androidx.compose.runtime.MutableState formatState;
    public final CodeLanguage format;
    /**
     * The five values selectedState, enabled, options, optionsState and expandedState are captured
     * by every edit, JSON and path action, and a change in any of them rebuilds those actions.
     */
    public final androidx.compose.runtime.MutableState selectedState;
    public final boolean enabled;
    public final SlidingWindow options;
    public final androidx.compose.runtime.MutableState optionsState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final Context context;
    /**
     * May be null. When it is null, the path item and its remembered slot are left out.
     */
    public final String path;
    /**
     * Handed to every action built here. No changed check includes it, so a remembered action
     * keeps the pathState it was built with until another checked input changes.
     */
    public final androidx.compose.runtime.MutableState pathState;

    public ExportMenuContent(String str, androidx.compose.runtime.MutableState mutableState, CodeLanguage codeLanguage, androidx.compose.runtime.MutableState mutableState2, boolean z, SlidingWindow slidingWindow, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Context context, String str2, androidx.compose.runtime.MutableState mutableState5) {
        this.title = str;
        this.formatState = mutableState;
        this.format = codeLanguage;
        this.selectedState = mutableState2;
        this.enabled = z;
        this.options = slidingWindow;
        this.optionsState = mutableState3;
        this.expandedState = mutableState4;
        this.context = context;
        this.path = str2;
        this.pathState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(scope, "$this$DropdownMenu");
        // 17 is 16 + 1, so the second argument is false only when bit 16 is set and bit 1 is clear
        // (for example 16). In that case composer.skipToGroupEnd() runs instead.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Membership is tested on the title string. A title outside the set skips both the
            // retime item and the b1.a0_2.c call that follows it.
            if (SubtitleRetimer.supportedFormats.contains(title)) {
                // Each branch uses its own group key (-368211731 here, -367812916 for the empty
                // branch), so the composer can tell which branch ran last time and does not reuse
                // slots from the other one.
                composer.startReplaceGroup(-368211731);
                boolean h = composer.changed(formatState);
                Object t = composer.rememberedValue();
                // A new StateUpdateAction2 with code 28 is built when formatState reports a change
                // or the slot still holds f1.m_2.a. It is then stored for later recompositions.
                if (h || t == f1.m_2.a) {
                    t = new StateUpdateAction2(28, pathState, formatState);
                    composer.updateRememberedValue(t);
                }
                b1.r_2.b(FileNameUtils.retimeItemText, (kotlin.jvm.functions.Function0) t, null, FileNameUtils.retimeItemIcon, null, false, null, null, composer, 3078, 500);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-367812916);
                composer.endReplaceGroup();
            }
            // The comparison is by reference with the enum constant, so a null format simply takes
            // the empty branch.
            if (CodeLanguage.Json == this.format) {
                composer.startReplaceGroup(-367713871);
                // The single | operator makes every changed and changedInstance call run on each
                // pass. With ||, the later checks would be skipped and the values they record
                // would fall out of step between passes.
                boolean i = composer.changed(this.selectedState) | composer.changed(this.enabled) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState) | composer.changedInstance(this.context);
                Object t2 = composer.rememberedValue();
                if (i || t2 == f1.m_2.a) {
                    // Both JSON items build JsonValidateAction from the same inputs. They differ
                    // only in the last argument: 1 for the first item and 0 for the second.
                    t2 = new JsonValidateAction(this.context, this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 1);
                    composer.updateRememberedValue(t2);
                }
                b1.r_2.b(FileNameUtils.jsonActionText, (kotlin.jvm.functions.Function0) t2, null, null, null, false, null, null, composer, 6, 508);
                // The same check is repeated for the second item rather than reusing i, because
                // each changed call records its value in its own slot.
                boolean i2 = composer.changed(this.selectedState) | composer.changed(this.enabled) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState) | composer.changedInstance(this.context);
                Object t3 = composer.rememberedValue();
                if (i2 || t3 == f1.m_2.a) {
                    t3 = new JsonValidateAction(this.context, this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 0);
                    composer.updateRememberedValue(t3);
                }
                b1.r_2.b(FileNameUtils.jsonAltActionText, (kotlin.jvm.functions.Function0) t3, null, null, null, false, null, null, composer, 6, 508);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-366242580);
                composer.endReplaceGroup();
            }
            // Edit items leave out context, so their actions are rebuilt only on changes to the
            // other five inputs.
            boolean i3 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T = composer.rememberedValue();
            if (i3 || T == f1.m_2.a) {
                // The last argument distinguishes the nine edit actions, which use 0 to 8 in the
                // order they are composed.
                T = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 0);
                composer.updateRememberedValue(T);
            }
            b1.r_2.b(FileNameUtils.firstEditItemText, (kotlin.jvm.functions.Function0) T, null, null, null, false, null, null, composer, 6, 508);
            boolean i4 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T2 = composer.rememberedValue();
            if (i4 || T2 == f1.m_2.a) {
                T2 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 1);
                composer.updateRememberedValue(T2);
            }
            b1.r_2.b(FileNameUtils.secondEditItemText, (kotlin.jvm.functions.Function0) T2, null, null, null, false, null, null, composer, 6, 508);
            boolean i5 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T3 = composer.rememberedValue();
            if (i5 || T3 == f1.m_2.a) {
                T3 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 2);
                composer.updateRememberedValue(T3);
            }
            b1.r_2.b(FileNameUtils.thirdEditItemText, (kotlin.jvm.functions.Function0) T3, null, null, null, false, null, null, composer, 6, 508);
            boolean i6 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T4 = composer.rememberedValue();
            if (i6 || T4 == f1.m_2.a) {
                T4 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 3);
                composer.updateRememberedValue(T4);
            }
            b1.r_2.b(FileNameUtils.fourthEditItemText, (kotlin.jvm.functions.Function0) T4, null, null, null, false, null, null, composer, 6, 508);
            boolean i7 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T5 = composer.rememberedValue();
            if (i7 || T5 == f1.m_2.a) {
                T5 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 4);
                composer.updateRememberedValue(T5);
            }
            b1.r_2.b(FileNameUtils.fifthEditItemText, (kotlin.jvm.functions.Function0) T5, null, null, null, false, null, null, composer, 6, 508);

            String str = this.path;
            // A null path emits an empty group with key -364564644, one less than the key of the
            // non-null branch.
            if (str == null) {
                composer.startReplaceGroup(-364564644);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-364564643);
                // This check also includes the path string, so a different path rebuilds the
                // ActionRunner.
                boolean i8 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState) | composer.changed(str);

                Object T6 = composer.rememberedValue();
                if (i8 || T6 == f1.m_2.a) {
                    // ActionRunner takes its arguments in a different order from TextEditAction,
                    // with the path string fifth and enabled last.
                    T6 = new ActionRunner(this.pathState, this.selectedState, this.optionsState, this.expandedState, str, this.options, this.enabled);
                    composer.updateRememberedValue(T6);
                }
                b1.r_2.b(FileNameUtils.pathItemText, (kotlin.jvm.functions.Function0) T6, null, null, null, false, null, null, composer, 6, 508);
                composer.endReplaceGroup();
            }

            // The remaining four edit items, numbered 5 to 8, follow whether or not the path item
            // was emitted.
            boolean i9 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T7 = composer.rememberedValue();
            if (i9 || T7 == f1.m_2.a) {
                T7 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 5);
                composer.updateRememberedValue(T7);
            }
            b1.r_2.b(FileNameUtils.sixthEditItemText, (kotlin.jvm.functions.Function0) T7, null, null, null, false, null, null, composer, 6, 508);
            boolean i10 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T8 = composer.rememberedValue();
            if (i10 || T8 == f1.m_2.a) {
                T8 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 6);
                composer.updateRememberedValue(T8);
            }
            b1.r_2.b(FileNameUtils.seventhEditItemText, (kotlin.jvm.functions.Function0) T8, null, null, null, false, null, null, composer, 6, 508);
            boolean i11 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T9 = composer.rememberedValue();
            if (i11 || T9 == f1.m_2.a) {
                T9 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 7);
                composer.updateRememberedValue(T9);
            }
            b1.r_2.b(FileNameUtils.eighthEditItemText, (kotlin.jvm.functions.Function0) T9, null, null, null, false, null, null, composer, 6, 508);
            boolean i12 = composer.changed(this.enabled) | composer.changed(this.selectedState) | composer.changedInstance(this.options) | composer.changed(this.optionsState) | composer.changed(this.expandedState);
            Object T10 = composer.rememberedValue();
            if (i12 || T10 == f1.m_2.a) {
                T10 = new TextEditAction(this.pathState, this.selectedState, this.enabled, this.options, this.optionsState, this.expandedState, 8);
                composer.updateRememberedValue(T10);
            }
            b1.r_2.b(FileNameUtils.ninthEditItemText, (kotlin.jvm.functions.Function0) T10, null, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
