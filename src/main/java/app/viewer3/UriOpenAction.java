/*
 * Click action that opens the previous or next neighbouring item through the given opener. Slot 0
 * reads holder.previous and any other slot reads holder.next. The item's uri string is parsed into
 * a Uri and passed to opener together with Boolean.FALSE.
 */
package app.viewer3;

import android.net.Uri;

import app.opener.Item;
import app.opener.Neighbors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriOpenAction implements Function0 {
    public final int slot;
    public final Neighbors holder;
    public final Function2 opener;

    public UriOpenAction(Neighbors holder, Function2 opener, int slot) {
        this.slot = slot;
        this.holder = holder;
        this.opener = opener;
    }

    @Override
    public final Object invoke() {
        switch (this.slot) {
            case 0: {
                Neighbors holder = this.holder;
                // A null holder or a null neighbour item makes the action return Unit without
                // calling opener.
                if (holder != null) {
                    Item item = holder.previous;
                    if (item != null) {
                        // Uri.parse does not validate the string, so a malformed uri still reaches
                        // opener.
                        this.opener.invoke(Uri.parse(item.uri), Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Neighbors holder2 = this.holder;
                if (holder2 != null) {
                    Item item2 = holder2.next;
                    if (item2 != null) {
                        this.opener.invoke(Uri.parse(item2.uri), Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
