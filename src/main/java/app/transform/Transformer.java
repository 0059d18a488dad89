/*
 * Produces a ViewerSaveOutbox from a RarArchive and an incoming outbox.
 */
package app.transform;

import app.document2.ViewerSaveOutbox;

import archive.RarArchive;

public interface Transformer {
    ViewerSaveOutbox apply(RarArchive rarArchive, ViewerSaveOutbox in);
}
