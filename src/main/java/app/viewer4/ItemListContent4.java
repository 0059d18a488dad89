/*
 * Composable content that draws one SheetTabs tab per element of the items state, marking as
 * selected the tab whose position equals indexKey. Kind 0 treats the elements as TabEntry values
 * and any other kind treats them as LinkItem values. The two branches differ only in that cast,
 * the ActionTask variant and the composable key used for the tab label. Each tab's click handler
 * is an ActionTask built from its index and the shared indexKey state. It is kept in the
 * composer's remembered slots, so it is rebuilt only when its inputs change.
 */
package app.viewer4;

import app.batch.ActionTask;
import app.ui.SheetTabs;
import java.util.List;
import xlsx.LinkItem;

public final class ItemListContent4 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableIntState indexKey;
    public final androidx.compose.runtime.MutableState items;
    public final int kind;

    public ItemListContent4(androidx.compose.runtime.MutableState items, androidx.compose.runtime.MutableIntState indexKey, int kind) {
        this.kind = kind;
        this.items = items;
        this.indexKey = indexKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch (this.kind) {
            case 0: {
                // The low two bits of changed carry the caller's change flags. For example,
                // changed = 2 makes (changed & 3) != 2 false, which lets the composer skip the
                // group when nothing else forces it to run.
                int changed = (Integer) changedArg;
                // When this check fails, no tabs are emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int index = 0;
                    for (Object element : (List) this.items.getValue()) {
                        int nextIndex = index + 1;
                        // index can only go negative if the count wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        TabEntry item = (TabEntry) element;
                        androidx.compose.runtime.MutableIntState selectedIndex = this.indexKey;
                        // A tab is selected when its position equals indexKey.getIntValue().
                        boolean selected = selectedIndex.getIntValue() == index;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the composer records both inputs in the same order each time.
                        boolean inputsChanged = composer.changed(selectedIndex) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (inputsChanged || rememberedValue == f1.m_2.a) {
                            rememberedValue = new ActionTask(index, selectedIndex, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The label content wraps the item in a LambdaAdapter and is keyed by a
                        // fixed number, which lets Compose keep its state across recompositions.
                        SheetTabs.tab(selected, (kotlin.jvm.functions.Function0) rememberedValue, null, false, p1.l_2.d(742899885, new LambdaAdapter(2, item), composer), 0L, 0L, composer, 24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int index = 0;
                    for (Object element : (List) this.items.getValue()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        LinkItem item = (LinkItem) element;
                        androidx.compose.runtime.MutableIntState selectedIndex = this.indexKey;
                        boolean selected = selectedIndex.getIntValue() == index;
                        boolean inputsChanged = composer.changed(selectedIndex) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (inputsChanged || rememberedValue == f1.m_2.a) {
                            // Variant 9 here versus 2 in the TabEntry branch; otherwise the
                            // remembered click handler is built and cached the same way.
                            rememberedValue = new ActionTask(index, selectedIndex, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        SheetTabs.tab(selected, (kotlin.jvm.functions.Function0) rememberedValue, null, false, p1.l_2.d(833732135, new LambdaAdapter(22, item), composer), 0L, 0L, composer, 24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
