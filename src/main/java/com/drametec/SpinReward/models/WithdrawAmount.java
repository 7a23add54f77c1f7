/*
 * Holds a withdrawal record: the same ten user fields as the profile model, plus a gateway string
 * and an integer amount. Objects are filled through the constructors or the setters, and the
 * getters return the stored values unchanged. Unlike the profile model, it does not implement
 * Parcelable, so it cannot be put in a Parcel or an Intent as it stands.
 */
package com.drametec.SpinReward.models;

public class WithdrawAmount {
    private String key;
    private String name;
    private String phone_number;
    /**
     * Stored separately from amount, and nothing here ties the two together or checks either one
     * against the other.
     */
    private int point;
    private String refer;
    private String sponser;
    private String register_date;
    private String paytm;
    private String paypal;
    private String daily_coin_date;
    /**
     * Free-form string, and nothing in this class restricts which gateway names are allowed.
     */
    private String gateWay;
    /**
     * Whole-number amount with no bounds check here, so zero or negative values are stored as
     * given.
     */
    private int amount;


    /**
     * Leaves every string null and point and amount at 0, ready to be filled through the setters.
     */
    public WithdrawAmount() {
    }

    /**
     * Leaves key null, so a record built this way needs setKey before anything that looks records
     * up by key.
     */
    public WithdrawAmount(String name, String phone_number, int point, String refer, String sponser, String register_date, String paytm, String paypal, String daily_coin_date, String gateWay, int amount) {
        this.name = name;
        this.phone_number = phone_number;
        this.point = point;
        this.refer = refer;
        this.sponser = sponser;
        this.register_date = register_date;
        this.paytm = paytm;
        this.paypal = paypal;
        this.daily_coin_date = daily_coin_date;
        this.gateWay = gateWay;
        this.amount = amount;
    }

    /**
     * Same as the eleven-argument constructor, but also sets the key.
     */
    public WithdrawAmount(String key, String name, String phone_number, int point, String refer, String sponser, String register_date, String paytm, String paypal, String daily_coin_date, String gateWay, int amount) {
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
        this.gateWay = gateWay;
        this.amount = amount;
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

    public void setPoint(int point) {
        this.point = point;
    }

    public String getRefer() {
        return refer;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public String getSponser() {
        return sponser;
    }

    public void setSponser(String sponser) {
        this.sponser = sponser;
    }

    public String getRegister_date() {
        return register_date;
    }

    public void setRegister_date(String register_date) {
        this.register_date = register_date;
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

    public String getDaily_coin_date() {
        return daily_coin_date;
    }

    public void setDaily_coin_date(String daily_coin_date) {
        this.daily_coin_date = daily_coin_date;
    }

    public String getGateWay() {
        return gateWay;
    }

    public void setGateWay(String gateWay) {
        this.gateWay = gateWay;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Stores any int without validation, including values larger than point.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }
}
