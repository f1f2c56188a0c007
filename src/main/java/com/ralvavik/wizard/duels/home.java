/*
 * Main menu that wires its two buttons once the layout is set: one opens the wizard screen, the
 * other the duel screen, each stacked above this menu.
 */
package com.ralvavik.wizard.duels;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class home extends Activity {

	private Button play;
	private Button howto;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		
	

		// Must follow setContentView, since findViewById only finds views in the layout already
		// inflated.
		addListenerOnButton();

	}

	public void addListenerOnButton() {

		play = (Button) findViewById(R.id.Play);
		
		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View arg0) {

				// Without task flags the new screen stacks above this menu instead of replacing
				// it.
				Intent i = new Intent(home.this, wizard.class);
				startActivity(i);

			}

		});

		howto = (Button) findViewById(R.id.howtoplay);
		
		
		howto.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View arg0) {

				Intent i = new Intent(home.this, duel.class);
				startActivity(i);

			}

		});

	}

}
