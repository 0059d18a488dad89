package app.viewer4;

import java.util.ArrayList;

/**
 * Scene 0 draws a dropdown of strings, using info as the selection callback. Any other scene draws
 * a row of tool-group chips, using info as the selected group.
 */
public final class ItemListContent2 implements zd.f_2 {
    public final ArrayList store;
    public final Object info;
    public final f1.h1_2 items;
    public final int scene;

    public ItemListContent2(ArrayList arrayList, Object obj, f1.h1_2 mutableState, int i) {
        this.scene = i;
        this.store = arrayList;
        this.info = obj;
        this.items = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.scene) {
            case 0:
                zd.c_2 onSelect = (zd.c_2) this.info;
                y.b0_2 menuScope = (y.b0_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int intValue = (Integer) obj3;
                ae.l_2.g(menuScope, "$this$DropdownMenu");
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    for (String str : (ArrayList<String>) this.store) {
                        p1.g_2 text = p1.l_2.d(-1087074480, new StringLabelLambda(str, 29), composer);
                        // The cached click action is rebuilt only when the callback or the item
                        // changes, or when nothing is stored yet. Otherwise it would capture a
                        // stale callback.
                        boolean changed = composer.h(onSelect) | composer.h(str);
                        Object remembered = composer.T();
                        if (changed || remembered == f1.m_2.a) {
                            remembered = new ResetStateAction(onSelect, str, this.items, 1);
                            composer.q0(remembered);
                        }
                        b1.r_2.b(text, (zd.a_2) remembered, null, null, null, false, null, null, composer, 6, 508);
                    }
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                ViewerToolGroup selectedGroup = (ViewerToolGroup) this.info;
                y.y0 flowRowScope = (y.y0) obj;
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g(flowRowScope, "$this$FlowRow");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    for (ViewerToolGroup viewerToolGroup : (ArrayList<ViewerToolGroup>) this.store) {
                        // Selection is compared by title, so two groups with the same title are
                        // both shown as selected.
                        boolean areEqual = ae.l_2.c(viewerToolGroup.title, selectedGroup.title);
                        f1.h1_2 mutableState = this.items;
                        // The group is compared by instance, so a new group object with equal
                        // content still rebuilds the action.
                        boolean changed2 = composer2.h(mutableState) | composer2.j(viewerToolGroup);
                        Object remembered2 = composer2.T();
                        if (changed2 || remembered2 == f1.m_2.a) {
                            remembered2 = new ActionRunner4(23, viewerToolGroup, mutableState);
                            composer2.q0(remembered2);
                        }
                        b1.w1_2.e(areEqual, (zd.a_2) remembered2, p1.l_2.d(-1386973609, new LambdaAdapter(20, viewerToolGroup), composer2), null, false, null, null, null, null, null, composer2, 384, 4088);
                    }
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
