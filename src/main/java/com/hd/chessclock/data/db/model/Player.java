/*
 * Holds one side's clock values: a name and five ints for time, delay and bonus. Instances are
 * made only through Builder, either empty or copied field by field from another Player with
 * newBuilder(copy). They are passed between Android components as Parcelables. The public setters
 * keep each instance mutable after build.
 */
package com.hd.chessclock.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Player implements Parcelable {
    private String name;
    private int time;
    private int delayTime;
    private int delayAfterMove;
    private int bonusTime;
    private int bonusAfterMove;

    /**
     * Copies the builder's six fields through the setters, so any value the builder never set
     * arrives as 0 or null.
     */
    private Player(Builder builder) {
        setName(builder.name);
        setTime(builder.time);
        setDelayTime(builder.delayTime);
        setDelayAfterMove(builder.delayAfterMove);
        setBonusTime(builder.bonusTime);
        setBonusAfterMove(builder.bonusAfterMove);
    }

    /**
     * Reads in the exact order writeToParcel writes: name, then time, delayTime, delayAfterMove,
     * bonusTime and bonusAfterMove.
     */
    protected Player(Parcel in) {
        name = in.readString();
        time = in.readInt();
        delayTime = in.readInt();
        delayAfterMove = in.readInt();
        bonusTime = in.readInt();
        bonusAfterMove = in.readInt();
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts a builder prefilled with every field of copy, so callers change only what differs;
     * GameConfig uses this to overwrite just the name. copy must not be null.
     */
    public static Builder newBuilder(Player copy) {
        Builder builder = new Builder();
        builder.name = copy.getName();
        builder.time = copy.getTime();
        builder.delayTime = copy.getDelayTime();
        builder.delayAfterMove = copy.getDelayAfterMove();
        builder.bonusTime = copy.getBonusTime();
        builder.bonusAfterMove = copy.getBonusAfterMove();
        return builder;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getDelayAfterMove() {
        return delayAfterMove;
    }

    public void setDelayAfterMove(int delayAfterMove) {
        this.delayAfterMove = delayAfterMove;
    }

    public int getBonusTime() {
        return bonusTime;
    }

    public void setBonusTime(int bonusTime) {
        this.bonusTime = bonusTime;
    }

    public int getBonusAfterMove() {
        return bonusAfterMove;
    }

    public void setBonusAfterMove(int bonusAfterMove) {
        this.bonusAfterMove = bonusAfterMove;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(time);
        dest.writeInt(delayTime);
        dest.writeInt(delayAfterMove);
        dest.writeInt(bonusTime);
        dest.writeInt(bonusAfterMove);
    }

    /**
     * Each setter returns the same builder for chaining. build can be called more than once and
     * gives a new Player each time from the current values.
     */
    public static final class Builder {
        private String name;
        private int time;
        private int delayTime;
        private int delayAfterMove;
        private int bonusTime;
        private int bonusAfterMove;

        private Builder() {
        }

        public Builder name(String val) {
            name = val;
            return this;
        }

        public Builder time(int val) {
            time = val;
            return this;
        }

        public Builder delayTime(int val) {
            delayTime = val;
            return this;
        }

        public Builder delayAfterMove(int val) {
            delayAfterMove = val;
            return this;
        }

        public Builder bonusTime(int val) {
            bonusTime = val;
            return this;
        }

        public Builder bonusAfterMove(int val) {
            bonusAfterMove = val;
            return this;
        }

        public Player build() {
            return new Player(this);
        }
    }
}
