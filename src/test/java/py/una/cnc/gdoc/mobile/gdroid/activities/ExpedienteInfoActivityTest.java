/*
 * Robolectric tests of the case detail screen. Reached through the real search and list flow, the
 * screen shows nine detail rows and a history of three activities. A missing case gives a toast
 * and no details, and a service failure sends the user to ErrorActivity.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import py.una.cnc.gdoc.mobile.gdroid.PruebaGDoc;
import py.una.cnc.gdoc.mobile.gdroid.R;

public class ExpedienteInfoActivityTest extends PruebaGDoc {

	@Test
	public void muestraDetallesEHistorial() throws Exception {
		// Con un solo resultado la lista abre el detalle
		final ExpedienteListActivity lista = iniciar(buscar(lanzar(), "1234567", "", 0, 1));
		// peekNextStartedActivity leaves the intent in place, so the following
		// getNextStartedActivity can still take it and start the detail screen.
		esperar(() -> shadowOf(lista).peekNextStartedActivity() != null);
		ExpedienteInfoActivity info = iniciar(shadowOf(lista).getNextStartedActivity());
		final View cargando = info.findViewById(R.id.loading_expactividades);
		// Loading ends when this indicator turns INVISIBLE, not GONE, so the wait checks for that
		// exact value.
		esperar(() -> cargando.getVisibility() == View.INVISIBLE);
		assertEquals("Expediente N° 45", texto(info, R.id.textview_main_title));

		ListView detalles = info.findViewById(R.id.list_expediente_info);
		// There are nine detail rows; only the first (number and year) and the last (the remark)
		// are checked.
		assertEquals(9, detalles.getAdapter().getCount());
		View fila = detalles.getAdapter().getView(0, null, detalles);
		assertEquals("Nro/Año Expediente:", texto(fila, R.id.list_item_title));
		assertEquals("45/2012", texto(fila, R.id.list_item_descrip));
		fila = detalles.getAdapter().getView(8, null, detalles);
		assertEquals("Observacion:", texto(fila, R.id.list_item_title));
		assertEquals("Falta la firma del director", texto(fila, R.id.list_item_descrip));

		ListView historial = info.findViewById(R.id.list_expediente_actividades);
		ListAdapter actividades = historial.getAdapter();
		assertEquals(3, actividades.getCount());
		fila = actividades.getView(2, null, historial);
		// The label is the activity's number over the total, here 3 of 3 for the last of the three
		// rows.
		assertEquals("Actividad 3/3", texto(fila, R.id.text_nro_actividad));
		assertEquals("Dirección", texto(fila, R.id.text_seccion));
		assertEquals("Firma del título", texto(fila, R.id.text_asunto));
		assertEquals("15/04/2012", texto(fila, R.id.text_fecha_entrada));
		assertEquals("Pendiente", texto(fila, R.id.text_estado_seccion));
		assertEquals("Carlos Díaz", texto(fila, R.id.text_funcionario));
		assertEquals("En espera de firma", texto(fila, R.id.text_observaciones));
		ImageView logo = fila.findViewById(R.id.list_item_image);
		assertEquals(R.drawable.history, shadowOf(logo.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void expedienteInexistenteAvisa() throws Exception {
		// Case 99 is not in the served data for institution 1, so the detail request returns no
		// expediente.
		ExpedienteInfoActivity info = iniciar(detalle(99L));
		esperar(() -> ShadowToast.getLatestToast() != null);
		assertEquals("No se encontró expediente", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) info.findViewById(R.id.list_expediente_info)).getAdapter());
	}

	@Test
	public void fallaDelServicioMuestraLaPantallaDeError() throws Exception {
		sinServidor(() -> {
			ExpedienteInfoActivity info = iniciar(detalle(45L));
			esperar(() -> shadowOf(info).peekNextStartedActivity() != null);
			assertEquals(ErrorActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
			assertTrue(info.isFinishing());
		});
	}

	/** El intent con que la lista abre un expediente de la institución 1. */
	private static Intent detalle(long nroExpediente) {
		// The extra types matter: the year goes as an int and the number as a long, the same types
		// ExpedienteListActivityTest reads from the intent the list builds.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpedienteInfoActivity.class);
		intent.putExtra("COD_INSTITUCION", "1");
		intent.putExtra("CEDULA", "1234567");
		intent.putExtra("ANHO_EXPEDIENTE", 2012);
		intent.putExtra("NRO_EXPEDIENTE", nroExpediente);
		return intent;
	}
}
