package py.una.cnc.mobile.android.core.services;

import java.util.List;

import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.model.Institucion;

/**
 * Institucion service.
 */
public interface InstitucionService {
	
	/**
	 * Obtener lista de todas las instituciones registradas.
	 *
	 * @param callback the callback
	 */
	public void list(AsyncCallback<List<Institucion>> callback);
}
