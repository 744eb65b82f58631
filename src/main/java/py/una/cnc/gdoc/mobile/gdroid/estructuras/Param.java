package py.una.cnc.gdoc.mobile.gdroid.estructuras;

/**
 * The Class Param.
 */
public class Param {

	/** The Constant CEDULA. */
	public static final String CEDULA = "CEDULA";

	/** The Constant COD_INSTITUCION. */
	public static final String COD_INSTITUCION = "COD_INSTITUCION";

	/** The Constant NOMBRE_INSTITUCION. */
	public static final String NOMBRE_INSTITUCION = "NOMBRE_INSTITUCION";

	/** The Constant SITUACION_EXPEDIENTE. */
	public static final String SITUACION_EXPEDIENTE = "SITUACION_EXPEDIENTE";

	/** The Constant NRO_EXPEDIENTE. */
	public static final String NRO_EXPEDIENTE = "NRO_EXPEDIENTE";

	/** The Constant ANHO_EXPEDIENTE. */
	public static final String ANHO_EXPEDIENTE = "ANHO_EXPEDIENTE";
}
