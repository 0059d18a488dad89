package app.viewer4;

/**
 * One deferred callback with two shapes, chosen by the constructor. Kind 0 loads a Book and kind 1
 * runs a document action. The fields are typed Object so both shapes can share them, and a() casts
 * them back.
 */
public final class DeferredAction implements zd.a_2 {

    public final int kind;

    public final int code;

    public final Object source;

    public final f1.h1_2 title;

    public final f1.h1_2 flagState;

    public final f1.h1_2 loadingState;

    public final Object action;

    public final f1.h1_2 pageState;

    public final Object target;

    public final f1.h1_2 selectedState;

    public final f1.h1_2 errorState;

    public final Object options;

    public final f1.h1_2 extra;

    /**
     * The parameter order differs from the kind 0 constructor. Match arguments by name when
     * changing either one.
     */
    public DeferredAction(int code, zd.e_2 source, zd.c_2 action, f1.h1_2 title, f1.h1_2 flagState, f1.h1_2 loadingState, f1.h1_2 selectedState, f1.h1_2 errorState, f1.h1_2 pageState, f1.h1_2 target, f1.h1_2 options, f1.h1_2 extra) {
        this.kind = 1;
        this.code = code;
        this.source = source;
        this.action = action;
        this.title = title;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.pageState = pageState;
        this.target = target;
        this.options = options;
        this.extra = extra;
    }

    public DeferredAction(int code, f1.n1_2 source, f1.h1_2 title, Book target, f1.h1_2 flagState, f1.h1_2 loadingState, f1.n1_2 action, f1.n1_2 pageState, f1.h1_2 selectedState, f1.h1_2 errorState, ke.x_2 options, f1.o1_2 extra) {
        this.kind = 0;
        this.code = code;
        this.source = source;
        this.title = title;
        this.target = target;
        this.flagState = flagState;
        this.loadingState = loadingState;
        this.action = action;
        this.pageState = pageState;
        this.selectedState = selectedState;
        this.errorState = errorState;
        this.options = options;
        this.extra = extra;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    f1.n1_2 sourceState = (f1.n1_2) source;
                    Book book = (Book) target;
                    f1.n1_2 actionState = (f1.n1_2) action;
                    f1.n1_2 pageIntState = (f1.n1_2) pageState;
                    ke.x_2 scope = (ke.x_2) options;
                    f1.o1_2 extraState = (f1.o1_2) extra;
                    // The source and title values are read each time a() runs, so the load sees
                    // their state at that moment rather than at construction.
                    int current = sourceState.h();
                    String value = (String) title.getValue();
                    BookLoader.load(book, flagState, loadingState, actionState, pageIntState, selectedState, errorState, scope, extraState, code, current, value, null, 12288);
                    break;
                }
            default:
                {
                    // These casts must match the kind 1 constructor's parameter types, or a()
                    // throws ClassCastException.
                    zd.e_2 onAction = (zd.e_2) source;
                    zd.c_2 onResult = (zd.c_2) action;
                    f1.h1_2 targetState = (f1.h1_2) target;
                    f1.h1_2 optionsState = (f1.h1_2) options;
                    DocumentActions.perform(code, onAction, onResult, title, flagState, loadingState, selectedState, errorState, pageState, targetState, optionsState, extra);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
