package t3b.ms.rutas.controllers;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

import t3b.ms.rutas.utils.TipoMessage;

/**
 * <b>Objetivo: </b>Clase abstracta con las operaciones comunes de las Clases Controller
 *
 */
public abstract class HandlerMessagesController {

    /**
     * <b>Objetivo: </b>Método para gestionar una peticion
     *
     * @param mapBd mapa con los resultados de la peticion
     * @return Respuesta de la peticion
     */
	protected ResponseEntity<?> gestionarResponse(Map<TipoMessage, Object> mapBd) {
		Map<Object, Object> response = new HashMap<>();
		try {
			// Errors win over warnings: a map holding both ERROR and ADVERTENCIA answers 500, not
			// 404.
			if (mapBd.containsKey(TipoMessage.ERROR) || mapBd.containsKey(TipoMessage.EXCEPCION)) {
				response.put("res", "0");
				// Either key may be absent. Objects.toString turns a missing one into "", so the
				// text never reads "null".
				response.put("msg", Objects.toString(mapBd.get(TipoMessage.ERROR), "") + Objects.toString(mapBd.get(TipoMessage.EXCEPCION), ""));
				return new ResponseEntity<Map<Object, Object>>(response, HttpStatus.INTERNAL_SERVER_ERROR);
			} else if (mapBd.containsKey(TipoMessage.ADVERTENCIA)) {
				response.put("res", "0");
				response.put("msg", mapBd.get(TipoMessage.ADVERTENCIA));
				return new ResponseEntity<Map<Object, Object>>(response, HttpStatus.NOT_FOUND);
			} else {
				// The body is only the OK entry. A map without it gives status 200 with an empty
				// body.
				return new ResponseEntity<>(mapBd.get(TipoMessage.OK), HttpStatus.OK);
			}
		} catch (Exception ex) {
			// A null mapBd fails on containsKey and ends here as a generic 500.
			response.put("msg", "Ocurrio error durante la ejecucion del servicio.");
			response.put("res", "0");
			return new ResponseEntity<Map<Object, Object>>(response, HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}	
}
