package app.viewer;

import app.home.ToolKind;

/**
 * classId picks the action. 0 to 2 pass a pair of flags and then call onExpand directly. 3 and
 * above pass a ToolKind together with onExpand, which is handed over instead of being called here.
 */
public final class ActionDispatcher3 implements ke.a_2 {
    public final int classId;
    public final ke.e_2 data;
    public final ke.a_2 onExpand;

    public ActionDispatcher3(int classId, ke.a_2 onExpand, ke.e_2 data) {
        this.classId = classId;
        this.data = data;
        this.onExpand = onExpand;
    }

    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.data.m(bool, bool);
                this.onExpand.a();
                break;
            case 1:
                this.data.m(Boolean.TRUE, Boolean.FALSE);
                this.onExpand.a();
                break;
            case 2:
                this.data.m(Boolean.FALSE, Boolean.TRUE);
                this.onExpand.a();
                break;
            case 3:
                this.data.m(ToolKind.NewImage, this.onExpand);
                break;
            case 4:
                this.data.m(ToolKind.ScanPdf, this.onExpand);
                break;
            case 5:
                this.data.m(ToolKind.MergePdfs, this.onExpand);
                break;
            case 6:
                this.data.m(ToolKind.ImagesToPdf, this.onExpand);
                break;
            case 7:
                this.data.m(ToolKind.JoinVideos, this.onExpand);
                break;
            case 8:
                this.data.m(ToolKind.JoinVideos, this.onExpand);
                break;
            case 9:
                this.data.m(ToolKind.NewPdf, this.onExpand);
                break;
            case 10:
                this.data.m(ToolKind.ImagesToGif, this.onExpand);
                break;
            // Every classId above 10, and any negative one, ends up here.
            default:
                this.data.m(ToolKind.BatchImageConvert, this.onExpand);
                break;
        }
        return ud.o_2.a;
    }
}
