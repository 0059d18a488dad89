/*
 * Packs ten lambda bodies into one Function3, with caseId choosing the body and data holding the
 * single value it captured. In cases 0 to 6 the arguments are a layout receiver, the Composer and
 * the changed bitmask, and each of these cases emits one button, chip list or dialog label, or
 * skips when the composer allows it. Cases 7 and 8 take a Modifier and the Composer, remember a
 * size state plus two callbacks that share it, and return the modifier wrapped with those
 * callbacks. The default case ignores its first argument and passes an index and an int-array row
 * on to a captured Function2.
 */
package app.viewer4;

import base.Unit;
import app.util3.BatchActions;
import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import app.ui4.Widgets;
import kotlinx.coroutines.CoroutineDispatcher;
import app.document3.TextTypeface;
import app.export.html.Resources2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.Icons;
import java.util.List;
import androidx.compose.foundation.layout.RowScope;
import layout.Padding;
import layout.SizeKt;
import app.layout.SizeRange;
import app.ui.AlertDialog2;
import app.ui.Icon2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;
import nodes.CoroutineDispatchers;
import nodes.FloatSourceLambda;
import nodes.LayoutNode;
import nodes.LayoutNode2;
import platform.LocalFloatSource;
import pptx.Cell;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import app.opener.StringHelper;
import androidx.compose.ui.unit.Density;
import app.motion.IntSize;
import viewer.Button;

public final class ComposableContentLambda implements Function3 {
    /**
     * Selects the body in invoke; it is fixed at construction, so each instance always runs the
     * same case.
     */
    public final int caseId;
    /**
     * Captured value whose type depends on caseId; each case casts it without checking, so it must
     * match the case it is paired with.
     */
    public final Object data;

