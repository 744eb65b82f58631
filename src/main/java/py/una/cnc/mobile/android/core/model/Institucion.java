/*
 * Plain data holder for an institution: its code, name, description and the URL of its logo, all
 * kept as text with no checks, defaults or conversion.
 */
package py.una.cnc.mobile.android.core.model;

/**
 * Clase Java que representa una Institucion.
 *
 * 
 */
public class Institucion {

	/** El codigo. */
	private String codigo;

	/** El nombre. */
	private String nombre;

	/** La descripcion. */
	private String descripcion;

	/** La URL del logo. */
	private String logoUrl;

	/**
	 * Obtiene el codigo.
	 * 
	 * @return el codigo
	 */
	public String getCodigo() {
		// The code is a String, so comparisons with it must use equals; it is null until setCodigo
		// is called.
		return codigo;
	}

	/**
	 * Define el codigo.
	 * 
	 * @param codigo
	 *            el nuevo codigo
	 */
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	/**
	 * Obtiene el nombre.
	 * 
	 * @return el nombre
	 */
	public String getNombre() {
		return nombre;
	}

	/**
	 * Define el nombre.
	 * 
	 * @param nombre
	 *            el nuevo nombre
	 */
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	/**
	 * Obtiene la descripcion.
	 * 
	 * @return la descripcion
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * Define la descripcion.
	 * 
	 * @param descripcion
	 *            la nueva descripcion
	 */
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * Obtiene la URL del logo.
	 * 
	 * @return la URL del logo
	 */
	public String getLogoUrl() {
		// The URL is returned exactly as stored; nothing here checks its form or loads it.
		return logoUrl;
	}

	/**
	 * Define la URL del logo.
	 * 
	 * @param logoUrl
	 *            la nueva URL del logo
	 */
	public void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
}
