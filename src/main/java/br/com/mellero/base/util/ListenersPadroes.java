/*
 * Holds two reusable form listeners: one moves the cursor to the end of a field that gains focus,
 * the other keeps a discount field formatted as a two-decimal value built from its digits.
 */
package br.com.mellero.base.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

/**
 * Listeners reaproveitados pelos formulários.
 */
public class ListenersPadroes {

    /**
     * Ao ganhar o foco, põe o cursor depois do último caractere do campo.
     */
    public static class FocoUltimoCaracterListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus && v instanceof EditText) {
                final EditText campo = (EditText) v;
                // Posting defers the selection until the focus event has been fully processed, so
                // the cursor is not left where the view's own handling put it.
                campo.post(new Runnable() {
                    @Override
                    public void run() {
                        campo.setSelection(campo.getText().length());
                    }
                });
            }
        }
    }

    /**
     * Máscara de desconto: os dígitos digitados formam um valor com duas casas, preenchido da
     * direita para a esquerda ("1", "15", "150" mostram "0,01", "0,15", "1,50").
     */
    public static class DescontoListener implements TextWatcher {

        private final EditText campo;
        /**
         * setText below fires afterTextChanged again; this flag makes that nested call return at
         * once instead of reformatting in a loop.
         */
        private boolean formatando;

        public DescontoListener(EditText campo) {
            this.campo = campo;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (formatando) {
                return;
            }
            // Keeps only the digits, so the previous separators are ignored. Typing "5" after
            // "1,50" gives "1505", which becomes 15.05. Deleting the last digit of "1,50" gives
            // "15", which becomes 0.15.
            String numeros = Conversor.getSomenteNumeros(s.toString());
            String texto = Conversor.doubleToReal(numeros.isEmpty() ? 0d : new BigDecimal(numeros).movePointLeft(2).doubleValue(), false);
            // Rewrites only when the text differs, which also ends the cycle after the single
            // nested call.
            if (!texto.equals(s.toString())) {
                formatando = true;
                campo.setText(texto);
                // The cursor goes to the end because new digits always enter from the right.
                campo.setSelection(texto.length());
                formatando = false;
            }
        }
    }
}
