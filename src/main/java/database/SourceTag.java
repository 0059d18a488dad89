/*
 * Member-less interface used as the type of SourceRecord's source tag.
 */
package database;

public interface SourceTag {
}
