package app.viewer4;

import java.io.File;
import java.util.List;
import ooxml.ImageRef;

/**
 * Builds one row of the entry list. All fields are fixed at construction and read again on every
 * call of j.
 */
public final class ArchiveEntryRow implements zd.g_2 {

    public final List entries;

    public final File file;

    public final int position;

    public final boolean showDetails;

    public final zd.c_2 onSelect;

    public final zd.e_2 rowContent;

    public final zd.c_2 onOpen;

    public ArchiveEntryRow(List entries, File file, int position,
                           boolean showDetails, zd.c_2 onSelect,
                           zd.e_2 rowContent,
                           zd.c_2 onOpen) {

        this.entries = entries;
        this.file = file;
        this.position = position;
        this.showDetails = showDetails;
        this.onSelect = onSelect;
        this.rowContent = rowContent;
        this.onOpen = onOpen;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {

        b0.o_2 itemScope = (b0.o_2) obj;
        int index = ((Number) obj2).intValue();

        f1.l0_2 composer = (f1.l0_2) obj3;
        int changed = ((Number) obj4).intValue();

        // Bits 1-2 (mask 6) describe itemScope. When both are clear they are filled in here: 4
        // when composer.h reports true, otherwise 2.
        if ((changed & 6) == 0) {
            int flags;
            if (composer.h(itemScope)) {
                flags = 4;
            } else {
                flags = 2;
            }

            changed |= flags;
        }

        // Bits 4-5 (mask 48) do the same for index: 32 when composer.f reports true, otherwise 16.
        if ((changed & 48) == 0) {
            changed |= composer.f(index) ? 32 : 16;
        }

        // Mask 147 keeps bits 0, 1, 4 and 7. The second argument is false only when these read
        // exactly 146 (128 + 16 + 2): bit 0 clear, both arguments recorded as 2 and 16, and bit 7
        // set.
        if (composer.W((changed & 1), (changed & 147) != 146)) {

            // Throws IndexOutOfBoundsException when index is outside entries. Every element must
            // be an ImageRef.
            ImageRef entry = (ImageRef) this.entries.get(index);

            composer.f0(-1092445915);

            // The card gets the inverse of showDetails as its thumbnail flag.
            boolean showThumbnail = !this.showDetails;

            boolean changedThumbnail = composer.i(this.showDetails);

            boolean changedEntry = composer.j(entry);

            boolean changedSelectCallback = composer.h(this.onSelect);

            Object onSelectCallback = composer.T();

            // The non-short-circuit | runs all three checks on every call, so the sequence of
            // composer calls stays fixed whichever input changed. The callback is rebuilt only
            // when an input changed or the slot still holds f1.m_2.a. Otherwise the object from
            // composer.T() is reused.
            if ((changedThumbnail | changedEntry | changedSelectCallback)
                    || onSelectCallback == f1.m_2.a) {

                Object newSelectCallback = new ItemCallbackAction(
                        this.showDetails,
                        entry,
                        this.onSelect
                );

                // Stored with q0 so the next call reads this same object back through T.
                composer.q0(newSelectCallback);
                onSelectCallback = newSelectCallback;
            }

            zd.a_2 nativeOnSelect = (zd.a_2) onSelectCallback;

            boolean changedDetails = composer.i(this.showDetails);

            boolean changedRowContent = composer.h(this.rowContent);

            boolean changedEntry2 = composer.j(entry);

            Object onChangeCallback = composer.T();

            if ((changedDetails | changedRowContent | changedEntry2)
                    || onChangeCallback == f1.m_2.a) {

                Object newChangeCallback = new DoubleValueCallback(
                        this.showDetails,
                        this.rowContent,
                        entry
                );

                composer.q0(newChangeCallback);
                onChangeCallback = newChangeCallback;
            }

            zd.c_2 nativeOnChange = (zd.c_2) onChangeCallback;

            boolean changedDetails2 = composer.i(this.showDetails);
            boolean changedOpen = composer.h(this.onOpen);
            boolean changedEntry3 = composer.j(entry);

            Object onOpenCallback = composer.T();

            if ((changedDetails2 | changedOpen | changedEntry3)
                    || onOpenCallback == f1.m_2.a) {

                Object newOpenCallback = new ItemCallbackAction(
                        this.showDetails,
                        this.onOpen,
                        entry
                );

                composer.q0(newOpenCallback);
                onOpenCallback = newOpenCallback;
            }

            zd.a_2 nativeOnOpen = (zd.a_2) onOpenCallback;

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

            // Closes the group opened by the f0 call above.
            composer.r(false);

        } else {
            composer.Z();
        }

        return kd.o_2.a;
    }
}
