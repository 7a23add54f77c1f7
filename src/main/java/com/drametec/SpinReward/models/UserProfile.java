/*
 * Holds one user's account record as plain strings plus an integer point balance, and can pass
 * through Android Parcels. A record is built in one of three ways: empty through the no-argument
 * constructor, from values with or without a key, or rebuilt from a Parcel by CREATOR.
 * writeToParcel and the Parcel constructor must handle the ten fields in the same order for a
 * round trip to work. Dates are kept as strings, and this class neither parses nor checks them.
 */
package com.drametec.SpinReward.models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProfile implements Parcelable {
    /**
     * Only the ten-argument constructor, the Parcel constructor or setKey fill this field, so a
     * profile made with the nine-argument constructor has a null key until setKey is called.
     */
    private String key;

    private String name;
    private String phone_number;
    private int point;
    private String refer;
    private String sponser;
    private String register_date;

    private String paytm;
    private String paypal;
    private String daily_coin_date;


    /**
     * Leaves every string field null and point at 0, so callers must fill fields through the
     * setters.
     */
    public UserProfile() {
    }

    public UserProfile(String name, String phone_number, int point, String refer, String sponser, String register_date, String paytm, String paypal,String daily_coin_date) {
        this.name = name;
        this.phone_number = phone_number;
        this.point = point;
        this.refer = refer;
        this.sponser = sponser;
        this.register_date = register_date;
        this.paytm = paytm;
        this.paypal = paypal;
        this.daily_coin_date = daily_coin_date;
    }

    public UserProfile(String key, String name, String phone_number, int point, String refer, String sponser, String register_date, String paytm, String paypal,String daily_coin_date) {
        this.key = key;
        this.name = name;
        this.phone_number = phone_number;
        this.point = point;
        this.refer = refer;
        this.sponser = sponser;
        this.register_date = register_date;
        this.paytm = paytm;
        this.paypal = paypal;
        this.daily_coin_date = daily_coin_date;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: key, name, phone_number, point,
     * refer, sponser, register_date, paytm, paypal, daily_coin_date. Adding, removing or
     * reordering a field here without the same change there makes later reads return the wrong
     * values.
     */
    protected UserProfile(Parcel in) {
        key = in.readString();
        name = in.readString();
        phone_number = in.readString();
        point = in.readInt();
        refer = in.readString();
        sponser = in.readString();
        register_date = in.readString();
        paytm = in.readString();
        paypal = in.readString();
        daily_coin_date = in.readString();
    }

    /**
     * Parcelable needs this static field so the framework can rebuild UserProfile objects and
     * arrays from a Parcel.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            // Returns an array with every slot null, sized for the framework to fill.
            return new UserProfile[size];
        }
    };

    public String getSponser() {
        return sponser;
    }

    public void setSponser(String sponser) {
        this.sponser = sponser;
    }

    public String getDaily_coin_date() {
        return daily_coin_date;
    }

    public void setDaily_coin_date(String daily_coin_date) {
        this.daily_coin_date = daily_coin_date;
    }

    public String getPaytm() {
        return paytm;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public String getPaypal() {
        return paypal;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPhone_number() {
        return phone_number;
    }
    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
    public int getPoint() {
        return point;
    }
    /**
     * Stores any int, including negative values, with no bounds check.
     */
    public void setPoint(int point) {
        this.point = point;
    }
    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null key or other null string is written as null and read back as null, so the order
        // of calls alone keeps fields aligned.
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(phone_number);
        dest.writeInt(point);
        dest.writeString(refer);
        dest.writeString(sponser);
        dest.writeString(register_date);
        dest.writeString(paytm);
        dest.writeString(paypal);
        dest.writeString(daily_coin_date);
    }
}
