// In-memory stand-in for ObjectBox (its native core is served for x86-64 only): a box per entity.
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {

    // Filled once here and only read afterwards, so any thread may call boxFor.
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entities) {
        for (EntityInfo<?> info : entities) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        // Null for an unregistered class; ObjectBox throws instead.
        return (Box<T>) boxes.get(entityClass);
    }
}
