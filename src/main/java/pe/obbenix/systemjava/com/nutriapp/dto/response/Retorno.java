/*
 * Jackson-mapped container that sits under ResponseConsulta's "retorno" key. It holds a
 * ResultadoConsulta and a query date kept as a String. Properties are written as
 * resultadoConsulta, then fecha_consulta, and NON_NULL inclusion drops unset ones.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "resultadoConsulta",
        "fecha_consulta"
})
public class Retorno implements Serializable {

    private final static long serialVersionUID = 3712337016616953793L;
    // Kept as text, so no date parsing or format check happens in either direction.
    @JsonProperty("fecha_consulta")
    private String fechaConsulta;
    @JsonProperty("resultadoConsulta")
    private ResultadoConsulta resultadoConsulta;

    @JsonProperty("resultadoConsulta")
    public ResultadoConsulta getResultadoConsulta() {
        return resultadoConsulta;
    }

    @JsonProperty("resultadoConsulta")
    public void setResultadoConsulta(ResultadoConsulta resultadoConsulta) {
        this.resultadoConsulta = resultadoConsulta;
    }

    @JsonProperty("fecha_consulta")
    public String getFechaConsulta() {
        return fechaConsulta;
    }

    @JsonProperty("fecha_consulta")
    public void setFechaConsulta(String fechaConsulta) {
        this.fechaConsulta = fechaConsulta;
    }
}
