/*
 * Uses one column for list styles and four for any other.
 */
package layout;

import com.fongmi.android.tv.bean.Style;

public final class StyleHelper {
    public static int getColumnCount(Style style) {
        return style.isList() ? 1 : 4;
    }
}
