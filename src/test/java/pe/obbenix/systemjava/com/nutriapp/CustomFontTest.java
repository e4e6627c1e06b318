/*
 * Checks that CustomTextView and CustomEditText load the typeface named by app:font from
 * assets/fonts. The form opened from MainActivity gives a real context and two styled views.
 * Hand-built AttributeSets then cover a font name with no file and a bold style.
 */
package pe.obbenix.systemjava.com.nutriapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import pe.obbenix.systemjava.com.nutriapp.util.CustomEditText;
import pe.obbenix.systemjava.com.nutriapp.util.CustomTextView;

/** The custom views take the font named by app:font from assets/fonts. */
public class CustomFontTest extends NutriAppTest {

    /**
     * Robolectric's shadow records the asset path a typeface was created from as its family name,
     * so the assertions compare paths such as fonts/DejaVuSans-Regular.ttf.
     */
    private static String fuente(TextView view) {
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void customViewsTakeTheirFontFromAssets() {
        main().findViewById(R.id.sin_codigo).performClick();
        SinCodigoActivity form = abrir(SinCodigoActivity.class);
        assertEquals("fonts/DejaVuSans-Regular.ttf", fuente((TextView) form.findViewById(R.id.textoTipoProducto)));
        assertEquals("fonts/DejaVuSans-Regular.ttf", fuente((TextView) form.findViewById(R.id.nombreProducto)));

        // a name without a file, or a style without one, keeps the inherited typeface
        AttributeSet otra = Robolectric.buildAttributeSet().addAttribute(R.attr.font, "Otra").build();
        // A plain TextView built from the same attributes gives the typeface to expect when no
        // file matches the name.
        assertEquals(new TextView(form, otra).getTypeface(), new CustomTextView(form, otra).getTypeface());
        AttributeSet negrita = Robolectric.buildAttributeSet().addAttribute(R.attr.font, "DejaVuSans")
                .addAttribute(android.R.attr.textStyle, "bold").build();
        assertEquals(Typeface.BOLD, new CustomEditText(form, negrita).getTypeface().getStyle());
    }
}
