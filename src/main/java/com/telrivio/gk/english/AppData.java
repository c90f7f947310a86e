/*
 * Plain data holder that can be passed between Android components as a Parcelable. Its
 * constructors fill either a level with a percentage or a title with a description.
 */
package com.telrivio.gk.english;

import android.os.Parcel;
import android.os.Parcelable;

public class AppData implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor; newArray gives the typed array the
     * platform needs when it unparcels arrays.
     */
    public static final Creator<AppData> CREATOR = new Creator<AppData>() {

        public AppData createFromParcel(Parcel parcel) {

            return new AppData(parcel);
        }

        public AppData[] newArray(int size) {

            return new AppData[size];
        }
    };
    private String level;
    private double percentage;
    private int ID;
    private String title, desc;

    public AppData() {
    }

    /**
     * Reads level, percentage, title and desc in the same order that writeToParcel writes them.
     * Changing one order without the other shifts every later field.
     */
    public AppData(Parcel parcel) {


        this.level = parcel.readString();
        this.percentage = parcel.readDouble();
        this.title = parcel.readString();
        this.desc = parcel.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(level);
        dest.writeDouble(percentage);
        dest.writeString(title);
        dest.writeString(desc);
    }

    /**
     * The type of the second argument chooses between this constructor and the two-String one.
     * Each constructor leaves the other pair of fields null or 0.
     */
    public AppData(String level, double percentage) {
        this.level = level;
        this.percentage = percentage;
    }

    public AppData(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public double getPercentage() {
        return percentage;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public int getID() {
        return ID;
    }

    public void setID(int iD) {
        ID = iD;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
