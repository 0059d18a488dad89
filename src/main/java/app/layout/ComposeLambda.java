/*
 * Captures every argument of one of four composable calls so the whole call can be replayed later:
 * kind 0 draws a horizontal pager, 1 a vertical pager, 2 a text field and 3 a set of tabs. Each
 * constructor fills the same generic fields, whose meaning changes with kind, and invoke casts
 * them back to the types that call expects. invoke takes a Composer as its first argument and an
 * Integer as its second, but it passes on the stored change and default masks rather than the
 * incoming number.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document.DocumentUtils;
import app.ui3.KeyboardOptions;
import app.ui3.TextFields;
import app.ui4.Widgets;

import arrangement.HorizontalArrangement;
import arrangement.LayoutSpec;
import arrangement.VerticalArrangement;

import base.Unit;

import editing.EditingState;

import foundation.Indication;
import foundation.InteractionSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import gestures.FlingBehavior;

import java.util.List;

import preview.PreviewContext;
import preview.PreviewState;

import scroll.ScrollState;

import text.TextStyle2;

import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;


// Restartable composable body: re-invokes the captured composable with the stored arguments.
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke. The first constructor always sets 3 and the second always sets
     * 2; the third takes kind from its caller, and 0 and 1 are the branches that match its
     * argument types.
     */
    public final int kind;
    /**
     * Primary state object: the item list for tabs, the preview state for the text field, or the
     * pager state for both pagers.
     */
    public final Object target;
    /**
     * Second argument slot: the selected value for tabs, the editing state for the text field, or
     * the padding spec for pagers.
     */
    public final Object value;
    /**
     * The remaining generic slots hold different things per kind. For example, arrangement is a
     * horizontal or vertical arrangement for pagers, a text style for the text field and a
     * function for tabs, so any change to a constructor must keep the matching cast in invoke in
     * step.
     */
    public final Object onAction;
    public final Object arrangement;
    public final androidx.compose.ui.Modifier modifier;
    public final Object alignment;
    public final Object behavior;
    public final boolean enabled;
    public final Object content;
    /**
     * Change bitmask of the captured call; invoke sets its lowest bit before handing it to
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Default-argument bitmask; only the text-field branch passes it through updateChangedFlags,
     * and the others forward it unchanged.
     */
    public final int defaults;

    /**
     * Stores a tabs call, keeping the list, value, callbacks and content lambda so that invoke can
     * pass them to Widgets.Tabs in the same order.
     */
    public ComposeLambda(List target, Object value, Function1 onAction, Function1 arrangement, androidx.compose.ui.Modifier modifier,
            Function1 alignment, Function1 behavior, boolean enabled, Function3 content, int changed,
            int defaults) {
        kind = 3;
        this.target = target;
        this.value = value;
        this.onAction = onAction;
        this.arrangement = arrangement;
        this.modifier = modifier;
        this.alignment = alignment;
        this.behavior = behavior;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores a text-field call under unrelated field names (the text style in arrangement, the
     * keyboard options in alignment, the indication in onAction), and case 2 reads them back by
     * the same names.
     */
    public ComposeLambda(PreviewState target, androidx.compose.ui.Modifier modifier, boolean enabled, EditingState value,
            androidx.compose.ui.text.TextStyle arrangement, KeyboardOptions alignment, PreviewContext behavior, ScrollState content,
            Indication onAction, int changed, int defaults) {
        kind = 2;
        this.target = target;
        this.modifier = modifier;
        this.enabled = enabled;
        this.value = value;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores a pager call; kind decides whether invoke treats arrangement and alignment as a
     * horizontal arrangement with a vertical alignment (0) or the reverse (1).
     */
    public ComposeLambda(androidx.compose.ui.Modifier modifier, BatchRunJob target, LayoutSpec value, Object arrangement, Object alignment,
            FlingBehavior behavior, boolean enabled, InteractionSource content, Function1 onAction, int changed,
            int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.target = target;
        this.value = value;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.behavior = behavior;
        this.enabled = enabled;
        this.content = content;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch casts the fields back to what its constructor stored, so a mismatch fails
        // with ClassCastException when invoke runs rather than at construction.
        switch (kind) {
            case 0:
                {
                    BatchRunJob state = (BatchRunJob) this.target;
                    LayoutSpec padding = (LayoutSpec) this.value;
                    HorizontalArrangement horizontalArrangement = (HorizontalArrangement) arrangement;
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = (androidx.compose.ui.Alignment.Vertical) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.behavior;
                    InteractionSource interactionSource = (InteractionSource) this.content;
                    Function1 callback = (Function1) onAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // Casting the second argument to Integer only checks its type, since its value
                    // is not used; what is forwarded is the stored mask with bit 0 forced on.
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    DocumentUtils.horizontalPager(this.modifier, state, padding, horizontalArrangement,
                            verticalAlignment, flingBehavior, enabled, interactionSource, callback, composer, flags,
                            defaults);
                    break;
                }
            case 1:
                {
                    BatchRunJob state = (BatchRunJob) this.target;
                    LayoutSpec padding = (LayoutSpec) this.value;
                    VerticalArrangement verticalArrangement = (VerticalArrangement) arrangement;
                    androidx.compose.ui.Alignment.Horizontal horizontalAlignment = (androidx.compose.ui.Alignment.Horizontal) this.alignment;
                    FlingBehavior flingBehavior = (FlingBehavior) this.behavior;
                    InteractionSource interactionSource = (InteractionSource) this.content;
                    Function1 callback = (Function1) onAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    DocumentUtils.verticalPager(this.modifier, state, padding, verticalArrangement,
                            horizontalAlignment, flingBehavior, enabled, interactionSource, callback, composer, flags,
                            defaults);
                    break;
                }
            case 2:
                {
                    PreviewState previewState = (PreviewState) this.target;
                    EditingState editingState = (EditingState) this.value;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) arrangement;
                    KeyboardOptions keyboardOptions = (KeyboardOptions) this.alignment;
                    PreviewContext previewContext = (PreviewContext) this.behavior;
                    ScrollState scrollState = (ScrollState) this.content;
                    Indication indication = (Indication) onAction;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    // Unlike the other branches, this one also passes the default mask through
                    // updateChangedFlags before the call.
                    int defaultFlags = ComposerKt.updateChangedFlags(defaults);
                    TextFields.textField(previewState, this.modifier, enabled, editingState, textStyle,
                            keyboardOptions, previewContext, scrollState, indication, composer, flags, defaultFlags);
                    break;
                }
            // Reached for kind 3 and for any other value not matched above, so the tabs call is
            // the fallback.
            default:
                {
                    List items = (List) this.target;
                    Function1 callback = (Function1) onAction;
                    Function1 arrangementFunction = (Function1) arrangement;
                    Function1 alignmentFunction = (Function1) this.alignment;
                    Function1 behaviorFunction = (Function1) this.behavior;
                    Function3 contentFunction = (Function3) this.content;
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    int flags = ComposerKt.updateChangedFlags(changed | 1);
                    Widgets.Tabs(items, this.value, callback, arrangementFunction, this.modifier, alignmentFunction,
                            behaviorFunction, enabled, contentFunction, composer, flags, defaults);
                    break;
                }
        }
        // The composable calls produce nothing to return, so the Kotlin Unit singleton is returned
        // for every kind.
        return Unit.INSTANCE;
    }
}
