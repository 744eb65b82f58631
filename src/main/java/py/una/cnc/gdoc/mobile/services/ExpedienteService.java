/*
 * Declares the asynchronous search for expedientes, with results delivered through the
 * AsyncCallback.
 */
package py.una.cnc.gdoc.mobile.services;

import java.util.List;

import py.una.cnc.gdoc.mobile.model.Expediente;
import py.una.cnc.mobile.android.core.AsyncCallback;

public interface ExpedienteService{
	void list(AsyncCallback<List<Expediente>> asyncCallback, String codInst, String cedula, Long nroExpediente, String situacionExpediente);
}
