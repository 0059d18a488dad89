/*
 * Composable bodies selected by kind, each called with a Composer and change flags. Kind 0 shows a
 * button whose action wraps the callback and captured state; kind 1 shows a similar button,
 * enabled only while the captured string is not blank; any other kind emits a vertically scrolling
 * column with one action button per CharsetUtils.charsets entry, labelled by the entry's first
 * value and acting on its second. Click actions are remembered and rebuilt only when their inputs
 * change, and each body is skipped when the change flags and composer allow it.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.ui2.RibbonKt;
import buttons.ActionButtonRow;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import geom2.Unit;
import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutCompute;
import app.navigation.ComposeUtilsKt;
import node.ChangeFlags;
import node.ComposeUiNodeSetters;
import node.NodeConstructor;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.NodeUpdater;
import text3.StringUtils;
import ui.Alignment2;
import ui.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import app.ui.core.LayoutFactory;

import java.util.ListIterator;

public final class ScreenContent implements Function2 {
    /**
     * 0 and 1 pick the two single buttons; any other value picks the charset list.
     */
    public final int kind;
    public final Function1 callback;
    public final MutableState captured;

    public ScreenContent(Function1 callback, MutableState captured, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Function1 onButtonClick = callback;
                        // The action is rebuilt only when the callback instance changes or on
                        // first composition (Empty); otherwise the same object is reused, giving
                        // the button a stable click lambda.
                        boolean callbackChanged = composer.changed(onButtonClick);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == Composer.Empty) {
                            // Built with kind 4 here and 5 in the next case; both bind the same
                            // callback and state.
                            onClick = new ValueCallbackAction(onButtonClick, this.captured, 4);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.button((Function0) onClick, null, false, null, null, null,
                                ArchiveExportUtils.LocalPanelElevation, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The state is read during composition, so a change to its text recomposes
                        // this body: "   " disables the button and "x" enables it.
                        MutableState state = this.captured;
                        boolean enabled = !StringUtils.isBlank((String) state.getValue());
                        Function1 onButtonClick = callback;
                        boolean callbackChanged = composer.changed(onButtonClick);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == Composer.Empty) {
                            onClick = new ValueCallbackAction(onButtonClick, state, 5);
                            composer.updateRememberedValue(onClick);
                        }
                        ButtonKt.button((Function0) onClick, null, enabled, null, null, null,
                                DocumentLoader.specHd1, composer, 805306368, 506);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                    int changed = (Integer) p1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The scroll state is remembered, so the scroll position survives
                        // recomposition.
                        Modifier scrollModifier = RibbonKt.verticalScroll(Alignment2.Empty,
                                LayoutFactory.rememberScrollState(composer), composer);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutCompute.columnMeasurePolicy(Arrangement.Top,
                                AlignmentCompanion.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeUtilsKt.materializeModifier(composer, scrollModifier);
                        ChangeFlags.Companion.getClass();
                        NodeConstructor factory = ComposeUiNodeSetters.Constructor;
                        // Same node pattern as the phone layout: create when inserting, reuse
                        // otherwise, then set the node's properties before children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, measurePolicy, ComposeUiNodeSetters.SetMeasurePolicy);
                        NodeUpdater.set(composer, localMap, ComposeUiNodeSetters.SetResolvedCompositionLocals);
                        NodeUpdater.set(composer, keyHash, ComposeUiNodeSetters.SetCompositeKeyHash);
                        NodeUpdater.update(composer, ComposeUiNodeSetters.ApplyDeferredKeyHash);
                        NodeUpdater.set(composer, modifier, ComposeUiNodeSetters.SetModifier);
                        // Remembered values inside the loop are matched by call order, one per
                        // entry, so the charset list must keep a stable order and size.
                        composer.startReplaceGroup(377801678);
                        ListIterator listIterator = CharsetUtils.charsets.listIterator(0);
                        while (listIterator.hasNext()) {
                            Pair entry = (Pair) listIterator.next();
                            String label = (String) entry.getFirst();
                            String value = (String) entry.getSecond();
                            Function1 onChipClick = callback;
                            // Uses | rather than || so changed runs for both inputs every time,
                            // keeping the composer's slot reads in step.
                            boolean inputsChanged = composer.changed(onChipClick) | composer.changed(value);
                            Object onClick = composer.rememberedValue();
                            if (inputsChanged || onClick == Composer.Empty) {
                                // Each row's action binds the callback, this entry's value and the
                                // captured state.
                                onClick = new DismissAction(onChipClick, value, this.captured, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            ActionButtonRow.actionButton((Function0) onClick, null, false, null, null, null,
                                    ComposeUtils.rememberComposableLambda(-1829408217, new ViewerLambda3(label, 23),
                                            composer),
                                    composer, 805306368, 510);
                        }
                        // Closing the group and then the node, in this order, matches the start
                        // calls above.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
