/*
 * Turns a page index into a call to ComposeHelpersKt.launchPageRender. The constructor captures
 * the handle, the coroutine scope, the list and scroll states, the payload, the scrollbar state
 * and six mutable states. invoke forwards all of them, plus the index it receives and a fixed true
 * flag. Holding everything in fields lets one object go wherever a one-argument function is
 * expected, and every call reuses the same captured state.
 */
package app.viewer;

public final class EditorActionFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke; case 0 and the default branch make the same call, so every value
     * behaves alike.
     */
    public final int variant;
    public final PdfHandle pdfHandle;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState mutableState;
    public final androidx.compose.runtime.MutableState mutableState2;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final androidx.compose.foundation.lazy.LazyListState listState2;
    public final Object payload;
    public final ScrollbarState scrollbarState;
    public final androidx.compose.runtime.MutableState mutableState3;
    public final androidx.compose.runtime.MutableState mutableState4;
    public final androidx.compose.runtime.MutableState mutableState5;
    public final androidx.compose.runtime.MutableState mutableState6;

    /**
     * Arguments are stored in the order launchPageRender takes them; the trailing int becomes
     * variant and is not forwarded.
     */
    public EditorActionFunction(PdfHandle pdfHandle, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.foundation.lazy.LazyListState listState, androidx.compose.foundation.ScrollState scrollState, androidx.compose.foundation.lazy.LazyListState listState2, Object obj, ScrollbarState scrollbarState, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, int i2) {
        this.variant = i2;
        this.pdfHandle = pdfHandle;
        this.coroutineScope = coroutineScope;
        this.mutableState = mutableState;
        this.mutableState2 = mutableState2;
        this.listState = listState;
        this.scrollState = scrollState;
        this.listState2 = listState2;
        this.payload = obj;
        this.scrollbarState = scrollbarState;
        this.mutableState3 = mutableState3;
        this.mutableState4 = mutableState4;
        this.mutableState5 = mutableState5;
        this.mutableState6 = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer. Any other type fails the cast with ClassCastException,
        // and null fails unboxing with NullPointerException, before launchPageRender runs.
        switch (this.variant) {
            case 0:
                ComposeHelpersKt.launchPageRender(this.pdfHandle, this.coroutineScope, this.mutableState, this.mutableState2, this.listState, this.scrollState, this.listState2, this.payload, this.scrollbarState, this.mutableState3, this.mutableState4, this.mutableState5, this.mutableState6, ((Integer) obj).intValue(), true);
                return ud.o_2.a;
            default:
                ComposeHelpersKt.launchPageRender(this.pdfHandle, this.coroutineScope, this.mutableState, this.mutableState2, this.listState, this.scrollState, this.listState2, this.payload, this.scrollbarState, this.mutableState3, this.mutableState4, this.mutableState5, this.mutableState6, ((Integer) obj).intValue(), true);
                return ud.o_2.a;
        }
    }
}
