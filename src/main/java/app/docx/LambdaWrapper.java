/*
 * Captures up to four objects, a modifier and two ints in one Function2, and `invoke` picks one
 * composable by `kind`: a panel, a section row, a slider row, an aligned flow, or a plain flow.
 * Each constructor fixes its own kind (0, 1, 2, 3 or 4), so the argument order of the constructor
 * decides which branch runs later. The two ints switch roles from branch to branch, serving either
 * as the base for the changed flags or as plain layout arguments.
 */
package app.docx;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import app.lang.Unit;
import app.layout.CrossAxisArrangement;
import app.layout.FlowLayouts;
import app.layout.FlowOverflow;
import app.layout.MainAxisArrangement;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.screens.SectionRows;
import app.screens.SliderRows;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LambdaWrapper implements Function2 {
    /**
     * Only the five constructors set this; kind 4 and any other value reach the default flow
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final Object fourth;
    /**
     * Kinds 0 to 2 use this as the base for the changed flags, while kinds 3 and 4 pass it
     * straight through as a layout argument.
     */
    public final int firstInt;
    /**
     * The trailing argument for kinds 0 to 2, a second layout argument for kind 3, and the base
     * for the changed flags for kind 4.
     */
    public final int secondInt;

    public LambdaWrapper(String first, Function1 second, String third, Modifier modifier, Function2 fourth,
            int firstInt, int secondInt) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public LambdaWrapper(PanelState second, PanelController third, PanelActions fourth, Modifier modifier, String first,
            int firstInt, int secondInt) {
        this.kind = 0;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.first = first;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public LambdaWrapper(Modifier modifier, MainAxisArrangement second, CrossAxisArrangement third, int firstInt,
            FlowOverflow fourth, ComposableLambda first, int secondInt) {
        this.kind = 4;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.firstInt = firstInt;
        this.fourth = fourth;
        this.first = first;
        this.secondInt = secondInt;
    }

    /**
     * The last int is not stored. Both other ints reach AlignedFlow as arguments, which is why
     * kind 3 derives its flags from a constant.
     */
    public LambdaWrapper(Modifier modifier, MainAxisArrangement second, CrossAxisArrangement third, Alignment fourth,
            int firstInt, int secondInt, ComposableLambda first, int ignored) {
        this.kind = 3;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.first = first;
    }

    /**
     * The slider value is boxed as a Float in `third`, and case 2 casts it back before passing it
     * on.
     */
    public LambdaWrapper(Function1 second, Modifier modifier, Float third, Function0 fourth,
            Function2 first, int firstInt, int secondInt) {
        this.kind = 2;
        this.second = second;
        this.modifier = modifier;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    // Invokes the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    PanelState panelState = (PanelState) this.second;
                    PanelController controller = (PanelController) this.third;
                    PanelActions actions = (PanelActions) this.fourth;
                    String text = (String) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Setting the low bit of `firstInt` gives the flags; for example 0x10 becomes
                    // 0x11. `secondInt` goes through unchanged as the last argument.
                    int flags = ComposerKt.updateChangedFlags(firstInt | 1);
                    Panels.Panel(panelState, controller, actions, modifier, text, composer, flags, secondInt);
                    break;
                }
            case 1:
                {
                    String title = (String) this.first;
                    Function1 onChange = (Function1) this.second;
                    String subtitle = (String) this.third;
                    Function2 content = (Function2) this.fourth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposerKt.updateChangedFlags(firstInt | 1);
                    SectionRows.SectionRow(title, onChange, subtitle, modifier, content, composer, flags, secondInt);
                    break;
                }
            case 2:
                {
                    Function1 onChange = (Function1) this.second;
                    Float value = (Float) this.third;
                    Function0 onFinished = (Function0) this.fourth;
                    Function2 content = (Function2) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposerKt.updateChangedFlags(firstInt | 1);
                    SliderRows.SliderRow(onChange, modifier, value, onFinished, content, composer, flags, secondInt);
                    break;
                }
            case 3:
                {
                    MainAxisArrangement mainArrangement = (MainAxisArrangement) this.second;
                    CrossAxisArrangement crossArrangement = (CrossAxisArrangement) this.third;
                    Alignment alignment = (Alignment) this.fourth;
                    ComposableLambda content = (ComposableLambda) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kind 3 has no spare int for flags, since both ints are layout arguments, so
                    // it uses a fixed constant.
                    int flags = ComposerKt.updateChangedFlags(1573297);
                    FlowLayouts.AlignedFlow(modifier, mainArrangement, crossArrangement, alignment, firstInt, secondInt,
                            content, composer, flags);
                    break;
                }
            default:
                {
                    MainAxisArrangement mainArrangement = (MainAxisArrangement) this.second;
                    CrossAxisArrangement crossArrangement = (CrossAxisArrangement) this.third;
                    FlowOverflow overflow = (FlowOverflow) this.fourth;
                    ComposableLambda content = (ComposableLambda) this.first;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // In the default branch the roles are reversed: `secondInt` with its low bit
                    // set becomes the flags, and `firstInt` is a layout argument.
                    int flags = ComposerKt.updateChangedFlags(secondInt | 1);
                    FlowLayouts.Flow(modifier, mainArrangement, crossArrangement, firstInt, overflow, content, composer,
                            flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
