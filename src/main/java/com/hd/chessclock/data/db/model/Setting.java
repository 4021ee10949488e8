/*
 * Holds the sound and vibrate on/off switches; it is built through Builder and can be changed
 * afterwards through setters.
 */
package com.hd.chessclock.data.db.model;

public class Setting {
    private boolean isSound;
    private boolean isVibrate;

    private Setting(Builder builder) {
        setSound(builder.isSound);
        setVibrate(builder.isVibrate);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isSound() {
        return isSound;
    }

    public void setSound(boolean sound) {
        isSound = sound;
    }

    public boolean isVibrate() {
        return isVibrate;
    }

    public void setVibrate(boolean vibrate) {
        isVibrate = vibrate;
    }

    /**
     * Both switches start false, so a Setting built without calling isSound or isVibrate has both
     * turned off.
     */
    public static final class Builder {
        private boolean isSound;
        private boolean isVibrate;

        private Builder() {
        }

        public Builder isSound(boolean val) {
            isSound = val;
            return this;
        }

        public Builder isVibrate(boolean val) {
            isVibrate = val;
            return this;
        }

        public Setting build() {
            return new Setting(this);
        }
    }
}
