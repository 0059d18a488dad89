/*
 * Single-method interface for any object that hands back its text on request.
 */
package xlsx;

public interface TextProvider {
    String getText();
}
