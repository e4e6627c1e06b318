package msnutriapp;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pe.obbenix.systemjava.com.nutriapp.util.enums.MessageType;

/**
 * Stand-in for the ms_nutriapp REST back end, which this machine does not have (stubs/): a small
 * in-memory server on 127.0.0.1 with the JSON shapes of the app's DTOs. Products for the look-up
 * come from productos.json beside it; registrations are kept in memory.
 * By hand: MsNutriappServer [port], then point the app at it with -Dnutriapp.url (README).
 */
public class MsNutriappServer {

    private static final String BASE = "/ms_nutriapp-0.0.1/app/";
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, JsonNode> productos = new HashMap<>();

    /** Every accepted registration, in arrival order. */
    public final List<JsonNode> registros = Collections.synchronizedList(new ArrayList<JsonNode>());

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public MsNutriappServer(int port) throws IOException {
        for (JsonNode producto : MAPPER.readTree(MsNutriappServer.class.getResource("/productos.json"))) {
            productos.put(producto.get("codigo").asText(), producto);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE + "personas", registro("datos_persona", "nombres", "email"));
        server.createContext(BASE + "productosTemp", registro("datos_producto", "codigo", "tipo", "nombre",
                "tamanio_porcion", "calorias", "grasas_saturadas", "azucares", "sodio"));
        server.createContext(BASE + "productosSinCodigo", registro("update_producto", "tipo", "nombre",
                "tamanio_porcion", "calorias", "grasas_saturadas", "azucares", "sodio"));
        server.createContext(BASE + "productos/", this::consulta);
        server.start();
    }

    /** The base address the app takes as nutriapp.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ms_nutriapp-0.0.1";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MsNutriappServer server = new MsNutriappServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ms_nutriapp stand-in: -Dnutriapp.url=" + server.url());
    }

    /**
     * POST {raiz: {...}}: every field is required. A missing one answers ERROR naming it, else the
     * record is kept and SUCCESS is answered.
     */
    private HttpHandler registro(final String raiz, final String... campos) {
        return exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                exchange.close();
                return;
            }
            JsonNode datos = MAPPER.readTree(exchange.getRequestBody()).path(raiz);
            String faltante = null;
            for (String campo : campos) {
                if (datos.path(campo).isMissingNode() || datos.path(campo).isNull()) {
                    faltante = campo;
                    break;
                }
            }

            ObjectNode resultado = MAPPER.createObjectNode();
            if (faltante == null) {
                registros.add(datos);
                resultado.put("codigoRespuesta", "" + MessageType.SUCCESS.getCodigo());
                resultado.put("descripcionRespuesta", MessageType.SUCCESS.getDescripcion());
                resultado.put("respuestaServicio", "Registro guardado");
            } else {
                resultado.put("codigoRespuesta", "" + MessageType.ERROR.getCodigo());
                resultado.put("descripcionRespuesta", MessageType.ERROR.getDescripcion());
                resultado.put("respuestaServicio", "El campo " + faltante + " es obligatorio");
            }
            ObjectNode respuesta = MAPPER.createObjectNode();
            respuesta.set("resultadoEjecucion", resultado);
            respuesta.put("fecha_respuesta", ahora());
            responder(exchange, MAPPER.createObjectNode().set("respuesta", respuesta));
        };
    }

    /** GET productos/{codigo}: dato is the product, or absent for an unknown code. */
    private void consulta(HttpExchange exchange) throws IOException {
        String codigo = exchange.getRequestURI().getPath().substring((BASE + "productos/").length());
        ObjectNode resultado = MAPPER.createObjectNode();
        resultado.put("codigoConsulta", codigo);
        resultado.put("tipoConsulta", "PRODUCTO");
        if (productos.containsKey(codigo)) {
            resultado.set("dato", productos.get(codigo));
        }
        ObjectNode retorno = MAPPER.createObjectNode();
        retorno.set("resultadoConsulta", resultado);
        retorno.put("fecha_consulta", ahora());
        responder(exchange, MAPPER.createObjectNode().set("retorno", retorno));
    }

    private static void responder(HttpExchange exchange, JsonNode cuerpo) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(cuerpo);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String ahora() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
    }
}
