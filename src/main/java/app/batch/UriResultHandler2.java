/*
 * Result callback that takes the string held in pending and clears pending. When both that string
 * and the callback result are present, it starts a review on the view model. Kind 0 expects a list
 * and starts the review with a UriListLoader. Any other kind expects a single, possibly null Uri
 * and uses a UriLoader. flag and the view model are passed into either loader.
 */
package app.batch;

import android.net.Uri;
import java.util.List;

public final class UriResultHandler2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final BatchSessionViewModel viewModel;
    public final boolean flag;
    public final androidx.compose.runtime.MutableState pending;

    public UriResultHandler2(BatchSessionViewModel vm0, boolean flag0, androidx.compose.runtime.MutableState s1, int kind) {
        this.kind = kind;
        this.viewModel = vm0;
        this.flag = flag0;
        this.pending = s1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                List list = (List) obj;
                ae.l_2.g(list, "it");
                androidx.compose.runtime.MutableState pending = this.pending;
                String value = (String) pending.getValue();
                // pending is cleared before the checks, so it is reset even when the list is empty
                // and no review starts.
                pending.setValue(null);
                if (!list.isEmpty() && value != null) {
                    BatchSessionViewModel vm = this.viewModel;
                    boolean flag = this.flag;
                    vm.startReview(value, new UriListLoader(list, vm, flag, null));
                }
                return kd.o_2.a;
            }
            default: {
                Uri uri = (Uri) obj;
                androidx.compose.runtime.MutableState pending = this.pending;
                String value = (String) pending.getValue();
                pending.setValue(null);
                // A null Uri or a null pending value ends the call without a review, and pending
                // has already been cleared.
                if (uri != null && value != null) {
                    BatchSessionViewModel vm = this.viewModel;
                    boolean flag = this.flag;
                    vm.startReview(value, new UriLoader(vm, uri, flag, null));
                }
                return kd.o_2.a;
            }
        }
    }
}
