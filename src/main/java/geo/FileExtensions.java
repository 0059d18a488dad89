package geo;

import constants.ArrayUtils;

import java.util.Set;

public abstract class FileExtensions {
    /**
     * Extensions are lower case and have no leading dot.
     */
    public static final Set extensions = ArrayUtils.setOf(new String[]{"kml", "shp", "shx", "prj", "dbf", "png"});
}
