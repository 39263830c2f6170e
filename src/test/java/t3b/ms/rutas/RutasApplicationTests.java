/*
 * Drives each GET endpoint of the routes service through MockMvc on the full Spring context, after
 * a one-time setup loads the connection settings from Config and runs the test SQL script over a
 * JDBC connection opened with Conexion. Most tests call verifica, which checks the HTTP status and
 * compares the body strictly with the expected JSON, and datos builds that JSON for successful
 * list responses. The IStore bean is a Mockito spy, so real calls pass through it until the last
 * test stubs obtenerResultadoStore. consultasSimultaneas calls the catalog service from a thread
 * pool and compares the results with sequential calls.
 */
package t3b.ms.rutas;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doReturn;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.test.web.servlet.MockMvc;

import dnn.nominae.modulobdconexion.db.utils.Conexion;
import t3b.ms.rutas.models.repository.IStore;
import t3b.ms.rutas.services.ICatalogosService;
import t3b.ms.rutas.utils.Config;
import t3b.ms.rutas.utils.TipoMessage;

/**
 * <b>Objetivo: </b>Probar cada servicio con el contexto de Spring, StoreImp y PostgreSQL, sobre las filas de datos.sql
 *
 */
@SpringBootTest
@AutoConfigureMockMvc
class RutasApplicationTests {

    private static final String URL = "/WEBT3BRutas2021/";

    @Autowired
    private MockMvc mvc;

    @SpyBean
    private IStore store;

    @Autowired
    private ICatalogosService catalogos;

    @Value("${config.balanceador.test}")
    private String balancer;

    /**
     * Runs once before any test. Config.cargaConfig must come first because creaConexion reads its
     * static fields. The script path is relative, so tests must run from the project root, and the
     * whole file is sent as one statement string.
     */
    @BeforeAll
    static void cargaDatos() throws Exception {
        Config.cargaConfig();
        Conexion conex = new Conexion();
        conex.creaConexion(Config.host, Config.user, Config.pass, Config.port, Config.name, Config.driv, Config.surl);
        try (Connection conn = conex.getConexion(); Statement st = conn.createStatement()) {
            st.execute(Files.readString(Path.of("src/test/resources/datos.sql")));
        }
    }

    /**
     * The strict flag makes the comparison fail on any extra field and on a different array order,
     * so expected rows must match the order the query returns.
     */
    private void verifica(String servicio, int estado, String json) throws Exception {
        mvc.perform(get(URL + servicio)).andExpect(status().is(estado)).andExpect(content().json(json, true));
    }

    /**
     * Wraps rows in the success envelope. For example, datos("{\"idregion\":1}") yields
     * {"res":"1","msg":"DATOS OBTENIDOS","datos":[{"idregion":1}]}.
     */
    private String datos(String filas) {
        return "{\"res\":\"1\",\"msg\":\"DATOS OBTENIDOS\",\"datos\":[" + filas + "]}";
    }

    @Test
    void balanceadorTest() throws Exception {
        // The plain body must equal the config.balanceador.test property injected above.
        mvc.perform(get(URL + "balanceador-test")).andExpect(status().isOk()).andExpect(content().string(balancer));
    }

    @Test
    void recibeDataMobile() throws Exception {
        verifica("SRVRecibeDataMobile", 200, "{\"res\":\"1\",\"msg\":\"RECIBIDO OK\"}");
    }

    @Test
    void inicioSesion() throws Exception {
        verifica("SRVInicioSesion?pausuario=chofer1&pacontrasena=secreta", 200,
                "{\"res\":\"1\",\"msg\":\"INICIO DE SESION CORRECTO\",\"idusuario\":\"7\"}");
        // A wrong password still answers 200; the failure shows only in res 0 and idusuario "0".
        verifica("SRVInicioSesion?pausuario=chofer1&pacontrasena=otra", 200,
                "{\"res\":\"0\",\"msg\":\"USUARIO O CONTRASENA INCORRECTOS\",\"idusuario\":\"0\"}");
    }

    @Test
    void consultaDatosUsuario() throws Exception {
        verifica("SRVConsultaDatosUsuario?pausuario=chofer1", 200,
                datos("{\"idusuario\":7,\"usuario\":\"chofer1\",\"nombre\":\"Juan Perez\",\"almacen\":\"A01\"}"));
    }

