/*
 * Declares the SQL texts sent to the database and the one method that runs them. Each CALL string
 * uses JDBC escape syntax with one ? per parameter, and the single select is a plain query. A
 * caller passes one of these strings to obtenerResultadoStore together with its input values, the
 * SQL types of any output parameters, and the kind of request.
 */
package t3b.ms.rutas.models.repository;

import java.util.ArrayList;

import t3b.ms.rutas.utils.TipoPeticionBd;

/**
 * <b>Objetivo: </b>Interface con la definición de consultas,constantes y sentencias para la comunicación con la BD
 *
 */
public interface IStore {

    /**
     * Plain query with no parameters, so it fits a CONSULTA request; order by 1 sorts on actclave,
     * the first selected column.
     */
    String QRY_CONSULTAACTIVIDADESCAM = " select actclave, actdesc from dba.factividades order by 1 asc ";

    /**
     * Five placeholders, to be filled in order by the values the caller supplies.
     */
    String VRP_WS_SP_INICIOSESION = "{ CALL DBA.VRP_WS_SP_INICIOSESION(?,?,?,?,?) }";

    String VRP_WS_FN_CONSULTADATOSUSUARIO = "{ CALL DBA.VRP_WS_FN_CONSULTADATOSUSUARIO(?) }";

    String VRP_WS_FN_CONSULTACAMIONESXALMACEN = "{ CALL DBA.VRP_WS_FN_CONSULTACAMIONESXALMACEN(?) }";

    String VRP_WS_FN_CONSULTAVIAJESPORALMACEN = "{ CALL dba.VRP_WS_FN_CONSULTAVIAJESPORALMACEN(?,?) }";

    String VRP_WS_FN_CONSULTAVIAJESPORCAMIONENC = "{ CALL dba.VRP_WS_FN_CONSULTAVIAJESPORCAMIONENC(?,?) }";

    String LOG_FN_CONSULTATIENDASPROGALMDIA = "{ CALL dba.LOG_FN_CONSULTATIENDASPROGALMDIA(?,?) }";

    String VRP_WS_FN_CONSULTAVIAJESPORCAMION = "{ CALL DBA.VRP_WS_FN_CONSULTAVIAJESPORCAMION(?,?,?) }";

    /**
     * Empty parentheses: these functions take no input, so an empty in list fits them.
     */
    String VRP_WS_FN_CONSULTAREGIONES = "{ CALL dba.VRP_WS_FN_CONSULTAREGIONES() }";

    String VRP_WS_FN_CONSULTACATALOGOPRODUCTOS = "{ CALL dba.VRP_WS_FN_CONSULTACATALOGOPRODUCTOS() }";

    String VRP_WS_FN_VRP_FN_CONSULTACHECKLIST2 = "{ CALL DBA.VRP_FN_CONSULTACHECKLIST2(?)}";

    String LOG_SP_BORRATIENDASSELECCIONADASVIAJE = "{ CALL DBA.LOG_SP_BORRATIENDASSELECCIONADASVIAJE(?,?,?,?) }";

    String LOG_SP_AGREGATIENDASSELECCIONADASVIAJE = "{ CALL dba.LOG_SP_AGREGATIENDASSELECCIONADASVIAJE(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?) }";

    String LOG_FN_CONSULTAENCABEZADOVIAJES = "{ CALL dba.LOG_FN_CONSULTAENCABEZADOVIAJES(?,?) } ";

    String LOG_FN_CONSULTADETALLEVIAJES = "{ CALL dba.LOG_FN_CONSULTADETALLEVIAJES(?,?,?) }";

    String LOG_SP_BORRATIENDADELVIAJE = "{ CALL dba.LOG_SP_BORRATIENDADELVIAJE(?,?,?,?,?,?,?) }";

    String LOG_SP_BORRAVIAJE = "{ CALL dba.LOG_SP_BORRAVIAJE(?,?,?,?,?,?) }";


    /**
     * Runs store as the kind of request that tipo names; StoreImp returns JSON text, joined output
     * values, an empty string or null.
     */
    String obtenerResultadoStore(String store, ArrayList<Object> in, ArrayList<Integer> out, TipoPeticionBd tipo);

}
