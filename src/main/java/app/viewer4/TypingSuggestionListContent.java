/*
 * Row content for a lazy list of message entries. For each index it takes the MessageEntry, works
 * out whether it is the selected entry and whether compact styling applies, and renders it through
 * MailboxEntryRows.renderMailboxEntry. Each row's callback is a MailboxOpenHandler that is
 * remembered across recompositions and rebuilt only when one of the captured values changes. It
 * receives the same selection, busy, error, result and message states that this class holds.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class TypingSuggestionListContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final boolean isCompact;
    public final androidx.compose.runtime.MutableState selectedIndexState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final File file;
    public final app.document2.ViewerIntent intent;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState busyState;
    public final String label;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState messageState;

    public TypingSuggestionListContent(List items, boolean isCompact, androidx.compose.runtime.MutableState selectedIndexState, kotlinx.coroutines.CoroutineScope scope, Context context, File file, app.document2.ViewerIntent intent, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState busyState, String label, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState messageState) {
        this.items = items;
        this.isCompact = isCompact;
        this.selectedIndexState = selectedIndexState;
        this.scope = scope;
        this.context = context;
        this.file = file;
        this.intent = intent;
        this.onResult = onResult;
        this.busyState = busyState;
        this.label = label;
        this.errorState = errorState;
        this.resultState = resultState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int dirty;
        // When the caller leaves a parameter's change bits unknown, they are filled in from the
        // composer. The item scope uses 4 for changed and 2 for unchanged (mask 6), and the index
        // uses 32 and 16 (mask 48).
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean isSelected = true;
        // Mask 147 covers bit 0 and the first three parameter slots. The value 146 (2+16+128)
        // means all three report unchanged, and in that case the row may be skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index comes from the lazy list and must lie within items.
            app.document3.MessageEntry entry = (app.document3.MessageEntry) this.items.get(index);
            composer.startReplaceGroup(-819035450);
            boolean compact = this.isCompact;
            androidx.compose.runtime.State selectedState = this.selectedIndexState;
            // Compact styling applies only while nothing is selected. Once any entry is selected,
            // rows render in full form even in compact mode.
            boolean compactWithoutSelection = compact && (Integer) selectedState.getValue() == null;
            Integer selected = (Integer) selectedState.getValue();
            int entryIndex = entry.index;
            // Selection is compared against entry.index, not the list position, so the two can
            // differ.
            if (selected == null || selected.intValue() != entryIndex) {
                isSelected = false;
            }
            // The scope, context and file are compared with changedInstance and everything else
            // with changed. Any difference rebuilds the handler.
            boolean changed = composer.changed(compact) | composer.changed(selectedState) | composer.changedInstance(this.scope) | composer.changedInstance(this.context) | composer.changedInstance(this.file) | composer.changed(this.intent) | composer.changed(this.onResult)
                    | composer.changed(this.busyState) | composer.changed(this.label) | composer.changed(this.errorState) | composer.changed(this.resultState) | composer.changed(this.messageState);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == f1.m_2.a) {
                MailboxOpenHandler handler = new MailboxOpenHandler(this.isCompact, this.scope, this.selectedIndexState, this.context, this.file, this.intent, this.onResult, this.label, this.busyState, this.errorState, this.resultState, this.messageState);
                composer.updateRememberedValue(handler);
                remembered = handler;
            }
            MailboxEntryRows.renderMailboxEntry(entry, compactWithoutSelection, isSelected, (kotlin.jvm.functions.Function1) remembered, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
