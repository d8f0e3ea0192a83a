/*
 * Carries one analytics event as a set of string fields and sends it as a click or exposure
 * report. A Builder collects the values, mostly through its public fields, since only module name,
 * page name and type have setters, and build() copies every field into a new StatsEvent.
 * reportClick and reportExposure each put a subset of the fields into a HashMapReplaceNull and
 * hand it to the StatsClient reporter. The two methods differ only in the event code they pass.
 */
package stats;

import android.text.TextUtils;

import com.ixdatia.datasdk.utils.HashMapReplaceNull;

import app.pagestats.StatsClient;

public class StatsEvent {

    /**
     * sessionId, userId and most fields after them are copied from the builder but not read by
     * either report method.
     */
    public String sessionId;

    public String userId;

    /**
     * Sent under the key "c_page" by both report methods.
     */
    public String pageName;

    /**
     * Sent under the key "c_module".
     */
    public String moduleName;

    public String channel;

    public String source;

    /**
     * Put into both reports as "oid", whether it is set or not.
     */
    public String oid;

    public String refPage;

    public String type;

    public String tag;

    public String label;

    public String region;

    public String version;

    public String network;

    /**
     * Added to a report only when non-empty, the same as frames and photo.
     */
    public String position;

    public String scene;

    public String route;

    public String origin;

    public String brand;

    public String model;

    public String color;

    public String size;

    public String flag;

    public String key;

    public String stamp;

    public String ref2;

    public String code;

    /**
     * Always put into both report maps, whether it is set or not.
     */
    public String group;

    public String frames;

    public String photo;

    public String extra;

    /**
     * Copies all 31 builder fields through the Builder's static getters and keeps no reference to
     * the builder, so later changes to the builder leave this event unchanged.
     */
    public StatsEvent(Builder builder) {
        sessionId = Builder.getSessionId(builder);
        userId = Builder.getUserId(builder);
        pageName = Builder.getPageName(builder);
        moduleName = Builder.getModuleName(builder);
        channel = Builder.getChannel(builder);
        source = Builder.getSource(builder);
        oid = Builder.getOid(builder);
        refPage = Builder.getRefPage(builder);
        type = Builder.getType(builder);
        tag = Builder.getTag(builder);
        label = Builder.getLabel(builder);
        region = Builder.getRegion(builder);
        version = Builder.getVersion(builder);
        network = Builder.getNetwork(builder);
        position = Builder.getPosition(builder);
        scene = Builder.getScene(builder);
        route = Builder.getRoute(builder);
        origin = Builder.getOrigin(builder);
        brand = Builder.getBrand(builder);
        model = Builder.getModel(builder);
        color = Builder.getColor(builder);
        size = Builder.getSize(builder);
        flag = Builder.getFlag(builder);
        key = Builder.getKey(builder);
        stamp = Builder.getStamp(builder);
        ref2 = Builder.getRef2(builder);
        code = Builder.getCode(builder);
        group = Builder.getGroup(builder);
        frames = Builder.getFrames(builder);
        photo = Builder.getPhoto(builder);
        extra = Builder.getExtra(builder);
    }

    /**
     * Mutable collector for event values; fields never assigned stay null and are copied as null.
     */
    public static class Builder {

        public String sessionId;
        public String userId;
        public String pageName;
        public String moduleName;
        public String channel;
        public String source;
        public String oid;
        public String refPage;
        public String type;
        public String tag;
        public String label;
        public String region;
        public String version;
        public String network;
        public String position;
        public String scene;
        public String route;
        public String origin;
        public String brand;
        public String model;
        public String color;
        public String size;
        public String flag;
        public String key;
        public String stamp;
        public String ref2;
        public String code;
        public String group;
        public String frames;
        public String photo;
        public String extra;

        /**
         * Each call creates a new event from the builder's current values, so one builder can
         * produce several events.
         */
        public StatsEvent build() {
            return new StatsEvent(this);
        }


        /**
         * Setters return this so calls can be chained before build().
         */
        public Builder setModuleName(String moduleName) {
            this.moduleName = moduleName;

            return this;
        }

