/*
 * Three constants, Comments, Attachments and Layers, each usable wherever an ExportOption is
 * expected.
 */
package app.document3;

public enum ExportPart implements ExportOption {

    Comments,
    Attachments,
    Layers;
}
