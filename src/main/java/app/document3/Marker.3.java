package app.document3;

public interface Marker {
}
