/*
 * Forwards a request to a handler held by a HomeComposables, but only when content is true;
 * otherwise invoke just returns ud.o_2.a. Kind 0 passes an ImageRequest to the function stored in
 * progressState. Any other kind passes a FileRequest to the function in busyState, after setting
 * the file's extension as the filter on paywallState when that view model is present.
 */
package app.home;

public final class RequestForwarder implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final boolean content;
    public final HomeComposables drain;

    public RequestForwarder(boolean z, HomeComposables homeComposables, int i) {
        this.kind = i;
        this.content = z;
        this.drain = homeComposables;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ImageRequest imageRequest = (ImageRequest) obj;
                if (this.content) {
                    ((kotlin.jvm.functions.Function1) this.drain.progressState.getValue()).invoke(imageRequest);
                }
                return ud.o_2.a;
            default:
                FileRequest fileRequest = (FileRequest) obj;
                if (this.content) {
                    HomeComposables homeComposables = this.drain;
                    HomeViewModel homeViewModel = homeComposables.paywallState;
                    // A null paywallState skips the filter update, but the request is still
                    // forwarded.
                    if (homeViewModel != null) {
                        homeViewModel.setFilterExtension(fileRequest.file.extension);
                    }
                    ((kotlin.jvm.functions.Function1) homeComposables.busyState.getValue()).invoke(fileRequest);
                }
                return ud.o_2.a;
        }
    }
}
