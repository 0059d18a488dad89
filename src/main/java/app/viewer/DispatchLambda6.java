/*
 * Holds up to five captured objects, an int and a variant number. On invoke it casts those objects
 * to the types its variant needs and forwards them to one fixed target. Four constructors fix the
 * variant (1, 8, 9, 12) and the other three take it from the caller, so the constructor used must
 * agree with the casts in the matching case. Every case except 1 treats the first invoke argument
 * as a Compose Composer, ignores the second and returns Unit. Case 1 instead takes two Doubles and
 * returns a Boolean from a hit test.
 */
package app.viewer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// One callback class shared by several call sites; the variant picks which call runs.
public final class DispatchLambda6 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 11 have their own case, and any other value, including
     * 12, runs the default branch.
     */
    public final int variant;
    /**
     * Captured values are stored as Object and cast only in invoke, so a slot holding the wrong
     * type fails with ClassCastException when the callback runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    /**
     * Not always the same kind of value. In case 1 it is the index handed to collectTargets and
     * written to the fourth state. In cases 8, 10 and 11 it is passed on unchanged as the last
     * argument. In the other cases flags with bit 0 set goes through f1.r_2.T, except case 7,
     * which ORs 1 into the result instead.
     */
    public final int flags;

    /**
     * Argument types match what cases 2 and 3 cast to: a db.l_2 as second, two Function1 values
     * stored as fourth and third, and a Modifier as fifth.
     */
    public DispatchLambda6(Object first, db.l_2 second, Function1 fourth, Function1 third, androidx.compose.ui.Modifier fifth, int flags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * General form for callers that supply the variant themselves; nothing is checked here, so
     * each slot must already hold the type its case casts to.
     */
    public DispatchLambda6(Object first, Object second, Object third, Object fourth, Object fifth, int flags,
            int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Always builds variant 1, the hit-test callback. first and second feed collectTargets, flags
     * is the index, third and fourth are the states written on a hit, and fifth runs afterwards.
     */
    public DispatchLambda6(List first, Map second, int flags, Function0 fifth, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Puts the Function0 into fifth, matching cases 10 and 11, which cast fifth to Function0 and
     * pass it as the first argument to their targets.
     */
    public DispatchLambda6(Function0 fifth, Object first, Object second, Object third, Object fourth, int mask,
            int flags, int variant) {
        this.variant = variant;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds variant 12, which has no case of its own and so is served by the default branch
     * calling tc.i3_2.m.
     */
    public DispatchLambda6(Function0 fifth, Function0 first, androidx.compose.ui.Modifier second, List third, androidx.compose.runtime.internal.ComposableLambda fourth, int flags) {
        this.variant = 12;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Builds variant 9; third holds a Map, which case 9 casts inline when calling pb.pc_2.b.
     */
    public DispatchLambda6(pb.o0_2 second, Map third, pb.qe_2 fourth, androidx.compose.ui.Modifier fifth, String first, int flags) {
        this.variant = 9;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Builds variant 8; unlike variant 9, third holds a pb.p0_2 and the target is pb.pc_2.a.
     */
    public DispatchLambda6(pb.o0_2 second, pb.p0_2 third, pb.qe_2 fourth, androidx.compose.ui.Modifier fifth, String first, int mask,
            int flags) {
        this.variant = 8;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    String first = (String) this.first;
                    FieldState second = (FieldState) this.second;
                    FieldStyle third = (FieldStyle) this.third;
                    Function1 fourth = (Function1) this.fourth;
                    Function0 fifth = (Function0) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Passes flags with bit 0 set through f1.r_2.T as the last argument; cases 2
                    // to 6, 9 and the default follow the same pattern.
                    LabeledFieldKt.LabeledField(first, second, third, fourth, fifth, composer,
                            f1.r_2.T(this.flags | 1));
                    break;
                }
            case 1:
                {
                    List first = (List) this.first;
                    Map second = (Map) this.second;
                    Function0 fifth = (Function0) this.fifth;
                    androidx.compose.runtime.MutableState third = (androidx.compose.runtime.MutableState) this.third;
                    androidx.compose.runtime.MutableState fourth = (androidx.compose.runtime.MutableState) this.fourth;
                    // Here the two invoke arguments are boxed Doubles, not a Composer; unboxing
                    // throws NullPointerException if either is null.
                    double x = (Double) obj;
                    double y = (Double) obj2;
                    int index = this.flags;
                    // Targets are collected anew on every call from the captured list, map and
                    // index, so the result reflects their contents at call time.
                    ArrayList targets = HitTargetsKt.collectTargets(first, second, index);
                    ArrayList candidates = new ArrayList<>();
                    int size = targets.size();
                    int position = 0;
                    while (position < size) {
                        Object element = targets.get(position);
                        position++;
                        HitTarget target = (HitTarget) element;
                        // Keeps only targets that are not disabled and have no link, so linked
                        // targets never reach findTargetAt here. Example: from [A disabled, B with
                        // a link, C], only C is kept, and findTargetAt can return only C or null.
                        if (!target.disabled && target.getLink() == null) {
                            candidates.add(element);
                        }
                    }
                    HitTarget target = HitTargetsKt.findTargetAt(candidates, x, y);
                    boolean handled;
                    // On a miss nothing is written and fifth does not run, so the caller gets
                    // false and both states keep their old values.
                    if (target == null) {
                        handled = false;
                    } else {
                        // Both states are written before fifth runs, so fifth can read the new id
                        // and index.
                        third.setValue(target.item.id);
                        fourth.setValue(index);
                        fifth.invoke();
                        handled = true;
                    }
                    // Case 1 is the only case that returns something other than Unit; the Boolean
                    // is autoboxed on return.
                    return handled;
                }
            case 2:
                {
                    File first = (File) this.first;
                    db.l_2 second = (db.l_2) this.second;
                    Function1 fourth = (Function1) this.fourth;
                    Function1 third = (Function1) this.third;
                    androidx.compose.ui.Modifier fifth = (androidx.compose.ui.Modifier) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    FileItemsKt.FileItem(first, second, fourth, third, fifth, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 3:
                {
                    ListEntry first = (ListEntry) this.first;
                    db.l_2 second = (db.l_2) this.second;
                    Function1 fourth = (Function1) this.fourth;
                    Function1 third = (Function1) this.third;
                    androidx.compose.ui.Modifier fifth = (androidx.compose.ui.Modifier) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    FileItemsKt.EntryItem(first, second, fourth, third, fifth, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 4:
                {
                    TableModel first = (TableModel) this.first;
                    TableStyle second = (TableStyle) this.second;
                    androidx.compose.ui.text.TextStyle third = (androidx.compose.ui.text.TextStyle) this.third;
                    List fourth = (List) this.fourth;
                    List fifth = (List) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    TableViewKt.TableView(first, second, third, fourth, fifth, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 5:
                {
                    w3.c0_2 first = (w3.c0_2) this.first;
                    androidx.compose.runtime.internal.ComposableLambda second = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    b1.jc_2 third = (b1.jc_2) this.third;
                    androidx.compose.ui.Modifier fourth = (androidx.compose.ui.Modifier) this.fourth;
                    androidx.compose.runtime.internal.ComposableLambda fifth = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    c1.j_2.a(first, second, third, fourth, fifth, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
            case 6:
                {
                    o.r1_2 first = (o.r1_2) this.first;
                    o.n1_2 second = (o.n1_2) this.second;
                    o.x_2 fifth = (o.x_2) this.fifth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = f1.r_2.T(this.flags | 1);
                    // third and fourth are passed on as plain Object; only first, second and fifth
                    // are cast for this target.
                    o.d_2.c(first, second, this.third, this.fourth, fifth, composer, changed);
                    break;
                }
            case 7:
                {
                    androidx.compose.runtime.internal.ComposableLambda first = (androidx.compose.runtime.internal.ComposableLambda) this.first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Unlike the other cases, 1 is ORed into the result of f1.r_2.T rather than
                    // into flags before the call.
                    int changed = f1.r_2.T(this.flags) | 1;
                    // Invokes the ComposableLambda held in first directly, with the other four
                    // slots as its arguments.
                    first.invoke(this.second, this.third, this.fourth, this.fifth, composer, changed);
                    break;
                }
            case 8:
                {
                    pb.o0_2 second = (pb.o0_2) this.second;
                    pb.p0_2 third = (pb.p0_2) this.third;
                    pb.qe_2 fourth = (pb.qe_2) this.fourth;
                    androidx.compose.ui.Modifier fifth = (androidx.compose.ui.Modifier) this.fifth;
                    String first = (String) this.first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Passes the constant 73 through f1.r_2.T and hands flags on unchanged as a
                    // separate last argument; cases 10 and 11 do the same with their own
                    // constants.
                    pb.pc_2.a(second, third, fourth, fifth, first, composer, f1.r_2.T(73), this.flags);
                    break;
                }
            case 9:
                {
                    pb.o0_2 second = (pb.o0_2) this.second;
                    pb.qe_2 fourth = (pb.qe_2) this.fourth;
                    androidx.compose.ui.Modifier fifth = (androidx.compose.ui.Modifier) this.fifth;
                    String first = (String) this.first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = f1.r_2.T(this.flags | 1);
                    pb.pc_2.b(second, (Map) this.third, fourth, fifth, first, composer, changed);
                    break;
                }
            case 10:
                {
                    Function0 fifth = (Function0) this.fifth;
                    String first = (String) this.first;
                    String second = (String) this.second;
                    String third = (String) this.third;
                    Function0 fourth = (Function0) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    pc.f0_2.i(fifth, first, second, third, fourth, composer, f1.r_2.T(24577), this.flags);
                    break;
                }
            case 11:
                {
                    Function0 fifth = (Function0) this.fifth;
                    Function0 first = (Function0) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    androidx.compose.ui.Modifier fourth = (androidx.compose.ui.Modifier) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    tc.r_2.a(fifth, first, second, third, fourth, composer, f1.r_2.T(1), this.flags);
                    break;
                }
            default:
                {
                    Function0 fifth = (Function0) this.fifth;
                    Function0 first = (Function0) this.first;
                    androidx.compose.ui.Modifier second = (androidx.compose.ui.Modifier) this.second;
                    List third = (List) this.third;
                    androidx.compose.runtime.internal.ComposableLambda fourth = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    tc.i3_2.m(fifth, first, second, third, fourth, composer, f1.r_2.T(this.flags | 1));
                    break;
                }
        }
        // Every case except 1, which returns early, ends here with Unit.
        return Unit.INSTANCE;
    }
}
