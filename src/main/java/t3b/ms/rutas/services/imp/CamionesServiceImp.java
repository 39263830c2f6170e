/*
 * Runs two database functions through the injected IStore repository and turns each returned
 * string into a one-entry map keyed by TipoMessage. Both query methods build a positional input
 * list, call obtenerResultadoStore with FUNCION and no output types, then pass the raw string to
 * gestionarResultado, which picks ERROR, ADVERTENCIA or OK.
 */
package t3b.ms.rutas.services.imp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import t3b.ms.rutas.models.repository.IStore;
import t3b.ms.rutas.services.ICamionesService;
import t3b.ms.rutas.utils.TipoMessage;
import t3b.ms.rutas.utils.TipoPeticionBd;

@Service
public class CamionesServiceImp implements ICamionesService {
    private static final Logger log = LoggerFactory.getLogger(CamionesServiceImp.class);
    @Autowired
    public IStore repository;

    @Override
    public Map<TipoMessage, Object> listarCamionesByAmacen(String paalmacen) {
        ArrayList<Object> paramsIn = new ArrayList<>();
        paramsIn.add(paalmacen);
        // Output types are null, as in every FUNCION call in these services; only the returned
        // string is used.
        String lista = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_CONSULTACAMIONESXALMACEN, paramsIn, null, TipoPeticionBd.FUNCION);
        return gestionarResultado(lista);
    }

    @Override
    public Map<TipoMessage, Object> consultaCheckListCamiones() {
        ArrayList<Object> paramsIn = new ArrayList<>();
        // The single input is the fixed integer 1, so callers supply nothing.
        paramsIn.add(1);
        String lista = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_VRP_FN_CONSULTACHECKLIST2, paramsIn, null, TipoPeticionBd.FUNCION);
        return gestionarResultado(lista);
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
