// In-memory stand-in for ObjectBox: collects a store's entities; model and context are unused.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {

    private final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    /**
     * Every build starts empty; nothing persists.
     */
    public BoxStore build() {
        return new BoxStore(entities);
    }
}
