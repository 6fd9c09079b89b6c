/*
 * Both methods return new, modifiable ArrayLists and leave their inputs as they were.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListUtils {
    public static List plus(Collection first, Collection second) {
        List result = new ArrayList(first);
        // Duplicates are kept, and second's items follow first's.
        result.addAll(second);
        return result;
    }

    public static List toList(Iterable items) {
        List result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
