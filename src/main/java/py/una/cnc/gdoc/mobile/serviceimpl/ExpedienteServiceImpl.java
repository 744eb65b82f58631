/*
 * Fetches the list of expedientes matching an institution code, a cedula, an optional number and a
 * situation, by filling placeholders in a configured URL template, running it on a ServerCallAsync
 * and parsing the JSON in the success callback. Results go to the caller's AsyncCallback, never
 * back by return value.
 */
package py.una.cnc.gdoc.mobile.serviceimpl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import py.una.cnc.gdoc.mobile.gdroid.Config;
import py.una.cnc.gdoc.mobile.model.Expediente;
import py.una.cnc.gdoc.mobile.services.ExpedienteService;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.ServerCallAsync;
import py.una.cnc.mobile.android.core.Util;

public class ExpedienteServiceImpl implements ExpedienteService{
	private static final String KEY_EXPEDIENTES = "expedientes";
	private static final String ANHO_EXPEDIENTE = "anhoExpediente";
	private static final String NRO_EXPEDIENTE = "nroExpediente";
	private static final String NOMBRE_TRAMITE = "nombreTramite";

	/**
	 * An absent or JSON null "expedientes" key gives an empty list rather than null; unparseable
	 * JSON goes to onFailure.
	 */
	@Override
	public void list(final AsyncCallback<List<Expediente>> asyncCallback, String codInst, String cedula, Long nroExpediente,
			String situacionExpediente) {
		ServerCallAsync serverCallAsync = new ServerCallAsync();
		serverCallAsync.setAsyncCallback(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (!jsonObject.isNull(KEY_EXPEDIENTES)) {
						asyncCallback.onSuccess(getExpedienteList(jsonObject));
					} else {
						asyncCallback.onSuccess(new ArrayList<Expediente>());
					}
				} catch (Exception e) {
					asyncCallback.onFailure(e);
				}
			}
			@Override
			public void onFailure(Throwable caught) {
				asyncCallback.onFailure(caught);
			}
		});
		
		String url = Config.GDOC_SERVICES_URL_EXPEDIENTE_LIST;
		url = url
				.replace(":codInst", encodeParam(codInst))
				.replace(":cedula", encodeParam(cedula));
		// A zero number blanks the ":nroExpediente" placeholder, so the search is not limited to
		// number 0; a null number fails when it is unboxed for the comparison.
		String nro = "";
		if (nroExpediente != 0) nro = String.valueOf(nroExpediente);
		url = url.replace(":nroExpediente", nro).replace(":situacionExp", encodeParam(situacionExpediente));
		serverCallAsync.execute(url);
	}

	/**
	 * UTF-8 is always supported, so the checked exception is rethrown unchecked.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Strict parsing: a non-object entry or missing field throws JSONException, which fails the
	 * whole list through onFailure; unparseable numbers become 0.
	 */
	private List<Expediente> getExpedienteList(JSONObject jsonObject) throws JSONException {
		List<Expediente> expedienteList = new ArrayList<Expediente>();
		JSONArray JSexpedientes = jsonObject.getJSONArray(KEY_EXPEDIENTES);
		int len = JSexpedientes.length();
		
		for (int i = 0; i < len; i++) {
			JSONObject jsonExpediente = JSexpedientes.getJSONObject(i);
			Expediente expediente = new Expediente();
			expediente.setNumero(Util.getStringToLong(jsonExpediente.getString(NRO_EXPEDIENTE)));
			expediente.setAnho(Util.getStringToInt(jsonExpediente.getString(ANHO_EXPEDIENTE)));
			expediente.setNombreTramite(jsonExpediente.getString(NOMBRE_TRAMITE));
			expedienteList.add(expediente);
		}
		
		return expedienteList;
	}
	
}
