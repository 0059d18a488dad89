package app.home;

public final class HomeState {
    public final b0.d0_2 files;
    public final androidx.compose.foundation.ScrollState overview;

    public HomeState(b0.d0_2 files, androidx.compose.foundation.ScrollState overview) {
        // Each argument is passed to le.k_2.g under its own name before being stored.
        le.k_2.g(files, "files");
        le.k_2.g(overview, "overview");
        this.files = files;
        this.overview = overview;
    }
}
