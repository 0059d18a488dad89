/*
 * Packs three unrelated one-argument callbacks into one Function1. The constructor that is used
 * fixes kind, which picks the branch in invoke and how the captured first, second and third
 * objects are cast. Kind 0 toggles a row selection held in a MutableState. Kind 1 sanitises and
 * opens a link, showing a toast on the failure path. Kind 2 forwards a string to
 * SlidePlaceholderResolver and is the only kind that returns something other than Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom.Intrinsics;
import kotlin.Result;
import geom2.Unit;
import locale.LinkOpener;
import logging.LogTag;
import ooxml.OpcPackageReader;
import pptx.SlidePlaceholderResolver;
import androidx.compose.runtime.MutableState;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

/**
 * The three slots are untyped; only the kind value tells invoke which casts are valid, so a new
 * constructor must set kind and slots together.
 */
public final class ViewerCallback2 extends FunctionReference implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1: first holds the state read as Resources for the error text, second the link opener,
     * third the context used for the toast.
     */
    public ViewerCallback2(LinkOpener linkOpener, Context context, MutableState mutableState) {
        super(1, FunctionReference2.class, "openLink", "XlsxViewer$XlsxWorkbookContent$lambda$247$openLink(Landroidx/compose/foundation/layout/BoxScope;Landroidx/compose/ui/platform/UriHandler;Landroid/content/Context;Landroidx/compose/runtime/State;Ljava/lang/String;)V", 0);
        this.kind = 1;
        this.second = linkOpener;
        this.third = context;
        this.first = mutableState;
    }

    /**
     * Kind 0: first is the state that must be null for selection to proceed, second is passed to
     * the editing check, third holds the current OdsSelection.
     */
    public ViewerCallback2(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(1, FunctionReference2.class, "selectRow", "OdsViewer$lambda$121$selectRow(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.kind = 0;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Kind 2: the map goes into second and the string into third, and invoke passes them back in
     * the resolver's order (reader, string, argument, map).
     */
    public ViewerCallback2(OpcPackageReader opcPackageReader, String str, Map map) {
        super(1, FunctionReference2.class, "asset", "parsedElements$lambda$0$asset(Lcom/cynevex/universalfileopener/office/ooxml/OoxmlPackage;Ljava/util/Map;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0);
        this.kind = 2;
        this.first = opcPackageReader;
        this.second = map;
        this.third = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int iIntValue = ((Number) obj).intValue();
                MutableState mutableState = (MutableState) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                MutableState mutableState3 = (MutableState) this.third;
                LogTag logTag = CellActions.cellStyles;
                // Row clicks are ignored while the first state holds any value or the editing
                // check on the second state is true.
                if (mutableState.getValue() == null && !CellActions.isEditing(mutableState2)) {
                    OdsSelection selection = (OdsSelection) mutableState3.getValue();
                    Set presetFonts = OdsViewer.presetFonts;
                    // Selecting the row that is already selected clears the selection.
                    OdsSelection newSelection = null;
                    TableUnit currentKind = selection != null ? selection.kind : null;
                    TableUnit tableUnit = TableUnit.Row;
                    // When the current kind is Row, selection is already known to be non-null, so
                    // the field reads cannot throw. For example, with row 3 selected (anchor 3,
                    // row 3), clicking 3 clears it, while clicking 5 goes on to build a new
                    // selection.
                    if (currentKind != tableUnit || selection.anchorRow != iIntValue || selection.row != iIntValue) {
                        if ((selection != null ? selection.kind : null) == tableUnit) {
                            // An existing row selection is adjusted through withRowCol$default
                            // rather than rebuilt, starting from the current selection.
                            newSelection = OdsSelection.withRowCol$default(selection, iIntValue, 0, 23);
                        } else {
                            // With no selection, or a selection of another kind, a fresh row
                            // selection is built with the row as both anchor and end and -1 for
                            // both column slots.
                            newSelection = new OdsSelection(tableUnit, iIntValue, -1, iIntValue, -1);
                        }
                    }
                    mutableState3.setValue(newSelection);
                }
                break;
            }
            case 1: {
                String rawUrl = (String) obj;
                Intrinsics.checkNotNullParameter(rawUrl, "p0");
                LinkOpener linkOpener = (LinkOpener) this.second;
                Context context = (Context) this.third;
                MutableState mutableState4 = (MutableState) this.first;
                // A null result from toSafeLink drops the click silently: nothing is opened and no
                // toast is shown.
                String safeLink = SheetUtils.toSafeLink(rawUrl);
                if (safeLink != null) {
                    Object objFailure;
                    // Any Throwable from the opener is caught and wrapped, so a bad link never
                    // escapes into the click handler.
                    try {
                        linkOpener.open(safeLink);
                        objFailure = Unit.INSTANCE;
                    } catch (Throwable th) {
                        objFailure = ComposeUtilsKt.wrapFailure(th);
                    }
                    if (kd.j_2.a(objFailure) != null) {
                        String str = InputUtilsKt.getStringChecked((Resources) mutableState4.getValue(), R.string.xlsx_msg_couldn_t_open_the_link, "getString(...)", context, "context");
                        // Cancels the toast still referenced from the last call, so repeated
                        // failures replace the message instead of queueing.
                        Reference reference = ToastHelper.currentToast;
                        if (reference != null) {
                            final Toast toast = (Toast) reference.get();
                            if (toast != null) {
                                toast.cancel();
                            }
                        }
                        // Duration 0 is Toast.LENGTH_SHORT; the application context is used for
                        // the toast.
                        Toast toastMakeText = Toast.makeText(context.getApplicationContext(), str, 0);
                        // A weak reference lets the toast be collected once it is gone, so
                        // currentToast may return null later, which the check above handles.
                        ToastHelper.currentToast = new WeakReference<>(toastMakeText);
                        toastMakeText.show();
                    }
                }
                break;
            }
            default: {
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                return SlidePlaceholderResolver.resolveShapeId((OpcPackageReader) this.first, (String) this.third, str2, (Map) this.second);
            }
        }
        return unit;
    }
}
