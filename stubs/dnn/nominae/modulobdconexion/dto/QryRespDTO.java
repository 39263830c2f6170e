/*
 * Sustituto de la libreria de conexion dnn.nominae.modulobdconexion (del fabricante, no disponible):
 * solo los miembros que llama StoreImp.
 */
package dnn.nominae.modulobdconexion.dto;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <b>Objetivo: </b>Respuesta de una ejecución: res 1 cuando la sentencia corrió, columnas, filas y parámetros de salida.
 *
 */
public class QryRespDTO {

    private final int res;
    private final ArrayList<ColumnaDTO> columnas;
    private final ArrayList<HashMap<String, CampoDTO>> datosTabla;
    private final ArrayList<CampoDTO> paramOut;

    public QryRespDTO(int res, ArrayList<ColumnaDTO> columnas, ArrayList<HashMap<String, CampoDTO>> datosTabla,
            ArrayList<CampoDTO> paramOut) {
        this.res = res;
        this.columnas = columnas;
        this.datosTabla = datosTabla;
        this.paramOut = paramOut;
    }

    public int getRes() {
        return res;
    }

    public ArrayList<ColumnaDTO> getColumnas() {
        return columnas;
    }

    public ArrayList<HashMap<String, CampoDTO>> getDatosTabla() {
        return datosTabla;
    }

    public ArrayList<CampoDTO> getParamOut() {
        return paramOut;
    }
}
