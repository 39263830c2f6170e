package t3b.ms.rutas;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * <b>Objetivo: </b>Clase de arranque del microservicio de rutas.
 *
 */
@SpringBootApplication
public class RutasApplication {

    /**
     * Entry point; SpringApplication.run scans t3b.ms.rutas and its subpackages for components.
     */
    public static void main(String[] args) {
        SpringApplication.run(RutasApplication.class, args);
    }
}
