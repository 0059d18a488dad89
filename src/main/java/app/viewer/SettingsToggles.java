/*
 * Compose content for three character-format toggles that share the same run properties, flag,
 * callback and editor: mode 0 is bold, mode 1 italic and every other mode underline. Each mode
 * reads its checked state from the matching RunProperties field and remembers a ToolbarAction
 * built from the callback and editor. It then passes icon, localized label, state, flag and action
 * to AppUtilsKt2.ToggleItem. The branches differ only in icon, label key, property field and the
 * ToolbarAction mode number 19, 26 or 27.
 */
package app.viewer;

import app.docs2.DocumentUtils;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.UiStringKeys;
import docx.model.RunProperties;
import document.render.DocumentEditor;
import style.StyleResolver;

public final class SettingsToggles implements kotlin.jvm.functions.Function2 {
    public final int mode;
    /**
     * May be null, which shows every toggle unchecked.
     */
    public final RunProperties settings;
    /**
     * Handed to ToggleItem unchanged as its fourth argument in every mode.
     */
    public final boolean flag;
    public final kotlin.jvm.functions.Function1 onChange;
    public final DocumentEditor handler;

    public SettingsToggles(RunProperties runProperties, boolean z, kotlin.jvm.functions.Function1 function1, DocumentEditor documentEditor, int i) {
        this.mode = i;
        this.settings = runProperties;
        this.flag = z;
        this.onChange = function1;
        this.handler = documentEditor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer;
        boolean changed;
        Object rememberedValue;
        boolean booleanValue;
        switch (this.mode) {
            case 0:
                composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips the whole toggle when the low two flag bits equal 2 and shouldExecute
                // refuses.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector formatBoldIcon = DocumentUtils.getFormatBoldIcon();
                    String label = LocalizedStrings.getString(UiStringKeys.UI_BOLD, new Object[0], composer);
                    RunProperties runProperties = this.settings;
                    // Null settings leave the toggle unchecked; otherwise the bold field is
                    // compared with Boolean.TRUE.
                    boolean checked = runProperties != null ? le.k_2.c(runProperties.bold, Boolean.TRUE) : false;
                    kotlin.jvm.functions.Function1 function1 = this.onChange;
                    boolean changed2 = composer.changed(function1);
                    DocumentEditor documentEditor = this.handler;
                    // Uses | rather than || so both changed calls always run; each one records its
                    // argument in the composer's slots, and skipping one would shift the slots
                    // read on the next recomposition.
                    changed = changed2 | composer.changedInstance(documentEditor);
                    rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when the callback or editor instance changed or
                    // the slot still holds the f1.l_2.a marker. Otherwise the stored ToolbarAction
                    // is reused, so ToggleItem gets the same action object across recompositions.
                    if (changed || rememberedValue == f1.l_2.a) {
                        rememberedValue = new ToolbarAction(function1, documentEditor, 19);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    booleanValue = this.flag;
                    AppUtilsKt2.ToggleItem(formatBoldIcon, label, checked, booleanValue, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            case 1:
                composer = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector formatItalicIcon = StyleResolver.getFormatItalicIcon();
                    String label2 = LocalizedStrings.getString(UiStringKeys.UI_ITALIC, new Object[0], composer);
                    RunProperties runProperties2 = this.settings;
                    boolean checked2 = runProperties2 != null ? le.k_2.c(runProperties2.italic, Boolean.TRUE) : false;
                    kotlin.jvm.functions.Function1 function12 = this.onChange;
                    boolean changed3 = composer.changed(function12);
                    DocumentEditor documentEditor2 = this.handler;
                    changed = changed3 | composer.changedInstance(documentEditor2);
                    rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        // Same remember pattern as bold, with ToolbarAction mode 26 for italic.
                        rememberedValue = new ToolbarAction(function12, documentEditor2, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    booleanValue = this.flag;
                    AppUtilsKt2.ToggleItem(formatItalicIcon, label2, checked2, booleanValue, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                composer = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector formatUnderlinedIcon = app.document4.DocumentUtils.getFormatUnderlinedIcon();
                    String label3 = LocalizedStrings.getString(ActionKeys.UI_UNDERLINE, new Object[0], composer);
                    RunProperties runProperties3 = this.settings;
                    // Null settings leave underline unchecked, as for bold and italic.
                    boolean checked3 = runProperties3 != null ? le.k_2.c(runProperties3.underline, Boolean.TRUE) : false;
                    kotlin.jvm.functions.Function1 function13 = this.onChange;
                    boolean changed4 = composer.changed(function13);
                    DocumentEditor documentEditor3 = this.handler;
                    changed = changed4 | composer.changedInstance(documentEditor3);
                    rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == f1.l_2.a) {
                        // Mode 27 for underline; the label key here comes from ActionKeys rather
                        // than UiStringKeys.
                        rememberedValue = new ToolbarAction(function13, documentEditor3, 27);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    booleanValue = this.flag;
                    AppUtilsKt2.ToggleItem(formatUnderlinedIcon, label3, checked3, booleanValue, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
