/*
 * Fits two composable bodies to Compose's (Composer, Int) lambda shape, chosen by kind. Kinds 0
 * and 1 forward the stored toolbar arguments to ToolbarComposablesKt.defaultActions. Kind 2 draws
 * the home screen's RecentSection when enabled is false. Both constructors share one set of
 * fields, and invoke casts the Object and AnyFunction fields back to the types the chosen
 * constructor stored.
 */
package app.viewer3;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.AnyFunction;
import app.lang.Unit;
import androidx.compose.ui.Modifier;
import app.ui5.HomeScreenKt;

public final class ListSectionLambda implements Function2 {
    /**
     * Comes from the first constructor's last argument or is fixed to 2 by the second constructor;
     * any value other than 0 and 1 takes the RecentSection branch.
     */
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final Function1 selected;
    public final Function0 predicate;
    public final Object result;
    public final AnyFunction factory;
    public final Object owner;
    public final boolean flag;
    public final Object map;
    public final Function1 content;
    public final Object values;

    public ListSectionLambda(List items, boolean enabled, ScanActionHandler handler, Function0 predicate,
            Function0 result, Function0 factory, androidx.compose.ui.Modifier modifier, boolean isPrintInFlight,
            PageRegistry argumentSpecs, Function1 content, Map values, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.enabled = enabled;
        this.selected = handler;
        this.predicate = predicate;
        this.result = result;
        this.factory = factory;
        this.owner = modifier;
        this.flag = isPrintInFlight;
        this.map = argumentSpecs;
        this.content = content;
        this.values = values;
    }

    /**
     * Kind 2 constructor: result holds a Set, factory and map hold Function2s, and owner and
     * values hold Function1s, matching the casts in the default branch.
     */
    public ListSectionLambda(boolean enabled, List items, Function1 content, Function1 selected,
            Set result, Function2 factory, Function1 owner, Function0 predicate,
            Function2 map, Function1 values, boolean flag) {
        this.kind = 2;
        this.enabled = enabled;
        this.items = items;
        this.content = content;
        this.selected = selected;
        this.result = result;
        this.factory = factory;
        this.owner = owner;
        this.predicate = predicate;
        this.map = map;
        this.values = values;
        this.flag = flag;
    }


    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (this.kind) {
            case 0: {
                ScanActionHandler handler = (ScanActionHandler) this.selected;
                Function0 result = (Function0) this.result;
                Function0 factory = (Function0) this.factory;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.owner;
                PageRegistry registry = (PageRegistry) this.map;
                Map values = (Map) this.values;
                Composer composer = (Composer) t1;
                ((Integer) t2).intValue();
                // The flags passed on are computed from compositeKeyHash(1572865), not from t2.
                int updateChangedFlags = ComposerKt.compositeKeyHash(1572865);
                ToolbarComposablesKt.defaultActions(this.items, this.enabled, handler, this.predicate, result, factory, modifier, this.flag, registry, this.content, values, composer, updateChangedFlags);
                break;
            }
            case 1: {
                // Kind 1 makes the same defaultActions call as kind 0; only the local names
                // differ.
                ScanActionHandler handler = (ScanActionHandler) this.selected;
                Function0 result = (Function0) this.result;
                Function0 factory = (Function0) this.factory;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.owner;
                PageRegistry registry = (PageRegistry) this.map;
                Map filePath = (Map) this.values;
                Composer newScaffold = (Composer) t1;
                ((Integer) t2).intValue();
                int updateChangedFlags = ComposerKt.compositeKeyHash(1572865);
                ToolbarComposablesKt.defaultActions(this.items, this.enabled, handler, this.predicate, result, factory,
                        modifier, this.flag, registry, this.content, filePath, newScaffold, updateChangedFlags);
                break;
            }
            default: {
                Set arguments = (Set) this.result;
                Function2 unit = (Function2) this.factory;
                Function1 flagProvider = (Function1) this.owner;
                Function2 getTitle = (Function2) this.map;
                Function1 file = (Function1) this.values;
                Composer composer = (Composer) t1;
                int changed = ((Integer) t2).intValue();
                // If the low two bits of changed equal 2, the first argument is false (for
                // example, changed = 6 gives 6 & 3 = 2); the low bit is passed as the second
                // argument. When shouldExecute returns false, the group is skipped via
                // skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The two branches use distinct replaceable group keys, so toggling enabled
                    // swaps one group for the other instead of mismatching their contents; the
                    // enabled branch is an empty group.
                    if (!this.enabled) {
                        composer.startReplaceableGroup(-1559244689);
                        int status = 0;
                        HomeScreenKt.RecentSection(this.items, this.content, this.selected, arguments, unit, flagProvider, this.predicate, getTitle, file, this.flag, composer, status);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1091701007);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // This branch returns Unit itself; the shared return below serves kinds 0 and 1.
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
