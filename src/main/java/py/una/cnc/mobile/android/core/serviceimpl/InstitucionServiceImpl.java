/*
 * Fetches the institution list from the server and parses it into Institucion objects for a
 * caller's callback. list starts a ServerCallAsync on Config.GDOC_URL_INSTITUCIONES; its string
 * result is parsed as a JSON object whose "instituciones" array getInstitucionList turns into a
 * list. Every outcome reaches the caller through exactly one onSuccess or onFailure: a network
 * failure, invalid JSON, a missing or null array, or a malformed entry all become onFailure.
 */
package py.una.cnc.mobile.android.core.serviceimpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import py.una.cnc.gdoc.mobile.gdroid.Config;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.ServerCallAsync;
import py.una.cnc.mobile.android.core.model.Institucion;
import py.una.cnc.mobile.android.core.services.InstitucionService;

public class InstitucionServiceImpl implements InstitucionService {
	private static final String KEY_INSTITUCIONES = "instituciones";
	
	@Override
	public void list(final AsyncCallback<List<Institucion>> asyncCallback) {
		ServerCallAsync serverCallAsync = new ServerCallAsync();
		serverCallAsync.setAsyncCallback(new AsyncCallback<String>() {
			@Override
			public void onSuccess(String result) {
				try {
					JSONObject jsonObject = new JSONObject(result);
					// isNull is true both when the key is absent and when it holds JSON null, so
					// both cases go to onFailure.
					if (!jsonObject.isNull(KEY_INSTITUCIONES)){
						asyncCallback.onSuccess(getInstitucionList(jsonObject));
					}else{
						asyncCallback.onFailure( new Exception("No se pudo obtener lista de instituciones"));
					}
				} catch (Exception e) {
					asyncCallback.onFailure(e);
				}
			}
			
			@Override
			public void onFailure(Throwable caught) {
				asyncCallback.onFailure( caught);
			}
		});
		serverCallAsync.execute(Config.GDOC_URL_INSTITUCIONES);
	}

	private List<Institucion> getInstitucionList(JSONObject jsonObject) throws JSONException{
		List<Institucion> institucionList = new ArrayList<Institucion>();
		JSONArray JSinstituciones = jsonObject.getJSONArray(KEY_INSTITUCIONES);
		
		 for (int i = 0, j = JSinstituciones.length(); i < j; i++) {
			 JSONObject jsonInstitucion  = JSinstituciones.getJSONObject(i);
			 Institucion institucion = new Institucion();
			 // Using get plus toString accepts a numeric codigo as well: 12 becomes "12", giving
			 // the logo URL GDOC_URL_INSTITUCIONES_LOGOS followed by "12.png".
			 String codigo = jsonInstitucion.get("codigo").toString();
			 institucion.setCodigo(codigo);
			 institucion.setNombre(jsonInstitucion.get("nombre").toString());
			 institucion.setDescripcion(jsonInstitucion.get("descripcion").toString());
			 // The logo is served as <codigo>.png
			 institucion.setLogoUrl(Config.GDOC_URL_INSTITUCIONES_LOGOS+institucion.getCodigo()+".png");
			 institucionList.add(institucion);
		 }
		return institucionList;
	}

}
