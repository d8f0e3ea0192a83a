/*
 * Holds a questionnaire split into separate page lists for male and female. Each page is an
 * EvaluationItem with a question, optional background and content images, answer options as
 * TitleItem entries and a list of content strings. Both nested types implement Parcelable, so
 * pages can be passed through an Android Parcel. Each writes its fields in a fixed order and reads
 * them back in that same order through its Parcel constructor and CREATOR.
 */
package com.ixdatia.datasdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EvaluationConfig {

    public List<EvaluationItem> male;
    public List<EvaluationItem> female;

    public static class EvaluationItem implements Parcelable {
        /**
         * option_type : 1
         * option_list : [{"name":"没基础,就喜欢"},{"name":"有点舞蹈基础,想学更多"},{"name":"会几支舞,想全方位学习"},{"name":"帮我比赛,冲冲冲！"}]
         * question : 你想叫什么名字？
         * page_code : 1000
         * content : ["{name},我爱你","嗯~{name},好听！","{name}o(n_n)o~"]
         * del : false
         * clean : 2
         * bg_img :
         * style : 1
         */
        public int option_type;
        public String question;
        public String page_code;
        public boolean del;
        public String bg_img;
        public String content_img;
        public int style;
        public int clean;
        public List<TitleItem> option_list;
        public List<String> content;

        /**
         * These page flags sit beside the questionnaire fields. Both are written to and read from
         * the parcel, so they survive a round trip.
         */
        public boolean isLast = false;//是否是最后一个页面
        public int animalType = 0;//animalType 0初始状态 1跑 2拖地 3脱脱脱

        /**
         * Reads fields in exactly the order writeToParcel writes them. Adding, removing or
         * reordering a field on one side and not the other shifts every later read. del and isLast
         * travel as one byte each, with nonzero meaning true.
         */
        public EvaluationItem(Parcel in) {
            page_code = in.readString();
            del = in.readByte() != 0;
            bg_img = in.readString();
            content_img = in.readString();
            question = in.readString();
            style = in.readInt();
            clean = in.readInt();
            option_type = in.readInt();
            // option_list is rebuilt element by element through TitleItem.CREATOR, which pairs
            // with the writeTypedList call in writeToParcel.
            option_list = in.createTypedArrayList(TitleItem.CREATOR);
            content = in.createStringArrayList();
            isLast = in.readByte() != 0;
            animalType = in.readInt();
        }

        public static final Creator<EvaluationItem> CREATOR = new Creator<EvaluationItem>() {
            @Override
            public EvaluationItem createFromParcel(Parcel in) {
                return new EvaluationItem(in);
            }

            @Override
            public EvaluationItem[] newArray(int size) {
                return new EvaluationItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(page_code);
            dest.writeByte((byte) (del ? 1 : 0));
            dest.writeString(bg_img);
            dest.writeString(content_img);
            dest.writeString(question);
            dest.writeInt(style);
            dest.writeInt(clean);
            dest.writeInt(option_type);
            dest.writeTypedList(option_list);
            dest.writeStringList(content);
            dest.writeByte((byte) (isLast ? 1 : 0));
            dest.writeInt(animalType);
        }
    }

    public static class TitleItem implements Parcelable {
        /**
         * name : 没基础,就喜欢
         */
        public String name;
        public String subtitle;

        /**
         * Not written by writeToParcel, so a TitleItem rebuilt from a parcel always starts with
         * isSelected false.
         */
        public boolean isSelected;

        /**
         * Reads name and then subtitle, which matches the order writeToParcel uses.
         */
        public TitleItem(Parcel in) {
            name = in.readString();
            subtitle = in.readString();
        }

        public static final Creator<TitleItem> CREATOR = new Creator<TitleItem>() {
            @Override
            public TitleItem createFromParcel(Parcel in) {
                return new TitleItem(in);
            }

            @Override
            public TitleItem[] newArray(int size) {
                return new TitleItem[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(subtitle);
        }
    }
}
