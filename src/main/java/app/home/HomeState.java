package app.home;

public final class HomeState {
    public final b0.d0_2 files;
    public final q.d2_2 overview;

    public HomeState(b0.d0_2 files, q.d2_2 overview) {
        // Each argument is passed to le.k_2.g under its own name before being stored.
        le.k_2.g(files, "files");
        le.k_2.g(overview, "overview");
        this.files = files;
        this.overview = overview;
    }
}
