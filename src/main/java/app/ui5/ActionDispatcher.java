package app.ui5;

/**
 * Index 0–7 forwards a HomeAction together with next to callback and leaves calling next to it.
 * Index 8 and above pass two flags and then call next directly.
 */
public final class ActionDispatcher implements zd.a_2 {
    public final int index;
    public final zd.e_2 callback;
    public final zd.a_2 next;

    /**
     * The second parameter becomes next and the third becomes callback, which is the reverse of
     * the field order.
     */
    public ActionDispatcher(int i, zd.a_2 noArgFunction, zd.e_2 twoArgFunction) {
        this.index = i;
        this.callback = twoArgFunction;
        this.next = noArgFunction;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                this.callback.n(HomeAction.JoinVideos, this.next);
                break;
            case 1:
                this.callback.n(HomeAction.NewPdf, this.next);
                break;
            case 2:
                this.callback.n(HomeAction.ImagesToGif, this.next);
                break;
            case 3:
                this.callback.n(HomeAction.BatchImageConvert, this.next);
                break;
            case 4:
                this.callback.n(HomeAction.NewImage, this.next);
                break;
            case 5:
                this.callback.n(HomeAction.ScanPdf, this.next);
                break;
            case 6:
                this.callback.n(HomeAction.MergePdfs, this.next);
                break;
            case 7:
                this.callback.n(HomeAction.ImagesToPdf, this.next);
                break;
            case 8:
                Boolean bool = Boolean.FALSE;
                this.callback.n(bool, bool);
                this.next.a();
                break;
            case 9:
                this.callback.n(Boolean.TRUE, Boolean.FALSE);
                this.next.a();
                break;
            // Index 10 and any other unlisted value send (false, true).
            default:
                Boolean bool2 = Boolean.FALSE;
                this.callback.n(bool2, Boolean.TRUE);
                this.next.a();
                break;
        }
        return kd.o_2.a;
    }
}
