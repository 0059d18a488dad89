/*
 * Composable lambda that draws an undo button and a redo button. Their enabled states come from
 * two MutableState flags, so reading them ties the buttons to recomposition. Each click handler is
 * a ShortcutAction over the shared shortcuts map, kept in remembered slots and rebuilt only when
 * that map instance changes. Kind 0 uses action codes 4 and 5, and every other kind uses codes 10
 * and 11.
 */
package app.viewer;

import app.docs2.AppUtilsKt;
import app.docs2.DocumentSupport;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import java.util.LinkedHashMap;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ThemeContent implements Function2 {
    public final int kind;
    /**
     * Map handed to every ShortcutAction; composer.changed on it decides whether the remembered
     * actions are rebuilt.
     */
    public final LinkedHashMap shortcuts;
    /**
     * Holds a Boolean read during composition to enable the undo button; redoEnabled does the same
     * for the redo button.
     */
    public final MutableState undoEnabled;
    public final MutableState redoEnabled;

    public ThemeContent(LinkedHashMap shortcuts, MutableState undoEnabled, MutableState redoEnabled, int kind) {
        this.kind = kind;
        this.shortcuts = shortcuts;
        this.undoEnabled = undoEnabled;
        this.redoEnabled = redoEnabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    BitmapProcessor processor = BitmapProcessor.Cached;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // The first argument is false only when the low two bits of flags equal 2;
                    // shouldExecute then uses bit 0 to decide whether the body may be skipped, and
                    // on a skip skipToGroupEnd keeps the previous output.
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ImageVector undoIcon = DocumentSupport.getUndoIcon();
                        String undoLabel = LocalizedStrings.getString(AccessibilityStrings.undo, new Object[0], composer);
                        boolean canUndo = (Boolean) undoEnabled.getValue();
                        LinkedHashMap shortcuts = this.shortcuts;
                        boolean changed = composer.changed(shortcuts);
                        // Remembered slots are read by position, so the undo slot must be read
                        // before the redo slot on every pass; an EMPTY slot or a changed map
                        // creates and stores a new action.
                        Object undoAction = composer.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (changed || undoAction == empty) {
                            undoAction = new ShortcutAction(shortcuts, 4);
                            composer.updateRememberedValue(undoAction);
                        }
                        DocumentUtils3.ActionButton(undoIcon, undoLabel, canUndo, null, (Function0) undoAction, processor, composer, 0, 8);
                        ImageVector redoIcon = AppUtilsKt.getRedo();
                        String redoLabel = LocalizedStrings.getString(AccessibilityStrings.redo, new Object[0], composer);
                        boolean canRedo = (Boolean) this.redoEnabled.getValue();
                        // A second changed call on the same map is needed because each call
                        // consumes its own slot in the composition.
                        boolean changed2 = composer.changed(shortcuts);
                        Object redoAction = composer.rememberedValue();
                        if (changed2 || redoAction == empty) {
                            redoAction = new ShortcutAction(shortcuts, 5);
                            composer.updateRememberedValue(redoAction);
                        }
                        DocumentUtils3.ActionButton(redoIcon, redoLabel, canRedo, null, (Function0) redoAction, processor, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Same layout as kind 0; only the ShortcutAction codes differ, 10 for undo and 11 for
            // redo.
            default:
                {
                    BitmapProcessor processor = BitmapProcessor.Cached;
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                        ImageVector undoIcon = DocumentSupport.getUndoIcon();
                        String undoLabel = LocalizedStrings.getString(AccessibilityStrings.undo, new Object[0], composer);
                        boolean canUndo = (Boolean) undoEnabled.getValue();
                        LinkedHashMap shortcuts = this.shortcuts;
                        boolean changed = composer.changed(shortcuts);
                        Object undoAction = composer.rememberedValue();
                        Object empty = ComposerCompanion.EMPTY;
                        if (changed || undoAction == empty) {
                            undoAction = new ShortcutAction(shortcuts, 10);
                            composer.updateRememberedValue(undoAction);
                        }
                        DocumentUtils3.ActionButton(undoIcon, undoLabel, canUndo, null, (Function0) undoAction, processor, composer, 0, 8);
                        ImageVector redoIcon = AppUtilsKt.getRedo();
                        String redoLabel = LocalizedStrings.getString(AccessibilityStrings.redo, new Object[0], composer);
                        boolean canRedo = (Boolean) this.redoEnabled.getValue();
                        boolean changed2 = composer.changed(shortcuts);
                        Object redoAction = composer.rememberedValue();
                        if (changed2 || redoAction == empty) {
                            redoAction = new ShortcutAction(shortcuts, 11);
                            composer.updateRememberedValue(redoAction);
                        }
                        DocumentUtils3.ActionButton(redoIcon, redoLabel, canRedo, null, (Function0) redoAction, processor, composer, 0, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
