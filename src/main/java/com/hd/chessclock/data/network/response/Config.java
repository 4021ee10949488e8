/*
 * Holds the app configuration read from JSON: ad and feature switches, ad unit ids, a trial
 * length, a version number and a list of other apps to show. Gson fills the fields by the keys in
 * the SerializedName annotations and does not go through the builder. Code that makes a Config by
 * hand uses the nested Builder, whose build() passes itself to the private constructor.
 * newBuilder(Config) seeds a Builder from an existing instance, so a caller can change a few
 * values and build a new object. After construction every field can still be changed through its
 * setter, so an instance is mutable.
 */
package com.hd.chessclock.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON keys in the annotations decide what Gson reads and writes, not the field names.
 * Renaming a field is harmless, but changing a key stops stored or served JSON from filling that
 * field.
 */
public class Config {

    /**
     * When a key is missing from the JSON, Gson leaves the field at its Java default: false for
     * these switches, 0 for the ints, and null for the strings and the list.
     */
    @SerializedName("isShowInterstitial")
    private boolean isShowInterstitial;

    @SerializedName("isShowBanner")
    private boolean isShowBanner;

    @SerializedName("isShowNative")
    private boolean isShowNative;

    @SerializedName("admob_app_id")
    private String admobAppId;

    @SerializedName("admob_banner_id")
    private String admobBannerId;

    /**
     * Gson matches this key character for character against the JSON, so it must stay exactly as
     * written for existing data to load.
     */
    @SerializedName("admob_instertitial_id")
    private String admobInstertitialId;

    @SerializedName("isShowIAP")
    private boolean isShowIAP;

    @SerializedName("likeApp")
    private String likeApp;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("trialDay")
    private int trialDay;

    @SerializedName("versionApp")
    private int versionApp;

    @SerializedName("isShowPromotion")
    private boolean isShowPromotion;

    /**
     * The "App" key holds a JSON array, and each element becomes one Config.App. The field is null
     * when the array is absent.
     */
    @SerializedName("App")
    private List<App> listApp;

