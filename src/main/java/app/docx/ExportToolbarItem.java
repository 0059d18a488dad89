package app.docx;

import app.cache.OfficeDocumentUtils;
import app.document3.ICalendarParser;
import app.ui.ViewerAction;
import java.util.Map;
import java.util.Set;

public final class ExportToolbarItem implements zd.f_2 {
    public final f1.h1_2 $dirtyState;
    public final f1.h1_2 $savingState;
    public final zd.c_2 $onSave;
    public final ICalendarParser $settings;
    public final f1.h1_2 $exportCount;
    public final Map<String, String> $labels;
    public final long $labelPadding;
    public final long $labelColor;
    public final g3.s0_2 $textStyle;

    public ExportToolbarItem(f1.h1_2 $dirtyState, f1.h1_2 $savingState, zd.c_2 $onSave, ICalendarParser $settings, f1.h1_2 $exportCount, Map $labels, long $labelPadding, long $labelColor, g3.s0_2 $textStyle) {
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        a0.c_2 itemScope = (a0.c_2) obj;
        f1.l0_2 $composer = (f1.l0_2) obj2;
        int $dirty = (Integer) obj3;
        ae.l_2.g(itemScope, "$this$item");
        // The body runs only when this bit test passes; otherwise the else branch calls Z.
        if ($composer.W($dirty & 1, ($dirty & 0x11) != 16)) {
            Map<String, String> labels = this.$labels;
            String saveLabel = OfficeDocumentUtils.resolveMapped("save", labels);
            f1.h1_2 $dirtyState = this.$dirtyState;
            boolean dirtyChanged = $composer.h($dirtyState);
            f1.h1_2 $savingState = this.$savingState;
            // The checks are joined with | rather than ||, so every h and j call runs on each pass
            // and none is skipped.
            boolean savingChanged = dirtyChanged | $composer.h($savingState);
            zd.c_2 $onSave = this.$onSave;
            boolean onSaveChanged = savingChanged | $composer.h($onSave);
            ICalendarParser settings = this.$settings;
            boolean changed = onSaveChanged | $composer.j(settings);
            Object saveAction = $composer.T();
            f1.z0_2 empty = f1.m_2.a;
            // The save action is rebuilt only when an input changed or the stored value is the
            // f1.m_2.a marker; otherwise the stored one is reused.
            if (changed || saveAction == empty) {
                ViewerAction action = new ViewerAction($onSave, $dirtyState, $savingState, settings, 12);
                $composer.q0(action);
                saveAction = action;
            }
            long labelPadding = this.$labelPadding;
            long labelColor = this.$labelColor;
            g3.s0_2 textStyle = this.$textStyle;
            OfficeDocumentUtils.renderTextLabel(labelPadding, labelColor, textStyle, saveLabel, false, (zd.a_2) saveAction, $composer, 0, 2);
            // The export entry exists only for non-event settings. Each branch calls f0 with its
            // own key and closes with r(false), keeping the calls paired.
            if (!settings.isEvent) {
                $composer.f0(1854910014);
                String str = labels.get("export");
                // Falls back to the literal key "export" when no label is mapped.
                String str2 = str != null ? str : "export";
                f1.a3_2 exportCount = this.$exportCount;
                // The label shows the set size, e.g. "export (3)" for three entries; the flag
                // passed below is false when the set is empty.
                String exportLabel = str2 + " (" + ((Set) exportCount.getValue()).size() + ")";
                boolean hasExports = !((Set) exportCount.getValue()).isEmpty();
                boolean exportChanged = $composer.h(exportCount) | $composer.h($onSave) | $composer.j(settings);
                Object exportAction = $composer.T();
                if (exportChanged || exportAction == empty) {
                    exportAction = new a0.q_2($onSave, exportCount, settings, 13);
                    $composer.q0(exportAction);
                }
                OfficeDocumentUtils.renderTextLabel(labelPadding, labelColor, textStyle, exportLabel, hasExports, (zd.a_2) exportAction, $composer, 0, 0);
                $composer.r(false);
            }
            else {
                $composer.f0(1667811451);
                $composer.r(false);
            }
        }
        else {
            $composer.Z();
        }
        return kd.o_2.a;
    }
}
