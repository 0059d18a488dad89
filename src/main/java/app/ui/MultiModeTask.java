/*
 * Each kind casts the four untyped slots back to its own types and performs one step: building a
 * DataSource, dismissing through ComposeActions, setting a link target or resetting two states,
 * delivering a list, copying an appearance, or pushing a position onto a bounded ChangeStack. Kind
 * 0 returns the new DataSource and every other kind returns Unit. The two typed constructors fix
 * kinds 4 and 3; the general constructor takes the kind last and its arguments in a different
 * order from the fields.
 */
package app.ui;

import java.util.ArrayList;

import a2.FocusTarget;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.EmptyList;
import app.viewer4.ComposeActions;
import app.viewer4.ExportSection;
import app.viewer4.PptxToolTarget;
import app.viewer4.Sheet;
import database.AppearanceChange;
import database.WebAppearance;
import kotlin.Pair;
import kd.Unit;
import w2.InputController;
import xlsx.LinkItem;

/**
 * Deferred action whose behaviour is selected by {@code kind}.
 */
public final class MultiModeTask implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;

    public MultiModeTask(Function1 first, WebAppearance second, AppearanceChange third, boolean flag, Function1 fourth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
    }

    public MultiModeTask(Function1 first, boolean flag, Sheet second, ArrayList third, MutableState fourth) {
        this.kind = 3;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Arguments arrive as flag, second, third, fourth, first, kind; callers must match this order,
     * since every slot is an untyped Object and a mix-up surfaces only as a ClassCastException in
     * invoke.
     */
    public MultiModeTask(boolean isFlag, Object secondArg, Object thirdArg, Object fourthArg, Object firstArg, int kindArg) {
        this.kind = kindArg;
        this.flag = isFlag;
        this.second = secondArg;
        this.third = thirdArg;
        this.fourth = fourthArg;
        this.first = firstArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 second = (Function0)this.second;
                Function0 third = (Function0)this.third;
                TrackedChange fourth = (TrackedChange)this.fourth;
                Function1 first = (Function1)this.first;
                boolean flag = this.flag;
                // The task acts as a factory here: each invoke builds a fresh DataSource from the
                // stored parts.
                return new DataSource(flag, second, third, fourth, first);
                
            case 1:
                Function2 function = (Function2)this.second;
                MutableState state = (MutableState)this.third;
                FocusTarget provider = (FocusTarget)this.fourth;
                InputController scope = (InputController)this.first;
                ComposeActions.dismissIfValid(this.flag, function, state, provider, scope, false);
                return Unit.INSTANCE;
                
            case 2:
                kotlin.Pair pair = (kotlin.Pair)this.second;
                MutableState state2 = (MutableState)this.third;
                MutableState state3 = (MutableState)this.fourth;
                MutableState state4 = (MutableState)this.first;
                // With flag true, the pair's name and number become a Link PptxToolTarget in
                // state2; otherwise state3 is cleared to an empty string and state4 set to true,
                // leaving state2 untouched.
                if (this.flag) {
                    String name = (String)pair.getFirst();
                    int number = ((Number)pair.getSecond()).intValue();
                    ExportSection section = ExportSection.Link;
                    state2.setValue(new PptxToolTarget(section, name, number));
                } else {
                    state3.setValue("");
                    state4.setValue(true);
                }
                return Unit.INSTANCE;
                
            case 3:
                Function1 function2 = (Function1)this.first;
                Sheet sheet = (Sheet)this.second;
                Object list = (ArrayList)this.third;
                State state5 = (State)this.fourth;
                // The list is delivered only when flag is set, the sheet is saving and the state
                // holds null; any other combination, such as flag true with a non-null string,
                // sends EmptyList instead.
                if (!this.flag || !sheet.isSaving() || (String)state5.getValue() != null) {
                    list = EmptyList.INSTANCE;
                }
                function2.invoke(list);
                return Unit.INSTANCE;
                
            case 4:
                Function1 function3 = (Function1)this.first;
                WebAppearance appearance = (WebAppearance)this.second;
                AppearanceChange update = (AppearanceChange)this.third;
                Function1 consumer = (Function1)this.fourth;
                // The copy replaces only the appearance change, with null and 3 passed as the
                // remaining arguments, and it is handed to function3 before the consumer is told
                // false.
                function3.invoke(WebAppearance.copy(appearance, null, null, update, 3));
                if (this.flag) {
                    Boolean consumePending = false;
                    consumer.invoke(consumePending);
                }
                return Unit.INSTANCE;
                
            default:
                Integer inputState = (Integer)this.second;
                LinkItem item = (LinkItem)this.third;
                ChangeStack stack = (ChangeStack)this.fourth;
                MutableIntState state6 = (MutableIntState)this.first;
                // A null inputState or a false flag makes this kind a no-op.
                if (this.flag && inputState != null) {
                    int old = ((Number)inputState).intValue();
                    // Acts only when the stored value exceeds item.position: with inputState 10
                    // and position 4, 4 is pushed onto the stack and the int state becomes 10,
                    // while an inputState of 4 or less changes nothing.
                    if (old > item.position) {
                        int addValue = item.position;
                        stack.addLast(addValue);
                        // keep at most 256 remembered positions
                        if (stack.size > 256) {
                            stack.removeFirst();
                        }
                        int newValue = ((Number)inputState).intValue();
                        state6.setIntValue(newValue);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
