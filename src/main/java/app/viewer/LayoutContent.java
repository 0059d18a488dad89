/*
 * Composable content lambdas picked by an integer mode, each taking a Composer and a flags int and
 * returning Unit. Mode 0 renders one plain button per action pair built from the captured list.
 * Mode 2 and any other mode not listed each show a single text taken from the captured map. Every
 * branch calls skipToGroupEnd when shouldExecute returns false. The captured object must match
 * what the chosen mode casts it to: a List for mode 0 and a Map for the text modes.
 */
package app.viewer;

import classpath.ItemInvokeReference;
import compose.util.ComposeUtils;
import constants.MapUtils;
import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Pair;
import geom2.Unit;
import modifier.Alignment2;
import androidx.compose.ui.Modifier;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import app.ui.TextBlock;
import app.alert.ButtonKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LayoutContent implements Function2 {
    /**
     * Fixed at construction and never changed, so one instance always takes the same branch; any
     * value other than 0, 1 and 2 takes the default branch.
     */
    public final int mode;
    public final Object captured;

    public LayoutContent(int i, Object obj) {
        this.mode = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two flag bits equal 2, as with 2
                // or 6 but not 3; when shouldExecute returns false the else branch skips the group
                // instead of emitting buttons.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Each element is cast below to a Pair of ToolAction and ActionItem, so
                    // mapToList must produce that shape from the captured list.
                    ArrayList list = CollectionUtils.mapToList(MarkdownFormatter.DEFAULT, (List) this.captured);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        kotlin.Pair pair2 = (kotlin.Pair) list.get(i);
                        ToolAction toolAction = (ToolAction) pair2.getFirst();
                        ActionItem actionItem = (ActionItem) pair2.getSecond();
                        String str = actionItem.label;
                        // Each iteration calls changed and rememberedValue twice in the same
                        // order, because the composer hands out slots by position; the click
                        // reference is rebuilt only when the ActionItem changed or its slot is
                        // still empty.
                        boolean changed = composer.changed(actionItem);
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyMarker = ComposerCompanion.Empty;
                        if (changed || rememberedValue == emptyMarker) {
                            // Bound reference to the item's invoke method, later cast to Function0
                            // and passed to the button as its click handler.
                            ItemInvokeReference itemInvokeReference = new ItemInvokeReference(0, actionItem, ActionItem.class, "invoke", "invoke()V", 0, 0, 26);
                            composer.updateRememberedValue(itemInvokeReference);
                            rememberedValue = itemInvokeReference;
                        }
                        FunctionReference functionReference = (FunctionReference) rememberedValue;
                        boolean z = actionItem.enabled;
                        // Keyed on the label string rather than the item, so a label change
                        // rebuilds only this Function1.
                        boolean changed2 = composer.changed(str);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new HexValueCallback(str, 24);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function1 = (Function1) rememberedValue2;
                        Modifier alignedBy = ModifierKt.alignedBy(Alignment2.CENTER, false, function1);
                        // The button's enabled flag comes from the item, and its label is keyed
                        // state built around the ToolAction.
                        ButtonKt.PlainButton((Function0) functionReference, alignedBy, z, null, null, null, ComposeUtils.rememberKeyedState(2032517216, new TextButtonLabel2(toolAction, 0), composer), composer, 805306368, 504);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    throw null;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Shows the map value under key mm; the default branch does the same with key
                    // inches.
                    TextBlock.Text((String) MapUtils.getValue("mm", (Map) this.captured), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextBlock.Text((String) MapUtils.getValue("inches", (Map) this.captured), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
