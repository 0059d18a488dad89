package app.lifecycle.owner;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** Made-up name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner, as the compiled code calls it. */
public class ViewModelOwnerLocals {
    protected ViewModelOwnerLocals() {
    }

    /** The current ViewModelStoreOwner of the composition (null when none is provided). */
    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
