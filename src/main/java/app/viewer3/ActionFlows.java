/*
 * Holds observable viewer action state: a task map that starts empty, six action slots that start
 * null and a running flag that starts false. Each is kept in a holder from
 * StateFactory.mutableStateOf, so readers of those holders see updates. Callers install actions
 * through the setters and read tasks through getTasks.
 */
package app.viewer3;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.StateFactory;
import app.kotlin.collections.EmptyMap;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public final class ActionFlows {
    public final MutableState tasks$delegate = StateFactory.mutableStateOf(EmptyMap.INSTANCE);
    public final MutableState jobE$delegate = StateFactory.mutableStateOf(null);
    public final MutableState jobD$delegate = StateFactory.mutableStateOf(null);
    public final MutableState jobG$delegate = StateFactory.mutableStateOf(null);
    public final MutableState jobB$delegate = StateFactory.mutableStateOf(null);
    public final MutableState jobA$delegate = StateFactory.mutableStateOf(null);
    public final MutableState jobC$delegate = StateFactory.mutableStateOf(null);
    public final MutableState running$delegate = StateFactory.mutableStateOf(Boolean.FALSE);

    /**
     * Casts the current value to Map on every call; it is EmptyMap.INSTANCE until something
     * replaces it.
     */
    public final Map getTasks() {
        return (Map) this.tasks$delegate.getValue();
    }

    /**
     * Each setter replaces the slot's action; passing null returns the slot to its initial empty
     * state.
     */
    public final void setJobB(Function0 noArgFunction) {
        this.jobB$delegate.setValue(noArgFunction);
    }

    public final void setJobG(Function0 noArgFunction) {
        this.jobG$delegate.setValue(noArgFunction);
    }

    public final void setJobA(Function0 noArgFunction) {
        this.jobA$delegate.setValue(noArgFunction);
    }

    public final void setJobD(Function0 noArgFunction) {
        this.jobD$delegate.setValue(noArgFunction);
    }

    public final void setJobC(Function0 noArgFunction) {
        this.jobC$delegate.setValue(noArgFunction);
    }

    public final void setJobE(Function0 noArgFunction) {
        this.jobE$delegate.setValue(noArgFunction);
    }
}
