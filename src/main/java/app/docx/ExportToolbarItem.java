/*
 * Lazy-list item content that shows a save label and, unless settings.isEvent is true, an export
 * label carrying a count. The save action is a remembered ViewerAction built from the save
 * callback, the dirty and saving states and the settings. The export action is a remembered a0.q_2
 * built from the save callback, the export set state and the settings. Label text comes from the
 * labels map, and each action is rebuilt only when one of its own inputs changes.
 */
package app.docx;

import app.cache.OfficeDocumentUtils;
import app.document3.ICalendarParser;
import app.ui.ViewerAction;
import java.util.Map;
import java.util.Set;

public final class ExportToolbarItem implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState $dirtyState;
    public final androidx.compose.runtime.MutableState $savingState;
    public final kotlin.jvm.functions.Function1 $onSave;
    public final ICalendarParser $settings;
    public final androidx.compose.runtime.MutableState $exportCount;
    public final Map<String, String> $labels;
    public final long $labelPadding;
    public final long $labelColor;
    public final androidx.compose.ui.text.TextStyle $textStyle;

    public ExportToolbarItem(androidx.compose.runtime.MutableState $dirtyState, androidx.compose.runtime.MutableState $savingState, kotlin.jvm.functions.Function1 $onSave, ICalendarParser $settings, androidx.compose.runtime.MutableState $exportCount, Map $labels, long $labelPadding, long $labelColor, androidx.compose.ui.text.TextStyle $textStyle) {
        this.$dirtyState = $dirtyState;
        this.$savingState = $savingState;
        this.$onSave = $onSave;
        this.$settings = $settings;
        this.$exportCount = $exportCount;
        this.$labels = $labels;
        this.$labelPadding = $labelPadding;
        this.$labelColor = $labelColor;
        this.$textStyle = $textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
        int $dirty = (Integer) obj3;
        ae.l_2.g(itemScope, "$this$item");
        // When Compose reports no relevant change, the body is skipped through skipToGroupEnd.
        if ($composer.shouldExecute(($dirty & 0x11) != 16, $dirty & 1)) {
            Map<String, String> labels = this.$labels;
            String saveLabel = OfficeDocumentUtils.resolveMapped("save", labels);
            androidx.compose.runtime.MutableState $dirtyState = this.$dirtyState;
            boolean dirtyChanged = $composer.changed($dirtyState);
            androidx.compose.runtime.MutableState $savingState = this.$savingState;
            boolean savingChanged = dirtyChanged | $composer.changed($savingState);
            kotlin.jvm.functions.Function1 $onSave = this.$onSave;
            boolean onSaveChanged = savingChanged | $composer.changed($onSave);
            ICalendarParser settings = this.$settings;
            // The changed flags are OR-ed together, so any one input changing forces the save
            // action to be rebuilt.
            boolean changed = onSaveChanged | $composer.changedInstance(settings);
            Object saveAction = $composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The action is rebuilt when any input changed or the slot still holds f1.m_2.a.
            // Otherwise the remembered instance is reused.
            if (changed || saveAction == empty) {
                ViewerAction action = new ViewerAction($onSave, $dirtyState, $savingState, settings, 12);
                $composer.updateRememberedValue(action);
                saveAction = action;
            }
            long labelPadding = this.$labelPadding;
            long labelColor = this.$labelColor;
            androidx.compose.ui.text.TextStyle textStyle = this.$textStyle;
            // The save label is always rendered and passes false where the export label passes
            // hasExports.
            OfficeDocumentUtils.renderTextLabel(labelPadding, labelColor, textStyle, saveLabel, false, (kotlin.jvm.functions.Function0) saveAction, $composer, 0, 2);
            // For events the export label is skipped. An empty replace group under a different key
            // keeps the group structure balanced between the two cases.
            if (!settings.isEvent) {
                $composer.startReplaceGroup(1854910014);
                String str = labels.get("export");
                // A missing "export" entry falls back to the literal key "export" as the label
                // text.
                String str2 = str != null ? str : "export";
                androidx.compose.runtime.State exportCount = this.$exportCount;
                // For example, a label "Export" and a set holding three entries give "Export (3)".
                // Reading the state here also makes the item recompose whenever the set changes.
                String exportLabel = str2 + " (" + ((Set) exportCount.getValue()).size() + ")";
                // An empty set gives false, which is passed to renderTextLabel along with the
                // label.
                boolean hasExports = !((Set) exportCount.getValue()).isEmpty();
                boolean exportChanged = $composer.changed(exportCount) | $composer.changed($onSave) | $composer.changedInstance(settings);
                Object exportAction = $composer.rememberedValue();
                // The export action has its own change checks, so a new export set rebuilds it
                // without touching the save action.
                if (exportChanged || exportAction == empty) {
                    exportAction = new a0.q_2($onSave, exportCount, settings, 13);
                    $composer.updateRememberedValue(exportAction);
                }
                OfficeDocumentUtils.renderTextLabel(labelPadding, labelColor, textStyle, exportLabel, hasExports, (kotlin.jvm.functions.Function0) exportAction, $composer, 0, 0);
                $composer.endReplaceGroup();
            }
            else {
                $composer.startReplaceGroup(1667811451);
                $composer.endReplaceGroup();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
