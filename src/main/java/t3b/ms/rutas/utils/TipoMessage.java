/*
 * Keys for the single entry carried by each service result map.
 */
package t3b.ms.rutas.utils;

public enum TipoMessage {
    OK, INFORMACION, ADVERTENCIA, ERROR, EXCEPCION;
}
