/*
 * Plain data holder for one step in a case's history: its section, order number, subject, entry
 * and exit dates, state in the section, official and public remarks. Every value is kept exactly
 * as set, with no checks or conversion, and the dates stay as text, so any parsing or formatting
 * is left to the code that fills or shows them. getLogoId ignores every field and gives the same
 * drawable for each item.
 */
package py.una.cnc.gdoc.mobile.model;

import py.una.cnc.gdoc.mobile.gdroid.R;

/**
 * Clase Java que representa una actividad del historial de un expediente.
 *
 * 
 */
public class ActividadItem {

	/** La seccion. */
	private String seccion;

	/** El numero de orden de la actividad. */
	private Integer nroActividad;

	/** El asunto. */
	private String asunto;

	/** La fecha de entrada a la seccion. */
	private String fechaEntrada;

	/** La fecha de salida de la seccion. */
	private String fechaSalida;

	/** El estado en la seccion. */
	private String estadoEnSeccion;

	/** El funcionario. */
	private String funcionario;

	/** Las observaciones publicas. */
	private String observacion;

	/**
	 * Obtiene la seccion.
	 * 
	 * @return la seccion
	 */
	public String getSeccion() {
		return seccion;
	}

	/**
	 * Define la seccion.
	 * 
	 * @param seccion
	 *            la nueva seccion
	 */
	public void setSeccion(String seccion) {
		// Setters store the reference as passed, including null or an empty string; no field
		// depends on another, so they can be called in any order.
		this.seccion = seccion;
	}

	/**
	 * Obtiene el numero de actividad.
	 * 
	 * @return el numero de actividad
	 */
	public Integer getNroActividad() {
		// The number is an Integer rather than an int, so an item whose number was never set
		// returns null here, and unboxing that into an int would throw NullPointerException.
		return nroActividad;
	}

	/**
	 * Define el numero de actividad.
	 * 
	 * @param nroActividad
	 *            el nuevo numero de actividad
	 */
	public void setNroActividad(Integer nroActividad) {
		this.nroActividad = nroActividad;
	}

	/**
	 * Obtiene el asunto.
	 * 
	 * @return el asunto
	 */
	public String getAsunto() {
		return asunto;
	}

	/**
	 * Define el asunto.
	 * 
	 * @param asunto
	 *            el nuevo asunto
	 */
	public void setAsunto(String asunto) {
		this.asunto = asunto;
	}

	/**
	 * Obtiene la fecha de entrada.
	 * 
	 * @return la fecha de entrada
	 */
	public String getFechaEntrada() {
		return fechaEntrada;
	}

	/**
	 * Define la fecha de entrada.
	 * 
	 * @param fechaEntrada
	 *            la nueva fecha de entrada
	 */
	public void setFechaEntrada(String fechaEntrada) {
		this.fechaEntrada = fechaEntrada;
	}

	/**
	 * Obtiene la fecha de salida.
	 * 
	 * @return la fecha de salida
	 */
	public String getFechaSalida() {
		return fechaSalida;
	}

	/**
	 * Define la fecha de salida.
	 * 
	 * @param fechaSalida
	 *            la nueva fecha de salida
	 */
	public void setFechaSalida(String fechaSalida) {
		this.fechaSalida = fechaSalida;
	}

	/**
	 * Obtiene el estado en la seccion.
	 * 
	 * @return el estado en la seccion
	 */
	public String getEstadoEnSeccion() {
		return estadoEnSeccion;
	}

	/**
	 * Define el estado en la seccion.
	 * 
	 * @param estadoEnSeccion
	 *            el nuevo estado en la seccion
	 */
	public void setEstadoEnSeccion(String estadoEnSeccion) {
		this.estadoEnSeccion = estadoEnSeccion;
	}

	/**
	 * Obtiene el funcionario.
	 * 
	 * @return el funcionario
	 */
	public String getFuncionario() {
		return funcionario;
	}

	/**
	 * Define el funcionario.
	 * 
	 * @param funcionario
	 *            el nuevo funcionario
	 */
	public void setFuncionario(String funcionario) {
		this.funcionario = funcionario;
	}

	/**
	 * Obtiene la observacion.
	 * 
	 * @return la observacion
	 */
	public String getObservacion() {
		return observacion;
	}

	/**
	 * Define la observacion.
	 * 
	 * @param observacion
	 *            la nueva observacion
	 */
	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	/**
	 * Obtiene el resource ID del logo de la actividad.
	 * 
	 * @return el resource ID del logo
	 */
	public int getLogoId() {
		// The resource is the same for every activity, whatever its fields hold;
		// ExpedienteInfoActivityTest expects the image of an activity row to be created from this
		// drawable, so changing it here changes what that test checks.
		return R.drawable.history;
	}
}
