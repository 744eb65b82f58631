/*
 * Looks up a single expediente and its list of activities by filling placeholders in configured
 * URL templates, running each request on a ServerCallAsync and turning the returned JSON into
 * model objects inside the success callback. Both public methods share the same URL filling and
 * parameter encoding, and report to the caller only through the AsyncCallback it passes in, never
 * by return value. The callback is attached before execute, because ServerCallAsync calls it once
 * the request finishes.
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
import py.una.cnc.gdoc.mobile.model.ActividadItem;
import py.una.cnc.gdoc.mobile.model.ExpedienteInfo;
import py.una.cnc.gdoc.mobile.services.ExpedienteInfoService;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.ServerCallAsync;
import py.una.cnc.mobile.android.core.Util;

public class ExpedienteInfoServiceImpl implements ExpedienteInfoService{
	private static final String KEY_EXPEDIENTE = "expediente";
	private static final String KEY_ACTIVIDADES = "actividades";
	
	// Propiedades del expediente
	private static final String ANHO_EXPEDIENTE = "anhoExpediente";
	private static final String NRO_EXPEDIENTE = "nroExpediente";
	private static final String STATUS = "status";
	private static final String NOMBRE_TRAMITE = "nombreTramite";
	private static final String SOLICITANTE = "solicitante";
	private static final String CEDULA = "cedula";
	private static final String TEMA_GENERAL = "temaGeneral";
	private static final String FECHA_INICIO = "fechaInicio";
	private static final String FECHA_STATUS = "fechaStatus";
	private static final String OBS_STATUS = "obsStatusSolicitud";

	/**
	 * A response whose "expediente" key is missing or JSON null gives onSuccess(null), while text
	 * that is not JSON or lacks a field inside the object goes to onFailure through the catch.
	 */
	@Override
	public void get(final AsyncCallback<ExpedienteInfo> asyncCallback, String codInst, Integer anhoExpediente, Long nroExpediente, String cedula) {
		ServerCallAsync serverCallAsync = new ServerCallAsync();
		serverCallAsync.setAsyncCallback(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (!jsonObject.isNull(KEY_EXPEDIENTE)) {
						asyncCallback.onSuccess(getExpedienteInfo(jsonObject));
					} else {
						asyncCallback.onSuccess(null);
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
		
		String urlBase = Config.GDOC_SERVICES_URL_EXPEDIENTE_DET;
		serverCallAsync.execute(getReplacedUrl(urlBase, nroExpediente, anhoExpediente, codInst, cedula));
	}
	
	/**
	 * A zero number blanks its placeholder instead of writing "0": nroExpediente 0 with
	 * anhoExpediente 2020 leaves ":nroExpediente" empty and puts "2020". The numbers must be
	 * non-null, since comparing them with 0 unboxes them.
	 */
	private String getReplacedUrl(String urlBase, Long nroExpediente, Integer anhoExpediente, String codInst, String cedula) {
		String nroExp = "";
		if (nroExpediente != 0) nroExp = String.valueOf(nroExpediente);
		String anhoExp = "";
		if (anhoExpediente != 0) anhoExp = String.valueOf(anhoExpediente);
		// Only the text parameters are URL-encoded, and String.replace fills every occurrence of a
		// placeholder, not just the first.
		return urlBase
				.replace(":codInst", encodeParam(codInst))
				.replace(":nroExpediente", nroExp)
				.replace(":anhoExpediente", anhoExp)
				.replace(":cedula", encodeParam(cedula));
	}

	/**
	 * Uses form encoding, so a space becomes "+"; UTF-8 is always supported, so the checked
	 * exception is rethrown unchecked. A null value is not accepted by URLEncoder.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * getString throws JSONException for any missing key, which get reports through onFailure; the
	 * year and number arrive as strings and any unparseable one becomes 0 through Util.
	 */
	private ExpedienteInfo getExpedienteInfo(JSONObject jsonObject) throws JSONException {
		ExpedienteInfo expedienteInfo = new ExpedienteInfo();
		JSONObject jsonExpediente = jsonObject.getJSONObject(KEY_EXPEDIENTE);
		expedienteInfo.setAnhoExpediente(Util.getStringToInt(jsonExpediente.getString(ANHO_EXPEDIENTE)));
		expedienteInfo.setNroExpediente(Util.getStringToLong(jsonExpediente.getString(NRO_EXPEDIENTE)));
		expedienteInfo.setStatusSolicitud(jsonExpediente.getString(STATUS));
		expedienteInfo.setNombreTramite(jsonExpediente.getString(NOMBRE_TRAMITE));
		expedienteInfo.setSolicitante(jsonExpediente.getString(SOLICITANTE));
		expedienteInfo.setCedula(jsonExpediente.getString(CEDULA));
		expedienteInfo.setTemaGeneral(jsonExpediente.getString(TEMA_GENERAL));
		expedienteInfo.setFechaInicio(jsonExpediente.getString(FECHA_INICIO));
		expedienteInfo.setFechaStatus(jsonExpediente.getString(FECHA_STATUS));
		expedienteInfo.setObservacion(jsonExpediente.getString(OBS_STATUS));
		return expedienteInfo;
	}

	/**
	 * Same flow as get, but an absent or JSON null "actividades" key gives onSuccess(null).
	 */
	@Override
	public void getActivities(final AsyncCallback<List<ActividadItem>> asyncCallback, String codInst, Integer anhoExpediente, Long nroExpediente) {
		ServerCallAsync serverCallAsync = new ServerCallAsync();
		serverCallAsync.setAsyncCallback(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (!jsonObject.isNull(KEY_ACTIVIDADES)) {
						asyncCallback.onSuccess(getActivityList(jsonObject));
					} else {
						asyncCallback.onSuccess(null);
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
		
		String urlBase = Config.GDOC_SERVICES_URL_EXPEDIENTE_ACTIVIDADES;
		// An empty cedula blanks the ":cedula" placeholder in the activities URL.
		serverCallAsync.execute(getReplacedUrl(urlBase, nroExpediente, anhoExpediente, codInst, ""));
	}

	/**
	 * Lenient parsing: a missing array gives an empty list, entries that are not objects are
	 * skipped, and missing fields become empty strings, so one bad entry never fails the whole
	 * call.
	 */
	private List<ActividadItem> getActivityList(JSONObject jsonObject) {
		List<ActividadItem> activityList = new ArrayList<ActividadItem>();
		JSONArray jsonArray;
		try {
			jsonArray = jsonObject.getJSONArray(KEY_ACTIVIDADES);
			if (jsonArray == null) {
				return activityList;
			}
		} catch (JSONException e1) {
			return activityList;
		}

		int len = jsonArray.length();
		for (int i = 0; i < len; i++) {
			JSONObject jo;
			try {
				jo = jsonArray.getJSONObject(i);
			} catch (JSONException e) {
				continue;
			}

			String seccion = getJSONObjectValue("seccion", jo);
			String asunto = getJSONObjectValue("asunto", jo);
			String fechaEntrada = getJSONObjectValue("fechaEntrada", jo);
			String fechaSalida = getJSONObjectValue("fechaSalida", jo);
			String estadoEnSeccion = getJSONObjectValue("estadoEnSeccion", jo);
			String funcionario = getJSONObjectValue("funcionario", jo);
			String obs = getJSONObjectValue("observacionesPublicas", jo);

			ActividadItem actividadItem = new ActividadItem();
			actividadItem.setSeccion(seccion);
			actividadItem.setAsunto(asunto);
			// The number is the 1-based position in the JSON array, counting skipped entries: if
			// entry 0 is not an object, the first item added gets number 2.
			actividadItem.setNroActividad(i + 1);
			actividadItem.setFechaEntrada(fechaEntrada);
			actividadItem.setFechaSalida(fechaSalida);
			actividadItem.setEstadoEnSeccion(estadoEnSeccion);
			actividadItem.setFuncionario(funcionario);
			actividadItem.setObservacion(obs);
			activityList.add(actividadItem);
		}

		return activityList;
	}
	
	/**
	 * Returns "" for a missing key or JSON null, and the text of any other value, so the number 5
	 * becomes "5".
	 */
	private String getJSONObjectValue(String key, JSONObject jo) {
		String s = "";
		try {
			Object o = jo.get(key);
			s = (o != null && o != JSONObject.NULL) ? o.toString() : "";
		} catch (JSONException e) {
		}
		return s;
	}
	
}
