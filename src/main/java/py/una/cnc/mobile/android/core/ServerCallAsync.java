/*
 * Performs an HTTP GET or a form-encoded POST on a background thread and hands the response body
 * to an AsyncCallback on the UI thread. Errors travel from doInBackground to onPostExecute inside
 * the result string itself, as a JSON object with a "serverCallError" key, so onPostExecute
 * decides between onSuccess and onFailure by parsing that text. setPost, setNameValuePairs and
 * setAsyncCallback must be called before execute.
 */
package py.una.cnc.mobile.android.core;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class ServerCallAsync extends AsyncTask<String, Void, String>{
	/**
	 * One static client is shared by every instance, so all calls reuse the same connection
	 * handling and cookies.
	 */
	private static final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
	private AsyncCallback<String> asyncCallback;
	private boolean post;
	private List<NameValuePair> nameValuePairs;
	
	public boolean isPost() {
		return post;
	}
	public void setPost(boolean post) {
		this.post = post;
	}

	public void setAsyncCallback(AsyncCallback<String> asyncCallback){
		this.asyncCallback = asyncCallback;
	}
	
	/**
	 * With several URLs, the bodies are joined into one string; line breaks are dropped because
	 * readLine strips them.
	 */
	@Override
	protected String doInBackground(String... urls) {
		String response;
        try {
        	response = "";
            for (String url : urls) {
                HttpResponse httpResponse;
                System.out.println("INVOCANDO URL: " + url);
                if (isPost()) {
                	HttpPost httpPost = new HttpPost(url);
                	if (getNameValuePairs() != null) {
                		httpPost.setEntity(new UrlEncodedFormEntity(getNameValuePairs()));
                	}
                	httpResponse = defaultHttpClient.execute(httpPost);
                } else {
                    HttpGet httpGet = new HttpGet(url);
                    httpResponse = defaultHttpClient.execute(httpGet);
                }
                InputStream content = httpResponse.getEntity().getContent();

                BufferedReader buffer = new BufferedReader(
                        new InputStreamReader(content));
                String s;
                try {
                    while ((s = buffer.readLine()) != null) {
                        response += s;
                    }
                } finally {
                    buffer.close();
                }
            }
        } catch (Exception ex) {
        	JSONObject error = new JSONObject();
        	try{
        		error.put("serverCallError", ex.getMessage() != null ? ex.getMessage() : ex.toString());
        	}catch (Exception ee){}
            response = error.toString();
        }
        return response;
	}
	
	public List<NameValuePair> getNameValuePairs() {
		return nameValuePairs;
	}

	public void setNameValuePairs(List<NameValuePair> nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
	}

	/**
	 * A null or blank result is turned into an error object, so an empty body reaches onFailure
	 * rather than onSuccess.
	 */
	@Override
	protected void onPostExecute(String result) {
		try {
			if (result == null || result.trim().length() == 0) {
				result = "{\"serverCallError\":\"El servidor no retornó ningún resultado\"}";
			}
			JSONObject jsonObject = new JSONObject(result);
			// A successful body must itself parse as a JSON object, or the catch below reports
			// onFailure; a body holding a non-null "serverCallError" key is also treated as a
			// failure.
			if (jsonObject.isNull("serverCallError")) {
				System.out.println(result);
				asyncCallback.onSuccess(result);
			} else {
				Throwable caught = new Throwable(jsonObject.get("serverCallError").toString());
				asyncCallback.onFailure(caught);
			}
		} catch (Exception e) {
			e.printStackTrace();
			asyncCallback.onFailure(e);
		}
    }
}
