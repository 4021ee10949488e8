/*
 * Describes the GameConfig entity to ObjectBox: its entity id and name, its four properties, how
 * to read an object's id and how to make a cursor for it. Queries such as those in DatabaseManager
 * use the static Property fields. GameConfigCursor reads their ids to tag the values it writes.
 * The interface methods only return these static constants.
 */
package com.hd.chessclock.data.db.model;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GameConfig_ implements EntityInfo<GameConfig> {

    public static final Property<GameConfig>[] __ALL_PROPERTIES;

    public static final Property<GameConfig> id;

    public static final Property<GameConfig> name;

    public static final Property<GameConfig> player1;
    public static final Property<GameConfig> player2;

    public static final Property<GameConfig> __ID_PROPERTY;

    /**
     * Static initialisers run in text order, and this line is above the static block, so the
     * instance already exists when the Property objects are built with it; moving the block
     * earlier would hand them null.
     */
    public static final GameConfig_ __INSTANCE = new GameConfig_();

    static final GameConfigIdGetter __ID_GETTER = new GameConfigIdGetter();

    public static final int __ENTITY_ID = 1;

    public static final String __DB_NAME = "GameConfig";

    public static final String __ENTITY_NAME = "GameConfig";

    public static final Class<GameConfig> __ENTITY_CLASS = GameConfig.class;

    public static final CursorFactory<GameConfig> __CURSOR_FACTORY = new GameConfigCursor.Factory();

    @Override
    public Class<GameConfig> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<GameConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GameConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GameConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<GameConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the id straight from the entity; GameConfigCursor calls it through ID_GETTER.
     */
    static final class GameConfigIdGetter implements IdGetter<GameConfig> {
        @Override
        public long getId(GameConfig object) {
            return object.getId();
        }
    }

    static {
        // The arguments give the ordinal, the property id, the stored type and the name; true
        // marks this as the id property.
        id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
        name = new Property<>(__INSTANCE, 1, 2, String.class, "name");
        // Stored as a String while the entity field is a Player, with GameConfig.PlayerConverter
        // translating between them; player2 below follows the same pattern.
        player1 = new Property<>(__INSTANCE, 2, 3, String.class, "player1", false, "player1", GameConfig.PlayerConverter.class, Player.class);

        player2 = new Property<>(__INSTANCE, 3, 4, String.class, "player2", false, "player2", GameConfig.PlayerConverter.class, Player.class);
        // The array order follows the ordinals 0 to 3 given above.
        __ALL_PROPERTIES = new Property[]{id, name, player1, player2};
        __ID_PROPERTY = id;
    }

}
