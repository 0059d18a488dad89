package com.cynevex.universalfileopener;

import androidx.core.content.FileProvider;

import kotlin.text.Regex;

/**
 * The app's file provider (authority package + ".fileprovider", paths in res/xml/file_paths.xml)
 * for files it shares with other apps.
 */
public final class ExactMimeFileProvider extends FileProvider {
  /**
   * A MIME type as type/subtype, both made of token characters.
   */
  public static final Regex MIME_PATTERN = new Regex("[A-Za-z0-9][A-Za-z0-9!#$&^_.+-]*/[A-Za-z0-9][A-Za-z0-9!#$&^_.+-]*");
}
