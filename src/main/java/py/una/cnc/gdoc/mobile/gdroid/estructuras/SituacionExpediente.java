package py.una.cnc.gdoc.mobile.gdroid.estructuras;

/**
 * The Enum SituacionExpediente.
 */
public enum SituacionExpediente {

    /** The general. */
    GENERAL("General"),
    
    /** The finiquitada. */
    FINIQUITADA("Finiquitada"),
    
    /** The atrasada. */
    ATRASADA("Atrasada"),
    
    /** The en tramite. */
    EN_TRAMITE("En Tŕamite");

    /** The situacion. */
    private String situacion;

    /**
     * Instantiates a new situacion expediente.
     *
     * @param situacion the situacion
     */
    private SituacionExpediente(String situacion) {
	// value() returns this display label, which differs from name(). Comparisons must use the same
	// one consistently.
	this.situacion = situacion;
    }

    /**
     * Value.
     *
     * @return the string
     */
    public String value() {
	return situacion;
    }
}
