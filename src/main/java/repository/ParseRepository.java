/*
 * Holds one shared list of parsers and a home site in a static instance, and filters that list by
 * type on request.
 */
package repository;

import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

/** The parsers of the loaded config and its home site. */
public final class ParseRepository {
    public static final ParseRepository instance = new ParseRepository();
    public Site homeSite;
    public final List<Parse> parses = new ArrayList<>();

    public List<Parse> getAll() {
        return this.parses;
    }

    /**
     * Builds a new list on each call, in stored order, of the parsers whose type equals type; the
     * list is empty when none match.
     */
    public List<Parse> getByType(int type, String flag) {
        List<Parse> items = new ArrayList<>();
        for (Parse parse : this.parses) {
            if (parse.getType() == type) {
                items.add(parse);
            }
        }
        return items;
    }
}
