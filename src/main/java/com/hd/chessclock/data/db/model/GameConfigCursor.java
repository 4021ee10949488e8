/*
 * Writes GameConfig objects into ObjectBox storage one object at a time. put reads the name and
 * both players and turns each player into its stored String through a PlayerConverter. It hands
 * all values to the native collect call together with their property ids, then writes the
 * resulting id back into the object. The property ids come from GameConfig_, and the Factory lets
 * that metadata class create cursors for a transaction.
 */
package com.hd.chessclock.data.db.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for the entity data type. Used internally.
 * Generated code -- do not modify.
 */
public final class GameConfigCursor extends Cursor<GameConfig> {
    /**
     * Each player property has its own converter instance, held for the cursor's lifetime.
     */
    private final GameConfig.PlayerConverter player1Converter = new GameConfig.PlayerConverter();
    private final GameConfig.PlayerConverter player2Converter = new GameConfig.PlayerConverter();

    private static final GameConfig_.GameConfigIdGetter ID_GETTER = GameConfig_.__ID_GETTER;
    private static final int __ID_name = GameConfig_.name.id;
    private static final int __ID_player1 = GameConfig_.player1.id;
    private static final int __ID_player2 = GameConfig_.player2.id;

    public GameConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
      super(tx, cursor, GameConfig_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GameConfig entity) {
      return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GameConfig entity) {
        String name = entity.getName();
        // A property id of 0 marks the slot as unused in the collect call, so a null name is
        // passed without a property id.
        int __id1 = name != null ? __ID_name : 0;

        Player player1 = entity.getPlayer1();
        int __id3 = player1 != null ? __ID_player1 : 0;
        Player player2 = entity.getPlayer2();
        int __id5 = player2 != null ? __ID_player2 : 0;

        // The trailing pairs all carry property id 0, marking slots this entity does not use; a
        // converter is only called for a non-null player.
        long id = collect313311(cursor, entity.getId(), 3,
                __id1, name,
                __id3, __id3 != 0 ? player1Converter.convertToDatabaseValue(player1) : null,
                __id5, __id5 != 0 ? player2Converter.convertToDatabaseValue(player2) : null,
                0, null,
                0, 0L,
                0, 0L,
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Storing the returned id on the object means a second put of the same object updates it
        // instead of adding a new one.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<GameConfig> {
        @Override
        public Cursor<GameConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GameConfigCursor(tx, cursor, boxStore);
        }
    }
}
