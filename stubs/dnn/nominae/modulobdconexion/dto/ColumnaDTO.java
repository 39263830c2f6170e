/*
 * Sustituto de la libreria de conexion dnn.nominae.modulobdconexion (del fabricante, no disponible):
 * solo los miembros que llama StoreImp.
 */
package dnn.nominae.modulobdconexion.dto;

/**
 * <b>Objetivo: </b>Etiqueta y tipo java.sql.Types de una columna del resultado.
 *
 */
public class ColumnaDTO {

    private final String etiqueta;
    private final int idTipo;

    public ColumnaDTO(String etiqueta, int idTipo) {
        this.etiqueta = etiqueta;
        this.idTipo = idTipo;
    }

    public String getEtiqueta() {
        return etiqueta;
    }

    public int getIdTipo() {
        return idTipo;
    }
}
