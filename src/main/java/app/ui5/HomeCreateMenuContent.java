/*
 * Supplies two three-argument composable bodies that share one set of fields. Variant 0 takes a
 * list and emits a layout node containing a trigger built by w7.u_2.a, followed by the dropdown
 * that b1.r_2.a shows from menuState's Boolean. Variant 1 takes padding values and passes a
 * remembered DocumentActions to a.a_2.d. Each constructor fixes the variant and stores values of
 * different types in the same Object fields. As a result, source, extra, primary, secondary,
 * tertiary, items, onClose and content can be cast only in the matching invoke overload.
 */
package app.ui5;

import java.util.List;

import app.util3.BatchActions;
import app.documents.DocumentActions;
import documents.DocumentState;

public final class HomeCreateMenuContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final Object source;
    public final androidx.compose.runtime.MutableState thirdState;
    public final Object extra;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object items;
    public final Object onClose;
    public final kotlin.Function content;

    /**
     * Variant 1: the MutableStates are kept in the Object fields primary, secondary and onClose
     * and read back as State, and the Function1 lands in content. Here the field names do not
     * describe what the fields hold.
     */
    public HomeCreateMenuContent(androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, BatchActions batchActions,
            androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableState extraState, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState,
            DocumentState documentState, List list, androidx.compose.runtime.MutableState closeState, kotlin.jvm.functions.Function1 onContent) {
        this.variant = 1;
        this.menuState = menuState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.source = batchActions;
        this.thirdState = thirdState;
        this.extra = extraState;
        this.onSelect = onSelect;
        this.primary = primaryState;
        this.secondary = secondaryState;
        this.tertiary = documentState;
        this.items = list;
        this.onClose = closeState;
        this.content = onContent;
    }

    /**
     * Variant 0: label and description go to source and extra, the three menu items to primary,
     * secondary and tertiary, and the Function0 callbacks to items and onClose.
     */
    public HomeCreateMenuContent(androidx.compose.runtime.MutableState menuState, String label, String description, CreateMenuItem primary,
            CreateMenuItem secondary, CreateMenuItem tertiary, kotlin.jvm.functions.Function0 onItems, androidx.compose.runtime.MutableState firstState,
            androidx.compose.runtime.MutableState secondState, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState thirdState, kotlin.jvm.functions.Function2 content) {
        this.variant = 0;
        this.menuState = menuState;
        this.source = label;
        this.extra = description;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.items = onItems;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.thirdState = thirdState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // 0: create menu button with its dropdown; 1: list laid out inside the given padding
        switch (this.variant) {
            case 0:
                invoke((List) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
                return kd.o_2.a;
            default:
                invoke((androidx.compose.foundation.layout.PaddingValues) obj, (androidx.compose.runtime.Composer) obj2, (Integer) obj3);
                return kd.o_2.a;
        }
    }

    /**
     * This overload must only be reached for variant 0, because the casts below fail on the types
     * stored by the other constructor.
     */
    public final void invoke(List list, androidx.compose.runtime.Composer composer, int i) {
        String label = (String) this.source;
        String description = (String) this.extra;
        CreateMenuItem primary = (CreateMenuItem) this.primary;
        CreateMenuItem secondary = (CreateMenuItem) this.secondary;
        CreateMenuItem tertiary = (CreateMenuItem) this.tertiary;
        kotlin.jvm.functions.Function0 onItems = (kotlin.jvm.functions.Function0) this.items;
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) this.onClose;
        kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
        ae.l_2.g(list, "inline");
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, companion);
        v2.g_2 factory = v2.h_2.b;
        // Node emission follows a fixed order. First comes startReusableNode. Then createNode runs
        // on first insertion, or useNode reuses the existing node. After that, the f1.t_2.R and
        // f1.t_2.N calls receive the measure policy, local map, key hash and modifier. endNode at
        // the end closes the node, so everything emitted in between belongs to it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
        f1.t_2.R(composer, localMap, v2.h_2.e);
        f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
        f1.t_2.N(composer, v2.h_2.h);
        f1.t_2.R(composer, materialized, v2.h_2.d);
        androidx.compose.runtime.MutableState mutableState = this.menuState;
        boolean h = composer.changed(mutableState);
        Object T = composer.rememberedValue();
        Object empty = f1.m_2.a;
        // The toggle StateSetter(8, ...) is remembered and rebuilt only when menuState changes or
        // the remembered value is f1.m_2.a. The dismiss callback below follows the same pattern
        // with code 9.
        if (h || T == empty) {
            T = new StateSetter(8, mutableState);
            composer.updateRememberedValue(T);
        }
        kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) T;
        androidx.compose.ui.Modifier tagged = w2.x2.L(y.n2_2.o(companion, 56), "home-create-menu");
        // The semantics lambda depends on label, description and menuState, so a change in any of
        // the three rebuilds it.
        boolean semanticsChanged = composer.changed(mutableState) | composer.changed(label) | composer.changed(description);
        Object semantics = composer.rememberedValue();
        if (semanticsChanged || semantics == empty) {
            semantics = new SemanticsLambda((Object) label, (Object) description, (Object) mutableState, 0);
            composer.updateRememberedValue(semantics);
        }
        w7.u_2.a(onToggle, d3.s_2.b(tagged, false, (kotlin.jvm.functions.Function1) semantics), false, null, null, composer, 1572864);
        // Reading the Boolean during composition ties this body to menuState, so a new value
        // recomposes the dropdown with the updated expanded flag.
        boolean expanded = (Boolean) mutableState.getValue();
        boolean dismissChanged = composer.changed(mutableState);
        Object onDismiss = composer.rememberedValue();
        if (dismissChanged || onDismiss == empty) {
            onDismiss = new StateSetter(9, mutableState);
            composer.updateRememberedValue(onDismiss);
        }
        // The dropdown content is ViewerMenuContent wrapped under the key -1787691494. It receives
        // menuState together with the items, the states and the callbacks.
        b1.r_2.a(expanded, (kotlin.jvm.functions.Function0) onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                p1.l_2.d(-1787691494, new ViewerMenuContent(primary, secondary, tertiary, list, onItems, this.firstState,
                        this.secondState, onClose, this.onSelect, this.thirdState, mutableState, content), composer),
                composer, 0, 48);
        composer.endNode();
    }

    public final void invoke(androidx.compose.foundation.layout.PaddingValues padding, androidx.compose.runtime.Composer composer, int i) {
        BatchActions batchActions = (BatchActions) this.source;
        androidx.compose.runtime.MutableState extraState = (androidx.compose.runtime.MutableState) this.extra;
        androidx.compose.runtime.State primaryState = (androidx.compose.runtime.State) this.primary;
        androidx.compose.runtime.State secondaryState = (androidx.compose.runtime.State) this.secondary;
        DocumentState documentState = (DocumentState) this.tertiary;
        List list = (List) this.items;
        androidx.compose.runtime.State closeState = (androidx.compose.runtime.State) this.onClose;
        kotlin.jvm.functions.Function1 onContent = (kotlin.jvm.functions.Function1) this.content;
        ae.l_2.g(padding, "padding");
        // When bits 2 and 4 are both clear, padding is checked here: i = 1 becomes 5 if padding
        // changed, or 3 if it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(padding) ? 4 : 2;
        }
        // (i & 19) != 18 is false only when bits 2 and 16 are set and bits 1 and 4 are clear, for
        // example i = 18. In that case shouldExecute gets false as its first argument.
        if (composer.shouldExecute((i & 19) != 18, i & 1)) {
            androidx.compose.ui.Modifier modifier = y.x1_2.y(y.x1_2.v(y.n2_2.c, padding), 16, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = y.k_2.h(8);
            androidx.compose.foundation.layout.PaddingValues contentPadding = y.x1_2.h(0.0F, 0.0F, 0.0F, 24, 7);
            androidx.compose.runtime.MutableState menuState = this.menuState;
            androidx.compose.runtime.MutableState firstState = this.firstState;
            androidx.compose.runtime.MutableState secondState = this.secondState;
            androidx.compose.runtime.MutableState thirdState = this.thirdState;
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            // Thirteen inputs decide whether the remembered value is reused. documentState and
            // list are compared by instance and the rest with changed, and any change builds a new
            // DocumentActions.
            boolean changed = composer.changed(menuState) | composer.changed(firstState) | composer.changed(secondState)
                    | composer.changed(batchActions) | composer.changed(thirdState) | composer.changed(extraState) | composer.changed(onSelect)
                    | composer.changed(primaryState) | composer.changed(secondaryState) | composer.changedInstance(documentState)
                    | composer.changedInstance(list) | composer.changed(closeState) | composer.changed(onContent);
            Object actions = composer.rememberedValue();
            if (changed || actions == f1.m_2.a) {
                actions = new DocumentActions(list, menuState, firstState, documentState, secondState, batchActions,
                        thirdState, extraState, onSelect, primaryState, secondaryState, onContent, closeState);
                composer.updateRememberedValue(actions);
            }
            // The remembered DocumentActions is the Function1 passed to a.a_2.d, alongside the
            // modifier, content padding and arrangement.
            a.a_2.d(modifier, null, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) actions, composer, 24960, 490);
            return;
        }
        composer.skipToGroupEnd();
    }
}
