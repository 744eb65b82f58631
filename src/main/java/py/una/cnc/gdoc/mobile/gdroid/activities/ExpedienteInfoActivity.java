/*
 * Shows one expediente in two tabs, "Detalles" and "Historial", using the institution code, year,
 * number and cedula passed in the intent. After the layout and tabs are built, it requests the
 * expediente detail asynchronously. Only when that request returns a non-null result does it
 * request the activity history, so the two loads always run one after the other. Each tab's
 * loading view is hidden when its stage ends. A failure in either request passes the message to
 * showError and closes the screen.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import py.una.cnc.gdoc.mobile.gdroid.R;
import py.una.cnc.gdoc.mobile.gdroid.adapters.ListActividadItemAdapter;
import py.una.cnc.gdoc.mobile.gdroid.estructuras.Param;
import py.una.cnc.gdoc.mobile.model.ActividadItem;
import py.una.cnc.gdoc.mobile.model.ExpedienteInfo;
import py.una.cnc.gdoc.mobile.serviceimpl.ExpedienteInfoServiceImpl;
import py.una.cnc.gdoc.mobile.services.ExpedienteInfoService;
import py.una.cnc.mobile.android.core.AsyncCallback;
import py.una.cnc.mobile.android.core.adapters.ListViewAdapter;
import py.una.cnc.mobile.android.core.model.ListItem;

public class ExpedienteInfoActivity extends GDocActivity {
	
	/**
	 * Toast text shown when the detail request succeeds but returns null.
	 */
	private static final String NO_EXP = "No se encontró expediente";
	
	private String cedula;
	
	private String codInstitucion;
	/**
	 * This becomes 0 when the intent has no year extra.
	 */
	private Integer anhoExpediente;
	private Long nroExpediente;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		// Must run before setMainTitle and the request, because both read the fields it sets.
		obtenerParametros();
		// createTab calls setContentView, so every later findViewById, including those in the
		// callbacks, depends on it running first.
		createTab();
		setMainTitle("Expediente N° " + nroExpediente);
		
		recuperarExpedienteInfo();
	}
	
	private void obtenerParametros(){
		Intent intent = getIntent();
		this.cedula = intent.getStringExtra(Param.CEDULA);
		this.codInstitucion = intent.getStringExtra(Param.COD_INSTITUCION);
		this.anhoExpediente = intent.getIntExtra(Param.ANHO_EXPEDIENTE, 0);
		this.nroExpediente = intent.getLongExtra(Param.NRO_EXPEDIENTE, 0);
	}
	
	private void createTab(){
		setContentView(R.layout.activity_expediente_info);
		
		Resources res = getResources();
		TabHost tabs= (TabHost)findViewById(android.R.id.tabhost);
		// A TabHost obtained with findViewById needs setup() before tabs can be added.
		tabs.setup();
		
		TabSpec tabDetalle = tabs.newTabSpec("detalleExpediente");
		tabDetalle.setContent(R.id.tab1);
		tabDetalle.setIndicator("Detalles", res.getDrawable(android.R.drawable.ic_dialog_info));
		tabs.addTab(tabDetalle);

		TabSpec tabHistorial = tabs.newTabSpec("historialExpediente");
		tabHistorial.setContent(R.id.tab2);
		tabHistorial.setIndicator("Historial", res.getDrawable(android.R.drawable.ic_menu_recent_history));
		tabs.addTab(tabHistorial);
		tabs.setCurrentTab(0);
	}
	
	private void recuperarExpedienteInfo(){
		ExpedienteInfoService expedienteInfoService = new ExpedienteInfoServiceImpl();
		
		expedienteInfoService.get(new AsyncCallback<ExpedienteInfo>() {

			@Override
			public void onSuccess(ExpedienteInfo result) {
				// The history request starts only after a non-null detail has been shown.
				if(result != null){
					createListViewExpInfo(result);
					recuperarActividadList();
				}else{
					Toast.makeText(ExpedienteInfoActivity.this, NO_EXP, Toast.LENGTH_LONG).show();
					// The history request never starts in this branch, so its loading view is
					// hidden here as well.
					findViewById(R.id.loading_expactividades).setVisibility(View.INVISIBLE);
				}
				findViewById(R.id.loading_expinfo).setVisibility(View.INVISIBLE);
			}

			@Override
			public void onFailure(Throwable caught) {
				showError(caught.getMessage());
				// finish closes the screen, so the user goes back to the previous one after the
				// error.
				finish();
				caught.printStackTrace();
			}
		}, codInstitucion, anhoExpediente, nroExpediente, cedula);	
	}
	
	private void createListViewExpInfo(ExpedienteInfo exp){
	    ListView expedienteInfoListView = (ListView)findViewById(R.id.list_expediente_info);
	    expedienteInfoListView.setAdapter(new ListViewAdapter(this, getExpedienteInfoToListItem(exp), false));
	}
	
	private List<ListItem> getExpedienteInfoToListItem(ExpedienteInfo exp){
		List<ListItem> list = new ArrayList<ListItem>();
		// The number comes from the intent and the year from the response. For example, number 125
		// and returned year Y display as "125/Y".
		list.add(new ListItem("Nro/Año Expediente:", nroExpediente + "/" + exp.getAnhoExpediente()));
		list.add(new ListItem("Trámite:", exp.getNombreTramite()));
		list.add(new ListItem("Fecha de Inicio:", exp.getFechaInicio()));
		list.add(new ListItem("Solicitante:", exp.getSolicitante()));
		list.add(new ListItem("Cédula o RUC:", exp.getCedula()));
		list.add(new ListItem("Status Solicitud:", exp.getStatusSolicitud()));
		list.add(new ListItem("Fecha Status:", exp.getFechaStatus()));
		list.add(new ListItem("Tema General:", exp.getTemaGeneral()));
		list.add(new ListItem("Observacion:", exp.getObservacion()));

		return list;
	}
	
	private void recuperarActividadList(){
		ExpedienteInfoService expedienteInfoService = new ExpedienteInfoServiceImpl();
		expedienteInfoService.getActivities(new AsyncCallback<List<ActividadItem>>() {

			@Override
			public void onSuccess(List<ActividadItem> result) {
				// An empty list still goes to the adapter. Only null triggers the toast.
				if(result != null){
					createListViewExpActivities(result);	
				}else{
					Toast.makeText(ExpedienteInfoActivity.this, "No se encontró ninguna actividad", Toast.LENGTH_LONG).show();
				}
				findViewById(R.id.loading_expactividades).setVisibility(View.INVISIBLE);
			}

			@Override
			public void onFailure(Throwable caught) {
				showError(caught.getMessage());
				finish();
				caught.printStackTrace();
			}
		}, codInstitucion, anhoExpediente, nroExpediente);
	}
	
	private void createListViewExpActivities(List<ActividadItem> activityList){
		findViewById(R.id.loading_expactividades).setVisibility(View.INVISIBLE);
	    ListView actividadesListView = (ListView)findViewById(R.id.list_expediente_actividades);
	    // Each activity row is inflated from actividad_exp_item.
	    actividadesListView.setAdapter(new ListActividadItemAdapter(ExpedienteInfoActivity.this, getLayoutInflater(), R.layout.actividad_exp_item, activityList));
	}
}
