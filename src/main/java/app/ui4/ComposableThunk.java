/*
 * Captures the arguments of one composable call and replays that call when invoked with a Composer
 * and an Integer, so it can be re-run later as a Function2. The constructor used fixes kind: the
 * File constructor sets 1 and targets BookReaderKt.FileItem, and the String constructor sets 0 and
 * targets DocTagWriters.SuspendFilterStates. Both layouts share the same Object fields, and invoke
 * casts each field back to the type its constructor stored there.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.viewer4.BookReaderKt;
import kotlin.Function;
import kd.Unit;
import androidx.compose.ui.Modifier;

import java.io.File;
import java.util.List;

public final class ComposableThunk implements Function2 {
    /**
     * Only 0 or 1 is ever stored here, and invoke treats every value other than 0 the same way as
     * 1.
     */
    public final int kind;
    public final Object source;
    /**
     * For kind 1 this is the file position passed to FileItem. For kind 0 it holds the ninth
     * constructor argument, which invoke passes as the first changed value.
     */
    public final int index;
    public final Function2 content;
    public final Object label;
    public final Object onClick;
    public final Object icon;
    public final Object trailing;
    public final boolean enabled;
    public final Function slot;
    public final int changedBits;
    public final int defaultBits;

    public ComposableThunk(File file, int i, Function2 twoArgFunction, Function1 onBindCandidate, Function1 onCancelCandidate, Function0 showFileDetails, Function0 onRemoveCandidate, boolean z, Function1 onSlotSelect, int i2, int i3) {
        this.kind = 1;
        this.source = file;
        this.index = i;
        this.content = twoArgFunction;
        this.label = onBindCandidate;
        this.onClick = onCancelCandidate;
        this.icon = showFileDetails;
        this.trailing = onRemoveCandidate;
        this.enabled = z;
        this.slot = onSlotSelect;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    /**
     * Field slots are reused with other types here: tags go into onClick, modifier into icon,
     * title into label and modifier2 into trailing. A change to either constructor must keep the
     * casts in invoke matching.
     */
    public ComposableThunk(String text, List tags, Modifier modifier, String title, Modifier modifier2, boolean z, Function2 content, Function3 trailingContent, int i, int i2, int i3) {
        this.kind = 0;
        this.source = text;
        this.onClick = tags;
        this.icon = modifier;
        this.label = title;
        this.trailing = modifier2;
        this.enabled = z;
        this.content = content;
        this.slot = trailingContent;
        this.index = i;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.source;
                List tags = (List) this.onClick;
                Modifier modifier = (Modifier) this.icon;
                String title = (String) this.label;
                Modifier modifier2 = (Modifier) this.trailing;
                Function3 trailingContent = (Function3) this.slot;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                // The low bit is set on the stored value before it goes through ComposerKt.T.
                // changedBits goes through T without that bit, and defaultBits is passed as
                // stored.
                int changed = ComposerKt.T(this.index | 1);
                int changed2 = ComposerKt.T(this.changedBits);
                DocTagWriters.SuspendFilterStates(text, tags, modifier, title, modifier2, this.enabled, this.content, trailingContent, composer2, changed, changed2, this.defaultBits);
                break;
            }
            // Reached for kind 1. Here index is a real FileItem argument, and only changedBits
            // gets its low bit set.
            default: {
                File file = (File) this.source;
                Function1 onBindCandidate = (Function1) this.label;
                Function1 onCancelCandidate = (Function1) this.onClick;
                Function0 showFileDetails = (Function0) this.icon;
                Function0 onRemoveCandidate = (Function0) this.trailing;
                Function1 onSlotSelect = (Function1) this.slot;
                Composer composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                int changed = ComposerKt.T(this.changedBits | 1);
                BookReaderKt.FileItem(file, this.index, this.content, onBindCandidate, onCancelCandidate, showFileDetails, onRemoveCandidate, this.enabled, onSlotSelect, composer2, changed, this.defaultBits);
                break;
            }
        }
        return Unit.a;
    }
}
