/*
 * Starts in-place editing of a slide text box when invoked with that box. It looks up the box's
 * text indices and per-item editable flags in the OdpSlide, keyed by box id. A missing or empty
 * index list, a missing flag list, or any false flag shows a short toast and stops. Otherwise it
 * calls AppKonstKt.prepareInPlaceEdit with the shared Compose states. If that call returns true,
 * it joins each index's current text with newlines and stores the edit target and a new selection
 * value. The Unit value is always returned, so callers get no result either way.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import odf.OdpSlide;
import app.encoding.ToastHelper;
import pptx.TextBody;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class InPlaceEditAction implements kotlin.jvm.functions.Function1 {
    public final OdpSlide boxState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList dialogHook;
    public final Context context;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList refreshHook;
    /**
     * Keyed by the same integer indices as textData.sheets; an entry here takes precedence over
     * the stored sheet text.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap overrides;
    public final androidx.compose.runtime.MutableState resourcesState;
    public final androidx.compose.runtime.MutableState selectionState;
    /**
     * Not used for lookups here; it is only copied into the OdpEditTarget built on success.
     */
    public final int shapeIndex;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState lineState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final SheetContents textData;

    public InPlaceEditAction(OdpSlide boxState, Context context, int shapeIndex, SheetContents textData, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState lineState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState pendingState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.snapshots.SnapshotStateList refreshHook, androidx.compose.runtime.snapshots.SnapshotStateList dialogHook) {
        this.boxState = boxState;
        this.context = context;
        this.shapeIndex = shapeIndex;
        this.textData = textData;
        this.resourcesState = resourcesState;
        this.overrides = pendingEdits;
        this.resultState = resultState;
        this.lineState = lineState;
        this.selectionState = selectionState;
        this.pendingState = pendingState;
        this.flagState = flagState;
        this.refreshHook = refreshHook;
        this.dialogHook = dialogHook;
    }

    @Override
    public final Object invoke(Object obj) {
        TextBody chartModel = (TextBody) obj;
        ae.l_2.g(chartModel, "box");
        OdpSlide odpSlide = this.boxState;
        // The two lookups use the same box id, but the code does not check that the lists are the
        // same length.
        List list = (List) odpSlide.boxAuthorityIndices.get(chartModel.id);
        List list2 = (List) odpSlide.boxEditable.get(chartModel.id);
        androidx.compose.runtime.State mutableState = this.resourcesState;
        Context context = this.context;
        // A present but empty flag list passes this check and the loop below, so only the index
        // list must be non-empty.
        if (list != null && !list.isEmpty() && list2 != null) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // One false flag blocks the whole box, even if every other item is editable.
                if (!((Boolean) next).booleanValue()) {
                    String resString = ic.d2_2.f((Resources) mutableState.getValue(), R.string.odp_msg_this_box_has_content_that_can_t_be_retyped_safely, "getString(...)", context, "context");
                    // The previous toast is cancelled before a new one is shown, and only a weak
                    // reference to the new toast is kept, so toasts replace each other rather than
                    // queue.
                    Reference reference = ToastHelper.lastToast;
                    if (reference != null) {
                        Toast toast = (Toast) reference.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast makeText = Toast.makeText(context.getApplicationContext(), resString, 0);
                    ToastHelper.lastToast = new WeakReference(makeText);
                    makeText.show();
                    return kd.o_2.a;
                }
            }
            // If preparation returns false, no target or selection is set and the call just
            // returns.
            if (AppKonstKt.prepareInPlaceEdit(this.context, this.overrides, this.resultState, this.lineState, this.selectionState, this.pendingState, this.flagState, this.resourcesState, this.refreshHook, this.dialogHook, true)) {
                ArrayList arrayList = new ArrayList(ld.p_2.y0(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    int intValue = ((Number) it2.next()).intValue();
                    String str = (String) this.overrides.get(intValue);
                    // Example: for indices [3, 5] with overrides {5: "B2"} and sheets[3] = "A",
                    // the list becomes ["A", "B2"] and the joined text is "A\nB2".
                    if (str == null) {
                        str = (String) this.textData.sheets.get(intValue);
                    }
                    arrayList.add(str);
                }
                String joined = ld.o_2.h1(arrayList, "\n", null, null, null, 62);
                // The original index list is stored with the joined text, so a later save can map
                // each line back to its index.
                this.resultState.setValue(new OdpEditTarget(this.shapeIndex, chartModel.id, joined, list));
                int length = joined.length();
                // The selection value is built from the joined text, with its length passed as
                // both arguments to b4.d_2.c.
                this.selectionState.setValue(l3.y_2.create(4, b4.d_2.c(length, length), joined));
            }
        } else {
            // Reached when either lookup gives null or the index list is empty; it uses a
            // different message from the false-flag case.
            String resString2 = ic.d2_2.f((Resources) mutableState.getValue(), R.string.odp_msg_this_text_can_t_be_edited_in_place_use_the_full_edit, "getString(...)", context, "context");
            Reference reference2 = ToastHelper.lastToast;
            if (reference2 != null) {
                Toast toast2 = (Toast) reference2.get();
                if (toast2 != null) {
                    toast2.cancel();
                }
            }
            Toast makeText2 = Toast.makeText(context.getApplicationContext(), resString2, 0);
            ToastHelper.lastToast = new WeakReference(makeText2);
            makeText2.show();
        }
        return kd.o_2.a;
    }
}
