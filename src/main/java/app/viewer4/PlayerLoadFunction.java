/*
 * Holds every argument of one FileViewerKt.FileViewer call so that the call can be made later
 * through the two-argument invoke. invoke casts its first argument to a Composer, ignores the
 * second, and passes the stored values in declaration order, followed by the composer and
 * f1.t_2.T(1). Each branch on mode makes that same call, and every path then returns kd.o_2.a.
 */
package app.viewer4;

import java.io.File;

import app.document2.ViewerIntent;

public final class PlayerLoadFunction implements kotlin.jvm.functions.Function2 {
    /**
     * Set from the constructor's last parameter although it is assigned first; it is read only by
     * invoke to choose a branch.
     */
    public final int mode;
    /**
     * The fields from file through onClose are declared in the order invoke passes them to
     * FileViewer, so a new field must take the same position in the constructor, here and in each
     * of the three calls.
     */
    public final File file;
    public final ViewerIntent source;
    public final String tag;
    public final boolean context;
    public final int unit;
    public final int candidate;
    public final kotlin.jvm.functions.Function1 lambda;
    public final kotlin.jvm.functions.Function0 tuple_unwrapper;
    public final kotlin.jvm.functions.Function1 args;
    public final kotlin.jvm.functions.Function0 collector;
    public final db.n_2 reader;
    public final db.n_2 router;
    public final kotlin.jvm.functions.Function0 onEach;
    public final kotlin.jvm.functions.Function1 listener;
    public final kotlin.jvm.functions.Function2 it;
    public final String box;
    public final int duration;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 iterator;
    public final kotlin.jvm.functions.Function1 provider;
    public final kotlin.jvm.functions.Function1 parser;
    public final kotlin.jvm.functions.Function0 AsyncCallback;
    public final kotlin.jvm.functions.Function1 filter;
    public final boolean options;
    public final boolean forms;
    public final long offset;
    public final kotlin.jvm.functions.Function0 onClose;

    /**
     * Stores each argument as it is, with no checks, so a null value reaches FileViewer unchanged.
     */
    public PlayerLoadFunction(File file, ViewerIntent source, String tag, boolean context, int unit, int candidate,
            kotlin.jvm.functions.Function1 lambda, kotlin.jvm.functions.Function0 tuple_unwrapper, kotlin.jvm.functions.Function1 args, kotlin.jvm.functions.Function0 collector, db.n_2 reader, db.n_2 router,
            kotlin.jvm.functions.Function0 onEach, kotlin.jvm.functions.Function1 listener, kotlin.jvm.functions.Function2 it, String box, int duration, kotlin.jvm.functions.Function1 onToggle,
            kotlin.jvm.functions.Function1 iterator, kotlin.jvm.functions.Function1 provider, kotlin.jvm.functions.Function1 parser, kotlin.jvm.functions.Function0 AsyncCallback, kotlin.jvm.functions.Function1 filter,
            boolean options, boolean forms, long offset, kotlin.jvm.functions.Function0 onClose, int flags, int mode) {
        this.mode = mode;
        this.file = file;
        this.source = source;
        this.tag = tag;
        this.context = context;
        this.unit = unit;
        this.candidate = candidate;
        this.lambda = lambda;
        this.tuple_unwrapper = tuple_unwrapper;
        this.args = args;
        this.collector = collector;
        this.reader = reader;
        this.router = router;
        this.onEach = onEach;
        this.listener = listener;
        this.it = it;
        this.box = box;
        this.duration = duration;
        this.onToggle = onToggle;
        this.iterator = iterator;
        this.provider = provider;
        this.parser = parser;
        this.AsyncCallback = AsyncCallback;
        this.filter = filter;
        this.options = options;
        this.forms = forms;
        this.offset = offset;
        this.onClose = onClose;
    }

    /**
     * The second argument is never read, and the cast throws ClassCastException if the first
     * argument is not a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if (i == 0) {
            // f1.t_2.T(1) is evaluated again on every invoke and passed after the composer as the
            // last argument.
            FileViewerKt.FileViewer(this.file, this.source, this.tag, this.context, this.unit, this.candidate, this.lambda, this.tuple_unwrapper, this.args, this.collector, this.reader, this.router, this.onEach, this.listener, this.it, this.box, this.duration, this.onToggle, this.iterator, this.provider, this.parser, this.AsyncCallback, this.filter, this.options, this.forms, this.offset, this.onClose, composer, f1.t_2.T(1));
        } else if (i == 1) {
            FileViewerKt.FileViewer(this.file, this.source, this.tag, this.context, this.unit, this.candidate, this.lambda, this.tuple_unwrapper, this.args, this.collector, this.reader, this.router, this.onEach, this.listener, this.it, this.box, this.duration, this.onToggle, this.iterator, this.provider, this.parser, this.AsyncCallback, this.filter, this.options, this.forms, this.offset, this.onClose, composer, f1.t_2.T(1));
        } else {
            FileViewerKt.FileViewer(this.file, this.source, this.tag, this.context, this.unit, this.candidate, this.lambda, this.tuple_unwrapper, this.args, this.collector, this.reader, this.router, this.onEach, this.listener, this.it, this.box, this.duration, this.onToggle, this.iterator, this.provider, this.parser, this.AsyncCallback, this.filter, this.options, this.forms, this.offset, this.onClose, composer, f1.t_2.T(1));
        }
        // kd.o_2.a is returned whichever branch ran.
        return kd.o_2.a;
    }
}
