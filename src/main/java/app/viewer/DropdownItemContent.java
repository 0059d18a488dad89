/*
 * Supplies the content of a dropdown menu: each instance wraps a composable lambda and a
 * MutableState, and invoke calls that lambda with the menu's ColumnScope and a remembered
 * Function0 built on the state. The four cases differ only in which action class wraps the state:
 * BooleanStateAction 16, FlagUpdateAction 20, ToggleAction3 13 or CacheAction 10. This lets the
 * same content be driven by different state updates.
 */
package app.viewer;

import androidx.compose.runtime.internal.ComposableLambda;
import doc.cache.CacheAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class DropdownItemContent implements Function3 {
    /**
     * Picks the action built in invoke; any value other than 0, 1 and 2 uses CacheAction.
     */
    public final int caseId;
    /**
     * Called with the scope, the remembered action, the composer and a flag int, in that order.
     */
    public final ComposableLambda content;
    /**
     * Handed to the action only when it is first created; the action is never rebuilt, which
     * matches this field being final.
     */
    public final MutableState state;

    public DropdownItemContent(ComposableLambda composableLambda, MutableState mutableState, int i) {
        this.caseId = i;
        this.content = composableLambda;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0:
                ColumnScope listScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope, "$this$DropdownMenu");
                // When the caller gave no flags for the scope (mask 6 clear), they are derived
                // here: 4 if the scope changed since the last composition, 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(listScope) ? 4 : 2;
                }
                // Skipping is possible only when the flags masked with 19 equal 18. For example,
                // 18 (an unchanged scope's 2 plus 16) allows a skip, while 20 from a changed scope
                // forces the body to run.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The action is created only when the slot is empty, so the content receives
                    // the same Function0 instance on every recomposition.
                    Object cached = composer.rememberedValue();
                    if (cached == ComposerCompanion.Empty) {
                        cached = new BooleanStateAction(16, this.state);
                        composer.updateRememberedValue(cached);
                    }
                    // Passes on only the scope's flag bits (mask 14) and ORs in 48 before calling
                    // the content.
                    this.content.invoke(listScope, (Function0) cached, composer, (intValue & 14) | 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0, with FlagUpdateAction over the state as the remembered action.
            case 1:
                ColumnScope listScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope2, "$this$DropdownMenu");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(listScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Object cached2 = composer2.rememberedValue();
                    if (cached2 == ComposerCompanion.Empty) {
                        cached2 = new FlagUpdateAction(20, this.state);
                        composer2.updateRememberedValue(cached2);
                    }
                    this.content.invoke(listScope2, (Function0) cached2, composer2, (intValue2 & 14) | 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0, with ToggleAction3 over the state as the remembered action.
            case 2:
                ColumnScope listScope3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope3, "$this$DropdownMenu");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(listScope3) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    Object cached3 = composer3.rememberedValue();
                    if (cached3 == ComposerCompanion.Empty) {
                        cached3 = new ToggleAction3(13, this.state);
                        composer3.updateRememberedValue(cached3);
                    }
                    this.content.invoke(listScope3, (Function0) cached3, composer3, (intValue3 & 14) | 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same steps as case 0, with CacheAction over the state as the remembered action.
            default:
                ColumnScope listScope4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(listScope4, "$this$DropdownMenu");
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(listScope4) ? 4 : 2;
                }
                if (composer4.shouldExecute((intValue4 & 19) != 18, intValue4 & 1)) {
                    Object cached4 = composer4.rememberedValue();
                    if (cached4 == ComposerCompanion.Empty) {
                        cached4 = new CacheAction(10, this.state);
                        composer4.updateRememberedValue(cached4);
                    }
                    this.content.invoke(listScope4, (Function0) cached4, composer4, (intValue4 & 14) | 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
