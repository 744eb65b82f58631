/*
 * Robolectric tests of the search screen against the data ServicioGDocStub serves. They cover what
 * the screen shows on launch, how Buscar checks the cedula and builds the intent for
 * ExpedienteListActivity, and how the screen reacts when the service is down.
 */
package py.una.cnc.gdoc.mobile.gdroid.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import py.una.cnc.gdoc.mobile.gdroid.PruebaGDoc;
import py.una.cnc.gdoc.mobile.gdroid.R;

public class BusquedaActivityTest extends PruebaGDoc {

	@Test
	public void muestraTituloCedulaGuardadaSituacionesEInstituciones() throws Exception {
		// The cedula is stored under key CI in the GDOC preferences before launching, so the
		// screen must read it while it is being created.
		RuntimeEnvironment.getApplication().getSharedPreferences("GDOC", Context.MODE_PRIVATE).edit()
				.putString("CI", "1234567").commit();
		BusquedaActivity busqueda = lanzar();
		assertEquals("Gestión de Documentos", texto(busqueda, R.id.textview_main_title));
		assertEquals("1234567", texto(busqueda, R.id.edit_cedula));
		Spinner situaciones = busqueda.findViewById(R.id.spinner_situacion_exp);
		List<Object> items = new ArrayList<Object>();
		for (int i = 0; i < situaciones.getCount(); i++) {
			items.add(situaciones.getItemAtPosition(i));
		}
		assertEquals(Arrays.asList("General", "En Tŕamite", "Atrasada", "Finiquitada"), items);

		final Spinner instituciones = busqueda.findViewById(R.id.spinner_institucion);
		esperar(() -> instituciones.getAdapter() != null);
		// Once the institutions arrive, the loading view is gone from the view hierarchy, not
		// merely hidden.
		assertNull(busqueda.findViewById(R.id.loading));
		assertEquals(3, instituciones.getAdapter().getCount());
		View fila = instituciones.getAdapter().getView(0, null, instituciones);
		assertEquals("Colegio Nacional", texto(fila, R.id.title));
		assertEquals("Secretaría académica", texto(fila, R.id.subtitle));
		// El logo de la institución 1 se descarga de logos/1.png
		final ImageView logo = fila.findViewById(R.id.thumbnail);
		// The first drawable is kept so that the wait ends only when the asynchronous download
		// replaces it.
		final Drawable inicial = logo.getDrawable();
		esperar(() -> logo.getDrawable() != inicial);
		assertNotEquals(R.drawable.gdoc_logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
		// Reciclada para la institución 2, que no tiene logo, la fila vuelve al de GDoc
		instituciones.getAdapter().getView(1, fila, instituciones);
		esperar(() -> shadowOf(logo.getDrawable()).getCreatedFromResId() == R.drawable.gdoc_logo);
	}

	@Test
	public void buscarPideCedulaYAbreLaListaConLosParametros() throws Exception {
		BusquedaActivity busqueda = lanzar();
		// A cedula made of a single space counts as empty: no activity starts and a toast asks for
		// the number.
		assertNull(buscar(busqueda, " ", "", 0, 0));
		assertEquals("Ingrese su nro. de cédula", ShadowToast.getTextOfLatestToast());

		// Index 1 of each spinner gives institution code "2" and situation "Tramite", which is
		// sent without the accent the label shows. The blank expediente number becomes 0, and -1
		// is the default so that a missing extra would fail.
		Intent intent = buscar(busqueda, "2345678", "", 1, 1);
		assertEquals(ExpedienteListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("2", intent.getStringExtra("COD_INSTITUCION"));
		assertEquals("2345678", intent.getStringExtra("CEDULA"));
		assertEquals(0L, intent.getLongExtra("NRO_EXPEDIENTE", -1));
		assertEquals("Tramite", intent.getStringExtra("SITUACION_EXPEDIENTE"));
		assertEquals("2345678", busqueda.getSharedPreferences("GDOC", Context.MODE_PRIVATE).getString("CI", null));
	}

	@Test
	public void sinServicioAvisaYNoHayInstitucionQueElegir() throws Exception {
		sinServidor(() -> {
			BusquedaActivity busqueda = lanzar();
			esperar(() -> ShadowToast.getLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("refused"));
			// The institution list was never loaded, so Buscar stops at the institution check even
			// with a valid cedula.
			pulsarBuscar(busqueda, "1234567");
			assertEquals("No se seleccionó ninguna institución", ShadowToast.getTextOfLatestToast());
			assertNull(shadowOf(busqueda).getNextStartedActivity());
		});
	}
}
