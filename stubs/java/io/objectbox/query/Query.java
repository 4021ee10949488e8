// Part of the in-memory stand-in for ObjectBox (its native core is served for x86-64 only):
// runs a query over the current rows of an in-memory box and builds the entities.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.converter.PropertyConverter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query<T> {

    private final Box<T> box;
    private final EntityInfo<T> entityInfo;
    private final List<Predicate<Map<Integer, Object>>> conditions;
    private final Property<T> orderProperty;
    private final int orderFlags;

    Query(Box<T> box, EntityInfo<T> entityInfo, List<Predicate<Map<Integer, Object>>> conditions,
          Property<T> orderProperty, int orderFlags) {
        this.box = box;
        this.entityInfo = entityInfo;
        this.conditions = conditions;
        this.orderProperty = orderProperty;
        this.orderFlags = orderFlags;
    }

    public List<T> find() {
        List<Map<Integer, Object>> rows = new ArrayList<>();
        for (Map<Integer, Object> row : box.rows()) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        if (orderProperty != null) {
            final int propertyId = orderProperty.id;
            Comparator<Map<Integer, Object>> order = Comparator.comparing(
                    row -> (Comparable) row.get(propertyId), Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort((orderFlags & QueryBuilder.DESCENDING) != 0 ? order.reversed() : order);
        }
        List<T> entities = new ArrayList<>();
        for (Map<Integer, Object> row : rows) {
            entities.add(toEntity(row));
        }
        return entities;
    }

    private boolean matches(Map<Integer, Object> row) {
        for (Predicate<Map<Integer, Object>> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    /** Sets each property's field by name; an absent value leaves the field as constructed. */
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
