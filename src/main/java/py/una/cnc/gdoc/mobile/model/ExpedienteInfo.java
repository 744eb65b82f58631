package py.una.cnc.gdoc.mobile.model;

/**
 * Clase Java que representa la información del expediente
 *
 * 
 */
public class ExpedienteInfo {

	/** El numero de expediente. */
	private Long nroExpediente;

	/** El anho expediente. */
	private Integer anhoExpediente;

	/** El tramite del expediente. */
	private String nombreTramite;

	/** El propietario del expediente. */
	private String solicitante;

	/** El tema del expediente. */
	private String temaGeneral;

	/** La fecha de inicio del expediente. */
	private String fechaInicio;

	/** La fecha del ultimo status. */
	private String fechaStatus;

	/** El status. */
	private String statusSolicitud;

	/** El número de cedula del solicitante. */
	private String cedula;

	/** La observacion. */
	private String observacion;

	/**
	 * Obtiene el numero expediente.
	 * 
	 * @return el numero expediente
	 */
	public Long getNroExpediente() {
		// Plain holder: none of the setters validate or convert, so every field may be null.
		return nroExpediente;
	}

	/**
	 * Define el numero expediente.
	 * 
	 * @param nroExpediente
	 *            el nuevo numero expediente
	 */
	public void setNroExpediente(Long nroExpediente) {
		this.nroExpediente = nroExpediente;
	}

	/**
	 * Obtiene el tramite.
	 * 
	 * @return el tramite
	 */
	public String getNombreTramite() {
		return nombreTramite;
	}

	/**
	 * Define el tramite.
	 * 
	 * @param nombreTramite
	 *            el nuevo tramite
	 */
	public void setNombreTramite(String nombreTramite) {
		this.nombreTramite = nombreTramite;
	}

	/**
	 * Gets the anho expediente.
	 * 
	 * @return the anho expediente
	 */
	public Integer getAnhoExpediente() {
		// Integer rather than int, so an unset year reads as null, not 0.
		return anhoExpediente;
	}

	/**
	 * Sets the anho expediente.
	 * 
	 * @param anhoExpediente
	 *            the new anho expediente
	 */
	public void setAnhoExpediente(Integer anhoExpediente) {
		this.anhoExpediente = anhoExpediente;
	}

	/**
	 * Obtiene el propietario.
	 * 
	 * @return el propietario
	 */
	public String getSolicitante() {
		return solicitante;
	}

	/**
	 * Define el solicitante.
	 * 
	 * @param solicitante
	 *            el nuevo solicitante
	 */
	public void setSolicitante(String solicitante) {
		this.solicitante = solicitante;
	}

	/**
	 * Obtiene el fecha inicio.
	 * 
	 * @return el fecha inicio
	 */
	public String getFechaInicio() {
		// Dates are kept as the String received and are never parsed here. Any format check or
		// ordering against fechaStatus is left to the caller.
		return fechaInicio;
	}

	/**
	 * Define el fecha inicio.
	 * 
	 * @param fechaInicio
	 *            el nuevo fecha inicio
	 */
	public void setFechaInicio(String fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	/**
	 * Obtiene el fecha status.
	 * 
	 * @return el fecha status
	 */
	public String getFechaStatus() {
		// Compared as text, fechaStatus values only order correctly if their format sorts
		// lexically.
		return fechaStatus;
	}

	/**
	 * Define el fecha status.
	 * 
	 * @param fechaStatus
	 *            el nuevo fecha status
	 */
	public void setFechaStatus(String fechaStatus) {
		this.fechaStatus = fechaStatus;
	}

	/**
	 * Gets the status solicitud.
	 * 
	 * @return the status solicitud
	 */
	public String getStatusSolicitud() {
		return statusSolicitud;
	}

	/**
	 * Sets the status solicitud.
	 * 
	 * @param statusSolicitud
	 *            the new status solicitud
	 */
	public void setStatusSolicitud(String statusSolicitud) {
		this.statusSolicitud = statusSolicitud;
	}

	/**
	 * Gets the tema general.
	 * 
	 * @return the tema general
	 */
	public String getTemaGeneral() {
		return temaGeneral;
	}

	/**
	 * Sets the tema general.
	 * 
	 * @param temaGeneral
	 *            the new tema general
	 */
	public void setTemaGeneral(String temaGeneral) {
		this.temaGeneral = temaGeneral;
	}

	/**
	 * Gets the cedula.
	 * 
	 * @return the cedula
	 */
	public String getCedula() {
		// Stored exactly as given. ExpedienteListActivity trims its own cedula, but nothing trims
		// this one.
		return cedula;
	}

	/**
	 * Sets the cedula.
	 * 
	 * @param cedula
	 *            the new cedula
	 */
	public void setCedula(String cedula) {
		this.cedula = cedula;
	}

	/**
	 * Gets the observacion.
	 * 
	 * @return the observacion
	 */
	public String getObservacion() {
		// May be null or empty. Callers setting it on a TextView get empty text either way.
		return observacion;
	}

	/**
	 * Sets the observacion.
	 * 
	 * @param observacion
	 *            the new observacion
	 */
	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

}
