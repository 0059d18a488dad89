/*
 * Three shape kinds, each carrying its XML name string.
 */
package docx.model;

public enum ShapeType {
	Rectangle("rect"),
	RoundRect("roundRect"),
	Oval("oval");
	
    ShapeType(String xmlName) {
        this.xmlName = xmlName;
    }
    
    public final String xmlName;
}
