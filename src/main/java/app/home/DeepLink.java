/*
 * Holds a title and URL string pair, plus one shared regex matching a letter followed by letters,
 * digits, plus, dot or hyphen.
 */
package app.home;

public final class DeepLink {
    public static final kotlin.text.Regex schemeRegex = new kotlin.text.Regex("[A-Za-z][A-Za-z0-9+.-]*");
    public final String title;
    public final String url;

    public DeepLink(String s, String s1) {
        this.title = s;
        this.url = s1;
    }
}
