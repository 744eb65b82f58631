/*
 * Declares the asynchronous lookups for one expediente's details and its activities, with results
 * delivered through the AsyncCallback instead of a return value.
 */
package py.una.cnc.gdoc.mobile.services;

import java.util.List;

import py.una.cnc.gdoc.mobile.model.ActividadItem;
import py.una.cnc.gdoc.mobile.model.ExpedienteInfo;
import py.una.cnc.mobile.android.core.AsyncCallback;

public interface ExpedienteInfoService{
	void get(AsyncCallback<ExpedienteInfo> asyncCallback, String codInst, Integer anhoExpediente, Long nroExpediente, String cedula);

	void getActivities(AsyncCallback<List<ActividadItem>> asyncCallback, String codInst, Integer anhoExpediente, Long nroExpediente);
}
