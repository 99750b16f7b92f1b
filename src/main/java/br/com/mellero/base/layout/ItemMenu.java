/*
 * Builds a menu card from a layout holding an icon and a title, fills both from the app:titulo and
 * app:icone XML attributes, and makes the whole card clickable and focusable so it acts as one
 * button.
 */
package br.com.mellero.base.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import br.com.mellero.base.R;

/**
 * Cartão do menu com ícone e título, definidos no layout por app:icone e app:titulo.
 */
public class ItemMenu extends MaterialCardView {

    public ItemMenu(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attaching with true makes the inflated icon and title children of this card, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_menu, this, true);
        ImageView icone = findViewById(R.id.icone_item_menu);
        TextView titulo = findViewById(R.id.titulo_item_menu);

        TypedArray atributos = context.obtainStyledAttributes(attrs, R.styleable.ItemMenu);
        try {
            titulo.setText(atributos.getText(R.styleable.ItemMenu_titulo));
            // A value of 0 means no icon attribute was given, and the image is then left as the
            // layout defines it.
            int idIcone = atributos.getResourceId(R.styleable.ItemMenu_icone, 0);
            if (idIcone != 0) {
                icone.setImageResource(idIcone);
            }
        } finally {
            // Recycling in finally returns the TypedArray even if setting the text throws.
            atributos.recycle();
        }

        setClickable(true);
        setFocusable(true);
    }
}
