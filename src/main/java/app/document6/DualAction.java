package app.document6;

public final class DualAction implements ke.a_2 {
    public final boolean preferFirst;
    public final boolean bothRequired;
    public final ke.a_2 firstAction;
    public final ke.a_2 secondAction;

    public DualAction(ke.a_2 firstAction, ke.a_2 secondAction, boolean preferFirst, boolean bothRequired) {
        this.preferFirst = preferFirst;
        this.bothRequired = bothRequired;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object a() {
        (this.preferFirst && this.bothRequired ? this.firstAction : this.secondAction).a();
        return ud.o_2.a;
    }
}
