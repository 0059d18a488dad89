/*
 * Prepares in-place editing of one text box. Given a TextBody, it looks up where the box's
 * paragraphs start in the part's column metrics, and if the lookup succeeds and the box has
 * paragraphs, it asks DocumentViewerKt.applyTextChange whether editing may go on. On success it
 * merges the mapped paragraph texts with any cached edits, marks the part as active and fills
 * editTarget and editValue. If the lookup fails or there are no paragraphs, it raises the
 * lineNumber flag and shows a single toast instead. All results go out through the Compose states
 * given to the constructor.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import app.document3.MutexBlockRunner;
import app.encoding.ToastHelper;
import app.opener.StringHelper;
import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import pptx.TextBody;

public final class EditInPlaceAction implements kotlin.jvm.functions.Function1 {
    /**
     * columnMetrics and partPath are read on every call; rows only once applyTextChange has
     * returned true.
     */
    public final DocumentPart state;
    public final Context context;
    public final int index;
    public final androidx.compose.runtime.MutableState position;
    public final androidx.compose.runtime.MutableState lineNumber;
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Edited strings keyed by Pair(partPath, paragraph index); an entry here wins over the freshly
     * mapped text for that paragraph.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap cache;
    public final androidx.compose.runtime.MutableState editTarget;
    public final androidx.compose.runtime.MutableState editValue;
    public final androidx.compose.runtime.MutableState loadProgress;
    public final File file;
    public final kotlinx.coroutines.CoroutineScope isSaving;
    public final MutexBlockRunner value;
    public final androidx.compose.runtime.MutableState totalColumns;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList textFlow;
    public final androidx.compose.runtime.snapshots.SnapshotStateList lineCache;
    public final androidx.compose.runtime.MutableState cursorPosition;
    public final androidx.compose.runtime.MutableLongState counterState;
    public final androidx.compose.runtime.MutableState tabsState;
    public final androidx.compose.runtime.MutableState activePartPath;

    public EditInPlaceAction(DocumentPart documentPart, Context context, int i, androidx.compose.runtime.MutableState position, androidx.compose.runtime.MutableState lineNumber, androidx.compose.runtime.MutableState resourcesState, androidx.compose.runtime.snapshots.SnapshotStateMap cache, androidx.compose.runtime.MutableState editTarget, androidx.compose.runtime.MutableState editValue, androidx.compose.runtime.MutableState loadProgress, File file, kotlinx.coroutines.CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, androidx.compose.runtime.MutableState totalColumns, androidx.compose.runtime.MutableState scrollState, androidx.compose.runtime.snapshots.SnapshotStateList textFlow, androidx.compose.runtime.snapshots.SnapshotStateList lineCache, androidx.compose.runtime.MutableState cursorPosition, androidx.compose.runtime.MutableLongState counterState, androidx.compose.runtime.MutableState tabsState, androidx.compose.runtime.MutableState activePartPath) {
        this.state = documentPart;
        this.context = context;
        this.index = i;
        this.position = position;
        this.lineNumber = lineNumber;
        this.resourcesState = resourcesState;
        this.cache = cache;
        this.editTarget = editTarget;
        this.editValue = editValue;
        this.loadProgress = loadProgress;
        this.file = file;
        this.isSaving = coroutineScope;
        this.value = mutexBlockRunner;
        this.totalColumns = totalColumns;
        this.scrollState = scrollState;
        this.textFlow = textFlow;
        this.lineCache = lineCache;
        this.cursorPosition = cursorPosition;
        this.counterState = counterState;
        this.tabsState = tabsState;
        this.activePartPath = activePartPath;
    }

    @Override
    public final Object invoke(Object obj) {
        TextBody chartModel = (TextBody) obj;
        ae.l_2.g(chartModel, "box");
        List list = chartModel.paragraphs;
        // Cleared first on both branches, so an earlier value never survives this call.
        this.position.setValue(null);
        DocumentPart documentPart = this.state;
        kotlin.collections.builders.MapBuilder columnMetrics = documentPart.columnMetrics;
        String str = documentPart.partPath;
        // Gives the index of the box's first paragraph within the part; null means the box has no
        // mapping.
        Integer num = (Integer) columnMetrics.get(chartModel.elementOrder);
        if (num != null && !list.isEmpty()) {
            // If this returns false, nothing more is set and no toast appears; only a missing
            // mapping or an empty paragraph list reaches the else branch.
            if (DocumentViewerKt.applyTextChange(this.cache, this.context, this.editTarget, this.editValue, this.loadProgress, this.file, this.isSaving, this.value, this.totalColumns, this.position, this.resourcesState, this.scrollState, this.textFlow, this.lineCache, this.cursorPosition, this.counterState, this.tabsState, null, 393216)) {
                this.activePartPath.setValue(str);
                ArrayList rows = documentPart.rows;
                // This list stays unmerged and is stored in the target alongside the merged text.
                ArrayList listMapParagraphTexts = DocumentViewerKt.mapParagraphTexts(num, rows, list);
                int iY0 = ld.p_2.y0(listMapParagraphTexts, 10);
                ArrayList arrayList2 = new ArrayList(iY0);
                int i = 0;
                // Position i reads the cache at num + i. For example, with num 3 and two mapped
                // texts the keys are (partPath, 3) and (partPath, 4), and a cached string replaces
                // the mapped one.
                for (Object next : listMapParagraphTexts) {
                    int i2 = i + 1;
                    // i turns negative only if the counter overflows, and then the loop ends in a
                    // throw.
                    if (i < 0) {
                        w7.u_2.t0();
                        throw null;
                    }
                    String str2 = (String) next;
                    String str3 = (String) this.cache.get(new kotlin.Pair(str, Integer.valueOf(num.intValue() + i)));
                    if (str3 != null) {
                        str2 = str3;
                    }
                    arrayList2.add(str2);
                    i = i2;
                }
                String strH1 = ld.o_2.h1(arrayList2, "\n", null, null, null, 62);
                int i3 = chartModel.elementOrder;
                Integer num2 = chartModel.shapeId;
                int iIntValue = num.intValue();
                // The target carries index, elementOrder, shapeId, partPath, start index,
                // paragraph count, the merged text, the unmerged texts and the original
                // paragraphs.
                this.editTarget.setValue(new PptxEditTarget(this.index, i3, num2, documentPart.partPath, iIntValue, list.size(), strH1, listMapParagraphTexts, chartModel.paragraphs));
                int length = strH1.length();
                // Both arguments to b4.d_2.c are the text length, for example 11 and 11 for an
                // 11-character text.
                this.editValue.setValue(l3.y_2.create(4, b4.d_2.c(length, length), strH1));
            }
        } else {
            this.lineNumber.setValue(Boolean.TRUE);
            String string = StringHelper.getStringChecked((Resources) this.resourcesState.getValue(), R.string.pptx_msg_this_text_can_t_be_edited_in_place_use_the_full_edit, "getString(...)", this.context, "context");
            // A toast still held in the shared weak reference is cancelled first, so repeated
            // failures do not stack messages; the reference may already be cleared, hence both
            // null checks.
            Reference reference = ToastHelper.lastToast;
            if (reference != null) {
                Toast toast = (Toast) reference.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            // Duration 0 is Toast.LENGTH_SHORT; the new toast is kept only weakly, so this
            // reference alone does not keep it alive.
            Toast toastMakeText = Toast.makeText(this.context.getApplicationContext(), string, 0);
            ToastHelper.lastToast = new WeakReference(toastMakeText);
            toastMakeText.show();
        }
        return kd.o_2.a;
    }
}
