package app.home;

/**
 * The type under which the home screen's parts hold its view model; they cast it to HomeViewModel
 * to call it.
 */
public interface HomeRepository {
}
