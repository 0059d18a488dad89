/*
 * Holds a fixed set of arguments for ConvertResult2.renderText and replays them each time it is
 * invoked as a two-argument function. The caller supplies a Composer and an Integer. The stored
 * fields are forwarded in constructor order, with the composer inserted before the last two
 * values, and every call returns Unit.INSTANCE.
 */
package document.render;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;
import geom2.Unit;

public final class ParagraphLayoutAction implements Function2 {
    public final AnnotatedString environment;
    public final Modifier resources;
    public final androidx.compose.ui.text.TextStyle session;
    public final Function1 scope;
    public final int flags;
    public final boolean enabled;
    public final int startIndex;
    public final int endIndex;
    public final Map options;
    public final int width;
    public final int height;

    /**
     * Stores each argument as is; because the fields are final, every later invoke passes these
     * same values.
     */
    public ParagraphLayoutAction(AnnotatedString environment, Modifier resources, androidx.compose.ui.text.TextStyle session, Function1 scope, int flags, boolean enabled, int startIndex, int endIndex, Map options, int width, int height) {
        this.environment = environment;
        this.resources = resources;
        this.session = session;
        this.scope = scope;
        this.flags = flags;
        this.enabled = enabled;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.options = options;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // composerArg must be a Composer, or this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // width | 1 sets the lowest bit before updateChangedFlags; for example 4 becomes 5, while
        // 5 stays 5.
        ConvertResult2.renderText(this.environment, this.resources, this.session, this.scope, this.flags, this.enabled, this.startIndex, this.endIndex, this.options, composer, ChangedFlags.updateChangedFlags(this.width | 1), this.height);
        return Unit.INSTANCE;
    }
}
