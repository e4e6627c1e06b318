/*
 * Jackson-mapped response body that pairs a ResultadoEjecucion with a response date kept as a
 * plain String. Properties are written in the order resultadoEjecucion, then fecha_respuesta,
 * whatever order the fields are declared in. NON_NULL inclusion drops whichever of the two is
 * unset.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "resultadoEjecucion",
        "fecha_respuesta"
})
public class Respuesta implements Serializable {

    private final static long serialVersionUID = 3712337016616953793L;
    // The snake_case JSON key is bound to the camelCase field here and on both accessors, so a
    // rename must change all three annotations together.
    @JsonProperty("fecha_respuesta")
    private String fechaRespuesta;
    @JsonProperty("resultadoEjecucion")
    private ResultadoEjecucion resultadoEjecucion;

    @JsonProperty("resultadoEjecucion")
    public ResultadoEjecucion getResultadoEjecucion() {
        return resultadoEjecucion;
    }

    @JsonProperty("resultadoEjecucion")
    public void setResultadoEjecucion(ResultadoEjecucion resultadoEjecucion) {
        this.resultadoEjecucion = resultadoEjecucion;
    }

    @JsonProperty("fecha_respuesta")
    public String getFechaRespuesta() {
        return fechaRespuesta;
    }

    @JsonProperty("fecha_respuesta")
    public void setFechaRespuesta(String fechaRespuesta) {
        this.fechaRespuesta = fechaRespuesta;
    }
}
