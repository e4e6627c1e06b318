/*
 * Jackson binding of a registration outcome: a response code, its description and the service's
 * own answer. All three are kept as strings, written in that order, with null values omitted.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * Outcome of a registration. codigoRespuesta holds a MessageType code as text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codigoRespuesta",
        "descripcionRespuesta",
        "respuestaServicio"
})
public class ResultadoEjecucion implements Serializable {

    private final static long serialVersionUID = 3213064468509936240L;
    // Kept as text, so a match compares it with String.valueOf of a MessageType code. For example,
    // SUCCESS is "1"; a numeric JSON value is still read in as text.
    @JsonProperty("codigoRespuesta")
    private String codigoRespuesta;
    @JsonProperty("descripcionRespuesta")
    private String descripcionRespuesta;
    // Kept apart from descripcionRespuesta, and read and written under its own key.
    @JsonProperty("respuestaServicio")
    private String respuestaServicio;

    @JsonProperty("codigoRespuesta")
    public String getCodigoRespuesta() {
        // Null when the key was absent, so a comparison should call equals on the constant's text.
        return codigoRespuesta;
    }

    @JsonProperty("codigoRespuesta")
    public void setCodigoRespuesta(String codigoRespuesta) {
        this.codigoRespuesta = codigoRespuesta;
    }

    @JsonProperty("descripcionRespuesta")
    public String getDescripcionRespuesta() {
        return descripcionRespuesta;
    }

    @JsonProperty("descripcionRespuesta")
    public void setDescripcionRespuesta(String descripcionRespuesta) {
        this.descripcionRespuesta = descripcionRespuesta;
    }

    @JsonProperty("respuestaServicio")
    public String getRespuestaServicio() {
        return respuestaServicio;
    }

    @JsonProperty("respuestaServicio")
    public void setRespuestaServicio(String respuestaServicio) {
        this.respuestaServicio = respuestaServicio;
    }
}
