package app.viewer;

/**
 * Every variant invokes action with item in the same way; variant only tells instances apart.
 */
public final class ActionThunk implements ke.a_2 {
    public final int variant;
    public final ke.c_2 action;
    public final OfficeNavigationItem item;

    public ActionThunk(ke.c_2 action, OfficeNavigationItem item, int variant) {
        this.variant = variant;
        this.action = action;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (variant) {
            case 0:
                action.invoke(item);
                return ud.o_2.a;
            case 1:
                action.invoke(item);
                return ud.o_2.a;
            default:
                action.invoke(item);
                return ud.o_2.a;
        }
    }
}
