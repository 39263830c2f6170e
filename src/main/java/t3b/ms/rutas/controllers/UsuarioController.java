package t3b.ms.rutas.controllers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import t3b.ms.rutas.services.IUsuarioService;

/**
 * Spring rejects a request lacking pausuario or pacontrasena with 400, so the service never
 * receives null for them.
 */
@RestController
@RequestMapping("/WEBT3BRutas2021")
public class UsuarioController extends HandlerMessagesController {
	
	@Autowired
	private IUsuarioService service;

    /**
     * <b>Objetivo: </b>Validar el inicio de sesión del chofer en la aplicación.Se toma la información que se proporciona en la pantalla de inicio.
     *
     * @param pausuario    Código del usuario
     * @param pacontrasena Contraseña del chofer
     * @return Mapa con la respuesta del servicio
     */
	@RequestMapping(value="/SRVInicioSesion", 
			method = {RequestMethod.GET,RequestMethod.POST}, 
			produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> iniciarSesion(@RequestParam(required = true) String pausuario,@RequestParam(required = true) String pacontrasena){
		// Credentials come as request parameters on GET as well as POST. The service's result map
		// decides between 200, 404 and 500.
		return super.gestionarResponse(this.service.iniciarSesion(pausuario, pacontrasena));
	}

    /**
     * <b>Objetivo: </b>Consultar los datos del usuario indicado.
     *
     * @param pausuario Código del usuario
     * @return Lista con información del usuario
     */
	@RequestMapping(value="/SRVConsultaDatosUsuario", 
			method = {RequestMethod.GET,RequestMethod.POST}, 
			produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> consultaDatosUsusario(@RequestParam(required = true) String pausuario){
		// Endpoint and service method names differ from the handler name. Callers depend on the
		// mapping value, not the Java method.
		return super.gestionarResponse(this.service.getDatosUsuarios(pausuario));
	}


}