    public ComposableContentLambda(int caseId, Object data) {
        this.caseId = caseId;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object empty = ComposerEmpty.EMPTY;
        kotlin.Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (this.caseId) {
            case 0: {
                Resources2 resources2 = (Resources2) data;
                SizeRange scope = (SizeRange) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The first flag is false only when bit 0 is clear and bit 4 is set, for example
                // changed 16 gives false and 17 gives true; shouldExecute then decides whether to
                // emit content or skip the group.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Button.Button(resources2.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ViewerToolGroup group = (ViewerToolGroup) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$RibbonGroup");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Emits one chip per action in list order; an empty list produces no chips but
                    // still returns normally.
                    for (ViewerToolAction action : (List<ViewerToolAction>) group.actions) {
                        String title = action.title;
                        ImageVector icon = action.icon;
                        String description = action.disabledReason;
                        boolean enabled = action.enabled;
                        // Disabled actions explain why; enabled ones show their description.
                        if (enabled) {
                            description = null;
                        }
                        // Also covers a disabled action whose disabledReason is null, which falls
                        // back to its description like an enabled one.
                        if (description == null) {
                            description = action.description;
                        }
                        Widgets.LabeledChip(title, null, icon, false, enabled, null, description, action.proMarked, action.onClick, composer, 0, 0, 1706);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Boolean result = (Boolean) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only an explicit Boolean.FALSE selects the fallback label; TRUE and null
                    // both select the matching label.
                    Button.Button(ViewerUtils.getStringRes(Intrinsics.areEqual(result, Boolean.FALSE) ? R.string.pdf_font_fallback_short : R.string.pdf_font_matching_short, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, ((ThemeColors) composer.consume(LocalTheme.current)).contentColor, composer, 0, 3072, 57342);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                TextTypeface typeface = (TextTypeface) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String family = null;
                    // A null typeface and a typeface whose family is null both end up with the
                    // formatted font string.
                    if (typeface != null) {
                        family = typeface.family;
                    }
                    if (family == null) {
                        family = StringHelper.formatComposableString(composer, 437152571, R.string.office_fmt_font, composer, false);
                    } else {
                        // Opens and closes an empty group so that both branches emit a group,
                        // which keeps the composer's group structure aligned when the typeface
                        // changes between recompositions.
                        composer.startReplaceGroup(437152044);
                        composer.endReplaceGroup();
                    }
                    AlertDialog2.AlertDialog(family, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Cell cell = (Cell) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Row and column are shown after adding one: a cell at row 0, column 2 is
                    // formatted with 1 and 3.
                    AlertDialog2.AlertDialog(ViewerUtils.getFormattedString(R.string.pptx_table_cell, new Object[]{cell.row + 1, cell.column + 1}, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ToolbarAction2 action = (ToolbarAction2) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String label = null;
                    Number labelRes = action.labelRes;
                    // Each branch opens a group with its own key, and both share the
                    // endReplaceGroup below, so switching between having and lacking a label
                    // resource keeps the group structure balanced.
                    if (labelRes == null) {
                        composer.startReplaceGroup(-803101178);
                    } else {
                        composer.startReplaceGroup(-803101177);
                        label = ViewerUtils.getStringRes(labelRes.intValue(), composer);
                    }
                    composer.endReplaceGroup();
                    // The label is chosen in this order: the string resource, then action.symbol,
                    // then an empty string, so Button never receives null.
                    if (label == null) {
                        label = action.symbol;
                        if (label == null) {
                            label = "";
                        }
                    }
                    Button.Button(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ViewerRailEntry entry = (ViewerRailEntry) data;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only Boolean.TRUE counts as active; a null active value shows no check mark.
                    boolean active = Intrinsics.areEqual(entry.active, Boolean.TRUE);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // The 20-unit check icon is emitted inside its own keyed group ahead of the
                    // label, and inactive entries get an empty group in its place so group
                    // positions match either way.
                    if (active) {
                        composer.startReplaceGroup(810167606);
                        Icon2.Icon(Icons.getCheck(), null, SizeKt.size(modifier, 20), 0L, composer, 432, 8);
                    } else {
                        composer.startReplaceGroup(-654556094);
                    }
                    composer.endReplaceGroup();
                    Button.Button(entry.label, Padding.padding(modifier, 8, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LayoutNode node = (LayoutNode) data;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // The whole body runs inside one replace group and returns a value, so unlike the
                // content cases it has no skip path.
                composer.startReplaceGroup(-1914520728);
                Density floatSource = (Density) composer.consume(LocalFloatSource.current);
                Object sizeValue = composer.rememberedValue();
                // On the first composition rememberedValue returns the EMPTY marker, so the size
                // state is created once and the same state object is returned on later
                // recompositions.
                if (sizeValue == empty) {
                    sizeValue = ComposerKt.mutableStateOf(new IntSize(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                MutableState size = (MutableState) sizeValue;
                boolean nodeChanged = composer.changedInstance(node);
                Object updateValue = composer.rememberedValue();
                // The updater is rebuilt only when the node instance changes or nothing has been
                // remembered yet; otherwise the stored callback is reused.
                if (nodeChanged || updateValue == empty) {
                    updateValue = new SizeStateUpdater(6, node, size);
                    composer.updateRememberedValue(updateValue);
                }
                Function0 onUpdate = (Function0) updateValue;
                boolean sourceChanged = composer.changed(floatSource);
                Object measureValue = composer.rememberedValue();
                // The measure callback captures the current density, so it is rebuilt when the
                // density changes; it writes to the same size state the updater uses, which is how
                // the two callbacks share data.
                if (sourceChanged || measureValue == empty) {
                    measureValue = new FloatSourceLambda(floatSource, size, 0);
                    composer.updateRememberedValue(measureValue);
                }
                Function1 onMeasure = (Function1) measureValue;
                CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                // Both remembered callbacks are wrapped into one modifier appended to the incoming
                // one, which is returned to the caller.
                Modifier composed = BatchActions.applyModifier(modifier, new ComposeLambda3(5, onUpdate, onMeasure));
                composer.endReplaceGroup();
                return composed;
            }
            case 8: {
                // Follows the same remember steps as case 7 for a LayoutNode2, using updater case
                // 7 and measure case 2 instead.
                LayoutNode2 node = (LayoutNode2) data;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                composer.startReplaceGroup(1980580247);
                Density floatSource = (Density) composer.consume(LocalFloatSource.current);
                Object sizeValue = composer.rememberedValue();
                if (sizeValue == empty) {
                    sizeValue = ComposerKt.mutableStateOf(new IntSize(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                MutableState size = (MutableState) sizeValue;
                boolean nodeChanged = composer.changedInstance(node);
                Object updateValue = composer.rememberedValue();
                if (nodeChanged || updateValue == empty) {
                    updateValue = new SizeStateUpdater(7, node, size);
                    composer.updateRememberedValue(updateValue);
                }
                Function0 onUpdate = (Function0) updateValue;
                boolean sourceChanged = composer.changed(floatSource);
                Object measureValue = composer.rememberedValue();
                if (sourceChanged || measureValue == empty) {
                    measureValue = new FloatSourceLambda(floatSource, size, 2);
                    composer.updateRememberedValue(measureValue);
                }
                Function1 onMeasure = (Function1) measureValue;
                CoroutineDispatcher dispatcher = CoroutineDispatchers.DEFAULT;
                Modifier composed = BatchActions.applyModifier(modifier, new ComposeLambda3(5, onUpdate, onMeasure));
                composer.endReplaceGroup();
                return composed;
            }
            default: {
                Function2 rowHandler = (Function2) data;
                // The first argument is not used; the Integer index and the row array are
                // forwarded unchanged, and only the row is checked for null.
                Integer index = (Integer) obj2;
                int[] row = (int[]) obj3;
                Intrinsics.checkNotNullParameter(row, "row");
                rowHandler.invoke(index, row);
                return unit;
            }
        }
    }
}
