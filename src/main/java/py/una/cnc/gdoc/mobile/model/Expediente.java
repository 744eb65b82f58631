package py.una.cnc.gdoc.mobile.model;

/**
 * Clase Java que representa un Expediente.
 *
 * 
 */
public class Expediente {
    
    /** El numero. */
    private Long numero;
    
    /** El anho. */
    private Integer anho;
    
    /** El status. */
    private String status;
    
    /** The nombre tramite. */
    private String nombreTramite;

    /**
     * Obtiene el numero.
     *
     * @return el numero
     */
    public Long getNumero() {
        return numero;
    }

    /**
     * Define el numero.
     *
     * @param numero el nuevo numero
     */
    public void setNumero(Long numero) {
        // No validation; numero is forwarded unchanged as the NRO_EXPEDIENTE extra.
        this.numero = numero;
    }

    /**
     * Obtiene el anho.
     *
     * @return el anho
     */
    public Integer getAnho() {
        // anho is an Integer and may be null. ExpedienteListActivity unboxes it to long, which
        // fails on null.
        return anho;
    }

    /**
     * Define el anho.
     *
     * @param anho el nuevo anho
     */
    public void setAnho(Integer anho) {
        this.anho = anho;
    }

    /**
     * Obtiene el status.
     *
     * @return el status
     */
    public String getStatus() {
        return status;
    }

    /**
     * Define el status.
     *
     * @param status el nuevo status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Gets the nombre tramite.
     *
     * @return the nombre tramite
     */
    public String getNombreTramite() {
        return nombreTramite;
    }

    /**
     * Sets the nombre tramite.
     *
     * @param nombreTramite the new nombre tramite
     */
    public void setNombreTramite(String nombreTramite) {
        this.nombreTramite = nombreTramite;
    }
 
}
