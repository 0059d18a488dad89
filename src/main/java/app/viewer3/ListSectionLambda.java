package app.viewer3;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.lang.AnyFunction;
import app.lang.Unit;
import androidx.compose.ui.Modifier;
import app.ui5.HomeScreenKt;

/**
 * Composable lambda for two layouts: kinds 0 and 1 draw the default toolbar actions, and kind 2
 * draws the recent section. The Object-typed fields hold different types per kind, so the casts in
 * invoke must match the constructor used.
 */
public final class ListSectionLambda implements TwoArgFunction {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final OneArgFunction selected;
    public final NoArgFunction predicate;
    public final Object result;
    public final AnyFunction factory;
    public final Object owner;
    public final boolean flag;
    public final Object map;
    public final OneArgFunction content;
    public final Object values;

    /**
     * Used for kinds 0 and 1; the flags parameter is not stored.
     */
    public ListSectionLambda(List items, boolean enabled, ScanActionHandler handler, NoArgFunction predicate,
            NoArgFunction result, NoArgFunction factory, androidx.compose.ui.Modifier modifier, boolean isPrintInFlight,
            PageRegistry argumentSpecs, OneArgFunction content, Map values, int flags, int kind) {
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
     * Always builds kind 2. content, selected and predicate are read as they are in the
     * recent-section branch.
     */
    public ListSectionLambda(boolean enabled, List items, OneArgFunction content, OneArgFunction selected,
            Set result, TwoArgFunction factory, OneArgFunction owner, NoArgFunction predicate,
            TwoArgFunction map, OneArgFunction values, boolean flag) {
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
                NoArgFunction result = (NoArgFunction) this.result;
                NoArgFunction factory = (NoArgFunction) this.factory;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.owner;
                PageRegistry registry = (PageRegistry) this.map;
                Map values = (Map) this.values;
                Composer composer = (Composer) t1;
                ((Integer) t2).intValue();
                int updateChangedFlags = ComposerKt.compositeKeyHash(1572865);
                ToolbarComposablesKt.defaultActions(this.items, this.enabled, handler, this.predicate, result, factory, modifier, this.flag, registry, this.content, values, composer, updateChangedFlags);
                break;
            }
            // Kind 1 makes the same defaultActions call as kind 0.
            case 1: {
                ScanActionHandler handler = (ScanActionHandler) this.selected;
                NoArgFunction result = (NoArgFunction) this.result;
                NoArgFunction factory = (NoArgFunction) this.factory;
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
                TwoArgFunction unit = (TwoArgFunction) this.factory;
                OneArgFunction flagProvider = (OneArgFunction) this.owner;
                TwoArgFunction getTitle = (TwoArgFunction) this.map;
                OneArgFunction file = (OneArgFunction) this.values;
                Composer composer = (Composer) t1;
                int changed = ((Integer) t2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // RecentSection is drawn only while enabled is false. When enabled is true, an
                    // empty group with a different key is opened and closed, so both branches
                    // leave the group structure balanced.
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
                    // A skipped pass still has to close its group.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
