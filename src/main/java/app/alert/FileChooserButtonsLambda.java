/*
 * Serves as a three-argument composable callback with two unrelated bodies, and the constructor
 * used fixes which one runs through kind. Kind 0 packs four content functions, the inner content,
 * a TextFieldValue and an interaction source into a PanelLambda and renders it as the content of
 * ComponentsKt.iconButton, with the first function as that button's first argument. Kind 1 takes a
 * RowScope and draws two action buttons tagged batch-choose-files and batch-choose-folder, each
 * bound to a remembered click action over the BatchSessionViewModel. Both bodies read the same
 * Object fields, so the runtime type of each field depends on kind.
 */
package app.alert;

import app.viewer.DeferredAction4;
import app.viewer.PanelLambda;

import androidx.compose.runtime.MutableState;
import f1.w0_2;
import androidx.compose.runtime.State;

import app.scan2.BatchConvertKt;
import app.scan2.BatchSessionViewModel;
import app.scan2.StringSourceTask;

import app.buttons.ActionButtonRow;

import app.review.SafeLauncher;

import androidx.compose.foundation.layout.RowScope;

public final class FileChooserButtonsLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only the two constructors set this: 1 from the view-model constructor and 0 from the
     * function constructor. In invoke, 0 takes the icon-button branch and anything else takes the
     * button-row branch.
     */
    final public int kind;
    final public boolean enabled;
    /**
     * The Object-typed fields hold Function2 values, a TextFieldValue and an interaction source
     * under kind 0. Under kind 1 they hold a view model, MutableStates, SafeLaunchers and States.
     * invoke casts them back per branch, so a field's type must match the constructor that filled
     * it.
     */
    final public Object second;
    final public boolean flag;
    final public Object state;
    final public Object third;
    final public Object first;
    final public Object fourth;
    final public Object fifth;
    final public Object errors;

    /**
     * Builds the button-row variant. flag is also a remember key for the files action, so changing
     * it rebuilds that action on the next run.
     */
    public FileChooserButtonsLambda(final boolean enabled, final BatchSessionViewModel first, final MutableState second, final SafeLauncher third, final boolean flag, final MutableState fourth, final SafeLauncher fifth, final State state, final State errors) {
        super();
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

    /**
     * Builds the icon-button variant. enabled and flag are forwarded unchanged into the
     * PanelLambda.
     */
    public FileChooserButtonsLambda(final kotlin.jvm.functions.Function2 first, final kotlin.jvm.functions.Function2 second, final kotlin.jvm.functions.Function2 third, final kotlin.jvm.functions.Function2 fourth, final kotlin.jvm.functions.Function2 fifth, final androidx.compose.ui.text.input.TextFieldValue state, final androidx.compose.foundation.interaction.MutableInteractionSource errors, final boolean enabled, final boolean flag) {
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

    /**
     * The three arguments are the branch's receiver or inner content, the Composer, and the
     * caller's changed bits.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        switch (this.kind) {
            case 0: {
                final kotlin.jvm.functions.Function2 function2 = (kotlin.jvm.functions.Function2)this.first;
                final androidx.compose.ui.text.input.TextFieldValue state = (androidx.compose.ui.text.input.TextFieldValue)this.state;
                final androidx.compose.foundation.interaction.MutableInteractionSource otherwise = (androidx.compose.foundation.interaction.MutableInteractionSource)this.errors;
                final kotlin.jvm.functions.Function2 additionalAction = (kotlin.jvm.functions.Function2)this.second;
                final kotlin.jvm.functions.Function2 secondary = (kotlin.jvm.functions.Function2)this.third;
                final kotlin.jvm.functions.Function2 onBack = (kotlin.jvm.functions.Function2)this.fourth;
                final kotlin.jvm.functions.Function2 function3 = (kotlin.jvm.functions.Function2)this.fifth;
                final kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2)o;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o2;
                int updateChangedFlags = (Integer)o3;
                le.k_2.g(content, "inner");
                // When the caller set neither bit in 0x6, the body records whether content
                // changed: 4 if its instance differs from last time and 2 if not, so the skip test
                // below uses current information.
                if ((updateChangedFlags & 0x6) == 0x0) {
                    updateChangedFlags |= (composer.changedInstance(content) ? 4 : 2);
                }
                // The body runs unless the masked bits equal 0x12. For example, flags 0 with
                // unchanged content become 2, and 2 & 0x13 = 2, so it runs. Only when bit 0x10 is
                // also present does the value reach 0x12 and let the composer skip.
                if (composer.shouldExecute((updateChangedFlags & 0x13) != 0x12, updateChangedFlags & 0x1)) {
                    final PanelLambda panelLambda = new PanelLambda(additionalAction, secondary, onBack, function3, content, state, otherwise, this.enabled, this.flag);
                    ComponentsKt.iconButton(function2, p1.k_2.d(39041171, panelLambda, composer), composer, 48);
                }
                else {
                    // Skipping leaves the previously emitted button and its group in place,
                    // keeping the composer's structure in step with the last run.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                final BatchSessionViewModel viewModel = (BatchSessionViewModel)this.first;
                final MutableState second = (MutableState)this.second;
                final SafeLauncher third = (SafeLauncher)this.third;
                final MutableState fourth = (MutableState)this.fourth;
                final SafeLauncher fifth = (SafeLauncher)this.fifth;
                final State state = (State)this.state;
                final State errors = (State)this.errors;
                final RowScope rowScope = (RowScope)o;
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer)o2;
                final int intValue = (Integer)o3;
                le.k_2.g(rowScope, "$this$FlowRow");
                // The body runs unless the masked bits equal 0x10. Otherwise the composer may skip
                // the whole row.
                if (composer2.shouldExecute((intValue & 0x11) != 0x10, intValue & 0x1)) {
                    final androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
                    final androidx.compose.ui.Modifier testTag = w2.x2.M(companion, "batch-choose-files");
                    final boolean enabledState = BatchConvertKt.isEnabledState(state);
                    final boolean enabled = this.enabled;
                    // The third actionButton argument is true only when isEnabledState(state),
                    // isVisibleState(errors) and enabled are all false. For example, enabled being
                    // true on its own makes it false.
                    final boolean b = !enabledState && !BatchConvertKt.isVisibleState(errors) && !enabled;
                    // The files action is keyed on the view model's identity plus second, third
                    // and flag. A change in any of them recreates the DeferredAction4.
                    final boolean b2 = composer2.changedInstance(viewModel) | composer2.changed(second) | composer2.changed(third);
                    final boolean flag = this.flag;
                    final boolean changed2 = b2 | composer2.changed(flag);
                    // Each rememberedValue call reads the next slot in order. Both remember blocks
                    // run on every execution, and they must keep their order so that each finds
                    // its own action.
                    Object o7 = composer2.rememberedValue();
                    final Object empty = f1.l_2.a;
                    // The action is also created when the slot holds the same object as f1.l_2.a.
                    if (changed2 || o7 == empty) {
                        o7 = new DeferredAction4(viewModel, third, flag, second);
                        composer2.updateRememberedValue(o7);
                    }
                    ActionButtonRow.actionButton((kotlin.jvm.functions.Function0)o7, testTag, b, null, null, null, BatchConvertKt.KeyPageCount, composer2, 805306416, 504);
                    final androidx.compose.ui.Modifier testTag2 = w2.x2.M(companion, "batch-choose-folder");
                    // The folder button reads state's value directly as a Boolean rather than
                    // through isEnabledState. state must therefore hold a non-null Boolean, or the
                    // unboxing throws.
                    final boolean b3 = !(Boolean)state.getValue() && !BatchConvertKt.isVisibleState(errors) && !enabled;
                    // The folder action is keyed without flag, so toggling flag leaves it in
                    // place. It captures fifth before fourth and ends with the constant 1.
                    final boolean b4 = composer2.changedInstance(viewModel) | composer2.changed(fourth) | composer2.changed(fifth);
                    Object o9 = composer2.rememberedValue();
                    if (b4 || o9 == empty) {
                        o9 = new StringSourceTask(viewModel, fifth, fourth, 1);
                        composer2.updateRememberedValue(o9);
                    }
                    ActionButtonRow.actionButton((kotlin.jvm.functions.Function0)o9, testTag2, b3, null, null, null, BatchConvertKt.KeyFormat, composer2, 805306416, 504);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
