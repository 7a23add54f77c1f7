/*
 * Collects shared string constants and static helpers: a connectivity check, a check and request
 * for the external storage read and write permissions, and formatting of today and earlier days as
 * yyyy-MM-dd strings. The helpers keep no state between calls. checkPermission and
 * requestPermission use the same permission array, so a check is followed by a request only when
 * it fails.
 */
package com.drametec.SpinReward.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Commons {
    public static final String QUOTE = "Quotes";
    public static final String STATUS = "Status";
    public static final String CATEGORY = "Category";
    public static final String INTERSTITIAL_ADS_COUNTER="1";
    public static final int COUNTERCHECK = 3;



    public static final String KEY_SPIN_REWARD = "Spin Rewards";
    public static final String KEY_SPIN_REWARD_DATE="date key";
    public static final String KEY_USER = "user key";
    public static final String KEY_PHONE = "phone key";
    public static final String KEY_IS_LOGGED_IN = "Logged In";
    public static final String KEY_FIREBASE_USER = "Firebase User key";
    public static final String WITHDRAW = "withdraw";

    public static final String KEY_REFER = "refer";
    public static final String KEY_SPONSER = "sponser";
    public static final String KEY_API_KEY = "api key";



    /**
     * Passed with the request and handed back to the activity's onRequestPermissionsResult, so
     * that callback can tell this request apart from others.
     */
    private static final int REQUEST_PERMISSION_CODE = 233;
    private static final String[] REQUEST_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    public static boolean isConnestedToInternet(Context context){
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true as soon as any listed network reports CONNECTED; a missing service or a
        // null list falls through to false.
        if(connectivityManager != null){
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if(info != null)
                for (int i = 0; i < info.length; i++) {
                    if(info [i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
                }
        }
        return false;
    }


    public static boolean checkPermission(Context context){
        // Before API 23 permissions are granted at install time, so there is nothing to check at
        // runtime.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            return true;
        }else{
            // Both storage permissions must be granted; the first one missing makes the result
            // false.
            for (String permission : REQUEST_PERMISSIONS){
                if(ActivityCompat.checkSelfPermission(context,permission) != PackageManager.PERMISSION_GRANTED)
                    return false;
            }
            return true;
        }
    }

    public static void requestPermission(Context context){
        // The cast needs an Activity context; any other Context throws ClassCastException.
        ActivityCompat.requestPermissions((Activity) context,REQUEST_PERMISSIONS,REQUEST_PERMISSION_CODE);
    }
    public static String todayDateCreate(){
        DateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        return dateFormat.format(cal.getTime());
    }

    // Returns today and the 59 days before it, newest first
    public static ArrayList<String> getDate(){
        ArrayList<String> dateList = new ArrayList<>();
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        SimpleDateFormat simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
        // The day of month only seeds the counter, so the loop body runs exactly 60 times on any
        // day, e.g. day 5 counts from 5 down to -54.
        int date = gregorianCalendar.get(GregorianCalendar.DAY_OF_MONTH);
        int today_date = date;
        while (date>today_date-60){
            dateList.add(simpleDateFormat.format(gregorianCalendar.getTime()));
            // Adding -1 to DAY_OF_MONTH rolls back across month and year boundaries, so the
            // strings stay consecutive calendar dates.
            gregorianCalendar.add(GregorianCalendar.DAY_OF_MONTH, -1);
            date--;
        }
        return dateList;
    }
}
