/*
 * Captures the fifteen settings of a tool panel. When Compose invokes it with a Composer, it
 * renders DragUtils.ToolPanel with those settings. The values are fixed at construction, so each
 * invoke passes the same references through.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class LambdaWrapper implements Function2 {

    public final String title;
    public final Function1 onAction;
    public final double delay;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final Function0 content;
    public final boolean visible;
    public final Function0 trailing;
    public final String label;
    public final Function1 onClick;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final Function0 leading;
    public final Function0 footer;

    public LambdaWrapper(
        String title, 
        Function1 onAction, 
        double delay, 
        Function1 onDismiss, 
        boolean enabled, 
        Function0 content, 
        boolean visible, 
        Function0 trailing, 
        String label, 
        Function1 onClick, 
        boolean flagA, 
        boolean flagB, 
        boolean flagC, 
        Function0 leading, 
        Function0 footer, 
        int flags
    ) {
        this.title = title;
        this.onAction = onAction;
        this.delay = delay;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.content = content;
        this.visible = visible;
        this.trailing = trailing;
        this.label = label;
        this.onClick = onClick;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.leading = leading;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        
        // The second argument from the caller is ignored. The mask handed to ToolPanel comes from
        // f1.r_2.T with a fixed argument instead.
        int changed = f1.r_2.T(818089009);
        
        // Arguments follow the field order, then the composer and the computed mask. ToolPanel
        // receives the stored lambdas themselves and does not call them here.
        DragUtils.ToolPanel(
            this.title,
            this.onAction,
            this.delay,
            this.onDismiss,
            this.enabled,
            this.content,
            this.visible,
            this.trailing,
            this.label,
            this.onClick,
            this.flagA,
            this.flagB,
            this.flagC,
            this.leading,
            this.footer,
            composer,
            changed
        );
        
        // Function2 requires an Object result, so the shared Unit instance is returned.
        return Unit.INSTANCE;
    }
}
