package app.browse;

import java.util.ArrayList;
import java.util.Iterator;

import app.alert.AppleAlertAction;
import app.strings.LocalizedStrings;

public final class MenuItemsLambda implements ke.e_2 {
    public final int mode;
    public final ke.c_2 current;
    public final SortKey selected;

    public MenuItemsLambda(ke.c_2 current, SortKey selected) {
        this.mode = 0;
        this.current = current;
        this.selected = selected;
    }

    /**
     * Always mode 1, and the mode argument is ignored.
     */
    public MenuItemsLambda(SortKey selected, ke.c_2 current, int mode) {
        this.mode = 1;
        this.selected = selected;
        this.current = current;
    }

    /**
     * Mode 0 returns a list of AppleAlertAction items, while mode 1 draws sortMenu and returns
     * ud.o_2.a. Callers must expect these different result types.
     */
    @Override
    public final Object m(Object obj, Object obj2) {
        int mode = this.mode;
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                composer.f0(-187692095);
                // One item per SortKey, in entries order. Only the key equal to selected is
                // marked, so a null selected marks none.
                vd.e_2 sortKeys = SortKey.entries;
                ArrayList items = new ArrayList<>(vd.p_2.R(sortKeys, 10));
                Iterator iterator = sortKeys.iterator();
                while (iterator.hasNext()) {
                    SortKey sortKey = (SortKey) iterator.next();
                    String label = LocalizedStrings.getString(BrowseScreenKt.sortKeyLabel(sortKey), new Object[0], composer);
                    ke.c_2 onSelect = this.current;
                    // Keyed on the callback and the key's ordinal, so each item keeps its own
                    // ActionTask instead of sharing one.
                    boolean changed = composer.h(onSelect) | composer.f(sortKey.ordinal());
                    Object onClick = composer.T();
                    if (changed || onClick == f1.l_2.a) {
                        onClick = new ActionTask(4, onSelect, sortKey);
                        composer.q0(onClick);
                    }
                    ke.a_2 action = (ke.a_2) onClick;
                    boolean isSelected = sortKey == this.selected;
                    items.add(new AppleAlertAction(label, action, false, false, false, isSelected, 92));
                }
                composer.r(false);
                return items;
            }
            default: {
                int changed = f1.r_2.T(1);
                BrowseScreenKt.sortMenu(this.selected, this.current, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
