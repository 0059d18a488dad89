package platform;

/** Holder of the density composition local under the name the code uses; its instances are ProvidableCompositionLocal values; the members stand in {@link app.home.LocalAppTheme}. */
public final class LocalAppTheme extends app.home.LocalAppTheme {

    private LocalAppTheme() {
    }
}
