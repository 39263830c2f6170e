/*
 * Exposes three parameterless catalog lookups (regions, products and route-stop activities) under
 * /WEBT3BRutas2021, each accepting GET or POST and producing JSON. Each handler asks the injected
 * catalog service for a map keyed by TipoMessage and passes it to the inherited gestionarResponse.
 * That method turns an error or exception entry into a 500, a warning into a 404, and otherwise
 * returns the OK entry with status 200.
 */
package t3b.ms.rutas.controllers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

import t3b.ms.rutas.services.ICatalogosService;

@RestController
@RequestMapping("/WEBT3BRutas2021")
public class CatalogosController extends HandlerMessagesController {
	
	/**
	 * Injected by Spring, and every endpoint here depends on it.
	 */
	@Autowired
	private ICatalogosService service;

    /**
     * <b>Objetivo: </b>Consultar las regiones disponibles.
     **/
	@RequestMapping(value="/SRVConsultaRegiones", 
			method = {RequestMethod.GET,RequestMethod.POST}, 
			produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> listarRegiones(){		
		// The handlers differ only in which service method they call, so the HTTP status rules are
		// the same for all three.
		return super.gestionarResponse(this.service.listarRegiones());	
	}

    /**
     * <b>Objetivo: </b>Consultar el catálogo de los productos.
     */
	@RequestMapping(value="/SRVConsultaProductos", 
			method = {RequestMethod.GET,RequestMethod.POST}, 
			produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> listarProductos(){		
		return super.gestionarResponse(this.service.listarProductos());
	}

    /**
     * <b>Objetivo: </b>Consultar las acciones que se pueden realizar en cada parada del chofer en su ruta de trabajo
     */
	@RequestMapping(value="/SRVConsultaActividadesRutas", 
			method = {RequestMethod.GET,RequestMethod.POST}, 
			produces = MediaType.APPLICATION_JSON_VALUE)
	public ResponseEntity<?> listarActividades(){		
		return super.gestionarResponse(this.service.listarActividades());
	}

}
