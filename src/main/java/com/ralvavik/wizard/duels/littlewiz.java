package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened by More on the win and loose screens.
 */
public class littlewiz extends Activity {

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.littlewiz);
	}

}
