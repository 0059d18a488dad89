/*
 * Turns a stored index into one call on a two-argument callback, so one class can stand in for
 * several no-argument functions. Indexes 0 to 7 give the callback a HomeAction together with the
 * next function, leaving the callback to run it. Index 8, index 9 and any other index pass two
 * Booleans and then run next here.
 */
package app.ui5;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function2 callback;
    public final kotlin.jvm.functions.Function0 next;

    /**
     * The no-argument function is the second parameter but is stored as next, and the two-argument
     * one becomes callback.
     */
    public ActionDispatcher(int i, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function2 twoArgFunction) {
        this.index = i;
        this.callback = twoArgFunction;
        this.next = noArgFunction;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.callback.invoke(HomeAction.JoinVideos, this.next);
                break;
            case 1:
                this.callback.invoke(HomeAction.NewPdf, this.next);
                break;
            case 2:
                this.callback.invoke(HomeAction.ImagesToGif, this.next);
                break;
            case 3:
                this.callback.invoke(HomeAction.BatchImageConvert, this.next);
                break;
            case 4:
                this.callback.invoke(HomeAction.NewImage, this.next);
                break;
            case 5:
                this.callback.invoke(HomeAction.ScanPdf, this.next);
                break;
            case 6:
                this.callback.invoke(HomeAction.MergePdfs, this.next);
                break;
            case 7:
                this.callback.invoke(HomeAction.ImagesToPdf, this.next);
                break;
            case 8:
                // Index 8 passes false twice, 9 passes true then false, and every unlisted index
                // passes false then true.
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool, bool);
                this.next.invoke();
                break;
            case 9:
                this.callback.invoke(Boolean.TRUE, Boolean.FALSE);
                this.next.invoke();
                break;
            default:
                Boolean bool2 = Boolean.FALSE;
                this.callback.invoke(bool2, Boolean.TRUE);
                this.next.invoke();
                break;
        }
        return kd.o_2.a;
    }
}
