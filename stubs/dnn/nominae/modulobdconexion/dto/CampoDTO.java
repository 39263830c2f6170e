/*
 * Sustituto de la libreria de conexion dnn.nominae.modulobdconexion (del fabricante, no disponible):
 * solo los miembros que llama StoreImp.
 */
package dnn.nominae.modulobdconexion.dto;

/**
 * <b>Objetivo: </b>Valor de un campo o de un parámetro de salida.
 *
 */
public class CampoDTO {

    private final Object valor;

    public CampoDTO(Object valor) {
        this.valor = valor;
    }

    public Object getValor() {
        return valor;
    }
}
