/*
 * Carries one product's stored record: a code, a type, a name, a serving size and four nutrient
 * amounts each paired with a unit string, plus registration and modification timestamps. Every
 * field is a boxed type or an object, so any of them can be null, and the accessors only read and
 * write fields with no checks. Unlike the request classes, it has no Jackson annotations and is
 * not Serializable.
 */
package pe.obbenix.systemjava.com.nutriapp.dto;

import java.sql.Timestamp;

public class Producto {

  private String codigo;
  /**
   * Held as a String here, while the request classes carry the type as an Integer, so moving data
   * between them needs a conversion.
   */
  private String tipo_producto;
  private String nombre;
  /**
   * Integer here but Float in the request classes, so a value such as 12.5 cannot be held exactly
   * in this field.
   */
  private Integer tamanio_porcion;
  private String unidad_tamanio_porcion;
  private Float calorias;
  private String unidad_calorias;
  private Float grasas_saturadas;
  private String unidad_grasas_saturadas;
  private Float azucares;
  private String unidad_azucares;
  private Float sodio;
  private String unidad_sodio;
  /**
   * java.sql.Timestamp is mutable and the getters return the stored instance, so changing a
   * returned value changes this object too.
   */
  private Timestamp fecha_registro;
  private Timestamp fecha_modificacion; 
  
  
  
public String getCodigo() {
	return codigo;
}
public void setCodigo(String codigo) {
	this.codigo = codigo;
}
public String getTipo_producto() {
	return tipo_producto;
}
public void setTipo_producto(String tipo_producto) {
	this.tipo_producto = tipo_producto;
}
public String getNombre() {
	return nombre;
}
public void setNombre(String nombre) {
	this.nombre = nombre;
}
public Integer getTamanio_porcion() {
	return tamanio_porcion;
}
public void setTamanio_porcion(Integer tamanio_porcion) {
	this.tamanio_porcion = tamanio_porcion;
}
public String getUnidad_tamanio_porcion() {
	return unidad_tamanio_porcion;
}
public void setUnidad_tamanio_porcion(String unidad_tamanio_porcion) {
	this.unidad_tamanio_porcion = unidad_tamanio_porcion;
}
public Float getCalorias() {
	return calorias;
}
public void setCalorias(Float calorias) {
	this.calorias = calorias;
}
public String getUnidad_calorias() {
	return unidad_calorias;
}
public void setUnidad_calorias(String unidad_calorias) {
	this.unidad_calorias = unidad_calorias;
}
public Float getGrasas_saturadas() {
	return grasas_saturadas;
}
public void setGrasas_saturadas(Float grasas_saturadas) {
	this.grasas_saturadas = grasas_saturadas;
}
public String getUnidad_grasas_saturadas() {
	return unidad_grasas_saturadas;
}
public void setUnidad_grasas_saturadas(String unidad_grasas_saturadas) {
	this.unidad_grasas_saturadas = unidad_grasas_saturadas;
}
public Float getAzucares() {
	return azucares;
}
public void setAzucares(Float azucares) {
	this.azucares = azucares;
}
public String getUnidad_azucares() {
	return unidad_azucares;
}
public void setUnidad_azucares(String unidad_azucares) {
	this.unidad_azucares = unidad_azucares;
}
public Float getSodio() {
	return sodio;
}
public void setSodio(Float sodio) {
	this.sodio = sodio;
}
public String getUnidad_sodio() {
	return unidad_sodio;
}
public void setUnidad_sodio(String unidad_sodio) {
	this.unidad_sodio = unidad_sodio;
}
public Timestamp getFecha_registro() {
	return fecha_registro;
}
public void setFecha_registro(Timestamp fecha_registro) {
	this.fecha_registro = fecha_registro;
}
public Timestamp getFecha_modificacion() {
	return fecha_modificacion;
}
public void setFecha_modificacion(Timestamp fecha_modificacion) {
	this.fecha_modificacion = fecha_modificacion;
}
  
}
