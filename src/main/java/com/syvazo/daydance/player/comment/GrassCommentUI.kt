/*
 * Carries four nullable strings (uid, gid, commentTotal, pointCid) between Android components as a
 * Parcelable. equals and hashCode compare all four fields, so instances with equal values match in
 * sets and maps, even though commentTotal and pointCid can be changed after creation.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a Parcel
 * reads values back by position.
 */
package com.syvazo.daydance.player.comment

import android.os.Parcel
import android.os.Parcelable

class GrassCommentUI(
    val uid: String?,
    val gid: String?,
    var commentTotal: String?,
    var pointCid: String?
) : Parcelable {


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GrassCommentUI) {
            return false
        }
        if (uid != other.uid) {
            return false
        }
        if (gid != other.gid) {
            return false
        }
        if (commentTotal != other.commentTotal) {
            return false
        }
        if (pointCid != other.pointCid) {
            return false
        }
        return true
    }

    /**
     * Combines the field hashes with the multiplier 31 and treats null as 0, so an instance with
     * all fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (gid?.hashCode() ?: 0)
        result = 31 * result + (commentTotal?.hashCode() ?: 0)
        result = 31 * result + (pointCid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GrassCommentUI(uid=$uid, gid=$gid, comment_total=$commentTotal, point_cid=$pointCid)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(uid)
        writeString(gid)
        writeString(commentTotal)
        writeString(pointCid)
    }

    companion object CREATOR : Parcelable.Creator<GrassCommentUI> {
        /**
         * Reads the strings in the order writeToParcel wrote them: uid, gid, commentTotal,
         * pointCid.
         */
        override fun createFromParcel(parcel: Parcel): GrassCommentUI {
            return parcel.run {
                GrassCommentUI(
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

        }

        override fun newArray(size: Int): Array<GrassCommentUI?> {
            return arrayOfNulls(size)
        }
    }
}
