/*
 * Function1 callback with two behaviours picked by classId. Variant 0 stores an incoming
 * WebViewHolder only when the page counter equals targetPage; any other id raises a boolean flag
 * when a measured size is large enough.
 */
package app.viewer;

public final class SelectionCallback implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final int targetPage;
    public final androidx.compose.runtime.MutableIntState pageCountState;
    public final androidx.compose.runtime.MutableState resultState;

    /**
     * classId is the second parameter, after targetPage, not the first.
     */
    public SelectionCallback(int targetPage, int classId, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableIntState pageCountState) {
        this.classId = classId;
        this.targetPage = targetPage;
        this.pageCountState = pageCountState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object event) {
        switch (classId) {
            case 0: {
                WebViewHolder holder = (WebViewHolder) event;
                if (this.pageCountState.getIntValue() == this.targetPage) {
                    this.resultState.setValue(holder);
                }
                return ud.o_2.a;
            }
            default: {
                s3.l_2 size = (s3.l_2) event;
                // Both targetPage and the counter must be positive. For example, with the counter
                // at 800 the height must exceed 400. The flag is only ever set to TRUE here, never
                // reset.
                if (this.targetPage > 0) {
                    // The lower 32 bits of the packed size hold the height.
                    if (this.pageCountState.getIntValue() > 0 && (int) (size.a & 0xffffffffL) > this.pageCountState.getIntValue() / 2) {
                        this.resultState.setValue(Boolean.TRUE);
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
