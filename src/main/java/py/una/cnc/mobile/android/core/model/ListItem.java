/*
 * Generic list row, such as the ones ListViewAdapter draws, holding an id of any type, a drawable
 * resource ID, a title and a description. The fields are independent of one another and are set
 * through the two constructors or the setters.
 */
package py.una.cnc.mobile.android.core.model;

/**
 * Un elemento de lista con titulo, descripcion y logo.
 *
 * 
 */
public class ListItem {

	/** El identificador del elemento. */
	private Object id;

	/** El resource ID del logo. */
	private int logoId;

	/** El titulo. */
	private String titulo;

	/** La descripcion. */
	private String descripcion;

	/**
	 * Crea un elemento vacio.
	 */
	public ListItem() {
	}

	/**
	 * Crea un elemento con titulo y descripcion.
	 * 
	 * @param titulo
	 *            el titulo
	 * @param descripcion
	 *            la descripcion
	 */
	public ListItem(String titulo, String descripcion) {
		// Only the title and description are set; id stays null and logoId stays 0 until their
		// setters are called.
		this.titulo = titulo;
		this.descripcion = descripcion;
	}

	/**
	 * Obtiene el id.
	 * 
	 * @return el id
	 */
	public Object getId() {
		// The id is returned as Object, so the caller must cast it back to whatever type it
		// stored.
		return id;
	}

	/**
	 * Define el id.
	 * 
	 * @param id
	 *            el nuevo id
	 */
	public void setId(Object id) {
		this.id = id;
	}

	/**
	 * Obtiene el resource ID del logo.
	 * 
	 * @return el resource ID del logo
	 */
	public int getLogoId() {
		// The value is 0 when it was never set; ListViewAdapter, when built with mostrarLogo true,
		// passes it straight to setImageResource.
		return logoId;
	}

	/**
	 * Define el resource ID del logo.
	 * 
	 * @param logoId
	 *            el nuevo resource ID del logo
	 */
	public void setLogoId(int logoId) {
		this.logoId = logoId;
	}

	/**
	 * Obtiene el titulo.
	 * 
	 * @return el titulo
	 */
	public String getTitulo() {
		return titulo;
	}

	/**
	 * Define el titulo.
	 * 
	 * @param titulo
	 *            el nuevo titulo
	 */
	public void setTitulo(String titulo) {
		this.titulo = titulo;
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
}
