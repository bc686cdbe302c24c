package cc.veltaza.guidestar.model;

/**
 * String helpers shared by the build methods of the code enums.
 */
final class GuidestarModelUtils {

    /**
     * Returns the text before the first separator, or the whole text when it holds none, so
     * "0040 Abilene, TX" and "0040" both give "0040". Null input gives null.
     */
    static String substringBefore(String in, String separator) {
        if (in == null) {
            return null;
        }
        int pos = in.indexOf(separator);
        return pos < 0 ? in : in.substring(0, pos);
    }
}
