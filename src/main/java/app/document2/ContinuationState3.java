/*
 * Holds the suspended state of ArchiveParser.restoreFiles: the fields keep that routine's locals
 * across suspension points, and resumeLabel records the step to continue from. On resume,
 * continueSuspend stores the incoming value, sets the label's sign bit and re-enters restoreFiles
 * with this object.
 */
package app.document2;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import geom.LongRef;
import geom.ObjectRef;
import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ContinuationState3 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int count;
    public File outputDir;
    public List entries;
    public int index;
    public Collection items;
    public Iterator cursor;
    public Object result;
    public int resumeLabel;
    public Object resumeValue;
    public Context context;
    public String password;
    public LongRef writer;
    public ObjectRef reader;
    public PlannedPart options;
    public File tempFile;
    public String path;
    public int total;
    public Collection collected;

    public ContinuationState3(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object continueSuspend(Object value) {
        this.resumeValue = value;
        // The sign bit is set while the lower bits keep the saved step number.
        this.resumeLabel |= Integer.MIN_VALUE;
        // The four leading arguments are passed as null; the routine's working state travels in
        // this object instead.
        return ArchiveParser.restoreFiles(null, null, null, null, this);
    }
}
