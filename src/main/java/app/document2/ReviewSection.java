/*
 * Three review sections: comments, attachments and layers, each a Marker30.
 */
package app.document2;

public enum ReviewSection implements Marker30 {
    Comments,
    Attachments,
    Layers
}
