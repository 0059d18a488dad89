package app.alert;

import app.viewer.DeferredAction4;
import app.viewer.PanelLambda;

import f1.d1_2;
import f1.w0_2;
import f1.w2_2;

import app.scan2.BatchConvertKt;
import app.scan2.BatchSessionViewModel;
import app.scan2.StringSourceTask;

import app.buttons.ActionButtonRow;

import app.review.SafeLauncher;

import y.b1_2;

/**
 * Three-argument callback with two unrelated uses chosen by kind. The Object fields hold different
 * types depending on which constructor filled them.
 */
public final class FileChooserButtonsLambda implements ke.f_2 {
    final public int kind;
    final public boolean enabled;
    final public Object second;
    final public boolean flag;
    final public Object state;
    final public Object third;
    final public Object first;
    final public Object fourth;
    final public Object fifth;
    final public Object errors;

    public FileChooserButtonsLambda(final boolean enabled, final BatchSessionViewModel first, final d1_2 second, final SafeLauncher third, final boolean flag, final d1_2 fourth, final SafeLauncher fifth, final w2_2 state, final w2_2 errors) {
        super();
        // The BatchSessionViewModel constructor sets kind 1, which only the default branch
        // handles. The other constructor sets 0.
        this.kind = 1;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
        this.state = state;
        this.errors = errors;
    }

    public FileChooserButtonsLambda(final ke.e_2 first, final ke.e_2 second, final ke.e_2 third, final ke.e_2 fourth, final ke.e_2 fifth, final l3.z_2 state, final w.j_2 errors, final boolean enabled, final boolean flag) {
        super();
        this.kind = 0;
        this.first = first;
        this.state = state;
        this.enabled = enabled;
        this.flag = flag;
        this.errors = errors;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object b(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final ke.e_2 function2 = (ke.e_2)this.first;
                final l3.z_2 state = (l3.z_2)this.state;
                final w.j_2 otherwise = (w.j_2)this.errors;
                // The fields map to roles as follows: second is additionalAction, third is
                // secondary, fourth is onBack, fifth is function3, and errors is otherwise.
                final ke.e_2 additionalAction = (ke.e_2)this.second;
                final ke.e_2 secondary = (ke.e_2)this.third;
                final ke.e_2 onBack = (ke.e_2)this.fourth;
                final ke.e_2 function3 = (ke.e_2)this.fifth;
                final ke.e_2 content = (ke.e_2)o;
                final f1.i0_2 composer = (f1.i0_2)o2;
                int updateChangedFlags = (Integer)o3;
                le.k_2.g(content, "inner");
                // When bits 0x6 are clear, they are filled from j(content): 4 if it reports true,
                // otherwise 2.
                if ((updateChangedFlags & 0x6) == 0x0) {
                    updateChangedFlags |= (composer.j(content) ? 4 : 2);
                }
                // The second argument is true unless bits 0x13 equal exactly 0x12.
                if (composer.W(updateChangedFlags & 0x1, (updateChangedFlags & 0x13) != 0x12)) {
                    final PanelLambda panelLambda = new PanelLambda(additionalAction, secondary, onBack, function3, content, state, otherwise, this.enabled, this.flag);
                    ComponentsKt.iconButton(function2, p1.k_2.d(39041171, panelLambda, composer), composer, 48);
                }
                else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                final BatchSessionViewModel viewModel = (BatchSessionViewModel)this.first;
                final d1_2 second = (d1_2)this.second;
                final SafeLauncher third = (SafeLauncher)this.third;
                final d1_2 fourth = (d1_2)this.fourth;
                final SafeLauncher fifth = (SafeLauncher)this.fifth;
                final w2_2 state = (w2_2)this.state;
                final w2_2 errors = (w2_2)this.errors;
                final b1_2 rowScope = (b1_2)o;
                final f1.i0_2 composer2 = (f1.i0_2)o2;
                final int intValue = (Integer)o3;
                le.k_2.g(rowScope, "$this$FlowRow");
                if (composer2.W(intValue & 0x1, (intValue & 0x11) != 0x10)) {
                    final v1.o_2 companion = v1.o_2.g;
                    final v1.r_2 testTag = w2.x2.M(companion, "batch-choose-files");
                    final boolean enabledState = BatchConvertKt.isEnabledState(state);
                    final boolean enabled = this.enabled;
                    // True only when the state is not enabled, errors are not visible and
                    // this.enabled is false.
                    final boolean b = !enabledState && !BatchConvertKt.isVisibleState(errors) && !enabled;
                    // Uses | rather than || so that every j, h and i call runs on every pass.
                    final boolean b2 = composer2.j(viewModel) | composer2.h(second) | composer2.h(third);
                    final boolean flag = this.flag;
                    final boolean changed2 = b2 | composer2.i(flag);
                    Object o7 = composer2.T();
                    final w0_2 empty = f1.l_2.a;
                    // DeferredAction4 is rebuilt when viewModel, second, third or flag reports a
                    // change, or when the slot is empty. Otherwise the stored instance is reused.
                    if (changed2 || o7 == empty) {
                        o7 = new DeferredAction4(viewModel, third, flag, second);
                        composer2.q0(o7);
                    }
                    // The literals 805306416 and 504 are passed as given and tie to this call's
                    // argument list.
                    ActionButtonRow.actionButton((ke.a_2)o7, testTag, b, null, null, null, BatchConvertKt.KeyPageCount, composer2, 805306416, 504);
                    final v1.r_2 testTag2 = w2.x2.M(companion, "batch-choose-folder");
                    // The folder button reads state.getValue() directly as a Boolean instead of
                    // calling isEnabledState; its other conditions match the files button.
                    final boolean b3 = !(Boolean)state.getValue() && !BatchConvertKt.isVisibleState(errors) && !enabled;
                    // flag is not part of this check, and StringSourceTask does not receive it.
                    final boolean b4 = composer2.j(viewModel) | composer2.h(fourth) | composer2.h(fifth);
                    Object o9 = composer2.T();
                    if (b4 || o9 == empty) {
                        o9 = new StringSourceTask(viewModel, fifth, fourth, 1);
                        composer2.q0(o9);
                    }
                    ActionButtonRow.actionButton((ke.a_2)o9, testTag2, b3, null, null, null, BatchConvertKt.KeyFormat, composer2, 805306416, 504);
                }
                else {
                    composer2.Z();
                }
                return ud.o_2.a;
            }
        }
    }
}
