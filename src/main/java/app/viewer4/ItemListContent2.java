/*
 * Supplies item content for two different menus as one three-argument Compose callback, picked by
 * scene. Scene 0 treats info as a Function1 and store as strings, emitting one b1.r_2.b entry per
 * string with a remembered ResetStateAction. Any other scene treats info as the selected
 * ViewerToolGroup and store as groups, emitting one b1.w1_2.e entry per group, marked when its
 * title matches the selected one's. Both branches pass the shared items state holder to the
 * actions they create.
 */
package app.viewer4;

import java.util.ArrayList;

public final class ItemListContent2 implements kotlin.jvm.functions.Function3 {
    public final ArrayList store;
    /**
     * Typed as Object because its real type depends on scene. A mismatch throws ClassCastException
     * when invoke casts it.
     */
    public final Object info;
    public final androidx.compose.runtime.MutableState items;
    public final int scene;

    public ItemListContent2(ArrayList arrayList, Object obj, androidx.compose.runtime.MutableState mutableState, int i) {
        this.scene = i;
        this.store = arrayList;
        this.info = obj;
        this.items = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.scene) {
            case 0:
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.info;
                androidx.compose.ui.layout.MeasurePolicy menuScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Remembered slots are read in loop order. Adding, removing or reordering
                    // entries therefore shifts which stored action is compared with which item,
                    // and the changed check on that item then forces a rebuild.
                    for (String str : (ArrayList<String>) this.store) {
                        androidx.compose.runtime.internal.ComposableLambda text = p1.l_2.d(-1087074480, new StringLabelLambda(str, 29), composer);
                        boolean changed = composer.changed(onSelect) | composer.changed(str);
                        Object remembered = composer.rememberedValue();
                        // The action is re-created only when the callback or the string changed,
                        // so an unchanged list reuses each stored action.
                        if (changed || remembered == f1.m_2.a) {
                            remembered = new ResetStateAction(onSelect, str, this.items, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        b1.r_2.b(text, (kotlin.jvm.functions.Function0) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                ViewerToolGroup selectedGroup = (ViewerToolGroup) this.info;
                androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g(flowRowScope, "$this$FlowRow");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    for (ViewerToolGroup viewerToolGroup : (ArrayList<ViewerToolGroup>) this.store) {
                        // Only titles are compared, so several groups are marked if they share the
                        // selected group's title.
                        boolean areEqual = ae.l_2.c(viewerToolGroup.title, selectedGroup.title);
                        androidx.compose.runtime.MutableState mutableState = this.items;
                        // Keyed on the shared state holder and the group instance, so a new group
                        // object with the same title still rebuilds its action.
                        boolean changed2 = composer2.changed(mutableState) | composer2.changedInstance(viewerToolGroup);
                        Object remembered2 = composer2.rememberedValue();
                        if (changed2 || remembered2 == f1.m_2.a) {
                            remembered2 = new ActionRunner4(23, viewerToolGroup, mutableState);
                            composer2.updateRememberedValue(remembered2);
                        }
                        b1.w1_2.e(areEqual, (kotlin.jvm.functions.Function0) remembered2, p1.l_2.d(-1386973609, new LambdaAdapter(20, viewerToolGroup), composer2), null, false, null, null, null, null, null, composer2, 384, 4088);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
