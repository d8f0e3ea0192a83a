/*
 * Carries one recommendation entry with strings for its picture, link, title, type codes, start
 * and end times and mini-program target, plus several int ids and counters. It implements
 * Parcelable: writeToParcel and the Parcel constructor move the same nineteen fields in the same
 * order, and CREATOR builds objects through that constructor. Gson's SerializedName maps the JSON
 * key video_cover onto to_live_pic.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Recommend implements Parcelable {
    public String id;
    public String pic;
    public String url;
    public String title;
    public String type;
    public String stype;
    public String is_share;
    public String schemeurl;
    public int userid;
    public int uid;
    public int media_ab_id;
    public String colour;
    public int day_show_num;
    public int stay_time;
    public MineItemData mineData;

    public String departments;

    public String vid;

    public String start_time;

    public String end_time;

    @SerializedName("video_cover")
    public String to_live_pic;
    /**
     * 视频短信小程序id 与跳转路径
     */
    public String miniProgramId;
    public String miniProgramPath;

    /**
     * This no-argument constructor sits alongside the Parcel one and leaves every field at its
     * Java default, which is null or 0.
     */
    public Recommend() {}

    @Override
    public String toString() {
        // Lists every field except day_show_num and stay_time. mineData is printed through string
        // concatenation, so it shows "null" when unset.
        return "Recommend{" + "id='" + id + '\'' + ", pic='" + pic + '\'' + ", url='" + url + '\'' + ", title='" + title + '\'' + ", type='" + type + '\'' + ", stype='" + stype + '\'' + ", is_share='" + is_share + '\'' + ", schemeurl='" + schemeurl + '\'' + ", userid=" + userid + ", uid=" + uid + ", media_ab_id=" + media_ab_id + ", colour='" + colour + '\'' + ", mineData=" + mineData + ", departments='" + departments + '\'' + ", vid='" + vid + '\'' + ", start_time='" + start_time + '\'' + ", end_time='" + end_time + '\'' + ", to_live_pic='" + to_live_pic + '\'' + ", miniProgramId='" + miniProgramId + '\'' + ", miniProgramPath='" + miniProgramPath + '\'' + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nineteen fields. day_show_num, stay_time and mineData are not written, so an object
     * read back through CREATOR has them at 0 and null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.pic);
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.stype);
        dest.writeString(this.is_share);
        dest.writeString(this.schemeurl);
        dest.writeInt(this.userid);
        dest.writeInt(this.uid);
        dest.writeInt(this.media_ab_id);
        dest.writeString(this.colour);
        dest.writeString(this.departments);
        dest.writeString(this.vid);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.to_live_pic);
        dest.writeString(this.miniProgramId);
        dest.writeString(this.miniProgramPath);
    }

    /**
     * Reads are positional and follow exactly the order writeToParcel writes. A field added to or
     * moved in one method must change in the other too, or every later value shifts by one slot.
     */
    public Recommend(Parcel in) {
        this.id = in.readString();
        this.pic = in.readString();
        this.url = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.stype = in.readString();
        this.is_share = in.readString();
        this.schemeurl = in.readString();
        this.userid = in.readInt();
        this.uid = in.readInt();
        this.media_ab_id = in.readInt();
        this.colour = in.readString();
        this.departments = in.readString();
        this.vid = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.to_live_pic = in.readString();
        this.miniProgramId = in.readString();
        this.miniProgramPath = in.readString();
    }

    public static final Creator<Recommend> CREATOR = new Creator<Recommend>() {
        @Override
        public Recommend createFromParcel(Parcel source) {
            return new Recommend(source);
        }

        @Override
        public Recommend[] newArray(int size) {
            return new Recommend[size];
        }
    };
}
