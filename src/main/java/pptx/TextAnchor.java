/*
 * Top, middle and bottom anchors, each holding a short code string.
 */
package pptx;

public enum TextAnchor {
    Top("t"),
    Middle("ctr"),
    Bottom("b");
    
    public final String code;

    private TextAnchor(String code) {
        this.code = code;
    }
}
