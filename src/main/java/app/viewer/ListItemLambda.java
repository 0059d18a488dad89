/*
 * Composes one entry of an email list at a given index, working out its selection flags and
 * passing them to ComposeUtils.showSettingsSwitch.
 */
package app.viewer;

import app.async.AnimPair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;

public final class ListItemLambda implements Function4 {
    public final List $emails;
    public final Function1 $onEmailLongPressed;
    public final Function1 $onEmailSelected;
    public final Long $selectedEmailId;
    public final boolean $selectionMode;

    public ListItemLambda(List emails, boolean selectionMode, Long selectedEmailId, Function1 onEmailSelected, Function1 onEmailLongPressed) {
        this.$emails = emails;
        this.$selectionMode = selectionMode;
        this.$selectedEmailId = selectedEmailId;
        this.$onEmailSelected = onEmailSelected;
        this.$onEmailLongPressed = onEmailLongPressed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimPair itemScope = (AnimPair) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller left a slot's bits at zero, the composer is asked whether that value
        // differs. For the item scope (mask 6) that gives 4 if changed and 2 if not, and for the
        // index (mask 48) 32 if changed and 16 if not.
        if ((flags & 6) == 0) {
            flags |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked value to equal 146: both slots marked unchanged (2 and 16),
        // bit 128 set and bit 1 clear. Any other combination recomposes the entry.
        if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // The index is used directly, so it must lie within $emails or get throws.
            MailListEntry mailListEntry = (MailListEntry) this.$emails.get(index);
            composer.startReplaceGroup(473639714);
            boolean selectionMode = this.$selectionMode;
            Long selectedId = this.$selectedEmailId;
            // noSelection is true only in selection mode with no id chosen. selected compares ids
            // by numeric value: a selected id of 7 with an entry id of 7 gives true, and a null id
            // always gives false.
            boolean noSelection = selectionMode && selectedId == null;
            long mailId = mailListEntry.mailId;
            boolean selected;
            if (selectedId == null) {
                selected = false;
            } else {
                selected = selectedId.longValue() == mailId;
            }
            ComposeUtils.showSettingsSwitch(mailListEntry, noSelection, selected, this.$onEmailSelected, this.$onEmailLongPressed, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
