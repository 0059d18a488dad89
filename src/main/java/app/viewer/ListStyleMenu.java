/*
 * Draws one of two ribbon toggle buttons for list formatting inside a composition: mode 0 gives
 * the bulleted-list button and every other mode gives the numbered-list button. Each button is
 * enabled only while the editor reports selected paragraphs. It shows as checked when listStyle is
 * its NumberingKind, and a click runs a ToolbarAction built from onToggle and the editor. That
 * action object is stored in the composer and rebuilt only when onToggle or the editor instance
 * changes.
 */
package app.viewer;

import app.docs2.AppUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import box.ShapeUtils;
import document.render.DocumentEditor;
import docx.model.NumberingKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListStyleMenu implements Function2 {
    /**
     * Chooses the branch in invoke: 0 for bulleted, any other value for numbered.
     */
    public final int mode;
    public final DocumentEditor viewModel;
    public final NumberingKind listStyle;
    public final Function1 onToggle;

    public ListStyleMenu(DocumentEditor viewModel, NumberingKind listStyle, Function1 onToggle, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.listStyle = listStyle;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; a skipped pass calls skipToGroupEnd so the composer's group structure
                // stays balanced.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector icon = AppUtilsKt.getFormatListBulleted();
                    String label = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtBulletedList, new Object[0], composer);
                    DocumentEditor viewModel = this.viewModel;
                    boolean enabled = viewModel.hasSelectedParagraphs();
                    NumberingKind bullet = NumberingKind.Bullet;
                    // Reference comparison with the enum constant: listStyle Numbered gives false
                    // here and true in the numbered branch, and a null listStyle is unchecked in
                    // both.
                    Boolean checked = this.listStyle != bullet ? false : true;
                    Function1 onToggle = this.onToggle;
                    // The bitwise | makes both changed calls run on every pass, since each one
                    // records its value in the composer; short-circuiting would leave later slots
                    // out of step.
                    boolean changed = composer.changed(onToggle) | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // A new ToolbarAction is built when an input changed or nothing is stored yet
                    // (the empty marker); otherwise the stored instance is reused, so the button
                    // keeps the same click object.
                    if (changed || remembered == ComposerCompanion.Empty) {
                        remembered = new ToolbarAction(onToggle, viewModel, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    EventSectionKt.ribbonToggleButton(icon, label, enabled, checked, false, (Function0) remembered, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ImageVector icon = ShapeUtils.getOrderedListIcon();
                    String label = LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtNumberedList, new Object[0], composer);
                    DocumentEditor viewModel = this.viewModel;
                    boolean enabled = viewModel.hasSelectedParagraphs();
                    NumberingKind numbered = NumberingKind.Numbered;
                    Boolean checked = this.listStyle == numbered;
                    Function1 onToggle = this.onToggle;
                    boolean changed = composer.changed(onToggle) | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.Empty) {
                        // Same caching as the bulleted branch; only the icon, label, NumberingKind
                        // and the code given to ToolbarAction differ.
                        remembered = new ToolbarAction(onToggle, viewModel, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    EventSectionKt.ribbonToggleButton(icon, label, enabled, checked, false, (Function0) remembered, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
