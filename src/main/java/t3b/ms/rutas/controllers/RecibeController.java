/*
 * Provides two diagnostic endpoints that use no service or database. One echoes the configured
 * config.balanceador.test text, so instances configured with different values can be told apart
 * behind a balancer. The other returns a fixed confirmation map to show a mobile client that its
 * request arrived.
 */
package t3b.ms.rutas.controllers;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/WEBT3BRutas2021")
public class RecibeController {

    /**
     * Spring injects a proxy that resolves to the current request, so this singleton controller
     * can read per-request headers.
     */
    @Autowired
    private HttpServletRequest request;

    /**
     * Resolved once at startup; with no default given, an unresolvable property stops the context
     * from starting.
     */
    @Value("${config.balanceador.test}")
    private String balancer;

    /**
     * <b>Objetivo: </b>Servicio para probar el balanceo de las peticiones web
     *
     * @return Mensaje con la @Value balanceador-test
     */
    @GetMapping("/balanceador-test")
    public ResponseEntity balanceadorTest() {
        return ResponseEntity.ok(balancer);
    }

    /**
     * <b>Objetivo: </b>Servicio para probar la conexión en dispositivos móviles.
     *
     * @return Mapa con dato de confirmación de respuesta.
     */
    @RequestMapping(value = "/SRVRecibeDataMobile",
            method = {RequestMethod.GET, RequestMethod.POST},
            produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> testMobile() {
        Map<String, String> response = new HashMap<>();
        try {
            request.getHeader("userida");
            response.put("res", "1");
            response.put("msg", "RECIBIDO OK");
            // Whenever nothing above throws, the answer is res 1 with status 200.
            return new ResponseEntity<Map<String, String>>(response, HttpStatus.OK);
        } catch (Exception e) {
            response.put("res", "0");
            // The exception text is sent to the client, and a null message shows as the word null.
            response.put("msg", "Ocurrio error durante la peticion " + e.getMessage());
            return new ResponseEntity<Map<String, String>>(response, HttpStatus.INTERNAL_SERVER_ERROR);
        }
    }
}