    /**
     * Runs only from Builder.build(). It takes each value from the builder, so any value not set
     * on the builder arrives as false, 0 or null. The setter calls only assign fields, so they act
     * the same as direct assignment.
     */
    private Config(Builder builder) {
        isShowInterstitial = builder.isShowInterstitial;
        isShowBanner = builder.isShowBanner;
        isShowNative = builder.isShowNative;
        setAdmobAppId(builder.admobAppId);
        setAdmobBannerId(builder.admobBannerId);
        setAdmobInstertitialId(builder.admobInstertitialId);
        setLikeApp(builder.likeApp);
        setPublisher(builder.publisher);
        setTrialDay(builder.trialDay);
        setVersionApp(builder.versionApp);
        setShowIAP(builder.isShowIAP);
        isShowPromotion = builder.isShowPromotion;
        setApp(builder.listApp);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Starts a Builder from an existing Config so that a changed copy can be built. The list
     * reference is shared, not copied, so changing the list through one object changes it for the
     * other.
     */
    public static Builder newBuilder(Config copy) {
        Builder builder = new Builder();
        builder.isShowInterstitial = copy.isShowInterstitial();
        builder.isShowBanner = copy.isShowBanner();
        builder.isShowNative = copy.isShowNative();
        builder.admobAppId = copy.getAdmobAppId();
        builder.admobBannerId = copy.getAdmobBannerId();
        builder.admobInstertitialId = copy.getAdmobInstertitialId();
        builder.likeApp = copy.getLikeApp();
        builder.publisher = copy.getPublisher();
        builder.trialDay = copy.getTrialDay();
        builder.versionApp = copy.getVersionApp();
        builder.isShowPromotion = copy.isShowPromotion();
        builder.listApp = copy.getListApp();
        return builder;
    }

    public boolean isShowInterstitial() {
        return isShowInterstitial;
    }

    /**
     * Setters change the instance in place, so every holder of the same reference sees the new
     * value.
     */
    public void setIsShowInterstitial(boolean isShowInterstitial) {
        this.isShowInterstitial = isShowInterstitial;
    }

    public boolean isShowBanner() {
        return isShowBanner;
    }

    public void setIsShowBanner(boolean isShowBanner) {
        this.isShowBanner = isShowBanner;
    }

    public boolean isShowNative() {
        return isShowNative;
    }

    public void setIsShowNative(boolean isShowNative) {
        this.isShowNative = isShowNative;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public void setAdmobAppId(String admobAppId) {
        this.admobAppId = admobAppId;
    }


    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public String getAdmobInstertitialId() {
        return admobInstertitialId;
    }

    public void setAdmobInstertitialId(String admobInstertitialId) {
        this.admobInstertitialId = admobInstertitialId;
    }


    public boolean isShowIAP() {
        return isShowIAP;
    }

    public void setShowIAP(boolean showIAP) {
        isShowIAP = showIAP;
    }

    public String getLikeApp() {
        return likeApp;
    }

    public void setLikeApp(String likeApp) {
        this.likeApp = likeApp;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public int getTrialDay() {
        return trialDay;
    }

    public void setTrialDay(int trialDay) {
        this.trialDay = trialDay;
    }

    public int getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(int versionApp) {
        this.versionApp = versionApp;
    }

    public boolean isShowPromotion() {
        return isShowPromotion;
    }

    public void setShowPromotion(boolean showPromotion) {
        isShowPromotion = showPromotion;
    }

    /**
     * Fluent builder where each method stores one value and returns this. Calls can therefore be
     * chained in any order, and the last call for a field wins. Its private constructor means
     * instances come only from Config.newBuilder.
     */
    public static final class Builder {
        private boolean isShowInterstitial;
        private boolean isShowBanner;
        private boolean isShowNative;
        private boolean isShowVideoAds;
        private String admobAppId;
        private String admobBannerId;
        private String admobInstertitialId;

        private int versionApp;
        private String likeApp;

        private String publisher;
        private String apikey;

        private int trialDay;
        private boolean isShowIAP;
        private boolean isShowPromotion;

        private List<App> listApp;

        private Builder() {
        }

        public Builder isShowInterstitial(boolean val) {
            isShowInterstitial = val;
            return this;
        }

        public Builder isShowBanner(boolean val) {
            isShowBanner = val;
            return this;
        }

        public Builder isShowNative(boolean val) {
            isShowNative = val;
            return this;
        }

        public Builder admobAppId(String val) {
            admobAppId = val;
            return this;
        }

        public Builder admobBannerId(String val) {
            admobBannerId = val;
            return this;
        }

        public Builder isShowVideoAds(boolean val) {
            isShowVideoAds = val;
            return this;
        }

        public Builder admobInstertitialId(String val) {
            admobInstertitialId = val;
            return this;
        }

        public Builder likeApp(String likeApp) {
            this.likeApp = likeApp;
            return this;
        }

        public Builder publisher(String publisher) {
            this.publisher = publisher;
            return this;
        }

        public Builder trialDay(int trialDay) {
            this.trialDay = trialDay;
            return this;
        }

        public Builder apikey(String apikey) {
            this.apikey = apikey;
            return this;
        }

        public Builder versionApp(int versionApp) {
            this.versionApp = versionApp;
            return this;
        }

        public Builder isShowIAP(boolean isShowIAP) {
            this.isShowIAP = isShowIAP;
            return this;
        }

        public Builder isShowPromotion(boolean showPromotion) {
            isShowPromotion = showPromotion;
            return this;
        }

        /**
         * Stores the given list reference itself, so the Config built later holds that same list.
         */
        public Builder App(List<App> listApp) {
            this.listApp = listApp;
            return this;
        }

        /**
         * Each call makes a new Config from the builder's current values, so one builder can
         * produce several instances.
         */
        public Config build() {
            return new Config(this);
        }
    }

    /**
     * Returns null if the JSON had no "App" array and no list was set through the builder or
     * setApp.
     */
    public List<App> getListApp() {
        return listApp;
    }

    public void setApp(List<App> listApp) {
        this.listApp = listApp;
    }

    /**
     * One entry of the "App" list.
     */
    public static class App {

        /**
         * Gson fills each field of App from the matching key of one element in the "App" array.
         */
        @SerializedName("name")
        private String name;

        @SerializedName("package_name")
        private String packageName;

        @SerializedName("icon")
        private String icon;

        @SerializedName("description")
        private String description;

        /**
         * The "image" value is a JSON array of strings. It is null when absent.
         */
        @SerializedName("image")
        private List<String> image;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }
    }
}
