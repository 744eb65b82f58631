/*
 * Robolectric base for the app's tests. A static block starts ServicioGDocStub once per JVM on a
 * free loopback port and writes its address into the gdoc.servidor property. The helpers then
 * drive the app as a user would: lanzar opens the launcher activity, buscar submits the search
 * form, esperar lets background work finish, and sinServidor runs a test with the service stopped.
 * The server and its port are static, so every subclass shares them.
 */
package py.una.cnc.gdoc.mobile.gdroid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import py.una.cnc.gdoc.mobile.gdroid.activities.BusquedaActivity;
import py.una.cnc.gdoc.stubs.ServicioGDocStub;

/**
 * Base de las pruebas: inicia una sola vez el stand-in del servicio GDoc en un puerto libre y apunta
 * Config a él antes de que arranque la primera actividad.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaGDoc {
	/**
	 * The data folder is a relative path, so the tests must run with the project root as the
	 * working directory.
	 */
	private static final ServicioGDocStub STUB = new ServicioGDocStub(new File("stubs/datos"));
	private static final int PUERTO;

	static {
		try {
			// Port 0 lets the system choose a free port; the chosen one is kept so that
			// sinServidor can restart on the same address the property already names.
			PUERTO = STUB.iniciar(0);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		System.setProperty("gdoc.servidor", "http://127.0.0.1:" + PUERTO);
	}

	/** Inicia la actividad que nombra el intent, como lo hace Android. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T iniciar(Intent intent) throws Exception {
		Class<T> clase = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(clase, intent).setup().get();
	}

	/** Inicia la app como Android: la actividad de lanzador que da el manifest. */
	protected static BusquedaActivity lanzar() throws Exception {
		return iniciar(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("py.una.cnc.gdoc.mobile.gdroid"));
	}

	/**
	 * Espera las instituciones, completa la búsqueda y pulsa Buscar.
	 * 
	 * @return El intent que inicia la búsqueda, o null si no inicia ninguno.
	 */
	protected static Intent buscar(BusquedaActivity busqueda, String cedula, String nroExpediente, int institucion,
			int situacion) throws Exception {
		final Spinner instituciones = busqueda.findViewById(R.id.spinner_institucion);
		esperar(() -> instituciones.getAdapter() != null);
		instituciones.setSelection(institucion);
		((Spinner) busqueda.findViewById(R.id.spinner_situacion_exp)).setSelection(situacion);
		((EditText) busqueda.findViewById(R.id.edit_nro_expediente)).setText(nroExpediente);
		pulsarBuscar(busqueda, cedula);
		// getNextStartedActivity removes the intent it returns, so a second call gives the next
		// intent or null.
		return shadowOf(busqueda).getNextStartedActivity();
	}

	/** Escribe la cédula y pulsa el botón Buscar, el último de la pantalla. */
	protected static void pulsarBuscar(BusquedaActivity busqueda, String cedula) {
		EditText editCedula = busqueda.findViewById(R.id.edit_cedula);
		editCedula.setText(cedula);
		ViewGroup pantalla = (ViewGroup) editCedula.getParent();
		// This depends on the layout: the Buscar button must be the last child of the cedula
		// field's parent, so reordering the screen breaks this click.
		pantalla.getChildAt(pantalla.getChildCount() - 1).performClick();
	}

	protected static String texto(Object vista, int id) {
		View v = vista instanceof Activity ? ((Activity) vista).findViewById(id) : ((View) vista).findViewById(id);
		return ((TextView) v).getText().toString();
	}

	/** Deja correr los pedidos en segundo plano y el looper principal hasta que se cumpla la condición. */
	protected static void esperar(BooleanSupplier condicion) throws InterruptedException {
		// The limit is ten seconds. The looper is drained before the first check so that work
		// already posted counts, and each 20 ms pause lets background threads progress before the
		// next drain.
		long limite = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condicion.getAsBoolean()) {
			assertTrue("tiempo agotado", System.currentTimeMillis() < limite);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Corre la prueba con el servicio caído, y lo vuelve a iniciar en el mismo puerto. */
	protected static void sinServidor(Prueba prueba) throws Exception {
		STUB.detener();
		try {
			prueba.correr();
		} finally {
			// The restart is in finally so the service comes back even when the test fails,
			// leaving later tests a working server on the same port.
			STUB.iniciar(PUERTO);
		}
	}

	/**
	 * Used instead of Runnable because correr may throw checked exceptions from the lambda.
	 */
	protected interface Prueba {
		void correr() throws Exception;
	}
}
