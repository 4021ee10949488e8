// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// base of the generated cursors; collect313311 writes into the entity's in-memory box.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

public abstract class Cursor<T> {

    /** Handle of the native cursor; the in-memory box has none and passes 0. */
    protected final long cursor;

    private final Box<T> box;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.cursor = cursor;
        box = boxStore.boxFor(entityInfo.getEntityClass());
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    /**
     * Stores the values whose property id is not 0 as the row with id keyIfComplete, or as a new
     * row when that is 0, and returns the row's id. The generated puts here make one call per
     * entity (flags 3, first and last), so the values given make up the whole row.
     */
    protected long collect313311(long cursor, long keyIfComplete, int flags,
                                 int idStr1, String valueStr1, int idStr2, String valueStr2,
                                 int idStr3, String valueStr3, int idStr4, String valueStr4,
                                 int idLong1, long valueLong1, int idLong2, long valueLong2,
                                 int idLong3, long valueLong3,
                                 int idInt1, int valueInt1, int idInt2, int valueInt2,
                                 int idInt3, int valueInt3,
                                 int idFloat1, float valueFloat1, int idDouble1, double valueDouble1) {
        Map<Integer, Object> row = new HashMap<>();
        collect(row, idStr1, valueStr1);
        collect(row, idStr2, valueStr2);
        collect(row, idStr3, valueStr3);
        collect(row, idStr4, valueStr4);
        collect(row, idLong1, valueLong1);
        collect(row, idLong2, valueLong2);
        collect(row, idLong3, valueLong3);
        collect(row, idInt1, valueInt1);
        collect(row, idInt2, valueInt2);
        collect(row, idInt3, valueInt3);
        collect(row, idFloat1, valueFloat1);
        collect(row, idDouble1, valueDouble1);
        return box.putRow(keyIfComplete, row);
    }

    private static void collect(Map<Integer, Object> row, int propertyId, Object value) {
        if (propertyId != 0) {
            row.put(propertyId, value);
        }
    }
}
