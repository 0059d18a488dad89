/*
 * Lists the four media container formats: ISO base media, Matroska, AVI and FLV.
 */
package app.document2;

public enum ContainerFormat {
    IsoBaseMedia,
    Matroska,
    Avi,
    Flv;
}
