package app.scan2;

public final class ComposerAction implements ke.a_2 {
    public final int kind;
    public final ErrorResponse composer;
    public final ke.a_2 action;

    public ComposerAction(ErrorResponse composer, ke.a_2 action, int kind) {
        this.kind = kind;
        this.composer = composer;
        this.action = action;
    }

    @Override
    public final Object a() {
        // Both branches do the same thing: composer.j() runs first, then the wrapped action.
        switch(this.kind) {
        case 0:
            this.composer.j();
            this.action.a();
            return ud.o_2.a;
        default:
            this.composer.j();
            this.action.a();
            return ud.o_2.a;
        }
    }
}
