/*
 * Draws one row of an image-entry list. invoke receives an item scope, an index, the composer and
 * changed flags, looks up the ImageRef at that index in entries and hands it to
 * ImageDialogs.ShowImageCard. Three callbacks are built from the stored flag and lambdas, and each
 * is remembered in its own composer slot so it is rebuilt only when its inputs change. The slots
 * are read in a fixed order, so the three remember blocks must keep their order.
 */
package app.viewer4;

import java.io.File;
import java.util.List;
import ooxml.ImageRef;

public final class ArchiveEntryRow implements kotlin.jvm.functions.Function4 {

    public final List entries;

    public final File file;

    public final int position;

    public final boolean showDetails;

    public final kotlin.jvm.functions.Function1 onSelect;

    public final kotlin.jvm.functions.Function2 rowContent;

    public final kotlin.jvm.functions.Function1 onOpen;

    public ArchiveEntryRow(List entries, File file, int position,
                           boolean showDetails, kotlin.jvm.functions.Function1 onSelect,
                           kotlin.jvm.functions.Function2 rowContent,
                           kotlin.jvm.functions.Function1 onOpen) {

        this.entries = entries;
        this.file = file;
        this.position = position;
        this.showDetails = showDetails;
        this.onSelect = onSelect;
        this.rowContent = rowContent;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        b0.o_2 itemScope = (b0.o_2) obj;
        int index = ((Number) obj2).intValue();

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();

        // When bits 1-2 of the incoming flags are both clear, the item scope is compared here and
        // value 4 (changed) or 2 (unchanged) is set, so the skip test below sees a known state.
        if ((changed & 6) == 0) {
            int flags;
            if (composer.changed(itemScope)) {
                flags = 4;
            } else {
                flags = 2;
            }

            changed |= flags;
        }

        // The index is handled the same way in bits 4-5: 32 if it changed, 16 if not. For example,
        // incoming 0 with nothing changed gives 2 | 16 = 18.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }

        // With changed = 18, 18 & 147 is 18, which is not 146, so the body runs. Only when bits 1,
        // 4 and 7 are set and bit 0 is clear (for example 146) can the composer skip.
        if (composer.shouldExecute((changed & 147) != 146, (changed & 1))) {

            // The index must lie inside entries, or get throws IndexOutOfBoundsException. The
            // element must also be an ImageRef, or the cast fails.
            ImageRef entry = (ImageRef) this.entries.get(index);

            composer.startReplaceGroup(-1092445915);

            boolean showThumbnail = !this.showDetails;

            boolean changedThumbnail = composer.changed(this.showDetails);

            boolean changedEntry = composer.changedInstance(entry);

            boolean changedSelectCallback = composer.changed(this.onSelect);

            Object onSelectCallback = composer.rememberedValue();

            // The non-short-circuit | runs all three checks on every call, so the sequence of
            // composer calls stays fixed whichever input changed. The callback is rebuilt only
            // when an input changed or the slot still holds f1.m_2.a. Otherwise the object from
            // composer.rememberedValue() is reused.
            if ((changedThumbnail | changedEntry | changedSelectCallback)
                    || onSelectCallback == f1.m_2.a) {

                Object newSelectCallback = new ItemCallbackAction(
                        this.showDetails,
                        entry,
                        this.onSelect
                );

                composer.updateRememberedValue(newSelectCallback);
                onSelectCallback = newSelectCallback;
            }

            kotlin.jvm.functions.Function0 nativeOnSelect = (kotlin.jvm.functions.Function0) onSelectCallback;

            // The change callback takes the next remembered slot. It is rebuilt when showDetails,
            // rowContent or the entry instance changes.
            boolean changedDetails = composer.changed(this.showDetails);

            boolean changedRowContent = composer.changed(this.rowContent);

            boolean changedEntry2 = composer.changedInstance(entry);

            Object onChangeCallback = composer.rememberedValue();

            if ((changedDetails | changedRowContent | changedEntry2)
                    || onChangeCallback == f1.m_2.a) {

                Object newChangeCallback = new DoubleValueCallback(
                        this.showDetails,
                        this.rowContent,
                        entry
                );

                composer.updateRememberedValue(newChangeCallback);
                onChangeCallback = newChangeCallback;
            }

            kotlin.jvm.functions.Function1 nativeOnChange = (kotlin.jvm.functions.Function1) onChangeCallback;

            // The open callback follows the same pattern as the select callback, but the
            // constructor receives onOpen before the entry.
            boolean changedDetails2 = composer.changed(this.showDetails);
            boolean changedOpen = composer.changed(this.onOpen);
            boolean changedEntry3 = composer.changedInstance(entry);

            Object onOpenCallback = composer.rememberedValue();

            if ((changedDetails2 | changedOpen | changedEntry3)
                    || onOpenCallback == f1.m_2.a) {

                Object newOpenCallback = new ItemCallbackAction(
                        this.showDetails,
                        this.onOpen,
                        entry
                );

                composer.updateRememberedValue(newOpenCallback);
                onOpenCallback = newOpenCallback;
            }

            kotlin.jvm.functions.Function0 nativeOnOpen = (kotlin.jvm.functions.Function0) onOpenCallback;

            // ShowImageCard gets the negated showDetails as its thumbnail flag, the three
            // remembered callbacks and 0 as its flags.
            ImageDialogs.ShowImageCard(
                    this.file,
                    entry,
                    this.position,
                    showThumbnail,
                    nativeOnSelect,
                    nativeOnChange,
                    nativeOnOpen,
                    composer,
                    0
            );

            composer.endReplaceGroup();

        } else {
            // On a skip, no callbacks are built or looked up for this row.
            composer.skipToGroupEnd();
        }

        return kd.o_2.a;
    }
}
