/*
 * Runs one database request per call and returns its result as a string. obtenerResultadoStore
 * loads settings and opens a connection, then lets tipo choose among a function call, a plain
 * query or a stored procedure. Query and function results go to obtieneInfo, which builds JSON by
 * hand. Procedure outputs go to obtenerOutSp, and finally closes any opened connection.
 */
package t3b.ms.rutas.models.repository;

import dnn.nominae.modulobdconexion.db.Consulta;
import dnn.nominae.modulobdconexion.db.utils.Conexion;
import dnn.nominae.modulobdconexion.dto.CampoDTO;
import dnn.nominae.modulobdconexion.dto.ColumnaDTO;
import dnn.nominae.modulobdconexion.dto.QryRespDTO;

import java.sql.Connection;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;

import com.fasterxml.jackson.core.io.JsonStringEncoder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Repository;

import t3b.ms.rutas.utils.Config;
import t3b.ms.rutas.utils.TipoPeticionBd;

@Repository
public class StoreImp implements IStore{
	
	private static final Logger log = LoggerFactory.getLogger(StoreImp.class);
	
	@Override
	public String obtenerResultadoStore(String store, ArrayList<Object> in, ArrayList<Integer> out,TipoPeticionBd tipo) {
		Connection conn = null;		
		Consulta peticion = null;
		Conexion conex;
		String datos = null;
		try {			
			log.info("Cargando configuración en el Service y conectando a la base de datos.!!!");
			// Config is reloaded on every call before its static fields are used to connect.
			Config.cargaConfig();
			conex = new Conexion();
			log.info(Config.host,Config.user, Config.port, Config.name,Config.driv);
			conex.creaConexion(Config.host,Config.user, Config.pass, Config.port, Config.name, Config.driv, Config.surl);	
			conn = conex.getConexion();
			// If no connection is obtained, nothing runs and null comes back through datos.
			if (conn != null) {
				log.info("Conexión a la base de datos exitosa.!!!");
				peticion = new Consulta();
				QryRespDTO resp = null;	
				switch(tipo) {
					case FUNCION:
						resp = peticion.ejecutaSelectSP(conn, store, in);
		                break;
		            case CONSULTA:
		            	resp = peticion.consulta(conn, store);
		                break;
		            case SP: 
		            	resp = peticion.ejecutaSP(conn, store, in, out);
		            	// Returns at once, skipping obtieneInfo; finally still closes the
		            	// connection.
		            	return obtenerOutSp(resp);
		            default:
		               return "";
				}				
				datos = obtieneInfo(resp, "datos");
			}
		return datos;
		} catch (Exception ex) {
			ex.printStackTrace();
			// Any failure in loading settings, connecting or running yields null, distinct from
			// the empty string of other paths.
			return null;
		}finally {
			try {
				if (conn != null) {
					log.info("Desconectando de la base de datos.!!!");
					peticion.cerrarConexion(conn);
					conn.close();
				}
			} catch (Exception e) {
			}
		}	
	}
	
	
	/**
	 * Appends #prm-out# after each output value, e.g. outputs 1 and OK give 1#prm-out#OK#prm-out#;
	 * no outputs give an empty string.
	 */
	private String obtenerOutSp(QryRespDTO argRes) {
		StringBuilder sb = new StringBuilder();
		for(CampoDTO col: argRes.getParamOut()) {			
			sb.append(col.getValor().toString()).append("#prm-out#");	
		}
		
		return sb.toString();
	}
	
	/**
	 * Builds {"res":"1", "msg":"DATOS OBTENIDOS","label": [...]} with one object per row, keyed by
	 * column label.
	 */
	private String obtieneInfo(QryRespDTO resp, String label){
		String salida = "";
		int res = 0;
		ArrayList<ColumnaDTO> cols;
		String filaaux = "";

		try {	
			res = resp.getRes();
			// Only res 1 yields data; any other value returns the empty string.
			if(res == 1){
				cols = resp.getColumnas();
				salida = "";
				if(cols != null){									
					for(HashMap<String,CampoDTO> fila : resp.getDatosTabla()){
						filaaux = "";
						for(ColumnaDTO col : cols){ 
							// SQL NULL becomes JSON null whatever the column type.
							if(fila.get(col.getEtiqueta()).getValor() == null){
								filaaux += (",\""+col.getEtiqueta()+"\":null");
								continue;
							}
							// INTEGER values are written bare, and NUMERIC, DECIMAL and DOUBLE go
							// through Double, so a NUMERIC 12 is written 12.0; other types become
							// strings escaped by JsonStringEncoder.
							switch(col.getIdTipo()){
								case Types.VARCHAR: 	//String
									filaaux += (",\""+col.getEtiqueta()+"\":\""+new String(JsonStringEncoder.getInstance().quoteAsString(fila.get(col.getEtiqueta()).getValor().toString()))+"\"");
									break;
								case Types.INTEGER: 	//Int
									filaaux += (",\""+col.getEtiqueta()+"\":"+Integer.parseInt(fila.get(col.getEtiqueta()).getValor().toString())+"");
									break;
								case Types.DOUBLE: 	//Double
									filaaux += (",\""+col.getEtiqueta()+"\":"+Double.parseDouble(fila.get(col.getEtiqueta()).getValor().toString())+"");
									break; 
								case Types.NUMERIC: 	//Numeric	
									filaaux += (",\""+col.getEtiqueta()+"\":"+Double.parseDouble(fila.get(col.getEtiqueta()).getValor().toString())+"");
									break;
								case Types.DECIMAL: 	//Decimal
									filaaux += (",\""+col.getEtiqueta()+"\":"+Double.parseDouble(fila.get(col.getEtiqueta()).getValor().toString())+"");
									break; 
								case Types.FLOAT: 	//Float
									filaaux += (",\""+col.getEtiqueta()+"\":"+Float.parseFloat(fila.get(col.getEtiqueta()).getValor().toString())+"");
									break;
								default: 
									filaaux += (",\""+col.getEtiqueta()+"\":\""+new String(JsonStringEncoder.getInstance().quoteAsString(fila.get(col.getEtiqueta()).getValor().toString()))+"\"");
									break;
							}
						}
						// Fields start with a comma, which is dropped here, so ,"id":5,"n":"A"
						// becomes ,{"id":5,"n":"A"}.
						filaaux = ",{"+filaaux.substring(1)+"}";
						salida += filaaux;
					}
					// Drops the rows' leading comma; with no rows, substring(1) throws and the
					// catch returns an empty string.
					salida = (","+"\""+label+"\":"+" [")+salida.substring(1)+"]"; 
	            	salida = ("{\"res\":\""+res+"\", \"msg\":\"DATOS OBTENIDOS\"")+salida+"}";
	            }else{
	                salida = "";
	            }
			}
		}catch(Exception ex) {
			System.out.println("ex: "+ex.getMessage());
			ex.printStackTrace();
			salida = "";
		}
	   return salida;
	}		
}
