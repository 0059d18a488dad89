/*
 * Supplies two unrelated one-argument lambdas, selected by kind. Kind 0 fills a LazyColumn with
 * one GridItemLambda row per list entry, and kind 1 computes a packed integer offset from two
 * float values through the s3.c_2 receiver.
 */
package app.viewer;

import java.util.ArrayList;

public final class LazyListBuilder2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object items;
    public final kotlin.Function content;
    public final float dx;
    public final float dy;
    public final boolean subtractOffset;

    public LazyListBuilder2(s3.c_2 density, boolean subtractOffset, kotlin.jvm.functions.Function0 startFraction, float dx, float dy) {
        this.kind = 1;
        this.items = density;
        this.subtractOffset = subtractOffset;
        this.content = startFraction;
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * In this form, dx and dy hold the selectionColor and hintAlpha arguments, which
     * GridItemLambda receives unchanged.
     */
    public LazyListBuilder2(ArrayList items, androidx.compose.runtime.internal.ComposableLambda content, float selectionColor, float hintAlpha, boolean subtractOffset) {
        this.kind = 0;
        this.items = items;
        this.content = content;
        this.dx = selectionColor;
        this.dy = hintAlpha;
        this.subtractOffset = subtractOffset;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                ArrayList pageNumbers = (ArrayList) this.items;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) receiver;
                le.k_2.g($this$LazyColumn, "$this$LazyColumn");
                int totalFiles = pageNumbers.size();
                GridItemLambda itemContent = new GridItemLambda(pageNumbers, content, this.dx, this.dy, this.subtractOffset);
                // The item count is the list size, so an empty list adds no rows.
                a0.l_2.t($this$LazyColumn, totalFiles, null, p1.ComposableLambdas.of(itemContent, true, -1667775687), 6);
                return ud.o_2.a;
            default:
                s3.c_2 density = (s3.c_2) this.items;
                kotlin.jvm.functions.Function0 offsetProvider = (kotlin.jvm.functions.Function0) this.content;
                s3.c_2 $this$offset = (s3.c_2) receiver;
                le.k_2.g($this$offset, "$this$offset");
                // x is reduced by the provider's current integer only when subtractOffset is set,
                // and the provider is invoked only in that case, on every call.
                int x = density.w0(dx) - (subtractOffset ? ((Number) offsetProvider.invoke()).intValue() : 0);
                // x goes in the high 32 bits and y in the low 32. Masking y stops a negative y
                // from sign-extending over x; for example, x 10 and y -1 pack to
                // 0x0000000AFFFFFFFF.
                long packed = ((long) x << 32) | ((long) density.w0(dy) & 0xFFFFFFFFL);
                return new s3.j_2(packed);
        }
    }
}
