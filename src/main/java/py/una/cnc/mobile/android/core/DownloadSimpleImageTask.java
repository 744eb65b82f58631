package py.una.cnc.mobile.android.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

public class DownloadSimpleImageTask extends AsyncTask<String, Void, Bitmap>{
	private AsyncCallback<Bitmap> asyncCallback;

	@Override
	protected Bitmap doInBackground(String... params) {
		Bitmap image = null;
		try {
			System.out.println(params[0]);
			InputStream in = new URL(params[0]).openStream();
			image = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			e.printStackTrace();
			asyncCallback.onFailure(e);
		}
		
		return image;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		asyncCallback.onSuccess(result);
	}

	public void setAsyncCallback(AsyncCallback<Bitmap> asyncCallback) {
		this.asyncCallback = asyncCallback;
	}
	
}