    @Test
    void consultaCamionesxAlmacen() throws Exception {
        // Strict mode requires the null descripcion of C12 to appear as an explicit null rather
        // than be omitted.
        verifica("SRVConsultaCamionesxAlmacen?paalmacen=A01", 200,
                datos("{\"camion\":\"C10\",\"almacen\":\"A01\",\"descripcion\":\"Torton\"},"
                        + "{\"camion\":\"C11\",\"almacen\":\"A01\",\"descripcion\":\"Rabon\"},"
                        + "{\"camion\":\"C12\",\"almacen\":\"A01\",\"descripcion\":null}"));
    }

    @Test
    void consultaListaCheckListCamion() throws Exception {
        verifica("SRVConsultaListaCheckListCamion", 200,
                datos("{\"idpregunta\":1,\"pregunta\":\"Llantas\"},{\"idpregunta\":2,\"pregunta\":\"Frenos\"}"));
    }

    @Test
    void consultaRegiones() throws Exception {
        verifica("SRVConsultaRegiones", 200,
                datos("{\"idregion\":1,\"descripcion\":\"Norte\"},{\"idregion\":2,\"descripcion\":\"Sur\"}"));
    }

    @Test
    void consultaProductos() throws Exception {
        // After Java and JSON unescaping, the third description contains a double quote and a
        // backslash, which checks how the response escapes both.
        verifica("SRVConsultaProductos", 200,
                datos("{\"idproducto\":1,\"descripcion\":\"Agua\"},{\"idproducto\":2,\"descripcion\":\"Refresco\"},"
                        + "{\"idproducto\":3,\"descripcion\":\"Tubo 1/2\\\" \\\\ PVC\"}"));
    }

    @Test
    void consultaActividadesRutas() throws Exception {
        verifica("SRVConsultaActividadesRutas", 200,
                datos("{\"actclave\":1,\"actdesc\":\"Entrega\"},{\"actclave\":2,\"actdesc\":\"Recoleccion\"}"));
    }

    @Test
    void consultaViajesxAlmacenxCamion() throws Exception {
        verifica("SRVConsultaViajesxAlmacenxCamion?paalmacen=A01&pafecha=2021-06-15&pacamion=C10", 200,
                datos("{\"idviaje\":1,\"camion\":\"C10\",\"fecha\":\"2021-06-15\",\"destino\":\"Tienda 5\"},"
                        + "{\"idviaje\":2,\"camion\":\"C10\",\"fecha\":\"2021-06-15\",\"destino\":\"Tienda 9\"}"));
    }

    @Test
    void sinResultadoYSinParametro() throws Exception {
        // No matching rows gives 404 with res 0. Without the required parameter, Spring rejects
        // the request with 400 before the service runs.
        verifica("SRVConsultaCamionesxAlmacen?paalmacen=ZZ", 404,
                "{\"res\":\"0\",\"msg\":\"No se ha encontrado resultado en la base de datos.\"}");
        mvc.perform(get(URL + "SRVConsultaCamionesxAlmacen")).andExpect(status().isBadRequest());
    }

    @Test
    void consultasSimultaneas() throws Exception {
        // Expected values come from sequential calls. Tasks alternate regiones and actividades,
        // and invokeAll returns futures in task order, so index i % 2 picks the matching
        // expectation. get rethrows a task failure wrapped in ExecutionException.
        List<Map<TipoMessage, Object>> esperadas = List.of(catalogos.listarRegiones(), catalogos.listarActividades());
        List<Callable<Map<TipoMessage, Object>>> tareas = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            tareas.add(catalogos::listarRegiones);
            tareas.add(catalogos::listarActividades);
        }
        ExecutorService hilos = Executors.newFixedThreadPool(8);
        List<Future<Map<TipoMessage, Object>>> respuestas = hilos.invokeAll(tareas);
        hilos.shutdown();
        for (int i = 0; i < respuestas.size(); i++) {
            assertEquals(esperadas.get(i % 2), respuestas.get(i).get());
        }
    }

    @Test
    void errorDeConexionYDelServicio() throws Exception {
        // doReturn stubs the spy without invoking the real method. A null store result must map to
        // 500 with the connection error message.
        doReturn(null).when(store).obtenerResultadoStore(any(), any(), any(), any());
        verifica("SRVConsultaRegiones", 500, "{\"res\":\"0\",\"msg\":\"Ocurrio error duarante la conexion con la base de datos.\"}");
        // A one-element result makes the service read past it, and the expected body appends that
        // exception's message to the service error text.
        doReturn("1").when(store).obtenerResultadoStore(any(), any(), any(), any());
        verifica("SRVInicioSesion?pausuario=chofer1&pacontrasena=secreta", 500,
                "{\"res\":\"0\",\"msg\":\"Ocurrio error duarante la ejecucion del servicio. Index 1 out of bounds for length 1\"}");
    }
}
