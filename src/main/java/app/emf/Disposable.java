package app.emf;

public interface Disposable {
}
