package py.una.cnc.gdoc.mobile.gdroid.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import py.una.cnc.gdoc.mobile.gdroid.R;

/**
 * Activity principal para GDoc.
 * 
 * 
 */
public class GDocActivity extends Activity {

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView. Subclasses call super.onCreate
		// first, which keeps that order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * Asigna el titulo principal de la activity.
	 * 
	 * @param title
	 *            Un String con el titulo.
	 */
	public void setMainTitle(String title) {
		// This needs a layout containing textview_main_title to be set already, or findViewById
		// returns null.
		TextView textViewTitle = (TextView) findViewById(R.id.textview_main_title);
		textViewTitle.setText(title);
	}

	/**
	 * Hide loading o el view de espera.
	 */
	public void hideLoading() {
		// Oculta el view giratorio de espera.
		RelativeLayout loading = (RelativeLayout) findViewById(R.id.loading);
		// The null check allows repeated calls and layouts without a loading view. The parent is
		// assumed to be a LinearLayout.
		if (loading != null) {
			((LinearLayout) loading.getParent()).removeView(loading);
		}
	}

	/**
	 * Mostrar mensaje de error.
	 * 
	 * @param messageError El mensaje de error.
	 */
	protected void showError(String messageError) {
		Intent intent = new Intent(this, ErrorActivity.class);
		// The receiving activity must read this exact key.
		intent.putExtra(ErrorActivity.ERROR_MESSAGE, messageError);
		startActivity(intent);
	}
}
