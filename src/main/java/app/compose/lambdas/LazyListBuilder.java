/*
 * Collects list content as intervals. The constructor runs a caller's builder block against the
 * new instance, and each addItem or addInterval call from that block appends one chunk to the
 * intervals parser and may set hasContent. Callers read the result through getIntervals.
 */
package app.compose.lambdas;

import androidx.compose.runtime.internal.ComposableLambda;
import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import app.layout.DispatchFunction;
import app.layout.ManifestFunction;
import app.layout.ValueMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListBuilder extends SlotTable {
    public static final ValueMapper Companion = new ValueMapper(1);
    public boolean hasContent;
    public final ColorSpec2 itemProviderState = new ColorSpec2(this);
    public final PdfParser intervals = new PdfParser(0);

    /**
     * Field initializers run before this body, so the block already sees a ready intervals parser
     * and item provider state when it calls back into this builder.
     */
    public LazyListBuilder(Function1 function) {
        function.invoke(this);
    }

    /**
     * Bit 0 of the mask discards the passed key and uses null, and with no key no key factory is
     * built. Each call adds one chunk of size 1 and sets hasContent.
     */
    public static void addItem(LazyListBuilder lazyListBuilder, String str, Function1 function, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        if ((i & 1) != 0) {
            str = null;
        }
        PdfParser intervals = lazyListBuilder.intervals;
        DispatchFunction keyFactory = null;
        if (str != null) {
            keyFactory = new DispatchFunction(0, str);
        }
        ResourceRelease itemFactory = new ResourceRelease(function, 0, (byte) 0);
        ManifestFunction manifestFunction = new ManifestFunction(0);
        Budget contentWrapper = new Budget(content, 0);
        androidx.compose.runtime.internal.ComposableLambda composable = p1.ComposableLambdas.of(contentWrapper, true, -291643851);
        intervals.addChunk(1, new ChipState(keyFactory, itemFactory, manifestFunction, composable));
        lazyListBuilder.hasContent = true;
    }

    @Override
    public final PdfParser getIntervals() {
        return this.intervals;
    }

    public final void addInterval(int i, Function1 function, Function2 function2, Function1 function3, androidx.compose.runtime.internal.ComposableLambda content) {
        // A null second function is replaced by the shared Companion mapper, and only a
        // caller-supplied one sets hasContent.
        ChipState lazyItemFactory = new ChipState(function, function2 == null ? Companion : function2, function3, content);
        this.intervals.addChunk(i, lazyItemFactory);
        if (function2 != null) {
            this.hasContent = true;
        }
    }
}
