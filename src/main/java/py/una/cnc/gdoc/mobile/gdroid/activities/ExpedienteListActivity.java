package py.una.cnc.gdoc.mobile.gdroid.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.gdoc.mobile.gdroid.estructuras.Param;
import py.una.cnc.gdoc.mobile.model.Expediente;
import py.una.cnc.gdoc.mobile.serviceimpl.ExpedienteServiceImpl;
import py.una.cnc.gdoc.mobile.services.ExpedienteService;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.adapters.ListViewAdapter;
import py.una.cnc.mobile.android.core.model.ListItem;

/**
 * La actividad para la lista de expediente.
 * 
 * 
 */
public class ExpedienteListActivity extends GDocActivity {

	/** El titulo principal. */
	private static final String MAIN_TITLE = "Lista de Expedientes";

	/** El ListView para la lista de expedientes. */
	private ListView expedienteListView;

	/** La lista de expediente. */
	private List<ListItem> expedienteList;

	/** El codigo de la institucion. */
	private String codInstitucion;

	/** El cedula/numero de Cedula. */
	private String cedula;

	/** numero de expediente. */
	private Long nroExpediente;

	/** La situacion de expediente. */
	private String situacionExpediente;

	/*
	 * (non-Javadoc)
	 * 
	 * @see py.una.cnc.gdoc.mobile.gdroid.activities.GDocActivity#onCreate(android
	 * .os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		setMainTitle(MAIN_TITLE);
		// Parameters must be read before the request, since obtenerExpedienteList passes these
		// fields to the service.
		obtenerParametros();
		obtenerExpedienteList();
	}

	/**
	 * Obtener los parametros desde el Intent.
	 */
	private void obtenerParametros() {
		Intent intent = getIntent();
		cedula = intent.getStringExtra(Param.CEDULA);
		codInstitucion = intent.getStringExtra(Param.COD_INSTITUCION);
		// getLongExtra returns 0 when NRO_EXPEDIENTE is absent, so nroExpediente is never null
		// here and the service receives 0 in that case.
		nroExpediente = intent.getLongExtra(Param.NRO_EXPEDIENTE, 0L);
		situacionExpediente = intent.getStringExtra(Param.SITUACION_EXPEDIENTE);
		// getStringExtra returns null for a missing extra, so only a present cedula is trimmed; "
		// 1234 " becomes "1234" before it is sent.
		if (cedula != null) {
			cedula = cedula.trim();
		}
	}

	/**
	 * Obtener la lista de expediente desde el servicio.
	 */
	private void obtenerExpedienteList() {
		ExpedienteService expedienteService = new ExpedienteServiceImpl();
		expedienteService.list(new AsyncCallback<List<Expediente>>() {

			public void onSuccess(List<Expediente> result) {
				hideLoading();
				showExpedienteList(result);
			}

			public void onFailure(Throwable caught) {
				showError(caught.getMessage());
				// The error screen is started first and this activity then closes, so back
				// navigation skips the empty list.
				finish();
				caught.printStackTrace();
			}
		}, codInstitucion, cedula, nroExpediente, situacionExpediente);
	}

	/**
	 * Mostrar la lista de expediente.
	 * 
	 * @param result La lista de Expedientes.
	 */
	private void showExpedienteList(List<Expediente> result) {
		try {
			int len = result.size();
			if (len != 0) {
				expedienteList = new ArrayList<ListItem>();
				for (Expediente exp : result) {
					// These keys must match the ones read in showExpedienteDet. The year is
					// widened to long because the map holds only Long values.
					Map<String, Long> hm = new HashMap<String, Long>();
					// Unboxing a null anho throws here, and the catch below turns that into the
					// error screen.
					hm.put("anhoExpediente", (long) exp.getAnho());
					hm.put("nroExpediente", exp.getNumero());
					ListItem listItem = new ListItem();
					listItem.setId(hm);
					listItem.setLogoId(R.drawable.tack);
					// A numero of 45 and an anho of 7 give the title "Expediente N° 45/7".
					listItem.setTitulo("Expediente N° " + exp.getNumero() + "/" + exp.getAnho());
					listItem.setDescripcion(exp.getNombreTramite());
					expedienteList.add(listItem);
				}

				// Si existe solo 1 expediente se accede directamente al detalle
				// del expediente.
				if (len == 1) {
					// With exactly one result the detail opens at once and this list closes, so
					// back does not return to a one-item list.
					showExpedienteDet(0);
					finish();
					return;
				}

				// Reached only when there are two or more results.
				createListView();
			} else {
				// Caso contrario no hubo resultado en la lista.
				Toast.makeText(this, "No se obtuvo ningún resultado", Toast.LENGTH_LONG).show();
				finish();
			}
		} catch (Exception e) {
			showError("Ocurrio un error cuando se procesaba lista de expediente");
			finish();
			e.printStackTrace();
		}
	}

	/**
	 * Crear Lista View con los expedientes.
	 */
	private void createListView() {
		getExpedienteListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showExpedienteDet(position);
			}
		});
		getExpedienteListView().setAdapter(new ListViewAdapter(this, expedienteList, true));
	}

	/**
	 * Mostrar el detalle de un expediente.
	 * 
	 * @param position El indice de la posicion dentro de la lista.
	 */
	private void showExpedienteDet(Integer position) {
		// The cast holds because showExpedienteList always stores a HashMap as the item id.
		@SuppressWarnings("unchecked")
		HashMap<String, Long> hm = (HashMap<String, Long>) expedienteList.get(position).getId();
		Intent intent = new Intent(this, ExpedienteInfoActivity.class);
		intent.putExtra(Param.COD_INSTITUCION, codInstitucion);
		// The year travels as an int extra, although the map stores it as Long.
		intent.putExtra(Param.ANHO_EXPEDIENTE, hm.get("anhoExpediente").intValue());
		intent.putExtra(Param.NRO_EXPEDIENTE, hm.get("nroExpediente"));
		intent.putExtra(Param.CEDULA, cedula);
		startActivity(intent);
	}

	/**
	 * Obtiene el ListView de expedientes.
	 * 
	 * @return el ListView de expedientes
	 */
	private ListView getExpedienteListView() {
		// The ListView is looked up once and then reused.
		if (expedienteListView == null) {
			expedienteListView = (ListView) findViewById(R.id.listView);
		}
		return expedienteListView;
	}
}
