package owners;

/** Made-up name of lifecycle-viewmodel-compose's LocalViewModelStoreOwner, as the compiled code calls it; the members stand in {@link app.lifecycle.owner.ViewModelOwnerLocals}. */
public final class ViewModelOwners extends app.lifecycle.owner.ViewModelOwnerLocals {

    private ViewModelOwners() {
    }
}
