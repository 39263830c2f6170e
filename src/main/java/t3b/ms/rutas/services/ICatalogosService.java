/*
 * Declares three parameterless listings plus a result classifier, each returning a map keyed by
 * TipoMessage.
 */
package t3b.ms.rutas.services;

import java.util.Map;

import t3b.ms.rutas.utils.TipoMessage;

public interface ICatalogosService {
    Map<TipoMessage, Object> listarRegiones();
    Map<TipoMessage, Object> listarProductos();
    Map<TipoMessage, Object> listarActividades();
    Map<TipoMessage, Object> gestionarResultado(String jsonBd);
}
