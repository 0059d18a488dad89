/*
 * Four states; ordinal and compareTo follow the declared order.
 */
package app.document2;

public enum FontStatus {
	EmptyOrTruncated, WebFont, NotAFont, Damaged;
}
