/*
 * Three callbacks of one argument share this class, each registered with the superclass under a
 * function name and signature. Mode 0 takes a row number and selects, extends or clears a row
 * selection in the viewer's selection state. Mode 1 takes a link text, opens it through the
 * UriHandler when it resolves, and shows a toast if opening throws. Mode 2 takes a name and
 * returns the asset string from XmlHelper for the stored package and map.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import app.encoding.ToastHelper;
import ooxml.OoxmlPackage;
import app.opener.StringHelper;
import xml.XmlHelper;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

public final class ViewerCallback2 extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    /**
     * 0 for the selectRow constructor, 2 for the asset constructor and 1 for the openLink
     * constructor. Note that the constructor order does not match these numbers.
     */
    public final int kind;
    /**
     * The meanings of target, source and extra change with kind, so each branch of invoke casts
     * them differently.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    public ViewerCallback2(MutableState mutableState0, MutableState mutableState1, MutableState mutableState2) {
        super(1, ae.k_2.class, "selectRow",
                "OdsViewer$lambda$118$selectRow(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V",
                0);
        this.kind = 0;
        this.target = mutableState0;
        this.source = mutableState1;
        this.extra = mutableState2;
    }

    public ViewerCallback2(String s, Map map, OoxmlPackage ooxmlPackage) {
        super(1, ae.k_2.class, "asset",
                "parsedElements$lambda$0$asset(Lcom/example/universalfileopener/office/ooxml/OoxmlPackage;Ljava/util/Map;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;",
                0);
        this.kind = 2;
        this.target = ooxmlPackage;
        this.source = map;
        this.extra = s;
    }

    public ViewerCallback2(UriHandler uriHandler, Context context, MutableState resourcesState) {
        super(1, ae.k_2.class, "openLink",
                "XlsxViewer$XlsxWorkbookContent$lambda$237$openLink(Landroidx/compose/foundation/layout/BoxScope;Landroidx/compose/ui/platform/UriHandler;Landroid/content/Context;Landroidx/compose/runtime/State;Ljava/lang/String;)V",
                0);
        this.kind = 1;
        this.source = uriHandler;
        this.extra = context;
        this.target = resourcesState;
    }

    @Override
    public final Object invoke(Object object0) {
        kotlin.Unit unit = kd.o_2.a;
        switch(this.kind) {
            case 0: {
                int row = ((Number)object0).intValue();
                State editState = (MutableState)this.target;
                MutableState modeState = (MutableState)this.source;
                MutableState selectionState = (MutableState)this.extra;
                kotlinx.coroutines.sync.Mutex lock = CellRangeUtils.lock;
                // Selection changes are made only when no edit pair is held and the mode state is
                // not active. Otherwise the click is ignored.
                if(((kotlin.Pair)editState.getValue()) == null && !CellRangeUtils.isActive(modeState)) {
                    OdsSelection selection = (OdsSelection)selectionState.getValue();
                    int mode = ViewerFlags.mode;
                    Object next = null;
                    SelectionUnit currentKind = selection != null ? selection.kind : null;
                    SelectionUnit rowKind = SelectionUnit.Row;
                    // Selecting the already selected single row clears the selection.
                    if(currentKind != rowKind || selection.anchorRow != row || selection.row != row) {
                        // Here next briefly holds the current kind so it can be compared with Row.
                        if(selection != null) {
                            next = selection.kind;
                        }
                        if(next == rowKind) {
                            // An existing Row selection keeps its anchor and moves to the clicked
                            // row. Anchor 3 and a click on 7 give rows 3 to 7. Other kinds are
                            // replaced by a single row whose column is -1.
                            next = OdsSelection.copy(selection, row, 0, 23);
                        }
                        else {
                            next = new OdsSelection(rowKind, row, -1, row, -1);
                        }
                    }
                    // next is still null when the sole selected row was clicked again, so this
                    // write also clears the selection.
                    selectionState.setValue(next);
                }
                return unit;
            }
            case 1: {
                String s = (String)object0;
                ae.l_2.g(s, "p0");
                UriHandler uriHandler = (UriHandler)this.source;
                Context context = (Context)this.extra;
                State resources = (MutableState)this.target;
                // A link that does not resolve is ignored with no message.
                String link = ColumnNames.resolveLink(s);
                if(link != null) {
                    Object result;
                    // Any Throwable from openUri is wrapped by w7.u_2.H. A non-null result from
                    // kd.j_2.a then triggers the toast.
                    try {
                        uriHandler.openUri(link);
                        result = unit;
                    }
                    catch(Throwable e) {
                        result = w7.u_2.H(e);
                    }
                    if(kd.j_2.a(result) != null) {
                        String message = StringHelper.getString((Resources)resources.getValue(), R.string.xlsx_msg_couldn_t_open_the_link,
                                "getString(...)", context, "context");
                        // The previous toast is cancelled first, and only a weak reference to the
                        // new one is stored.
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
                }
                return unit;
            }
            default: {
                String s = (String)object0;
                ae.l_2.g(s, "p0");
                OoxmlPackage ooxmlPackage = (OoxmlPackage)this.target;
                Map map = (Map)this.source;
                // The stored string is passed first and the argument second, followed by the map
                // and package.
                return XmlHelper.asset((String)this.extra, s, map, ooxmlPackage);
            }
        }
    }
}
