/*
 * Request body with the requester's name and email. Jackson writes nombres before email, in the
 * fixed order given below.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * Nombre y correo de quien pide mayor informacion. Null fields are left out of the body.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "nombres",
        "email"
})
public class DatosPersona implements Serializable {

    // A fixed serialVersionUID keeps the serialized form stable as long as the fields stay the
    // same.
    private static final long serialVersionUID = 6377807310357820649L;

    // The JSON key is nombres, plural, unlike the nombre field of Persona.
    @JsonProperty("nombres")
    private String nombres;
    @JsonProperty("email")
    private String email;

    @JsonProperty("nombres")
    public String getNombres() {
        // Null when the key was absent from a body that was read.
        return nombres;
    }

    @JsonProperty("nombres")
    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

}
