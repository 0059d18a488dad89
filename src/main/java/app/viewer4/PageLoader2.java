/*
 * A single Function1 with two unrelated behaviours, chosen by which constructor built it. The
 * first receives a freshly loaded table page and either stores it in the page list or shows a
 * failure toast. The second receives an MP4 box and submits a parse request for it to the reader,
 * with an AtomParser as the handler. The four Object fields hold different types in each mode, so
 * invoke casts them according to kind.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.document3.AtomParser;
import app.document3.Box2;
import app.document3.BoundedFileReader;
import codec.ParseOptions;
import codec.ParseRequest;
import app.document3.TableData;
import app.encoding.ToastHelper;
import app.opener.StringHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class PageLoader2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 from the Context constructor and 1 from the reader constructor. invoke treats every value
     * other than 0 as the reader mode.
     */
    public final int kind;
    public final int index;
    public final boolean append;
    public final Object owner;
    public final Object state;
    public final Object items;
    public final Object holder;

    public PageLoader2(int index, boolean append, Context context, MutableState pagesState, MutableState resourcesState, MutableState editState) {
        this.kind = 0;
        this.index = index;
        this.append = append;
        this.owner = context;
        this.state = pagesState;
        this.items = resourcesState;
        this.holder = editState;
    }

    public PageLoader2(BoundedFileReader reader, ParseOptions options, List list, ae.v_2 counter, int index, boolean append) {
        this.kind = 1;
        this.owner = reader;
        this.state = options;
        this.items = list;
        this.holder = counter;
        this.index = index;
        this.append = append;
    }

    @Override
    public final Object invoke(Object object0) {
        switch(this.kind) {
            case 0: {
                Context context = (Context)this.owner;
                MutableState pagesState = (MutableState)this.state;
                State resources = (MutableState)this.items;
                MutableState editState = (MutableState)this.holder;
                TableData page = (TableData)object0;
                ae.l_2.g(page, "page");
                // The row offset where the received page starts. It is compared against the base
                // page to decide whether the page can be used.
                int windowStart = page.windowStart;
                List pages = (List)pagesState.getValue();
                int index = this.index;
                TableData base = (TableData)pages.get(index);
                boolean append = this.append;
                if(append) {
                    // The page is merged only when it directly continues the loaded window.
                    ae.l_2.g(base, "base");
                    // Each list is checked against its own row list before merging, because the
                    // combined lists must stay parallel to the combined rows.
                    List baseStorageClasses = base.storageClasses;
                    List baseRowids = base.rowids;
                    List baseRows = base.rows;
                    List storageClasses = page.storageClasses;
                    List rowids = page.rowids;
                    List rows = page.rows;
                    // All conditions must hold: same table, contiguity and matching list sizes.
                    // For example, base windowStart 0 with 100 rows accepts only a page starting
                    // at 100. A null rowid or storage-class list passes its check. The long cast
                    // keeps the sum from overflowing int.
                    if(BooleanUtils.sameTable(base, page) && (windowStart == ((long)base.windowStart) + baseRows.size() && (baseRowids == null || baseRowids.size() == baseRows.size())
                            && (rowids == null || rowids.size() == rows.size()) && (baseStorageClasses == null || baseStorageClasses.size() == baseRows.size())
                            && (storageClasses == null || storageClasses.size() == rows.size()))) {
                        ArrayList mergedRows = ld.o_2.A1(baseRows, rows);
                        // Rowids and storage classes are combined only when both sides have them.
                        // Otherwise the merged page carries null for that list.
                        ArrayList mergedRowids = baseRowids != null && rowids != null ? ld.o_2.A1(baseRowids, rowids) : null;
                        ArrayList mergedStorageClasses = baseStorageClasses != null && storageClasses != null ? ld.o_2.A1(baseStorageClasses, storageClasses) : null;
                        // The result is derived from base, with the combined lists and the
                        // received page's rowCount in place of the base values.
                        page = TableData.withChanges(base, mergedRows, page.rowCount, mergedRowids, mergedStorageClasses, 1875);
                    }
                    else {
                        page = null;
                    }
                }
                else if(windowStart != 0 || !BooleanUtils.sameTable(base, page)) {
                    // A replacement load is accepted only when it starts at offset 0 and belongs
                    // to the same table. Anything else falls through to the failure toast.
                    page = null;
                }
                if(page == null) {
                    // Any rejected page, whether appended or replaced, ends here, and pagesState
                    // is left unchanged.
                    String message = StringHelper.getString((Resources)resources.getValue(), R.string.sqlite_fail_read_table,
                            "getString(...)", context, "context");
                    // The previous toast, if it still exists, is cancelled first, so repeated
                    // failures do not queue messages. Only a weak reference is kept to the new
                    // one.
                    Reference previous = ToastHelper.lastToast;
                    if(previous != null) {
                        Toast previousToast = (Toast)previous.get();
                        if(previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                else {
                    // A copy of the current list gets the new page at the same index and is
                    // written back, so the state receives a new list instead of a mutated one.
                    ArrayList updated = ld.o_2.X1((List)pagesState.getValue());
                    updated.set(index, page);
                    pagesState.setValue(updated);
                    // Only a full replacement clears the edit state. Appended rows leave an edit
                    // in progress untouched.
                    if(!append) {
                        editState.setValue(null);
                    }
                }
                return kd.o_2.a;
            }
            default: {
                BoundedFileReader reader = (BoundedFileReader)this.owner;
                ParseOptions options = (ParseOptions)this.state;
                List list = (List)this.items;
                ae.v_2 counter = (ae.v_2)this.holder;
                Box2 box = (Box2)object0;
                ae.l_2.g(box, "b");
                // The request label comes from options only when options is non-null. The parser
                // gets the reader itself, so nested boxes can be submitted to it too.
                reader.submit(new ParseRequest("MP4", box.key, options != null ? options.label : null), new AtomParser(box, list, counter, this.index, options, this.append, reader));
                return kd.o_2.a;
            }
        }
    }
}
