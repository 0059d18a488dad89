package app.document3;

public interface PdfMarker {
    // Маркер, без методов
}
