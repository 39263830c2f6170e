/*
 * Lists records for three string filters by calling one database function through the injected
 * IStore repository. Inputs go in the order almacen, fecha, camion. The null, empty and OK
 * classification is done inline, with the same messages and log calls as gestionarResultado in the
 * other services, and always yields a one-entry map.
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
import t3b.ms.rutas.services.IViajesService;
import t3b.ms.rutas.utils.TipoMessage;
import t3b.ms.rutas.utils.TipoPeticionBd;

@Service
public class ViajesServiceImp implements IViajesService {
    @Autowired
    public IStore repository;
    private static final Logger log = LoggerFactory.getLogger(ViajesServiceImp.class);
    @Override
    public Map<TipoMessage, Object> listarViajesByCamion(String paalmacen, String pafecha, String pacamion){
        // A single map is created up front, and whichever branch runs fills it with exactly one
        // entry.
        Map<TipoMessage, Object> result = new HashMap<>();
        ArrayList<Object> paramsIn = new ArrayList<>();
        // Order matters because the inputs are positional; swapping fecha and camion would send
        // each value to the wrong function argument.
        paramsIn.add(paalmacen);
        paramsIn.add(pafecha);
        paramsIn.add(pacamion);
        String lista = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_CONSULTAVIAJESPORCAMION, paramsIn, null, TipoPeticionBd.FUNCION);
        // Null is logged as an error and reported under ERROR; a zero-length string is logged as a
        // warning and reported under ADVERTENCIA.
        if(lista == null) {
            log.error("Ocurrio error durante la conexion con la base de datos.!!!");
            result.put(TipoMessage.ERROR, "Ocurrio error duarante la conexion con la base de datos.");
            return result;
        }
        if(lista.length() == 0) {
            result.put(TipoMessage.ADVERTENCIA, "No se ha encontrado resultado en la base de datos.");
            log.warn("No se ha encontrado resultado en la base de datos.!!!");
            return result;
        }
        result.put(TipoMessage.OK, lista);
        return result;
    }

}
