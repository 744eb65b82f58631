/*
 * Robolectric tests of the case list, each reached through a real search. Several results fill the
 * list, and a click opens that case's detail. A single result opens the detail at once and closes
 * the list, no results give a toast and close the list, and a service failure goes to
 * ErrorActivity with the error text.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import py.una.cnc.gdoc.mobile.gdroid.PruebaGDoc;
import py.una.cnc.gdoc.mobile.gdroid.R;

public class ExpedienteListActivityTest extends PruebaGDoc {

	@Test
	public void listaVariosExpedientesYUnClicAbreElDetalle() throws Exception {
		// La cédula llega con espacios, que la lista quita antes de pedirla
		ExpedienteListActivity lista = iniciar(buscar(lanzar(), " 1234567 ", "", 0, 0));
		final ListView listView = lista.findViewById(R.id.listView);
		esperar(() -> listView.getAdapter() != null);
		assertEquals(3, listView.getAdapter().getCount());
		View fila = listView.getAdapter().getView(0, null, listView);
		// The title is "Expediente N° " followed by the case's number/year; the description is its
		// subject.
		assertEquals("Expediente N° 45/2012", texto(fila, R.id.list_item_title));
		assertEquals("Solicitud de título", texto(fila, R.id.list_item_descrip));
		ImageView logo = fila.findViewById(R.id.list_item_image);
		assertEquals(R.drawable.tack, shadowOf(logo.getDrawable()).getCreatedFromResId());

		// Row 0's view is passed with position 1, and the expected number 46 shows that the click
		// is resolved by position, not by the view.
		listView.performItemClick(fila, 1, 1);
		Intent detalle = shadowOf(lista).getNextStartedActivity();
		assertEquals(ExpedienteInfoActivity.class.getName(), detalle.getComponent().getClassName());
		assertEquals("1", detalle.getStringExtra("COD_INSTITUCION"));
		assertEquals("1234567", detalle.getStringExtra("CEDULA"));
		assertEquals(2012, detalle.getIntExtra("ANHO_EXPEDIENTE", 0));
		assertEquals(46L, detalle.getLongExtra("NRO_EXPEDIENTE", 0));
	}

	@Test
	public void unSoloExpedienteAbreElDetalleYCierraLaLista() throws Exception {
		final ExpedienteListActivity lista = iniciar(buscar(lanzar(), "1234567", "", 0, 1));
		esperar(() -> shadowOf(lista).peekNextStartedActivity() != null);
		Intent detalle = shadowOf(lista).getNextStartedActivity();
		assertEquals(ExpedienteInfoActivity.class.getName(), detalle.getComponent().getClassName());
		assertEquals(45L, detalle.getLongExtra("NRO_EXPEDIENTE", 0));
		assertTrue(lista.isFinishing());
	}

	@Test
	public void sinResultadosAvisaYCierra() throws Exception {
		// No case in the data has this cedula, so the list comes back empty.
		ExpedienteListActivity lista = iniciar(buscar(lanzar(), "9999999", "", 0, 0));
		esperar(() -> ShadowToast.getLatestToast() != null);
		assertEquals("No se obtuvo ningún resultado", ShadowToast.getTextOfLatestToast());
		assertTrue(lista.isFinishing());
	}

	@Test
	public void fallaDelServicioMuestraLaPantallaDeError() throws Exception {
		// The intent is built while the service is up, because the search needs the institutions;
		// only the list then runs without the service.
		final Intent intent = buscar(lanzar(), "1234567", "", 0, 0);
		sinServidor(() -> {
			ExpedienteListActivity lista = iniciar(intent);
			esperar(() -> shadowOf(lista).peekNextStartedActivity() != null);
			assertTrue(lista.isFinishing());
			ErrorActivity error = iniciar(shadowOf(lista).getNextStartedActivity());
			// The connection error text reaches ErrorActivity unchanged.
			assertEquals("Connection refused", texto(error, R.id.text_error_message));
		});
	}
}
