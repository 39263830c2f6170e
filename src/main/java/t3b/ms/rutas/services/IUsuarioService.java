/*
 * Declares the login call, a per-user data lookup and the classifier that turns raw database text
 * into a TipoMessage-keyed map.
 */
package t3b.ms.rutas.services;

import java.util.Map;

import t3b.ms.rutas.utils.TipoMessage;

public interface IUsuarioService {
    Map<TipoMessage, Object> iniciarSesion (String pausuario, String pacontrasena);
    Map<TipoMessage, Object> gestionarResultado(String jsonBd);
    Map<TipoMessage, Object> getDatosUsuarios(String pausuario);
}
