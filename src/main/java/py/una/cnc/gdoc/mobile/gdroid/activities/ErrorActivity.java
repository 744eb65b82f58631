/*
 * Shows the message it receives in its intent under the ERROR_MESSAGE key in a single text view.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import py.una.cnc.gdoc.mobile.gdroid.R;

public class ErrorActivity extends Activity {
	
	/**
	 * Senders must use this exact key. Any other key leaves the message missing.
	 */
	public final static String ERROR_MESSAGE = "ERROR MESSAGE";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.error);
		
		// Get the message from the intent
		Intent intent = getIntent();
		String errorMessage = intent.getStringExtra(ERROR_MESSAGE);
		
		// Show the message in the text view
		TextView messageError = (TextView)findViewById(R.id.text_error_message);
		// A missing extra gives null here, so the text view shows no message.
		messageError.setText(errorMessage);
	}
}
