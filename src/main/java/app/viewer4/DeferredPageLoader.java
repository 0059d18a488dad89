/*
 * Holds a call to PdfPageComposablesKt.movePageInList until invoked, then passes the stored first
 * and last values, the loader and a step of -1 for variant 0 or +1 for any other variant.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredPageLoader implements Function0 {
    public final int variant;
    public final int first;
    public final int last;
    public final Function1 loader;

    public DeferredPageLoader(int i, int i2, Function1 oneArgFunction, int i3) {
        this.variant = i3;
        this.first = i;
        this.last = i2;
        this.loader = oneArgFunction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only variant 0 picks -1; variant 1 and variant 7 both pass +1.
        switch (this.variant) {
            case 0:
                return PdfPageComposablesKt.movePageInList(this.first, this.last, this.loader, -1);

            default:
                return PdfPageComposablesKt.movePageInList(this.first, this.last, this.loader, 1);
        }
    }
}
