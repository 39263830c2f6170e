package t3b.ms.rutas.controllers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import t3b.ms.rutas.services.ICamionesService;

/**
 * Every endpoint here answers GET and POST with JSON under the base path shared by all controllers
 * in this package, so endpoint names must stay unique across them.
 */
@RestController
@RequestMapping("/WEBT3BRutas2021")
public class CamionesController extends HandlerMessagesController {

    @Autowired
    private ICamionesService service;

    /**
     * <br><b>Objetivo: </b>Consultar los camiones por almacen.
     *
     * @param paalmacen Codigo del almacén del camión
     * @return Map con representación de Camiones
     */
    @RequestMapping(value = "/SRVConsultaCamionesxAlmacen",
            method = {RequestMethod.GET, RequestMethod.POST},
            produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> listarCamionesByAmacen(@RequestParam(required = true) String paalmacen) {
        // Spring answers 400 before the service runs when paalmacen is missing. Otherwise the
        // result map picks 200, 404 or 500 in gestionarResponse.
        return super.gestionarResponse(this.service.listarCamionesByAmacen(paalmacen));
    }

    /**
     * <b>Objetivo: </b>Consultar la lista de preguntas para el check list de los camiones.
     *
     * @return Lista de preguntas relacionadas a los camiones
     */
    @RequestMapping(value = "/SRVConsultaListaCheckListCamion",
            method = {RequestMethod.GET, RequestMethod.POST},
            produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> consultaCheckListCamiones() {
        // This endpoint takes no parameters, so it sends no almacén filter.
        return super.gestionarResponse(this.service.consultaCheckListCamiones());
    }
}
