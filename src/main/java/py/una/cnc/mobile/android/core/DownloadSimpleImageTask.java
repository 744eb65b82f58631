/*
 * Downloads an image from the URL given to execute and decodes it into a Bitmap on a background
 * thread, then reports to the callback on the UI thread. Any error during the download is kept in
 * a field and reported as onFailure instead of a result.
 */
package py.una.cnc.mobile.android.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class DownloadSimpleImageTask extends AsyncTask<String, Void, Bitmap>{
	private AsyncCallback<Bitmap> asyncCallback;
	private Exception error;

	@Override
	protected Bitmap doInBackground(String... params) {
		Bitmap image = null;
		try {
			System.out.println(params[0]);
			InputStream in = new URL(params[0]).openStream();
			// decodeStream may return null for data that is not an image, which reaches onSuccess
			// as null rather than as an error.
			image = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
			error = e;
		}
		
		return image;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// The callback must be set before execute, as it is used here without a null check.
		if (error != null) {
			asyncCallback.onFailure(error);
		} else {
			asyncCallback.onSuccess(result);
		}
	}

	public void setAsyncCallback(AsyncCallback<Bitmap> asyncCallback) {
		this.asyncCallback = asyncCallback;
	}
	
}
