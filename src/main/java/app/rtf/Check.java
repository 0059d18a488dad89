package app.rtf;

/**
 * What looking up a stream gives: the stream found (StreamSource), the names that were asked for
 * and not found (Missing), or the issue found (Invalid); it declares no members.
 */
public interface Check {
}
