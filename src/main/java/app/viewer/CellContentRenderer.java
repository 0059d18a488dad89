/*
 * Draws the table viewer's data cells and row-header cells with Compose runtime calls, and builds
 * a text label describing a cell selection. A background coroutine scope is created once, when the
 * class loads. The typed readers cast a State's value to the type their caller expects. Both
 * composable functions follow the same steps: they compute change flags for each parameter, then
 * either skip or fill in defaults. When they do not skip, they build a modifier chain (width,
 * background, border, click, semantics, padding), emit one box node that holds a text view, and
 * register a restart lambda that receives the original arguments.
 */
package app.viewer;

import android.content.res.Resources;

import chars.TextChecks;
import checks.ParameterChecks;
import com.cynevex.universalfileopener.R;
import concat.TextConcat;
import coroutines.DispatcherRegistry;
import coroutines.JobHandle;
import coroutines.ScopeBuilders;
import document.CellText;
import app.document2.DbSelection;
import app.document2.TableData;
import app.document2.WorkingDraft;
import errors.UnmatchedBranchException;
import fonts.FontFamilies;
import fonts.FontStyleValue;
import fonts.FontWeightValue;
import foundation.ModifierEffects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.ColorValue;
import graphics.ShapeValue;
import graphics.Shapes;
import java.io.File;
import layout.BoxPolicies;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import app.ui.MultiCaseLambda;
import material.Palette;
import material.PaletteLocal;
import material.TypeScale;
import material.TypeScaleLocal;
import app.ui.ViewerContentLambda;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeHooks;
import node.NodeInterface;
import np.NPFog;
import platform.PlatformLocals;
import androidx.compose.runtime.Composer;
import runtime.ComposeHelpers;
import androidx.compose.runtime.MutableIntState;
import runtime.LatestState;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RememberMarkers;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import scheduling.BlockingDispatcher;
import scheduling.SchedulerDispatcher;
import kotlinx.coroutines.CoroutineScope;
import semantics.RoleValue;
import semantics.SemanticsOps;
import style.TextAlignment;
import text.TextStyleValue;
import ui.ModifierRoot;
import ui.Placement;
import androidx.compose.ui.Modifier;
import widgets.TextViews;

/**
 * Only static members are declared, and being abstract the class cannot be constructed directly.
 */
public abstract class CellContentRenderer {

    /**
     * Built in the static initializer from a job made by ScopeBuilders.newSupervisor combined with
     * BlockingDispatcher.shared, so every user shares one scope for the life of the class.
     */
    public static final CoroutineScope backgroundScope;

    static {
        JobHandle job = ScopeBuilders.newSupervisor();
        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
        backgroundScope = ScopeBuilders.createScope(ContextOps.combine(job, BlockingDispatcher.shared));
    }

    /**
     * Each reader below only casts State.getValue(). A value of another type throws
     * ClassCastException.
     */
    public static final Resources resourcesOf(State state) {
        return (Resources) state.getValue();
    }

