package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import pe.obbenix.systemjava.com.nutriapp.bean.ResultadoBean;
import pe.obbenix.systemjava.com.nutriapp.dto.Producto;
import pe.obbenix.systemjava.com.nutriapp.util.AppUtil;

/** The rule behind every result screen: which values are high for their calories. */
public class AppUtilTest {

    private static String altos(float calorias, float grasas, float azucares, float sodio) {
        Producto producto = new Producto();
        producto.setCalorias(calorias);
        producto.setGrasas_saturadas(grasas);
        producto.setAzucares(azucares);
        producto.setSodio(sodio);
        ResultadoBean bean = AppUtil.obtenerResultados(producto);
        assertEquals(bean.getResultado().size(), bean.getCantidad().intValue());
        return bean.getResultado().values().toString();
    }

    @Test
    public void valuesAreHighByTheirShareOfTheCalories() {
        // at the limits: sugars 4 kcal/g and saturated fats 9 kcal/g at 10% of the calories, sodium 1 mg/kcal
        assertEquals("[Azúcares]", altos(100, 1.1f, 2.5f, 99));
        assertEquals("[Sodio]", altos(100, 1.1f, 2.4f, 100));
        assertEquals("[Grasas saturadas]", altos(90, 1, 2, 89));
        assertEquals("[]", altos(100, 1.1f, 2.4f, 99));
        assertEquals("[Azúcares, Sodio]", altos(100, 0, 3, 150));
        assertEquals("[Azúcares, Sodio, Grasas saturadas]", altos(100, 2, 3, 150));
    }
}
