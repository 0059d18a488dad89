/*
 * Item content for a lazy list that draws the contact at the given index through
 * ContactRows.ContactItem, together with the captured handler, flag and button.
 */
package app.viewer;

import app.document2.Contact;

import java.util.List;

public final class ItemsContent implements kotlin.jvm.functions.Function4 {
    public final AppActionButton $item$1;
    public final List $items;
    public final boolean $mergedFooterText;
    public final IntentSupport $onError;

    public ItemsContent(List list, IntentSupport intentSupport, boolean z, AppActionButton appActionButton) {
        this.$items = list;
        this.$onError = intentSupport;
        this.$mergedFooterText = z;
        this.$item$1 = appActionButton;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        le.k_2.g(itemScope, "$this$items");
        // When the caller has not reported whether the index changed (bits 16 and 32 both clear),
        // the composer compares it and sets 32 if it changed or 16 if it did not.
        int i = intValue2 & 48;
        if (i == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Drawing is skipped only when the masked flags equal 144, that is when the index is known
        // to be unchanged, and the composer allows the skip.
        if (composer.shouldExecute((intValue2 & 145) != 144, intValue2 & 1)) {
            ContactRows.ContactItem((Contact) this.$items.get(intValue), this.$onError, this.$mergedFooterText, this.$item$1, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
