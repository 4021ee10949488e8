// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// the rows of one entity type, kept in memory.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Methods are synchronized because queries run on Rx io threads while puts come from the main
 * thread.
 */
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    /** Rows by id; each holds its values by property id, the id property included. */
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /**
     * Inserts when the entity's id is 0, else overwrites that row; returns the id, which the
     * generated cursor also sets on the entity. No native transaction or cursor exists here, so
     * none is passed.
     */
    public synchronized long put(T entity) {
        return entityInfo.getCursorFactory().createCursor(null, 0, store).put(entity);
    }

    public synchronized void remove(T entity) {
        rows.remove(entityInfo.getIdGetter().getId(entity));
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this, entityInfo);
    }

    /** Ids are not reused after a remove, as in ObjectBox. */
    synchronized long putRow(long id, Map<Integer, Object> row) {
        if (id == 0) {
            id = ++lastId;
        }
        row.put(entityInfo.getIdProperty().id, id);
        rows.put(id, row);
        return id;
    }

    /** A snapshot of the rows in id order, for Query; a stored row is never changed in place. */
    public synchronized List<Map<Integer, Object>> rows() {
        return new ArrayList<>(rows.values());
    }
}
