/*
 * Checks how ServerCallAsync hands its outcome to AsyncCallback. A blank reply, a serverCallError
 * object or text that is not JSON all go to onFailure, and a real POST to the institutions URL
 * reaches onSuccess.
 */
package py.una.cnc.mobile.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.junit.Test;

import py.una.cnc.gdoc.mobile.gdroid.Config;
import py.una.cnc.gdoc.mobile.gdroid.PruebaGDoc;

public class ServerCallAsyncTest extends PruebaGDoc {
	/**
	 * These fields are shared by every call made through llamada, so each new call overwrites what
	 * the previous one stored.
	 */
	private String exito;
	private Throwable falla;

	private ServerCallAsync llamada() {
		ServerCallAsync serverCallAsync = new ServerCallAsync();
		serverCallAsync.setAsyncCallback(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				exito = result;
			}

			@Override
			public void onFailure(Throwable caught) {
				falla = caught;
			}
		});
		return serverCallAsync;
	}

	@Test
	public void respuestaVaciaConErrorOIlegibleVaAOnFailure() {
		// onPostExecute is called directly, with no request, to feed each reply text.
		llamada().onPostExecute(" ");
		assertEquals("El servidor no retornó ningún resultado", falla.getMessage());
		llamada().onPostExecute("{\"serverCallError\":\"Connection refused\"}");
		assertEquals("Connection refused", falla.getMessage());
		llamada().onPostExecute("<html>no es JSON</html>");
		assertTrue(falla instanceof JSONException);
		assertNull(exito);
	}

	@Test
	public void postConParesDevuelveLaRespuesta() throws Exception {
		ServerCallAsync post = llamada();
		post.setPost(true);
		post.setNameValuePairs(Arrays.<NameValuePair>asList(new BasicNameValuePair("cedula", "1234567")));
		post.execute(Config.GDOC_URL_INSTITUCIONES);
		// execute runs in the background, so the test polls until one of the two callbacks has
		// fired.
		esperar(() -> exito != null || falla != null);
		assertTrue(exito, exito.contains("Colegio Nacional"));
	}
}
