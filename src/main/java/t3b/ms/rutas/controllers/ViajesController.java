package t3b.ms.rutas.controllers;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import t3b.ms.rutas.services.IViajesService;

/**
 * All three parameters are required and passed as received. This controller neither parses nor
 * validates them.
 */
@RestController
@RequestMapping("/WEBT3BRutas2021")
public class ViajesController extends HandlerMessagesController {

    @Autowired
    private IViajesService service;

    /**
     * <b>Objetivo: </b>Mostrar los viajes que se tienen programados para la fecha que indique el chofer.
     *
     * @param paalmacen Clave del almacen actual al que pertenece el camión
     * @param pafecha   Fecha enviada por parte del cliente
     * @param pacamion  Clave del camión
     * @return Map con la respuesta
     */
    @RequestMapping(value = "/SRVConsultaViajesxAlmacenxCamion",
            method = {RequestMethod.GET, RequestMethod.POST},
            produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> listarViajesByCamion(@RequestParam(required = true) String paalmacen,
            @RequestParam(required = true) String pafecha, @RequestParam(required = true) String pacamion) {
        // pafecha stays a string here. Its accepted format is whatever the service and the
        // database call accept.
        return super.gestionarResponse(this.service.listarViajesByCamion(paalmacen, pafecha, pacamion));
    }

}
