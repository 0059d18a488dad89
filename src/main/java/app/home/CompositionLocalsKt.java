package app.home;

import app.browse.DefaultLocalValues;

/**
 * Each field is built from its own DefaultLocalValues case (25, 26, 27), so the three never share
 * a default. The getters return them unchanged.
 */
public abstract class CompositionLocalsKt {
    public static final f1.x2 primaryLocal;
    public static final f1.x2 secondaryLocal;
    public static final f1.x2 tertiaryLocal;

    static{
        DefaultLocalValues defaults = new DefaultLocalValues(25);
        primaryLocal = new f1.x2(defaults);
        DefaultLocalValues defaults1 = new DefaultLocalValues(26);
        secondaryLocal = new f1.x2(defaults1);
        DefaultLocalValues defaults3 = new DefaultLocalValues(27);
        tertiaryLocal = new f1.x2(defaults3);
    }
    public static final f1.x2 getSecondaryLocal(){
        return secondaryLocal;
    }
    public static final f1.x2 getPrimaryLocal(){
        return primaryLocal;
    }
    public static final f1.x2 getTertiaryLocal(){
        return tertiaryLocal;
    }
}
