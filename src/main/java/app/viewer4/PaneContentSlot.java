/*
 * Provides two composable slot bodies chosen by caseId, with selection and onAction cast
 * differently in each. Case 0 shows a single text button in a file details pane only while the
 * details have items. Any other caseId fills a flow row with one tab per ShareTarget entry, each
 * labelled from a string resource, tagged for tests and wired to a remembered click handler that
 * passes that entry to onSelect. Both bodies skip their work when the composer reports nothing
 * changed.
 */
package app.viewer4;

import kotlin.Lazy;
import base.Unit;
import buttons.ButtonKt;
import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import app.ui4.PageActionContent;
import app.document3.ItemDetails;
import errors.IllegalStateError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.Collection;
import java.util.Locale;
import lambdas.ComposableLambdaFactory;
import layout.CascadeMenuItemScope;
import layout.FlowRowScope;
import material.Tab;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import platform.TestTags;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.viewer3.ActionRunner2;

public final class PaneContentSlot implements Function3 {
    public final int caseId;
    public final Object selection;
    public final boolean enabled;
    public final boolean readOnly;
    public final Lazy onAction;

    /**
     * selection and onAction are stored untyped; invoke casts onAction to Function0 for case 0 and
     * Function1 otherwise, so callers must pair them with caseId.
     */
    public PaneContentSlot(Object selection, boolean enabled, boolean readOnly, Lazy onAction, int caseId) {
        this.caseId = caseId;
        this.selection = selection;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.caseId) {
            case 0: {
                ItemDetails details = (ItemDetails) this.selection;
                Function0 onClick = (Function0) this.onAction;
                CascadeMenuItemScope scope = (CascadeMenuItemScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$FileDetailsPane");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // An empty item list emits nothing; the empty group with its own key keeps
                    // this branch distinct from the button branch.
                    if (!((Collection) details.items).isEmpty()) {
                        composer.startReplaceGroup(1081150242);
                        // The third argument is !enabled || readOnly: enabled true with readOnly
                        // false passes false, and every other combination passes true.
                        ButtonKt.TextButton(onClick, null, !this.enabled || this.readOnly, null, null, null, PaneLambdas.buttonContent, composer, 805306368, 506);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1081299197);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ShareTarget current = (ShareTarget) this.selection;
                Function1 onSelect = (Function1) this.onAction;
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Tabs follow ShareTarget declaration order, so reordering the enum reorders
                    // the row.
                    for (ShareTarget tool : (Iterable<ShareTarget>) ShareTarget.entries) {
                        int ordinal = tool.ordinal();
                        int labelRes;
                        // Ordinals 0 to 3 each map to one label resource; an entry with an ordinal
                        // above 3 throws IllegalStateError during composition.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new IllegalStateError(0);
                                    }
                                    labelRes = R.string.cutout_restore;
                                } else {
                                    labelRes = R.string.image_tool_erase;
                                }
                            } else {
                                labelRes = R.string.cutout_keep_inside;
                            }
                        } else {
                            labelRes = R.string.cutout_pick_color;
                        }
                        boolean selected = current == tool;
                        // Each tab receives true here only when enabled and readOnly are both
                        // true.
                        boolean toolEnabled = this.enabled && this.readOnly;
                        String lowerCase = tool.name().toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Lowercasing with Locale.ROOT keeps the tag the same on every device
                        // locale; an entry named FOO would get the tag cutout-tool-foo.
                        String tag = "cutout-tool-".concat(lowerCase);
                        Modifier modifier = TestTags.testTag(ModifierCompanion.INSTANCE, tag);
                        // The bitwise OR makes both changed calls run, so each key is recorded;
                        // the handler is rebuilt only when onSelect or the tool's ordinal changes.
                        boolean keysChanged = composer.changed(onSelect) | composer.changed(tool.ordinal());
                        Object onClick = composer.rememberedValue();
                        if (keysChanged || onClick == ComposerEmpty.EMPTY) {
                            onClick = new ActionRunner2(27, onSelect, tool);
                            composer.updateRememberedValue(onClick);
                        }
                        Tab.Tab(selected, (Function0) onClick, ComposableLambdaFactory.composableLambda(-2112949821, new PageActionContent(labelRes, 12, (byte) 0), composer), modifier, toolEnabled, null, null, null, null, null, composer, 384, 4064);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
