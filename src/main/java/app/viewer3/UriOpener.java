/*
 * Zero-argument callback that opens a neighbouring item: the previous entry of $uris for type 0,
 * or the next one for any other type. It parses the item's uri string and passes it to $onOpen
 * with Boolean.FALSE.
 */
package app.viewer3;

import android.net.Uri;

import app.strings.Neighbors;
import app.strings.UriItem;

public final class UriOpener implements kotlin.jvm.functions.Function0 {

    public final int type;

    public final Neighbors $uris;

    public final kotlin.jvm.functions.Function2 $onOpen;

    public UriOpener(Neighbors neighbors, kotlin.jvm.functions.Function2 onOpen, int i) {

        this.type = i;

        this.$uris = neighbors;

        this.$onOpen = onOpen;

    }

    @Override
    public final Object invoke() {

        UriItem previous;

        UriItem next;

        switch (this.type) {

            case 0: {

                // A null neighbour list or a missing previous item does nothing and still returns
                // ud.o_2.a.
                if (this.$uris != null && (previous = this.$uris.previous) != null) {

                    kotlin.jvm.functions.Function2 onOpen = this.$onOpen;

                    String str = previous.uri;

                    Uri parse = Uri.parse(str);

                    Boolean bool = Boolean.FALSE;

                    onOpen.invoke(parse, bool);

                }

                return ud.o_2.a;

            }
            default: {

                // The same rule holds for the next item: when it is absent, $onOpen is not called.
                if (this.$uris != null && (next = this.$uris.next) != null) {

                    kotlin.jvm.functions.Function2 onOpen2 = this.$onOpen;

                    String str2 = next.uri;

                    Uri parse2 = Uri.parse(str2);

                    Boolean bool2 = Boolean.FALSE;

                    onOpen2.invoke(parse2, bool2);

                }

                return ud.o_2.a;

            }

        }

    }

}
