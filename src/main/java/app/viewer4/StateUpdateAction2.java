/*
 * Zero-argument callback whose `kind` picks one update across two Compose states, `target` and
 * `value`. Most kinds clear a flag in `target` through FileTree.setFlag and set `value` to TRUE.
 * Others reset a region, add a percentage to a sorted list, bump a counter, toggle a Boolean, or
 * run a stored function. Kind 22 alone returns data, a Pair, instead of Unit.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.kotlin.collections.ListUtils;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction2 implements Function0 {
    public final int kind;
    /**
     * Its meaning depends on kind. It can be a lock or flag state, a region, a list of fractions,
     * a PdfHandle, a Boolean toggle, or a Function0 to run.
     */
    public final MutableState target;
    /**
     * Usually the state being written. Kinds 2 and 22 read it instead, and kind 8 does both.
     */
    public final MutableState value;

    public StateUpdateAction2(int kind, MutableState target, MutableState value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // `value` is cleared only while `target` is not locked; a locked target leaves it
                // unchanged.
                if (!FormFieldMessages.isLockedState(this.target)) {
                    this.value.setValue(null);
                }
                return Unit.INSTANCE;
            case 1:
                {
                    // Region spanning 0 to 1 on both axes, paired with an empty list, so both
                    // states are reset together.
                    TableRegion region = new TableRegion(0.0f, 0.0f, 1.0f, 1.0f);
                    this.target.setValue(region);
                    EmptyList emptyList = EmptyList.INSTANCE;
                    this.value.setValue(emptyList);
                    break;
                }
            case 2:
                {
                    MutableState listState = this.target;
                    // `value` holds a whole percent as text, so "25" becomes 0.25. Non-numeric
                    // text throws NumberFormatException out of invoke.
                    float fraction = Integer.parseInt(((String) this.value.getValue())) / 100f;
                    // Appends, removes duplicates, then sorts. Adding 0.25 to [0.5, 0.25] gives
                    // [0.5, 0.25, 0.25], then [0.5, 0.25], then [0.25, 0.5].
                    listState.setValue(ListUtils.sorted(ListUtils.distinct(ListUtils.plus(((List) listState.getValue()), fraction))));
                    break;
                }
            case 3:
                {
                    // Kinds 3, 4, 6, 7 and 9 to 21 all do the same thing: clear target's flag and
                    // set value to TRUE.
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 4:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 5:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.target.setValue(hidden);
                    // Hides `target` and resets `value` to the shared DefaultState instance.
                    DefaultState defaultState = DefaultState.INSTANCE;
                    this.value.setValue(defaultState);
                    break;
                }
            case 6:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 7:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 8:
                {
                    FileTree.setFlag(this.target, false);
                    MutableState countState = this.value;
                    // `value` must hold a Number, which is raised by one, so 2 becomes 3. A null
                    // value throws.
                    countState.setValue(Integer.valueOf((((Number) countState.getValue()).intValue() + 1)));
                    break;
                }
            case 9:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 10:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 11:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 12:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 13:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 14:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 15:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 16:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 17:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 18:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 19:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 20:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 21:
                {
                    FileTree.setFlag(this.target, false);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            case 22:
                {
                    // Reads both states without changing either and returns them as a Pair.
                    PdfHandle handle = (PdfHandle) this.target.getValue();
                    String text = (String) this.value.getValue();
                    return new Pair(handle, text);
                }
            case 23:
                // Same shape as kind 0, but the guard is readBoolean on `target`.
                if (!ViewerComposablesKt.readBoolean(this.target)) {
                    this.value.setValue(null);
                }
                return Unit.INSTANCE;
            case 24:
                {
                    MutableState toggleState = this.target;
                    // One-way switch: once `target` is true, later calls change nothing.
                    if (!(((boolean) toggleState.getValue()))) {
                        toggleState.setValue(Boolean.TRUE);
                        Boolean off = Boolean.FALSE;
                        this.value.setValue(off);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    MutableState toggleState = this.target;
                    // Flips `target`; `value` is forced false only when the flip turned `target`
                    // on.
                    toggleState.setValue((!(((boolean) toggleState.getValue()))));
                    if (((boolean) toggleState.getValue())) {
                        Boolean off = Boolean.FALSE;
                        this.value.setValue(off);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.target.setValue(hidden);
                    // Hides `target` and empties the text in `value`.
                    this.value.setValue("");
                    break;
                }
            case 27:
                {
                    MutableState toggleState = this.target;
                    // Unlike kind 25, `value` is set false on every flip, in either direction.
                    toggleState.setValue((!(((boolean) toggleState.getValue()))));
                    Boolean off = Boolean.FALSE;
                    this.value.setValue(off);
                    break;
                }
            case 28:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.target.setValue(hidden);
                    Boolean confirmed = Boolean.TRUE;
                    this.value.setValue(confirmed);
                    break;
                }
            default:
                {
                    // `value` is set true before the stored function runs, so the function already
                    // sees it as true. `target` must hold a Function0.
                    this.value.setValue(Boolean.TRUE);
                    ((Function0) this.target.getValue()).invoke();
                    break;
                }
        }
        // Every branch that breaks out of the switch returns Unit here.
        return Unit.INSTANCE;
    }
}
