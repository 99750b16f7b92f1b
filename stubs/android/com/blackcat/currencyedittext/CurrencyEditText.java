package com.blackcat.currencyedittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Stand-in for the CurrencyEditText library (com.blackcat:currencyedittext), which no registry
 * here serves. Only what the app calls: an EditText whose digits are read as cents and shown as
 * money in the chosen locale ("R$ 1.234,56" for pt-BR); setLocale changes the locale.
 */
public class CurrencyEditText extends AppCompatEditText {

    private static final int MAXIMO_DIGITOS = 15;

    private Locale locale = Locale.getDefault();
    private boolean formatando = false;

    public CurrencyEditText(Context context) {
        this(context, null);
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                formata();
            }
        });
    }

    /**
     * Locale of the currency format; the current value is shown again in it.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        formata();
    }

    /**
     * Rewrites the text as the money value of its digits (the last two are the cents); with no
     * digits the field stays empty.
     */
    private void formata() {
        if (formatando) {
            return;
        }
        String texto = getText() == null ? "" : getText().toString();
        String digitos = texto.replaceAll("[^0-9]", "");
        if (digitos.length() > MAXIMO_DIGITOS) {
            digitos = digitos.substring(0, MAXIMO_DIGITOS);
        }
        String formatado = digitos.isEmpty() ? "" : NumberFormat.getCurrencyInstance(locale)
                .format(new BigDecimal(digitos).movePointLeft(2));
        if (!formatado.equals(texto)) {
            formatando = true;
            setText(formatado);
            setSelection(formatado.length());
            formatando = false;
        }
    }
}
