/*
 * Bundles two Compose scroll states, a lazy grid state kept as files and a scroll state kept as
 * overview, into one holder whose fields are final and set once.
 */
package app.home;

public final class HomeState {
    public final androidx.compose.foundation.lazy.grid.LazyGridState files;
    public final androidx.compose.foundation.ScrollState overview;

    public HomeState(androidx.compose.foundation.lazy.grid.LazyGridState files, androidx.compose.foundation.ScrollState overview) {
        le.k_2.g(files, "files");
        le.k_2.g(overview, "overview");
        this.files = files;
        this.overview = overview;
    }
}
