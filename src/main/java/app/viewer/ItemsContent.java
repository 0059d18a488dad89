package app.viewer;

import app.document2.Contact;

import java.util.List;

public final class ItemsContent implements ke.g_2 {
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
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        a0.c_2 itemScope = (a0.c_2) obj;
        int intValue = ((Integer) obj2).intValue();
        f1.i0_2 composer = (f1.i0_2) obj3;
        int intValue2 = ((Integer) obj4).intValue();
        le.k_2.g(itemScope, "$this$items");
        // When bits 4–5 (mask 48) are zero, they are filled from a check on the index: 32 on true,
        // 16 on false.
        int i = intValue2 & 48;
        if (i == 0) {
            intValue2 |= composer.f(intValue) ? 32 : 16;
        }
        // Mask 145 covers bits 0, 4 and 7, compared against 144.
        if (composer.W(intValue2 & 1, (intValue2 & 145) != 144)) {
            // The index is used directly on $items, so an index outside the list throws
            // IndexOutOfBoundsException.
            ContactRows.ContactItem((Contact) this.$items.get(intValue), this.$onError, this.$mergedFooterText, this.$item$1, composer, 0);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
