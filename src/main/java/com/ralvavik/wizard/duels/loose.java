/*
 * Result screen for a lost duel: it sets the loss text, starts loading an interstitial ad, and
 * makes its three buttons visible once the ad is closed or fails to load. The ad instance and the
 * buttons are fields so the listener callbacks, which fire after onCreate, can reach them. Replay
 * and more each restart the task on another screen, share opens a chooser for plain text, and Back
 * restarts the task on home.
 */
package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class loose  extends Activity{
	
	/**
	 * Kept as fields so the ad callbacks can change their visibility after onCreate has returned.
	 */
	ImageButton again;
	ImageButton more;
	ImageButton share;
	
	 /**
	  * Field so onAdLoaded can show the same instance that did the loading.
	  */
	 InterstitialAd mInterstitialAd;
	 

     @Override

     protected void onCreate(Bundle savedInstanceState) {

             super.onCreate(savedInstanceState);
             setContentView(R.layout.win);
             
             
             
             mInterstitialAd = new InterstitialAd(this);

             mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

             // A default request with no extra options.
             AdRequest adRequest = new AdRequest.Builder().build();

             // Begin loading your interstitial.
             
             mInterstitialAd.loadAd(adRequest);


             TextView result = (TextView) findViewById(R.id.result);
             again  = (ImageButton) findViewById(R.id.again);
             more = (ImageButton) findViewById(R.id.more);
             share = (ImageButton) findViewById(R.id.share);
             
             
             
             // The listener is attached after loadAd was started, so the callbacks below are what
             // carry the screen on from here.
             mInterstitialAd.setAdListener(new AdListener() {
            	 
            	 
            	 public void onAdLoaded(){
            		 
            		 // Shows the ad as soon as it is ready, covering the result screen until it is
            		 // closed.
            		 mInterstitialAd.show();
            		 
            	 }
            	 

                 @Override

                 public void onAdClosed() {
                	 
                	 // Closing the ad is one of the two paths that make the buttons visible; the
                	 // failure callback below is the other, so a failed load still leaves the
                	 // buttons usable.
                	 again.setVisibility(android.view.View.VISIBLE);
         	        more.setVisibility(android.view.View.VISIBLE);
         	        share.setVisibility(android.view.View.VISIBLE);

         	       
                 }

                 @Override
                 public void onAdFailedToLoad(int errorCode) {
                	 
                	 // Same three calls as onAdClosed, so the screen ends up the same whether or
                	 // not an ad was shown.
                	 again.setVisibility(android.view.View.VISIBLE);
          	        more.setVisibility(android.view.View.VISIBLE);
          	        share.setVisibility(android.view.View.VISIBLE);

                 }

         });

             // The loss string is what sets this screen apart, since it inflates the same layout
             // as win.
             result.setText(R.string.loose);
             
             
             again.setOnClickListener(new View.OnClickListener() {
     
     						public void onClick(View arg0) {



        				// Replay clears the task so the new wizard screen starts with no result
        				// screen left below it.
        				Intent i = new Intent();
        	            	i.setClass(loose.this, wizard.class);
        	            	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	            	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	            	startActivity(i);



					}

             });
             
             more.setOnClickListener(new View.OnClickListener() {
     
     						public void onClick(View arg0) {



        				// Opens littlewiz the same way, as the only screen of a fresh task.
        				Intent i = new Intent();
        	            	i.setClass(loose.this, littlewiz.class);
        	            	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        	            	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	            	startActivity(i);



					}

             });
             
             share.setOnClickListener(new View.OnClickListener() {
         		      
         		    
         		        
         		   public void onClick(View arg0) {
         		    	
         		    	
         		    	 // ACTION_SEND with type text/plain lets any app that accepts plain text
         		    	 // receive the store page address; createChooser shows the picker even if
         		    	 // a default app is set.
         		    	 Intent shareintent = new Intent(Intent.ACTION_SEND);
                         shareintent.setType("text/plain");
                         shareintent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.ralvavik.wizard.duels");
                         loose.this.startActivity(Intent.createChooser(shareintent, "Share..."));
         		    	
         		    }
         		    });

     }
     
     @Override
     public void onBackPressed() {
     	
     	// Back opens home and clears the task, so a further Back leaves the app rather than
     	// returning here or to the duel.
     	Intent i = new Intent(); 
         i.setClass(this, home.class);
         i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
         startActivity(i);
     }

	

}
