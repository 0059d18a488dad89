package app.document3;

import app.document2.ByteReader2;

/**
 * The document3 code's name for the file-name helpers of ByteReader2 (extensionOf, extension,
 * getExtension); the twin code of the other version calls ByteReader2 where this one calls PathUtils.
 */
public abstract class PathUtils extends ByteReader2 {
}
