/*
 * Four collection kinds; MediaStoreHelper.publicMediaRules maps Images, Video and Audio.
 */
package app.data;

public enum MediaCollection {
    Files,
    Images,
    Video,
    Audio
}
