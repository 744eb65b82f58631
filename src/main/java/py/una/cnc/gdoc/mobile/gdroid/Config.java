/*
 * Holds the GDoc server address and the request URLs built from it, plus one HTTP client shared by
 * the whole app. Each service URL is the base URL followed by an op parameter and named
 * placeholders, such as :codInst or :cedula, that stand where the request values go.
 */
package py.una.cnc.gdoc.mobile.gdroid;

import org.apache.http.impl.client.DefaultHttpClient;

public class Config {
	/**
	 * One client is created when the class loads, and every user of Config.defaultHttpClient
	 * shares it.
	 */
	public static final DefaultHttpClient defaultHttpClient = new DefaultHttpClient();

	/** La dirección del servidor GDoc; la propiedad del sistema "gdoc.servidor" la cambia. */
	public static final String GDOC_SERVIDOR = System.getProperty("gdoc.servidor", "http://docs.example:8080");
	
    public static final String GDOC_URL_INSTITUCIONES = GDOC_SERVIDOR + "/GDocService/instituciones.json";
    
	/**
	 * The template ends in "&" so that each operation URL can append its op parameter directly
	 * after the institution code.
	 */
	public static final String GDOC_URL_BASE =  GDOC_SERVIDOR + "/GDocService/services?" +
										        "cod_inst=:codInst" +
										        "&";
	
	public static final String GDOC_SERVICES_URL_EXPEDIENTE_LIST = GDOC_URL_BASE +
																   "op=expediente_list" +
																   "&cedula=:cedula" +
																   "&nro_expediente=:nroExpediente" +
																   "&situacionexp=:situacionExp";
	
	public static final String GDOC_SERVICES_URL_EXPEDIENTE_DET = GDOC_URL_BASE +
																   "op=expediente_det" +
																   "&anho_expediente=:anhoExpediente" +
																   "&nro_expediente=:nroExpediente" +
																   "&cedula=:cedula";
	
	public static final String GDOC_SERVICES_URL_EXPEDIENTE_ACTIVIDADES = GDOC_URL_BASE +
																		   "op=actividad_list" +
																		   "&anho_expediente=:anhoExpediente" +
																		   "&nro_expediente=:nroExpediente";

	
	/**
	 * The trailing slash lets a logo file name be appended directly.
	 */
	public static final String GDOC_URL_INSTITUCIONES_LOGOS = GDOC_SERVIDOR + "/GDocService/logos/";
}
