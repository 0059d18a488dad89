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
import function.Function0;
import function.Function1;
import function.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import layout.RowScope;
import locale.TagModifiers;
import modifier.Alignment2;
import modifier.Modifier;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.ResourcesState;

/**
 * FlowRow content. Mode 0 draws three action buttons, and mode 1 draws one chip per batch format.
 */
public final class BatchFormatRowContent implements Function3 {
    public final int mode;
    public final Object primary;
    public final boolean restricted;
    public final Object secondary;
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

    public BatchFormatRowContent(boolean z, boolean z2, MutableState mutableState, ResourcesState resourcesState, ResourcesState resourcesState2, MutableState mutableState2) {
        this.mode = 1;
        this.restricted = z;
        this.toggled = z2;
        this.selection = mutableState;
        this.primary = resourcesState;
        this.secondary = resourcesState2;
        this.tertiary = mutableState2;
    }

    @Override // function.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Function0 function0 = (Function0) this.primary;
                Function1 function1 = (Function1) this.secondary;
                Function1 function12 = (Function1) this.tertiary;
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Throws if the FlowRow receiver is null.
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                // Composes unless the masked bits equal 16. For example, a mask of 16 skips and a
                // mask of 17 composes.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    // The first button is disabled whenever restricted is true.
                    ActionButtonRow.g(function0, null, !this.restricted, null, null, null, BitmapCacheKt.deckLocalB, composer, 805306368, 506);
                    boolean h = composer.h(function1);
                    MutableState mutableState = this.selection;
                    boolean h2 = h | composer.h(mutableState);
                    Object T = composer.T();
                    // The callback is remembered until function1 or the selection state changes.
                    if (h2 || T == ComposerCompanion.Empty) {
                        T = new ValueCallbackAction(function1, mutableState, 2);
                        composer.q0(T);
                    }
                    // The second and third buttons are enabled exactly when toggled is true.
                    ActionButtonRow.g((Function0) T, null, this.toggled, null, null, null, BitmapCacheKt.densityLocal, composer, 805306368, 506);
                    boolean h3 = composer.h(function12) | composer.h(mutableState);
                    Object T2 = composer.T();
                    if (h3 || T2 == ComposerCompanion.Empty) {
                        T2 = new ValueCallbackAction(function12, mutableState, 3);
                        composer.q0(T2);
                    }
                    ActionButtonRow.a((Function0) T2, null, this.toggled, null, null, null, null, null, RememberComposable3.rememberKeyedState(-1343628861, new ActionButtonContent5(3, this.restricted), composer), composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                ResourcesState resourcesState = (ResourcesState) this.primary;
                ResourcesState resourcesState2 = (ResourcesState) this.secondary;
                ResourcesState resourcesState3 = (MutableState) this.tertiary;
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$FlowRow");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Keeps BatchFormat.ENTRIES order, so chips appear in enum declaration order.
                    EntryList entries = BatchFormat.ENTRIES;
                    ArrayList arrayList = new ArrayList();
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
                        // The selection stores format names, not constants. Renaming a constant
                        // makes earlier stored selections stop matching.
                        boolean contains = ((List) selected.getValue()).contains(format.name());
                        // Test tag built from the constant name. A constant named X gets the tag
                        // "batch-format-X".
                        Modifier M = TagModifiers.M(Alignment2.g, "batch-format-" + format.name());
                        // A chip is enabled only when some input matches the format
                        boolean anyMatch = false;
                        // Every chip is disabled while busy, while locked, or when toggled is
                        // true. An empty input list also leaves anyMatch false.
                        if (!BatchConvertKt.isBusy(resourcesState) && !BatchConvertKt.isLocked(resourcesState2) && !this.toggled) {
                            List inputs = (List) resourcesState3.getValue();
                            if (inputs == null || !inputs.isEmpty()) {
                                Iterator iterator = inputs.iterator();
                                while (iterator.hasNext()) {
                                    if (BatchConvertKt.supports(((BatchInput) iterator.next()).kind, format)) {
                                        anyMatch = true;
                                        break;
                                    }
                                }
                            }
                        }
                        // The key includes the format's ordinal, so each chip's remembered click
                        // action stays tied to its own format.
                        boolean changed = composer2.h(selected) | composer2.f(format.ordinal());
                        Object rememberedValue = composer2.T();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new ActionTask(24, format, selected);
                            composer2.q0(rememberedValue);
                        }
                        ChipKt.e(contains, (Function0) rememberedValue, RememberComposable3.rememberKeyedState(1906564930, new ComposeContent(7, format), composer2), M, anyMatch, null, null, null, null, null, composer2, 384, 0, 4064);
                    }
                } else {
                    composer2.Z();
                }
                return Unit.INSTANCE;
        }
    }
}
