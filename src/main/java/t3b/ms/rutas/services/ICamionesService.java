/*
 * Declares the almacen-based listing, the check-list query and the result classifier, each
 * returning a TipoMessage-keyed map.
 */
package t3b.ms.rutas.services;

import java.util.Map;

import t3b.ms.rutas.utils.TipoMessage;

public interface ICamionesService {
    Map<TipoMessage, Object> listarCamionesByAmacen(String paalmacen);
    Map<TipoMessage, Object> consultaCheckListCamiones();
    Map<TipoMessage, Object> gestionarResultado(String jsonBd);
}
