/*
 * Handles login and a per-user data lookup against the injected IStore repository. Login calls a
 * stored procedure with two inputs and three declared output types. It expects the outputs back as
 * one string joined by "#prm-out#" and rebuilds them into a small JSON text. Both operations
 * funnel through gestionarResultado and catch any exception into an EXCEPCION entry, so callers
 * always receive a map instead of a thrown error.
 */
package t3b.ms.rutas.services.imp;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import t3b.ms.rutas.models.repository.IStore;
import t3b.ms.rutas.services.IUsuarioService;
import t3b.ms.rutas.utils.TipoMessage;
import t3b.ms.rutas.utils.TipoPeticionBd;

@Service
public class UsuarioServiceImpl implements IUsuarioService {
    private static final Logger log = LoggerFactory.getLogger(UsuarioServiceImpl.class);
    @Autowired
    public IStore repository;

    @Override
    public Map<TipoMessage, Object> iniciarSesion (String pausuario, String pacontrasena) {
        try {
            ArrayList<Object> paramsIn = new ArrayList<>();
            paramsIn.add(pausuario);
            paramsIn.add(pacontrasena);
            // Output types are declared in order integer, text, integer; this matches the three
            // split parts read below as res, msg and idusuario.
            ArrayList<Integer> paramsOut = new ArrayList<>();
            paramsOut.add(Types.INTEGER);
            paramsOut.add(Types.VARCHAR);
            paramsOut.add(Types.INTEGER);
            String jsonBd = this.repository.obtenerResultadoStore(IStore.VRP_WS_SP_INICIOSESION, paramsIn, paramsOut, TipoPeticionBd.SP);
            // Only null is passed straight to the classifier here. An empty string goes on to the
            // split, where it yields a single element and arr[1] throws, ending in EXCEPCION
            // rather than ADVERTENCIA.
            if(jsonBd == null) {
                return gestionarResultado(jsonBd);
            }
            // For example, "a#prm-out#b#prm-out#c" splits into three parts and becomes {"res":"a",
            // "msg":"b", "idusuario":"c"}. Parts after the third are ignored, and fewer than three
            // make the indexing throw.
            String[] arr = jsonBd.split("#prm-out#");
            StringBuilder sb = new StringBuilder();
            sb.append("{\"res\":\"").append(arr[0]).append("\", ");
            sb.append("\"msg\":\"").append(arr[1]).append("\", ");
            sb.append("\"idusuario\":\"").append(arr[2]).append("\"}");
            // The built text is never empty, so on this path the classifier always returns OK.
            return gestionarResultado(sb.toString());
        } catch (Exception ex) {
            Map<TipoMessage, Object> result = new HashMap<>();
            result.put(TipoMessage.EXCEPCION, "Ocurrio error duarante la ejecucion del servicio. " + ex.getMessage());
            return result;
        }
    }

    @Override
    public Map<TipoMessage, Object> getDatosUsuarios (String pausuario) {
        try {
            ArrayList<Object> paramsIn = new ArrayList<>();
            paramsIn.add(pausuario);
            String jsonBd = this.repository.obtenerResultadoStore(IStore.VRP_WS_FN_CONSULTADATOSUSUARIO, paramsIn, null, TipoPeticionBd.FUNCION);
            return gestionarResultado(jsonBd);
        } catch (Exception ex) {
            Map<TipoMessage, Object> result = new HashMap<>();
            result.put(TipoMessage.EXCEPCION, "Ocurrio error duarante la ejecucion del servicio. " + ex.getMessage());
            return result;
        }
    }
    @Override
    public Map<TipoMessage, Object> gestionarResultado(String jsonBd) {
        // The guard mirrors the callers, although the body only reads a length and fills a map.
        try {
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
        } catch (Exception ex) {
            Map<TipoMessage, Object> result = new HashMap<>();
            result.put(TipoMessage.EXCEPCION, "Ocurrio error duarante la ejecucion del servicio. " + ex.getMessage());
            return result;
        }
    }


}
