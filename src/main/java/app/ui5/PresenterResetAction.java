/*
 * Zero-argument action that resets or reads three shared MutableStates, with caseIndex choosing
 * what it does with them. Cases 0 to 9 write fixed values, sometimes after reading one state, and
 * return kd.o_2.a. The default case only reads the three states and returns a LoadState3.
 */
package app.ui5;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.batch.ScanPoint;
import app.batch.ScanQuad;
import app.viewer3.SaveFlow;
import app.viewer4.ArchiveBrowser;
import app.viewer4.EditSessionKt;
import app.viewer4.FileTree;
import app.viewer4.LoadState3;
import app.viewer4.MediaUtils;

public final class PresenterResetAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction. Each index expects particular value types in first, second and third,
     * and a mismatch surfaces as a ClassCastException in the cases that cast a read value.
     */
    public final int caseIndex;
    public final androidx.compose.runtime.MutableState first;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState third;

    public PresenterResetAction(int caseIndex, androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.first.setValue(false);
                this.second.setValue("");
                // Clears the flag and the text and returns the filter to FileFilter.All.
                this.third.setValue(FileFilter.All);
                return kd.o_2.a;
            case 1:
                // "Document" followed by the x and y of every default quad point, joined with '|'
                List header = w7.u_2.c0("Document");
                ArrayList coordinates = new ArrayList<>();
                Iterator iterator = ScanQuad.DEFAULT.points.iterator();
                while (iterator.hasNext()) {
                    String[] pair = new String[2];
                    ScanPoint point = (ScanPoint) iterator.next();
                    pair[0] = String.valueOf(point.x);
                    pair[1] = String.valueOf(point.y);
                    ld.t_2.C0(coordinates, w7.u_2.d0(pair));
                }
                // With two default points the stored text looks like Document|x1|y1|x2|y2, each
                // number written by String.valueOf.
                this.first.setValue(ld.o_2.h1(ld.o_2.A1(header, coordinates), "|", null, null, null, 62));
                this.second.setValue(false);
                this.third.setValue(false);
                return kd.o_2.a;
            case 2:
                // The job is cancelled before its reference is cleared, so the work stops rather
                // than running on with no handle left to cancel it.
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.first.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                this.first.setValue((Object) null);
                SaveFlow.setSaving(this.second, false);
                this.third.setValue((Object) null);
                return kd.o_2.a;
            case 3:
                this.first.setValue((Object) null);
                this.second.setValue((Object) null);
                this.third.setValue((Object) null);
                return kd.o_2.a;
            case 4:
                WebView webView = (WebView) this.first.getValue();
                if (webView != null) {
                    // The script checks window.__pptxPresent first, so it does nothing on a page
                    // that lacks it. Without a WebView, only the two flags are cleared.
                    webView.evaluateJavascript("window.__pptxPresent && window.__pptxPresent.exit();", null);
                }
                this.second.setValue(false);
                this.third.setValue(false);
                return kd.o_2.a;
            case 5:
                this.first.setValue((Object) null);
                this.second.setValue((Object) null);
                this.third.setValue((Object) null);
                return kd.o_2.a;
            case 6:
                this.first.setValue("");
                ArchiveBrowser.setVisible(this.second, false);
                ArchiveBrowser.setEnabled(this.third, false);
                return kd.o_2.a;
            case 7:
                this.first.setValue((Object) null);
                this.second.setValue((Object) null);
                ArchiveBrowser.setReady(this.third, false);
                return kd.o_2.a;
            case 8:
                MediaUtils.setControlsVisible(this.first, false);
                this.second.setValue((Object) null);
                this.third.setValue((Object) null);
                return kd.o_2.a;
            case 9:
                FileTree.setExpanded(this.first, false);
                this.second.setValue("");
                this.third.setValue(true);
                return kd.o_2.a;
            default:
                kotlinx.coroutines.sync.Mutex lock = EditSessionKt.exportKey;
                // Checked in order: a non-null String in first, or a true second, gives
                // Unavailable; otherwise third picks Ready or Loading. For example, null, false,
                // true gives Ready, and null, false, false gives Loading.
                return ((String) this.first.getValue()) != null ? LoadState3.Unavailable : ((Boolean) this.second.getValue()).booleanValue() ? LoadState3.Unavailable : ((Boolean) this.third.getValue()).booleanValue() ? LoadState3.Ready : LoadState3.Loading;
        }
    }
}