        public Builder setPageName(String pageName) {
            this.pageName = pageName;

            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Static accessors that take the builder as an argument; the StatsEvent constructor reads
         * every field through them.
         */
        public static String getSessionId(Builder builder) {
            return builder.sessionId;
        }

        public static String getUserId(Builder builder) {
            return builder.userId;
        }

        public static String getPageName(Builder builder) {
            return builder.pageName;
        }

        public static String getModuleName(Builder builder) {
            return builder.moduleName;
        }

        public static String getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static String getOid(Builder builder) {
            return builder.oid;
        }

        public static String getRefPage(Builder builder) {
            return builder.refPage;
        }

        public static String getType(Builder builder) {
            return builder.type;
        }

        public static String getTag(Builder builder) {
            return builder.tag;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static String getRegion(Builder builder) {
            return builder.region;
        }

        public static String getVersion(Builder builder) {
            return builder.version;
        }

        public static String getNetwork(Builder builder) {
            return builder.network;
        }

        public static String getPosition(Builder builder) {
            return builder.position;
        }

        public static String getScene(Builder builder) {
            return builder.scene;
        }

        public static String getRoute(Builder builder) {
            return builder.route;
        }

        public static String getOrigin(Builder builder) {
            return builder.origin;
        }

        public static String getBrand(Builder builder) {
            return builder.brand;
        }

        public static String getModel(Builder builder) {
            return builder.model;
        }

        public static String getColor(Builder builder) {
            return builder.color;
        }

        public static String getSize(Builder builder) {
            return builder.size;
        }

        public static String getFlag(Builder builder) {
            return builder.flag;
        }

        public static String getKey(Builder builder) {
            return builder.key;
        }

        public static String getStamp(Builder builder) {
            return builder.stamp;
        }

        public static String getRef2(Builder builder) {
            return builder.ref2;
        }

        public static String getCode(Builder builder) {
            return builder.code;
        }

        public static String getGroup(Builder builder) {
            return builder.group;
        }

        public static String getFrames(Builder builder) {
            return builder.frames;
        }

        public static String getPhoto(Builder builder) {
            return builder.photo;
        }

        public static String getExtra(Builder builder) {
            return builder.extra;
        }
    }

    /**
     * Builds the map in a fixed order. The five core keys are put even when their values are null
     * or empty, while frames, photo and position are added only when TextUtils.isEmpty finds text
     * in them. With position "3" and frames and photo unset, the map gets six keys. It is then
     * passed to the reporter with event code 9.
     */
    public void reportClick() {
        HashMapReplaceNull eventMap = new HashMapReplaceNull();
        eventMap.put("type", type);
        eventMap.put("oid", oid);
        eventMap.put("c_page", pageName);
        eventMap.put("c_module", moduleName);
        eventMap.put("group", group);
        if (!TextUtils.isEmpty(frames)) {
            eventMap.put("frames", frames);
        }
        if (!TextUtils.isEmpty(photo)) {
            eventMap.put("photo", photo);
        }
        if (!TextUtils.isEmpty(position)) {
            eventMap.put("position", position);
        }
        // StatsClient.getInstance() and getReporter() are resolved on every report, so the event
        // holds no reporter of its own.
        StatsClient.getInstance().getReporter().report(9, eventMap);
    }

    /**
     * Builds the same map as reportClick, key for key; only the event code passed to the reporter
     * differs, 8 here.
     */
    public void reportExposure() {
        HashMapReplaceNull eventMap = new HashMapReplaceNull();
        eventMap.put("type", type);
        eventMap.put("oid", oid);
        eventMap.put("c_page", pageName);
        eventMap.put("c_module", moduleName);
        eventMap.put("group", group);
        if (!TextUtils.isEmpty(frames)) {
            eventMap.put("frames", frames);
        }
        if (!TextUtils.isEmpty(photo)) {
            eventMap.put("photo", photo);
        }
        if (!TextUtils.isEmpty(position)) {
            eventMap.put("position", position);
        }
        StatsClient.getInstance().getReporter().report(8, eventMap);
    }
}
