/*
 * Adapts BlockHtml.extractText into a one-argument function over blocks, binding the styles and
 * name given at construction.
 */
package docx.model;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilteredNodeFunction implements Function1<Object, Object> {
    public final int variant;
    public final Styles context;
    public final String name;

    public FilteredNodeFunction(Styles context, String name, int variant) {
        this.variant = variant;
        this.context = context;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = this.name;
        Styles styles = this.context;
        Block block = (Block) obj;
        // Both branches make the same call, so the variant value does not change the result.
        switch (i) {
            case 0:
                // A null block fails this check before any extraction happens.
                Intrinsics.checkNotNullParameter(block, "it");
                Set set = BlockHtml.sectionBreakTypes;
                return BlockHtml.extractText(block, styles, str);
            default:
                Intrinsics.checkNotNullParameter(block, "it");
                Set set2 = BlockHtml.sectionBreakTypes;
                return BlockHtml.extractText(block, styles, str);
        }
    }
}
