/*
 * Binds the product data of a JSON request to Java fields, mapping snake_case property names onto
 * camelCase fields. Each field and its getter and setter carry the same @JsonProperty name, so
 * reading and writing use one JSON name per value. The object travels inside
 * RequestRegistroProducto under the key datos_producto.
 */
package pe.obbenix.systemjava.com.nutriapp.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;

/**
 * NON_NULL leaves unset fields out when this object is written as JSON, and the listed order fixes
 * the sequence of the keys that remain.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "codigo",
        "tipo",
        "nombre",
        "tamanio_porcion",
        "calorias",
        "grasas_saturadas",
        "azucares",
        "sodio"
})
public class DatosProducto implements Serializable {

	// Fixes the Java serialization identifier, so later edits to the class do not change the
	// identifier checked when deserializing.
	private static final long serialVersionUID = 6377807310357820649L;
	
	
    @JsonProperty("codigo")
    private String codigo;
    // A numeric type code, unlike the String tipo_producto kept in Producto.
    @JsonProperty("tipo")
    private Integer tipo;
    @JsonProperty("nombre")
    private String nombre;
    // Float here, while Producto stores the serving size as an Integer, so a value of 12.5 from
    // JSON would not fit Producto's field as it stands.
    @JsonProperty("tamanio_porcion")
    private Float tamanioPorcion;
    @JsonProperty("calorias")
    private Float calorias;
    @JsonProperty("grasas_saturadas")
    private Float grasasSaturadas;
    @JsonProperty("azucares")
    private Float azucares;
    @JsonProperty("sodio")
    private Float sodio;
    
    

    @JsonProperty("codigo")
    public String getCodigo() {
        return codigo;
    }

    @JsonProperty("codigo")
    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    @JsonProperty("tipo")
    public Integer getTipo() {
        return tipo;
    }

    @JsonProperty("tipo")
    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    @JsonProperty("nombre")
    public String getNombre() {
        return nombre;
    }

    @JsonProperty("nombre")
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    @JsonProperty("tamanio_porcion")
    public Float getTamanioPorcion() {
        return tamanioPorcion;
    }

    @JsonProperty("tamanio_porcion")
    public void setTamanioPorcion(Float tamanioPorcion) {
        this.tamanioPorcion = tamanioPorcion;
    }

    @JsonProperty("calorias")
    public Float getCalorias() {
        return calorias;
    }

    @JsonProperty("calorias")
    public void setCalorias(Float calorias) {
        this.calorias = calorias;
    }

    @JsonProperty("grasas_saturadas")
    public Float getGrasasSaturadas() {
        return grasasSaturadas;
    }

    @JsonProperty("grasas_saturadas")
    public void setGrasasSaturadas(Float grasasSaturadas) {
        this.grasasSaturadas = grasasSaturadas;
    }

    @JsonProperty("azucares")
    public Float getAzucares() {
        return azucares;
    }

    @JsonProperty("azucares")
    public void setAzucares(Float azucares) {
        this.azucares = azucares;
    }

    @JsonProperty("sodio")
    public Float getSodio() {
        return sodio;
    }

    @JsonProperty("sodio")
    public void setSodio(Float sodio) {
        this.sodio = sodio;
    }



}
