/*
 * Provides two composable bodies behind one Function3, and the constructor that is used sets
 * variant. Variant 0 is built by the ten-callback constructor and draws a lazy-list item: it
 * remembers a toggle over the shared MutableState and hands it, with the captured text, file item
 * and option callbacks, to HomeScreenKt.ExpandableSection. Variant 1 draws the buttons of a
 * FlowRow. The main button gets a remembered DeferredAction3 built from every captured input. When
 * showExtra is set, a second button gets a remembered DualAction that wraps the two callbacks.
 * Both bodies skip their work when the composer allows it.
 */
package app.home;

import android.content.Context;

import app.document2.FileKind2;
import app.ui.ComposableSingletons;
import app.viewer.DeferredAction3;
import app.viewer.DualAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class CapabilityGroupContent implements Function3 {
    public final int variant;
    /**
     * Fields are typed Object because the two constructors store different kinds of values in the
     * same slots. invoke casts each slot back according to variant.
     */
    public final Object items;
    public final Object selection;
    public final boolean compact;
    public final androidx.compose.runtime.MutableState state;
    public final Object context;
    public final Object kind;
    public final Object extensions;
    public final boolean showExtra;
    public final Object onPrimary;
    public final Object onSecondary;

    public CapabilityGroupContent(List items, LinkedHashMap selection, boolean compact, androidx.compose.runtime.MutableState state, Context context, FileKind2 kind, List extensions, boolean showExtra, Function0 onPrimary, Function0 onSecondary) {
        // Variant 1 selects the FlowRow button body in the default branch of invoke.
        this.variant = 1;
        this.items = items;
        this.selection = selection;
        this.compact = compact;
        this.state = state;
        this.context = context;
        this.kind = kind;
        this.extensions = extensions;
        this.showExtra = showExtra;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public CapabilityGroupContent(boolean compact, boolean showExtra, androidx.compose.runtime.MutableState state, Function1 onSelect, String text, Function1 onTextChange, FileItem fileItem, Function1 onFileItemChange, ListOption option, Function1 onOptionChange) {
        // Variant 0 reuses the slots under other names: items holds onSelect, extensions holds
        // text, selection holds onTextChange, onPrimary holds fileItem, context holds
        // onFileItemChange, onSecondary holds option, and kind holds onOptionChange.
        this.variant = 0;
        this.compact = compact;
        this.showExtra = showExtra;
        this.state = state;
        this.items = onSelect;
        this.extensions = text;
        this.selection = onTextChange;
        this.onPrimary = fileItem;
        this.context = onFileItemChange;
        this.onSecondary = option;
        this.kind = onOptionChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Function1 onSelect = (Function1) this.items;
                String text = (String) this.extensions;
                Function1 onTextChange = (Function1) this.selection;
                FileItem fileItem = (FileItem) this.onPrimary;
                Function1 onFileItemChange = (Function1) this.context;
                ListOption option = (ListOption) this.onSecondary;
                Function1 onOptionChange = (Function1) this.kind;
                b0.m_2 scope = (b0.m_2) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body runs unless the masked flags equal 16. For example, changed 16 gives 16
                // and the composer may skip, while changed 17 gives 17 and the body runs.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // A compact layout drops the section padding to 0; otherwise 16 is used.
                    float padding = this.compact ? (float) 0 : 16;
                    androidx.compose.runtime.MutableState state = this.state;
                    boolean expanded = (Boolean) state.getValue();
                    boolean stateChanged = composer.changed(state);
                    Object toggle = composer.rememberedValue();
                    // The toggle is rebuilt only when the state instance changed or the remembered
                    // slot still equals f1.l_2.a. Otherwise the same Component is reused across
                    // recompositions, so ExpandableSection sees a stable callback.
                    if (stateChanged || toggle == f1.l_2.a) {
                        toggle = new Component(12, state);
                        composer.updateRememberedValue(toggle);
                    }
                    HomeScreenKt.ExpandableSection(showExtra, expanded, (Function0) toggle, onSelect, text, onTextChange, fileItem, onFileItemChange, padding, option, onOptionChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.items;
                LinkedHashMap selection = (LinkedHashMap) this.selection;
                Context context = (Context) this.context;
                FileKind2 kind = (FileKind2) this.kind;
                Function0 onPrimary = (Function0) this.onPrimary;
                Function0 onSecondary = (Function0) this.onSecondary;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) receiver;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Every input that DeferredAction3 captures is checked, with kind compared by
                    // ordinal. Leaving one out would keep an old action that still holds outdated
                    // values after that input changes.
                    boolean invalid = composer.changedInstance(items) | composer.changedInstance(selection);
                    boolean compact = this.compact;
                    boolean invalidWithFlag = invalid | composer.changed(compact);
                    androidx.compose.runtime.MutableState state = this.state;
                    boolean invalidWithState = invalidWithFlag | composer.changed(state) | composer.changedInstance(context) | composer.changed(kind.ordinal());
                    Object extensions = this.extensions;
                    boolean invalidAll = invalidWithState | composer.changedInstance(extensions);
                    Object primaryAction = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    // The slot is rebuilt if any input changed or it still holds the f1.l_2.a
                    // marker. Otherwise the remembered action is reused.
                    if (invalidAll || primaryAction == empty) {
                        DeferredAction3 action = new DeferredAction3(items, (List) extensions, context, selection, compact, state, kind);
                        composer.updateRememberedValue(action);
                        primaryAction = action;
                    }
                    // The main button receives the remembered action and
                    // ComposableSingletons.mainButtonContent, with the remaining optional
                    // parameters left null or false.
                    w7.u_2.g((Function0) primaryAction, null, false, null, null, null, ComposableSingletons.mainButtonContent, composer, 805306368, 510);
                    if (showExtra) {
                        // Each branch opens its own replace group with a distinct key. This keeps
                        // the composer's groups aligned when showExtra flips between
                        // recompositions, and the empty group in the else branch balances the
                        // structure.
                        composer.startReplaceGroup(-275478737);
                        boolean actionsChanged = composer.changed(onPrimary) | composer.changed(onSecondary);
                        Object secondaryAction = composer.rememberedValue();
                        // The DualAction is recreated only when either callback compares changed,
                        // or when the slot is still unset.
                        if (actionsChanged || secondaryAction == empty) {
                            secondaryAction = new DualAction(onPrimary, onSecondary, 5);
                            composer.updateRememberedValue(secondaryAction);
                        }
                        w7.u_2.g((Function0) secondaryAction, null, false, null, null, null, ComposableSingletons.extraButtonContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(50295557);
                        composer.endReplaceGroup();
                    }
                } else {
                    // When the body may be skipped, the composer jumps past this group and keeps
                    // what was drawn before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
