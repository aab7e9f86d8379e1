/*
 * Holds one riddle, a message and its answer. LoganSquare fills it from JSON, and it is passed to
 * the detail screen as a Parcelable.
 */
package com.taltelin.vidukathaigal;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The generated mapper reads the JSON keys "message" and "answer" into the package-private fields,
 * using the public no-argument constructor.
 */
@JsonObject
public class RiddleEntity implements Parcelable {

    @JsonField
    String message;

    @JsonField
    String answer;

    public RiddleEntity() {
    }

    /**
     * Fields are read in the same order writeToParcel writes them, and swapping either order would
     * swap question and answer.
     */
    private RiddleEntity(Parcel in) {
        message = in.readString();
        answer = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(answer);
    }

    /**
     * Android finds the parcel factory through a static field named exactly CREATOR, which
     * getParcelableExtra relies on.
     */
    public static final Creator<RiddleEntity> CREATOR = new Creator<RiddleEntity>() {
        @Override
        public RiddleEntity createFromParcel(Parcel in) {
            return new RiddleEntity(in);
        }

        @Override
        public RiddleEntity[] newArray(int size) {
            return new RiddleEntity[size];
        }
    };
}
