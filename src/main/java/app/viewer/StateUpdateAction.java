package app.viewer;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final f1.d1_2 nameState;
    public final f1.d1_2 emailState;
    public final f1.d1_2 phoneState;
    public final f1.d1_2 addressState;
    public final f1.d1_2 cityState;
    public final f1.d1_2 zipState;
    public final f1.d1_2 countryState;
    public final f1.d1_2 notesState;
    public final f1.d1_2 avatarState;

    public StateUpdateAction(f1.d1_2 nameState, f1.d1_2 emailState, f1.d1_2 phoneState, f1.d1_2 addressState, f1.d1_2 cityState, f1.d1_2 zipState, f1.d1_2 countryState, f1.d1_2 notesState, f1.d1_2 avatarState, int kind) {
        this.kind = kind;
        this.nameState = nameState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.cityState = cityState;
        this.zipState = zipState;
        this.countryState = countryState;
        this.notesState = notesState;
        this.avatarState = avatarState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        f1.d1_2 notesState = this.notesState;
        f1.d1_2 avatarState = this.avatarState;
        // Both branches are empty, so kind has no effect. Every instance makes the same
        // restoreState call below.
        switch (kind) {
            case 0:
                break;
            default:
                {
                break;
            }
        }
        // All nine states are passed in the same order as the constructor parameters, name through
        // avatar. Reordering them here would hand each state to a different restoreState
        // parameter.
        DragUtils.restoreState(this.nameState, this.emailState, this.phoneState, this.addressState, this.cityState, this.zipState, this.countryState, notesState, avatarState);
        return ud.o_2.a;
    }
}
