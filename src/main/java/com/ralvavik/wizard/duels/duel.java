/*
 * Shows a full-screen duel layout that works as one large tap target: a tap anywhere on it opens
 * the wizard screen, and Back opens home, both as a fresh task.
 */
package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class duel extends Activity {
	
	@Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.duel);
        
       // The whole frame gets the click listener, so any tap on the screen counts.
       FrameLayout duelLayout = (FrameLayout) findViewById(R.id.duellay);
        duelLayout.setOnClickListener(new View.OnClickListener() {
 
            public void onClick(View v) {
            	
            	Intent i = new Intent();
            	i.setClass(duel.this, wizard.class);
            	// NEW_TASK together with CLEAR_TASK empties the current task, so the started
            	// screen is the only one left and Back cannot reach this one.
            	i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            	startActivity(i);
        		
            }
        });
    }
	
	@Override
	public void onBackPressed() {
		
		Intent i = new Intent(); 
        i.setClass(this, home.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
	}
	
}
