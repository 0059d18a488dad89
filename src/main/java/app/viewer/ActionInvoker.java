/*
 * Provides a two-argument composable callback that takes a Composer and draws either a search
 * field or a section header from a stored name, description and one-argument handler, then returns
 * Unit.
 */
package app.viewer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    /**
     * Fixed by which constructor is used: 0 selects SearchField, 1 selects sectionHeader.
     */
    public final int kind;

    public final String name;
    public final String description;
    public final Function1 handler;

    /**
     * Parameter order name, description, handler sets kind 1. The other constructor swaps the
     * middle two parameters and sets kind 0.
     */
    public ActionInvoker(String name, String description, Function1 handler, int bitString) {
        this.kind = 1;
        this.name = name;
        this.description = description;
        this.handler = handler;
    }


    public ActionInvoker(String name, Function1 handler, String description, int bitString) {
        this.kind = 0;
        this.name = name;
        this.handler = handler;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only 0 reaches SearchField. Kind 1 and any other value fall through to sectionHeader.
        switch (this.kind) {
            case 0:
                SearchFieldKt.SearchField(f1.r_2.T(49), composer, this.name, this.description, this.handler);
                break;
            default:
                SectionHeaderKt.sectionHeader(f1.r_2.T(1), composer, this.name, this.description, this.handler);
                break;
        }
        return Unit.INSTANCE;
    }
}
