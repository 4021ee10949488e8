// In-memory stand-in for ObjectBox: base of the generated cursors, writing into the entity's box.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> {

    protected final long cursor;

    private final Box<T> box;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        box = boxStore.boxFor(entityInfo.getEntityClass());
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /** Stores the values of nonzero property ids as the whole row keyIfComplete (new when 0). */
    protected long collect313311(long cursor, long keyIfComplete, int flags, Object... idsAndValues) {
        // Flags are ignored, so each call replaces the row; ObjectBox joins chained calls.
        Map<Integer, Object> row = new HashMap<>();
        for (int i = 0; i < idsAndValues.length; i += 2) {
            if ((Integer) idsAndValues[i] != 0) {
                row.put((Integer) idsAndValues[i], idsAndValues[i + 1]);
            }
        }
        return box.putRow(keyIfComplete, row);
    }
}
