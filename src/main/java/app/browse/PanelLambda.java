package app.browse;

import java.util.List;

/**
 * Recomposition callback for HubScreen. Both modes make the identical call, and the changed
 * argument to the constructor is not stored.
 */
public final class PanelLambda implements zd.e_2 {
    public final int mode;
    public final List first;
    public final List second;
    public final zd.c_2 onFirst;
    public final zd.c_2 onSecond;
    public final zd.a_2 onThird;
    public final zd.c_2 onFourth;
    public final zd.c_2 onFifth;
    public final zd.a_2 onSixth;

    public PanelLambda(List list, List list2, zd.c_2 onFirst, zd.c_2 onSecond, zd.a_2 onThird, zd.c_2 onFourth, zd.c_2 onFifth, zd.a_2 onSixth, int changed,
            int mode) {
        this.mode = mode;
        this.first = list;
        this.second = list2;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
    }

    @Override
    public final Object n(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                {
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.HubScreen(this.first, this.second, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, updatedChangedFlags);
                    break;
                }
            default:
                {
                    f1.l0_2 composer = (f1.l0_2) composerObj;
                    ((Integer) changedObj).getClass();
                    int updatedChangedFlags = f1.t_2.T(1);
                    BrowseUiKt.HubScreen(this.first, this.second, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, this.onSixth, composer, updatedChangedFlags);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
