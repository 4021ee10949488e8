// In-memory stand-in for ObjectBox: the rows of one entity type.
package io.objectbox;

import io.objectbox.converter.PropertyConverter;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

// Synchronized: queries run on Rx io threads while puts come from the main thread.
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    /** Rows by id; each maps property id to value, the id property included. */
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** The generated cursor writes the row through putRow and sets the entity's id. */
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
        return new QueryBuilder<>(this);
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

    /** The sort is stable, so rows the order ranks equal stay in id order. */
    public synchronized List<T> find(Predicate<Map<Integer, Object>> filter,
                                     Comparator<Map<Integer, Object>> order) {
        return rows.values().stream().filter(filter).sorted(order)
                .map(this::toEntity).collect(Collectors.toList());
    }

    /** Sets fields by name; an absent value leaves the field as constructed. */
    @SuppressWarnings("unchecked")
    private T toEntity(Map<Integer, Object> row) {
        try {
            Class<T> entityClass = entityInfo.getEntityClass();
            T entity = entityClass.getDeclaredConstructor().newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = row.get(property.id);
                if (value == null) {
                    continue;
                }
                if (property.converterClass != null) {
                    PropertyConverter converter = property.converterClass.getDeclaredConstructor().newInstance();
                    value = converter.convertToEntityProperty(value);
                }
                Field field = entityClass.getDeclaredField(property.name);
                field.setAccessible(true);
                field.set(entity, value);
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
