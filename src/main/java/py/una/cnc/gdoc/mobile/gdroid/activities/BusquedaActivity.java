/*
 * Search screen for expedientes. On creation it fills the cedula field from device preferences,
 * starts an asynchronous load of institutions into a spinner, and fills the status spinner from
 * fixed values. enviarParametros runs from the view's click. It reads the inputs, saves the cedula
 * back to the same preference, and starts ExpedienteListActivity with the search values as intent
 * extras. The institution list is shared state: the load callback sets it and enviarParametros
 * reads it.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.gdoc.mobile.gdroid.estructuras.Param;
import py.una.cnc.gdoc.mobile.gdroid.estructuras.SituacionExpediente;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.Util;
import py.una.cnc.mobile.android.core.adapters.InstitucionListAdapter;
import py.una.cnc.mobile.android.core.model.Institucion;
import py.una.cnc.mobile.android.core.serviceimpl.InstitucionServiceImpl;
import py.una.cnc.mobile.android.core.services.InstitucionService;

public class BusquedaActivity extends GDocActivity {
	
	/**
	 * This stays null until the institution load succeeds. enviarParametros treats null as no
	 * institution selected.
	 */
	private List <Institucion> institucionList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busqueda);
		
		setMainTitle("Gestión de Documentos");
		loadCedula();
		// The request is asynchronous, so onCreate returns before the spinner has any
		// institutions.
		cargarInstituciones();
		populateEstados();
	}
	
	/**
	 * Reads key "CI" from the private "GDOC" preferences, which enviarParametros also writes. The
	 * field is empty until a search has been sent.
	 */
	private void loadCedula(){
		//Cargamos el valor del user desde la memoria persistente del dispositivo
		SharedPreferences prefs = this.getSharedPreferences("GDOC", MODE_PRIVATE);		
		String cedula = prefs.getString("CI", "");
		EditText editCedula = (EditText) findViewById(R.id.edit_cedula);
		editCedula.setText(cedula);
	}
	
	private void cargarInstituciones(){
		InstitucionService institucionService = new InstitucionServiceImpl();
		
		institucionService.list(new AsyncCallback<List<Institucion>>() {

			@Override
			public void onSuccess(List<Institucion> result) {
				institucionList = result;
				Spinner institucionesSpinner = (Spinner)findViewById(R.id.spinner_institucion);
				institucionesSpinner.setAdapter(new InstitucionListAdapter(BusquedaActivity.this, institucionList));
				// hideLoading is called only on success. On failure the user gets only a toast and
				// the stack trace.
				hideLoading();
			}

			@Override
			public void onFailure(Throwable caught) {
				Toast.makeText(BusquedaActivity.this, caught.getMessage(), Toast.LENGTH_LONG).show();
				caught.printStackTrace();
			}
		});
	}
	
	/** Reads the search parameters and opens the list of expedientes */
	public void enviarParametros(View view) {		
		String cedula =  ((EditText) findViewById(R.id.edit_cedula)).getText().toString();
		String nroExpediente =  ((EditText) findViewById(R.id.edit_nro_expediente)).getText().toString();
		
		//Cargamos la institución seleccionada
		Integer institucionPos =  ((Spinner)findViewById(R.id.spinner_institucion)).getSelectedItemPosition();
		Institucion institucion = null;
		// getSelectedItemPosition returns -1 when nothing is selected. This guard, together with
		// the null check, leaves institucion null instead of indexing out of range.
		if(institucionList != null && institucionPos >= 0 && institucionPos < institucionList.size()){
			institucion = institucionList.get(institucionPos);
		}
		
		// Obtencion del estado
		String situacionExpediente =  ((Spinner)findViewById(R.id.spinner_situacion_exp)).getSelectedItem().toString();
		// The EN_TRAMITE display label is swapped for "Tramite" before it is sent. The other
		// labels are sent exactly as shown.
		situacionExpediente = situacionExpediente.replace(SituacionExpediente.EN_TRAMITE.value(), "Tramite");
		
		// Input made only of spaces counts as blank because of trim. In that case nothing is saved
		// and no search starts.
		if(cedula.trim().length() == 0){
			Toast.makeText(this, "Ingrese su nro. de cédula", Toast.LENGTH_LONG).show();
		}else{
			//Guardamos el valor de usuario ingresado en la memoria persistente del dispositivo
			SharedPreferences prefs = this.getSharedPreferences("GDOC", MODE_PRIVATE);
		    Editor editor = prefs.edit();
		    // The cedula is stored untrimmed, so any surrounding spaces come back in the field
		    // next time.
		    editor.putString("CI", cedula);
		    editor.commit();
			
		    // The cedula is already saved at this point, even when the search stops for lack of an
		    // institution.
		    if(institucion == null){
		    	Toast.makeText(this, "No se seleccionó ninguna institución", Toast.LENGTH_LONG).show();
		    }else{
		    	//Iniciamos la siguiente actividad, con los parámetros ingresados
				Intent intent = new Intent(this, ExpedienteListActivity.class);
				intent.putExtra(Param.COD_INSTITUCION, institucion.getCodigo());
				intent.putExtra(Param.CEDULA, cedula);
				intent.putExtra(Param.NRO_EXPEDIENTE, Util.getStringToLong(nroExpediente));
				intent.putExtra(Param.SITUACION_EXPEDIENTE, situacionExpediente);
				startActivity(intent);
		    }
		}		
	}

	/**
	 * The order of this array sets the spinner order. GENERAL comes first, so it is the default
	 * selection.
	 */
	private void populateEstados() {
		String[] situaciones = {SituacionExpediente.GENERAL.value(), 
								SituacionExpediente.EN_TRAMITE.value(), 
								SituacionExpediente.ATRASADA.value(), 
								SituacionExpediente.FINIQUITADA.value()};
		
		Spinner spinner = (Spinner) findViewById(R.id.spinner_situacion_exp);
		
		ArrayAdapter<String> adapterSituaciones = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, situaciones);
		adapterSituaciones.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapterSituaciones);
	}
}
