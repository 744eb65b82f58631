/*
 * STAND-IN del servicio web GDoc, que aquí no se puede tener. Sirve en 127.0.0.1 las URLs que llama la app
 * (instituciones.json, logos/<codigo>.png y services?op=...) y calcula cada respuesta desde los archivos de
 * stubs/datos y los parámetros del pedido. El README dice cómo iniciarlo a mano.
 */
package py.una.cnc.gdoc.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServicioGDocStub {
	private static final String RAIZ = "/GDocService/";

	/** La carpeta de los archivos de datos. */
	private final File datos;

	private HttpServer servidor;

	public ServicioGDocStub(File datos) {
		this.datos = datos;
	}

	/**
	 * Inicia el servidor en 127.0.0.1.
	 * 
	 * @param puerto El puerto, o 0 para uno libre.
	 * @return El puerto en que escucha.
	 */
	public int iniciar(int puerto) throws IOException {
		servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
		servidor.createContext(RAIZ, this::atender);
		servidor.start();
		return servidor.getAddress().getPort();
	}

	public void detener() {
		servidor.stop(0);
	}

	private void atender(HttpExchange pedido) throws IOException {
		String ruta = pedido.getRequestURI().getPath().substring(RAIZ.length());
		byte[] cuerpo = null;
		try {
			if (ruta.equals("instituciones.json")) {
				cuerpo = Files.readAllBytes(new File(datos, ruta).toPath());
			} else if (ruta.startsWith("logos/") && new File(datos, ruta).isFile()) {
				cuerpo = Files.readAllBytes(new File(datos, ruta).toPath());
			} else if (ruta.equals("services")) {
				cuerpo = responder(parametros(pedido.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
		if (cuerpo == null) {
			pedido.sendResponseHeaders(404, -1);
		} else {
			pedido.sendResponseHeaders(200, cuerpo.length);
			try (OutputStream salida = pedido.getResponseBody()) {
				salida.write(cuerpo);
			}
		}
		pedido.close();
	}

	/** Calcula la respuesta de services?op=... desde expedientes.json. */
	private String responder(Map<String, String> p) throws IOException, JSONException {
		String op = p.get("op");
		String texto = new String(Files.readAllBytes(new File(datos, "expedientes.json").toPath()), StandardCharsets.UTF_8);
		JSONArray expedientes = new JSONObject(texto).getJSONArray("expedientes");
		JSONObject respuesta = new JSONObject();
		JSONArray lista = new JSONArray();
		for (int i = 0; i < expedientes.length(); i++) {
			JSONObject exp = expedientes.getJSONObject(i);
			boolean mismo = exp.getString("codInst").equals(p.get("cod_inst"))
					&& coincide(exp.getString("nroExpediente"), p.get("nro_expediente"));
			if (!mismo) {
				continue;
			}
			JSONObject resumen = new JSONObject(exp.toString());
			resumen.remove("actividades");
			if ("expediente_list".equals(op)) {
				String situacion = p.get("situacionexp");
				if (exp.getString("cedula").equals(p.get("cedula"))
						&& ("General".equals(situacion) || exp.getString("situacion").equals(situacion))) {
					lista.put(resumen);
				}
			} else if ("expediente_det".equals(op)) {
				if (exp.getString("cedula").equals(p.get("cedula"))
						&& coincide(exp.getString("anhoExpediente"), p.get("anho_expediente"))) {
					respuesta.put("expediente", resumen);
				}
			} else if ("actividad_list".equals(op)) {
				if (coincide(exp.getString("anhoExpediente"), p.get("anho_expediente"))) {
					respuesta.put("actividades", exp.getJSONArray("actividades"));
				}
			}
		}
		if ("expediente_list".equals(op)) {
			respuesta.put("expedientes", lista);
		}
		return respuesta.toString();
	}

	/** Un filtro vacío deja pasar cualquier valor. */
	private static boolean coincide(String valor, String filtro) {
		return filtro == null || filtro.isEmpty() || valor.equals(filtro);
	}

	private static Map<String, String> parametros(String query) {
		Map<String, String> p = new HashMap<String, String>();
		for (String par : query == null ? new String[0] : query.split("&")) {
			String[] claveValor = par.split("=", 2);
			p.put(claveValor[0], claveValor.length > 1 ? URLDecoder.decode(claveValor[1], StandardCharsets.UTF_8) : "");
		}
		return p;
	}

	/**
	 * Inicia el stand-in a mano.
	 * 
	 * @param args El puerto (8080 si no se da) y la carpeta de datos (stubs/datos si no se da).
	 */
	public static void main(String[] args) throws IOException {
		int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		File datos = new File(args.length > 1 ? args[1] : "stubs/datos");
		puerto = new ServicioGDocStub(datos).iniciar(puerto);
		System.out.println("Servicio GDoc en http://127.0.0.1:" + puerto);
	}
}
