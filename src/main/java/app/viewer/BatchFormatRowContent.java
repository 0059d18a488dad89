/*
 * Builds the contents of a flow row in one of two modes, chosen by which constructor was used.
 * Mode 0 makes three button calls whose callbacks come from the captured functions and the shared
 * selection state. Mode 1 lists batch formats, filtered by the restriction flag, with one ChipKt.e
 * call per format. Each format's on/off value comes from the selection list, and its enabled flag
 * comes from the busy, locked, toggled and input checks. Both modes store their callbacks in the
 * composer, so recompositions reuse the same objects until a key changes.
 */
package app.viewer;

import app.browse.ActionTask;
import app.document6.ComposeContent;
import app.scan2.BatchConvertKt;
import app.scan2.BatchFormat;
import app.scan2.BatchInput;
import app.ui.ChipKt;
import app.ui.buttons.ActionButtonRow;
import compose.util.RememberComposable3;
import constants.EntryList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import locale.TagModifiers;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class BatchFormatRowContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 comes from the first constructor and 1 from the second,
     * which the switch handles as its default case.
     */
    public final int mode;
    /**
     * Holds a Function0 in mode 0 and a State in mode 1, and the same split applies to secondary
     * and tertiary. invoke casts these three slots by mode, so their contents must match the
     * constructor that set mode.
     */
    public final Object primary;
    public final boolean restricted;
    public final Object secondary;
    /**
     * Used by both modes: mode 0 keys its remembered callbacks on this object, and mode 1 reads
     * its value as the list of selected format names.
     */
    public final MutableState selection;
    public final boolean toggled;
    public final Object tertiary;

    public BatchFormatRowContent(Function0 function0, boolean z, Function1 function1, MutableState mutableState, boolean z2, Function1 function12) {
        this.mode = 0;
        this.primary = function0;
        this.restricted = z;
        this.secondary = function1;
        this.selection = mutableState;
        this.toggled = z2;
        this.tertiary = function12;
    }

    public BatchFormatRowContent(boolean z, boolean z2, MutableState mutableState, State resourcesState, State resourcesState2, MutableState mutableState2) {
        this.mode = 1;
        this.restricted = z;
        this.toggled = z2;
        this.selection = mutableState;
        this.primary = resourcesState;
        this.secondary = resourcesState2;
        this.tertiary = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Function1 function12 = (Function1) this.tertiary;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                // The mask test lets the composer skip this body when nothing it reads has changed
                // and skipping is allowed. On a skipped pass skipToGroupEnd must run instead.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // This call gets primary directly and the negation of restricted as its third
                    // argument, so in restricted mode it receives false there.
                    ActionButtonRow.g(function0, null, !this.restricted, null, null, null, BitmapCacheKt.deckLocalB, composer, 805306368, 506);
                    boolean h = composer.changed(function1);
                    MutableState mutableState = this.selection;
                    // The non-short-circuit | makes every changed() call run on every pass, which
                    // keeps the composer's slot reads in the same order each time.
                    boolean h2 = h | composer.changed(mutableState);
                    Object T = composer.rememberedValue();
                    // A new callback is built only on the first composition (Empty) or when
                    // function1 or the selection object has changed; otherwise the stored one is
                    // reused.
                    if (h2 || T == ComposerCompanion.Empty) {
                        T = new ValueCallbackAction(function1, mutableState, 2);
                        composer.updateRememberedValue(T);
                    }
                    ActionButtonRow.g((Function0) T, null, this.toggled, null, null, null, BitmapCacheKt.densityLocal, composer, 805306368, 506);
                    boolean h3 = composer.changed(function12) | composer.changed(mutableState);
                    Object T2 = composer.rememberedValue();
                    if (h3 || T2 == ComposerCompanion.Empty) {
                        // Uses the same remember pattern, keyed on function12 and the selection,
                        // with 3 instead of 2 passed to ValueCallbackAction.
                        T2 = new ValueCallbackAction(function12, mutableState, 3);
                        composer.updateRememberedValue(T2);
                    }
                    // The content for this call is remembered under a fixed key and built from
                    // restricted, while toggled is the third argument, as in the previous call.
                    ActionButtonRow.a((Function0) T2, null, this.toggled, null, null, null, null, null, RememberComposable3.rememberKeyedState(-1343628861, new ActionButtonContent5(3, this.restricted), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                State resourcesState = (State) this.primary;
                State resourcesState2 = (State) this.secondary;
                State resourcesState3 = (MutableState) this.tertiary;
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$FlowRow");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    EntryList entries = BatchFormat.ENTRIES;
                    ArrayList arrayList = new ArrayList();
                    // Filtering into a new list leaves BatchFormat.ENTRIES untouched. When
                    // restricted is false, every entry is kept in declaration order.
                    for (Object obj4 : entries) {
                        BatchFormat candidate = (BatchFormat) obj4;
                        // In restricted mode only the formats allowed there are offered
                        if (this.restricted && !candidate.allowedWhenRestricted) {
                            continue;
                        }
                        arrayList.add(obj4);
                    }
                    for (Object obj5 : arrayList) {
                        BatchFormat format = (BatchFormat) obj5;
                        MutableState selected = this.selection;
                        // Selection is matched by enum name(), so the list must hold the names
                        // exactly as the constants are spelled.
                        boolean contains = ((List) selected.getValue()).contains(format.name());
                        // The tag is derived from the name: a format whose name() is X gets
                        // "batch-format-X".
                        Modifier M = TagModifiers.M(Alignment2.g, "batch-format-" + format.name());
                        // A chip is enabled only when some input matches the format
                        boolean anyMatch = false;
                        // If any of busy, locked or toggled holds, anyMatch stays false and the
                        // input list is never read.
                        if (!BatchConvertKt.isBusy(resourcesState) && !BatchConvertKt.isLocked(resourcesState2) && !this.toggled) {
                            List inputs = (List) resourcesState3.getValue();
                            // An empty input list leaves anyMatch false.
                            if (inputs == null || !inputs.isEmpty()) {
                                Iterator iterator = inputs.iterator();
                                // The scan stops at the first supported input. With inputs of
                                // kinds A and B where only A supports the format, anyMatch becomes
                                // true after one step.
                                while (iterator.hasNext()) {
                                    if (BatchConvertKt.supports(((BatchInput) iterator.next()).kind, format)) {
                                        anyMatch = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // Keyed on the selection object and the format's ordinal, so each format
                        // keeps its own remembered ActionTask across passes.
                        boolean changed = composer2.changed(selected) | composer2.changed(format.ordinal());
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new ActionTask(24, format, selected);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The first argument is the contains result and the fifth is anyMatch. The
                        // label content is remembered under a fixed key, once per format.
                        ChipKt.e(contains, (Function0) rememberedValue, RememberComposable3.rememberKeyedState(1906564930, new ComposeContent(7, format), composer2), M, anyMatch, null, null, null, null, null, composer2, 384, 0, 4064);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
