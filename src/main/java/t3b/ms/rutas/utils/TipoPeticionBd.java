/*
 * Tells obtenerResultadoStore whether to run SP, FUNCION or CONSULTA.
 */
package t3b.ms.rutas.utils;

public enum TipoPeticionBd {
    SP,FUNCION,CONSULTA;
}
