/*
 * Supplies sort options in two modes. Mode 0 builds, for each SortKey, an AppleAlertAction with a
 * localized label, a remembered click callback and a selected flag, and returns that list. Mode 1
 * passes selected and current to BrowseScreenKt.sortMenu.
 */
package app.browse;

import java.util.ArrayList;
import java.util.Iterator;

import app.alert.AppleAlertAction;
import app.strings.LocalizedStrings;

public final class MenuItemsLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 current;
    public final SortKey selected;

    public MenuItemsLambda(kotlin.jvm.functions.Function1 current, SortKey selected) {
        this.mode = 0;
        this.current = current;
        this.selected = selected;
    }

    /**
     * The int argument is ignored, and this constructor always yields mode 1.
     */
    public MenuItemsLambda(SortKey selected, kotlin.jvm.functions.Function1 current, int mode) {
        this.mode = 1;
        this.selected = selected;
        this.current = current;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                // One group wraps the whole loop. Because SortKey.entries has a fixed count, the
                // number and order of the remembered callbacks inside it stay the same on every
                // pass.
                composer.startReplaceGroup(-187692095);
                kotlin.enums.EnumEntries sortKeys = SortKey.entries;
                ArrayList items = new ArrayList<>(vd.p_2.R(sortKeys, 10));
                Iterator iterator = sortKeys.iterator();
                while (iterator.hasNext()) {
                    SortKey sortKey = (SortKey) iterator.next();
                    String label = LocalizedStrings.getString(BrowseScreenKt.sortKeyLabel(sortKey), new Object[0], composer);
                    kotlin.jvm.functions.Function1 onSelect = this.current;
                    // The callback captures onSelect and the key, which is keyed here by its
                    // ordinal, so each entry keeps its own ActionTask until current changes.
                    boolean changed = composer.changed(onSelect) | composer.changed(sortKey.ordinal());
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == f1.l_2.a) {
                        onClick = new ActionTask(4, onSelect, sortKey);
                        composer.updateRememberedValue(onClick);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
                    // Only the entry equal to selected is marked; if selected is null, none is.
                    boolean isSelected = sortKey == this.selected;
                    items.add(new AppleAlertAction(label, action, false, false, false, isSelected, 92));
                }
                composer.endReplaceGroup();
                return items;
            }
            default: {
                // changed comes from f1.r_2.T(1), not from the incoming flags.
                int changed = f1.r_2.T(1);
                BrowseScreenKt.sortMenu(this.selected, this.current, composer, changed);
                return ud.o_2.a;
            }
        }
    }
}
