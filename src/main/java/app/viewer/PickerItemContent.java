/*
 * Item content for a lazy list of images: for a given index it looks up the ImageRef in items and
 * draws an ImageCard for it, with folder and maxCount. Three callbacks are remembered for each
 * item: a click action around onSelect, a handler around onLongPress and an action around
 * onDismiss. Each is rebuilt only when allowMultiple, its own handler or the image changes. The
 * card is marked selectable only when allowMultiple is false.
 */
package app.viewer;

import app.coroutine2.ListItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import ooxml.ImageRef;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;

import java.io.File;
import java.util.List;

public final class PickerItemContent implements Function4 {
    /**
     * Indexed by list position; get throws for an index outside the list.
     */
    public final List items;
    public final File folder;
    public final int maxCount;
    public final boolean allowMultiple;
    public final Function1 onSelect;
    public final Function2 onLongPress;
    public final Function1 onDismiss;

    public PickerItemContent(List items, File folder, int maxCount, boolean allowMultiple, Function1 onSelect, Function2 onLongPress, Function1 onDismiss) {
        this.items = items;
        this.folder = folder;
        this.maxCount = maxCount;
        this.allowMultiple = allowMultiple;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItem listItem = (ListItem) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 0x6 carry the scope's change state. When they are zero the composer is asked and 4
        // (changed) or 2 (same) is recorded; for example, changed = 0 with an unchanged listItem
        // gives dirty = 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(listItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in bits 0x30, recording 32 when it changed and 16 when
        // it did not.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146 (0x80 | 0x10 | 0x02), meaning both
        // parameters were found unchanged and bit 0 is clear; in that case shouldExecute may let
        // the composer skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ImageRef imageRef = (ImageRef) this.items.get(index);
            // Opens a group under this constant key. endReplaceGroup at the end of the branch
            // closes it, so the two must stay paired.
            composer.startEnumToStringMap(-1092445915);
            boolean allowMultiple = this.allowMultiple;
            // For example, allowMultiple = true passes selectable = false to the card.
            boolean selectable = !allowMultiple;
            // The bitwise | evaluates every changed call, so each remembered slot is consulted in
            // the same order on every composition.
            boolean invalid = composer.changed(allowMultiple) | composer.changedInstance(imageRef);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = invalid | composer.changed(onSelect);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (selectChanged || objRememberedValue == empty) {
                objRememberedValue = new ImageItemAction(allowMultiple, imageRef, onSelect, 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            // allowMultiple is checked again for each remembered callback because every changed
            // call uses its own slot.
            boolean multipleChanged = composer.changed(allowMultiple);
            Function2 onLongPress = this.onLongPress;
            boolean longPressChanged = multipleChanged | composer.changed(onLongPress) | composer.changedInstance(imageRef);
            Object objRememberedValue2 = composer.rememberedValue();
            if (longPressChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new ImageItemHandler(allowMultiple, onLongPress, imageRef, 0);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            boolean multipleChanged2 = composer.changed(allowMultiple);
            Function1 onDismiss = this.onDismiss;
            boolean dismissChanged = multipleChanged2 | composer.changed(onDismiss) | composer.changedInstance(imageRef);
            Object objRememberedValue3 = composer.rememberedValue();
            if (dismissChanged || objRememberedValue3 == empty) {
                // This is a different ImageItemAction constructor from the onSelect action's; it
                // takes onDismiss before the image and has no kind argument.
                objRememberedValue3 = new ImageItemAction(allowMultiple, onDismiss, imageRef);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function02 = (Function0) objRememberedValue3;
            ImageComposables.ImageCard(this.folder, imageRef, this.maxCount, selectable, function0, function12, function02, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
