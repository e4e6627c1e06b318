package pe.obbenix.systemjava.com.nutriapp.util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView twin of CustomEditText: its typeface comes from the app namespace "font" attribute,
 * looked up in assets/fonts the same way.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Style recorded by setTypeface during the superclass constructor, as in CustomEditText.
     */
    private int fontStyle;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont(attrs);
    }

    private void setFont(AttributeSet attrs){
        String font = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "font");

        if(font!=null){
            Typeface typeface = CustomEditText.tipografia(getContext(), font, fontStyle);

            // An unmatched name leaves the inherited typeface in place.
            if(typeface != null) {
                super.setTypeface(typeface);
            }
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        super.setTypeface(tf, style);
        this.fontStyle = style;
    }
}
