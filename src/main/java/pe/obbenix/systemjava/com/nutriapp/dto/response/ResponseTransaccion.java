/*
 * Jackson binding of the registration answer, a single respuesta object; a null respuesta is left
 * out when this is written.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * Answer of the registration services: {"respuesta": {...}}.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("respuesta")
public class ResponseTransaccion implements Serializable {

    private final static long serialVersionUID = -1465419707865888567L;

    @JsonProperty("respuesta")
    private Respuesta respuesta;

    @JsonProperty("respuesta")
    public Respuesta getRespuesta() {
        return respuesta;
    }

    @JsonProperty("respuesta")
    public void setRespuesta(Respuesta respuesta) {
        this.respuesta = respuesta;
    }
}
