/*
 * Draws one chapter row of a lazy list in Compose. The item index selects a chapter from
 * items.chapters, and the row is highlighted when that index equals selectedIndex. The click
 * handler is remembered in the composer and rebuilt only when the flag, callback, chapter or state
 * changes. The row node is created or reused, then given its measure policy, locals, key hash and
 * modifier before the text is emitted.
 */
package app.viewer;

import app.document2.Chapter3;
import app.document2.ChapterResult;
import app.document2.MediaMetadataUtils;
import app.navigation.ComposeUtilsKt;
import app.viewer3.ViewerUiKt;

public final class ItemContent implements kotlin.jvm.functions.Function4 {

    /**
     * Chapters are looked up by the lazy item index, so the index must lie within the chapters
     * list.
     */
    public final ChapterResult items;
    /**
     * Compared with each item index to choose the selected styling and the selectable modifier
     * state.
     */
    public final int selectedIndex;
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public ItemContent(ChapterResult map, int selectedIndex, boolean flag, kotlin.jvm.functions.Function1 callback, androidx.compose.runtime.MutableState state) {
        this.items = map;
        this.selectedIndex = selectedIndex;
        this.flag = flag;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int iIntValue = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        le.k_2.g(itemScope, "$this$items");
        // If the caller gave no change bits for the index, they are computed here: 32 when the
        // index changed, 16 when it did not.
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The body runs unless the change bits equal 144 under mask 145; otherwise the group is
        // skipped at the else branch.
        if (composer.shouldExecute((iIntValue2 & 145) != 144, iIntValue2 & 1)) {
            Chapter3 chapter3 = (Chapter3) this.items.chapters.get(iIntValue);
            androidx.compose.ui.Modifier modifierI = y.q2_2.i(y.q2_2.e(v1.o_2.g, 1.0f), 48, 0.0f, 2);
            int selected = this.selectedIndex;
            // Feeds the selectable modifier's selected state.
            boolean z = iIntValue == selected;
            d3.m_2 role = new d3.m_2(0);
            boolean flag = this.flag;
            boolean zI = composer.changed(flag);
            kotlin.jvm.functions.Function1 function1 = this.callback;
            boolean changed = zI | composer.changed(function1) | composer.changedInstance(chapter3);
            androidx.compose.runtime.MutableState state = this.state;
            boolean changed2 = changed | composer.changed(state);
            Object objT = composer.rememberedValue();
            // The handler is rebuilt when any captured value changed or when the remembered slot
            // still holds the f1.l_2.a marker, meaning nothing was stored yet.
            if (changed2 || objT == f1.l_2.a) {
                ItemClickHandler clickHandler = new ItemClickHandler(flag, function1, chapter3, state, 1);
                composer.updateRememberedValue(clickHandler);
                objT = clickHandler;
            }
            // The selectable modifier gets the selection flag, the role and the remembered
            // handler, and padding values 12 and 8 are applied on top.
            androidx.compose.ui.Modifier modifierX = y.a2_2.x(f0.c_2.b(modifierI, z, false, role, (kotlin.jvm.functions.Function0) objT, 10), 12, 8);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, verticalAlignment, composer, 48);
            // The composite key hash is reduced to an int so it can be stored on the node below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialized = ComposeUtilsKt.materializeModifierScoped(composer, modifierX);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are written to the node in
            // this order before the children are emitted.
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifierMaterialized, v2.h_2.d);
            String str = chapter3.title;
            // When te.n_2.P0 holds for the title, the row shows the chapter start time formatted
            // by MediaMetadataUtils.formatDuration instead.
            if (te.n_2.P0(str)) {
                str = MediaMetadataUtils.formatDuration(chapter3.startMillis);
            }
            long color;
            // Selected and unselected rows use separate replace groups with distinct keys, so
            // switching selection changes which group is composed.
            if (iIntValue == selected) {
                composer.startReplaceGroup(1728538722);
                // The selected row takes the colour in field a of the consumed value, and other
                // rows take field q.
                color = ((b1.a2_2) composer.consume(b1.c2_2.a)).a;
            } else {
                composer.startReplaceGroup(1728539972);
                color = ((b1.a2_2) composer.consume(b1.c2_2.a)).q;
            }
            composer.endReplaceGroup();
            // The selected row passes k3.d0_2.n in the style slot, and other rows pass null.
            ViewerUiKt.ViewerText(str, null, color, 0L, null, (iIntValue == selected ? k3.d0_2.n : null), null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 0, 3120, 120794);
            composer.endNode();
        } else {
            // Reached when the change bits show nothing to redraw; the whole row group is skipped.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