    public static final void updateIntState(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    public static final File fileOf(State state) {
        return (File) state.getValue();
    }

    /**
     * The Boolean readers unbox the value, so a null state value throws NullPointerException
     * rather than reading as false.
     */
    public static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    public static final DocumentSession sessionOf(State state) {
        return (DocumentSession) state.getValue();
    }

    public static final String readString(State state) {
        return (String) state.getValue();
    }

    public static final boolean readFlag(State state) {
        return (Boolean) state.getValue();
    }

    public static final WorkingDraft draftOf(State state) {
        return (WorkingDraft) state.getValue();
    }

    public static final boolean readSwitch(State state) {
        return (Boolean) state.getValue();
    }

    public static final boolean readToggle(State state) {
        return (Boolean) state.getValue();
    }

    public static final String readText(State state) {
        return (String) state.getValue();
    }

    /**
     * Builds the column part from the start and end columns, then picks the format from the
     * selection mode's ordinal. Rows are shown 1-based. For example, if columnLabel yields "B" and
     * "D" and the rows are 0 to 9, mode 0 gives "B-D · " followed by cellLabel(1, 10).
     */
    public static final String selectionLabel(State state, DbSelection selection, TableData table) {
        // Both label lambdas capture the same state. The first is handed to TableLabels to name
        // columns, and the second is invoked directly with 1-based row numbers.
        StateLabelLambda columnName = new StateLabelLambda(3, state);
        ViewerContentLambda cellLabel = new ViewerContentLambda(27, state);
        ParameterChecks.checkParameter(table, "table");
        String label = TableLabels.columnLabel(table, columnName, selection.startColumn());
        String endLabel = TableLabels.columnLabel(table, columnName, selection.endColumn());
        // A single-column selection keeps just one label, with no range dash.
        if (selection.startColumn() != selection.endColumn()) {
            label = TextConcat.join(label, "-", endLabel);
        }
        int ordinal = selection.mode.ordinal();
        // Ordinal 0 returns columns plus rows, 1 returns rows only, 2 returns columns only, and
        // any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnmatchedBranchException(0);
                }
                return label;
            }
            return (String) cellLabel.invoke(selection.startRow() + 1, selection.endRow() + 1);
        }
        return label + " \u00b7 " + cellLabel.invoke(selection.startRow() + 1, selection.endRow() + 1);
    }

    /**
     * Bits of `defaults` mark which parameters take their defaults. 0x8 is fontWeight (default
     * weight), 0x10 is maxLines (1), 0x20 is alignEnd (false), 0x40 is highlighted (false), 0x80
     * is highlightColor (transparent), and 0x100 to 0x4000 are the two actions, their labels, and
     * the semantics label, value and role (all null).
     */
    public static final void ShowCaption(String text, float width, long borderColor, FontWeightValue fontWeight,
            int maxLines, boolean alignEnd, boolean highlighted, long highlightColor, Function0 onClick,
            Function0 onLongClick, String clickLabel, String longClickLabel, String semanticsLabel,
            String semanticsValue, RoleValue role, Composer composer, int changed, int defaults) {
        ParameterChecks.checkParameter(text, "text");
        // Every path, executing or skipping, reaches endRestartGroup below, so the composer's
        // group nesting stays balanced.
        composer.startReplaceGroup(1783862584);
        // change flags for the parameters, two bits per parameter as the caller reports them
        int paramsDirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(width) ? 32 : 16)
                | (composer.changed(borderColor) ? 256 : 128);
        // Slots are three bits apart after the force bit 0, for example text at 2/4 and width at
        // 16/32. A slot value of 1 means unchanged, 2 changed and 3 defaulted. A defaulted
        // parameter is marked 3 without comparison, and fontWeight is compared only when the
        // caller left its slot at 0.
        int weightDefault = defaults & 8;
        if (weightDefault != 0) {
            paramsDirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            paramsDirty |= composer.changed(fontWeight) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            paramsDirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            paramsDirty |= composer.changed(maxLines) ? 16384 : 8192;
        }
        int alignEndDefault = defaults & 0x20;
        if (alignEndDefault != 0) {
            paramsDirty |= 0x30000;
        } else {
            paramsDirty |= composer.changed(alignEnd) ? 131072 : 65536;
        }
        int highlightedDefault = defaults & 0x40;
        if (highlightedDefault != 0) {
            paramsDirty |= 0x180000;
        } else {
            paramsDirty |= composer.changed(highlighted) ? 1048576 : 524288;
        }
        int highlightColorDefault = defaults & 0x80;
        if (highlightColorDefault != 0) {
            paramsDirty |= 0xc00000;
        } else {
            paramsDirty |= composer.changed(highlightColor) ? 8388608 : 4194304;
        }
        int onClickDefault = defaults & 0x100;
        if (onClickDefault != 0) {
            paramsDirty |= 0x6000000;
        } else {
            paramsDirty |= composer.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int onLongClickDefault = defaults & 0x200;
        if (onLongClickDefault != 0) {
            paramsDirty |= 0x30000000;
        } else {
            paramsDirty |= composer.changedInstance(onLongClick) ? 536870912 : 268435456;
        }
        // The last five parameters no longer fit in one int, so they start a second flag word at
        // slot 0 with the same 2/4/6 encoding.
        int clickLabelDefault = defaults & 0x400;
        int extraDirty;
        if (clickLabelDefault != 0) {
            extraDirty = 6;
        } else if (composer.changed(clickLabel)) {
            extraDirty = 4;
        } else {
            extraDirty = 2;
        }
        int longClickLabelDefault = defaults & 0x800;
        if (longClickLabelDefault != 0) {
            extraDirty |= 0x30;
        } else {
            extraDirty |= composer.changed(longClickLabel) ? 32 : 16;
        }
        int semanticsLabelDefault = defaults & 0x1000;
        if (semanticsLabelDefault != 0) {
            extraDirty |= 0x180;
        } else {
            extraDirty |= composer.changed(semanticsLabel) ? 256 : 128;
        }
        int semanticsValueDefault = defaults & 0x2000;
        if (semanticsValueDefault != 0) {
            extraDirty |= 0xc00;
        } else {
            extraDirty |= composer.changed(semanticsValue) ? 2048 : 1024;
        }
        int roleDefault = defaults & 0x4000;
        if (roleDefault != 0) {
            extraDirty |= 0x6000;
        } else {
            extraDirty |= composer.changed(role) ? 16384 : 8192;
        }
        FontWeightValue weight;
        Function0 clickAction;
        Function0 longClickAction;
        String clickText;
        String longClickText;
        String descriptionText;
        String valueText;
        RoleValue roleValue;
        // The masks keep the low bit of every slot plus bit 0. Equality with 306783378 or 9362
        // means every slot reads unchanged or defaulted and nothing is forced, so the composer may
        // skip. Any changed or unknown slot forces execution.
        if (composer.shouldExecute((paramsDirty & 0x12492493) != 306783378 || (extraDirty & 0x2493) != 9362, paramsDirty & 1)) {
            if (weightDefault != 0) {
                weight = FontWeightValue.defaultWeight;
            } else {
                weight = fontWeight;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (alignEndDefault != 0) {
                alignEnd = false;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (highlightColorDefault != 0) {
                highlightColor = ColorValue.transparent;
            }
            // Defaulted actions and labels become null. This leaves the cell non-clickable and its
            // semantics without extra text.
            clickAction = onClickDefault != 0 ? null : onClick;
            if (onLongClickDefault != 0) {
                longClickAction = null;
            } else {
                longClickAction = onLongClick;
            }
            if (clickLabelDefault != 0) {
                clickText = null;
            } else {
                clickText = clickLabel;
            }
            if (longClickLabelDefault != 0) {
                longClickText = null;
            } else {
                longClickText = longClickLabel;
            }
            if (semanticsLabelDefault != 0) {
                descriptionText = null;
            } else {
                descriptionText = semanticsLabel;
            }
            if (semanticsValueDefault != 0) {
                valueText = null;
            } else {
                valueText = semanticsValue;
            }
            roleValue = roleDefault == 0 ? role : null;
            // One 0/1 value drives both the 62% alpha dimming of placeholder text and the
            // FontStyleValue passed to the text view.
            int placeholder = CellText.isPlaceholder(text) ? 1 : 0;
            String shown = CellText.displayText(text);
            long textColor = ((Palette) composer.consume(PaletteLocal.local)).onSurface;
            // clickModifier starts as the bare root and becomes clickable only when a click action
            // exists. A long-click action or label given without onClick is therefore never
            // attached.
            androidx.compose.ui.Modifier clickModifier = ModifierRoot.base;
            androidx.compose.ui.Modifier sized = SizeModifiers.width(clickModifier, width);
            long background;
            // An unhighlighted cell always gets a transparent background, whatever highlightColor
            // holds.
            if (highlighted) {
                background = highlightColor;
            } else {
                background = ColorValue.transparent;
            }
            ShapeValue shape = Shapes.rectangle;
            // The background is drawn first and the 0.5 border on top, both in the same rectangle
            // shape.
            androidx.compose.ui.Modifier framed = ModifierEffects.border(ModifierEffects.background(sized, background, shape),
                    (float) 0.5, borderColor, shape);
            androidx.compose.ui.Modifier base;
            if (clickAction != null) {
                base = clickModifier;
                clickModifier = ModifierEffects.clickableWithLabels(base, false, clickText, null, longClickText,
                        longClickAction, null, clickAction, 229);
            } else {
                base = clickModifier;
            }
            // Appending the click modifier after the frame makes the whole bordered, sized box the
            // click target.
            androidx.compose.ui.Modifier combined = framed.then(clickModifier);
            // The remembered semantics lambda captures the description, value, role and
            // highlighted state. It is rebuilt only when one of those slots reads exactly 2
            // (changed). A defaulted slot reads 3 and does not trigger a rebuild.
            int invalid = ((extraDirty & 0xe000) == 16384 ? 1 : 0)
                    | (((extraDirty & 0x380) == 256 ? 1 : 0) | ((extraDirty & 0x1c00) == 2048 ? 1 : 0))
                    | ((paramsDirty & 0x380000) == 1048576 ? 1 : 0);
            // On first composition the slot holds RememberMarkers.empty, which forces the lambda
            // to be created and stored.
            Object semanticsBlock = composer.rememberedValue();
            if (invalid != 0 || semanticsBlock == RememberMarkers.empty) {
                semanticsBlock = new MultiCaseLambda(descriptionText, valueText, roleValue, highlighted, 8);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier padded = PaddingModifiers.pad(SemanticsOps.withSemantics(combined, false, (Function1) semanticsBlock),
                    8, 6);
            // A top-start box holds the text, so the cell content is anchored to its upper-left
            // before alignment is applied to the text itself.
            LayoutPolicy policy = BoxPolicies.boxPolicy(Placement.topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeInterface.companion.getClass();
            NodeFactory factory = NodeHooks.factory;
            composer.startNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Policy, composition locals, key hash and the materialized modifier are pushed to the
            // node before its child text is emitted.
            ComposeHelpers.set(composer, policy, NodeHooks.setPolicy);
            ComposeHelpers.set(composer, locals, NodeHooks.setLocals);
            ComposeHelpers.set(composer, keyHash, NodeHooks.setKeyHash);
            ComposeHelpers.applyUpdate(composer, NodeHooks.applyKey);
            ComposeHelpers.set(composer, materialized, NodeHooks.setModifier);
            // The text fills the width of the unmodified root, not of the click modifier, so
            // clicks are handled by the outer box.
            androidx.compose.ui.Modifier textModifier = SizeModifiers.fillWidth(base, 1.0F);
            // 6 aligns the text to the end, 5 to the start
            int alignment = alignEnd ? 6 : 5;
            // Starts from the theme's body style and replaces only the font family with monospace.
            TextStyleValue style = TextStyleValue.copy(((TypeScale) composer.consume(TypeScaleLocal.local)).bodyText, 0L,
                    0L, null, null, FontFamilies.monospace, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0,
                    16777183);
            // The weight slot is moved from bits 10–12 to 16–18, and the maxLines slot from bits
            // 13–15 to 10–12, of the flag words passed to TextViews.show. The text view also
            // receives the resolved maxLines.
            TextViews.show(shown, textModifier, placeholder != 0 ? ColorValue.withAlpha(0.62F, textColor) : textColor,
                    0L, new FontStyleValue(placeholder), weight, null, 0L, null, new TextAlignment(alignment), 0L, 2,
                    false, maxLines, 0, null, style, composer, paramsDirty << 6 & 0x70000 | 0x30,
                    paramsDirty >> 3 & 0x1c00 | 0x30, 54728);
            composer.endNode();
        } else {
            // When skipping, the raw arguments are kept so the restart lambda below can replay
            // this call unchanged.
            composer.skipToGroupEnd();
            weight = fontWeight;
            clickAction = onClick;
            longClickAction = onLongClick;
            longClickText = longClickLabel;
            valueText = semanticsValue;
            roleValue = role;
            clickText = clickLabel;
            descriptionText = semanticsLabel;
        }
        // A non-null scope means this call can be recomposed on its own. The lambda receives the
        // resolved values together with the original changed and defaults words.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ViewerParams(text, width, borderColor, weight, maxLines, alignEnd, highlighted,
                    highlightColor, clickAction, longClickAction, clickText, longClickText, descriptionText, valueText,
                    roleValue, changed, defaults));
        }
    }

    /**
     * Renders a row-header cell. Bit 0x8 of `defaults` means not highlighted, 0x10 means a
     * transparent highlight, and 0x20 means no select action. Only with an action does the cell
     * become clickable and get an accessibility label.
     */
    public static final void ShowSelectableRow(String text, float width, long borderColor, boolean highlighted,
            long highlightColor, Function0 onSelect, Composer composer, int changed, int defaults) {
        ParameterChecks.checkParameter(text, "text");
        composer.startReplaceGroup(814219992);
        // text is compared only when the caller left its slot at 0. Otherwise the caller's flag is
        // kept.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed)
                | (composer.changed(borderColor) ? 256 : 128);
        int highlightedDefault = defaults & 8;
        if (highlightedDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int highlightColorDefault = defaults & 0x10;
        if (highlightColorDefault != 0) {
            dirty |= 0x6000;
        } else {
            dirty |= composer.changed(highlightColor) ? 16384 : 8192;
        }
        int onSelectDefault = defaults & 0x20;
        Function0 selectAction;
        // Both branches keep onSelect for now. A defaulted action is cleared only after the skip
        // check, so the restart lambda still sees the passed value.
        if (onSelectDefault != 0) {
            dirty |= 0x30000;
            selectAction = onSelect;
        } else {
            selectAction = onSelect;
            dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        // Same skip rule as in ShowCaption, with a mask covering bit 0 and the text, width,
        // borderColor, highlighted, highlightColor and onSelect slots.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (highlightColorDefault != 0) {
                highlightColor = ColorValue.transparent;
            }
            String selectLabel = null;
            if (onSelectDefault != 0) {
                selectAction = null;
            }
            // Resources come through rememberLatest, so a configuration change yields current
            // strings without recreating this state.
            LatestState resources = ComposeHelpers.rememberLatest(composer.consume(PlatformLocals.localResources),
                    composer);
            // A blank header gets no "select row" label, even when it is clickable. The label is
            // formatted from a string resource with the row text.
            if (selectAction != null && !TextChecks.isBlank(text)) {
                selectLabel = ((Resources) resources.getValue()).getString(R.string.sqlite_a11y_select_row, text);
            }
            androidx.compose.ui.Modifier root = ModifierRoot.base;
            androidx.compose.ui.Modifier sized = SizeModifiers.width(root, width);
            long background = highlighted ? highlightColor : ColorValue.transparent;
            ShapeValue shape = Shapes.rectangle;
            androidx.compose.ui.Modifier framed = ModifierEffects.border(ModifierEffects.background(sized, background, shape),
                    (float) 0.5, borderColor, shape)
                    .then(selectAction != null
                    ? ModifierEffects.clickable(root, false,
                            ((Resources) resources.getValue()).getString(NPFog.d(2132451708)), null, selectAction, 13)
                    : root);
            // Uses non-short-circuit `|` so composer.changed(selectLabel) runs on every execution.
            // That keeps the composer's slot reads in the same order each time. The lambda is
            // rebuilt when highlighted, the label or the action changes.
            boolean invalid = (dirty & 0x1c00) == 2048 | (composer.changed(selectLabel) | (0x70000 & dirty) == 131072);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics lambda captures the label, action and highlighted state, so any of
            // those changing must replace it.
            if (invalid || semanticsBlock == RememberMarkers.empty) {
                semanticsBlock = new DispatchLambda3(selectLabel, selectAction, highlighted, 6);
                composer.updateRememberedValue(semanticsBlock);
            }
            androidx.compose.ui.Modifier padded = PaddingModifiers.pad(SemanticsOps.withSemantics(framed, false, (Function1) semanticsBlock),
                    4, 6);
            // The header text is centered in its box, unlike caption cells.
            LayoutPolicy policy = BoxPolicies.boxPolicy(Placement.center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            NodeInterface.companion.getClass();
            NodeFactory factory = NodeHooks.factory;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelpers.set(composer, policy, NodeHooks.setPolicy);
            ComposeHelpers.set(composer, locals, NodeHooks.setLocals);
            ComposeHelpers.set(composer, keyHash, NodeHooks.setKeyHash);
            ComposeHelpers.applyUpdate(composer, NodeHooks.applyKey);
            ComposeHelpers.set(composer, materialized, NodeHooks.setModifier);
            // Header text uses the label style and onSurface at 62% alpha, is limited to one line,
            // and forwards only the text's change slot.
            TextStyleValue style = ((TypeScale) composer.consume(TypeScaleLocal.local)).labelText;
            TextViews.show(text, null,
                    ColorValue.withAlpha(0.62F, ((Palette) composer.consume(PaletteLocal.local)).onSurface), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, dirty & 0xe, 3072, 57338);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // selectAction here is null when defaulted, so replays keep the cell non-clickable.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextStyleContent(text, width, borderColor, highlighted, highlightColor,
                    selectAction, changed, defaults));
        }
    }
}
