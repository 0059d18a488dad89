/*
 * Packs the arguments of one of two composable calls into a two-argument function object, and
 * replays that call each time it is invoked with a composer. The File constructor sets kind 0 and
 * leads to SlideEditorKt.SlideSorter. The other constructor sets kind 1 and leads to
 * DetailScreens.showFileDetails. The two calls take different types, so most fields are declared
 * as Object and invoke casts each one back to the type its constructor stored. Those casts depend
 * on kind matching the constructor that filled the fields, which holds because only the
 * constructors set kind.
 */
package app.viewer;

import java.io.File;
import java.util.List;

public final class ComposableCallAdapter implements kotlin.jvm.functions.Function2 {
    /**
     * Holds the File for kind 0 or the String subject for kind 1.
     */
    public final Object subject;
    public final Object items;
    public final Object modifier;
    /**
     * For kind 0 this goes to SlideSorter as a plain argument; for kind 1 it has the low bit set
     * and is passed through updateChangedFlags.
     */
    public final int changed;
    public final Object title;
    public final Object trailingModifier;
    public final geom2.BaseFunction callback;
    public final boolean enabled;
    /**
     * For kind 0 this has the low bit set before updateChangedFlags; for kind 1 it goes through
     * updateChangedFlags without that bit.
     */
    public final int mask;
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Passed to both targets as the last argument, without change.
     */
    public final int mask2;
    public final int kind;

    public ComposableCallAdapter(File file, int changed, kotlin.jvm.functions.Function2 content,
                                 kotlin.jvm.functions.Function1 items,
                                 kotlin.jvm.functions.Function1 modifier, kotlin.jvm.functions.Function0 trailingModifier,
                                 kotlin.jvm.functions.Function0 callback, boolean enabled,
                                 kotlin.jvm.functions.Function1 title, int mask, int mask2) {
        this.kind = 0;
        this.subject = file;
        this.changed = changed;
        this.content = content;
        this.items = items;
        this.modifier = modifier;
        this.trailingModifier = trailingModifier;
        this.callback = callback;
        this.enabled = enabled;
        this.title = title;
        this.mask = mask;
        this.mask2 = mask2;
    }

    public ComposableCallAdapter(String subject, List items, androidx.compose.ui.Modifier modifier,
                                 String title, androidx.compose.ui.Modifier trailingModifier, boolean enabled,
                                 kotlin.jvm.functions.Function2 content,
                                 kotlin.jvm.functions.Function3 callback, int changed, int mask, int mask2) {
        this.kind = 1;
        this.subject = subject;
        this.items = items;
        this.modifier = modifier;
        this.title = title;
        this.trailingModifier = trailingModifier;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
        this.mask = mask;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The second argument is unboxed and its value is thrown away; anything other than
                // an Integer would throw here.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // For example, mask = 6 is handed to updateChangedFlags as 7, and SlideSorter gets
                // the result as its flags word.
                int flags = runtime.ComposerKt.updateChangedFlags(this.mask | 1);
                app.viewer.SlideEditorKt.SlideSorter(
                        (File) this.subject, this.changed, this.content,
                        (kotlin.jvm.functions.Function1) this.items,
                        (kotlin.jvm.functions.Function1) this.modifier,
                        (kotlin.jvm.functions.Function0) this.trailingModifier,
                        (kotlin.jvm.functions.Function0) this.callback, this.enabled,
                        (kotlin.jvm.functions.Function1) this.title,
                        composer,
                        flags,
                        this.mask2);
                return geom2.Unit.INSTANCE;
            }
            // Reached by any kind other than 0, which here means kind 1 from the String
            // constructor.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 builds two flag words, changed with the low bit set and mask as it is,
                // both passed through updateChangedFlags, followed by mask2 unchanged.
                int flags = runtime.ComposerKt.updateChangedFlags(this.changed | 1);
                int flags2 = runtime.ComposerKt.updateChangedFlags(this.mask);
                app.ui2.DetailScreens.showFileDetails(
                        (String) this.subject, (List) this.items,
                        (androidx.compose.ui.Modifier) this.modifier, (String) this.title,
                        (androidx.compose.ui.Modifier) this.trailingModifier, this.enabled,
                        this.content, (kotlin.jvm.functions.Function3) this.callback,
                        composer,
                        flags,
                        flags2, this.mask2);
                return geom2.Unit.INSTANCE;
            }
        }
    }
}
