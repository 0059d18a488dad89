/*
 * Adapts one owner object's handlers to a single-argument callback, with kind choosing the branch
 * on each invoke. The branches set the owner's selection mapper target, react to a new text field
 * value, forward an action's value to owner.r, or store a Boolean in owner.q.
 */
package app.ui3;

public final class StateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 3 select the matching branches; any other value falls through to the Boolean
     * branch.
     */
    public final int kind;
    public final h0.o1_2 owner;

    public StateCallback(h0.o1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.ui.layout.LayoutCoordinates placeable = (androidx.compose.ui.layout.LayoutCoordinates) argument;
                    SelectionMapper mapper = owner.d();
                    // With no mapper yet, the incoming coordinates are dropped.
                    if (mapper != null) {
                        mapper.target = placeable;
                    }
                    return kd.o_2.a;
                }
            case 1:
                {
                    h0.o1_2 owner = this.owner;
                    androidx.compose.runtime.MutableState flagState = owner.t;
                    androidx.compose.ui.text.input.TextFieldValue source = (androidx.compose.ui.text.input.TextFieldValue) argument;
                    String text = source.getAnnotatedString().getText();
                    androidx.compose.ui.text.AnnotatedString annotated = owner.j;
                    // Text changed: reset handle state and hide the visible flag
                    if (!ae.l_2.c(text, annotated != null ? annotated.getText() : null)) {
                        h0.b1_2 none = h0.b1_2.None;
                        owner.k.setValue(none);
                        // Only one of the two flags is cleared: t when it is set, otherwise s.
                        if ((Boolean) flagState.getValue()) {
                            flagState.setValue(Boolean.FALSE);
                        } else {
                            owner.s.setValue(Boolean.FALSE);
                        }
                    }
                    // owner.f and owner.e both receive g3.r0_2.b whether or not the text changed,
                    // before the new value reaches owner.u.
                    long defaults = g3.r0_2.b;
                    owner.f(defaults);
                    owner.e(defaults);
                    owner.u.invoke(source);

                    androidx.compose.runtime.ScopeUpdateScope scope = owner.b;
                    f1.s_2 parent = scope.a;
                    // A scope with no parent skips this step.
                    if (parent != null) {
                        parent.s(scope, null);
                    }
                    return kd.o_2.a;
                }
            case 2:
                {
                    // Branches 2 and 3 both pass action.a to owner.r.b; branch 2 discards the
                    // result, branch 3 returns it.
                    l3.k_2 action = (l3.k_2) argument;
                    this.owner.r.b(action.a);
                    return kd.o_2.a;
                }
            case 3:
                {
                    l3.k_2 action = (l3.k_2) argument;
                    return this.owner.r.b(action.a);
                }
            default:
                {
                    // A non-Boolean argument throws ClassCastException, and a null one throws when
                    // unboxed.
                    Boolean value = (Boolean) argument;
                    value.booleanValue();
                    this.owner.q.setValue(value);
                    return kd.o_2.a;
                }
        }
    }
}
