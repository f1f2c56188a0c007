/*
 * Splash screen that leaves only through the ad listener: it starts loading an interstitial, shows
 * it once loaded, and opens home either after the user closes it or at once if loading fails. Both
 * exits clear the task so the splash is not left below home. No other code here moves on, so until
 * one of those callbacks fires the splash stays on screen.
 */
package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class splash extends Activity{

	
	 /**
	  * Field so onAdLoaded can show the same instance that loaded.
	  */
	 InterstitialAd mInterstitialAd;

	    @Override
	    public void onCreate(Bundle icicle) {
	        super.onCreate(icicle);
	        this.setContentView(R.layout.splashscreen);
	        


	            mInterstitialAd = new InterstitialAd(this);

	            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

	            AdRequest adRequest = new AdRequest.Builder().build();

	            // Begin loading your interstitial.
	            
	            mInterstitialAd.loadAd(adRequest);
	            
	            
	           
	       

	        mInterstitialAd.setAdListener(new AdListener() {
	        	
	        	
	        	@Override
	            public void onAdLoaded() {
	        	
	        		// Showing the ad does not leave the splash; that waits for onAdClosed.
	        		mInterstitialAd.show();
	        		
	        		
	        	}
	          
	        	@Override
	            public void onAdFailedToLoad(int errorCode) {
	        		
	        		
	        		// On failure home opens straight away, so startup still goes on without an ad.
	        		Intent i = new Intent(); 
		               i.setClass(splash.this, home.class);
		               i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		               i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		               startActivity(i);
	        		
	        	}
	        	
	          
	            @Override
	            public void onAdClosed() {
	            	
	            	
	            	// Clearing the task removes the splash, so Back from home cannot return to it.
	            	Intent i = new Intent(); 
		               i.setClass(splash.this, home.class);
		               i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		               i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		               startActivity(i);

	            }

	    });
	        
	   
	
	    }
}
