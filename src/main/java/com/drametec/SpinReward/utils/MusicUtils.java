/*
 * Converts between playback milliseconds, a clock-style string and a seek bar progress on a 0 to
 * 10000 scale.
 */
package com.drametec.SpinReward.utils;

public class MusicUtils {
	// Maximum progress value of the seek bar
	public static final int MAX_PROGRESS = 10000;
	
	
	public String milliSecondsToTimer(long milliseconds){
		String finalTimerString = "";
		String secondsString = "";
 
		// Convert total duration into timer format
		int hours = (int)( milliseconds / (1000*60*60));
		int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		
		if(hours > 0){
			finalTimerString = hours + ":";
		}
		
		
		if(seconds < 10){
			secondsString = "0" + seconds;
		}else{
			secondsString = "" + seconds ;
		}
 
		// Minutes are not zero-padded: 3,725,000 ms gives 1 h, 2 min, 5 s and the string 1:2:05.
		finalTimerString = finalTimerString + minutes + ":" + secondsString;
 
		// return timer string
		return finalTimerString;
	}
	
	
	public int getProgressSeekBar(long currentDuration, long totalDuration){
		// For example 30,000 of 120,000 ms gives 2500.
		Double percentage = (((double)currentDuration) / totalDuration) * MAX_PROGRESS;
		return percentage.intValue();
	}
	
	public int progressToTimer(int progress, int totalDuration) {
		// Only whole seconds are kept, so progress 2500 of 125,400 ms gives 125 s × 0.25 = 31.25,
		// truncated to 31 and returned as 31000.
		totalDuration =  totalDuration / 1000;
		int currentDuration = (int) ( (((double)progress) / MAX_PROGRESS) * totalDuration );
 
		// return current duration in milliseconds
		return currentDuration * 1000;
	}
}
