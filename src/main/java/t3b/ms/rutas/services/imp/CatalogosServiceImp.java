/*
 * Lists three catalogues through the injected IStore repository and wraps each raw string in a
 * one-entry TipoMessage map. Two listings call database functions, and the third runs a plain
 * query with CONSULTA. None passes input or output parameters. Every result goes through
 * gestionarResultado, which matches the version in CamionesServiceImp.
 */
package t3b.ms.rutas.services.imp;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import t3b.ms.rutas.models.repository.IStore;
import t3b.ms.rutas.services.ICatalogosService;
import t3b.ms.rutas.utils.TipoMessage;
import t3b.ms.rutas.utils.TipoPeticionBd;

@Service
public class CatalogosServiceImp implements ICatalogosService {
    private static final Logger log = LoggerFactory.getLogger(CatalogosServiceImp.class);
    @Autowired
    public IStore repository;

    @Override
    public Map<TipoMessage, Object> listarRegiones() {
        // Both parameter lists are null because the function takes no arguments.
        String jsonBd = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_CONSULTAREGIONES, null, null, TipoPeticionBd.FUNCION);
        return gestionarResultado(jsonBd);
    }

    @Override
    public Map<TipoMessage, Object> listarProductos() {
        String jsonBd = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_CONSULTACATALOGOPRODUCTOS, null, null, TipoPeticionBd.FUNCION);
        return gestionarResultado(jsonBd);
    }

    @Override
    public Map<TipoMessage, Object> listarActividades() {
        // Unlike the other two listings, this uses CONSULTA, so the request is a query rather than
        // a function call.
        String jsonBd = this.repository.obtenerResultadoStore(IStore.QRY_CONSULTAACTIVIDADESCAM, null, null, TipoPeticionBd.CONSULTA);
        return gestionarResultado(jsonBd);
    }
    @Override
    public Map<TipoMessage, Object> gestionarResultado(String jsonBd) {
        Map<TipoMessage, Object> result = new HashMap<>();
        if (jsonBd == null) {
            log.error("Ocurrio error durante la conexion con la base de datos.!!!");
            result.put(TipoMessage.ERROR, "Ocurrio error duarante la conexion con la base de datos.");
            return result;
        }
        if (jsonBd.length() == 0) {
            result.put(TipoMessage.ADVERTENCIA, "No se ha encontrado resultado en la base de datos.");
            log.warn("No se ha encontrado resultado en la base de datos.!!!");
            return result;
        }
        result.put(TipoMessage.OK,jsonBd);
        return result;
    }
}
