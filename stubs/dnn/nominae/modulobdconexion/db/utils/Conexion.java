/*
 * Sustituto de la libreria de conexion dnn.nominae.modulobdconexion (del fabricante, no disponible):
 * solo los miembros que llama StoreImp, con JDBC real.
 */
package dnn.nominae.modulobdconexion.db.utils;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * <b>Objetivo: </b>Abrir y entregar la conexión a la base de datos.
 *
 */
public class Conexion {

    private Connection conexion;

    /**
     * <b>Objetivo: </b>Cargar el driver y abrir la conexión en surl + host:port/name.
     *
     * @throws Exception si el driver no existe o la conexión no se puede abrir
     */
    public void creaConexion(String host, String user, String pass, String port, String name, String driv, String surl) throws Exception {
        Class.forName(driv);
        conexion = DriverManager.getConnection(surl + host + ":" + port + "/" + name, user, pass);
    }

    public Connection getConexion() {
        return conexion;
    }
}
