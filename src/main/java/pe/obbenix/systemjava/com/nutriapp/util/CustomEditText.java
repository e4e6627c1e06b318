/*
 * EditText that reads a "font" attribute in the app namespace from its XML attributes and applies
 * a matching typeface from assets/fonts. The static tipografia helper loads every file in that
 * folder into a shared map on first use. It then picks one file by base name plus a suffix chosen
 * from the style. The style comes from fontStyle, which only setTypeface(Typeface, int) updates.
 */
package pe.obbenix.systemjava.com.nutriapp.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

public class CustomEditText extends AppCompatEditText {

    /**
     * Static and keyed by bare asset file name, so it is shared by every instance and by other
     * callers of tipografia.
     */
    private static HashMap<String,Typeface> tipografias;
    /**
     * Holds the last style passed to setTypeface(Typeface, int). It has no initializer, so a value
     * assigned during the superclass constructor survives, and otherwise it is 0.
     */
    private int fontStyle;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont(attrs);
    }

    /**
     * Skips setFont, so views created in code keep the default typeface.
     */
    public CustomEditText(Context context) {
        super(context);
    }

    private void setFont(AttributeSet attrs){


        // Returns null when the attribute is absent, and then the default typeface is kept.
        String font = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "font");

        if(font!=null){

            Typeface typeface = tipografia(getContext(), font, fontStyle);

            // If no asset matches the name and suffix, the current typeface stays.
            if(typeface != null) {
                super.setTypeface(typeface);
            }

        }
    }

    /**
     * The typeface in assets/fonts for a base name and style, or null. CustomTextView shares it.
     */
    static Typeface tipografia(Context context, String font, int fontStyle){

            // The map is built on the first call and reused afterwards. If listing the folder
            // fails, it stays empty but non-null, so every later lookup returns null without
            // retrying.
            if(tipografias==null){
                tipografias = new HashMap<>();
                String[] ttfs=null;
                try{
                    ttfs = context.getAssets().list("fonts");
                }catch (IOException e){
                    Log.e("CustomFonts","error al leerse los assets",e);
                }
                if(ttfs!=null){
                    for(String file : ttfs){
                        tipografias.put(file,Typeface.createFromAsset(context.getAssets(), "fonts/" + file));
                    }
                }
            }

            Typeface typeface;

            // Example: font "Foo" with BOLD looks up "Foo-Bold.ttf", and ITALIC looks up
            // "Foo-Light.ttf". Any other value, including 0 and BOLD_ITALIC, looks up
            // "Foo-Regular.ttf".
            if(fontStyle == Typeface.BOLD){
                typeface = tipografias.get(font+"-Bold.ttf");
            }
            else {
                if(fontStyle == Typeface.ITALIC){
                    typeface = tipografias.get(font+"-Light.ttf");
                }else{
                    typeface = tipografias.get(font+"-Regular.ttf");
                }
            }

            return typeface;
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
        // Recording the style lets setFont choose the matching suffix.
        this.fontStyle = style;
    }
}
