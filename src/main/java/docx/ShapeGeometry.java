/*
 * Three shape outlines, each carrying its XML name string in xmlName.
 */
package docx;

public enum ShapeGeometry {
    Rectangle("rect"),
    RoundRect("roundRect"),
    Oval("oval");
    
    public final String xmlName;

    private ShapeGeometry(String xmlName) {
        this.xmlName = xmlName;
    }
}
