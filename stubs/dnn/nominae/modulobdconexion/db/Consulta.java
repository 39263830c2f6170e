/*
 * Sustituto de la libreria de conexion dnn.nominae.modulobdconexion (del fabricante, no disponible):
 * solo los miembros que llama StoreImp, con JDBC real.
 */
package dnn.nominae.modulobdconexion.db;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import dnn.nominae.modulobdconexion.dto.CampoDTO;
import dnn.nominae.modulobdconexion.dto.ColumnaDTO;
import dnn.nominae.modulobdconexion.dto.QryRespDTO;

/**
 * <b>Objetivo: </b>Ejecutar funciones, consultas y procedimientos en la base de datos.
 *
 */
public class Consulta {

    /**
     * <b>Objetivo: </b>Ejecutar una función que regresa filas, con sus parámetros de entrada en orden.
     */
    public QryRespDTO ejecutaSelectSP(Connection conn, String store, ArrayList<Object> in) throws SQLException {
        try (CallableStatement cs = conn.prepareCall(store)) {
            asignaEntrada(cs, in);
            try (ResultSet rs = cs.executeQuery()) {
                return leeFilas(rs);
            }
        }
    }

    /**
     * <b>Objetivo: </b>Ejecutar una consulta simple.
     */
    public QryRespDTO consulta(Connection conn, String sql) throws SQLException {
        try (Statement st = conn.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return leeFilas(rs);
        }
    }

    /**
     * <b>Objetivo: </b>Ejecutar un procedimiento: los parámetros de salida van después de los de entrada,
     * uno por cada tipo java.sql.Types de out, y se regresan en orden.
     */
    public QryRespDTO ejecutaSP(Connection conn, String store, ArrayList<Object> in, ArrayList<Integer> out) throws SQLException {
        try (CallableStatement cs = conn.prepareCall(store)) {
            int inicio = asignaEntrada(cs, in);
            for (int i = 0; i < out.size(); i++) {
                cs.registerOutParameter(inicio + i + 1, out.get(i));
            }
            cs.execute();
            ArrayList<CampoDTO> paramOut = new ArrayList<>();
            for (int i = 0; i < out.size(); i++) {
                paramOut.add(new CampoDTO(cs.getObject(inicio + i + 1)));
            }
            return new QryRespDTO(1, null, null, paramOut);
        }
    }

    public void cerrarConexion(Connection conn) throws SQLException {
        conn.close();
    }

    private int asignaEntrada(CallableStatement cs, ArrayList<Object> in) throws SQLException {
        if (in == null) {
            return 0;
        }
        for (int i = 0; i < in.size(); i++) {
            cs.setObject(i + 1, in.get(i));
        }
        return in.size();
    }

    private QryRespDTO leeFilas(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        ArrayList<ColumnaDTO> columnas = new ArrayList<>();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            columnas.add(new ColumnaDTO(meta.getColumnLabel(i), meta.getColumnType(i)));
        }
        ArrayList<HashMap<String, CampoDTO>> datosTabla = new ArrayList<>();
        while (rs.next()) {
            HashMap<String, CampoDTO> fila = new HashMap<>();
            for (int i = 1; i <= columnas.size(); i++) {
                fila.put(columnas.get(i - 1).getEtiqueta(), new CampoDTO(rs.getObject(i)));
            }
            datosTabla.add(fila);
        }
        return new QryRespDTO(1, columnas, datosTabla, null);
    }
}
