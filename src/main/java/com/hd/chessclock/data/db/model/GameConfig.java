/*
 * Names a clock setup and holds one Player per side plus a numeric id. It travels between screens
 * as a Parcelable, with the two players written as nested parcelables. Its nested PlayerConverter
 * turns each Player into a JSON string and back, so an ObjectBox property can store it.
 * setNewPlayer1 and setNewPlayer2 replace one side's settings with a built copy of another Player
 * while keeping that side's current name.
 */
package com.hd.chessclock.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import io.objectbox.converter.PropertyConverter;

public class GameConfig implements Parcelable {
    private long id;
    private String name;
    private Player player1;
    private Player player2;

    public GameConfig() {
    }

    public GameConfig(String name, Player player1, Player player2) {
        this.name = name;
        this.player1 = player1;
        this.player2 = player2;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them: id, name, player1, player2.
     * Changing one order without the other shifts every later value.
     */
    protected GameConfig(Parcel in) {
        id = in.readLong();
        name = in.readString();
        player1 = in.readParcelable(Player.class.getClassLoader());
        player2 = in.readParcelable(Player.class.getClassLoader());
    }

    public static final Creator<GameConfig> CREATOR = new Creator<GameConfig>() {
        @Override
        public GameConfig createFromParcel(Parcel in) {
            return new GameConfig(in);
        }

        @Override
        public GameConfig[] newArray(int size) {
            return new GameConfig[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Player getPlayer1() {
        return player1;
    }

    public void setPlayer1(Player player1) {
        this.player1 = player1;
    }

    public Player getPlayer2() {
        return player2;
    }

    public void setPlayer2(Player player2) {
        this.player2 = player2;
    }

    // Takes a copy of the given player's settings; each side keeps its own name.
    public void setNewPlayer1(Player player) {
        // player1 must already be set, since its name is read before the copy is built; a null
        // player1 throws NullPointerException.
        player1 = Player.newBuilder(player).name(player1.getName()).build();
    }

    public void setNewPlayer2(Player player) {
        // Works like setNewPlayer1 for the second side, and likewise needs a non-null player2.
        player2 = Player.newBuilder(player).name(player2.getName()).build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeParcelable(player1, flags);
        dest.writeParcelable(player2, flags);
    }

    public static class PlayerConverter implements PropertyConverter<Player, String> {
        /**
         * Gson maps Player fields by reflection, so JSON that is already stored depends on the
         * field names in Player.
         */
        private Gson gson = new Gson();

        @Override
        public Player convertToEntityProperty(String databaseValue) {
            return gson.fromJson(databaseValue, Player.class);
        }

        @Override
        public String convertToDatabaseValue(Player entityProperty) {
            return gson.toJson(entityProperty);
        }
    }
}
