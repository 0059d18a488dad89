/*
 * Runs one of several preset actions when invoked with no arguments, choosing it by the classId
 * fixed at construction. Ids 0 to 2 call data with a pair of flags and then run onExpand; higher
 * ids hand a ToolKind plus onExpand to data instead.
 */
package app.viewer;

import app.home.ToolKind;

public final class ActionDispatcher3 implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final kotlin.jvm.functions.Function2 data;
    public final kotlin.jvm.functions.Function0 onExpand;

    public ActionDispatcher3(int classId, kotlin.jvm.functions.Function0 onExpand, kotlin.jvm.functions.Function2 data) {
        this.classId = classId;
        this.data = data;
        this.onExpand = onExpand;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 pass (false, false), (true, false) and (false, true), and in each of them
        // data runs before onExpand.
        switch (this.classId) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.data.invoke(bool, bool);
                this.onExpand.invoke();
                break;
            case 1:
                this.data.invoke(Boolean.TRUE, Boolean.FALSE);
                this.onExpand.invoke();
                break;
            case 2:
                this.data.invoke(Boolean.FALSE, Boolean.TRUE);
                this.onExpand.invoke();
                break;
            case 3:
                // From here on onExpand is not run by this class but passed to data as its second
                // argument, so data decides whether and when to call it.
                this.data.invoke(ToolKind.NewImage, this.onExpand);
                break;
            case 4:
                this.data.invoke(ToolKind.ScanPdf, this.onExpand);
                break;
            case 5:
                this.data.invoke(ToolKind.MergePdfs, this.onExpand);
                break;
            case 6:
                this.data.invoke(ToolKind.ImagesToPdf, this.onExpand);
                break;
            case 7:
                this.data.invoke(ToolKind.JoinVideos, this.onExpand);
                break;
            case 8:
                this.data.invoke(ToolKind.JoinVideos, this.onExpand);
                break;
            case 9:
                this.data.invoke(ToolKind.NewPdf, this.onExpand);
                break;
            case 10:
                this.data.invoke(ToolKind.ImagesToGif, this.onExpand);
                break;
            // Any id not listed, whether negative or above 10, lands here.
            default:
                this.data.invoke(ToolKind.BatchImageConvert, this.onExpand);
                break;
        }
        return ud.o_2.a;
    }
}
