package t3b.ms.rutas.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * <b>Objetivo: </b>Clase con los datos de conexión a la base de datos, tomados de application.properties
 *
 */
public class Config {

    /**
     * These fields stay null until cargaConfig runs, and a key missing from the file leaves its
     * field null.
     */
    public static String host;
    public static String user;
    public static String pass;
    public static String port;
    public static String name;
    public static String driv;
    public static String surl;

    /**
     * <b>Objetivo: </b>Cargar los datos de conexión desde application.properties del classpath.
     *
     * @throws IOException si no se puede leer el archivo
     */
    public static void cargaConfig() throws IOException {
        Properties prop = new Properties();
        // If application.properties is not on the classpath the stream is null, and load then
        // throws NullPointerException rather than IOException.
        try (InputStream in = Config.class.getResourceAsStream("/application.properties")) {
            prop.load(in);
        }
        host = prop.getProperty("config.bd.host");
        user = prop.getProperty("config.bd.user");
        pass = prop.getProperty("config.bd.pass");
        port = prop.getProperty("config.bd.port");
        name = prop.getProperty("config.bd.name");
        driv = prop.getProperty("config.bd.driv");
        surl = prop.getProperty("config.bd.surl");
    }
}
