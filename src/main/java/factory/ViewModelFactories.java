package factory;

import androidx.compose.runtime.Composer;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Made-up name of hilt-navigation-compose's view model factory helper, as the compiled code calls it. */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The Hilt factory for a back-stack entry owner; null for other owners (their default factory is used). */
    public static ViewModelProvider.Factory create(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }
}
