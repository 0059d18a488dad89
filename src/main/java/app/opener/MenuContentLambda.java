package app.opener;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.browse.BrowseUiKt;

import app.ui5.ChainedAction;

import app.viewer4.ActionRunner4;
import app.viewer4.CellStyleUtils;
import app.viewer4.EditorComponents;
import app.viewer4.FileNameUtils;
import app.viewer4.RibbonController;

import app.document3.TodoItem;

import docx.AtomicCasUtils;

import n.m_2;

import androidx.navigation.NavBackStackEntry;

import ooxml.GridState;

import pptx.EnumOptionType;

/**
 * The fields are final, so a given instance runs the same branch on every call.
 */
public final class MenuContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own cases, and any other value, negative
     * ones included, falls to the last branch.
     */
    public final int selector;
    public final Object arg1;
    /**
     * Second captured value: an OpenFileViewModel, a Context, a Function1 or a RibbonController,
     * for the same four branches in that order.
     */
    public final Object arg2;

    public MenuContentLambda(int selector, Object arg1, Object arg2) {
        this.selector = selector;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    // Each selector value is a separate composable body sharing this class.
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (selector) {
            case 0: {
                androidx.navigation.NavHostController request = (androidx.navigation.NavHostController) arg1;
                OpenFileViewModel viewModel = (OpenFileViewModel) arg2;
                m_2 scope = (m_2) first;
                NavBackStackEntry entry = (NavBackStackEntry) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                ((Integer) fourth).getClass();
                ae.l_2.g(scope, "$this$composable");
                ae.l_2.g(entry, "entry");
                // Each remembered callback is rebuilt when an input it captures changed by
                // instance or when the slot holds the value in f1.m_2.a; otherwise the stored
                // object is reused, so BrowseScreen receives the same callback objects across
                // recompositions.
                boolean changed = composer.changedInstance(entry) | composer.changedInstance(request);
                // The four rememberedValue calls read consecutive slots in the composer, so their
                // order must stay the same on every composition; swapping two would hand each
                // check the other callback's stored object.
                Object value1 = composer.rememberedValue();
                Object marker = f1.m_2.a;
                if (changed || value1 == marker) {
                    value1 = new ResumeEffect(entry, request, 2);
                    composer.updateRememberedValue(value1);
                }
                kotlin.jvm.functions.Function0 first1 = (kotlin.jvm.functions.Function0) value1;
                boolean changedInfo = composer.changedInstance(viewModel);
                Object value2 = composer.rememberedValue();
                if (changedInfo || value2 == marker) {
                    value2 = new ActionHandler(viewModel, 1);
                    composer.updateRememberedValue(value2);
                }
                kotlin.jvm.functions.Function1 second1 = (kotlin.jvm.functions.Function1) value2;
                boolean changedSecond = composer.changedInstance(entry) | composer.changedInstance(request);
                Object value3 = composer.rememberedValue();
                if (changedSecond || value3 == marker) {
                    // Same inputs as the first callback; only the final constructor argument
                    // differs, 3 here against 2 above.
                    value3 = new ResumeEffect(entry, request, 3);
                    composer.updateRememberedValue(value3);
                }
                kotlin.jvm.functions.Function0 third1 = (kotlin.jvm.functions.Function0) value3;
                boolean changedInfoSecond = composer.changedInstance(viewModel);
                Object value4 = composer.rememberedValue();
                if (changedInfoSecond || value4 == marker) {
                    value4 = new ToolCallback(viewModel, 2);
                    composer.updateRememberedValue(value4);
                }
                // The callbacks go to BrowseScreen in the order they were remembered, with null
                // for the fifth parameter and 0 as the final int.
                BrowseUiKt.BrowseScreen(first1, second1, third1, (kotlin.jvm.functions.Function2) value4, null, composer, 0);
                return kd.o_2.a;
            }
            case 1: {
                List items = (List) arg1;
                Context context = (Context) arg2;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                int index = (Integer) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                int bits = (Integer) fourth;
                ae.l_2.g(scope, "$this$items");
                // Bits 16 and 32 (mask 0x30) record whether index changed; when the caller set
                // neither, this call checks index itself and sets 32 for changed or 16 for
                // unchanged.
                if ((bits & 0x30) == 0) {
                    bits |= composer.changed(index) ? 32 : 16;
                }
                // Mask 0x91 keeps bits 128, 16 and 1, and only a result of exactly 144 lets the
                // body be skipped; for example, bits 0 with an unchanged index become 16, and 16 &
                // 0x91 = 16, so the row is drawn.
                if (composer.shouldExecute((bits & 0x91) != 144, bits & 1)) {
                    // index must lie within items, or List.get throws IndexOutOfBoundsException.
                    FileNameUtils.TodoItemRow((TodoItem) items.get(index), context, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 2: {
                GridState state = (GridState) arg1;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) arg2;
                androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) first;
                kotlin.jvm.functions.Function0 closeAll = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                // The starting flags come from AtomicCasUtils.unboxChecked, which is given the
                // boxed fourth argument together with the receiver, closeAll and their parameter
                // names.
                int flags = AtomicCasUtils.unboxChecked((Integer) fourth, scope, "$this$CascadeMenuItem", closeAll, "closeAll");
                // Same change-bit scheme as branch 1, but keyed on closeAll by instance.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(closeAll) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (List<kotlin.Pair>) EditorComponents.paragraphStyles) {
                        String label = (String) pair.getFirst();
                        String key = (String) pair.getSecond();
                        // The entry is marked selected from ae.l_2.c applied to state.g and this
                        // entry's key.
                        boolean selected = ae.l_2.c(state.g, key);
                        // (flags & 0x70) == 32 holds only when the closeAll bits say changed:
                        // flags 32 gives 32 and forces a rebuild, while flags 16 gives 16, which
                        // keeps the stored action unless callback or key changed. Each loop pass
                        // reads its own slot in order.
                        boolean changed = composer.changed(callback) | composer.changed(key) | (flags & 0x70) == 32;
                        Object value = composer.rememberedValue();
                        if (changed || value == f1.m_2.a) {
                            // The ChainedAction captures this entry's key together with closeAll
                            // and callback.
                            value = new ChainedAction(key, closeAll, callback, 1);
                            composer.updateRememberedValue(value);
                        }
                        EditorComponents.IconToggle(label, selected, (kotlin.jvm.functions.Function0) value, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                ArrayList items = (ArrayList) arg1;
                RibbonController owner = (RibbonController) arg2;
                androidx.compose.ui.layout.MeasurePolicy scope = (androidx.compose.ui.layout.MeasurePolicy) first;
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) third;
                int flags = AtomicCasUtils.unboxChecked((Integer) fourth, scope, "$this$RibbonActionMenu", dismiss, "dismiss");
                // Same scheme as above, here tracking dismiss by instance.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changedInstance(dismiss) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
                    for (kotlin.Pair pair : (ArrayList<kotlin.Pair>) items) {
                        EnumOptionType option = (EnumOptionType) pair.getFirst();
                        String label = (String) pair.getSecond();
                        // The ordinal is compared as an int, so the action is rebuilt when the
                        // pair at this position carries a different constant or owner changed.
                        boolean changed = composer.changed(owner) | composer.changed(option.ordinal());
                        Object value = composer.rememberedValue();
                        if (changed || value == f1.m_2.a) {
                            value = new ActionRunner4(12, owner, option);
                            composer.updateRememberedValue(value);
                        }
                        // Only the dismiss bits, flags & 0x70, are forwarded with the label,
                        // dismiss and the remembered action.
                        CellStyleUtils.showDismissibleDialog(label, dismiss, false, false, (kotlin.jvm.functions.Function0) value, composer, flags & 0x70, 12);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
